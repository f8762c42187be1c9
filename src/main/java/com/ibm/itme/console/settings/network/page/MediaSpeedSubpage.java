/*
 * Builds the media-speed step of the network wizard, where speed, MTU and auto-negotiation are set
 * for the adapter chosen on the LAN adapter page. Each instance owns its own
 * MediaSpeedSubPageBean, created in the constructor. getPage stores that bean in the session as
 * mediaSpeedSubPageBean so every EL binding in the built tree reads and writes it.
 * performPreProcessing sets the adapter label, resets the bean and clears stale submitted values
 * before the page is shown. performPostProcessing hands the settings to updatePhysicalNicSettings,
 * and cleanupPage resets the bean again. The step is hidden unless the system reports a hardware
 * appliance.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean;
import com.ibm.itme.console.settings.network.pagebean.MediaSpeedSubPageBean;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

public class MediaSpeedSubpage extends AbstractWizardDynamicSubPage {

	/**
	 * One bean per page object, unlike the getInstance singletons used elsewhere. A second
	 * MediaSpeedSubpage would replace the session entry with its own bean the next time its
	 * getPage runs.
	 */
	private MediaSpeedSubPageBean mediaSpeedSubPageBean;
	private FacesContext context = FacesContext.getCurrentInstance();
	
	public MediaSpeedSubpage(){
		this.mediaSpeedSubPageBean = new MediaSpeedSubPageBean();
	}

	public String getHomePageName() {
		return "LANAdapter";
	}

	/**
	 * After this step the wizard moves on to NetworkType rather than back to the home page, as
	 * isNextHome returns false.
	 */
	public String getNextPageName() {
		return "NetworkType";
	}

	@Override
	public void performPostProcessing() {
		// Passes the bean's current speed, MTU and auto-negotiation values on when the step
		// completes.
		mediaSpeedSubPageBean.updatePhysicalNicSettings();
    }
    
	@Override
	public void performPreProcessing(){
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		
		/* initialize page bean */
		String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();
		// The label becomes "LAN interface address: " plus the adapter-and-MAC string taken from
		// the shared LAN adapter page bean.
		mediaSpeedSubPageBean.setSelectedLanAdapterAndMAC("LAN interface address: " + lanAdapterAndMAC);
		mediaSpeedSubPageBean.resetPageBean();
				
		/* drop values submitted earlier so the components show the reset bean data */
		UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());
		
	}
	
	@Override
	public boolean isNextHome(){
		return false;
	}

	/**
	 * Returns true on any system that is not a hardware appliance, so the step appears only on
	 * one. Each call also prints the check result to standard output.
	 */
	public boolean isHidden() {
		
		boolean isHWAppliance = false;
		isHWAppliance = Utils.isHardwareAppliance();
		System.out.println("Checking whether is HW app....."+isHWAppliance);
		return !isHWAppliance;
	}
	
	public String getSummaryMessage() {
		return null;
	}


	public boolean isLastSubstep() {
		return false;
	}

	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_MEDIA_SPEED_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_MEDIA_SPEED_TOC");
	}

	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_MEDIA_SPEED_TITLE");
	}

	public String getPageName() {
		return "MediaSpeedSubpage";
	}

	/**
	 * Every input is accepted, whether or not the wizard is finishing; no field is checked here.
	 */
	public PageStatus validate(boolean isFinish){
		return PageStatus.VALID;
	}
	


	@Override
	public UIComponent getPage() {		
		FacesContext context = FacesContext.getCurrentInstance();
		// Resolves to MediaSpeedSubpage, so ids read, for example,
		// MediaSpeedSubpageMediaSpeedMenu.
		String ID_PREFIX = MediaSpeedSubpage.class.getSimpleName();
		/* store page bean to session, so the JSF mechanism will set the value to it. */
		context.getExternalContext().getSessionMap().put("mediaSpeedSubPageBean", mediaSpeedSubPageBean);
		
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "MediaSpeed_Container");
		container.setLayout("pageDirection");
		
		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(ID_PREFIX + "LAN_Adapter");
		lanAdatperLabel.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.selectedLanAdapterAndMAC}"));
		container.getChildren().add(lanAdatperLabel);
		
		HtmlPanelGrid mediaSpeed_PanelGrid = new HtmlPanelGrid();
		mediaSpeed_PanelGrid.setId(ID_PREFIX + "MediaSpeed_PanelGrid");
		// Two columns place each label beside its control, so speed, MTU and auto-negotiation form
		// three rows in the order they are added below.
		mediaSpeed_PanelGrid.setColumns(2);
		container.getChildren().add(mediaSpeed_PanelGrid);
		
		// This box's id is passed as given, without ID_PREFIX.
		HtmlPanelBox mediaSpeedCheckBoxPanel = UIUtils.createHorizontalBox("MediaSpeedCheckBoxPanel");
		HtmlSelectBooleanCheckbox mediaSpeedCheckBox = new HtmlSelectBooleanCheckbox();
		mediaSpeedCheckBox.setId(ID_PREFIX + "MediaSpeedCheckBox");
		mediaSpeedCheckBox.setStyleClass("selectBooleanCheckbox");
		mediaSpeedCheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.checkedMediaSpeed}"));
		mediaSpeedCheckBoxPanel.getChildren().add(mediaSpeedCheckBox);
		
		HtmlBehavior mediaSpeedCheckBox_behavior = new HtmlBehavior();
		mediaSpeedCheckBox_behavior.setId(ID_PREFIX + "_MediaSpeedCheckBox_Behavior");
		mediaSpeedCheckBox_behavior.setEvent("onclick");
		mediaSpeedCheckBox_behavior.setBehaviorAction("get;stop");
		// Clicking the checkbox issues a get on the container and stops the event. The target id
		// is read from the container after its setId call, so that call must stay above this line.
		mediaSpeedCheckBox_behavior.setTargetAction(container.getId());
		mediaSpeedCheckBox.getChildren().add(mediaSpeedCheckBox_behavior);
		
		HtmlOutputText mediaSpeedCheckBox_label = new HtmlOutputText();
		mediaSpeedCheckBox_label.setId(ID_PREFIX + "MediaSpeedCheckBox_label");
		mediaSpeedCheckBox_label.setValue(Utils.getResouceString("MEDIA_SPEED_CHECKBOX_LABEL"));
		mediaSpeedCheckBoxPanel.getChildren().add(mediaSpeedCheckBox_label);
		
		container.getChildren().add(mediaSpeedCheckBoxPanel);
		
		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "MediaSpeedOutputLabel");
		label1.setValue(Utils.getResouceString("MEDIA_SPEED_LABEL"));
		mediaSpeed_PanelGrid.getChildren().add(label1);
		
		HtmlSelectOneMenu MediaSpeedMenu = new HtmlSelectOneMenu();
		MediaSpeedMenu.setId(ID_PREFIX + "MediaSpeedMenu");
		MediaSpeedMenu.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.selectedMediaSpeed}"));
		// Speed, MTU and auto-negotiation all share the disabledMediaSpeed binding, so one bean
		// flag enables or disables the three controls together.
		MediaSpeedMenu.setValueBinding("disabled", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.disabledMediaSpeed}"));
		UISelectItems mediaSpeedSelectItems = new UISelectItems();
		mediaSpeedSelectItems.setId(ID_PREFIX + "mediaSpeedSelectItems");
		// Menu options come from mediaSpeedList on the bean. A submitted value outside that list
		// fails JSF's select-one validation.
		mediaSpeedSelectItems.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.mediaSpeedList}"));
		MediaSpeedMenu.getChildren().add(mediaSpeedSelectItems);
		mediaSpeed_PanelGrid.getChildren().add(MediaSpeedMenu);
		
		HtmlOutputText label3 = new HtmlOutputText();
		label3.setId(ID_PREFIX + "MTUOutputLabel");
		label3.setValue(Utils.getResouceString("MTU_LABEL"));
		mediaSpeed_PanelGrid.getChildren().add(label3);
		
		HtmlSelectOneMenu MTUMenu = new HtmlSelectOneMenu();
		MTUMenu.setId(ID_PREFIX + "MTUMenu");
		MTUMenu.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.selectedMTU}"));
		MTUMenu.setValueBinding("disabled", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.disabledMediaSpeed}"));
		UISelectItems mtuSelectItems = new UISelectItems();
		mtuSelectItems.setId(ID_PREFIX + "mtuSelectItems");
		mtuSelectItems.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.mtuList}"));
	
		MTUMenu.getChildren().add(mtuSelectItems);
		mediaSpeed_PanelGrid.getChildren().add(MTUMenu);
		
		HtmlOutputText label4 = new HtmlOutputText();
		label4.setId(ID_PREFIX + "AutoNegotiateOutputLabel");
		label4.setValue(Utils.getResouceString("AUTO_NEGOTIATE_LABEL"));
		mediaSpeed_PanelGrid.getChildren().add(label4);
		
		HtmlSelectBooleanCheckbox check1 = new HtmlSelectBooleanCheckbox();
		check1.setId(ID_PREFIX + "_CheckBox1");
		check1.setValueBinding("value", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.autoNetogiationEnabled}"));
		check1.setValueBinding("disabled", context.getApplication().createValueBinding("#{mediaSpeedSubPageBean.disabledMediaSpeed}"));
		mediaSpeed_PanelGrid.getChildren().add(check1);
				
		container.getChildren().add(mediaSpeed_PanelGrid);
		
		// Has no rendered binding, so this fixed resource text shows whatever the checkbox or bean
		// state.
		HtmlOutputText mediaSpeedWarnLabel = new HtmlOutputText();
		mediaSpeedWarnLabel.setId(ID_PREFIX + "MediaSpeedWarnLabel");
		mediaSpeedWarnLabel.setValue(Utils.getResouceString("MEDIA_SPEED_WARN_LABEL"));
		container.getChildren().add(mediaSpeedWarnLabel);
						
		return container;
	}

	public UIComponent getSummaryContent() {
		return null;
	}

	public String getWelcomeMessage() {
		return null;
	}

	@Override
	public void cleanupPage() {
		// Resets the same bean that getPage stored, but leaves its session entry in place, unlike
		// the firewall step's cleanup.
		mediaSpeedSubPageBean.resetPageBean();
	}
	
}
