/*
 * Supplies Brazilian Portuguese display text for an operating-system deployment and image-import
 * service through Java's ResourceBundle mechanism. Each public String key constant is spelled
 * exactly like its own name, so the same constant serves as the Java identifier and as the lookup
 * key. The CONTENTS table pairs every key with its translated text. ResourceBundle.getBundle
 * selects this class for a pt_BR locale and builds its key map from getContents on the first
 * lookup, after which getString(key) returns the raw text. Texts containing {n} placeholders still
 * have to be filled in by the caller, for example with java.text.MessageFormat.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents needs overriding; handleGetObject and getKeys
 * come from the superclass and work from the array it returns. The _pt_BR suffix is what the
 * ResourceBundle naming convention matches against Locale("pt", "BR"), so renaming the class would
 * stop getBundle from picking it for that locale.
 */
public class ServerMRI_pt_BR extends ListResourceBundle
{
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " + "OCO Materiais de Origem (C) Copyright IBM Corp. (2012). "
            + "Todos os Direitos Reservados O c\u00F3digo fonte para este programa n\u00E3o " + "\u00E9 publicado nem de qualquer outra forma desassociado de seus segredos "
            + "comerciais, independentemente do que tenha sido registrado no U.S. Copyright Office.";

    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_pt-BR";

    /* status messages */
    public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
    public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
    public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";
    /**
     * These keys are declared in the same order as their rows in CONTENTS, which makes the two
     * lists easy to compare side by side when a status is added. Lookup is by key, so position has
     * no effect on which text is returned.
     */
    public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";
    public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";
    public static final String DEPLOY_NODE_CREATED = "DEPLOY_NODE_CREATED";
    public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
    public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
    /**
     * The ITE_ prefixed keys are looked up like any other key. Their texts describe the compute
     * node restarting, having restarted and being prepared for installation, and none of them
     * takes an argument.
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
     * UNKNOWN maps to a label saying that the deployment status is unknown. getString throws
     * MissingResourceException for any key absent from this bundle and its parent chain. A status
     * string without a row of its own therefore produces an exception rather than falling back to
     * this text.
     */
    public static final String UNKNOWN = "UNKNOWN";

    /* addressing modes */
    public static final String AUTOULA = "AUTOULA";
    /**
     * AUTOULA and DHCPv4 label the two IP addressing modes, automatic IPv6 ULA and IPv4 DHCP. Keys
     * are compared exactly and are case-sensitive, so a lookup with "DHCPV4" would not match this
     * row.
     */
    public static final String DHCPv4 = "DHCPv4";

    /* CLI messages */
    public static final String CLI_OS_NAME = "CLI_OS_NAME";
    /**
     * CLI_OS_NAME is the only text in this group with a placeholder: formatting it with the
     * argument "alpha" gives "Nome do SO: alpha". CLI_OS_PROFILES is a bare heading ending in a
     * colon and takes no argument.
     */
    public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";

    /**
     * From here on, every text begins with a DNZFM identifier. Its four-digit numbers run
     * consecutively in table order, from 8750 at MSG_NO_IMAGE_SPECIFIED to 8840 at
     * MSG_IMPORT_MAX_IMAGES_REACHED, and each is followed by one letter. A message appended at the
     * end would continue the sequence at 8841. The numbers are literal text, and nothing in the
     * code checks them.
     */
    public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
    public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
    public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";

    /**
     * MSG_INTERNAL_ERROR and MSG_XCAT_SERVICE_PROBLEM take no arguments. Both texts tell the user
     * to retry the command, the second after a restart, and to contact support if the problem
     * persists.
     */
    public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
    public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
    public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
    /**
     * The only argument is the return code, so formatting with {0} = 12 ends the text with "Código
     * de retorno: 12.". Under a pt_BR locale, MessageFormat renders a large Integer with grouping,
     * for example 1500 as "1.500". Passing the code as a String keeps its digits unchanged.
     */
    public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
    public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
    public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
    /**
     * MSG_NO_IMAGES_TO_DISPLAY has an E-suffixed identifier and reports that imported operating
     * systems could not be retrieved. MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY, further down, is a
     * separate I-suffixed text for an empty list, so the two keys are not interchangeable.
     */
    public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";

