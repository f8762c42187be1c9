/*
 * Runs a multi-page wizard that changes the console's LDAP directory settings and, when a managed
 * chassis exists, the chassis (CMM) client configuration too. The constructor loads the title and
 * page set, then resetWizard registers the steps and may skip the welcome page. finish reads every
 * page bean, builds an LdapDirectory, adds SSL store passwords, and then either resets to defaults
 * or switches to the remote directory and fills and sends a ChassisClientConfig. On success it
 * starts the shutdown task with a restart property and closes the page. An ItmeSysMgmtException
 * instead opens a dialog whose OK button runs the same restart through completeLdapConfigWizard.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardServersPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean;
import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.impl.CertificateService;
import com.ibm.itme.sysmgmt.clientconfig.ChassisClientConfig;
import com.ibm.itme.sysmgmt.common.ItmeSysMgmtException;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * This is the state machine that controls the Change LDAP Configuration wizard.
 * The values keyed in on the wizard pages are held in the individual page beans.  When the Finish button
 * is pressed, all the information that has been keyed into the different pages is set into the LDAP directory.
 * Method tracing is woven in by the ConsoleTrace aspect.
 */
public class LdapConfigWizardStateMachine extends AbstractWizardStateMachine
{
	/**
	 * Built once in the constructor and handed to m_stepsModel by reset, so it must be assigned
	 * before reset can run.
	 */
	private LdapConfigWizardPageSet m_steps;
	/**
	 * Localized once at construction with the locale current then; getWizardTitle returns this
	 * cached value.
	 */
	private String m_title;

	/**
	 * Used only as the source tag in the finest trace calls.
	 */
	private static final String CLASS = LdapConfigWizardStateMachine.class
			.getName();

