/*
 * Implements the startApp CLI command. It reads the name option, loads the applications for the
 * caller's locale, finds the one whose short name equals that name and asks it to start. The
 * outcome is a numeric code kept in the inherited m_returnCode, and each failure also publishes a
 * localized message. The help and usage methods print resource strings whose keys are built from
 * the command name.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.AppParser;
import com.ibm.itme.apps.common.Application;
import com.ibm.itme.apps.mri.AppsResources;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.util.ArrayList;
import java.util.Iterator;

public class startAppImpl extends AppsCmdBase {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n", //$NON-NLS-1$
							CLASS = startAppImpl.class.getName();
	
	private String 	command = "startApp"; //$NON-NLS-1$
	
	final ClassLoader m_loader = AppsResources.class.getClassLoader();

	//arguments in long/short format
    private static final String CMD_NAME 			= "n|name="; 	//$NON-NLS-1$

    long wait = -1;
    
    /**
     * Returns 0 when the named application starts. Returns 110 when the name matches no
     * application, when the application does not support start, or when its start call returns
     * false. Returns 1 when no name option was given and 81 when any exception is thrown. For
     * example, with name "x" and no application whose short name is "x", the loop ends and 110 is
     * returned.
     */
    public int doCommand(ITMECommandHelper data) {

        // Reset first so that no earlier value survives into this run.
        m_returnCode = 0;
        
		try {
			
			CLIGetOpts parser = data.getOptions();

        	CLIContext cliContext = data.getCliContext();

        	String appName = null;
			boolean nameIsSpecified = parser.argumentGiven(CMD_NAME);

			if (nameIsSpecified){
				appName = parser.argumentValue(CMD_NAME);
                //Get the objects that represent all possible advanced applications
            	ArrayList<Application> appList = AppParser.getApplications(cliContext.getLocale());
            	Iterator<Application> appIter = appList.iterator();
            	//find the one specified on the command line
            	while (appIter.hasNext()) {
            		Application app = appIter.next();
            		// Matching is exact and case-sensitive. The first match decides the result,
            		// and later applications with the same short name are never reached.
            		if (app.getShortName().equals(appName)){
                    	if (app.supportsStart()) {
                			//If we found it and it supports "start", then call start on it; a failing script fails the command
                			if (!app.start()) {
                				m_returnCode = 110;
                				// The message takes the application name as its only substitution
                				// value.
                				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_START_NOT_SUPPORTED", new String[] { appName }, cliContext, 150);	 //$NON-NLS-1$ //$NON-NLS-2$
                			}
                		}
                		else {
                        	m_returnCode = 110;
                        	String[] substitutionVar = new String[1];
                        	substitutionVar[0] = appName;
                    		ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_START_NOT_SUPPORTED", substitutionVar, cliContext, 150);	 //$NON-NLS-1$ //$NON-NLS-2$
                		}
                		// Returning inside the loop skips the unknown-application path below.
                		return m_returnCode;
            		}
            	}
            	
                //Got out of the while loop without finding the application that matches the name passed in - it is unknown
            	m_returnCode = 110;
            	// Reached only when no application matched, which includes an empty application
            	// list.
            	String[] substitutionVar = new String[1];
            	substitutionVar[0] = appName;
        		ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_UNKNOWN_APPLICATION", substitutionVar, cliContext, 150);	 //$NON-NLS-1$ //$NON-NLS-2$
        	}
        	else {
        		// Without the name option nothing is looked up, and no message is published here.
        		m_returnCode = 1;
        	}	
        	
        } catch (Exception e) {
            // Exceptions from option parsing, loading the application list or the start call are
            // printed and mapped to 81 instead of being propagated.
            data.printLine("Exception occurred: " + e.getLocalizedMessage()); //$NON-NLS-1$
            m_returnCode = 81; // unknown error
        }

        return m_returnCode;
    }
    
    public int getRequiredOperandCount() {
        int requiredCount = 1;
        return requiredCount;
    }

  
    public int getRequiredArgCount() {
        int requiredCount = 2;  // for the application name parameter
        return requiredCount;
    }
   

    /**
     * Prints the manual page as five resource strings in a fixed order, keyed
     * manpage.startApp.<part>. An exception stops the remaining parts and prints its message
     * instead.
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
        	// Uses the same key as printUsage, so short help and usage show the same text.
        	helper.printPropertiesResourceString("usage.display." + command, new String[] {} ); //$NON-NLS-1$ 
        } catch (Exception e) {
            helper.printLine("exception :" + e.getLocalizedMessage());	 //$NON-NLS-1$
        }
    }

    /**
     * Lists the option specs the command accepts: help in short and long form, plus the name
     * option.
     */
    public String[] getUsage() {
        String[] usage = {"h|?", "help", CMD_NAME //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
                };
        return usage;
    }

    public void printUsage(ITMECommandHelper helper) {
        try {
        	helper.printPropertiesResourceString("usage.display." + command, new String[] {} ); //$NON-NLS-1$ 
        } catch (Exception e) {
            helper.printLine("exception :" + e.getLocalizedMessage()); //$NON-NLS-1$
        }
    }

}
