package com.ibm.itme.common;

import com.ibm.itme.utils.common.IFRMConstants;

import java.io.File;
import java.util.Locale;

/**
 * Contains commonly used constants for ITME.
 */
public class ITMEServicesConstants implements IFRMConstants{
    
    //=================================================================
    // Main
    //=================================================================
    
    /** The copyright notice **/
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    /**
     * The prefix for all cache locations; cache/
     */
    public final static String CACHE_PREFIX = "cache" + File.separator;
    
    /**
     * The default locale to use when a user's locale is not supported for the
     * server environment
     **/
    public final static Locale DEFAULT_SERVER_LOCALE = Locale.getDefault();

    /** The NEWLINE for the server **/
    public final static String SERVER_NEWLINE = System.getProperty( "line.separator" );    
   
    //=================================================================
    // Constants used by the IMProvisioningRasConstants
    //=================================================================

    /** Reference the NLS file **/
    public static final String RESOURCE_BUNDLE = "com.ibm.itme.common.mri.ITMECommonResources";
    
    /** The default error message **/
    public final static String MESSAGE_NOT_FOUND = "Message in resource bundle not found!";
    
    /** Default unknown extension id for use in messages **/
    public final static String UNKNOWN_EXTENSION_ID = "unknown";

	//=================================================================
    // Constants used by the TraceMessages
    //=================================================================

	/** The Exception level. 
	  * 
	  * The Exception level is used to identify the trace point that records general
	  * information about exceptions.
	**/
    public static final int LEVEL_EXCEPTION = 50;
    
    /** The Warning level. 
     * 
     * The Warning level is used to identify the trace point that records general
     * information about potential problems that the service has recovered from.
    **/
    public static final int LEVEL_WARNING = 75;
    
    /** The Normal level. 
     * 
     * The Normal level is used to identify the trace point that records 
     * general information about the normal flow of services.
    **/
    public static final int LEVEL_NORMAL = 150; 
    
	//=================================================================
    // Attributes for MEP and milestone extensions
	//=================================================================   
    
    /** setable value for the id attribute of an extension or MEP **/
    public static final String EXT_ATTR_ID = "id";

    /** setable value for the parentId attribute **/
    public static final String EXT_ATTR_PARENT_ID = "parentId";

    /** reference to another extension **/
    public static final String EXT_ATTR_ID_REF = "extensionId";

    /** reference to another SDD descriptor generation extension **/
    public static final String EXT_ATTR_SDD_GEN_ID_REF = "descriptorGenExtId";

    /** finds the label provider id that matches this id **/
    public static final String EXT_ATTR_LABELPROVIDER = "labelProvider";

    /** finds the endpoint filter id that matches this id **/
    public static final String EXT_ATTR_ENDPOINTFILTER = "endpointFilter";

    /** get classname loaded for this extension or MEP **/
    public static final String EXT_ATTR_CLASS = "class";

    /** get ValueClassName loaded for this extension or MEP **/
    public static final String EXT_ATTR_VALUECLASS = "valueClass";
    
    /** setable value for the providerType attribute of an extension or MEP **/
    public static final String EXT_ATTR_PROVIDER_TYPE = "providerType";
    
    /** setable value for the providerSubtype attribute of an extension or MEP **/
    public static final String EXT_ATTR_PROVIDER_SUBTYPE = "providerSubtype";

    /** setable value for the priority attribute of an extension **/
    public static final String EXT_ATTR_PRIORITY = "priority";

    /** setable value for the handlesRequisites attribute of an extension **/
    public static final String EXT_ATTR_REQUISITES = "handlesRequisites";
    
    /** get the key attribute **/ 
    public final static String EXT_ATTR_KEY = "key"; 
    
    /** get the value attribute **/
    public final static String EXT_ATTR_VALUE = "value";
    
    /** get the name attribute **/
    public final static String EXT_ATTR_NAME = "name";
    
    /** setable value for the excludePurpose attribute of an extension or MEP **/
    public final static String EXT_ATTR_EXCLUDEPURPOSE = "excludePurpose";

    /** get the optionsTask (alias for an options task) **/ 
    public final static String EXT_ATTR_OPTIONSTASK = "optionsTask";

    /** setable value for the alphaSort attribute of an extension or MEP **/
    public static final String EXT_ATTR_ALPHA_SORT = "alphaSort";
    
    /** setable value for the postAcquisitionProvider attribute of an extension or MEP **/
    public static final String EXT_ATTR_POST_ACQUISITION_PROVIDER = "postAcquisitionProvider";
    
    /** setable value for the purposes attribute of an extension **/
    public static final String EXT_ATTR_PURPOSES = "purposes";
    
    /** setable value for the extensions attribute of an extension or an IArchiverMEP **/
    public static final String EXT_ATTR_EXTENSIONS = "extensions";
    
    /** setable value for the collection action attribute of an extension or MEP **/
    public static final String EXT_ATTR_COLLECTION_ACTION = "collectionAction";
    
