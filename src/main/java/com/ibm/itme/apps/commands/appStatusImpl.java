/*
 * Implements the appStatus command: it reads the application name from the n|name= option, rescans
 * the installed applications through AppParser.getApplications in the CLI locale, and reports the
 * first one whose short name matches. The status found selects both a localized message from the
 * AppsResources bundle and the exit code, which is kept in the inherited m_returnCode. The help
 * and usage methods print resource strings whose keys are built from the command name.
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

public class appStatusImpl extends AppsCmdBase {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2012" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

    static final String CLASS = appStatusImpl.class.getName();

    private String command = "appStatus";
    /**
     * Class loader passed, together with the AppsResources bundle name, to every publishCLIMessage
     * call below.
     */
    final ClassLoader m_loader = AppsResources.class.getClassLoader();

    /**
     * Option spec passed to argumentGiven and argumentValue; it is kept identical to the entry in
     * getUsage.
     */
    private static final String CMD_NAME = "n|name=";

    long wait = -1;


    /* (non-Javadoc)
     * @see com.ibm.itme.apps.commands.AppsCmdBase#getRequiredArgCount()
     */
    public int getRequiredArgCount() {
        // Fixed counts reported to the command framework; this class does not check them itself.
        int count = 2;
        return count;
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.apps.commands.AppsCmdBase#getRequiredOperandCount()
     */
    public int getRequiredOperandCount() {
        int count = 1;
        return count;
    }

    /**
     * Method doCommand
     *  This command is used to get the application's status information.
     *
     * @param data ITMECommandHelper handling the getting of arguments passed to the command from the CLI.
     * @return int representing the command exit code.
     */
    public int doCommand(ITMECommandHelper data) {
        // Reset because m_returnCode is an instance field; without it, a reused instance could
        // start from an earlier run's code.
        m_returnCode = 0;
        try {
            CLIGetOpts parser = data.getOptions();
            CLIContext cliContext = data.getCliContext();
            // Retrieve the application name
            String appName = null;

            boolean nameIsSpecified = parser.argumentGiven(CMD_NAME);
            // With no name, the command returns 1 at once, printing no message and without
            // scanning applications.
            if(nameIsSpecified){
                appName = parser.argumentValue(CMD_NAME);
            } else {
                // Name is missing
                m_returnCode = 1; //generic error message
                return m_returnCode;
            }
            // Each call rescans the applications directory, and an empty list falls through to the
            // not-found case.
            ArrayList<Application> appList = AppParser.getApplications(cliContext.getLocale());
            boolean found = false;
            Iterator<Application> appIter = appList.iterator();
            // The !found test stops at the first match, so if two applications share a short name
            // only the first one listed is reported; the comparison is exact and case-sensitive.
            while(appIter.hasNext() && !found){
                Application app = appIter.next();
                if(app.getShortName().equals(appName)){
                    Application.APP_STATUS status = app.getStatus();
                    found = true;
                    // Exit codes by status are RUNNING 0, STARTING 150, STOPPING 151, STOPPED 200,
                    // ERROR 500, and any other value 501. For example, a stopped application
                    // prints APPS_CLI_STOPPED and exits with 200.
                    switch(status){
                        case RUNNING:
                            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_CLI_RUNNING", null, cliContext, 150);
                            m_returnCode = 0;
                            break;
                        case STARTING:
                            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_CLI_STARTING", null, cliContext, 150);
                            m_returnCode = 150;
                            break;
                        case STOPPED:
                            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_CLI_STOPPED", null, cliContext, 150);
                            m_returnCode = 200;
                            break;
                        case STOPPING:
                            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_CLI_STOPPING", null, cliContext, 150);
                            m_returnCode = 151;
                            break;
                        case ERROR:
                            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_CLI_ERROR", null, cliContext, 150);
                            m_returnCode = 500;
                            break;
                        default:
                            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_CLI_UNKNOWN", null, cliContext, 150);
                            m_returnCode = 501;
                    }
                }
            }
            // Code 110 and the APPS_EXCEPTION_UNKNOWN_APPLICATION message, with the requested name
            // as its only substitution value, mark a name that matched nothing.
            if(!found){
                // app not found
                m_returnCode = 110;
                String substitutionVar[] = {appName};
                ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_UNKNOWN_APPLICATION", substitutionVar, cliContext, 150);
            }
        } catch (Exception e) {
            // Any exception from option parsing, the scan or message publishing is printed with
            // its localized message and turned into exit code 81.
            data.printLine("Exception occurred: " + e.getLocalizedMessage());
            m_returnCode = 81;
        }

        return m_returnCode;
    }


    /* (non-Javadoc)
     * @see com.ibm.itme.apps.commands.AppsCmdBase#printLongHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
     */
    public void printLongHelp(ITMECommandHelper helper) {
        helper.getOptions();
        try {
            // Sections print in this order, from manpage.appStatus.header.main first to
            // manpage.appStatus.trailer last; an exception stops the remaining sections and prints
            // its message.
            helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[] {});
            helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[] {});
            helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[] {});
            helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[] {});
            helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[] {});
        } catch (Exception e) {
            helper.printLine("exception :" +  e.getLocalizedMessage());
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.apps.commands.AppsCmdBase#printShortHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
     */
    public void printShortHelp(ITMECommandHelper helper) {
        helper.getOptions();
        try {
            // Short help and printUsage print the same key, usage.display.appStatus.
            helper.printPropertiesResourceString("usage.display." + command, new String[] {});
        } catch (Exception e) {
            helper.printLine("exception :" +  e.getLocalizedMessage());
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.apps.commands.AppsCmdBase#getUsage()
     */
    public String[] getUsage() {
        // The n|name= entry matches CMD_NAME, which doCommand queries.
        String[] usage = { "h|?",
                "help",
                "n|name=",
                 };
        return usage;
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.apps.commands.AppsCmdBase#printUsage(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
     */
    public void printUsage(ITMECommandHelper helper) {
        try {
            helper.printPropertiesResourceString("usage.display." + command, new String[] {});
        } catch (Exception e) {
            helper.printLine("exception :" +  e.getLocalizedMessage());
        }
    }

}
