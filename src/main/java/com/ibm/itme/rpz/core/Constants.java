/*
 * Gathers the shared constant values of the remote-control code in one place: wire-protocol PDU
 * codes, numeric return and error codes, REST URI fragments and JSON keys, event and listener
 * names, persisted-setting keys, launch parameter names and debug settings. Because it implements
 * IFRMConstants, any class that extends or references this one also sees the constants declared
 * there. Its only logic is getOidNonInteractiveTasks, which joins two URI fragments around an
 * object id, and PERSISTENCE_KEY_ARRAY, which collects many of the persisted-setting keys into one
 * array for iteration.
 */
package com.ibm.itme.rpz.core;

import com.ibm.itme.utils.common.IFRMConstants;

/**
 *                Constants & Enumerations
 */
public class Constants implements IFRMConstants {

	/**
	 * Has no access modifier, so only classes in this package can read this notice text; it is
	 * assembled from string literals at compile time and holds no runtime state.
	 */
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - "
			+ "Property of IBM, \n(C) COPYRIGHT 2012, 2013\n"
			+ "All Rights Reserved. US Government Users restricted "
			+ "Rights - \nUse, Duplication or Disclosure restricted "
			+ "by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	// Director version
	public static final String DIRECTOR_SERVER_VER_6_2_0 = "6.2.0.0";
	public static final String DIRECTOR_SERVER_VER_6_2_1 = "6.2.1.0";
	public static final String DIRECTOR_SERVER_VER_6_3_0 = "6.3";
		
	/**
	 * Read once, when the class is initialized, from the JVM's line.separator property, so it is
	 * "\r\n" on Windows and "\n" on Linux; changing the property later does not change this value.
	 */
	public static final String NEWLINE = System.getProperty("line.separator");

	// FSM crypto mode system property name
	public static final String CRYPTO_MODE_SYSTEM_PROPERTY = "FSM_CRYPTO_MODE";

	// FSM crypto mode system property legacy value
	public static final String CYRPTO_MODE_SYSTEM_PROPERTY_VALUE_LEGACY = "legacy";

	// FSM applet crypto mode applet param legacy value
	public static final String CRYPTO_MODE_LEGACY = "TLSv1.2";

	// FSM applet crypto mode applet param TLS v12 value
	public static final String CRYPTO_MODE_TLSV12 = "TLSv1.2";

	// Maximum supported values
	public static final int MAX_SUPPORTED_BLADES = 1000;
	public static final int MAX_SUPPORTED_BLADE_CONNECTIONS = 10;
	/**
	 * One connection of this kind is allowed, against ten per blade on the line above.
	 */
	public static final int MAX_SUPPORTED_ITME_CONNECTIONS = 1;

	// Inventory Constants
	public static final String RETRIEVE_ALL_PERMISSIONS = "Retrieve All Permissions";
	public static final int RETRIEVE_PERMISSION_FOR_ALL_INVENTORY = 0;
	public static final String CHASSIS_OBJECT_TYPE = "Chassis Object Type";
	public static final String BLADE_OBJECT_TYPE = "Blade Object Type";

	// Media Constants
	public static final String REMOTE_MEDIA_UPLOAD_FILE = "Upload Image to AMM...";
	public static final String REMOTE_MEDIA_SELECT_FILE = "Select Image...";

	// Port Constants
	public static final int REST_CIM_XML_HTTP_PORT = 5988;
	/**
	 * 5988 and 5989 are the registered ports for CIM-XML over plain HTTP and over HTTPS
	 * respectively.
	 */
	public static final int REST_CIM_XML_HTTPS_PORT = 5989;
	public static final int IMM_REMOTE_ACCESS_PORT = 3900;
	public static final int FSM_TUNNELING_PORT = 3888;
	/* Constants for RP Service. */
	public static final int RP_SVC_AUTH_RBS = 0; // RBS based user authentication
	public static final int RP_SVC_AUTH_USERPASSWD = 1; // User/password based
														// authentication

	public static final int RP_SVC_PROTOCOL_MAJOR_VERSION = 1;
	/**
	 * Major and minor parts are kept as separate ints; together they give protocol version 1.5.
	 */
	public static final int RP_SVC_PROTOCOL_MINOR_VERSION = 5;

	/* Constants for PDU type. */
	public static final int RP_SVC_PDUTYPE_PROTOCOL_VERSION = 0x1;
	/**
	 * Request PDU types take the low values 0x1 to 0x5 and 0x7; 0x6 is not assigned here.
	 */
	public static final int RP_SVC_PDUTYPE_AUTHENTICATION_CREDENTIAL = 0x2;
	public static final int RP_SVC_PDUTYPE_LIST_SERVICE_REQUEST = 0x3;
	public static final int RP_SVC_PDUTYPE_START_SERVICE_REQUEST = 0x4;
	public static final int RP_SVC_PDUTYPE_DISCONNECT = 0x5;
	public static final int RP_SVC_PDUTYPE_RELEASE_RBS = 0x7;

