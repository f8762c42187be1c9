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
import java.text.MessageFormat;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * JSF backing bean for the standby node page. It builds the text shown on that page, runs restart,
 * shutdown or switchover, and redirects clients to the active node's console.
 */
public class StandbyBean {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
		+ "(C) COPYRIGHT 2010, 2012\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	protected Locale m_locale;
	protected String errorMessage;

	/**
	 * Exit code of the switchover command that is reported to the user as disks not synchronized.
	 * Every other non-zero code gets the generic operation error.
	 */
	private static final int RC_NOT_SYNCHRONIZED = 161;

	protected static final String SWITCHOVER_VALUE = "switchover";
	protected static final String RESTART_VALUE = "restart";
	protected static final String SHUTDOWN_VALUE = "shutdown";

	protected static final String SWITCHOVER_COMMAND = "/opt/ibm/director/ha/bin/smha --failover";
	protected static final String RESTART_COMMAND = "/usr/smrshbin/smshutdown -t now -r";
	protected static final String SHUTDOWN_COMMAND = "/usr/smrshbin/smshutdown -t now";
	
    /**
     * Placeholder 0 takes the host. IPv6 literals must already be bracketed, as activeLinkClicked
     * does.
     */
    protected static final String DIRECTOR_URL = "https://{0}:8422/ibm/console";			

	
	private HAUtilities haUtils;
	
	private static final String CLASS = StandbyBean.class.getName();

	/**
	 * Restart is the default. Any value other than restart or shutdown, including switchover or an
	 * unknown string, runs the switchover command in okAction.
	 */
	protected String selectedOption = RESTART_VALUE;

	/**
	 * Default ctor
	 */
	public StandbyBean() {
		haUtils = new HAUtilities();
	}

	/**
	 * get the sysadmin userid
	 * 
	 * @return the sysadmin userid, if we could not get the value, 'USERID' is returned
	 */
	public String getSysadminUser() {
		try {
			ReadPropertiesFile propsFile = new ReadPropertiesFile(
					LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");
			
			// The key's value is returned as is; only an IOException gives the USERID fallback.
			String adminID = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
			StandbyActivator.log( Level.FINE, "syadminuser=" + adminID);
			return adminID;
		} catch (IOException ex) {
			StandbyActivator.log(Level.SEVERE, "Could not determine sysadmin user", ex );
		}
		
		return "USERID";
	}

	/**
	 * @return a string to be displayed on the backup director. simple explanation, contains the host name
	 */
	public String getBriefExplanation() {
		// The host name is looked up on every call, so each page render resolves it again.
		return StandbyStringFetcher.getString("BRIEF_EXPLANATION", getLocale(), getHostname());
	}

	/**
	 * @return The first step instructions, contains the IP address of the active node.
	 */
	public String getStepOne() {
		return StandbyStringFetcher.getString("SWITCH_STEP_ONE", getLocale(), getFloatIPAddress());
	}

	protected String getFloatIPAddress() {
		String clientAddr = getClientAddress();
		
		String floatingIP = haUtils.getFSMIPForClientSession( clientAddr );
		
		if (StandbyActivator.getLogger().isLoggable( Level.FINE)) StandbyActivator.fine( "Floating IP: " + floatingIP );
		return floatingIP;
	}
	
	
	protected String getHostname() {
		if (StandbyActivator.getLogger().isLoggable( Level.FINER )) StandbyActivator.entering( CLASS, "getHostname"); 
		
		try {
			InetAddress localHost = getLocalHostInetAddress();
			String retValue = localHost.getCanonicalHostName();
			
			// This exit record is written without the isLoggable check used for the matching
			// entry.
			StandbyActivator.exiting( CLASS, "getHostname", retValue );
			return retValue;
		} catch (UnknownHostException ex) {
			StandbyActivator.log( Level.SEVERE, "Could not determine hostname", ex );
		}
		
		if (StandbyActivator.getLogger().isLoggable( Level.FINER )) 
			StandbyActivator.exiting( CLASS, "getHostname"); 
		
		// Falls back to a localized generic word when the local host cannot be resolved.
		return StandbyStringFetcher.getString( "SYSTEM", getLocale() );
	}

	protected InetAddress getLocalHostInetAddress() throws UnknownHostException {
		// Separate method to allow unit tests to override
		return InetAddress.getLocalHost();
	}

	/**
	 * Runs the command for the selected option and waits for it to exit. It returns the empty
	 * string in every case where the command runs, and null only when the runtime is missing or
	 * the run fails with an exception.
	 */
	public String okAction()
	{
		if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))
			StandbyActivator.entering(CLASS, "okAction" );	

