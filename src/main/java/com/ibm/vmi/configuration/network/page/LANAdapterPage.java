/*
 * Builds and runs a wizard page for choosing and configuring LAN adapters, then applies the chosen
 * settings to the system. getPage assembles a JSF component tree: a yes/no radio, a hidden input,
 * a table with one radio and a clear button per adapter row, and inline script that keeps the
 * radios consistent. These components bind through EL to the shared LANAdapterPageBean, which
 * getPage places in the session. pageComplete compares each configured interface in that bean with
 * the current NetworkSettings by interface name. For each one it runs chnetcfg through bash, in a
 * fixed order: physical NIC attributes, then address and DHCP mode, then firewall rules. Every
 * failed command appends a TaskMessage to the shared taskMessages list, and the bean's settings
 * are updated only when every step succeeded.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.network.pagebean.DNSPageBean;
import com.ibm.itme.console.settings.network.pagebean.HostAndGatewayPageBean;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.ICompletionMessage;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.HostInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

import org.apache.portals.bridges.jsf.SessionMap;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") //$NON-NLS-1$
public class LANAdapterPage extends AbstractWizardPageProvider implements ICompletionHandler, ICompletionMessage {

	// Global field
	final Logger m_logger = Activator.getLogger();

	/**
	 * Source class name passed to every logp, entering and exiting call in this class.
	 */
	private static final String sourceClass = LANAdapterPage.class.getName();

	private boolean m_isFirstNavigated = true;

	/**
	 * Yes/no radio, replaced by a new instance on each getPage call.
	 */
	private HtmlSelectOneRadio m_radio;

	@SuppressWarnings("unused")
	private boolean m_selectAnotherAdapter = true;

	/**
	 * Taken once when the page object is built. getPage puts this same instance in the session, so
	 * the #{lanAdapterPageBean...} bindings resolve to the object this class reads and writes.
	 */
	LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();

	/**
	 * Captured at construction. getPage refreshes it, because a FacesContext belongs to one
	 * request. getSummaryContent uses whatever context was stored here last.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();

	private HtmlEnhancedDataTable lanAdapterTable;

	private HtmlInputHidden hiddenInput;

	/**
	 * Every component id built here begins with this simple class name, "LANAdapterPage".
	 */
	final String ID_PREFIX = LANAdapterPage.class.getSimpleName();

	/**
	 * Values for chnetcfg's --dhcp-client option, chosen by getdhcptype. STATIC_IP is also the
	 * host list used when a DHCP client is enabled.
	 */
	public static final String DHCP4 = "4";
	public static final String DHCP6 = "6";
	public static final String DHCP6and4 = "all";
	public static final String STATIC_IP = "none";

	// task messages collection
	private List<TaskMessage> taskMessages = new ArrayList<>();

	public UIComponent getPage() {
		// The field may still hold the context of an earlier request, so the current one is
		// fetched before any binding is created.
		context = FacesContext.getCurrentInstance();

		SessionMap map = (SessionMap) context.getExternalContext().getSessionMap();
		if (map.containsKey(lanAdapterPageBean)) {
			m_logger.log(Level.INFO, "lanAdapterPageBean exsits! 1111");

			map.remove(lanAdapterPageBean);
			m_logger.log(Level.INFO, "remove lanAdapterPageBean from session! 3333");
			UsmcUIUtils.removeConsoleSessionAttribute("lanAdapterPageBean");
			m_logger.log(Level.INFO, "lanAdapterPageBean 4444");

		} else {
			m_logger.log(Level.INFO, "lanAdapterPageBean not exsits! 2222");
		}
		// The entry is keyed by the name used in every binding below, so all of them reach this
		// instance.
		map.put("lanAdapterPageBean", lanAdapterPageBean);
		m_logger.log(Level.INFO, "lanAdapterPageBean 5555");

		// Create Page Layout
		HtmlPanelGrid container = new HtmlPanelGrid();
		// The container's id is the refresh target for the clear button, the hidden refresh button
		// and containerSubmit. Those targets are read through container.getId(), so they follow
		// any change to this id.
		container.setId(ID_PREFIX + "LANAdapter_Container");
		container.setStyleClass("pageDirection");
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");

		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX + "_submit");
		dialogSubmit.setTarget(ID_PREFIX + "LANAdapter_Container");

		// Ask whether you need to choose another adapter
		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "SelectAnotherLANAdapter_OutputLabel1");
		label1.setValue(Utils.getResouceString("ANOTHER_LAN_ADAPTER_CHOOSE_HINT"));
		// The prompt and the yes/no radio are shown only while the bean's shouldShow is true.
		// pageComplete and cleanupPage both set it to false.
		label1.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterPageBean.shouldShow}"));
		container.getChildren().add(label1);

		// Yes or no
		m_radio = new HtmlSelectOneRadio();
		m_radio.setId(ID_PREFIX + "SelectAnotherLANAdapter_radio");
		// As an immediate component, the radio's value is processed during Apply Request Values,
		// ahead of the other inputs on the page.
		m_radio.setImmediate(true);
		m_radio.setValue(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER);
		m_radio.setDisabledClass("selectOneRadio_Disabled");
		m_radio.setLayout("pageDirection");
		m_radio.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterPageBean.shouldShow}"));
		m_radio.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterPageBean.radioButtion}"));
		m_radio.setStyleClass("selectOneRadio");

		UISelectItems continueSelectItems = new UISelectItems();
		continueSelectItems.setId(ID_PREFIX + "continueSelectItems");
		continueSelectItems.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterPageBean.continueList}"));
		m_radio.getChildren().add(continueSelectItems);

		// selectAnother is defined in the script added by getJavascript. Choosing the "another
		// adapter" value enables the table radios, and the other value disables them.
		m_radio.setOnclick("selectAnother(this, event);");

		container.getChildren().add(m_radio);

		// Hidden Input
		hiddenInput = new HtmlInputHidden();
		hiddenInput.setId(ID_PREFIX + "_hiddenInput");
		// Bound to the same selectedLanAdapter property as the per-row radio, so the selection
		// also travels back in this hidden field.
		ValueBinding hiddenInputlevb = context.getApplication().createValueBinding("#{lanAdapterPageBean.selectedLanAdapter}");

		hiddenInput.setValueBinding("value", hiddenInputlevb);
		container.getChildren().add(hiddenInput);

		// LAN Adpater table
		lanAdapterTable = new HtmlEnhancedDataTable();

		lanAdapterTable.setId(ID_PREFIX + "lanAdapterTable");
		lanAdapterTable.setWidth("100%");
		lanAdapterTable.setBorder(0);
		lanAdapterTable.setCellpadding("0");
		lanAdapterTable.setCellspacing("0");
		lanAdapterTable.setStyle("margin-bottom:5px");
		// The table toolbar features are all switched off, leaving a plain table of at most 10
		// rows per page.
		lanAdapterTable.getAttributes().put("includeSelectAll", new Boolean(false));
		lanAdapterTable.getAttributes().put("includeFilter", new Boolean(false));
		lanAdapterTable.getAttributes().put("includeSort", new Boolean(false));
		lanAdapterTable.getAttributes().put("showToolbarIcons", new Boolean(false));
		lanAdapterTable.getAttributes().put("includeConfigureColumns", new Boolean(false));
		lanAdapterTable.getAttributes().put("includeSearch", new Boolean(false));
		lanAdapterTable.setRows(10);
		lanAdapterTable.setStyleClass("newFaceDataTable");
		lanAdapterTable.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
		lanAdapterTable.setHeaderClass("newFaceDataTableColumnHeader");
		lanAdapterTable.setFooterClass("newFaceDataTableFooter");
		lanAdapterTable.setColumnClasses("newFaceDataTableDataFixedHeight");

		// Each element of the bean's data model is exposed as lanAdapterItem while a row renders,
		// and the column bindings below read it.
		lanAdapterTable.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterPageBean.lanAdatperDataModel}"));
		lanAdapterTable.setVar("lanAdapterItem");
		lanAdapterTable.setAccessible(true);

		container.getChildren().add(lanAdapterTable);

		// Each row renders its own radio group with a single item, whose value is that row's
		// lanAdapter. selectOne therefore unchecks the other rows' radios so that only one stays
		// checked across the table.
		HtmlSelectOneRadio lanAdapterRadio = new HtmlSelectOneRadio();
		lanAdapterRadio.setId(ID_PREFIX + "lanAdapterRadio");
		lanAdapterRadio.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterPageBean.selectedLanAdapter}"));
		lanAdapterRadio.setLayout("pageDirection");
		lanAdapterRadio.setOnclick("selectOne(this, event);");

		UISelectItem item = new UISelectItem();
		item.setId(ID_PREFIX + "item");
		item.setItemLabel("");
		item.setValueBinding("itemValue", context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}"));
		lanAdapterRadio.getChildren().add(item);

		// Columns are placed at positions 1 to 4: select, adapter (MAC address), IP address, and
		// configured status with the clear button.
		UsmcUIUtils.createColumn(lanAdapterTable, 1, ID_PREFIX + "selectCol", Utils.getResouceString("valueselect"), lanAdapterRadio);

		HtmlOutputText adapterOutPutText = new HtmlOutputText();
		adapterOutPutText.setId(ID_PREFIX + "SetupCreateUser_userIdOutPutText");
		adapterOutPutText.setStyleClass("outputText");
		adapterOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter_MACAddress}"));

		UsmcUIUtils.createColumn(lanAdapterTable, 2, ID_PREFIX + "AdapterCol", Utils.getResouceString("ADAPTER_COLUMN"), adapterOutPutText);

		HtmlOutputText ipAddressOutputText = new HtmlOutputText();
		ipAddressOutputText.setId(ID_PREFIX + "ipAddressOutputLabel");
		ipAddressOutputText.setStyleClass("outputLabel");
		ipAddressOutputText.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.IPAddress}"));
		UsmcUIUtils.createColumn(lanAdapterTable, 3, ID_PREFIX + "ipAddressCol", Utils.getResouceString("ADAPTER_IP_ADDRESS_COLUMN"), ipAddressOutputText);

		HtmlOutputText configuredOutPutText = new HtmlOutputText();
		configuredOutPutText.setId(ID_PREFIX + "roleOutPutText");
		configuredOutPutText.setStyleClass("outputText");
		configuredOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.configurestr}"));
		UIColumnEx configuredCol = UsmcUIUtils.createColumn(lanAdapterTable, 4, ID_PREFIX + "configuredCol", Utils.getResouceString("ADAPTER_CONFIGURED_COLUMN"), configuredOutPutText);

		HtmlOutputText blankSpace = new HtmlOutputText();
		blankSpace.setId(ID_PREFIX + "_BlankSpace");
		blankSpace.setStyleClass("outputText");
		blankSpace.setEscape(false);
		// Escaping is off so that the four &#160; entities render as spaces between the configured
		// text and the clear button.
		blankSpace.setValue("&#160;&#160;&#160;&#160;");
		configuredCol.getChildren().add(blankSpace);

		HtmlCommandExButton clearButton = new HtmlCommandExButton();
		clearButton.setId(ID_PREFIX + "_clearButton");
		clearButton.setType("submit");
		clearButton.setValue(Utils.getResouceString("CLEAR_CONFIG"));
		clearButton.setTitle(Utils.getResouceString("CLEAR_CONFIG"));
		// The button appears only in rows whose displayClearButton is true.
		clearButton.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterItem.displayClearButton}"));
		// The attribute holds the ValueBinding object itself, not an evaluated adapter id.
		clearButton.getAttributes().put("ADAPTER_ID", context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}"));
		clearButton.setActionListener(context.getApplication().createMethodBinding("#{lanAdapterPageBean.clearConfiguration}", new Class[] { ActionEvent.class }));

		HtmlBehavior clearBehavior = new HtmlBehavior();
		clearBehavior.setId(ID_PREFIX + "_clearBehavior");
		clearBehavior.setEvent("onclick");
		clearBehavior.setBehaviorAction("confirm;get;stop");
		// The confirmation text is a literal, unlike the button label, which comes from
		// Utils.getResouceString.
		clearBehavior.setTargetAction("Clear Configuration;" + container.getId());

		clearButton.getChildren().add(clearBehavior);

		// add clear button to config column
		configuredCol.getChildren().add(clearButton);

		// hidden command button to refresh lan adapter table
		HtmlCommandExButton hiddenButton = new HtmlCommandExButton();
		hiddenButton.setId(ID_PREFIX + "_refreshButton");
		// The button is hidden. Its only effect when clicked is the get;stop behavior aimed at the
		// container.
		hiddenButton.setStyle("display:none;");

		// refresh
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(ID_PREFIX + "_buttonBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("get;stop");
		behavior.setTargetAction(container.getId());

		hiddenButton.getChildren().add(behavior);
		container.getChildren().add(hiddenButton);

		HtmlAjaxRefreshSubmit containerSubmit = new HtmlAjaxRefreshSubmit();
		containerSubmit.setId(ID_PREFIX + "_Container_submit");
		containerSubmit.setTarget(container.getId());
		container.getChildren().add(containerSubmit);

		// Add javascript code
		container.getChildren().add(getJavascript());

		return container;
	}

	/**
	 * Returns a script component with inline JavaScript. When the script is rendered, a top-level
	 * loop disables the table radios if the "no other adapter" value is checked. The script then
	 * defines selectOne, selectAnother and enableTable. The yes/no radios are recognized only by
	 * the LANAdapterPageBean constant values, so every other radio input in the document is
	 * treated as a table row.
	 */
	private UIScript getJavascript() {
		UIScript javascript = new UIScript();
		// This local shadows the field and holds the same value.
		String ID_PREFIX = LANAdapterPage.class.getSimpleName();
		javascript.setId(ID_PREFIX + "_getJavascript");
		javascript.getAttributes().put("language", "javascript");

		// The bean constants are spliced into single-quoted JavaScript literals, so they must not
		// contain a quote. The top-level code calls enableTable before its definition, which works
		// because JavaScript hoists function declarations.
		String script = "var items = document.getElementsByTagName('input');"
				+ "for(var i = 0; i<items.length; i++){" + "var item = items[i];" + "if(item.type!='radio'){continue;} "
				+ "if(item.value ==" + "'" + LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER + "'" + "&& item.checked==true){"
				+ "enableTable(false);" + "break;" + "}" + "}"

				+ "function selectOne(thisObj, event){" + "var items = document.getElementsByTagName('input');"
				+ "for(var i = 0; i < items.length; i++) {" + "var item = items[i]; " + "if(item.type!='radio')" + "{continue;} "
				+ "if(item.value==" + "'" + LANAdapterPageBean.SELECT_ANOTHER_ADAPTER + "'" + " ) " + "{continue;}" + "if(item.value=="
				+ "'" + LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER + "')" + "{continue;}"
				+ "if (item.value==thisObj.value)" + "{item.checked=true;}" + "else" + "{item.checked=false;}" + "}" + "}"

				+ "function selectAnother(thisObj, event){" + "var items = document.getElementsByTagName('input');"
				+ "if(thisObj.value==" + "'" + LANAdapterPageBean.SELECT_ANOTHER_ADAPTER + "'" + ") {"
				+ "for(var i = 0; i<items.length; i++){" + "var item = items[i];" + "if(item.type!='radio')" + "{continue;} "
				+ "if(item.value==" + "'" + LANAdapterPageBean.SELECT_ANOTHER_ADAPTER + "'" + " || item.value==" + "'"
				+ LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER + "'" + ")" + "{continue;} " + "enableTable(true)" + "}" + "}"

				+ "else if(thisObj.value==" + "'" + LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER + "'" + "){" + "enableTable(false);" + "}"

				+ "}" + "function enableTable(enable){"
				+ "var items = document.getElementsByTagName('input');"
				+ "for(var i = 0; i<items.length; i++){" + "var item = items[i];" + "if(item.type!='radio')" + "{continue;} "
				+ "if(item.value==" + "'" + LANAdapterPageBean.SELECT_ANOTHER_ADAPTER + "'" + " || item.value==" + "'"
				+ LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER + "'" + ")" + "{continue;} " + "if(enable==true)" + "{item.disabled=false;}"
				+ "else" + "{item.disabled=true;}" + "}"

				+ "}";

		javascript.setValue(script);

		return javascript;
	}

	/**
	 * The three wizard texts are resource lookups through Utils.getResouceString.
	 */
	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_LAN_ADAPTER_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_LAN_ADAPTER_TOC");

	}

	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_LAN_ADAPTER_TITLE");

	}

	public String getPageName() {
		return "LANAdapter";
	}

	/**
	 * While isNextSubstep is true the page is VALID with no checks. Otherwise all messages are
	 * cleared and NetworkUtils.checkIfSameSubnet is run on the bean's interfaces. A non-null
	 * message is displayed and the page becomes ERROR.
	 */
	public PageStatus validate(boolean showError) {
		if (isNextSubstep()) {
			return PageStatus.VALID;
		} else {
			FacesContext fc = FacesContext.getCurrentInstance();
			ErrorMessageHelper.removeAllMessages(fc);
			String tMsg = NetworkUtils.checkIfSameSubnet(lanAdapterPageBean.getNetworkIfs(), Utils.getLocale());
			if (tMsg != null) {
				ErrorMessageHelper.displayMessage(fc, tMsg);

				return PageStatus.ERROR;
			}
		}
		return PageStatus.VALID;
	}

	public boolean isNextSubstep() {
		// Returns false only for NOT_SELECT_ANOTHER_ADAPTER. SELECT_ANOTHER_ADAPTER, null or any
		// other value returns true, and equals is called on the constant, so a null radio value is
		// safe.
		if (LANAdapterPageBean.SELECT_ANOTHER_ADAPTER.equals(lanAdapterPageBean.getRadioButtion())) {
			return true;
		} else if (LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER.equals(lanAdapterPageBean.getRadioButtion())) {
			return false;
		}
		return true;
	}

	@Override
	public void performPreProcessing() {
		// Since lanAdapterPageBean object is a session scope bean , needs to refresh the
		// network status each time the page is initialized via portlet request.
		lanAdapterPageBean.checkHAStatus();
		// The bean refreshes its status, its configured adapters and its texts before the
		// superclass processing runs and before submitted values are cleared from the view root.
		lanAdapterPageBean.checkConfiguredAdapter();
		lanAdapterPageBean.refreshNLS();
		super.performPreProcessing();
		UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());
	}

	@Override
	public void performPostProcessing() {
		// The host/gateway and DNS steps are the settings plug-in's: their beans read its LANAdapterPageBean,
		// loaded here with the current configuration and this wizard's adapters.
		com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean settings = com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean.getInstance();
		// load runs first, and the interface list is then emptied and refilled in place with this
		// wizard's interfaces. The settings bean therefore keeps its own list object but holds
		// these entries. The host/gateway and DNS loads come last so they read the replaced list.
		settings.load();
		settings.getNetworkIfs().clear();
		settings.getNetworkIfs().addAll(lanAdapterPageBean.getNetworkIfs());
		HostAndGatewayPageBean.getInstance().load();
		((DNSPageBean) FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get("dnsPageBean")).load();
	}

	public void cleanupPage() {
		// 1. clean up session attributes
		UsmcUIUtils.removeConsoleSessionAttribute("lanAdapterPageBean");
		// Force reloading of network settings.
		LANAdapterPageBean.getInstance().reloadNetworkSetting();
		// Reset the page bean to default state.
		LANAdapterPageBean.getInstance().resetPageBean();

		// 2. reset other class level variables
		lanAdapterPageBean.setShouldShow(false);
	}

	public boolean pageComplete(Object session) {
		// Messages from an earlier attempt are dropped before any command runs.
		taskMessages.clear();
		m_logger.entering(sourceClass, "pageComplete", "");
		// Both casts require getNetworkIfs to return an ArrayList; any other List type throws
		// ClassCastException here.
		ArrayList<NetworkInterfaceInformation> ifs = (ArrayList<NetworkInterfaceInformation>) LANAdapterPageBean.getInstance().getNetworkIfs();
		// ifsOri is the system's current configuration, and each wizard interface is matched
		// against it by name through getNetworkInformation.
		ArrayList<NetworkInterfaceInformation> ifsOri = (ArrayList<NetworkInterfaceInformation>) NetworkSettings.getInstance().getNetworkIfs();

		boolean status = true;
		for (int i = 0; i < ifs.size(); i++) {

			NetworkInterfaceInformation netIf = ifs.get(i);
			m_logger.logp(Level.INFO, sourceClass, "pageComplete", "netIf is configured?:" + netIf.isConfigured());
			NetworkInterfaceInformation netIfOri = getNetworkInformation(netIf.getIfname(), ifsOri);

			// Only interfaces that exist in both lists and are marked configured are applied. The
			// three steps are chained with &&, so after the first failure no later step runs. That
			// covers this interface and every later one: if the type change fails on the first
			// interface, its firewall step and all later interfaces are skipped.
			if ((netIfOri != null) && netIf.isConfigured()) {

				/*** 1. update physical NIC(only for hardware.....) **/
				status = status && applyPhysicalNicSetting(netIf, netIfOri);

				/*** 2. update the network type(private, public....) **/
				status = status && applyNetworkTypeChange(netIf, netIfOri);

				/*** 3. apply the firewall rule changes ***/
				status = status && applyFirewallChange(netIf, netIfOri);
			}
		}

		if (status) {
			// The bean's settings are updated only when every attempted step returned true.
			lanAdapterPageBean.updateNetworkSetting();
		}

		// The prompt is hidden whether or not the apply succeeded.
		lanAdapterPageBean.setShouldShow(false);

		return status;
	}

	public List<TaskMessage> getTaskMessages() {
		return taskMessages;
	}

	// Quotes a value so that bash passes it as a single literal argument.
	private static String quoteArg(Object value) {
		// Each single quote becomes '\'' inside the outer quotes. For example O'Brien becomes
		// 'O'\''Brien', and a null value becomes the literal 'null'.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	// -----------------------------------------------------------
	// Physical NIC
	// -----------------------------------------------------------
	private boolean applyPhysicalNicSetting(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri) {
		// On anything other than a hardware appliance, returns true without running a command.
		// Otherwise it compares duplex, speed, MTU and auto-negotiation in that order and runs one
		// chnetcfg per changed value. It stops at the first failure, so later attributes are not
		// attempted.
		boolean ret = true;

		/*** 1. update physical NIC **/
		boolean isHWAppliance = false;
		isHWAppliance = Utils.isHardwareAppliance();

		if (isHWAppliance) {
			String mediaSpeed = netIf.getMediaSpeed();
			String mediaSpeed_ori = netIfOri.getMediaSpeed();
			String mtu = netIf.getMtu();
			String mtu_ori = netIfOri.getMtu();
			String duplex = netIf.getDuplex();
			String duplex_ori = netIfOri.getDuplex();
			boolean isAutoNegotiate = netIf.isAutoNegotiation();
			boolean isAutoNegotiate_ori = netIfOri.isAutoNegotiation();

			m_logger.log(Level.INFO, "duplex setting...ori " + duplex_ori + " current " + duplex); //$NON-NLS-1$

			// The current duplex, speed and MTU strings must be non-null. A null original compares
			// unequal, so that value gets applied.
			if (!duplex.equals(duplex_ori)) {
				m_logger.log(Level.INFO, "apply Duplex...");
				ret = ret && modifyPhysicalNicByType(netIf.getIfname(), "duplex", duplex);
				if (!ret) {
					return false;
				}
			}
			m_logger.log(Level.INFO, "speed setting...ori " + mediaSpeed_ori + " current " + mediaSpeed); //$NON-NLS-1$
			if (!mediaSpeed.equals(mediaSpeed_ori)) {
				m_logger.log(Level.INFO, "apply media speed...");
				ret = ret && modifyPhysicalNicByType(netIf.getIfname(), "speed", mediaSpeed);
				if (!ret) {
					return false;
				}

			}
			m_logger.log(Level.INFO, "mtu setting...ori " + mtu_ori + " current " + mtu); //$NON-NLS-1$
			if (!mtu.equals(mtu_ori)) {
				m_logger.log(Level.INFO, "apply MTU...");
				ret = ret && modifyPhysicalNicByType(netIf.getIfname(), "mtu", mtu);
				if (!ret) {
					return false;
				}
			}

			m_logger.log(Level.INFO, "autoNegotiate setting...ori " + isAutoNegotiate_ori + " current " + isAutoNegotiate); //$NON-NLS-1$
			if (isAutoNegotiate != isAutoNegotiate_ori) {
				m_logger.log(Level.INFO, "apply auto-Negotiation...");
				// The boolean is passed as the text "true" or "false" to --auto.
				String value = "true";
				if (!isAutoNegotiate) {
					value = "false";
				}
				ret = ret && modifyPhysicalNicByType(netIf.getIfname(), "auto", value);
			}
		}
		return ret;
	}

	/**
	 * Builds a command such as chnetcfg -s modify -i 'eth0' --mtu '9000'. The type is inserted
	 * unquoted; the callers pass only "duplex", "speed", "mtu" or "auto". Only exit code 0 counts
	 * as success here, while the other command helpers in this class also accept 4.
	 */
	private boolean modifyPhysicalNicByType(String ifname, String type, String value) {
		boolean ret = true;
		// Start the process to change network settings
		String[] parms = new String[3];
		parms[0] = "/bin/bash"; //$NON-NLS-1$
		parms[1] = "-c"; //$NON-NLS-1$
		parms[2] = " /usr/smrshbin/chnetcfg  -s modify  -i " + quoteArg(ifname) + " --" + type + " " + quoteArg(value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		CommandResult cmdResult = Utils.runCommand(parms);

		// A null CommandResult and any non-zero exit are both failures. The full bash argument
		// list is logged and a message naming the type, value and interface is queued.
		if ((cmdResult == null) || cmdResult.getExitValue() != 0) {
			String cmd = ""; //$NON-NLS-1$
			for (int index = 0; index < parms.length; index++) {
				cmd += parms[index] + " "; //$NON-NLS-1$
			}
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, sourceClass, "modifyPhysicalNicByType", "apply physical nic setting...Failed, cmd = " + cmd + ", cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// add task message as submit was error
			taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_NIC_ATTRIBUTE_COMPLETE_WITH_ERRORS", new String[] { type, value, ifname }))); //$NON-NLS-1$
			ret = false;
		}
		return ret;
	}

	// -----------------------------------------------------------
	// Network Type change
	// -----------------------------------------------------------
	private boolean applyNetworkTypeChange(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri) {
		// Returns false for a null argument. pageComplete already passes only a non-null original.
		if ((netIf == null) || (netIfOri == null)) {
			return false;
		}
		boolean ret = true;

		m_logger.log(Level.INFO, "ApplyNetworkType Change..." + netIf.getIfname() + " " + netIfOri.getIfname()); //$NON-NLS-1$
		// Public to private means this interface becomes a DHCP server. If that fails, the
		// original static address and DHCP client mode are reapplied, and the result of that
		// rollback is ignored.
		if (netIf.isPrivateIf() && !netIfOri.isPrivateIf()) {
			m_logger.log(Level.INFO, "Current is private, Original is public");
			ret = setDHCPServerforInterface(netIf);
			if (!ret) { // apply fail
				// roll back to the original value.
				setStaticIPforInterface(netIfOri.getIfname(), getStaticHostAddressStringforInterface(netIfOri), netIfOri);
			}
		} else if (!netIf.isPrivateIf() && netIfOri.isPrivateIf()) {
			m_logger.log(Level.INFO, "Current is public, Original is private!");
			// Private to public only reapplies the static address and DHCP client mode. Its result
			// is assigned to ret, so a failure here is reported.
			ret = setStaticIPforInterface(netIf.getIfname(), getStaticHostAddressStringforInterface(netIf), netIf);
		} else if (netIf.isPrivateIf() && netIfOri.isPrivateIf()) {
			// The current interface must have a DHCP range and an address. A missing original
			// range compares as empty strings, so any current start or end counts as a change.
			String start = netIf.getDhcpServerRangeConfig().getStart();
			String start_ori = (netIfOri.getDhcpServerRangeConfig() == null) ? "" : netIfOri.getDhcpServerRangeConfig().getStart();
			String end = netIf.getDhcpServerRangeConfig().getEnd();
			String end_ori = (netIfOri.getDhcpServerRangeConfig() == null) ? "" : netIfOri.getDhcpServerRangeConfig().getEnd();
			String server_ip = netIf.getIpAddress().getHostAddress();
			String server_ip_ori = netIfOri.getIpAddress().getHostAddress();
			if (start.equals(start_ori) && end.equals(end_ori) && server_ip.equals(server_ip_ori)) {
				// no change
				m_logger.log(Level.INFO, "Current is private, Original is private! no change!");
			} else {
				m_logger.log(Level.INFO, "Current is private, Original is private");
				// If the new range or server address fails to apply, the original values are
				// pushed back through the same command, and the result of that rollback is not
				// used.
				ret = setDHCPServerforInterface(netIf);
				if (!ret) { // apply fail
					// roll back to the original value.
					setDHCPServerforInterface(netIfOri);
				}
			}
		} else if (!netIf.isPrivateIf() && !netIfOri.isPrivateIf()) {
			m_logger.log(Level.INFO, "Current is public, Original is public!");

			boolean needApplyIPv4 = false;
			boolean needApplyIPv6 = false;

			m_logger.log(Level.INFO, "netIf.isIPV6Address()=" + netIf.isIPV6Address());
			m_logger.log(Level.INFO, "netIf.isIPV6Address()=" + netIfOri.isIPV6Address());
			// isIPV6Address codes are 0 none, 1 IPv4, 2 IPv6, 3 both. IPv4 is compared when either
			// side has code 1 or 3. The current address and mask are dereferenced without null
			// checks, while a null original becomes "".
			if ((netIfOri.isIPV6Address() == 1 || netIfOri.isIPV6Address() == 3) || (netIf.isIPV6Address() == 1 || netIf.isIPV6Address() == 3)) {
				String ipaddress = netIf.getIpAddress().getHostAddress();
				String ipaddress_ori = (netIfOri.getIpAddress() == null) ? "" : netIfOri.getIpAddress().getHostAddress();
				String netmask = netIf.getNetworkMask().getHostAddress();
				String netmask_ori = (netIfOri.getNetworkMask() == null) ? "" : netIfOri.getNetworkMask().getHostAddress();
				if (ipaddress.equals(ipaddress_ori) && netmask.equals(netmask_ori)) {
					m_logger.log(Level.INFO, "Current is public, Original is public! no change!" + ipaddress + " " + ipaddress_ori + " " + netmask + " " + netmask_ori);
				} else {
					needApplyIPv4 = true;
				}
			}
			//IPv6 history vs current
			if ((netIfOri.isIPV6Address() == 2 || netIfOri.isIPV6Address() == 3) || (netIf.isIPV6Address() == 2 || netIf.isIPV6Address() == 3)) {
				// ipv6  Handle the case when the size of IPv6 list shrink or expend!
				ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
				ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();

				ArrayList<InetAddress> ipv6OriList = netIfOri.getStaticIPv6Addresses();
				ArrayList<Integer> prefixLengthsOri = netIfOri.getStaticPrefixLengths();

				m_logger.log(Level.INFO, "size of the currect IPv6 list=" + ipv6List.size());
				m_logger.log(Level.INFO, "size of the original IPv6 list=" + ipv6OriList.size());

				// With equal sizes, each current address is looked up in the original list and its
				// prefix is compared with the prefix at the found index, so order does not matter.
				// For example [A/64, B/64] against [B/64, A/64] is no change, while a missing
				// address or a 64 against 48 marks IPv6 for apply. Any size difference always
				// marks it.
				if (ipv6List.size() == ipv6OriList.size()) {// the same size!  
					for (int i = 0; i < ipv6List.size(); i++) {
						InetAddress ipv6 = ipv6List.get(i);
						if (ipv6OriList.contains(ipv6)) {
							int index = ipv6OriList.indexOf(ipv6);
							if (prefixLengths.get(i).equals(prefixLengthsOri.get(index))) {
								//no change
							} else {// netmask or prefixLength change...
								needApplyIPv6 = true;
								break;
							}
						} else { // IP address changed, so need to apply, and then break out of loop
							needApplyIPv6 = true;
							break;
						}
					}
				} else {// different size, so need to apply!
					needApplyIPv6 = true;
				}
			}

			//if no change, then only check if set dhcp enabled/disabled.
			if (needApplyIPv4 || needApplyIPv6) {
				// Any address change reapplies the full static host list together with the current
				// DHCP client mode.
				ret = setStaticIPforInterface(netIf.getIfname(), getStaticHostAddressStringforInterface(netIf), netIf);
			} else {
				// With no address change, a command runs only if the DHCP mode differs, for
				// example "none" before and "4" now. Otherwise ret stays true.
				if (!getdhcptype(netIf).equals(getdhcptype(netIfOri))) {
					ret = setStaticIPforInterface(netIf.getIfname(), getStaticHostAddressStringforInterface(netIf), netIf);
				}
			}
		}
		return ret;
	}

	/**
	 * Runs a command only for a private interface; for any other interface it returns true. The
	 * command sets the server address, range start, range end and netmask, all quoted.
	 */
	private boolean setDHCPServerforInterface(NetworkInterfaceInformation netIf) {
		boolean ret = true;
		if (netIf.isPrivateIf()) {
			m_logger.log(Level.INFO, "Current is private, Original is private!");
			String[] parms = new String[3];
			parms[0] = "/bin/bash"; //$NON-NLS-1$
			parms[1] = "-c"; //$NON-NLS-1$
			parms[2] = " /usr/smrshbin/chnetcfg  -s modify  -i " + quoteArg(netIf.getIfname()) + " -a " + quoteArg(netIf.getIpAddress().getHostAddress()) + " --start-ip-address " + quoteArg(netIf.getDhcpServerRangeConfig().getStart())
					+ " --end-ip-address " + quoteArg(netIf.getDhcpServerRangeConfig().getEnd()) + " --netmask " + quoteArg(netIf.getDhcpServerRangeConfig().getMask());
			m_logger.log(Level.INFO, "update the ip address start-ip end-ip and netmask");
			CommandResult cmdResult = Utils.runCommand(parms);
			// Exit codes 0 and 4 are both treated as success. A null result or any other code is
			// logged, queues a message naming the interface, and returns false.
			if ((cmdResult == null) || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() != 4)) {
				String cmd = ""; //$NON-NLS-1$
				for (int index = 0; index < parms.length; index++) {
					cmd += parms[index] + " "; //$NON-NLS-1$
				}
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, sourceClass, "setDHCPServerforInterface", "apply DHCP server...Failed(2), cmd = " + cmd + ", cmdResult = "
							+ cmdResult); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				// add task message as submit was error
				taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_DHCP_SERVER_COMPLETE_WITH_ERRORS", new String[] { netIf.getIfname() }))); //$NON-NLS-1$
				ret = false;
			}
		}
		m_logger.log(Level.INFO, "setDHCPServerforInterface return value::" + ret);
		return ret;
	}

	private boolean setStaticIPforInterface(String ifname, String hostString, NetworkInterfaceInformation info) {
		boolean ret = true;
		String[] parms = new String[3];
		parms[0] = "/bin/bash"; //$NON-NLS-1$
		parms[1] = "-c"; //$NON-NLS-1$
		parms[2] = " /usr/smrshbin/chnetcfg  -s modify  -i " + quoteArg(ifname) + " -a " + quoteArg(hostString) + " --dhcp-client " + getdhcptype(info);

		CommandResult cmdResult = Utils.runCommand(parms);
		if ((cmdResult == null) || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() != 4)) {
			String cmd = ""; //$NON-NLS-1$
			for (int index = 0; index < parms.length; index++) {
				cmd += parms[index] + " "; //$NON-NLS-1$
			}
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, sourceClass, "setStaticIPforInterface", "apply static ip...Failed, cmd = " + cmd + ", cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// add task message as submit was error
			taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_STATIC_IP_COMPLETE_WITH_ERRORS", new String[] { ifname }))); //$NON-NLS-1$
			ret = false;
		}
		return ret;
	}

	/*
	 * Get the host list string to show the number of ip address
	 * 
	 * @param netIf
	 *            NetworkInterfaceInformation
	 * @return String The return value is either hostlist format like ipv4/netmask,ipv6/netmask, "0.0.0.0" or STATIC_IP = "none"
	 */

	private String getStaticHostAddressStringforInterface(NetworkInterfaceInformation netIf) {
		// A worked trace: code 3 with both DHCP clients off gives "v4,v6". Code 1 with DHCPv4 on
		// gives "none". Code 1 with only DHCPv6 on gives the v4 string back. Code 3 with any DHCP
		// client on stays "none", because neither override below applies to code 3.
		m_logger.entering(sourceClass, "getStaticHostAddressStringforInterface", "entering to the getStaticHostAddressStringforInterface");
		String hostList = "";
		//0: no address 1:ipv4address 2:ipv6address 3:both ipv4and ipv6
		int indicate = netIf.isIPV6Address();
		m_logger.logp(Level.INFO, sourceClass, "getStaticHostAddressStringforInterface", "the indicate :" + indicate);
		if (indicate == 0) {
			hostList = "0.0.0.0";
		}
		if (indicate == 1) {
			hostList = getStaticIPv4HostStringforInterface(netIf);
		}
		if (indicate == 2) {
			hostList = getStaticIPv6HostStringforInterface(netIf);
		}

		if (indicate == 3) {
			hostList = getStaticIPv4HostStringforInterface(netIf) + "," + getStaticIPv6HostStringforInterface(netIf);
		}

		// The order matters: this overwrite must come after the code-based choice, and the two
		// restores below must come after it.
		if (netIf.isDhcpClient() || netIf.isDhcpv6Client()) {
			hostList = STATIC_IP; // no static address while a DHCP client is enabled
		}

		//for over write the static setting, other wise, just keep the static static settings!

		if (indicate == 1) {
			if (netIf.isDhcpv6Client()) {
				hostList = getStaticIPv4HostStringforInterface(netIf); // this case for only ipv4 and enable ipv6
			}
		}

		if (indicate == 2) {
			if (netIf.isDhcpClient()) {
				hostList = getStaticIPv6HostStringforInterface(netIf); // this case for only ipv6 and enable ipv4
			}
		}

		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, sourceClass, "getStaticHostAddressStringforInterface", "the host list:" + hostList);
		}
		m_logger.exiting(sourceClass, "getStaticHostAddressStringforInterface");

		return hostList;
	}

	private String getStaticIPv4HostStringforInterface(NetworkInterfaceInformation netIf) {
		String hostList = "";
		if (netIf.isIPV6Address() == 1 || netIf.isIPV6Address() == 3) {
			hostList = netIf.getIpAddress().getHostAddress() + "/" + netIf.getNetworkMask().getHostAddress();
		}
		m_logger.logp(Level.INFO, sourceClass, "getStaticIPv4HostStringforInterface", "IPv4 host list :" + hostList);

		return hostList;
	}

	private String getdhcptype(NetworkInterfaceInformation info) {
		// The combined check must come first; otherwise an interface with both clients on would
		// return "4".
		if ((info.isDhcpClient() && info.isDhcpv6Client())) {
			return DHCP6and4;
		}
		if (info.isDhcpClient()) {
			return DHCP4;
		}
		if (info.isDhcpv6Client()) {
			return DHCP6;
		}
		return STATIC_IP;
	}

	/**
	 * Joins each address with the prefix at the same index, such as
	 * "2001:db8::1/64,2001:db8::2/64", with no trailing comma. The prefix list must be at least as
	 * long as the address list. A null address list gives an empty string.
	 */
	private String getStaticIPv6HostStringforInterface(NetworkInterfaceInformation netIf) {
		String hostList = "";

		if (netIf.isIPV6Address() == 2 || netIf.isIPV6Address() == 3) {
			ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
			ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();
			for (int i = 0; ipv6List != null && i < ipv6List.size(); i++) {
				hostList += ipv6List.get(i).getHostAddress() + "/" + prefixLengths.get(i);
				if (i < ipv6List.size() - 1) {
					hostList += ",";
				}
			}
		}
		m_logger.logp(Level.INFO, sourceClass, "getStaticIPv6HostStringforInterface", "IPv6 host list:" + hostList);
		return hostList;
	}

	/******************************************************************************************************************
	 * Firewall rules
	 *****************************************************************************************************************/
	private boolean applyFirewallChange(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri) {
		boolean ret = true;

		if ((netIf == null) || (netIfOri == null)) {
			return false;
		}
		ArrayList<FirewallRule> rules = (ArrayList<FirewallRule>) netIf.getFirewallRules();
		ArrayList<FirewallRule> rules_ori = (ArrayList<FirewallRule>) netIfOri.getFirewallRules();
		HashMap<String, FirewallRule> rulesOriMap = new HashMap<String, FirewallRule>();
		// Create a ruleList for checking existance for rules before & after.
		for (int i = 0; ((rules_ori != null) && (i < rules_ori.size())); i++) {
			FirewallRule rule = rules_ori.get(i);
			rulesOriMap.put(rule.getApplicationID(), rule);
		}

		for (int i = 0; ((rules != null) && (i < rules.size())); i++) {
			FirewallRule rule = rules.get(i);

			//check to see if exists bofore.
			FirewallRule ruleOri = rulesOriMap.get(rule.getApplicationID());
			if (ruleOri != null) {
				// 1. allow status change
				if (rule.getAllowStatus() != ruleOri.getAllowStatus()) {
					String appID = rule.getApplicationID();
					if (appID.indexOf(".") != -1) {
						// An ID that contains a dot is cut at ".name", so "ssh.name" becomes
						// "ssh". An ID with a dot but no ".name" gives substring an end of -1 and
						// throws StringIndexOutOfBoundsException.
						appID = appID.substring(0, appID.indexOf(".name"));
					}
					// Status 1 maps to an application-wide rule and status 2 to per-host rules
					// from the allowed host list. Status 0 keeps neither. Each case first removes
					// whatever the old status had installed, then adds the new form. Any other
					// status value issues no command.
					switch (rule.getAllowStatus()) {
					case 0:
						if (ruleOri.getAllowStatus() == 2) {
							// The original rule is passed so that its own host list is the one
							// removed.
							ret = ret && removeFirewallRuleByIP(appID, netIf.getIfname(), ruleOri);
						} else {
							ret = ret && removeFirewallRuleByApplication(appID, netIf.getIfname());
						}
						break;
					case 1:
						if (ruleOri.getAllowStatus() == 2) {
							ret = ret && removeFirewallRuleByIP(appID, netIf.getIfname(), ruleOri);
						}
						ret = ret && addFirewallRuleByApplication(appID, netIf.getIfname());
						break;
					case 2:
						if (ruleOri.getAllowStatus() == 1) {// delete allow all first!
							ret = ret && removeFirewallRuleByApplication(appID, netIf.getIfname());
						}
						ret = ret && addFirewallRuleByIP(appID, netIf.getIfname(), rule);
						break;
					}
				} else {
					// 2. allow status not change
					// apply the differences of the host list
					if (rule.getAllowStatus() == 2) {
						List hostList = rule.getAllowedHostList();
						List hostListOri = ruleOri.getAllowedHostList();
						String appID = rule.getApplicationID();
						if (appID.indexOf(".") != -1) {
							appID = appID.substring(0, appID.indexOf(".name"));
						}
						// This combines with ret, so an earlier failure for another rule on this
						// interface is kept.
						ret = ret && conbineFirewallRuleByHostInfoList(hostList, hostListOri, netIf.getIfname(), appID);
					}
				}
			}
		}
		return ret;
	}

	// -------------------------------------------------------------------------------------------
	// For firewall rules by application commands
	// -------------------------------------------------------------------------------------------
	/**
	 * remove the firewall rule for an application
	 * 
	 * @param appID
	 *            String
	 * @return true if the command succeeded
	 */
	private boolean removeFirewallRuleByApplication(String appID, String ifname) {
		boolean ret = true;
		// A thin wrapper that runs the application-wide command with "remove".
		ret = operationFirewallRuleByApplication(appID, ifname, "remove");

		return ret;
	}

	/**
	 * add firewall rule for an application
	 * 
	 * @param appID
	 *            String
	 * @return true if the command succeeded
	 */

	private boolean addFirewallRuleByApplication(String appID, String ifname) {
		boolean ret = true;
		// A thin wrapper that runs the application-wide command with "add".
		ret = operationFirewallRuleByApplication(appID, ifname, "add");
		return ret;
	}

	/*
	 * operation on firewall rule for an application by command line
	 * 
	 * @param appID String
	 * 
	 * @param ifname String
	 * 
	 * @param operation String
	 * 
	 * @return true if the command succeeded
	 */
	private boolean operationFirewallRuleByApplication(String appID, String ifname, String operation) {
		boolean ret = true;
		// chnetcfg -s add --app-name /bin/ls -i eth0
		String[] parms = new String[3];
		parms[0] = "/bin/bash"; //$NON-NLS-1$
		parms[1] = "-c"; //$NON-NLS-1$
		// The operation is inserted unquoted; the callers pass only "add" or "remove". Exit codes
		// 0 and 4 count as success.
		parms[2] = " /usr/smrshbin/chnetcfg  -s " + operation + " --app-name " + quoteArg(appID) + " -i " + quoteArg(ifname); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		CommandResult cmdResult = Utils.runCommand(parms);
		if (cmdResult == null || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() != 4)) {
			String cmd = ""; //$NON-NLS-1$
			for (int index = 0; index < parms.length; index++) {
				cmd += parms[index] + " "; //$NON-NLS-1$
			}
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, sourceClass, "operationFirewallRuleByApplication", "apply firewall rule...Failed, cmd = " + cmd + ", cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// add task message as submit was error
			taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_FIREWALL_RULE_BYAPP_COMPLETE_WITH_ERRORS", new String[] { operation, appID, ifname }))); //$NON-NLS-1$
			ret = false;
		}
		return ret;
	}

	// -------------------------------------------------------------------------------------------
	// For firewall rules by application and hostList commands
	// -------------------------------------------------------------------------------------------
	/**
	 * remove the firewall rule for an application and hostlist
	 * 
	 * @param appID
	 *            String
	 * @param rule
	 *            FirewallRule
	 * @return true if the commands succeeded
	 */
	private boolean removeFirewallRuleByIP(String appID, String ifname, FirewallRule rule) {
		boolean ret = true;
		// Delegates with "remove"; the rule's own allowed hosts are the ones removed.
		ret = operationOnFirewallRuleByIP(appID, ifname, "remove", rule);
		return ret;
	}

	/**
	 * add firewall rule for an application and host list
	 * 
	 * @param appID
	 *            String
	 * @param rule
	 *            FirewallRule
	 * @return true if the commands succeeded
	 */

	private boolean addFirewallRuleByIP(String appID, String ifname, FirewallRule rule) {
		boolean ret = true;
		// Delegates with "add"; the rule's own allowed hosts are the ones added.
		ret = operationOnFirewallRuleByIP(appID, ifname, "add", rule);
		return ret;
	}

	/*
	 * operation on firewall rule for an application and hostlist by command lines
	 * 
	 * @param appID String
	 * 
	 * @param ifname String
	 * 
	 * @param operation String
	 * 
	 * @param rule FirewallRule
	 * 
	 * @return true if the commands succeeded
	 */
	private boolean operationOnFirewallRuleByIP(String appID, String ifname, String operation, FirewallRule rule) {
		boolean ret = true;
		// Only a status 2 rule carries hosts to act on. Any other status returns true without
		// running a command.
		if (rule.getAllowStatus() == 2) {
			List hostList = rule.getAllowedHostList();

			ret = operationOnFirewallRuleByHostList(appID, ifname, operation, hostList);
		}

		return ret;
	}

	/*
	 * operation on firewall rule for an application and hostlist by command lines
	 * 
	 * @param appID String
	 * 
	 * @param ifname String
	 * 
	 * @param operation String
	 * 
	 * @param hostList List
	 * 
	 * @return true if the commands succeeded
	 */
	private boolean operationOnFirewallRuleByHostList(String appID, String ifname, String operation, List hostList) {
		boolean ret = true;
		// Runs one command per host and stops issuing commands after the first failure. An empty
		// list returns true. Each element is cast to HostInfo.
		for (int j = 0; j < hostList.size(); j++) {
			HostInfo hostinfo = (HostInfo) hostList.get(j);
			ret = ret && operationOnFirewallRuleByHost(appID, ifname, operation, hostinfo);
		}

		return ret;
	}

	/*
	 * operation on firewall rule for an application and hostinfor by command lines
	 * 
	 * @param appID String
	 * 
	 * @param ifname String
	 * 
	 * @param operation String
	 * 
	 * @param hostinfo HostInfo
	 * 
	 * @return true if the command succeeded
	 */

	private boolean operationOnFirewallRuleByHost(String appID, String ifname, String operation, HostInfo hostinfo) {
		boolean ret = true;
		String[] parms = new String[3];
		parms[0] = "/bin/bash"; //$NON-NLS-1$
		parms[1] = "-c"; //$NON-NLS-1$
		String parmsTemp = " /usr/smrshbin/chnetcfg  -s " + operation + " --app-name " + quoteArg(appID) + " -i " + quoteArg(ifname);

		String hostAddress;
		String hostIP;
		String netMask;
		// Type 1 uses the IPv4 address and netmask. Type 2 uses the IPv6 address with its prefix
		// length as --netmask, such as -a '2001:db8::5' --netmask '64'. Any other value adds
		// neither option, so the command names only the application and interface, and the error
		// message shows an empty address.
		if (hostinfo.getIPv4orIPv6() == 1) {
			hostAddress = hostinfo.getIPAddress();
			hostIP = " -a " + quoteArg(hostinfo.getIPAddress());
			netMask = " --netmask " + quoteArg(hostinfo.getNetmask());
		} else if (hostinfo.getIPv4orIPv6() == 2) {

			hostAddress = hostinfo.getIPv6Address();
			hostIP = " -a " + quoteArg(hostinfo.getIPv6Address());
			netMask = " --netmask " + quoteArg(hostinfo.getIPv6PrefixLength());
		} else {
			hostAddress = "";
			hostIP = "";
			netMask = "";
		}
		parms[2] = parmsTemp + hostIP + netMask;

		CommandResult cmdResult = Utils.runCommand(parms);
		// A null result, or an exit code other than 0 or 4, queues a message naming the operation,
		// host address, application and interface.
		if ((cmdResult == null) || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() != 4)) {
			String cmd = ""; //$NON-NLS-1$
			for (int index = 0; index < parms.length; index++) {
				cmd += parms[index] + " "; //$NON-NLS-1$
			}
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, sourceClass, "operationOnFirewallRuleByHost", "apply firewall rule...Failed, cmd = " + cmd + ", cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// add task message as submit was error
			taskMessages.add(new TaskMessage(Utils.getResouceString("CONFIGURE_FIREWALL_RULE_BYHOST_COMPLETE_WITH_ERRORS", new String[] { operation, hostAddress, appID, ifname }))); //$NON-NLS-1$
			ret = false;
		}
		return ret;
	}

	/**
	 * Compare the hostinfo list from session with the orignial hostinfo list, and add or remove the firewall rule for each
	 * host that was added or removed.
	 * 
	 * @param hostList
	 * @param hostListOri
	 * @param netIf
	 * @param appID
	 * @return true if all the commands succeeded
	 */
	private boolean conbineFirewallRuleByHostInfoList(List hostList, List hostListOri, String netIf, String appID) {
		boolean ret = true;

		// Additions run before removals, and membership is decided by HostInfo equality through
		// List.contains. For example, an original of [A, B] and a current of [B, C] adds C and
		// then removes A.
		for (int j = 0; j < hostList.size(); j++) {
			HostInfo hostinfo = (HostInfo) hostList.get(j);
			if (!hostListOri.contains(hostinfo)) { // added
				ret = ret && operationOnFirewallRuleByHost(appID, netIf, "add", hostinfo);
			}
		}

		for (int j = 0; j < hostListOri.size(); j++) {
			HostInfo hostinfoOri = (HostInfo) hostListOri.get(j);
			if (!hostList.contains(hostinfoOri)) { // removed
				ret = ret && operationOnFirewallRuleByHost(appID, netIf, "remove", hostinfoOri);
			}
		}

		return ret;
	}

	// -----------------------------------------------------------
	// Others
	// -----------------------------------------------------------

	private NetworkInterfaceInformation getNetworkInformation(String netIfName, ArrayList<NetworkInterfaceInformation> ifsOri) {
		NetworkInterfaceInformation netIf = null;
		// Returns the first entry whose name equals netIfName, or null when there is no match or
		// the list is null. Every entry must have a non-null name.
		for (int i = 0; (ifsOri != null) && (i < ifsOri.size()); i++) {
			if (ifsOri.get(i).getIfname().equals(netIfName)) {
				netIf = ifsOri.get(i);
				break;
			}
		}
		return netIf;
	}

	@Override
	public UIComponent getSummaryContent() {
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "ConfigureLanAdpaterContainer");
		container.setLayout("pageDirection");
		HtmlOutputLabel all_label = new HtmlOutputLabel();
		all_label.setId(ID_PREFIX + "all_label");
		// The label shows the bean's summary string. That string is HTML, so escaping is turned
		// off for this label.
		all_label.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterPageBean.showtring}"));
		all_label.setEscape(false); // the summary is a table in HTML
		container.getChildren().add(all_label);

		return container;
	}

	@Override
	public String getSummaryMessage() {
		// The summary heading is a resource lookup through Utils.getResouceString.
		return Utils.getResouceString("LAN_ADAPTER_CONFIGURATION_SUMMARY"); //$NON-NLS-1$
	}
}
