/*
 * Supplies Traditional Chinese (zh_TW) texts for deployment status labels, addressing-mode names,
 * command-line labels and numbered deployment and image-import messages, as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs each key with its localized text. ResourceBundle.getBundle picks
 * this class for the zh_TW locale, and ListResourceBundle calls getContents to build its key map,
 * from which it answers getString and getObject. Texts holding {0}, {1} and so on are
 * java.text.MessageFormat patterns, which the bundle returns unfilled.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through the implicit public
 * no-argument constructor, so adding a constructor that takes parameters, without also keeping a
 * no-argument one, would stop the bundle from loading. A key absent from CONTENTS is looked up in
 * the parent bundle if getBundle has set one; if no bundle in the chain has it, getString throws
 * MissingResourceException.
 */
public class ServerMRI_zh_TW extends ListResourceBundle {

    /**
     * This string has no row in CONTENTS, so it is only a compile-time constant and can't be
     * fetched through getString.
     */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM "
                    + "OCO Source Materials "
                    + "\u00a9 Copyright IBM Corp. (2012). All Rights Reserved "
                    + "The source code for this program is not published or other-"
                    + "wise divested of its trade secrets, irrespective of what has "
                    + "been deposited with the U.S. Copyright Office.";

    /**
     * This field has no row in CONTENTS and plays no part in bundle lookup, which getBundle
     * resolves from the class's binary name.
     */
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_zh-TW";

    /**
     * Each key's value is the constant's own name and is also the first element of a CONTENTS row,
     * so code that uses the constant and the bundle always agree. Code that looks the key up by a
     * literal string would stop matching if the value changed. Because these are compile-time
     * constants, the compiler copies the string into the classes that reference them, so those
     * classes must be recompiled after a change. The values in this group are short status labels,
     * with no message identifier and no placeholder.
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
    public static final String ITE_RESTARTING = "ITE_RESTARTING";
    public static final String ITE_RESTARTED = "ITE_RESTARTED";
    public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
    public static final String INSTALLING_OS = "INSTALLING_OS";
    public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
    public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
    public static final String DISCOVER_INSTALLED_OS = "DISCOVER_INSTALLED_OS";
    public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * The addressing-mode keys map to plain labels. Lookups compare keys exactly and are
     * case-sensitive, so a request for "DHCPV4" would not match DHCPv4.
     */
    public static final String AUTOULA = "AUTOULA";
    public static final String DHCPv4 = "DHCPv4";

    /**
     * CLI_OS_NAME's text has one {0} slot, filled with the first argument when the caller formats
     * the pattern. CLI_OS_PROFILES takes no argument.
     */
    public static final String CLI_OS_NAME = "CLI_OS_NAME";
    public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";

    public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
    public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
    public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
    public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
    public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
    public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
    /**
     * Its text has one {0} slot for a return code. Some texts, this one among them, end with a
     * space and a Unicode escape after the final punctuation, and getString returns those trailing
     * characters unchanged.
     */
    public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
    public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
    public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
    public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";
    public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
    public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
    public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
    /**
     * This pattern needs three arguments. {0} and {1} are the two counts the sentence adds
     * together, and {2} is the limit. MessageFormat treats double quotes as ordinary characters,
     * so each value appears inside literal quotes. Only a single quote starts a quoted section, so
     * any apostrophe added to a text must be doubled. A number argument is formatted with
     * grouping: under a comma-grouping locale, 1200 prints as "1,200".
     */
    public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
    public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";

    /**
     * MSG_SERVICE_UNAVAILABLE and MSG_INVALID_IMAGE_DEPLOYMENT_DATA each take a single {0}, which
     * the text shows inside quotes.
     */
    public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
    public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";

    /**
     * MSG_JSON_PARSING_ERROR and MSG_MISSING_DEPLOYMENT_IMAGE_INFO each take one {0}.
     */
    public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";
    public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
    /**
     * This _1 text has no placeholder. The related MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE takes a
     * node in {0} and an error in {1}. Passing arguments to the _1 pattern is harmless, because
     * MessageFormat ignores arguments the pattern never references.
     */
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";

