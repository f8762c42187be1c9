/*
 * Backs a JSF page that lets a user restart, shut down or switch over the host, and builds the
 * page's localized texts from the local host name and address. The radio panel sets selectedOption
 * through setSelectedOption or selectedOptionChanged; okAction maps it to an operating-system
 * command, runs it, drains its output, and then either stores a localized errorMessage, read by
 * the page through getErrorMessage, or calls logout to end the session. The protected get...
 * factory methods wrap static platform calls, so a subclass can replace them.
 */
package com.ibm.itme.standby.bean;

import com.ibm.itme.standby.StandbyActivator;
import com.ibm.itme.standby.util.StandbyStringFetcher;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.ldap.LdapConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Bean backing the standby page
 * 
 */
public class StandbyBean {

	//
	// Copyright section
	//
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n"
			+ "\n";

	protected Locale m_locale;
	
	protected String errorMessage;
	
	/**
	 * Exit code that okAction reports as disks not being synchronized, with its own message
	 * instead of the generic error.
	 */
	private static final int RC_NOT_SYNCHRONIZED = 161;
	
	protected static final String SWITCHOVER_VALUE = "switchover";
	
	protected static final String RESTART_VALUE = "restart";
	
	protected static final String SHUTDOWN_VALUE = "shutdown";
	
	/**
	 * Each command goes whole to Runtime.exec, which splits it on whitespace, so no single
	 * argument may contain a space.
	 */
	protected static final String SWITCHOVER_COMMAND = "/opt/ibm/director/ha/bin/smha --failover";
	
	protected static final String RESTART_COMMAND = "/usr/smrshbin/smshutdown -t now -r";
	
	protected static final String SHUTDOWN_COMMAND = "/usr/smrshbin/smshutdown -t now";

	/** Class name for logging purposes */
	private static final String CLASS = StandbyBean.class.getName();
	
	/**
	 * Default constructor
	 */
	public StandbyBean() {
	}
	
	/**
	 * Returns the String identifying the sysadmin user.
	 * @return String
	 */
	public String getSysadminUser() {
		// A failure to read the properties file is logged and yields an empty string.
		try {
			
			ReadPropertiesFile propsFile = 
				new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");
			
			String adminID = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
			StandbyActivator.log(Level.FINE, "syadminuser="+adminID);
			return adminID;
		}
		catch (IOException ex) {
			StandbyActivator.log(Level.SEVERE, "Could not determine sysadmin user", ex);
		}
		return "";
	}
	
	/**
	 * Obtains the explaination string
	 * @return String
	 */
	public String getBriefExplaination() {
		// The host name fills placeholder {0} of the BRIEF_EXPLAINATION text.
		return StandbyStringFetcher.getString("BRIEF_EXPLAINATION", getLocale(), getHostname());
	}
	
	/**
	 * Retrieves the appropriate step two translation
	 * @return String
	 */
	public String getStepTwo() {
		// The host name fills {0} and the local host address fills {1}.
		return StandbyStringFetcher.getString("SWITCH_STEP_TWO",
				getLocale(),getHostname(), getFloatIPAddress());
	}
	
	protected Locale getLocale() {
		// A set m_locale wins; otherwise the view root's locale is used when a FacesContext and
		// view root exist, and with neither the result is null.
		if(m_locale == null  && getFacesContext() != null && getFacesContext().getViewRoot() != null)
			return getFacesContext().getViewRoot().getLocale();
		return m_locale;
	}
	
