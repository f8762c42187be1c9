/*
 * Supplies German texts for operating-system image deployment status labels and for image import,
 * deployment and deletion messages, using the standard ListResourceBundle mechanism. Each public
 * String constant is a lookup key whose value is its own name. The private CONTENTS table pairs
 * each key with its German text. When ResourceBundle.getBundle resolves a German locale against
 * the base name without the _de suffix, it loads this class, and the parent class reads
 * getContents to serve getString lookups. Texts holding {n} placeholders take positional
 * arguments, in the form java.text.MessageFormat fills.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied, because ListResourceBundle builds its key map from the
 * returned pairs and answers handleGetObject and getKeys from that map. The class keeps no
 * instance state, so every instance reads the same static table.
 */
public class ServerMRI_de extends ListResourceBundle {
	 /**
	  * Kept as a plain constant and not listed as a pair in CONTENTS, so getString can never
	  * return it. The backslash-u escapes encode German umlaut letters so the source stays in
	  * ASCII.
	  */
	 public static final String COPYRIGHT =
			 "Lizenziertes Material - Eigentum von Exemplar " +
			 "OCO-Quellmaterial " +
			 "(C) Copyright Exemplar Corp. (2012). " +
			 "Alle Rechte vorbehalten. " +
			 "Der Quellcode f\u00fcr dieses Programm wird " + 
			 "weder ver\u00f6ffentlicht noch werden Rechte an den darin enthaltenen " +
			 "Gesch\u00e4ftsgeheimnissen einger\u00e4umt, ungeachtet dessen, " +
			 "was beim U.S. Copyright Office hinterlegt wurde."; 
	 /**
	  * Holds the fully qualified name of this class as a literal that nothing in the file derives.
	  * It must be edited by hand if the package or class is renamed, or it will stop matching the
	  * real name.
	  */
	 public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_de";
	 
	 /**
	  * From here through UNKNOWN the keys name deployment stages and outcomes. Their texts are
	  * short labels with no message identifier and no placeholders, so they can be shown with
	  * getString alone and need no formatting.
	  */
	 public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
	 public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
	 public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";
	 public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";
	 public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";
	 public static final String DEPLOY_NODE_CREATED = "DEPLOY_NODE_CREATED";
	 public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
	 public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
	 public static final String ITE_BOOTORDER_MODIFIED = "ITE_BOOTORDER_MODIFIED";
	 public static final String ITE_RESTARTING = "ITE_RESTARTING" ;
	 public static final String ITE_RESTARTED = "ITE_RESTARTED";
	 public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
	 public static final String INSTALLING_OS = "INSTALLING_OS";
	 public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
	 public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
	 public static final String DISCOVER_INSTALLED_OS = "DISCOVER_INSTALLED_OS";
	 public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
	 public static final String UNKNOWN = "UNKNOWN";
	 /**
	  * AUTOULA and DHCPv4 label the two IP addressing modes. Bundle lookups are case-sensitive and
	  * DHCPv4 keeps its mixed case, so callers should pass the constant rather than retyping or
	  * upper-casing the key.
	  */
	 public static final String AUTOULA = "AUTOULA";
	 public static final String DHCPv4 = "DHCPv4";
	 /**
	  * CLI_OS_NAME takes the operating-system name as {0}, so formatting it with "X" yields "Name
	  * des Betriebssystems: X". CLI_OS_PROFILES is a heading that ends in a colon and takes no
	  * arguments.
	  */
	 public static final String CLI_OS_NAME = "CLI_OS_NAME";
	 public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";
	 public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
	 /**
	  * Takes no arguments. It and MSG_NO_IMAGE_SPECIFIED cover the two wrong counts of image files
	  * given to import: more than one, and none valid.
	  */
	 public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
	 public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
	 public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
	 public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
	 public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
	 /**
	  * Takes the import return code as {0}. For example, an argument of 4 ends the text with
	  * "Rückgabecode: 4.".
	  */
	 public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
	 public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
	 public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
	 /**
	  * Despite the key name, the text says the imported operating system could not be retrieved.
	  * It takes no arguments.
	  */
	 public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";
	 
