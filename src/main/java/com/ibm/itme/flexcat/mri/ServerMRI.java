/*
 * Supplies the English display texts for operating system image import, image deployment status
 * and progress, and the related command-line tools, as a ListResourceBundle. Every key is a public
 * String constant, and CONTENTS pairs each key with its text: either a short label or a numbered
 * message that may hold MessageFormat placeholders. ResourceBundle creates an instance through the
 * public no-argument constructor, then calls getContents to build its key table from the returned
 * rows. Both calls report to the shared tracing aspect through two join-point descriptors that the
 * static initializer builds once, so class initialization must finish before any instance can
 * exist. A failure during that initialization reaches the loader as the original exception, passed
 * through the rethrow helper.
 */
package com.ibm.itme.flexcat.mri;

import com.ibm.itme.flexcat.ras.FlexcatTrace;
import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.ListResourceBundle;

import org.aspectj.lang.JoinPoint.EnclosingStaticPart;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Message bundle for the image import, deployment and CLI features. Each public constant is a
 * lookup key whose value equals its own name, and its text is the matching row in CONTENTS. A
 * constant with no row in CONTENTS fails at lookup time with MissingResourceException.
 */
public class ServerMRI extends ListResourceBundle {
  /**
   * Not a lookup key. It has no row in CONTENTS and its value is not its own name, so calling
   * getString with it throws MissingResourceException. As a compile-time constant it is copied
   * into any class that reads it, so a change here reaches other classes only when they are
   * recompiled.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials (C) Copyright IBM Corp. (2012, 2013). All Rights Reserved The source code for this program is not published or other- wise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  /**
   * Fully qualified name of this bundle. ResourceBundle.getBundle expects this form when loading
   * the class as a bundle.
   */
  public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI";

  // OS DEPLOY STATUS
  public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
  /**
   * Status keys from here through DHCPv4 map to short display labels rather than numbered
   * messages. Renaming a value breaks any stored or sent status that uses the old string.
   */
  public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
  /**
   * Its label takes no arguments, like every status label in this group. A text with no {n} and no
   * apostrophe comes out of MessageFormat unchanged, so getString output can be shown as it is.
   */
  public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";

  /**
   * These keys name the deployment progress states, listed in the order the CONTENTS labels
   * describe them.
   */
  public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";
  /**
   * Lookup goes by exact string equality, so this key and its value must stay identical to the row
   * key. CONTENTS refers to the constant rather than to a literal, which keeps the two in step
   * when the value changes.
   */
  public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";
  /**
   * Declaration order and CONTENTS row order match for these states only to make them easy to
   * read. ListResourceBundle loads the rows into a map, so moving a row changes nothing unless two
   * rows end up with the same key.
   */
  public static final String DEPLOY_NODE_CREATED = "DEPLOY_NODE_CREATED";
  /**
   * This is a separate key from MSG_BOOTABLE_ISO_CREATED_SUCCESS. That message has its own
   * numbered text and three arguments, while this label has none.
   */
  public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
  /**
   * This is a separate key from MSG_BOOTABLE_ISO_MOUNTED_SUCCESS. That message puts the image name
   * in {0} and the node in {1} and {2}, while this label takes no arguments.
   */
  public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
  /**
   * The status label has no placeholders. The matching numbered message,
   * MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS, takes the node name and its identifier in {0} and {1}.
   */
  public static final String ITE_BOOTORDER_MODIFIED = "ITE_BOOTORDER_MODIFIED";
  /**
   * ITE_RESTARTING and ITE_RESTARTED are distinct strings with distinct labels, so a stored status
   * keeps apart a node that is still rebooting from one that has come back.
   */
  public static final String ITE_RESTARTING = "ITE_RESTARTING";
  public static final String ITE_RESTARTED = "ITE_RESTARTED";
  /**
   * Its label is the longest of the progress labels, but like the others it holds no placeholders
   * and no apostrophes.
   */
  public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
  /**
   * INSTALLING_OS is a prefix of INSTALLING_OS_POST. Lookup compares whole strings, so this key
   * never returns the post-installation label.
   */
  public static final String INSTALLING_OS = "INSTALLING_OS";
  public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
  /**
   * The label reads as a completed state, while DISCOVER_INSTALLED_OS and POST_DEPLOY_CLEANUP,
   * listed after it, have labels of their own.
   */
  public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
  /**
   * Its label wording, "OS Discovery Started", differs from the key name. Only the key decides
   * which row is returned.
   */
  public static final String DISCOVER_INSTALLED_OS = "DISCOVER_INSTALLED_OS";
  /**
   * This is the last state in the listed progress order. UNKNOWN, which follows it, is not a
   * progress state.
   */
  public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
  /**
   * Catch-all label for a deployment status that matches no other key.
   */
  public static final String UNKNOWN = "UNKNOWN";
  /**
   * AUTOULA and DHCPv4 label IP addressing modes, not deployment states. They share this block
   * only because their texts are short labels.
   */
  public static final String AUTOULA = "AUTOULA";
  /**
   * Keys are case-sensitive, so "DHCPV4" or "dhcpv4" would not find this row and would throw
   * MissingResourceException.
   */
  public static final String DHCPv4 = "DHCPv4";

  /**
   * Used by the OS image listing commands. CLI_OS_NAME takes one argument, {0}, which is the name.
   */
  public static final String CLI_OS_NAME = "CLI_OS_NAME";
  /**
   * A heading whose text ends in a colon and takes no arguments. Any value shown under it must be
   * appended by the caller.
   */
  public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";

