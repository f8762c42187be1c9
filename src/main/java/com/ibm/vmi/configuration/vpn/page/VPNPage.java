/*
 * Builds the VPN configuration tab as a JSF component tree whose state lives in one
 * VPNConfigurePageBean. The bean is put in the session as "vpnbean", so every value, method and
 * render binding on the page resolves against it. getPage lays out labels, a connection-type menu,
 * per-implementation buttons inside a sub-container, a read-only status area, start and stop
 * buttons, a hidden refresh button and a timer script. The menu change and the start, stop and
 * hidden button clicks each run a "get" behavior on the main container. pageComplete applies the
 * bean's configuration and cleanup removes the session entry.
 */
package com.ibm.vmi.configuration.vpn.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.vpn.connectionImpl.extension.AbstractConnectImpl;
import com.ibm.vmi.configuration.vpn.pagebean.VPNConfigurePageBean;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Acme Systems Ltd.\n\n(C) Copyright Acme Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class VPNPage extends AbstractTabbedPanelPageProvider implements ICompletionHandler {
	private static final String PREFIX = "VPNConfigTab_";
	private HtmlSelectBooleanCheckbox check1;

	/**
	 * This is one bean per VPNPage instance, and getPage publishes this same object. A new page
	 * instance therefore starts with fresh bean state.
	 */
	private VPNConfigurePageBean vpnBean = new VPNConfigurePageBean();
	/**
	 * Assigned in getPage before getJavascript runs, because the script embeds this button's
	 * client id. Calling getJavascript while the field is still null would throw
	 * NullPointerException.
	 */
	private HtmlCommandButton hiddenButton;

	/**
	 * Applies the bean's current configuration and then always reports completion; no result from
	 * applyCurrentConfig is consulted.
	 */
	public boolean pageComplete(Object session) {
		vpnBean.applyCurrentConfig();

		return true;
	}

	@SuppressWarnings("unchecked")
	public String getDescription(Locale locale) {
		return Utils.getResouceString("REMOTE_SERVICE");
	}

	@SuppressWarnings("unchecked")
	public UIComponent getPage(IManageableElement arg0, IManageableElement arg1) {
		FacesContext context = FacesContext.getCurrentInstance();
		// The bean has to be in the session map before rendering, because every "#{vpnbean...}"
		// expression below looks it up by that name. Each call replaces any earlier entry under
		// the key.
		context.getExternalContext().getSessionMap().put("vpnbean", vpnBean);

		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(PREFIX + "VPN_" + "Container");
		container.setLayout("pageDirection");

		HtmlOutputText output3 = new HtmlOutputText();
		output3.setId(PREFIX + "output3");
		output3.setStyleClass("outputText");
		output3.setValue(Utils.getResouceString("VPNPAGE_LABEL_1"));
		container.getChildren().add(output3);

		HtmlOutputText output4 = new HtmlOutputText();
		output4.setId(PREFIX + "output4");
		output4.setStyleClass("outputText");
		output4.setValue(Utils.getResouceString("VPNPAGE_LABEL_2", new String[] { Utils.getShortProductName() }));
		container.getChildren().add(output4);

		HtmlOutputText output5 = new HtmlOutputText();
		output5.setId(PREFIX + "output5");
		output5.setStyleClass("outputText");
		output5.setValue(Utils.getResouceString("VPNPAGE_LABEL_3"));
		container.getChildren().add(output5);

		HtmlSelectOneMenu menu = new HtmlSelectOneMenu();
		menu.setId(PREFIX + "_SelectOneMenu");

		ValueBinding menuvb = context.getApplication().createValueBinding("#{vpnbean.selectedType}");
		menu.setValueBinding("value", menuvb);
		// Immediate makes JSF process the menu's value in the apply-request-values phase. The
		// selected type then updates even if other inputs fail validation.
		menu.setImmediate(true);

		UISelectItems items = new UISelectItems();
		items.setId(PREFIX + "_SelectOneMenuItems");
		ValueBinding itemsvb = context.getApplication().createValueBinding("#{vpnbean.types}");
		items.setValueBinding("value", itemsvb);
		menu.getChildren().add(items);
		container.getChildren().add(menu);

		HtmlPanelBox subContainer = new HtmlPanelBox();
		subContainer.setId(PREFIX + "_" + "VPN_CONNECTION_IMPL_CONTAINER");
		ValueBinding bindingvb = context.getApplication().createValueBinding("#{vpnbean.subContainer}");
		// The "binding" expression hands this panel instance to the bean's subContainer property
		// when the view is built or restored.
		subContainer.setValueBinding("binding", bindingvb);

		// set the ajax support
		HtmlAjaxRefreshSubmit refreshSubmit = new HtmlAjaxRefreshSubmit();
		refreshSubmit.setId(PREFIX + "_" + "VPN_CONNECTION_IMPL_CONTAINER" + "_Refreshsubmit");
		// The Ajax refresh targets the whole outer container, not just the sub-container.
		refreshSubmit.setTarget(container.getId());
		container.getChildren().add(refreshSubmit);

		HtmlBehavior refreshBehavior = new HtmlBehavior();
		// Listens for the menu's onchange event and runs "get;stop" on the outer container, so
		// picking another type reloads the container's content.
		refreshBehavior.setId(PREFIX + "_" + menu.getId() + "_refreshSubpageBehavior");
		refreshBehavior.setEvent("onchange");
		refreshBehavior.setBehaviorAction("get;stop");
		refreshBehavior.setTarget(menu.getId());
		refreshBehavior.setTargetAction(container.getId());
		container.getChildren().add(refreshBehavior);

		// get all the connection implementations from the page bean
		Map<String, ArrayList<AbstractConnectImpl>> connectImplMap = vpnBean.getConnectionImplMap();
		// The iterator is raw, so each key is cast to String when read.
		Iterator it = connectImplMap.keySet().iterator();

		// generate the UI from the the extension connection impls
		while (it.hasNext()) {
			String typeId = (String) it.next();
			ArrayList<AbstractConnectImpl> connectImpls = connectImplMap.get(typeId);
			// A null implementation list for a type id is skipped by this condition instead of
			// throwing.
			for (int i = 0; connectImpls != null && i < connectImpls.size(); i++) {
				// set the button attributes
				AbstractConnectImpl connectImpl = connectImpls.get(i);
				HtmlCommandButton button = new HtmlCommandButton();
				// JSF component ids may not contain dots, so they become underscores. For example,
				// B2BVPNType's id at index 0 gives
				// "VPNConfigTab__0_com_ibm_vmi_configuration_vpn_connectiontype_impl_B2BVPNType",
				// with two underscores after the prefix and the index restarting at 0 for each
				// key.
				String changedTypeId = connectImpl.getConnectionTypeId().replace(".", "_");

				// set up the id, value and the action listener
				button.setId(PREFIX + "_" + i + "_" + changedTypeId);
				button.setValue(connectImpl.getButtonDescription());
				button.setActionListener(context.getApplication().createMethodBinding("#{vpnbean.buttonClick}",
						new Class[] { ActionEvent.class }));

				// check if the button needs to be rendered according to connection
				// type
				if (connectImpl.getConnectionTypeId().equals(vpnBean.getSelectedType())) {
					button.setRendered(true);
				} else {
					button.setRendered(false);
				}
				// The implementation rides on the component's attribute map, so the buttonClick
				// listener can read it from the event's source component.
				button.getAttributes().put("VPNConnectImpl", connectImpl);
				subContainer.getChildren().add(button);
			}
		}

		// The whole sub-container is also hidden whenever renderSubContainer is false, whatever
		// each button's own rendered flag says.
		ValueBinding rendervb = context.getApplication().createValueBinding("#{vpnbean.renderSubContainer}");
		subContainer.setValueBinding("rendered", rendervb);
		container.getChildren().add(subContainer);

		// status text area for vpn connection status
		HtmlInputTextarea statusTextArea = new HtmlInputTextarea();
		statusTextArea.setId(PREFIX + "_statusText");
		statusTextArea.setCols(180);
		statusTextArea.setRows(15);
		// The area is read-only, and its value is re-read from the bean's statusText on each
		// render.
		statusTextArea.setReadonly(true);
		ValueBinding statusTextvb = context.getApplication().createValueBinding("#{vpnbean.statusText}");
		statusTextArea.setValueBinding("value", statusTextvb);
		container.getChildren().add(statusTextArea);

		// Add the start/stop buttons
		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		buttonGroup.setId(UIFacesUtils.makeVariableName(PREFIX + "_startstopButtonGroup"));
		buttonGroup.setColumns(4);
		buttonGroup.setCellpadding("1");
		buttonGroup.setCellspacing("0");

		// Start button
		MethodBinding startmb = context.getApplication().createMethodBinding("#{vpnbean.startAction}", null);
		HtmlCommandButton startButton = new HtmlCommandButton();
		startButton.setId(PREFIX + "_StartButton");
		startButton.setValue(Utils.getResouceString("VALUE_START"));
		startButton.setTitle(Utils.getResouceString("VALUE_START"));
		startButton.setAction(startmb);

		// disable the start button if the connection is started
		ValueBinding startenablevb = context.getApplication().createValueBinding("#{vpnbean.started}");
		startButton.setValueBinding("disabled", startenablevb);

		// refresh the subpages after the start action is done
		HtmlBehavior startBehavior = new HtmlBehavior();
		startBehavior.setId(PREFIX + "_startButtonRefreshSubpageBehavior");
		startBehavior.setEvent("onclick");
		startBehavior.setBehaviorAction("get;stop");
		startBehavior.setTargetAction(container.getId());
		startButton.getChildren().add(startBehavior);
		buttonGroup.getChildren().add(startButton);

		// stop button
		MethodBinding stopmb = context.getApplication().createMethodBinding("#{vpnbean.stopAction}", null);
		HtmlCommandButton stopButton = new HtmlCommandButton();
		stopButton.setId(PREFIX + "_StopButton");
		stopButton.setValue(Utils.getResouceString("VALUE_STOP"));
		stopButton.setTitle(Utils.getResouceString("VALUE_STOP"));
		stopButton.setAction(stopmb);

		// disable the stop button if the connection is stopped
		ValueBinding stopenablevb = context.getApplication().createValueBinding("#{vpnbean.stopped}");
		stopButton.setValueBinding("disabled", stopenablevb);

		// refresh the sub pages after the stop action is done
		HtmlBehavior stopBehavior = new HtmlBehavior();
		stopBehavior.setId(PREFIX + "_stopButtonRefreshSubpageBehavior");
		stopBehavior.setEvent("onclick");
		stopBehavior.setBehaviorAction("get;stop");
		stopBehavior.setTargetAction(container.getId());
		stopButton.getChildren().add(stopBehavior);
		buttonGroup.getChildren().add(stopButton);
		container.getChildren().add(buttonGroup);

		// hidden button clicked from script to refresh the page
		hiddenButton = new HtmlCommandButton();
		hiddenButton.setId(PREFIX + "_hiddenButton");
		// Hidden by CSS rather than rendered=false, so the button stays in the markup and the
		// script can find and click it.
		hiddenButton.setStyle("display:none;");

		// refresh the sub pages when the hidden button is clicked
		HtmlBehavior hiddenBehavior = new HtmlBehavior();
		hiddenBehavior.setId(PREFIX + "_hiddenButtonRefreshSubpageBehavior");
		hiddenBehavior.setEvent("onclick");
		hiddenBehavior.setBehaviorAction("get;stop");
		hiddenBehavior.setTargetAction(container.getId());
		hiddenButton.getChildren().add(hiddenBehavior);
		container.getChildren().add(hiddenButton);

		// Must run after hiddenButton is assigned above, since the script embeds its client id.
		container.getChildren().add(getJavascript());

		return container;
	}

	public String getTaskID() {
		return "com.ibm.vmi.configuration.vpn.page.vpnpage";
	}

	public String getTitle(Locale arg0) {
		return Utils.getResouceString("MSG_ID_REMOTE_SERVICE");
	}

	@Override
	public void cleanup() {
		// Removes the entry getPage put in the session; "vpnbean" expressions then no longer
		// resolve to this bean.
		UsmcUIUtils.removeConsoleSessionAttribute("vpnbean");
	}

	@Override
	public boolean pageValidate() {
		return true;
	}

	/**
	 * Builds a script that is rendered only while the bean's renderScript is true. The script
	 * clicks the hidden button after a delay, and that button's behavior refreshes the container.
	 */
	private UIScript getJavascript() {
		FacesContext context = FacesContext.getCurrentInstance();

		UIScript javascript = new UIScript();
		javascript.setId(PREFIX + "_javaScript");
		javascript.getAttributes().put("language", "javascript");
		ValueBinding rendervb = context.getApplication().createValueBinding("#{vpnbean.renderScript}");
		javascript.setValueBinding("rendered", rendervb);

		StringBuilder script = new StringBuilder();
		// 5 * 1000 milliseconds is 5 seconds, and setTimeout fires doAjax once.
		script.append("setTimeout('doAjax()', 5 * 1000);");
		script.append("function doAjax()" + "{");
		// getClientId returns the full rendered id, including any naming-container prefixes, which
		// is what document.getElementById needs. The bare PREFIX id might not match.
		script.append("var button = document.getElementById('" + hiddenButton.getClientId(context) + "');");
		script.append("button.click();");
		script.append("}");

		javascript.setValue(script.toString());

		return javascript;

	}

	/**
	 * get the script that refreshes all the sub pages by clicking the hidden button from a doRefresh function.
	 */

	private UIScript getDialogcript() {
		FacesContext context = FacesContext.getCurrentInstance();
		UIScript javascript = new UIScript();
		javascript.setId(PREFIX + "_DialogjavaScript");
		javascript.getAttributes().put("language", "javascript");
		StringBuilder script = new StringBuilder();
		script.append("function doRefresh()" + "{");
		script.append("var button = document.getElementById('" + hiddenButton.getClientId(context) + "');");
		script.append("button.click();");
		script.append("}");

		javascript.setValue(script.toString());

		return javascript;
	}

}
