/*
 * Collects the shared constants for the services layer. These are attribute names for extension
 * definitions, keys for persisted connection, location, criteria, profile and requirement data,
 * time and size units, and fixed labels for connection, installation and provider types. Every
 * field declared here is static final, so the class keeps no mutable state and callers read the
 * fields directly without creating an instance. Some values are derived from other fields of the
 * same class, so the unit constants have to stay consistent with the sizes and timeouts built from
 * them. Examples are DEFAULT_MAX_DISK_SIZE from MEGABYTE and SERVICE_ACTIVATION_TIMEOUT from
 * MINUTE.
 */
package com.ibm.itme.common;

import com.ibm.itme.utils.common.IFRMConstants;

import java.io.File;
import java.util.Locale;

public class ITMEServicesConstants implements IFRMConstants {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * The prefix ends in the host's file separator, so a name appended to it lands inside a
     * "cache" directory. For example, CACHE_PREFIX + "x" gives "cache/x" on Unix-like hosts and
     * "cache\x" on Windows.
     */
    public static final String CACHE_PREFIX =
        "cache" + File.separator;

    /**
     * DEFAULT_SERVER_LOCALE:
     * The default locale of the server
     */
    public static final Locale DEFAULT_SERVER_LOCALE =
        Locale.getDefault();

    /**
     * Like DEFAULT_SERVER_LOCALE above, this is read once when the class is initialized, so it
     * holds the JVM's line separator at that moment. A later change to the system property is not
     * reflected.
     */
    public static final String SERVER_NEWLINE =
        System.getProperty("line.separator");

    public static final String RESOURCE_BUNDLE =
        "com.ibm.itme.common.mri.ITMECommonResources";

    public static final String MESSAGE_NOT_FOUND =
        "Message in resource bundle not found!";

    public static final String UNKNOWN_EXTENSION_ID =
        "unknown";

    /* Message levels */
    public static final int LEVEL_EXCEPTION = 50;
    /**
     * Levels rise as severity falls: exception is 50, warning is 75 and normal is 150. A
     * comparison such as level <= LEVEL_WARNING therefore takes in both warnings and exceptions.
     */
    public static final int LEVEL_WARNING = 75;
    public static final int LEVEL_NORMAL = 150;

    /*
    * Names for extension points
    */
    public static final String EXT_ATTR_ID =
        "id";
    /**
     * Attribute names are case-sensitive strings, so changing a value here breaks the match with
     * definitions that use the old spelling.
     */
    public static final String EXT_ATTR_PARENT_ID =
        "parentId";
    public static final String EXT_ATTR_ID_REF =
        "extensionId";
    public static final String EXT_ATTR_SDD_GEN_ID_REF =
        "descriptorGenExtId";
    public static final String EXT_ATTR_LABELPROVIDER =
        "labelProvider";
    public static final String EXT_ATTR_ENDPOINTFILTER =
        "endpointFilter";
    public static final String EXT_ATTR_CLASS =
        "class";
    public static final String EXT_ATTR_VALUECLASS =
        "valueClass";
    public static final String EXT_ATTR_PROVIDER_TYPE =
        "providerType";
    public static final String EXT_ATTR_PROVIDER_SUBTYPE =
        "providerSubtype";
    public static final String EXT_ATTR_PRIORITY =
        "priority";
    public static final String EXT_ATTR_REQUISITES =
        "handlesRequisites";
    public static final String EXT_ATTR_KEY =
        "key";
    public static final String EXT_ATTR_VALUE =
        "value";
    public static final String EXT_ATTR_NAME =
        "name";
    public static final String EXT_ATTR_EXCLUDEPURPOSE =
        "excludePurpose";
    public static final String EXT_ATTR_OPTIONSTASK =
        "optionsTask";
    public static final String EXT_ATTR_ALPHA_SORT =
        "alphaSort";
    public static final String EXT_ATTR_POST_ACQUISITION_PROVIDER =
        "postAcquisitionProvider";
    public static final String EXT_ATTR_PURPOSES =
        "purposes";
    public static final String EXT_ATTR_EXTENSIONS =
        "extensions";
    public static final String EXT_ATTR_COLLECTION_ACTION =
        "collectionAction";