	 /**
	  * From here the texts concern validating and running a deployment across compute nodes. This
	  * text is a W notice that information gathering is still under way, not a failure.
	  */
	 public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
	 public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
	 public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
	 /**
	  * Takes three counts in order: {0} deployments already in progress, {1} newly requested
	  * deployments, and {2} the allowed maximum. For example, arguments 3, 2 and 4 describe a
	  * request for 2 more deployments while 3 are running, which gives 5 and goes past the maximum
	  * of 4.
	  */
	 public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY =  "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";  
	 public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
	 /**
	  * Takes the name of the unavailable service as {0}, shown inside quotes.
	  */
	 public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
	 /**
	  * Takes the rejected deployment data as {0}. MSG_MISSING_IMAGE_DEPLOYMENT_DATA above covers
	  * the case where that data is absent, and it takes no arguments.
	  */
	 public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";
	 /**
	  * Takes the parse failure detail as {0} and shows it in quotes inside a generic
	  * internal-error sentence.
	  */
	 public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";
	 public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
	 /**
	  * This _1 key takes no arguments. The similarly named MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE
	  * below takes the node as {0} and the error as {1}. The two are separate keys with different
	  * texts, so choosing the wrong one leaves placeholders unfilled or arguments unused.
	  */
	 public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";
	 /**
	  * Takes only the compute node as {0}. The key MSG_INVALID_COMPUTE_NODE_TYPE has the same
	  * shape.
	  */
	 public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
	 public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
	 /**
	  * The per-node failure texts from here on show the node as "{0}" followed by a second value
	  * "{1}" in parentheses, so callers must pass both values in that order.
	  */
	 public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
	 public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
	 public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
	 public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
	 /**
	  * Keeps the two node arguments but names no chassis, because this case arises when no
	  * managing chassis can be found.
	  */
	 public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
	 /**
	  * Takes the node as {0} and {1} and the managing chassis as {2} and {3}, so four arguments
	  * are needed. MSG_CHASSIS_OFFLINE uses the same four positions.
	  */
	 public static final String MSG_CHASSIS_NOT_UNLOCKED  = "MSG_CHASSIS_NOT_UNLOCKED";
	 public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";
	 public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
	 public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
	 /**
	  * Takes no arguments and summarises validation for all nodes at once. The per-node failures
	  * above are reported separately from it.
	  */
	 public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
	 /**
	  * Takes the node pair plus {2}, the stage at which preparation ran out of time.
	  */
	 public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
	 public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
	 /**
	  * Takes {0}, the number of deployments being monitored, and {1}, the nodes involved. For
	  * example, 2 and "n1, n2" report two monitored deployments.
	  */
	 public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
	 /**
	  * Takes the node pair, {2} as the last status and {3} as the number of minutes without an
	  * update. For example, 30 reads "in den vergangenen 30 Minuten".
	  * MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT further down has the same text and argument order.
	  */
	 public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
	 /**
	  * Takes the node pair. MSG_DEPLOYMENT_SUCCESS below takes nothing and covers all nodes
	  * together.
	  */
	 public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
	 public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";
	 /**
	  * For node creation, node lookup, ISO creation, mounting, unmounting and boot sequence keys,
	  * the _1 text takes no arguments and each higher suffix takes more. The restart keys are the
	  * exception, because every one of them takes the node pair.
	  */
	 public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
	 public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
	 public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
	 public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";
	 /**
	  * Has no _2 counterpart and takes no arguments. Its W letter marks it as a notice, not a
	  * failed deployment.
	  */
	 public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";
	 public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
	 public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";
	 /**
	  * The mount keys grow one step at a time: _1 names nothing, _2 adds the node pair and the
	  * remote volume as {2}, and _3 also adds an error code as {3}.
	  */
	 public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
	 public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
	 public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";
	 /**
	  * The unmount keys order their arguments differently from the mount keys. In _2, {0} is the
	  * volume and {1} and {2} are the node. In _3, {0} is the kind of error, {1} the volume, and
	  * {2} and {3} the node. For example, "E" followed by "vol", "n1" and "7" fills "vol", then
	  * "n1" ("7"), then "E".
	  */
	 public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
	 public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
	 public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";
	 /**
	  * _1 takes no arguments and _2 takes the node pair. Otherwise the two texts match word for
	  * word.
	  */
	 public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
	 public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";
	 /**
	  * Each of the three restart keys takes the node pair as {0} and {1}. The _3 text asks the
	  * user to check later whether deployment succeeded anyway.
	  */
	 public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
	 public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";
	 /**
	  * Takes no arguments. The key MSG_ADMIN_USER_PWD_NOT_FOUND below takes the account name as
	  * {0}.
	  */
	 public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
	 public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
	 /**
	  * Takes the property name as {0}. The file name is wrapped in doubled single quotes:
	  * MessageFormat prints each doubled quote as one single quote, while raw getString output
	  * keeps them doubled.
	  */
	 public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";
	 /**
	  * Takes the JSON response text as {0}. The key MSG_BAD_HTTP_OPERATION takes the rejected REST
	  * method name as {0}.
	  */
	 public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
	 public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION";
	 /**
	  * Takes the node pair and {2}, the status it was updated to.
	  */
	 public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
	 /**
	  * Puts the status first as {0} and the deployment second as {1}, the reverse of the
	  * node-first order used elsewhere.
	  */
	 public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
	 /**
	  * Takes the node as {0} only. This is a W notice for a node with no deployment currently
	  * being processed.
	  */
	 public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";

