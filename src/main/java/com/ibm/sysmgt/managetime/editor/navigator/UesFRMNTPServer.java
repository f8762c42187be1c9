/*
 * Builds and shows a panel dialog that applies the NTP servers found in /etc/ntp.conf to the first
 * selected chassis. run must be called first: it stores the navigation controller in a field and
 * puts the chassis configuration into NTPConfigManagedBean.getInstance(). It then builds
 * components whose value bindings point at #{ntpconfigManagedBean.ntpConfig...}. When OK is
 * pressed, OkButtonMethodBinding reads the configuration back from getInstance() and parses
 * ntp.conf again. It builds an ntpconfig XML block, applies it through the configuration manager
 * service to the chassis moid, and swaps the dialog for a completion dialog. Cancel and Complete
 * only hide the dialog.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.sdk.CipherHelper;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.sysmgt.managetime.editor.util.ValidatorUtils;
import com.ibm.sysmgt.managetime.server.ntpconfig.NTPConfiguration;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.model.SelectItem;

/**
 * A navigator task that opens a panel dialog. Its state lives in the fields below and is shared
 * with the inner method bindings.
 */
public class UesFRMNTPServer extends NavTaskAdapter
{
	/**
	 * Set by the constructor or setLabel and returned by getLabel.
	 */
	private String label = null;
	/**
	 * Stays null until setJsfNavRule is called; getJSFNavigationRule returns it unchanged.
	 */
	private String jsfNavRule = null;
	/**
	 * Null until run stores the controller here. createSelectedChasisText, createButtonBox and the
	 * OK handler all read this field, so none of them works before run.
	 */
	private NavControllerBean navControlerBean = null;
    /**
     * Uses the same logger instance as ChasisListNavModel, so messages from both classes go to one
     * log.
     */
    private static Logger logger = ChasisListNavModel.logger;

	/**
	 * Passes fixed arguments to NavTaskAdapter and keeps the label for getLabel.
	 */
	public UesFRMNTPServer(String id, String label) {
		super(id, false, false, 75, 0);
		this.label = label;
	}

	public String getJSFNavigationRule() 
	{
		return jsfNavRule;
    }	
	
	public int getTaskType() 
	{
		return 4; // Displays in panel dialog box
	}
	