	/**
	 * Each response code is its request code plus 0x80, so the high bit marks a response:
	 * authentication credential 0x2 answers with 0x82, release RBS 0x7 with 0x87, and the protocol
	 * version request 0x1 with the negotiation response 0x81.
	 */
	public static final int RP_SVC_PDUTYPE_NEGOTIATION_RESPONSE = 0x81;
	public static final int RP_SVC_PDUTYPE_AUTHENTICATION_RESPONSE = 0x82;
	public static final int RP_SVC_PDUTYPE_LIST_SERVICE_RESPONSE = 0x83;
	public static final int RP_SVC_PDUTYPE_START_SERVICE_RESPONSE = 0x84;
	public static final int RP_SVC_PDUTYPE_DISCONNECT_RESPONSE = 0x85;
	public static final int RP_SVC_PDUTYPE_RELEASE_RBS_RESPONSE = 0x87;

	/* Link Types */
	public static final int RP_SVC_LINK_PLAIN = 0x01;
	/**
	 * Plain and SSL use separate values, so a link type read from the wire can be matched with a
	 * simple equality test.
	 */
	public static final int RP_SVC_LINK_SSL = 0x02;

	/* User Preferences */
	public static final int USER_PREF_FORCE_DISCONNECT = 0x0001;
	/**
	 * The two preferences are distinct single bits, so they can be combined with | into one int
	 * and tested with &: 0x0001 | 0x0010 gives 0x0011, and 0x0011 & 0x0010 is non-zero, meaning
	 * repeat is disabled.
	 */
	public static final int USER_PREF_DISABLE_REPEAT = 0x0010;

	/* Configuration Defaults */
	public static final int DEFAULT_VIDEO_BANDWIDTH = 100;
	public static final int DEFAULT_FRAMES_PAINTED = 100;
	public static final boolean DEFAULT_GLOBAL_IMAGE_SCALING = true;

	/* Return and error codes. */
	public static final int SUCCESS = 8000;
	/**
	 * Non-error results form a block starting at SUCCESS, 8000, and run without gaps up to 8006.
	 */
	public static final int RET_WAIT_JOB_STATUS = 8001;
	public static final int RET_COMPLETED_JOB_STATUS = 8002;
	public static final int RET_RC_PERMISSION_CHANGED = 8003;
	public static final int RET_RC_PERMISSION_NOT_CHANGED = 8004;
	public static final int RET_INVENTORY_PROCESSING = 8005;
	public static final int RET_INVENTORY_COMPLETED = 8006;

	/**
	 * Error codes form a separate block from 8200; together with the groups below they run without
	 * gaps up to 8235. A code from 8000 to 8006 therefore never collides with an error, and a new
	 * error code keeps every value unique only if it takes a number not yet used.
	 */
	public static final int ERR_AUTH = 8200;
	public static final int ERR_IO = 8201;
	public static final int ERR_CONNECT = 8202;
	public static final int ERR_NO_TRUST_CA = 8203;
	public static final int ERR_MM_UNSUPPORTED = 8204;
	public static final int ERR_MM_OLD = 8205;
	public static final int ERR_APPLET_MISMATCH = 8206;
	public static final int ERR_UNSUPPORT_PROTOCOL = 8207;
	public static final int ERR_GET_DIRECTOR_CA = 8208;
	public static final int ERR_NO_DIRECTOR_CA = 8209;
	public static final int ERR_INVENTORY_RETRIEVAL = 8210;
	public static final int ERR_REST_CONNECT = 8211;
	public static final int ERR_GENERAL_EXCEPTION = 8212;
	public static final int ERR_FAILURE = 8213;
	public static final int ERR_POWER_OPERATION = 8214;
	public static final int ERR_JMS_CONNECT = 8215;
	public static final int ERR_DIRECTOR_JOB_STATUS = 8216;
	public static final int ERR_REST_HTTP_CONNECT = 8217;
	public static final int ERR_BLADE_REMOVED_DURING_OPEN_SESSION = 8218;

	/**
	 * Continues the error numbering straight on from 8218.
	 */
	public static final int ERR_ALREADY_CONNECTED = 8219;
	public static final int ERR_CRITICAL_BLADE_PROPERTY_CHANGE = 8220;
	public static final int ERR_CRITICAL_CHASSIS_PROPERTY_CHANGE = 8221;
	public static final int ERR_HTTP_IO_EXCEPTION = 8222;
	public static final int ERR_HTTP_FILE_NOT_FOUND_EXCEPTION = 8223;
	public static final int ERR_HTTP_GENERAL_EXCEPTION = 8224;
	public static final int ERR_IMMV2_AUTH_TOKEN_INVALID = 8225;

