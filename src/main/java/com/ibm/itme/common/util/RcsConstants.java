/*
 * Collects the named string keys and integer codes that other code compares against or looks
 * things up by. These include relationship type names, property IDs for reading resource
 * properties, resource type names, compliance requirement and template parameter names, integer
 * property type and status codes, Service Location Protocol service types and attribute names, HA
 * status values, logger names and descoped function names. The class has no methods and no mutable
 * state; every field is public static final and is read by class name. Because it implements
 * IFRMConstants, that interface's constants are also reachable through this class, and a field
 * declared here with the same name as one there would hide it. The String and int fields
 * initialised with literals are compile-time constants, so the compiler copies their values into
 * callers; after changing one, rebuild every class that uses it.
 */
package com.ibm.itme.common.util;

import com.ibm.itme.utils.common.IFRMConstants;

/**
 * Constants for resource types, relationship types and property IDs.
 */
public class RcsConstants implements IFRMConstants {

    // relationship type
    public static final String RELATIONSHIP_TYPE_SUPERSEDES = "supersedes";
    /**
     * Relationship type values are lowerCamelCase, unlike the property IDs and resource types
     * below, which begin with an uppercase letter. String.equals is case-sensitive, so "AppliesTo"
     * would not equal this value.
     */
    public static final String RELATIONSHIP_TYPE_APPLIES_TO = "appliesTo";
    public static final String RELATIONSHIP_TYPE_INSTALLED_ON = "installedOn";
    public static final String RELATIONSHIP_TYPE_NEEDS = "needs";
    public static final String RELATIONSHIP_TYPE_REPRESENTS = "represents";
    public static final String RELATIONSHIP_TYPE_REALIZES = "realizes";
    public static final String RELATIONSHIP_TYPE_CONTAINS = "contains";
    public static final String RELATIONSHIP_TYPE_DEFINED_USING = "definedUsing";
    public static final String RELATIONSHIP_TYPE_FEDERATES = "federates";
    public static final String RELATIONSHIP_TYPE_ASSIGNED_TO = "assignedTo";
    public static final String RELATIONSHIP_TYPE_CONFIGURED_USING = "configuredUsing";
    public static final String RELATIONSHIP_TYPE_MEMBER_OF = "memberOf";
    public static final String RELATIONSHIP_TYPE_RESOLVES_FROM = "resolvesFrom";
    public static final String RELATIONSHIP_TYPE_BASED_ON = "basedOn";
    public static final String RELATIONSHIP_TYPE_REQUIRES = "requires";
    public static final String RELATIONSHIP_TYPE_EXPOSES = "exposes";
    public static final String RELATIONSHIP_TYPE_HOSTS = "hosts";
    public static final String RELATIONSHIP_TYPE_RECOMMENDED_FOR = "recommendedFor";
    public static final String RELATIONSHIP_TYPE_LATEST_FOR = "latestFor";
    public static final String RELATIONSHIP_TYPE_ACCESSED_VIA = "accessedVia";
    public static final String RELATIONSHIP_TYPE_RUNS_ON = "runsOn";
    public static final String RELATIONSHIP_TYPE_INSTALLED_AS = "installedAs";
    public static final String RELATIONSHIP_TYPE_CONTROLS = "controls";
    public static final String RELATIONSHIP_TYPE_ADVERTISES = "advertises";
    public static final String RELATIONSHIP_TYPE_PLUGS_INTO = "plugsInto";
    public static final String RELATIONSHIP_TYPE_USES = "uses";

    // Most common property IDs
    public static final String PROPID_CHASSIS_NAME = "ChassisName";
    /**
     * Property ID values start with an uppercase letter and carry no prefix, so the same text can
     * also serve as a resource type or requirement name elsewhere in this class, as happens with
     * ComplianceResult and Version.
     */
    public static final String PROPID_CHASSIS_SLOT = "ChassisSlot";
    public static final String PROPID_DISPLAY_NAME = "DisplayName";
    public static final String PROPID_OBJECT_TYPE = "ObjectType";
    /**
     * The text "Version" is also the value of REQ_VERSION, PARAM_VERSION and ATTR_Version, so a
     * map keyed by these strings cannot tell those four uses apart; pick the constant for its
     * meaning, not its text.
     */
    public static final String PROPID_VERSION = "Version";
    public static final String PROPID_SYSTEMID = "SystemId";

