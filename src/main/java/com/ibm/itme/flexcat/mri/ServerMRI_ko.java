/*
 * Supplies the Korean texts for operating system image deployment and for the smcli commands as a
 * ListResourceBundle. Each public String constant is a lookup key whose value is its own name.
 * CONTENTS pairs each key with its Korean text, and getContents hands that table to
 * ListResourceBundle, which reads it the first time the bundle resolves a key. The texts are
 * either short status and mode labels or numbered DNZFM messages, some of which take positional
 * arguments such as {0}. Code that refers to a constant rather than a literal key gets a compile
 * error on a misspelled key.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for operating system image deployment and smcli messages.
 * Locale: ko
 * Context: Korean
 */
public class ServerMRI_ko extends ListResourceBundle {

    public static final String COPYRIGHT = ("Licensed Materials - Property of IBM OCO Source Materials (C) Copyright IBM Corp. (2012). All Rights Reserved 이 프로그램의 소스 코드는 공개되지 않으며 공개되는 경우 미국 저작권 사무소에 기록된 내용에 관계없이 기업 비밀이 박탈됩니다.");
    /**
     * CLASS_NAME is a plain literal equal to this class's fully qualified name. Moving or renaming
     * the class leaves it unchanged unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_ko";

    /*
     * Strings for image deployment
     */
    public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
    /**
     * Every key's value matches its constant name. These are compile-time constants, so Java
     * copies each value into every class that uses it. Changing a value therefore needs those
     * classes recompiled as well, or they keep looking up the old key.
     */
    public static final String DEPLOY_FAILED = "DEPLOY_FAILED";
    public static final String DEPLOY_TERMINATED = "DEPLOY_TERMINATED";
    /**
     * The status keys from NO_OS_DEPLOY to UNKNOWN map to short labels with no DNZFM number and no
     * placeholders. In CONTENTS they are listed in the order of the steps their texts name:
     * initialization, validation, node and ISO creation, ISO mount, boot order change, restart,
     * install, post-install, discovery and cleanup.
     */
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
    /**
     * UNKNOWN maps to a label for an OS deployment state that is not otherwise named. Because the
     * key is the bare word UNKNOWN, any other key with that same value in this table would share
     * one entry.
     */
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * AUTOULA and DHCPv4 label the two IP addressing modes used for deployment, not deployment
     * states. DHCPv4 keeps its mixed case, and a lookup must match that exactly.
     */
    public static final String AUTOULA = "AUTOULA";
    public static final String DHCPv4 = "DHCPv4";

    /*
       Strings for smcli
     */
    public static final String CLI_OS_NAME = "CLI_OS_NAME";
    /**
     * CLI_OS_PROFILES maps to a heading with no placeholder. CLI_OS_NAME fills the operating
     * system name into {0}.
     */
    public static final String CLI_OS_PROFILES = "CLI_OS_PROFILES";