		String commandToExecute = "";
		String translatedOperation = "";

		if ( selectedOption.equals( RESTART_VALUE ))
		{
			commandToExecute = RESTART_COMMAND;
			translatedOperation = StandbyStringFetcher.getString("RESTART_OP", getLocale());
		}
		else if ( selectedOption.equals( SHUTDOWN_VALUE ))
		{
			commandToExecute = SHUTDOWN_COMMAND;
			translatedOperation = StandbyStringFetcher.getString("SHUTDOWN_OP", getLocale());
		}
		else
		{
			commandToExecute = SWITCHOVER_COMMAND;			
			translatedOperation = StandbyStringFetcher.getString("SWITCHOVER_OP", getLocale());
		}

		try
		{
			// Run the selected command
			Runtime runtime = getRuntime();
			
			if (runtime == null)
			{
				StandbyActivator.log( Level.SEVERE, "Runtime is null!");
				return null;
			}
			else
			{
				// exec splits the command on whitespace; no shell is involved.
				Process process = runtime.exec( commandToExecute );
				InputStream is = process.getInputStream();
				
				// Log the command output
				
				InputStreamReader reader = new InputStreamReader( is );
				BufferedReader bir = getBufferedReader( reader );
				
				// stdout is drained before waitFor so a full pipe buffer cannot block the child.
				// stderr is not read.
				String line = bir.readLine();
				
				while ( line != null )
				{
					if (StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine( line );
					
					line = bir.readLine();
				}
				
				// Now wait for process to finish
				int rc = process.waitFor();
				
				if (StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine( "RC = " + rc );
				
				if ( rc == RC_NOT_SYNCHRONIZED )
				{
					if (StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine( "Disks not synchronized" );
					
					// drop out, log an error and return to the same page
					errorMessage = StandbyStringFetcher.getString("ERROR_NOT_SYNCHRONIZED", getLocale() );
					if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))
						StandbyActivator.exiting(CLASS, "okAction" );	

					// errorMessage is set here, and the empty outcome keeps the user on the page,
					// where it is shown.
					return "";
				}
				
				if ( rc != 0 )
				{
					if (StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine( "ERROR!!!!!!!!" );
					
					// drop out, log an error and return to the same page
					errorMessage =  StandbyStringFetcher.getString("ERROR_DURING_OPERATION", getLocale(), translatedOperation, rc );
					if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))
						StandbyActivator.exiting(CLASS, "okAction" );	

					return "";
				}
				
				// Issue the logout command, and return to logon page
				logout();
				if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))
					StandbyActivator.exiting(CLASS, "okAction" );	