	public LdapConfigWizardStateMachine()
	{
		m_title = ITMEConsoleStringFetcher.getString(
				"LDAP_CONFIGURATION_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
		// Assigned before the resetWizard call below, because reset passes m_steps to addSteps and
		// would otherwise pass null.
		m_steps = new LdapConfigWizardPageSet();
		
		
		// resetWizard will add the POJOs to the step model through reset
		resetWizard();
	}

	/**
	 * This method finish is called to retrieve information from each of the different LDAP wizard pages
	 * and apply it.  The directory is set first (reset to FRM defaults for Internal, switched to the remote
	 * directory otherwise).  For a remote directory with a managed chassis, the CMM configuration
	 * (External, Internal or Local) is sent as well.  On success a console restart is requested.
	 */
    protected boolean finish() 
    {
    	// Every return path in finish sets this to true, failures included; errors reach the user
    	// as messages, not through the return value.
    	boolean exitValue = true;
    	
    	// set up the page beans 
        LdapConfigWizardTypePageBean typeInstance = LdapConfigWizardTypePageBean.getInstance();
   		// Each page bean comes from getInstance, so the values read below are whatever those pages
   		// last stored.
   		LdapConfigWizardDNPageBean dnInstance = LdapConfigWizardDNPageBean.getInstance();
       	LdapConfigWizardFiltersPageBean filtersInstance = LdapConfigWizardFiltersPageBean.getInstance();
       	LdapConfigWizardSSLPageBean sslInstance = LdapConfigWizardSSLPageBean.getInstance();
       	LdapConfigWizardCMMPageBean cmmInstance = LdapConfigWizardCMMPageBean.getInstance();
       	
       	// CMM configuration page beans
       	CmmLdapConfigWizardUAPageBean cmmUaInstance = CmmLdapConfigWizardUAPageBean.getInstance();
       	CmmLdapConfigWizardServersPageBean cmmServersInstance = CmmLdapConfigWizardServersPageBean.getInstance();
       	CmmLdapConfigWizardCAPageBean cmmCaInstance = CmmLdapConfigWizardCAPageBean.getInstance();
       	
       	// Stays null unless the chassis servers page selects PreConfigured.
       	String [][] serPortArray = null;
       	
       	// Read all the pages and set them into variables and pass the variables into the LDAP directory instance
       	String hostName = typeInstance.getHostname() ;
       	// Kept as text here and turned into an int when the directory is built, e.g. "636" becomes
       	// 636.
       	String port = typeInstance.getPort() ;

   		String defaultDN = dnInstance.getDefaultDN();
   		String bindDN = dnInstance.getBindDN();
   		String bindPassword = dnInstance.getBindDNPassword();
   		
   		String userSearchFilter = filtersInstance.getUserSearchFilter();
   		String userGroupObjectFilter = filtersInstance.getUserGroupObjectFilter();
   		String userObjectFilter = filtersInstance.getUserObjectFilter();
   		String loginAttribute = filtersInstance.getLoginAttribute();
   		String memberAttribute = filtersInstance.getMemberAttribute();
   		
   		// Decides below whether the trust and key store passwords are fetched for the directory.
   		boolean sslEnabled = sslInstance.getSslEnabled(); 
       	
       	// directory type of the existing LDAP configuration
       	LdapConstants.DirectoryType dirType = typeInstance.getDirectoryType() ;

       	// The current directory is already local and Internal is chosen again, so nothing changes:
       	// the page closes and no restart is requested.
       	if ((dirType == LdapConstants.DirectoryType.LOCAL) && (typeInstance.getTypeRadioSelection().equals("Internal")))
       	{
       		ITMEHomePageActivator.finest(CLASS, "finish", "Directory type is Internal and selection is internal too!");
       		// the directory type is internal already and is not remote, so close the page and just finish
       		closePage();
       		
       		exitValue = true;
        	return exitValue;
       	}
       	     		       	
       	// there are two possible options - either internal is selected or a remote radio option is.
       	// Set the directory type according to the selected radio option
       	
       	if (typeInstance != null)
     	{
       		// Overrides the type read from the existing configuration: "Internal" gives LOCAL and
       		// any other selection gives REMOTE.
       		if (typeInstance.getTypeRadioSelection().equals("Internal"))
       			dirType = LdapConstants.DirectoryType.LOCAL ;
       		else
       			dirType = LdapConstants.DirectoryType.REMOTE ;
     	}

      	// instantiate Ldap directory
       	LdapDirectory ldapDir = new LdapDirectory(dirType, hostName, Integer.valueOf(port).intValue(), bindDN, bindPassword,
       			                                  defaultDN, userSearchFilter, userGroupObjectFilter, userObjectFilter,
       			                                  loginAttribute, memberAttribute,  sslEnabled);

       	// Get truststore and keystore password if current configuration is enabled for SSL
		if (sslEnabled) {
			try {
				// Both store passwords are fetched in clear text and set on ldapDir; if either
				// fetch fails, finish returns before the directory or chassis is touched.
				ICertificateService certServ = CertificateService.getInstance();
				ldapDir.setTrustStorePw(certServ.getClearTextStorePassword(ICertificateService.StoreType.TRUST));
				ldapDir.setKeyStorePw(certServ.getClearTextStorePassword(ICertificateService.StoreType.KEY));
			} catch (FRMSecurityServiceException e) {
				// A security-service failure shows its own message; any other exception shows the
				// generic message ID instead.
				ITMEConsoleUtils.displayMessageFromException(e);
				exitValue = true;
				return exitValue;
			} // end catch
			catch (Exception e) {
				ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
				exitValue = true;
				return exitValue;
			} // end catch			
		} // end if
		

       	// now for CMM page
       	ChassisClientConfig ccc = new ChassisClientConfig();
       	String localMessage = null;
       	String localErrorMessage = null;
       	// Starts true and is cleared by any caught failure below; the restart and page close
       	// happen only while it is still true.
       	boolean success = true;
       	
       	// we first set the directory
       	if (typeInstance != null)
       	{
       		// The Internal branch only resets the directory; the chassis configuration is never
       		// sent on this path.
       		if (typeInstance.getTypeRadioSelection().equals("Internal"))
       		{
       			// Internal selected. Reset to FRM defaults
       			try {
       				// On failure success becomes false and a message is shown; the trace line
       				// below is logged in both cases.
       				ldapDir.resetToFRMdefaults();
       			} // end try
       			catch (Exception e) {
       				success = false;
       				ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
       			} // end catch
       			ITMEHomePageActivator.finest(CLASS, "finish", "reset to FRM defaults got called!");
       		}
       		else
       		{
       			// Remote directory selected
       			try {
	       			ITMEHomePageActivator.finest(CLASS, "finish", "Calling switch to remote directory");
					// This runs first inside the same try, so if the switch throws, none of the
					// chassis settings are built or sent.
					ldapDir.switchToRemoteDirectory();

					// We want to do all the CMM blade related stuff next only upon success of remote directory
					if ((ccc != null) && (ccc.isHasManagedChassis()))
					{
						// check out if its external on the CMM layer
						if (cmmInstance.getTypeRadioSelection().equals("External"))
						{
							// External means the chassis uses the same external directory as the
							// console, described by the servers, CA and UA pages.
							ccc.setSameExternalAsFRM(true);
	
							if (cmmServersInstance != null)
							{
								// for case when authentication and authorization is set
								if (cmmServersInstance.getAuthenticationMethodMenuValue().equals("AuthenticationAndAuthorization"))
								{
									// "AuthenticationAndAuthorization" gives false and
									// "AuthenticationOnly" gives true; any other menu value leaves
									// ccc's own setting unchanged.
									ccc.setAuthenticationOnly(false);
								}
								else if (cmmServersInstance.getAuthenticationMethodMenuValue().equals("AuthenticationOnly"))
								{
									// for case when authentication only is set
									ccc.setAuthenticationOnly(true);			
								} 
								
								// DNS mode sends a domain name, plus the forest name only for
								// AuthenticationOnly; PreConfigured sends explicit server and port
								// pairs instead.
								if (cmmServersInstance.getServersRadioSelection().equals("DNS"))
								{
									// Get the dns domain name from what is keyed in the text box
									ccc.setUseDNSserverName(true);
	
									if (cmmServersInstance.getAuthenticationMethodMenuValue().equals("AuthenticationOnly"))
									{
										ccc.setADforestName(cmmServersInstance.getForestName());
									}
								
									ccc.setDNSdomainName(cmmServersInstance.getDomainName());       				
								}
								else if (cmmServersInstance.getServersRadioSelection().equals("PreConfigured"))
								{
									// If it is a preconfigured list of
									// servers and ports then
									ccc.setUseDNSserverName(false);
								
									// Add servers and ports to
									// ChasisClientConfig
									serPortArray = new String[4][2];
									// Four fixed rows, where row i holds server i+1 and port i+1,
									// e.g. serPortArray[2] = {getServer3(), getPort3()}; entries
									// are copied as read, with no check for blanks here.
									serPortArray[0][0] = cmmServersInstance.getServer1();
									serPortArray[0][1] = cmmServersInstance.getPort1();
									serPortArray[1][0] = cmmServersInstance.getServer2();
									serPortArray[1][1] = cmmServersInstance
											.getPort2();
									serPortArray[2][0] = cmmServersInstance.getServer3();
									serPortArray[2][1] = cmmServersInstance
											.getPort3();
									serPortArray[3][0] = cmmServersInstance.getServer4();
									serPortArray[3][1] = cmmServersInstance
											.getPort4();

									// now we pass the unparsed server
									// port pairs
									ccc
											.setServerPortArray(serPortArray);
								}
							} // end if cmmServersInstance != null
	
							
							// for Context page (Chassis CA Credentials) we set the values into chassis client config
							if (cmmCaInstance != null)
							{
								// Set all values on the Chassis Client Config object
								ccc.setRootDN(cmmCaInstance.getRootDN());
									
								// "loginCredentials" binds with the user's own login;
								// "configuredCredentials" also sends the client DN and password;
								// any other value sets no binding method.
								if(cmmCaInstance.getBindingMethodMenuValue().equals("loginCredentials"))
								{
									// if binding is on login credentials of the user logging in
									ccc.setBindingMethod("With Login Credentials");
								}
								else if (cmmCaInstance.getBindingMethodMenuValue().equals("configuredCredentials"))
								{	
									// if binding is on configured user credentials too
									ccc.setBindingMethod("With Configured Credentials");
	
									ccc.setClientDN(cmmCaInstance.getClientDN());
										
									ccc.setPassword(cmmCaInstance.getPassword());
								}
									
								// Sent for either binding method, after the binding branch.
								ccc.setUserIDAtr(cmmCaInstance.getUidSearch());

								// get the values from SSL and set it in client config
								if (cmmCaInstance.getSslMenuValue().equals("sslEnabled"))
								{
									// "sslEnabled" and "sslDisabled" set the flag; any other menu
									// value leaves ccc's SSL setting unchanged.
									ccc.setUseSSL(true);
								}
								else if (cmmCaInstance.getSslMenuValue().equals("sslDisabled"))
								{
									ccc.setUseSSL(false);
								}
							}			
							
							// for UA page
							if ((cmmUaInstance != null) && (cmmServersInstance != null))
							{
								// UA values apply only with AuthenticationAndAuthorization.
								// "Activate" sends role-based security with a target name;
								// "Deactivate" sends the group filter, group search and login
								// permission attributes.
								if (cmmServersInstance.getAuthenticationMethodMenuValue().equals("AuthenticationAndAuthorization"))
								{	
									if(cmmUaInstance.getSecurityMethodMenuValue().equals("Activate"))
									{
										ccc.setRoleBasedSecurity(true);
										ccc.setCMMtargetName(cmmUaInstance.getTargetName());
									}
									else if(cmmUaInstance.getSecurityMethodMenuValue().equals("Deactivate"))
									{
										ccc.setRoleBasedSecurity(false);									
										ccc.setGroupFilter(cmmUaInstance.getGroupFilter());
										ccc.setGroupSearchAtr(cmmUaInstance.getGroupSearch());
										ccc.setLoginPermissionAtr(cmmUaInstance.getLoginPermission());
									}
								}
							}
							
							// Update database
							ccc.sendCMMClientConfig(ldapDir, null);
						} //if CMM options are External
						else if (cmmInstance.getTypeRadioSelection().equals("Internal"))
						{
							// Internal points the chassis at the console's own registry, and Local
							// sets the chassis to local; each sends the config with ldapDir.
							ccc.setUseIntFRMregistry(true);
							ccc.sendCMMClientConfig(ldapDir, null);
						} //if CMM options are Internal
						else if (cmmInstance.getTypeRadioSelection().equals("Local"))
						{
							ccc.setSetCMMtoLocal(true);
							ccc.sendCMMClientConfig(ldapDir, null);
						} // if CMM options are Local
					} // if managed chassis exists
       			} // end try
       			catch (ItmeSysMgmtException isme)
       			{
       				success = false;
       				// The dialog's OK button calls completeLdapConfigWizard, so this path still
       				// requests the restart and closes the page even though success is false.
       				showMessageDialog(isme);
       			}
       			catch (Exception e)
       			{
       				success = false;
       				// Any other failure, from the switch or from the chassis send, shows the
       				// generic message; no restart is requested and the page stays open.
       				ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
       			}
       		} // Remote directory selected
      	} // typeInstance != null


       	// On success, request a console restart through the shutdown task and close the page
     	if (success)
       	{
       		// request a restart
       		ArrayList autoProps = new ArrayList();
	   		try {
	   			// Passes the restart flag to the shutdown task. If building it throws
	   			// ResourceCollectionException, the list stays empty and the task is still
	   			// activated below.
	   			Property  newProp = 
	   				new Property(
						"RESTART_PROP",
						"true",
						1);
	  			autoProps.add(newProp);    			    
	   		} catch (ResourceCollectionException rce) { }

	   		// reboot console.task
	   		ITask task = UsmiService.Task
			.getByTaskID("com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask");
	   		try {
	   			// Starts the shutdown task with no target and no credentials; any exception is
	   			// swallowed, so closePage still runs.
	   			UsmiService.Task.activateNoninteractiveTask(
	   					task,
						null, // null for system task
						null, // credentials not required					
						autoProps);
	   		} catch (Exception ece) { }
	   		// Closed only on success, so after a failure the wizard stays open with its entered
	   		// values.
	   		closePage(); 
       	}
       	
       	exitValue = true;
       	return exitValue;
    }
    
    /**
	 * showMessageDialog displays an error in the form of a message dialog if
	 * the UI action failed at the endpoint level
	 * 
	 */
    private void showMessageDialog(ItmeSysMgmtException isme)
	{
		// ID it starts with
		String dialogId = "ldapConfigWizardDialog";

		// create the main container panel
		HtmlPanelBox mainPanel = JSFUtilities.createPanelBox(dialogId,
				"pageDirection");
		// The box lays out its children in page direction: the message box first, then the button
		// row added by MessageDialog.
		mainPanel.setCellpadding("2");

		// and add message box
		JSFUtilities.addChildren(
				mainPanel,
				createMessageBox(FacesContext.getCurrentInstance(), dialogId
						+ "MsgBox1", false));

		// now add the OK button
		List buttonDescriptions = new ArrayList();
		// The dialog's only button, labeled OK; the listener completes the wizard only when it
		// reports button ID 0.
		buttonDescriptions.add(new CancelButtonDescriptor(
				ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL",
						ITMEConsoleUtils.getLocale()), false, false));

		// new single dialog
		MessageDialog dialog = new MessageDialog(mainPanel, buttonDescriptions,
				new ListenerMessageDialog());

		// need the gui service to show dialog
		INavGuiService nav = DefaultUserInterfaceTask.getGuiService();

		// to display error dialog
		nav
				.showDialog(ITMEConsoleStringFetcher.getString(
						"LDAP_CONFIGURATION_WIZARD_TITLE", ITMEConsoleUtils
								.getLocale()), dialog);

		// clean up, ensure message is reset
		UIComponent comp = BaseFacesBean
				.findComponentInRoot("dialogMessagebox");
		// Hides any component named dialogMessagebox once the dialog is shown, so a leftover
		// message there is not rendered; the exception message is then posted below.
		if (comp != null)
		{
			comp.setRendered(false);
		}
		
		ITMEConsoleUtils.displayMessageFromException(isme);
	}
	