  // Import Specific
  public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
  /**
   * Takes no arguments. The delete command has its own counterpart,
   * MSG_CLI_DELETE_EXTRA_OS_SPECIFIED, also with no arguments.
   */
  public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
  /**
   * Takes no arguments. The text does not name the image, so a caller that wants the path in the
   * output must add it separately.
   */
  public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
  /**
   * No placeholders. The text asks the user to retry and only then to escalate, so it suits
   * failures with no specific cause to report.
   */
  public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
  /**
   * No placeholders. The cause is described only in general terms.
   */
  public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
  /**
   * No placeholders. The text asks the user to retry with a supported image.
   */
  public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
  /**
   * {0} is inserted without quotes. An Integer argument is formatted by NumberFormat for the
   * bundle locale, so 1234 appears as "1,234" in English, while a String argument "1234" appears
   * unchanged.
   */
  public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
  /**
   * No placeholders. The same holds for MSG_IMPORT_CONTINUE_TO_RUN and MSG_NO_IMAGES_TO_DISPLAY
   * below.
   */
  public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
  public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
  /**
   * Despite its name, the text reports a retrieval failure, not an empty list.
   * MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY is the informational text for no images.
   */
  public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";

  // smcli deployimage
  public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
  /**
   * No placeholders. The context in question is not named in the output.
   */
  public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
  /**
   * No placeholders. It covers the case where the requested node list is empty.
   */
  public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
  /**
   * Takes three arguments: {0} is the count of deployments in progress, {1} is the newly requested
   * count, and {2} is the maximum allowed.
   */
  public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
  /**
   * No placeholders.
   */
  public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
  /**
   * {0} is the service name. The \" sequences are Java escapes for a double quote, which
   * MessageFormat treats as an ordinary character, so a name of inventory yields: The "inventory"
   * service is not available.
   */
  public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
  /**
   * {0} receives the offending data. A non-String, non-Number argument is inserted through its
   * toString result.
   */
  public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";
  /**
   * {0} sits inside parentheses and quotes. Passing an exception object inserts its toString, that
   * is, the class name followed by the message.
   */
  public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";
  /**
   * Takes only the node in {0}. Unlike most node messages, it has no {1} for an identifier.
   */
  public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
  /**
   * Has no placeholders, unlike MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, which takes the node in {0}
   * and the error in {1}.
   */
  public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";
  /**
   * Takes only the node in {0}. A second argument would be ignored, because MessageFormat skips
   * arguments that no placeholder uses.
   */
  public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
  /**
   * Takes only the node in {0}.
   */
  public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
  /**
   * {0} is the node and {1} its identifier. This two-argument layout repeats through
   * MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE.
   */
  public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
  /**
   * {0} and {1} identify the node. With only one argument supplied, MessageFormat leaves the text
   * "{1}" in the output as is.
   */
  public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
  /**
   * {0} and {1} identify the node. The chassis is not named, because it could not be determined.
   */
  public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
  /**
   * Four arguments: the node in {0} and {1}, then the chassis in {2} and {3}. With two arguments,
   * the chassis part reads literally as "{2}" ("{3}").
   */
  public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
  /**
   * Same four-argument layout as MSG_CHASSIS_NOT_UNLOCKED: node first, then chassis.
   */
  public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";
  /**
   * {0} and {1} identify the node that now holds the deployment lock.
   */
  public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
  /**
   * {0} is the node and {1} the error. An exception passed as {1} is inserted through its
   * toString.
   */
  public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
  /**
   * No placeholders.
   */
  public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
  /**
   * {0} and {1} identify the node, and {2} names the stage that was reached when the timeout
   * occurred.
   */
  public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
  /**
   * No placeholders.
   */
  public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
  /**
   * {0} is shown in quotes but is formatted as a number if given one, so 1200 becomes "1,200". {1}
   * given a List is inserted as its toString, for example [nodeA, nodeB].
   */
  public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
  /**
   * {3} is unquoted and formatted as a number when given one: 30 shows as 30, and 1500 shows as
   * 1,500 in English.
   */
  public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
  /**
   * No placeholders. MSG_DEPLOYMENT_WITH_ERROR_SUCCESS is the counterpart for a run with errors.
   */
  public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";

  /**
   * Keys ending in _1 take no arguments. Keys ending in _2 or _3 take the node name and its
   * identifier in {0} and {1}, plus any extra values in the higher indexes.
   */
  public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
  /**
   * No placeholders.
   */
  public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";
  /**
   * No placeholders, and its text is a warning rather than an error.
   */
  public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";
  /**
   * No placeholders.
   */
  public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";
  /**
   * No placeholders.
   */
  public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
  /**
   * {0} and {1} identify the node, and {2} is the remote media.
   */
  public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
  /**
   * Like the _2 variant, with the error code added in {3}. The code sits inside quotes but is
   * still number-formatted when passed as a Number.
   */
  public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";
  /**
   * No placeholders.
   */
  public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
  /**
   * The argument order differs from the other unmount failure: the media is {0}, and the node is
   * {1} and {2}.
   */
  public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
  /**
   * Four arguments: the error in {0}, the media in {1}, and the node in {2} and {3}.
   */
  public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";
  /**
   * No placeholders.
   */
  public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";
  /**
   * Its text uses {0} and {1} for the node, so callers must pass both even though the key ends in
   * _1.
   */
  public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";
  /**
   * No placeholders.
   */
  public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
  /**
   * {0} is the administrator account name. No password value appears in the text.
   */
  public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
  /**
   * {0} is the property name that had a missing or invalid value.
   */
  public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";