	/* Common exception codes */
	public static final int ERR_PERMISSION_RETRIEVAL = 8226;
	/**
	 * Continues from 8226, so this group and the one above share one numbering sequence.
	 */
	public static final int ERR_MAX_CONNECTIONS = 8227;
	public static final int ERR_UPDATE_PARTIAL_INVENTORY = 8228;
	public static final int ERR_ENDPOINT_NOT_NETWORK_ADDRESSABLE = 8229;
	public static final int ERR_CONNECTION_CLOSED_UNEXPECTEDLY = 8230;
	public static final int ERR_CONNECTION_SOCKET_FAILED = 8231;
	public static final int ERR_BLADE_CONNECTION_INTERRUPT = 8232;
	public static final int ERR_SINGLE_USER_MODE_IN_USE = 8233;
	public static final int ERR_HEADLESS_MOUNT_EXCEPTION = 8234;
	/**
	 * Highest error code in use; the next free value is 8236.
	 */
	public static final int ERR_CONNECTION_TIMEOUT = 8235;
	
	// Connection types
	public static final String CONNECTION_TYPE_MIXED_MODE = "Connection Type Mixed Mode";
	/**
	 * Connection types are readable String labels rather than ints, so comparisons must use
	 * equals; == on two equal strings built at runtime can be false.
	 */
	public static final String CONNECTION_TYPE_AMM_ONLY = "Connection Type AMM Only";
	public static final String CONNECTION_TYPE_ITME_ONLY = "Connection Type ITME Only";
	public static final String CONNECTION_TYPE_ITME = "Connection Type ITME";
	public static final String CONNECTION_TYPE_AMM = "Connection Type AMM";
	public static final String CONNECTION_TYPE_BLADE = "Connection Type BLADE";
	public static final String CONNECTION_TYPE_WORKSTATION = "Connection Type WORKSTATION";
	// connection constants
	public static final int SOCKET_TIMEOUT = 30000;
	// director certificate
	public static final String DIRECTOR_CERT_FILE_NAME = "rpzkeystore";
	public static final String DIRECTOR_CERT_FILE_PWD = "<keystore-password>";
	// Cell for not populating the IP for Blades which has <blank>
	public static final String BLADE_IP_UNREACHABLE = "Blade IP Unreachable";

	// Hardcoded value for alias name for session frm.
	public static final String FRM_ALIAS_NAME = "SESSION_FRM_ALIAS";
	public static final String FRM_CHASSIS_HOSTNAME = "SESSION_FRM_HOSTNAME_DUMMY";
	public static final String FRM_CHASSIS_IP = "SESSION_FRM_IP_DUMMY";

	// Constants for HTTP Rest Support
	public static final int HTTP_SUCCESS = 200;
	/**
	 * Standard HTTP status codes: 200 OK, 201 Created (returned for a successful POST), 401
	 * Unauthorized, 403 Forbidden and 404 Not Found.
	 */
	public static final int HTTP_POST_CREATED_SUCCESS = 201;
	public static final int HTTP_UNAUTHORIZED = 401;
	public static final int HTTP_FORBIDDEN_ACCESS = 403;
	public static final int HTTP_URI_NOT_FOUND = 404;

	// Event constants
	public static final String ALERT_BLADE_CHANGES = "ALERT BLADE CHANGES";
	/**
	 * Event names are plain text; a caller that routes on them must match the exact spelling and
	 * case, spaces included.
	 */
	public static final String ALERT_CHASSIS_CHANGES = "ALERT CHASSIS CHANGES";
	public static final String ALERT_CHASSIS_ADDED = "ALERT CHASSIS ADDED";
	public static final String ALERT_BLADE_ADDED = "ALERT BLADE ADDED";
	public static final String ALERT_CHASSIS_REMOVED = "ALERT CHASSIS REMOVED";
	public static final String ALERT_BLADE_REMOVED = "ALERT BLADE REMOVED";
	public static final String ALERT_JOB_POWER_STATUS = "ALERT JOB POWER STATE";
	public static final String ALERT_BLADE_POWER_STATE = "ALERT BLADE POWER STATE";

	// Alert Types
	public static final String ALERT_FULL_TEARDOWN = "Alert Full Teardown";
	/**
	 * Teardown and creation each come in a full form and a dynamic-only form. The
	 * permission-change value is in upper case, unlike the other four.
	 */
	public static final String ALERT_DYNAMIC_TEARDOWN_ONLY = "Alert Dynamic Teardown Only";
	public static final String ALERT_FULL_CREATION = "Alert Full Creation";
	public static final String ALERT_DYNAMIC_CREATION_ONLY = "Alert Dynamic Creation Only";
	public static final String ALERT_PERMISSION_CHANGE = "ALERT PERMISSION CHANGE";

