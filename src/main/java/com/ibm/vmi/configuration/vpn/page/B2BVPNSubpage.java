/*
 * Supplies a placeholder sub page for the VPN tab: a panel holding one text input whose disabled
 * state follows the session bean named "vpnbean". pageComplete always accepts and cleanup does
 * nothing. getHomePageName returns the same page id that VPNPage returns from getTaskID.
 */
package com.ibm.vmi.configuration.vpn.page;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelSubPage;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of Acme Systems Ltd.\n\n(C) Copyright Acme Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class B2BVPNSubpage extends AbstractTabbedPanelSubPage implements ICompletionHandler {
	/**
	 * This prefix differs from VPNPage's "VPNConfigTab_", so the ids built here start differently
	 * from the ones on the main page.
	 */
	private static final String PREFIX = "BBVPNConfig_";

	@SuppressWarnings("unchecked")
	public boolean pageComplete(Object session) {
		return true;
	}

	public String getHomePageName() {
		return "com.ibm.vmi.configuration.vpn.page.vpnpage";
	}

	public UIComponent getSubPage() {
		FacesContext context = FacesContext.getCurrentInstance();
		HtmlPanelBox container = new HtmlPanelBox();
		// The id parts are joined in order, giving "BBVPNConfig_TEST_Container".
		container.setId(PREFIX + "TEST_" + "Container");

		HtmlInputText output1 = new HtmlInputText();
		output1.setId(PREFIX + "output1");
		output1.setStyleClass("outputText");
		output1.setValue("Place Holder--B2B vpn customization content here!");
		container.getChildren().add(output1);

		// disable the text box when the VPN connection is not started
		ValueBinding enablevb = context.getApplication().createValueBinding("#{!vpnbean.VPNStarted}");
		output1.setValueBinding("disabled", enablevb);

		return container;
	}

	public void cleanup() {
	}
}
