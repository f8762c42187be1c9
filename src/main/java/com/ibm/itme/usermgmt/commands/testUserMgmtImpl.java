/*
 * Runs one diagnostic probe per invocation and prints its results to the command helper's output
 * writer. The probes cover chassis status and access revocation, LDAP configuration, certificate
 * copying, the key store password, adapter IPs, arbitrary ldapsearch lines and config blocks.
 * doCommand picks a single option by a fixed precedence, copies its value into a local string, and
 * then dispatches on the same flag. The return code is 0 after a probe runs, 1 when no recognised
 * option is given, and 81 when an exception escapes a probe. getUsage must list every option
 * spelling that doCommand queries.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.utils.common.AllCMMStatusData;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;
import com.ibm.itme.utils.common.FrmEthAdapters;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.util.List;

/**Test command implementation for user management.*/
public class testUserMgmtImpl extends UserMgmtCmdBase
{

    /** CLASS - command impl class name. */
	static final String CLASS = testUserMgmtImpl.class.getName();
    
    /**Constructor*/
    public testUserMgmtImpl()
    {
        // Default to WAIT forever.   
        this.wait = -1;
        
    }
    /** The wait interval (-1 means wait forever).*/
    long wait;
    
    /**The doCommand method implementation.
     * @param data This is the command helper object from the common CLI driver
     *               - it provides access to the parsed options and the output writer.
     * @return Command return code integer to take on the following values:
     *         0 - Success Case
     *         !0 - Command specific errors.
    **/
    