	// Event.RegisterListener constants
	public static final String LISTENER_BLADE_ATTR_CHANGED = "Listener Blade Attributes Changed";
	/**
	 * In this group the value text does not always repeat the constant name: from
	 * LISTENER_REMOTE_MEDIA_MOUNT_STATE_CHANGED on, the values drop the "Listener" prefix, so the
	 * prefix of a value cannot be used to tell a listener key apart.
	 */
	public static final String LISTENER_BLADE_CRITICAL_ATTR_CHANGED = "Listener Critical Blade Attributes Changed";
	public static final String LISTENER_CHASSIS_ATTR_CHANGED = "Listener Chassis Attributes Changed";
	public static final String LISTENER_CHASSIS_CRITICAL_ATTR_CHANGED = "Listener Chassis Critical Attribute Changed";
	public static final String LISTENER_BLADE_ADDED = "Listener Blade Added";
	public static final String LISTENER_BLADE_REMOVED = "Listener Blade Removed";
	public static final String LISTENER_CURRENT_BLADE_CHANGED = "Listener Current Blade Changed";
	public static final String LISTENER_INFO_MESSAGE = "Listener Info Message";
	public static final String LISTENER_BLADE_POWER_STATE_CHANGED = "Listener Blade Power State Changed";
	public static final String LISTENER_REMOTE_MEDIA_MOUNT_STATE_CHANGED = "Remote Media Mount State Changed";
	public static final String LISTENER_REMOTE_MEDIA_NOTIFY_ERROR_OCCURRED = "Remote Media Notify Error Occurred";
	public static final String LISTENER_PERMISSION_CHG_REMOTECTRL = "Permission Change for Remote Control";
	public static final String LISTENER_POWER_OPERATION_JOB_STATUS_CHANGED = "Power Operation Job Status Changed";
	public static final String LISTENER_UI_NEW_TAB_CLICKED = "New Tab Clicked";
	public static final String LISTENER_UI_NEW_TAB_CLOSED = "New Tab Closed";
	public static final String LISTENER_UI_NEXT_PAGE_CLICKED = "Next Page Clicked";
	public static final String LISTENER_UI_PREV_PAGE_CLICKED = "Prev Page Clicked";
	public static final String LISTENER_UI_SESSION_CLOSED = "Session Closed";
	public static final String LISTENER_UI_INVENTORY_REFRESH = "Inventory Refresh";
	public static final String LISTENER_NETWORK_SERVICES_INTERRUPTED = "Listener Network Services Interrupted";
	public static final String LISTENER_NETWORK_SERVICES_RESUMED = "Listener Network Services Resumed";

	// Constants related to DirectorAPI
	public static final String WEB_CONTEXT = "/ibm/director/rest";
	/**
	 * Single slash used to join URI segments, matching WEB_CONTEXT, which starts with a slash and
	 * has none at the end.
	 */
	public static final String URI_PATH_SEPARATOR = "/";

	/**
	 * Standard media type for a JSON request or response body.
	 */
	public static final String CONTENT_TYPE_JSON = "application/json";

	// URI Constants
	public static final String GET_ALL_SYSTEMS = "/groups/ALL_SYSTEMS/resources";
	/**
	 * Used only as the leading half of a path; getOidNonInteractiveTasks puts an object id between
	 * this and the next fragment.
	 */
	public static final String GET_OID_TASKS_PART1 = "/resources/System/";
	public static final String GET_OID_TASKS_PART2 = "/tasks";
	public static final String POST_JOB_RESOURCE = "/jobs";
	/**
	 * The two data-management prefixes hold the same word, one with a leading slash for appending
	 * to a path and one without for use after a separator that is already present.
	 */
	public static final String FRM_DATAMGMT_PREFIX = "/internal";
	public static final String FRM_DATAMGMT_PREFIX_NO_SEP = "internal";
	public static final String FRM_DATAMGMT_QUERY = "/datamgmt";
	public static final String FRM_DATAMGMT_NODE = "/nodes";
	public static final String GET_AUTH_TOKEN = "/authToken";
	// "?" token is used to indicate the start of query parameter in URI.
	public static final String QUERY_PARAMETER_TOKEN = "?";
	public static final String GET_AUTH_MODE = "SingleUserMode";
	// "=" token is used to separate and identify the the query parameter.
	public static final String QUERY_PARAMETER_SEPARATOR = "=";

	// JMSSubscription Constants
	public static final String GET_ALL_JMS_SUBSCRIPTIONS = "/jmssubscriptions";
	/**
	 * JMS topic names are dot-separated hierarchies; a subscriber must use these exact strings to
	 * receive the matching messages.
	 */
	public static final String JMS_TOPIC_MEP = "Director.manageableelementservice.manageableelement";
	public static final String JMS_TOPIC_JOB = "Director.jobs.activation";
	public static final String JMS_TOPIC_EVENT = "Director.eventservice.events";

	// Constants for TaskID to create power ON/OFF json string
	public static final String DIRECTOR_TASKID_POWERON = "com.ibm.sysmgt.powermgt.powerservice.PowerOn";
	public static final String DIRECTOR_TASKID_RESTART = "com.ibm.sysmgt.powermgt.powerservice.Restart";
	public static final String DIRECTOR_TASKID_SHUTDOWN = "com.ibm.sysmgt.powermgt.powerservice.ShutDown";