    /**
     * MSG_SERVICE_NOT_INITIALIZED has a W-suffixed identifier and takes no arguments. Its text
     * says that information about the manager and its managed chassis is still being collected.
     */
    public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
    public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
    public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
    /**
     * Needs three arguments in this order: the count of deployments in progress as {0}, the newly
     * requested count as {1}, and the maximum as {2}. With 3, 2 and 4 the text shows "3", "2" and
     * "4" inside double quotes. The escaped quotes are ordinary characters to both Java and
     * MessageFormat.
     */
    public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
    public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
    /**
     * MSG_SERVICE_UNAVAILABLE takes the service name as {0}, and MSG_INVALID_IMAGE_DEPLOYMENT_DATA
     * on the next line takes the offending data as {0}. Both wrap the argument in literal double
     * quotes.
     */
    public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
    public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";

    /**
     * Accepts one argument, shown inside quotes and parentheses, so with {0} = x the rendered text
     * ends in ("x").
     */
    public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";

    /**
     * The deployment texts identify a compute node either by {0} alone or by the pair {0} ("{1}").
     * MSG_MISSING_DEPLOYMENT_IMAGE_INFO uses only {0}, so MessageFormat would silently ignore a
     * second argument passed to it.
     */
    public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
    /**
     * Has no placeholder, unlike MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE declared further down, which
     * takes the node as {0} and the error text as {1}. The two keys differ only by the _1 suffix,
     * so each call must pick the key that matches the arguments it actually has.
     */
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";
    /**
     * MSG_IMG_DEPLOYMENT_CONFLICT and MSG_INVALID_COMPUTE_NODE_TYPE on the next line each take
     * only the node as {0}.
     */
    public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
    public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
    /**
     * MSG_MISSING_MAC_ADDRESS through MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE each take two
     * arguments, rendered as {0} ("{1}"). With "n1" and "abc" the node appears as "n1" ("abc"). If
     * the second argument is missing, MessageFormat prints the literal {1} in its place instead of
     * failing.
     */
    public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
    public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
    public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
    public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
    public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
    /**
     * MSG_CHASSIS_NOT_UNLOCKED and MSG_CHASSIS_OFFLINE need four arguments: the node pair in {0}
     * and {1}, then the managing chassis pair in {2} and {3}.
     */
    public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
    public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";

    /* Flex System Manager task messages */
    public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
    /**
     * MSG_ACQUIRED_DEPLOYMENT_LOCK, declared just above, takes the node pair as {0} and {1}. This
     * failure key also takes two arguments, but its {1} is the associated error text rather than a
     * second node identifier.
     */
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
    public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
    /**
     * Takes three arguments: the node pair and a third quoted value as {2}.
     * MSG_DEPLOYMENT_VALIDATION_SUCCESS and MSG_DEPLOYMENT_PREPARATION_SUCCESS on either side of
     * it take none.
     */
    public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
    /**
     * Puts {0} before {1}, each inside quotes. MessageFormat formats an argument that is neither a
     * number nor a date through its toString, so a collection passed here would appear in its
     * toString form.
     */
    public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
    /**
     * Takes four arguments: the node pair, then {2} as the status that was not updated, and {3} as
     * a number of minutes. With 30 for {3} the text reads "nos últimos 30 minutos".
     * MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT, further down, has the same wording under a
     * different identifier.
     */
    public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
    public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";
    /**
     * The node-creation and node-get failures come in pairs. The _1 text names no node and has no
     * placeholder, while the _2 text takes the node pair as {0} and {1}. Several later failure
     * groups follow the same pattern.
     */
    public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
    public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
    public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
    public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";

    /**
     * W-suffixed and takes no arguments; its text is about failing to obtain node profile
     * information.
     */
    public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";

    /**
     * MSG_CREATE_BOOTABLE_ISO_FAILED_1 takes no arguments and _2 takes the node pair. Apart from
     * naming the node, both give the same explanation.
     */
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";
    /**
     * The three mount failures add arguments step by step. _1 has none, _2 adds the node pair and
     * the remote media as {2}, and _3 appends an error code as {3}.
     */
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";

