package com.ibm.itme.security.policy;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.common.SecurityPolicyData;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks network configuration changes against the FSM security policy.
 */
public class ChnetcfgFSMcheck {
    
	static Logger securityLogger = null;
	
	//locale specific messages are in a java message bundle.
    public static final String RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
    
    //Marker file of an initialized firewall
    private static final String INIT_FIREWALL = "/opt/ibm/director/vmi/data/.fsmFirewallInitialized";
   
    private static final String APP_NAME_HTTP_80 = "DPSM_http_redirect";
    private static final String APP_NAME_FTP     = "ftpBladeCenter";
    private static final String APP_NAME_TFTP    = "tftpBladeCenter";
    private static final String APP_NAME_SNMPV1  = "snmp";
    private static final String APP_NAME_TELNET  = "ITME_telnet";
    
    /*
     * Exits with 0 when the FSM policy is not secure or the change is allowed,
     * and with 1 when the change violates the secure policy or the policy
     * could not be read.
     */
    public static void main(String[] args){
    	
    	// Starts at 1 (reject), so an FRMSecurityServiceException caught below exits with 1: if
    	// the policy cannot be read, the change is refused.
    	int SUCCESS = 1;
    
        securityLogger = Logger.getLogger("com.ibm.itme.security");
    	
    	SecurityPolicyData fsmData = new SecurityPolicyData();    	
    	SecurityPolicyService getSecurityLevel = new SecurityPolicyService();
    	    		
    	//Determine Transmission Security    	

    	try {
    		// Warn the user when eth0 is changed while there are centrally
    		// managed chassis.
    		if (args != null && args.length > 4 && args[4].equalsIgnoreCase("eth0")){
    			
    			if (getAllCentrallyManagedServers()){
    				System.out.println( MRIStringFetcher.getString( "WARNING_CHGNETCFG_INTERFACE", RESOURCE_BUNDLE ));
    			}
    			
    		}
    		
    	    //Determine FSM Policy
    		fsmData = getSecurityLevel.getFRMSecurityPolicy();
			SecurityPolicyData.SecurityPolicyLevel secLevel = fsmData.getPolicyLevel();
			if (secLevel == SecurityPolicyData.SecurityPolicyLevel.Secure){
				
				//If Secure, Check command arguments
				SUCCESS = isTransmissionSecure(args);
				
			} else {
				// When the policy is not Secure, every change is allowed.
				SUCCESS = 0; //FSM Security set to off
			}
    	}
    	catch(FRMSecurityServiceException e){
     	    }
    	
    	System.exit(SUCCESS);
    	
    }
    
    

    /**
     * Determine if the command arguments violate the secure policy.
     * Rejected:
     *     syslog enable|add with a protocol other than tls
     *     DPSM_http_redirect when the firewall is initialized
     *     ftpBladeCenter, tftpBladeCenter and ITME_telnet
     *         
     * @param args the command arguments
     * @return 1 if the change is rejected, 0 otherwise
     */
    protected static int isTransmissionSecure( String [] args ) {
    	
    	int secure = 0;
    	
    	// The HTTP redirect rule applies only once this marker file exists on disk.
    	File initInstalOfFile = new File(INIT_FIREWALL);
    	boolean initFileExists = initInstalOfFile.exists();
    	
    	// Once args is non-empty, args[1], args[2] and args[3] are read only when present.
    	if (args != null && args.length > 0) {
    	
    		//Reject syslog enable|add unless tls is used
    		if (args[0].equalsIgnoreCase("syslog") && args.length > 1 &&
    				(args[1].equalsIgnoreCase("enable") || args[1].equalsIgnoreCase("add"))) {
    			// When the third argument is absent or null, tls is treated as missing and the
    			// change is rejected.
    			if (args.length > 2 && args[2] != null) {
    	    		if (!args[2].equalsIgnoreCase("tls")) {
    	    			secure = 1; // tls required
    	    		}//end if it is not tls
    			} else {
    				secure = 1;//tls required
    			} //end if not null
    		} //end if right interface
    	
    		// An application name in args[3] can set secure to 1 even if the syslog check passed.
    		// The checks only ever set 1, so any one rule is enough to reject.
    		if (args.length > 3 && args[3].equalsIgnoreCase(APP_NAME_HTTP_80) && initFileExists) {
    			secure = 1; //Reject HTTP redirect once the firewall is initialized
    		}
    		if (args.length > 3 && (args[3].equalsIgnoreCase(APP_NAME_FTP)    ||
    			args[3].equalsIgnoreCase(APP_NAME_TFTP)   ||
    			args[3].equalsIgnoreCase(APP_NAME_TELNET)))
    		{
    			secure = 1; 
    		}
    	
    	}
    	
    	return secure;
    }


    /**
     * Returns true if there are any centrally managed chassis
     * <br>
     * false otherwise
     *
     * @return whether centrally managed chassis exist
     */
    protected static boolean getAllCentrallyManagedServers() {
        boolean thereAreCMServers = false;
    	// Runs the external command and parses its standard output. If the command fails with
    	// IOException or InterruptedException, the result stays false, so no warning is shown.
    	String cmd = "smcli lsCentrallyManagedChassis";
        CommandRunner cr = new CommandRunner(null,Level.FINE);
        try {
           cr.runCommand(cmd);
            String stdout = cr.getStandardOutAsString();
            // This is what it will return if there are no CM servers
            if (stdout.contains( "DNZFM5214I")){
            	thereAreCMServers = false;
            } else {
            	thereAreCMServers = true;
            }
        } catch (IOException e) {
        } catch (InterruptedException e) {
        }

        return thereAreCMServers;
    }
}