	/**
	 * Listens for events from a dialog containing status information about a
	 * particular configuration change
	 * 
	 */
	private class ListenerMessageDialog implements IMessageDialogListener
	{
		/**
		 * Hides the dialog first. Button 0 then restarts and closes the page through
		 * completeLdapConfigWizard; every button returns true.
		 */
		public boolean buttonPressed(int buttonId)
		{
			// Get service to hide dialog
			INavGuiService guiService = DefaultUserInterfaceTask
					.getGuiService();

			guiService.hideDialog();

			//Complete wizard if the first button is pressed
			if(buttonId == 0)
			{
				completeLdapConfigWizard();
			}

			return true;
		}
	}

	/**
	 * createMessageBox creates a new HTML message box and sets the component up for display.
	 * 
	 * @param context
	 *            the current faces context
	 * @param idVal
	 *            the id for the generated message box
	 * @param closeLink
	 *            boolean indicates whether a close link should be shown in the
	 *            body of the message
	 * @return HtmlMessageBox the new message box instance
	 */
	protected final HtmlMessageBox createMessageBox(FacesContext context,
			String idVal, boolean closeLink)
	{
		// Immediate, so the box's events are handled in the request's early phase; its message
		// list and handlers are all bound by expression to messageBoxBean.
		HtmlMessageBox messageBox = new HtmlMessageBox();
		messageBox.setId(idVal);
		messageBox.setStyleClass("taskInfo");
		messageBox.setImmediate(true);
		messageBox.setCloseLinkVisible(closeLink);

		// create the message collection binding
		ValueBinding vb = context.getApplication().createValueBinding(
				"#{messageBoxBean.messages}");
		// Binds the displayed messages to whatever messageBoxBean.messages holds when the view
		// renders.
		messageBox.setValueBinding("messageCollection", vb);

		// define method bindings for the message box response,
		// help and close listeners
		Class[] argsType = new Class[]
		{ ResponseEvent.class };
		MethodBinding responseListener = context.getApplication()
				.createMethodBinding("#{messageBoxBean.handleResponse}",
						argsType);
		messageBox.setResponseListener(responseListener);

		// Each listener binding takes exactly one argument, of that listener's event class, so
		// argsType is rebuilt before each binding.
		argsType = new Class[]
		{ HelpEvent.class };
		MethodBinding helpListener = context.getApplication()
				.createMethodBinding("#{messageBoxBean.handleHelp}", argsType);
		messageBox.setHelpListener(helpListener);

		argsType = new Class[]
		{ CloseEvent.class };
		MethodBinding closeListener = context.getApplication()
				.createMethodBinding("#{messageBoxBean.handleClose}", argsType);
		messageBox.setCloseListener(closeListener);

		return messageBox;
	}

