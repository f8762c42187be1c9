/*
 * Supplies the Spanish texts for a set of server messages as a java.util.ListResourceBundle. Each
 * public String constant is a lookup key whose value is spelled exactly like its own identifier,
 * and the private CONTENTS table pairs every such key with its translation.
 * ResourceBundle.getBundle selects this class through the _es suffix on the base bundle name when
 * the requested language is Spanish; on first lookup ListResourceBundle calls getContents and
 * caches the pairs in a map. Keys absent here fall through to the bundle's parent chain, if one is
 * set. Most texts carry MessageFormat-style {n} placeholders, so each key expects its arguments in
 * a fixed order.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * Localized MRI messages in Spanish
 */
public class ServerMRI_es extends ListResourceBundle {

    public static final String COPYRIGHT = 
      "Materiales con licencia - " +
      "Propiedad de IBM " +
      "OCO Source Materials " +
      "(C) Copyright IBM Corp. " +
      "(2012). Reservados todos los derechos. " +
      "El c\u00f3digo fuente de " +
      "este programa no se " +
      "publica ni se " +
      "divulgan de otro modo sus secretos comerciales, " +
      "con independencia de " +
      "lo depositado ante la " +
      "Oficina del Derecho de Autor de los Estados Unidos " +
      "(U.S. Copyright Office).";
      
    /**
     * Holds this class's fully qualified name, the same text as its package and class
     * declarations; it is a plain constant with no row in CONTENTS. Moving or renaming the class
     * without editing this string leaves the two out of step.
     */
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_es";
	
    /**
     * The keys from here down to UNKNOWN label the stages an operating-system deployment moves
     * through, plus the outcomes "none deployed", "failed" and "stopped". Their texts have no
     * message number and no placeholders, so they can be displayed as fetched, without formatting.
     */
    public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
    public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
    /**
     * A key's value, not its Java name, is what the bundle matches, and the match is
     * case-sensitive. Changing a value here means changing the matching row in CONTENTS too, or
     * getString with the new constant throws MissingResourceException unless a parent bundle
     * supplies the key.
     */
    public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";
    /**
     * CONTENTS lists these stage keys in the same order as they are declared, from initialization
     * through cleanup. That order is for readers only, because ListResourceBundle hashes the keys
     * and does not keep their order for lookup.
     */
    public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";
    public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";
    public static final String DEPLOY_NODE_CREATED = "DEPLOY_NODE_CREATED";
    public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
    public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
    /**
     * The three ITE_ keys cover the boot-order change, the start of the restart and its end. Their
     * texts refer to the compute node, and the install stages that follow describe preparing the
     * server and installing the system.
     */
    public static final String ITE_BOOTORDER_MODIFIED = "ITE_BOOTORDER_MODIFIED";
    public static final String ITE_RESTARTING = "ITE_RESTARTING";
    public static final String ITE_RESTARTED = "ITE_RESTARTED";
    public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
    public static final String INSTALLING_OS = "INSTALLING_OS";
    public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
    public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
    public static final String DISCOVER_INSTALLED_OS = "DISCOVER_INSTALLED_OS";
    public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
    /**
     * Label for a deployment state that is none of the stages above; its text says the deployment
     * state is unknown.
     */
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Labels for the two IP addressing modes named in their texts: automatic IPv6 ULA and DHCP
     * IPv4. Because the key DHCPv4 has mixed case, a lookup by "DHCPV4" would not find it.
     */
    public static final String AUTOULA = "AUTOULA";
    public static final String DHCPv4 = "DHCPv4";
    /**
     * CLI_OS_NAME takes one argument, the operating-system name: with {0} = "myimage" it reads
     * "Nombre de sistema operativo: myimage". CLI_OS_PROFILES takes none and ends in a colon, so
     * it works as a heading line.
     */
    public static final String CLI_OS_NAME = "CLI_OS_NAME";
    public static final String CLI_OS_PROFILES ="CLI_OS_PROFILES";
    
    
    public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
    /**
     * The image-import keys, up to MSG_SERVICE_NOT_INITIALIZED, cover checks on the ISO argument,
     * internal and service failures, and outcomes. MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE is the
     * only one of them that takes an argument.
     */
    public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
    /**
     * Reports that the named image does not exist. Its check matches the two before it, which
     * reject a missing image argument and more than one image.
     */
    public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
    public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
    /**
     * Unlike MSG_INTERNAL_ERROR, this text blames the deployment service and tells the user to
     * restart the manager before trying again; neither text takes an argument.
     */
    public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
    public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
    /**
     * {0} is the return code, placed just before the final period: argument 3 gives "…Código de
     * retorno: 3.". It carries W, not E, even though the return code is unexpected.
     */
    public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
    public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
    /**
     * Informational: says the import goes on in the background. It is separate from the completion
     * text just before it (8757) and from MSG_IMPORT_HAS_STARTED near the end (8839).
     */
    public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
    public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";
    /**
     * Warning with no arguments. It says information about the manager and the chassis it manages
     * is still being collected.
     */
    public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
   