				return "";
			}		
		}
		catch ( IOException ex )
		{
			StandbyActivator.log( Level.SEVERE, "IOException running failover command", ex );
		}
		catch ( InterruptedException ex )
		{
			StandbyActivator.log(  Level.SEVERE, "Process interrupted", ex );
		}
		
		if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))
			StandbyActivator.exiting(CLASS, "okAction" );

		// If we get here, let's cause a page reload
		return null;
	}	
	
	/**
	 * Get method to retrieve an error message. 
	 * If no error message is returned from an operation a blank string is returned.
	 * 
	 * @return String  An error message.
	 */
	
	public String getErrorMessage() {
		// errorMessage is never cleared, so an earlier failure keeps showing after a later
		// success.
		if (errorMessage == null)
			return "";
		else
			return errorMessage;
	}
	
	/**
	 * Invalidates the session and redirects to the logon page.
	 */
    public void logout()
    {
		if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))
		StandbyActivator.entering( CLASS, "logout" );
				
        // Issue a logout command
    	HttpServletRequest request =
            (HttpServletRequest) getFacesContext().getExternalContext().getRequest();
        // The session is invalidated before the redirect, so the response no longer belongs to a
        // live session.
        request.getSession().invalidate();
        HttpServletResponse response =  (HttpServletResponse) getFacesContext().getExternalContext().getResponse();
        try
        {
            response.sendRedirect( "logon.jsp" );
        }
        catch (IOException e)
        {
    		StandbyActivator.log( Level.SEVERE, "Error redirecting to login page", e );
    		if ( StandbyActivator.getLogger().isLoggable( Level.FINER ))   		
    			StandbyActivator.exiting(CLASS, "logout" );
            return;
        }
    }
    
    
    public String getSelectedOption()
	{
		if ( StandbyActivator.getLogger().isLoggable( Level.FINE))
			StandbyActivator.fine( "getSelectedOption() = " + selectedOption );
		return selectedOption;
	}
	
	public void selectedOptionChanged( ValueChangeEvent event )
	{
		if ( StandbyActivator.getLogger().isLoggable( Level.FINE))
			StandbyActivator.fine( "selectedOptionChanged() = " + event.getNewValue());
		// Non-String values are ignored and the previous option is kept.
		if ( event.getNewValue() instanceof String )
		{
			selectedOption = (String ) event.getNewValue();			
		}
	}

	public void setSelectedOption( String option )
	{
		if ( StandbyActivator.getLogger().isLoggable( Level.FINE))
			StandbyActivator.getLogger().fine( "setSelectedOption() = " + option );
		
		this.selectedOption = option;
	}

	public boolean isSwitchOverSelected()
	{
		// Throws NullPointerException if setSelectedOption was given null.
		return selectedOption.equals( SWITCHOVER_VALUE );
	}
	
	public boolean isRestartSelected()
	{
		return selectedOption.equals( RESTART_VALUE );
	}

	public boolean isShutdownSelected()
	{
		return selectedOption.equals( SHUTDOWN_VALUE );
	}
	
	/**
	 * Handler for when the user clicks on the link to the web console (active node).
	 * Looks up the correct floating IP to use, and redirects the session to that IP.
	 */
	public void activeLinkClicked()
	{
		if (StandbyActivator.getLogger().isLoggable( Level.FINER)) 
			StandbyActivator.entering( CLASS, "activeLinkClicked" );
		
		String clientAddr = getClientAddress();
		String addrToUse = haUtils.getFSMIPForClientSession( clientAddr );
		
		if ( addrToUse.contains( ":" ))
		{
			addrToUse = "[" + addrToUse + "]"; 
		}
		
		// Redirect to the web console on the floating IP
		HttpServletResponse response =  (HttpServletResponse) getFacesContext().getExternalContext().getResponse();
		try
		{
			String url = MessageFormat.format( DIRECTOR_URL, addrToUse );
			if ( StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine( "URL to redirect to: " + url );
			response.sendRedirect( url );
		}
		catch ( IOException e )
		{
			StandbyActivator.log( Level.SEVERE, "Error redirecting to active node", e );
		}
	}

	private String getClientAddress()
	{
		FacesContext context = getFacesContext();
		HttpServletRequest request =
	    (HttpServletRequest) context.getExternalContext().getRequest();
	        
		String clientAddr = request.getRemoteAddr();
		if ( StandbyActivator.getLogger().isLoggable( Level.FINE))
			StandbyActivator.fine( "Client IP address: " + clientAddr );
		return clientAddr;
	}

	// Methods that could override in unit tests
	
	/**
	 * @return The locale set on this bean, else the locale of the current view root.
	 */
	protected Locale getLocale() {
		// m_locale is never assigned here, so the view root's locale is used whenever a faces
		// context and view root exist; otherwise null is returned.
		if (m_locale == null && getFacesContext() != null && getFacesContext().getViewRoot() != null) {
			return getFacesContext().getViewRoot().getLocale();
		}
		return ( m_locale );
	}
	
	protected FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}
	
	/**
	 * Kept as a separate method so tests can substitute the runtime; okAction treats a null result
	 * as an error.
	 */
	protected Runtime getRuntime() {
		return Runtime.getRuntime();
	}

	protected BufferedReader getBufferedReader(InputStreamReader reader) {
		return new BufferedReader( reader );
	}

}