	 /**
	  * The per-step success texts start here. This one takes the node pair and {2}, the name of
	  * the node profile that was created.
	  */
	 public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
	 /**
	  * Takes the node pair and {2}, the name of the bootable image that was created.
	  */
	 public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
	 /**
	  * Puts the image name first as {0} and the node second as {1} and {2}, unlike the
	  * neighbouring success keys.
	  */
	 public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
	 public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
	 /**
	  * Takes the node pair and {2}, the mounted image the node will boot from.
	  */
	 public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
	 public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
	 public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
	 /**
	  * Its text and argument order repeat MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, so
	  * either key yields the same sentence for the same four arguments.
	  */
	 public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
	 /**
	  * Takes the operating-system name as {0} and the node as {1} and {2}. MSG_OS_DISCOVERY_FAILED
	  * uses the same three positions.
	  */
	 public static final String MSG_DISCOVER_OS = "MSG_DISCOVER_OS";
	 public static final String MSG_OS_DISCOVERY_FAILED = "MSG_OS_DISCOVERY_FAILED";
	 public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
	 /**
	  * Takes no arguments. It points the reader to earlier messages in the job log for the
	  * individual errors.
	  */
	 public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";
	 /**
	  * Takes no arguments. It refuses a change of addressing mode while deployments are running.
	  */
	 public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";

	 /**
	  * Takes the node pair, {2} as the installed firmware version and {3} as the required minimum.
	  * The UEFI key below uses the same four positions.
	  */
	 public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";
	 public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
	 /**
	  * Takes the node pair only. It reports too little free space to host the bootable image.
	  */
	 public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";

	 /**
	  * From here the texts serve command-line operations such as listing and deleting images. This
	  * one takes no arguments.
	  */
	 public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";
	 public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
	 public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
	 /**
	  * Takes the restart return code as {0}, printed after "Rückgabecode:".
	  */
	 public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";
	 public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
	 
	 public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
	 /**
	  * Both delete-failure texts take no arguments. The REST variant adds a sentence that names an
	  * internal call failure.
	  */
	 public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
	 public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
	 /**
	  * Together with the next key, this covers the two wrong counts of images named for deletion:
	  * none, and more than one.
	  */
	 public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
	 public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";

	 public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
	 /**
	  * Takes the maximum number of images as {0}. The command name is wrapped in doubled single
	  * quotes, which MessageFormat prints as single quotes.
	  */
	 public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";

	 
	 
	 /**
	  * Returns the static table itself each time, not a copy. ListResourceBundle reads it once per
	  * bundle instance to build its lookup map. There a later row with a repeated key replaces an
	  * earlier one, and a null key or value makes loading fail with a NullPointerException.
	  */
	 @Override
    public Object[][] getContents() 
    {
		// The forward reference to CONTENTS, which is declared below, is allowed here because the
		// field is set during class initialization, before any instance exists to call this
		// method.
		return ServerMRI_de.CONTENTS;
	}
	