    //The following keys are used to get software resource properties
    public static final String PROPID_VENDOR = "Vendor";
    public static final String PROPID_SIZE = "Size";
    public static final String PROPID_NAME = "Name";
    public static final String PROPID_DESCRIPTION = "Description";
    public static final String PROPID_INSTRUCTIONS = "Instructions";

    /**
     * This key spells out DesiredStateElementTypeName while the display-name key on the next line
     * uses the short form DseTypeDisplayName, so neither key can be built from the other by adding
     * or removing a word.
     */
    public static final String PROPID_DSE_TYPE_NAME = "DesiredStateElementTypeName";
    public static final String PROPID_DSE_TYPE_DISPLAY_NAME = "DseTypeDisplayName";
    public static final String PROPID_CONTENT_TYPE = "ContentType";
    public static final String PROPID_LOCALE = "Locale";
    /**
     * The value is "ExternalLocation", which does not repeat the field name's ending, so search
     * for the value text when tracing where this property is written or read.
     */
    public static final String PROPID_EXTERNAL_DL = "ExternalLocation";
    public static final String PROPID_PRIMARY = "Primary";
    public static final String PROPID_PATH = "Path";
    public static final String PROPID_COMPLIANT = "Compliant";

    public static final String PROPID_CREATED_DATE = "CreatedDate";
    public static final String PROPID_CHECKSUM_TYPE = "ChecksumType";
    public static final String PROPID_CHECK_TIME = "CheckTime";
    public static final String PROPID_CHECKSUM = "Checksum";
    public static final String PROPID_OPERATOR_TYPE = "OperatorType";
    public static final String PROPID_HOSTING = "Hosting";
    public static final String PROPID_LAST_SCAN_TIME = "LastScanTime";
    public static final String PROPID_LAST_INVENTORY_DATE = "LastInventoryDate";
    public static final String PROPID_PRESENT = "Present";
    public static final String PROPID_INSTALL_PATH = "InstallPath";
    public static final String PROPID_SOFTWARE_INSTALLATION_STATE = "SoftwareInstallationState";
    public static final String PROPID_SOFTWARE_NAME = "SoftwareName";
    public static final String PROPID_OPERATION = "Operation";
    public static final String PROPID_ORDER_INDEX = "OrderIndex";
    public static final String PROPID_RESTART_TYPE = "RestartType";
    /**
     * The same text "ComplianceResult" is the value of RESOURCE_TYPE_COMPLIANCE_RESULT, so one
     * string names both a property and a resource type.
     */
    public static final String PROPID_COMPLIANCE_RESULT = "ComplianceResult";
    public static final String PROPID_REQUIREMENT_TYPE = "RequirementType";
    public static final String PROPID_RECOMMENDATION_TIME = "RecommendationTime";
    public static final String PROPID_REMEDIATION_TASK_ID = "RemediationTaskId";
    public static final String PROPID_SEVERITY = "Severity";
    public static final String PROPID_SW_RESOURCE_TYPE = "SoftwareResourceType";
    // properties for software installable symmetric multiplicity type
    public static final String PROPID_MULTIPLICITY_TYPE = "MultiplicityType";

    public static final String PROPID_SW_CONFIG_TYPE = "SoftwareConfigurationType";
    public static final String PROPID_OPTION_GROUP_NAME = "OptionGroupName";
    public static final String PROPID_VALUE_UNIT = "ValueUnit";

    public static final String PROPID_ACCESS_TYPE = "AccessType";
    public static final String PROPID_ACCESS_INFO = "AccessInfo";
    public static final String PROPID_ACCESS_STATE = "AccessState";
    public static final String PROPID_COMMUNICATION_STATE = "CommunicationState";
    public static final String PROPID_VALUE = "Value";

