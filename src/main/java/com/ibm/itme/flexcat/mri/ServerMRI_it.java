/*
 * Supplies the Italian text for the deployment server and its command line as a
 * ListResourceBundle, a table of string key and value pairs. Each key is a public constant whose
 * value is spelled like its own name. A caller looks a key up through ResourceBundle, and the
 * locale chain lands on this class for Italian. Texts with {n} placeholders still need a
 * MessageFormat pass with the arguments in the order that text expects. Besides getContents and
 * the static table it returns, the class holds only constants. The entries are short status
 * labels, two addressing-mode labels, two command-line labels, and messages that start with an ID.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * This class is used for multiple Language Support in Server and CLI
 */
public class ServerMRI_it extends ListResourceBundle {

	/**
	 * This constant is not a key in CONTENTS, so a bundle lookup never returns it. It sits here
	 * only as a class-level string.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM "
			+ "Materiali di origine OCO "
			+ "(C) Copyright IBM Corp. (2012). Tutti i diritti riservati "
			+ "Il codice sorgente di questo programma non è "
			+ "pubblicato o privato in altro modo dei segreti "
			+ "commerciali, a prescindere da quanto depositato all'ufficio copyright degli Stati Uniti.";

	/**
	 * This holds this class's fully qualified name. The "_it" suffix on the base name is how
	 * ResourceBundle matches this bundle to the Italian locale, so renaming the class or package
	 * changes which locale lookups reach it.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_it";
	/**
	 * Each key constant's value is spelled the same as its name. Other-locale bundles must use the
	 * same strings. A key that is absent from every bundle in the lookup chain makes
	 * getString/getObject throw MissingResourceException.
	 */
	public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
	/**
	 * From NO_OS_DEPLOY down to UNKNOWN the values are short status phrases with no message ID and
	 * no placeholder, so a caller can show them exactly as getString returns them.
	 */
	public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
	/**
	 * "arrestata" (stopped) keeps this label apart from the failure label above. The two keys
	 * return different text and cannot stand in for each other.
	 */
	public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";
	/**
	 * The order of these declarations has no effect on lookup, because ListResourceBundle finds
	 * values by key and not by position in the table.
	 */
	public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";
	/**
	 * The label text is a prefix of the text under MSG_DEPLOYMENT_VALIDATION_SUCCESS, but the two
	 * are stored separately, so editing one leaves the other as it is.
	 */
	public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";
	/**
	 * The matching detailed message, MSG_NODE_CREATED_SUCCESS, takes three arguments, while this
	 * label takes none and needs no formatting.
	 */
	public static final String DEPLOY_NODE_CREATED = "DEPLOY_NODE_CREATED";
	public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
	/**
	 * The mounted label and the created label differ only in the last word, "montata" versus
	 * "creata", which keeps the two states apart on screen.
	 */
	public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
	public static final String ITE_BOOTORDER_MODIFIED = "ITE_BOOTORDER_MODIFIED";
	/**
	 * This key gives the in-progress form, "Riavvio", and the next key gives the finished form,
	 * "riavviato", so a caller has to choose by state.
	 */
	public static final String ITE_RESTARTING = "ITE_RESTARTING";
	public static final String ITE_RESTARTED = "ITE_RESTARTED";
	/**
	 * The value has a single apostrophe and no placeholder. If it went through MessageFormat, the
	 * apostrophe would open a quoted run and be dropped, giving "linstallazione", so it must be
	 * shown as returned.
	 */
	public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
	public static final String INSTALLING_OS = "INSTALLING_OS";
	public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
	/**
	 * The value is a complete-installation label. Its text does not share a phrase with the
	 * success messages further down, so no other entry mirrors it.
	 */
	public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
	public static final String DISCOVER_INSTALLED_OS = "DISCOVER_INSTALLED_OS";
	public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
	/**
	 * The key name is generic, but the value speaks only of an unknown OS deployment state, so
	 * using this key outside deployment status would show deployment wording.
	 */
	public static final String UNKNOWN = "UNKNOWN";
	/**
	 * AUTOULA and DHCPv4 map to display labels for the IP addressing mode, not to error messages.
	 */
	public static final String AUTOULA = "AUTOULA";
	/**
	 * ResourceBundle keys are case-sensitive, so the mixed-case "DHCPv4" must be matched exactly.
	 * "DHCPV4" would find nothing and throw MissingResourceException.
	 */
	public static final String DHCPv4 = "DHCPv4";
	/**
	 * This value contains the placeholder {0}, so the caller must format it with one argument or
	 * the literal "{0}" is shown.
	 */
	public static final String CLI_OS_NAME = "CLI_OS_NAME";
	/**
	 * The value ends in a colon and takes no argument. It reads as a heading, and any list text
	 * has to be added by the caller.
	 */
	public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";
	/**
	 * Every key from here on maps to text that starts with a message ID. The last letter of the ID
	 * (E, W or I) marks error, warning or information. The ID is part of the value, so a
	 * translation must keep it unchanged.
	 */
	public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
	/**
	 * The IDs climb by one in table order, from DNZFM8750E on this group's first row up to
	 * DNZFM8840E on the last row, so the table order matches the numbering.
	 */
	public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
	/**
	 * Single apostrophe and no placeholder: this text is meant to be shown unformatted. A
	 * MessageFormat pass would eat the apostrophe.
	 */
	public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
	/**
	 * The text tells the user to retry the command and then contact support. It takes no
	 * arguments, so the error detail has to be reported elsewhere.
	 */
	public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
	/**
	 * The name is used as it stands. The value is a no-argument error about the deployment service
	 * during image import, and it tells the user to restart the management server before retrying.
	 */
	public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
	/**
	 * This is an error with no placeholders, separate from MSG_IMAGE_DOES_NOT_EXIST. One covers an
	 * unsupported image and the other a missing image, so each keeps its own ID.
	 */
	public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
	/**
	 * This value takes one argument, the return code, at {0}.
	 */
	public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
	/**
	 * The ID ends in I, so this is an information message. It has a single apostrophe and no
	 * argument, so it is shown unformatted.
	 */
	public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
	/**
	 * This is an information message with no argument. It reports that the import goes on running
	 * in the background, not that it has finished.
	 */
	public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
	/**
	 * Although the name suggests an empty list, the ID ends in E and the text says the imported
	 * systems could not be retrieved. The empty-list case is MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY.
	 */
	public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";
	/**
	 * The ID ends in W, so this is a warning. The text says inventory of the server and its
	 * managed chassis is still being gathered.
	 */
	public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
	public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
	/**
	 * The text asks for at least one compute node. It has no argument, so it cannot name the
	 * request that was empty.
	 */
	public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
	/**
	 * This message takes three arguments. {0} is the number of deployments already running, {1}
	 * the number newly requested, and {2} the maximum allowed. For example, 3 running plus 2
	 * requested against a limit of 4 fills in as "3", "2" and "4".
	 */
	public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
	/**
	 * This is an error with no arguments. Its neighbour MSG_INVALID_IMAGE_DEPLOYMENT_DATA takes
	 * the bad data at {0}, so choose between them by whether the data exists.
	 */
	public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
	/**
	 * The escaped double quotes are plain characters to MessageFormat. With the argument "rest"
	 * the text reads: Il servizio "rest" non è disponibile.
	 */
	public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
	/**
	 * This takes one argument, the deployment data, at {0}. The text has no apostrophe, so it
	 * needs no doubling.
	 */
	public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";
	/**
	 * This takes one argument, the detail at {0}. "un''immagine" turns into a single apostrophe
	 * after formatting: a caller passing "token" gets "un'immagine (\"token\")".
	 */
	public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";
	/**
	 * This takes only the node name at {0}, with no second identifier, so it does not follow the
	 * paired pattern of the later node messages.
	 */
	public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
	/**
	 * The _1 variant has no placeholders, while the unsuffixed lock-failure key takes a node at
	 * {0} and an error at {1}. A caller has to pick the key whose argument count matches what it
	 * passes.
	 */
	public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";
	/**
	 * This takes the node name at {0} only. The doubled apostrophes in "dell''immagine" and
	 * "un''altra" each come out as one apostrophe.
	 */
	public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
	/**
	 * This takes one argument at {0}. The text has no apostrophe, so a MessageFormat pass changes
	 * nothing but the placeholder.
	 */
	public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
	/**
	 * This already takes the node pair. With "nodeA" and "42" it shows: compute node "nodeA"
	 * ("42").
	 */
	public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
	/**
	 * The node messages from here on take the node name at {0} and a second node identifier at
	 * {1}. The chassis variants add the chassis name and identifier at {2} and {3}.
	 */
	public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
	/**
	 * This takes the same two arguments as the entry above. The text adds a request to check the
	 * network link before retrying.
	 */
	public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
	/**
	 * This takes two arguments. The text says the node has no restart or power-on task linked to
	 * it.
	 */
	public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
	/**
	 * This takes only the node pair, {0} and {1}. No chassis is known in this case, so unlike the
	 * next two messages it has no {2} or {3}.
	 */
	public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
	/**
	 * With node "nodeA" ("42") and chassis "ch1" ("7") the text names both pairs. A caller passing
	 * only two arguments leaves "{2}" and "{3}" as literal text.
	 */
	public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
	/**
	 * This takes four arguments in the same order as MSG_CHASSIS_NOT_UNLOCKED: node name, node
	 * identifier, chassis name, chassis identifier.
	 */
	public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";
	/**
	 * This is an information message with two arguments. It reports that the deployment lock was
	 * acquired, and it carries its own ID, DNZFM8779I.
	 */
	public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
	/**
	 * This has ID DNZFM8780E, separate from the _1 variant's DNZFM8769E. Here {1} is an error
	 * text, not the second node identifier used by most node messages.
	 */
	public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
	/**
	 * This is an information message with no placeholder and no apostrophe, so it reads the same
	 * with or without formatting.
	 */
	public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
	/**
	 * Here {2} is the preparation step that was running when the timeout hit.
	 */
	public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
	/**
	 * This is an information message with no argument and a single apostrophe in "dell'immagine",
	 * so it is shown unformatted.
	 */
	public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
	/**
	 * {0} is a count and {1} is a single argument for the nodes. With an Italian-locale
	 * MessageFormat, an Integer 1500 at {0} appears as "1.500".
	 */
	public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
	/**
	 * This message takes four arguments, and {3} is a count of minutes. For example, 30 renders as
	 * "negli ultimi 30 minuti". It has the same text as the monitoring-timeout key further down
	 * but is a separate key, so an edit to one does not change the other.
	 */
	public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
	/**
	 * This reports success for one node and takes the node pair. MSG_DEPLOYMENT_SUCCESS below
	 * covers all nodes and takes no argument.
	 */
	public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
	/**
	 * No placeholder and a single apostrophe, so it is shown unformatted, unlike the per-node
	 * success text above, which doubles its apostrophe.
	 */
	public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";
	/**
	 * In each numbered failure family (_1, _2, _3), the _1 text has no placeholders, _2 adds the
	 * node at {0}/{1}, and _3 adds further detail such as a media name or error code at {2}/{3}.
	 * For the unmount keys the node shifts to later positions.
	 */
	public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
	/**
	 * This takes the node pair. The _1 text has no placeholder and keeps single apostrophes, so
	 * the two variants follow different apostrophe rules.
	 */
	public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
	/**
	 * This has no placeholder and uses single apostrophes, so it must not be run through
	 * MessageFormat.
	 */
	public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
	/**
	 * This takes two arguments. The text says no node profile was found, whereas _1 says the
	 * profile information could not be acquired.
	 */
	public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";
	/**
	 * This is the only key in its family. The ID ends in W, so it is a warning, and it takes no
	 * argument.
	 */
	public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";
	/**
	 * The doubled semicolon is an empty declaration and has no effect.
	 */
	public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";;
	/**
	 * This takes two arguments, the node pair, and its apostrophes are doubled for formatting.
	 */
	public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";
	/**
	 * This has no argument. The text asks the user to check that the node is working and that the
	 * network link is up.
	 */
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
	/**
	 * This adds the remote media name at {2}. _3 keeps the same first three positions and adds an
	 * error code at {3}.
	 */
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
	/**
	 * This message takes four arguments: node, node identifier, remote media at {2}, and error
	 * code at {3}.
	 */
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";
	/**
	 * This has no argument and a single apostrophe. The text says the ISO could not be unmounted
	 * because node information is missing.
	 */
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
	/**
	 * The media comes at {0}, the node name at {1} and the identifier at {2}. With "boot.iso",
	 * "nodeA", "42" the text names boot.iso first.
	 */
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
	/**
	 * The error text comes first at {0}, the media at {1}, and the node at {2}/{3}. This order
	 * differs from the mount messages.
	 */
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";
	/**
	 * This has no argument. The text refers to the UEFI boot order and uses single apostrophes.
	 */
	public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
	/**
	 * This takes the node pair. Its text otherwise matches the _1 variant.
	 */
	public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";
	/**
	 * Unlike the other _1 keys, this one takes the node pair at {0} and {1}, so a caller must
	 * supply two arguments.
	 */
	public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
	/**
	 * This takes two arguments. The text says the node could not be restarted or powered on.
	 */
	public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";
	/**
	 * This has no argument and two single apostrophes. The text concerns the administrator ID
	 * needed to mount remote media.
	 */
	public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
	/**
	 * This takes the administrator account name at {0}. The password itself is not part of the
	 * message.
	 */
	public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
	/**
	 * {0} is the property name. With "timeout" the text names the property "timeout" in the
	 * properties file.
	 */
	public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";
	/**
	 * The JSON response goes in at {0}. Braces inside an argument value are inserted as is and not
	 * read as placeholders.
	 */
	public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
	/**
	 * This takes the REST method name at {0}. With "PATCH" it reads: Il metodo REST "PATCH" non è
	 * supportato.
	 */
	public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION";
	/**
	 * This message takes three arguments. {2} is the new status text, which may itself be one of
	 * the short status labels above.
	 */
	public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
	/**
	 * {0} is the status value and {1} the deployment. This order is the reverse of the node-first
	 * order used by most messages here.
	 */
	public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
	/**
	 * This is a warning with the node name at {0} only.
	 */
	public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";
	/**
	 * With "nodeA", "42", "prof1" the text names node nodeA ("42") and the node profile "prof1" at
	 * {2}.
	 */
	public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
	/**
	 * This takes three arguments: the node pair and the ISO image name at {2}.
	 */
	public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
	/**
	 * The image comes first at {0}, then the node pair at {1} and {2}. This is the reverse of the
	 * created-ISO message just above.
	 */
	public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
	/**
	 * This takes two arguments, the node pair, and reports the UEFI boot order change.
	 */
	public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
	/**
	 * This takes three arguments: the node pair and the mounted ISO name at {2}.
	 */
	public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
	/**
	 * This takes two arguments and has ID DNZFM8818I. The next declared key continues the
	 * numbering with 8819.
	 */
	public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
	/**
	 * Despite the _3 suffix, this takes only the node pair, {0} and {1}. The text asks the user to
	 * wait and then check the deployment by running OS discovery.
	 */
	public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
	/**
	 * The arguments match the other monitoring-timeout message: the node pair, the last status at
	 * {2}, and minutes at {3}.
	 */
	public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
	/**
	 * The OS name comes at {0}, and the node name and identifier at {1} and {2}.
	 */
	public static final String MSG_DISCOVER_OS = "MSG_DISCOVER_OS";
	/**
	 * The argument order matches MSG_DISCOVER_OS, so the same three arguments can be passed to
	 * either message.
	 */
	public static final String MSG_OS_DISCOVERY_FAILED = "MSG_OS_DISCOVERY_FAILED";
	/**
	 * The key string keeps the constant's exact spelling, so other-locale bundles must use that
	 * same spelling or lookup falls back. This takes the node pair.
	 */
	public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
	public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";
	/**
	 * This has no argument and a single apostrophe. The text says the IP assignment mode, labelled
	 * by AUTOULA and DHCPv4 above, cannot change while deployments are running.
	 */
	public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";
	/**
	 * Both firmware messages take four arguments: the node pair, the installed version at {2}, and
	 * the minimum required version at {3}.
	 */
	public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";
	/**
	 * This has ID DNZFM8827E, next after the IMM firmware message, and takes the same four
	 * argument positions.
	 */
	public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
	/**
	 * This takes the node pair. The text says there is not enough free space on the management
	 * server for the bootable ISO.
	 */
	public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";
	/**
	 * This has no argument and single apostrophes. The text says the named OS image was not found
	 * in inventory.
	 */
	public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";
	/**
	 * This has no argument. The text points the user to the command's help for the required
	 * options.
	 */
	public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
	/**
	 * This has no argument. The text says one or more parameters are not valid.
	 */
	public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
	/**
	 * With return code 12 the text reads "L'operazione di avvio del server xCat è terminata con un
	 * errore. Codice di ritorno: 12.", because the doubled apostrophe folds into one.
	 */
	public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";
	/**
	 * This is an information message, not an error, for an empty list of OS images.
	 */
	public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
	/**
	 * This is an information message with no argument and single apostrophes. It says the named
	 * image was found in inventory.
	 */
	public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
	/**
	 * This has no argument. MSG_CLI_DELETE_REST_CALL_FAILED below adds that an internal REST call
	 * failed.
	 */
	public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
	public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
	/**
	 * This has no argument. It pairs with the next key: one covers zero images given for deletion
	 * and the other covers more than one.
	 */
	public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
	/**
	 * This has no argument and a single apostrophe in "l'eliminazione", so it is shown
	 * unformatted.
	 */
	public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
	/**
	 * This is an information message with no argument. It reports that the import has started,
	 * while DNZFM8758I reports that it continues in the background.
	 */
	public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
	/**
	 * This value takes the image limit at {0}.
	 */
	public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";