    /**
     * Most per-node texts in this group take a node in {0} and a second node identifier in {1}.
     * The chassis texts add a chassis pair in {2} and {3}, four arguments in all.
     * MSG_IMG_DEPLOYMENT_CONFLICT and MSG_INVALID_COMPUTE_NODE_TYPE use only {0}. If fewer
     * arguments are passed than a pattern references, MessageFormat prints the missing ones
     * literally, such as "{1}".
     */
    public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
    public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
    public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
    public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
    public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
    public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
    public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
    public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
    public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";

    /**
     * MSG_ACQUIRED_DEPLOYMENT_LOCK takes {0} and {1}. MSG_DEPLOYMENT_VALIDATION_SUCCESS and
     * MSG_DEPLOYMENT_PREPARATION_SUCCESS take none.
     * MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT takes three, with {2} placed inside the
     * sentence.
     */
    public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
    public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
    public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
    /**
     * This text uses {1} before {0}. MessageFormat matches arguments by index, not by position in
     * the sentence, so the caller still passes the {0} value first.
     */
    public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
    /**
     * The text references {2} and {3} after the usual node pair, so it needs four arguments. {3}
     * is not quoted, and a number passed there is grouped by locale: under a comma-grouping
     * locale, 1500 becomes "1,500". MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT has the same
     * placeholder layout.
     */
    public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
    public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";

    /**
     * In the numbered pairs, the _1 text carries no placeholder and the _2 text names the node
     * through {0} and {1}, so the _1 form fits a call made without node arguments.
     */
    public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
    public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";

    public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
    public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";
    /**
     * MSG_NODE_DELETE_FAILED_1 has no placeholder.
     */
    public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";

    /**
     * MSG_CREATE_BOOTABLE_ISO_FAILED_1 takes no argument. _2 takes the node pair in {0} and {1}.
     */
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";

    /**
     * The mount texts grow by one slot each: _1 has none, _2 adds the media name in {2}, and _3
     * adds an error code in {3}.
     */
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";
    /**
     * The unmount texts put arguments in different slots. _2 has the media in {0} and the node in
     * {1} and {2}. _3 has an error in {0}, the media in {1} and the node in {2} and {3}. A single
     * argument array reused across _2 and _3 would therefore place the values in the wrong parts
     * of the sentence.
     */
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";

    /**
     * Both boot-sequence texts share one sentence. _1 takes no argument, and _2 takes the node
     * pair.
     */
    public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
    public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";

    /**
     * _1 and _2 each take the node pair. MSG_RESTART_COMPUTE_NODE_FAILED_3 is declared further
     * down, and declaration order has no effect on lookup.
     */
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";

    /**
     * MSG_ADMIN_USER_NOT_FOUND takes no argument. MSG_ADMIN_USER_PWD_NOT_FOUND takes an account
     * name in {0}, and MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE takes a property name in {0}.
     */
    public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
    public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
    public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";

    /**
     * MSG_INVALID_JSON and MSG_BAD_HTTP_OPERATION take one {0}. MSG_DEPLOYMENT_STATUS_UPDATE takes
     * three. MSG_INVALID_DEPLOYMENT_STATUS puts the status in {0} and the deployment in {1}.
     */
    public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
    public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION";
    public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
    public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
    public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";
    /**
     * Each success text from here through the restart one takes three arguments. In
     * MSG_BOOTABLE_ISO_MOUNTED_SUCCESS the image name comes first, in {0}, and the node pair
     * follows in {1} and {2}. The node-created, ISO-created and restart texts put the node pair
     * first. MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS and MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS take only
     * the node pair.
     */
    public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
    public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
    public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
    public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
    public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
    /**
     * Both OS-discovery texts put the operating-system name in {0} and the node pair in {1} and
     * {2}.
     */
    public static final String MSG_DISCOVER_OS = "MSG_DISCOVER_OS";
    public static final String MSG_OS_DISCOVERY_FAILED = "MSG_OS_DISCOVERY_FAILED";
    public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
    /**
     * MSG_DEPLOYMENT_WITH_ERROR_SUCCESS takes no argument.
     */
    public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";