    //The following keys are used to get managed system element properties
    public static final String PROPID_OS_TYPE_STRING = "OSTypeString";
    /**
     * Differs from PROPID_OS_TYPE_STRING only by the missing String suffix; the two are separate
     * keys for separate properties.
     */
    public static final String PROPID_OS_TYPE = "OSType";
    public static final String PROPID_MODEL = "Model";
    public static final String PROPID_MACHINE_TYPE = "MachineType";
    public static final String PROPID_SERIAL = "SerialNumber";
    public static final String PROPID_PRIMARY_HOST_NAME = "PrimaryHostName";
    /**
     * IPv4 and IPv6 addresses are held under two separate keys; the IPv6 key here is singular,
     * while the SLP attribute ATTR_IPV6_ADDRESSES further down is plural.
     */
    public static final String PROPID_IPV4ADDRESS = "IPv4Address";
    public static final String PROPID_IPV6ADDRESS = "IPv6Address";
    public static final String PROPID_OPERATING_STATE = "OperatingState";

    // the following are used to get hypervisor properties
    public static final String PROPID_HOSTNAME = "HostName";
    /**
     * Holds the same "IPv4Address" text as PROPID_IPV4ADDRESS, so both constants reach one
     * property, and changing that key means changing both fields.
     */
    public static final String PROPID_IPADDR = "IPv4Address";

    public static final String PROPID_ARCH_TYPE = "Architecture";
    public static final String PROPID_Package_Type = "PackageType";
    public static final String PROPID_Virtual = "Virtual";
    public static final String PROPID_MAC_Addresses = "MACAddress";
    public static final String PROPID_BUILD_DATE = "BuildDate";
    public static final String PROPID_OID = "OID";
    public static final String PROPID_ID = "Id";
    public static final String PROPID_PRODUCT_ID = "ProductId";
    public static final String PROPID_PASSWORD = "Password";

    // the following are used for compliance result
    public static final String PROPID_REQUIREMENT_ID = "RequirementId";
    /**
     * Priority and Preferred are two distinct keys; in the type codes below, PROPTYPE_PREFERRED is
     * 15, the same code as PROPTYPE_PRIMARY, PROPTYPE_PRESENT, PROPTYPE_HOSTING and
     * PROPTYPE_COMPLIANCE_RESULT.
     */
    public static final String PROPID_PRIORITY = "Priority";
    public static final String PROPID_PREFERRED = "Preferred";
    public static final String PROPID_REQ_SDDCATEGORY = "SDDCategory";
    public static final String PROPID_RESTART_RESOURCE_NAME = "RestartResourceName";
    public static final String PROPID_RESTART_RESOURCE_TYPE = "RestartResourceType";

    // the following are used for other software resource type
    public static final String PROPID_INSTALLED_LOCATION = "InstalledLocation";
    public static final String PROPID_INSTALL_DATE = "InstallDate";
    public static final String PROPID_IDENTIFYING_NUMBER = "IdentifyingNumber";
    public static final String PROPID_BUILD_NUMBER = "BuildNumber";

    //the following keys are used to get Hardware Inventory properties
    public static final String PROPID_ISMANAGEMENT = "IsManagement";
    public static final String PROPID_FWLEVEL = "FirmwareLevel";
    public static final String PROPID_FWDATE = "FirmwareDate";
    public static final String PROPID_DNA = "DNA";

    //the following keys are used to get Blade sensor properties
    public static final String PROPID_FAN = "Fan";
    public static final String PROPID_TEMPERATURE = "Temperature";
    public static final String PROPID_IMAGE_SET = "ImageSet";
    public static final String PROPID_SYSTEM_BOARD_UUID = "SystemBoardUUID";

    //the following keys are used for shared folders
    public static final String PROPID_GUID = "Guid";
    public static final String PROPID_NUMBER = "Number";

    //the following keys are used to managed controller properties
    public static final String PROPID_CONTROLLER_SUBTYPE = "ControllerSubtype";
    public static final String PROPID_LDAP_CONFIG = "LDAPConfig";
    public static final String PROPID_SECURITY_POLICY = "SecurityPolicy";
    public static final String PROPID_MANAGEMENT_ROLE = "ManagementRole";

    //the following keys are used to IESA re-placement properties
    public static final String PROPID_Centralized = "Centralized";  //  True for centralized
    public static final String PROPID_REMOTECHASSIS = "RemoteChassis";
    public static final String PROPID_CENTRALIZECAPABLE = "CentralzieCapable";
    public static final String PROPID_ManagementIPs = "ManagementIPs";
    public static final String PROPID_DiscoveryStage = "DiscoveryStage";

