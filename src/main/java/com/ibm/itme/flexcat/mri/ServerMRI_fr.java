package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * This class is for French messages.
 */
public class ServerMRI_fr extends ListResourceBundle {

	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM Eléments source OCO (C) Copyright IBM Corp. (2012). All Rights Reserved Le code source de ce logiciel n'est ni publié ni privé, en aucune manière, de son secret commercial et cela indépendamment de ce qui a été déposé au bureau du Copyright des États-Unis.";

	/**
	 * Fully qualified name of this class, written out by hand. It matches the package and class
	 * declaration, but nothing derives it from getClass(), so moving or renaming the class leaves
	 * this string stale unless it is edited too.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_fr";
    
	/**
	 * Keys from here through CLI_OS_PROFILES map to short status or label phrases that carry no
	 * message identifier. Each key's value equals its name, so getString(NO_OS_DEPLOY) and
	 * getString("NO_OS_DEPLOY") find the same row. Changing a constant's value changes the key
	 * itself, so a lookup by the old literal then raises MissingResourceException unless a parent
	 * bundle has that key.
	 */
	public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
	/**
	 * Failure and stop phrases for a deployment. Their texts have no placeholders, so their
	 * apostrophes stay single and read correctly exactly as getString returns them.
	 */
	public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
	public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";
	/**
	 * OS_DEPLOY_INITIALIZATION through POST_DEPLOY_CLEANUP name the deployment stages in this
	 * sequence: start, validation, node creation, ISO creation and mounting, boot order change,
	 * restart, preparation, installation, post-installation, completion, discovery and cleanup.
	 * Row order in CONTENTS does not affect lookups, because ListResourceBundle keys its map by
	 * name.
	 */
	public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";
	public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";
	public static final String DEPLOY_NODE_CREATED = "DEPLOY_NODE_CREATED";
	public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
	public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
	/**
	 * Keys with the ITE prefix are used as they stand. Their texts cover the boot order change and
	 * the restart and preparation of the compute node.
	 */
	public static final String ITE_BOOTORDER_MODIFIED = "ITE_BOOTORDER_MODIFIED";
	public static final String ITE_RESTARTING = "ITE_RESTARTING";
	public static final String ITE_RESTARTED = "ITE_RESTARTED";
	public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
	/**
	 * INSTALLING_OS and INSTALLING_OS_POST differ only by suffix, and the second maps to the
	 * post-installation phrase. Because both keys exist, swapping them shows the wrong stage
	 * instead of failing.
	 */
	public static final String INSTALLING_OS = "INSTALLING_OS";
	public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
	public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
	public static final String DISCOVER_INSTALLED_OS = "DISCOVER_INSTALLED_OS";
	public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
	/**
	 * Its text reports that the deployment state is unknown, giving a phrase for a state outside
	 * the stages listed above.
	 */
	public static final String UNKNOWN = "UNKNOWN";
	/**
	 * AUTOULA is used as it stands. Its text names an automatic IPv6 ULA addressing mode.
	 */
	public static final String AUTOULA = "AUTOULA";
	/**
	 * Key lookups are case sensitive, so the mixed case of DHCPv4 must be kept exactly; asking for
	 * DHCPV4 finds no row here. Its text names the DHCP IPv4 addressing mode.
	 */
	public static final String DHCPv4 = "DHCPv4";
	/**
	 * The only entry in this group with a placeholder, so its apostrophe is doubled as
	 * MessageFormat requires. Formatting the text with the argument img1 gives Nom du système
	 * d'exploitation : img1, while getString alone returns the doubled form unformatted.
	 */
	public static final String CLI_OS_NAME = "CLI_OS_NAME";
	/**
	 * Heading label that ends in a colon and has no placeholder. Its single apostrophe follows the
	 * rule kept through the whole table: only texts with placeholders double their apostrophes.
	 */
	public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";
	
