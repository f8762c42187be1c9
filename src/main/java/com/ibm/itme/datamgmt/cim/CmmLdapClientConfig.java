package com.ibm.itme.datamgmt.cim;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;
import com.ibm.itme.utils.network.NetworkUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.LoginException;

import org.osgi.framework.BundleContext;

/**
 * Used to configure CMM authentication / authorization. 
 * This api will configure a CMM so that it is utilizing the FSM LDAP server to authenticate and authorize logins.
 */
public class CmmLdapClientConfig {
    private final static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
    private List<String> hostsToTry = null;
    private String userid = null;
    private String password = null;
    private SSHClient sshClient = null;
    private String targetPrimaryCmmString = null;
    private String fsmIpAddressThatWorked = null;
    
    public CmmLdapClientConfig(String host, String userid, String password) {
        // All three arguments are required. A single host becomes a one-element list of hosts to
        // try.
        if ((host == null) || (userid == null) || (password == null)) {
        	throw new IllegalArgumentException();
        }
        ArrayList<String> list = new ArrayList<String>(1);
        list.add(host);
        initializeFields(list, userid, password);
    }
    
    /**
     * Accepts the ip addresses of a CMM to connect to.
     */
    public CmmLdapClientConfig(List<String> cmmIps, String userid, String password) {
        // The list must be non-empty. It is kept by reference, not copied.
        if ((cmmIps == null) || cmmIps.isEmpty() || (userid == null) || (password == null)) {
        	throw new IllegalArgumentException();
        }
        initializeFields(cmmIps, userid, password);
    }
    
    private void initializeFields(List<String> hosts, String userid, String password) {
    	hostsToTry = hosts;
        this.userid = userid;
        this.password = password;
        // Loads the HA service through the tracker, so the plugin bundle context must be available
        // before construction.
        BundleContext bundleContext = ITMEDataMgmtPlugin.getBundleContext();
        tracker = DataMgmtServiceTracker.getInstance(bundleContext);
        tracker.loadServices(bundleContext, DataMgmtServiceTracker.ServiceEnum.HAService);
    }
    
    /**
     * Reset _all_ of the ldap info on the primary CMM back to the default
     * @return true if successful.
     */
    public boolean reset() {
        boolean errorWasFound = false;
        boolean value = false;

        if (logger.isLoggable(Level.INFO)) {
            logger.info("Attempting to reset LDAP client on CMM: " + hostsToTry.toString() + ", user: " + userid);
        }

        // The SSL and local authentication steps below only record a failure in errorWasFound. The
        // result depends only on enableLocalCmmAccounts and resetLdapClient succeeding, in that
        // order.
        if (connectSsh()) {
            try {
                int cmmPrimaryTarget = getPrimaryCmmBay();
                // getPrimaryCmmBay returns -1 when no primary is found, and then nothing is
                // changed and false is returned.
                if (cmmPrimaryTarget == 1 || cmmPrimaryTarget == 2) {

                    // disable the sslcfg for ldapCfg server
                    if (!disableSsl(cmmPrimaryTarget)) {
                        errorWasFound = true;
                    }

                    // set accseccfg -am local
                    if (!configureLocalAuthentication(cmmPrimaryTarget)) {
                        errorWasFound = true;
                    }

                    // enable fsmcm -off
                    if (enableLocalCmmAccounts(cmmPrimaryTarget)) {
                        // reset ldapCfg
                        if (resetLdapClient(cmmPrimaryTarget)) {
                            if (errorWasFound) {
                                logger.info("Was not able to reset all LDAP client settings on CMM");
                            }
                            logger.info("Successfully reset LDAP client on CMM: , user: " + userid);
                            value = true;
                        }
                    }
                }
                
            } finally {
                this.close();   
            }
        }
        return value;
    }
    
    /**
     * Reset _all_ of the ldap info on the primary CMM back to the default.
     * Access to the CMM is revoked before the settings are reset.
     * @param oid
     *			The OID of the CMM
     * @return true if successful.
     */
    public boolean resetWithRevokeAccess(long oid) {
        boolean errorWasFound = false;
        boolean value = false;

        if (logger.isLoggable(Level.INFO)) {
            logger.info("Attempting to reset LDAP client on CMM: " + hostsToTry.toString() + ", user: " + userid);
        }

        if (connectSsh()) {
            try {
                int cmmPrimaryTarget = getPrimaryCmmBay();
                if (cmmPrimaryTarget == 1 || cmmPrimaryTarget == 2) {
                    // The result of revokeAccess is ignored, and unlike pointAtFsmLdap there is no
                    // wait before the reset steps run.
                    revokeAccess(oid);
                    // disable the sslcfg for ldapCfg server
                    if (!disableSsl(cmmPrimaryTarget)) {
                        errorWasFound = true;
                    }

                    // set accseccfg -am local
                    if (!configureLocalAuthentication(cmmPrimaryTarget)) {
                        errorWasFound = true;
                    }

                    // enable fsmcm -off
                    if (enableLocalCmmAccounts(cmmPrimaryTarget)) {
                        // reset ldapCfg
                        if (resetLdapClient(cmmPrimaryTarget)) {
                            if (errorWasFound) {
                                logger.info("Was not able to reset all LDAP client settings on CMM");
                            }
                            logger.info("Successfully reset LDAP client on CMM: , user: " + userid);
                            value = true;
                        }
                    }
                }
                
            } finally {
                this.close();   
            }
        }
        return value;
    }
    
