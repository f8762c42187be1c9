/*
 * Implements the cfgNetworkAdvisor command, which passes a username and password to the
 * configBrocade.sh script in the networkadvisor12 directory. doCommand reads -u and, if it is
 * given, -p from the parsed options. Without -p it prompts twice on an echoless reader and accepts
 * the password only when both entries match and have at least MIN_LENGTH characters. execScript
 * runs the script, collecting its standard output while a helper thread drains standard error, and
 * returns the exit code that doCommand maps to 0 or 110. The other methods report option
 * requirements and print help text from resource strings.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class cfgNetworkAdvisorImpl extends AppsCmdBase
{
    static final String CLASS = cfgNetworkAdvisorImpl.class.getName();
    static final String COPYRIGHT= 
	"\n" +
	"\n" +
	"Licensed Materials - Property of Acme Systems, \n" +
	"(C) COPYRIGHT 2013\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n" +
        "\n" +
        "\n";

    /**
     * Option spec in the short|long form; the same constant is used both to test for the option
     * and to read its value.
     */
    private static final String CMD_USERNAME = "u|username=";

    private static final String CMD_PASSWORD = "p|password=";

    /**
     * Inclusive lower bound on a prompted password's length; a password given with -p is not
     * checked against it.
     */
    private static final int MIN_LENGTH = 8;

    private String command = "cfgNetworkAdvisor";

    long wait=-1;

    /**
     * Returns 0 on success and 1 when no username is given. Returns 110 when the prompted
     * passwords are rejected or the script exits non-zero, and 81 after printing the message of
     * any exception that escapes.
     */
    @Override
    public int doCommand (ITMECommandHelper data)
    {
	//Assume success  

	m_returnCode = 0;
	try{
	    CLIGetOpts parser = data.getOptions();
	    boolean userIsSpecified = parser.argumentGiven(CMD_USERNAME);
	    boolean passwordIsSpecified = parser.argumentGiven(CMD_PASSWORD);

	    //Initialize params
                                                                                                                             
	    String userName=null;
            String password=null;
                                                                                                                             
	    //Retrieve -u and -p params
	    if (! userIsSpecified) {
		// Without a username the command stops here, before any prompt or script run.
		return 1;
	    }
	    userName = parser.argumentValue(CMD_USERNAME);
            if (passwordIsSpecified) {
               password = parser.argumentValue(CMD_PASSWORD);
            }
            else {
               //Prompt for new password and confirm
               PrintWriter stdout = data.getOutputWriter();

               String newPasswordPrompt = "Enter new Network Advisor password: ";
               stdout.print(newPasswordPrompt);
               stdout.flush();

               // Each prompt reads one line through a new BufferedReader over the echoless reader,
               // so the typed characters are not shown.
               BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance()); 
               char[] firstChars = in.readLine().toCharArray();
               String pwd1 = String.valueOf(firstChars);
  
               String rePasswordPrompt = "Re-enter new password: ";
               stdout.print(rePasswordPrompt);
               stdout.flush();
               in = new BufferedReader(CLIEcholessReader.getInstance());
               char[] secondChars = in.readLine().toCharArray();
               String pwd2 = String.valueOf(secondChars);

               if ((pwd1 == null) || (pwd2 == null)) { 
                  data.printLine("Password is too short.");
                  return 110;
               }
               else if (! pwd1.equals(pwd2)) { 
                  data.printLine("Passwords do not match.");
                  return 110;
               }
               else if (pwd2.length() < MIN_LENGTH) { 
                  data.printLine("Password is too short.");
                  return 110;
               }

               else if (pwd2.length() >= MIN_LENGTH) {
                  password = pwd2;
               }
             }
            String path = "/opt/ibm/director/itme/apps/networkadvisor12/";
            StringBuilder stdOut = new StringBuilder();
            // The username and password become the script's first and second arguments.
            int retCode  = execScript(stdOut, path+"configBrocade.sh", userName, password);
            data.printLine(stdOut.toString());
            
   	    if(retCode == 0) {
		m_returnCode = 0;
                
   	    } else { 
		m_returnCode = 110;  
	    }

	}catch(Exception e){
	    data.printLine("Exception occurred: "+e.getLocalizedMessage());
	    m_returnCode = 81;
	}
	return m_returnCode;
    }
    /**
     * Starts cmd[0] with the rest of cmd as arguments and returns its exit code. Its standard
     * output goes into out as lines joined by '\n' with no trailing newline, so the lines "ok" and
     * "done" give "ok\ndone".
     */
    private static int execScript(StringBuilder out, String... cmd) throws IOException, InterruptedException {
	final Process proc = new ProcessBuilder(cmd).start();
	// Closing the child's stdin gives it end-of-file at once if it tries to read, instead of
	// leaving it waiting for input.
	proc.getOutputStream().close();
	// Standard error is read and discarded on its own thread, so the child cannot stall on a full
	// error pipe while this thread waits on stdout.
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
	// Joining after stdout reaches end-of-file lets both streams finish before the exit code is
	// awaited.
	errReader.join();
	return proc.waitFor();
    }
    public int getRequiredOperandCount(){
	return 1;
    }
    public int getRequiredArgCount(){
	int UserAndPasswordRequired = 4;
	return UserAndPasswordRequired;
    }
    public String[] getUsage(){
	// CMD_USERNAME and CMD_PASSWORD here are the same specs that doCommand queries.
	return new String[] { "h|?","help" , CMD_USERNAME, CMD_PASSWORD };
    }
    public void printLongHelp(ITMECommandHelper helper){
	helper.getOptions();
	try {
	    // The sections print in this order under keys such as
	    // manpage.cfgNetworkAdvisor.header.main. An exception skips the remaining sections and
	    // prints its message.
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
    public void printUsage(ITMECommandHelper helper) {
	try{
 	    helper.printPropertiesResourceString("usage.display."+ command,new String[]{});
	} catch(Exception e) {    
	    helper.printLine("exception :"+e.getLocalizedMessage());
	}
    }
}