    //the following keys are used to Accipter properties
    public static final String PROPID_OCCUPIED_SLOTS = "OccupiedSlots";

    // all possible resource types wanted in or OK to return from compliance checker
    public static final String RESOURCE_TYPE_MANAGED_ELEMENT = "ManagedElement";
    /**
     * Resource type names are matched as exact strings. Several appear twice under different field
     * names (SoftwareInstallation, SystemChassis, SoftwareMetaDataContent, StoragePlatform,
     * BladeAdminServer), so a check against either field of a pair matches the same resources.
     */
    public static final String RESOURCE_TYPE_MANAGED_SYSTEM_ELEMENT = "ManagedSystemElement";
    public static final String RESOURCE_TYPE_LOGICAL_ELEMENT = "LogicalElement";
    public static final String RESOURCE_TYPE_SYSTEM = "System";
    public static final String RESOURCE_TYPE_COMPUTER_SYSTEM = "ComputerSystem";
    public static final String RESOURCE_TYPE_SOFTWARE = "Software";
    /**
     * Same text as RESOURCE_TYPE_SW_INSTALLATION in the blade group.
     */
    public static final String RESOURCE_TYPE_SOFTWARE_INSTALLATION = "SoftwareInstallation";
    public static final String RESOURCE_TYPE_SERVER = "Server";
    /**
     * Same text as RESOURCE_TYPE_SYSTEM_CHASSIS; the two fields differ only in the casing of their
     * names.
     */
    public static final String RESOURCE_TYPE_SystemChassis = "SystemChassis";
    public static final String RESOURCE_TYPE_SOFTWARE_MODULE = "SoftwareModule";
    /**
     * Same text as RESOURCE_TYPE_SW_METADATA_CONTENT further down.
     */
    public static final String RESOURCE_TYPE_SOFTWARE_META_DATA_CONTENT = "SoftwareMetaDataContent";
    public static final String RESOURCE_TYPE_SOFTWARE_RESOURCE = "SoftwareResource";
    public static final String RESOURCE_TYPE_TEMP_FIX_INSTALLATION = "TemporaryFixInstallation";
    public static final String RESOURCE_TYPE_TEMP_FIX_GROUP_INSTALLATION = "TemporaryFixGroupInstallation";
    public static final String RESOURCE_TYPE_FILE = "File";
    public static final String RESOURCE_TYPE_SW_INSTALLABLE = "SoftwareInstallable";
    public static final String RESOURCE_TYPE_SWPATCH_COLLECTION = "SoftwarePatchCollection";
    public static final String RESOURCE_TYPE_SWPATCH = "SoftwarePatch";
    public static final String RESOURCE_TYPE_SOFTWARE_DSE = "SoftwareDesiredStateElement";
    public static final String RESOURCE_TYPE_DSE = "DesiredStateElement";
    public static final String RESOURCE_TYPE_SWPATCH_DSE = "SoftwarePatchDesiredStateElement";
    public static final String RESOURCE_TYPE_COMPLIANCE_RESULT = "ComplianceResult";
    /**
     * The value is "SoftwareInstallRecommendation", not a form of the field name; comparisons use
     * the value, so a resource typed "ComplianceRecommendation" would not match this constant.
     */
    public static final String RESOURCE_TYPE_COMPLIANCE_RECOMMENDATION = "SoftwareInstallRecommendation";
    public static final String RESOURCE_TYPE_COMPLIANCE_ISSUE = "ComplianceIssue";
    public static final String RESOURCE_TYPE_REQUIREMENT_SET = "RequirementSet";
    public static final String RESOURCE_TYPE_SW_METADATA_CONTENT = "SoftwareMetaDataContent";
    /**
     * RequirementName and RequirementValue are declared as resource types here, separate from the
     * REQ_ property keys further down.
     */
    public static final String RESOURCE_TYPE_REQUIREMENT_NAME = "RequirementName";
    public static final String RESOURCE_TYPE_REQUIREMENT_VALUE = "RequirementValue";
    public static final String RESOURCE_TYPE_REQUIREMENT = "Requirement";
    public static final String RESOURCE_TYPE_GROUP = "Group";
    public static final String RESOURCE_TYPE_SOFTWARE_FEATURE_INSTALLATION = "SoftwareFeatureInstallation";
    public static final String RESOURCE_TYPE_COMPLETION_ACTION = "CompletionAction";
    public static final String RESOURCE_TYPE_SR_TEMPLATE = "SoftwareResourceTemplate";
    public static final String RESOURCE_TYPE_TEMPLATE_PARAM = "TemplateParameter";
    public static final String RESOURCE_TYPE_USER = "User";
    public static final String RESOURCE_TYPE_REMOTE_SAP = "RemoteServiceAccessPoint";
    public static final String RESOURCE_TYPE_OPERATING_SYSTEM = "OperatingSystem";
    public static final String RESOURCE_TYPE_IP_PROTOCOL_ENDPOINT = "IPProtocolEndpoint";
    public static final String RESOURCE_TYPE_DNS_PROTOCOL_ENDPOINT = "DNSProtocolEndpoint";

