package com.ibm.itme.usermgmt.config;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.logger.FlightRecorder;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.repository.OpenldapRepositoryBase;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.ldap.FRMLdapDisplayData;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.itme.utils.ldap.LdapPasswordPoliciesData;
import com.ibm.itme.utils.ldap.LdapRepositoryConnection;
import com.ibm.itme.utils.ldap.LdapUserRepository;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * This is the singleton interface for the actual interaction with the operating system to manage/configure OpenLdap
 * server. LdapServer objects hold the configuration of all remote OpenLdap distributed servers/replicas. ItmeLdapConfigInterface
 * should be used when a local component of the FRM or any user interface component needs to obtain information or update
 * the configuration of the OpenLdap server, or its distributed (replicas) servers.
 */
public class ItmeLdapConfig implements ILdapConfig {

    static  final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010, 2013\nAll Rights Reserved. " +
            "US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract " +
            "with Example Vendor.\n\n\n";
    private static Logger ldapConfigLogger = Logger.getLogger("com.ibm.itme.usermgmt");
    private static final String CLASS = ItmeLdapConfig.class.getName();

    private LdapServer itmeOpenLdapServer;
    private LdapListOfRemoteServersForReplication listOfRemoteServersToReplicateWith;
    ItmeConfigFile slapdConfFile;
    ItmeConfigFile ldifFile;
    String wellKnownPathToOpenLdapConfigDirectory;  //set by setter
    String wellKnowPathToDirectorConfigOverridesDirectory;  //set by setter
    String openLdapConfigDirectory;
    String openLdapRunDirectory;
    String openLdapDbDirectory;
    String initialLdifFileName;
    String ppolicyLdifFileName;
    String slapdConfFileName;
    String slapdConfFileBackupName;
    String itmeUserMgmtPropertiesFilePath;
    String removeDirectoryCommand;
    String persistentObjectPathOnly;  //set by setter
    String persistentObjectNameAndPath;
    boolean skipCmmClientConfigUpdate;
    private static final ItmeLdapConfig ldapconfigInstance = new ItmeLdapConfig();
    private static FRMLdapAuthenticationMode frmLdapAuthenticationMode = null;

    private ItmeLdapConfig() {
        //default config values
        itmeOpenLdapServer = null;
        listOfRemoteServersToReplicateWith = null;
        slapdConfFile = null;
        ldifFile = null;
        wellKnownPathToOpenLdapConfigDirectory = "/etc/openldap/";
        wellKnowPathToDirectorConfigOverridesDirectory = UserMgmtConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH;
        openLdapConfigDirectory = wellKnownPathToOpenLdapConfigDirectory + "slapd.d";
        openLdapRunDirectory = "/var/run/slapd";
        openLdapDbDirectory = "/var/lib/ldap";
        initialLdifFileName = "initialLdif.ldif";
        ppolicyLdifFileName = "ppolicy.ldif";
        slapdConfFileName = "slapd.conf";
        slapdConfFileBackupName = "slapd.conf.back";
        itmeUserMgmtPropertiesFilePath = UserMgmtConstants.USERMGMT_PROPERTIES_FILE_PATH;
        removeDirectoryCommand = "rm -rf ";
        persistentObjectPathOnly = LdapConstants.LDAP_PERSISTENT_OBJECT_PATH_ONLY;
        persistentObjectNameAndPath = persistentObjectPathOnly + "FsmLdapConfig.ser";
        skipCmmClientConfigUpdate = false;
        inzItmeOpenLdapServerObject();
    }

    /**
     * Returns the singleton instance of the ItmeLdapConfig object
     *
     * @return ItmeLdapConfig
     */
    public static ItmeLdapConfig getInstance() {
        return ldapconfigInstance;
    }

    /**
     * Initializes the LDAP server for use as a standalone (local server) only. This method cannot be used to
     * setup/manage a remote LDAP server.
     *
     * @return the result of the LDAP server initialization.
     * @throws ItmeUserMgmtException
     *             : It is thrown as a result of any usermgmt ITME logic errors.
     * @throws Exception
     *             : It is thrown as a result of any unknown unexpected errors.
     */
    public synchronized boolean initializeOpenLdapServer() throws ItmeUserMgmtException, Exception {
        boolean result = false;

        // cleanup
        resetAllDataMemberVariables();

        // start Ldap configuration / initialization
        SetupWizardPassword pw = new SetupWizardPassword(this.getClearPw());
        LdapConfig ldapConf = new LdapConfig(pw, ldapConfigLogger);
        result = ldapConf.initializeOpenLdapServer();

        // Determine if LDAP is using default values
        if(getFRMLdapAuthenticationMode().equals(FRMLdapAuthenticationMode.Remote)) {
            LdapDirectory ld = new LdapDirectory();
            ld.resetToFRMdefaults();
        }

        return result;
    }

    /**
     * Resets the LDAP Server configuration to a known / base state (configuration).
     *
     * @throws ItmeUserMgmtException
     *             : It is thrown as a result of any usermgmt ITME logic errors.
     * @throws Exception
     *             : It is thrown as a result of any unknown unexpected errors.
     */
    public synchronized void resetOpenLdapServerConfiguration() throws ItmeUserMgmtException, Exception {
        // start Ldap configuration / initialization
        this.resetAllDataMemberVariables();
        SetupWizardPassword pw = new SetupWizardPassword(this.getClearPw());
        LdapConfig ldapConf = new LdapConfig(pw, ldapConfigLogger);
        ldapConf.resetOpenLdapServerConfiguration();

        // Determine if LDAP is using default values
        if(getFRMLdapAuthenticationMode().equals(FRMLdapAuthenticationMode.Remote)) {
            LdapDirectory ld = new LdapDirectory();
            ld.resetToFRMdefaults();
        }
    }

    /**
     * Sets a flag to indicate whether CMM client LDAP configuration should be updated or not.
     *
     */
    public void setSkipCmmClientConfigUpdate(boolean skipCmmClientConfigUpdate) {
        this.skipCmmClientConfigUpdate = skipCmmClientConfigUpdate;
    }

    public synchronized String getItmeData() throws Exception {
        return toString();
    }