	/**
	 * These task ids extend the three above with immediate, hold/release and suspend/resume
	 * variants; each is a fully qualified dotted string, not a short label.
	 */
	public static final String DIRECTOR_TASKID_RESTART_NOW = "com.ibm.sysmgt.powermgt.powerservice.RestartNow";
	public static final String DIRECTOR_TASKID_POWEROFF_NOW = "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow";
	public static final String DIRECTOR_TASKID_SHUTDOWN_POWEROFF = "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff";
	public static final String DIRECTOR_TASKID_POWERON_HOLD = "com.ibm.sysmgt.powermgt.powerservice.PowerOnHold";
	public static final String DIRECTOR_TASKID_POWERON_RLS = "com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease";
	public static final String DIRECTOR_TASKID_SUSPEND = "com.ibm.sysmgt.powermgt.powerservice.Suspend";
	public static final String DIRECTOR_TASKID_RESUME = "com.ibm.sysmgt.powermgt.powerservice.Resume";

	// TaskID for remote control
	public static final String DIRECTOR_TASKID_REMOTE_CONTROL = "com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask";

	// TaskID for IMM config/FSM
	public static final String FSM_TASKID_IMM_NETWORK_CONFIG = "com.ibm.itme.console.wizard.mcConfig.navigationElement";

	// Constants related to Job details Response
	public static final String DIRECTOR_JOB_STATUS_COMPLETE_WITH_ERRORS = "CompleteWithErrors";
	
	// FSM path passed to Director for invoking a link-out
	public static final String FSM_LINK_TEMPLATE = "https://{0}:8422/ibm/console/xLaunch.do?pageID={1}";
	

	// Mapping between key and value related to json response
	public static final String REST_KEY_FRM_GROUP_ID = "com.ibm.itme.datamgmt.groupmgmt.DEFAULT_MANAGED_GROUP_ID";
	/**
	 * Keys and values below are matched against JSON property names, which are case-sensitive.
	 */
	public static final String REST_KEY_LAST_RUN_STATUS = "LastRunStatus";
	/**
	 * Expected values of the LastRunStatus key: "Complete" when a run has finished, "Active" while
	 * it is still running.
	 */
	public static final String REST_KEY_LAST_RUN_STATUS_COMPLETE = "Complete";
	public static final String REST_KEY_LAST_RUN_STATUS_ACTIVE = "Active";
	public static final String REST_KEY_LAST_RUN_PROGRESS = "LastRunProgress";
	public static final String REST_DIRECTOR_KEY_PROPERTIES = "Properties";
	public static final String REST_DIRECTOR_KEY_ITE_DISPLAY_NAME = "DisplayName";
	/**
	 * Note "IPv4Address" here versus "IPV4Address" for the chassis key further down; since JSON
	 * keys are case-sensitive, blade and chassis lookups must each use their own constant.
	 */
	public static final String REST_DIRECTOR_KEY_ITE_IP = "IPv4Address";
	public static final String REST_DIRECTOR_KEY_ITE_SLOT = "ChassisSlot";
	public static final String REST_DIRECTOR_KEY_ITE_OID = "OID";
	public static final String REST_DIRECTOR_KEY_ARCH = "Architecture";
	/**
	 * Architecture values are matched as whole strings: equals("x86") does not accept "x86_64",
	 * whereas startsWith("x86") accepts both; the ppc family likewise has three separate values.
	 */
	public static final String REST_DIRECTOR_KEY_ARCH_X86 = "x86";
	public static final String REST_DIRECTOR_KEY_ARCH_X86_64 = "x86_64";
	public static final String REST_DIRECTOR_KEY_ARCH_PPC = "ppc";
	public static final String REST_DIRECTOR_KEY_ARCH_PPC_32 = "ppc32";
	public static final String REST_DIRECTOR_KEY_ARCH_PPC_64 = "ppc64";
	public static final String REST_DIRECTOR_KEY_CMM_HOSTNAME = "HostName";
	public static final String REST_DIRECTOR_KEY_CMM_IP = "IPV4Address";
	/**
	 * Same key text as REST_DIRECTOR_KEY_ITE_DISPLAY_NAME, kept under a separate name for chassis
	 * objects; the OID key below is shared the same way.
	 */
	public static final String REST_DIRECTOR_KEY_CMM_DISPLAY_NAME = "DisplayName";
	public static final String REST_DIRECTOR_KEY_CMM_OID = "OID";
	public static final String REST_DIRECTOR_OBJ_SYSCHASSIS = "SystemChassis";
	public static final String REST_DIRECTOR_OBJ_SERVER = "Server";
	/**
	 * Keys used when reading change and event notifications, which carry changed properties, an
	 * object type and event details rather than a full resource.
	 */
	public static final String REST_DIRECTOR_KEY_CHG_PROPERTIES = "ChangedProperties";
	public static final String REST_DIRECTOR_KEY_OBJECT_TYPE = "ObjectType";
	public static final String REST_DIRECTOR_KEY_BLADE_POWER_STATE = "OperatingState";
	public static final String REST_DIRECTOR_KEY_CHASSIS_MANAGE_EVENT = "ChassisManagedEventTypeDetailID";
	public static final String REST_DIRECTOR_KEY_CHASSIS_UNMANAGE_EVENT = "ChassisUnmanagedEventTypeDetailID";
	public static final String REST_DIRECTOR_KEY_EVENT_DETAILS = "EventDetails";
	public static final String REST_DIRECTOR_KEY_EVENTID = "EventID";
	public static final String REST_DIRECTOR_KEY_STATUS = "Status";
	public static final String REST_DIRECTOR_KEY_PROGRESS = "Progress";
	public static final String REST_DIRECTOR_KEY_JOBID = "JobID";
	public static final String REST_DIRECTOR_KEY_TARGETS = "Targets";
	public static final String REST_DIRECTOR_KEY_TASKS = "Tasks";
	public static final String REST_DIRECTOR_KEY_ITE_HOSTNAME = "PrimaryHostName";
	public static final String REST_DIRECTOR_KEY_CMM_NAME = "RelatedSystemName";
	public static final String REST_DIRECTOR_KEY_OBJECT_TYPE_VALUE = "OperatingSystem";
	public static final String REST_DIRECTOR_KEY_EVENT_DETAILS_VAL = "Value";

