/*
 * Reads the CLI caller's locale, fetches the application list from AppParser for it and prints it,
 * returning 0 on success or 81 if anything in that path throws. The help and usage methods print
 * properties resource strings whose keys are built from the command name.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.AppParser;
import com.ibm.itme.apps.common.Application;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Command that prints the short name of each application from AppParser, one per line.
 */
public class lsAppsImpl extends AppsCmdBase
{
    static final String COPYRIGHT= 
	"\n" +
	"\n" +
	"Licensed Materials - Property of Acme Systems, \n" +
	"(C) COPYRIGHT 2012\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n" +
        "\n" +
        "\n";

    static final String CLASS = lsAppsImpl.class.getName();
    /**
     * Forms the resource keys used by the help methods, for example "manpage.lsApps.header.main"
     * and "usage.display.lsApps".
     */
    private String command = "lsApps";


    long wait=-1;

    @Override
    public int doCommand (ITMECommandHelper data)
    {
	//Assume success  

	m_returnCode = 0;
	// Setting 0 above means a normal finish returns 0; only the catch below changes it.
	try{
            CLIContext cliContext = data.getCliContext();
	    // The locale of the CLI context is passed on, so what getApplications returns may vary
	    // with the caller's locale.
	    ArrayList<Application> appList = AppParser.getApplications(cliContext.getLocale());
	    Iterator<Application> appIter = appList.iterator();
	    // An empty list prints nothing and still returns 0.
	    while (appIter.hasNext()) {
		Application app = appIter.next();
		data.printLine(app.getShortName());
	    }
	    m_returnCode = 0;
	}catch(Exception e){
	    // Any exception ends the listing at that point, so names already printed stay on screen
	    // before this message and the 81 return code.
	    data.printLine("Exception occurred: "+e.getLocalizedMessage());
	    m_returnCode = 81;
	}
	return m_returnCode;
    }
    /**
     * Needs no operands or arguments; getUsage lists only the help options.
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
	    // The five sections print in this order; if one throws, the rest are skipped and only the
	    // exception line follows.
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
 	    // Short help and printUsage print the same "usage.display.lsApps" resource.
 	    helper.printPropertiesResourceString("usage.display."+ command,new String[]{});
	}catch(Exception e){
	    helper.printLine("exception :"+e.getLocalizedMessage());
	}
    }
    public String[] getUsage(){
	// Only the help options are accepted, as "h|?" and "help".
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