    /**
     * Adds a server to the centrally managed servers: its LDAP branch is created and the FSM's security policy level
     * is set on it.
     *
     * @param server
     *            The server parameter holds all the configuration settings of the of a remote centrally managed chassis (active
     *            or down) and its associated OpenLdap server.
     **/
    public synchronized void addServerToListOfManagedServers(RemoteServerData server) throws Exception {
        LdapServer newServerToAdd = null;
        try {
            //Step 0. convert incoming server data to LdapServer object
            newServerToAdd = convertFromRemoteServerDataToLdapServer(server);
            FlightRecorder.getFlightRecorder().add("Centralized Add. OID="+server.getChassisOid()+",HOSTNAME="+server.getFullyQualifiedHostName());

            // Centralized management needs the local OpenLDAP server, so adding a chassis is
            // refused while authentication points at a remote LDAP host.
            if(getFRMLdapAuthenticationMode().equals(FRMLdapAuthenticationMode.Remote)) {
                ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CENTRALIZED_NOT_ALLOWED");
                throw iume;
            } else {
                try {
                    // Check for old CMM branch and clean it up.
                    cleanUpOrphanCmmBranchAndUuidsFromElements(newServerToAdd.getChassisUuid());
                    itmeOpenLdapServer.createLdapBranchForRemoteServerBeingAdded(newServerToAdd.getChassisUuid());
                } catch (ItmeUserMgmtException iume) {
                    throw iume;
                }

                // Get the FSM's current level, and set it on the CMM.  If this fails, log the exception but recover.
                SecurityPolicyData.SecurityPolicyLevel fsmLevel = null;
                try {
                    Activator plugin = Activator.getActivator();
                    ISecurityPolicyService secService = plugin.getSecurityPolicyService();
                    SecurityPolicyData fsmData = secService.getFRMSecurityPolicy();
                    fsmLevel = fsmData.getPolicyLevel();
                    secService.setCMMSecurityPolicyLevel(newServerToAdd.getChassisOid(), fsmLevel);
                    ldapConfigLogger.logp(Level.INFO, CLASS, "addServerToListOfManagedServers", "Set CMM:" + newServerToAdd.getChassisOid() + " security policy to: " + fsmLevel);
                } catch(Exception e) {
                    ldapConfigLogger.logp(Level.WARNING, CLASS, "addServerToListOfManagedServers", "Failed to update the CMMs security policy to match the FSMs. Target level: " + fsmLevel + ". The exception causing the problem: " + e.getMessage());
                }
            }

            FlightRecorder.getFlightRecorder().add("Centralized Add Successfull");
            ldapConfigLogger.logp(Level.INFO, CLASS, "addServerToListOfManagedServers", "Add Server " + server.getFullyQualifiedHostName() + " was successful.");
        } catch (ItmeUserMgmtException ume) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "addServerToListOfManagedServers", ume.getLocalizedMessage());
            // do cleanup and rollback
            itmeOpenLdapServer.removeCmmBranch(newServerToAdd.getChassisUuid());
            throw ume;
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "addServerToListOfManagedServers", e.getMessage());
            // do cleanup and rollback
            itmeOpenLdapServer.removeCmmBranch(newServerToAdd.getChassisUuid());
            ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
            throw iume;
        }
    }

    /**
     * Removes (stops managing) a server and all its associated configuration parameters and LDAP entries.
     *
     * @param oid
     *            The unique identifier for the server being removed.
     **/
    public synchronized void removeServerFromListOfManagedServers(long oid) throws Exception {
        // Set explicitly rather than relying on the previous value, because a prior call could
        // have left it true if it failed before reaching its finally block.
        skipCmmClientConfigUpdate = false;
        this.removeServerFromListOfManagedServers(MesUtilities.getMeUuidFromOid(oid));
    }

    /**
     * Removes (stops managing) a server and all its associated configuration parameters and LDAP entries without updating
     * the CMMs LDAP client configuration.
     *
     * @param oid The unique identifier for the server being removed.
     */
    public synchronized void removeServerFromListOfManagedServersSkipClientConfigUpdate(long oid) throws Exception {
        // The flag set here is read by the UUID overload and cleared in its finally block. Both
        // methods are synchronized on the same instance, so no other call can see the flag in
        // between.
        skipCmmClientConfigUpdate = true;
        try {
            this.removeServerFromListOfManagedServers(MesUtilities.getMeUuidFromOid(oid));
        } finally {
            skipCmmClientConfigUpdate = false;
        }
    }

    /**
     * Removes (stops managing) a server and all its associated configuration parameters and LDAP entries based on the ChassisData
     * object passed in.
     *
     * @param chassisData
     *            The ChassisData object for a managed CMM that is in the List of servers that we're disassociating with.
     */
    public synchronized void removeServerFromListOfManagedServers(RemoteServerData chassisData) throws Exception {
        String targetServersUuid = this.removeDashesFromUuid(chassisData.getChassisUuid());

        try {
            FlightRecorder.getFlightRecorder().add("Centralized Remove (chassis). UUID="+targetServersUuid+",SkipClientConfig="+skipCmmClientConfigUpdate);
            // The RemoteServerData overload never resets the skip flag itself, so whatever value
            // an earlier setter call left here stays in effect after this method returns.
            if(!skipCmmClientConfigUpdate) {
                this.removeFrmLdapClientConfigurationFromCmm(chassisData);
            } else {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "removeServerFromListOfManagedServers-chassis", "Skipped removal of CMM LDAP client configuration.");
            }
            itmeOpenLdapServer.removeCmmBranch(targetServersUuid);
            itmeOpenLdapServer.removeUuidFromAllLdapEntries(targetServersUuid);

            try {
                SnmpIpmiUser.chassisUnmanaged(targetServersUuid);
            } catch(ItmeUserMgmtException iume) {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "removeServerFromListOfManagedServers-chassis", "Exception occurred while removing chassis '" +targetServersUuid + "' from SNMP/IPMI user database: " + iume.getLocalizedMessage());

            }
            FlightRecorder.getFlightRecorder().add("Centralized Remove (chassis) Successful.");
            ldapConfigLogger.logp(Level.INFO, CLASS, "removeServerFromListOfManagedServers-chassis", "Remove Server:" + targetServersUuid + " was successful.");
        } catch (Exception e) {
            // do cleanup and rollback
            cleanUpOrphanCmmBranchAndUuidsFromElements(targetServersUuid);
            cleanUpSnmpIpmiUserChassisTable(targetServersUuid);
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "removeServerFromListOfManagedServers-chassis", e.getMessage());
            throw e;
        }
    }

    /**
     * Removes (stops managing) a server and all its associated configuration parameters and LDAP entries based on the UUID
     * passed in.
     *
     * @param targetServersUuidIn
     *            The UUID of the server being removed.
     */
    public synchronized void removeServerFromListOfManagedServers(String targetServersUuidIn) throws Exception {
        String targetServersUuid = this.removeDashesFromUuid(targetServersUuidIn);

        try {
            FlightRecorder.getFlightRecorder().add("Centralized Remove (uuid). UUID="+targetServersUuid+",SkipClientConfig="+skipCmmClientConfigUpdate);
            if(!skipCmmClientConfigUpdate) {
                this.removeFrmLdapClientConfigurationFromCmm(this.getOidofCentrallydManagedCmmFromGivenUuid(targetServersUuid));
            } else {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "removeServerFromListOfManagedServers", "Skipped removal of CMM LDAP client configuration.");
            }
            itmeOpenLdapServer.removeCmmBranch(targetServersUuid);
            itmeOpenLdapServer.removeUuidFromAllLdapEntries(targetServersUuid);

            try {
                SnmpIpmiUser.chassisUnmanaged(targetServersUuid);
            } catch(ItmeUserMgmtException iume) {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "removeServerFromListOfManagedServers", "Exception occurred while removing chassis '" +targetServersUuid + "' from SNMP/IPMI user database: " + iume.getLocalizedMessage());
            }

            FlightRecorder.getFlightRecorder().add("Centralized Remove (uuid) Successful.");
            ldapConfigLogger.logp(Level.INFO, CLASS, "removeServerFromListOfManagedServers", "Remove Server:" + targetServersUuid + " was successful.");
        } catch (Exception e) {
            // do cleanup and rollback
            cleanUpOrphanCmmBranchAndUuidsFromElements(targetServersUuid);
            cleanUpSnmpIpmiUserChassisTable(targetServersUuid);
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "removeServerFromListOfManagedServers", e.getMessage());
            throw e;
        } finally {
            // The skip flag is an instance field shared by every caller of this singleton, so it
            // is cleared here so that one skipped removal does not carry over to the next.
            skipCmmClientConfigUpdate = false;

            // we turn centralized off AFTER all configurations and LDAP branches have been completely removed
            long oid = getOidofCentrallydManagedCmmFromGivenUuid(targetServersUuid);
            if(oid != 0) {
                this.turnCentralizedManagementOffinMep(oid);
            }
        }

    }

    /**
     * Updates LDAP with the new password entered during the setup wizard dialog.
     */
    public synchronized void updateLdapSystemPasswords(SetupWizardPassword oldPw, SetupWizardPassword newPw) throws ItmeUserMgmtException {
        try {
            //Step 1. change ldap passwords
            try {
                itmeOpenLdapServer.changeLdapAdminPasswords(oldPw, newPw);
                ldapConfigLogger.logp(Level.INFO, CLASS, "updateLdapSystemPasswords", "Change ldap admin password was successful.");
            } catch (Exception e) {
                ldapConfigLogger.logp(Level.SEVERE, CLASS, "updateLdapSystemPasswords", e.getMessage());
                throw e;
            }

            //Step 2. update the stored password value
            try {
                boolean success = LdapAdminPassword.updateStoredLdapPassword(newPw.getClearTextPassword());
                if (success == false) {
                    ldapConfigLogger.logp(Level.SEVERE, CLASS, "updateLdapSystemPasswords", "Rollback sysadmin password change because of problem setting stored value.");
                    // The LDAP change from step 1 has already been committed, so it is undone
                    // here, keeping the directory in line with the stored password. Without this,
                    // the next bind with the stored value would fail.
                    itmeOpenLdapServer.rollbackLdapAdminPasswords(newPw);
                    throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
                }
            } catch (ItmeUserMgmtException iume) {
                throw iume;
            } catch (Exception e) {
                ldapConfigLogger.logp(Level.SEVERE, CLASS, "updateLdapSystemPasswords", "Rollback sysadmin password change. Error: " + e.getMessage());
                itmeOpenLdapServer.rollbackLdapAdminPasswords(newPw);
                throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED", e);
            }
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "updateLdapSystemPasswords", e.getMessage());
            throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED", e);
        }
    }

    /**
     * Adds the SNMP/IPMI users to the given centrally managed CMM.
     *
     * @param uuidOfCmm - UUID of CMM
     */
    public synchronized void addSnmpIpmiUsersToCentrallyManagedServer(String uuidOfCmm) throws Exception {
        try {
            SnmpIpmiUser.newChassisManaged(uuidOfCmm);
        } catch(ItmeUserMgmtException iume) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "addSnmpIpmiUsersToCentrallyManagedServer", "Could not add SNMP/IPMI users to chassis '" + uuidOfCmm + "': " + iume.getLocalizedMessage(), iume);
            throw iume;
        }
    }

    /**
     * determine if the passed in servers UUID is centrally managed or not.
     *
     * @param serverUuid The UUID of the server to query for.
     * @return true if the UUID matches one of the centrally managed CMMs, else false.
     */
    public synchronized boolean isServerCentrallyManaged(String serverUuid) {
        boolean returnValue = false;

        RemoteServerData[] allCentrallyManagedCmms = null;

        try {
            allCentrallyManagedCmms = returnAllCentrallyManagedServers();
            // Any failure to read the managed list, including a null entry, is reported as not
            // managed rather than thrown.
            for (int i = 0; i < allCentrallyManagedCmms.length; i++) {
                if (areUuidsTheSame(allCentrallyManagedCmms[i].getChassisUuid(), serverUuid)) {
                    returnValue = true;
                    break;
                }
            }
        } catch(Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "isServerCentrallyManaged", e.getMessage());
            returnValue = false;
        }

        return returnValue;
    }

    /**
     * Returns an array of all CMMs that are currently being centrally managed by the ITM-E.
     *
     * @return the centrally managed CMMs, or an empty array if their data could not be read.
     */
    public synchronized RemoteServerData[] returnAllCentrallyManagedServers() {
        List allCentrallyManagedMeps = null;
        RemoteServerData[] arrayOfCentrallyManagedServers = null;
        IManageableElement sourceData = null;

        allCentrallyManagedMeps = MesUtilities.getChassisThatAreCentralized();
        //Size the return array to size of MEP list
        arrayOfCentrallyManagedServers = new RemoteServerData[allCentrallyManagedMeps.size()];
        try {
            //Need to convert MEPs to the correct data structure!!
            for (int i = 0; i < allCentrallyManagedMeps.size(); i++) {
                RemoteServerData targetData = new RemoteServerData();

                //Extract elements of the MEP and convert
                sourceData = (IManageableElement) allCentrallyManagedMeps.get(i);

                //Process into RemoteServerData object
                targetData.setChassisOid(sourceData.getObjectID());

                // Each value is the property's display value for the default locale.
                Property prop = sourceData.getProperty("SystemBoardUUID",
                        java.util.Locale.getDefault());
                targetData.setChassisUuid(prop.getDisplayValue());

                prop = sourceData.getProperty("HostName",
                        java.util.Locale.getDefault());
                targetData.setFullyQualifiedHostName(prop.getDisplayValue());

                prop = sourceData.getProperty("IPv4Address",
                        java.util.Locale.getDefault());
                targetData.setChassisIp(prop.getDisplayValue());

                // add to return array
                arrayOfCentrallyManagedServers[i] = targetData;
            }
        } catch(Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "returnAllCentrallyManagedServers", e.getMessage());
            arrayOfCentrallyManagedServers = new RemoteServerData[0];
        }

        return arrayOfCentrallyManagedServers;
    }

    public FRMLdapDisplayData getFRMLdapDisplayData() throws Exception {
        FRMLdapDisplayData thisFRMInfo = new FRMLdapDisplayData();

        // read the ldap host info from security.properties
        ReadPropertiesFile propsFile = new ReadPropertiesFile(wellKnowPathToDirectorConfigOverridesDirectory + "security.properties");

        try {
            String hostname = propsFile.GetKeyValue("ldap1.com.ibm.lwi.LDAPHost = ");

            // Unlike the authentication mode check, this compares exactly, without trimming and
            // with case kept, so "LocalHost" or trailing blanks take the remote branch. It also
            // throws a NullPointerException if the key is absent.
            if (hostname.equals("localhost")) {
                thisFRMInfo.setLdapAdmin("");
                thisFRMInfo.setLdapLocationAndPort(getLocalHostName(), "636");
                thisFRMInfo.setLdapVersion(this.getCurrentLdapVersion());
                thisFRMInfo.setLdapIp(MesUtilities.getFrmIp());
            } else {
                thisFRMInfo.setLdapAdmin(propsFile.GetKeyValue("ldap1.com.ibm.lwi.LDAPAdminUser = "));
                thisFRMInfo.setLdapLocationAndPort(hostname, propsFile.GetKeyValue("ldap1.com.ibm.lwi.LDAPPort = "));
                thisFRMInfo.setLdapVersion("");
                thisFRMInfo.setLdapIp(hostname);
            }
        } catch (FileNotFoundException fnfe) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getFRMLdapDisplayData", "Failed to find FRM Properties file. Defaulting to manage_all=false: ", fnfe);
            throw fnfe;
        } catch (IOException e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getFRMLdapDisplayData", "Failed to find FRM Properties file. Defaulting to manage_all=false: ", e);
        }

        return thisFRMInfo;
    }

    public FRMLdapAuthenticationMode getFRMLdapAuthenticationMode() throws Exception {
        // the mode is read once and then cached
        if (frmLdapAuthenticationMode != null) {
            return frmLdapAuthenticationMode;
        }

        // read the ldap host info from security.properties
        try {
            ReadPropertiesFile propsFile = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "security.properties");
            String ldapHost = propsFile.GetKeyValue("ldap1.com.ibm.lwi.LDAPHost = ");
            if (ldapHost == null) {
                ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAPHOST_KEY_BLANK");
                throw iume;
            }

            // An empty value is rejected like a missing key. A value that is only whitespace
            // passes this check and then compares against "localhost" after trimming, so it ends
            // up as Remote.
            if (ldapHost.equalsIgnoreCase("")) {
                ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAPHOST_KEY_BLANK");
                throw iume;
            }

            // see if the localHost name was loaded or if a specific remote IP was put inplace.
            if (ldapHost.trim().equalsIgnoreCase("localhost")) {
                frmLdapAuthenticationMode = FRMLdapAuthenticationMode.Local;
            } else {
                frmLdapAuthenticationMode = FRMLdapAuthenticationMode.Remote;
            }
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getFRMLdapAuthenticationMode", e.getMessage());
            throw e;
        }
        return frmLdapAuthenticationMode;
    }

    public LdapPasswordPoliciesData getLdapPasswordPoliciesData() throws ItmeUserMgmtException {
        LdapPasswordPoliciesData target = new LdapPasswordPoliciesData();
        LdapPasswordPolicies source = null;

        try {
            source = new LdapPasswordPolicies("localhost");
            target.setActLockoutAtmps(source.getActLockoutAtmps());
            target.setActLockoutDuration(source.getActLockoutDuration());
            target.setActLockoutInterval(source.getActLockoutInterval());
            target.setChangeOnBind(source.isChangeOnBind());
            target.setCheckForQuality(source.getCheckForQuality());
            target.setEnableAccountLock(source.isEnableAccountLock());
            target.setExpireWarning(source.getExpireWarning());
            target.setGraceAuthLimit(source.getGraceAuthLimit());
            target.setHistoryCount(source.getHistoryCount());
            target.setMaxAge(source.getMaxAge());
            target.setMinAge(source.getMinAge());
            target.setMinPasswordLen(source.getMinPasswordLen());
            target.setSafeModify(source.isSafeModify());
            target.setUserCanChange(source.isUserCanChange());
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getLdapPasswordPoliciesData", e.getMessage());
            ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_GETTING_PASSWORD_POLICY_DATA");
            throw iume;
        }
        return target;
    }

    public String getCurrentLdapVersion() throws Exception {
        String version = null;

        try {
            RepositoryConnection connection;
            connection = new RepositoryConnection("ibmbase", "manager", LdapAdminPassword.getStoredClearTextLdapPassword());
            connection.set_portNumber("389");

            OpenldapRepositoryBase baseRepository = new OpenldapRepositoryBase(connection);
            version = baseRepository.getFRMLdapVersion();
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getCurrentLdapVersion", e.getMessage());
            throw e;
        }
        return version;
    }

    public void upgradeLdap(String targetVersion) throws Exception {
        try {
            String currentVersion = getCurrentLdapVersion();

            // The version strings are compared as floats, so "4.00" equals 4.0 and "10.00" sorts
            // above "9.00". Versions below 4.00 get the configuration checkpoint even when the
            // upgrade itself is skipped below. A non-numeric version throws NumberFormatException,
            // which is logged and rethrown.
            if (Float.valueOf(currentVersion) < Float.valueOf("4.00")) {
                LdapConfig ldapConfig = new LdapConfig();
                ldapConfig.addCheckpointToLdapConfigurationFile();
            }

            if (Float.valueOf(currentVersion) >= Float.valueOf(targetVersion)) {
                ldapConfigLogger.logp(Level.INFO, CLASS, "upgradeLdap", "Current LDAP version:" + currentVersion + " is greater or equal to target LDAP version:" + targetVersion + ", skip upgrade.");
            } else {
                // The version routes are matched by exact string, so "1.0" or "4" falls through to
                // the no-match warning even though the float comparison above let it through.
                if (currentVersion.equals("1.00") && targetVersion.equals("4.00")) {
                    ldapConfigLogger.logp(Level.INFO, CLASS, "upgradeLdap", "Upgrade LDAP from version 1 to version 4.");
                    LdapConfig ldapConfig = new LdapConfig();
                    ldapConfig.upgradeLdapToV3orV4();
                    ldapConfig.upgradeLdapVersionNumber();

                    //Migrate the chassis roles
                    LdapRepositoryConnection connection =  new LdapRepositoryConnection("localhost", "ibmbase", "manager", LdapAdminPassword.getStoredClearTextLdapPassword());
                    LdapUserRepository repos = new LdapUserRepository(connection);
                    repos.migrateChassisRoleToV2();
                } else if ((currentVersion.equals("2.00") || (currentVersion.equals("3.00"))) && targetVersion.equals("4.00")) {
                    ldapConfigLogger.logp(Level.INFO, CLASS, "upgradeLdap", "Upgrade LDAP config from version 2 or version 3 to version 4");
                    LdapConfig ldapConfig = new LdapConfig();
                    ldapConfig.upgradeLdapConfigToV3orV4();
                    // The version number is only advanced once the server restarts, so after a
                    // failed start the next upgrade attempt still sees version 2 or 3 and runs
                    // again.
                    boolean startLdapWorked = ldapConfig.startLdapServer();
                    if (startLdapWorked) {
                        ldapConfig.upgradeLdapVersionNumber();
                    } else {
                        ldapConfigLogger.logp(Level.SEVERE, CLASS, "upgradeLdap", "LDAP didn't start after upgrade from version 2 to version 3. Version number not updated.");
                    }
                } else {
                    ldapConfigLogger.logp(Level.WARNING, CLASS, "upgradeLdap", "Current:" + currentVersion + " Target:" + targetVersion + ", no matching code to run, upgrade skipped.");
                }
            }
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "upgradeLdap", e.getMessage());
            throw e;
        }
    }

    public long getOidofCentrallydManagedCmmFromGivenUuid(String uuid) throws Exception {
        long returnValue = 0L;

        RemoteServerData[] allCentrallyManagedCmms = null;

        try {
            allCentrallyManagedCmms = returnAllCentrallyManagedServers();
            // Returns 0 when no centralized chassis has this UUID. Callers use 0 to mean "not
            // found".
            for (int i = 0; i < allCentrallyManagedCmms.length; i++) {
                if (areUuidsTheSame(allCentrallyManagedCmms[i].getChassisUuid(), uuid)) {
                    returnValue = allCentrallyManagedCmms[i].getChassisOid();
                    break;
                }
            }
        } catch(Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getOidofCentrallydManagedCmmFromGivenUuid", e.getMessage());
            throw e;
        }

        return returnValue;
    }

    /**
     * Checks a user id and password against the LDAP supervisor directory to determine whether or not the user
     * is a Supervisor role. This method throws an exception if the passed in user id and password information
     * is incorrect or if the role of the user cannot be determined.
     *
     * @param userID
     *            - The userID userID.
     * @param passwd
     *            - The clear text user password
     * @return True if the user is a supervisor, false if not.
     */
    public boolean checkIsValidSupervisorUser(String userID, Password passwd) throws FRMException {
        boolean returnValue = false; // don't assume supervisor privilege, need to verify
        RepositoryConnection ldapConnection = null;
        OpenldapUserRepository repository = null;

        try {
            // authenticate user id and password, if it fails, this will throw an exception
            ldapConnection = new RepositoryConnection("ibmbase", userID, passwd.getClearTextPassword());
            // Binding with the caller's own credentials is what authenticates them. Any failure is
            // reported as a bad user id or password, with the real password masked in the message.
            ldapConnection.getNewRepositoryContext(true);
            repository = new OpenldapUserRepository(ldapConnection);
        } catch (Exception e) {
            // The cause is dropped here, so a server outage is reported the same way as wrong
            // credentials.
            ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_BAD_USERID_PW_COMBO", userID, "********");
            throw iume;
        }

        try {
            // user id and password authenticated, check if the user really is a supervisor
            User user = new User(userID, passwd);
            user.setRepository(repository);
            returnValue = user.isSupervisor();
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "checkIsValidSupervisorUser", e.getMessage());
            throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED", e);
        }
        return returnValue;
    }

    private static final String MRI_FILE = "com.ibm.itme.usermgmt.mri.UserManagementResources";

    /**
     * Returns null when the key cannot be resolved, after logging a warning.
     */
    public String getLdapMessage(String key, Locale loc) {
        String result = null;
        try {
            result = UserMgmtStringFetcher.getString(key, loc, MRI_FILE);
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "getLdapMessage", e.getMessage());
        }
        return result;
    }

    /**
     * If this method is being called, then the CMM we have is no longer going to be centrally managed, therefore
     * we set its Centralized property off in its MEP and in the chassis data service.
     *
     * @param oid    - the OID of the CMM that this operation will be performed on.
     */
    protected void turnCentralizedManagementOffinMep(long oid) throws Exception {
        try {
            IManageableElement mep = MesUtilities.getMeByOid(oid);

            // A MEP that no longer exists is not an error, because there is nothing left to switch
            // off.
            if (mep != null) {
                Property pForSettingCentralizedOff = new Property("Centralized", Boolean.valueOf(false));
                boolean success = mep.setProperty(pForSettingCentralizedOff);
                // The data service is only updated after the MEP change succeeds, so the two can
                // only disagree if this second step fails.
                if (success == false) {
                    ldapConfigLogger.logp(Level.WARNING, CLASS, "turnCentralizedManagementOffonMep", "Could not turn centralized management property off for CMM with OID=" + oid);
                } else {
                    // Also update the chassis data service
                    IDataService service = ITMEDataMgmtPlugin.getChassisDataService();
                    service.setChassisCentralizedValue(oid, false);
                    ldapConfigLogger.logp(Level.INFO, CLASS, "turnCentralizedManagementOffonMep", "Successfully turned off centralized management property for CMM with OID=" + oid);
                }
            } else {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "turnCentralizedManagementOffonMep", "No need to shut off centralized in MEP because MEP with OID=" + oid + ", is already gone.");
            }
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "turnCentralizedManagementOffonMep", e.getMessage());
            throw e;
        }
    }

    /**
     * Removes the CMM's UUID from all LDAP entries and deletes the CMMs branch from LDAP.
     *
     * @param key - UUID of CMM. dashes have been removed from the UUID at this point.
     * @throws Exception
     */
    protected void cleanUpOrphanCmmBranchAndUuidsFromElements(String key) throws Exception {
        // The UUID is removed from entries before the branch is deleted. Every failure is logged
        // and swallowed, so this can be used both before an add and during a rollback.
        try {
            itmeOpenLdapServer.removeUuidFromAllLdapEntries(key);
            itmeOpenLdapServer.removeCmmBranch(key);
        } catch (NamingException ne) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "cleanUpOrphanCmmBranchAndUuidsFromElements", "Naming Exception occurred trying to cleanup CMM Ldap branch:" + ne.getLocalizedMessage());
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "cleanUpOrphanCmmBranchAndUuidsFromElements", "Exception occurred trying to cleanup CMM Ldap branch:" + e.getLocalizedMessage());
        }
    }

    protected void cleanUpSnmpIpmiUserChassisTable(String uuid) {
        try {
            SnmpIpmiUser.chassisUnmanaged(uuid);
        } catch(ItmeUserMgmtException iume) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "cleanUpSnmpIpmiUserChassisTable", "ItmeUserMgmtException while cleaning up chassis table in SNMP/IPMI user database for chassis '" + uuid + "': " + iume.getLocalizedMessage());
        } catch(Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "cleanUpSnmpIpmiUserChassisTable", "Exception while cleaning up chassis table in SNMP/IPMI user database for chassis '" +uuid + "': " + e.getLocalizedMessage());
        }
    }

    /**
     * Configures this OpenLDAP server as the LDAP server for the CMM whose OID is passed in.
     *
     * @param oid    - the OID of the CMM that this operation will be performed on.
     */
    protected void addFrmLdapClientConfigurationToCmm(long oid) throws Exception {
        Activator plugin = Activator.getActivator();
        ISysmgmtClientService clientService = plugin.getSysmgmtClientService();
        boolean success = clientService.generateChassisToFRMconfigBlock(oid);
        if (success) {
            ldapConfigLogger.logp(Level.INFO, CLASS, "addFrmLdapClientConfigurationToCmm", "Add LDAP client configuration to CMM:" + oid + " was successful.");
        } else {
            ldapConfigLogger.logp(Level.INFO, CLASS, "addFrmLdapClientConfigurationToCmm", "Add LDAP client configuration to CMM:" + oid + " failed.  CMM will not be managed.");
            // The host lookup result is not checked here. A false return from the client service
            // is the only signal that the CMM must not be managed.
            ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_CMM_LDAP_CLIENT_CONFIG_FAILD_ON_MANAGE", (new Long(oid)).toString());
            throw iume;
        }
    }

    /**
     * Removes the configuration for this FSM as the LDAP server for the CMM whose OID is passed in.
     *
     * @param oid    - the OID of the CMM that this operation will be performed on.
     */
    protected void removeFrmLdapClientConfigurationFromCmm(long oid) throws Exception {
        String cmmHost = null;
        cmmHost = MesUtilities.getHostNameOrIpFromOid(oid);
        // A null host means the MEP has no address for this OID, and this is treated as a failed
        // reset.
        if (cmmHost != null) {
            String adminUserid = getIsdvmiUser();
            CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmHost, adminUserid, UserUtilities.getLoggedUserPassword(adminUserid));
            boolean success = cmmLdapClientConfig.reset();
            if (success) {
                ldapConfigLogger.logp(Level.INFO, CLASS, "removeFrmLdapClientConfigurationFromCmm", "Reset LDAP client configuration on CMM:" + oid + " was successful.");
            } else {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "removeFrmLdapClientConfigurationFromCmm", "Reset LDAP client configuration on CMM:" + oid + " failed.  Manual intervention on the CMM may be needed to reset LDAP client configuration.");
                ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_CMM_LDAP_CLIENT_CONFIG_FAILD_ON_UNMANAGE", (new Long(oid)).toString());
                throw iume;
            }
        } else {
            ldapConfigLogger.logp(Level.INFO, CLASS, "removeFrmLdapClientConfigurationFromCmm", "Reset LDAP client configuration on CMM:" + oid + " failed.  CMM host or IP could not be found in MEP.  CMM OID=" + oid);
            ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_CMM_LDAP_CLIENT_CONFIG_FAILD_ON_UNMANAGE", (new Long(oid)).toString());
            throw iume;
        }
    }

    /**
     * Removes this FRM as the LDAP server for the CMM described by the passed in data.
     *
     * @param cmmData    - the ChassisData of the CMM that this operation will be performed on.
     */
    protected void removeFrmLdapClientConfigurationFromCmm(RemoteServerData cmmData) throws Exception {
        ChassisDataService dataService = (ChassisDataService)ITMEDataMgmtPlugin.getChassisDataService();
        DataModel data = dataService.getDataModel();
        // The chassis is looked up in the data model by OID. If it is absent, the reset counts as
        // failed rather than skipped.
        Chassis chassis = (Chassis) data.get(cmmData.getChassisOid());
        if (chassis != null) {
            List cmmIps = chassis.getIPs();
            String adminUserid = getIsdvmiUser();
            CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmIps, adminUserid, UserUtilities.getLoggedUserPassword(adminUserid));
            boolean success = cmmLdapClientConfig.reset();
            if (success) {
                ldapConfigLogger.logp(Level.INFO, CLASS, "removeFrmLdapClientConfigurationFromCmm-Chassis", "Reset LDAP client configuration on CMM:" + cmmData.getFullyQualifiedHostName() + " was successful.");
            } else {
                ldapConfigLogger.logp(Level.WARNING, CLASS, "removeFrmLdapClientConfigurationFromCmm-Chassis", "Reset LDAP client configuration on CMM:" + cmmData.getFullyQualifiedHostName() + " failed.  Manual intervention on the CMM may be needed to reset LDAP client configuration.");
                ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_CMM_LDAP_CLIENT_CONFIG_FAILD_ON_UNMANAGE", (new Long(cmmData.getChassisOid())).toString());
                throw iume;
            }
        } else {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "removeFrmLdapClientConfigurationFromCmm-Chassis", "Reset LDAP client configuration on CMM:" + cmmData.getFullyQualifiedHostName() + " failed.  Chassis object not found for UUID:" + cmmData.getChassisUuid());
            ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_CMM_LDAP_CLIENT_CONFIG_FAILD_ON_UNMANAGE", (new Long(cmmData.getChassisOid())).toString());
            throw iume;
        }
    }

    /**
     * This method returns the sysadmin id with which the FRM
     * can manage the server's CMMs.
     *
     * @throws Exception: thrown when the admin id is not able to be retrieved.
     * @return: the sysadmin user id used for managing chassis.
     */
    protected String getIsdvmiUser() throws Exception {
        // Create a ReadPropertiesFile object to read isdv properties file
        ReadPropertiesFile propsFile = new ReadPropertiesFile(UserMgmtConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");
        String adminID;

        // Get the administrator id from the isdv properties file
        try {
            // A missing key is not detected here, and whatever GetKeyValue returns for it is
            // passed on.
            adminID = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getIsdvmiUser", "System admin account retrieval error:" + e.getMessage());
            ItmeUserMgmtException iume = new ItmeUserMgmtException("Cannot get system admin account.");
            throw iume;
        }

        return adminID;
    }

    /**
     * Returns a list of all the remote servers that are part of this servers replicating group.
     *
     * @return LdapListOfRemoteServersForReplication
     */
    protected LdapListOfRemoteServersForReplication getListOfRemoteServersToReplicateWith() {
        return this.listOfRemoteServersToReplicateWith;
    }

    /**
     * Adds a server (including its configuration settings), to the list of servers that are known and being centrally managed.
     *
     * @param server
     *            - A LDAP server object.
     */
    protected void addServerToList(LdapServer server) throws Exception {
        this.listOfRemoteServersToReplicateWith.addServerToList(server);
    }

    /**
     * Removes a server from the list of centrally managed CMMs.
     *
     * @param server
     *            - The LDAP server that is not longer part of the list of centrally managed CMMs.
     */
    protected void removeServerFromList(LdapServer server) throws Exception {
        this.listOfRemoteServersToReplicateWith.removeServerFromList(server);
    }

    /**
     * Sets the path/directory where the LDAP configuration directory is located on the system.
     *
     * @param path
     */
    protected void setWellKnownPath(String path) {
        this.wellKnownPathToOpenLdapConfigDirectory = path;
    }

    /**
     * Overwrites the current ITME OpenLdap server object with the object being passed as a parameter.
     *
     * @param itmeOpenLdapServer
     *            - LDAP server object representing this server and its data.
     */
    protected void setItmeOpenLdapServer(LdapServer itmeOpenLdapServer) {
        this.itmeOpenLdapServer = itmeOpenLdapServer;
    }

    /**
     * Sets the folder path to where the director configuration overrides (security.properties file) are located.
     *
     * @param path
     *            - Path location to the folder where the configuration overrides are located.
     */
    protected void setwellKnowPathToDirectorConfigOverridesDirectory(String path) {
        this.wellKnowPathToDirectorConfigOverridesDirectory = path;
    }

    /**
     * Overwrites the current server list to use the list object passed into this method.
     *
     * @param servers
     */
    protected void setListOfRemoteServersToReplicateWith(LdapListOfRemoteServersForReplication servers) {
        this.listOfRemoteServersToReplicateWith = servers;
    }

    /**
     * returns a SHA encoded OpenLdap password.
     */
    protected String getShaEncodedPw() throws Exception {
        return getLdapAdminPasswordFromSystem(false);
    }

    /**
     * returns the clear text OpenLdap password.
     */
    protected String getClearPw() throws Exception {
        return getLdapAdminPasswordFromSystem(true);
    }

    /**
     * Retrieves the LDAP sysadmin password from a password stored in the password vault.
     *
     * @param getClearText
     *            - If true, returns a clear text password. If false, returns a SHA encoded password.
     *
     * @return - The system password from the password vault.
     * @throws ItmeUserMgmtException
     */
    protected String getLdapAdminPasswordFromSystem(boolean getClearText) throws Exception {
        try {
            if (getClearText) {
                return LdapAdminPassword.getStoredClearTextLdapPassword();
            } else { // return SHA encoded password
                Password pw = new Password(LdapAdminPassword.getStoredClearTextLdapPassword());
                return pw.getShaEncodedPassword();
            }
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getLdapAdminPasswordFromSystem", "System pw retrieval error:" + e.getMessage());
            ItmeUserMgmtException iume = new ItmeUserMgmtException("Cannot get system pw.");
            throw iume;
        }
    }

    /**
     * Sets the path and name of the file containing this serialized object.
     *
     * @param path
     *            - new path for the file containing this serialized object.
     */
    protected void setPersistentObjectPathOnly(String path) {
        this.persistentObjectPathOnly = path;
        this.persistentObjectNameAndPath = path + "FsmLdapConfig.ser";
    }

    @Override
    public String toString() {
        // Throws a NullPointerException if the server object could not be built, since a failure
        // in inzItmeOpenLdapServerObject leaves a server with no host name set or, before the
        // first build, null.
        return new StringBuilder(" itmeOpenLdapServer:").append(this.itmeOpenLdapServer.toString()).toString();
    }

    public String dumpListOfRemoteServers() {
        StringBuilder sb = new StringBuilder();
        if (listOfRemoteServersToReplicateWith != null) {
            for (int i = 0; i < listOfRemoteServersToReplicateWith.size(); i++) {
                sb.append(" hostName:").append(listOfRemoteServersToReplicateWith.getServerFromListByIndex(i).getHostName());
                sb.append(" ldapType:").append(listOfRemoteServersToReplicateWith.getServerFromListByIndex(i).getLdapType());
                sb.append(" serverType:").append(listOfRemoteServersToReplicateWith.getServerFromListByIndex(i).getServerType());
            }
        } else {
            sb.append(" List is NULL");
        }
        return sb.toString();
    }

    protected void resetAllDataMemberVariables() throws Exception {
        this.listOfRemoteServersToReplicateWith = new LdapListOfRemoteServersForReplication();

        inzItmeOpenLdapServerObject();

        ldapConfigLogger.logp(Level.INFO, CLASS, "resetAllDataMemberVariables", "Reset was successful.");
    }

    protected String getLocalHostName() throws Exception {
        String hostname = null;

        try {
            InetAddress addr = null;
            addr = InetAddress.getLocalHost();
            hostname = addr.getCanonicalHostName();
            // Getting the canonical name may do a reverse lookup, so the result can be a fully
            // qualified name rather than the short local name.
            ldapConfigLogger.logp(Level.INFO, CLASS, "getLocalHostName", "Successfully got local host name: " + hostname);
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getLocalHostName", e.getMessage());
            throw e;
        }

        return hostname;
    }

    protected String getLocalIpAddress() throws Exception {
        String ip = null;

        try {
            InetAddress addr = null;
            addr = InetAddress.getLocalHost();
            ip = addr.getHostAddress();
            ldapConfigLogger.logp(Level.INFO, CLASS, "getLocalIpAddress", "Successfully got local ip address: " + ip);
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "getLocalIpAddress", e.getMessage());
            throw e;
        }

        return ip;
    }

    /**
     * Attempts to get/resolve an IP address based on hostname.
     *
     * @param hostname
     *            - The host name of the server
     *
     * @return - The IP address used by the host name OR null if one could not be found for the host name in question.
     */
    protected String getIpFromHostName(String hostname) {
        String ip = null;
        try {
            InetAddress addr = InetAddress.getByName(hostname);
            ip = addr.getHostAddress();
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "getIpFromHostName", e.getMessage());
            ip = null;
        }

        return ip;
    }

    /**
     * Sets the OpenLdapServer object to the current local hosts data and type.
     */
    protected void inzItmeOpenLdapServerObject() {
        try {
            // The object is replaced before the host name lookup, so if that lookup fails, the new
            // server stays with no host name. The failure is only logged.
            itmeOpenLdapServer = new LdapServer();

            // this call pre-supposes that this method is being executed on the local
            // server and is not generally designed to operate on remote systems.
            itmeOpenLdapServer.setHostName(getLocalHostName());
            itmeOpenLdapServer.setServerType(LdapServer.ServerType.ITME);
            itmeOpenLdapServer.setLdapType(LdapServer.LdapType.OPENLDAP);
            // An empty UUID and OID 0 mark this as the local server rather than a managed chassis.
            itmeOpenLdapServer.setChassisUuid("");
            itmeOpenLdapServer.setChassisOid(0L);

            ldapConfigLogger.logp(Level.INFO, CLASS, "inzItmeOpenLdapServerObject", "Successfully initialized OpenLdapServer object.");
        } catch (Exception e) {
            ldapConfigLogger.logp(Level.WARNING, CLASS, "inzItmeOpenLdapServerObject", e.getMessage());
        }

    }

    /**
     * Converts a RemoteServerData object to a LdapServer.
     */
    protected LdapServer convertFromRemoteServerDataToLdapServer(RemoteServerData source) throws Exception {
        LdapServer target = new LdapServer();

        target.setHostName(source.getFullyQualifiedHostName());
        // The UUID is stored without dashes, the same form used for branch names and for the
        // cleanup calls.
        target.setChassisUuid(this.removeDashesFromUuid(source.getChassisUuid()));
        target.setChassisOid(source.getChassisOid());
        target.setChassisIp(source.getChassisIp());
        target.setLdapType(LdapServer.LdapType.OPENLDAP);
        target.setServerType(LdapServer.ServerType.CMM);
        ldapConfigLogger.logp(Level.INFO, CLASS, "convertFromRemoteServerDataToLdapServer", "Conversion was successful.");

        return target;
    }

    /**
     * Converts a LdapServer object to a RemoteServerData.
     */
    protected RemoteServerData convertFromLdapServerToRemoteServerData(LdapServer source) throws Exception {
        RemoteServerData target = new RemoteServerData();

        target.setFullyQualifiedHostName(source.getHostName());
        target.setChassisUuid(source.getChassisUuid());
        target.setChassisOid(source.getChassisOid());
        target.setChassisIp(source.getChassisIp());
        ldapConfigLogger.logp(Level.INFO, CLASS, "convertFromLdapServerToRemoteServerData", "Conversion was successful.");

        return target;
    }

    /**
     * Determines if the list of actively centrallymanaged servers is empty or not.
     *
     * @return TRUE - List is empty or null.  FALSE - List is not empty and has more than 0 elements.
     */
    protected boolean isListOfRemoteServersToReplicateWithEmpty() {
        boolean returnValue;

        // A list that was never created counts as empty. It stays null until a reset creates it.
        if (this.listOfRemoteServersToReplicateWith == null) { // list is null, not created yet, so must be empty
            returnValue = true;
        } else if (this.listOfRemoteServersToReplicateWith.size() > 0) { // there's items in the list.
            returnValue = false;
        } else { // the list is empty.
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Compare two version of the UUID to see if they match to determine if we see our chassis or not.
     * The two UUIDs may contain or have their dashes removed.
     *
     * @param uuid1
     *            - first UUID for comparison
     * @param uuid2
     *            - second UUID fro comparison
     * @return boolean upon equality of the UUIDs
     */
    protected boolean areUuidsTheSame(String uuid1, String uuid2) {
        boolean returnValue = false;

        // Null never matches, not even against another null.
        if ((uuid1 == null) || (uuid2 == null)) {} // default of false even if both are null.
        else {
            String normalized1 = this.removeDashesFromUuid(uuid1);
            String normalized2 = this.removeDashesFromUuid(uuid2);

            // A UUID matches with or without dashes, in any letter case. For example, "AB-12"
            // equals "ab12".
            if (normalized1.equalsIgnoreCase(normalized2)) {
                returnValue = true;
            }
        }

        return returnValue;
    }

    /**
     * Removes the dashes from a UUID.
     *
     * @param uuidIn
     *            - uuid from which to remove dashes
     * @return UUID string of the uuid with the dashes removed
     */
    protected String removeDashesFromUuid(String uuidIn) {
        // replaceAll takes a regular expression. A single dash has no special meaning there, so
        // every dash is removed. A null argument throws a NullPointerException.
        return uuidIn.replaceAll("-", "");
    }

    /**
     * Determines if the passed in user is an FSM Administrative user or not.
     * The check binds as the LDAP manager, so the user's own credentials
     * are not used.
     *
     * @param userID
     *            The userId to check
     * @return boolean - true if the user is an admin user, else false
     */
    public boolean checkIsValidFSMAdminUser(String userID) throws FRMException {
        User thisUser = null;
        RepositoryConnection ldapConnection = null;

        boolean returnValue = false;

        try {
            // bind with the FRM manager id and password
            ldapConnection = new RepositoryConnection("ibmbase", "manager", LdapAdminPassword.getStoredClearTextLdapPassword());
            ldapConnection.getNewRepositoryContext();
            OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);

            ldapConfigLogger.fine("User is: " + userID);
            thisUser = new User(userID);
            thisUser.setRepository(ldapUserRepository);
            returnValue = thisUser.isAdminUser();
        } catch (Exception e) {
            // The log is tagged with the supervisor method's name, so failures from this method
            // appear under checkIsValidSupervisorUser.
            ldapConfigLogger.logp(Level.SEVERE, CLASS, "checkIsValidSupervisorUser", e.getMessage());
            throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED", e);
        }
        return returnValue;
    }
}
