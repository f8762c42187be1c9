/*
 * Provides the setup wizard page where the system administrator user ID and password are entered.
 * The constructor seeds the user ID from a properties file, and getPage builds a JSF form bound to
 * a PasswordsBean stored in the session. validate checks the ID and then the passwords, and
 * pageComplete applies them by writing an agent manager config file, handing the values to
 * SystemLevelPasswordPageProcessor and changing the owner of /tftpboot. The first time
 * getWelcomeMessage runs, it also hides a fixed set of other dynamic wizard pages. getPage must
 * run before validation so that the input bindings write into the bean that the validators read.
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

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Setup wizard page for the user ID, password and retyped password.
 * 
 *
 */
public class SystemLevelPasswordPage extends AbstractWizardPageProvider implements ICompletionHandler {

	/**
	 * This is captured at construction and replaced in getPage; hookInServerStatusBean reads this
	 * field, so it relies on getPage having refreshed it first.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	final Logger m_logger = Activator.getLogger();
	private PasswordsBean passwordsBean;
	final String ID_PREFIX = SystemLevelPasswordPage.class.getSimpleName();
	private String errmessage;
	/**
	 * Set by the first getWelcomeMessage call so the page-hiding loop runs only once per page
	 * instance.
	 */
	private boolean hasChangedPagesToHiddenAlready;
	/**
	 * Key under which this page's messages are displayed and later removed through
	 * SetupWizardMessageHelper.
	 */
	private final static String sessionAttribute = "SystemLevelPasswordPage";
	public static final String USERMGMT_DIRECTOR_INSTALL_PATH = File.separator + "opt"
			+ File.separator + "ibm" + File.separator + "director";
	public static final String USERMGMT_SECURITY_OVERRIDE_PATH = File.separator + "lwi" + File.separator + "conf"
			+ File.separator + "overrides" + File.separator;
	/**
	 * With the platform separator this builds /opt/ibm/director/lwi/conf/overrides/;
	 * getUserIdFromPropertiesFile appends USERMGMT_ISDVMI_FILE to it.
	 */
	public static final String USERMGMT_LINUX_SECURITY_OVERRIDE_PATH = USERMGMT_DIRECTOR_INSTALL_PATH + USERMGMT_SECURITY_OVERRIDE_PATH;
	public static final String ISDVMI_KEY_SYSADMIN_NAME = "com.ibm.director.vmi.usr.SysAdmin";
	public static final String USERMGMT_ISDVMI_FILE = "isdvmi.properties";

	private SystemLevelPasswordPageProcessor setupWizardPasswordProcessor = new SystemLevelPasswordPageProcessor();
	private static final String DEFAULT_USER_ID = "USERID";

	public UIComponent getSummaryContent() {
		return null;
	}

	/**
	 * Any failure while reading the properties file, including a missing file, leaves the form
	 * showing DEFAULT_USER_ID.
	 */
	public SystemLevelPasswordPage() {
		this.passwordsBean = new PasswordsBean();
		try {
			this.passwordsBean.setUserID(getUserIdFromPropertiesFile());
		} catch (Exception e) {
			// Set USERID as the default, any exception.
			this.passwordsBean.setUserID(DEFAULT_USER_ID);
		}
	}

	private String getUserIdFromPropertiesFile() throws FileNotFoundException, IOException {
		ReadPropertiesFile propsFile = new ReadPropertiesFile(
				USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + USERMGMT_ISDVMI_FILE);
		// The value stored under ISDVMI_KEY_SYSADMIN_NAME becomes the initial user ID shown in the
		// form.
		String adminId = propsFile.GetKeyValue(ISDVMI_KEY_SYSADMIN_NAME);
		return adminId;
	}

	public String getSummaryMessage() {
		return MRIUtils.getResouceString("PASSWORDS_PAGE_PROCESSING_TEXT");
	}