	// Blade Power State
	public static final int REST_DIRECTOR_BLADE_PWRSTATE_STARTED = 8;
	/**
	 * Integer values of the OperatingState key; compare with == against these exact values, since
	 * they are not in numeric order (started 8, starting 3, stopped 5) and do not form a range.
	 */
	public static final int REST_DIRECTOR_BLADE_PWRSTATE_STARTING = 3;
	public static final int REST_DIRECTOR_BLADE_PWRSTATE_STOPPED = 5;

	// FSM cross-launch check
	public static final String REST_DIRECTOR_KEY_COMMSTATE = "CommunicationState";
	public static final String REST_DIRECTOR_KEY_ACCESSSTATE = "AccessState";
	/**
	 * Communication states run without gaps from 0 to 4, so a received value outside that range
	 * matches none of them.
	 */
	public static final int REST_DIRECTOR_COMMSTATE_UNKNOWN = 0;
	public static final int REST_DIRECTOR_COMMSTATE_NA = 1;
	public static final int REST_DIRECTOR_COMMSTATE_OK = 2;
	public static final int REST_DIRECTOR_COMMSTATE_LOST = 3;
	public static final int REST_DIRECTOR_COMMSTATE_NOCONTACT = 4;
	/**
	 * Access states come back as text, unlike the numeric communication states above.
	 */
	public static final String REST_DIRECTOR_ACCESSSTATE_UNLOCKED = "Unlocked";
	public static final String REST_DIRECTOR_ACCESSSTATE_LOCKED = "Locked";
	public static final String REST_DIRECTOR_ACCESSSTATE_PARTIALLOCK = "PartiallyLocked";
	public static final String REST_DIRECTOR_ACCESSSTATE_UNKNOWN = "Unknown";
	public static final String REST_DIRECTOR_ACCESSSTATE_NA = "NotApplicable";
	public static final String REST_DIRECTOR_KEY_MGMTHW_TYPE = "MgmtHwType";
	/**
	 * The management hardware type value is a long hyphenated identifier; "Unknown" is the value
	 * when the type is not recognised.
	 */
	public static final String REST_DIRECTOR_MGMTHW_TYPE_IMM2 = "integrated-management-module2";
	public static final String REST_DIRECTOR_MGMTHW_TYPE_UNKNOWN = "Unknown";
	
	// Chassis type and management controller keys
	public static final String REST_DIRECTOR_KEY_CHASSIS_TYPE_DESCRIPTION = "ChassisTypeDescription";
	public static final String REST_DIRECTOR_KEY_MGMT_CTRLR = "ControllerSubtype";
	/**
	 * Values of the chassis type description key used to recognise the newer controller layout;
	 * the second covers a management appliance blade.
	 */
	public static final String REST_DIRECTOR_CHASSIS_TYPE_DESCRIPTION_IMM2 = "Blade2";
	public static final String REST_DIRECTOR_CHASSIS_TYPE_DESCRIPTION_IMM2_BLADE = "MgmtApplianceBlade";

	// Constants for Power Operation
	public static final int BLADE_POWER_OFF = 0;
	/**
	 * Power operation codes 0 to 4 are a separate scale from the REST power states above:
	 * BLADE_HIBERNATE is 3 while REST_DIRECTOR_BLADE_PWRSTATE_STARTING is also 3, so a REST
	 * OperatingState value cannot be compared directly with these codes.
	 */
	public static final int BLADE_POWER_ON = 1;
	public static final int BLADE_STANDBY = 2;
	public static final int BLADE_HIBERNATE = 3;
	public static final int BLADE_POWER_STATUS_UNKNOWN = 4;

