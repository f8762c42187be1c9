/*
 * Implements the rmCntManagedChassis command, which takes a required -u/--uuid value and removes
 * that server from the managed-server list through the object returned by
 * ItmeLdapConfig.getInstance. doCommand returns 1 when the option is missing, 0 after a successful
 * removal, and 81 when the lookup, the removal or the message fetch throws, printing a localized
 * message in each case. The help and usage methods print resource strings keyed by the command
 * name and catch their own exceptions, printing them with an "exception :" prefix instead of
 * letting them propagate.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

public class rmCntManagedChassisImpl extends UserMgmtCmdBase {
    static final String CLASS = rmCntManagedChassisImpl.class.getName();
    
    /**
     * list of command line options
     */
    static final String CMD_U_UUID = "u|uuid=";
    
    /**
     * Command line parameter values
     */
    String uuid;
    /**
     * Set by doCommand from the parsed options; the constructor starts them as null and false.
     */
    boolean uuidSpecified;
    
    /**
     * private variable to store the command name
     */
    private String command;
    
    /**
     * wait time, -1 by default
     */
    long wait ;
    
    /**
     * Default Constructor
     */
    public rmCntManagedChassisImpl()
    {
 
    	uuid = null;
    	uuidSpecified = false;
    	command = "rmCntManagedChassis";
        wait = -1;
    
    }
    
    // executes the command
    public int doCommand(ITMECommandHelper data) {
      
       // Reset at the start of each run so an earlier failure code does not carry over into a
       // later call.
       m_returnCode = 0;
       CLIGetOpts clio = data.getOptions();
       
       try {
    	   uuidSpecified = clio.argumentGiven(CMD_U_UUID);
    	   // A missing -u prints the uuid-required message and returns 1 before any configuration
    	   // is touched.
    	   if (!uuidSpecified) {
    		   data.printLine(UserMgmtStringFetcher.getString("USERMGMT_UUID_REQUIRED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
    		   return 1;
    	   }
    	   uuid = clio.argumentValue(CMD_U_UUID);
       
    	   // The uuid is passed through as given; any exception from getInstance or the removal is
    	   // caught below and yields 81.
    	   ItmeLdapConfig theConfig = ItmeLdapConfig.getInstance();
    	   theConfig.removeServerFromListOfManagedServers(uuid);
    	   // Blank lines frame the success message, which substitutes the removed uuid.
    	   data.printLine("");
    	   data.printLine(UserMgmtStringFetcher.getString("USERMGMT_REMOVE_CENTRALLY_MANAGED_CHASSIS_SUCCESS",
    			   "com.ibm.itme.usermgmt.mri.UserManagementResources",uuid));
    	   data.printLine("");
    	   
       } catch (Exception e) {
    	   // The failure message substitutes the exception's localized text.
    	   data.printLine(UserMgmtStringFetcher.getString("USERMGMT_EXCEPTION_REMOVE_CENTRALLY_MANAGED_CHASSIS_FAILD",
    			   "com.ibm.itme.usermgmt.mri.UserManagementResources",e.getLocalizedMessage()));
           m_returnCode = 81;
       }
    	   
        return m_returnCode;    
    }
    
    public int getRequiredOperandCount()
    {
        int CmmAndActionRequired = 0;
        return CmmAndActionRequired;
    }
    
    public int getRequiredArgCount()
    {
        // One required argument, the -u option; getRequiredOperandCount reports no operands.
        int CmmAndActionRequired = 1;
        return CmmAndActionRequired;
    }


    public String[] getUsage(){
    	// CMD_U_UUID is shared with doCommand, so the usage list and the option lookup use the
    	// same key.
    	return new String[]{"h|?","help",CMD_U_UUID};   	
    }
    
    /**
     * Required to be implemented. For this command it prints the command usage,
     * so that users can find what options are required.
     */
    public void printUsage(ITMECommandHelper helper)
    {
        helper.getOptions();
        
       
        try
        {
            // Prints the short usage and then the man-page synopsis, both looked up under keys
            // built from the command name.
            helper.printPropertiesResourceString("usage.display." + command,
                            new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);            
        }
        catch (Exception e)
        {
            helper.printLine("exception :" + e.getLocalizedMessage());
        }
    }
    
    /**
     * Provide the user with the short help
     * 
     * @param helper the helper class
     */
    public void printShortHelp(ITMECommandHelper helper)
    {
        helper.getOptions();
        
      
        try
        {
            helper.printPropertiesResourceString("usage.display." + command, new String[0]);
            
        }
        catch (Exception e)
        {
            helper.printLine("exception :" + e.getLocalizedMessage());
        }
    }
    
 
    
    /**
     * Provide the user with the long help
     * 
     * @param helper the helper class
     */
    public void printLongHelp(ITMECommandHelper helper)
    {

        helper.getOptions();        
        
        try
        {
            // The five man-page sections print in a fixed order; a failure in any one skips the
            // rest and prints the exception text.
            helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
            
        }
        catch (Exception e)
        {
            helper.printLine("exception :" + e.getLocalizedMessage());
        }
    }
    
}
