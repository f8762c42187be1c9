/*
 * Implements collectNetworkAdvisorLogs, which runs the supportsave script in the networkadvisor12
 * directory with a username and password. doCommand requires -u and takes the password from -p or,
 * failing that, from a single echoless prompt. It runs the script through execScript and prints
 * the script's output only when -v is given. Success or failure is reported as a CLI message
 * looked up by key in the AppsResources bundle, along with the 0 or 110 return code. A missing
 * username returns 1, and any exception returns 81.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.mri.AppsResources;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class collectNetworkAdvLogsImpl extends AppsCmdBase {

    static final String COPYRIGHT= 
	"\n" +
	"\n" +
	"Licensed Materials - Property of Acme Systems, \n" +
	"(C) COPYRIGHT 2014\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n" +
        "\n" +
        "\n";

    static final String CLASS = collectNetworkAdvLogsImpl.class.getName();
    private String command = "collectNetworkAdvisorLogs";
    /**
     * Class loader passed to publishCLIMessage together with the AppsResources bundle name for
     * both message lookups.
     */
    final ClassLoader m_loader = AppsResources.class.getClassLoader();

    private static final String CMD_USERNAME = "u|username=";

    private static final String CMD_PASSWORD = "p|password=";

    /**
     * Unlike the username and password specs, this one has no trailing '=', and doCommand only
     * tests whether it is present.
     */
    private static final String CMD_VERBOSE = "v|verbose";

    long wait=-1;

    @Override
    public int doCommand (ITMECommandHelper data)  {
	//Assume success
	m_returnCode = 0;
	try{
	    CLIGetOpts  options  = data.getOptions();
            CLIContext cliContext = data.getCliContext();
	    cliContext.getArgs();
            String userName = null;
            String password = null;
	    int retCode;

	    retCode = 0;
	    boolean userIsSpecified = options.argumentGiven(CMD_USERNAME);
	    boolean passwordIsSpecified = options.argumentGiven(CMD_PASSWORD);
	    boolean verbose = options.argumentGiven(CMD_VERBOSE);

	    // Everything that runs the script is inside this branch; without -u nothing is prompted or
	    // run, and the code is 1.
	    if (userIsSpecified) {
               userName = options.argumentValue(CMD_USERNAME);

               if (passwordIsSpecified) {
                  password = options.argumentValue(CMD_PASSWORD);
               }
               else {
                  // Need to prompt for password.
                  PrintWriter stdout = data.getOutputWriter();
                  // The password is read once, with no confirmation and no length check, unlike in
                  // cfgNetworkAdvisor.
                  stdout.print("Enter user password: ");
                  stdout.flush();
                  BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance()); 
                  char[] passwordChars = in.readLine().toCharArray();
                  password = String.valueOf(passwordChars);
               }

               String path = "/opt/ibm/director/itme/apps/networkadvisor12/";
               StringBuilder stdOut = new StringBuilder();

               // Output is always collected but is dropped without -v; the exit code alone decides
               // the result.
               retCode  = execScript(stdOut, path+"supportsave", userName, password);
               if (verbose) {  
                   data.printLine(stdOut.toString());
	       }
               if(retCode == 0) {
		   m_returnCode = 0;
		   // Published with the same loader, bundle and arguments as the failure message; only the
		   // key differs.
		   ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_INFO_LOG_COLLECTION", null, cliContext, 150);
               }
               else {
		   m_returnCode = 110;
		   ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.apps.mri.AppsResources", "APPS_EXCEPTION_LOG_COLLECTION", null, cliContext, 150);
               }

             } else {

		m_returnCode = 1;
             }

	}catch(Exception e){
	    data.printLine("Exception occurred: "+e.getLocalizedMessage());
	    m_returnCode = 81;
	}
	return m_returnCode;
    }
    /**
     * Runs the command with stdin closed and captures stdout as newline-joined lines. It drains
     * stderr on a separate thread so the child cannot block on it, and returns the exit code after
     * both streams end.
     */
    private static int execScript(StringBuilder out, String... cmd) throws IOException, InterruptedException {
	final Process proc = new ProcessBuilder(cmd).start();
	proc.getOutputStream().close();
	Thread errReader = new Thread() {
	    public void run() {
		try {
		    InputStream err = proc.getErrorStream();
		    byte[] buf = new byte[4096];
		    while (err.read(buf) != -1) { }
		    err.close();
		} catch (IOException e) { }
	    }
	};
	errReader.start();
	BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
	String line;
	while ((line = reader.readLine()) != null) {
	    if (out.length() > 0) out.append('\n');
	    out.append(line);
	}
	reader.close();
	errReader.join();
	return proc.waitFor();
    }
    public int getRequiredOperandCount(){
	int OnlyUserRequired = 1;
	return OnlyUserRequired;

    }
    public int getRequiredArgCount(){
	int UserAndPasswordRequired = 4;
	return UserAndPasswordRequired;
    }
    /**
     * Prints the five man-page sections in a fixed order from keys built from command; the first
     * failing lookup stops the rest.
     */
    public void printLongHelp(ITMECommandHelper helper){
	helper.getOptions();
	try {
	    helper.printPropertiesResourceString("manpage."+ command +".header.main", new String[]{});
	    helper.printPropertiesResourceString("manpage."+ command +".header.synopsis", new String[]{});
	    helper.printPropertiesResourceString("manpage."+ command +".header.description", new String[]{});
	    helper.printPropertiesResourceString("manpage."+ command +".header.options", new String[]{});
	    helper.printPropertiesResourceString("manpage."+ command +".trailer", new String[]{});
	}catch(Exception e){
	    helper.printLine("exception :"+e.getLocalizedMessage());
	}
    }
    public void printShortHelp(ITMECommandHelper helper){
	helper.getOptions();
	try {
 	    helper.printPropertiesResourceString("usage.display."+ command,new String[]{});
	}catch(Exception e){
	    helper.printLine("exception :"+e.getLocalizedMessage());
	}
    }
    /**
     * Declares every option that doCommand queries, including the verbose flag, which takes no
     * value.
     */
    public String[] getUsage(){
	return new String[] { "h|?","help" , CMD_USERNAME, CMD_PASSWORD, CMD_VERBOSE };
    }
    public void printUsage(ITMECommandHelper helper) {
	try{
 	    helper.printPropertiesResourceString("usage.display."+ command,new String[]{});
	} catch(Exception e) {    
	    helper.printLine("exception :"+e.getLocalizedMessage());
	}
    }
}