    public int doCommand(ITMECommandHelper data)
    {
    	
        //Initialize the return code to normal return.
        this.m_returnCode =  0;
        
        // Dummy value, just to eclipse getting exception on this being null etc.
        String cmm = "dummy";
        // Each of these stays null unless its option wins the precedence. r_arg is shared by the
        // r, t and e options, and g_arg by g and p; each is read only inside the branch for the
        // flag that set it.
        String d_arg = null;
        String g_arg = null;
        String r_arg = null;
        
        try
        {
        	
            // The "x=" strings passed to argumentGiven and argumentValue must match the entries
            // returned by getUsage.
            CLIGetOpts options = data.getOptions();
            boolean addIsSpecified = options.argumentGiven("a=");
            boolean removeIsSpecified = options.argumentGiven("r=");
            boolean dumpIsSpecified = options.argumentGiven("d=");
            boolean getBlockIsSpecified = options.argumentGiven("g=");
            boolean putBlockIsSpecified = options.argumentGiven("p=");
            boolean dumpCmmStatusSpecified = options.argumentGiven("t=");
            boolean cmm_err_evt = options.argumentGiven("e=");
            
            // Because this is an if/else chain, only the first given option in the order a, r, d,
            // g, p, t, e has its value read. For example, with "-r 5 -d 1" only r=5 is read.
            if (addIsSpecified)
            {
                cmm = options.argumentValue("a=");
            }
            else if(removeIsSpecified)
            {
            	r_arg = options.argumentValue("r=");
            }
            else if(dumpIsSpecified)
            {
            	d_arg = options.argumentValue("d=");
            }
            else if(getBlockIsSpecified)
            {
            	g_arg = options.argumentValue("g=");
            }
            else if(putBlockIsSpecified)
            {
            	g_arg = options.argumentValue("p=");
            }
            else if(dumpCmmStatusSpecified)
            {
            	r_arg = options.argumentValue("t=");
            }
            else if(cmm_err_evt)
            {
                r_arg = options.argumentValue("e=");
            }
            // This chain repeats the same precedence, so the branch that runs is always the one
            // whose value was just read. In the "-r 5 -d 1" example the d probe never runs.
            if (addIsSpecified)
            {
            	AllCMMStatusData allInfo = new AllCMMStatusData();
            	ISysmgmtClientService sysmgmtService = ITMEDataMgmtPlugin.getSysmgmtClientService();
            	// new Long parses the a= value as a decimal long, and a non-numeric value throws
            	// NumberFormatException into the outer catch, giving 81. The AllCMMStatusData
            	// constructed just above is discarded and replaced by the service's result.
            	allInfo = sysmgmtService.initializeAllCmmDisplayData(new Long(cmm));
               	
            	// If the service returns null, or either sub-object is null, the printlns below
            	// throw NullPointerException, which the outer catch turns into return code 81.
            	CMMLdapStatusData ldapStatus = allInfo.getCmmLdapStatusData();
            	CMMSecurityPolicyData sp = allInfo.getCmmSecurityPolicyData();
            	
            	
            	data.getOutputWriter().println("Dump the ldapStatus data for this chassis."); 

            	//Print the CMM LDAP Status Data
            	
            		data.getOutputWriter().println("ldapStatus-CMMLdapServer:" + ldapStatus.getCmmLdapServerName());
            		data.getOutputWriter().println("ldapStatus-FrmLdapServer:" + ldapStatus.getFrmLdapServerName());
            		data.getOutputWriter().println("ldapStatus-CMMLdapDisplayStatus:" + ldapStatus.getCmmLdapDisplayStatus());
            		data.getOutputWriter().println("ldapStatus-CMMLdapServerType:" + ldapStatus.getCmmLdapServerType());
            		data.getOutputWriter().println("ldapStatus-CMMLdapState:" + ldapStatus.getCmmLdapState());
            		data.getOutputWriter().println("ldapStatus-CMMManagementMode:" + ldapStatus.getCmmManagementMode());
                	data.getOutputWriter().println(" ");
                	data.getOutputWriter().println("Dump the Security Policy data for this chassis."); 
                	data.getOutputWriter().println("policy-CMMLevel:" + sp.getCmmPolicyLevel());
            		data.getOutputWriter().println("policy-CMMState:" + sp.getCmmPolicyState());
            		data.getOutputWriter().println("policy-FrmLevel:" + sp.getFrmPolicyLevel());
            		data.getOutputWriter().println("policy-CmmStatusRelativeToFsm:" + sp.getPolicyStatusRelativeToFrm());
            	
            	// This goes to the process console, not to the command's output writer.
            	System.out.println("add SUCCESSFUL");
            }
        	else if (removeIsSpecified)
            {
        		IDataService dataService = ITMEDataMgmtPlugin.getChassisDataService();
        		// r_arg is parsed as a long, and a bad value goes to the outer catch. The success
        		// text is printed whatever boolean revokeAccess returns.
        		boolean result = dataService.revokeAccess(new Long(r_arg).longValue());
       	
            	data.getOutputWriter().println("revoke access test was SUCCESSFUL. boolean=" + result);
        		System.out.println("revoke access test SUCCESSFUL");		
        
            }
            else if (dumpIsSpecified)
            {
            	ItmeLdapConfig ldapConfig = ItmeLdapConfig.getInstance();
            	// d_arg is matched case-insensitively against fixed keys. The keys 21, 22, 24, 25,
            	// 27, 30 and 32 match but print nothing and leave the return code at 0.
            	if (d_arg.equalsIgnoreCase("1"))
            	{
            		data.getOutputWriter().println("ITME Data:");
            		data.getOutputWriter().println(ldapConfig.getItmeData());
            	}
            	else if (d_arg.equalsIgnoreCase("INZ-LDAP"))
            	{
            		// Only the boolean result is reported. An exception from the initialisation
            		// reaches the outer catch.
            		boolean result = ldapConfig.initializeOpenLdapServer();
            		if (result)
            			data.getOutputWriter().println("INZ of LDAP worked.");
            		else
            			data.getOutputWriter().println("INZ of LDAP failed.");
            	}
            	else if (d_arg.equalsIgnoreCase("21") || d_arg.equalsIgnoreCase("22"))
            	{
            	}
            	else if (d_arg.equalsIgnoreCase("23"))
            	{
            		// copy FRMServerCert.der to /home/pe/ and to the webconsole directory.
            		final String certStoreDir = "/etc/openldap/frmCerts";
            		// Both copies read the same source file. cmd runs first, and cmd1 runs
            		// whatever cmd's outcome was.
            		String cmd = "cp "+ certStoreDir +"/FRMServerCert.der /home/pe/.";
            		
            		// The destination directory name embeds FRMversionConstants.CONSOLE_VERSION,
            		// so the path follows that constant.
            		String cmd1 = "cp "+ certStoreDir +"/FRMServerCert.der /opt/ibm/director/lwi/runtime/itme/eclipse/plugins/com.ibm.itme.webconsole_" + FRMversionConstants.CONSOLE_VERSION + "/FRMServerCert.der";
            		// One CommandRunner is reused for both copies, and its return code and stderr
            		// are read right after each runCommand, before the next run starts.
            		CommandRunner cr = new CommandRunner();
            		cr.runCommand(cmd);
            		if (cr.getReturnCode() != 0)
            		{
            			data.getOutputWriter().println("Error output for cmd1: " + cr.getStandardErrorAsString());
            		}
            		else
            			data.getOutputWriter().println("Copy FRMServerCert.der to /home/pe/ worked");
            			
            		cr.runCommand(cmd1);
            		if (cr.getReturnCode() != 0)
            		{
            			data.getOutputWriter().println("Error output for cmd2: " + cr.getStandardErrorAsString());
            		}
            		else
            			data.getOutputWriter().println("Copy FRMServerCert.der to webconsole directory worked");
            			
            	}
            	else if (d_arg.equalsIgnoreCase("24") || d_arg.equalsIgnoreCase("25"))
            	{
            	}
            	else if (d_arg.equalsIgnoreCase("26"))
            	{
            		try 
            		{
            			// The inner try keeps failures in this probe local. It prints the message
            			// and leaves the return code at 0 instead of 81, and the 28, 29 and 31
            			// probes follow the same pattern.
            			ICertificateService certServ = Activator.getCertificateService();
            			
            			Password pw = certServ.getClearTextStorePassword(ICertificateService.StoreType.KEY);
            			
            			// Only whether a password came back is printed; the password itself never
            			// reaches the output.
            			data.getOutputWriter().println("Get key store pw worked: " + (pw != null));
            			
            		}
            		catch (Exception e)
            		{
            			data.getOutputWriter().println("Get key store pw failed: " + e.getLocalizedMessage());
            		}
            	}
            	else if (d_arg.equalsIgnoreCase("27"))
            	{
            		
            	}
            	else if (d_arg.equalsIgnoreCase("28"))
            	{
            		try 
            		{
            			FrmEthAdapters adapt = FrmEthAdapters.getInstance();
            			

            			// The raw List's elements are cast to String when printed. A non-String
            			// element would throw ClassCastException, which the inner catch reports.
            			List ip = adapt.getAllEth0IPs();
            			
            			// An empty list prints nothing and still counts as success.
            			for(int i=0; i<ip.size();i++)
            				data.getOutputWriter().println("FRM eth0 IP["+i+"]:" + (String)ip.get(i));
            		}
            		catch (Exception e)
            		{
            			data.getOutputWriter().println("Get FRM IP failed: " + e.getLocalizedMessage());
            		}
            	}
            	else if (d_arg.equalsIgnoreCase("29"))
            	{
            		try 
            		{
            			
            			// The inner catch reports any failure from getFrmIp, and the return code
            			// stays 0.
            			String ip = MesUtilities.getFrmIp();
            			
            			data.getOutputWriter().println("getFrmIp IP:" + ip);
            			
            		}
            		catch (Exception e)
            		{
            			data.getOutputWriter().println("getFrmIp failed: " + e.getLocalizedMessage());
            		}
            	}
            	else if (d_arg.equalsIgnoreCase("30"))
            	{
            	}
            	else if (d_arg.equalsIgnoreCase("31"))
            	{
            		try 
            		{
            			// An exception from getCurrentLdapVersion skips the "worked" line below
            			// and goes to the inner catch.
            			data.getOutputWriter().println("LDAP Version" + ldapConfig.getCurrentLdapVersion());
            			
            			data.getOutputWriter().println("test get LDAP version worked");
            			
            		}
            		catch (Exception e)
            		{
            			data.getOutputWriter().println("test get LDAP version failed: " + e.getLocalizedMessage());
            		}
            	}
            	else if (d_arg.equalsIgnoreCase("32"))
            	{
            	}
            	else if (d_arg.startsWith("ldapsearch"))
            	{
            		// run the given ldapsearch command line
            		CommandRunner cr = new CommandRunner();
            		// The whole d= value is run as the command line. startsWith is case-sensitive,
            		// unlike the equalsIgnoreCase keys above, so "LDAPSEARCH ..." falls through to
            		// "Invalid command".
            		cr.runCommand(d_arg);
            		// A zero exit code prints stdout; any other code prints the code and stderr
            		// instead.
            		if (cr.getReturnCode() == 0 )
            			data.getOutputWriter().println("Output: " + cr.getStandardOutAsString());
            		else {
            			data.getOutputWriter().println("Failed with rc:" + cr.getReturnCode());
            			data.getOutputWriter().println("Error: " + cr.getStandardErrorAsString());
            		}
            	}
            	else
            	{
            		// An unknown key only prints this message, and the return code stays 0.
            		data.getOutputWriter().println("Invalid command: " + d_arg);
            	}
            }
            else if(getBlockIsSpecified)
            {
            	// This branch gets the system management service from Activator, whereas the a=
            	// branch uses ITMEDataMgmtPlugin.
            	ISysmgmtClientService sysmgmtSvc = Activator.getSysmgmtClientService();
            	try
            	{
            		// The long parse of g_arg sits inside the inner try, so a non-numeric value is
            		// reported here and the return code stays 0. The second argument is passed as
            		// null.
            		String cfgData = sysmgmtSvc.getCurrentConfigBlock(new Long(g_arg),null);
            		
            		data.getOutputWriter().println("config block: " + cfgData);
            		
            	}
            	catch (Exception e)
            	{
            		data.getOutputWriter().println("getCurrentConfigBlock failed: " + e.getLocalizedMessage());
            		// The stack trace goes to standard error in addition to the message on the
            		// output writer.
            		e.printStackTrace();
            	}
            }
            else if (putBlockIsSpecified)
            {
            	
            }
            else if (dumpCmmStatusSpecified)
            {
            	
            }
            else if (cmm_err_evt) {
                
            }
            else
            {
                /*
                 * No recognized option was given.
                 */
                this.m_returnCode = 1;
            }
        }

        catch (Exception e)
        {
            // Failures from every branch without its own try land here, such as bad a= or r=
            // numbers and null status objects.
            data.getOutputWriter().println("Test Replication Setup FAILED.");
            System.out.println("FAILED");
            data.getOutputWriter().println("exception:" + e.getMessage());
            e.printStackTrace();
            // 81 separates an exception during a probe from 1, which means no recognised option
            // was given.
            this.m_returnCode = 81;
        }
        return m_returnCode;       
    }
    