    /**
     * The unmount failures order their arguments differently from the mount failures. _1 takes
     * none. _2 puts the remote media first as {0} and the node pair in {1} and {2}. _3 puts an
     * error in {0}, the media in {1} and the node pair in {2} and {3}. Passing mount-style
     * arguments to these keys would put the values in the wrong slots without any error.
     */
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";

    /**
     * The boot sequence failures follow the pair pattern: _1 has no placeholder, and _2 takes the
     * node pair as {0} and {1}.
     */
    public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
    public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";
    /**
     * Both of these restart failures take the node pair. MSG_RESTART_COMPUTE_NODE_FAILED_3,
     * declared further down, also takes only the pair, but its text tells the user to wait and
     * check whether the image was deployed anyway.
     */
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";
    /**
     * MSG_ADMIN_USER_NOT_FOUND takes no argument, and MSG_ADMIN_USER_PWD_NOT_FOUND takes only the
     * account name as {0}. Neither text has a slot for a password value.
     */
    public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
    public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
    /**
     * Takes the property name as {0}. The properties file name is fixed text inside the message,
     * not an argument.
     */
    public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";
    /**
     * MSG_INVALID_JSON places the response in {0} inside parentheses and ends without a period.
     * MSG_BAD_HTTP_OPERATION on the next line places the REST method name in {0}.
     */
    public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
    public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION";
    /**
     * Takes the node pair and the new status as {2}. MSG_INVALID_DEPLOYMENT_STATUS, next, instead
     * puts the reported status in {0} and the image deployment in {1}.
     */
    public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
    public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
    public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";
    /**
     * MSG_NODE_CREATED_SUCCESS and MSG_BOOTABLE_ISO_CREATED_SUCCESS take the node pair first and
     * then a name as {2}. MSG_BOOTABLE_ISO_MOUNTED_SUCCESS reverses this, with the image name
     * first as {0} and the node pair in {1} and {2}.
     */
    public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
    public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
    /**
     * Takes the node pair and the mounted image name as {2}. MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS
     * before it and MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS after it take only the pair.
     */
    public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
    public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
    /**
     * Its text is identical to MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT except for the
     * identifier, and it takes the same four arguments, with {3} as the minute count.
     */
    public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
    /**
     * MSG_DISCOVER_OS and MSG_OS_DISCOVERY_FAILED both put the operating system name first as {0}
     * and the node pair in {1} and {2}.
     */
    public static final String MSG_DISCOVER_OS = "MSG_DISCOVER_OS";
    public static final String MSG_OS_DISCOVERY_FAILED = "MSG_OS_DISCOVERY_FAILED";
    public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
    /**
     * Takes no arguments. Its text points the reader to earlier messages in the task log for the
     * individual errors, so it adds to those messages rather than replacing them.
     */
    public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";
    /**
     * Takes no arguments. Its text says the global settings were not applied because the
     * addressing mode cannot change while images are being deployed.
     */
    public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";
    /**
     * The firmware texts on this line and the next take four arguments: the node pair, the
     * installed version as {2} and the minimum version as {3}. With "1.0" and "2.0", the text says
     * the installed "1.0" is not at or above "2.0".
     */
    public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";
    public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
    /**
     * MSG_NOT_ENOUGH_FREE_SPACE_ERROR takes the node pair. MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION,
     * next, takes no arguments.
     */
    public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";
    public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";

    /**
     * The two CLI argument errors take no arguments and refer the user to the command's help.
     * MSG_CLI_XCAT_SERVER_ERROR takes the return code as {0}, formatted the same way as the import
     * return code above.
     */
    public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
    public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
    public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";

    /**
     * MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY and MSG_CLI_OS_NAME_FOUND are I-suffixed and take no
     * arguments.
     */
    public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
    public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
    /**
     * The four delete texts from here on take no arguments. They distinguish a general failure, a
     * failed REST call, no image given and more than one image given.
     */
    public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
    public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
    public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
    public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
    /**
     * Takes no arguments. Its text says only that the import operation has started.
     */
    public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
    /**
     * Takes the maximum number of imported images as {0}. This key's row is the last one in
     * CONTENTS, and the double quotes in its text are escaped, so they stay part of the string.
     */
    public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";