	public String getWelcomeMessage() {
		// Only listed pages that are AbstractWizardPageProvider instances are hidden, and names
		// must match exactly, including case. The flag is set even when no state machine resolves,
		// so a later call never retries.
		if (!this.hasChangedPagesToHiddenAlready) {
			FacesContext fc = FacesContext.getCurrentInstance();
			// Resolves the wizard state machine by evaluating #{stateMachine}; a null result skips
			// the hiding loop.
			ValueBinding vb = fc.getApplication().createValueBinding("#{stateMachine}");
			SetupWizardStateMachine stateMachine = (SetupWizardStateMachine) vb.getValue(fc);
			if (stateMachine != null) {

				List<IWizardDynamicPage> list = stateMachine.getDynamicPages();
				for (IWizardDynamicPage page : list) {
					if (page.getPageName() != null
							&& (page.getPageName().equals("ChangePasswords") 
									|| page.getPageName().equals("ConfigureAgentManager")
									|| page.getPageName().equals("Firewall") 
									|| page.getPageName().equals("LAN")
									|| page.getPageName().equals("DNS") 
									|| page.getPageName().equals("HostAndGateway")
									|| page.getPageName().equals("IPAddress")
									|| page.getPageName().equals("LANAdapter")
									|| page.getPageName().equals("MediaSpeedSubpage")
									|| page.getPageName().equals("ConfigureDHCP")
									|| page.getPageName().equals("SetupDatePage")
									|| page.getPageName().equals("NetworkType") 
									|| page.getPageName().equals("PE_Password")
									|| page.getPageName().equals("CreateUserPage")
									|| page.getPageName().equals("ChangeRootPassword")
									|| page.getPageName().equals("Change_sysadmin_password"))) {
						if (page instanceof AbstractWizardPageProvider) {
							stateMachine.setHiddenPage(page.getPageName(), true);
						}
					}

				}
			}
			this.hasChangedPagesToHiddenAlready = true;
		}
		return MRIUtils.getResouceString("PASSWORDS_PAGE_SUMMARYTEXT");
	}

	public PageStatus validate(boolean arg0) {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Earlier messages under this page's key are cleared so only this run's errors show.
		// Passwords are checked only when the user ID passes, so at most one error is displayed.
		SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);