    public CmmLdapClientConfig(Chassis chassis, String host, String userid, String password) {
        if ((host == null) || (userid == null) || (password == null)) {
            throw new IllegalArgumentException();
        }
        
        ArrayList<String> list = new ArrayList<String>(1);
        list.add(host);
        initializeFields(list, userid, password);
        // chassis may be null here. Only the connection arguments are checked.
        this.chassis = chassis;
    }
    
    /**
     * Keeps the chassis object together with the CMM addresses.
     * @param chassis
     * @param cmmIps
     * @param userid
     * @param password
     */
    public CmmLdapClientConfig(Chassis chassis, List<String> cmmIps, String userid, String password) {
    	if ((cmmIps == null) || cmmIps.isEmpty() || (userid == null) || (password == null)) {
            throw new IllegalArgumentException();
        }
        initializeFields(cmmIps, userid, password);
        this.chassis = chassis;
    }
    
    protected DataMgmtServiceTracker tracker = null;
    protected VMIHighAvailabilityService haService = null;
    protected BundleContext bundleContext = null;
    protected Chassis chassis = null;
    
    /**
     * Will perform a query on the cmm with the given cmmCommand.  
     * The results of the cmmCommand will be parsed for the given option.
     * @param cmmCommand
     * @param option
     * @param leaveConnectionOpen if true, then the caller must call close()
     * @return value of the given option in the cmmCommand.
     * @throws Exception
     */
    public String getCmmCommandOptionValue(String cmmCommand, String option, boolean leaveConnectionOpen) throws Exception {
        // An empty string is returned when the option is not found. When no connection can be
        // made, an Exception is thrown instead of returning a value.
        String value = "";
        if (connectSsh()) {
            try {
                String cmd = cmmCommand + getTargetPrimaryCmmString();
                sshClient.runCommand(cmd);
                String stdout = sshClient.getStandardOutput();
                value = getOptionValue(stdout,option);
            } finally {
                if (!leaveConnectionOpen) {
                    this.close();
                }
            }
        } else {
            throw new Exception("oops");
        }
        return value;
    }
    