    /**
     * These values pair with the attribute named by EXT_ATTR_COLLECTION_ACTION, whose value is
     * "collectionAction".
     */
    public static final String COLLECTION_ACTION_NONE =
        "none";
    public static final String COLLECTION_ACTION_EXPAND =
        "expand";
    public static final String COLLECTION_ACTION_EXPAND_ALL_MEMBERS =
        "expandAllWithMembers";

    /**
     * this is for when an exception doesn't provide a message or the service
     * implementer wants to do their own default error message
     */
    public static final String DEFAULT_ERR_MSG =
        "Could not find message!";

    public static final String CONN_TYPE_DIRECTLAN =
        "direct";
    public static final String CONN_TYPE_HTTPPROXY =
        "proxy";

    /**
     * The value is 1024 * 1024, a binary megabyte, which matches KILOBYTE at 1024.
     */
    public static final long MEGABYTE =
        1048576;
    public static final long KILOBYTE =
        1024;

    /**
     * The product mixes a decimal factor with a binary unit: 10 * 1000 * 1048576 = 10,485,760,000
     * bytes. That is about 9.77 binary gigabytes, not exactly 10. The int part 10 * 1000 is 10000,
     * and multiplying it by the long MEGABYTE yields a long, so the result does not overflow.
     */
    public static final long DEFAULT_MAX_DISK_SIZE =
        10 * 1000 * MEGABYTE;


    /*
     * Persistence keys
     */
    public static final String PERSISTENCE_ITMECONNECTION =
        "ITMES_CONNECTION";

    /**
     * These keys name single connection settings: the connection kind, proxy host, proxy port,
     * whether the proxy authenticates, the proxy user and the last connection error. They sit
     * alongside the group key PERSISTENCE_ITMECONNECTION.
     */
    public static final String PERSISTENCE_ITMECONNECTION_HTTPCONNECTION =
        "HTTPConnection";

    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYHOST =
        "HTTPProxyHost";

    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYPORT =
        "HTTPProxyPort";

    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYAUTHENTICATE =
        "HTTPProxyAuthenticate";

    public static final String PERSISTENCE_ITMECONNECTION_HTTPPROXYUSER =
        "HTTPProxyUser";

    public static final String PERSISTENCE_ITMECONNECTION_HTTPCONNECTIONERROR =
        "HTTPConnectionError";

    public static final String PERSISTENCE_ITMECHECK_LASTCHECKTIME =
        "ITMELastCheckTime";

    // CTS registry UID
    public static final String CTS_REGISTRY_UID =
        "ITMEServicesCTSRegistryUid";

    // CTS assigned proxy server user principal
    public static final String CTS_PROXYSERVER_USERPRINCIPAL =
        "ProxyServerUserPrincipal";

    /*
     * Persistence keys
     */
    public static final String PERSISTENCE_ITMELOCATIONS =
        "ITMES_LOCATIONS";

    /**
     * These location keys end in an underscore, unlike the group key above, so a suffix can be
     * appended directly. For example, appending "1" gives "ITMELOCATIONS_DISTRIBUTION_1".
     */
    public static final String PERSISTENCE_ITMELOCATIONS_DISTRIBUTION =
        "ITMELOCATIONS_DISTRIBUTION_";

    public static final String PERSISTENCE_ITMELOCATIONS_ITMELIBRARY =
        "ITMELOCATIONS_ITMELIBRARY_";

    public static final String PERSISTENCE_ITMELOCATIONS_MAXDISKSIZE =
        "ITMELOCATIONS_MAXDISKSIZE_";

    public static final String PERSISTENCE_GROUP_CRITERIA =
        "ITMES_GROUP_CRITERIA";

    /**
     * As with the location keys, the values and type keys for group criteria end in an underscore,
     * ready for an appended suffix.
     */
    public static final String PERSISTENCE_GROUP_CRITERIA_VALUES =
        "ITMES_GROUP_CRITERIA_VALUES_";