    /**
     * The deployment keys start here. The request-level checks 8761 to 8769 name no node in their
     * text, except MSG_MISSING_DEPLOYMENT_IMAGE_INFO, which puts the node in {0}.
     */
    public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
    public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
    /**
     * {0} is the number of deployments in progress, {1} the number just requested and {2} the
     * allowed maximum. With 3, 2 and 4 the text says that 3 running plus 2 requested exceed the
     * limit and that at most 4 may run at once. Each number appears between escaped double quotes,
     * which print as literal quote marks.
     */
    public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
    public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
    /**
     * {0} is the name of the unavailable service. MSG_INVALID_IMAGE_DEPLOYMENT_DATA and
     * MSG_JSON_PARSING_ERROR below also take one argument, shown in quotes.
     */
    public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
    public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";
    public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";
    public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
    /**
     * Has no arguments and a generic internal-error text. The unsuffixed
     * MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE further down (8780) is a different key: it puts the node
     * in {0} and the error in {1}.
     */
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";
    /**
     * Each per-node rejection from here through MSG_CHASSIS_OFFLINE opens with the same sentence,
     * naming the node in {0} and, where the text has it, a second node value in {1}. The first two
     * take only {0}. MessageFormat ignores arguments beyond the highest placeholder, so passing
     * two of them to these keys drops the second.
     */
    public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
    public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
    /**
     * The missing-MAC, not-unlocked, offline and missing-power-task texts each end with advice on
     * what to check before redeploying; all four take exactly {0} and {1}.
     */
    public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
    public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
    public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
    public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
    /**
     * Names no chassis, since the chassis is what could not be found. The next two keys do name
     * one.
     */
    public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
    /**
     * Takes four arguments: the node in {0} and {1}, the chassis in {2} and {3}. With "n1", "A",
     * "c1", "B" the text names node "n1" ("A") and chassis "c1" ("B"). MSG_CHASSIS_OFFLINE uses
     * the same order.
     */
    public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
    public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";
    /**
     * Informational: the deployment lock was acquired for the node in {0} and {1}.
     */
    public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
    public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
    /**
     * {0} and {1} name the node; {2} fills the quoted phrase after "en", the point preparation had
     * reached when time ran out.
     */
    public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
    public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
    /**
     * {2} is the status that stopped changing and {3} the minute count, the only placeholder here
     * without quotes: 30 gives "en los últimos 30 minutos".
     * MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT (8820) has the same wording, so the two print the
     * same sentence.
     */
    public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
    /**
     * Per-node success with the node in {0} and {1}. The next key reports success for all nodes
     * and takes no arguments.
     */
    public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
    public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";
    /**
     * On the failure keys from here through the restart ones, the numeric suffix marks a variant
     * with a different argument list, not a retry. A _1 text names no node, except for restart. A
     * _2 text adds the node in {0} and {1}. A _3 text adds more fields.
     */
    public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
    public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
    public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
    public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";
    /**
     * Warning with no arguments. Its text says node-profile information could not be obtained.
     */
    public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";
    /**
     * _1 takes no arguments; _2 names the node in {0} and {1}. Both say a bootable ISO image could
     * not be created.
     */
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";
    /**
     * _1 takes no arguments. _2 adds the remote media in {2} after the node in {0} and {1}. _3
     * also puts an error code in {3}: "n1", "A", "img.iso", "5" reads "…el soporte remoto
     * \"img.iso\"… (el código de error es \"5\")".
     */
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
	public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";
	/**
	 * Unmount puts its arguments in a different order from mount. _2 has the media in {0} and the
	 * node in {1} and {2}. _3 has the error in {0}, the media in {1} and the node in {2} and {3}.
	 * Copying the mount argument order here would put the wrong values in the text.
	 */
	public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";
	/**
	 * Both variants give the same advice about the UEFI boot sequence; _2 only adds the node in
	 * {0} and {1}.
	 */
	public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
    public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";
    /**
     * All three restart variants take the node in {0} and {1}. _3 (8819) is declared further down,
     * and its text asks the user to wait and then check the deployment by discovering the
     * operating system.
     */
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";
	/**
	 * No arguments. The password key that follows takes the administrator account name in {0}.
	 */
	public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
    public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
    /**
     * {0} is the property whose value is invalid or missing, in the properties file named by the
     * text.
     */
    public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";
    /**
     * {0} receives the JSON response text. MessageFormat parses only the pattern, so braces in
     * that argument print as they are. Unlike most texts, this one has no final period.
     */
    public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
    /**
     * {0} is the REST method: "PATCH" gives "El método REST \"PATCH\" no está soportado.".
     */
    public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION" ;
    /**
     * {0} and {1} name the node and {2} the new status. The next key reverses the pattern: the
     * invalid status goes in {0} and the deployment in {1}.
     */
    public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
    public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
    /**
     * Warning taking the node in {0} only, for a deployment that is not in progress.
     */
    public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";
    /**
     * Keys 8813 to 8818 report each setup step's success in the same order as the stage labels at
     * the top: node profile, ISO created, ISO mounted, boot order, restart, setup complete. Most
     * put the node first in {0} and {1} and the extra item in {2}.
     */
    public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
    /**
     * Here the ISO name comes first in {0} and the node follows in {1} and {2}, unlike the
     * ISO-created text just before it, which names the image last in {2}.
     */
    public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
    public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
    public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
    public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
    /**
     * Same wording and arguments as MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT (8785), apart
     * from the message number.
     */
    public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
    /**
     * Both discovery keys put the newly installed operating system in {0} and the node in {1} and
     * {2}.
     */
    public static final String MSG_DISCOVER_OS ="MSG_DISCOVER_OS";
    public static final String MSG_OS_DISCOVERY_FAILED ="MSG_OS_DISCOVERY_FAILED";
    /**
     * Per-node success in {0} and {1}; its wording matches 8786, apart from the message number.
     */
    public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS ="MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
    public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS ="MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";
	/**
	 * No arguments. Rejects a change of IP addressing mode, the modes labelled by AUTOULA and
	 * DHCPv4, while any image is being deployed.
	 */
	public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";
	/**
	 * {0} and {1} name the node, {2} the installed firmware version and {3} the required minimum.
	 * The UEFI key below uses the same four slots.
	 */
	public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";
    public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
    /**
     * Node in {0} and {1}. The text says there is not enough free space on the manager to hold the
     * bootable ISO.
     */
    public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";
    /**
     * No arguments. Raised when the operating-system image named for deletion is not in the
     * inventory.
     */
    public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";
    