		PageStatus userIdStatus = this.validateUserId(fc);
		if (userIdStatus == PageStatus.VALID) {
			return this.validatePasswords(fc);
		} else {
			return userIdStatus;
		}
	}

	private PageStatus validateUserId(FacesContext fc) {
		int retcode = passwordsBean.verifyUserId();
		ActionMessage tMsg = null;

		// Maps each verifyUserId code to an error message; USERID_VALID leaves tMsg null, which
		// the check below treats as success.
		if (retcode == passwordsBean.USERID_NOT_VALID)
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("CHARACTER_NOT_VALID");
		else if (retcode == passwordsBean.USERID_RESERVED)
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("USERID_RESERVED");
		else if (retcode == passwordsBean.USERID_STARTS_WITH_NUMBER)
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("USERID_STARTS_WITH_NUMBER");

		if (tMsg != null) {
			SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
			return PageStatus.ERROR;
		}

		return PageStatus.VALID;
	}

	private PageStatus validatePasswords(FacesContext fc) {
		int retcode = passwordsBean.verifyPasswords();
		ActionMessage tMsg = null;

		// PW_VALID moves on to the quality check, and a UtilsException there becomes a message
		// built from the exception text in the wizard locale. Two empty fields get the invalid
		// message, and anything else, such as "abc" against "abd", gets the not-match message.
		if (retcode == passwordsBean.PW_NO_CHANGE || retcode == passwordsBean.PW_VALID) {
			try {
				if (passwordsBean.doesPasswordComplyWithQualityCheck()) {
					return PageStatus.VALID;
				}
			} catch (UtilsException e) {
				tMsg = new ActionMessage("Error1", 5, e.getLocalizedMessage(MRIUtils.getLocale()));

			}
		} else if (retcode == passwordsBean.PW_NOT_VALID)
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_USRID_INVALID");
		else
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_USRID_NOT_MATCH");

		// Every failure path reaching here shows its message and then blanks both password fields;
		// only a passing quality check returns before this point, leaving the entered values in
		// place.
		if (tMsg != null) {
			SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
		}

		// reset passwords to blank as invalid request
		passwordsBean.setNewPassword("");
		passwordsBean.setNewRetypedPassword("");

		return PageStatus.ERROR;
	}

	public UIComponent getPage() {
		context = FacesContext.getCurrentInstance();
		// Stores this bean under passwordsBean so the #{passwordsBean...} bindings below read and
		// write this instance. hookInServerStatusBean then uses the context that was just
		// refreshed.
		context.getExternalContext().getSessionMap().put("passwordsBean", this.passwordsBean);
		this.hookInServerStatusBean();
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "_mainContainer");
		container.setLayout("pageDirection");
		JSFUtils.enableMessagebox(context, container);

		String plugin = "com.ibm.fsm.setupwizard.helps.doc";
		String helptopic = "setup_configure_password";
		String uID = ID_PREFIX + "setup_configure_password_myhelpid";
		String title = MRIUtils.getResouceString("PASSWORD_QUALITY_RULES_HELP");

		HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink" + uID);

		HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
		messageTitleLabel.setId(ID_PREFIX + "mTitleLable" + uID);
		messageTitleLabel.setValue(title);
		messageTitleLabel.setTitle(title);
		hLink.getChildren().add(messageTitleLabel);
		// The help link opens the setup_configure_password topic on mouse up, and also on a key
		// press that handleKeyPress filters.
		String jsHelpUrlLaunch = JSFUtils.getMessageLinkHelp(helptopic);
		hLink.setOnmouseup(jsHelpUrlLaunch);
		String onAction = JSFUtils.getMessageLinkHelp(helptopic);
		hLink.setOnkeypress("handleKeyPress(event, 13, function(){" + onAction + "});");

		container.getChildren().add(hLink);

		HtmlPanelGrid changePassword_PanelGrid = new HtmlPanelGrid();
		changePassword_PanelGrid.setId(ID_PREFIX + "ChangePassword_PanelGrid");
		// With two columns, each label sits beside its field, row by row, in the order the
		// children are added.
		changePassword_PanelGrid.setColumns(2);
		container.getChildren().add(changePassword_PanelGrid);

		HtmlOutputLabel UserID_label = new HtmlOutputLabel();
		UserID_label.setId(ID_PREFIX + "UserID_label");
		UserID_label.setFor(ID_PREFIX + "UserID_value");
		UserID_label.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_USER"));

		changePassword_PanelGrid.getChildren().add(UserID_label);

		HtmlInputText UserID_value = new HtmlInputText();
		UserID_value.setId(ID_PREFIX + "UserID_value");
		UserID_value.setTitle(MRIUtils.getResouceString("PASSWORDS_PAGE_USER"));
		Application app = context.getApplication();
		ValueBinding vb_UserID_value = app.createValueBinding("#{passwordsBean.userID}");
		UserID_value.setValueBinding("value", vb_UserID_value);

		changePassword_PanelGrid.getChildren().add(UserID_value);

		HtmlOutputLabel newPassword_label = new HtmlOutputLabel();
		newPassword_label.setId(ID_PREFIX + "newPassword_label");
		newPassword_label.setFor(ID_PREFIX + "newPassword_input");
		newPassword_label.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_PASSWORD"));
		changePassword_PanelGrid.getChildren().add(newPassword_label);

		HtmlInputSecret newPassword_input = new HtmlInputSecret();
		// Redisplay keeps entered values in the secret fields across requests; validatePasswords
		// blanks the bean values to empty them after a failure.
		newPassword_input.setRedisplay(true);
		newPassword_input.setId(ID_PREFIX + "newPassword_input");
		newPassword_input.setTitle(MRIUtils.getResouceString("PASSWORDS_PAGE_PASSWORD"));
		ValueBinding newPassword = context.getApplication().createValueBinding("#{passwordsBean.newPassword}");
		newPassword_input.setValueBinding("value", newPassword);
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
		Application app1 = context.getApplication();
		ValueBinding vb_reTypePassword = app1.createValueBinding("#{passwordsBean.newRetypedPassword}");
		reTypePassword_input.setValueBinding("value", vb_reTypePassword);
		changePassword_PanelGrid.getChildren().add(reTypePassword_input);

		HtmlOutputText role_label = new HtmlOutputText();

		role_label.setId(ID_PREFIX + "role_label");
		role_label.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_GROUP"));
		changePassword_PanelGrid.getChildren().add(role_label);

		// The group is shown as read-only text, and nothing on this page lets the user change it.
		HtmlOutputText role_PE_label = new HtmlOutputText();
		role_PE_label.setId(ID_PREFIX + "role_value");
		role_PE_label.setValue(MRIUtils.getResouceString("smadmin"));

		changePassword_PanelGrid.getChildren().add(role_PE_label);

		container.getChildren().add(changePassword_PanelGrid);

		HtmlOutputText noteText = new HtmlOutputText();
		noteText.setId(ID_PREFIX + "note_text");
		noteText.setValue(MRIUtils.getResouceString("PASSWORDS_PAGE_NOTE"));
		container.getChildren().add(noteText);
		return container;

	}

	/**
	 * Get a server status bean instance and add it to the session to keep the
	 * state and show the state under the welcome message of each page
	 */
	private void hookInServerStatusBean() {
		// set a server status instance in the session
		context.getExternalContext().getSessionMap().put("serverStatusBean", new ServerStatusBean());
		// Pass the password bean as well to the server status bean
		ServerStatusBean.getInstance().setPasswordBean(this.passwordsBean);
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
		return "passwords";
	}

	@Override
	public void performPreProcessing() {
		// No-op
	}

	@Override
	public void performPostProcessing() {
		// No-op

	}

	/**
	 * The three steps run in order. An exception from the config file write or from the processor
	 * stops the later steps, is logged and yields false. changeTFTPBootOwner only logs its own
	 * failures, so a failed chown still returns true.
	 */
	public boolean pageComplete(Object session) {

		String newPassword = this.passwordsBean.getNewPassword();
		String newUserId = this.passwordsBean.getUserID();

		try {
			// The single entered password is passed both as the agent manager password and as the
			// registration password.
			this.setupAgentManagerUserIdAndPasswords(newUserId, newPassword, newPassword);
			setupWizardPasswordProcessor.passwordPageComplete(newUserId, newPassword, false);
			changeTFTPBootOwner(newUserId);
			return true;
	
		} catch (Exception e) {
			Activator.getLogger().log(Level.SEVERE, "Caught exception in processing password", e);
			return false;
		} 
	}

	private void changeTFTPBootOwner(String newUserId) {
		// No shell is involved, so the user ID reaches chown as part of one argument,
		// user:smadmin. The "--" ends option parsing, so an ID that starts with a hyphen is not
		// read as an option.
		ProcessBuilder builder = new ProcessBuilder("chown", "--", newUserId + ":smadmin", "/tftpboot");
		// Merging stderr into stdout lets one drain loop consume all output, so the child cannot
		// stall on a full pipe before waitFor returns.
		builder.redirectErrorStream(true);
		try {
			Process process = builder.start();
			InputStream output = process.getInputStream();
			try {
				byte[] buffer = new byte[1024];
				while (output.read(buffer) != -1) {
					// discard command output
				}
			} finally {
				output.close();
			}
			// A non-zero exit code is only logged; the caller is not told.
			int rc = process.waitFor();
			if (rc != 0) {
				Activator.getLogger().log(Level.SEVERE, "Setting TFTP owner failed with exit code " + rc);
			}
		} catch (Exception e) {
			Activator.getLogger().log(Level.SEVERE, "Caught exception setting TFTP owner", e);
		} 
	}

	public String comleteMessage() {
		return this.errmessage;
	}

	public void setErrmessage(String errmessage) {
		this.errmessage = errmessage;
	}

	protected void configureLdapAndStartLdapServer(ConfigUserRegistry userRegistry) throws Exception {
			// Delegates to configureAndStart and passes on whatever it throws.
			userRegistry.configureAndStart();
	}

	/*
	 * Creates a new properties file using the
	 * user's entered values
	 */
	private void setupAgentManagerUserIdAndPasswords(String agentManagerUserID, String agentManagerPassword, String managerRegistrationPassword) {
		String filename = "/opt/ibm/director/vmi/data/.AMInfo.config";
		BufferedWriter out = null;
		
		try {
				// Any existing file is deleted first. If deletion fails, that is logged and the
				// FileWriter below truncates the file instead.
				File file = new File("/opt/ibm/director/vmi/data/.AMInfo.config");
				if (file.exists()){
					m_logger.log(Level.INFO, "deleting properties file: " +"/opt/ibm/director/vmi/data/.AMInfo.config");
					if(!file.delete()){
						m_logger.log(Level.SEVERE, "Failed to delete properties file: " +"/opt/ibm/director/vmi/data/.AMInfo.config");
					}
				}
				
				out= new BufferedWriter(new FileWriter(file));
				// Each call with ownerOnly false clears the permission for everyone, and the call
				// with ownerOnly true restores it for the owner alone. This leaves the file
				// readable and writable only by its owner, set after the writer creates it but
				// before any password is written.
				file.setReadable(false, false);
				file.setReadable(true, true);
				file.setWritable(false, false);
				file.setWritable(true, true);
				// The file holds key=value lines. Remote agent manager use is set to false, and
				// its address and port are left empty.
				out.write("AgentManagerUserID=" +agentManagerUserID);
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
				
				m_logger.log(Level.INFO, "Wrote properties file.. closing");
				// Closing here flushes the buffer. The finally block closes again, which has no
				// effect on a closed BufferedWriter, and it covers the case where a write threw
				// first.
				out.close();
				
		} catch (Exception e) {
			m_logger.log(Level.SEVERE, "Exception writing properties file:" +e.toString());
			// The exception is wrapped so that pageComplete's catch logs it and returns false
			// before the processor or chown can run.
			throw new RuntimeException(e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ioexc) {
				m_logger.log(Level.SEVERE, "Exception closing FileOutputStream:" +ioexc.toString());
			}
		}
	}
}