    /* 
     * Strings for compute node operating system image deployment 
     */
    public static final String MSG_NO_IMAGE_SPECIFIED = "MSG_NO_IMAGE_SPECIFIED";
    /**
     * The texts from MSG_NO_IMAGE_SPECIFIED through MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION carry IDs
     * DNZFM8750 to DNZFM8829, ascending in the order listed in CONTENTS. The smcli block continues
     * the sequence at 8830, so this range has no unused number left.
     */
    public static final String MSG_ONLY_ONE_IMAGE_ALLOWED = "MSG_ONLY_ONE_IMAGE_ALLOWED";
    public static final String MSG_IMAGE_DOES_NOT_EXIST = "MSG_IMAGE_DOES_NOT_EXIST";
    public static final String MSG_INTERNAL_ERROR = "MSG_INTERNAL_ERROR";
    public static final String MSG_XCAT_SERVICE_PROBLEM = "MSG_XCAT_SERVICE_PROBLEM";
    public static final String MSG_INVALID_IMAGE_SPECIFIED = "MSG_INVALID_IMAGE_SPECIFIED";
    /**
     * Unlike the import messages around it, this one takes an argument: the return code as {0}.
     * For example, a code of 4 is shown as "리턴 코드: 4."
     */
    public static final String MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE = "MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE";
    public static final String MSG_IMPORT_COMPLETED_SUCCESSFULLY = "MSG_IMPORT_COMPLETED_SUCCESSFULLY";
    public static final String MSG_IMPORT_CONTINUE_TO_RUN = "MSG_IMPORT_CONTINUE_TO_RUN";
    public static final String MSG_NO_IMAGES_TO_DISPLAY = "MSG_NO_IMAGES_TO_DISPLAY";
    public static final String MSG_SERVICE_NOT_INITIALIZED = "MSG_SERVICE_NOT_INITIALIZED";
    public static final String MSG_INVALID_TASK_ACT_CONTEXT = "MSG_INVALID_TASK_ACT_CONTEXT";
    public static final String MSG_NO_COMPUTE_NODES = "MSG_NO_COMPUTE_NODES";
    /**
     * Three arguments fill the text: {0} is the number of deployments in progress, {1} the number
     * newly requested and {2} the concurrent maximum. For example, with {0}=3, {1}=2 and {2}=4,
     * the text reports that 3 plus 2 exceeds the limit of 4.
     */
    public static final String MSG_EXCEED_MAX_CONCURRENT_DEPLOY = "MSG_EXCEED_MAX_CONCURRENT_DEPLOY";
    public static final String MSG_MISSING_IMAGE_DEPLOYMENT_DATA = "MSG_MISSING_IMAGE_DEPLOYMENT_DATA";
    /**
     * {0} is the name of the unavailable service. It is quoted in the output text.
     */
    public static final String MSG_SERVICE_UNAVAILABLE = "MSG_SERVICE_UNAVAILABLE";
    /**
     * {0} is the image deployment data that was judged invalid. It is embedded inside a
     * parenthesised note in the text.
     */
    public static final String MSG_INVALID_IMAGE_DEPLOYMENT_DATA = "MSG_INVALID_IMAGE_DEPLOYMENT_DATA";
    public static final String MSG_JSON_PARSING_ERROR = "MSG_JSON_PARSING_ERROR";
    public static final String MSG_MISSING_DEPLOYMENT_IMAGE_INFO = "MSG_MISSING_DEPLOYMENT_IMAGE_INFO";
    /**
     * This key and MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE are separate entries. This one has no
     * placeholders. The other takes the node as {0} and the related error as {1}.
     */
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1 = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1";
    public static final String MSG_IMG_DEPLOYMENT_CONFLICT = "MSG_IMG_DEPLOYMENT_CONFLICT";
    public static final String MSG_INVALID_COMPUTE_NODE_TYPE = "MSG_INVALID_COMPUTE_NODE_TYPE";
    /**
     * This and the per-node failure texts that follow name the compute node with {0}, followed by
     * a second value {1} in parentheses. Callers must pass both, in that order.
     */
    public static final String MSG_MISSING_MAC_ADDRESS = "MSG_MISSING_MAC_ADDRESS";
    public static final String MSG_COMPUTE_NODE_NOT_UNLOCKED = "MSG_COMPUTE_NODE_NOT_UNLOCKED";
    public static final String MSG_COMPUTE_NODE_OFFLINE = "MSG_COMPUTE_NODE_OFFLINE";
    public static final String MSG_MISSING_POWER_TASKS = "MSG_MISSING_POWER_TASKS";
    public static final String MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE = "MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE";
    /**
     * MSG_CHASSIS_NOT_UNLOCKED and MSG_CHASSIS_OFFLINE extend the node pair with the managing
     * chassis as {2} and {3}, so they need four arguments.
     */
    public static final String MSG_CHASSIS_NOT_UNLOCKED = "MSG_CHASSIS_NOT_UNLOCKED";
    public static final String MSG_CHASSIS_OFFLINE = "MSG_CHASSIS_OFFLINE";
    public static final String MSG_ACQUIRED_DEPLOYMENT_LOCK = "MSG_ACQUIRED_DEPLOYMENT_LOCK";
    public static final String MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE = "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE";
    public static final String MSG_DEPLOYMENT_VALIDATION_SUCCESS = "MSG_DEPLOYMENT_VALIDATION_SUCCESS";
    /**
     * {2} names the stage at which preparing the node for deployment timed out, after the node's
     * {0} and {1}.
     */
    public static final String MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT = "MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_DEPLOYMENT_PREPARATION_SUCCESS = "MSG_DEPLOYMENT_PREPARATION_SUCCESS";
    /**
     * {1} appears before {0} in the Korean word order. Arguments are matched by index, not by
     * position in the text, so callers still pass the image first and the node list second.
     */
    public static final String MSG_START_DEPLOYMENT_MONITORING = "MSG_START_DEPLOYMENT_MONITORING";
    /**
     * {3} is a count of minutes and {2} is the status that stopped updating.
     * MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT carries the same text under ID 8820.
     */
    public static final String MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT = "MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT";
    public static final String MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS = "MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS";
    public static final String MSG_DEPLOYMENT_SUCCESS = "MSG_DEPLOYMENT_SUCCESS";
    /**
     * The _1 variants of the node, ISO and boot sequence failures take no arguments. The _2
     * variants name the node with {0} and {1}, so choosing a variant also decides which arguments
     * are needed.
     */
    public static final String MSG_NODE_CREATION_FAILED_1 = "MSG_NODE_CREATION_FAILED_1";
    public static final String MSG_NODE_CREATION_FAILED_2 = "MSG_NODE_CREATION_FAILED_2";
    public static final String MSG_NODE_GET_FAILED_1 = "MSG_NODE_GET_FAILED_1";
    public static final String MSG_NODE_GET_FAILED_2 = "MSG_NODE_GET_FAILED_2";
    public static final String MSG_NODE_DELETE_FAILED_1 = "MSG_NODE_DELETE_FAILED_1";
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_1 = "MSG_CREATE_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_CREATE_BOOTABLE_ISO_FAILED_2 = "MSG_CREATE_BOOTABLE_ISO_FAILED_2";
    /**
     * Mount failures escalate in arguments. _1 takes none. _2 adds the remote media as {2}. _3
     * also adds an error code as {3}.
     */
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_2";
    public static final String MSG_MOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_MOUNT_BOOTABLE_ISO_FAILED_3";
    /**
     * Unmount failures differ in argument layout. _1 takes none. _2 puts the media in {0} and the
     * node in {1} and {2}. _3 shifts everything by one index.
     */
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1";
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2";
    /**
     * The text reads the placeholders in the order {2}, {1}, {0}, {3}: the node, then the media,
     * then the error, then a final value. The caller still supplies them by index: error, media,
     * node, then the fourth.
     */
    public static final String MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3 = "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3";
    /**
     * The boot sequence failures concern the node's UEFI boot order. _2 adds the node's {0} and
     * {1} to the same text as _1.
     */
    public static final String MSG_BOOT_SEQUENCE_FAILED_1 = "MSG_BOOT_SEQUENCE_FAILED_1";
    public static final String MSG_BOOT_SEQUENCE_FAILED_2 = "MSG_BOOT_SEQUENCE_FAILED_2";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_1 = "MSG_RESTART_COMPUTE_NODE_FAILED_1";
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_2 = "MSG_RESTART_COMPUTE_NODE_FAILED_2";
    /**
     * This message takes no argument. MSG_ADMIN_USER_PWD_NOT_FOUND takes the administrator account
     * as {0}.
     */
    public static final String MSG_ADMIN_USER_NOT_FOUND = "MSG_ADMIN_USER_NOT_FOUND";
    public static final String MSG_ADMIN_USER_PWD_NOT_FOUND = "MSG_ADMIN_USER_PWD_NOT_FOUND";
    /**
     * {0} is the name of a property in FlexCat.properties whose value was missing or invalid. The
     * file name is part of the fixed text.
     */
    public static final String MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE = "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE";
    public static final String MSG_INVALID_JSON = "MSG_INVALID_JSON";
    /**
     * {0} is the REST method that was rejected. MSG_INVALID_JSON on the line above takes the JSON
     * response as {0}.
     */
    public static final String MSG_BAD_HTTP_OPERATION = "MSG_BAD_HTTP_OPERATION";
    /**
     * The node is {0} and {1}, and the new deployment status is {2}. The status labels keyed above
     * are plausible values for it.
     */
    public static final String MSG_DEPLOYMENT_STATUS_UPDATE = "MSG_DEPLOYMENT_STATUS_UPDATE";
    /**
     * {1} is the image deployment and {0} the reported status, though the Korean text names the
     * deployment first.
     */
    public static final String MSG_INVALID_DEPLOYMENT_STATUS = "MSG_INVALID_DEPLOYMENT_STATUS";
    public static final String MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS = "MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS";
    /**
     * The success messages from here take the node as {0} and {1}. Node and ISO creation add a
     * name as {2}. The mount success message instead puts the ISO in {0} and the node in {1} and
     * {2}.
     */
    public static final String MSG_NODE_CREATED_SUCCESS = "MSG_NODE_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_CREATED_SUCCESS = "MSG_BOOTABLE_ISO_CREATED_SUCCESS";
    public static final String MSG_BOOTABLE_ISO_MOUNTED_SUCCESS = "MSG_BOOTABLE_ISO_MOUNTED_SUCCESS";
    public static final String MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS = "MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS";
    public static final String MSG_RESTART_COMPUTE_NODE_SUCCESS = "MSG_RESTART_COMPUTE_NODE_SUCCESS";
    public static final String MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS = "MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS";
    /**
     * Although declared after the success keys, MSG_RESTART_COMPUTE_NODE_FAILED_3 carries ID 8819,
     * continuing the numbering from its position. Its text asks the user to check by OS discovery
     * whether deployment finished anyway.
     */
    public static final String MSG_RESTART_COMPUTE_NODE_FAILED_3 = "MSG_RESTART_COMPUTE_NODE_FAILED_3";
    public static final String MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT = "MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT";
    /**
     * Both discovery messages take the operating system as {0} and the node as {1} and {2}, while
     * the Korean text reads the node first.
     */
    public static final String MSG_DISCOVER_OS = "MSG_DISCOVER_OS";
    public static final String MSG_OS_DISCOVERY_FAILED = "MSG_OS_DISCOVERY_FAILED";
    public static final String MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS = "MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS";
    public static final String MSG_DEPLOYMENT_WITH_ERROR_SUCCESS = "MSG_DEPLOYMENT_WITH_ERROR_SUCCESS";
    /**
     * This text takes no arguments. It covers a refused change of IP addressing mode while any
     * image is still being deployed.
     */
    public static final String MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR = "MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR";
    /**
     * The two firmware checks share one layout: node in {0} and {1}, installed version in {2},
     * required minimum in {3}. Only the firmware named in the text differs.
     */
    public static final String MSG_IMMv2_FIRMWARE_VERSION_ERROR = "MSG_IMMv2_FIRMWARE_VERSION_ERROR";
    public static final String MSG_UEFI_FIRMWARE_VERSION_ERROR = "MSG_UEFI_FIRMWARE_VERSION_ERROR";
    /**
     * The node is named in {0} and {1}. The text blames free storage on the management server, not
     * on the node.
     */
    public static final String MSG_NOT_ENOUGH_FREE_SPACE_ERROR = "MSG_NOT_ENOUGH_FREE_SPACE_ERROR";
    /**
     * This message takes no arguments and ends the deployment range at ID 8829.
     */
    public static final String MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION = "MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION";