  /**
   * Messages from here on are aligned on the key column. The alignment is only formatting and does
   * not affect the lookup.
   */
  public static final String MSG_INVALID_JSON                           = "MSG_INVALID_JSON";
  /**
   * {0} is the REST method name that was rejected.
   */
  public static final String MSG_BAD_HTTP_OPERATION                     = "MSG_BAD_HTTP_OPERATION";
  /**
   * {0} and {1} identify the node, and {2} is the new status value.
   */
  public static final String MSG_DEPLOYMENT_STATUS_UPDATE               = "MSG_DEPLOYMENT_STATUS_UPDATE";
  /**
   * {0} is the reported status, and {1} identifies the deployment. Here the status comes first,
   * unlike in MSG_DEPLOYMENT_STATUS_UPDATE.
   */
  public static final String MSG_INVALID_DEPLOYMENT_STATUS              = "MSG_INVALID_DEPLOYMENT_STATUS";
  /**
   * Takes only the node in {0}.
   */
  public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS         = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";
  /**
   * {0} and {1} identify the node, and {2} is the node profile name.
   */
  public static final String MSG_NODE_CREATED_SUCCESS                   = "MSG_NODE_CREATED_SUCCESS";
  /**
   * {0} and {1} identify the node, and {2} is the image name.
   */
  public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS           = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
  /**
   * The image comes first here, in {0}, with the node in {1} and {2}.
   */
  public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS           = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS         = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
  /**
   * Four arguments: the node in {0} and {1}, the ISO image in {2}, and the install information in
   * {3}.
   */
  public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS           = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS         = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
  /**
   * {0} and {1} identify the node. The text advises waiting rather than retrying.
   */
  public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3          = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
  /**
   * Same argument layout as MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT. {3} is a count of
   * minutes and is inserted as a number.
   */
  public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT   = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
  /**
   * {0} is the operating system, and {1} and {2} identify the node.
   */
  public static final String MSG_DISCOVER_OS                            = "MSG_DISCOVER_OS";
  /**
   * Same layout as MSG_DISCOVER_OS.
   */
  public static final String MSG_OS_DISCOVERY_FAILED                    = "MSG_OS_DISCOVERY_FAILED";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
  /**
   * No placeholders.
   */
  public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS          = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";

  // messages for administrator
  public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR   = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";    
  /**
   * Four arguments: the node in {0} and {1}, the installed firmware version in {2}, and the
   * required minimum in {3}.
   */
  public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR           = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";    
  /**
   * Same four-argument layout as MSG_IMMv2_FIRMWARE_VERSION_ERROR.
   */
  public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR            = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
  /**
   * {0} and {1} identify the node, and {2} is the location that lacks space.
   */
  public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR            = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";
    
  // Messages for CLI deleteosimage
  public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION        = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";  

  // Messages for CLI listosimages or findosimages
  public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS            = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
  /**
   * No placeholders.
   */
  public static final String MSG_CLI_NOT_INUSE_ARGUMENTS                = "MSG_CLI_NOT_INUSE_ARGUMENTS";
  /**
   * {0} is the return code, unquoted and number-formatted when given a Number.
   */
  public static final String MSG_CLI_XCAT_SERVER_ERROR                  = "MSG_CLI_XCAT_SERVER_ERROR";
  /**
   * No placeholders. It is the informational text for an empty image list.
   */
  public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY        = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
  /**
   * No placeholders, so the found name has to be shown by other means.
   */
  public static final String MSG_CLI_OS_NAME_FOUND                      = "MSG_CLI_OS_NAME_FOUND";
  /**
   * No placeholders.
   */
  public static final String MSG_CLI_DELETE_OS_FAILED                   = "MSG_CLI_DELETE_OS_FAILED";
  /**
   * No placeholders.
   */
  public static final String MSG_CLI_DELETE_REST_CALL_FAILED            = "MSG_CLI_DELETE_REST_CALL_FAILED";
  /**
   * No placeholders.
   */
  public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED             = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
  /**
   * No placeholders.
   */
  public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED          = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
  
  /**
   * No placeholders.
   */
  public static final String MSG_IMPORT_HAS_STARTED                     = "MSG_IMPORT_HAS_STARTED";
  /**
   * {0} is the maximum number of images that can be imported.
   */
  public static final String MSG_IMPORT_MAX_IMAGES_REACHED              = "MSG_IMPORT_MAX_IMAGES_REACHED";
  /**
   * {0} is the command text, shown in quotes.
   */
  public static final String COMMAND_SUCCESS                            = "COMMAND_SUCCESS";
  /**
   * No placeholders.
   */
  public static final String MSG_FLEXCATSERVICE_DISABLED                = "MSG_FLEXCATSERVICE_DISABLED";
  /**
   * No placeholders.
   */
  public static final String MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_1 = "MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_1";
  /**
   * {0} is the credential key whose update failed.
   */
  public static final String MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_2 = "MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_2";
  /**
   * No placeholders.
   */
  public static final String MSG_GET_OS_CRED_FAILED                     = "MSG_GET_OS_CRED_FAILED";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_OS_DISCOVERY_NOT_SUPPORTED             = "MSG_OS_DISCOVERY_NOT_SUPPORTED";
  
  /**
   * {0} is the image, {1} is the repository directory, and {2} is the image size, inserted as
   * formatted.
   */
  public static final String MSG_IMPORT_NOT_ENOUGH_FREE_SPACE           = "MSG_IMPORT_NOT_ENOUGH_FREE_SPACE";  
  public static final String MSG_IMG_DEPLOYMENT_IP_ADDRESSING_MODE      = "MSG_IMG_DEPLOYMENT_IP_ADDRESSING_MODE";

