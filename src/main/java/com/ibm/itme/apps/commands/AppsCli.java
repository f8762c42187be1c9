package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.Activator;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Each public method is one CLI command. It wraps a command implementation in a CommandProcessor
 * and returns that processor's exit code.
 */
public class AppsCli implements ICLI {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

	static Logger m_logger = Activator.getLogger();
	
	static final String CLASS = AppsCli.class.getName();

    /**
     * All commands share this message bundle, which is passed to every CommandProcessor.
     */
    public static final String COMMAND_RESOURCE_BUNDLE ="com.ibm.itme.apps.mri.AppsCLI01";

   /** Method collectNetworkAdvisorLogs
    *  This command is used to collect Network Advisor logs.
    *
    * @param locale <code>Locale</code> object used for command resource bundle 
    * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
    * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
    * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
    *   <code>null</code> If there is nothing from stdin
    * @param  out is a <code>Writer</code> for command standard ouput.
    * @param  err is a <code>Writer</code> for command error output.
    * @param  stdin is a <code>Reader</code> command input file
    * @return   int representing the command exit code.
    * @throws Exception
    */

    public int collectNetworkAdvisorLogs (Locale         locale,
                               String[]       commandAndArgs,
                               String[]       stdinBuffer,
                               Writer         out,
                               Writer         err,
                               Reader         stdin
            ) throws Exception {

       // A new command object is created for each call, so per-run state such as m_returnCode is
       // never shared between invocations.
       ITMECmdInterface command = new collectNetworkAdvLogsImpl();

       CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                               out, err, 	stdin , command, COMMAND_RESOURCE_BUNDLE);
       // Process command and return the results of CLI 
       processor.executeCommand();
       // The exit code is read only after executeCommand has finished.
       return processor.getReturnCode();
    }
  /** Method resetNetworkAdvisorPwd
    *  This command is used to reset Network Advisor password.
    *
    * @param locale <code>Locale</code> object used for command resource bundle 
    * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
    * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
    * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
    *   <code>null</code> If there is nothing from stdin
    * @param  out is a <code>Writer</code> for command standard ouput.
    * @param  err is a <code>Writer</code> for command error output.
    * @param  stdin is a <code>Reader</code> command input file
    * @return   int representing the command exit code.
    * @throws Exception
    */

    public int resetNetworkAdvisorPwd(Locale         locale,
                               String[]       commandAndArgs,                                 
                               String[]       stdinBuffer,
                               Writer         out,
                               Writer         err,
                               Reader         stdin
            ) throws Exception {

       // A fresh instance is used per invocation, with the same processor pattern as the other
       // commands.
       ITMECmdInterface command = new resetNetworkAdvPwdImpl();

       CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                   out, err, stdin , command, COMMAND_RESOURCE_BUNDLE);

       // Process command and return the results of CLI 
       processor.executeCommand();
       return processor.getReturnCode();
    }

   /** Method uninstallNetworkAdvisor
    *  This command is used to uninstall Network Advisor.
    *
    * @param locale <code>Locale</code> object used for command resource bundle 
    * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
    * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
    * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
    *   <code>null</code> If there is nothing from stdin
    * @param  out is a <code>Writer</code> for command standard ouput.
    * @param  err is a <code>Writer</code> for command error output.
    * @param  stdin is a <code>Reader</code> command input file
    * @return   int representing the command exit code.
    * @throws Exception
    */

    public int uninstallNetworkAdvisor(Locale         locale,
                               String[]       commandAndArgs,
                               String[]       stdinBuffer,
                               Writer         out,
                               Writer         err,
                               Reader         stdin
            ) throws Exception {

       // A fresh instance is used per invocation, with the same processor pattern as the other
       // commands.
       ITMECmdInterface command = new uninstallNetworkAdvisorImpl();

       CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                              out, err, stdin , command, COMMAND_RESOURCE_BUNDLE);

       // Process command and return the results of CLI 
       processor.executeCommand();
       return processor.getReturnCode();
       }       
    
    /** Method lsApps
     *  This command is used to get the applications information.
     *
     * @param locale <code>Locale</code> object used for command resource bundle 
     * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
     * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
     * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
     *   <code>null</code> If there is nothing from stdin
     * @param out is a <code>Writer</code> for command standard ouput.
     * @param err is a <code>Writer</code> for command error output.
     * @param stdin is a <code>Reader</code> command input file
     * @return int representing the command exit code.
     * @throws Exception
     */

     public int lsApps(Locale         locale,
                                String[]       commandAndArgs,
                                String[]       stdinBuffer,
                                Writer         out,
                                Writer         err,
                                Reader         stdin
             ) throws Exception {

        // lsAppsImpl is created per call, and its exit code is returned unchanged.
        ITMECmdInterface command = new lsAppsImpl();

        CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                                out, err, stdin , command, COMMAND_RESOURCE_BUNDLE);

        // Process command and return the results of CLI 
        processor.executeCommand();
        return processor.getReturnCode();
     }

    /** Method appStatus
     *  This command is used to get the application's status.
     *
     * @param locale <code>Locale</code> object used for command resource bundle 
     * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
     * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
     * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
     *   <code>null</code> If there is nothing from stdin
     * @param out is a <code>Writer</code> for command standard ouput.
     * @param err is a <code>Writer</code> for command error output.
     * @param stdin is a <code>Reader</code> command input file
     * @return int representing the command exit code.
     * @throws Exception
     */

     public int appStatus(Locale         locale,
                                String[]       commandAndArgs,
                                String[]       stdinBuffer,
                                Writer         out,
                                Writer         err,
                                Reader         stdin
             ) throws Exception {

        // appStatusImpl encodes the application state in its exit code. That code is passed
        // through to the caller unchanged.
        ITMECmdInterface command = new appStatusImpl();

        CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                             out, err, stdin , command, COMMAND_RESOURCE_BUNDLE);

        // Process command and return the results of CLI 
        processor.executeCommand();
        return processor.getReturnCode();
     }   
       
   /** Method startApp
     *  This command is used to start the application.
     *
     * @param locale <code>Locale</code> object used for command resource bundle 
     * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
     * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
     * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
     *   <code>null</code> If there is nothing from stdin
     * @param out is a <code>Writer</code> for command standard ouput.
     * @param err is a <code>Writer</code> for command error output.
     * @param stdin is a <code>Reader</code> command input file
     * @return int representing the command exit code.
     * @throws Exception
     */

     public int startApp(Locale         locale,
                                String[]       commandAndArgs,
                                String[]       stdinBuffer,
                                Writer         out,
                                Writer         err,
                                Reader         stdin
             ) throws Exception {

        // startAppImpl is created per call, with the same processor pattern as the other commands.
        ITMECmdInterface command = new startAppImpl();

        CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                             out, err, stdin , command, COMMAND_RESOURCE_BUNDLE);

        // Process command and return the results of CLI 
        processor.executeCommand();
        return processor.getReturnCode();
     }   
     
   /** Method stopApp
     *  This command is used to stop the application.
     *
     * @param locale <code>Locale</code> object used for command resource bundle 
     * retrieving<code>String</code>'s and also used for setting formatting for numbers and dates
     * @param commandAndArgs <code>String[]</code> containing the command name and arguments being passed
     * @param stdinBuffer <code>String[]</code> containing the current contents of stdin. May be
     *   <code>null</code> If there is nothing from stdin
     * @param out is a <code>Writer</code> for command standard ouput.
     * @param err is a <code>Writer</code> for command error output.
     * @param stdin is a <code>Reader</code> command input file
     * @return int representing the command exit code.
     * @throws Exception
     */

     public int stopApp(Locale         locale,
                                String[]       commandAndArgs,
                                String[]       stdinBuffer,
                                Writer         out,
                                Writer         err,
                                Reader         stdin
             ) throws Exception {

        // stopAppImpl is created per call, with the same processor pattern as the other commands.
        ITMECmdInterface command = new stopAppImpl();

        CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                             out, err, stdin , command, COMMAND_RESOURCE_BUNDLE);

        // Process command and return the results of CLI 
        processor.executeCommand();
        return processor.getReturnCode();
     }   
}