    public static final String PERSISTENCE_GROUP_CRITERIA_TYPE =
        "ITMES_GROUP_CRITERIA_TYPE_";

    public static final String PERSISTENCE_USER_CRITERIA =
        "ITMES_USER_CRITERIA";

    /**
     * Unlike PERSISTENCE_GROUP_CRITERIA_VALUES, this value has no trailing underscore, so any
     * suffix appended to it joins the name directly.
     */
    public static final String PERSISTENCE_USER_CRITERIA_VALUES =
        "ITMES_USER_CRITERIA_VALUES";

    public static final String PERSISTENCE_PROFILE_ASSIGNMENTS =
        "UDPATES_PROFILE_ASSIGNMENTS";

    public static final String PERSISTENCE_PROFILE_ASSIGNMENTS_DATA =
        "ITMES_PROFILE_ASSIGNMENTS_DATA";

    /**
     * Persistence Key for storage of the list of ITME Requirements.
     */
    public static final String PERSISTENCE_ITMES_REQUIREMENTS =
        "ITMES_REQUIREMENTS";

    /**
     * Time units are in milliseconds: SECOND is 1000, MINUTE is 60,000 and HOUR is 3,600,000.
     * SERVICE_ACTIVATION_TIMEOUT below is 20 * MINUTE, which is 1,200,000 ms.
     */
    public static final long SECOND =
        1000;
    public static final long MINUTE = 60
        * SECOND;
    public static final long HOUR = 60
        * MINUTE;

    public static final int MAX_PERCENT =
        100;

    public static final String INSTALLATION_TYPE_SERVER =
        "Server";
    public static final String INSTALLATION_TYPE_CONSOLE =
        "Console";
    public static final String INSTALLATION_TYPE_AGENT =
        "Agent";

    public static final String GROUP_ROOT =
        "ROOT";

    public static final String ITME_SERVICE_UNIT_TEST =
        "ITMEServiceUnitTest";

    public static final String ITME_SERVICE_UNIT_TEST_FAILURE_PATH =
        "ITMEServiceUnitTestFailurePath";

    public static final String EVENT_DETAIL_REFERENCE_NA =
        "N/A";

    /**
     * The separator is a String rather than a char, so joining with "+" concatenates text. For
     * example, "a" + ITME_UID_CONCAT_CHAR + "b" gives "a/b".
     */
    public static final String ITME_UID_CONCAT_CHAR =
        "/";

    /**
     * The suffix includes its leading dot, so a plain endsWith check on a file name matches it
     * without adding a separator.
     */
    public static final String PACKAGE_DESCRIPTOR_EXT =
        ".pd.sdd";

    public static final String UTF8 =
        "utf8";

    public static final String ITMEPROPDATA_KEY_DISABLEACQEXT =
        ".DisableAcquisitionExtension";

    /**
     * Timeout, in milliseconds, for the activation of an ITME Service.
     */
    public static final long SERVICE_ACTIVATION_TIMEOUT =
        20 * MINUTE;

    /**
     * Configuration variable used to determine if the ITME Bundle should load
     * ITME Requirements from persistence while activating or not.
     */
    public static final String PROP_LOAD_REQS_FROM_PERSISTENCE =
        "loadITMERequirementsFromPersistence";

    public static final String PROVIDER_TYPE_DIRECTOR =
        "Director";

    public static final String PROVIDER_TYPE_APPLIANCE_ITME =
        "DirectorAppliance";

    public static final String PROVIDER_SUBTYPE_APPLIANCE_ITME =
        "ITME";

    public static final String PROVIDER_SUBTYPE_APPLIANCE_UPGRADE =
        "upgrade";

    public static final String PROVIDER_SUBTYPE_APPLIANCE_IFIX =
        "interimFix";

    /**
     * Both separators are char constants and do not depend on the host, unlike the File.separator
     * used by CACHE_PREFIX. The Windows one is a single backslash, escaped in the source.
     */
    public static final char SEPARATOR_WINDOWS =
        '\\';
    public static final char SEPARATOR_NON_WINDOWS =
        '/';

}