	// Launch Types
	public static final String LAUNCH_TYPE_WEB = "Web Launch";
	/**
	 * Launch types are text labels that separate a browser-started session from a desktop one.
	 */
	public static final String LAUNCH_TYPE_DESKTOP = "Desktop Launch";

	public static final String BLADE_TYPE_AMM = "Blade Type AMM";
	public static final String BLADE_TYPE_ITME = "Blade Type ITME";
	public static final String BLADE_TYPE_PPC = "Blade Type PPC";
	/**
	 * The value is spelled correctly even though the constant name is not; refer to the constant
	 * by its name as written.
	 */
	public static final String BLADE_TYPE_UNKOWN = "Blade Type Unknown";
	public static final String BLADE_TYPE_ALL = "Blade Type All";

	/**
	 * List operations come in pairs: an immediate add or remove and a pending one.
	 */
	public static final String BLADELIST_ADD = "Blade List Add";
	public static final String BLADE_PENDING_ADD = "Blade Pending Add";
	public static final String BLADELIST_REMOVE = "Blade List Remove";
	public static final String BLADE_PENDING_REMOVE = "Blade Pending Remove";

	// Operating System
	public final static String JAVA_VM_VENDOR = "java.vm.vendor";
	/**
	 * Compared against the value of the java.vm.vendor property named on the line above.
	 */
	public final static String JAVA_VM_SUN = "Sun Microsystems Inc.";
	public final static String JAVA_VM_IBM = "IBM Corporation";
	public final static String JAVA_VM_ORACLE = "Oracle Corporation";
	public final static String JAVA_VM_OS = "os.name";
	/**
	 * These are labels defined here, not values the os.name property returns; os.name reports
	 * strings such as "Linux" or "Windows 10", so the property value cannot be compared directly
	 * with these.
	 */
	public final static String SYSTEM_OS_LINUX = "Linux OS";
	public final static String SYSTEM_OS_WINDOWS = "Windows OS";
	
	// Persistence
	public final static String PERSISTENCE_TRUE = "true";
	/**
	 * Booleans are stored as the text "true" or "false", which Boolean.parseBoolean reads back;
	 * any other text parses as false.
	 */
	public final static String PERSISTENCE_FALSE = "false";
	public final static String PERSISTENCE_PCT_VIDEO_BANDWIDTH = "PCT_VIDEO_BANDWIDTH";
	public final static String PERSISTENCE_PCT_FRAMES_REFRESHED = "PCT_FRAMES_REFRESHED";
	public final static String PERSISTENCE_KEYBOARD_TYPE = "KEYBOARD_TYPE";
	public final static String PERSISTENCE_PIN_TOOLBAR_TO_WINDOW = "PIN_TOOLBAR_TO_WINDOW";
	public final static String PERSISTENCE_SHOW_KEYBOARD_BUTTONS = "SHOW_KEYBOARD_BUTTONS";
	public final static String PERSISTENCE_SHOW_POWER_CONTROL = "SHOW_POWER_CONTROL";
	public final static String PERSISTENCE_SHOW_STICKY_BUTTONS = "SHOW_STICKY_BUTTONS";
	public final static String PERSISTENCE_USE_CTRL_ALT_EXIT_CAPTURE_MODE = "USE_CTRL_ALT_EXIT_CAPTURE_MODE";
	public final static String PERSISTENCE_ENABLE_MOUSE_CAPTURE_MODE = "ENABLE_MOUSE_CAPTURE_MODE";
	public final static String PERSISTENCE_HIDE_LOCAL_MOUSE_POINTER = "HIDE_LOCAL_MOUSE_POINTER";
	public final static String PERSISTENCE_TOOLBAR_OPACITY = "TOOLBAR_OPACITY";
	public final static String PERSISTENCE_THUMBNAILS_ENABLED = "THUMBNAILS_ENABLED";
	public final static String PERSISTENCE_THUMBNAIL_REFRESH_RATE = "THUMBNAIL_REFRESH_RATE";
	public final static String PERSISTENCE_HAS_SEEN_DESKTOP_PROMPT = "HAS_SEEN_DESKTOP_PROMPT";
	public final static String PERSISTENCE_SOFTKEY = "SOFTKEY";
	public final static String PERSISTENCE_SCALE_IMAGE = "SCALE_IMAGE";
	public final static String PERSISTENCE_INHERIT_APPEARANCE_SETTINGS = "INHERIT_APPEARANCE";
	public final static String PERSISTENCE_REQUIRE_TUNNELING = "REQUIRE_TUNNELING";
	public final static String PERSISTENCE_PREFER_SINGLE_USER = "PREFER_SINGLE_USER";
	
