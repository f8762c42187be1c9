/*
 * Lets the user view and change the system locale by running shell commands. The constructor reads
 * the current locale from the system language config and the supported ones from a configuration
 * listing, builds the selection list with the current locale first, and records it in a language
 * file. applyLocale then runs the change command for a differing selection, rewrites the file on
 * success and flags the browser to close. runCommand is the single path for all commands and turns
 * a command failure into null, which every caller checks.
 */
package com.ibm.vmi.setupwizard.common;

import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import pagecode.PageCodeBase;

/**
 * LocaleManagementBean.java
 */
public class LocaleManagementBean {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
    private static final String CLASSNAME = LocaleManagementBean.class.getName();
	
    /**
     * Defaults to en_US and keeps that value when reading the system config fails, exits nonzero
     * or yields no output.
     */
    private String cur_Locale = "en_US";
    private String selectedLocale = "";
    private ArrayList<String> supportedLocales = new ArrayList<String>();
    /**
     * Set to "close" by applyLocale; the page reads it through getCloseBrowserValue.
     */
    private String m_close_browser_value = "";
    private List<SelectItem> localeList = new ArrayList<SelectItem>();
    private final static String NEW_LANG_FILE_NAME = "/opt/ibm/director/vmi/data/language";
	
	final static Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");

    public LocaleManagementBean() {
        // Loading the current locale must come first, because it is added to the list first and
        // supported entries equal to it are skipped; with supported [en_US, fr_FR] and current
        // en_US the list becomes en_US, fr_FR.
        loadCurrentLocale();
        loadSupportedLocale();
        selectedLocale = cur_Locale;
        SelectItem curritem = new SelectItem();
        curritem.setLabel(cur_Locale);
        curritem.setValue(cur_Locale);
        localeList.add(curritem);
        if(supportedLocales !=null){
	        for(int i = 0; i < supportedLocales.size(); i++){
	        	SelectItem item = new SelectItem();
	        	item.setLabel(supportedLocales.get(i));
	        	item.setValue(supportedLocales.get(i));
	        	if(!(localeList.contains(item)) && !(supportedLocales.get(i).equals(cur_Locale))){
	        		localeList.add(item);
	        	}
	        }
        }
        // The current locale is written to the language file on every construction, even when
        // nothing has changed.
        writeLangFile(cur_Locale);
    }
    private void loadCurrentLocale(){
        // Takes the text between the double quotes on the RC_LANG= line; the output is trimmed so
        // the trailing newline is dropped.
        String[] parms = {"/bin/bash", "-c", "/bin/cat /etc/sysconfig/language | grep \"RC_LANG=\" | cut -f2 -d \'\"\'"};
        CommandResult cmdResult = runCommand(parms);
        if(cmdResult !=null && cmdResult.getExitValue()==0) {
        	String output = cmdResult.getStdOut();
        	if(output !=null) {
        		cur_Locale = output.trim();
        	}
        }
    }
    private void loadSupportedLocale(){
        String[] parms = {"/usr/smrshbin/lsconfig", "-L"};
        CommandResult cmdResult = runCommand(parms);
        if(cmdResult !=null && cmdResult.getExitValue()==0) {
        	String output = cmdResult.getStdOut();
        	int index = -1;
        	// Everything after the 8-character marker "locales=" is split on newlines; for example
        	// "locales=en_US\nfr_FR" finds the newline at 5, adds en_US, keeps "fr_FR" and adds it
        	// after the loop.
        	if(output !=null && ((index = output.indexOf("locales=")) !=-1)) {
        		String locales = output.substring(index+8);
        		int indexOfChar = -1;
        		while(locales != null && ((indexOfChar = locales.indexOf("\n")) !=-1)) {
        			String locale = locales.substring(0, indexOfChar);
        			supportedLocales.add(locale);
        			// A newline as the last character ends parsing with null, so no empty trailing
        			// entry is added.
        			if(indexOfChar !=locales.length()-1) {
        				locales = locales.substring(indexOfChar+1);
        			} else locales = null;
        		}
        		// Adds the final segment that has no newline after it.
        		if(locales != null) supportedLocales.add(locales);
        	}
        }    	
    }
    