	/**
	 * ListResourceBundle calls this the first time the bundle is used and loads the pairs into its
	 * own lookup table. A duplicate key keeps the later value, and a null key or value throws
	 * NullPointerException at that point.
	 */
	@Override
	public Object[][] getContents() {
		// The shared static array is returned as is, not a copy.
		return CONTENTS;
	}

	/**
	 * Each row is {key, value}. In values that contain a {n} placeholder, an apostrophe is written
	 * as '' because MessageFormat treats a single ' as a quote character and folds '' into one
	 * apostrophe. Values without placeholders mostly use a single '. A text that gains a
	 * placeholder therefore needs its apostrophes doubled as well.
	 */
	static private final Object[][] CONTENTS = {
			{ NO_OS_DEPLOY, "Nessun SO distribuito" },
			{ DEPLOY_FAILED, "Distribuzione SO non riuscita" },
			{ DEPLOY_TERMINATED, "Distribuzione SO arrestata" },
			{ OS_DEPLOY_INITIALIZATION, "Distribuzione SO in avvio" },
			{ PRE_DEPLOY_VALIDATION_COMPLETED,
					"Convalida pre-distribuzione" },
			{ DEPLOY_NODE_CREATED, "Node creato" },
			{ BOOTABLE_ISO_CREATED, "ISO avviabile creata" },
			{ BOOTABLE_ISO_MOUNTED, "ISO avviabile montata" },
			{ ITE_BOOTORDER_MODIFIED, "Sequenza di avvio modificata" },
			{ ITE_RESTARTING, "Riavvio di Compute Node" },
			{ ITE_RESTARTED, "Compute Node riavviato" },
			{ ITE_INSTALL_PREP,
					"Preparazione del server per l'installazione del sistema operativo" },
			{ INSTALLING_OS, "Installazione SO" },
			{ INSTALLING_OS_POST, "Elaborazione post-installazione" },
			{ INSTALLATION_COMPLETED, "Installazione SO completata" },
			{ DISCOVER_INSTALLED_OS, "Rilevamento SO avviato" },
			{ POST_DEPLOY_CLEANUP, "Pulitura post-distribuzione" },
			{ UNKNOWN, "Stato sconosciuto della distribuzione del sistema operativo" },
			{ AUTOULA, "Modalità indirizzamento ULA IPv6 automatico" },
			{ DHCPv4, "Modalità indirizzamento IPv4 DHCP" },
			{ CLI_OS_NAME, "Nome SO: {0}" },
			{ CLI_OS_PROFILES, "Profili SO:" },
			{
					MSG_NO_IMAGE_SPECIFIED,
					"DNZFM8750E È necessario specificare un file immagine del sistema operativo in un formato ISO valido." },
			{
					MSG_ONLY_ONE_IMAGE_ALLOWED,
					"DNZFM8751E È possibile specificare un singolo file immagine di sistema operativo per volta." },
			{ MSG_IMAGE_DOES_NOT_EXIST,
					"DNZFM8752E L'immagine di sistema operativo specificata non esiste." },
			{
					MSG_INTERNAL_ERROR,
					"DNZFM8753E Si è verificato un errore interno durante l'importazione dell'immagine. Tentare nuovamente il comando. Se il problema persiste, contattare il Supporto." },
			{
					MSG_XCAT_SERVICE_PROBLEM,
					"DNZFM8754E Il servizio di distribuzione ha rilevato un problema durante l'importazione dell'immagine. Riavviare Flex System Manager e ritentare il comando. Se il problema persiste, contattare il Supporto." },
			{
					MSG_INVALID_IMAGE_SPECIFIED,
					"DNZFM8755E L'immagine del sistema operativo specificata non è valida. Ritentare il comando specificando un'immagine del sistema operativo supportata." },
			{
					MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE,
					"DNZFM8756W Durante l''importazione dell''immagine è stato restituito un codice di ritorno previsto. Codice di ritorno: {0}." },
			{ MSG_IMPORT_COMPLETED_SUCCESSFULLY,
					"DNZFM8757I L'immagine è stata importata correttamente." },
			{
					MSG_IMPORT_CONTINUE_TO_RUN,
					"DNZFM8758I L'operazione di importazione continuerà ad essere eseguita in background." },
			{
					MSG_NO_IMAGES_TO_DISPLAY,
					"DNZFM8759E Non è stato possibile richiamare i sistemi operativi importati." },
			{
					MSG_SERVICE_NOT_INITIALIZED,
					"DNZFM8760W È ancora in corso l'acquisizione di informazioni su Flex System Manager e i relativi chassis gestiti." },
			{
					MSG_INVALID_TASK_ACT_CONTEXT,
					"DNZFM8761E Contesto attivazione attività non valido passato. Ritentare l'operazione con un contesto di attivazione valido." },
			{
					MSG_NO_COMPUTE_NODES,
					"DNZFM8762E Per la distribuzione dell'immagine è necessario specificare almeno un compute node. Ritentare l'operazione con un compute node valido." },
			{
					MSG_EXCEED_MAX_CONCURRENT_DEPLOY,
					"DNZFM8763E Il numero di distribuzioni immagini in corso (\"{0}\") e le distribuzioni immagini appena richieste (\"{1}\") superano il numero massimo di immagini che è possibile distribuire simultaneamente. È possibile distribuire fino a \"{2}\" immagini simultaneamente." },
			{
					MSG_MISSING_IMAGE_DEPLOYMENT_DATA,
					"DNZFM8764E I dati di distribuzione immagine richiesti mancano nel contesto di attivazione attività." },
			{ MSG_SERVICE_UNAVAILABLE,
					"DNZFM8765E Il servizio \"{0}\" non è disponibile." },
			{
					MSG_INVALID_IMAGE_DEPLOYMENT_DATA,
					"DNZFM8766E Si è verificato un errore interno durante il tentativo di Flex System Manager di attivare il processo di distribuzione immagine (dati distribuzione immagine \"{0}\" non validi)." },
			{
					MSG_JSON_PARSING_ERROR,
					"DNZFM8767E Si è verificato un errore interno durante il tentativo di distribuire un''immagine del sistema operativo (\"{0}\")." },
			{
					MSG_MISSING_DEPLOYMENT_IMAGE_INFO,
					"DNZFM8768E L''immagine per il compute node \"{0}\" non può essere distribuita. Si è verificato un errore interno (dati di distribuzione immagine mancanti) durante il tentativo di distribuzione dell''immagine del sistema operativo per il compute node." },
			{
					MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1,
					"DNZFM8769E Si è verificato un errore interno durante il tentativo di distribuire un'immagine del sistema operativo." },
			{
					MSG_IMG_DEPLOYMENT_CONFLICT,
					"DNZFM8770E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\". Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché è già in corso la distribuzione di un''altra immagine per questo compute node." },
			{
					MSG_INVALID_COMPUTE_NODE_TYPE,
					"DNZFM8771E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\". Il processo di distribuzione per questo compute node non è terminato poiché non è una risorsa del server." },
			{
					MSG_MISSING_MAC_ADDRESS,
					"DNZFM8772E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché Flex System Manager non può identificare l''indirizzo MAC per questo compute node. Acquisire l''inventario di questo compute node e ritentare la distribuzione dell''immagine." },
			{
					MSG_COMPUTE_NODE_NOT_UNLOCKED,
					"DNZFM8773E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché questo compute node non è sbloccato. Da Flex System Manager, chiedere l''accesso al compute node e ritentare la distribuzione dell''immagine." },
			{
					MSG_COMPUTE_NODE_OFFLINE,
					"DNZFM8774E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché questo compute node non è in linea. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node. Controllare la connessione al compute node e ritentare la distribuzione dell''immagine." },
			{
					MSG_MISSING_POWER_TASKS,
					"DNZFM8775E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché a questo compute node non è associata un''attività di riavvio o di accensione. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node. Controllare la connessione al compute node e ritentare la distribuzione dell''immagine." },
			{
					MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE,
					"DNZFM8776E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché Flex System Manager non può determinare quale chassis gestisce questo compute node. Acquisire l''inventario sullo chassis che gestisce questo compute node e ritentare la distribuzione dell''immagine." },
			{
					MSG_CHASSIS_NOT_UNLOCKED,
					"DNZFM8777E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché lo chassis \"{2}\" (\"{3}\") che gestisce questo compute node non è sbloccato. Chiedere l''accesso allo chassis e ritentare la distribuzione dell''immagine." },
			{
					MSG_CHASSIS_OFFLINE,
					"DNZFM8778E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché lo chassis \"{2}\" (\"{3}\") che gestisce questo compute node non è in linea. Accertarsi che lo chassis funzioni e che sia presente una connessione di rete funzionante tra Flex System Manager e lo chassis. Controllare la connessione allo chassis e ritentare la distribuzione dell''immagine." },
			{ MSG_ACQUIRED_DEPLOYMENT_LOCK,
					"DNZFM8779I Blocco distribuzione immagine acquisito per il compute node \"{0}\" (\"{1}\")." },
			{
					MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE,
					"DNZFM8780E Si è verificata un''eccezione durante l''acquisizione del blocco distribuzione immagine per il compute node \"{0}\". L''errore associato è \"{1}\"." },
			{
					MSG_DEPLOYMENT_VALIDATION_SUCCESS,
					"DNZFM8781I Convalida pre-distribuzione completata correttamente per tutti i compute nodes specificati." },
			{
					MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT,
					"DNZFM8782E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il timeout del processo di distribuzione immagine per questo compute node è scaduto durante la preparazione della distribuzione dell''immagine in \"{2}\". Accertarsi che il compute node funzioni e che sia presente una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_DEPLOYMENT_PREPARATION_SUCCESS,
					"DNZFM8783I La preparazione di tutti i compute nodes di destinazione validi per la distribuzione dell'immagine è stata completata correttamente." },
			{ MSG_START_DEPLOYMENT_MONITORING,
					"DNZFM8784I Monitoraggio di \"{0}\" distribuzioni immagini per i compute nodes \"{1}\" avviato." },
			{
					MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT,
					"DNZFM8785E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il timeout del processo di distribuzione immagine per questo compute node è scaduto poiché il relativo stato non è stato aggiornato da \"{2}\" negli ultimi {3} minuti. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS,
					"DNZFM8786I La distribuzione dell''immagine è terminata correttamente nel compute node \"{0}\" (\"{1}\")." },
			{
					MSG_DEPLOYMENT_SUCCESS,
					"DNZFM8787I La distribuzione dell'immagine è terminata correttamente per tutti i compute nodes specificati." },
			{
					MSG_NODE_CREATION_FAILED_1,
					"DNZFM8788E Il processo di distribuzione del sistema operativo non è terminato per il compute node. Il processo di distribuzione dell'immagine non è terminato poiché Flex System Manager non è riuscito a creare un profilo nodo per questo compute node." },
			{
					MSG_NODE_CREATION_FAILED_2,
					"DNZFM8789E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché si è verificata un''eccezione interna durante la creazione di un profilo nodo per questo compute node." },
			{
					MSG_NODE_GET_FAILED_1,
					"DNZFM8790E Il processo di distribuzione del sistema operativo non è terminato per il compute node. Il processo di distribuzione dell'immagine non è terminato poiché Flex System Manager non è riuscito ad acquisire informazioni sul profilo nodo per questo compute node." },
			{
					MSG_NODE_GET_FAILED_2,
					"DNZFM8791E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine per questo compute node non è terminato poiché non è stato trovato un profilo nodo per questo compute node." },
			{
					MSG_NODE_DELETE_FAILED_1,
					"DNZFM8792W Impossibile acquisire informazioni sul profilo nodo per il compute node." },
			{
					MSG_CREATE_BOOTABLE_ISO_FAILED_1,
					"DNZFM8793E Il processo di distribuzione del sistema operativo non è terminato per il compute node. Il processo di distribuzione dell'immagine non è terminato poiché Flex System Manager non è riuscito a creare un'immagine ISO avviabile per questo compute node." },
			{
					MSG_CREATE_BOOTABLE_ISO_FAILED_2,
					"DNZFM8794E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine non è terminato poiché Flex System Manager non è riuscito a creare un''immagine ISO avviabile per questo compute node." },
			{
					MSG_MOUNT_BOOTABLE_ISO_FAILED_1,
					"DNZFM8795E Il processo di distribuzione del sistema operativo non è terminato per il compute node. Il processo di distribuzione dell'immagine non è terminato poiché Flex System Manager non è riuscito a montare il supporto remoto in questo compute node. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_MOUNT_BOOTABLE_ISO_FAILED_2,
					"DNZFM8796E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine non è terminato poiché Flex System Manager non è riuscito a montare il supporto remoto \"{2}\" in questo compute node. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_MOUNT_BOOTABLE_ISO_FAILED_3,
					"DNZFM8797E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine non è terminato poiché Flex System Manager non è riuscito a montare il supporto remoto \"{2}\" in questo compute node (codice di errore \"{3}\"). Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{ MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1,
					"DNZFM8798E Impossibile smontare l'ISO avviabile a causa di informazioni mancanti sul compute node." },
			{
					MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2,
					"DNZFM8799E Non è stato possibile smontare il supporto remoto \"{0}\" dal compute node \"{1}\" (\"{2}\")." },
			{
					MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3,
					"DNZFM8800E Si è verificato un errore \"{0}\" durante lo smontaggio del supporto remoto \"{1}\" dal compute node \"{2}\" (\"{3}\")." },
			{
					MSG_BOOT_SEQUENCE_FAILED_1,
					"DNZFM8801E Il processo di distribuzione del sistema operativo non è terminato per il compute node. Il processo di distribuzione dell'immagine non è terminato poiché Flex System Manager non è riuscito a modificare la sequenza di avvio UEFI per questo compute node. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_BOOT_SEQUENCE_FAILED_2,
					"DNZFM8802E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine non è terminato poiché Flex System Manager non è riuscito a modificare la sequenza di avvio UEFI per questo compute node. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_RESTART_COMPUTE_NODE_FAILED_1,
					"DNZFM8803E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine non è terminato poiché questo compute node non è stato riavviato." },
			{
					MSG_RESTART_COMPUTE_NODE_FAILED_2,
					"DNZFM8804E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il processo di distribuzione dell''immagine non è terminato poiché Flex System Manager non può essere riavviato o acceso in questo compute node. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_ADMIN_USER_NOT_FOUND,
					"DNZFM8805E Impossibile determinare l'ID utente dell'amministratore del sistema Flex System Manager per l'operazione di montaggio del supporto remoto." },
			{
					MSG_ADMIN_USER_PWD_NOT_FOUND,
					"DNZFM8806E Impossibile determinare la password di Flex System Manager per l''account utente dell''amministratore di sistema \"{0}\"." },
			{
					MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE,
					"DNZFM8807E Si è verificato un errore interno a causa di un valore non valido o mancante per la proprietà \"{0}\" nel file FlexCat.properties." },
			{ MSG_INVALID_JSON,
					"DNZFM8808E Si è verificato un errore (risposta JSON \"{0}\")" },
			{ MSG_BAD_HTTP_OPERATION,
					"DNZFM8809E Il metodo REST \"{0}\" non è supportato." },
			{
					MSG_DEPLOYMENT_STATUS_UPDATE,
					"DNZFM8810I Stato distribuzione immagine per compute node \"{0}\" (\"{1}\") aggiornato a \"{2}\"." },
			{
					MSG_INVALID_DEPLOYMENT_STATUS,
					"DNZFM8811E Stato di distribuzione immagine \"{0}\" non valido riportato per la distribuzione immagine \"{1}\"." },
			{
					MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS,
					"DNZFM8812W La distribuzione dell''immagine per il compute node \"{0}\" non è in corso." },
			{
					MSG_NODE_CREATED_SUCCESS,
					"DNZFM8813I Un profilo nodo per la distribuzione immagine è stato creato correttamente per il compute node \"{0}\" (\"{1}\") con il nome profilo nodo \"{2}\"." },
			{
					MSG_BOOTABLE_ISO_CREATED_SUCCESS,
					"DNZFM8814I L''immagine ISO avviabile è stata creata correttamente per il compute node \"{0}\" (\"{1}\") e nome immagine \"{2}\"." },
			{
					MSG_BOOTABLE_ISO_MOUNTED_SUCCESS,
					"DNZFM8815I L''immagine ISO avviabile \"{0}\" è stata montata correttamente nel compute node \"{1}\" (\"{2}\")." },
			{
					MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS,
					"DNZFM8816I La sequenza di avvio UEFI è stata modificata correttamente per il compute node \"{0}\" (\"{1}\")." },
			{
					MSG_RESTART_COMPUTE_NODE_SUCCESS,
					"DNZFM8817I Riavvio del compute node \"{0}\" (\"{1}\") per l''avvio dall''immagine ISO montata \"{2}\"." },
			{ MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS,
					"DNZFM8818I Preparazione distribuzione immagine completata correttamente per compute node \"{0}\" (\"{1}\")." },
			{
					MSG_RESTART_COMPUTE_NODE_FAILED_3,
					"DNZFM8819E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Si è verificato un errore durante il tentativo di riavviare il nodo di calcolo. Attendere diversi minuti e verificare che l''immagine sia stata distribuita correttamente sul compute node tentando di rilevare il sistema operativo tramite IBM Flex System Manager." },
			{
					MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT,
					"DNZFM8820E Il processo di distribuzione del sistema operativo non è terminato per il compute node \"{0}\" (\"{1}\"). Il timeout del processo di distribuzione immagine per questo compute node è scaduto poiché il relativo stato non è stato aggiornato da \"{2}\" negli ultimi {3} minuti. Accertarsi che il compute node funzioni e che esista una connessione di rete funzionante tra Flex System Manager e il compute node." },
			{
					MSG_DISCOVER_OS,
					"DNZFM8821I Rilevamento del sistema operativo appena installato \"{0}\" in esecuzione sul compute node \"{1}\" (\"{2}\")." },
			{
					MSG_OS_DISCOVERY_FAILED,
					"DNZFM8822E Non è stato possibile rilevare il sistema operativo appena installato \"{0}\" in esecuzione sul compute node \"{1}\" (\"{2}\")." },
			{
					MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS,
					"DNZFM8823I Distribuzione immagine completata correttamente per compute node \"{0}\" (\"{1}\")." },
			{
					MSG_DEPLOYMENT_WITH_ERROR_SUCCESS,
					"DNZFM8824I Distribuzione immagine completata con errori. Errori rilevati durante il tentativo di distribuzione del sistema operativo nei compute nodes. Controllare se i messaggi precedenti in questo log di lavoro contengono informazioni sugli errori." },
			{
					MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR,
					"DNZFM8825E Le impostazioni globali non sono state applicate. La modalità di assegnazione IP per le distribuzioni delle immagini non può essere modificata se è in corso la distribuzione delle immagini. Attendere fino a quando non tutte le immagini non siano state distribuite e ritentare l'operazione." },
			{
					MSG_IMMv2_FIRMWARE_VERSION_ERROR,
					"DNZFM8826E Il sistema operativo non può essere distribuito per il compute node \"{0}\" (\"{1}\"). La versione del firmware installata di IMM \"{2}\" non è la versione minima richiesta \"{3}\". Aggiornare il firmware per questo compute node e ritentare la distribuzione dell''immagine del sistema operativo." },
			{
					MSG_UEFI_FIRMWARE_VERSION_ERROR,
					"DNZFM8827E Il sistema operativo non può essere distribuito per il compute node \"{0}\" (\"{1}\"). La versione del firmware UEFI installata \"{2}\" non è la versione minima richiesta \"{3}\". Aggiornare il firmware per questo compute node e ritentare la distribuzione dell''immagine del sistema operativo." },
			{
					MSG_NOT_ENOUGH_FREE_SPACE_ERROR,
					"DNZFM8828E Il sistema operativo non può essere distribuito per il compute node \"{0}\" (\"{1}\"). IBM Flex System Manager non può distribuire il sistema operativo nel nodo di calcolo perché lo spazio di memoria libero in IBM Flex System Manager non è sufficiente per ospitare l''immagine ISO avviabile." },
			{
					MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION,
					"DNZFM8829E Il nome dell'immagine del sistema operativo specificato non è stato trovato nell'inventario di IBM Flex System Manager." },
			{
					MSG_CLI_MISSING_USAGE_ARGUMENTS,
					"DNZFM8830E Uno o più parametri obbligatori mancano. Per ulteriori informazioni sulle opzioni obbligatorie, consultare la guida disponibile per il comando." },
			{
					MSG_CLI_NOT_INUSE_ARGUMENTS,
					"DNZFM8831E Uno o più parametri non sono validi. Per ulteriori informazioni sulle opzioni, consultare la guida disponibile per il comando." },
			{
					MSG_CLI_XCAT_SERVER_ERROR,
					"DNZFM8832E L''operazione di avvio del server xCat è terminata con un errore. Codice di ritorno: {0}." },
			{ MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY,
					"DNZFM8833I Nessuna immagine del sistema operativo da visualizzare." },
			{
					MSG_CLI_OS_NAME_FOUND,
					"DNZFM8834I Il nome dell'immagine del sistema operativo specificato è stato trovato nell'inventario di IBM Flex System Manager." },
			{ MSG_CLI_DELETE_OS_FAILED,
					"DNZFM8835E Il profilo del sistema operativo specificato non può essere eliminato." },
			{
					MSG_CLI_DELETE_REST_CALL_FAILED,
					"DNZFM8836E Il profilo del sistema operativo specificato non può essere eliminato. Si è verificato un errore interno (chiamata REST) nel tentativo di eliminare il profilo del sistema operativo." },
			{ MSG_CLI_DELETE_NO_OS_SPECIFIED,
					"DNZFM8837E Non è stata specificata alcuna immagine del sistema operativo da eliminare." },
			{ MSG_CLI_DELETE_EXTRA_OS_SPECIFIED,
					"DNZFM8838E È possibile specificare una sola immagine del sistema operativo per l'eliminazione." },
			{ MSG_IMPORT_HAS_STARTED,
					"DNZFM8839I L'operazione di importazione è avviata." },
			{
					MSG_IMPORT_MAX_IMAGES_REACHED,
					"DNZFM8840E È stato raggiunto il numero massimo di sistemi operativi importati. IBM Flex System Manager supporta fino a {0}\" immagini di sistemi operativi importati. Eliminare un''immagine del sistema operativo con il comando smcli deleteosimage e ritentare l''operazione di importazione.\" " }, };
}
