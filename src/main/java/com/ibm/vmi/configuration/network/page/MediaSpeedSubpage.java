/*
 * Builds the media-speed step of the network wizard, where the selected LAN adapter's speed, MTU
 * and auto-negotiation are set. The step is shown only on a hardware appliance and leads from
 * "LANAdapter" to "NetworkType". Each page instance owns its own MediaSpeedSubPageBean. getPage
 * publishes that bean in the session as "mediaSpeedSubPageBean", so the EL bindings of the label,
 * checkbox and menus read and write this instance. performPreProcessing sets the adapter label,
 * resets the bean and drops leftover submitted input. performPostProcessing applies the values to
 * the physical NIC settings, and cleanupPage resets the bean.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.configuration.network.pagebean.MediaSpeedSubPageBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class MediaSpeedSubpage extends AbstractWizardDynamicSubPage {
	
	/**
	 * Created once per page instance, not fetched as a singleton; getPage replaces any earlier
	 * session entry of the same name with it.
	 */
	private MediaSpeedSubPageBean mediaSpeedSubPageBean;
	
	/**
	 * Taken from the request that constructs the page, and again by getPage from the current one.
	 */
	private FacesContext context;
	
	public MediaSpeedSubpage() {
		this.mediaSpeedSubPageBean = new MediaSpeedSubPageBean();
		// The context of the constructing request; getPage takes the context again for the request
		// that renders.
		context = FacesContext.getCurrentInstance();
	}
	
	public String getHomePageName() {
		return "LANAdapter";
	}
	
	public String getNextPageName() {
		return "NetworkType";
	}
	
	public void performPostProcessing() {
		// Hands the values bound from the form to the bean, which applies them to the physical NIC
		// settings.
		mediaSpeedSubPageBean.updatePhysicalNicSettings();
	}
	
	@Override
	public void performPreProcessing() {
		
		LANAdapterPageBean lanAdapterPageBean = 
			LANAdapterPageBean.getInstance();
		String lanAdapterAndMAC = 
			lanAdapterPageBean.getSelectedLanAdatperAndMAC();
		// The resource text and the adapter-and-MAC string are joined with no separator, unlike
		// the firewall page, which inserts a colon.
		mediaSpeedSubPageBean.setSelectedLanAdapterAndMAC(
				Utils.getResouceString("LAN_INTERFACE_ADDRESS") + lanAdapterAndMAC);
		// Runs after the label has been set.
		mediaSpeedSubPageBean.resetPageBean();
		
		// Drop the values still held by the view's input components
		UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());

	}
	
	/**
	 * @return Whether this page is hidden; shown only on a hardware appliance.
	 */
	public boolean isHidden() {
		// Returns false only on a hardware appliance, so on any other system the wizard hides this
		// step.
		if (Utils.isHardwareAppliance()) {
			return false;
		} else {
			return true;
		}			
	}
        
        /**
	 * @return Whether the next page is the home page.
	 */        
        public boolean isNextHome() {
            return false;
        }
        /**
	 * @return Summary Message, none for this page.
	 */
        public String getSummaryMessage() {
            return null;
        }   

	public boolean isLastSubstep() {
		// Never the last sub-step, since getNextPageName always names "NetworkType".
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
		// This equals the class's simple name, which getPage also uses as its id prefix.
		return "MediaSpeedSubpage";
	}
	
	/**
         * @return A component that represents the wizard summary.
	 */
	public UIComponent getSummaryContent() {
            return null;
        }

    /**
	 * Validation method
	 */
	public PageStatus validate(boolean strict)
	{
		// Accepts the page in both modes; no input is checked here.
		return PageStatus.VALID;
	}

	public UIComponent getPage()
	{
		context = FacesContext.getCurrentInstance();
		
		// Gives ids such as "MediaSpeedSubpageMediaSpeed_Container" and
		// "MediaSpeedSubpageMTUMenu".
		final String ID_PREFIX = MediaSpeedSubpage.class.getSimpleName();
		
		// Must happen before rendering, since every binding below resolves mediaSpeedSubPageBean
		// from the session.
		context.getExternalContext().getSessionMap().put("mediaSpeedSubPageBean", mediaSpeedSubPageBean);
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "MediaSpeed_Container");
		container.setLayout("pageDirection");
		
		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(ID_PREFIX + "LAN_Adapter");
		lanAdatperLabel.setValueBinding("value", context.getApplication()
					.createValueBinding("#{mediaSpeedSubPageBean.selectedLanAdapterAndMAC}"));
		container.getChildren().add(lanAdatperLabel);
		
		HtmlPanelGrid mediaSpeed_PanelGrid = new HtmlPanelGrid();
		mediaSpeed_PanelGrid.setId(ID_PREFIX + "MediaSpeed_PanelGrid");
		// Two columns put each label beside its control, giving rows for speed, MTU and
		// auto-negotiation.
		mediaSpeed_PanelGrid.setColumns(2);
		container.getChildren().add(mediaSpeed_PanelGrid);
		
		HtmlPanelBox mediaSpeedCheckBoxPanel = UIUtils.
			createHorizontalBox("MediaSpeedCheckBoxPanel");
		HtmlSelectBooleanCheckbox mediaSpeedCheckBox = new HtmlSelectBooleanCheckbox();
		mediaSpeedCheckBox.setId(ID_PREFIX + "MediaSpeedCheckBox");
		mediaSpeedCheckBox.setStyleClass("selectBooleanCheckbox");
		// The checkbox writes checkedMediaSpeed, and all three controls in the grid take their
		// disabled state from disabledMediaSpeed.
		mediaSpeedCheckBox.setValueBinding("value", context.getApplication()
				.createValueBinding("#{mediaSpeedSubPageBean.checkedMediaSpeed}"));
		mediaSpeedCheckBoxPanel.getChildren().add(mediaSpeedCheckBox);
		
		HtmlBehavior mediaSpeedCheckBox_behavior = new HtmlBehavior();
		mediaSpeedCheckBox_behavior.setId(ID_PREFIX + "_MediaSpeedCheckBox_Behavior");
		mediaSpeedCheckBox_behavior.setEvent("onclick");
		mediaSpeedCheckBox_behavior.setBehaviorAction("get;stop");
		// Reads the container id, which is already set, so a click acts on
		// "MediaSpeedSubpageMediaSpeed_Container"; this line must stay after the container's
		// setId.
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
		MediaSpeedMenu.setValueBinding("value", context.getApplication()
					.createValueBinding("#{mediaSpeedSubPageBean.selectedMediaSpeed}"));
		// The menu follows the same disabledMediaSpeed flag as the MTU menu and the auto-negotiate
		// checkbox.
		MediaSpeedMenu.setValueBinding("disabled", context.getApplication()
				.createValueBinding("#{mediaSpeedSubPageBean.disabledMediaSpeed}"));
		UISelectItems mediaSpeedSelectItems = new UISelectItems();
		mediaSpeedSelectItems.setId(ID_PREFIX + "mediaSpeedSelectItems");
		// The options come from the bean's mediaSpeedList, and the chosen one is written to
		// selectedMediaSpeed.
		mediaSpeedSelectItems.setValueBinding("value", context.getApplication()
			.createValueBinding("#{mediaSpeedSubPageBean.mediaSpeedList}"));
		MediaSpeedMenu.getChildren().add(mediaSpeedSelectItems);
		mediaSpeed_PanelGrid.getChildren().add(MediaSpeedMenu);
		
		HtmlOutputText label3 = new HtmlOutputText();
		label3.setId(ID_PREFIX + "MTUOutputLabel");
		label3.setValue(Utils.getResouceString("MTU_LABEL"));
		mediaSpeed_PanelGrid.getChildren().add(label3);
		
		HtmlSelectOneMenu MTUMenu = new HtmlSelectOneMenu();
		MTUMenu.setId(ID_PREFIX + "MTUMenu");
		MTUMenu.setValueBinding("value", context.getApplication()
				.createValueBinding("#{mediaSpeedSubPageBean.selectedMTU}"));
		MTUMenu.setValueBinding("disabled", context.getApplication()
				.createValueBinding("#{mediaSpeedSubPageBean.disabledMediaSpeed}"));
		UISelectItems mtuSelectItems = new UISelectItems();
		mtuSelectItems.setId(ID_PREFIX + "mtuSelectItems");
		// The MTU options come from mtuList, and the choice is written to selectedMTU.
		mtuSelectItems.setValueBinding("value", context.getApplication()
			.createValueBinding("#{mediaSpeedSubPageBean.mtuList}"));
		MTUMenu.getChildren().add(mtuSelectItems);
		mediaSpeed_PanelGrid.getChildren().add(MTUMenu);
		
		HtmlOutputText label4 = new HtmlOutputText();
		label4.setId(ID_PREFIX + "AutoNegotiateOutputLabel");
		label4.setValue(Utils.getResouceString("AUTO_NEGOTIATE_LABEL"));
		mediaSpeed_PanelGrid.getChildren().add(label4);
		
		HtmlSelectBooleanCheckbox check1 = new HtmlSelectBooleanCheckbox();
		check1.setId(ID_PREFIX + "_CheckBox1");
		check1.setValueBinding("value", context.getApplication()
				.createValueBinding("#{mediaSpeedSubPageBean.autoNetogiationEnabled}"));
		check1.setValueBinding("disabled", context.getApplication()
				.createValueBinding("#{mediaSpeedSubPageBean.disabledMediaSpeed}"));
		mediaSpeed_PanelGrid.getChildren().add(check1);
		
		container.getChildren().add(mediaSpeed_PanelGrid);
		
		HtmlOutputText mediaSpeedWarnLabel = new HtmlOutputText();
		mediaSpeedWarnLabel.setId(ID_PREFIX + "MediaSpeedWarnLabel");
		// A fixed resource text that has no binding, so it is shown whatever the controls hold.
		mediaSpeedWarnLabel.setValue(Utils.getResouceString("MEDIA_SPEED_WARN_LABEL"));
		container.getChildren().add(mediaSpeedWarnLabel);
		
		return container;
	}

    public String getWelcomeMessage()
    {
        return null;
    }

	/**
	 * Clean-up page bean of this page
	 */
	public void cleanupPage() {
		// Only the bean is reset; unlike the firewall page, the session attribute is left in
		// place.
		mediaSpeedSubPageBean.resetPageBean();
	}
}