    //possible values for the EXT_ATTR_COLLECTION_ACTION
    public static final String COLLECTION_ACTION_NONE = "none";
    /**
     * Only the three COLLECTION_ACTION values are defined for the collectionAction attribute; a
     * new action needs its own constant here next to them.
     */
    public static final String COLLECTION_ACTION_EXPAND = "expand";
    /**
     * The stored text is "expandAllWithMembers", which is not the constant's name in camel case,
     * so search by value rather than by name when tracing where it is read.
     */
    public static final String COLLECTION_ACTION_EXPAND_ALL_MEMBERS = "expandAllWithMembers";

	//=================================================================
    // Resource bundle keys
	//=================================================================
    
    public final static String DEFAULT_ERR_MSG = "Could not find message!"; 
    
    /** The constants for the connection type **/
    public static final String CONN_TYPE_DIRECTLAN   = "direct";
    /**
     * The connection type is either direct or via a proxy; the proxy host, port and user keys
     * below hold the settings for the "proxy" case.
     */
    public static final String CONN_TYPE_HTTPPROXY   = "proxy";

	//=================================================================
    // Archiver stuff
	//=================================================================
    
    /** Bytes used in a Megabyte **/
    public static final long MEGABYTE = 0x100000L;
    
    /** Bytes used in a Kilobyte **/
    public static final long KILOBYTE = 0x400L;
    
    /** Default maximum disk size that the archiver can use. **/
    public static final long DEFAULT_MAX_DISK_SIZE = 10 * 1024 * 1024 * 1000L;
        
    // Persistence class and keys
    
    
	public static final String PERSISTENCE_ITMECONNECTION = "ITMES_CONNECTION";
    /**
     * The following key names sit under the PERSISTENCE_ITMECONNECTION class name. Renaming a
     * value changes the stored key, so settings saved under the old name would no longer be found.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPCONNECTION = "HTTPConnection";
    /**
     * Host and port are separate keys, so the proxy address is stored in two entries rather than
     * as one "host:port" string.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYHOST = "HTTPProxyHost";
    /**
     * The port name gives no type; whatever form the writer uses must match what the reader
     * parses.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYPORT = "HTTPProxyPort";
    /**
     * This holds whether the proxy needs credentials; the user key next to it names the proxy
     * user.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYAUTHENTICATE = "HTTPProxyAuthenticate";
    /**
     * Only the proxy user name is a persistence key here; CTS_PROXYSERVER_USERPRINCIPAL is the
     * registry-side name for the proxy user.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYUSER = "HTTPProxyUser";

    /**
     * This key has no proxy part in its name; it belongs to the connection as a whole, not to the
     * proxy settings.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPCONNECTIONERROR = "HTTPConnectionError";
    
    /**
     * This key starts with ITME rather than ITMES_CONNECTION, so it is not one of the connection
     * keys above.
     */
    public static final String PERSISTENCE_ITMECHECK_LASTCHECKTIME = "ITMELastCheckTime";

    // Registry constants.
    public static final String CTS_REGISTRY_UID = "ITMEServicesCTSRegistryUid";

    /**
     * This is a registry key, kept apart from the persistence keys; it pairs with
     * CTS_REGISTRY_UID.
     */
    public static final String CTS_PROXYSERVER_USERPRINCIPAL = "ProxyServerUserPrincipal";

    // Locations
    
	public static final String PERSISTENCE_ITMELOCATIONS = "ITMES_LOCATIONS";
    /**
     * These three location keys end in an underscore, unlike the PERSISTENCE_ITMELOCATIONS class
     * name. Keep the underscore, so that stored names stay the same.
     */
    public static final String PERSISTENCE_ITMELOCATIONS_DISTRIBUTION = "ITMELOCATIONS_DISTRIBUTION_";
    /**
     * This is a prefix key in the same form as the distribution key; keep the two consistent.
     */
    public static final String PERSISTENCE_ITMELOCATIONS_ITMELIBRARY = "ITMELOCATIONS_ITMELIBRARY_";
    /**
     * The disk-size value is presumably compared with DEFAULT_MAX_DISK_SIZE (10 * 1024 * 1024 *
     * 1000 = 10,485,760,000 bytes). The trailing L keeps that product in long range.
     */
    public static final String PERSISTENCE_ITMELOCATIONS_MAXDISKSIZE = "ITMELOCATIONS_MAXDISKSIZE_";
    
    // Group Criteria Values
	public static final String PERSISTENCE_GROUP_CRITERIA = "ITMES_GROUP_CRITERIA";
    /**
     * As with the location keys, these end in an underscore. The class name
     * PERSISTENCE_GROUP_CRITERIA does not.
     */
    public static final String PERSISTENCE_GROUP_CRITERIA_VALUES = "ITMES_GROUP_CRITERIA_VALUES_";
    /**
     * This is the type counterpart of the values key above; the two share the same prefix pattern.
     */
    public static final String PERSISTENCE_GROUP_CRITERIA_TYPE = "ITMES_GROUP_CRITERIA_TYPE_";
    
