package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;
import com.ibm.itme.utils.common.FrmEthAdapters;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.common.UtilsException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>This utility can be used to generate self-signed certificates on the local
 * machine. It can also be used to remove existing certificates, and then generate
 * self signed certificates.</p>
 */
public class GenerateLdapCert {
	static final String COPYRIGHT =
	        "\n\nLicensed Materials - Property of IBM, \n" +
	        "(C) COPYRIGHT 2010\n" +
	        "All Rights Reserved. US Government Users restricted Rights - \n" +
	        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
	        "Contract with IBM Corp.\n\n\n";

	private static Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");

    protected Map<String, String> defaultParams = null;

    protected CommandRunner cmdRunner;
    FRMversionConstants frmVersionConstants = new FRMversionConstants();
    /**
     * This path includes the utils version, so the scripts are looked up in the plugin folder for
     * that version.
     */
    protected final String SCRIPT_LOCATION = "/opt/ibm/director/lwi/runtime/itme/eclipse/plugins/com.ibm.itme.utils_" + frmVersionConstants.UTILS_VERSION + "/";
	public static final String DEFAULT_PASSWORD = "ibmpassw0rd";
	protected final String INITIAL_PROCESSING_SCRIPT = "processCert.sh";
	protected final String CERTIFICATE_REMOVAL_SCRIPT = "certCleanup.sh";
	static final String CLASS = GenerateLdapCert.class.getName();

	/**
	 * The defaults give a subject for C, ST, L and O. OU is set to an empty string.
	 */
	public GenerateLdapCert() {
		cmdRunner = new CommandRunner();
		defaultParams = new HashMap<String, String>();
		defaultParams.put("C", "US");
		defaultParams.put("ST", "TX");
		defaultParams.put("L", "Austin");
		defaultParams.put("O", "Generated_by_IBM_Firmware");
		defaultParams.put("OU", "");
	}
	


	public Map<String,String> getDefaultParams() {
        return defaultParams;
    }

    /**
     * The "." in the IPv4 pattern matches any character, so the check is loose. The IPv6 pattern
     * accepts only the full eight-group form and does not allow "::".
     */
    protected boolean isIP(String expression) {
        return (expression.matches("[0-9]{1,3}?.[0-9]{1,3}?.[0-9]{1,3}?.[0-9]{1,3}?") ||
                expression.matches("[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?:[0-9[A-F[a-f]]]{1,4}?"));
    }

    /**
     * The map replaces the defaults only if it is non-null and holds all five keys C, ST, L, O and
     * OU. Otherwise it is ignored and false is returned. The map is stored by reference, not
     * copied.
     */
    public boolean setDefaultParams (Map<String,String> params) {
		boolean success = false;

		if (params != null && params.containsKey("C") && params.containsKey("ST") &&
    			params.containsKey("L") && params.containsKey("O") &&
    			params.containsKey("OU")) {
    		defaultParams = params;
			success = true;
		}
		return success;
    }

	/**
	 * Generate LDAP certificate - Self signed, using the default password.  This is the
	 * option to use when the caller wants to generate certificates without providing the IP.
	 * In that case, the preferred IPv6 address of eth0 is used, or the local host
	 * address if there is none.
	 * @param params <code>Map<String, String</code> containing the parameters
	 * used by the command tool flags. Flags and corresponding values should be entered as
	 * pairs. If a null pointer is passed, the defaultParams will be used.<br>
	 * <code>
	 * C=< two character country code><br>
	 * ST=<two letter state/province><br>
	 * L=<City><br>
	 * O=<organization name><br>
	 * OU=<Organization Unit><br>
	 * </code>
	 * @throws UtilsException
	 */
	public void generateLdapCertificates(Map<String, String> params) throws UtilsException {
		generateLdapCertificates(params, DEFAULT_PASSWORD);
	}

