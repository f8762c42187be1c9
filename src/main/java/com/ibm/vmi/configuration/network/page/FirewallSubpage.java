/*
 * Builds and drives the firewall step of the network wizard for the LAN adapter chosen on the
 * adapter page, returning to the "LANAdapter" page. performPreProcessing copies the adapter
 * selection from the shared LANAdapterPageBean singleton into the FirewallSubPageBean singleton.
 * getPage then publishes that bean in the session as "firewallSubPageBean", which every EL binding
 * of the label, warning dialog and navigator resolves against. performPostProcessing marks the
 * adapter configured in both adapter lists, moves the selection to the first unconfigured adapter
 * and has the bean update the firewall rules. cleanupPage resets the bean and removes the session
 * attribute again.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterItemBean;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

public class FirewallSubpage extends AbstractWizardDynamicSubPage {

	/**
	 * Taken again by getPage, so getPage and createWarnDialog use the context of the current
	 * request, not of the one that created this instance.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();

	/**
	 * Prefixes the ids of the components built here, giving ids such as "Firewall_navigator" and
	 * "Firewall_warnDialog".
	 */
	private String PREFIX = "Firewall";
	
	/**
	 * Constructor
	 */
	public FirewallSubpage() {
		super();
	}

	/**
	 * Set the previous page title
	 */
	public String getHomePageName() {
		return "LANAdapter";
	}

	/**
	 * Decide if this page is the last sub-page (step) of the wizard.
	 */
	public boolean isLastSubstep() {
		// Returns false only when exactly one network interface exists; with none, or with two or
		// more, the page reports itself as the last sub-step.
		if (LANAdapterPageBean.getInstance().getNetworkIfs().size() == 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Set wizard current page description
	 */
	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_FIREWALL_DESCRIPTION");
	}

	/**
	 * Set the table of contents title for this page
	 */
	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_FIREWALL_TOC");
	}

	/**
	 * Set the current page title
	 */
	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_FIREWALL_TITLE");
	}

	public String getPageName() {
		return "Firewall";
	}

	/**
	 * Accepts the page in both strict and lenient mode, since no input here is checked.
	 */
	public PageStatus validate(boolean strict) {
		return PageStatus.VALID;
	}

	@Override
	public void performPreProcessing() {
		// Copies the adapter chosen on the adapter page into the firewall bean and builds the
		// label text as the resource label, a colon, then the adapter-and-MAC string.
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		FirewallSubPageBean firewallSubPageBean = FirewallSubPageBean.getInstance();
		firewallSubPageBean.setSelectedLanAdapter(lanAdapter);
		String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();
		firewallSubPageBean.setSelectedLanAdapterAndMAC(Utils.getResouceString("NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL") + ":" + lanAdapterAndMAC);
		// Both calls run after the new adapter has been set on the bean, so they see the current
		// selection.
		firewallSubPageBean.notifyCollectionUpdate();
		firewallSubPageBean.reload();
	}

	/**
	 * Generate the html to display the content of this wizard page.
	 */
	public UIComponent getPage() {
		context = FacesContext.getCurrentInstance();
		// The bean must be in the session before the view renders, because the value and method
		// bindings below name it as firewallSubPageBean.
		context.getExternalContext().getSessionMap().put("firewallSubPageBean", FirewallSubPageBean.getInstance());
		HtmlPanelGrid container = new HtmlPanelGrid();
		// The id is a literal that equals PREFIX plus "_Container".
		container.setId("Firewall" + "_Container");
		container.setStyleClass("pageDirection");
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");
		
		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(PREFIX + "Firewall_output1");
		lanAdatperLabel.setValueBinding("value", context.getApplication().createValueBinding("#{firewallSubPageBean.selectedLanAdapterAndMAC}"));
		container.getChildren().add(lanAdatperLabel);
		
		// The warning dialog sits between the adapter label and the navigator in the grid's child
		// order.
		container.getChildren().add(createWarnDialog());
		UINavigator navigator = new UINavigator();
		navigator.setId(PREFIX + "_navigator");
		// Shows the firewall-rules tree from the USMI model with a properties view, no map view
		// and multi-row selection.
		navigator.setHomeID("DIRECTOR_APPLIANCE_FIREWALL_RULES");
		navigator.setModelID("USMI");
		navigator.setIncludeMapView(false);
		navigator.setIncludePropertiesView(true);
		navigator.setSelectionPolicy("multiple");

		container.getChildren().add(navigator);
	
		return container;
	}

	/**
	 * Perform any data validation or processing that needs to take place in
	 * this sub-page
	 */
	public void performPostProcessing() {
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		// Ensures the adapter page is shown again when the wizard returns to it.
		if (!lanAdapterPageBean.isShouldShow()) {
			lanAdapterPageBean.setShouldShow(true);
		}
		String selectedAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		// The adapter page's data model is expected to wrap a list of LANAdapterItemBean.
		List<LANAdapterItemBean> lanAdapterItemBeans = (List<LANAdapterItemBean>) lanAdapterPageBean.getLanAdatperDataModel()
				.getWrappedData();
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
			// Stops at the first item whose name matches, so at most one item is marked configured
			// per call.
			if (selectedAdapter.equals(adapterItemBean.getLanAdapter())) {
				adapterItemBean.setConfigured(true);
				break;
			}
		}

		// The interface list is kept in step separately, matching on the interface name in the
		// same way.
		List lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		for (int i = 0; i < lanAdaptersList.size(); i++) {
			NetworkInterfaceInformation nif = (NetworkInterfaceInformation) lanAdaptersList.get(i);
			if (nif.getIfname().equals(selectedAdapter)) {
				nif.setConfigured(true);
				break;
			}
		}

		boolean selectedChanged = false;
		boolean allConfigured = true;
		// switch finished, and select next one
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
			if (adapterItemBean.isConfigured() == false) {
				allConfigured = false;
				if (!selectedChanged) {
					lanAdapterPageBean.setSelectedLanAdapter(adapterItemBean.getLanAdapter());
					selectedChanged = true;
				}
			}
		}
		if (allConfigured) {
			// Sets the adapter page's radio choice so that no further adapter is offered once all
			// are configured.
			lanAdapterPageBean.setRadioButtion(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER);
		}

		// Runs last, after both adapter lists and the selection have been updated.
		FirewallSubPageBean.getInstance().updateFirewallRules();
		
	}

	/**
	 * Clean-up page
	 */
	public void cleanupPage() {
		// Resets the singleton as well as dropping the session entry, so a later wizard run does
		// not reuse its state.
		FirewallSubPageBean.getInstance().resetPageBean();
		UsmcUIUtils.removeConsoleSessionAttribute("firewallSubPageBean");
	}
	
	/**
	 * Builds a modal warning that is marked to show initially, but it appears only while
	 * warnRender is true. Its OK button submits to hideWarn, and a client-side behavior also hides
	 * the dialog.
	 */
	private HtmlPanelDialog createWarnDialog(){
		HtmlPanelDialog warnDialog = new HtmlPanelDialog();
		warnDialog.setId(PREFIX + "_warnDialog");
		warnDialog.setType("modal");
		warnDialog.setInitiallyShow(true);
		warnDialog.setAlign("center");
		warnDialog.setValign("middle");
		warnDialog.setStyleClass("panelDialog");
		warnDialog.setShowTitleBar(true);
		warnDialog.setShowTitleCloseButton(false);

		// Uses the context field, so this must run after getPage has refreshed it for the current
		// request.
		ValueBinding rendervb = context.getApplication().createValueBinding("#{firewallSubPageBean.warnRender}");
		warnDialog.setValueBinding("rendered", rendervb);


		ValueBinding titlevb = context.getApplication().createValueBinding("#{firewallSubPageBean.warnTitle}");
		// The title is bound only when the application returned a binding.
		if (titlevb != null){
			warnDialog.setValueBinding("title", titlevb);
		}

		HtmlPanelBox dialogBox = new HtmlPanelBox();
		dialogBox.setId(PREFIX + "_dialogBox");
		dialogBox.setLayout("pageDirection");
		dialogBox.setAlign("center");

		warnDialog.getChildren().add(dialogBox);


		HtmlOutputText warnText = new HtmlOutputText();
		warnText.setId(PREFIX + "_warnText");

		ValueBinding warnVB = context.getApplication()
				.createValueBinding("#{firewallSubPageBean.warnLabel}");

		warnText.setValueBinding("value", warnVB);



		dialogBox.getChildren().add(warnText);

		HtmlCommandExButton okButton = new HtmlCommandExButton();
		okButton.setId(PREFIX + "_OK_button");
		okButton.setType("submit");
		// The same resource text serves as the button caption and its tooltip.
		okButton.setValue(Utils.getResouceString("valueok"));
		okButton.setTitle(Utils.getResouceString("valueok"));

		MethodBinding okMethodBinding = context.getApplication()
		.createMethodBinding("#{firewallSubPageBean.hideWarn}", null);
		okButton.setAction(okMethodBinding);

		HtmlBehavior okbehavior = new HtmlBehavior();
		okbehavior.setId(PREFIX + "_OK_behaviour");
		okbehavior.setEvent("onclick");
		okbehavior.setBehaviorAction("hide;get;stop");
		// The target must equal the dialog id set above, "Firewall_warnDialog", or the client-side
		// hide has nothing to act on.
		okbehavior.setTargetAction(PREFIX + "_warnDialog");
		okButton.getChildren().add(okbehavior);

		dialogBox.getChildren().add(okButton);
		return warnDialog;
	}
}
