/*
 * Implements cfgNetworkAdvisorInstall, which runs the same configBrocade.sh script as
 * cfgNetworkAdvisor but takes no options and shows no prompts. doCommand takes the system
 * administrator name from the isdvmi.properties override file and looks up that user's password
 * through UserUtilities. It then passes both to the script through execScript. Every path through
 * doCommand sets m_returnCode: 110 for a missing name or password or a non-zero script exit, 81
 * for an exception, and 0 otherwise.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class cfgNetworkAdvisorInstallImpl extends AppsCmdBase
{
    static final String CLASS = cfgNetworkAdvisorInstallImpl.class.getName();
    static final String COPYRIGHT= 
	"\n" +
	"\n" +
	"Licensed Materials - Property of Acme Systems, \n" +
	"(C) COPYRIGHT 2015\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n" +
        "\n" +
        "\n";

    private String command = "cfgNetworkAdvisorInstall";

    long wait=-1;

    @Override
    public int doCommand (ITMECommandHelper data)
    {
	try {
		// Get sysadmin username from isdvmi.properties	
		Properties props = new Properties();
		// If the file is missing, the constructor throws, so the command prints the message and
		// returns 81.
		InputStream stream = new FileInputStream("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties");
		props.load(stream);
		// With the null default, an absent key and an empty value both lead to code 110 below.
		String userName = props.getProperty("com.ibm.director.vmi.usr.SysAdmin", null);
		if ((userName == null) || (userName.equals(""))) {
			m_returnCode = 110;
		}
		else {
			// Retrieve sysadmin password
			String userPassword = UserUtilities.getLoggedUserPassword(userName);
			if ((userPassword == null) || (userPassword.equals(""))) {
				m_returnCode = 110;
			}
			else {
				// Run configBrocade.sh script with the sysadmin credentials
				String path = "/opt/ibm/director/itme/apps/networkadvisor12/";
				StringBuilder stdOut = new StringBuilder();
				int retCode  = execScript(stdOut, path+"configBrocade.sh", userName, userPassword);
				// Script output is printed whether or not the script succeeded.
				data.printLine(stdOut.toString());
		
				if(retCode == 0) {
					m_returnCode = 0;
                	        } 
				else { 
					m_returnCode = 110;  
				}
			}
	    	}

	}
	catch(Exception e){
	    data.printLine("Exception occurred: "+e.getLocalizedMessage());
	    m_returnCode = 81;
	}
	return m_returnCode;
    }

    /**
     * Works as in cfgNetworkAdvisorImpl: stdout is gathered into out, stderr is drained and
     * dropped on a second thread, and the exit code is returned once both streams end.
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

    /**
     * doCommand reads no operands or options; its inputs come only from the properties file and
     * the password lookup.
     */
    public int getRequiredOperandCount(){
	return 0;

    }
    public int getRequiredArgCount(){
	return 0;
    }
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
    public String[] getUsage(){
	// Only the help options are declared, which matches a doCommand that reads no options.
	return new String[] { "h|?","help" };
    }
    public void printUsage(ITMECommandHelper helper) {
	try{
 	    helper.printPropertiesResourceString("usage.display."+ command,new String[]{});
	} catch(Exception e) {    
	    helper.printLine("exception :"+e.getLocalizedMessage());
	}
    }
}