    // blade resource types
    public static final String RESOURCE_TYPE_BLADE_SERVER = "BladeAdminServer";
    public static final String RESOURCE_TYPE_SW_INSTALLATION = "SoftwareInstallation";

    public static final String RESOURCE_TYPE_LOGICAL_PORT = "LogicalPort";
    /**
     * Fan is also the text of PROPID_FAN, so the same string serves as both a resource type and a
     * sensor property key.
     */
    public static final String RESOURCE_TYPE_FAN = "Fan";
    /**
     * Same text as ATTR_Chassis, the SLP attribute name further down, and distinct from
     * SystemChassis, so an equality test for one does not match the other.
     */
    public static final String RESOURCE_TYPE_CHASSIS = "Chassis";
    public static final String RESOURCE_TYPE_SYSTEM_CHASSIS = "SystemChassis";
    public static final String RESOURCE_TYPE_MANAGEMENT_CONTROLLER = "ManagementController";
    public static final String RESOURCE_TYPE_PSU = "PowerSupply";

    // storage platform resource types
    public static final String RESOURCE_TYPE_SCU = "StorageControlUnit";
    /**
     * RESOURCE_TYPE_StoragePlatform and RESOURCE_TYPE_STORAGE_PLATFORM hold the same text, so
     * either gives the same result in a comparison.
     */
    public static final String RESOURCE_TYPE_StoragePlatform = "StoragePlatform";
    public static final String RESOURCE_TYPE_STORAGE_PLATFORM = "StoragePlatform";

    // ITE resource types
    public static final String RESOURCE_TYPE_ITE = "ITE";

    // ITME resource types
    public static final String RESOURCE_TYPE_ITME = "ITME";
    /**
     * Same text as RESOURCE_TYPE_BLADE_SERVER, so a resource of that type matches both constants.
     */
    public static final String RESOURCE_TYPE_CMM = "BladeAdminServer";

    // FRM resource types
    public static final String RESOURCE_TYPE_FRM = "FRM";
    /**
     * LogicalFRM is a separate type string from FRM; an equality test against RESOURCE_TYPE_FRM
     * does not match it.
     */
    public static final String RESOURCE_TYPE_LOGICAL_FRM = "LogicalFRM";
    // Network Resource Types
    public static final String RESOURCE_TYPE_SWITCH = "Switch";
    public static final String RESOURCE_TYPE_PASSTHROUGH_MODULE = "PassThroughModule";
    public static final String RESOURCE_TYPE_GENERICNETWORKDEVICE = "GenericNetworkDevice";

    //Accipiter MgtModule
    public static final String RESOURCE_TYPE_CAPABILITY = "Capability";
    public static final String RESOURCE_TYPE_PHYSICAL_PACKAGE = "PhysicalPackage";
    public static final String RESOURCE_TYPE_SLOT = "Slot";
    public static final String RESOURCE_TYPE_Farm = "Farm";
    public static final String RESOURCE_TYPE_StorageSubsystem = "StorageSubsystem";
    public static final String RESOURCE_TYPE_LogicalModule = "LogicalModule";
    public static final String RESOURCE_TYPE_Fabric = "Fabric";
    public static final String RESOURCE_TYPE_ETHERNET_PORT = "EthernetPort";
    public static final String RESOURCE_TYPE_SERVICE = "Service";