    /**
     * Repeats the success tail of finish: build RESTART_PROP, activate the shutdown task while
     * ignoring failures, then close the page.
     */
    private void completeLdapConfigWizard()
    {
		ArrayList autoProps = new ArrayList();
		try
		{
			Property newProp = new Property("RESTART_PROP", "true",
					1);
			autoProps.add(newProp);
		}
		catch (ResourceCollectionException rce)
		{
			// ignored
		}

		ITask task = UsmiService.Task
				.getByTaskID("com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask");
		try
		{
			UsmiService.Task.activateNoninteractiveTask(task, null, 
					// null for system task
					null, // credentials are not required for this task
					autoProps);
		}
		catch (Exception ece)
		{		
		}
		
		//Close page
		closePage();
    }

	/**
	 * Finds the navigation service as a thread-context attribute keyed by the interface's class
	 * name, so it works only on a thread where that attribute is set.
	 */
	private void closePage()
	{
		// get the navigation service and close the page.
		INavGuiService nav = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());
		nav.closePage();
	}


    /**
     * The wizard does no work on step transitions; everything is applied in finish.
     */
    protected void performPostProcessing( String transition )
    {
    }

    protected void performPreProcessing( String transition )
    {
    }

    @Override
    public void resetWizard()
    {
    	// Runs first so the steps are rebuilt through reset; the welcome check below then moves
    	// one step forward when the welcome page is not wanted.
    	super.resetWizard();
    	LdapConfigWizardWelcomePageBean instance = LdapConfigWizardWelcomePageBean.getInstance();
    	if (!instance.isShowWelcomeSelected())
    		nextAction();
    }

	protected void reset()
	{
    	// Adds the page set to the step model and makes the Type page the home of the substeps.
    	m_stepsModel.addSteps( m_steps );
    	setSubstepsHome("LdapConfigWizardTypePage");
	}

	/**
	 * Closes the page without applying anything; returning null gives no navigation outcome.
	 */
	protected String yesAction()
	{
    	// The yes button on the confirmation page was pressed, 
    	// so close the page:
    	INavGuiService nav = (INavGuiService) ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName() );
    	nav.closePage();
		return null;
	}

	/**
	 * The wizard has no title input: the getter always returns null and the setter ignores its
	 * value.
	 */
	public String getTitleInput()
    {
		return null;
    }

    public void setTitleInput(String input)
    {
    }

    public String getWizardTitle()
    {
		return m_title;
    }

	public boolean isWelcomeStepSelected()
	{
		// Each step predicate compares m_currentStep with one page ID string, which must match the
		// ID used by the page set and views; m_currentStep must not be null.
		return m_currentStep.equals("LdapConfigWizardWelcomePage");
	}

	public boolean isTypeStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardTypePage");
	}

	public boolean isPasswordStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardPasswordPage");
	}
	
	public boolean isDnStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardDNPage");
	}
	
	public boolean isFiltersStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardFiltersPage");
	}

	public boolean isSslStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardSSLPage");
	}

	public boolean isCmmtypeStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardCMMPage");
	}

	
	public boolean isServersStepSelected()
	{
		return m_currentStep.equals("CmmLdapConfigWizardServersPage");
	}

	public boolean isCaStepSelected()
	{
		return m_currentStep.equals("CmmLdapConfigWizardCAPage");
	}
	

	public boolean isUaStepSelected()
	{
		return m_currentStep.equals("CmmLdapConfigWizardUAPage");
	}

	public boolean isSummaryStepSelected()
	{
		return m_currentStep.equals("LdapConfigWizardSummaryPage");
	}

	public boolean isShowMainButtons()
	{
		// The main wizard buttons are always shown.
		return true;
	}	
}