    /* 
     * Strings for smcli 
     */
    public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
    /**
     * The smcli texts from MSG_CLI_MISSING_USAGE_ARGUMENTS through MSG_IMPORT_MAX_IMAGES_REACHED
     * carry IDs 8830 to 8840 in the order listed. The two import keys at the end of this group
     * also belong to the smcli numbering.
     */
    public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
    /**
     * {0} is the return code of the xCat server restart that finished with errors.
     */
    public static final String MSG_CLI_XCAT_SERVER_ERROR = "MSG_CLI_XCAT_SERVER_ERROR";
    public static final String MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY = "MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY";
    public static final String MSG_CLI_OS_NAME_FOUND = "MSG_CLI_OS_NAME_FOUND";
    /**
     * The three delete texts take no arguments. MSG_CLI_DELETE_REST_CALL_FAILED differs only in
     * adding that the failure came from a REST call.
     */
    public static final String MSG_CLI_DELETE_OS_FAILED = "MSG_CLI_DELETE_OS_FAILED";
    public static final String MSG_CLI_DELETE_REST_CALL_FAILED = "MSG_CLI_DELETE_REST_CALL_FAILED";
    /**
     * These two keys handle a delete request that names zero images or more than one. The rule is
     * exactly one image per delete.
     */
    public static final String MSG_CLI_DELETE_NO_OS_SPECIFIED = "MSG_CLI_DELETE_NO_OS_SPECIFIED";
    public static final String MSG_CLI_DELETE_EXTRA_OS_SPECIFIED = "MSG_CLI_DELETE_EXTRA_OS_SPECIFIED";
    public static final String MSG_IMPORT_HAS_STARTED = "MSG_IMPORT_HAS_STARTED";
    /**
     * {0} is the maximum number of imported images. The text also names the smcli deleteosimage
     * command as the way to free a slot before retrying.
     */
    public static final String MSG_IMPORT_MAX_IMAGES_REACHED = "MSG_IMPORT_MAX_IMAGES_REACHED";