	/**
	 * From this key on, every text opens with an identifier made of a fixed prefix, four digits
	 * and a letter. In CONTENTS order the numbers rise by one from 8750 to 8840 across the 91 MSG_
	 * rows, so the next unused number is 8841. This text asks for a valid ISO image file.
	 */
	public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
	/**
	 * Text for more than one image at once, the counterpart of the previous key's text for no
	 * image given.
	 */
	public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
	/**
	 * Text for a named image that does not exist. It has no placeholder, so the image name is not
	 * inserted.
	 */
	public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
	/**
	 * Generic import failure that asks the user to rerun the command and then contact support. It
	 * has no placeholder, so no cause detail can be inserted.
	 */
	public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
	/**
	 * Failure of the deployment service during import. The text tells the user to restart the
	 * management server and rerun the command.
	 */
	public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
	/**
	 * Text for an unsupported image, asking the user to rerun with a supported operating system
	 * image.
	 */
	public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
	/**
	 * First MSG_ text with a placeholder, so every apostrophe in it is doubled and MessageFormat
	 * turns each pair into one. With argument 4, formatting yields ...de l'image. Code retour : 4.
	 * If an apostrophe before {0} were left unpaired, it would open a quoted section and {0} would
	 * print literally.
	 */
	public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
	public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
	/**
	 * Text stating that the import continues in the background, separate from the completion text
	 * of the previous key.
	 */
	public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
	/**
	 * Despite the key name, its text says the imported operating systems could not be retrieved.
	 */
	public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";

	/**
	 * Text saying that information about the managing server and its managed chassis is still
	 * being gathered. It has no placeholder.
	 */
	public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
	
	/**
	 * Texts for an invalid task activation context and for an empty compute node list. Both ask
	 * the user to rerun the operation with valid input.
	 */
	public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
	public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
	/**
	 * Three placeholders: {0} is the number of deployments in progress, {1} the newly requested
	 * deployments and {2} the maximum allowed at once, each wrapped in escaped double quotes that
	 * print literally. Formatting with 3, 2 and 4 gives ...en cours ("3") et les nouveaux...
	 * ("2")... au maximum "4" images simultanément.
	 */
	public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
	/**
	 * Text for missing deployment data in the task activation context. It has no placeholder.
	 */
	public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
	/**
	 * {0} receives the name of the unavailable service; the escaped quotes around it print as
	 * literal double quotes.
	 */
	public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
	/**
	 * {0} receives the invalid deployment data shown in the text. Argument strings are inserted as
	 * given and not parsed as patterns, so braces inside them print unchanged.
	 */
	public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";
	/**
	 * {0} carries the parse failure detail inside the internal-error text for a deployment
	 * attempt.
	 */
	public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";

	/**
	 * {0} names the compute node whose image cannot be deployed because deployment data is
	 * missing.
	 */
	public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";

	/**
	 * Covers the same lock-failure topic as MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, but this variant
	 * has no placeholder and gives only a general internal-error text. That key takes the node in
	 * {0} and the error in {1}.
	 */
	public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";

	/**
	 * {0} is the compute node; the text says another deployment for that node is already running.
	 */
	public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
	/**
	 * {0} is the compute node; the text rejects it because it is not a server resource.
	 */
	public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
	/**
	 * Keys from here through MSG_CHASSIS_OFFLINE take the compute node as {0} followed by {1} in
	 * parentheses. This one reports an unidentified MAC address and asks for inventory collection
	 * before retrying.
	 */
	public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
	/**
	 * Text for a node that is not unlocked; it asks the user to request access to the node first.
	 */
	public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
	/**
	 * Text for an offline node; it asks the user to check the node and its network link to the
	 * management server.
	 */
	public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
	/**
	 * Text for a node with no restart or power-on task. Its closing advice repeats the offline
	 * text of the previous key.
	 */
	public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
	/**
	 * Text for when no managing chassis can be determined; it asks for inventory on that chassis.
	 */
	public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
	/**
	 * Adds the managing chassis as {2}, with {3} in parentheses, after the node pair, so four
	 * arguments fill this text. With fewer, MessageFormat prints the missing {2} or {3} literally.
	 */
	public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
	/**
	 * Takes the same four arguments as the previous key, for a managing chassis that is offline.
	 */
	public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";

	/**
	 * {0} and {1} identify the node for which the deployment lock was acquired.
	 */
	public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
	/**
	 * {0} is the compute node and {1} the error text from the failed lock acquisition.
	 */
	public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";

	/**
	 * Pre-deployment validation success for all specified nodes. It has no placeholder.
	 */
	public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";

	/**
	 * {0} and {1} identify the node; {2} names where the preparation phase timed out.
	 */
	public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";

	/**
	 * Preparation success for all valid targeted nodes. It has no placeholder, so its apostrophe
	 * stays single.
	 */
	public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";

	/**
	 * {0} receives the deployments being monitored and {1} the compute nodes, both inserted inside
	 * literal double quotes.
	 */
	public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
	/**
	 * {0} and {1} identify the node, {2} the last state reached and {3} the number of minutes
	 * without a status change. {3} is not quoted, so with 30 the text reads au cours des 30
	 * dernières minutes. MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT carries the same wording under
	 * another identifier.
	 */
	public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT =
				"MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
	/**
	 * Per-node success text with {0} and {1}. MSG_DEPLOYMENT_SUCCESS below is the all-nodes form
	 * with no placeholder.
	 */
	public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
	public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";

