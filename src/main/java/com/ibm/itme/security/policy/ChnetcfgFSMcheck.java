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
 * Decides by exit status whether a requested ifnetd network change may go ahead: 0 allows it and 1
 * rejects it.
 */
public class ChnetcfgFSMcheck {
    static Logger securityLogger = null;
    public static final String RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";

    private static final String INIT_FIREWALL = "/opt/ibm/director/vmi/data/.fsmFirewallInitialized";

    private static final String APP_NAME_HTTP_80 = "DPSM_http_redirect";
    private static final String APP_NAME_FTP = "ftpBladeCenter";
    private static final String APP_NAME_TFTP = "tftpBladeCenter";
    private static final String APP_NAME_SNMPV1 = "snmp";
    private static final String APP_NAME_TELNET = "ITME_telnet";

    //RC = 0 -> Requested ifnetd action allowed
    //RC = 1 -> Requested ifnetd action rejected
    public static void main(String[] args) {
        // Despite its name, 1 is the reject code. Starting from it means any path that does not
        // set RC explicitly ends in a rejection.
        final int SUCCESS = 1;
        securityLogger = Logger.getLogger("com.ibm.itme.security");
        SecurityPolicyData fsmData = new SecurityPolicyData();
        SecurityPolicyService getSecurityLevel = new SecurityPolicyService();

        int RC=SUCCESS;
        try{
            // issue a warning if user is trying to change
            // the Management Interface or enabling DHCP
            issueWarningWhenChangingManagementInterfaceOrEnablingDHCP(args);

            // The warnings above are printed before the policy is read, so they appear even when
            // the policy lookup fails. Such a failure lands in the catch block and exits with 1.
            fsmData = getSecurityLevel.getFRMSecurityPolicy();
            SecurityPolicyData.SecurityPolicyLevel secLevel=fsmData.getPolicyLevel();

            // Only the Secure level applies the per-application rules; every other level exits
            // with 0.
            if (secLevel == SecurityPolicyData.SecurityPolicyLevel.Secure) {
                RC=isTransmissionSecure(args);
            }else{
                RC=0; //everything is allowed
            }
        } catch (FRMSecurityServiceException e) { RC=SUCCESS; }
        // The exit status is the only result the caller receives; nothing is printed about the
        // decision.
        System.exit(RC);
    }

    /**
     * The rules are cumulative. Any matching rule sets 1, and nothing later resets it to 0, so one
     * match is enough to reject.
     */
    protected static int isTransmissionSecure(String[] args) {
        //if the init file exists then firewall rules are configured
        boolean initFileExists = new File(INIT_FIREWALL).exists();

        int secure = 0; // allowed unless rejected below

        if (args != null && args.length > 0) {
            // The application name is the fourth argument; an action without one (dhcp enable eth0) names none.
            String app = (args.length > 3) ? args[3] : "";
            // Under syslog, only enable or add are checked, and those pass only when the third
            // argument is tls. Other syslog subcommands fall through to the application checks.
            if(args[0].equalsIgnoreCase("syslog") && args.length > 1) {
                //reject syslog unless the client is set up for TLS
                if(args[1].equalsIgnoreCase("enable") || args[1].equalsIgnoreCase("add")) {
                    if (args.length > 2 && args[2]!=null) {
                        if (!args[2].equalsIgnoreCase("tls")){
                            secure = 1;  //reject action
                        }
                    } else {
                        secure = 1;  //reject action
                    }
                }
            }

            // Once the firewall-initialized marker file exists, opening the HTTP redirect
            // application is rejected; before that it is allowed.
            if(app.equalsIgnoreCase(APP_NAME_HTTP_80)) {
                //allow http application to be opened only if ifnetd firewall rules are not set up yet
                if (initFileExists){
                    secure = 1;  //reject action
                }

            }

            // FTP, TFTP and telnet are rejected whenever the policy is Secure, whether or not the
            // marker file exists.
            if(app.equalsIgnoreCase(APP_NAME_FTP)) {
                secure = 1;  //reject action
            }
            if(app.equalsIgnoreCase(APP_NAME_TFTP)) {
                secure = 1;  //reject action
            }
            if(app.equalsIgnoreCase(APP_NAME_TELNET)) {
                secure = 1;  //reject action
            }
        }
        return secure;
    }

    //returns true if there are centrally managed servers being managed
    protected static boolean getAllCentrallyManagedServers() {
        boolean thereAreCMServers = false;
        String cmd = "smcli lsCentrallyManagedChassis";

        CommandRunner cr = new CommandRunner(null, Level.FINE);
        try{
            cr.runCommand(cmd);
            String stdout = cr.getStandardOutAsString();
            if (!stdout.contains("DNZFM5214I")) {
                thereAreCMServers = true;
            }
        }catch(IOException | InterruptedException e ){}

        return thereAreCMServers;
    }

    // Issues a warning when changing the Management Interface while chassis
    // are managed, or when enabling DHCP
    //Note: this will just warn, not stop the user from performing the operation.
    protected static void issueWarningWhenChangingManagementInterfaceOrEnablingDHCP(String args[]) {
        // This flag keeps the DHCP warning from being printed twice in one call when both
        // conditions below match.
        boolean dhcpWarningIssued = false;

        // The interface warning for eth0 appears only when managed chassis are found.
        if ((args != null) && (args.length > 4)) {
            if(args[4].equalsIgnoreCase("eth0")) {
                if(areThereAnyManagedChassis()){
                    System.out.println( MRIStringFetcher.getString("WARNING_CHGNETCFG_INTERFACE", RESOURCE_BUNDLE) );
                }
            }
        }
        if (args != null && (args.length > 1)) {
            if(args[0].equalsIgnoreCase("dhcp")) {
                if(args[1].equalsIgnoreCase("enable") || args[1].equalsIgnoreCase("add")) {
                    System.out.println( MRIStringFetcher.getString("WARNING_CHGNETCFG_INTERFACE_DHCP", RESOURCE_BUNDLE) );
                    dhcpWarningIssued = true;
                }
            }
            if (args != null  && (args.length > 5)) {
                // A second route to the DHCP warning: eth0 in position 4 together with any value
                // other than dddd in position 5.
                if(args[4].equalsIgnoreCase("eth0") && !args[5].equalsIgnoreCase("dddd")) {
                    if (!dhcpWarningIssued) {
                        System.out.println( MRIStringFetcher.getString("WARNING_CHGNETCFG_INTERFACE_DHCP", RESOURCE_BUNDLE) );
                    }
                }
           }
         }
    }

    //returns true if there are managed servers being managed
    protected static boolean areThereAnyManagedChassis() {
        // Any failure running the script leaves this false, so no interface warning is printed.
        boolean thereAreManagedServers = false;
        String cmd = "/opt/ibm/director/lwi/runtime/itme/eclipse/plugins/bin/managedChassisFound.sh";
        CommandRunner cr = new CommandRunner(null, Level.FINE);
        try{
            cr.runCommand(cmd);
            String stdout = cr.getStandardOutAsString();
            if (stdout.contains("TRUE")) {
                thereAreManagedServers = true;
            }
        } catch ( Exception e ) {
            //unknown; treat as no managed chassis
        }
        return thereAreManagedServers;
    }


}