  /**
   * The _1 variant reports a node configured for legacy-only boot. The _2 variant reports a
   * failure while reading the boot mode. Both take the node in {0} and {1}.
   */
  public static final String MSG_BOOT_MODE_LEGACY_ONLY_ERROR_1          = "MSG_BOOT_MODE_LEGACY_ONLY_ERROR_1";
  /**
   * Only {0} and {1} are used, so an exception passed as a third argument does not appear in the
   * text. MessageFormat ignores arguments that no placeholder uses.
   */
  public static final String MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2          = "MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2";
  
  /**
   * No placeholders. The same holds for the enable counterpart.
   */
  public static final String MSG_INTERNAL_ERROR_DISABLE_FLEXCAT         = "MSG_INTERNAL_ERROR_DISABLE_FLEXCAT";
  public static final String MSG_INTERNAL_ERROR_ENABLE_FLEXCAT          = "MSG_INTERNAL_ERROR_ENABLE_FLEXCAT";
  /**
   * No placeholders. The same holds for MSG_FLEXCAT_HAS_BEEN_ENABLED.
   */
  public static final String MSG_FLEXCAT_HAS_BEEN_DISABLED              = "MSG_FLEXCAT_HAS_BEEN_DISABLED";
  public static final String MSG_FLEXCAT_HAS_BEEN_ENABLED               = "MSG_FLEXCAT_HAS_BEEN_ENABLED";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_INVALID_NANTAHALA_OS                   = "MSG_INVALID_NANTAHALA_OS";
  /**
   * {0} and {1} identify the node.
   */
  public static final String MSG_SECURE_BOOT_MODE_ERROR                 = "MSG_SECURE_BOOT_MODE_ERROR";
  
//---------- MRI STRING DEFINITIONS ------------------------------------------------------------------

  private final static StaticPart constructorJoinPoint;

  /**
   * Assigned once in the static block, as is constructorJoinPoint. It is built with makeESJP, and
   * EnclosingStaticPart extends StaticPart, so the same tracing calls accept either descriptor.
   */
  private final static EnclosingStaticPart getContentsJoinPoint;