    // Constants to define Compliance Requirement properties
    public static final String REQ_FIX_NAME = "FixName";
    /**
     * Only the upper bound has a companion Inclusive key; no matching key for MinVersion is
     * declared in this class.
     */
    public static final String REQ_MAX_VERSION = "MaxVersion";
    public static final String REQ_MAX_VERSION_INCLUSIVE = "MaxVersionInclusive";
    public static final String REQ_MIN_VERSION = "MinVersion";
    public static final String REQ_RESOURCE_NAME = "ResourceName";
    public static final String REQ_VERSION = "Version";
    /**
     * Capacity bounds come in two pairs, plain (MinCapacity, MaxCapacity) and recommended
     * (MinRecommendedCapacity, MaxRecommendedCapacity), each pair under its own keys.
     */
    public static final String REQ_MIN_CAPACITY = "MinCapacity";
    public static final String REQ_MAX_CAPACITY = "MaxCapacity";
    public static final String REQ_MIN_REC_CAPACITY = "MinRecommendedCapacity";
    public static final String REQ_MAX_REC_CAPACITY = "MaxRecommendedCapacity";
    public static final String REQ_CAPACITY = "CapacityConstraint";
    public static final String REQ_CA_RESOURCE_NAME = "CaReqResourceName";

    /* Constants for dependency parameters defined in FixTemplate */
    public static final String PARAM_VERSION = "Version";
    /**
     * PARAM_FIXNAME, PARAM_RESOURCE_NAME and PARAM_VERSION hold the same text as REQ_FIX_NAME,
     * REQ_RESOURCE_NAME and REQ_VERSION, so a parameter name taken from a template equals the
     * matching requirement key.
     */
    public static final String PARAM_FIXNAME = "FixName";
    public static final String PARAM_RESOURCE_TYPE = "ResourceType";
    public static final String PARAM_RESOURCE_NAME = "ResourceName";
    public static final String PARAM_ARTIFACT_TYPE = "ArtifactType";

    // software resource template types
    public static final String SRT_INSTALL_ARTIFACT = "InstallArtifact";
    public static final String SRT_UNINSTALL_ARTIFACT = "UninstallArtifact";

    // Elementary property type
    public static final int PROPTYPE_NAME = 1;
    /**
     * Property type codes are plain ints shared by many properties. For example, 1 is used for
     * names, descriptions and paths; 3 for PROPTYPE_CREATION_DATE, PROPTYPE_RECOMMEDATION_TIME and
     * PROPTYPE_INSTALL_DATE; and 15 for five flags. A code alone therefore cannot identify the
     * property it came from.
     */
    public static final int PROPTYPE_DISPLAY_NAME = 1;
    public static final int PROPTYPE_DSE_TYPE_NAME = 1;
    public static final int PROPTYPE_DSE_TYPE_DISPLAY_NAME = 1;
    public static final int PROPTYPE_DESCRIPTION = 1;
    public static final int PROPTYPE_INSTRUCTIONS = 1;
    /**
     * 12 is used by PROPTYPE_SIZE and by no other code in this class.
     */
    public static final int PROPTYPE_SIZE = 12;
    public static final int PROPTYPE_CONTENT_TYPE = 1;
    public static final int PROPTYPE_VENDOR = 1;
    public static final int PROPTYPE_VERSION = 1;
    public static final int PROPTYPE_LOCALE = 1;
    public static final int PROPTYPE_EXTERNAL_DL = 1;
    public static final int PROPTYPE_PRIMARY = 15;
    public static final int PROPTYPE_PATH = 1;
    public static final int PROPTYPE_CREATION_DATE = 3;
    public static final int PROPTYPE_CHECKSUM_TYPE = 1;
    public static final int PROPTYPE_CHECKSUM = 1;
    public static final int PROPTYPE_OPERATOR_TYPE = 10;
    public static final int PROPTYPE_INSTALLATION_STATE = 10;
    public static final int PROPTYPE_PRESENT = 15;
    public static final int PROPTYPE_VALUE = 1;
    public static final int PROPTYPE_INSTALL_PATH = 1;
    /**
     * Shares code 20 with PROPTYPE_REQUISITE_PROVIDERTYPES, the last entry in this group.
     */
    public static final int PROPTYPE_OPERATION = 20;
    /**
     * 10 is shared by nine codes here: OPERATOR_TYPE, INSTALLATION_STATE, ORDER_INDEX,
     * REQUIREMENT_TYPE, SW_RESOURCE_TYPE, MULTIPLICITY_TYPE, SW_CONFIG_TYPE, ISSUE_SEVERITY and
     * REQ_SDDCATEGORY.
     */
    public static final int PROPTYPE_ORDER_INDEX = 10;
    public static final int PROPTYPE_RESTART_TYPE = 1;
    public static final int PROPTYPE_COMPLIANCE_RESULT = 15;
    public static final int PROPTYPE_REQUIREMENT_TYPE = 10;
    public static final int PROPTYPE_RECOMMEDATION_TIME = 3;
    public static final int PROPTYPE_HOSTING = 15;
    public static final int PROPTYPE_SW_RESOURCE_TYPE = 10;
    public static final int PROPTYPE_MULTIPLICITY_TYPE = 10; // resource can be installed multiple times
    public static final int PROPTYPE_SW_CONFIG_TYPE = 10;
    public static final int PROPTYPE_OPTION_GROUP_NAME = 1;
    public static final int PROPTYPE_VALUE_UNIT = 1;
    public static final int PROPTYPE_ISSUE_SEVERITY = 10;
    public static final int PROPTYPE_REQUIREMENT_ID = 1;
    public static final int PROPTYPE_PREFERRED = 15;
    public static final int PROPTYPE_REQ_SDDCATEGORY = 10;
    public static final int PROPTYPE_RESTART_RESOURCE_NAME = 1;
    public static final int PROPTYPE_RESTART_RESOURCE_TYPE = 1;
    public static final int PROPTYPE_INSTALLED_LOCATION = 1;
    public static final int PROPTYPE_INSTALL_DATE = 3;
    public static final int PROPTYPE_IDENTIFYING_NUMBER = 1;
    public static final int PROPTYPE_BUILD_NUMBER = 1;
    public static final int PROPTYPE_REQUISITE_PROVIDERTYPES = 20;

