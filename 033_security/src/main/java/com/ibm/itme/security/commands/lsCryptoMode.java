package com.ibm.itme.security.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.security.mri.ITMESecurityResources;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.FrmProperties;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the functionality of listing current security crypto mode
 *
 */
public class lsCryptoMode implements ITMECmdInterface {

        static final String COPYRIGHT =
"\n\nLicensed Materials - Property of IBM, " +
"\n(C) COPYRIGHT 2013\n" +
"All Rights Reserved. US Government Users restricted Rights - " +
"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

        static final String CLASS =
                        lsCryptoMode.class.getName();
        protected static Logger m_logger =  FRMSecurityPlugin.getLogger();

        private String command = "lsCryptoMode";

        /**
         * Constructor
         */
        public lsCryptoMode() {}


        /**
         * Lists current crytpo mode. Driver for the command
         *
         * @param data containing CLI command input parameters.
         */
        public int  doCommand(ITMECommandHelper data) {

                //logging command entry
                if (LoggingLevelIsFinest())
                    m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");     //$NON-NLS-1$ //$NON-NLS-2$

                // The class loader of ITMESecurityResources is passed so publishCLIMessage can
                // find the ITMESecurityResources message bundle named in every call below.
                final ClassLoader  m_loader = ITMESecurityResources.class.getClassLoader();
                final CLIContext cliContext = data.getCliContext();
                final String[] cliArgumentsPassedIn = cliContext.getArgs();
                String errorMsg = null;
                // Stays 110 unless the try block reaches its last step; an exception leaves it at
                // 110, which leads to the CLI_INTERNAL_ERROR block after the try.
                int returnCode = 110;

                try
                {
                        // Too few arguments: report it and show the usage
                        if (cliArgumentsPassedIn.length < getUsage().length-2 )
                        {
                                // getUsage() has 2 entries, so the threshold here is 2 - 2 = 0
                                // arguments.
                                ITMELogUtilities.publishCLIMessage(  m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
                                                "COMMAND_NO_PARM",  null, cliContext,
                                                150 );
                                printUsage(data);
                                // Returns directly, so the internal-error block at the end is not
                                // reached for this case.
                                return 1;
                        }

                        FrmProperties properties = FrmProperties.getInstance();
                        // The value is shown as stored; setCryptoMode stores it in lower case,
                        // e.g. "tls1.2".
                        String prop = properties.getProperty(FrmProperties.FSM_CRYPTO_MODE);

                        if ( prop != null) {
                        	m_logger.log(Level.WARNING, "FSM is currently at cryptoLevel:  " + prop);
                        	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
                            "CURRENT_CRYPTO_LEVEL", new String[]{ prop }, cliContext, 150);
                        } else {
                        	// An unset property is reported as LEGACY, so a system where
                        	// setCryptoMode never stored a level shows that level.
                        	m_logger.log(Level.WARNING, "Current cryptoLevel not set, report legacy.");
                        	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
                                 "CURRENT_CRYPTO_LEVEL", new String[] {"LEGACY"}, cliContext, 150);
                        }
                        returnCode = 0;

                }
                catch(Exception ex)
                {
                	// The message may be null; then nothing from the exception is printed and only
                	// the generic internal-error message is shown.
                	errorMsg = ex.getLocalizedMessage();
                	//
                    // Reporting the crypto level failed, report the error
                	//
                }

                if( returnCode !=  0)
                {
                    if (errorMsg != null)
                    {
                            //log the failure.
                            m_logger.severe(errorMsg);
                            data.printLine(errorMsg);
                    }

                    ITMELogUtilities.publishCLIMessage(  m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
                                   "CLI_INTERNAL_ERROR",  null, cliContext,
                                   150 );

                    return returnCode;
                }

                return returnCode;
    }


    /**
    * Get usage string list
    * Returning h|? and help means no args
    * @return String containing the commands and options
    */
    public String[] getUsage()
    {
    	// Only the help options are listed, so no crypto option is read here; the length of this
    	// array also sets the argument threshold in doCommand.
    	return (new String[] {  "h|?", "help" } );
    }

    /**
     *  Print the UNIX-style "man page" command reference to the Log. This
     *  data is retrieved from a properties file so that it can be
     *  internationalized. The format rules are just simple text, with
     *  the following special handling. Headers start in column 0 and are
     *  underlined. Section headers are all caps underlined, sub-headers are mixed-case
     *  underlined. Section text is indented 3 spaces, commands are indented 6.
     *  Wrapping is provided within the boundary. See the properties file.
     *
     * @param helper
     */
    public void printLongHelp(ITMECommandHelper helper)
    {

        // read from prop file the lines of the text and display
        String propertyKeyLine = "manpage."+ command +".header.main";    //$NON-NLS-1$ //$NON-NLS-2$
        // Sections print in this order: main, synopsis, description, options, trailer. Each key is
        // "manpage.lsCryptoMode." plus the section name.
        helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

        propertyKeyLine = "manpage."+ command +".header.synopsis";    //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

        propertyKeyLine = "manpage."+ command +".header.description";    //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

        propertyKeyLine = "manpage."+ command +".header.options";    //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

        propertyKeyLine = "manpage."+ command +".trailer";    //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(propertyKeyLine, new String[0]);
    }


    /**
     * Prints a help message specific to this command action
     *
     * @param helper ITMECommandHelper object which assists in the display
     */
    public void printShortHelp(ITMECommandHelper helper)
    {
        // print the "usage.display.lsCryptoMode" line
        helper.printPropertiesResourceString("usage.display." + command, new String[0]);		//$NON-NLS-1$
    }

    /**
    * @return int number of required arguments to command
    */
    public int getRequiredArgCount() {return 0;}

    /**
     * Prints the correct command usage to the user
     */
    public void printUsage(ITMECommandHelper helper) {
        // print out the correct help texts
        helper.printPropertiesResourceString("usage.display." + command, new String[0]);		//$NON-NLS-1$
    }


    /*
     * (non-Javadoc)
     *
     * @see com.ibm.itme.tasks.commands.ITMECmdInterface#getRequiredOperandCount()
     */
    @Override
    public int getRequiredOperandCount()
    {
            // No operands are required; only the help options are recognised.
            return 0;
    }

    /**
     *  This helper function tests whether FINEST level of logging is set
     * @return Boolean true if logging is set to FINEST, false if not
     */
    protected Boolean LoggingLevelIsFinest()
    {
            return m_logger.isLoggable(Level.FINEST);
    }
}
