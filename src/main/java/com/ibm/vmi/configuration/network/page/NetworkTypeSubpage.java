/*
 * Builds the network-type step of the network wizard, where the user marks the selected LAN
 * adapter as an open or a private network. getPage puts the NetworkTypeSubPageBean into the
 * session and binds a label, a hidden input and a radio group to it. performPreProcessing must run
 * after getPage: it copies the adapter's private flag from LANAdapterPageBean into the bean and
 * the radio. performPostProcessing writes the choice back to the matching interface,
 * getNextPageName branches on the same choice, and cleanupPage removes the session bean.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.configuration.network.pagebean.NetworkTypeSubPageBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class NetworkTypeSubpage extends AbstractWizardDynamicSubPage {
	/**
	 * Created in getPage, and performPreProcessing sets its value, so it is null until getPage has
	 * run.
	 */
	private HtmlSelectOneRadio m_radio;
	/**
	 * Bound to the same radioButton property as the radio; the script from getJavascript looks it
	 * up by client id to restore the radio selection in the browser.
	 */
	private HtmlInputHidden hiddenInput;
	private boolean m_isOpenNetwork = false;
	/**
	 * Once getPage has run, the JSF expressions reach this same instance under the session key
	 * networkTypeSubPageBean.
	 */
	private NetworkTypeSubPageBean networkTypeSubPageBean = new NetworkTypeSubPageBean();
	/**
	 * Captured when the page object is built and refreshed by getPage; getJavascript uses it to
	 * resolve the hidden input's client id.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();

	@Override
	public String getHomePageName() {
		return "LANAdapter";
	}

	/**
	 * <p>
	 * Method getNextPageName.
     * </p>
	 * Gets the identification name of the next page
	 * 
	 * @return net page name
	 */
	@Override
	public String getNextPageName() {
		
		// A private choice leads to DHCP setup; an open choice or any other value, including null,
		// leads to IP address entry.
		if (networkTypeSubPageBean.OPEN_NETWORK.equals(networkTypeSubPageBean.getRadioButton()))
		{
			return "IPAddress";
		}
		else if (networkTypeSubPageBean.PRIVATE_NETWORK.equals(networkTypeSubPageBean.getRadioButton())) {
			return "ConfigureDHCP";
		}else {
			return "IPAddress";
		}		
	}

	/**
	 * <p>
	 * Method isNextHome.
	 * </p>
	 * Checks if the next page is the home page.
	 * 
	 * @return true if next page is home, false otherwise
	 */
	@Override
	public boolean isNextHome() {
		return false;
	}

	@Override
	public String getSummaryMessage() {
		return null;
	}

	/**
	 * <p>
	 * Method isLastSubstep.
     * </p>
	 * Checks if this page is the last sub step
	 * 
	 * @return true if this page is the last sub step, false otherwise
	 */
	@Override
	public boolean isLastSubstep() {
		return false;
	}

	@Override
	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_NETWORK_TYPE_DESCRIPTION");
	}
	@Override
	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_NETWORK_TYPE_TOC");
	}
	@Override
	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_NETWORK_TYPE_TITLE");
	}

	@Override
	public String getPageName() {
		return "NetworkType";
	}

	/**
	 * The radio always holds one of the offered choices or none, and no choice is rejected here.
	 */
	public PageStatus validate(boolean showErrorMessageWhenInvalid){
		return PageStatus.VALID;
	}
	
	public UIComponent getPage() {
		// Re-read on each call so the ids and bindings below use the current request's context,
		// not the one captured at construction.
		context = FacesContext.getCurrentInstance();
		String ID_PREFIX = NetworkTypeSubpage.class.getSimpleName();
		// Registered before the value bindings below are created, so their expressions resolve to
		// this page's bean.
		context.getExternalContext().getSessionMap().put("networkTypeSubPageBean",networkTypeSubPageBean);
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "NetworkType_subContainer");
		container.setLayout("pageDirection");

		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(ID_PREFIX + "LAN_Adapter");
		lanAdatperLabel.setValueBinding("value", context.getApplication().createValueBinding("#{networkTypeSubPageBean.selectedLanAdapterAndMAC}"));

		container.getChildren().add(lanAdatperLabel);
		
		hiddenInput = new HtmlInputHidden();
		hiddenInput.setId(ID_PREFIX+"_hiddenInput");
		ValueBinding hiddenInputlevb = context.getApplication().createValueBinding("#{networkTypeSubPageBean.radioButton}");
		hiddenInput.setValueBinding("value", hiddenInputlevb);
		container.getChildren().add(hiddenInput);
		
		m_radio = new HtmlSelectOneRadio();
		m_radio.setId(ID_PREFIX + "SetupNetworkTypeSubPage_radio");
		// Starts the radio on the open-network choice before the value binding is attached.
		m_radio.setValue(networkTypeSubPageBean.OPEN_NETWORK);
		m_radio.setLayout("pageDirection");
		m_radio.setValueBinding("value", context.getApplication().createValueBinding("#{networkTypeSubPageBean.radioButton}"));
		// The radio is disabled whenever lanAdapterPageBean reports that the network may not be
		// changed.
		m_radio.setValueBinding("disabled", context.getApplication().createValueBinding("#{!lanAdapterPageBean.networkAllowedChange}"));

		UISelectItems networkTypeSelectItems = new UISelectItems();
		networkTypeSelectItems.setId(ID_PREFIX + "networkTypeSelectItems");
		networkTypeSelectItems.setValueBinding("value",
				context.getApplication()
				.createValueBinding("#{networkTypeSubPageBean.networkTypeList}"));
		m_radio.getChildren().add(networkTypeSelectItems);
		container.getChildren().add(m_radio);
		
		HtmlOutputText lanAdatper_note_Label = new HtmlOutputText();
		HtmlOutputText lanAdatper_bank_1 = new HtmlOutputText();
		HtmlOutputText lanAdatper_bank_2 = new HtmlOutputText();
		HtmlOutputText lanAdatper_bank_3 = new HtmlOutputText();
		
		
		
		lanAdatper_note_Label.setId(ID_PREFIX + "lanAdatper_note_Label");
		lanAdatper_note_Label.setValue(Utils.getResouceString("LAN_ADAPTER_NOTE"));
		
		
		
		// The three outputs have no value and sit between the radio group and the note.
		container.getChildren().add(lanAdatper_bank_1);
		container.getChildren().add(lanAdatper_bank_2);
		container.getChildren().add(lanAdatper_bank_3);
		container.getChildren().add(lanAdatper_note_Label);
		// Added last, so the hidden input rendered above it already exists when the script looks
		// it up.
		container.getChildren().add(getJavascript());

		return container;
	}
	private UIScript getJavascript() {
		UIScript javascript = new UIScript();
		String ID_PREFIX = NetworkTypeSubpage.class.getSimpleName();
		javascript.setId(ID_PREFIX + "_getJavascript");

		javascript.getAttributes().put("language", "javascript");

		StringBuilder scriptContent = new StringBuilder();
		// Runs once when the script is rendered: finds the hidden input and, if it is present,
		// applies its value to the radios; selectOne is a function declaration, so it can be
		// called before its definition.
		scriptContent.append("var hidden = document.getElementById('" + hiddenInput.getClientId(context) + "');");
		scriptContent.append("if(hidden != null){");
		scriptContent.append("selectOne(hidden, null);");
		scriptContent.append("}");
		scriptContent.append("function selectOne(thisObj, event){");
		// Scans every radio input in the document, not only this group: each one whose value
		// equals thisObj.value is checked and all others are unchecked. For example, if the hidden
		// value equals the private option's value, that radio becomes checked and the open one
		// cleared.
		scriptContent.append("var items = document.getElementsByTagName('input');");
		scriptContent.append("for(var i = 0; i < items.length; i++) {");
		scriptContent.append("var item = items[i]; ");
		scriptContent.append("if(item.type!='radio')");
		scriptContent.append("{continue;} ");
		scriptContent.append("if (item.value==thisObj.value)");
		scriptContent.append("{item.checked=true;}");
		scriptContent.append("else");
		scriptContent.append("{item.checked=false;}");
		scriptContent.append("}");
		scriptContent.append("}");
		
		
		javascript.setValue(scriptContent.toString());
		return javascript;
	}

	@Override
	public UIComponent getSummaryContent() {
		return null;
	}

	@Override
	public String getWelcomeMessage() {
		return null;
	}

	@Override
	public void performPostProcessing() {
		// Looks up the interface whose name equals the selected adapter and stops at the first
		// match; if no adapter is selected or none matches, no interface changes.
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		List networkIfsList = lanAdapterPageBean.getNetworkIfs();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
	
		for (int i =0; i<networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);
			if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname())) {
				
				// Any choice other than open, including null, marks the interface private.
				if (networkTypeSubPageBean.OPEN_NETWORK.equals(networkTypeSubPageBean.getRadioButton())) {
					networkIf.setPrivateIf(false);
				}else {
					networkIf.setPrivateIf(true);
				}		
				break;
			}	
		}		
	}

	@Override
	public void performPreProcessing() {
		
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		List networkIfsList = lanAdapterPageBean.getNetworkIfs();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		
		for (int i =0; i<networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);
			// Same lookup as performPostProcessing, in the other direction: the interface's
			// private flag picks the choice for both the bean and the radio, and if nothing
			// matches both keep their previous values.
			if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname())) {				
				if (networkIf.isPrivateIf()) {
					networkTypeSubPageBean.setRadioButton(networkTypeSubPageBean.PRIVATE_NETWORK);	
					m_radio.setValue(networkTypeSubPageBean.PRIVATE_NETWORK);
				}else {
					networkTypeSubPageBean.setRadioButton(networkTypeSubPageBean.OPEN_NETWORK);	
					m_radio.setValue(networkTypeSubPageBean.OPEN_NETWORK);
				}			
				break;
			}	
		}
		String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();		
		// A label resource L and an adapter string V are shown as "L:V", with no space after the
		// colon.
		networkTypeSubPageBean.setSelectedLanAdapterAndMAC(Utils.getResouceString("NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL") + ":" + lanAdapterAndMAC);
		
		//clear submitted values so they don't override the values set above
		UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());
		
	}

	@Override
	public void cleanupPage() {
		// Removes the bean that getPage put into the session under this key.
		UsmcUIUtils
				.removeConsoleSessionAttribute("networkTypeSubPageBean");
	}

}
