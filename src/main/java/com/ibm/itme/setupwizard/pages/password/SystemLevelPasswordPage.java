/*
 * Builds a setup-wizard page that collects an administrator user id and a password entered twice,
 * checks them, and applies them with a crypto mode when the wizard finishes. The constructor takes
 * the user id from a properties file under the override path and falls back to a fixed default.
 * getPage puts the PasswordsBean and CryptographyBean into the session, so the input components'
 * value bindings read and write those same objects. The first getWelcomeMessage call hides a fixed
 * set of other wizard pages, and only that call. validate checks the user id before the passwords;
 * pageComplete maps the crypto selection, writes the agent manager file, calls the processor and
 * changes the owner of /tftpboot, reporting failure through comleteMessage.
 */
package com.ibm.itme.setupwizard.pages.password;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.ServerStatusBean;
import com.ibm.itme.setupwizard.pages.ldap.ConfigUserRegistry;
import com.ibm.itme.setupwizard.pages.passwordProcessor.SystemLevelPasswordPageProcessor;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.ICompletionHandler;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.common.SetupWizardStateMachine;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class SystemLevelPasswordPage extends AbstractWizardPageProvider
		implements ICompletionHandler {

	/**
	 * Captured at construction, but FacesContext belongs to one request, so getPage replaces it on
	 * each call; hookInServerStatusBean uses this field and so relies on getPage having just
	 * refreshed it.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	final Logger m_logger = Activator.getLogger();
	/**
	 * One instance for the page's whole life: the same object is put into the session, handed to
	 * ServerStatusBean, and read by validate and pageComplete.
	 */
	private PasswordsBean passwordsBean;
	private CryptographyBean cryptoBean;
	// Prefix for the ids of the components created on this page.
	final String ID_PREFIX = SystemLevelPasswordPage.class.getSimpleName();
	/**
	 * Null until pageComplete fails, which fills it with the processor's message for
	 * comleteMessage to return.
	 */
	private String errmessage;

	/*
	 * Set once the other configuration pages of the wizard have been hidden.
	 */
	private boolean hasChangedPagesToHiddenAlready;
	
	/**
	 * Passed as the message key both when validate clears messages and when it posts new ones.
	 */
	private static final String sessionAttribute = "SystemLevelPasswordPage";
	
	public static final String USERMGMT_DIRECTOR_INSTALL_PATH =
			File.separator + "opt" + File.separator + "ibm" + File.separator + "director";
	public static final String USERMGMT_SECURITY_OVERRIDE_PATH =
			File.separator + "lwi" + File.separator + "conf" + File.separator + "overrides" + File.separator;
	/**
	 * On Linux this joins to /opt/ibm/director/lwi/conf/overrides/, which ends in a separator so a
	 * file name can be appended directly.
	 */
	public static final String USERMGMT_LINUX_SECURITY_OVERRIDE_PATH = 
			USERMGMT_DIRECTOR_INSTALL_PATH + USERMGMT_SECURITY_OVERRIDE_PATH;

	public static final String ISDVMI_KEY_SYSADMIN_NAME = "com.ibm.director.vmi.usr.SysAdmin";
	public static final String USERMGMT_ISDVMI_FILE = "isdvmi.properties";
	/**
	 * Does the actual applying of the user id, password and crypto data in pageComplete, and
	 * supplies the failure text stored in errmessage.
	 */
	private SystemLevelPasswordPageProcessor setupWizardPasswordProcessor = new SystemLevelPasswordPageProcessor();
	/**
	 * Filled from cryptoBean in pageComplete and passed to the processor; setCryptoData can
	 * replace it.
	 */
	private FrmCryptoModeData cryptoData;
	
	private static final String DEFAULT_USER_ID = "USERID";
	
	/**
	 * No summary component is provided for this page.
	 */
	public UIComponent getSummaryContent() {
		return null;
	}

	/**
	 * C'tor for password page
	 */
	public SystemLevelPasswordPage() {
	
		passwordsBean = new PasswordsBean();
        
        try {
			// Any exception while reading the file, such as a missing file or an IO error, leaves
			// DEFAULT_USER_ID as the user id.
			passwordsBean.setUserID(getUserIdFromPropertiesFile());
		} catch (Exception e) {			
			passwordsBean.setUserID(DEFAULT_USER_ID);
		}
        cryptoBean = new CryptographyBean();
        cryptoData = new FrmCryptoModeData();
	}
	
	private String getUserIdFromPropertiesFile() throws FileNotFoundException, IOException {
		// Reads the ISDVMI_KEY_SYSADMIN_NAME entry from isdvmi.properties in the override
		// directory.
		ReadPropertiesFile propsFile = new ReadPropertiesFile(USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + USERMGMT_ISDVMI_FILE);
		return propsFile.GetKeyValue(ISDVMI_KEY_SYSADMIN_NAME);
	}

	public String getSummaryMessage() {
		return MRIUtils.getResouceString("PASSWORDS_PAGE_PROCESSING_TEXT");
	}

	/**
	 * The welcome message comes up on the top of the page, so we do quite
	 * a few things here, just make sure we always return the welcome text.
	 */
	public String getWelcomeMessage() {

		// The welcome text may be fetched on every render, so this guard limits the page hiding to
		// the first call on this instance.
		if ( hasChangedPagesToHiddenAlready == false)
		{
			FacesContext fc = FacesContext.getCurrentInstance();
	        // The state machine is resolved through the #{stateMachine} expression; when it is
	        // null nothing is hidden, yet the flag below is still set, so there is no retry.
	        SetupWizardStateMachine  stateMachine = (SetupWizardStateMachine)fc.getApplication().createValueBinding("#{stateMachine}").getValue(fc);
	        
	        if ( stateMachine != null ) {
	        	
	        	// Hide the other configuration pages of the wizard.
	        	List<IWizardDynamicPage> list = stateMachine.getDynamicPages();
		        for (IWizardDynamicPage page : list) { 
		        	
		        	// Pages without a name are skipped, so the equals calls below never run on
		        	// null.
		        	if ( page.getPageName() != null )
		        	{

		        		if (
		        				page.getPageName().equals("ChangePasswords") ||
		        				page.getPageName().equals("ConfigureAgentManager") ||
		        				page.getPageName().equals("Firewall") ||
		        				page.getPageName().equals("LAN") ||
		        				page.getPageName().equals("DNS") ||
		        				page.getPageName().equals("HostAndGateway") ||
		        				page.getPageName().equals("IPAddress") ||
		        				page.getPageName().equals("LANAdapter") ||
		        				page.getPageName().equals("MediaSpeedSubpage") ||
		        				page.getPageName().equals("ConfigureDHCP") ||
		        				page.getPageName().equals("SetupDatePage") ||
		        				page.getPageName().equals("NetworkType") ||
		        				page.getPageName().equals("PE_Password") ||
		        				page.getPageName().equals("CreateUserPage") ||
		        				page.getPageName().equals("ChangeRootPassword") ||
		        				page.getPageName().equals("Change_sysadmin_password")
			        			) 
			        	{

				        	// A matching page is hidden only when it is an
				        	// AbstractWizardPageProvider; other page types with these names stay
				        	// visible.
				        	if (page instanceof AbstractWizardPageProvider)
				        	{
				        		stateMachine.setHiddenPage(page.getPageName(), true);
					        }
		        		}
		        	}
		        }	
	        }

			hasChangedPagesToHiddenAlready = true;
		}
		
		return MRIUtils.getResouceString("PASSWORDS_PAGE_SUMMARYTEXT");
		
	}

	/**
	 * The boolean argument is not used. The user id is checked first, and the password checks run
	 * only when it is valid, so at most one error is shown per call.
	 */
	public PageStatus validate(boolean arg0) {
		FacesContext fc = FacesContext.getCurrentInstance();
		SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
		PageStatus userIdStatus = validateUserId (fc);
		
		if (userIdStatus == PageStatus.VALID) {
			return validatePasswords(fc);
		} else {
			return userIdStatus;
		}
				
	}
	
	private PageStatus validateUserId(FacesContext fc) {
		// Codes 1, 2 and 3 map to the message ids below; any other code, 0 included, counts as a
		// valid user id.
		int retcode = passwordsBean.verifyUserId();
		ActionMessage tMsg = null;
		if (retcode == 1) {
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("CHARACTER_NOT_VALID");
		} else if (retcode == 2) {
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("USERID_RESERVED");
		} else if (retcode == 3) {
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("USERID_STARTS_WITH_NUMBER");
		}
		if (tMsg != null) {
			SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
			return PageStatus.ERROR;
		}
		return PageStatus.VALID;
	}
	
	private PageStatus validatePasswords(FacesContext fc)
	{
		int retcode = passwordsBean.verifyPasswords();
		ActionMessage tMsg = null;

		// Codes 0 and 2 both go on to the quality check, code 1 gives the invalid message, and any
		// other code gives the mismatch message.
		if ((retcode == 0) || (retcode == 2)) {
			// Check the password against the quality rules
		    try {
		        // If the check returns false without throwing, no message is posted, but the page
		        // still returns ERROR and the fields are cleared.
		        if (passwordsBean.doesPasswordComplyWithQualityCheck()) {
	                return PageStatus.VALID;
		        }
		    } catch (UtilsException e) {
		        // Display the error message.
                tMsg = new ActionMessage("Error1", 5, e.getLocalizedMessage(MRIUtils.getLocale()));
		    }
		    
	    } else if ((retcode == 1)) {
	    	tMsg = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_USRID_INVALID");
	    }else {
	    	tMsg = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_USRID_NOT_MATCH");
	    }
		
		if (tMsg != null)
			SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
		
		// Blank values so the fields can be easily edited by clearing it.
		passwordsBean.setNewPassword("");
		// Runs on every error path, including a quality check that returned false.
		passwordsBean.setNewRetypedPassword("");
			
        return PageStatus.ERROR;
	}

	public UIComponent getPage() {

		// The beans are stored under the names used in the value expressions below, so the inputs
		// bind to this page's instances.
		context = FacesContext.getCurrentInstance();
		context.getExternalContext().getSessionMap().put("passwordsBean", passwordsBean);
		context.getExternalContext().getSessionMap().put("cryptoBean", cryptoBean);
		
		hookInServerStatusBean();

		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "_mainContainer");
		container.setLayout("pageDirection");
		JSFUtils.enableMessagebox(context, container);
		
		// The help link opens a help topic; the same launch script runs on mouse up and, wrapped
		// for key code 13 (Enter), on key press.
		String plugin = "com.ibm.fsm.setupwizard.helps.doc";
		String helptopic = "setup_configure_password";
		String uID = ID_PREFIX + "setup_configure_password" + "_myhelpid";
		String title = MRIUtils.getResouceString("PASSWORD_QUALITY_RULES_HELP");

		HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink" + uID);

		HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
		messageTitleLabel.setId(ID_PREFIX+"mTitleLable" + uID);
		messageTitleLabel.setValue(title);
		messageTitleLabel.setTitle(title);

		hLink.getChildren().add(messageTitleLabel);
		// The mouse click uses onMouseUp to launch the help.
		String jsHelpUrlLaunch = JSFUtils.getMessageLinkHelp(helptopic);
		hLink.setOnmouseup(jsHelpUrlLaunch);

		String onAction = JSFUtils.getMessageLinkHelp(helptopic);
		hLink.setOnkeypress("handleKeyPress(event, 13, function(){" + onAction + "});");
		container.getChildren().add(hLink);

		HtmlPanelGrid changePassword_PanelGrid = new HtmlPanelGrid();
		changePassword_PanelGrid.setId(ID_PREFIX + "ChangePassword_PanelGrid");
		// With two columns, each label and the component added after it share a row, so the order
		// of the adds below sets the pairing.
		changePassword_PanelGrid.setColumns(2);
		container.getChildren().add(changePassword_PanelGrid);

		HtmlOutputLabel UserID_label = new HtmlOutputLabel();
		UserID_label.setId(ID_PREFIX + "UserID_label");
		// The label's target must equal the input id set below, or the label is not tied to the
		// field.
		UserID_label.setFor(ID_PREFIX + "UserID_value");
		UserID_label.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_USER"));
		changePassword_PanelGrid.getChildren().add(UserID_label);
		
		HtmlInputText UserID_value = new HtmlInputText();
		UserID_value.setId(ID_PREFIX + "UserID_value");
		UserID_value.setTitle(MRIUtils.getResouceString("PASSWORDS_PAGE_USER"));
		UserID_value.setValueBinding("value",context.getApplication().createValueBinding(
				"#{passwordsBean.userID}"));
		changePassword_PanelGrid.getChildren().add(UserID_value);

		HtmlOutputLabel newPassword_label = new HtmlOutputLabel();
		newPassword_label.setId(ID_PREFIX + "newPassword_label");
		newPassword_label.setFor(ID_PREFIX + "newPassword_input");
		newPassword_label.setValue(MRIUtils
				.getResouceString("PASSWORDS_PAGE_PASSWORD"));
		changePassword_PanelGrid.getChildren().add(newPassword_label);

		HtmlInputSecret newPassword_input = new HtmlInputSecret();
		// With redisplay on, the bean's value is rendered back into the field; after a failed
		// validate the bean holds empty strings, so the field shows empty.
		newPassword_input.setRedisplay(true);
		newPassword_input.setId(ID_PREFIX + "newPassword_input");
		newPassword_input.setTitle(MRIUtils.getResouceString("PASSWORDS_PAGE_PASSWORD"));
		newPassword_input.setValueBinding("value",context.getApplication().createValueBinding(
				"#{passwordsBean.newPassword}"));
		changePassword_PanelGrid.getChildren().add(newPassword_input);

		HtmlOutputLabel reTypePassword_label = new HtmlOutputLabel();
		reTypePassword_label.setId(ID_PREFIX + "reTypePassword_label");
		reTypePassword_label.setFor(ID_PREFIX + "reTypePassword_input");
		reTypePassword_label.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_CONFIRM_PASSWORD"));
		changePassword_PanelGrid.getChildren().add(reTypePassword_label);

		HtmlInputSecret reTypePassword_input = new HtmlInputSecret();
		reTypePassword_input.setRedisplay(true);
		reTypePassword_input.setTitle(MRIUtils.getResouceString("PASSWORDS_PAGE_CONFIRM_PASSWORD"));
		reTypePassword_input.setId(ID_PREFIX + "reTypePassword_input");
		reTypePassword_input.setValueBinding("value",context.getApplication().createValueBinding(
				"#{passwordsBean.newRetypedPassword}"));
		changePassword_PanelGrid.getChildren().add(reTypePassword_input);

		HtmlOutputText role_label = new HtmlOutputText();
		role_label.setId(ID_PREFIX + "role_label");
		role_label.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_GROUP"));
		changePassword_PanelGrid.getChildren().add(role_label);

		HtmlOutputText role_PE_label = new HtmlOutputText();
		role_PE_label.setId(ID_PREFIX + "role_value");
		// A fixed text looked up under the key smadmin; it is not editable, and
		// changeTFTPBootOwner uses the same group name.
		role_PE_label.setValue(MRIUtils.getResouceString("smadmin"));
		changePassword_PanelGrid.getChildren().add(role_PE_label);

		container.getChildren().add(changePassword_PanelGrid);

		HtmlOutputText noteText = new HtmlOutputText();
		noteText.setId(ID_PREFIX + "note_text");
		noteText.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_NOTE"));
		container.getChildren().add(noteText);

		return container;
	}
	
	private void hookInServerStatusBean ()
	{

		// Register to track status of individual servers
		context.getExternalContext().getSessionMap().put("serverStatusBean", new ServerStatusBean());	
		// A new ServerStatusBean goes into the session on each getPage, then
		// ServerStatusBean.getInstance() is given this page's passwordsBean.
		ServerStatusBean.getInstance().setPasswordBean(passwordsBean);
	}

	public String getWizardDescription() {
		return MRIUtils.getResouceString("PASSWORDS_PAGE_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
		return MRIUtils.getResouceString("PASSWORDS_PAGE_TOC_TITLE");
	}

	public String getWizardTitle() {
		return MRIUtils.getResouceString("PASSWORDS_PAGE_TITLE");
	}

	public String getPageName() {
		// This name is not in the list that getWelcomeMessage hides, so the page never hides
		// itself.
		return "passwords";
	}

	@Override
	public void performPreProcessing() {

	}

	@Override
	public void performPostProcessing() {

	}
	
	/*
	 * Applies the entered user id, password and crypto mode when the page
	 * is completed.
	 */
	public boolean pageComplete(Object session)
	{
		
		// The session argument is not used. The steps run in a set order: crypto mapping, agent
		// manager file, processor, then the chown.
		String newPassword = passwordsBean.getNewPassword();
		String newUserId = passwordsBean.getUserID();
        
        
        // Convert the selected crypto mode into the form the setup wizard
        // processor expects.
        try {
        	// Compatibility maps to the legacy level with DCOM and IPC off; any other selection
        	// maps to nist_strict with the user's toggles. A null selection throws here, is only
        	// logged, and cryptoData keeps its earlier values.
        	if (cryptoBean.getSelectedCryptoMode().equals("Compatibility"))
        	{
        		cryptoData.setTargetLevel(FrmCryptoModeData.cryptoModeLevel.legacy);

        		cryptoData.setEnableDcomProtocol(false);
        		cryptoData.setEnableIpcProtocol(false);
        	}
        	else
        	{
        		cryptoData.setTargetLevel(FrmCryptoModeData.cryptoModeLevel.nist_strict);
        		cryptoData.setEnableDcomProtocol(cryptoBean.isAllowDcom());
        		cryptoData.setEnableIpcProtocol(cryptoBean.isAllowIpc());
        	}
        } catch (Exception e) {
        	m_logger.log(Level.SEVERE, "Exception while processing pagecomplete for SystemLevelPassword page.  CryptoBean or CryptoData could be null.  Exception: " + e);
        }
        
        // The same user id and password are used for the agent manager.
        try {

			// The one password is used both as the agent manager password and as the registration
			// password. A write failure throws, so the processor is never called.
			setupAgentManagerUserIdAndPasswords(newUserId, newPassword, newPassword  );
			
        	setupWizardPasswordProcessor.passwordPageComplete(newUserId, newPassword, false, cryptoData);

        	// Failures inside the chown are logged there and never reach the catch below, so they
        	// do not fail the page.
        	changeTFTPBootOwner(newUserId);
        	
		} catch (Exception e) {
			Activator.getLogger().log(Level.SEVERE,
				"Caught exception in processing password", e);

			// Returning false with the processor's message lets callers read the reason through
			// comleteMessage.
			setErrmessage(setupWizardPasswordProcessor.comleteMessage());
			return false;
		}
		
		return true;
	}
	
	private void changeTFTPBootOwner(String newUserId ) {
		// Each argument is passed separately with no shell, and the double dash ends option
		// parsing, so a user id that begins with a dash is not read as an option.
		ProcessBuilder chownCommand = new ProcessBuilder("chown", "--", newUserId + ":smadmin", "/tftpboot");
		// Merging stderr into stdout leaves one stream to drain.
		chownCommand.redirectErrorStream(true);
		
		try {
			Process process = chownCommand.start();
			InputStream output = process.getInputStream();
			try {
				// The output is read to the end before waitFor, so the child is not left blocked
				// on a full pipe; the exit status is not checked.
				byte[] buffer = new byte[1024];
				while (output.read(buffer) != -1) {
					// discard command output
				}
			} finally {
				output.close();
			}
			process.waitFor();
		} catch (Exception e) {
			Activator.getLogger().log(Level.SEVERE, "Caught exception setting TFTP owner", e);
		}
	}
	
	/**
	 * Returns the message set by setErrmessage, or null if pageComplete has not failed.
	 */
	public String comleteMessage()
	{
		return errmessage;
	}
	
	public void setErrmessage(String errmessage) { this.errmessage = errmessage; }
	
	public FrmCryptoModeData getCryptoData() { return cryptoData; }
	
	public void setCryptoData(FrmCryptoModeData cryptoData) { this.cryptoData = cryptoData; }

	
	/**
	 * Hands the crypto data to the registry and lets any exception reach the caller; being
	 * protected, subclasses can call or override it.
	 */
	protected void configureLdapAndStartLdapServer( ConfigUserRegistry userRegistry, FrmCryptoModeData cryptoData ) throws Exception {
		userRegistry.configureAndStart(cryptoData);
	}
	
	  /**
	   * Writes the agent manager properties file.
	   */
	  private void setupAgentManagerUserIdAndPasswords(String agentManagerUserID, String agentManagerPassword, String managerRegistrationPassword)
	  {
	    String filename = "/opt/ibm/director/vmi/data/.AMInfo.config";
	    
	    BufferedWriter out = null;
	    try {
	      File file = new File("/opt/ibm/director/vmi/data/.AMInfo.config");
	      
	      // An existing file is deleted first; if the delete fails this is only logged, and
	      // FileWriter then truncates the file anyway.
	      if (file.exists()) {
	        m_logger.log(Level.INFO, "deleting properties file: /opt/ibm/director/vmi/data/.AMInfo.config");
	        if (!file.delete())
	          m_logger.log(Level.SEVERE, "Failed to delete properties file: /opt/ibm/director/vmi/data/.AMInfo.config");
	      }
	      
	      out = new BufferedWriter(new FileWriter(file));
	      // Read and write rights are first removed for everyone, then granted to the owner alone;
	      // this happens after FileWriter creates the file and before any content is written.
	      file.setReadable(false, false);
	      file.setReadable(true, true);
	      file.setWritable(false, false);
	      file.setWritable(true, true);
	      // Writes one key=value line per setting; the remote agent manager is turned off, with
	      // empty IP and port values.
	      out.write("AgentManagerUserID=" + agentManagerUserID);
	      out.newLine();
	      out.write("AgentManagerPassword=" + agentManagerPassword);
	      out.newLine();
	      out.write("ManagerRegistrationPassword=" + managerRegistrationPassword);
	      out.newLine();
	      out.write("UseRemoteAM=false");
	      out.newLine();
	      out.write("RemoteAMIP=");
	      out.newLine();
	      out.write("RemoteAMPort=");
	      out.newLine();
	      
	      m_logger.log(Level.INFO, 
	        "Wrote properties file.. closing");
	      out.close();
	    }
	    catch (Exception exc) {
	      m_logger.log(Level.SEVERE, "Exception writing properties file:" + exc.toString());
	      // Wrapping the error lets pageComplete's catch see it and return false.
	      throw new RuntimeException(exc);
	    }
	    finally
	    {
	      try {
	        // Closes the writer on the exception path too; on success it was already closed, and
	        // closing a closed BufferedWriter does nothing.
	        if (out != null)
	          out.close(); 
	      } catch (IOException ioexc) {
	        m_logger.log(Level.SEVERE, "Exception closing FileOutputStream:" + ioexc.toString());
	      }
	    }
	  }
}
