/*
 * Builds the dialog for editing the NTP settings of the first selected chassis node. On Set, it
 * validates the settings, turns them into an XML-like block and applies it through the
 * configuration manager service. run stores the nav controller and hands the node's
 * NTPConfiguration to the NTPConfigManagedBean singleton, then assembles the panel. The form
 * controls bind by EL to #{ntpconfigManagedBean.ntpConfig}, and the OK binding reads the config
 * back from that singleton. The server list is edited by page scripts and posted as one
 * comma-joined string in a hidden field, which the OK binding splits. The Cancel and Complete
 * bindings only hide the dialog.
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

public class SetNTPServerTask extends NavTaskAdapter {
	private String label = null;
	/**
	 * Static, so one flag is shared by every task instance; each Set click overwrites it with that
	 * attempt's outcome.
	 */
	protected static boolean configSucc=true;
	
	/**
	 * Set by run before any create method is called; the create methods and the OK and Complete
	 * bindings read it, so building the panel without run first fails on a null controller.
	 */
	protected NavControllerBean navControlerBean=null;
	private static Logger logger = ChasisListNavModel.logger;
	
	public SetNTPServerTask(String id, String label) {
		super(id, false, false, 75, 0);
		this.label=label;
	}

	   public int getTaskType()
	    {
	            return 4;
	    }

	@Override
	public void run(Map navigationInfo) throws NavException {
		// The navigation info map is keyed by the INavController class object, not by a string.
		navControlerBean = (NavControllerBean) navigationInfo.get(INavController.class);
		List selectedNodes= navControlerBean.getSelectedNodes();
		// Only the first selected node is used; the dialog text below still lists every selected
		// node.
		NTPConfiguration ntpConfig=((ChassisNode)selectedNodes.get(0)).getNtpConfig();
		
		// The OK handler later reads the configuration from this singleton, not from the node. So
		// what it validates and applies is this same object as changed by the posted form.
		NTPConfigManagedBean.getInstance().setNtpConfig(ntpConfig);

		
                HtmlPanelBox mainPanel = new HtmlPanelBox();
                
                // The panel's style and id are set before children are added; every create method
                // called next reads navControlerBean, which was set above.
                setDialogStyle(mainPanel);   
                
                createSetNTPServerElement(mainPanel);    
               
                // getting the dialog service and show the dialog.
                INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent()
                        .getAttribute(INavGuiService.class.getName());
                gui.showDialog( JSFUtils.getStringForKey("DIALOG_TITLE_SET_NTP_SERVER"), mainPanel);
		
	}

	/**
	 * The children are stacked in pageDirection layout, so this order is the on-screen order. Each
	 * label's target id matches the id given to the control added after it; for example,
	 * "SetNtpServerInputTextid" is the id set in createNTPServerInputText. The two hidden fields
	 * come last, so on postback they update the model after the visible controls.
	 */
	private void createSetNTPServerElement(HtmlPanelBox mainPanel) {
		mainPanel.getChildren().add(createMsgText());
		mainPanel.getChildren().add(createSelectedChasisText());
		mainPanel.getChildren().add(createLabel("SetNTPserverLableid",JSFUtils.getStringForKey("LABEL_NTP_SERVER_FULLY_HOSTNAME_IP"),"SetNtpServerInputTextid"));
		mainPanel.getChildren().add(createNTPServerInputText());
		mainPanel.getChildren().add(createAddUpdateBox());
		mainPanel.getChildren().add(createLabel("ntpserverlistlabelid",JSFUtils.getStringForKey("LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST"),"ntpserverlistid"));
		mainPanel.getChildren().add(createNTPServerListBox());
		mainPanel.getChildren().add(createLabel("FRMNtpUpdateFreqLabelid",JSFUtils.getStringForKey("LABEL_NTP_UPDATE_FREQUENCY"),"FRMNtpUpdateFreqid"));
		mainPanel.getChildren().add(createNTPUpdateFreqText());
		mainPanel.getChildren().add(createLabel("FRMNtpNTPv3AuthLabelid",JSFUtils.getStringForKey("LABEL_NTP_V3_AUTHENTICATION"),"ntpv3Listid"));
		mainPanel.getChildren().add(createNTPv3AuthList());
		mainPanel.getChildren().add(createLabel("keyIndexId",JSFUtils.getStringForKey("LABEL_NTP_V3_KEY_INDEX"),"FRMNtpKeyIndexid"));
		mainPanel.getChildren().add(createKeyIndexText());
		mainPanel.getChildren().add(createKeyTypeText());
		mainPanel.getChildren().add(createLabel("keyid",JSFUtils.getStringForKey("LABEL_NTP_V3_KEY"),"FRMNtpKeyid"));
		mainPanel.getChildren().add(createKeyText());
		mainPanel.getChildren().add(createButtonBox());
		mainPanel.getChildren().add(createInputHidden());
		mainPanel.getChildren().add(createInputHiddenforNTPv3Status());
	}
	
	/**
	 * Wires the Set button to OkButtonMethodBinding; the fixed index 0 and flag are passed through
	 * to UsmcUIUtils as given.
	 */
	private UIComponent createOkButton(final NavControllerBean navControlerBean) {
        return UsmcUIUtils
        	.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
        			0,
        			"SynNTPServerButtonOKid", 
                    JSFUtils.getStringForKey("LABEL_BUTTON_SET"),
                    new OkButtonMethodBinding(navControlerBean), true);
    }
    
    private HtmlCommandExButton createCancelButton(final NavControllerBean navControlerBean) {
            HtmlCommandExButton cancelButton = UsmcUIUtils
        	.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
        			1,
        			"SynNTPServerButtonCancelid",
        			JSFUtils.getStringForKey("LABEL_BUTTON_CANCEL"),
        			new CancelButtonMethodBinding(navControlerBean), true);
            // Immediate makes JSF run the cancel action during Apply Request Values, skipping
            // validation and model update. Cancelling therefore leaves the bound NTP configuration
            // unchanged.
            cancelButton.setImmediate(true);
            return cancelButton;
    }
    
    /**
     * Keeps the configuration in ntpconfig when invoke starts; validateInput, setNTPServer and
     * generateNTPServerConfigBlock all read that field, so they work only after invoke has
     * assigned it.
     */
    private class OkButtonMethodBinding extends NavControllerBeanBasedMethodBinding {
    	private NTPConfiguration ntpconfig=null;
        public OkButtonMethodBinding(final NavControllerBean navControllerBean) {
        	super(navControllerBean);            
        }

        // Behavior of the ok button
        @SuppressWarnings("unchecked")
		public Object invoke(FacesContext facesContext, Object[] params,
                NavControllerBean navControllerBean) throws EvaluationException,
                MethodNotFoundException {
        	
        	// Clears earlier messages so only this attempt's validation or apply error is shown.
        	JSFUtils.clearAllErrorMessages();
        	
    		// The task is enabled only while one chassis is selected (ChasisListCollection.getTasks),
    		// so the first selected node is the whole selection.
    		List selectedNodes= SetNTPServerTask.this.navControlerBean.getSelectedNodes();
    		ChassisNode selectedNode=(ChassisNode)selectedNodes.get(0);
    		
    		ntpconfig=NTPConfigManagedBean.getInstance().getNtpConfig();
    		// The hidden field's string is split on commas. For example, "a,b," gives ["a","b"],
    		// because split drops trailing empty strings. An empty string gives a one-element list
    		// holding "", so the emptiness check in validateInput does not fire and the per-entry
    		// server check decides. Arrays.asList returns a fixed-size list backed by the array.
    		String[] ntpServer=ntpconfig.getInputNtpServerList().split(",");
    		ntpconfig.setNtpServerList(Arrays.asList(ntpServer));
    		// validate all the input fields.
    		boolean validateRst = validateInput();
    		
    		// Returning null keeps the dialog open with the error message that validateInput
    		// already queued.
    		if(!validateRst) {
    			return null;
    		}
    		   
    		// The node receives the new configuration before the apply is tried, so it holds these
    		// values even when setNTPServer returns false.
    		selectedNode.setNtpConfig(ntpconfig);
    		configSucc = setNTPServer(selectedNode);    		
    		// NTP server set successfully.
    		// display complete message.
		    if (configSucc) {
		            showCompleteDialog(navControllerBean);
		    } else {
		    	JSFUtils.displayErrorMessage("ERR_MSG_NTP_SET_NTP_SERVER_FAILED");
		    }
                return null;
        }
        
        /*
         * generate ntp server config block and save it.
         */
        private boolean setNTPServer(ChassisNode chassisNode) {
        	
        	// With no configuration service available, the apply is reported as failed and the
        	// user sees the generic failure message.
        	IConfigurationManagerService configManager = ManageTimeActivator
					.getInstance().getConfigService();
        	if(configManager == null){
        		logger.info("Fail to get config manager service");
        		return false;
        	}

			String configBlock = generateNTPServerConfigBlock();
			
			// the encrypted key is masked in the log output
			logger.info("Config Block ready to apply : "
					+ configBlock.replaceAll("<encrypt_key>.*?</encrypt_key>", "<encrypt_key>***</encrypt_key>"));
        	logger.info("Moid : "+ chassisNode.getChassisinfo().getMoid());
			
			try {
				// The block is applied to the chassis identified by its moid under the plugin name
				// "ntpconfig". Only ConfigMgrFatalException is turned into a false result; any
				// other exception propagates out of invoke.
				configManager.applyPluginConfigurationSettings(chassisNode
						.getChassisinfo().getMoid(), "ntpconfig", configBlock);
				return true;		 	
			} catch (ConfigMgrFatalException e) {
				logger.info("Fail to set ntp server, exception occurred :" + e.getLocalizedMessage());
				e.printStackTrace();
				return false;
			}
        }
        
        /**
         * Values are appended as they are, without XML escaping. For example, frequency "1",
         * servers [a,b] and status "disable" give
         * <ntpconfig><datetime_mode>ntpMode</datetime_mode><frequency>1</frequency><ntpserver_list><ntpserver>a</ntpserver><ntpserver>b</ntpserver></ntpserver_list><v3_auth>disable</v3_auth></ntpconfig>.
         */
        private String generateNTPServerConfigBlock() {
			StringBuffer ntpSreverConfigBlock = new StringBuffer();
			ntpSreverConfigBlock.append("<ntpconfig>");
			ntpSreverConfigBlock.append("<datetime_mode>");
			ntpSreverConfigBlock.append("ntpMode");
			ntpSreverConfigBlock.append("</datetime_mode>");
			ntpSreverConfigBlock.append("<frequency>");
			ntpSreverConfigBlock.append(ntpconfig.getUpdateFrequency());
			ntpSreverConfigBlock.append("</frequency>");
			ntpSreverConfigBlock.append("<ntpserver_list>");
			for (String ntpServer : ntpconfig.getNtpServerList()) {
				ntpSreverConfigBlock.append("<ntpserver>");
				ntpSreverConfigBlock.append(ntpServer);
				ntpSreverConfigBlock.append("</ntpserver>");
			}
			ntpSreverConfigBlock.append("</ntpserver_list>");
			ntpSreverConfigBlock.append("<v3_auth>");
			ntpSreverConfigBlock.append(ntpconfig.getNtpv3AuthStatus());
			ntpSreverConfigBlock.append("</v3_auth>");
			// The key index and key are written only for the literal "enable", the same value the
			// auth menu posts. The key goes out only in its CipherHelper-encrypted form.
			if ("enable".equals(ntpconfig.getNtpv3AuthStatus())) {
				ntpSreverConfigBlock.append("<key_index>");
				ntpSreverConfigBlock.append(ntpconfig.getKeyIndex());
				ntpSreverConfigBlock.append("</key_index>");
				ntpSreverConfigBlock.append("<encrypt_key>");
				ntpSreverConfigBlock.append(CipherHelper.encrypt(ntpconfig.getKey()));
				ntpSreverConfigBlock.append("</encrypt_key>");
			}
			ntpSreverConfigBlock.append("</ntpconfig>");

			return ntpSreverConfigBlock.toString();
        }

        /**
         * Shows the success dialog: refreshes the chassis list, then swaps the edit dialog for a
         * short message with an OK button.
         */
        private void showCompleteDialog(final NavControllerBean navController) {
            // Creating the panel box for the message
            HtmlPanelBox mainPanel = new HtmlPanelBox();
            
            mainPanel.setStyleClass("panelBox");
    		mainPanel.setId("SynNTPServerCompleteid");
    		mainPanel.setLayout("pageDirection");
    		mainPanel.setCellspacing("10");
    		mainPanel.setWidth("300");
    		mainPanel.setStyle("top: 200px");
    		mainPanel.setAlign("center");
    		
            mainPanel.getChildren().add(createCompleteText());
            mainPanel.getChildren().add(createCompleteButton());
            
            // The controller's collection is cast to ChasisListCollection; firing its change event
            // is what makes the list show the updated node.
            ChasisListCollection chasisCollection = (ChasisListCollection)navController
        	.getNavCollection();
            // refresh the chassis list
            chasisCollection.fireCollectionChanged();
            
            INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
    			.getAttribute(INavGuiService.class.getName());
            
    		// hide the current dialog, and open a new one
    		gui.hideDialog();
    		gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER"), mainPanel);
		}
        
        /**
         * The completion OK button uses the outer task's controller field, not the one passed to
         * invoke.
         */
        private UIComponent createCompleteButton() {
            // Creating the OK button
            return UsmcUIUtils
        	.createAjaxifiedPanelDialogButton(FacesContext
        	        .getCurrentInstance(), 0, "CompleteButtonid", 
                    JSFUtils.getStringForKey("LABEL_BUTTON_OK"), 
                    new CompleteButtonMethodBinding(navControlerBean), true);
        }
        
        protected HtmlOutputText createCompleteText() {
                HtmlOutputText msgText = new HtmlOutputText();
                msgText.setId("completeDialogid");
                msgText.setStyleClass("outputText");
                
                String completeStr=JSFUtils.getStringForKey("OUTPUTTEXT_COMPLETE_DIALOG_STRING");
		msgText.setValue(completeStr);
                
                return msgText;
        }
        
		/**
		 * The update frequency must be valid. NTP Server list can not be empty and each entry must be a valid NTP server.
		 * if NTPv3Status is enable, keyIndex and key can not be blank.
		 * @return
		 */
		private boolean validateInput() {
			// Checks run in a fixed order: frequency, then list emptiness, then the v3 fields,
			// then each server. The first failure queues one message and stops, so at most one
			// error is shown per click.
			if(!ValidatorUtils.isValidUpdateFrequency(ntpconfig.getUpdateFrequency())){
				 JSFUtils.displayErrorMessage("ERR_MSG_INVALID_UPDATE_FREQUENCY");
	                return false;
			}

			if(ntpconfig.getNtpServerList()==null || ntpconfig.getNtpServerList().isEmpty())
			{
				JSFUtils.displayErrorMessage("ERR_MSG_INVALID_NTP_SERVER");
				return false;
			}
			// The v3 key index and key are required only when the status is exactly "enable"; with
			// "disable" they may be blank and are left out of the block.
			if(ntpconfig.getNtpv3AuthStatus().equals("enable"))
			{
				if(ntpconfig.getKeyIndex().trim().length()==0)
				{
					JSFUtils.displayErrorMessage("ERR_MSG_INVALID_KEY_INDEX");
					return false;
				}
				if(ntpconfig.getKey().trim().length()==0)
				{
					JSFUtils.displayErrorMessage("ERR_MSG_INVALID_KEY");
					return false;
				}
			}
			// Each entry is checked separately. With "a,,b" the empty middle entry is kept by
			// split and goes through isValidNTPServer like the others.
			for(String ntpServer:ntpconfig.getNtpServerList()){
				if (!ValidatorUtils.isValidNTPServer(ntpServer)) {
					JSFUtils.displayErrorMessage("ERR_MSG_INVALID_NTP_SERVER");
					return false;
				}
			}
			return true;
		}
    }
    
    /**
     * The Complete button only hides the completion dialog; the refresh has already happened in
     * showCompleteDialog.
     */
    private class CompleteButtonMethodBinding extends NavControllerBeanBasedMethodBinding {
        public CompleteButtonMethodBinding(final NavControllerBean navControllerBean) {
                super(navControllerBean);
        }
        
        public Object invoke(FacesContext arg0, Object[] arg1,
                NavControllerBean arg2) throws EvaluationException,
                MethodNotFoundException {
                INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
                                .getAttribute(INavGuiService.class.getName());

                // going to hide the dialog
                gui.hideDialog();
                return null;
        }
    }
    
    
    /**
     * Cancel only hides the dialog; because the button is immediate, the bound configuration is
     * not updated first.
     */
    private class CancelButtonMethodBinding extends NavControllerBeanBasedMethodBinding {
        public CancelButtonMethodBinding(final NavControllerBean navControllerBean) {
                super(navControllerBean);
        }
        
        /**
         * Behavior of the cancel button
         */
        public Object invoke(FacesContext context, Object[] params,
                NavControllerBean navController) throws EvaluationException,
                MethodNotFoundException {
            INavGuiService gui = (INavGuiService) ThreadContextService .getCurrent()
                .getAttribute(INavGuiService.class.getName());
            // going to hide the dialog
            gui.hideDialog();

            return null;
        }
    }
    
	/**
	 * Lays out Set then Cancel from left to right; both use navControlerBean, so run must have set
	 * it.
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
	 * <input id="inputNtpServerListid" type="hidden">
	 * @return
	 */
	private HtmlInputHidden createInputHidden() {
		// This field carries the whole server list to the server as one comma-joined string. It is
		// bound to inputNtpServerList, which the OK handler splits into the list it validates and
		// applies.
		HtmlInputHidden inputNtpServerList = new HtmlInputHidden();
		inputNtpServerList.setId("inputNtpServerListid");

		ValueBinding valueBinding = FacesContext
			.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.inputNtpServerList}");
		inputNtpServerList.setValueBinding("value", valueBinding);
		
		return inputNtpServerList;
	}
	
	private void setDialogStyle(HtmlPanelBox mainPanel){
		mainPanel.setStyleClass("panelBox");
		mainPanel.setId("SynNTPServerid");
		mainPanel.setLayout("pageDirection");
		mainPanel.setCellspacing("7");
		mainPanel.setWidth("650");
		mainPanel.setAlign("center");
	}

	/**
	 * Chassis names are joined with a trailing space after each, so nodes "A" and "B" give "A B ".
	 * That string fills argument {0} of the DIALOG_LABEL_SET_NTP_SERVER pattern through
	 * MessageFormat, which treats apostrophes in the pattern as quote characters.
	 */
	private HtmlOutputText createMsgText() {
		HtmlOutputText msgText=new HtmlOutputText();
		msgText.setId("SynNTPServeroutputid");
		msgText.setStyleClass("outputText");
		List selectedNodes= navControlerBean.getSelectedNodes();
		StringBuilder selectedChasis=new StringBuilder();
		for(int i=0;i<selectedNodes.size();i++)
		{
			selectedChasis.append(((ChassisNode)selectedNodes.get(i)).getChassisinfo().getChassisName()+" ");
		}
		
		String msg=JSFUtils.getStringForKey("DIALOG_LABEL_SET_NTP_SERVER");
        msg = MessageFormat.format(msg,new Object[] { selectedChasis.toString() });
        
		msgText.setValue(msg);
		return msgText;
	}
	
	private HtmlOutputText createSelectedChasisText()
	{
		HtmlOutputText msgText=new HtmlOutputText();
		msgText.setId("SynNTPServerSelectedChasisOutputText");
		msgText.setStyleClass("outputText");
		// getSelectedNodes returns a raw List; it is treated as INavNode and each element is cast
		// to ChassisNode, so a node of another type throws ClassCastException.
		List<INavNode> selectedNodes= navControlerBean.getSelectedNodes();
		StringBuilder selectedChasis=new StringBuilder();
		for(INavNode selectedNode:selectedNodes)
		{
			
			selectedChasis.append(((ChassisNode)selectedNode).getChassisinfo().getChassisName()+" ");
		}		
		String msg=JSFUtils.getStringForKey("DIALOG_LABEL_SYN_SELECTED_CHASIS");
		// The chassis names are passed as format argument {0} and appended after formatting, so a
		// quote or brace in a name is shown as typed; a message pattern that uses {0} shows them twice.
        msg = MessageFormat.format(msg,new Object[] { selectedChasis.toString() });
		msg+=" "+selectedChasis.toString();
		msgText.setValue(msg);
		return msgText;
	}
	
	/**
	 * Creates a label with the given id and text for the control with id targetCtrlid.
	 * @param ctrlid
	 * @param text
	 * @param targetCtrlid
	 * @return
	 */
	private UIUsmcOutputLabel createLabel(String ctrlid, String text, String targetCtrlid)
	{
		UIUsmcOutputLabel label=new UIUsmcOutputLabel();
		label.setId(ctrlid);
		label.setStyleClass("outputLabel");
		label.setValue(text);
		label.setFor(targetCtrlid);
		return label;
	}
	
	/**
	 * This field has no value binding and starts empty on each build. Its change, keyup and
	 * mouseout handlers all call the page function toggleAddButton.
	 */
	private HtmlInputText createNTPServerInputText() {
		HtmlInputText ntpServer = new HtmlInputText();
		ntpServer.setId("SetNtpServerInputTextid");
		ntpServer.setStyleClass("inputText");
		ntpServer.setOnchange("toggleAddButton()");
		ntpServer.setOnkeyup("toggleAddButton()");
		ntpServer.setOnmouseout("toggleAddButton()");		
		ntpServer.setValue("");
		return ntpServer;
	}

	private HtmlPanelBox createAddUpdateBox() {
		HtmlPanelBox addUpdateBox = new HtmlPanelBox();
		addUpdateBox.setId("addUpdateBoxid");
		addUpdateBox.setStyleClass("panelBox");
		addUpdateBox.setLayout("lineDirection");
		addUpdateBox.setAlign("left");
		
		addUpdateBox.getChildren().add(createAddButton());
        addUpdateBox.getChildren().add(createUpdateButton());
		
        return addUpdateBox;
	}
	/**
	 * The id "ntpserverlistid" is the target of the list label added just before this box in
	 * createSetNTPServerElement.
	 */
	private HtmlPanelBox createNTPServerListBox() {
		HtmlPanelBox addUpdateBox = new HtmlPanelBox();
		addUpdateBox.setId("ntpserverlistid");
		addUpdateBox.setStyleClass("panelBox");
		addUpdateBox.setLayout("lineDirection");
		addUpdateBox.setAlign("left");
		
		addUpdateBox.getChildren().add(createSelectManyListbox());
        addUpdateBox.getChildren().add(createRemoveUpDownBox());
		
        return addUpdateBox;
	}
	/**
	 * Bound to updateFrequency; the OK handler checks it with
	 * ValidatorUtils.isValidUpdateFrequency before anything is applied.
	 */
	private HtmlInputText createNTPUpdateFreqText() {
		HtmlInputText updateFreq = new HtmlInputText();
		updateFreq.setId("FRMNtpUpdateFreqid");
		updateFreq.setStyleClass("inputText");
		
		ValueBinding valueBinding = FacesContext
			.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.updateFrequency}");
		updateFreq.setValueBinding("value", valueBinding);
		
		return updateFreq;
	}
	
	/**
	 * The item values "disable" and "enable" are the exact strings that validateInput and
	 * generateNTPServerConfigBlock compare against; renaming either breaks both checks.
	 */
	private HtmlSelectOneMenu createNTPv3AuthList() {
		HtmlSelectOneMenu NTPv3AuthList = new HtmlSelectOneMenu();
		NTPv3AuthList.setId("ntpv3Listid");
		NTPv3AuthList.setStyleClass("selectOneMenu");
		NTPv3AuthList.setReadonly(true);
		NTPv3AuthList.setOnchange("changeOnNtpv3Status()");
		
		ValueBinding valueBinding = FacesContext
			.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.ntpv3AuthStatus}");
		NTPv3AuthList.setValueBinding("value", valueBinding);
		
		UISelectItems gSelectItems= new UISelectItems();
		List groups= new ArrayList();
		groups.add(new SelectItem("disable",
				JSFUtils.getStringForKey("LABEL_NTP_V3_ITEM_DEACTIVATE")));
		groups.add(new SelectItem("enable",
				JSFUtils.getStringForKey("LABEL_NTP_V3_ITEM_ACTIVATE")));

		gSelectItems.setValue(groups);
		NTPv3AuthList.getChildren().add(gSelectItems);
		
		return NTPv3AuthList;
	}
	
	private HtmlInputText createKeyIndexText() {
		HtmlInputText keyIndex = new HtmlInputText();
		keyIndex.setId("FRMNtpKeyIndexid");
		keyIndex.setStyleClass("inputText");
		
		ValueBinding valueBinding = FacesContext
			.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.keyIndex}");
		keyIndex.setValueBinding("value", valueBinding);
		
		return keyIndex;
	}

	/**
	 * Shows the key type as fixed text after the LABEL_NTP_V3_KEY_TYPE string; it is not an input
	 * and is not written to the config block.
	 */
	private HtmlOutputText createKeyTypeText() {
		HtmlOutputText keyType=new HtmlOutputText();
		keyType.setId("KeyTypeid");
		keyType.setStyleClass("outputText");
		
		keyType.setValue(JSFUtils.getStringForKey("LABEL_NTP_V3_KEY_TYPE")+"M-MD5");
		return keyType;
	}
	
	/**
	 * HtmlInputSecret does not redisplay its value by default, so the key field renders empty each
	 * time even when the bound key is set.
	 */
	private HtmlInputSecret createKeyText() {
		HtmlInputSecret key = new HtmlInputSecret();
		key.setId("FRMNtpKeyid");
		key.setStyleClass("inputText");
		
		ValueBinding valueBinding = FacesContext
			.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.key}");
		key.setValueBinding("value", valueBinding);
		
		return key;
	}

	/**
	 * Stacks Remove, Up and Down vertically beside the list box.
	 */
	private HtmlPanelBox createRemoveUpDownBox() {
		HtmlPanelBox removeUpDownBox =new HtmlPanelBox();
		
		removeUpDownBox.setStyleClass("panelBox");
		removeUpDownBox.setId("removeupdownboxid");
		removeUpDownBox.setLayout("pageDirection");

		removeUpDownBox.getChildren().add(createRemoveButton());
		removeUpDownBox.getChildren().add(createUpButton());
		removeUpDownBox.getChildren().add(createDownButton());
		
		
        return removeUpDownBox;
	}

	/**
	 * Starts disabled and has no action binding; clicking returns the result of the page function
	 * moveUp, so a false result stops the form submit.
	 */
	private UIComponent createUpButton() {
		HtmlCommandExButton upButton = new HtmlCommandExButton();
		upButton.setId("upbuttonid");
		upButton.setStyle("commandButton");
		upButton.setDisabled(true);
		upButton.setOnclick("return moveUp();");
		upButton.setTitle(JSFUtils.getStringForKey("LABEL_BUTTON_UP"));
		upButton.setValue(JSFUtils.getStringForKey("LABEL_BUTTON_UP"));		

		return upButton;
	}

	/**
	 * Starts disabled; like Up and Down, it only runs the page function removeNTPServer and posts
	 * nothing by itself.
	 */
	private UIComponent createRemoveButton() {
		HtmlCommandExButton removeButton = new HtmlCommandExButton();
		removeButton.setId("removebuttonid");
		removeButton.setStyle("commandButton");
		removeButton.setDisabled(true);
		removeButton.setOnclick("return removeNTPServer();");
		removeButton.setTitle(JSFUtils.getStringForKey("LABEL_BUTTON_REMOVE"));
		removeButton.setValue(JSFUtils.getStringForKey("LABEL_BUTTON_REMOVE"));
		return removeButton;
	}

	private UIComponent createDownButton() {
		HtmlCommandExButton downButton = new HtmlCommandExButton();
		downButton.setId("downbuttonid");
		downButton.setStyle("commandButton");
		downButton.setDisabled(true);
		downButton.setOnclick("return moveDown();");
		downButton.setTitle(JSFUtils.getStringForKey("LABEL_BUTTON_DOWN"));
		downButton.setValue(JSFUtils.getStringForKey("LABEL_BUTTON_DOWN"));
		return downButton;
	}

	/**
	 * Starts disabled; the server input's handlers call toggleAddButton, and the click returns the
	 * result of addNTPServer.
	 */
	private UIComponent createAddButton() {
		HtmlCommandExButton addButton = new HtmlCommandExButton();
		addButton.setId("addButtonid");
		addButton.setStyle("commandButton");
		addButton.setDisabled(true);
		addButton.setOnclick("return addNTPServer()");
		addButton.setTitle(JSFUtils.getStringForKey("LABEL_BUTTON_ADD"));
		addButton.setValue(JSFUtils.getStringForKey("LABEL_BUTTON_ADD"));		

		return addButton;
	}

	/**
	 * Starts disabled like Add and runs updateNTPServer on click; it has no server-side action.
	 */
	private UIComponent createUpdateButton() {
		HtmlCommandExButton updateButton = new HtmlCommandExButton();
		updateButton.setId("updatebuttonid");
		updateButton.setStyle("commandButton");
		updateButton.setDisabled(true);
		updateButton.setTitle(JSFUtils.getStringForKey("LABEL_BUTTON_UPDATE"));
		updateButton.setOnclick("return updateNTPServer()");
		updateButton.setValue(JSFUtils.getStringForKey("LABEL_BUTTON_UPDATE"));
		
		return updateButton;
	}

	/**
	 * Shows five rows; its items come from NTPServerOption. The list box has no value binding, so
	 * its selection is not stored in the configuration, and checkPbtns runs whenever the selection
	 * changes.
	 */
	private HtmlSelectManyListbox createSelectManyListbox() {
		HtmlSelectManyListbox selcManyListBox = new HtmlSelectManyListbox();
		selcManyListBox.setId("selectlistboxid");
		selcManyListBox.setStyleClass("selectManyListbox");
		selcManyListBox.setStyle("width: 300px");
		selcManyListBox.setReadonly(true);
		selcManyListBox.setSize(5);
		selcManyListBox.setOnchange("checkPbtns()");
		selcManyListBox.setReadonly(true);
		UISelectItems gSelectItems = new UISelectItems();

		// create the value binding for the select items
		ValueBinding valueBinding = FacesContext.getCurrentInstance()
				.getApplication().createValueBinding(
						"#{ntpconfigManagedBean.ntpConfig.NTPServerOption}");
		gSelectItems.setValueBinding("value", valueBinding);

		selcManyListBox.getChildren().add(gSelectItems);

		return selcManyListBox;
	}
	
	/**
	 * <input id="ntpv3Statusid" type="hidden">
	 * @return
	 */
	private HtmlInputHidden createInputHiddenforNTPv3Status() {
		// Bound to the same ntpv3AuthStatus property as the auth menu. JSF updates the model in
		// tree order and this field is added last, so its posted value is the one left in the
		// configuration.
		HtmlInputHidden inputNtpv3Status = new HtmlInputHidden();
		inputNtpv3Status.setId("ntpv3Statusid");

		ValueBinding valueBinding = FacesContext
			.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.ntpv3AuthStatus}");
		inputNtpv3Status.setValueBinding("value", valueBinding);
		
		return inputNtpv3Status;
	}
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