    /**
     * Command-line keys 8830 to 8838 cover argument errors, a server restart error, listing and
     * deletion. Only MSG_CLI_XCAT_SERVER_ERROR takes an argument.
     */
    public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
    public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
    /**
     * {0} is the return code, printed without quotes, in the same form as
     * MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE.
     */
    public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";
    public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
    public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
    /**
     * The generic delete failure (8835) and the REST-call failure (8836) take no arguments. The
     * REST version adds that an internal error happened during the call.
     */
    public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
    public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
    /**
     * These two mirror the import checks 8750 and 8751 for the delete command: no image given, and
     * more than one given.
     */
    public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
    public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
    /**
     * Informational, no arguments. Its text says the import operation has started.
     */
    public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
    
    /**
     * {0} is the maximum number of imported images. The text tells the user to delete an image and
     * retry the import.
     */
    public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";
    /**
     * Overrides java.util.ListResourceBundle.getContents()
     *
     * @return Resources and translations
     */
    @Override
	public Object[][] getContents() {
        // Returns the static CONTENTS array itself, not a copy, so every call hands back the same
        // object. CONTENTS is a static field, so it is filled when the class is initialized,
        // before any instance exists, and this method never sees it null. ListResourceBundle
        // requires each row to be a two-element pair of a String key and a non-null value, and
        // throws NullPointerException if a key or value is null.
        return CONTENTS;
    }