  /**
   * Each row is a {key, text} pair read by ListResourceBundle. A null key or null text makes
   * bundle loading throw NullPointerException. If a key appears twice, the later row replaces the
   * earlier one in the lookup. Texts with {n} are MessageFormat patterns, so the number of
   * arguments a caller passes must cover the highest index used. For example, MSG_CHASSIS_OFFLINE
   * needs four arguments, {0} to {3}. A literal apostrophe in any of these texts would have to be
   * doubled to survive formatting.
   */
  private static final Object[][] CONTENTS = {
      // messages for deployimage
      { NO_OS_DEPLOY, "No OS Deploying" }, //$NON-NLS-1$
      { DEPLOY_FAILED, "OS Deployment Failed" }, //$NON-NLS-1$
      { DEPLOY_TERMINATED, "OS Deployment Stopped" }, //$NON-NLS-1$

      { OS_DEPLOY_INITIALIZATION, "OS Deployment Starting" }, //$NON-NLS-1$
      { PRE_DEPLOY_VALIDATION_COMPLETED, "Pre-deployment Validation" }, //$NON-NLS-1$
      { DEPLOY_NODE_CREATED, "Node Created" }, //$NON-NLS-1$
      { BOOTABLE_ISO_CREATED, "Bootable ISO Created" }, //$NON-NLS-1$
      { BOOTABLE_ISO_MOUNTED, "Bootable ISO Mounted" }, //$NON-NLS-1$
      { ITE_BOOTORDER_MODIFIED, "Boot Order Sequence Modified" }, //$NON-NLS-1$
      { ITE_RESTARTING, "Compute Node Rebooting" }, //$NON-NLS-1$
      { ITE_RESTARTED, "Compute Node Restarted" }, //$NON-NLS-1$
      { ITE_INSTALL_PREP, "Preparing Server for OS installation" }, //$NON-NLS-1$
      { INSTALLING_OS, "Installing OS" }, //$NON-NLS-1$
      { INSTALLING_OS_POST, "Post Installation Processing" }, //$NON-NLS-1$
      { INSTALLATION_COMPLETED, "OS Installation Completed" }, //$NON-NLS-1$
      { DISCOVER_INSTALLED_OS, "OS Discovery Started" }, //$NON-NLS-1$
      { POST_DEPLOY_CLEANUP, "Post Deployment Cleanup" }, //$NON-NLS-1$
      { UNKNOWN, "Unknown OS Deploy Status" }, //$NON-NLS-1$
      { AUTOULA, "Automatic IPv6 ULA Addressing Mode" }, //$NON-NLS-1$
      { DHCPv4, "DHCP IPv4 Addressing Mode" }, //$NON-NLS-1$

      // Messages for CLI listosimages or findosimages
      { CLI_OS_NAME, "OS Name: {0}" }, //$NON-NLS-1$
      { CLI_OS_PROFILES, "OS Profiles:" }, //$NON-NLS-1$

      // Import Specific
      { MSG_NO_IMAGE_SPECIFIED, "DNZFM8750E A valid operating system image file in an ISO format must be specified."}, 
      { MSG_ONLY_ONE_IMAGE_ALLOWED, "DNZFM8751E Only one operating system image file may be specified at a time."},      
      { MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E The specified operating system image does not exist."}, 
      { MSG_INTERNAL_ERROR, "DNZFM8753E An internal error occurred while importing the image. Attempt the command again. If the problem persists, contact Support."},
      { MSG_XCAT_SERVICE_PROBLEM, "DNZFM8754E The deployment service encountered a problem while importing the image. Restart the Flex System Manager and attempt the command again. If the problem persists, contact Support."},
      { MSG_INVALID_IMAGE_SPECIFIED, "DNZFM8755E The specified operating system image is not valid. Attempt the command again, specifying a supported operating system image."},
      { MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE, "DNZFM8756W An expected return code was returned while importing the image. Return code: {0}."},
      { MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I The image was imported sucessfully."},
      { MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I The import operation will continue to run in the background."},
      { MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E The imported operating systems could not be retrieved."},
      
      // smcli deployimage
      { MSG_SERVICE_NOT_INITIALIZED,  "DNZFM8760W Information is still being collected about the Flex System Manager and its managed chassis." }, 
      { MSG_INVALID_TASK_ACT_CONTEXT, "DNZFM8761E Invalid task activation context is passed. Retry the operation with valid activation context." }, 
      { MSG_NO_COMPUTE_NODES,         "DNZFM8762E At least one compute node must be specified for deploying image. Retry the operation with valid compute node." }, 
      { MSG_EXCEED_MAX_CONCURRENT_DEPLOY, "DNZFM8763E The number of image deployments in progress (\"{0}\") and the newly requested image deployments (\"{1}\") exceeds the maximum number of images that can be deployed concurrently. You can deploy a maximum of \"{2}\") images concurrently." }, 
      { MSG_MISSING_IMAGE_DEPLOYMENT_DATA, "DNZFM8764E Required image deployment data is missing in the task activation context." }, 
      { MSG_SERVICE_UNAVAILABLE, "DNZFM8765E The \"{0}\" service is not available." }, 
      { MSG_INVALID_IMAGE_DEPLOYMENT_DATA, "DNZFM8766E An internal error occurred while the Flex System Manager was attempting to activate the image deployment process (invalid image deployment data \"{0}\")." }, 
      { MSG_JSON_PARSING_ERROR, "DNZFM8767E An internal error occurred while attempting to deploy an operating system image (\"{0}\")." }, 
      { MSG_MISSING_DEPLOYMENT_IMAGE_INFO, "DNZFM8768E The image for compute node \"{0}\" cannot be deployed. An internal error (missing image deployment data) occurred while attempting to deploy the operating system image for the compute node." }, 
      { MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1, "DNZFM8769E An internal error occurred while attempting to deploy an operating system image." }, 
      { MSG_IMG_DEPLOYMENT_CONFLICT, "DNZFM8770E The operating system deployment process did not complete for compute node \"{0}\". The image deployment process for this compute node did not complete because another image deployment is already in progress for this compute node." }, 
      { MSG_INVALID_COMPUTE_NODE_TYPE, "DNZFM8771E The operating system deployment process did not complete for compute node \"{0}\". The image deployment process for this compute node did not complete because it is not a server resource." }, 
      { MSG_MISSING_MAC_ADDRESS, "DNZFM8772E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because the Flex System Manager cannot identify the MAC address for this compute node. Collect inventory of this compute node and attempt to deploy the image again." }, 
      { MSG_COMPUTE_NODE_NOT_UNLOCKED, "DNZFM8773E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because this compute node is not unlocked. From the Flex System Manager, request access to the compute node and attempt to deploy the image again."}, 
      { MSG_COMPUTE_NODE_OFFLINE, "DNZFM8774E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because this compute node is offline. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node. Perform verify connection to the compute node and attempt to deploy the image again."}, 
      { MSG_MISSING_POWER_TASKS, "DNZFM8775E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because this compute node does not have an associated restart or power-on task. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node. Perform verify connection to the compute node and attempt to deploy the image again."}, 
      { MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE, "DNZFM8776E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because the Flex System Manager cannot determine which chassis is managing this compute node. Collect inventory on the chassis managing this compute node and attempt to deploy the image again."}, 
      { MSG_CHASSIS_NOT_UNLOCKED, "DNZFM8777E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because the chassis \"{2}\" (\"{3}\") managing this compute node is not unlocked. Perform request access to the chassis and attempt to deploy the image again."}, 
      { MSG_CHASSIS_OFFLINE, "DNZFM8778E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because the chassis \"{2}\" (\"{3}\") managing this compute node is offline. Make sure that the chassis is functioning and that there is a working network connection between the Flex System Manager and the chassis. Perform verify connection to the chassis and attempt to deploy the image again."}, 
      { MSG_ACQUIRED_DEPLOYMENT_LOCK, "DNZFM8779I Image deployment lock acquired for compute node \"{0}\" (\"{1}\")."}, 
      { MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, "DNZFM8780E An exception occured while acquiring an image deployment lock for compute node \"{0}\". The associated error is \"{1}\"."}, 
      { MSG_DEPLOYMENT_VALIDATION_SUCCESS, "DNZFM8781I Pre-deployment validation completed sucessfully for all specified compute nodes."}, 
      { MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT, "DNZFM8782E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node has timed out while preparing for image deployment at \"{2}\". Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_DEPLOYMENT_PREPARATION_SUCCESS, "DNZFM8783I All valid targeted compute nodes preparation for image deployement has completed sucessfully."}, 
      { MSG_START_DEPLOYMENT_MONITORING, "DNZFM8784I Started monitoring \"{0}\" image deployments for compute nodes \"{1}\"."}, 
      { MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, "DNZFM8785E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node has timed out because its status has not been updated from \"{2}\" in the last {3} minutes. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS, "DNZFM8786I Image deployment has completed successfully on the compute node \"{0}\" (\"{1}\")."}, 
      { MSG_DEPLOYMENT_SUCCESS, "DNZFM8787I Image deployment has completed successfully for all specified compute nodes."}, 
      { MSG_NODE_CREATION_FAILED_1, "DNZFM8788E The operating system deployment process did not complete for the compute node. The image deployment process did not complete because the Flex System Manager could not create a node profile for this compute node."}, 
      { MSG_NODE_CREATION_FAILED_2, "DNZFM8789E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because an internal exception occured while creating a node profile for this compute node."}, 
      { MSG_NODE_GET_FAILED_1, "DNZFM8790E The operating system deployment process did not complete for the compute node. The image deployment process did not complete because the Flex System Manager could not get node profile information for this compute node."}, 
      { MSG_NODE_GET_FAILED_2, "DNZFM8791E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because an node profile was not found for this compute node."}, 
      { MSG_NODE_DELETE_FAILED_1, "DNZFM8792W Failed to get node profile infromation for the compute node."}, 
      { MSG_CREATE_BOOTABLE_ISO_FAILED_1, "DNZFM8793E The operating system deployment process did not complete for the compute node. The image deployment process did not complete because the Flex System Manager could not create a bootable ISO image for this compute node."}, 
      { MSG_CREATE_BOOTABLE_ISO_FAILED_2, "DNZFM8794E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process did not complete because the Flex System Manager could not create a bootable ISO image for this compute node."}, 
      { MSG_MOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8795E The operating system deployment process did not complete for the compute node. The image deployment process did not complete because the Flex System Manager could not mount the remote media to this compute node. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_MOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8796E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process did not complete because the Flex System Manager could not mount the remote media \"{2}\" to this compute node. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_MOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8797E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process did not complete because the Flex System Manager could not mount the remote media \"{2}\" to this compute node (error code of \"{3}\"). Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8798E Failed to unmount bootable ISO due to missing information about the compute node."}, 
      { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8799E Could not unmount remote media \"{0}\" from compute node \"{1}\" (\"{2}\")."}, 
      { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8800E An \"{0}\" error occured during the unmount of remote media \"{1}\" from compute node \"{2}\" (\"{3}\")."}, 
      { MSG_BOOT_SEQUENCE_FAILED_1, "DNZFM8801E The operating system deployment process did not complete for the compute node. The image deployment process did not complete because the Flex System Manager could not modify the UEFI boot sequence for this compute node. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_BOOT_SEQUENCE_FAILED_2, "DNZFM8802E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process did not complete because the Flex System Manager could not modify the UEFI boot sequence for this compute node. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_RESTART_COMPUTE_NODE_FAILED_1, "DNZFM8803E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process did not complete because this compute node did not restart."}, 
      { MSG_RESTART_COMPUTE_NODE_FAILED_2, "DNZFM8804E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process did not complete because the Flex System Manager cannot restart or power on this compute node. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."}, 
      { MSG_ADMIN_USER_NOT_FOUND, "DNZFM8805E Unable to determine Flex System Manager system administrator user ID for the remote media mount operation."}, 
      { MSG_ADMIN_USER_PWD_NOT_FOUND, "DNZFM8806E Unable to determine Flex System Manager password for the system administrator user account \"{0}\"."}, 
      { MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE, "DNZFM8807E An internal error occurred due to an invalid or missing value for \"{0}\" property in FlexCat.properties file."},
      { MSG_INVALID_JSON,                         "DNZFM8808E An internal error occurred (JSON response \"{0}\")"},
      { MSG_BAD_HTTP_OPERATION,                   "DNZFM8809E REST method \"{0}\" is not supported."},
      { MSG_DEPLOYMENT_STATUS_UPDATE,             "DNZFM8810I Image deployment status for compute node \"{0}\" (\"{1}\") updated to \"{2}\"."},
      { MSG_INVALID_DEPLOYMENT_STATUS       ,     "DNZFM8811E Invalid image deployment status \"{0}\" reported for image deployment \"{1}\"."},
      { MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS  ,     "DNZFM8812W Image deployment for compute node \"{0}\" is not in progress."},      
      { MSG_NODE_CREATED_SUCCESS            ,     "DNZFM8813I A node profile for image deployment was created successfully for compute node \"{0}\" (\"{1}\") using node profile name of \"{2}\"."},
      { MSG_BOOTABLE_ISO_CREATED_SUCCESS    ,     "DNZFM8814I Bootable ISO image was created successfully for compute node \"{0}\" (\"{1}\") and image name \"{2}\"."},
      { MSG_BOOTABLE_ISO_MOUNTED_SUCCESS    ,     "DNZFM8815I Bootable ISO image \"{0}\" has been mounted successfully to compute node \"{1}\" (\"{2}\")."},
      { MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS  ,     "DNZFM8816I The UEFI boot order sequence has been modified successfully for compute node \"{0}\" (\"{1}\")."},
      { MSG_RESTART_COMPUTE_NODE_SUCCESS    ,     "DNZFM8817I Restarting compute node \"{0}\" (\"{1}\") to boot from the mounted iso image \"{2}\" and perform operating system install using information \"{3}\"."},
      { MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS  ,     "DNZFM8818I Image deployment preparation completed successfully for compute node \"{0}\" (\"{1}\")."},
      { MSG_RESTART_COMPUTE_NODE_FAILED_3   ,     "DNZFM8819E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). An error occurred while trying to restart the compute node. Wait several minutes and verify that the image was successfully deployed on the compute node by attempting to discover the operating system through the IBM Flex System Manager."},
      { MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT,  "DNZFM8820E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node has timed out because its status has not been updated from \"{2}\" in the last {3} minutes. Make sure the compute node is functioning and that there is a working network connection between the Flex System Manager and the compute node."},
      { MSG_DISCOVER_OS                     ,     "DNZFM8821I Discovering the newly installed operating system \"{0}\" running on compute node \"{1}\" (\"{2}\")."},
      { MSG_OS_DISCOVERY_FAILED             ,     "DNZFM8822E The newly installed operating system \"{0}\" running on compute node \"{1}\" (\"{2}\") could not be discovered."},
      { MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS,   "DNZFM8823I Image deployment completed successfully for compute node \"{0}\" (\"{1}\")."},
      { MSG_DEPLOYMENT_WITH_ERROR_SUCCESS   ,     "DNZFM8824I Image deployment completed with errors. Errors occurred while attempting to deploy the operating system to the compute nodes. Check previous messages in this job log for information about the errors."},
      { MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR,  "DNZFM8825E Global settings have not been applied. The IP assignments mode for image deployments cannot be changed while there are images currently being deployed. Wait until all images have been deployed and retry the operation."},
      { MSG_IMMv2_FIRMWARE_VERSION_ERROR    ,     "DNZFM8826E The operating system cannot be deployed for compute node \"{0}\" (\"{1}\"). The installed IMM firmware version \"{2}\" is not at or above required minimum version of \"{3}\". Update the firmware for this compute node and attempt to deploy the operating system image again."},
      { MSG_UEFI_FIRMWARE_VERSION_ERROR     ,     "DNZFM8827E The operating system cannot be deployed for compute node \"{0}\" (\"{1}\"). The installed UEFI firmware version \"{2}\" is not at or above required minimum version of \"{3}\". Update the firmware for this compute node and attempt to deploy the operating system image again."},
      { MSG_NOT_ENOUGH_FREE_SPACE_ERROR     ,     "DNZFM8828E The operating system cannot be deployed for compute node \"{0}\" (\"{1}\"). The IBM Flex System Manager cannot deploy the operating system to the compute node because there is not enough free storage space in \"{2}\" on IBM Flex System Manager for hosting the bootable ISO image."},
      { MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION   ,     "DNZFM8829E The specified operating system image name was not found in IBM Flex System Manager inventory."},
      { MSG_CLI_MISSING_USAGE_ARGUMENTS     ,     "DNZFM8830E One or more required parameters is missing. For more information about the required options, see the help that is available for the command."},
      { MSG_CLI_NOT_INUSE_ARGUMENTS         ,     "DNZFM8831E One or more parameters are not valid. For more information about the options, see the help that is available for the command."},
      { MSG_CLI_XCAT_SERVER_ERROR           ,     "DNZFM8832E The xCat server restart operation completed with an error. Return code: {0}."},
      { MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY ,     "DNZFM8833I No operating system images to display."},
      { MSG_CLI_OS_NAME_FOUND               ,     "DNZFM8834I The specified operating system image name was found in IBM Flex System Manager inventory."},
      { MSG_CLI_DELETE_OS_FAILED            ,     "DNZFM8835E The specified operating system profile cannot be deleted."},
      { MSG_CLI_DELETE_REST_CALL_FAILED     ,     "DNZFM8836E The specified operating system profile cannot be deleted. An internal error occurred (REST call) while attempting to delete the operating system profile."},
      { MSG_CLI_DELETE_NO_OS_SPECIFIED      ,     "DNZFM8837E No operating system image was specified to be deleted."},
      { MSG_CLI_DELETE_EXTRA_OS_SPECIFIED   ,     "DNZFM8838E Only one operating system image at a time can be specified for deletion."},
      { MSG_IMPORT_HAS_STARTED              ,     "DNZFM8839I The import operation has started."},
      { MSG_IMPORT_MAX_IMAGES_REACHED       ,     "DNZFM8840E The maximum number of imported operating systems has been reached. IBM Flex System Manager supports a maximum of {0} imported operating system images. Delete an operating system image, using smcli deleteosimage, and attempt the import operation again."},
      { COMMAND_SUCCESS                     ,     "DNZFM8841I Command: \"{0}\" was successful."},
      { MSG_FLEXCATSERVICE_DISABLED         ,     "DNZFM8842E The image deployment service is disabled."},
      { MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_1,  "DNZFM8843E The default operating system credential have not been changed. The default opreating system credential cannot be changed while there are images currently being deployed. Wait until all images have been deployed and retry the operation."},
      { MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_2, "DNZFM8844E The default operating system credential have not been changed. An error occured while updating the default opreating system credential for key \"{0}\"."},
      { MSG_GET_OS_CRED_FAILED              ,     "DNZFM8845E Failed to get the default credentials to be used during operating system deployment."},
      { MSG_OS_DISCOVERY_NOT_SUPPORTED      ,     "DNZFM8846I Discovery of ESXi operating system using IPv6 address is not supported. The newly installed operating system running on compute node \"{0}\" (\"{1}\") cannot be auto discovered. Manually discover this operating system using IPv4 address."},
      { MSG_IMPORT_NOT_ENOUGH_FREE_SPACE    ,     "DNZFM8847E The operating system image \"{0}\" cannot be imported. The IBM Flex System Manager image repository directory \"{1}\" does not have enough free space to import the given operating system image of size {2}. Delete unused operating system image, using smcli deleteosimage, and attempt the import operation again."},
      { MSG_IMG_DEPLOYMENT_IP_ADDRESSING_MODE,      "DNZFM8862I The operating system deployment process will be using \"{0}\" method for assigning an IP address when configuring the deployed operating system."},
      { MSG_BOOT_MODE_LEGACY_ONLY_ERROR_1,          "DNZFM8860E The operating system deployment process has been aborted for compute node \"{0}\" (\"{1}\") because this compute node is configured to boot in legacy only mode. Configure the boot mode to \"UEFI Only\" or \"UEFI and Legacy\" using uEFI BIOS setup for this compute node and attempt to deploy this image again."},
      { MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2,          "DNZFM8861E The operating system deployment process has been aborted for compute node \"{0}\" (\"{1}\") because an internal exception occured while determining the current boot mode of this compute node."},    
      { MSG_INTERNAL_ERROR_DISABLE_FLEXCAT ,      "DNZFM8862E An internal error occurred while disabling Deploy Compute node Images. Attempt the command again. If the problem persists, contact Support."},
      { MSG_INTERNAL_ERROR_ENABLE_FLEXCAT  ,      "DNZFM8863E An internal error occurred while enabling Deploy Compute node Images. Attempt the command again. If the problem persists, contact Support."},
      { MSG_FLEXCAT_HAS_BEEN_DISABLED ,            "DNZFM8864I Deploy Compute node Images has been disabled."},
      { MSG_FLEXCAT_HAS_BEEN_ENABLED  ,            "DNZFM8865I Deploy Compute node Images has been enabled."}, 
      { MSG_INVALID_NANTAHALA_OS                  , "DNZFM8866E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because the specified operating system is not supported by this compute node."},
      { MSG_SECURE_BOOT_MODE_ERROR                , "DNZFM8867E The operating system deployment process did not complete for compute node \"{0}\" (\"{1}\"). The image deployment process for this compute node did not complete because the hardware is in secure boot mode."},
                       
  };

  static {
    // Builds the two static join points once, at class load, so that every constructor and
    // getContents call reuses them instead of rebuilding descriptors on each trace call.
    // Class.forName declares a checked exception, so it must be caught here.
    try {
    // The file name and class object given to the Factory are recorded in every join point it
    // builds, so trace output names this class. Class.forName on the class being initialized
    // returns that class without starting a second initialization.
    Factory factory = new Factory(
        "ServerMRI.java", Class.forName("com.ibm.itme.flexcat.mri.ServerMRI"));
    // The constructor signature has empty parameter and exception lists because the only
    // constructor takes no arguments and declares nothing.
    constructorJoinPoint = factory.makeSJP(
        "constructor-execution", 
        factory.makeConstructorSig("1", "com.ibm.itme.flexcat.mri.ServerMRI", "", "", ""), 
        38);
    // "[[Ljava.lang.Object;" is the JVM type descriptor for Object[][], which matches the return
    // type of getContents. "1" is the public modifier flag. If the method signature changes, this
    // descriptor must change with it or trace output will describe the wrong method.
    getContentsJoinPoint = factory.makeESJP(
        "method-execution", 
        factory.makeMethodSig("1", "getContents", "com.ibm.itme.flexcat.mri.ServerMRI", "", "", "", "[[Ljava.lang.Object;"), 
        52);
    } catch (Throwable thrown) {
      // Written as "throw rethrow(...)" so the compiler sees no normal exit from the catch.
      // Without the throw keyword, the two final static join-point fields would not be definitely
      // assigned and the class would not compile. A failure here surfaces as the original
      // exception while the class is being initialized.
      throw rethrow(thrown);
    }
  }
  
//--------------------------------------------------------------------------------------------------

  public ServerMRI() {
    // Entry tracing runs for each instance that ResourceBundle creates. Only entry is traced on
    // success; there is no exit call for the constructor.
    try {
        ((BaseTracingAspect)FlexcatTrace.aspectOf()).traceMethodEntry(constructorJoinPoint);
    } catch (Throwable e) {
        ((BaseTracingAspect)FlexcatTrace.aspectOf()).traceThrows(constructorJoinPoint, e);
        // Rethrowing the caught Throwable compiles without a throws clause. The try body throws no
        // checked exception, so the compiler treats e as unchecked at this point.
        throw e;
    }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Every exit is traced: a normal return through traceMethodExit with the returned array, and
    // any Throwable through traceThrows before it is rethrown unchanged.
    try {
        ((BaseTracingAspect)FlexcatTrace.aspectOf()).traceMethodEntry(getContentsJoinPoint);
        // Declared without a value and assigned in the chained statement below, so contents and
        // contents1 both hold the same reference to CONTENTS.
        Object[][] contents;
        // The same static CONTENTS array is returned on every call, not a copy. Any change a
        // caller makes to it would be seen by every later caller and by every bundle built from
        // it.
        Object[][] contents1 = contents = CONTENTS;
        ((BaseTracingAspect)FlexcatTrace.aspectOf()).traceMethodExit(getContentsJoinPoint, contents1);
        // Reached only after traceMethodExit returns. If the exit trace throws, the catch records
        // that exception against getContents and rethrows it, and the caller gets the exception
        // instead of the array.
        return contents;
    } catch (Throwable e) {
        ((BaseTracingAspect)FlexcatTrace.aspectOf()).traceThrows(getContentsJoinPoint, e);
        // Same rule as in the constructor: the try body declares no checked exception, so e can be
        // rethrown as it is.
        throw e;
    }
  }

  /**
   * Rethrows any Throwable, checked or not, without declaring it. The cast to T is unchecked and
   * erased at runtime, so the original exception object reaches the caller as it is, not wrapped.
   * The declared RuntimeException return type is never produced. It only lets a caller write
   * "throw rethrow(x)", so the compiler sees that path ending in a throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T appears only in the throws clause, so at a call with no other constraint the compiler
    // infers it as RuntimeException, and the static block needs neither a catch nor a throws
    // clause for it. Passing null would raise NullPointerException at this throw, but the single
    // caller passes a caught Throwable, which is never null.
    throw (T)thrown;
  }
}