	/**
	 * The _1 variants of node profile failures take no arguments and leave the node unnamed. The
	 * _2 variants take the node as {0} with {1} in parentheses.
	 */
	public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
	public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
	/**
	 * Failures to get the node profile. The _1 text says the profile information could not be
	 * obtained; the _2 text says no profile was found for the named node.
	 */
	public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
	public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";

	/**
	 * Text about failing to obtain node profile information for the compute node. Despite the key
	 * name it speaks of getting, not deleting, and it takes no argument.
	 */
	public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";

	/**
	 * ISO creation failure. The _1 text has no argument, and the _2 text names the node as {0}
	 * with {1}.
	 */
	public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
	public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";

	/**
	 * Mount failure in three forms: _1 without arguments, _2 adding the remote medium as {2} after
	 * the node pair, and _3 also adding an error code as {3}.
	 */
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";

	/**
	 * Unmount failures order arguments differently from the mount keys. The _2 text puts the
	 * medium in {0} and the node in {1} and {2}. The _3 text puts the error in {0}, the medium in
	 * {1} and the node in {2} and {3}.
	 */
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";

	/**
	 * Failure to change the UEFI boot sequence. The _1 text has no arguments, and the _2 text
	 * takes the node as {0} and {1}.
	 */
	public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
	public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";

	/**
	 * All three restart failure keys, including MSG_RESTART_COMPUTE_NODE_FAILED_3 further down,
	 * take the node as {0} and {1}. The _1 text says the node did not restart, and the _2 text
	 * says it could not be restarted or powered on.
	 */
	public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
	public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";

	/**
	 * Text for an administrator ID for the remote mount that could not be determined. It has no
	 * placeholder.
	 */
	public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
	/**
	 * {0} is the administrator account whose password could not be determined; the password itself
	 * is not part of the text.
	 */
	public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";

	/**
	 * {0} receives the property name whose value is invalid or missing in the properties file
	 * named in the text.
	 */
	public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";
	/**
	 * {0} receives the JSON response shown in the internal-error text.
	 */
	public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
	/**
	 * {0} receives the unsupported REST method name.
	 */
	public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION";
	/**
	 * {0} and {1} identify the node, and {2} the new deployment status.
	 */
	public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
	/**
	 * {0} is the reported status and {1} the deployment it was reported for.
	 */
	public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
	/**
	 * {0} is the compute node whose deployment is not in progress.
	 */
	public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";

	/**
	 * Per-step success texts. Node creation, ISO creation and restart take the node as {0} and {1}
	 * and a name as {2}. The boot sequence text takes only the node pair. The mount text takes the
	 * ISO as {0} and the node as {1} and {2}.
	 */
	public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
	public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
	public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
	public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
	public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";

	/**
	 * {0} and {1} identify the node whose deployment preparation succeeded.
	 */
	public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";

	/**
	 * Restart error with the node as {0} and {1}. The text asks the user to wait and then try
	 * discovering the operating system to check whether the image was deployed.
	 */
	public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
	/**
	 * Same French wording and the same four arguments as
	 * MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, but a different identifier, so output shows
	 * which key produced it.
	 */
	public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT =
				"MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
	/**
	 * {0} is the newly installed operating system, and {1} and {2} identify the node.
	 * MSG_OS_DISCOVERY_FAILED uses the same argument order for its failure text.
	 */
	public static final String MSG_DISCOVER_OS = "MSG_DISCOVER_OS";
	public static final String MSG_OS_DISCOVERY_FAILED = "MSG_OS_DISCOVERY_FAILED";

	/**
	 * Per-node deployment success with {0} and {1}. The key is used as spelled, and a lookup must
	 * match that spelling exactly.
	 */
	public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";

	/**
	 * Completion with errors. It has no placeholder, and the text points to earlier messages in
	 * the job log for details.
	 */
	public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";

	/**
	 * Global settings rejected because the addressing mode cannot change while images are being
	 * deployed. It has no placeholder.
	 */
	public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";
	/**
	 * Firmware level check with four arguments: the node pair in {0} and {1}, the installed
	 * version in {2} and the required minimum in {3}. MSG_UEFI_FIRMWARE_VERSION_ERROR keeps the
	 * same order.
	 */
	public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR"; 
	public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
	/**
	 * Takes the node pair in {0} and {1}; the text reports too little free storage for hosting the
	 * bootable ISO.
	 */
	public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";
	/**
	 * Named image not found in the inventory for deletion. It has no placeholder, so the name is
	 * not echoed back.
	 */
	public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";
	