    // User Criteria Values
	public static final String PERSISTENCE_USER_CRITERIA = "ITMES_USER_CRITERIA";
    /**
     * Unlike the group criteria values key, this one has no trailing underscore; do not align the
     * two, or the stored name changes.
     */
    public static final String PERSISTENCE_USER_CRITERIA_VALUES = "ITMES_USER_CRITERIA_VALUES";
   
    // Profile Assignment Keys
    public static final String PERSISTENCE_PROFILE_ASSIGNMENTS = "UDPATES_PROFILE_ASSIGNMENTS";
    /**
     * The class-name key above uses a different prefix from this data key; both values are stored
     * names and must stay as written.
     */
    public static final String PERSISTENCE_PROFILE_ASSIGNMENTS_DATA = "ITMES_PROFILE_ASSIGNMENTS_DATA";
    
	//ITME REQUIREMENTS KEYS
	public static final String PERSISTENCE_ITMES_REQUIREMENTS = "ITMES_REQUIREMENTS";
	
	// Time relevant constants
	
    /** number of milliseconds in one second **/
    public static final long SECOND = 1000;
    
    /** number of milliseconds in one minute **/
    public static final long MINUTE = SECOND * 60;
    
    /** number of milliseconds in one hour **/
    public static final long HOUR   = MINUTE * 60;
    
    /** The maximum value that we use for a percent **/
    public static final int MAX_PERCENT = 100;    
        
	/** Installation Type Constants **/
	public static final String INSTALLATION_TYPE_SERVER  = "Server";
	/**
	 * Installation types are matched as plain strings, and letter case is part of the value
	 * ("Console", not "console").
	 */
	public static final String INSTALLATION_TYPE_CONSOLE = "Console";
	/**
	 * These three values are the only installation types defined here.
	 */
	public static final String INSTALLATION_TYPE_AGENT   = "Agent";
	
	/** Constant identifying the GROUP_ROOT **/
	public static final String GROUP_ROOT = "ROOT";
	
	/** Constant identifying the service class defined for ITMEServices Unit Test
	* This is the ID to match when checking the extension point for test services.
	**/
	public static final String ITME_SERVICE_UNIT_TEST = "ITMEServiceUnitTest";
	
    /** Constant identifying the service class defined for ITMEServices Unit Test
     * Fail Path
     * This is the ID to match when checking the extension point for test services.
     **/
    public static final String ITME_SERVICE_UNIT_TEST_FAILURE_PATH = "ITMEServiceUnitTestFailurePath";
	
	/** Constant identifying the default string sent for event detail reference
	 * when no hyper-link exists for the event
	 */
	public static final String EVENT_DETAIL_REFERENCE_NA = "N/A";
	
	/** The Concat character for the Uids **/
	public static final String ITME_UID_CONCAT_CHAR = "/";
	
	/** The string used to append a package file with the package descriptor extension.  
	 *  .pd.sdd is used to identifier a package descriptor file **/
	public static final String PACKAGE_DESCRIPTOR_EXT = ".pd.sdd";
	
    /** The UTF8 encoding **/
    public static final String UTF8 = "utf8";
    
    /** 
     * This constant is prepended to an action key for a disable actions dynamic propData key
     * for the InstalledProvider
     **/
    public final static String ITMEPROPDATA_KEY_DISABLEACQEXT = ".DisableAcquisitionExtension";
    
    /** ITME Services Activation TimeOut (20 minutes) **/
    public final static long SERVICE_ACTIVATION_TIMEOUT = 20 * 60 * 1000;
    
    /**
     * This is a property name, not a persistence key; the requirements themselves are kept under
     * PERSISTENCE_ITMES_REQUIREMENTS.
     */
    public static final String PROP_LOAD_REQS_FROM_PERSISTENCE = "loadITMERequirementsFromPersistence";
    
    /** PROVIDER_TYPE Director **/
    public static final String PROVIDER_TYPE_DIRECTOR = "Director";
    
    /** PROVIDER_TYPE DirectorAppliance **/
    public static final String PROVIDER_TYPE_APPLIANCE_ITME = "DirectorAppliance";
    
    /** PROVIDER_SUBTYPE ITME **/
    public static final String PROVIDER_SUBTYPE_APPLIANCE_ITME = "ITME";     
	
    /** PROVIDER_SUBTYPE upgrade **/
    public static final String PROVIDER_SUBTYPE_APPLIANCE_UPGRADE = "upgrade";

    /** PROVIDER_SUBTYPE interim fix **/    
    public static final String PROVIDER_SUBTYPE_APPLIANCE_IFIX = "interimFix";
    
    /** Constants to use to translate a slash **/
    public static final char SEPARATOR_WINDOWS = '\\';
    /**
     * SEPARATOR_WINDOWS is a single backslash, written as '\\' because of Java char escaping;
     * these two chars are the pair to translate between.
     */
    public static final char SEPARATOR_NON_WINDOWS = '/';
}