	public void run(Map map) throws NavException
	{		
		// The map must hold the controller under the INavController class key. A missing entry
		// makes the next call fail with a NullPointerException.
		navControlerBean = (NavControllerBean) map
				.get(INavController.class);
		// Get the selected navigation node
		List selectedNodes = navControlerBean.getSelectedNodes();

		// selectedNodes.get(0) assumes at least one chassis is selected.
		NTPConfiguration ntpConfig = ((ChassisNode)selectedNodes.get(0)).getNtpConfig();
		// Stores the chassis configuration before the dialog is shown, so the bound fields render
		// that chassis's values. It also becomes the object the OK handler reads back later.
		NTPConfigManagedBean.getInstance().setNtpConfig(ntpConfig);
		HtmlPanelBox mainPanel = new HtmlPanelBox();
		setDialogStyle(mainPanel);
		// All children are built before showDialog receives the panel.
		createUseFRMNTPServerElement(mainPanel);
		// The GUI service is fetched from the thread context, where it is stored under the
		// interface's class name.
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());
        gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_USE_FRM_NTP_SERVER"), mainPanel);
	}
	
	private void createUseFRMNTPServerElement(HtmlPanelBox mainPanel)
	{
		// Children are added in display order, because the panel uses the pageDirection layout and
		// stacks them top to bottom.
		mainPanel.getChildren().add(createDialogLabel());
		// use selected items in the header
		mainPanel.getChildren().add(createSelectedChasisText());	
		//The ntp server info	
		mainPanel.getChildren().add(createFRMNtpServerInfo());
		
		//The NTP update frequency
		mainPanel.getChildren().add(createLabel("FRMNtpUpdateFreqLabelid", JSFUtils.getStringForKey("LABEL_NTP_UPDATE_FREQUENCY")));
		// The frequency label and the input are separate components added one after the other.
		mainPanel.getChildren().add(createNTPUpdateFreqText());

		//The NTP v3 Authentication status
		mainPanel.getChildren().add(createLabel("FRMNtpNTPv3AuthLabelid", JSFUtils.getStringForKey("LABEL_NTP_V3_AUTHENTICATION")));
		// The auth menu follows its label; the hidden status input at the end holds the same bound
		// value.
		mainPanel.getChildren().add(createNTPv3AuthList());
		
		// The key index		
		mainPanel.getChildren().add(createLabel("keyIndexId", JSFUtils.getStringForKey("LABEL_NTP_V3_KEY_INDEX")));
		mainPanel.getChildren().add(createKeyIndexText());
		
		// Key type
		mainPanel.getChildren().add(createKeyTypeText());
		
		//The Key 
		mainPanel.getChildren().add(createLabel("keyid", JSFUtils.getStringForKey("LABEL_NTP_V3_KEY")));
		mainPanel.getChildren().add(createKeyText());
	
		//button OK and cancel
		mainPanel.getChildren().add(createButtonBox());		
		// Add the NTP v3 status for supporting the JS validation
		mainPanel.getChildren().add(createInputHiddenforNTPv3Status());
	}
	
	/**
	 * Sets the style, id, vertical layout, spacing, width and alignment of the main dialog panel.
	 */
	private void setDialogStyle(HtmlPanelBox mainPanel)
	{
		mainPanel.setStyleClass("panelBox");
		mainPanel.setId("UseFRMNTPServerid");
		mainPanel.setLayout("pageDirection");
		mainPanel.setCellspacing("7");
		mainPanel.setWidth("650");
		mainPanel.setAlign("center");
	}
		

	private UIUsmcOutputLabel createNTPUpdateFreqLabel()
	{		
		UIUsmcOutputLabel updateFreqlabel = new UIUsmcOutputLabel();
		updateFreqlabel.setId("FRMNtpUpdateFreqLabelid");
		updateFreqlabel.setStyleClass("outputLabel");
		updateFreqlabel.setValue(JSFUtils.getStringForKey("LABEL_NTP_UPDATE_FREQUENCY"));
		return updateFreqlabel;	
	}
	
	/**
	 * Binds the field to updateFrequency. The OK handler writes that value into the frequency
	 * element exactly as it is.
	 */
	private HtmlInputText createNTPUpdateFreqText()
	{
		HtmlInputText updateFreq = new HtmlInputText();
		updateFreq.setId("FRMNtpUpdateFreqid");
		updateFreq.setStyleClass("inputText");
		updateFreq.setValueBinding("value",
                FacesContext.getCurrentInstance().getApplication()
                        .createValueBinding("#{ntpconfigManagedBean.ntpConfig.updateFrequency}"));
		return updateFreq;
	}
	
	private  UIUsmcOutputLabel createNTPv3AuthLabel()
	{
		UIUsmcOutputLabel ntpv3Authlabel = new UIUsmcOutputLabel();
		ntpv3Authlabel.setId("FRMNtpNTPv3AuthLabelid");
		ntpv3Authlabel.setStyleClass("outputLabel");
		ntpv3Authlabel.setValue(JSFUtils.getStringForKey("LABEL_NTP_V3_AUTHENTICATION"));
		return ntpv3Authlabel;	
	}
	
	private HtmlSelectOneMenu createNTPv3AuthList()
	{
		HtmlSelectOneMenu NTPv3AuthList = new HtmlSelectOneMenu();
		NTPv3AuthList.setId("ntpv3ListUseFrmNtpServerid");
		NTPv3AuthList.setStyleClass("selectOneMenu");
		// Changing the selection calls the page script changeOnNtpv3UseFrmStatus.
		NTPv3AuthList.setOnchange("changeOnNtpv3UseFrmStatus()"); 
		NTPv3AuthList.setReadonly(true);
        // The chosen item's value, "disable" or "enable", is stored in ntpv3AuthStatus.
        // generateFRMNtpServerConfigBlock compares it with "enable" to decide whether to send the
        // key elements.
        NTPv3AuthList.setValueBinding("value", 
        		FacesContext.getCurrentInstance().getApplication()                       
                        .createValueBinding("#{ntpconfigManagedBean.ntpConfig.ntpv3AuthStatus}"));          
        
        UISelectItems gSelectItems = new UISelectItems();  
        
        // Items appear in the order they are added, so "disable" is listed first.
        List groups = new ArrayList();
    	groups.add(new SelectItem("disable",JSFUtils.getStringForKey("LABEL_NTP_V3_ITEM_DEACTIVATE")));
    	groups.add(new SelectItem("enable",JSFUtils.getStringForKey("LABEL_NTP_V3_ITEM_ACTIVATE")));	
    	
    	gSelectItems.setValue(groups);      
        NTPv3AuthList.getChildren().add(gSelectItems);       
		return NTPv3AuthList;
	}
	
	/**
	 * Shared builder for the output labels: it takes the component id and the already localized
	 * text.
	 */
	private UIUsmcOutputLabel createLabel(String ctrlid, String text)
	{		
		UIUsmcOutputLabel label = new UIUsmcOutputLabel();
		label.setId(ctrlid);
		label.setStyleClass("outputLabel");
		label.setValue(text);
		return label;	
	}
		
	
	/**
	 * Binds to keyIndex. The value is only sent when the auth status is "enable".
	 */
	private HtmlInputText createKeyIndexText( )
	{
		HtmlInputText keyIndex = new HtmlInputText();
		keyIndex.setId("FRMNtpKeyIndexid");
	    keyIndex.setStyleClass("inputText");
	    keyIndex.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.keyIndex}"));
	    return keyIndex;
	}
	
	private HtmlOutputText  createKeyTypeText()
	{
		HtmlOutputText keyType = new HtmlOutputText();
		keyType.setId("KeyTypeid");
		keyType.setStyleClass("outputText");	
		// The resource text and the literal suffix are joined with no separator, so any spacing
		// must come from the resource string.
		keyType.setValue(JSFUtils.getStringForKey("LABEL_NTP_V3_KEY_TYPE") + "M-MD5");		
		return keyType;
	}
	
	/**
	 * An HtmlInputSecret does not redisplay its value by default. The bound key is encrypted with
	 * CipherHelper before it goes into the config block.
	 */
	private HtmlInputSecret createKeyText()
	{
		HtmlInputSecret key = new HtmlInputSecret();
		key.setId("FRMNtpKeyid");
	    key.setStyleClass("inputText");
	    key.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.key}"));
	    return key;	
	}
	
	/**
	 * Shows the servers parsed when the dialog opens. On IOException the list stays null and only
	 * the prefix label appears, together with an error message. An empty list is still shown, as
	 * "[]".
	 */
	private HtmlOutputText createFRMNtpServerInfo( )
	{
		HtmlOutputText ntpServer = new HtmlOutputText();
		ntpServer.setId("FRMNtpServerInfoid");
		ntpServer.setStyleClass("outputText");
		List<String> frmNtpServers = null;
		try
		{
			frmNtpServers = getFRMNTPServerList();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			logger.info("Fail to get the FRM NTP server list, exception occurred: " + e.getLocalizedMessage());
		}

		if (frmNtpServers != null) 
		{		
			logger.info("FRM ntp server list" + frmNtpServers.toString());
			// List.toString gives the bracketed form, so two servers a and b are displayed as the
			// prefix followed by "[a, b]".
			ntpServer.setValue(JSFUtils.getStringForKey("LABEL_NTP_SERVER_FULLY_HOSTNAME_IP") + frmNtpServers.toString());
		} 
		else 
		{
			ntpServer.setValue(String.valueOf(JSFUtils.getStringForKey("LABEL_NTP_SERVER_FULLY_HOSTNAME_IP")));
			JSFUtils.displayErrorMessage("Please check the FRM NTP server settings.");
		}
	    return ntpServer;
	}
	
	/**
	 * Reads the FRM NTP servers from /etc/ntp.conf, skipping the local clock.
	 * 
	 * @return List<String>
	 * @throws IOException
	 */
	public List<String> getFRMNTPServerList() throws IOException {
		logger.info("getFRMNTPServerListEnter");
		List<String> ntpServerList = new ArrayList<String>();
		String server = null;
		// A missing or unreadable file throws FileNotFoundException, which is an IOException, to
		// the caller. FileReader decodes the file with the platform default charset.
		FileReader fr = new FileReader("/etc/ntp.conf");
		BufferedReader br = new BufferedReader(fr);
		StringBuilder sb = new StringBuilder();
		char[] buffer = new char[10000];
		int count = 0;
		try
		{
			// read returns -1 at end of file, which ends the loop; a count of zero appends
			// nothing.
			while (count >= 0) 
			{
				count = br.read(buffer, 0, buffer.length);
				if (count > 0) 
				{
					sb.append(buffer, 0, count);
				}
			}
		}
		finally
		{
			// Closing the BufferedReader also closes the underlying FileReader, even when a read
			// fails.
			br.close();
		}
		
		logger.info("getFRMNTPServerList get ntp setting from /etc/ntp.conf :" + sb.toString());
		
		int lineEndIndex = 0;
		String line = "";
		
		// get the token of '\n'
		lineEndIndex = sb.indexOf("\n");
		// An index of -1 means there is no newline, and the else branch at the end returns the
		// empty list.
		logger.info("lineEndIndex :" + lineEndIndex );
		// get the first line; -1 means there is no line break at all
		if (lineEndIndex != -1) {
			// The first line is not trimmed, so a first line that starts with a space never
			// matches the "server" prefix.
			line = sb.substring(0, lineEndIndex);
			// get the ntp server settings from this ntp line
			server = parseNTPServer(line);
			logger.info("ntp server list:" + server);
			if (server != null) {
				// Compares without regard to case and skips the local clock pseudo-address rather
				// than listing it as a real server.
				if (!server.equalsIgnoreCase("127.127.1.0")) {
					ntpServerList.add(server);
				} else {
					logger.info("Ignore the local clock (LCL) ntp server :"
							+ server);
				}
			}

			int nextLineStart = 0;
			// continue to get the ntpConfLine between the following between 2
			// \n characters
			while ((nextLineStart = sb.indexOf("\n", lineEndIndex + 1)) > -1) {
				line = sb.substring(lineEndIndex + 1, nextLineStart);
				server = parseNTPServer(line);
				if (server != null) {
					if (!server.equalsIgnoreCase("127.127.1.0")) {
						ntpServerList.add(server);
					} else {
						logger
								.info("Ignore the local clock (LCL) ntp server :"
										+ server);
					}
				}
				// Moving the end index forward makes the next search start after this newline, so
				// each line is read once.
				lineEndIndex = nextLineStart;
			}

			// continue to get the ntpConfLine after the last \n character
			if (sb.length() > lineEndIndex + 1) {
				line = sb.substring(lineEndIndex + 1, sb.length());
				server = parseNTPServer(line.trim());
				if (server != null) {
					if (!server.equalsIgnoreCase("127.127.1.0")) {
						ntpServerList.add(server);
					} else {
						logger
								.info("Ignore the local clock (LCL) ntp server :"
										+ server);
					}
				}
			}
			logger.info("getFRMNTPServerList : " + ntpServerList.toString());
			logger.info("getFRMNTPServerList exit");
			return ntpServerList;
		}
		else
		{
			// Reached only when the content holds no newline.
			return ntpServerList;
		}
	}
	
	
	
	public String parseNTPServer(String ntpConfLine) {
		String server = null;
		String ntpWithOutServerPrefix = null;
		if (ntpConfLine != null && ntpConfLine.length() > 6 // at least more
		// than "server" and a character
				&& ntpConfLine.startsWith("server")) {
			ntpWithOutServerPrefix = ntpConfLine.substring(6).trim();
			int indexEndSpaceofServer = ntpWithOutServerPrefix.indexOf(" ");
			int indexEndTabofServer = ntpWithOutServerPrefix.indexOf("\t");
			// With no space and no tab, the whole remainder is the host.
			if (indexEndSpaceofServer == -1 && indexEndTabofServer == -1) {
				server = ntpWithOutServerPrefix;
			} else if (indexEndTabofServer != -1
					&& (indexEndSpaceofServer == -1 || indexEndSpaceofServer >= indexEndTabofServer)) {

				// This branch runs only when a tab comes before any space, so the host ends at the
				// tab.
				if (indexEndSpaceofServer == -1
						|| indexEndTabofServer < indexEndSpaceofServer) {
					server = ntpWithOutServerPrefix.substring(0,
							indexEndTabofServer);
				}
			} else {
				// A space comes before any tab, so the host ends at the space.
				server = ntpWithOutServerPrefix
						.substring(0, indexEndSpaceofServer);
			}
			if (ValidatorUtils.isValidNTPServer(server.trim())) {
                return server.trim();
            } else {
                return null;
            }
		} else {
			return null;
		}
	}
	
	/**
	 * Builds the instruction label shown at the top of the dialog.
	 */
	private UIUsmcOutputLabel createDialogLabel() 
	{
		UIUsmcOutputLabel msgText = new UIUsmcOutputLabel();
		msgText.setId("UseFRMNTPServerLabelid");
		msgText.setStyleClass("outputLabel");
		msgText.setValue(JSFUtils.getStringForKey("DIALOG_LABEL_USE_FRM_NTP_SERVER"));
		return msgText;
	}
	
	private HtmlOutputText createSelectedChasisText()
	{
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setId("SynNTPServerSelectedChasisOutputText");
		msgText.setStyleClass("outputText");
		// Lists every selected node, but only the first one is configured by the OK handler. Each
		// node is cast to ChassisNode, and each name is followed by a space, so "A" and "B" give
		// "A B ".
		List<INavNode> selectedNodes = navControlerBean.getSelectedNodes();
		StringBuilder selectedChasis = new StringBuilder();
		for(INavNode selectedNode: selectedNodes)
		{
			selectedChasis.append((((ChassisNode)selectedNode).getChassisinfo().getChassisName()+" "));
		}
		String msg = JSFUtils.getStringForKey("DIALOG_LABEL_SYN_SELECTED_CHASIS");	
		// The joined names are also passed as argument {0}, so a resource string containing {0}
		// gets them substituted. They are appended after formatting, so quote or brace characters
		// in a name are shown as typed.
		msg = MessageFormat.format(msg, selectedChasis.toString());
		msg = msg + " " + selectedChasis.toString();
		msgText.setValue(msg);
		return msgText;
	}
	
	/**
	 * Creates ok button with onclick ajax enabled true.
	 */
	private UIComponent createOkButton(NavControllerBean navControlerBean) {
		return UsmcUIUtils
				.createAjaxifiedPanelDialogButton(FacesContext
						.getCurrentInstance(), 0,
						"SynNTPServerButtonOKid", JSFUtils
								.getStringForKey("LABEL_BUTTON_OK"),
						new OkButtonMethodBinding(navControlerBean), true);
	}
	
	/**
	 * Creates cancel button with ajax enable true.
	 */
	private HtmlCommandExButton createCancelButton(
			NavControllerBean navControlerBean) {
		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(FacesContext
						.getCurrentInstance(), 1,
						"SynNTPServerButtonCancelid", JSFUtils
								.getStringForKey("LABEL_BUTTON_CANCEL"),
						new CancelButtonMethodBinding(navControlerBean), true);
		// Immediate means JSF runs the action before validation and model update. Cancel therefore
		// closes the dialog without writing the typed values into the bound configuration.
		cancelButton.setImmediate(true);
		return cancelButton;
	}
	
	/**
	 * Method binding for the OK button: applies the FRM NTP server settings
	 * to the selected chassis.
	 */
	private class OkButtonMethodBinding extends
			NavControllerBeanBasedMethodBinding {		
		/**
		 * Set at the start of invoke, before generateFRMNtpServerConfigBlock reads it; it stays
		 * null until then.
		 */
		private NTPConfiguration ntpconfig = null;	
		public OkButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}
	
		/**
		 * Builds the text for the completion dialog from a resource key.
		 */
		protected HtmlOutputText createCompleteText() {
			HtmlOutputText msgText = new HtmlOutputText();
			msgText.setId("completeDialogid");
			msgText.setStyleClass("outputText");
			String completeStr = JSFUtils.getStringForKey("OUTPUTTEXT_COMPLETE_DIALOG_STRING");
			msgText.setValue(completeStr);	
			return msgText;
		}
	
		/**
		 * Passes the outer class's controller field, which run set, to the Complete binding.
		 */
		private UIComponent createCompleteButton() {
			return UsmcUIUtils
					.createAjaxifiedPanelDialogButton(FacesContext
							.getCurrentInstance(),
							0, "CompleteButtonid",
							JSFUtils.getStringForKey("LABEL_BUTTON_OK"),
							new CompleteButtonMethodBinding(navControlerBean),
							true);
		}
	
		/**
		 * back end code as per the JSF life cycle
		 */
		public Object invoke(FacesContext context, 	Object[] params, NavControllerBean navController)
				throws EvaluationException, MethodNotFoundException {	// Clear earlier messages first
			// Clears earlier messages first, so only this attempt's errors are shown.
			JSFUtils.clearAllErrorMessages();
			boolean configSucc = true;
			// Get the selected navigation node
			List selectedNodes = navControlerBean.getSelectedNodes();
			// Reads the outer controller field, not the navController parameter, and configures
			// only the first selected chassis.
			ChassisNode selectedNode = (ChassisNode)selectedNodes.get(0);
			// Reads back the configuration that run stored and the bound inputs may have changed.
			ntpconfig = NTPConfigManagedBean.getInstance().getNtpConfig();
			
			configSucc = setNTPServerWithFRMNTPServer(selectedNode);
			
			if(configSucc)
				showCompleteMSG();
			else
			{
				 JSFUtils.displayErrorMessage("ERR_MSG_NTP_SET_NTP_SERVER_FAILED" );
			}
			return null;
		}
		
		/**
		 * Builds a small completion panel, hides the current input dialog and opens the completion
		 * dialog in its place.
		 */
		private void showCompleteMSG()
		{
			HtmlPanelBox mainPanel = new HtmlPanelBox();
			mainPanel.setStyleClass("panelBox");
			mainPanel.setId("SynNTPServerCompleteid");
			mainPanel.setLayout("pageDirection");
			mainPanel.setCellspacing("10");
			mainPanel.setWidth("300");
			mainPanel.setAlign("center");
			
			mainPanel.getChildren().add(createCompleteText());
			mainPanel.getChildren().add(createCompleteButton());
			
			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
					.getAttribute(INavGuiService.class.getName());
			// The input dialog is hidden before the completion dialog is shown, so the completion
			// dialog replaces it.
			gui.hideDialog();
	        gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER"), mainPanel);
		}
		
		/**
		 * Returns false when no configuration service is available, when no FRM NTP server is found,
		 * or when applying the settings throws ConfigMgrFatalException. Otherwise it returns true.
		 */
		private boolean setNTPServerWithFRMNTPServer(ChassisNode chassisNode)
		{
			// The service comes from the activator. A null service is logged and reported as a
			// failure.
			IConfigurationManagerService configManager = ManageTimeActivator.getInstance().getConfigService();
			if(configManager == null)
			{	
				logger.info("Fail to get config manager service");
				return false;
			}
			// Null means no server was found; generateFRMNtpServerConfigBlock has already posted
			// an error message in that case.
			String configBlock = generateFRMNtpServerConfigBlock();
			if(configBlock == null)
			{
				return false;
			}

			logger.info("Config Block ready to apply : " + configBlock);
			logger.info("Moid : " + chassisNode.getChassisinfo().getMoid());

			try
			{
				// Sends the block under the plugin name "ntpconfig", which matches the block's
				// root element, to the chassis moid.
				configManager.applyPluginConfigurationSettings(chassisNode.getChassisinfo().getMoid(), "ntpconfig", configBlock);
			}
			catch (ConfigMgrFatalException e)
			{
				e.printStackTrace();
				return false;
			}	
			
			return true;
		}
		
		/**
		 * Builds the ntpconfig XML block in a fixed element order: datetime_mode, frequency,
		 * ntpserver_list, v3_auth, then key_index and encrypt_key only when auth is
		 * "enable". Values are appended as-is, without XML escaping. Returns null when no FRM NTP
		 * server is found.
		 */
		private String generateFRMNtpServerConfigBlock()
		{
			// For updateFrequency 30, servers a and b, and status "disable", the result is
			// <ntpconfig><datetime_mode>ntpMode</datetime_mode><frequency>30</frequency><ntpserver_list><ntpserver>a</ntpserver><ntpserver>b</ntpserver></ntpserver_list><v3_auth>disable</v3_auth></ntpconfig>.
			StringBuffer ntpSreverConfigBlock = new StringBuffer();
			ntpSreverConfigBlock.append("<ntpconfig>");
			ntpSreverConfigBlock.append("<datetime_mode>");
			ntpSreverConfigBlock.append("ntpMode");
			ntpSreverConfigBlock.append("</datetime_mode>");
			ntpSreverConfigBlock.append("<frequency>");
			ntpSreverConfigBlock.append(ntpconfig.getUpdateFrequency());
			ntpSreverConfigBlock.append("</frequency>");
			List<String> ntpServerList = null;
			try
			{
				// The file is parsed again here, so the servers sent are those in the file when OK
				// is pressed, which may differ from the list shown when the dialog opened.
				ntpServerList = getFRMNTPServerList();
			}
			catch (IOException e)
			{
				logger.info("Fail to get FRM NTP server setting by parse the file of etc/ntp.conf");
				logger.info(e.getLocalizedMessage());		
				JSFUtils.displayErrorMessage("Please check the FRM NTP server settings.");
			}

			if (ntpServerList != null && !ntpServerList.isEmpty()) 
			{
				// Stores the parsed list in the shared configuration, so it also holds these
				// servers after OK.
				ntpconfig.setNtpServerList(ntpServerList);
				ntpSreverConfigBlock.append("<ntpserver_list>");
				for (String ntpServer : ntpconfig.getNtpServerList()) 
				{
					ntpSreverConfigBlock.append("<ntpserver>");
					ntpSreverConfigBlock.append(ntpServer);
					ntpSreverConfigBlock.append("</ntpserver>");
				}
				ntpSreverConfigBlock.append("</ntpserver_list>");
			} 
			else 
			{
				// An IOException leaves the list null and lands here too, so that case posts the
				// same message twice.
				JSFUtils.displayErrorMessage("Please check the FRM NTP server settings.");
				return null;
			}
			
			ntpSreverConfigBlock.append("<v3_auth>");
			ntpSreverConfigBlock.append(ntpconfig.getNtpv3AuthStatus());
			ntpSreverConfigBlock.append("</v3_auth>");
			
			// The literal is compared first, so a null status just leaves out the key elements.
			if("enable".equals(ntpconfig.getNtpv3AuthStatus()))
			{			
				ntpSreverConfigBlock.append("<key_index>");
				ntpSreverConfigBlock.append(ntpconfig.getKeyIndex());
				ntpSreverConfigBlock.append("</key_index>");
				ntpSreverConfigBlock.append("<encrypt_key>");
				// Only the encrypted form of the key is placed in the block.
				ntpSreverConfigBlock.append(CipherHelper.encrypt(ntpconfig.getKey()));
				ntpSreverConfigBlock.append("</encrypt_key>");
			}
			ntpSreverConfigBlock.append("</ntpconfig>");
			return ntpSreverConfigBlock.toString();
		}
	}
	
	/**
	 * Method binding for the Complete button.
	 */
	private class CompleteButtonMethodBinding extends
			NavControllerBeanBasedMethodBinding {
		/**
		 * Created by the OK handler for the completion dialog.
		 */
		public CompleteButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}
	
		/**
		 * back end code as per the JSF life cycle
		 */
		public Object invoke(FacesContext context, Object[] params,
				NavControllerBean navController) throws EvaluationException,
				MethodNotFoundException {			
			// Closing the completion dialog is the binding's only action; it changes no
			// configuration.
			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
					.getAttribute(INavGuiService.class.getName());
			// Close the dialog
			gui.hideDialog();			
			return null;
		}
	}

	/**
	 * Method binding for the Cancel button.
	 */
	private class CancelButtonMethodBinding extends
			NavControllerBeanBasedMethodBinding {
	
		/**
		 * Created by createCancelButton with the controller field that run set.
		 */
		public CancelButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}
	
		/**
		 * back end code as per the JSF life cycle
		 */
		public Object invoke(FacesContext context, Object[] params,
				NavControllerBean navController) throws EvaluationException,
				MethodNotFoundException {
			// Hides the input dialog without applying anything; the immediate flag on the button
			// keeps the inputs from being written.
			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
					.getAttribute(INavGuiService.class.getName());
			// Close the dialog
			gui.hideDialog();	
			return null;
		}
	}
	
	/**
	 * The lineDirection layout puts the buttons side by side, with OK first and Cancel second.
	 */
	private HtmlPanelBox createButtonBox() {
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setId("SynNTPServerButtonGridid");
		buttonBox.setStyleClass("panelBox");
		buttonBox.setLayout("lineDirection");
		buttonBox.setAlign("left");
		buttonBox.getChildren().add(createOkButton(navControlerBean));
		buttonBox.getChildren().add(createCancelButton(navControlerBean));
		return buttonBox;
	}
	
	
	/**
	 * Hidden Input for NTPv3 Auth status 
	 * @return
	 */
	private HtmlInputHidden createInputHiddenforNTPv3Status()
	{
		// Binds to the same ntpv3AuthStatus value as the auth menu.
		HtmlInputHidden inputNtpv3Status = new HtmlInputHidden();
		inputNtpv3Status.setId("ntpv3StatusUseFrmid");
		inputNtpv3Status.setValueBinding("value", 
				FacesContext.getCurrentInstance().getApplication()
                        .createValueBinding("#{ntpconfigManagedBean.ntpConfig.ntpv3AuthStatus}"));
		return inputNtpv3Status;
	}
	
	/**
	 * The value is later returned by getJSFNavigationRule.
	 */
	public void setJsfNavRule(String jsfNavRule) 
	{
		this.jsfNavRule = jsfNavRule;
	}

	public String getLabel() 
	{
		return label;
	}

	public void setLabel(String label) 
	{
		this.label = label;
	}	
	
}