    /**
     * The addressing-mode error takes no argument. The two firmware texts take four: the node
     * pair, then the installed level in {2} and the required level in {3}.
     * MSG_NOT_ENOUGH_FREE_SPACE_ERROR takes the node pair only.
     */
    public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";
    public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";
    public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
    public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";

    public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";

    /**
     * Among the command-line texts, only MSG_CLI_XCAT_SERVER_ERROR has a placeholder: a return
     * code in {0}.
     */
    public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
    public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
    public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";
    public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
    public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
    public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
    public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
    public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
    public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
    /**
     * MSG_IMPORT_HAS_STARTED takes no argument.
     */
    public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
    /**
     * Its text has one {0} slot. The double-quote characters in that text are copied out as
     * ordinary characters.
     */
    public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";

    /**
     * Returns the messages.
     *
     * @return Object[] [][] 回應至字串索引鍵的訊息物件陣列。
     */
    @Override
    public Object[][] getContents() {
        // Returns the CONTENTS field itself, not a copy. ListResourceBundle reads the rows the
        // first time a key is requested and stores them in its own map, so later lookups do not
        // call this method again for the same bundle instance.
        return CONTENTS;
    }

    /**
     * Static initialization fills this array when the class initializes, before any instance can
     * call getContents, so declaring it after that method is harmless. Each row is a {key, text}
     * pair. ListResourceBundle throws NullPointerException for a null key or value while building
     * its map, and for a repeated key the later row replaces the earlier one. Unicode escapes in
     * the texts are turned into characters by the compiler before parsing, so each behaves like
     * the same character typed directly.
     */
    private static final Object[][] CONTENTS = {
            {NO_OS_DEPLOY, "未部署 OS"},
            {DEPLOY_FAILED, "OS 部署失敗"},
            {DEPLOY_TERMINATED, "已停止 OS 部署"},
            {OS_DEPLOY_INITIALIZATION, "正在開始 OS 部署"},
            {PRE_DEPLOY_VALIDATION_COMPLETED, "前置部署驗證"},
            {DEPLOY_NODE_CREATED, "已建立 Node"},
            {BOOTABLE_ISO_CREATED, "已建立可開機 ISO"},
            {BOOTABLE_ISO_MOUNTED, "已裝載可開機 ISO"},
            {ITE_BOOTORDER_MODIFIED, "已修改開機順序"},
            {ITE_RESTARTING, "正在將 Compute Node 重新開機"},
            {ITE_RESTARTED, "已重新啟動 Compute Node"},
            {ITE_INSTALL_PREP, "正在準備伺服器以安裝 OS"},
            {INSTALLING_OS, "正在安裝 OS"},
            {INSTALLING_OS_POST, "正在處理後置安裝"},
            {INSTALLATION_COMPLETED, "已完成 OS 安裝"},
            {DISCOVER_INSTALLED_OS, "已啟動 OS 探索"},
            {POST_DEPLOY_CLEANUP, "後置部署清理"},
            {UNKNOWN, "不明 OS 部署狀態"},
            {AUTOULA, "自動 IPv6 ULA 定址模式"},
            {DHCPv4, "DHCP IPv4 定址模式"},
            {CLI_OS_NAME, "OS 名\u7a31\uff1a{0}"},
            {CLI_OS_PROFILES, "OS 設定檔\uff1a"},

            {MSG_NO_IMAGE_SPECIFIED, "DNZFM8750E 必須指定 ISO 格式的有效作業系統映像檔。"},
            {MSG_ONLY_ONE_IMAGE_ALLOWED, "DNZFM8751E 一次只能指定一個作業系統映像檔。 \u3000"},
            {MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E 所指定的作業系統映像檔不存在。 \u3000"},
            {MSG_INTERNAL_ERROR, "DNZFM8753E 匯入映像檔時發生內部錯誤。請再次嘗試指令。如果仍有問題，請聯絡「支援中心」。"},
            {MSG_XCAT_SERVICE_PROBLEM, "DNZFM8754E 匯入映像檔時，部署服務發生問題。請重新啟動 Flex System Manager，然後再次嘗試指令。如果仍有問題，請聯絡「支援中心」。"},
            {MSG_INVALID_IMAGE_SPECIFIED, "DNZFM8755E 所指定的作業系統映像檔無效。請指定支援的作業系統映像檔，然後再次嘗試指令。"},
            {MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE, "DNZFM8756W 匯入映像檔時傳回了預期的回覆碼。回覆碼：{0}。 \u3000"},
            {MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I 已順利匯入映像檔。"},
            {MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I 匯入作業將繼續在背景執行。 \u3000"},
            {MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E 無法擷取所匯入的作業系統。"},
            {MSG_SERVICE_NOT_INITIALIZED, "DNZFM8760W 仍在收集 Flex System Manager 及其所管理機箱的相關資訊。"},
            {MSG_INVALID_TASK_ACT_CONTEXT, "DNZFM8761E 所傳遞的作業啟動環境定義無效。請以有效的啟動環境定義重試作業。"},
            {MSG_NO_COMPUTE_NODES, "DNZFM8762E 必須至少指定一個 compute node，用於部署映像檔。請以有效的 compute node 重試作業。"},
            {MSG_EXCEED_MAX_CONCURRENT_DEPLOY, "DNZFM8763E 正在部署的映像檔數目 (\"{0}\") 及新要求部署的映像檔數目 (\"{1}\") 之和，超出了可以同時部署的映像檔數目上限。您最多可以同時部署 (\"{2}\") 個映像檔。"},
            {MSG_MISSING_IMAGE_DEPLOYMENT_DATA, "DNZFM8764E 作業啟動環境定義中遺漏了必要的映像檔部署資料。"},

            {MSG_SERVICE_UNAVAILABLE, "DNZFM8765E \"{0}\" 服務無法使用。"},
            {MSG_INVALID_IMAGE_DEPLOYMENT_DATA, "DNZFM8766E 當 Flex System Manager 嘗試啟動映像檔部署程序時，發生內部錯誤（映像檔部署資料 \"{0}\" 無效）。"},

            {MSG_JSON_PARSING_ERROR, "DNZFM8767E 嘗試部署作業系統映像檔時，發生內部錯誤 (\"{0}\")。"},
            {MSG_MISSING_DEPLOYMENT_IMAGE_INFO, "DNZFM8768E 無法部署 compute node \"{0}\" 的映像檔。嘗試部署 compute node 的作業系統映像檔時，發生內部錯誤（遺漏了映像檔部署資料）。"},
            {MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1, "DNZFM8769E 嘗試部署作業系統映像檔時，發生內部錯誤。"},

            {MSG_IMG_DEPLOYMENT_CONFLICT, "DNZFM8770E compute node \"{0}\" 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為此 compute node 正在執行另一個映像檔部署程序。"},
            {MSG_INVALID_COMPUTE_NODE_TYPE, "DNZFM8771E compute node \"{0}\" 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為此 compute node 不是伺服器資源。"},
            {MSG_MISSING_MAC_ADDRESS, "DNZFM8772E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為 Flex System Manager 無法識別此 compute node 的 MAC 位址。請收集此 compute node 的配備盤點，然後再次嘗試部署映像檔。"},
            {MSG_COMPUTE_NODE_NOT_UNLOCKED, "DNZFM8773E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為此 compute node 未解除鎖定。從 Flex System Manager，要求存取 compute node，然後再次嘗試部署映像檔。"},
            {MSG_COMPUTE_NODE_OFFLINE, "DNZFM8774E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為此 compute node 已離線。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。請執行驗證 compute node 連線作業，然後再次嘗試部署映像檔。"},
            {MSG_MISSING_POWER_TASKS, "DNZFM8775E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為此 compute node 沒有相關聯的重新啟動或開啟電源作業。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。請執行驗證 compute node 連線作業，然後再次嘗試部署映像檔。"},
            {MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE, "DNZFM8776E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為 Flex System Manager 無法判定哪個 chassis 正在管理此 compute node。請收集 chassis（管理此 compute node）的配備盤點，然後再次嘗試部署映像檔。"},
            {MSG_CHASSIS_NOT_UNLOCKED, "DNZFM8777E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為管理此 compute node 的 chassis \"{2}\" (\"{3}\") 未解除鎖定。請執行要求存取 chassis 作業，然後再次嘗試部署映像檔。"},
            {MSG_CHASSIS_OFFLINE, "DNZFM8778E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為管理此 compute node 的 chassis \"{2}\" (\"{3}\") 已離線。請確保 chassis 在運作中，且 Flex System Manager 與 chassis 之間具有工作中網路連線。請執行驗證 chassis 連線作業，然後再次嘗試部署映像檔。"},

            {MSG_ACQUIRED_DEPLOYMENT_LOCK, "DNZFM8779I 已獲得 compute node \"{0}\" (\"{1}\") 的映像檔部署鎖定。"},
            {MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, "DNZFM8780E 獲得 compute node \"{0}\" 的映像檔部署鎖定時，發生異常狀況。相關聯的錯誤是 \"{1}\"。"},
            {MSG_DEPLOYMENT_VALIDATION_SUCCESS, "DNZFM8781I 所有指定的 compute nodes 皆已順利完成前置部署驗證。"},
            {MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT, "DNZFM8782E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。準備在 \"{2}\" 進行映像檔部署時，此 compute node 的映像檔部署程序逾時。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_DEPLOYMENT_PREPARATION_SUCCESS, "DNZFM8783I 所有以 compute nodes 為目標而做的有效映像檔部署準備皆已順利完成。"},
            {MSG_START_DEPLOYMENT_MONITORING, "DNZFM8784I 已開始監視 compute nodes \"{1}\" 的 \"{0}\" 項映像檔部署。"},
            {MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, "DNZFM8785E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序逾時，因為此 compute node 的狀態未在最後的 {3} 分鐘內，從 \"{2}\" 進行更新。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS, "DNZFM8786I 已在 compute node \"{0}\" (\"{1}\") 上順利完成映像檔部署程序。"},
            {MSG_DEPLOYMENT_SUCCESS, "DNZFM8787I 所有指定的 compute nodes 皆已順利完成映像檔部署程序。"},

            {MSG_NODE_CREATION_FAILED_1, "DNZFM8788E compute node 未完成作業系統部署程序。映像檔部署程序未完成，因為 Flex System Manager 無法給此 compute node 建立節點設定檔。"},
            {MSG_NODE_CREATION_FAILED_2, "DNZFM8789E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為給此 compute node 建立節點設定檔時發生內部異常狀況。"},
            {MSG_NODE_GET_FAILED_1, "DNZFM8790E compute node 未完成作業系統部署程序。映像檔部署程序未完成，因為 Flex System Manager 無法取得此 compute node 的節點設定檔資訊。"},
            {MSG_NODE_GET_FAILED_2, "DNZFM8791E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序未完成，因為找不到此 compute node 的節點設定檔。"},
            {MSG_NODE_DELETE_FAILED_1, "DNZFM8792W 無法取得 compute node 的節點設定檔資訊。"},

            {MSG_CREATE_BOOTABLE_ISO_FAILED_1, "DNZFM8793E compute node 未完成作業系統部署程序。映像檔部署程序未完成，因為 Flex System Manager 無法給此 compute node 建立可開機 ISO 映像檔。"},
            {MSG_CREATE_BOOTABLE_ISO_FAILED_2, "DNZFM8794E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。映像檔部署程序未完成，因為 Flex System Manager 無法給此 compute node 建立可開機 ISO 映像檔。"},
            {MSG_MOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8795E compute node 未完成作業系統部署程序。映像檔部署程序未完成，因為 Flex System Manager 無法將遠端媒體裝載至此 compute node。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_MOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8796E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。映像檔部署程序未完成，因為 Flex System Manager 無法將遠端媒體 \"{2}\" 裝載至此 compute node。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_MOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8797E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。映像檔部署程序未完成，因為 Flex System Manager 無法將遠端媒體 \"{2}\" 裝載至此 compute node（錯誤碼為 \"{3}\"）。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8798E 無法解除裝載可開機 ISO，因為遺漏了 compute node 的相關資訊。"},
            {MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8799E 無法將遠端媒體 \"{0}\" 從 compute node \"{1}\" (\"{2}\") 解除裝載。"},
            {MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8800E 將遠端媒體 \"{1}\" 從 compute node \"{2}\" (\"{3}\") 解除裝載期間，發生 \"{0}\" 錯誤。"},

            {MSG_BOOT_SEQUENCE_FAILED_1, "DNZFM8801E compute node 未完成作業系統部署程序。映像檔部署程序未完成，因為 Flex System Manager 無法修改此 compute node 的 UEFI 開機順序。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_BOOT_SEQUENCE_FAILED_2, "DNZFM8802E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。映像檔部署程序未完成，因為 Flex System Manager 無法修改此 compute node 的 UEFI 開機順序。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_RESTART_COMPUTE_NODE_FAILED_1, "DNZFM8803E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。映像檔部署程序未完成，因為此 compute node 未重新啟動。"},
            {MSG_RESTART_COMPUTE_NODE_FAILED_2, "DNZFM8804E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。映像檔部署程序未完成，因為 Flex System Manager 無法重新啟動，也無法給此 compute node 開啟電源。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_ADMIN_USER_NOT_FOUND, "DNZFM8805E 無法判定遠端媒體裝載作業的 Flex System Manager 系統管理者使用者 ID。"},
            {MSG_ADMIN_USER_PWD_NOT_FOUND, "DNZFM8806E 無法判定系統管理者使用者帳戶 \"{0}\" 的 Flex System Manager 密碼。"},
            {MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE, "DNZFM8807E 發生內部錯誤，因為 FlexCat.properties 檔中 \"{0}\" 內容的值無效或遺失。"},
            {MSG_INVALID_JSON, "DNZFM8808E 發生內部錯誤（JSON 回應 \"{0}\"）"},
            {MSG_BAD_HTTP_OPERATION, "DNZFM8809E 不支援 REST 方法 \"{0}\"。"},
            {MSG_DEPLOYMENT_STATUS_UPDATE, "DNZFM8810I compute node \"{0}\" (\"{1}\") 的映像檔部署狀態已更新為 \"{2}\"。"},
            {MSG_INVALID_DEPLOYMENT_STATUS, "DNZFM8811E 針對映像檔部署 \"{1}\" 報告了無效的映像檔部署狀態 \"{0}\"。"},
            {MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS, "DNZFM8812W compute node \"{0}\" 映像檔部署程序未在進行中。"},
            {MSG_NODE_CREATED_SUCCESS, "DNZFM8813I 已順利使用節點設定檔名稱 \"{2}\"，給 compute node \"{0}\" (\"{1}\") 建立了用於映像檔部署的節點設定檔。"},
            {MSG_BOOTABLE_ISO_CREATED_SUCCESS, "DNZFM8814I 已順利給 compute node \"{0}\" (\"{1}\") 建立了可開機 ISO 映像檔，映像檔名稱是 \"{2}\"。"},
            {MSG_BOOTABLE_ISO_MOUNTED_SUCCESS, "DNZFM8815I 已順利將可開機 ISO 映像檔 \"{0}\" 裝載至 compute node \"{1}\" (\"{2}\")。"},
            {MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS, "DNZFM8816I 已順利給 compute node \"{0}\" (\"{1}\") 修改了 UEFI 開機順序。"},
            {MSG_RESTART_COMPUTE_NODE_SUCCESS, "DNZFM8817I 正在重新啟動 compute node \"{0}\" (\"{1}\")，以從裝載的 ISO 映像檔 \"{2}\" 開機。"},
            {MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS, "DNZFM8818I 已順利給 compute node \"{0}\" (\"{1}\") 完成了映像檔部署準備作業。"},
            {MSG_RESTART_COMPUTE_NODE_FAILED_3, "DNZFM8819E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。嘗試重新啟動計算節點時，發生錯誤。請等待數分鐘，並確認已順利將映像檔部署在 compute node 上，方式是嘗試透過 IBM Flex System Manager 來探索作業系統。"},
            {MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT, "DNZFM8820E compute node \"{0}\" (\"{1}\") 的作業系統部署程序未完成。此 compute node 的映像檔部署程序逾時，因為此 compute node 的狀態未在最後的 {3} 分鐘內，從 \"{2}\" 進行更新。請確保 compute node 在運作中，且 Flex System Manager 與 compute node 之間具有工作中網路連線。"},
            {MSG_DISCOVER_OS, "DNZFM8821I 正在探索執行於 compute node \"{1}\" (\"{2}\") 上的新安裝作業系統 \"{0}\"。"},
            {MSG_OS_DISCOVERY_FAILED, "DNZFM8822E 執行於 compute node \"{1}\" (\"{2}\") 上的新安裝作業系統 \"{0}\" 無法探索到。"},
            {MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS, "DNZFM8823I 已順利給 compute node \"{0}\" (\"{1}\") 完成了映像檔部署程序。"},
            {MSG_DEPLOYMENT_WITH_ERROR_SUCCESS, "DNZFM8824I 映像檔部署程序已完成，但發生錯誤。嘗試將作業系統部署至 compute nodes 時，發生錯誤。如需這些錯誤的相關資訊，請檢查此工作日誌中的先前訊息。"},
            {MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR, "DNZFM8825E 尚未套用廣域設定。目前正在部署映像檔，無法變更用於映像檔部署的 IP 指派模式。請等候直到所有映像檔皆已部署，然後重試作業。"},
            {MSG_IMMv2_FIRMWARE_VERSION_ERROR, "DNZFM8826E 無法給 compute node \"{0}\" (\"{1}\") 部署作業系統。已安裝的 IMM 韌體版本 \"{2}\"，不符合最低版本 \"{3}\" 這一需求。請更新此 compute node 的韌體，然後再次嘗試部署作業系統映像檔。"},
            {MSG_UEFI_FIRMWARE_VERSION_ERROR, "DNZFM8827E 無法給 compute node \"{0}\" (\"{1}\") 部署作業系統。已安裝的 UEFI 韌體版本 \"{2}\"，不符合最低版本 \"{3}\" 這一需求。請更新此 compute node 的韌體，然後再次嘗試部署作業系統映像檔。"},
            {MSG_NOT_ENOUGH_FREE_SPACE_ERROR, "DNZFM8828E 無法給 compute node \"{0}\" (\"{1}\") 部署作業系統。IBM Flex System Manager 無法將作業系統部署至計算節點，因為 IBM Flex System Manager 上的可用儲存體空間不足以管理可開機 ISO 映像檔。"},
            {MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION, "DNZFM8829E 在 IBM Flex System Manager 配備盤點中找不到所指定的作業系統映像檔名稱。"},

            {MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM8830E 遺漏了一個以上必要的參數。如需必要選項的相關資訊，請參閱適用於指令的說明。"},
            {MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM8831E 一個以上的參數無效。如需選項的相關資訊，請參閱適用於指令的說明。"},
            {MSG_CLI_XCAT_SERVER_ERROR, "DNZFM8832E xCat 伺服器重新啟動作業已完成，但發生錯誤。回覆碼：{0}。 \u3000"},
            {MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY, "DNZFM8833I 沒有作業系統映像檔可供顯示。"},
            {MSG_CLI_OS_NAME_FOUND, "DNZFM8834I 在 IBM Flex System Manager 配備盤點中找到了所指定的作業系統映像檔名稱。"},
            {MSG_CLI_DELETE_OS_FAILED, "DNZFM8835E 無法刪除所指定的作業系統設定檔。"},
            {MSG_CLI_DELETE_REST_CALL_FAILED, "DNZFM8836E 無法刪除所指定的作業系統設定檔。嘗試刪除作業系統設定檔時，發生內部錯誤（REST 呼叫）。"},
            {MSG_CLI_DELETE_NO_OS_SPECIFIED, "DNZFM8837E 沒有指定要刪除的作業系統映像檔。"},
            {MSG_CLI_DELETE_EXTRA_OS_SPECIFIED, "DNZFM8838E 一次只能指定一個作業系統映像檔進行刪除。"},
            {MSG_IMPORT_HAS_STARTED, "DNZFM8839I 匯入作業已開始。"},
            {MSG_IMPORT_MAX_IMAGES_REACHED,
             "DNZFM8840E 已達到匯入作業系統數目上限。IBM Flex System Manager 最多支援 {0}\" 個匯入作業系統映像檔。請使用 smcli deleteosimage 來刪除一個作業系統映像檔，然後再次嘗試匯入作業。\" "}
    };

}
