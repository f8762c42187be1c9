/*
 * Manages the local LDAP server's certificate and the trust store that holds chassis CA
 * certificates. The server certificate is made by building an OpenSSL-style subject from caller
 * parameters or generator defaults plus this host's address, handing it to a shell script, and
 * then restarting LDAP through its init script. Trust-store import, removal and export go through
 * services from the key/cert factory, while every shell step goes through the shared
 * CommandRunner. Replacing the certificate runs a cleanup script, regenerates the certificate,
 * sends a reset event and then pushes the certificate to each centrally managed chassis.
 * getInstance hands out one shared instance, and store passwords can be changed or read back
 * decoded.
 */
package com.ibm.itme.security.impl;

import com.ibm.director.security.cert.impl.USMiCertServiceException;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.events.ResetFrmServerCertEventType;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;
import com.ibm.itme.utils.common.FrmEthAdapters;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.ldap.GenerateLdapCert;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CertificateService implements ICertificateService{
    public static final String COPYRIGHT = "\n" +
    "\n" +
    "Licensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2010\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    /**
     * Chassis CA certificates are kept here as files named OID plus "CaCert.pem". getCMMCert
     * writes them, handleChassisUnmanage deletes them and the rehash command runs over this
     * directory.
     */
    protected static final String WELL_KNOWN_CMM_DIR = "/etc/openldap/cmmCerts/";
    /**
     * OpenSSL's c_rehash builds the hash-named links that lookups in a CA directory rely on, so it
     * must run after a certificate is added there.
     */
    protected static final String REHASH_COMMAND = "/usr/bin/c_rehash";
    
    FRMversionConstants frmVersionConstants = new FRMversionConstants();
            
    /**
     * The path depends on the security plugin version and ends in a slash, because both script
     * names are appended straight onto it.
     */
    protected final String SCRIPT_LOCATION = new StringBuilder("/opt/ibm/director/lwi/runtime/itme/eclipse/plugins/com.ibm.itme.security_")
                                                 .append(FRMversionConstants.SECURITY_VERSION)
                                                 .append("/")
                                                 .toString();
    public static final String DEFAULT_PASSWORD = "CHANGE_ME";
    protected final String INITIAL_PROCESSING_SCRIPT = "processCert.sh";
    protected final String CERTIFICATE_REMOVAL_SCRIPT = "certCleanup.sh";
    /**
     * Set once in the constructor and shared by every method that runs a shell command.
     */
    protected CommandRunner cmdRunner;
    protected GenerateLdapCert certGen;
    protected USMiKeyCertMgmtServiceFactory factory;
    
    protected static final Logger logger = FRMSecurityPlugin.getLogger();
    /**
     * This holds the runtime class name, so a subclass logs under its own name as the logp source
     * class.
     */
    private final String CLASS = this.getClass().getName();
    
    /**
     * Stays null until the first getInstance call creates the object.
     */
    private static ICertificateService instance = null;
    
    protected CertificateService(){
        this.cmdRunner = new CommandRunner();
        this.certGen = new GenerateLdapCert();
        this.factory = new USMiKeyCertMgmtServiceFactory();
    }
    
    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static ICertificateService getInstance() {
        if (instance == null) {
            instance = new CertificateService();
        }

        return instance;
    }
        
    protected boolean isIP(String l_str) {
        boolean l_returnValue = true;
        
        if ((l_str.matches("[0-9]{1,3}?.[0-9]{1,3}?.[0-9]{1,3}?.[0-9]{1,3}?") == false)
                && (l_str.matches("[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?") == false))
            l_returnValue = false;
        
        return l_returnValue;
    }

    /**
     * Builds a subject, adds a CN from the host address, runs the processing script and restarts
     * LDAP. The address lookup throws UNABLE_TO_GET_LOCALHOST and the script step throws IO or
     * interrupt keys.
     */
    public void generateLdapCertificates(final Map<String,String> params) throws FRMSecurityServiceException{
        Map<String, String> defaultParams = this.certGen.getDefaultParams();
        String subjStr = "";
        String ip = null;
        // A non-null map wins over the defaults even when it is empty. Only keys it contains are
        // added, always in the order C, ST, L, O, OU, so {O=Lab, C=US} gives "/C=US/O=Lab" and an
        // empty map gives "".
        if(params != null){
            subjStr = new StringBuilder(params.containsKey("C") ? "/C=" + params.get("C") : "")
                    .append(params.containsKey("ST") ? "/ST=" + params.get("ST") : "")
                    .append(params.containsKey("L") ? "/L=" + params.get("L") : "")
                    .append(params.containsKey("O") ? "/O=" + params.get("O") : "")
                    .append(params.containsKey("OU") ? "/OU=" + params.get("OU") : "")
                    .toString();
        }else if(defaultParams != null){
            // The default subject always has exactly C, ST, L and O, never OU. When both maps are
            // null the subject stays "" and only the CN is added later.
            subjStr="/C="+defaultParams.get("C")+"/ST="+defaultParams.get("ST")+"/L="+defaultParams.get("L")+"/O="+defaultParams.get("O");
        }
        
        try {
            
            FrmEthAdapters privateNetworkAdapter = FrmEthAdapters.getInstance();
            // An IPv6 address on eth0 is tried first, and only a null result falls back to the
            // local host address.
            ip = privateNetworkAdapter.getPreferredIpv6Address("eth0");
            
            logger.info("generateLdapCertificates getPreferredIpv6Address for eth0:" +ip);
            if(ip == null)
            {
                InetAddress address = null;
                try {
    
                    address = InetAddress.getLocalHost();
                    ip = address.getHostAddress();
                    
                } catch (UnknownHostException e) {
                    logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("UNABLE_TO_GET_LOCALHOST", "com.ibm.itme.utils.mri.UtilsResources")); //$NON-NLS-1$ //$NON-NLS-2$
                    FRMSecurityServiceException fsse = new FRMSecurityServiceException("UNABLE_TO_GET_LOCALHOST", e.getLocalizedMessage());
                    throw fsse;
                }
            }
        } catch (FRMSecurityServiceException fse) {
            throw fse;
        } catch (Exception e) {
                logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("UNABLE_TO_GET_LOCALHOST", "com.ibm.itme.utils.mri.UtilsResources")); //$NON-NLS-1$ //$NON-NLS-2$
                FRMSecurityServiceException fsse = new FRMSecurityServiceException("UNABLE_TO_GET_LOCALHOST", e.getLocalizedMessage());
                throw fsse;
        }

          
        subjStr = new StringBuilder(subjStr)
                                               .append("/CN=")
                                               .append(ip)
                                               .toString();
        
        try {
            // The script's execute bit is set by a separate command before the script runs.
            this.cmdRunner.runCommand("chmod +x " + SCRIPT_LOCATION + INITIAL_PROCESSING_SCRIPT);
            
            // The script path and the whole subject string are passed as a two-element command
            // array.
            String[] opensslReq = {new StringBuilder(SCRIPT_LOCATION)
                                       .append(INITIAL_PROCESSING_SCRIPT)
                                       .toString(),
                                   subjStr};
            
            this.cmdRunner.runCommand(opensslReq);

            // LDAP is restarted so it picks up the new certificate. Restart failures are only
            // logged inside restartLdapServer, so this method still returns normally.
            restartLdapServer();
            
        } catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("IO_FAILED_WHILE_RUNNING_COMMAND", "com.ibm.itme.utils.mri.UtilsResources"));
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("IO_FAILED_WHILE_RUNNING_COMMAND");
            throw fsse;
        } catch (InterruptedException e) {
            logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("COMMAND_INTERRUPTED_WHILE_RUNNING", "com.ibm.itme.utils.mri.UtilsResources"));
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("COMMAND_INTERRUPTED_WHILE_RUNNING");
            throw fsse;
        }
    }
    
    /**
     * Returns whatever the trust store reports for the import. Any exception, including one from
     * getting the service, becomes ERROR_DURING_CERTIFICATE_IMPORT with the cause attached.
     */
    public boolean importCertificate(final String alias, final String filePath) throws FRMSecurityServiceException{
        boolean success = false;
        
        try{

            ITrustStoreService service = this.factory.getTrustStoreService();
            success=service.importX509Certificate(alias, filePath);
            
        }catch (Exception e) {
            logger.logp(
                        Level.SEVERE,
                        CLASS,
                        "importCertificate",
                        "Exception importing an external certificate. [" + e.getLocalizedMessage() + "]");
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("ERROR_DURING_CERTIFICATE_IMPORT", e);
            throw fsse;
        } 
        return success;
    }
    
    /**
     * Returns true once removal returns normally. Every failure throws instead, so false is never
     * returned.
     */
    public boolean removeCertificate(final String alias) throws FRMSecurityServiceException{
        boolean success = false;
        
        try{
            
                ITrustStoreService service = this.factory.getTrustStoreService();
                service.removeX509Certificate(alias);
                success = true;
        }catch (USMiCertServiceException ucse){
            // A missing alias is logged at INFO rather than SEVERE, but it is still thrown as
            // WARNING_DURING_CERTIFICATE_REMOVAL. Callers must catch it if they want to treat a
            // missing alias as harmless.
            if(ucse.getMessageID().equalsIgnoreCase("NON_EXIST_ALIAS")){
                logger.logp(
                        Level.INFO,
                        CLASS,
                        "removeCertificate",
                        "Certificate alias [" + alias + "] did not exist.");
            }else{
                logger.logp(
                        Level.SEVERE,
                        CLASS,
                        "removeCertificate", "Exception removing an external certificate." + "[" + ucse.getMessageID() + "]");
            }
            
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("WARNING_DURING_CERTIFICATE_REMOVAL", ucse);
            throw fsse;
        }catch (Exception e) {
            logger.logp(Level.SEVERE, CLASS, "removeCertificate", "Exception removing an external certificate.");
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("WARNING_DURING_CERTIFICATE_REMOVAL", e);
            throw fsse;
        }
        return success;
    }
    
    /**
     * Exports the chassis CA certificate from the trust store into the well-known CMM certificate directory.
     * @param chassisOID
     * @throws FRMSecurityServiceException if the export fails
     */
    protected void getCMMCert(final String chassisOID) throws FRMSecurityServiceException{
        
        
        try{
            
            ITrustStoreService trustService= factory.getTrustStoreService();    
            // The alias and file name both come from the OID. For example, OID 1234 exports alias
            // "autoadd.chassis.ca.1234" to "/etc/openldap/cmmCerts/1234CaCert.pem".
            String certName = "autoadd.chassis.ca." + chassisOID;
            // A false return from the export counts as failure and throws
            // FAILED_CERTIFICATE_EXPORT.
            if(!trustService.exportX509Certificate(certName, "/etc/openldap/cmmCerts/" + chassisOID + "CaCert.pem")){
                logger.logp(Level.SEVERE, CLASS, "getCMMCert","We were unable to export the certificate for chassis with OID: " + chassisOID);
                FRMSecurityServiceException fsse = new FRMSecurityServiceException("FAILED_CERTIFICATE_EXPORT");
                throw fsse;
            }
            
        }catch(CertServiceException e){
            // Service-level exceptions are wrapped as ERROR_DURING_CERTIFICATE_EXPORT with the
            // cause attached.
            logger.logp(Level.SEVERE, CLASS, "getCMMCert","Received an exception while trying to export certificate for chassis with OID: " +chassisOID);
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("ERROR_DURING_CERTIFICATE_EXPORT", e);
            throw fsse;
        }
        
    }
    
   
    protected void sendFRMCert(final String chassisUID) {
        
    }

    /**
     * The steps run in order: cleanup script, regeneration, reset event, chassis update. An
     * exception from the cleanup or from generateLdapCertificates stops the method, so no event is
     * sent and no chassis is updated.
     */
    public void replaceLdapCertificate(final Map<String,String> params) throws FRMSecurityServiceException{
        
        try {
            // The removal script gets its execute bit set before it runs, just as the processing
            // script does.
            this.cmdRunner.runCommand("chmod +x " + SCRIPT_LOCATION + CERTIFICATE_REMOVAL_SCRIPT);
            this.cmdRunner.runCommand(SCRIPT_LOCATION + CERTIFICATE_REMOVAL_SCRIPT);
        } catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS, "replaceLdapCertificate", MRIStringFetcher.getString("IO_FAILED_WHILE_RUNNING_COMMAND", "com.ibm.itme.utils.mri.UtilsResources"), e);
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("IO_FAILED_WHILE_RUNNING_COMMAND");
            throw fsse;
        } catch (InterruptedException e) {
            logger.logp(Level.SEVERE, CLASS, "replaceLdapCertificate", MRIStringFetcher.getString("COMMAND_INTERRUPTED_WHILE_RUNNING", "com.ibm.itme.utils.mri.UtilsResources"), e);
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("COMMAND_INTERRUPTED_WHILE_RUNNING");
            throw fsse;
        }
        
        //generate LDAP server certificate
        this.generateLdapCertificates(params);
        
        // announce that the server certificate has been reset
        FRMEventService eventService = new FRMEventService();
        // The reset event is built for the JVM default locale.
        DefaultEvent defaultevent = ResetFrmServerCertEventType.createEvent(Locale.getDefault());

        eventService.sendEvent(defaultevent);
        // Failures on individual chassis are logged inside the update and never reach the caller.
        updateLdapCertificatesOnManagedChassis();
    }
    
    /**
     * Pushes the current server certificate to every centrally managed chassis, one at a time.
     * Each chassis's problems are logged and do not stop the loop.
     */
    private void updateLdapCertificatesOnManagedChassis() {

        ILdapConfig ldapConfigService = FRMSecurityPlugin.getLdapConfigService();
        
        RemoteServerData serverData;
        
        RemoteServerData[] sourceListOfCmms = ldapConfigService.returnAllCentrallyManagedServers();
        
        for (int i = 0 ; i < sourceListOfCmms.length ; i++) {
            
            serverData = sourceListOfCmms[i];

            long chassisOid = serverData.getChassisOid();
            List<String> cmmIps = new ArrayList<String>();
            
            // SSH credentials are looked up by chassis OID. A null identity only logs "No
            // credentials." and skips that chassis.
            IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(chassisOid);
            
            if (identity != null) {
                PasswordCredential credential = (PasswordCredential) identity.getCredential();
                String userId = identity.getUserPrincipal();
                // The credential's password chars are turned into a String, because
                // CmmLdapClientConfig takes the password as a String.
                String password = new String(credential.getPassword());

                ChassisDataService dataService = (ChassisDataService) ITMEDataMgmtPlugin.getChassisDataService();
                DataModel data = null;
                data = dataService.getDataModel();
                
                // When the chassis is not in the data model, cmmIps stays an empty list and the
                // config is still built and run with it.
                Chassis chassis = (Chassis) data.get(chassisOid);
                if (chassis != null) {
                    cmmIps = chassis.getIPs();
                }
                
                CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmIps, userId, password);
                try {
                    // A false result and an FRMDataMgmtException log the same warning, and the
                    // loop moves on to the next chassis.
                    if (!cmmLdapClientConfig.updateFsmCert()) {
                        logger.warning("Datamgmt Exception during centrallized mgmt. LDAP certificate not updated.");
                    }
                } catch (FRMDataMgmtException e) {
                    logger.warning("Datamgmt Exception during centrallized mgmt. LDAP certificate not updated.");
                }
           }else{
               logger.warning("No credentials."); 
           }
        }
    }
 
    /**
     * Exports the chassis CA certificate into the CMM directory and then rehashes the directory.
     * Every exception is logged at the outer catch, so callers never see a failure. LDAP is not
     * restarted here.
     */
    public void handleChassisManage(final String chassisOID) {

        // get CMM CA certificate
        try{
            getCMMCert(chassisOID);
            
            try {
                // The rehash only runs after a successful export, because getCMMCert throws before
                // this point on failure.
                this.cmdRunner.runCommand(REHASH_COMMAND + " " + WELL_KNOWN_CMM_DIR);
                
            } catch (IOException e) {
                logger.logp(Level.SEVERE, CLASS, "handleChassisManage", "Received an IOException while running Directory rehash command");
                // This exception is caught again by the outer catch, so wrapping it only affects
                // what gets logged.
                FRMSecurityServiceException fsse = new FRMSecurityServiceException("COMMAND_FAILED_WHILE_RUNNING", e);
                throw fsse;
            } catch (InterruptedException e) {
                logger.logp(Level.SEVERE, CLASS, "handleChassisManage", "Directory rehash command was interrupted during execution");
                FRMSecurityServiceException fsse = new FRMSecurityServiceException("COMMAND_INTERRUPTED_WHILE_RUNNING", e);
                throw fsse;
            }
        }catch(Exception certEx){
            logger.severe(certEx.toString());
        }
    }
    
    /**
     * Deletes the chassis CA file and restarts LDAP, but only when the file exists. When it is
     * absent nothing happens, and any exception is just logged.
     */
    public void handleChassisUnmanage(final String chassisOID) {

        try {
            File chassisCert = new File(WELL_KNOWN_CMM_DIR + chassisOID + "CaCert.pem");
            if (chassisCert != null && chassisCert.exists()) {
               chassisCert.delete();
               restartLdapServer();
            }
        }catch (Exception exe) {
            logger.severe("Error removing CMM CA: " + WELL_KNOWN_CMM_DIR + chassisOID + "CaCert.pem" + " Error: " + exe.toString());
        }        
    }
    
    public void handleDecentralizedManagement(final String chassisUID) {}
   
    /**
     * Passes the map to the certificate generator, whose stored defaults are used later when
     * generateLdapCertificates gets null params.
     */
    public boolean setDefaultParams(final Map<String,String> params) {
        return this.certGen.setDefaultParams(params);
    }
    
    /**
     * The trust store is reconfigured first and then the key store, each with its own current
     * password as the old value. If the key store step fails, the trust store keeps the new
     * password.
     */
    public void changePassword(final String newPassword) throws FRMSecurityServiceException {
        try{
            ITrustStoreService dirTrustService = factory.getTrustStoreService();
            IKeyStoreService dirKeyService = factory.getKeyStoreService();
            // A false return from either configureCertStore throws FAILED_PASSWORD_CHANGE, and
            // service exceptions become EXCEPTION_DURING_PASSWORD_CHANGE.
            if(!dirTrustService.configureCertStore(null, dirTrustService.getStorePassword(), newPassword.toCharArray())){
                logger.logp(Level.SEVERE, CLASS, "changePassword","Failed to change key/trust store password");
                FRMSecurityServiceException fsse = new FRMSecurityServiceException("FAILED_PASSWORD_CHANGE");
                throw fsse;
            }
            if(!dirKeyService.configureCertStore(null, dirKeyService.getStorePassword(), newPassword.toCharArray())){
                logger.logp(Level.SEVERE, CLASS, "changePassword","Failed to change key/trust store password");
                FRMSecurityServiceException fsse = new FRMSecurityServiceException("FAILED_PASSWORD_CHANGE");
                throw fsse;
            }
            
        }catch(CertServiceException e){
            logger.logp(Level.SEVERE, CLASS, "changePassword","Received an exception while changing key/trust store password");
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("EXCEPTION_DURING_PASSWORD_CHANGE", e);
            throw fsse;
        }
        
    }
    
    /**
     * Reads the stored password of the chosen store and decodes it with PasswordUtil.decode before
     * wrapping it in a Password.
     */
    public Password getClearTextStorePassword(StoreType type) throws FRMSecurityServiceException{
        char[] storedPw = null;
        try{
            
            if(type.equals(ICertificateService.StoreType.TRUST)){
                ITrustStoreService dirStoreService = factory.getTrustStoreService();
                storedPw = dirStoreService.getStorePassword();
            }
            else if(type.equals(ICertificateService.StoreType.KEY)){
                IKeyStoreService dirStoreService = factory.getKeyStoreService();
                storedPw = dirStoreService.getStorePassword();
            }
            // For a type that is neither TRUST nor KEY, storedPw stays null and this line throws.
            // That exception is caught below and rethrown as EXCEPTION_DURING_PASSWORD_RETRIVAL.
            String encodedPw = new String(storedPw);
            return new Password(PasswordUtil.decode(encodedPw));
        }catch(Exception e){
            logger.logp(Level.SEVERE, CLASS, "getClearTextStorePassword","Received an exception while getting trust store password");
            FRMSecurityServiceException fsse = new FRMSecurityServiceException("EXCEPTION_DURING_PASSWORD_RETRIVAL", e);
            throw fsse;
        }
    }
    
    
    /**
     * Stops and then starts LDAP through its init script. If stop throws, start is not attempted,
     * and every exception is only logged.
     */
    private void restartLdapServer() {
        
        try {
            this.cmdRunner.runCommand("/etc/init.d/ldap stop");
            this.cmdRunner.runCommand("/etc/init.d/ldap start");
        } catch (Exception e) {
                logger.logp(Level.SEVERE, CLASS, "restartLdapServer", "Exception restarting ldap: " + e.toString());
        }
    }
}