    /**
     * Named without the PROPTYPE_ prefix, yet it holds 1 like most type codes above. It is an int
     * and cannot stand in for the String key PROPID_DNA.
     */
    public static final int DNA = 1;
    /**
     * 7 appears only here among the int codes in this class.
     */
    public static final int PROPTYPE_TEMPERATURE = 7;

    public static final String PROP_VALUE_IBM = "IBM";
    public static final String PROP_VALUE_NA = "N/A";
    /**
     * Its text "placeholder" matches the String status named in the comment above the PROP_STATUS_
     * codes.
     */
    public static final String PROP_PLACEHOLDER = "placeholder";

    // access type
    public static final String ACCESS_TYPE_CAS = "CAS";

    //OS type prefix.
    public static final String OS_TYPE_WINDOWS_PREFIX = "WIN";
    /**
     * Kept beside the WIN prefix as a separate string, so matching a value against one prefix does
     * not cover the other.
     */
    public static final String OS_TYPE_MS_WINDOWS_PREFIX = "Microsoft";

    // software resource type
    public static final String CONTENT_TYPE_UNKNOWN = "Unknown";

    // controller types
    public static final String IMM2_CONTROLLER_SUBTYPE = "integrated-management-module2";

    // managed resource type
    public static final String COMMON_AGENT_TYPE = "CommonAgent";
    /**
     * Each subagent value extends its base agent text. For example, a startsWith check on
     * "CommonAgent" also matches "CommonAgentSubagent", so an exact equals is needed to tell them
     * apart.
     */
    public static final String COMMON_AGENT_SUBAGENT_TYPE = "CommonAgentSubagent";
    public static final String PLATFORM_AGENT_TYPE = "PlatformAgent";
    public static final String PLATFORM_AGENT_SUBAGENT_TYPE = "PlatformAgentSubagent";

    //restart type
    public static final String RESTART_TYPE_NONE = "restartNotRequired";

    // Various values for the status property of the PropertyEntity objects in the resource broker.
    // Besides the numeric status, there is also a "placeholder" status which is expressed in the same property of the PropertyEntity using a String.
    public static final int PROP_STATUS_NOT_APPROVED = 0;

    /**
     * Status codes are 0 for not approved, 1 for approved and 2 for discontinued; no other int
     * status is declared here.
     */
    public static final int PROP_STATUS_APPROVED = 1;
    public static final int PROP_STATUS_DISCONTINUED = 2;

