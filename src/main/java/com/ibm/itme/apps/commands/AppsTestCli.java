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
 * Like AppsCli, each method here runs one command through a CommandProcessor and uses the same
 * message bundle.
 */
public class AppsTestCli implements ICLI {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2012" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

	static Logger m_logger = Activator.getLogger();
	
	static final String CLASS = AppsTestCli.class.getName();

    public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.apps.mri.AppsCLI01";

   /** Method cfgNetworkAdvisor
    *  This command is used to configure Network Advisor.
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

    public int cfgNetworkAdvisor (Locale         locale,
                               String[]       commandAndArgs,
                               String[]       stdinBuffer,
                               Writer         out,
                               Writer         err,
                               Reader         stdin
            ) throws Exception {

       // A new instance is created per call so command state is not carried over between runs.
       ITMECmdInterface command = new cfgNetworkAdvisorImpl();

       CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                               out, err, 	stdin , command, COMMAND_RESOURCE_BUNDLE);
       // Process command and return the results of CLI 
       processor.executeCommand();
       return processor.getReturnCode();
    }

    /** Method cfgNetworkAdvisorInstall
   *  This command is used to install and configure Network Advisor.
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

   public int cfgNetworkAdvisorInstall (Locale         locale,
                              String[]       commandAndArgs,
                              String[]       stdinBuffer,
                              Writer         out,
                              Writer         err,
                              Reader         stdin
           ) throws Exception {

      // A new instance is created per call so command state is not carried over between runs.
      ITMECmdInterface command = new cfgNetworkAdvisorInstallImpl();

      CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer,
                                              out, err, 	stdin , command, COMMAND_RESOURCE_BUNDLE);
      // Process command and return the results of CLI 
      processor.executeCommand();
      return processor.getReturnCode();
   }     
    
}