    /**
     * This is to return the required operand count.
     * @return 1.
     */
    public int getRequiredOperandCount()
    {
        // This is a constant 1 whichever option is chosen.
        return 1;
    }
    
    
    /**
     * Return the minimum number of arguments that need to be for this command.
     * 
     * @return 1.
     */
    public int getRequiredArgCount()
    {
        // This is a constant 1 and does not depend on the options in getUsage.
        return 1;
    }
 
    
    /** Returns the usage of acceptance arguments for arguments.
     */
    public String[]getUsage()
    {
       
        // Entries ending in "=" take a value and are the flags doCommand queries. Adding an option
        // needs an entry here and a branch in both chains in doCommand. "h|?" and "help" have no
        // branch in doCommand.
        String[] argPass = {
                "h|?",
                "help",
                "a=",
                "r=",
                "d=",
                "g=",
                "p=",
                "t=",
                "e="
                };
       
        // A new array is built on every call.
        return argPass;
      
    }//end method getUsage()
    
    
   
    
    /**
     * help output.
     */
    public void printShortHelp(ITMECommandHelper helper) {
	    
    	// write with explicit "\n" characters is used rather than println, so the line endings are
    	// fixed regardless of the platform.
    	helper.getOutputWriter().write("**********************************\n");
    	helper.getOutputWriter().write("        temp help doc             \n");
    	helper.getOutputWriter().write("**********************************\n");
    }
}//end class
