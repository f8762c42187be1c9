/*
 * Backs the dialog shown when a chassis rejects the credentials of a manage request; it collects a
 * new chassis user ID and password and, in centralized mode, a recovery password plus the central
 * account's credentials. The constructor splits '#'-separated chassis UUIDs and display names into
 * parallel lists, and when launched from the manage flow it presets the user ID and loads the
 * central credentials from the security context. buttonClicked dispatches on the clicked
 * component: OK validates the recovery password and the central account, then calls
 * requestAccessWithNewCredentials, while Cancel only closes the dialog.
 * requestAccessWithNewCredentials first warns about CIM subscriptions and then about DHCP on eth0;
 * each warning is shown once per bean, so a later OK click gets past it and starts the manage
 * operation.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.domains.ManageStatusBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.cim.CmmCim;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.portlet.PortletSession;

public class WrongPasswordForRequestAccessBean {

   
    /**
     * Passed as the source class name to the activator's warning, severe and finest log calls.
     */
    private static final String CLASS = WrongPasswordForRequestAccessBean.class.getName();

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Chassis credentials typed into the dialog; they are handed to CmmCim, to the CIM
     * subscription wizard and to the manage call.
     */
    private String userId;
    private String password;
    /**
     * Preset by the constructor when launched from manage, then checked against the LDAP
     * repository and for supervisor rights before a centralized manage.
     */
    private String centralManagedUserId;
    private String centralManagedPassword;
    /**
     * Fixed by the constructor; in centralized mode buttonClicked rejects a chassis user ID equal
     * to it, ignoring case.
     */
    private String recoveryUserId;
    private String recoveryPassword; 
    private String recoveryVerifyPassword;
    /**
     * Filled in the same token order as chassisNamesList, so checkCMMSubscriptions finds a
     * chassis's name at the same index as its UUID.
     */
    private List<String> chassisUUIDList;
    private List<String> chassisNamesList;
    private String frmUUID;
    /**
     * Compared only against the literal strings "true" and "false".
     */
    private String centralized;
    /**
     * Set on the first call to checkCMMSubscriptions, which makes every later call return true
     * without checking.
     */
    private boolean warningShown;
    /**
     * Set when the DHCP warning has been shown, so checkIfDhcpIsOnForEth0 warns only once.
     */
    private boolean eth0dhcpwarningShown;
    /**
     * Held as a string and treated as set only when it equals "true".
     */
    private String launchedFromManage;
    private String ulaPrefix;
    
    public WrongPasswordForRequestAccessBean(String chassisUUID, String frmUUID, 
    		                                 String centralized, String ulaPrefix,
    		                                 String launchedFromManage, String chassisDisplayNames) {
        
        this.recoveryUserId = "RECOVERY_ID";
        this.chassisUUIDList = new ArrayList<String>();
        this.chassisNamesList = new ArrayList<String>();
        this.eth0dhcpwarningShown = false;
        
        parseChassisUUID( chassisUUID );
        parseChassisNames(chassisDisplayNames);
       
        this.frmUUID = frmUUID;
        this.centralized = centralized;
        this.ulaPrefix = ulaPrefix;
        
        this.launchedFromManage = launchedFromManage;
        
        // Only the manage flow presets the chassis user ID and looks up the current
        // security-context user; if none is found, the central credentials stay null and the
        // failure is logged.
        if(launchedFromManage != null && launchedFromManage.equals("true")){
        	userId = "USERID";
        	this.centralManagedUserId = SecurityContext.getCurrent();
        	if(this.centralManagedUserId != null){
        		this.centralManagedPassword = new UserUtilities().getPassword(this.centralManagedUserId);
        	} else {
        		ITMEHomePageActivator.log(Level.SEVERE, "Could not retrieve System Admin User for Centralized Management."); //$NON-NLS-1$
        	}
        }
    }
    
    
    /**
     * StringTokenizer skips empty tokens, so " u1 ## u2 " yields ["u1", "u2"] and an empty string
     * yields an empty list.
     */
    private void parseChassisUUID(String chassisUUID) {

        StringTokenizer st = new StringTokenizer(chassisUUID, "#");
        while( st.hasMoreTokens() ) {
            String tokens = st.nextToken();
            chassisUUIDList.add(tokens.trim());
        }
    }

    /**
     * Names are split on '#', so a literal '#' in a name arrives encoded as _POUND_ and is decoded
     * after splitting, e.g. "Rack_POUND_1# B" gives ["Rack#1", "B"].
     */
    private void parseChassisNames(String chassisNames) {
        
        StringTokenizer st = new StringTokenizer(chassisNames, "#");
        while( st.hasMoreTokens() ) {
            String tokens = st.nextToken();
            
            // Replace _POUND_ with # in the chassis name
            chassisNamesList.add(tokens.replaceAll("_POUND_", "#").trim());
        }
    }

     /**
    * used by the JSF to get the current locale for UI purpose
    * @return Locale - the current locale object for which GUI is displayed in
    */
   public Locale getLocale()
   {
      return ITMEConsoleUtils.getLocale();
   }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    
    public String getCentralManagedUserId() {
        return centralManagedUserId;
    }

    public void setCentralManagedUserId(String userId) {
        this.centralManagedUserId = userId;
    }

    public String getCentralManagedPassword() {
        return centralManagedPassword;
    }

    public void setCentralManagedPassword(String password) {
        this.centralManagedPassword = password;
    }
    
    public String getRecoveryUserId() {
        return recoveryUserId;
    }

    public void setRecoveryUserId(String recoveryUserId) {
        this.recoveryUserId = recoveryUserId;
    }

    public String getRecoveryPassword() {
        return recoveryPassword;
    }

    public void setRecoveryPassword(String recoveryPassword) {
        this.recoveryPassword = recoveryPassword;
    }

    public String getRecoveryVerifyPassword() {
        return recoveryVerifyPassword;
    }

    public void setRecoveryVerifyPassword(String recoveryVerifyPassword) {
        this.recoveryVerifyPassword = recoveryVerifyPassword;
    }

    /**
     * arg1 must be an ActionEvent, whose source component ID picks the action; the method returns
     * null on every path.
     */
    public Object buttonClicked(Object arg1) {

        boolean recoverySuccessful = false;
        
        ActionEvent ae = (ActionEvent) arg1;
        String compID = ae.getComponent().getId();

        if (compID.equals("wrongPasswordOkButton")){  //$NON-NLS-1$
            // The recovery and central-account checks run only for a centralized manage launched
            // from manage; every other OK click goes straight to the retry on the line after this
            // block.
            if(this.centralized.equals("true") && 
               this.launchedFromManage != null && this.launchedFromManage.equals("true")){
            	// The chassis user ID may not be the recovery ID itself.
            	if(this.userId != null && this.userId.equalsIgnoreCase(this.recoveryUserId)){
            		ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1119");
            		return null;
            	}
            	// Both fields empty shows a message and leaves recoverySuccessful false, so the
            	// method returns below without retrying.
            	if(this.recoveryPassword.equals("") && this.recoveryVerifyPassword.equals("")){
            		ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1120");
            	} else if (!this.recoveryPassword.equals(this.recoveryVerifyPassword)){
            		ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1121");
            		this.recoveryPassword = "";
            		this.recoveryVerifyPassword = "";
            	} else {
            		// The length check runs first and the quality check only if it passes; either
            		// failure shows the exception's message localized for the dialog's locale.
            		try {
						PasswordQualityCheck.checkPasswordLength(this.recoveryPassword);
						try {
							PasswordQualityCheck.checkForSecurePassword(null, this.recoveryPassword, null);
							recoverySuccessful = true;
						} catch (UtilsException e) {
                            String rawMessage = e.getLocalizedMessage(getLocale());
                            ITMEConsoleUtils.displayMessageFromText(rawMessage);
						}
					} catch (UtilsException e) {
                        String rawMessage = e.getLocalizedMessage(getLocale());
                        ITMEConsoleUtils.displayMessageFromText(rawMessage);
					}
            	}
            	if(!recoverySuccessful){
                	return null;
                } else {
                	try {
                		/* Verify FSM userid is valid */
						RepositoryConnection connection = new RepositoryConnection("ibmbase", this.centralManagedUserId, this.centralManagedPassword);
						connection.getNewRepositoryContext(true);
						new OpenldapUserRepository(connection);
					} catch (Exception e) {
						ITMEHomePageActivator.warning(CLASS, "buttonClicked", "Invalid Example FSM user ID or password given for centralized management of chassis."); //$NON-NLS-1$
						ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1111");
						return null;
					}
					
					// A false result and an exception both end in the same warning and message.
					try {
						/* Verify FSM userid is supervisor */
						ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
						Password pwObj = new Password(this.centralManagedPassword);
						Boolean result = theConfig.checkIsValidSupervisorUser(this.centralManagedUserId, pwObj);
						if (!result) {
							ITMEHomePageActivator.warning(CLASS, "buttonClicked", "Userid:" + this.centralManagedUserId + " is not a supervisor."); //$NON-NLS-1$
							ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1112");
							return null;
						}
					} catch (Exception e) {
						ITMEHomePageActivator.warning(CLASS, "buttonClicked", "Userid:" + this.centralManagedUserId + " is not a supervisor."); //$NON-NLS-1$
						ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1112");
						return null;
					}
					
                	// Returns at once so the unconditional retry after this block does not run a
                	// second time.
                	requestAccessWithNewCredentials();
                	return null;
                }
            }
            requestAccessWithNewCredentials();
        }
        else if (compID.equals("wrongPasswordCancelButton")){  //$NON-NLS-1$
            cancel();
        }
        
        return null;
    }
    
    // Used to launch the CIM subscription wizard
    private boolean checkCMMSubscriptions(List<String> chassisUUIDs) {
        
        boolean retVal = true;
        
        if (!warningShown) {  
       
            warningShown = true;
            int idx = 0;
            
            for (String ChassisUUID : chassisUUIDs)
            {               
                try
                {
                    CmmCim cmmCimSubscription = new CmmCim(userId, password, ChassisUUID);

                    List cimSubscriberIps = cmmCimSubscription.getCIMSubscriberIPs();
                    
                    /* NOTIFY THE USER IF THEY CAN LAUNCH THE TASK THAT CREATES CIM
                     * SUBSCRIPTIONS. */
                    if (cimSubscriberIps != null && cimSubscriberIps.size() > 0)
                    {
                        // Joins the subscriber IPs with ", ", e.g. ["a", "b"] becomes "a, b".
                        String ipString = "";
                        boolean first = true;
                        for(Iterator iter = cimSubscriberIps.iterator(); iter.hasNext(); )
                        {
                            String ip = (String) iter.next();
                            if( first ) {
                                first = false;
                                ipString += ip;
                            }
                            else {
                                ipString = ipString + ", " + ip;
                            }
                        }
                        // idx advances once per UUID, after the try/catch, so it stays aligned
                        // with chassisNamesList even when a lookup fails.
                        String chassisName = chassisNamesList.get(idx);

            
                        // Display the message box to the user 
                        String message = ITMEConsoleStringFetcher.getString("ID_MESSAGE_1103", getLocale(), ipString, chassisName); //$NON-NLS-1$

                        ActionMessage actionMessage = ActionMessage.createActionMessage(message);
                            
                        String responseButtonLabel = ITMEConsoleStringFetcher.getString( "LAUNCH_SUBSCRIPTION_BUTTON", ITMEConsoleUtils.getLocale() );             
                        ActionMessageResponse response = new ActionMessageResponse("launch_cim_id", responseButtonLabel);            
                            
                        // Final copy of the loop variable so the anonymous listener can capture
                        // this chassis's UUID.
                        final String UUID = ChassisUUID;                                              
                        // Runs only when the user picks the wizard button; it passes the dialog's
                        // current credentials and this chassis's UUID and name to the CIM
                        // subscription task.
                        response.setListener(new ActionListener(){
                                       
                             public void processAction(ActionEvent arg0) throws javax.faces.event.AbortProcessingException 
                             {
                                 //Launch the wizard at this point                     
                                 ITask task = ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.itme.console.CIMSubscription.navigationElement"); //$NON-NLS-1$ 
                                                    
                                 List properties = new ArrayList<Property>();
                                 ITMEHomePageActivator.log(Level.FINE," user:" + userId + " uuid:" + UUID + " Chassis name:" + chassisName );
                                 try
                                 {                     
                                      properties.add(new Property("CHASSIS_USERID", userId));
                                      properties.add(new Property("CHASSIS_PASSWORD", password)); 
                                      properties.add(new Property("CHASSIS_UUID", UUID));   
                                      properties.add(new Property("CHASSIS_NAME", chassisName));              

                                 } 
                                 catch ( ResourceCollectionException e )
                                 {
                                     ITMEHomePageActivator.severe(CLASS,"processAction","Failed to add properties.", e);//$NON-NLS-1$
                                 }
                                 
                                 try {
                                     ITMEConsoleUtils.launchTaskFromConsole(task, null, null, properties);
                                 } catch ( Exception e ) {
                                     ITMEHomePageActivator.severe(CLASS,"processAction","CIM_GUI: " + "Failed to launch.", e);//$NON-NLS-1$ 
                                 }                                                                       
                             }
                        });
                                                                                   
                        // Add the action message response to the action message
                        actionMessage.addMessageResponse(response);
    
                        // Queues the message in the portlet session, creating the session if it
                        // does not exist.
                        ErrorMessageHelper.displayMessage( (PortletSession)FacesContext.getCurrentInstance().getExternalContext().getSession(true), actionMessage);
                        retVal = false;
                                                                      
                    }
                }
                catch (Exception e)
                {
                    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINE))
                    {
                        ITMEHomePageActivator.log(
                            Level.FINE,
                            "ManageStatusBean.checkCMMSubscriptions(): could not determine cim subscriptions, it could be due to bad user/pw ", //$NON-NLS-1$
                            e);
                    }
                }
                idx = idx + 1;
            }
        }
        return retVal;
    }

    /**
     * Returns true only on the first call in centralized mode where the local FRM has DHCP enabled
     * on eth0; later calls, other modes and any exception return false.
     */
    private boolean checkIfDhcpIsOnForEth0() {
        
        boolean retVal = false;

        try {
        
            if (centralized != null)
            {
                if (centralized.equals("true")) {
                    
                  //Need to check if this is already on DHCP and warn user only once.
                  if (!eth0dhcpwarningShown) {
                      LogicalFRM localFrm = ITMEConsoleUtils.getLocalFrm();
                      if ( localFrm.isEth0DhcpEnabled() ) {                          
                          eth0dhcpwarningShown = true;
                              
                          ITMEConsoleUtils.displayMessage( true, "ID_MESSAGE_1118");
                          
                          retVal = true;
                      }
                  }
                }
            }
        } catch (Exception e) {}
        return retVal;
    }

    /**
     * Proceeds only if no subscription warning was shown and no DHCP warning was just shown; the
     * manage flow hands off to ManageStatusBean, and otherwise only the first chassis UUID is
     * managed asynchronously.
     */
    public void requestAccessWithNewCredentials() 
    {
        // check if any CMMs we manage have CIM subscriptions, bring up CIM subscription wizard if so
        if(checkCMMSubscriptions(chassisUUIDList)) {
        	/*
        	 * Stop here if the local FRM has DHCP enabled on eth0; the user
        	 * has just been warned about it.
        	 */

        	if(checkIfDhcpIsOnForEth0()) {
        		return;
        	}

            // Any value other than exactly "false" counts as centralized.
            boolean decentralized = this.centralized.equals("false");
            if(this.launchedFromManage != null && this.launchedFromManage.equals("true")){
            	if(decentralized){
            		// A decentralized manage passes no central or recovery credentials.
            		ManageStatusBean.getInstance().startManageProcess(this.userId, this.password, null, null, null);
            	} else {
            		ManageStatusBean.getInstance().startManageProcess(this.userId, this.password, this.centralManagedUserId, this.centralManagedPassword, this.recoveryPassword);		
            	}
        		// The dialog closes after starting the manage process, whatever that call returns.
        		closeDialog();
        		return;
            } else {
            	IDataService dataService = ITMEHomePageActivator.getDataManagementService();
            	
            	if( ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
            		// Builds the trace text only when FINEST is enabled.
            		ITMEHomePageActivator.finest(CLASS, "requestAccessWithNewCredentials", "Re-attempting a manage for: " + chassisUUIDList.iterator().next() //$NON-NLS-1$
            				+ " by FRM: " + frmUUID + " - New User ID: " + this.userId //$NON-NLS-1$ //$NON-NLS-2$
            				+ " . centralized =" + !decentralized); //$NON-NLS-1$
            	}
            	
            	// Stays null if the Faces context or session lookup throws, and is passed on as
            	// null in that case.
            	PortletSession pSession = null;
            	
            	{
            		try { 
            			FacesContext ctxReference = FacesContext.getCurrentInstance();
            			pSession = (PortletSession) ctxReference.getExternalContext().getSession(true);
            		} catch ( Exception e ) {}
            	}
            	// If the data service is unavailable, no manage is started, but the dialog is
            	// still closed below.
            	if (ITMEConsoleUtils.checkDataServiceAvailable(dataService))
            	{
            		// Asynchronization per chassis
            		ITMEHomePageActivator.getDefault().getListener().chassisRetriesManageOperation(chassisUUIDList.iterator().next());
            		if(decentralized){
            			ITMEConsoleUtils.asynchronizedManage(chassisUUIDList.iterator().next(), frmUUID, 
            					this.userId, this.password, !decentralized, null, null, null, this.ulaPrefix, pSession);
            		} else {
            			ITMEConsoleUtils.asynchronizedManage(chassisUUIDList.iterator().next(), frmUUID, 
                                this.userId, this.password, !decentralized, this.centralManagedUserId,
                                this.centralManagedPassword, this.recoveryPassword, this.ulaPrefix, pSession);
            		}
            	}
            	
            	closeDialog();
            }
        } else if (this.centralized.equals("true")) {
            checkIfDhcpIsOnForEth0();
        }
    }
    
    /**
     * Discards whatever was typed; nothing is managed.
     */
    public void cancel()
    {   
        closeDialog();
    }
    
    
    /**
     * Closes the dialog.
     */
    private void closeDialog()
    {
        // Clears queued display messages before hiding the dialog.
        ITMEConsoleUtils.clearDisplayMessages();
        
        // The navigation GUI service is read from the current thread context under its interface
        // name.
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        guiService.hideDialog();
    }    
}