    /**
     * Called by ListResourceBundle when it first needs the key-to-text map. Each inner array must
     * be a two-element pair of a String key and a non-null value. The superclass casts the first
     * element to String and throws NullPointerException for a null key or value.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every call yields the same
        // object. Any write into it would change the table for every later load.
        return CONTENTS;
    }

    private static final Object[][] CONTENTS =
    {
        /*
         * Status messages
         */

    { NO_OS_DEPLOY, "Nenhum SO Implementado" },
    { DEPLOY_FAILED, "Implementação de SO com Falha" },
    { DEPLOY_TERMINATED, "Implementação de SO Interrompida" },
    { OS_DEPLOY_INITIALIZATION, "Implementação de SO Iniciando" },
    { PRE_DEPLOY_VALIDATION_COMPLETED, "Validação pré-implementação" },
    { DEPLOY_NODE_CREATED, "Node Criado" },
    { BOOTABLE_ISO_CREATED, "ISO Inicializável Criado" },
    { BOOTABLE_ISO_MOUNTED, "ISO Inicializável Montado" },
    { ITE_BOOTORDER_MODIFIED, "Sequência da Ordem de Inicialização Modificada" },
    { ITE_RESTARTING, "Compute Node Reinicializando" },
    { ITE_RESTARTED, "Compute Node Reiniciado" },
    { ITE_INSTALL_PREP, "Preparando o Servidor para Instalação do SO" },
    { INSTALLING_OS, "Instalando o SO" },
    { INSTALLING_OS_POST, "Processo de Pós-instalação" },
    { INSTALLATION_COMPLETED, "Instalação do SO Concluída" },
    { DISCOVER_INSTALLED_OS, "Descoberta do SO Iniciada" },
    { POST_DEPLOY_CLEANUP, "Limpeza Pós-implementação" },
    { UNKNOWN, "Status da Implementação do SO Desconhecido" },

    /*
     * Addressing Modes
     */
    { AUTOULA, "Modo de Endereçamento IPv6 ULA Automático" },
    { DHCPv4, "Modo de Endereçamento IPv4 DHCP" },

    /*
     * CLI Messages
     */
    { CLI_OS_NAME, "Nome do SO: {0}" },
    { CLI_OS_PROFILES, "Perfis do SO:" },