    /** Array with resources and translations */
    private static final Object[][] CONTENTS =
    {
        {NO_OS_DEPLOY, "Ningún sistema operativo desplegado"},
        {DEPLOY_FAILED, "Error de despliegue de sistema operativo"},
        {DEPLOY_TERMINATED, "El despliegue de sistema operativo se ha detenido"},
        {OS_DEPLOY_INITIALIZATION, "Iniciando el despliegue de sistema operativo"},
        {PRE_DEPLOY_VALIDATION_COMPLETED, "Validación previa al despliegue"},
        {DEPLOY_NODE_CREATED, "Se ha creado Node"},
        {BOOTABLE_ISO_CREATED, "Se ha creado una ISO de autoarranque"},
        {BOOTABLE_ISO_MOUNTED, "Se ha montado una ISO de autoarranque"},
        {ITE_BOOTORDER_MODIFIED, "Secuencia de orden de arranque modificada"},
        {ITE_RESTARTING, "Reiniciando Compute Node"},
        {ITE_RESTARTED, "Compute Node reiniciado"},
        {ITE_INSTALL_PREP, "Preparando el servidor para la instalación del sistema operativo"},
        {INSTALLING_OS, "Instalando el sistema operativo"},
        {INSTALLING_OS_POST, "Proceso posterior a la instalación"},
        {INSTALLATION_COMPLETED, "La instalación del sistema operativo ha finalizado"},
        {DISCOVER_INSTALLED_OS,  "El descubrimiento del sistema operativo se ha iniciado"},
        {POST_DEPLOY_CLEANUP, "Limpieza posterior al despliegue"},
        {UNKNOWN, "Estado de despliegue de sistema operativo desconocido"},
        {AUTOULA, "Modalidad de direccionamiento automática de IPv6 ULA" },
        {DHCPv4,  "Modalidad de direccionamiento de DHCP IPv4"},
        {CLI_OS_NAME, "Nombre de sistema operativo: {0}"},
        {CLI_OS_PROFILES, "Perfiles de sistema operativo:"},
        {MSG_NO_IMAGE_SPECIFIED, "DNZFM8750E Debe especificarse un archivo de imagen de sistema operativo válido en formato ISO."},
        {MSG_ONLY_ONE_IMAGE_ALLOWED, "DNZFM8751E Sólo puede especificarse un archivo de imagen de sistema operativo cada vez."},
        {MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E La imagen de sistema operativo especificada no existe."},
        {MSG_INTERNAL_ERROR, "DNZFM8753E Se ha producido un error interno al importar la imagen. Intente ejecutar el mandato de nuevo. Si el problema persiste, póngase en contacto con el servicio de soporte."},
        {MSG_XCAT_SERVICE_PROBLEM, "DNZFM8754E El servicio de despliegue ha encontrado un problema durante la importación de la imagen. Reinicie Flex System Manager y vuelva a intentar el mandato. Si el problema persiste, póngase en contacto con el servicio de soporte."},
        {MSG_INVALID_IMAGE_SPECIFIED, "DNZFM8755E La imagen de sistema operativo especificada no es válida. Intente el mandato de nuevo, especificando una imagen de sistema operativo soportada."},
        {MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE, "DNZFM8756W Se ha devuelto un código de retorno inesperado al importar la imagen. Código de retorno: {0}."},
        {MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I La imagen se ha importado satisfactoriamente."},
        {MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I La operación de importación continuará ejecutándose en segundo plano."},
        {MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E No se han podido recuperar los sistemas operativos importados."},
        {MSG_SERVICE_NOT_INITIALIZED, "DNZFM8760W Todavía se está recopilando información sobre el Flex System Manager y sus chasis gestionados."},
       
        {MSG_INVALID_TASK_ACT_CONTEXT, "DNZFM8761E Se ha pasado un contexto de activación de tarea no válido. Vuelva a intentar la operación con el contexto de activación válido."},
        {MSG_NO_COMPUTE_NODES, "DNZFM8762E Debe especificarse al menos un compute node para desplegar la imagen. Vuelva a intentar la operación con un compute node válido."},
        {MSG_EXCEED_MAX_CONCURRENT_DEPLOY, "DNZFM8763E El número de despliegues de imágenes en curso (\"{0}\") y los despliegues de imágenes solicitados recientemente (\"{1}\") exceden el número máximo de imágenes que pueden desplegarse simultáneamente. Puede desplegar un máximo de \"{2}\" imágenes simultáneamente."},
        {MSG_MISSING_IMAGE_DEPLOYMENT_DATA, "DNZFM8764E Faltan datos de despliegues de imágenes necesarios en el contexto de activación de la tarea."},
        {MSG_SERVICE_UNAVAILABLE, "DNZFM8765E El servicio \"{0}\" no está disponible."},
        {MSG_INVALID_IMAGE_DEPLOYMENT_DATA, "DNZFM8766E Se ha producido un error interno cuando Flex System Manager estaba intentando activar el proceso de despliegue de imágenes (datos de despliegue de imágenes no válidos \"{0}\")."},
        {MSG_JSON_PARSING_ERROR, "DNZFM8767E Se ha producido un error interno al intentar desplegar una imagen de sistema operativo (\"{0}\")."},
        {MSG_MISSING_DEPLOYMENT_IMAGE_INFO, "DNZFM8768E La imagen de compute node \"{0}\" no puede desplegarse. Se ha producido un error interno (faltan datos de despliegue de imágenes) cuando se intentaba desplegar la imagen de sistema operativo para compute node."},
        {MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1, "DNZFM8769E Se ha producido un error interno al intentar desplegar una imagen de sistema operativo."},
        {MSG_IMG_DEPLOYMENT_CONFLICT, "DNZFM8770E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\". El proceso de despliegue de imágenes para este compute node no ha finalizado porque ya hay otro despliegue de imagen en curso para este compute node."},
        {MSG_INVALID_COMPUTE_NODE_TYPE, "DNZFM8771E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\". El proceso de despliegue de imágenes para este compute node no ha finalizado porque no es un recurso de servidor."},
        {MSG_MISSING_MAC_ADDRESS, "DNZFM8772E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque Flex System Manager no puede identificar la dirección MAC de este compute node. Recopile el inventario de este compute node e intente desplegar la imagen de nuevo."},
        {MSG_COMPUTE_NODE_NOT_UNLOCKED, "DNZFM8773E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque este compute node no está desbloqueado. En Flex System Manager, solicite acceso al compute node e intente desplegar la imagen de nuevo."},
        {MSG_COMPUTE_NODE_OFFLINE, "DNZFM8774E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque este compute node está fuera de línea. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node. Verifique la conexión con el compute node e intente desplegar la imagen de nuevo."},
        {MSG_MISSING_POWER_TASKS, "DNZFM8775E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque este compute node no tiene una tarea asociada de reinicio o encendido. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node. Verifique la conexión con el compute node e intente desplegar la imagen de nuevo."},
        {MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE, "DNZFM8776E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque Flex System Manager no puede determinar qué chassis gestiona este compute node. Recopile el inventario del chassis que gestiona este compute node e intente desplegar la imagen de nuevo."},
        {MSG_CHASSIS_NOT_UNLOCKED, "DNZFM8777E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque el chassis \"{2}\" (\"{3}\") que gestiona este compute node no está desbloqueado. Ejecute Solicitar acceso al chassis e intente desplegar la imagen de nuevo."},
        {MSG_CHASSIS_OFFLINE, "DNZFM8778E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque el chassis \"{2}\" (\"{3}\") que gestiona este compute node está fuera de línea. Asegúrese de que el chassis esté en ejecución y de que exista una conexión de red entre Flex System Manager y el chassis. Verifique la conexión con el chassis e intente desplegar la imagen de nuevo."},
        {MSG_ACQUIRED_DEPLOYMENT_LOCK, "DNZFM8779I Se ha adquirido el bloqueo de despliegue de imagen para el compute node \"{0}\" (\"{1}\")."},
        {MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, "DNZFM8780E Se ha producido una excepción al adquirir un bloqueo de despliegue de imagen para el compute node \"{0}\". El error asociado es \"{1}\"."},
        {MSG_DEPLOYMENT_VALIDATION_SUCCESS, "DNZFM8781I La validación previa al despliegue ha finalizado satisfactoriamente para todos los compute nodes especificados."},
        {MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT, "DNZFM8782E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node ha excedido el tiempo de espera mientras preparaba el despliegue de imágenes en \"{2}\". Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_DEPLOYMENT_PREPARATION_SUCCESS, "DNZFM8783I Toda la preparación de compute nodes de destino válidos para el despliegue de imágenes ha finalizado satisfactoriamente."},
        {MSG_START_DEPLOYMENT_MONITORING, "DNZFM8784I Se ha iniciado la supervisión de \"{0}\" despliegues de imágenes para los compute nodes \"{1}\"."},
        {MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, "DNZFM8785E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node ha excedido el tiempo de espera porque su estado no se ha actualizado desde \"{2}\" en los últimos {3} minutos. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS, "DNZFM8786I El despliegue de imágenes ha finalizado satisfactoriamente en el compute node \"{0}\" (\"{1}\")."},
        {MSG_DEPLOYMENT_SUCCESS,"DNZFM8787I El despliegue de imágenes ha finalizado satisfactoriamente para todos los compute nodes especificados."},
        {MSG_NODE_CREATION_FAILED_1, "DNZFM8788E El proceso de despliegue del sistema operativo no ha finalizado para el compute node. El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido crear un perfil de nodo para este compute node."},
        {MSG_NODE_CREATION_FAILED_2, "DNZFM8789E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque se ha producido una excepción interna mientras se creaba un perfil de nodo para este compute node."},
        {MSG_NODE_GET_FAILED_1, "DNZFM8790E El proceso de despliegue del sistema operativo no ha finalizado para el compute node. El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido obtener información de perfil de nodo para este compute node."},
        {MSG_NODE_GET_FAILED_2, "DNZFM8791E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node no ha finalizado porque no se ha encontrado un perfil de nodo para este compute node."},		
        {MSG_NODE_DELETE_FAILED_1, "DNZFM8792W No se ha podido obtener información del perfil de nodo para el compute node."},
        {MSG_CREATE_BOOTABLE_ISO_FAILED_1, "DNZFM8793E El proceso de despliegue del sistema operativo no ha finalizado para el compute node. El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido crear una imagen ISO arrancable para este compute node."},
        {MSG_CREATE_BOOTABLE_ISO_FAILED_2, "DNZFM8794E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido crear una imagen ISO arrancable para este compute node."},
        {MSG_MOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8795E El proceso de despliegue del sistema operativo no ha finalizado para el compute node. El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido montar el soporte remoto en este compute node. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_MOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8796E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido montar el soporte remoto \"{2}\" en este compute node. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_MOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8797E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido montar el soporte remoto \"{2}\" en este compute node (el código de error es \"{3}\"). Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8798E No se ha podido desmontar un ISO arrancable porque falta información sobre el compute node."},
        {MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8799E No se ha podido desmontar el soporte remoto \"{0}\" del compute node \"{1}\" (\"{2}\")."},
        {MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8800E Se ha producido un error \"{0}\" durante el desmontaje del soporte remoto \"{1}\" del compute node \"{2}\" (\"{3}\")."},
        {MSG_BOOT_SEQUENCE_FAILED_1, "DNZFM8801E El proceso de despliegue del sistema operativo no ha finalizado para el compute node. El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido modificar la secuencia de arranque UEFI para este compute node. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_BOOT_SEQUENCE_FAILED_2, "DNZFM8802E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no ha podido modificar la secuencia de arranque UEFI para este compute node. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_RESTART_COMPUTE_NODE_FAILED_1, "DNZFM8803E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes no ha finalizado porque este compute node no se ha reiniciado."},
        {MSG_RESTART_COMPUTE_NODE_FAILED_2, "DNZFM8804E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes no ha finalizado porque Flex System Manager no puede reiniciarse o encenderse en este compute node. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_ADMIN_USER_NOT_FOUND, "DNZFM8805E No se puede determinar el ID de usuario del administrador del sistema de Flex System Manager para la operación de montaje de soporte remoto."},
        {MSG_ADMIN_USER_PWD_NOT_FOUND, "DNZFM8806E No se puede determinar la contraseña de Flex System Manager para la cuenta de usuario de administrador del sistema \"{0}\"."},
        {MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE, "DNZFM8807E Se ha producido un error interno debido a un valor no válido o que falta para la propiedad \"{0}\" en el archivo FlexCat.properties."},
        {MSG_INVALID_JSON, "DNZFM8808E Se ha producido un error interno (respuesta JSON \"{0}\")"},
        {MSG_BAD_HTTP_OPERATION,"DNZFM8809E El método REST \"{0}\" no está soportado."},
        {MSG_DEPLOYMENT_STATUS_UPDATE,"DNZFM8810I El estado de despliegue de imágenes para compute node \"{0}\" (\"{1}\") se ha actualizado a \"{2}\"."},
        {MSG_INVALID_DEPLOYMENT_STATUS,"DNZFM8811E Se ha notificado un estado de despliegue de imagen no válido \"{0}\" para el despliegue de imagen \"{1}\"."},
        {MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS, "DNZFM8812W El despliegue de imagen para el compute node \"{0}\" no está en curso."},
        {MSG_NODE_CREATED_SUCCESS, "DNZFM8813I Se ha creado un perfil de nodo satisfactoriamente para el despliegue de imagen para el compute node \"{0}\" (\"{1}\") utilizando el nombre de perfil de nodo \"{2}\"."},
        {MSG_BOOTABLE_ISO_CREATED_SUCCESS, "DNZFM8814I Se ha creado satisfactoriamente una imagen ISO arrancable para el compute node \"{0}\" (\"{1}\") y el nombre de imagen \"{2}\"."},
        {MSG_BOOTABLE_ISO_MOUNTED_SUCCESS, "DNZFM8815I Se ha montado satisfactoriamente una imagen ISO \"{0}\" en el compute node \"{1}\" (\"{2}\")."},
        {MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS, "DNZFM8816I La secuencia de orden de arranque de UEFI se ha modificado satisfactoriamente para el compute node \"{0}\" (\"{1}\")."},
        {MSG_RESTART_COMPUTE_NODE_SUCCESS, "DNZFM8817I Reiniciando compute node \"{0}\" (\"{1}\") para que arranque desde la imagen ISO montada \"{2}\"."},
        {MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS, "DNZFM8818I La preparación del despliegue de imagen ha finalizado satisfactoriamente para el compute node \"{0}\" (\"{1}\")."},
        {MSG_RESTART_COMPUTE_NODE_FAILED_3, "DNZFM8819E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). Se ha producido un error al intentar reiniciar el nodo de cálculo. Espere varios minutos y compruebe que la imagen se haya desplegado satisfactoriamente en el compute node al intentar descubrir el sistema operativo mediante IBM Flex System Manager."},
        {MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT, "DNZFM8820E El proceso de despliegue del sistema operativo no ha finalizado para el compute node \"{0}\" (\"{1}\"). El proceso de despliegue de imágenes para este compute node ha excedido el tiempo de espera porque su estado no se ha actualizado desde \"{2}\" en los últimos {3} minutos. Asegúrese de que el compute node esté en ejecución y de que exista una conexión de red entre Flex System Manager y el compute node."},
        {MSG_DISCOVER_OS, "DNZFM8821I Descubriendo el sistema operativo que se acaba de instalar \"{0}\" que se ejecuta en el compute node \"{1}\" (\"{2}\")."},
        {MSG_OS_DISCOVERY_FAILED,"DNZFM8822E No se ha podido descubrir el sistema operativo que se acaba de instalar \"{0}\" que se ejecuta en el compute node \"{1}\" (\"{2}\")."},
        {MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS, "DNZFM8823I El despliegue de imagen ha finalizado satisfactoriamente para el compute node \"{0}\" (\"{1}\")."},
        {MSG_DEPLOYMENT_WITH_ERROR_SUCCESS, "DNZFM8824I El despliegue de imagen ha finalizado con errores. Se han producido errores al intentar desplegar el sistema operativo en el compute nodes. Consulte los mensajes anteriores de este registro de trabajo para obtener información sobre los errores."},
		{MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR, "DNZFM8825E No se han aplicado valores globales. La modalidad de asignaciones IP para los despliegues de imágenes no se ha podido modificar si hay imágenes que se están desplegando actualmente. Espere hasta que se hayan desplegado todas las imágenes y vuelva a intentar la operación."},
		{MSG_IMMv2_FIRMWARE_VERSION_ERROR, "DNZFM8826E El sistema operativo no se ha podido desplegar para el compute node \"{0}\" (\"{1}\"). La versión de firmware instalada de IMM \"{2}\" no es igual o mayor que la versión mínima necesaria de \"{3}\". Actualice el firmware para este compute node e intente desplegar la imagen de sistema operativo de nuevo."},
        {MSG_UEFI_FIRMWARE_VERSION_ERROR, "DNZFM8827E El sistema operativo no se ha podido desplegar para el compute node \"{0}\" (\"{1}\"). La versión de firmware instalada de UEFI \"{2}\" no es igual o mayor que la versión mínima necesaria de \"{3}\". Actualice el firmware para este compute node e intente desplegar la imagen de sistema operativo de nuevo."},
        {MSG_NOT_ENOUGH_FREE_SPACE_ERROR, "DNZFM8828E El sistema operativo no se ha podido desplegar para el compute node \"{0}\" (\"{1}\"). IBM Flex System Manager no puede desplegar el sistema operativo en el nodo de cálculo porque no hay suficiente espacio de almacenamiento libre en IBM Flex System Manager para alojar la imagen ISO arrancable."},
        {MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION, "DNZFM8829E El nombre de imagen de sistema operativo especificado no se ha encontrado en el inventario de IBM Flex System Manager."},
        {MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM8830E Faltan uno o varios parámetros necesarios. Para obtener más información sobre las opciones necesarias, consulte la ayuda que está disponible para el mandato."},
        {MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM8831E Uno o varios parámetros no son válidos. Para obtener más información sobre las opciones, consulte la ayuda que está disponible para el mandato."},
        {MSG_CLI_XCAT_SERVER_ERROR, "DNZFM8832E La operación de reinicio del servidor xCat ha finalizado con un error. Código de retorno: {0}."},
        {MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY, "DNZFM8833I No hay imágenes de sistema operativo que mostrar."},
        {MSG_CLI_OS_NAME_FOUND, "DNZFM8834I El nombre de imagen de sistema operativo especificado se ha encontrado en el inventario de IBM Flex System Manager."},
        {MSG_CLI_DELETE_OS_FAILED, "DNZFM8835E El perfil de sistema operativo especificado no puede suprimirse."},
        {MSG_CLI_DELETE_REST_CALL_FAILED, "DNZFM8836E El perfil de sistema operativo especificado no puede suprimirse. Se ha producido un error interno (llamada REST) mientras se intentaba suprimir el perfil de sistema operativo."},
        {MSG_CLI_DELETE_NO_OS_SPECIFIED, "DNZFM8837E No se ha especificado ninguna imagen de sistema operativo para suprimirla."},
        {MSG_CLI_DELETE_EXTRA_OS_SPECIFIED, "DNZFM8838E Sólo puede especificarse una imagen de sistema operativo cada vez para su supresión."},
        {MSG_IMPORT_HAS_STARTED, "DNZFM8839I La operación de importación se ha iniciado."},
        {MSG_IMPORT_MAX_IMAGES_REACHED, "DNZFM8840E Se ha alcanzado el número máximo de sistemas operativos importados. IBM Flex System Manager da soporte a un máximo de {0}\" imágenes de sistemas operativos importados. Suprima una imagen de sistema operativo, utilizando smcli deleteosimage, e intente la operación de importación de nuevo.\" "}
    };
}