    /** 
     * Will run a CMM command and return the standard output of that command.
     * If the leaveConnectionOpen is set to false, then the connection will be closed after the run.
     * If it is true, then the caller must call close from a finally block.
     * @param cmd
     * @param leaveConnectionOpen
     * @return String standard output.
     * @throws Exception
     */
    public String runCmmCommand(String cmd, boolean leaveConnectionOpen) throws Exception {
        String value = "";
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Attempting to run CMM command: " + cmd);
        }
        if (connectSsh()) {
            try {
                // The command is run as given, with no primary target appended, unlike
                // getCmmCommandOptionValue.
                sshClient.runCommand(cmd);
                value = sshClient.getStandardOutput();
            } finally {
                if (!leaveConnectionOpen) {
                    this.close();
                }
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.info("Output of command: " + value);            
            }
        } else {
            throw new Exception("oops");
        }
        return value;
    }
    
    /**
     * Get the current setting for the security policy.
     * @param leaveConnectionOpen if true, then ensure to call close.
     * @return the setting that is found such as 'secure'
     * @throws Exception
     */
    public String getCmmSecurityPolicyLevel(boolean leaveConnectionOpen) throws Exception {
        return getCmmCommandOptionValue("security", "-p", leaveConnectionOpen);
    }
    
    /**
     * Get the current setting for the accseccfg -am
     * @param leaveConnectionOpen if true, then ensure to call close.
     * @return the setting that is found such as local or ldap
     * @throws Exception
     */
    public String getAccsecfgAmSetting(boolean leaveConnectionOpen) throws Exception {
        return getCmmCommandOptionValue("accseccfg", "-am", leaveConnectionOpen);
    }
    
    /**
     * Get the current setting for the ldapCfg -i1
     * @param leaveConnectionOpen if true, then ensure to call close.
     * @return the setting that is found such as the primary FSM ip address
     * @throws Exception
     */
    public String getLdapcfgI1Setting(boolean leaveConnectionOpen) throws Exception {
        return getCmmCommandOptionValue("ldapcfg", "-i1", leaveConnectionOpen);
    }
    
    /**
     * This api must be called after a connect to the primary CMM 
     * has been made via connectSsh
     */
    public void close() {
        // The client is closed and the field is cleared so that the next operation reconnects.
        if (sshClient != null) {
            sshClient.close();
            sshClient = null;
        }
    }
    
    /**
     * This api will answer whether or not the CMM is currently being managed by
     * CIM.
     * It will return true if the users command reports either -am enabled or -prov enabled.
     * @return true if the CMM is provisioning accounts
     */
    public boolean isCmmManagingAccounts() throws FRMDataMgmtException {
        boolean value = false;
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Checking CMM provisioning state: " + hostsToTry.toString() + ", user: " + userid + ".");
        }
        
        if (connectSsh()) {
            try {
                // checkCmmProvisioning runs "users -T mm[p]" and reports true only when "-am
                // enabled" or "-prov enabled" appears in the output.
                value = checkCmmProvisioning();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "Unexpected exception collecting CMM info: " + e.getLocalizedMessage() + ".");
                // an unexpected failure still counts as managing
                value = true;
            } finally {
                this.close();
            }
            
            
            // When the SSH connection cannot be made, false is returned without a check.
            if(!value){
            	return value;
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.info("Successfully collected CMM provisioning info for CMM: " + hostsToTry.toString() + ", with user: " + userid + ".");
            }
        }
        return value;
    }
    
    /**
     * Points the LDAP client of the chassis' CMM at an external LDAP server: the server's
     * certificate when SSL is on (sslcfg), LDAP authentication when asked (accseccfg -am ldap),
     * then the client settings (ldapcfg). Each step is checked as pointAtFsmLdap checks it.
     *
     * @return true when every step succeeded
     */
    public boolean pointAtExternalLdap(Chassis chassis, String ldapServerName, String port, String baseDN,
            String loginAttribute, boolean sslEnabled, String sslCertificatePath, String ldapAuthentication,
            String bindDN, String bindPW, String cmmGroup, String cmmRole) throws FRMDataMgmtException {
        logger.info("Attempting to point the LDAP client of CMM " + hostsToTry + " at " + ldapServerName + ":" + port);
        if (!connectSsh()) {
            throw new FRMDataMgmtException("CHASSIS_SSH_CLIENT_NA", chassis.getHostname());
        }
        try {
            int bay = getPrimaryCmmBay();
            if (bay != 1 && bay != 2) {
                return false;
            }
            if (sslEnabled) {
                sshClient.runCommand("sslcfg -tc1 import -u " + sslCertificatePath + " -T mm[" + bay + "]");
                if (!sshClient.getStandardOutput().contains("OK") || !enableSsl(bay)) {
                    return false;
                }
            } else if (!disableSsl(bay)) {
                return false;
            }
            if ("enabled".equalsIgnoreCase(ldapAuthentication) && !configureLdapAuthentication(bay)) {
                reset();
                return false;
            }
            boolean bind = bindDN != null && bindDN.length() > 0;
            String cmd = "ldapcfg -server preconf -i1 " + ldapServerName + " -p1 " + port + " -i2 -p2 -i3 -p3 -i4 -p4"
                    + " -rd \"" + baseDN + "\" -usa \"" + loginAttribute + "\" -bm " + (bind ? "cc -cd \"" + bindDN + "\" -p \"" + bindPW + "\"" : "lc")
                    + " -aom disabled -gf \"" + (cmmGroup == null ? "" : cmmGroup) + "\" -gsa \"memberOf\" -lpa \""
                    + (cmmRole == null ? "" : cmmRole) + "\" -T mm[" + bay + "]";
            sshClient.setVerbose(false);
            sshClient.runCommand(cmd);
            String stdout = sshClient.getStandardOutput();
            sshClient.setVerbose(true);
            if (!stdout.contains("OK")) {
                logger.warning("Failed to configure ldap: " + stdout);
                reset();
                return false;
            }
            return true;
        } finally {
            this.close();
        }
    }

    /** As below, for the chassis: its object id and its CMM recovery password. */
    public boolean pointAtFsmLdap(boolean revokeAccessFirst, Chassis chassis) throws FRMDataMgmtException {
        return pointAtFsmLdap(revokeAccessFirst, chassis.getObjectId(), chassis.getRecoveryPassword());
    }

    /**
     * This api will point the primary CMM to the LDAP server of this FSM.
     * 
     * @param revokeAccessFirst:
     * 			  if true, first remove access of CIM to the current primary CMM
     * @param oidOfCmm:
     * 			  The OID used to remove access of CIM to the current primary CMM
     * @param cmmRecoveryPassword: 
     * 			 The CMM recover password
     * @return true if configured to point to the FSM.
     */
    public boolean pointAtFsmLdap(boolean revokeAccessFirst,long oidOfCmm,String cmmRecoveryPassword) throws FRMDataMgmtException {
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Attempting to configure LDAP client on CMM: " + hostsToTry.toString() + ", user: " + userid + " to point to FSM " + (revokeAccessFirst?"WITH ":"WITHOUT ") + "revoking access first. oid: " + oidOfCmm);
        }
        
        if (!connectSsh()) {
            return false;
        }
        try {
        	// Chooses the FSM address that every chassis element can reach and stores it in
        	// fsmIpAddressThatWorked. The certificate import and configureLdapClient below both
        	// read that field, so this check has to run before them.
        	verifyChassisIsValidForCentralization();
            // revokeAccess if necessary
            if (revokeAccessFirst) {
            	// Access is revoked, and then the thread waits one minute, before any CMM setting
            	// is changed.
            	revokeAccessWithDelay(oidOfCmm);
            }
            
            // make sure that the FRMServerCert is in the correct place.                
            if (!copyCertToHttpsDirectory()) {
                return false;
            }
            // ensure primary cmm target
            int cmmPrimaryTarget = getPrimaryCmmBay();
            if (cmmPrimaryTarget != 1 && cmmPrimaryTarget != 2) {
                return false;
            }
            // import FSM cert.
            if (!importCertificateFromThisFsm(cmmPrimaryTarget)) {
                return false;
            }
            // enable the ssl client
            if (!enableSsl(cmmPrimaryTarget)) {
                return false;
            }
            // accseccfg -am ldap
            if (!configureLdapAuthentication(cmmPrimaryTarget)) {
                reset();
                return false;
            }
            // ldapcfg -server preconf -i1 [host] ... -T mm[primary]
            if (!configureLdapClient(cmmPrimaryTarget,fsmIpAddressThatWorked)) {
                reset();
                return false;
            }
            // fsmcm -on
            if (!disableLocalCmmAccounts(cmmPrimaryTarget,cmmRecoveryPassword)) {
                return false;
            }
        } finally {
            this.close();   
        }
        
        logger.warning("INFO: Successfully configured LDAP client on CMM: " + hostsToTry.toString() + ", user: " + userid + " to point to FSM: " + fsmIpAddressThatWorked);
        return true;
    }

    /**
     * Imports the certificate of this FSM into the primary CMM again.
     * @return true if the certificate was imported
     */
    public boolean updateFsmCert() throws FRMDataMgmtException {
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Attempting to configure LDAP client on CMM: " + hostsToTry.toString() + ", user: " + userid + " to point to FSM");
        }
        
        if (connectSsh()) {
            try {
                // make sure that the FRMServerCert is in the correct place.                
                if (copyCertToHttpsDirectory()) {
                    // ensure primary cmm target
                    int cmmPrimaryTarget = getPrimaryCmmBay();
                    if (cmmPrimaryTarget == 1 || cmmPrimaryTarget == 2) {
                        // import FSM cert.
                        if (importCertificateFromThisFsm(cmmPrimaryTarget)) {
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            } finally {
                this.close();   
            }
        }
        
        return false;
    }

    /**
     * This api will connect to the CMM and set sshClient to be non null if the 
     * connection was valid.
     */
    private boolean connectSsh() {
        // If a client already exists it is reused as it is, without reconnecting. Later steps in
        // one operation rely on this to share one session.
        if (sshClient != null) {
            return true;
        }
        try {
        	// Every exception is logged and swallowed. The caller only sees a false result.
        	sshClient = SSHClient.getClient(hostsToTry, userid, password);
        }catch (UnknownHostException e) {
        	logger.warning("Unknown host"+e.getLocalizedMessage());
		} catch (LoginException e) {
			logger.warning("Login exception"+e.getLocalizedMessage());
		} catch (IOException e) {
			logger.warning("IO exception"+e.getLocalizedMessage());
		} catch (Exception e) {
			logger.warning("Other exception"+e.getLocalizedMessage());
        }
        if (sshClient == null) {
            logger.warning("ssh client is null");
            return false;
        }
        return true;
    }
    
    /**
     * Copies the FSM server certificate into the web console plugin directory
     * so that the cmm can download it.
     */
    private boolean copyCertToHttpsDirectory() {
        boolean value = false;
        CommandRunner runner = new CommandRunner();
        try {
        	// The target directory name depends on FRMversionConstants.CONSOLE_VERSION, which must
        	// match the installed web console plugin.
        	runner.runCommand("cp /etc/openldap/frmCerts/FRMServerCert.der /opt/ibm/director/lwi/runtime/itme/eclipse/plugins/com.ibm.itme.webconsole_"+FRMversionConstants.CONSOLE_VERSION+"/FRMServerCert.der");
        } catch (Exception ex) {
            logger.severe("Exception while running ssl command: " + ex.getLocalizedMessage());
            return value;
        }
        String stdout = runner.getStandardOutAsString();
        // cp writes nothing on success, so any output at all counts as a failure.
        if (stdout == null || stdout.isEmpty()) {
            logger.fine("Copied FRMServerCert.der so it can be accessed");
            value = true;
        } else {
            logger.warning("Failed to copy FRMServerCert.der: " + stdout);
        }
        return value;
    }
    
    private int getPrimaryCmmBay() {
        int value = -1;
        // Expects a line such as "mm[2]   primary" in the output of "list -l 2".
        sshClient.runCommand("list -l 2");
        String listOutput = sshClient.getStandardOutput();
        Pattern p = Pattern.compile("mm\\[[1-2]]\\s*primary");
        Matcher m = p.matcher(listOutput);
        if (m.find()) {
            String line = listOutput.substring(m.start(), m.end());
            // Index 3 is the bay digit in the matched text, for example "mm[2] primary".charAt(3)
            // is '2'. The range check is a guard, because the regex already allows only 1 or 2.
            value = Character.getNumericValue(line.charAt(3));
            if (value != 1 && value != 2) {
                logger.warning("Primary cmm is not valid: " + value);
                value = -1;
            }
        } else {
            logger.warning("Could not find primary CMM: " + listOutput);
        }
        return value;
    }
    
    /**
     * Within the context of the ssh connection established within another method.
     * @param cmmBay
     * @return true if the certificate was imported
     */
    private boolean importCertificateFromThisFsm(int cmmBay) {
        boolean value = false;
        String stdout = null;
        String cmd = "sslcfg -tc1 import -u https://["+ fsmIpAddressThatWorked +"]"+":8422/com.ibm.itme.webconsole/FRMServerCert.der -T mm[" + cmmBay + "]";
        sshClient.runCommand(cmd);
        stdout = sshClient.getStandardOutput();
        // Success is judged only by "OK" appearing anywhere in the command output.
        if (stdout.contains("OK")) {
            logger.info("Successfully imported certificate using: " + fsmIpAddressThatWorked);
            value = true;
        } else {
            logger.warning("Failed to import certificate: " + stdout);
        }
        return value;
    }
    
    /**
     * This api will enable the sslcfg client and remove the trusted certificates 2 and 3.
     * @param cmmBay
     * @return true if the client is enabled
     */
    private boolean enableSsl(int cmmBay) {
        boolean value = false;
        
        // Adds no certificate. It leaves slot 1, filled by importCertificateFromThisFsm, as the
        // only trusted certificate.
        sshClient.runCommand("sslcfg -client enabled -tc2 remove -tc3 remove -T mm[" + cmmBay + "]");
        String enableStdout = sshClient.getStandardOutput();
        
        // read back the ssl configuration
        sshClient.runCommand("sslcfg -T mm["+ cmmBay +"]");
        String stdout = sshClient.getStandardOutput();
        // Success is judged from the read-back configuration, not from the output of the enable
        // command.
        if (stdout.contains("client enabled")) {
            logger.fine("ssl is enabled");
            value = true;
        } else {
            logger.warning("could not enable ssl client: " + enableStdout);
        }
        
        return value;
    }

    /**
     * This api will disable the sslcfg client on the CMM
     * 
     * @param cmmBay
     * @return true if disabled
     */
    private boolean disableSsl(int cmmBay) {
        boolean value = false;
        
        // Clears all three trusted certificate slots, including the FSM certificate in slot 1.
        sshClient.runCommand("sslcfg -client disabled -tc1 remove -tc2 remove -tc3 remove -T mm[" + cmmBay + "]");
        String disableStdout = sshClient.getStandardOutput();
        
        // read back the ssl configuration
        sshClient.runCommand("sslcfg -T mm["+ cmmBay +"]");
        String stdout = sshClient.getStandardOutput();
        // ensure that the certificate has been removed
        if (stdout.contains("client disabled")) {
            logger.fine("ssl is disabled");
            if (stdout.contains("Trusted Certificate 1: Not available")) {
                logger.fine("Certificate 1 is gone");
                value = true;
            }
        }
        if (!value) {
            logger.warning("could not disable ssl client and remove certificate: " + disableStdout);
        }
        return value;
    }
    
    /**
     * This api will disable the local CMM accounts
     * It always returns true; the output of the command is only logged.
     * 
     * @param cmmBay
     * @param cmmRecoveryPassword: 
     * 			 The CMM recover password
     * @return true
     */
    private boolean disableLocalCmmAccounts(int cmmBay,String cmmRecoveryPassword) {
    	
    	// Turns off verbose output while the command carries the recovery password, then turns it
    	// back on. An exception from runCommand would leave verbose off.
    	sshClient.setVerbose(false);
        sshClient.runCommand("fsmcm -on "+ cmmRecoveryPassword +" -T mm[" + cmmBay + "]");
        String stdout = sshClient.getStandardOutput();
        sshClient.setVerbose(true);
        // The fsmcm output is only logged and never checked.
        logger.warning("Probably OK. Intentionally disabled local CMM users due to centralized manage on CMM: " + hostsToTry.toString() + ", user: " + userid + " stdout: " + stdout);
        return true;
    }
    
    /**
     * This api will enable the local CMM accounts
     * It will return true if the command reports OK.
     * 
     * @param cmmBay
     * @return true if enabled
     */
    private boolean enableLocalCmmAccounts(int cmmBay) {
        boolean value = false;
        sshClient.runCommand("fsmcm -off -T mm[" + cmmBay + "]");
        String stdout = sshClient.getStandardOutput();
        if (stdout.contains("OK")) {
            logger.warning("Probably OK. Intentionally enabled local CMM users due to undoing centralized manage on CMM: " + hostsToTry.toString() + ", user: " + userid + " stdout: " + stdout);
            value = true;
        } else {
            logger.warning("Failed to enable local CMM accounts: " + stdout);
        }
        return value;
    }
    
    /**
     * This api will configure -am ldap so that CMM authenticates against the FSM server.
     * The accseccfg output is read back and must contain -am ldap.
     * 
     * @param cmmPrimaryTarget
     * @return true if success
     */
    private boolean configureLdapAuthentication(int cmmPrimaryTarget) {
        boolean value = false;
        sshClient.runCommand("accseccfg -am ldap" + " -T mm[" + cmmPrimaryTarget + "]");
        String stdout = sshClient.getStandardOutput();
        sshClient.runCommand("accseccfg" + " -T mm[" + cmmPrimaryTarget + "]");
        String acCheck = sshClient.getStandardOutput();

        // The read-back, not the set command, decides success. The set output is kept only for the
        // warning.
        if (acCheck.contains("-am ldap")) {
            value = true;
        } else {
            logger.warning("Could not set -am ldap: " + stdout + "\n" + acCheck);
        }
        return value;
    }

    /**
     * This api will configure -am local so that CMM can fetch local accounts.
     * @param cmmPrimaryTarget
     * @return true if success
     */
    private boolean configureLocalAuthentication(int cmmPrimaryTarget) {
        boolean value = false;
        sshClient.runCommand("accseccfg -am local" + " -T mm[" + cmmPrimaryTarget + "]");
        String stdout = sshClient.getStandardOutput();
        sshClient.runCommand("accseccfg" + " -T mm[" + cmmPrimaryTarget + "]");
        String acCheck = sshClient.getStandardOutput();

        // Same read-back rule as configureLdapAuthentication, with "-am local".
        if (acCheck.contains("-am local")) {
            value = true;
        } else {
            logger.warning("Could not set -am local: " + stdout + "\n" + acCheck);
        }
        return value;
    }
    
    
    /**
     * This api will configure the ldapcfg on the given CMM.  
     * This should be called by pointAtFsmLdap because that method
     * will configure sslcfg which is necessary for this command.
     * 
     * ldapcfg -server preconf -i1 <IP> -p1 636 -i2 -p2 -i3 -p3 -i4 -p4 -rd <BaseDN> 
     * -usa "cn" -bm lc -aom disabled -gf "" -gsa "memberOf" -lpa "ibm-chassisRole" -T mm[primary]
     * 
     * @param cmmBay
     * @param fsmIpv6Address
     * @return true if the command reports OK
     */
    private boolean configureLdapClient(int cmmBay, String fsmIpv6Address) {
        boolean value = false;
        
        String rootDN = "ou=users,dc=ibmbase,dc=com";
    
        // Port 636 with the preconfigured server; -i2 to -p4 are given empty so that only the FSM
        // is used. fsmIpv6Address gets whatever address was chosen, which may be IPv4.
        String cmd = "ldapcfg -server preconf -i1 " + fsmIpv6Address + " -p1 636 -i2 -p2 -i3 -p3 -i4 -p4" +
        		" -rd \"" + rootDN + "\" -usa \"cn\" -bm lc -aom disabled" + 
        		" -gf \"\" -gsa \"memberOf\" -lpa \"ibm-chassisRole\"" +
        		" -T mm[" + cmmBay + "]";
        
        sshClient.runCommand(cmd);
        String stdout = sshClient.getStandardOutput();
        if (stdout.contains("OK")) {
            if (logger.isLoggable(Level.FINE)) {
                logger.info("Successfully configured ldap: " + stdout);
            }
            value = true;
        } else {
            logger.warning("Failed to configure ldap: " + stdout);
        }
        return value;
    }
    
    /**
     * This api will reset the ldapcfg on the given CMM.  
     * 
     * ldapcfg -rd "" -usa "" -aom disabled -gf "" -gsa "" -lpa "" -i1 -p1 -T mm[primary]
     * 
     * @return true if the command reports OK
     */
    private boolean resetLdapClient(int cmmBay) {
        boolean value = false;
    
        // Empty values clear the root DN, search attributes and server 1 address and port.
        String cmd = "ldapcfg -rd \"\" -usa \"\" -aom disabled -gf \"\"" +
        		" -gsa \"\" -lpa \"\" -i1 -p1" +
        		" -T mm[" + cmmBay + "]";
        sshClient.runCommand(cmd);
        String stdout = sshClient.getStandardOutput();
        if (stdout.contains("OK")) {
            logger.info("Successfully reset ldap config: " + stdout);
            value = true;
        } else {
            logger.warning("Failed to reset ldap config: " + stdout);
        }
        return value;
    }
    
    /**
     * this will return true if provisioning is enabled, judged from the output of
     * users -T mm[p]
     * @return true if -am enabled or -prov enabled is reported
     */
    private boolean checkCmmProvisioning() {
        boolean value = false;
        String cmd = "users -T mm[p]";
        sshClient.runCommand(cmd);
        String stdout = sshClient.getStandardOutput(); 
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Runner output is: [" + stdout + "]");
        }
        if (stdout.contains("-am enabled") || stdout.contains("-prov enabled")) {
            value = true;
            logger.log(Level.FINE, "Chassis: " + sshClient.getIpAddr() + " is provisioning: " + value);
        } else {
            logger.warning("Failed (or disabled) to retrieve provisioning info: " + stdout);

        }
        return value;
    }
    
    /**
     * given a regex string, search through the stringToSearch for the option, and then collect the values.
     * @param stringToSearch  
     * @param option such as -am
     * @return the string value of the option in the totalString.
     */
    private String getOptionValue(String stringToSearch, String option) {
        String value = "";
        
        /**
         * find the regex expression and then remove the option from the matching string.
         */
        Pattern p = Pattern.compile(option + "\\s*\\S*$", Pattern.MULTILINE);
        Matcher m = p.matcher(stringToSearch);
        if (m.find()) {
            String temp = stringToSearch.substring(m.start(), m.end());
            // Strips the option and the whitespace after it from the match. Option text is used as
            // a regex, so it should hold no metacharacters.
            value = temp.replaceAll(option + "\\s*", "");
        }
        return value;
    }
    
    /**
     * Retrieve a string in the form of " -T mm[#]" such as " -T mm[1]"
     * @return the target string of the primary CMM
     */
    private String getTargetPrimaryCmmString() {
        // Looked up once per instance and cached, for example " -T mm[1]". A primary change after
        // the first lookup is not seen.
        if (targetPrimaryCmmString == null) {
            int primary = getPrimaryCmmBay();
            targetPrimaryCmmString = " -T mm[" + primary + "]";
        }
        return targetPrimaryCmmString;
    }

    /**
     * revoke access to the CMM for CIM
     * @param oid
     * @return the result of the revoke request
     */
    private boolean revokeAccess(long oid) {
    	IDataService dataService = ITMEDataMgmtPlugin.getChassisDataService();
     	return dataService.revokeAccess(oid);
	}
    
    private boolean revokeAccessWithDelay(long oid) {
    	boolean value = false;
    	IDataService dataService = ITMEDataMgmtPlugin.getChassisDataService();
     	value = dataService.revokeAccess(oid); 
     	try{
     		// Fixed wait of 60 * 1000 ms. An interrupt only logs a warning, and the revoke result
     		// is still returned.
     		Thread.sleep(60*1000);// wait one minute after revoking access
	     }catch(Exception e){
	    	 logger.warning("Could not wait for 1 minute after revoking access to CMM with OID: "+oid);
	     }
	    return value;
    }
    
    private void verifyChassisIsValidForCentralization() throws FRMDataMgmtException {
    	
    	ChassisDataService chassisDataService = ChassisDataService.getInstance();
        List<String> ipv4Addresses = chassisDataService.getValidIP4AddressesForFSM();
        List<String> ipv6Addresses = chassisDataService.getValidIP6AddressesForFSM();
        List<AbstractNetworkedCollectionDataObject> chassisElements = chassisDataService.getChassisInventory(sshClient);
        
        logger.fine("number of elements: "+chassisElements.size());
        /**
         * check to see if the address exists on the system
         */
        Boolean useIPV4 = ipv4Addresses.size() > 0;
        Boolean useIPV6 = ipv6Addresses.size() > 0;
        if (!useIPV6) {
        	logger.fine("No valid IPV6 addresses were found on the FSM");
        }
        if (!useIPV4) {
        	logger.fine("No valid IPV4 addresses were found on the FSM");
        }
        // The empty string means "no IPv6 prefix accepted yet". The first reachable element sets
        // the prefix, and every later one must match it.
        final String ok = "";
        String acceptedPrefix = ok;
        
        // Ensure that every device on the chassis is accessible using the given FSM ip address.
        for(AbstractNetworkedCollectionDataObject chassisElement:chassisElements){
       	 String ipAddr = null;
       	 logger.fine("chassis element: "+chassisElement);
       	 List<String> list = new Vector<String>();
       	 
       	 // default to ipv4
    		if(chassisElement instanceof Chassis)
    			{
    			List<String> tempList = ((Chassis)chassisElement).getChassisIPList();
    			for(String temp:tempList){
    				// For a Chassis, only list entries containing '.' count as IPv4. Other
    				// elements supply their single getIPv4 value.
    				if(temp.contains(".")){
    					list.add(temp);
    				}
    			}
    			}
    		else
    			list.add(chassisElement.getIPv4());
    		 ipAddr = NetworkUtils.getAttemptableIP(list, "eth0");
    		 logger.fine("ip addr returned: "+ipAddr);
	   		  // An element that cannot be reached over IPv4 is fatal only when IPv6 has also been
	   		  // ruled out. Otherwise checking continues with IPv6 alone.
	   		  if(ipAddr == null){
	   			logger.fine("IPV4 address is not reachable to the element");    			
      		 useIPV4 = false;
      		 if (!useIPV6) {
      			 logger.warning("All Chassis elements were not reachable by the same address on the FSM ");   
      			//The chassis is NOT valid for CIM centralization
      			String slot = Integer.toString(chassisElement.getSlot());
      			if(chassisElement.getSubSlot()!=0)
      				slot = slot+":"+Integer.toString(chassisElement.getSubSlot());
      			logger.fine("chassis element with slot: "+slot+" is not reachable.");
      			throw new FRMDataMgmtException("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED", chassisElement.getResourceType(), chassisElement.getIPv6(), chassisElement.getIPv4(), slot);
      		 }   
      	 }
        	 
   		  // if this is a nimitz, then we have possiblities of two cmm's
		  else if(chassisElement instanceof SCU){
			  list.clear();
			  logger.fine("checking 2nd controller of the nimitz: "+((SCU)chassisElement).getSecondipv4());
			  list.add(((SCU)chassisElement).getSecondipv4());
       		 ipAddr = NetworkUtils.getAttemptableIP(list, "eth0");
       		 logger.fine("ip addr returned: "+ipAddr);
	   		  if(ipAddr == null){
	   			logger.fine("IPV4 address is not reachable to the element");    			
	      		 useIPV4 = false;
	      		 if (!useIPV6) {
	      		//The chassis is NOT valid for CIM centralization
	      			String slot = Integer.toString(chassisElement.getSlot());
	      			if(chassisElement.getSubSlot()!=0)
	      				slot = slot+":"+Integer.toString(chassisElement.getSubSlot());
	      			logger.fine("chassis element with slot: "+slot+" is not reachable.");
	      			throw new FRMDataMgmtException("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED", chassisElement.getResourceType(), chassisElement.getIPv6(), chassisElement.getIPv4(), slot);
	      		 }   
	       	 }
		  }

		   
		   // IPv6 checks run for every element while IPv6 is still possible, even when IPv4 has
		   // worked so far.
		   if (useIPV6) {
			   // check the ipv6 addresses
			   list.clear();
			   if(chassisElement instanceof Chassis)
	    			{
				   List<String> tempList = ((Chassis)chassisElement).getChassisIPList();
	    			for(String temp:tempList){
	    				// For a Chassis, only entries containing ':' count as IPv6.
	    				if(temp.contains(":")){
	    					list.add(temp);
	    				}
	    			}
	    			}
	    		else
	    			list.add(chassisElement.getIPv6());

						ipAddr = NetworkUtils.getAttemptableIP(list, "eth0");
						logger.fine("ip addr returned: " + ipAddr);
						if (ipAddr == null) {
							logger.fine("IPV6 address is not reachable to the element");
							if (!useIPV4) {
								logger.warning("All Chassis elements were not reachable by the same address on the FSM ");
								// The chassis is NOT valid for CIM
								// centralization

								String slot = Integer.toString(chassisElement.getSlot());
								if (chassisElement.getSubSlot() != 0) {
									slot = slot + ":" + Integer.toString(chassisElement.getSubSlot());
								}
								logger.fine("chassis element with slot: " + slot + " is not reachable.");
								throw new FRMDataMgmtException("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED",
										chassisElement.getResourceType(), chassisElement.getIPv6(),
										chassisElement.getIPv4(), slot);
							}
							// Set after the throw check, so an element failing both families
							// throws, while an IPv6-only failure just disables IPv6.
							useIPV6 = false;
						} else {
							// ensure prefix. check
							String iPV6Prefix = NetworkUtils.extractPrefix(chassisElement.getIPv6());
							if (!acceptedPrefix.equalsIgnoreCase(iPV6Prefix)) {
								// set the prefxis if it is not set already, if it was
								// not ok and not equal (to this prefix) false it out.
								if (acceptedPrefix.equalsIgnoreCase(ok)) {
									acceptedPrefix = iPV6Prefix;
								} else {
									useIPV6 = false;
									if (!useIPV4) {
										logger.warning("All Chassis elements were not reachable by the same address on the FSM ");
										// The chassis is NOT valid for CIM centralization

										String slot = Integer.toString(chassisElement.getSlot());
										if (chassisElement.getSubSlot() != 0) {
											slot = slot + ":" + Integer.toString(chassisElement.getSubSlot());
										}
										logger.fine("chassis element with slot: " + slot + " is not reachable.");
										throw new FRMDataMgmtException("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED",
												chassisElement.getResourceType(), chassisElement.getIPv6(),
												chassisElement.getIPv4(), slot);
									}
								}
							}

							// if this is a nimitz, then we have possiblities of two cmm's
							if (chassisElement instanceof SCU) {
								logger.fine("checking 2nd controller of the nimitz: " + ((SCU) chassisElement).getSecondipv6());
								list.clear();
								list.add(((SCU) chassisElement).getSecondipv6());
								ipAddr = NetworkUtils.getAttemptableIP(list, "eth0");
								logger.fine("ip addr returned: " + ipAddr);
								if (ipAddr == null) {
									logger.fine("IPV6 address is not reachable to the element");
									if (!useIPV4) {
										logger.warning(
												"All Chassis elements were not reachable by the same address on the FSM ");
										// The chassis is NOT valid for CIM
										// centralization

										String slot = Integer.toString(chassisElement.getSlot());
										if (chassisElement.getSubSlot() != 0) {
											slot = slot + ":" + Integer.toString(chassisElement.getSubSlot());
										}
										logger.fine("chassis element with slot: " + slot + " is not reachable.");
										throw new FRMDataMgmtException("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED",
												chassisElement.getResourceType(), chassisElement.getIPv6(),
												chassisElement.getIPv4(), slot);
									}
									useIPV6 = false;
								} else {
									// ensure prefix. check
									iPV6Prefix = NetworkUtils.extractPrefix(((SCU) chassisElement).getSecondipv6());
									if (!acceptedPrefix.equalsIgnoreCase(iPV6Prefix)) {
										// set the prefxis if it is not set already, if it
										// was not ok and not equal (to this prefix) false
										// it out.
										if (acceptedPrefix.equalsIgnoreCase(ok)) {
											acceptedPrefix = iPV6Prefix;
										} else {
											useIPV6 = false;
											if (!useIPV4) {
												logger.warning(
														"All Chassis elements were not reachable by the same address on the FSM ");
												// The chassis is NOT valid for CIM
												// centralization

												String slot = Integer.toString(chassisElement.getSlot());
												if (chassisElement.getSubSlot() != 0) {
													slot = slot + ":" + Integer.toString(chassisElement.getSubSlot());
												}
												logger.fine("chassis element with slot: " + slot + " is not reachable.");
												throw new FRMDataMgmtException("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED",
														chassisElement.getResourceType(), chassisElement.getIPv6(),
														chassisElement.getIPv4(), slot);
											}
										}
									}
								}
							}
						}
		   }
       }//end iterating on the chassisElements
        
    	/** we prefer to use an ipv4 address */
		if (useIPV4) {
			logger.fine(" use address: " + ipv4Addresses.get(0));
			this.fsmIpAddressThatWorked = ipv4Addresses.get(0);
		} else if (useIPV6) {
			// pick the ipv6 address that matches the prefix verified by the chassis
			for (String ipV6Addr : ipv6Addresses) {
				// The address is converted to long form so that contains() can compare it with the
				// prefix.
				ipV6Addr = NetworkUtils.toLongFormIPV6(ipV6Addr);

				// With no match, or when neither family is usable, fsmIpAddressThatWorked keeps
				// its previous value, which starts as null.
				if (ipV6Addr.contains(acceptedPrefix)) {
					this.fsmIpAddressThatWorked = ipV6Addr;
					logger.fine(" use address: "+ipV6Addr);
					break;
				}
				logger.fine("IP: "+ipV6Addr+"did have an address with prefix: "+acceptedPrefix);
			}
		}
    }
    

    
    /**
     * Get the IP address to talk to the FRM server at.
     * @return String ip address of the FRM Server
     */
    public String getLdapAddress() {
        return fsmIpAddressThatWorked;
    }
    
}