    { MSG_NO_IMAGE_SPECIFIED,
      "DNZFM8750E Um arquivo de imagem do sistema operacional válido em um formato ISO deve ser especificado." },
    { MSG_ONLY_ONE_IMAGE_ALLOWED,
      "DNZFM8751E Apenas uma arquivo de imagem do sistema operacional pode ser especificado por vez." },
    { MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E A imagem do sistema operacional especificada não existe." },

    { MSG_INTERNAL_ERROR,
      "DNZFM8753E Ocorreu um erro interno ao importar a imagem. Tente o comando novamente. Se o problema persistir, entre em contato com o Suporte." },
    { MSG_XCAT_SERVICE_PROBLEM,
      "DNZFM8754E O serviço de implementação encontrou um problema durante a importação da imagem. Reinicie o Flex System Manager e tente o comando novamente. Se o problema persistir, entre em contato com o Suporte." },
    { MSG_INVALID_IMAGE_SPECIFIED,
      "DNZFM8755E A imagem do sistema operacional especificada não é válida. Tente o comando novamente e especifique uma imagem do sistema operacional suportada." },
    { MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE,
      "DNZFM8756W Foi retornado um código de retorno ao importar a imagem. Código de retorno: {0}." },
    { MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I A imagem foi importada com sucesso." },
    { MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I A operação de importação continuará a ser executada em segundo plano." },
    { MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E Os sistemas operacionais importados não puderam ser recuperados." },

    /* Common deployment messages */
    { MSG_SERVICE_NOT_INITIALIZED,
      "DNZFM8760W Ainda estão sendo coletadas informações sobre o Flex System Manager e seu chassi gerenciado." },
    { MSG_INVALID_TASK_ACT_CONTEXT,
      "DNZFM8761E O contexto de ativação de tarefa inválido é passado. Tente novamente a operação com o contexto de ativação válido." },
    { MSG_NO_COMPUTE_NODES,
      "DNZFM8762E Pelo menos um compute node deve ser especificado para a implementação da imagem. Tente novamente a operação com um compute node válido." },
    { MSG_EXCEED_MAX_CONCURRENT_DEPLOY,
      "DNZFM8763E O número de implementações de imagem em andamento (\"{0}\") e as implementações de imagem recém-solicitadas (\"{1}\") excede o número máximo de imagens que podem ser implementadas ao mesmo tempo. É possível implementar um máximo de \"{2}\") imagens ao mesmo tempo." },
    { MSG_MISSING_IMAGE_DEPLOYMENT_DATA,
      "DNZFM8764E Os dados de implementação de imagem necessários estão ausentes no contexto de ativação da tarefa." },
    { MSG_SERVICE_UNAVAILABLE, "DNZFM8765E O serviço \"{0}\" não está disponível." },
    { MSG_INVALID_IMAGE_DEPLOYMENT_DATA,
      "DNZFM8766E Ocorreu um erro interno enquanto o Flex System Manager estava tentando ativar o processo de implementação de imagem (dados de implementação de imagem inválidos \"{0}\")." },

    { MSG_JSON_PARSING_ERROR,
      "DNZFM8767E Ocorreu um erro interno ao tentar implementar uma imagem do sistema operacional (\"{0}\")." },

    /* OS deployment messages */
    { MSG_MISSING_DEPLOYMENT_IMAGE_INFO,
      "DNZFM8768E A imagem para compute node \"{0}\" não pode ser implementada. Ocorreu um erro interno (dados de implementação de imagem ausentes) ao tentar implementar a imagem do sistema operacional para o compute node." },

    { MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1,
      "DNZFM8769E Ocorreu um erro interno ao tentar implementar a imagem do sistema operacional." },

    { MSG_IMG_DEPLOYMENT_CONFLICT,
      "DNZFM8770E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\". O processo de implementação de imagem para esse compute node não foi concluído porque outra implementação de imagem já está em andamento para esse compute node." },
    { MSG_INVALID_COMPUTE_NODE_TYPE,
      "DNZFM8771E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\". O processo de implementação de imagem para esse compute node não foi concluído porque ele não é um recurso de servidor." },
    { MSG_MISSING_MAC_ADDRESS,
      "DNZFM8772E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação do sistema operacional não foi concluído para compute node porque o Flex System Manager não consegue identificar o endereço MAC para esse compute node. Colete o inventário desse compute node e tente implementar a imagem novamente." },
    { MSG_COMPUTE_NODE_NOT_UNLOCKED,
      "DNZFM8773E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node não foi concluído porque esse compute node não está desbloqueado. No Flex System Manager, solicite acesso ao compute node e tente implementar a imagem novamente." },
    { MSG_COMPUTE_NODE_OFFLINE,
      "DNZFM8774E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem para esse compute node não foi concluído porque esse compute node está offline. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node. Execute a verificação da conexão ao compute node e tente implementar a imagem novamente." },

    { MSG_MISSING_POWER_TASKS,
      "DNZFM8775E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node não foi concluído porque esse compute node não possui uma tarefa de reínicio ou ligamento associada. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node. Execute a verificação da conexão ao compute node e tente implementar a imagem novamente." },
    { MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE,
      "DNZFM8776E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação do sistema operacional não foi concluído para compute node porque o Flex System Manager não consegue determinar qual chassis está gerenciando este compute node. Colete o inventário do chassis gerenciando esse compute node e tente implementar a imagem novamente." },
    { MSG_CHASSIS_NOT_UNLOCKED,
      "DNZFM8777E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node não foi concluído porque o chassis \"{2}\" (\"{3}\") gerenciando este compute node não está desbloqueado. Execute a solicitação de acesso chassis e tente implementar a imagem novamente." },

    { MSG_CHASSIS_OFFLINE,
      "DNZFM8778E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node não foi concluído porque o chassis \"{2}\" (\"{3}\") gerenciando este compute node está offline. Certifique-se de que o chassis esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o chassis. Execute a verificação de conexão ao chassis e tente implementar a imagem novamente." },

    /* Flex System Manager task messages */
    { MSG_ACQUIRED_DEPLOYMENT_LOCK,
      "DNZFM8779I Bloqueio de implementação de imagem adquirido para compute node \"{0}\" (\"{1}\")." },
    { MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE,
      "DNZFM8780E Ocorreu uma exceção ao adquirir um bloqueio de implementação de imagem para compute node \"{0}\". O erro associado é \"{1}\"." },
    { MSG_DEPLOYMENT_VALIDATION_SUCCESS,
      "DNZFM8781I Validação de pré-implementação concluída com sucesso para todos os compute nodes especificados." },
    { MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT,
      "DNZFM8782E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). P processo de implementação de imagem para este compute node atingiu o tempo limite ao preparar-se para a implementação da imagem em \"{2}\". Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },
    { MSG_DEPLOYMENT_PREPARATION_SUCCESS,
      "DNZFM8783I Toda a preparação de compute nodes destinada válida para a implementação de imagem foi concluída com sucesso." },
    { MSG_START_DEPLOYMENT_MONITORING,
      "DNZFM8784I Iniciado o monitoramento das implementações de imagem \"{0}\" para compute nodes \"{1}\"." },
    { MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT,
      "DNZFM8785E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node atingiu o tempo limite porque seu status não foi atualizado de\"{2}\" nos últimos {3} minutos. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },
    { MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS,
      "DNZFM8786I A implementação de imagem foi concluída com sucesso no compute node \"{0}\" (\"{1}\")." },
    { MSG_DEPLOYMENT_SUCCESS,
      "DNZFM8787I A implementação de imagem foi concluída com sucesso para todos os compute nodes especificados." },

    /* Configuring Compute Node messages */
    { MSG_NODE_CREATION_FAILED_1,
      "DNZFM8788E O processo de implementação do sistema operacional não foi concluído para compute node. O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu criar um perfil do nó a para esse compute node." },
    { MSG_NODE_CREATION_FAILED_2,
      "DNZFM8789E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem para esse compute node não foi concluído porque ocorreu uma exceção interna ao criar um perfil do nó para esse compute node." },
    { MSG_NODE_GET_FAILED_1,
      "DNZFM8790E O processo de implementação do sistema operacional não foi concluído para compute node. O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu obter informações de perfil do nó a para esse compute node." },
    { MSG_NODE_GET_FAILED_2,
      "DNZFM8791E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem para esse compute node não foi concluído porque ocorreu um perfil do nó não foi localizado para esse compute node." },

    { MSG_NODE_DELETE_FAILED_1,
      "DNZFM8792W Falha ao obter informações do perfil do nó para o compute node." },

    /* ISO messages */
    { MSG_CREATE_BOOTABLE_ISO_FAILED_1,
      "DNZFM8793E O processo de implementação do sistema operacional não foi concluído para compute node. O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu criar uma imagem ISO inicializável a para esse compute node." },
    { MSG_CREATE_BOOTABLE_ISO_FAILED_2,
      "DNZFM8794E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu criar uma imagem ISO inicializável a para esse compute node." },

    { MSG_MOUNT_BOOTABLE_ISO_FAILED_1,
      "DNZFM8795E O processo de implementação do sistema operacional não foi concluído para compute node. O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu montar a mídia remota para esse compute node. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },
    { MSG_MOUNT_BOOTABLE_ISO_FAILED_2,
      "DNZFM8796E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu montar a mídia remota \"{2}\" para esse compute node. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },
    { MSG_MOUNT_BOOTABLE_ISO_FAILED_3,
      "DNZFM8797E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu montar a mídia remota \"{2}\" para esse compute node (código de erro \"{3}\"). Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },

    { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1,
      "DNZFM8798E Falha ao desmontar o ISO inicializável devido a informações ausentes sobre o compute node." },
    { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2,
      "DNZFM8799E Não foi possível desmontar a mídia remota \"{0}\" a partir do compute node \"{1}\" (\"{2}\")." },
    { MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3,
      "DNZFM8800E Um erro \"{0}\" ocorreu durante a desmontagem da mídia remota \"{1}\" de compute node \"{2}\" (\"{3}\")." },

    /* Boot Sequence Failure */
    { MSG_BOOT_SEQUENCE_FAILED_1,
      "DNZFM8801E O processo de implementação do sistema operacional não foi concluído para compute node. O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu modificar a sequência de inicialização UEFI para esse compute node. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },
    { MSG_BOOT_SEQUENCE_FAILED_2,
      "DNZFM8802E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu modificar a sequência de inicialização UEFI para esse compute node. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },

    /* Restart Compute Node Messages */
    { MSG_RESTART_COMPUTE_NODE_FAILED_1,
      "DNZFM8803E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node não foi concluído porque esse compute node não foi reiniciado." },
    { MSG_RESTART_COMPUTE_NODE_FAILED_2,
      "DNZFM8804E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem não foi concluído porque o Flex System Manager não conseguiu reiniciar ou ligar esse compute node. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },

    /* Invalid administrator user id */
    { MSG_ADMIN_USER_NOT_FOUND,
      "DNZFM8805E Não foi possível determinar o ID de usuário administrador do sistema do Flex System Manager para a operação de montagem de mídia remota." },
    { MSG_ADMIN_USER_PWD_NOT_FOUND,
      "DNZFM8806E Não foi possível determinar a senha do Flex System Manager para a conta do usuário administrador do sistema \"{0}\"." },

    { MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE,
      "DNZFM8807E Ocorreu um erro interno devido a um valor inválido ou ausente para a propriedade \"{0}\" no arquivo FlexCat.properties." },

    { MSG_INVALID_JSON, "DNZFM8808E Ocorreu um erro interno (resposta do JSON \"{0}\")" },
    { MSG_BAD_HTTP_OPERATION, "DNZFM8809E O método REST \"{0}\" não é suportado." },

    { MSG_DEPLOYMENT_STATUS_UPDATE,
      "DNZFM8810I Status da implementação de imagem para compute node \"{0}\" (\"{1}\") atualizado para \"{2}\"." },
    { MSG_INVALID_DEPLOYMENT_STATUS,
      "DNZFM8811E Status de implementação de imagem inválido \"{0}\" relatado para a implementação de imagem \"{1}\"." },
    { MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS,
      "DNZFM8812W A implementação de imagem para compute node \"{0}\" não está em andamento." },
    { MSG_NODE_CREATED_SUCCESS,
      "DNZFM8813I Um perfil do nó para a implementação de imagem foi criado com sucesso para compute node \"{0}\" (\"{1}\")usando o nome do perfil do nó de \"{2}\"." },
    { MSG_BOOTABLE_ISO_CREATED_SUCCESS,
      "DNZFM8814I Uma imagem ISO inicializável foi criada com sucesso para compute node \"{0}\" (\"{1}\") e nome da imagem \"{2}\"." },
    { MSG_BOOTABLE_ISO_MOUNTED_SUCCESS,
      "DNZFM8815I A imagem ISO inicializável \"{0}\" foi montada com sucesso para compute node \"{1}\" (\"{2}\")." },
    { MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS,
      "DNZFM8816I A sequência de ordem de inicialização UEFI foi modificada com sucesso para compute node \"{0}\" (\"{1}\")." },
    { MSG_RESTART_COMPUTE_NODE_SUCCESS,
      "DNZFM8817I Reiniciando compute node \"{0}\" (\"{1}\") para inicializar a partir da imagem iso montada\"{2}\"." },
    { MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS,
      "DNZFM8818I Preparação da implementação de imagem concluída com sucesso para compute node \"{0}\" (\"{1}\")." },

    { MSG_RESTART_COMPUTE_NODE_FAILED_3,
      "DNZFM8819E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). Ocorreu um erro ao tentar reiniciar o nó de cálculo. Aguarde vários minutos e verifique se a imagem foi implementada com sucesso no compute node tentando descobrir o sistema operacional por meio do IBM Flex System Manager." },

    { MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT,
      "DNZFM8820E O processo de implementação do sistema operacional não foi concluído para compute node \"{0}\" (\"{1}\"). O processo de implementação de imagem desse compute node atingiu o tempo limite porque seu status não foi atualizado de\"{2}\" nos últimos {3} minutos. Certifique-se de que o compute node esteja funcionando e de que haja uma conexão de rede ativa entre o Flex System Manager e o compute node." },

    { MSG_DISCOVER_OS,
      "DNZFM8821I Descobrindo o sistema operacional recém-instalado \"{0}\" em execução no compute node \"{1}\" (\"{2}\")." },
    { MSG_OS_DISCOVERY_FAILED,
      "DNZFM8822E O sistema operacional recém-instalado \"{0}\" em execução no compute node \"{1}\" (\"{2}\") não pôde ser descoberto." },

    { MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS,
      "DNZFM8823I Implementação de imagem concluída com sucesso para compute node \"{0}\" (\"{1}\")." },
    { MSG_DEPLOYMENT_WITH_ERROR_SUCCESS,
      "DNZFM8824I Implementação de imagem concluída com erros. Ocorreram erros ao tentar implementar o sistema operacional para o compute nodes. Verifique as mensagens anteriores neste log da tarefa para obter informações sobre os erros." },

    { MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR,
      "DNZFM8825E As configurações globais não foram aplicadas. O modo de designação de IP para as implementações de imagem não podem ser alteradas enquanto houver imagens atualmente sendo implementadas. Aguarde até que todas as imagens tenha sido implementadas e tente a operação novamente." },

    { MSG_IMMv2_FIRMWARE_VERSION_ERROR,
      "DNZFM8826E O sistema operacional não pode ser implementado para compute node \"{0}\" (\"{1}\"). A versão do firmware do IMM instalado \"{2}\" não está configurada na versão mínima ou acima do \"{3}\". Atualize o firmware para este compute node e tente implementar a imagem do sistema operacional novamente." },
    { MSG_UEFI_FIRMWARE_VERSION_ERROR,
      "DNZFM8827E O sistema operacional não pode ser implementado para compute node \"{0}\" (\"{1}\"). A versão do firmware UEFI instalado \"{2}\" não está configurada na versão mínima ou acima do \"{3}\". Atualize o firmware para este compute node e tente implementar a imagem do sistema operacional novamente." },

    { MSG_NOT_ENOUGH_FREE_SPACE_ERROR,
      "DNZFM8828E O sistema operacional não pode ser implementado para compute node \"{0}\" (\"{1}\"). O IBM Flex System Manager não pode implementar o sistema operacional no nó de cálculo porque não há espaço de armazenamento livre suficiente no IBM Flex System Manager para hospedar a imagem ISO inicializável." },
    
    { MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION,
      "DNZFM8829E O nome da imagem do sistema operacional especificado não foi localizado no inventário do IBM Flex System Manager." },
    
    { MSG_CLI_MISSING_USAGE_ARGUMENTS,
      "DNZFM8830E Um ou mais parâmetros necessários estão ausentes. Para obter informações sobre as opções necessárias, consulte a ajuda que está disponível para o comando." },
    { MSG_CLI_NOT_INUSE_ARGUMENTS,
      "DNZFM8831E Um ou mais parâmetros não são válidos. Para obter informações sobre as opções, consulte a ajuda que está disponível para o comando." },
    { MSG_CLI_XCAT_SERVER_ERROR,
      "DNZFM8832E A operação de reinicialização de servidor xCat foi concluída com um erro. Código de retorno: {0}." },    

    { MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY,
      "DNZFM8833I Nenhuma imagem do sistema operacional para exibição." },
    { MSG_CLI_OS_NAME_FOUND,
      "DNZFM8834I O nome da imagem do sistema operacional especificado foi localizado no inventário do IBM Flex System Manager." },
    { MSG_CLI_DELETE_OS_FAILED,
      "DNZFM8835E O perfil do sistema operacional especificado não pode ser excluído." },
    { MSG_CLI_DELETE_REST_CALL_FAILED,
      "DNZFM8836E O perfil do sistema operacional especificado não pode ser excluído. Ocorreu um erro interno (chamada REST) ao tentar excluir o perfil do sistema operacional." },
    { MSG_CLI_DELETE_NO_OS_SPECIFIED,
      "DNZFM8837E Nenhuma imagem do sistema operacional foi especificada para exclusão." },
    { MSG_CLI_DELETE_EXTRA_OS_SPECIFIED,
      "DNZFM8838E Apenas uma imagem do sistema operacional por vez pode ser especificada para exclusão." },
    
    { MSG_IMPORT_HAS_STARTED, "DNZFM8839I A operação de importação foi iniciada." },
    
    { MSG_IMPORT_MAX_IMAGES_REACHED,
      "DNZFM8840E O número máximo de sistemas operacionais importados foi atingido. O IBM Flex System Manager suporta um máximo de {0}\" imagens de sistema operacional importadas. Exclua uma imagem do sistema operacional usando smcli deleteosimage e tente a operação de importação novamente.\" " } };
}