	protected FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}
	
	protected String getFloatIPAddress() {
		// Returns the local host's textual address; on lookup failure it logs and returns an empty
		// string, so the message still formats.
		StandbyActivator.entering(CLASS, "getFloatIPAddress");
		try {
			InetAddress localHost = getLocalHostInetAddress();
			String retValue = localHost.getHostAddress();
			StandbyActivator.exiting(CLASS, "getFloatIPAddress", retValue);
			return retValue;
		} catch (UnknownHostException ex) {
			StandbyActivator.log(Level.SEVERE, "Could not determine float IP address", ex);
			StandbyActivator.exiting(CLASS, "getFloatIPAddress", "");
			return "";
		}
		
		
	}
	
	/**
	 * Helper method that retrieves this system's hostname
	 * @return String
	 */
	protected String getHostname() {
		StandbyActivator.entering(CLASS, "getHostname");
		try {
			InetAddress localHost = getLocalHostInetAddress();
			// getCanonicalHostName does a reverse lookup and gives the fully qualified name, or
			// the address text when no name can be found.
			String retValue = localHost.getCanonicalHostName();
			StandbyActivator.exiting(CLASS, "getHostname", retValue);
			return retValue;
		} catch (UnknownHostException ex) {
			StandbyActivator.log(Level.SEVERE, "Could not determine hostname", ex);
		}
		StandbyActivator.exiting(CLASS, "getHostname");
		// When the local host can't be resolved, the localized "System" text takes the place of
		// the host name.
		return StandbyStringFetcher.getString("SYSTEM", getLocale());
	}
	
	/**
	 * Overridable in a subclass to supply a different local host address.
	 */
	protected InetAddress getLocalHostInetAddress() throws UnknownHostException {
		return InetAddress.getLocalHost();
	}
	
	protected Runtime getRuntime() {
		return Runtime.getRuntime();
	}
	
	protected BufferedReader getBufferedReader(InputStreamReader reader) {
		return new BufferedReader(reader);
	}
	
	/**
	 * Executes the standby OK action. 
	 */
	public String okAction() {
		StandbyActivator.entering(CLASS, "okAction");
		String commandToExecute = "";
		String translatedOperation = "";
		// Restart and shutdown must match exactly; any other value, "switchover" or an unexpected
		// string alike, runs the switchover command. The translated name is chosen here so an
		// error message can name the operation.
		if(selectedOption.equals(RESTART_VALUE)) {
			commandToExecute = RESTART_COMMAND;
			translatedOperation = StandbyStringFetcher.getString("RESTART_OP", getLocale());
		}else if(selectedOption.equals(SHUTDOWN_VALUE)) {
			commandToExecute = SHUTDOWN_COMMAND;
			translatedOperation = StandbyStringFetcher.getString("SHUTDOWN_OP", getLocale());
		}else{
			commandToExecute = SWITCHOVER_COMMAND;
			translatedOperation = StandbyStringFetcher.getString("SWITCHOVER_OP", getLocale());
		} 
			
		try{
			Runtime runtime = getRuntime();
			// With no runtime, no command runs and null is returned.
			if(runtime == null) {
				StandbyActivator.log(Level.SEVERE, "Runtime is null!");
				return null;
			}
			
			Process process = runtime.exec(commandToExecute);
			InputStream is = process.getInputStream();
			InputStreamReader reader = new InputStreamReader(is);
			
			BufferedReader bir = getBufferedReader(reader);
			// Standard output is read to its end before waitFor, so the child cannot block on a
			// full pipe; each line is logged at FINER.
			String line = bir.readLine();
			while(line != null) {
				StandbyActivator.finer(line);
				line = bir.readLine();
			}
			
			int rc = process.waitFor();
			StandbyActivator.finer("RC = "+rc);
			// Checked before the generic non-zero test, so this code gets the synchronization
			// message and not the generic error.
			if(rc == RC_NOT_SYNCHRONIZED) {
				StandbyActivator.finer("Disks not synchronized");
				errorMessage = StandbyStringFetcher.getString("ERROR_NOT_SYNCHRONIZED", getLocale());
				StandbyActivator.exiting(CLASS, "okAction");
				return "";
			}
			
			if(rc != 0) {
				StandbyActivator.finer("ERROR!!!!!!!!");
				// For example, a restart that exits with 2 stores "Error: The operation, Restart,
				// was not successful. Error code: 2" under the default texts.
				errorMessage = StandbyStringFetcher.getString("ERROR_DURING_OPERATION", getLocale(), 
						translatedOperation, Integer.valueOf(rc));
				
				StandbyActivator.exiting(CLASS, "okAction");
				return "";
			}
			
			// Only exit code 0 reaches here, ending the session and redirecting to the logon page.
			logout();
			StandbyActivator.exiting(CLASS, "okAction");
			return "";
				
		} catch(IOException ex) {
			StandbyActivator.log(Level.SEVERE, "IOException running failover command", ex);
		} catch(InterruptedException ex) {
			StandbyActivator.log(Level.SEVERE, "Process interrupted", ex);
		}
		
		// Reached only after exec, reading or waitFor throws; errorMessage is left as it was.
		StandbyActivator.exiting(CLASS, "okAction");
		return null;
	}
	
	/**
	 * Retrieves current error message
	 * @return String
	 */
	public String getErrorMessage() {
		// A null message becomes an empty string, so the page renders nothing.
		return errorMessage == null ? "" : errorMessage;
	}
	
	/**
	 * Invalidates the session and sends the user back to the logon.jsp page. 
	 */
	public void logout() {
		StandbyActivator.entering(CLASS, "logout");
		HttpServletRequest request = (HttpServletRequest) getFacesContext().getExternalContext().getRequest();
		// The session is invalidated before the redirect so the next request arrives without it;
		// "logon.jsp" is relative and is resolved against the current request URL.
		request.getSession().invalidate();
		HttpServletResponse response = (HttpServletResponse)getFacesContext().getExternalContext().getResponse();
		try{
			response.sendRedirect("logon.jsp");
		}catch(IOException e) {
			StandbyActivator.log(Level.SEVERE, "Error redirecting to login page", e);
		}
		StandbyActivator.exiting(CLASS, "logout");
	}
	
	/* 
	 * Begin stuff for the options radio selection panel
	 */
	
	protected String selectedOption = RESTART_VALUE;
	
	public String getSelectedOption() {
		StandbyActivator.finer("getSelectedOption() = "+selectedOption);
		return selectedOption;
	}
	
	public void selectedOptionChanged(ValueChangeEvent event) {
		StandbyActivator.finer("selectedOptionChanged() = "+event.getNewValue());
		// Non-String values, null included, are ignored and the previous choice stays.
		if( event.getNewValue() instanceof String){
			selectedOption = (String)event.getNewValue();
		}
	}
	
	public void setSelectedOption(String option) {
		StandbyActivator.getLogger().finer("setSelectedOption() = "+option);
		// Unlike the listener, this stores any value, null included.
		selectedOption = option;
	}
	
	/**
	 * These tests compare against the same constants that okAction uses, so at most one of them is
	 * true.
	 */
	public boolean isSwitchOverSelected() {
		return selectedOption.equals(SWITCHOVER_VALUE);
	}
	
	public boolean isRestartSelected() {
		return selectedOption.equals(RESTART_VALUE);
	}
	
	public boolean isShutdownSelected() {
		return selectedOption.equals(SHUTDOWN_VALUE);
	}
}