	/**
	 * Builds a relative task path by placing oid between the two fragments: "abc" gives
	 * "/resources/System/abc/tasks". An empty oid gives "/resources/System//tasks", and a null oid
	 * is written out as the text "null" by string concatenation.
	 */
	public static String getOidNonInteractiveTasks(String oid) {
		String localUriPart1 = GET_OID_TASKS_PART1;
		String localUriPart2 = GET_OID_TASKS_PART2;
		return localUriPart1 + oid + localUriPart2;
	}

	/**
	 * Gathers persisted-setting keys in one array so callers can loop over them instead of naming
	 * each one. The final modifier fixes only the array reference; its elements can still be
	 * overwritten through this public field.
	 */
	public final static String[] PERSISTENCE_KEY_ARRAY = {
		PERSISTENCE_PCT_VIDEO_BANDWIDTH, PERSISTENCE_PCT_FRAMES_REFRESHED, PERSISTENCE_KEYBOARD_TYPE,
		PERSISTENCE_SHOW_KEYBOARD_BUTTONS, PERSISTENCE_SHOW_POWER_CONTROL, PERSISTENCE_SHOW_STICKY_BUTTONS,
		PERSISTENCE_USE_CTRL_ALT_EXIT_CAPTURE_MODE, PERSISTENCE_ENABLE_MOUSE_CAPTURE_MODE,
		PERSISTENCE_HIDE_LOCAL_MOUSE_POINTER, PERSISTENCE_TOOLBAR_OPACITY, PERSISTENCE_THUMBNAILS_ENABLED,
		PERSISTENCE_THUMBNAIL_REFRESH_RATE, PERSISTENCE_HAS_SEEN_DESKTOP_PROMPT, PERSISTENCE_SOFTKEY,
		PERSISTENCE_SCALE_IMAGE, PERSISTENCE_INHERIT_APPEARANCE_SETTINGS, PERSISTENCE_REQUIRE_TUNNELING,
		PERSISTENCE_PREFER_SINGLE_USER };

	// Dialog constants
	public static final int DIALOG_CONTINUE = 0;
	public static final int DIALOG_SHUTDOWNAPP = 1;
	/**
	 * Same value as DIALOG_SHUTDOWNAPP, so the two cannot be used as separate case labels in one
	 * switch statement.
	 */
	public static final int DIALOG_CLOSE_BLADE_SESSION = 1;

	// Applet param names
	public final static String JNLP_LOGGED_IN_USER = "loggedInUser";
	/**
	 * Names of the launch parameters; each is looked up as an exact, case-sensitive string.
	 */
	public final static String JNLP_USER_PASSWORD = "userPassword";
	public final static String JNLP_SERVER_NAME = "serverName";
	public final static String JNLP_SERVER_PORT = "serverPort";
	public final static String JNLP_SERVER_VRM = "serverVRM";
	public final static String JNLP_SERVER_CONNTYPE = "serverConnType";
	/**
	 * Numeric connection-type codes 0 to 2, separate from the String CONNECTION_TYPE_* labels
	 * above.
	 */
	public final static int JNLP_SERVER_CONNTYPE_MIXED = 0;
	public final static int JNLP_SERVER_CONNTYPE_AMM = 1;
	public final static int JNLP_SERVER_CONNTYPE_ITME = 2;
	public final static String JNLP_TARGET_OID = "targetOID";
	public final static String JNLP_TARGET_CHASSIS_NAME = "targetChassisName";
	public final static String JNLP_TARGET_CHASSIS_SLOT = "targetChassisSlot";
	public final static String JNLP_CRYPTO_MODE = "cryptoMode";

	// Other JNLP related constants
	public final static String JNLP_BEGIN_ARGUMENT_TAG = "<argument>";
	/**
	 * Wrapping a value as JNLP_BEGIN_ARGUMENT_TAG + v + JNLP_END_ARGUMENT_TAG produces
	 * "<argument>v</argument>".
	 */
	public final static String JNLP_END_ARGUMENT_TAG = "</argument>";
	public final static String JNLP_FILE_NAME = "remotecontrol.jnlp";

	// Debug system property name and its values
	public static final String PROP_DEBUG = "debug";
	/**
	 * Accepted values of the "debug" system property, given at launch for example as
	 * -Ddebug=partial.
	 */
	public static final String DEBUG_FULL = "on";
	public static final String DEBUG_PARTIAL = "partial";
	public static final String DEBUG_OFF = "off";

	// Debug modes
	public final static String DEBUG_MODE_FULL = "Debug Mode Full";
	/**
	 * Internal debug mode labels, whose text differs from the property values above, so a property
	 * value such as "on" cannot be compared directly with these.
	 */
	public final static String DEBUG_MODE_PARTIAL = "Debug Mode Partial";
	public final static String DEBUG_MODE_OFF = "Debug Mode Off";
}