    /**
     * ListResourceBundle calls this method to build its key lookup, so it must return every key
     * and text pair this bundle offers.
     */
    @Override	
    public Object[][] getContents() {
	// The shared static array is returned itself, not a copy, so each call sees the same rows.
	// Each row must be a key followed by its text. ListResourceBundle throws NullPointerException
	// when it loads a row whose key or value is null.
	return CONTENTS;
    }
	
    /**
     * CONTENTS is declared after getContents, but as a static field it is set during class
     * initialization, before any instance can call getContents. Every key it refers to is a
     * compile-time constant, so the declaration order of fields does not matter here.
     */
    private static final Object[][] CONTENTS = {
	{NO_OS_DEPLOY, "OS가 배치되지 않음"},
	{DEPLOY_FAILED, "OS 배치 실패"},
	{DEPLOY_TERMINATED, "OS 배치 중지"},
	{OS_DEPLOY_INITIALIZATION, "OS 배치 시작"},
	{PRE_DEPLOY_VALIDATION_COMPLETED, "배치 전 유효성 검증"},
	{DEPLOY_NODE_CREATED, "Node이(가) 작성됨"},
	{BOOTABLE_ISO_CREATED, "부트 가능 ISO가 작성됨"},
	{BOOTABLE_ISO_MOUNTED, "부트 가능 ISO가 마운트됨"},
	{ITE_BOOTORDER_MODIFIED, "부트 순서 시퀀스 수정됨"},
	{ITE_RESTARTING, "Compute Node 다시 부팅"},
	{ITE_RESTARTED, "Compute Node 다시 시작됨"},
	{ITE_INSTALL_PREP, "OS 설치를 위해 서버 준비 중"},
	{INSTALLING_OS, "OS 설치 중"},
	{INSTALLING_OS_POST, "설치 후 처리"},
	{INSTALLATION_COMPLETED, "OS 설치가 완료됨"},
	{DISCOVER_INSTALLED_OS, "OS 발견이 시작됨"},
	{POST_DEPLOY_CLEANUP, "배치 후 정리하기"},
	{UNKNOWN, "알 수 없는 OS 배치 상태"},
	{AUTOULA, "자동 IPv6 ULA 주소 지정 모드"},
	{DHCPv4, "DHCP IPv4 주소 지정 모드"},
	{CLI_OS_NAME, "OS 이름: {0}"},
	{CLI_OS_PROFILES, "OS 프로파일:"},
	{MSG_NO_IMAGE_SPECIFIED, "DNZFM8750E ISO 형식의 올바른 운영 체제 이미지 파일을 지정해야 합니다."},
	{MSG_ONLY_ONE_IMAGE_ALLOWED, "DNZFM8751E 한 번에 하나의 운영 체제 이미지 파일만 지정될 수 있습니다."},
	{MSG_IMAGE_DOES_NOT_EXIST, "DNZFM8752E 지정된 운영 체제 이미지가 존재하지 않습니다."},
	{MSG_INTERNAL_ERROR, "DNZFM8753E 이미지를 가져오는 중에 내부 오류가 발생했습니다. 명령을 다시 실행하십시오. 문제점이 지속되는 경우 지원 센터에 문의하십시오."},
	{MSG_XCAT_SERVICE_PROBLEM, "DNZFM8754E 이미지를 가져오는 중 배치 서비스에 문제점이 발생했습니다. Flex System Manager을(를) 다시 시작하고 명령을 다시 시도하십시오. 문제점이 지속되는 경우 지원 센터에 문의하십시오."},
	{MSG_INVALID_IMAGE_SPECIFIED, "DNZFM8755E 지정된 운영 체제 이미지가 올바르지 않습니다. 지원되는 운영 체제 이미지를 지정하여 명령을 다시 시도하십시오."},
	{MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE, "DNZFM8756W 이미지를 가져오는 중 예상 리턴 코드가 리턴되었습니다. 리턴 코드: {0}."},
	{MSG_IMPORT_COMPLETED_SUCCESSFULLY, "DNZFM8757I 이미지 가져오기가 완료되었습니다."},
	{MSG_IMPORT_CONTINUE_TO_RUN, "DNZFM8758I 가져오기 작업이 계속해서 백그라운드로 실행됩니다."},
	{MSG_NO_IMAGES_TO_DISPLAY, "DNZFM8759E 가져온 운영 체제를 검색할 수 없습니다."},
	{MSG_SERVICE_NOT_INITIALIZED, "DNZFM8760W Flex System Manager 및 관리되는 섀시에 대한 정보를 여전히 수집 중입니다."},
	{MSG_INVALID_TASK_ACT_CONTEXT, "DNZFM8761E 올바르지 않은 태스크 활성화 컨텍스트가 전달되었습니다. 올바른 활성화 컨텍스트를 사용하여 조작을 재시도하십시오."},
	{MSG_NO_COMPUTE_NODES, "DNZFM8762E 이미지를 배치하려면 하나 이상의 compute node을(를) 지정해야 합니다. 올바른 compute node을(를) 사용하여 조작을 재시도하십시오."},
	{MSG_EXCEED_MAX_CONCURRENT_DEPLOY, "DNZFM8763E 진행 중인 이미지 배치 수(\"{0}\") 및 새로 요청된 이미지 배치 수(\"{1}\")가 동시에 배치할 수 있는 최대 이미지 수를 초과합니다. 최대 \"{2}\"개의 이미지를 동시에 배치할 수 있습니다."},
	{MSG_MISSING_IMAGE_DEPLOYMENT_DATA, "DNZFM8764E 태스크 활성화 컨텍스트에서 필수 이미지 배치 데이터가 누락되었습니다."},
	{MSG_SERVICE_UNAVAILABLE, "DNZFM8765E \"{0}\" 서비스를 사용할 수 없습니다."},
	{MSG_INVALID_IMAGE_DEPLOYMENT_DATA, "DNZFM8766E Flex System Manager이(가) 이미지 배치 프로세스(올바르지 않은 이미지 배치 데이터 \"{0}\")를 활성화하려고 시도하는 중에 내부 오류가 발생했습니다."},
	{MSG_JSON_PARSING_ERROR, "DNZFM8767E 운영 체제 이미지(\"{0}\")를 배치하려고 시도하는 중에 내부 오류가 발생했습니다."},
	{MSG_MISSING_DEPLOYMENT_IMAGE_INFO, "DNZFM8768E compute node \"{0}\"의 이미지를 배치할 수 없습니다. compute node의 운영 체제 이미지를 배치하려고 시도하는 중에 내부 오류(누락된 이미지 배치 데이터)가 발생했습니다."},
	{MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE_1, "DNZFM8769E 운영 체제 이미지를 배치하려고 시도하는 중에 내부 오류가 발생했습니다."},
	{MSG_IMG_DEPLOYMENT_CONFLICT, "DNZFM8770E compute node \"{0}\"의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node에 대해 다른 이미지 배치가 이미 진행 중이므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_INVALID_COMPUTE_NODE_TYPE, "DNZFM8771E compute node \"{0}\"의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node이(가) 서버 자원이 아니므로 해당 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_MISSING_MAC_ADDRESS, "DNZFM8772E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 MAC 주소를 식별할 수 없으므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다. 이 compute node의 인벤토리를 수집하고 이미지를 다시 배치해 보십시오."},
	{MSG_COMPUTE_NODE_NOT_UNLOCKED, "DNZFM8773E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node이(가) 잠금 해제되지 않았으므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다. Flex System Manager에서 compute node에 대한 액세스를 요청하고 이미지를 다시 배치해 보십시오."},
	{MSG_COMPUTE_NODE_OFFLINE, "DNZFM8774E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node이(가) 오프라인이므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오. compute node에 대한 연결 확인을 수행하고 이미지를 다시 배치해 보십시오."},
	{MSG_MISSING_POWER_TASKS, "DNZFM8775E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node에 연관된 다시 시작 또는 전원 공급 태스크가 없으므로 이 compute node 의 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오. compute node에 대한 연결 확인을 수행하고 이미지를 다시 배치해 보십시오."},
	{MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE, "DNZFM8776E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node을(를) 관리 중인 chassis을(를) 판별할 수 없으므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다. 이 compute node을(를) 관리 중인 chassis에 대한 인벤토리를 수집하고 이미지를 다시 배치해 보십시오."},
	{MSG_CHASSIS_NOT_UNLOCKED, "DNZFM8777E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node을(를) 관리하는 chassis \"{2}\"(\"{3}\")이(가) 잠금 해제되지 않았으므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다. chassis에 대한 액세스 요청을 수행하고 이미지를 다시 배치해 보십시오."},
	{MSG_CHASSIS_OFFLINE, "DNZFM8778E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node을(를) 관리하는 chassis \"{2}\"(\"{3}\")이(가) 오프라인이므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다. chassis이(가)작동하고 Flex System Manager과(와) chassis 사이에 작동하는 네트워크 연결이 있는지 확인하십시오. chassis에 대한 연결 확인을 수행하고 이미지를 다시 배치해 보십시오."},
	{MSG_ACQUIRED_DEPLOYMENT_LOCK, "DNZFM8779I compute node \"{0}\"(\"{1}\")의 이미지 배치 잠금을 획득했습니다."},
	{MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE, "DNZFM8780E compute node \"{0}\"의 이미지 배치 잠금을 획득하는 중에 예외가 발생했습니다. 연관된 오류는 \"{1}\"입니다."},
	{MSG_DEPLOYMENT_VALIDATION_SUCCESS, "DNZFM8781I 지정된 모든 compute nodes에 대해 배치 전 유효성 검증이 완료되었습니다."},
	{MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT, "DNZFM8782E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. \"{2}\"에서 이미지 배치를 준비하는 중에 이 compute node에 대한 이미지 배치 프로세스의 제한시간이 초과되었습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동 중인 네트워크 연결이 있는지 확인하십시오."},
	{MSG_DEPLOYMENT_PREPARATION_SUCCESS, "DNZFM8783I 모든 올바른 대상 compute nodes의 이미지 배치를 위한 준비가 완료되었습니다."},
	{MSG_START_DEPLOYMENT_MONITORING, "DNZFM8784I compute nodes \"{1}\"의 \"{0}\" 이미지 배치 모니터링을 시작했습니다."},
	{MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT, "DNZFM8785E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 최근 {3}분 동안 상태가 \"{2}\"에서 업데이트되지 않았으므로 이 compute node에 대한 이미지 배치 프로세스의 제한시간이 초과되었습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS, "DNZFM8786I compute node \"{0}\"(\"{1}\")에서 이미지 배치가 완료되었습니다."},
	{MSG_DEPLOYMENT_SUCCESS, "DNZFM8787I 지정된 모든 compute nodes의 이미지 배치가 완료되었습니다."},
	{MSG_NODE_CREATION_FAILED_1, "DNZFM8788E compute node의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 노드 프로파일을 작성할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_NODE_CREATION_FAILED_2, "DNZFM8789E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node의 노드 프로파일을 작성하는 중에 내부 예외가 발생했으므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_NODE_GET_FAILED_1, "DNZFM8790E compute node의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 노드 프로파일 정보를 가져올 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_NODE_GET_FAILED_2, "DNZFM8791E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node의 노드 프로파일을 찾을 수 없으므로 이 compute node의 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_NODE_DELETE_FAILED_1, "DNZFM8792W compute node의 노드 프로파일 정보를 가져오는 데 실패했습니다."},
	{MSG_CREATE_BOOTABLE_ISO_FAILED_1, "DNZFM8793E compute node의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 부트 가능 ISO 이미지를 작성할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_CREATE_BOOTABLE_ISO_FAILED_2, "DNZFM8794E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 부트 가능 ISO 이미지를 작성할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_MOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8795E compute node의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node에 원격 매체를 마운트할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_MOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8796E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node에 원격 매체 \"{2}\"을(를) 마운트할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_MOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8797E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 원격 매체 \"{2}\"을(를) 이 compute node에 마운트할 수 없으므로(오류 코드: \"{3}\") 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1, "DNZFM8798E compute node에 대한 정보가 누락되었으므로 부트 가능한 ISO를 마운트 해제하는 데 실패했습니다."},
	{MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2, "DNZFM8799E 원격 매체 \"{0}\"을(를) compute node \"{1}\"(\"{2}\")에서 마운트 해제할 수 없습니다."},
	{MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3, "DNZFM8800E compute node \"{2}\"에서 원격 매체 \"{1}\"을(를) 마운트 해제하는 동안 \"{0}\" 오류가 발생했습니다(\"{3}\")."},
	{MSG_BOOT_SEQUENCE_FAILED_1, "DNZFM8801E compute node의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 UEFI 부트 순서를 수정할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_BOOT_SEQUENCE_FAILED_2, "DNZFM8802E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node의 UEFI 부트 순서를 수정할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_RESTART_COMPUTE_NODE_FAILED_1, "DNZFM8803E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 이 compute node을(를) 다시 시작하지 않았으므로 이미지 배치 프로세스가 완료되지 않았습니다."},
	{MSG_RESTART_COMPUTE_NODE_FAILED_2, "DNZFM8804E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. Flex System Manager이(가) 이 compute node을(를) 다시 시작하거나 전원을 공급할 수 없으므로 이미지 배치 프로세스가 완료되지 않았습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_ADMIN_USER_NOT_FOUND, "DNZFM8805E 원격 매체 마운트 조작에 사용할 Flex System Manager 시스템 관리자 ID를 판별할 수 없습니다."},
	{MSG_ADMIN_USER_PWD_NOT_FOUND, "DNZFM8806E 시스템 관리자 계정의 \"{0}\"의 Flex System Manager 비밀번호를 판별할 수 없습니다."},
	{MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE, "DNZFM8807E FlexCat.properties 파일의 \"{0}\" 특성에 올바르지 않거나 누락된 값이 있어 내부 오류가 발생했습니다."},
	{MSG_INVALID_JSON, "DNZFM8808E 내부 오류가 발생했습니다(JSON 응답 \"{0}\")"},
	{MSG_BAD_HTTP_OPERATION, "DNZFM8809E REST 메소드 \"{0}\"은(는) 지원되지 않습니다."},
	{MSG_DEPLOYMENT_STATUS_UPDATE, "DNZFM8810I compute node \"{0}\"(\"{1}\")의 이미지 배치 상태가 \"{2}\"(으)로 업데이트되었습니다."},
	{MSG_INVALID_DEPLOYMENT_STATUS, "DNZFM8811E \"{1}\" 이미지 배치에 올바르지 않은 배치 상태 \"{0}\"이(가) 보고되었습니다."},
	{MSG_IMG_DEPLOYMENT_NOT_IN_PROGRESS, "DNZFM8812W compute node \"{0}\"의 이미지 배치가 진행 중이지 않습니다."},
	{MSG_NODE_CREATED_SUCCESS, "DNZFM8813I 노드 프로파일 이름 \"{2}\"을(를) 사용하여 compute node \"{0}\"(\"{1}\")의 이미지 배치에 사용할 노드 프로파일을 작성했습니다."},
	{MSG_BOOTABLE_ISO_CREATED_SUCCESS, "DNZFM8814I compute node \"{0}\"(\"{1}\") 및 이미지 이름 \"{2}\"의 부트 가능 ISO 이미지가 작성되었습니다."},
	{MSG_BOOTABLE_ISO_MOUNTED_SUCCESS, "DNZFM8815I 부트 가능 ISO 이미지 \"{0}\"이(가) compute node \"{1}\"(\"{2}\")에 마운트되었습니다."},
	{MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS, "DNZFM8816I compute node \"{0}\"(\"{1}\")의 UEFI 부트 순서 시퀀스가 수정되었습니다."},
	{MSG_RESTART_COMPUTE_NODE_SUCCESS, "DNZFM8817I 마운트된 iso 이미지 \"{2}\"에서 부트하도록 compute node \"{0}\"(\"{1}\")을(를) 다시 시작합니다."},
	{MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS, "DNZFM8818I compute node \"{0}\"(\"{1}\")의 이미지 배치 준비가 완료되었습니다."},
	{MSG_RESTART_COMPUTE_NODE_FAILED_3, "DNZFM8819E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 계산 노드를 다시 시작하려고 시도하는 중에 오류가 발생했습니다. 잠시 기다린 후 IBM Flex System Manager을(를) 통해 운영 체제를 찾도록 시도하여 compute node에서 이미지 배치가 완료되었는지 확인하십시오."},
	{MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT, "DNZFM8820E compute node \"{0}\"(\"{1}\")의 운영 체제 배치 프로세스가 완료되지 않았습니다. 최근 {3}분 동안 상태가 \"{2}\"에서 업데이트되지 않았으므로 이 compute node에 대한 이미지 배치 프로세스의 제한시간이 초과되었습니다. compute node이(가) 작동하고 Flex System Manager과(와) compute node 사이에 작동하는 네트워크 연결이 있는지 확인하십시오."},
	{MSG_DISCOVER_OS, "DNZFM8821I compute node \"{1}\"(\"{2}\")에서 실행 중인 새로 설치된 운영 체제 \"{0}\"을(를) 발견합니다."},
	{MSG_OS_DISCOVERY_FAILED, "DNZFM8822E compute node \"{1}\"(\"{2}\")에서 실행 중인 새로 설치된 운영 체제 \"{0}\"을(를) 발견할 수 없습니다."},
	{MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS, "DNZFM8823I compute node \"{0}\"(\"{1}\")의 이미지 배치가 완료되었습니다."},
	{MSG_DEPLOYMENT_WITH_ERROR_SUCCESS, "DNZFM8824I 이미지 배치가 완료되었지만 오류가 발생했습니다. compute nodes에 운영 체제를 배치하려고 시도하는 중에 오류가 발생했습니다. 오류에 대한 정보는 이 작업 로그에 있는 이전 메시지를 확인하십시오."},
	{MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR, "DNZFM8825E 글로벌 설정이 적용되지 않았습니다. 현재 배치 중인 이미지가 있는 경우 이미지 배치용 IP 지정 모드를 변경할 수 없습니다. 모든 이미지가 배치될 때까지 대기한 후 조작을 다시 시도하십시오."},
	{MSG_IMMv2_FIRMWARE_VERSION_ERROR, "DNZFM8826E compute node \"{0}\"(\"{1}\")의 운영 체제를 배치할 수 없습니다. 설치된 IMM 펌웨어 버전 \"{2}\"이(가) 필수 최소 버전인 \"{3}\" 이상이 아닙니다. 이 compute node의 펌웨어를 업데이트하고 운영 체제 이미지를 다시 배치해 보십시오."},
	{MSG_UEFI_FIRMWARE_VERSION_ERROR, "DNZFM8827E compute node \"{0}\"(\"{1}\")의 운영 체제를 배치할 수 없습니다. 설치된 UEFI 펌웨어 버전 \"{2}\"이(가) 필수 최소 버전인 \"{3}\" 이상이 아닙니다. 이 compute node의 펌웨어를 업데이트하고 운영 체제 이미지를 배치해 보십시오."},
	{MSG_NOT_ENOUGH_FREE_SPACE_ERROR, "DNZFM8828E compute node \"{0}\"(\"{1}\")의 운영 체제를 배치할 수 없습니다. IBM Flex System Manager에 부트 가능 ISO 이미지를 호스트하는 데 충분한 여유 스토리지 공간이 없으므로 IBM Flex System Manager이(가) 계산 노드에 운영 체제를 배치할 수 없습니다."},
	{MSG_OS_IMAGE_NOT_FOUND_FOR_DELETION, "DNZFM8829E 지정된 운영 체제 이미지 이름을 IBM Flex System Manager 인벤토리에서 찾을 수 없습니다."},
	{MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM8830E 하나 이상의 필수 매개변수가 누락되었습니다. 필수 옵션에 대한 자세한 정보는 명령에 사용 가능한 도움말을 참조하십시오."},
	{MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM8831E 하나 이상의 매개변수가 올바르지 않습니다. 옵션에 대한 자세한 정보는 명령에 사용 가능한 도움말을 참조하십시오."},
	{MSG_CLI_XCAT_SERVER_ERROR, "DNZFM8832E xCat 서버 다시 시작 조작이 완료되었지만 오류가 발생했습니다. 리턴 코드: {0}."},
	{MSG_CLI_OS_PROFILES_NONE_TO_DISPLAY, "DNZFM8833I 표시할 운영 체제 이미지가 없습니다."},
	{MSG_CLI_OS_NAME_FOUND, "DNZFM8834I 지정된 운영 체제 이미지 이름을 IBM Flex System Manager 인벤토리에서 찾았습니다."},
	{MSG_CLI_DELETE_OS_FAILED, "DNZFM8835E 지정된 운영 체제 프로파일을 삭제할 수 없습니다."},
	{MSG_CLI_DELETE_REST_CALL_FAILED, "DNZFM8836E 지정된 운영 체제 프로파일을 삭제할 수 없습니다. 운영 체제 프로파일을 삭제하려고 시도하는 중에 내부 오류가 발생했습니다(REST 호출)."},
	{MSG_CLI_DELETE_NO_OS_SPECIFIED, "DNZFM8837E 삭제할 운영 체제 이미지가 지정되지 않았습니다."},
	{MSG_CLI_DELETE_EXTRA_OS_SPECIFIED, "DNZFM8838E 한 번에 하나의 운영 체제 이미지만 삭제하도록 지정할 수 있습니다."},
	{MSG_IMPORT_HAS_STARTED, "DNZFM8839I 가져오기 조작이 시작되었습니다."},
	{MSG_IMPORT_MAX_IMAGES_REACHED, "DNZFM8840E 가져온 운영 체제의 최대수에 도달했습니다. IBM Flex System Manager은(는) 최대 {0}\"개의 가져온 운영 체제 이미지를 지원합니다. smcli deleteosimage를 사용하여 운영 체제 이미지를 삭제하고 가져오기 조작을 다시 시도하십시오.\" "}
    };
}
