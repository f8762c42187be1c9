/*
 * Resets a user's password for the networkadvisor12 application from the command line. doCommand
 * reads its options from the helper's parser and takes the new password either from the password
 * option or from two echoless prompts. It then confirms that the application is not stopped and
 * runs one of two shell scripts, passing the user name and password as arguments. The script's
 * exit value and output text set the return code: 0 on success, 110 for a rejected password, a
 * stopped application, a failed script or a user reported as missing, 81 on any exception, and 1
 * when no user name is given. The help and usage methods print resource strings whose keys are
 * built from the command field.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.AppParser;
import com.ibm.itme.apps.common.Application;
import com.ibm.itme.apps.mri.AppsResources;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class resetNetworkAdvPwdImpl extends AppsCmdBase {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n", //$NON-NLS-1$
							CLASS = resetNetworkAdvPwdImpl.class.getName();
	
	/**
	 * Used as the middle part of every resource key in the help and usage methods, e.g.
	 * "usage.display.resetNetworkAdvisorPwd".
	 */
	private String 	command = "resetNetworkAdvisorPwd"; //$NON-NLS-1$
	
	/**
	 * Class loader of the resource class, passed to every publishCLIMessage call together with the
	 * bundle name so the message keys are looked up in AppsResources.
	 */
	final ClassLoader m_loader = AppsResources.class.getClassLoader();

	//arguments in long/short format
    private static final String CMD_USERNAME 			= "u|username="; 	//$NON-NLS-1$
    private static final String CMD_PASSWORD 			= "p|password="; 	//$NON-NLS-1$
    private static final String CMD_DATABASE 			= "d|database"; 	//$NON-NLS-1$
    private static final String CMD_VERBOSE 			= "v|verbose"; 		//$NON-NLS-1$

    /**
     * Applies only to a password entered at the prompt; a password given with the option is passed
     * on without a length check.
     */
    private static final int MIN_LENGTH = 8;
    long wait = -1;
    
    public int doCommand(ITMECommandHelper data) {

        m_returnCode = 0;
        
		try {
			
			CLIGetOpts parser = data.getOptions();

        	CLIContext cliContext = data.getCliContext();

        	String userName = null;
        	String password = null;
			// Presence flags are read once up front and decide which script runs, whether script
			// output is echoed and whether the user is prompted.
			boolean userIsSpecified = parser.argumentGiven(CMD_USERNAME);
        	boolean passwordIsSpecified = parser.argumentGiven(CMD_PASSWORD);
        	boolean dbIsSpecified = parser.argumentGiven(CMD_DATABASE);
        	boolean verbose = parser.argumentGiven(CMD_VERBOSE);

        	// No user name given - nothing to do
        	if (!userIsSpecified) {
        		return 1;
        	}

        	if (userIsSpecified){
    			//The user must specify a new password either on the command line or from the prompt. If both are entered, the command will use the one specified on the command line
                if (passwordIsSpecified) {
                    password = parser.argumentValue(CMD_PASSWORD);
                } else {
                	//We need to prompt for the new password
                	PrintWriter stdout = data.getOutputWriter();
                    // Password needs to be entered twice
                	String newPasswordPrompt = "Enter New Password"; //$NON-NLS-1$
                	stdout.print(newPasswordPrompt);
                    stdout.flush();

                    // The echoless reader keeps the typed password from being shown; if input
                    // ends, readLine returns null and the following toCharArray throws, which the
                    // outer catch turns into 81.
                    BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
                    char[] firstChars = in.readLine().toCharArray();
                    String pwd1= String.valueOf(firstChars);
                    
                    String rePasswordPrompt = "Re-enter New Password"; //$NON-NLS-1$
                	stdout.print(rePasswordPrompt);
                    stdout.flush();

                    in = new BufferedReader(CLIEcholessReader.getInstance());
                    char[] secondChars = (in.readLine()).toCharArray();
                    String pwd2 = String.valueOf(secondChars);
                    
                    // Only the first entry's length is checked, e.g. a 7-character entry returns
                    // 110 before the two entries are compared; equal entries of 8 or more
                    // characters are accepted.
                    if ((pwd1 == null ) || (pwd2 == null) || (pwd1.length() < MIN_LENGTH)) 
                    {
                    	String[] substitutionVar = new String[1];
                    	substitutionVar[0] = Integer.toString(MIN_LENGTH);
                    	data.printLine(" Password is too short"); //$NON-NLS-1$
                    	return 110;
                    } 
                    else
                    	if (pwd1.equals(pwd2)) {
                    		password = pwd2;
                    	}
                    	else 
                    	{
                    		String[] substitutionVars = new String[1];
                    		substitutionVars[0] = ""; //$NON-NLS-1$
                            data.printLine("passwords do not match"); //$NON-NLS-1$
                            return 110;
                    	}
                   
                }

        		userName = parser.argumentValue(CMD_USERNAME);
                //Get the objects that represent all possible advanced applications
            	ArrayList<Application> appList = AppParser.getApplications(cliContext.getLocale());
            	Iterator<Application> appIter = appList.iterator();
            	// the status of network advisor app
            	Application.APP_STATUS status = Application.APP_STATUS.STOPPED;
            	//find the one specified on the command line
            	while (appIter.hasNext()) {
            		Application app = appIter.next();
            		if (app.getShortName().equals("networkadvisor12")){ //$NON-NLS-1$
            			status = app.getStatus();
            		}
            	}
            	// Status starts as STOPPED, so if no application named networkadvisor12 is found,
            	// the command also reports it as not running and returns 110.
            	if (status == Application.APP_STATUS.STOPPED){
                	// Network Advisor is stopped - cannot reset password
                	String[] substitutionVar = new String[1];
                	substitutionVar[0] = "networkadvisor12"; //$NON-NLS-1$
            		ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_APP_NOT_RUNNING", substitutionVar, cliContext, 150);	 //$NON-NLS-1$ 
            		return 110;
            	}
            	
           		String path = "/opt/ibm/director/itme/apps/networkadvisor12/"; //$NON-NLS-1$
           		
           		// The database option only swaps the script name; both scripts get the same user
           		// name and password arguments in the same order.
           		String[] cmd = { path + "resetNetworkAdvisorPwd.sh", userName, password }; //$NON-NLS-1$
           		if (dbIsSpecified){
               		cmd = new String[] { path + "resetNetworkAdvisorDbPwd.sh", userName, password }; //$NON-NLS-1$
           		}

           		// Runs the script and captures its exit value and both output streams, which are
           		// used below.
           		CommandResult cmdResult = Command.exec(cmd);
            	
           		int retCode  = cmdResult.getExitValue();
            	String stdOut = cmdResult.getStdOut();
            	String stdErr = cmdResult.getStdErr();
            	// In verbose mode both streams are printed before the result is judged, so script
            	// output appears even on failure.
            	if (verbose) {
                	data.printLine(stdOut);
                	data.printLine(stdErr);
            	}
            	            	
            	// An exit value of 0 is not enough on its own: the script may still report an
            	// unknown user in its text, so both streams are searched for "does not exist".
            	if (retCode == 0) {
            		//First check the output to see if the user exists.
            		// both stderr and stdout should be checked
            		// No proper return code if the user does not exist.
            		if ((stdOut.indexOf("does not exist") > -1)||(stdErr.indexOf("does not exist")> -1)) { //$NON-NLS-1$ //$NON-NLS-2$
                    	m_returnCode = 110;
                    	String[] substitutionVar = new String[1];
                    	substitutionVar[0] = userName;
                		ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_UNKNOWN_USER", substitutionVar, cliContext, 150);	 //$NON-NLS-1$
            		}
            		else { 
            			m_returnCode = 0;
            		}
            	}
           		else {
                	m_returnCode = 110;
           			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_RESET_PASSWORD", null, cliContext, 150);	 //$NON-NLS-1$ //$NON-NLS-2$
            	}
        	}
        	else {
        		m_returnCode = 1;
        	}	
        	
        } catch (Exception e) {
            data.printLine("Exception occurred: " + e.getLocalizedMessage()); //$NON-NLS-1$
            m_returnCode = 81; // unknown error
        }

        return m_returnCode;
    }
    
    /**
     * Fixed value reported through this method; doCommand itself does not read it.
     */
    public int getRequiredOperandCount() {
        int requiredCount = 1;
        return requiredCount;
    }

  
    public int getRequiredArgCount() {
        int requiredCount = 4;
        return requiredCount;
    }
   

    /**
     * Prints the man page sections in a fixed order: main header, synopsis, description, options,
     * then trailer, each from a key built from the command name.
     */
    public void printLongHelp(ITMECommandHelper helper) {

        helper.getOptions();

        try {
            helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[] {} ); //$NON-NLS-1$ //$NON-NLS-2$ 
            helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[] {} ); //$NON-NLS-1$ //$NON-NLS-2$ 
            helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[] {} ); //$NON-NLS-1$ //$NON-NLS-2$ 
            helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[] {} ); //$NON-NLS-1$ //$NON-NLS-2$ 
            helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[] {} );	 //$NON-NLS-1$ //$NON-NLS-2$ 

        } catch (Exception e) {
            helper.printLine("exception :" + e.getLocalizedMessage());	 //$NON-NLS-1$
        }
    }

    public void printShortHelp(ITMECommandHelper helper) {
        helper.getOptions();
        try {
            helper.printPropertiesResourceString("usage.display." + command, new String[] {} ); //$NON-NLS-1$ 
        } catch (Exception e) {
            helper.printLine("exception :" + e.getLocalizedMessage());	 //$NON-NLS-1$
        }
    }

    /**
     * Lists the help specs plus the four option specs above; the strings must match those passed
     * to argumentGiven and argumentValue in doCommand for the options to be recognised.
     */
    public String[] getUsage() {
        String[] usage = {"h|?", "help", CMD_USERNAME, CMD_PASSWORD, CMD_DATABASE, CMD_VERBOSE //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ 
                };
        return usage;
    }

    /**
     * Prints the same usage resource string as printShortHelp.
     */
    public void printUsage(ITMECommandHelper helper) {
        try {
            helper.printPropertiesResourceString("usage.display." + command, new String[] {} ); //$NON-NLS-1$ 
        } catch (Exception e) {
            helper.printLine("exception :" + e.getLocalizedMessage()); //$NON-NLS-1$
        }
    }

}