	 /**
	  * Each row holds two elements, a key constant and then its German text, and the rows follow
	  * the order of the constant declarations above. Adding a message needs both a constant and a
	  * row. A key with no row makes getString throw MissingResourceException unless a parent
	  * bundle supplies it.
	  */
	 private static final Object[][] CONTENTS =
	    {		    	    	
		{NO_OS_DEPLOY, "Kein Betriebssystem implementiert"},
		{DEPLOY_FAILED, "Fehler beim Implementieren des Betriebssystems"},
		{DEPLOY_TERMINATED, "Die Implementierung des Betriebssystems wurde gestoppt"},
		{OS_DEPLOY_INITIALIZATION, "Die Implementierung des Betriebssystems wird gestartet"},
		{PRE_DEPLOY_VALIDATION_COMPLETED, "Validierung der Implementierungsvorbereitung"},
		{DEPLOY_NODE_CREATED, "Node erstellt"},
		{BOOTABLE_ISO_CREATED, "Bootf\u00e4hige ISO erstellt"},
		{BOOTABLE_ISO_MOUNTED, "Bootf\u00e4hige ISO angeh\u00e4ngt"},
		{ITE_BOOTORDER_MODIFIED, "Bootreihenfolge ge\u00e4ndert"},
		{ITE_RESTARTING, "F\u00fcr Compute Node wird ein Warmstart durchgef\u00fchrt"},
		{ITE_RESTARTED, "Compute Node wurde erneut gestartet"},
		{ITE_INSTALL_PREP, "Server wird auf die Installation des Betriebssystems vorbereitet"},
		{INSTALLING_OS, "Betriebssystem wird installiert"},
		{INSTALLING_OS_POST, "Verarbeitung nach der Installation"},
		{INSTALLATION_COMPLETED, "Die Installation des Betriebssystems ist abgeschlossen"},
		{DISCOVER_INSTALLED_OS, "Die Betriebssystemerkennung wurde gestartet"},
		{POST_DEPLOY_CLEANUP, "Bereinigungsprozedur nach der Implementierung"},
		{UNKNOWN, "Implementierungsstatus des Betriebssystems ist unbekannt"},
		{AUTOULA, "Automatischer IPv6-ULA-Adressierungsmodus"},
		{DHCPv4, "DHCP-IPv4-Adressierungsmodus"},
		{CLI_OS_NAME, "Name des Betriebssystems: {0}"},
		{CLI_OS_PROFILES, "Betriebssystemprofile:"},
		{MSG_NO_IMAGE_SPECIFIED, "DNZFM8750E Es muss eine g\u00fcltige Betriebssystemimagedatei im ISO-Format angegeben werden."},
		{MSG_ONLY_ONE_IMAGE_ALLOWED, "DNZFM8751E Es kann immer nur eine Betriebssystemimagedatei angegeben werden."},
		{MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E Das angegebene Betriebssystemimage ist nicht vorhanden."},
		{MSG_INTERNAL_ERROR, "DNZFM8753E Beim Importieren des Image ist ein interner Fehler aufgetreten. Versuchen Sie erneut, den Befehl auszuf\u00fchren. Tritt der Fehler weiterhin auf, fordern Sie Unterst\u00fctzung an."},
		{MSG_XCAT_SERVICE_PROBLEM, "DNZFM8754E Beim Importieren des Image ist ein Fehler beim Implementierungsservice aufgetreten. Starten Sie Flex System Manager erneut und f\u00fchren Sie den Befehl erneut aus. Tritt der Fehler weiterhin auf, fordern Sie Unterst\u00fctzung an."},
		{MSG_INVALID_IMAGE_SPECIFIED, "DNZFM8755E Das angegebene Betriebssystemimage ist nicht g\u00fcltig. F\u00fchren Sie den Befehl erneut aus und geben Sie dabei ein unterst\u00fctztes Betriebssystemimage an."},
		{MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE, "DNZFM8756W Beim Importieren des Image wurde ein erwarteter R\u00fcckgabecode zur\u00fcckgegeben. R\u00fcckgabecode: {0}."},
		{MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I Das Image wurde erfolgreich importiert."},
		{MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I Der Importvorgang wird im Hintergrund fortgesetzt."},
		{MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E Das importierte Betriebssystem konnte nicht abgerufen werden."},
		{MSG_SERVICE_NOT_INITIALIZED, "DNZFM8760W Das Erfassen von Informationen zu Flex System Manager und dem zugeh\u00f6rigen Geh\u00e4use dauert noch an."},
		{MSG_INVALID_TASK_ACT_CONTEXT, "DNZFM8761E Es wurde ein ung\u00fcltiger Taskaktivierungskontext \u00fcbergeben. Wiederholen Sie den Vorgang mit einem g\u00fcltigen Aktivierungskontext."},
		{MSG_NO_COMPUTE_NODES, "DNZFM8762E Zum Implementieren des Image muss mindestens ein compute node angegeben sein. Wiederholen Sie den Vorgang mit einem g\u00fcltigen compute node."},
		{MSG_EXCEED_MAX_CONCURRENT_DEPLOY, "DNZFM8763E Die Anzahl der Imageimplementierungen in Bearbeitung (\"{0}\") und der neu angeforderten Imageimplementierungen (\"{1}\") \u00fcberschreitet die maximale Anzahl an Images, die gleichzeitig implementiert werden d\u00fcrfen. Sie k\u00f6nnen maximal \"{2}\") Images gleichzeitig implementieren."},
		{MSG_MISSING_IMAGE_DEPLOYMENT_DATA, "DNZFM8764E Im Taskaktivierungskontext sind erforderliche Imageimplementierungsdaten nicht vorhanden."},
		{MSG_SERVICE_UNAVAILABLE, "DNZFM8765E Der \"{0}\"-Service ist nicht verf\u00fcgbar."},
		{MSG_INVALID_IMAGE_DEPLOYMENT_DATA, "DNZFM8766E Beim Versuch von Flex System Manager, den Imageimplementierungsprozess zu aktivieren, ist ein interner Fehler aufgetreten (ung\u00fcltige Imageimplementierungsdaten \"{0}\")."},
		{MSG_JSON_PARSING_ERROR, "DNZFM8767E Beim Versuch, ein Betriebssystemimage zu implementieren, ist ein interner Fehler aufgetreten (\"{0}\")."},
		{MSG_MISSING_DEPLOYMENT_IMAGE_INFO, "DNZFM8768E Das Image f\u00fcr compute node \"{0}\" kann nicht implementiert werden. Beim Versuch, das Betriebssystemimage f\u00fcr compute node zu implementieren, ist ein interner Fehler aufgetreten (Imageimplementierungsdaten nicht vorhanden)."},
		{MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1, "DNZFM8769E Beim Versuch, ein Betriebssystemimage zu implementieren, ist ein interner Fehler aufgetreten."},
		{MSG_IMG_DEPLOYMENT_CONFLICT, "DNZFM8770E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da f\u00fcr diesen compute node bereits eine andere Imageimplementierung verarbeitet wird."},
		{MSG_INVALID_COMPUTE_NODE_TYPE, "DNZFM8771E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da es sich nicht um eine Serverressource handelt."},
		{MSG_MISSING_MAC_ADDRESS, "DNZFM8772E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da Flex System Manager die MAC-Adresse f\u00fcr diesen compute node nicht bestimmen kann. Erfassen Sie den Bestand dieses compute node und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_COMPUTE_NODE_NOT_UNLOCKED, "DNZFM8773E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da dieser compute node nicht entsperrt ist. Fordern Sie von Flex System Manager aus Zugriff auf den compute node an und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_COMPUTE_NODE_OFFLINE, "DNZFM8774E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da dieser compute node offline ist. Stellen Sie sicher, dass der compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und dem compute node besteht. Pr\u00fcfen Sie die Verbindung zu compute node und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_MISSING_POWER_TASKS, "DNZFM8775E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da dieser compute node nicht \u00fcber eine zugeh\u00f6rige Task zum Neustarten oder Einschalten verf\u00fcgt. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht. Pr\u00fcfen Sie die Verbindung zu compute node und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE, "DNZFM8776E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da Flex System Manager nicht bestimmen kann, welches chassis diesen compute node verwaltet. Erfassen Sie den Bestand auf dem chassis, das diesen compute node verwaltet, und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_CHASSIS_NOT_UNLOCKED, "DNZFM8777E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da das chassis \"{2}\" (\"{3}\"), das diesen compute node verwaltet, nicht entsperrt ist. Fordern Sie den Zugriff auf das chassis an und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_CHASSIS_OFFLINE, "DNZFM8778E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da das chassis \"{2}\" (\"{3}\"), das diesen compute node verwaltet, offline ist. Stellen Sie sicher, dass das chassis aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und dem chassis vorhanden ist. Pr\u00fcfen Sie die Verbindung zum chassis und versuchen Sie erneut, das Image zu implementieren."},
		{MSG_ACQUIRED_DEPLOYMENT_LOCK, "DNZFM8779I Imageimplementierungssperre f\u00fcr compute node \"{0}\" (\"{1}\") angefordert."},
		{MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, "DNZFM8780E Beim Anfordern einer Imageimplementierungssperre f\u00fcr compute node \"{0}\" ist eine Ausnahme aufgetreten. Der zugeh\u00f6rige Fehler lautet \"{1}\"."},
		{MSG_DEPLOYMENT_VALIDATION_SUCCESS, "DNZFM8781I Die Validierung der Implementierungsvorbereitung wurde erfolgreich f\u00fcr alle angegebenen compute nodes abgeschlossen."},
		{MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT, "DNZFM8782E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node hat beim Vorbereiten der Imageimplementierung unter \"{2}\" das zul\u00e4ssige Zeitlimit \u00fcberschritten. Stellen Sie sicher, dass der compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und dem compute node besteht."},
		{MSG_DEPLOYMENT_PREPARATION_SUCCESS, "DNZFM8783I Die Vorbereitung aller g\u00fcltigen zielgruppenspezifischen compute nodes zur Imageimplementierung wurde erfolgreich abgeschlossen."},
		{MSG_START_DEPLOYMENT_MONITORING, "DNZFM8784I Die \u00dcberwachung von \"{0}\" Imageimplementierungen f\u00fcr compute nodes \"{1}\" wurde gestartet."},
		{MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, "DNZFM8785E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node hat das zul\u00e4ssige Zeitlimit \u00fcberschritten, da sein Status von \"{2}\" in den vergangenen {3} Minuten nicht aktualisiert wurde. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS, "DNZFM8786I Die Imageimplementierung wurde erfolgreich auf dem compute node \"{0}\" (\"{1}\") abgeschlossen."},
		{MSG_DEPLOYMENT_SUCCESS, "DNZFM8787I Die Imageimplementierung wurde f\u00fcr alle angegebenen compute nodes erfolgreich abgeschlossen."},
		{MSG_NODE_CREATION_FAILED_1, "DNZFM8788E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr den compute node nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager f\u00fcr diesen compute node kein Knotenprofil erstellen konnte."},
		{MSG_NODE_CREATION_FAILED_2, "DNZFM8789E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da beim Erstellen eines Knotenprofils f\u00fcr diesen compute node eine interne Ausnahme aufgetreten ist."},
		{MSG_NODE_GET_FAILED_1, "DNZFM8790E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager f\u00fcr diesen compute node keine Informationen zum Knotenprofil abrufen konnte."},
		{MSG_NODE_GET_FAILED_2, "DNZFM8791E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node wurde nicht abgeschlossen, da ein Knotenprofil f\u00fcr diesen compute node nicht gefunden wurde."},
		{MSG_NODE_DELETE_FAILED_1, "DNZFM8792W Es konnten keine Informationen zum Knotenprofil f\u00fcr den compute node gefunden werden."},
		{MSG_CREATE_BOOTABLE_ISO_FAILED_1, "DNZFM8793E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager f\u00fcr diesen compute node kein bootf\u00e4higes ISO-Image erstellen konnte."},
		{MSG_CREATE_BOOTABLE_ISO_FAILED_2, "DNZFM8794E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager f\u00fcr diesen compute node kein bootf\u00e4higes Image erstellen konnte."},
		{MSG_MOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8795E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager den fernen Datentr\u00e4ger nicht an diesen compute node anh\u00e4ngen konnte. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_MOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8796E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager den fernen Datentr\u00e4ger \"{2}\" nicht an diesen compute node anh\u00e4ngen konnte. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_MOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8797E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager den fernen Datentr\u00e4ger \"{2}\" nicht an diesen compute node anh\u00e4ngen konnte (Fehlercode \"{3}\"). Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8798E Bootf\u00e4hige ISO konnte aufgrund nicht vorhandener Informationen zum compute node nicht abgeh\u00e4ngt werden."},
		{MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8799E Der ferne Datentr\u00e4ger \"{0}\" konnte nicht vom compute node \"{1}\" (\"{2}\") abgeh\u00e4ngt werden."},
		{MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8800E Beim Abh\u00e4ngen des fernen Datentr\u00e4gers \"{1}\" von compute node \"{2}\" (\"{3}\") ist ein \"{0}\"-Fehler aufgetreten."},
		{MSG_BOOT_SEQUENCE_FAILED_1, "DNZFM8801E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr den compute node nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager die UEFI-Bootreihenfolge f\u00fcr diesen compute node nicht \u00e4ndern konnte. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_BOOT_SEQUENCE_FAILED_2, "DNZFM8802E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager die UEFI-Bootreihenfolge f\u00fcr diesen compute node nicht \u00e4ndern konnte. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_RESTART_COMPUTE_NODE_FAILED_1, "DNZFM8803E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da dieser compute node nicht erneut gestartet wurde."},
		{MSG_RESTART_COMPUTE_NODE_FAILED_2, "DNZFM8804E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess wurde nicht abgeschlossen, da Flex System Manager auf diesem compute node nicht erneut gestartet oder eingeschaltet werden kann. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_ADMIN_USER_NOT_FOUND, "DNZFM8805E Die Benutzer-ID des Flex System Manager-Systemadministrators f\u00fcr das Anh\u00e4ngen des fernen Datentr\u00e4gers kann nicht bestimmt werden."},
		{MSG_ADMIN_USER_PWD_NOT_FOUND, "DNZFM8806E Das Flex System Manager-Kennwort f\u00fcr das Benutzerkonto \"{0}\" des Systemadministrators kann nicht bestimmt werden."},
		{MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE, "DNZFM8807E Aufgrund eines ung\u00fcltigen oder nicht vorhandenen Werts f\u00fcr die Eigenschaft \"{0}\" in der Datei ''FlexCat.properties'' ist ein interner Fehler aufgetreten."},
		{MSG_INVALID_JSON, "DNZFM8808E Es ist ein interner Fehler aufgetreten (JSON-Antwort \"{0}\")"},
		{MSG_BAD_HTTP_OPERATION, "DNZFM8809E Die REST-Methode \"{0}\" wird nicht unterst\u00fctzt."},
		{MSG_DEPLOYMENT_STATUS_UPDATE, "DNZFM8810I Der Imageimplementierungsstatus f\u00fcr compute node \"{0}\" (\"{1}\") wurde auf \"{2}\" aktualisiert."},
		{MSG_INVALID_DEPLOYMENT_STATUS, "DNZFM8811E Es wurde ein ung\u00fcltiger Imageimplementierungsstatus \"{0}\" f\u00fcr die Imageimplementierung \"{1}\" dokumentiert."},
		{MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS, "DNZFM8812W Die Imageimplementierung f\u00fcr compute node \"{0}\" wird nicht verarbeitet."},
		
		{MSG_NODE_CREATED_SUCCESS, "DNZFM8813I F\u00fcr compute node \"{0}\" (\"{1}\") wurde erfolgreich ein Knotenprofil f\u00fcr die Imageimplementierung mit dem Knotenprofilnamen \"{2}\" erstellt."},
		{MSG_BOOTABLE_ISO_CREATED_SUCCESS, "DNZFM8814I F\u00fcr compute node \"{0}\" (\"{1}\") wurde erfolgreich ein bootf\u00e4higes ISO-Image mit dem Imagenamen \"{2}\" erstellt."},
		{MSG_BOOTABLE_ISO_MOUNTED_SUCCESS, "DNZFM8815I Das bootf\u00e4hige ISO-Image \"{0}\" wurde erfolgreich an compute node \"{1}\" (\"{2}\") angeh\u00e4ngt."},
		{MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS, "DNZFM8816I Die UEFI-Bootreihenfolge wurde erfolgreich f\u00fcr compute node \"{0}\" (\"{1}\") ge\u00e4ndert."},
		{MSG_RESTART_COMPUTE_NODE_SUCCESS, "DNZFM8817I compute node \"{0}\" (\"{1}\") wird erneut gestartet, um \u00fcber das angeh\u00e4ngte ISO-Image \"{2}\" zu booten."},
		{MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS, "DNZFM8818I Die Vorbereitung der Imageimplementierung wurde erfolgreich f\u00fcr compute node \"{0}\" (\"{1}\") abgeschlossen."},
		{MSG_RESTART_COMPUTE_NODE_FAILED_3, "DNZFM8819E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Beim Versuch, den Berechnungsknoten erneut zu starten, ist ein Fehler aufgetreten. Warten Sie einige Minuten und pr\u00fcfen Sie, ob das Image erfolgreich auf dem compute node implementiert wurde, indem Sie versuchen, das Betriebssystem \u00fcber Exemplar Flex System Manager zu suchen."},
		{MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT, "DNZFM8820E Der Implementierungsprozess des Betriebssystems wurde f\u00fcr compute node \"{0}\" (\"{1}\") nicht abgeschlossen. Der Imageimplementierungsprozess f\u00fcr diesen compute node hat das zul\u00e4ssige Zeitlimit \u00fcberschritten, da sein Status von \"{2}\" in den vergangenen {3} Minuten nicht aktualisiert wurde. Stellen Sie sicher, dass compute node aktiv ist und dass eine funktionierende Netzverbindung zwischen Flex System Manager und compute node besteht."},
		{MSG_DISCOVER_OS, "DNZFM8821I Das neu installierte Betriebssystem \"{0}\", das auf compute node \"{1}\" (\"{2}\") ausgef\u00fchrt wird, wird gesucht."},
		{MSG_OS_DISCOVERY_FAILED, "DNZFM8822E Das neu installierte Betriebssystem \"{0}\", das auf compute node \"{1}\" (\"{2}\") ausgef\u00fchrt wird, wurde nicht erkannt."},
		{MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS, "DNZFM8823I Die Imageimplementierung wurde f\u00fcr compute node \"{0}\" (\"{1}\") erfolgreich abgeschlossen."},
		{MSG_DEPLOYMENT_WITH_ERROR_SUCCESS, "DNZFM8824I Die Imageimplementierung wurde mit Fehlern abgeschlossen. Die Fehler sind beim Versuch, das Betriebssystem auf dem compute nodes zu implementieren, aufgetreten. Pr\u00fcfen Sie vorherige Nachrichten in diesem Jobprotokoll auf Informationen zu den Fehlern."},
		{MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR, "DNZFM8825E Globale Einstellungen wurden nicht angewendet. Der IP-Zuweisungsmodus f\u00fcr Imageimplementierungen kann nicht ge\u00e4ndert werden, wenn gleichzeitig Images implementiert werden. Warten Sie, bis alle Images implementiert wurden, und wiederholen Sie den Vorgang."},

		{MSG_IMMv2_FIRMWARE_VERSION_ERROR, "DNZFM8826E Das Betriebssystem kann f\u00fcr compute node \"{0}\" (\"{1}\") nicht implementiert werden. Die installierte IMM-Firmwareversion \"{2}\" ist \u00e4lter als die Mindestversion \"{3}\". Aktualisieren Sie die Firmware f\u00fcr diesen compute node und versuchen Sie erneut, das Betriebssystemimage zu implementieren."},
		{MSG_UEFI_FIRMWARE_VERSION_ERROR, "DNZFM8827E Das Betriebssystem kann f\u00fcr compute node \"{0}\" (\"{1}\") nicht implementiert werden. Die installierte UEFI-Firmwareversion \"{2}\" ist \u00e4lter als die Mindestversion \"{3}\". Aktualisieren Sie die Firmware f\u00fcr diesen compute node und versuchen Sie erneut, das Betriebssystemimage zu implementieren."},
		{MSG_NOT_ENOUGH_FREE_SPACE_ERROR, "DNZFM8828E Das Betriebssystem kann f\u00fcr compute node \"{0}\" (\"{1}\") nicht implementiert werden. Exemplar Flex System Manager kann das Betriebssystem nicht auf dem Berechnungsknoten implementieren, da auf Exemplar Flex System Manager nicht ausreichend Speicherplatz frei ist, um das bootf\u00e4hige ISO-Image zu hosten."},
		{MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION, "DNZFM8829E Der angegebene Name des Betriebssystemimage wurde nicht im Exemplar Flex System Manager-Bestand gefunden."},
		{MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM8830E Ein oder mehrere erforderliche Parameter sind nicht vorhanden. Weitere Informationen zu erforderlichen Optionen finden Sie in der Hilfe zum Befehl."},
		{MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM8831E Ein oder mehrere Parameter sind nicht g\u00fcltig. Weitere Informationen zu den Optionen finden Sie in der Hilfe zum Befehl."},
		{MSG_CLI_XCAT_SERVER_ERROR, "DNZFM8832E Die Operation zum erneuten Starten des xCat-Servers wurde mit einem Fehler abgeschlossen. R\u00fcckgabecode: {0}."},
		{MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY, "DNZFM8833I Es sind keine Betriebssystemimages zum Anzeigen vorhanden."},
		{MSG_CLI_OS_NAME_FOUND, "DNZFM8834I Der angegebene Name des Betriebssystemimage wurde im Exemplar Flex System Manager-Bestand gefunden."},
		{MSG_CLI_DELETE_OS_FAILED, "DNZFM8835E Das angegebene Betriebssystemprofil kann nicht gel\u00f6scht werden."},
		{MSG_CLI_DELETE_REST_CALL_FAILED, "DNZFM8836E Das angegebene Betriebssystemprofil kann nicht gel\u00f6scht werden. Beim Versuch, das Betriebssystemprofil zu l\u00f6schen, ist ein interner Fehler (REST-Aufruf) aufgetreten."},
		{MSG_CLI_DELETE_NO_OS_SPECIFIED, "DNZFM8837E Es wurde kein Betriebssystemimage angegeben, das gel\u00f6scht werden soll."},
		{MSG_CLI_DELETE_EXTRA_OS_SPECIFIED, "DNZFM8838E Es kann nur jeweils ein Betriebssystemimage zum L\u00f6schen angegeben werden."},
		{MSG_IMPORT_HAS_STARTED, "DNZFM8839I Die Importoperation wurde gestartet."},
		{MSG_IMPORT_MAX_IMAGES_REACHED, "DNZFM8840E Die maximale Anzahl an importierten Betriebssystemen wurde erreicht. Exemplar Flex System Manager unterst\u00fctzt maximal {0}\" importierte Betriebssystemimages. L\u00f6schen Sie ein Betriebssystemimage mithilfe des Befehls ''smcli deleteosimage'' und wiederholen Sie die Importoperation.\" "}
	    };


}