    // access state of the CAS
    public static final String ACCESS_STATE_UNLOCKED = "Unlocked";
    /**
     * Only Unlocked and PartiallyLocked are declared as CAS access states.
     */
    public static final String ACCESS_STATE_PARTIALLY_LOCKED = "PartiallyLocked";

    // Service Location Protocol (SLP) attributes
    public final static String ITME_SLP_ServiceType = "service:management-itmesoftware.IBM:systems-director-server";
    /**
     * Each service type follows the SLP form service, abstract type, dot, naming authority, colon,
     * concrete type. All four here share the same naming authority and differ in the abstract type
     * or the concrete part.
     */
    public final static String Chassis_SLP_ServiceType = "service:management-hardware.IBM:management-module";
    public static final String PDU_SLP_ServiceType = "service:management-hardware.IBM:snmp-energy-powerunit";
    /**
     * Differs from Chassis_SLP_ServiceType only in the concrete type after the last colon, so a
     * match on the common text would not tell the two kinds of chassis apart.
     */
    public static final String Accipter_Chassis_SLP_ServiceType = "service:management-hardware.IBM:chassis-management-module";

    // HA status strings
    public final static String HA_STATUS_ACTIVE = "ACTIVE";
    public final static String HA_STATUS_PASSIVE = "PASSIVE";
    public final static String HA_STATUS_UNCONFIGURED = "UNCONFIGURED";
    /**
     * Declared as Object, not String, so it is not a compile-time constant: it cannot be a switch
     * case label, is not copied into callers, and should be compared with a status String through
     * equals.
     */
    public final static Object HA_SERVICE_NOT_AVAIL = "HA SERVICE NOT AVAILABLE";

    //Chassis SLP Attributes
    public final static String ATTR_Version = "Version";
    /**
     * Chassis attribute names here use mixed case ("Version", "PassiveIP", "LinklocalIP"), while
     * mm-name and the enclosure and MM attributes below are lowercase with hyphens, so each name
     * must be copied exactly rather than derived from a pattern.
     */
    public final static String HA_ATTR_PassiveIP = "PassiveIP";
    public final static String ATTR_LinklocalIP = "LinklocalIP";

    public final static String ATTR_MM_NAME = "mm-name";

    // BMC type. BMC type can be Chassis type(IESA or MMM) or Accipiter type(IesMm or IesIom).
    public final static String ATTR_Chassis = "Chassis";

    //Enclosure SLP Attributes
    public final static String ATTR_ENCLOSURE_MTM = "enclosure-mtm";
    // Enclosure Serial Number
    public final static String ATTR_ENCLOSURE_SERIAL = "enclosure-serial-number";
    public final static String ATTR_Enclosure_uuid = "enclosure-uuid";

    //MM SLP Attributes
    public final static String ATTR_IPV4_ADDRESS = "ipv4-address";
    /**
     * The IPv6 attribute name is plural while the IPv4 one above is singular, and whether IPv6 is
     * on is read from its own separate attribute.
     */
    public final static String ATTR_IPV6_ADDRESSES      = "ipv6-addresses";
    public final static String ATTR_IPV6_ENABLED        = "ipv6-enabled";

    // Logger constants
    public static final String LOGGER_COMMON = "com.ibm.itme.common";
    /**
     * Shares its dotted prefix with LOGGER_COMMON; these are name strings only, and this class
     * creates no loggers.
     */
    public static final String LOGGER_DATAMGMT = "com.ibm.itme.datamgmt";

    // Descoped functions
    public final static String DESCOPED_FUNCTION_CENTRALIZED_MANAGEMENT = "CentralizedManagement";
    /**
     * Function names are bare identifiers with no shared prefix; the three Configuration values
     * differ only in their leading three letters.
     */
    public final static String DESCOPED_FUNCTION_HA = "HA";
    public final static String DESCOPED_FUNCTION_LED_OVERLAY = "LEDOverlay";
    public final static String DESCOPED_FUNCTION_CMM_CONFIG = "CMMConfiguration";
    public final static String DESCOPED_FUNCTION_IMM_CONFIG = "IMMConfiguration";
    public final static String DESCOPED_FUNCTION_IOM_CONFIG = "IOMConfiguration";

}