	/**
	 * The address is resolved here and the work is then handed to the three-argument overload.
	 */
	public void generateLdapCertificates(Map<String, String> params, String password) throws UtilsException {
        
    	m_logger.logp(Level.INFO, CLASS, "generateLdapCertificates", "Started Generating Certificate");
        String IP = null;
        InetAddress inetAddressIP = null;
		try {
		
	        //Pass the current fpm IP to openSSL so the certs will be specific to this host.
			FrmEthAdapters privateNetworkAdapter = FrmEthAdapters.getInstance();
			// The preferred IPv6 address of eth0 is tried first. The local host address is used
			// only when that lookup returns null.
			IP = privateNetworkAdapter.getPreferredIpv6Address("eth0");
			m_logger.info("generateLdapCertificates getPreferredIpv6Address for eth0:" + IP);
			if (IP == null){
				                   // Get IP Address
                   try {
                        inetAddressIP = InetAddress.getLocalHost();
                        IP = inetAddressIP.getHostAddress();
                        m_logger.info("generateLdapCertificates Get IP using InetAddress:" + IP);
                   } catch(UnknownHostException uhe) {
                        m_logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("UNABLE_TO_GET_LOCALHOST", "com.ibm.itme.utils.mri.UtilsResources"));
                        m_logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("UNABLE_TO_GET_LOCALHOST", "com.ibm.itme.utils.mri.UtilsResources"));
                        throw new UtilsException("UNABLE_TO_GET_LOCALHOST", uhe.getLocalizedMessage());
                   }
			}
			
		} catch (UtilsException umse) {
		    throw umse;
		} catch (Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("UNABLE_TO_GET_LOCALHOST", "com.ibm.itme.utils.mri.UtilsResources"));
		    throw new UtilsException("UNABLE_TO_GET_LOCALHOST", e.getLocalizedMessage());
		}

		generateLdapCertificates(params, IP, password);
	}
    
	/**
	 * Generate LDAP certificate - Self signed.  IP is required as an argument
	 * to this method. After the certificate is generated, ldap is restarted.
	 * @param params <code>Map<String, String</code> containing the parameters
	 * used by the command tool flags. Flags and corresponding values should be entered as
	 * pairs. If a null pointer is passed, the defaultParams will be used.<br>
	 * <code>
	 * C=< two character country code><br>
	 * ST=<two letter state/province><br>
	 * L=<City><br>
	 * O=<organization name><br>
	 * OU=<Organization Unit><br>
	 * </code>
	 * @param IP String containing the FPM IP.
	 * @param password <String> String containing the admin password - Password used for Dir Admin in LDAP
	 * @throws UtilsException
	 */
	public void generateLdapCertificates(Map<String, String> params, String IP, String password) throws UtilsException {

		String subjStr = "";

		if (params != null) {
			// Each field is added only when its key is present, so a caller map may leave out any
			// of them; an empty map gives a subject holding only the CN.
			subjStr = (params.containsKey("C") ? "/C=" + params.get("C") : "")  +
    			(params.containsKey("ST") ? "/ST=" + params.get("ST") : "") +
    			(params.containsKey("L") ? "/L=" + params.get("L") : "") +
    			(params.containsKey("O") ? "/O=" + params.get("O") : "") +
   			    (params.containsKey("OU") ? "/OU=" + params.get("OU") : "");
		}
		else if(defaultParams != null) {
	        // With no caller map, only C, ST, L and O from the defaults go into the subject; OU is
	        // left out even when it is set, and a key missing from a replaced map shows up as the
	        // text "null".
	        subjStr = "/C=" + defaultParams.get("C") +
	                  "/ST=" + defaultParams.get("ST") +
	                  "/L=" + defaultParams.get("L") +
	                  "/O=" + defaultParams.get("O");
		}
		// The CN is always appended, so a null IP gives "/CN=null". For example, C=US, ST=TX,
		// L=Austin and O=Org with IP fe80::1 give "/C=US/ST=TX/L=Austin/O=Org/CN=fe80::1".
		subjStr += "/CN=" + IP;

		 try {
			 // The script's execute bit is set before each run so that it can be started directly
			 // as the first element of the command array.
			 cmdRunner.runCommand("chmod +x " + this.SCRIPT_LOCATION + INITIAL_PROCESSING_SCRIPT);
	         String[] opensslReq = new String[3];
	     	 opensslReq[0] = this.SCRIPT_LOCATION + this.INITIAL_PROCESSING_SCRIPT;
	     	 // The subject and password go in as separate array elements, so each reaches the
	     	 // script as one argument even if it holds spaces.
	     	 opensslReq[1] = subjStr;
	         opensslReq[2] = password;
	         cmdRunner.runCommand(opensslReq);
	         
	         
	         
	         // A failure to stop or start LDAP is only logged. The certificate has already been
	         // written, so the method still returns normally.
	         try{
	        	 // LDAP is stopped and then started so that it loads the newly written certificate
	        	 // files.
	        	 cmdRunner.runCommand("/etc/init.d/ldap stop");
	        	 cmdRunner.runCommand("/etc/init.d/ldap start");//Restart the ldap server.
	        	 
	         }catch(Exception e){
	        	 m_logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", "Exception restarting ldap: "+e.toString());	 
	         }

	     } catch (IOException e) {
	    	 m_logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("IO_FAILED_WHILE_RUNNING_COMMAND", "com.ibm.itme.utils.mri.UtilsResources"));
	         throw new UtilsException("IO_FAILED_WHILE_RUNNING_COMMAND");
	     } catch (InterruptedException e) {
	    	 m_logger.logp(Level.SEVERE, CLASS, "generateLdapCertificates", MRIStringFetcher.getString("COMMAND_INTERRUPTED_WHILE_RUNNING", "com.ibm.itme.utils.mri.UtilsResources"));
	         throw new UtilsException("COMMAND_INTERRUPTED_WHILE_RUNNING");
	     }
	}

	/**
	 * This method is protected, so a subclass can replace how the local host is found.
	 */
	protected InetAddress getLocalHost() throws UnknownHostException{
		return InetAddress.getLocalHost();
	}

	/**
	 * Remove LDAP certificate files and then generate self-signed LDAP certificate,
	 * using the default password. <br>
	 * The certificate removal script is run first, then the new certificate is created.
	 * @param params <code>Map<String, String</code> containing the parameters
	 * used by the command tool flags. Flags and corresponding values should be entered as
	 * pairs. If a null pointer is passed, the defaultParams will be used.<br>
	 * <code>
	 * C=< two character country code><br>
	 * ST=<two letter state/province><br>
	 * L=<City><br>
	 * O=<organization name><br>
	 * OU=<Organization Unit><br>
	 * </code>
	 * @throws UtilsException
	 */
	public void replaceLdapCertificate(Map<String, String> params) throws UtilsException {
		replaceLdapCertificate(params, DEFAULT_PASSWORD);
	}
	
	public void replaceLdapCertificate(Map<String, String> params, String password) throws UtilsException {
		replaceLdapCertificate(params, null, password);
	}
	
	/**
	 * The cleanup script runs first, and it must succeed before anything is generated. If it
	 * fails, a UtilsException is thrown and no new certificate is made.
	 */
	public void replaceLdapCertificate(Map<String, String> params, String ip, String password) throws UtilsException{
		try{

			cmdRunner.runCommand("chmod +x " + SCRIPT_LOCATION + CERTIFICATE_REMOVAL_SCRIPT);

			String[] cleanupCmd = new String[2];
			cleanupCmd[0] = SCRIPT_LOCATION + CERTIFICATE_REMOVAL_SCRIPT;
			cleanupCmd[1] = password;
			cmdRunner.runCommand(cleanupCmd);
			
        } catch (IOException e) {
            m_logger.logp(Level.SEVERE, CLASS, "replaceLdapCertificates", MRIStringFetcher.getString("IO_FAILED_WHILE_RUNNING_COMMAND", "com.ibm.itme.utils.mri.UtilsResources"), e);
            throw new UtilsException("IO_FAILED_WHILE_RUNNING_COMMAND");
        } catch (InterruptedException e) {
           m_logger.logp(Level.SEVERE, CLASS, "replaceLdapCertificates", MRIStringFetcher.getString("COMMAND_INTERRUPTED_WHILE_RUNNING", "com.ibm.itme.utils.mri.UtilsResources"), e);
           throw new UtilsException("COMMAND_INTERRUPTED_WHILE_RUNNING");
        }
		//Now, generate the new certificates.
		if (ip != null){
			generateLdapCertificates(params, ip, password);
		}else{
			generateLdapCertificates(params, password);
		}
		

	}
}
