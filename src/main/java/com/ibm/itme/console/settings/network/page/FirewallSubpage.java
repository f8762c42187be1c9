/*
 * Builds and drives the firewall-rules step of a network wizard for the LAN adapter chosen on the
 * LAN adapter page. Before the page is shown, performPreProcessing copies the selected adapter and
 * its label from the shared LANAdapterPageBean singleton into the FirewallSubPageBean singleton.
 * getPage then publishes that bean in the session as firewallSubPageBean, so the EL bindings of
 * the label, warning dialog and OK button resolve to it. After the step, performPostProcessing
 * marks the adapter configured, moves the selection to the next unconfigured adapter and asks the
 * bean to update the firewall rules. cleanupPage resets the bean and removes it from the session.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterItemBean;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FirewallSubpage extends AbstractWizardDynamicSubPage {
	/**
	 * Captured when the page object is created. getPage reassigns it for the current request
	 * before createWarnDialog reads it, so the dialog should only be built from within getPage,
	 * after that assignment.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	/**
	 * Prepended to component ids. For example, the dialog id becomes Firewall_warnDialog, and the
	 * OK button's behavior targets the dialog by that exact string.
	 */
	private String PREFIX ="Firewall";

	/**
	 * Go back to page LANAdapter
	 */
	public String getHomePageName() {
		return "LANAdapter";
	}
	
	/**
	 * Returns false only when the LAN adapter page lists exactly one network interface. Any other
	 * count, such as 0 or 3, yields true.
	 */
	public boolean isLastSubstep() {
		if (LANAdapterPageBean.getInstance().getNetworkIfs().size() == 1) { // single network interface
			return false;
		}
		else {  // multiple network interfaces
			return true;
		}
	}

	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_FIREWALL_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_FIREWALL_TOC");
	}

	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_FIREWALL_TITLE");
	}

	public String getPageName() {
		return "Firewall";
	}

	@SuppressWarnings("unused")
	public PageStatus validate(boolean arg0) {
		return PageStatus.VALID;
	}

	/**
	 * The label text becomes "LAN interface: " followed by the adapter-and-MAC string from the LAN
	 * adapter page bean. notifyCollectionUpdate is called only after both the adapter and the
	 * label have been set on the bean.
	 */
	public void performPreProcessing() {
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		FirewallSubPageBean.getInstance().setSelectedLanAdapter(lanAdapter);
		String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();
		FirewallSubPageBean.getInstance().setSelectedLanAdapterAndMAC("LAN interface: " + lanAdapterAndMAC);
		FirewallSubPageBean.getInstance().notifyCollectionUpdate();
	}

	public UIComponent getPage() {
		context = FacesContext.getCurrentInstance();
		// Registers the singleton under the name used in every #{firewallSubPageBean...}
		// expression below. cleanupPage removes the same key.
		context.getExternalContext().getSessionMap().put("firewallSubPageBean", FirewallSubPageBean.getInstance());

		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId("Firewall_Container");
		container.setStyleClass("pageDirection");
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");
		
		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(PREFIX + "Firewall_output1");
		lanAdatperLabel.setValueBinding("value", context.getApplication().createValueBinding("#{firewallSubPageBean.selectedLanAdapterAndMAC}"));
		container.getChildren().add(lanAdatperLabel);
		
		//create warn dialog
		container.getChildren().add(createWarnDialog());
		
		//create navigator
		UINavigator navigator = new UINavigator();
		navigator.setId(PREFIX + "_navigator");
		navigator.setHomeID("DIRECTOR_APPLIANCE_FIREWALL_RULES");
		navigator.setModelID("USMI");
		navigator.setIncludeMapView(false);
		navigator.setIncludePropertiesView(true);
		navigator.setSelectionPolicy("multiple");
		container.getChildren().add(navigator);
		
		return container;
	}
	
	/**
	 * Update other pages after finishing this page
	 */
	public void performPostProcessing() {
		// Requires a non-null selected adapter, because equals is called on it in the first loop.
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		
		//set value of should show
		if (!lanAdapterPageBean.isShouldShow()) {
			// Forces the LAN adapter page's shouldShow flag on. The check only avoids a redundant
			// set.
			lanAdapterPageBean.setShouldShow(true);
		}
		
		//update "configured" of LANAdapterItemBean
		String selectedAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		// The data model's wrapped data is taken as the list of LANAdapterItemBean rows. Because
		// the cast is unchecked, any other element type fails with ClassCastException when a row
		// is read in the loops.
		@SuppressWarnings("unchecked")
		List<LANAdapterItemBean> lanAdapterItemBeans = (List<LANAdapterItemBean>)
		lanAdapterPageBean.getLanAdatperDataModel().getWrappedData();
		// Marks only the first row whose adapter name matches. Any later row with the same name
		// stays unchanged.
		for (int i=0; i<lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
			if (selectedAdapter.equals(adapterItemBean.getLanAdapter())) {
				adapterItemBean.setConfigured(true);
				break;
			}
		}
		
		//update networkIfs
		@SuppressWarnings("unchecked")
		List<NetworkInterfaceInformation> lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		// Copies the configured flag onto the matching NetworkInterfaceInformation so that both
		// lists agree. Every interface name reached before the match must be non-null.
		for (int i=0; i<lanAdaptersList.size(); i++) {
			NetworkInterfaceInformation nif = lanAdaptersList.get(i);
			if (nif.getIfname().equals(selectedAdapter)) {
				nif.setConfigured(true);
				break;
			}
		}
		
		//find new selected adapter
		boolean selectedChanged = false;
		boolean allConfigured = true;
		// Visits every row instead of breaking at the first hit, because allConfigured needs all
		// rows checked, while selectedChanged keeps only the first unconfigured row as the new
		// selection. Example: rows eth0 (configured), eth1 (just marked) and eth2 (not configured)
		// select eth2 and leave allConfigured false.
		for (int i=0; i<lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
			if (adapterItemBean.isConfigured()) {
				continue;
			}
			allConfigured = false;
			if (selectedChanged) {
				continue;
			}
			lanAdapterPageBean.setSelectedLanAdapter(adapterItemBean.getLanAdapter());
			selectedChanged = true;
		}
		
		//update radio button list
		if (allConfigured) {
			lanAdapterPageBean.setRadioButtion(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER);
		}	
		
		// Runs last, after both configured flags and the selection have been updated.
		FirewallSubPageBean.getInstance().updateFirewallRules();
	}

	/**
	 * Clean up page
	 */
	public void cleanupPage() {
		FirewallSubPageBean.getInstance().resetPageBean();
		UsmcUIUtils.removeConsoleSessionAttribute("firewallSubPageBean");
	}
	
	/** Creates the warning dialog.
	 * Its rendering, title and label are bound to the page bean.
	 * 
	 * @return an instance of HtmlPanelDialog
	 */
	private HtmlPanelDialog createWarnDialog() {
		HtmlPanelDialog warnDialog = new HtmlPanelDialog();
		warnDialog.setId(PREFIX + "_warnDialog");
		warnDialog.setType("modal");
		// The dialog is marked as initially shown, but whether it appears at all is governed by
		// the warnRender binding below.
		warnDialog.setInitiallyShow(true);
		warnDialog.setAlign("center");
		warnDialog.setValign("middle");
		warnDialog.setStyleClass("panelDialog");
		warnDialog.setShowTitleBar(true);
		warnDialog.setShowTitleCloseButton(false);
		
		ValueBinding rendervb = context.getApplication().createValueBinding("#{firewallSubPageBean.warnRender}");
		warnDialog.setValueBinding("rendered", rendervb);
		
		ValueBinding titlevb = context.getApplication().createValueBinding("#{firewallSubPageBean.warnTitle}");
		if (titlevb != null) {
			warnDialog.setValueBinding("title", titlevb);
			 }		
		
		HtmlPanelBox dialogBox = new HtmlPanelBox();
		dialogBox.setId(PREFIX + "_dialogBox");
		dialogBox.setLayout("pageDirection");
		dialogBox.setAlign("center");
		warnDialog.getChildren().add(dialogBox);
		
		HtmlOutputText warnText = new HtmlOutputText();
		warnText.setId(PREFIX + "_warnText");
		ValueBinding warnVB = context.getApplication().createValueBinding("#{firewallSubPageBean.warnLabel}");
		warnText.setValueBinding("value", warnVB);
		dialogBox.getChildren().add(warnText);
		
		//OK button
		HtmlCommandExButton okButton = new HtmlCommandExButton();
		okButton.setId(PREFIX + "_OK_button");
		okButton.setType("submit");
		okButton.setValue(Utils.getResouceString("valueok"));
		// The OK button submits to hideWarn on the bean and also, through its behavior child,
		// hides the dialog in the browser. The target string must equal the dialog id set above.
		MethodBinding okMethodBinding = context.getApplication().createMethodBinding("#{firewallSubPageBean.hideWarn}", null);
		okButton.setAction(okMethodBinding);
		HtmlBehavior okbehavior = new HtmlBehavior();
		okbehavior.setId(PREFIX + "_OK_behaviour");
		okbehavior.setEvent("onclick");
		okbehavior.setBehaviorAction("hide;get;stop");
		okbehavior.setTargetAction(PREFIX + "_warnDialog");
		okButton.getChildren().add(okbehavior);		
		dialogBox.getChildren().add(okButton);
		
		return warnDialog;
	}
}