    private CommandResult runCommand(String[] parms) {
		final String METHOD = new String("runCommand");
		String cmd = "";
		CommandResult cmdResult = null;
    	try {
    		cmdResult =  Command.exec(parms);
    		for(int index=0; index < parms.length; index++)
    			cmd += parms[index]+" ";
		}catch(CommandException e){
			if(m_logger.isLoggable(Level.SEVERE))
				m_logger.logp(Level.SEVERE, CLASSNAME, METHOD, e.getMessage());
			return null;
		}
    	return cmdResult;
    }
    
    public String getCloseBrowserValue() {
        return m_close_browser_value;
    }

    public void setCloseBrowserValue(String val) {
    	m_close_browser_value = val;
    }    
    
    public String getHiddenCloseBrowserClientID() {
    	// Finds the component with id closeBrowser from the view root and returns its client id;
    	// this needs a current FacesContext.
    	return PageCodeBase.findComponentInRoot("closeBrowser").getClientId(FacesContext.getCurrentInstance());
    }
    
    public String getCurrentLocale() {
        return cur_Locale;
    }

    public void setCurrentLocale(String cur_Locale) {
        this.cur_Locale = cur_Locale;
    }
    
    public String applyLocale() {
    	// No command runs when the selection matches the current locale, but the browser is still
    	// flagged to close.
    	if(!(selectedLocale.equals(cur_Locale))){
            String[] parms = {"/usr/smrshbin/chconfig", "-l", selectedLocale};
            CommandResult result = runCommand(parms);    	
    		if(result !=null && result !=null && result.getExitValue()==0) {
    			writeLangFile(selectedLocale);
    		}
    	}
        m_close_browser_value = "close";
        return null;
    }
    
    /**
     * Deletes an existing file, or creates missing parent directories and the file, then writes
     * the locale as the whole content; FileWriter creates the file again after a delete, and
     * failures are only logged.
     */
    private void writeLangFile(String newLocale) {
    	BufferedWriter out = null; 
    	String filename = NEW_LANG_FILE_NAME;
	    try {	    	
	    	boolean success = false;
	    	File file = new File(filename);    
	    	if(file.exists()){
	    		m_logger.log(Level.INFO, "deleting properties file: "+filename);	    		
	    		success = file.delete();
	    		if(!success){    	          
	    			m_logger.log(Level.SEVERE, "Failed to delete properties file: "+filename);
	    		} 
	    	}else{
	    		File dir = file.getParentFile();
	    		if(dir!=null && !dir.exists()){
	    			dir.mkdirs();
	    		}
	    		success = file.createNewFile();
	    		if(success){
	    			m_logger.log(Level.INFO, "Successfully created the properties file: "+filename);
	    		}else{
	    			m_logger.log(Level.INFO, "Failed to create the properties file: "+filename);
	    		}
	    	}	    	
	    	out = new BufferedWriter(new FileWriter(file));
	    	out.write(newLocale);
	    	out.close();	        	        	    	  

	    } catch (Exception exc) {	    	
	    	if(m_logger.isLoggable(Level.SEVERE)){
	    		m_logger.log(Level.SEVERE, "Exception writing properties file: " + exc.toString());
	    	} 
	    }finally{
		   // Closing is attempted again here so the writer is released when write throws before
		   // the close above.
		   if(out!=null){
		    	try{
		    		out.close();
		    	}catch(IOException exc){
		    		if(m_logger.isLoggable(Level.SEVERE)){
		    			m_logger.log(Level.SEVERE, "Exception writing properties file: " + exc.toString());
		    		} 
		    	}
		    }    			    	
	    }
	}
    
    public void cancelLocaleSetting() {
		return;
	}
    public List<SelectItem> getLocaleList() {
        return localeList;
    }
    
	public String getSelectedLocale() {
		return selectedLocale;
	}
	public void setSelectedLocale(String selectedLocale) {
		this.selectedLocale = selectedLocale;
	}
	public void setLocaleList(List<SelectItem> localeList) {
		this.localeList = localeList;
	}    
}