	/**
	 * Command-line usage errors for missing and invalid parameters; neither takes an argument.
	 */
	public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
	public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
	/**
	 * {0} receives the return code of the failed server restart.
	 */
	public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";
	/**
	 * Informational text for an empty image list; the next key reports that a named image was
	 * found.
	 */
	public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
	public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
	/**
	 * Delete failures, one general and one for a failed REST call. The next two keys cover no
	 * image named and more than one image named for deletion.
	 */
	public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
	public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
	public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
	public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
	/**
	 * Import start notice. It has no placeholder, so its apostrophe is single.
	 */
	public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
	/**
	 * {0} receives the maximum number of imported images. The text also names a command for
	 * deleting an image before the import is retried.
	 */
	public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";
	
	/**
	 * ListResourceBundle calls this once per bundle instance, when the first getObject or getKeys
	 * needs its lookup. It copies the rows into a map keyed by name and answers later lookups from
	 * that map.
	 */
	@Override
	public Object[][] getContents() {
        // Returns the one static array itself rather than building a new one on each call.
        return CONTENTS;
    }

    /**
     * Each row is {key, text}: the base class reads element 0 as a String key and element 1 as the
     * value, and a null in either place makes the lookup build throw NullPointerException. If two
     * rows share a key, the later row's text replaces the earlier one. The key constants are
     * compile-time constant strings, so their position relative to this field does not affect
     * initialization. The trailing comma and blank line after the last row add no row.
     */
    private static final Object[][] CONTENTS = {
        {NO_OS_DEPLOY, "Aucun système d'exploitation déployé"},
        {DEPLOY_FAILED, "Echec du déploiement du système d'exploitation"},
        {DEPLOY_TERMINATED, "Arrêt du déploiement du système d'exploitation"},
        {OS_DEPLOY_INITIALIZATION, "Démarrage du déploiement du système d'exploitation"},
        {PRE_DEPLOY_VALIDATION_COMPLETED, "Validation du prédéploiement"},
        {DEPLOY_NODE_CREATED, "Node créé"},
        {BOOTABLE_ISO_CREATED, "Image ISO amorçable créée"},
        {BOOTABLE_ISO_MOUNTED, "Image ISO amorçable montée"},
        {ITE_BOOTORDER_MODIFIED, "Séquence d'ordre d'amorçage modifiée"},
        {ITE_RESTARTING, "Rémorçage de Compute Node"},
        {ITE_RESTARTED, "Compute Node redémarré"},
        {ITE_INSTALL_PREP, "Préparation du serveur pour l'installation du système d'exploitation"},
        {INSTALLING_OS, "Installation du système d'exploitation"},
        {INSTALLING_OS_POST, "Traitement de post-installation"},
        {INSTALLATION_COMPLETED, "Installation du système d'exploitation terminée"},
        {DISCOVER_INSTALLED_OS, "Reconnaissance du système d'exploitation lancée"},
        {POST_DEPLOY_CLEANUP, "Nettoyage de post-déploiement"},
        {UNKNOWN, "Etat de déploiement de système d'exploitation inconnu"},
        {AUTOULA, "Mode d'adressage ULA IPv6 automatique"},
        {DHCPv4, "Mode d'adressage DHCP IPv4"},
        {CLI_OS_NAME, "Nom du système d''exploitation : {0}"},
        {CLI_OS_PROFILES, "Profils du système d'exploitation :" },
        { MSG_NO_IMAGE_SPECIFIED, "DNZFM8750E Vous devez définir un fichier d'image de système d'exploitation valide au format ISO." },
		{ MSG_ONLY_ONE_IMAGE_ALLOWED, "DNZFM8751E Vous ne pouvez spécifier qu'un seul fichier d'image de système d'exploitation à la fois." },
       	{ MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E L'image de système d'exploitation définie n'existe pas." },
        { MSG_INTERNAL_ERROR, "DNZFM8753E Une erreur interne s'est produite lors de l'importation de l'image. Relancez la commande. Si le problème persiste, prenez contact avec le support." },
        { MSG_XCAT_SERVICE_PROBLEM, "DNZFM8754E Une erreur s'est produite au niveau du service de déploiement lors de l'importation de l'image. Redémarrez Flex System Manager et relancez la commande. Si le problème persiste, prenez contact avec le support." },
        { MSG_INVALID_IMAGE_SPECIFIED, "DNZFM8755E L'image du système d'exploitation définie n'est pas valide. Relancez la commande en définissant une image de système d'exploitation prise en charge." },
        { MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE, "DNZFM8756W Un code retour attendu a été renvoyé lors de l''importation de l''image. Code retour : {0}." },
        { MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I L'image a été importée." },
		{ MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I L'importation va se poursuivre en arrière-plan." },
        { MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E Les systèmes d'exploitation importés n'ont pas pu être récupérés." },
		{ MSG_SERVICE_NOT_INITIALIZED, "DNZFM8760W Les informations sur Flex System Manager et ses châssis gérés sont encore en cours de collecte." },
        { MSG_INVALID_TASK_ACT_CONTEXT, "DNZFM8761E Un contexte d'activation de tâche non valide est transmis. Relancez l'opération avec un contexte de validation valide." },
		{ MSG_NO_COMPUTE_NODES, "DNZFM8762E Au moins un compute node doit être spécifié pour le déploiement de l'image. Relancez l'opération avec un compute node valide." },
		{ MSG_EXCEED_MAX_CONCURRENT_DEPLOY, "DNZFM8763E Le nombre de déploiements d''image en cours (\"{0}\") et les nouveaux déploiements d''image demandés (\"{1}\") dépassent le nombre maximal d''images pouvant être déployées simultanément. Vous pouvez déployer au maximum \"{2}\" images simultanément." },
        { MSG_MISSING_IMAGE_DEPLOYMENT_DATA, "DNZFM8764E Les données de déploiement d'image requises sont manquantes dans le contexte d'activation de la tâche." },
		{ MSG_SERVICE_UNAVAILABLE, "DNZFM8765E Le service \"{0}\" n''est pas disponible." },
        { MSG_INVALID_IMAGE_DEPLOYMENT_DATA, "DNZFM8766E Une erreur interne s''est produite lorsque Flex System Manager a tenté d''activer le processus de déploiement d''image (données de déploiement d''image non valides \"{0}\")." },
        { MSG_JSON_PARSING_ERROR, "DNZFM8767E Une erreur interne s''est produite lors de la tentative de déploiement d''une image de système d''exploitation (\"{0}\")." },

        { MSG_MISSING_DEPLOYMENT_IMAGE_INFO, "DNZFM8768E L''image de compute node \"{0}\" ne peut pas être déployée. Une erreur interne (données de déploiement d''image manquantes) s''est produite lors de la tentative de déploiement de l''image de système d''exploitation pour compute node." },
		{ MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1, "DNZFM8769E Une erreur interne s'est produite lors de la tentative de déploiement d'une image de système d'exploitation." },
        { MSG_IMG_DEPLOYMENT_CONFLICT, "DNZFM8770E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\". Le processus de déploiement d''image pour ce compute node n''a pas abouti car un autre déploiement d''image est en cours pour ce compute node." },
        { MSG_INVALID_COMPUTE_NODE_TYPE, "DNZFM8771E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\". Le processus de déploiement d''image pour ce compute node n''a pas abouti car il ne s''agit pas d''une ressource de serveur." },
        { MSG_MISSING_MAC_ADDRESS, "DNZFM8772E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car Flex System Manager ne peut pas identifier l''adresse MAC de ce compute node. Collectez les données d''inventaire de ce compute node et essayez à nouveau de déployer l''image." },
        { MSG_COMPUTE_NODE_NOT_UNLOCKED, "DNZFM8773E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car ce compute node n''est pas déverrouillé. A partir de Flex System Manager, demandez l''accès à compute node et essayez à nouveau de déployer l''image." },
        { MSG_COMPUTE_NODE_OFFLINE, "DNZFM8774E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car ce compute node est hors ligne. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node. Vérifiez la connexion au compute node et essayez à nouveau de déployer l''image." },
        { MSG_MISSING_POWER_TASKS, "DNZFM8775E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car ce compute node n''est pas associé à une tâche de redémarrage ou de mise sous tension. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node. Vérifiez la connexion au compute node et essayez à nouveau de déployer l''image." },
        { MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE, "DNZFM8776E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car Flex System Manager ne peut pas déterminer quel chassis gère ce compute node. Collectez les données d''inventaire sur le chassis qui gère ce compute node et essayez à nouveau de déployer l''image." },
        { MSG_CHASSIS_NOT_UNLOCKED, "DNZFM8777E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car le chassis \"{2}\" (\"{3}\") qui gère ce compute node n''est pas déverrouillé. Faites une demande d''accès au chassis et essayez à nouveau de déployer l''image." },
        { MSG_CHASSIS_OFFLINE, "DNZFM8778E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car le chassis \"{2}\" (\"{3}\") qui gère ce compute node est hors ligne. Vérifiez que le chassis fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le chassis. Vérifiez la connexion au chassis et essayez à nouveau de déployer l''image." },

        { MSG_ACQUIRED_DEPLOYMENT_LOCK, "DNZFM8779I Acquisition d''un verrouillage de déploiement d''image pour compute node \"{0}\" (\"{1}\")." },
        { MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, "DNZFM8780E Une exception s''est produite lors de l''acquisition d''un verrou de déploiement d''image pour compute node \"{0}\". L''erreur associée est \"{1}\"." },
        { MSG_DEPLOYMENT_VALIDATION_SUCCESS, "DNZFM8781I La validation du prédéploiement a abouti pour tous les compute nodes spécifiés." },

        { MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT, "DNZFM8782E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Un dépassement de délai s''est produit pour le processus de déploiement d''image pour ce compute node lors de la phase de préparation dans \"{2}\". Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },

        { MSG_DEPLOYMENT_PREPARATION_SUCCESS, "DNZFM8783I La préparation de tous les compute nodes ciblés valides pour le déploiement d'image a abouti." },

        { MSG_START_DEPLOYMENT_MONITORING, "DNZFM8784I Début de la surveillance des déploiements d''image \"{0}\" pour compute nodes \"{1}\"." },
        { MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, "DNZFM8785E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Un dépassement de délai s''est produit pour le processus de déploiement d''image pour ce compute node car son état n''a pas été mis à jour par rapport à \"{2}\" au cours des {3} dernières minutes. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },
        { MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS, "DNZFM8786I Le déploiement d''image a abouti sur le compute node \"{0}\" (\"{1}\")." },
        { MSG_DEPLOYMENT_SUCCESS, "DNZFM8787I Le déploiement d'image a abouti pour tous les compute nodes spécifiés." },

        { MSG_NODE_CREATION_FAILED_1, "DNZFM8788E Le processus de déploiement du système d'exploitation n'a pas abouti pour le compute node. Le processus de déploiement d'image n'a pas abouti car Flex System Manager n'a pas pu créer un profil de noeud pour ce compute node." },
        { MSG_NODE_CREATION_FAILED_2, "DNZFM8789E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car une exception interne s''est produite lors de la création d''un profil de noeud pour ce compute node." },
        { MSG_NODE_GET_FAILED_1, "DNZFM8790E Le processus de déploiement du système d'exploitation n'a pas abouti pour le compute node. Le processus de déploiement d'image n'a pas abouti car Flex System Manager n'a pas pu obtenir les informations de profil de noeud pour ce compute node." },
        { MSG_NODE_GET_FAILED_2, "DNZFM8791E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image pour ce compute node n''a pas abouti car un profil de noeud n''a pas été trouvé pour ce compute node." },
        { MSG_NODE_DELETE_FAILED_1, "DNZFM8792W Impossible d'obtenir les informations de profil de noeud pour le compute node." },

        { MSG_CREATE_BOOTABLE_ISO_FAILED_1, "DNZFM8793E Le processus de déploiement du système d'exploitation n'a pas abouti pour le compute node. Le processus de déploiement d'image n'a pas abouti car Flex System Manager n'a pas pu créer une image ISO amorçable pour ce compute node." },
        { MSG_CREATE_BOOTABLE_ISO_FAILED_2, "DNZFM8794E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image n''a pas abouti car Flex System Manager n''a pas pu créer une image ISO amorçable pour ce compute node." },
        { MSG_MOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8795E Le processus de déploiement du système d'exploitation n'a pas abouti pour le compute node. Le processus de déploiement d'image n'a pas abouti car Flex System Manager n'a pas pu monter le support distant sur ce compute node. Assurez-vous que compute node fonctionne et qu'il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },
        { MSG_MOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8796E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image n''a pas abouti car Flex System Manager n''a pas pu monter le support distant \"{2}\" sur ce compute node. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },
        { MSG_MOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8797E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image n''a pas abouti car Flex System Manager n''a pas pu monter le support distant \"{2}\" sur ce compute node (code d''erreur \"{3}\"). Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },

        { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8798E Impossible de démonter l'image ISO amorçable en raison d'informations manquantes sur le compute node." },
        { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8799E Impossible de démonter le support distant \"{0}\" du compute node \"{1}\" (\"{2}\")." },
        { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8800E Une erreur \"{0}\" s''est produite lors du démontage du support distant \"{1}\" du compute node \"{2}\" (\"{3}\")." },

        { MSG_BOOT_SEQUENCE_FAILED_1, "DNZFM8801E Le processus de déploiement du système d'exploitation n'a pas abouti pour le compute node. Le processus de déploiement d'image n'a pas abouti car Flex System Manager n'a pas pu modifier la séquence d'amorçage UEFI pour ce compute node. Assurez-vous que compute node fonctionne et qu'il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },
        { MSG_BOOT_SEQUENCE_FAILED_2, "DNZFM8802E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image n''a pas abouti car Flex System Manager n''a pas pu modifier la séquence d''amorçage UEFI pour ce compute node. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },

        { MSG_RESTART_COMPUTE_NODE_FAILED_1, "DNZFM8803E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image n''a pas abouti car ce compute node n''a pas redémarré." },
        { MSG_RESTART_COMPUTE_NODE_FAILED_2, "DNZFM8804E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Le processus de déploiement d''image n''a pas abouti car Flex System Manager ne peut pas redémarrer ou mettre sous tension ce compute node. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },

        { MSG_ADMIN_USER_NOT_FOUND, "DNZFM8805E Impossible de déterminer l'ID administrateur système Flex System Manager pour l'opération de montage du support distant." },
        { MSG_ADMIN_USER_PWD_NOT_FOUND, "DNZFM8806E Impossible de déterminer le mot de passe Flex System Manager pour le compte administrateur système \"{0}\"." },

        { MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE, "DNZFM8807E Une erreur interne s''est produite en raison d''une valeur non valide ou manquante pour la propriété \"{0}\" dans le fichier FlexCat.properties." },

        { MSG_INVALID_JSON, "DNZFM8808E Une erreur interne s''est produite (réponse JSON \"{0}\")" },
        { MSG_BAD_HTTP_OPERATION, "DNZFM8809E La méthode REST \"{0}\" n''est pas prise en charge." },

        { MSG_DEPLOYMENT_STATUS_UPDATE, "DNZFM8810I Le statut du déploiement d''image pour le compute node \"{0}\" (\"{1}\") a été mis à jour à \"{2}\"." },

        { MSG_INVALID_DEPLOYMENT_STATUS, "DNZFM8811E Statut de déploiement d''image non valide \"{0}\" signalé pour le déploiement d''image \"{1}\"." },
        { MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS, "DNZFM8812W Le déploiement d''image pour le compute node \"{0}\" n''est pas en cours." },

        { MSG_NODE_CREATED_SUCCESS, "DNZFM8813I Un profil de noeud pour le déploiement d''image a été créé pour le compute node \"{0}\" (\"{1}\") enutilisant le nom de profil du noeud \"{2}\"." },
        { MSG_BOOTABLE_ISO_CREATED_SUCCESS, "DNZFM8814I L''image ISO amorçable a été créée pour le compute node \"{0}\" (\"{1}\") et le nom de l''image \"{2}\"." },
        { MSG_BOOTABLE_ISO_MOUNTED_SUCCESS, "DNZFM8815I L''image ISO amorçable \"{0}\" a été montée sur le compute node \"{1}\" (\"{2}\")." },
        { MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS, "DNZFM8816I La séquence d''ordre d''amorçage UEFI a été modifiée pour le compute node \"{0}\" (\"{1}\")." },
        { MSG_RESTART_COMPUTE_NODE_SUCCESS, "DNZFM8817I Redémarrage du compute node \"{0}\" (\"{1}\") pour l''amorçage à partir de l''image ISO montée \"{2}\"." },

        { MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS, "DNZFM8818I La préparation du déploiement d''image a abouti pour le compute node \"{0}\" (\"{1}\")." },

        { MSG_RESTART_COMPUTE_NODE_FAILED_3, "DNZFM8819E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Une erreur s''est produite lors de la tentative de redémarrage du noeud de traitement. Patientez quelques minutes et vérifiez que l''image a été déployée sur le compute node en tentant de reconnaître le système d''exploitation via IBM Flex System Manager." },

        { MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT, "DNZFM8820E Le processus de déploiement du système d''exploitation n''a pas abouti pour compute node \"{0}\" (\"{1}\"). Un dépassement de délai s''est produit pour le processus de déploiement d''image pour ce compute node car son état n''a pas été mis à jour par rapport à \"{2}\" au cours des {3} dernières minutes. Assurez-vous que compute node fonctionne et qu''il existe une connexion réseau opérationnelle entre Flex System Manager et le compute node." },
        { MSG_DISCOVER_OS, "DNZFM8821I Reconnaissance du système d''exploitation nouvellement installé \"{0}\" qui s''exécute sur le compute node \"{1}\" (\"{2}\")." },
        { MSG_OS_DISCOVERY_FAILED, "DNZFM8822E Le système d''exploitation nouvellement installé \"{0}\" qui s''exécute sur le compute node \"{1}\" (\"{2}\") n''a pas pu être reconnu." },
        { MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS, "DNZFM8823I Le déploiement d''image a abouti pour le compute node \"{0}\" (\"{1}\")." },

        { MSG_DEPLOYMENT_WITH_ERROR_SUCCESS, "DNZFM8824I Le déploiement d'image s'est terminé avec des erreurs. Des erreurs se sont produites lors de la tentative de déploiement du système d'exploitation sur les compute nodes. Pour plus d'informations sur les erreurs, consultez les messages précédents dans ce journal de travaux." },
        { MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR, "DNZFM8825E Les paramètres globaux n'ont pas été appliqués. Le mode d'affectation d'adresses IP pour les déploiements d'image ne peut pas être modifié lorsque des images sont en cours de déploiement. Attendez que toutes les images soient déployées avant de relancer l'opération." },
        { MSG_IMMv2_FIRMWARE_VERSION_ERROR, "DNZFM8826E Le système d''exploitation ne peut pas être déployé pour le compute node \"{0}\" (\"{1}\"). La version du microprogramme IMM \"{2}\" n''est pas au niveau de version minimal requis de \"{3}\". Mettez à jour le microprogramme pour ce compute node et essayez à nouveau de déployer l''image du système d''exploitation." },

        { MSG_UEFI_FIRMWARE_VERSION_ERROR, "DNZFM8827E Le système d''exploitation ne peut pas être déployé pour le compute node \"{0}\" (\"{1}\"). La version du microprogramme UEFI installée \"{2}\" n''est pas au niveau de version minimal requis de \"{3}\". Mettez à jour le microprogramme pour ce compute node et essayez à nouveau de déployer l''image du système d''exploitation." },

        { MSG_NOT_ENOUGH_FREE_SPACE_ERROR, "DNZFM8828E Le système d''exploitation ne peut pas être déployé pour le compute node \"{0}\" (\"{1}\"). IBM Flex System Manager ne peut pas déployer le système d''exploitation sur le noeud de traitement car l''espace de stockage disponible sur IBM Flex System Manager pour l''hébergement de l''image ISO amorçable n''est pas suffisant." },

        { MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION, "DNZFM8829E Le nom de l'image du système d'exploitation spécifié n'a pas été trouvé dans l'inventaire IBM Flex System Manager." },
        { MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM8830E Un ou plusieurs paramètres requis sont manquants. Pour plus d'informations sur les options requises, voir l'aide disponible pour la commande." },
        { MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM8831E Un ou plusieurs paramètres ne sont pas valides. Pour plus d'informations sur les options, voir l'aide disponible pour la commande." },
        { MSG_CLI_XCAT_SERVER_ERROR, "DNZFM8832E L''opération de redémarrage du serveur xCat s''est terminée avec une erreur. Code retour : {0}." },
        { MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY, "DNZFM8833I Aucune image de système d'exploitation à afficher." },
        { MSG_CLI_OS_NAME_FOUND, "DNZFM8834I Le nom de l'image du système d'exploitation spécifié a été trouvé dans l'inventaire IBM Flex System Manager." },
        { MSG_CLI_DELETE_OS_FAILED, "DNZFM8835E Le profil du système d'exploitation spécifié ne peut pas être supprimé." },
        { MSG_CLI_DELETE_REST_CALL_FAILED, "DNZFM8836E Le profil du système d'exploitation spécifié ne peut pas être supprimé. Une erreur interne s'est produite (appel REST) lors de la tentative de suppression du profil du système d'exploitation." },
        { MSG_CLI_DELETE_NO_OS_SPECIFIED, "DNZFM8837E Aucune image de système d'exploitation à supprimer n'a été spécifiée." },
        { MSG_CLI_DELETE_EXTRA_OS_SPECIFIED, "DNZFM8838E Une seule image de système d'exploitation à la fois peut être spécifiée pour suppression." },
        { MSG_IMPORT_HAS_STARTED, "DNZFM8839I L'opération d'importation est lancée." },
        { MSG_IMPORT_MAX_IMAGES_REACHED, "DNZFM8840E Le nombre maximal de systèmes d''exploitation importés est atteint. IBM Flex System Manager prend en charge au maximum {0}\" images de systèmes d''exploitation importés. Supprimez l''une de ces images, par le biais de la commande smcli deleteosimage, et relancez l''opération d''importation.\" " },

        
    };
}
