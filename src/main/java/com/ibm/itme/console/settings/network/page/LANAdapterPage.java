/*
 * Builds and runs the LAN adapter step of a network settings wizard in a JSF console. getPage
 * assembles a component tree whose values bind through EL to the shared LANAdapterPageBean
 * singleton, which it stores in the session, and adds inline JavaScript that keeps the adapter
 * radios exclusive and enables them only while another adapter may be chosen. validate and
 * isNextSubstep use the bean's radio value to decide whether a subnet check runs. pageComplete
 * compares each configured interface in the bean with the same-named interface from
 * NetworkSettings and, where they differ, runs the chnetcfg tool through bash to change NIC
 * attributes, addressing or DHCP server mode, and firewall rules. Each failed command adds a
 * TaskMessage for getTaskMessages, and the bean's settings are updated only when every attempted
 * change succeeded.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.console.component.common.ICompletionHandler;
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

/**
 * Acts as a wizard page provider and as a completion handler. Its state lives mostly in the
 * LANAdapterPageBean singleton; the page itself keeps only the built components and the per-run
 * task messages.
 */
public class LANAdapterPage extends AbstractWizardPageProvider implements
		ICompletionHandler {

	/**
	 * Shared by the UI building and the apply methods. Some firewall helpers print to standard
	 * output instead of using this logger.
	 */
	final Logger m_logger = Activator.getLogger();
	
	/**
	 * Fully qualified class name passed as the source class to logp, entering and exiting calls.
	 */
	private static final String sourceClass = LANAdapterPage.class.getName();
	
	private boolean m_isFirstNavigated = true;
	
	
	private HtmlSelectOneRadio m_radio;
	
	private boolean m_selectAnotherAdapter = true;
	
	/**
	 * The same instance that getInstance returns elsewhere, so cleanupPage and pageComplete, which
	 * call getInstance directly, act on the object held here.
	 */
	LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
	
	/**
	 * Captured when the page object is built; getPage refreshes it from the current request before
	 * using it, because a stored FacesContext belongs to the request that created it.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	
	private HtmlEnhancedDataTable lanAdapterTable;
	
	private HtmlInputHidden hiddenInput;

	
	/**
	 * Evaluates to "LANAdapterPage", so component ids read like
	 * "LANAdapterPageLANAdapter_Container". The container id is reused as an Ajax and behavior
	 * target, so renaming a suffix must be done at each use.
	 */
	final String ID_PREFIX = LANAdapterPage.class.getSimpleName();
		
	/**
	 * The four values below are appended as the --dhcp-client argument by setStaticIPforInterface;
	 * getdhcptype picks one from the interface's DHCP client flags.
	 */
	public static final String DHCP4 = "4";
	public static final String DHCP6 = "6";
	public static final String DHCP6and4 = "all";
	public static final String STATIC_IP = "none";
	/**
	 * Cleared at the start of each pageComplete and appended to by every command helper that
	 * fails, so after a run it holds only that run's errors.
	 */
	private List<TaskMessage> taskMessages = new ArrayList<TaskMessage>();
			
	/**
	 * Builds a fresh component tree on each call. Every EL expression here resolves
	 * "lanAdapterPageBean" from the session map, so the bean is put into the session before any
	 * component binds to it.
	 */
	public UIComponent getPage() {
		context = FacesContext.getCurrentInstance();
		
		SessionMap map = (SessionMap)context.getExternalContext().getSessionMap();
		// If the map holds the bean object as a key, that entry and the console session attribute
		// of the same name are removed first. Either way, the bean is then stored under the string
		// key below.
		if(map.containsKey(lanAdapterPageBean))
		{
			
			m_logger.log(Level.INFO, "lanAdapterPageBean exsits! 1111");
			map.remove(lanAdapterPageBean);
			m_logger.log(Level.INFO, "remove lanAdapterPageBean from session! 3333");
			
			UsmcUIUtils.removeConsoleSessionAttribute("lanAdapterPageBean");
			m_logger.log(Level.INFO, "lanAdapterPageBean 4444");
			
		}
		else {
			m_logger.log(Level.INFO, "lanAdapterPageBean not exsits! 2222");
		}
		// Without this entry, expressions such as #{lanAdapterPageBean.shouldShow} would not
		// resolve to this page's bean.
		map.put("lanAdapterPageBean", lanAdapterPageBean);
		m_logger.log(Level.INFO, "lanAdapterPageBean 5555");
		
		/*container*/
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(ID_PREFIX + "LANAdapter_Container");
		container.setStyleClass("pageDirection");
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");
		
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX+"_submit");
		dialogSubmit.setTarget(ID_PREFIX+"LANAdapter_Container");
		
		/*Label Select anther LAN Adapter*/
		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "SelectAnotherLANAdapter_OutputLabel1");
		label1.setValue(Utils.getResouceString("ANOTHER_LAN_ADAPTER_CHOOSE_HINT"));
		// The hint and the yes/no radio below appear only while the bean's shouldShow is true;
		// cleanupPage and pageComplete set it to false.
		label1.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{lanAdapterPageBean.shouldShow}"));
		container.getChildren().add(label1);
		
		
		//add checkbox-radio ... Would you like to select another adapter
		m_radio = new HtmlSelectOneRadio();
		m_radio.setId(ID_PREFIX + "SelectAnotherLANAdapter_radio");
		// Immediate so its value is applied early in the JSF lifecycle, before validation of the
		// other inputs.
		m_radio.setImmediate(true);
		m_radio.setValue(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER);
		m_radio.setDisabledClass("selectOneRadio_Disabled");
		m_radio.setLayout("pageDirection");
		m_radio.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{lanAdapterPageBean.shouldShow}"));
		// The value binding replaces the literal set a few steps earlier, so the bean's
		// radioButtion is the real source of the selected option.
		m_radio.setValueBinding("value", context.getApplication()
				.createValueBinding("#{lanAdapterPageBean.radioButtion}"));
		m_radio.setStyleClass("selectOneRadio");
		
		
		UISelectItems continueSelectItems = new UISelectItems();
		continueSelectItems.setId(ID_PREFIX + "continueSelectItems");
		continueSelectItems.setValueBinding("value", context.getApplication()
				.createValueBinding("#{lanAdapterPageBean.continueList}"));
		m_radio.getChildren().add(continueSelectItems);
		// Runs the script's selectAnother, which enables or disables the table radios on the
		// client without a round trip.
		m_radio.setOnclick("selectAnother(this, event);");
		
		container.getChildren().add(m_radio);

			
		
		hiddenInput = new HtmlInputHidden();
		hiddenInput.setId(ID_PREFIX + "_hiddenInput");
		// Binds to the same bean property as the per-row adapter radio, so both components write
		// the selected adapter into selectedLanAdapter.
		ValueBinding hiddenInputlevb = context.getApplication().createValueBinding(
				"#{lanAdapterPageBean.selectedLanAdapter}");
		hiddenInput.setValueBinding("value", hiddenInputlevb);
		container.getChildren().add(hiddenInput);
	
	    /*LAN Adapter Table*/	
		lanAdapterTable = new HtmlEnhancedDataTable();
		lanAdapterTable.setId(ID_PREFIX + "lanAdapterTable");
		lanAdapterTable.setWidth("100%");
		lanAdapterTable.setBorder(0);
		lanAdapterTable.setCellpadding("0");
		lanAdapterTable.setCellspacing("0");
		lanAdapterTable.setStyle("margin-bottom:5px");
		// Turns off the toolbar features of the enhanced table; every flag here is false.
		lanAdapterTable.getAttributes().put("includeSelectAll",  new Boolean(false));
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
		lanAdapterTable.setValueBinding("value", context.getApplication().createValueBinding(
				"#{lanAdapterPageBean.lanAdatperDataModel}"));
		lanAdapterTable.setVar("lanAdapterItem");
		lanAdapterTable.setAccessible(true);
		
		container.getChildren().add(lanAdapterTable);
		
		//add radio to select lan adapter
		HtmlSelectOneRadio lanAdapterRadio = new HtmlSelectOneRadio();
		lanAdapterRadio.setId(ID_PREFIX+"lanAdapterRadio");
		lanAdapterRadio.setValueBinding("value", context
				.getApplication().createValueBinding("#{lanAdapterPageBean.selectedLanAdapter}"));
		lanAdapterRadio.setLayout("pageDirection");
		lanAdapterRadio.setOnclick("selectOne(this, event);");
		
		UISelectItem item = new UISelectItem();
		item.setId(ID_PREFIX+"item");
		item.setItemLabel("");
		// Each row's single item takes the row's lanAdapter value, which the selectOne script
		// compares against the clicked radio's value.
		item.setValueBinding("itemValue", context
				.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}"));
		
		lanAdapterRadio.getChildren().add(item);
		
		// createColumn receives explicit positions 1 to 4; the configured column is added
		// afterwards as a plain child, so it ends up last.
		UsmcUIUtils.createColumn(lanAdapterTable, 1,ID_PREFIX + "selectCol", 
				Utils.getResouceString("valueselect"), lanAdapterRadio);
		
		/*column AdapterOutPutText*/	
		HtmlOutputText adapterOutPutText = new HtmlOutputText();
		adapterOutPutText.setId(ID_PREFIX + "SetupCreateUser_userIdOutPutText");
		adapterOutPutText.setStyleClass("outputText");
		adapterOutPutText.setValueBinding("value", context.getApplication().createValueBinding(
				"#{lanAdapterItem.lanAdapter_MACAddress}"));
		UsmcUIUtils.createColumn(lanAdapterTable, 2,ID_PREFIX + "AdapterCol",
				Utils.getResouceString("ADAPTER_COLUMN"), adapterOutPutText);
		
		/*column  description*/	
		HtmlOutputText descriptionOutPutText = new HtmlOutputText();
		descriptionOutPutText.setId(ID_PREFIX + "descriptionOutputText");
		descriptionOutPutText.setStyleClass("outputText");
		descriptionOutPutText.setValueBinding("value", context.getApplication().createValueBinding(
				"#{lanAdapterItem.description}"));
		UsmcUIUtils.createColumn(lanAdapterTable, 3,ID_PREFIX + "Description",
				Utils.getResouceString("COLUMN_DESCRIPTION"), descriptionOutPutText);
		
		/*column IP address*/	
		HtmlOutputText ipAddressOutputText = new HtmlOutputText();
		ipAddressOutputText.setId(ID_PREFIX + "ipAddressOutputLabel");
		ipAddressOutputText.setStyleClass("outputLabel");
		ipAddressOutputText.setValueBinding("value", context.getApplication().createValueBinding(
				"#{lanAdapterItem.IPAddress}"));
		UsmcUIUtils.createColumn(lanAdapterTable, 4,ID_PREFIX + "ipAddressCol",
				Utils.getResouceString("ADAPTER_IP_ADDRESS_COLUMN"), ipAddressOutputText);
		
		/*column configured*/	
		UIColumnEx  configuredCol= new UIColumnEx();
		configuredCol.setId(ID_PREFIX + "configuredCol");
		configuredCol.setWidth("30%");
		configuredCol.getAttributes().put("headerValue", Utils.getResouceString("ADAPTER_CONFIGURED_COLUMN"));
		configuredCol.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.configurestr}"));
		
		HtmlOutputText configuredHeader = new HtmlOutputText();
		configuredHeader.setId(ID_PREFIX + "configuredHeader");
		configuredHeader.setStyleClass("outputText");
		configuredHeader.setValue(Utils.getResouceString("ADAPTER_CONFIGURED_COLUMN"));
		configuredCol.getFacets().put("header",configuredHeader);
		
		HtmlOutputText configuredOutPutText = new HtmlOutputText();
		configuredOutPutText.setId(ID_PREFIX + "roleOutPutText");
		configuredOutPutText.setStyleClass("outputText");
		configuredOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{lanAdapterItem.configurestr}"));
		configuredCol.getChildren().add(configuredOutPutText);
		
		HtmlOutputText blankSpace = new HtmlOutputText();
		blankSpace.setId(ID_PREFIX +"_BlankSpace");
		blankSpace.setStyleClass("outputText");
		blankSpace.setEscape(false);
		// Escaping is off so the four non-breaking space entities render as spacing between the
		// text and the button.
		blankSpace.setValue("&#160;&#160;&#160;&#160;");
		configuredCol.getChildren().add(blankSpace);
		
		
		HtmlCommandExButton clearButton = new HtmlCommandExButton();
		clearButton.setId(ID_PREFIX+"_clearButton");
		clearButton.setType("submit");
		clearButton.setValue("Clear Configuration");
		// The clear button renders only for rows whose item reports displayClearButton.
		clearButton.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterItem.displayClearButton}"));
		// Stores the ValueBinding object itself, not an evaluated string, so the row's adapter is
		// resolved only when something evaluates this binding.
		clearButton.getAttributes().put("ADAPTER_ID", context.getApplication().createValueBinding("#{lanAdapterItem.lanAdapter}"));		
		clearButton.setActionListener(context.getApplication().
				createMethodBinding("#{lanAdapterPageBean.clearConfiguration}",
						new Class[] { ActionEvent.class }));
		
		
		//HTML behavior for clear Button
		HtmlBehavior clearBehavior = new HtmlBehavior();
		clearBehavior.setId(ID_PREFIX+"_clearBehavior");
		clearBehavior.setEvent("onclick");
		// The behavior asks for confirmation, then refreshes the target given in the target
		// action, which names the confirm text and the container id.
		clearBehavior.setBehaviorAction("confirm;get;stop");
		clearBehavior.setTargetAction("Clear Configuration" + ";" + container.getId());
		clearButton.getChildren().add(clearBehavior);
		configuredCol.getChildren().add(clearButton);
				
		lanAdapterTable.getChildren().add(configuredCol);
		
		// Hidden button whose click behavior refreshes the whole container; it has no visible
		// label and is meant to be clicked from script or behavior code.
		HtmlCommandExButton refresh = new HtmlCommandExButton();
		refresh.setId(ID_PREFIX+"_refreshButton");
		refresh.setStyle("display:none;");
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(ID_PREFIX+"_buttonBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("get;stop");
		behavior.setTargetAction(container.getId());
		refresh.getChildren().add(behavior);
		container.getChildren().add(refresh);
		
		
		// Ajax submit that targets the container, letting a partial refresh redraw the whole page
		// body.
		HtmlAjaxRefreshSubmit containerSubmit = new HtmlAjaxRefreshSubmit();
		containerSubmit.setId(ID_PREFIX+"_Container_submit");
		containerSubmit.setTarget(container.getId());
		container.getChildren().add(containerSubmit);
		
		//add javascript
		container.getChildren().add(getJavascript());
	
		return container;
	}
	
	
	/**
	 * Returns a script component whose text is rebuilt on every call. The option values are
	 * spliced in from the bean constants, so the script tells the two option radios apart from
	 * adapter radios by value alone.
	 */
	private UIScript getJavascript() {
		UIScript javascript = new UIScript();
		// Shadows the field of the same name with an identical value, so the script id is
		// "LANAdapterPage_getJavascript".
		final String ID_PREFIX = LANAdapterPage.class.getSimpleName();
		javascript.setId(ID_PREFIX + "_getJavascript");
		javascript.getAttributes().put("language", "javascript");
		
		StringBuilder script = new StringBuilder();
		//disable the adapter table when "not select another adapter" is checked
		script.append("var items = document.getElementsByTagName('input');")
		.append("for(var i = 0; i<items.length; i++){")
		.append("var item = items[i];")
		.append("if(item.type!='radio'){continue;} ")
		.append("if(item.value =='").append(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER)
		.append("'&& item.checked==true){")
		.append("enableTable(false);")
		.append("break;")
		.append("}")
		.append("}");
		
		
		//select one Adapter
		script.append("function selectOne(thisObj, event){")
		.append("var items = document.getElementsByTagName('input');")
		.append("for(var i = 0; i < items.length; i++) {")
		.append("var item = items[i]; ")
		.append("if(item.type!='radio')")
		.append("{continue;} ")
		.append("if(item.value=='").append(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER).append("' ) ")
		.append("{continue;}")
		.append("if(item.value=='").append(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER).append("')")
		.append("{continue;}")
		.append("if (item.value==thisObj.value)")
		.append("{item.checked=true;}")
		.append("else")
		.append("{item.checked=false;}")
		.append("}").append("}");
		
		
		//select another
		script.append("function selectAnother(thisObj, event){")
		.append("var items = document.getElementsByTagName('input');")
		.append("if(thisObj.value=='").append(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER).append("') {")
		.append("for(var i = 0; i<items.length; i++){")
		.append("var item = items[i];")
		.append("if(item.type!='radio')")
		.append("{continue;} ")
		.append("if(item.value=='").append(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER).append("' || item.value=='")
		.append(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER).append("')")
		.append("{continue;} ")
		.append("enableTable(true)")
		.append("}")
		.append("}").append("else if(thisObj.value=='")
		.append(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER).append("'){")
		.append("enableTable(false);")
		.append("}")
		.append("}");
		

		
		// Sets disabled on every radio input on the document except the two option radios. Radios
		// from other components with different values are affected too, because the match is by
		// value and type only.
		script.append("function enableTable(enable){")
		.append("var items = document.getElementsByTagName('input');")
		.append("for(var i = 0; i<items.length; i++){")
		.append("var item = items[i];")
		.append("if(item.type!='radio')")
		.append("{continue;} ")
		.append("if(item.value=='").append(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER).append("' || item.value=='")
		.append(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER).append("')")
		.append("{continue;} ")
		.append("if(enable==true)")
		.append("{item.disabled=false;}")
		.append("else")
		.append("{item.disabled=true;}")
		.append("}")
		.append("}");
		
	
		// The whole script is one string with no newlines, so each statement in the builder ends
		// with a semicolon or brace.
		javascript.setValue(script.toString());
		
		return javascript;
	}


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
		return "LANAdapter"; //$NON-NLS-1$
	}

	/**
	 * An onNextPage flag is accepted but not read. When isNextSubstep returns true the page passes
	 * without checks. Otherwise earlier messages are cleared and the bean's interfaces are checked
	 * for a shared subnet; a non-null message from that check is shown and the page reports ERROR.
	 */
	public PageStatus validate(boolean onNextPage) {
		if (isNextSubstep())
			return PageStatus.VALID;
		
		//add check about the adapter's subnet if there are same subnet, it is not allow
		FacesContext fc = FacesContext.getCurrentInstance();
		ErrorMessageHelper.removeAllMessages(fc);
		String tMsg = NetworkUtils.checkIfSameSubnet(lanAdapterPageBean.getNetworkIfs(), Utils.getLocale());

		if (tMsg != null) {
			ErrorMessageHelper.displayMessage(fc, tMsg);
			return PageStatus.ERROR;
		}
		
		return PageStatus.VALID;
	}
	
	
	
	public boolean isNextSubstep()
	{
		// Only NOT_SELECT_ANOTHER_ADAPTER yields false; SELECT_ANOTHER_ADAPTER, any other value
		// and null all yield true. Calling equals on the constant keeps a null radio value from
		// throwing.
		if(LANAdapterPageBean.SELECT_ANOTHER_ADAPTER.equals(lanAdapterPageBean.getRadioButtion()))
		{
			return true;
		}else if(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER.equals(lanAdapterPageBean.getRadioButtion()))
		{
			return false;
		}
		return true;
	}

	@Override
	public void performPreProcessing() {
		// The bean refreshes its HA and configured-adapter state before the superclass runs its
		// own pre-processing.
		lanAdapterPageBean.checkHAStatus();
		lanAdapterPageBean.checkConfiguredAdapter();
		super.performPreProcessing();
	}



	/**
	 * Drops the session attribute, then reloads the bean's settings and resets it, and hides the
	 * hint and option radio so a later visit starts from current system state.
	 */
	public void cleanupPage() {
		
		UsmcUIUtils.removeConsoleSessionAttribute("lanAdapterPageBean");
		
		LANAdapterPageBean.getInstance().reloadNetworkSetting();
		LANAdapterPageBean.getInstance().resetPageBean();
		lanAdapterPageBean.setShouldShow(false);
	}

	/**
	 * Pairs each bean interface with the NetworkSettings interface of the same name; interfaces
	 * with no match or not marked configured are skipped. Because status is combined with &&, once
	 * any apply step returns false, no further steps run for this or later interfaces. The bean's
	 * stored settings are updated only when all attempted steps succeed, and shouldShow is cleared
	 * in either case.
	 */
	public boolean pageComplete(Object session) {
		taskMessages.clear();
		
		m_logger.entering(sourceClass, "pageComplete", "");
		
		ArrayList<NetworkInterfaceInformation> ifs = (ArrayList) LANAdapterPageBean.getInstance().getNetworkIfs();
		ArrayList<NetworkInterfaceInformation> ifsOri = (ArrayList) NetworkSettings.getInstance().getNetworkIfs();	
	
		
		boolean status = true;
		for(int i = 0; i < ifs.size(); i++){
			NetworkInterfaceInformation netIf = ifs.get(i);
			m_logger.logp(Level.INFO, sourceClass, "pageComplete", "netIf is configured?:" + netIf.isConfigured());			
			NetworkInterfaceInformation netIfOri = getNetworkInformation(netIf.getIfname(), ifsOri);
			
			//no original settings or not configured, skip
			if(netIfOri == null || !netIf.isConfigured())
				continue;
			
			// The order matters: NIC attributes first, then addressing or DHCP mode, then firewall
			// rules, each skipped if an earlier one failed.
			status = status && applyPhysicalNicSetting(netIf, netIfOri);
			status = status && applyNetworkTypeChange(netIf, netIfOri);
			status = status && applyFirewallChange(netIf, netIfOri);		
		
		}
		
		if(status){
			lanAdapterPageBean.updateNetworkSetting();
		}
		lanAdapterPageBean.setShouldShow(false);
		return status;
	}
	
	public List<TaskMessage> getTaskMessages() 
	{
		return taskMessages;
	}
	
	/**
	 * Applies only on a hardware appliance; elsewhere it returns true without running anything.
	 * Duplex, speed and MTU are compared as strings and each difference runs one modify command,
	 * returning false at the first failure. Auto-negotiation is applied last, passing "true" or
	 * "false".
	 */
	private boolean applyPhysicalNicSetting(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri){
		boolean ret = true;
		boolean isHWAppliance = false;
		isHWAppliance = Utils.isHardwareAppliance();
		if(isHWAppliance){
			String mediaSpeed = netIf.getMediaSpeed();
			String mediaSpeed_ori = netIfOri.getMediaSpeed();
			String mtu = netIf.getMtu();
			String mtu_ori = netIfOri.getMtu();
			String duplex = netIf.getDuplex();
			String duplex_ori = netIfOri.getDuplex();
			boolean isAutoNegotiate = netIf.isAutoNegotiation();
			boolean isAutoNegotiate_ori = netIfOri.isAutoNegotiation();
			
			m_logger.log(Level.INFO, "duplex setting...ori " + duplex_ori + " current " + duplex);
			if(!duplex.equals(duplex_ori)){
				m_logger.log(Level.INFO, "apply Duplex...");
				ret = (ret && modifyPhysicalNicByType(netIf.getIfname(), "duplex", duplex));
				
				if(!ret)
					return false;
			}
			
			m_logger.log(Level.INFO, "speed setting...ori " + mediaSpeed_ori + " current " + mediaSpeed);
			if(!mediaSpeed.equals(mediaSpeed_ori)){
				m_logger.log(Level.INFO, "apply media speed...");
				ret = (ret && modifyPhysicalNicByType(netIf.getIfname(), "speed", mediaSpeed));
				
				if(!ret)
					return false;
			}
			m_logger.log(Level.INFO, "mtu setting...ori " + mtu_ori + " current " + mtu);
			if(!mtu.equals(mtu_ori)){
				m_logger.log(Level.INFO, "apply MTU...");
				ret = (ret && modifyPhysicalNicByType(netIf.getIfname(), "mtu", mtu));;
				
				if(!ret)
					return false;
			}
			
			
			m_logger.log(Level.INFO, "autoNegotiate setting...ori " + isAutoNegotiate_ori + " current " + isAutoNegotiate);
			if(isAutoNegotiate != isAutoNegotiate_ori){
				m_logger.log(Level.INFO, "apply auto-Negotiation...");
				String value = "true";
				if(!isAutoNegotiate)
					value = "false";
				
				ret = (ret && modifyPhysicalNicByType(netIf.getIfname(), "auto", value));
				
			}
		}
		return ret;
	}
	
	/**
	 * Runs "chnetcfg -s modify -i <if> --<type> <value>" through bash -c. The type is inserted
	 * unquoted, so callers pass only the fixed words duplex, speed, mtu and auto. Only exit code 0
	 * counts as success here; a null result is logged as status -1 and, like any other failure,
	 * adds a task message and returns false.
	 */
	private boolean  modifyPhysicalNicByType(String ifname, String type, String value){
		boolean ret = true;
		String[] parms = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = " /usr/smrshbin/chnetcfg  -s modify "  + " -i " + shellQuote(ifname) + " --" + type + " " + shellQuote(value);
		
		for (int index=0; index < parms.length ; index++)
			m_logger.log(Level.INFO, "....".concat(parms[index]));
		
		CommandResult cmdResult = Utils.runCommand(parms);
		
		if(cmdResult == null || cmdResult.getExitValue() != 0){
			int status = (cmdResult == null ? -1 : cmdResult.getExitValue());
			m_logger.log(Level.INFO, "apply physical nic setting...Failed" + status);
			taskMessages.add(new TaskMessage(
					Utils.getResouceString("CONFIGURE_NIC_ATTRIBUTE_COMPLETE_WITH_ERRORS", 
											type,
											value,
											ifname)));
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Chooses one of four cases from the private flag of the new and original interface. Private
	 * means this console serves DHCP on the interface; public means it takes static or DHCP client
	 * addressing. Returns false for a null argument, otherwise the result of the command that was
	 * applied, or true when nothing differs.
	 */
	private boolean applyNetworkTypeChange(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri){
		boolean ret = true;
		if(netIf == null || netIfOri == null)
			return false;
		m_logger.log(Level.INFO, "ApplyNetworkType Change..." + netIf.getIfname() + " " + netIfOri.getIfname());
		
		if(netIf.isPrivateIf() && !netIfOri.isPrivateIf()){
			//dynamic client ---> private
			m_logger.log(Level.INFO, "Current is private, Original is public");
					
			// On failure the original static address and DHCP client mode are reapplied; that
			// command's result is not checked, and ret stays false.
			ret = setDHCPServerforInterface(netIf);
			if(!ret){
				setStaticIPforInterface(netIfOri.getIfname(), getStaticHostAddressStringforInterface(netIfOri),netIfOri);
			}
		}	
		else if(!netIf.isPrivateIf() && netIfOri.isPrivateIf())
		{
			//private ---> dynamic client
			m_logger.log(Level.INFO, "Current is public, Original is private!");

			
			// Moving from a private to a public adapter only sets the address and DHCP client
			// type; the result is assigned to ret, so a failure here is reported.
			ret = setStaticIPforInterface(netIf.getIfname(), getStaticHostAddressStringforInterface(netIf),netIf);
		}
		else if(netIf.isPrivateIf() && netIfOri.isPrivateIf())
        {
			// A missing original range compares as empty strings, so any configured range on the
			// new interface counts as a change.
			String start = netIf.getDhcpServerRangeConfig().getStart();
			String start_ori = netIfOri.getDhcpServerRangeConfig() == null ? "" : netIfOri.getDhcpServerRangeConfig().getStart();
			String end = netIf.getDhcpServerRangeConfig().getEnd();
			String end_ori = netIfOri.getDhcpServerRangeConfig() == null ? "" : netIfOri.getDhcpServerRangeConfig().getEnd();
			String server_ip = netIf.getIpAddress().getHostAddress();
			String server_ip_ori = netIfOri.getIpAddress().getHostAddress();
				
			// Example: start, end and server address all equal to the original's means no command
			// runs and ret stays true; a different end address alone triggers a full DHCP server
			// update.
			if(start.equals(start_ori) && end.equals(end_ori) && server_ip.equals(server_ip_ori)){
				//no change between DHCP range and DHCP Server IP address!
				m_logger.log(Level.INFO, "Current is private, Original is private! no change!");
			}
			else
            {
				 m_logger.log(Level.INFO, "Current is private, Original is private");

				 ret = setDHCPServerforInterface(netIf);
				 if(!ret){
					 // Rolls back to the original DHCP server settings if the new ones fail; the
					 // rollback's own result is ignored.
					 setDHCPServerforInterface(netIfOri);
				 }			
			}			
			
		}else if(!netIf.isPrivateIf() && !netIfOri.isPrivateIf()){
			m_logger.log(Level.INFO, "Current is public, Original is public!");
			boolean needApplyIPv4 = false;
			boolean needApplyIPv6 = false;
			m_logger.log(Level.INFO, "netIf.isIPV6Address()=" + netIf.isIPV6Address());
			m_logger.log(Level.INFO, "netIf.isIPV6Address()=" + netIfOri.isIPV6Address());
			
			// isIPV6Address values 1 and 3 include IPv4, 2 and 3 include IPv6. The IPv4 pair is
			// compared if either side carries IPv4; a missing original address or mask compares as
			// an empty string, which forces an update.
			if(netIfOri.isIPV6Address() == 1 || netIfOri.isIPV6Address() == 3 ||
				netIf.isIPV6Address() ==1 || netIf.isIPV6Address() == 3	){
				
				String ipaddress = netIf.getIpAddress().getHostAddress();
				String ipaddress_ori = netIfOri.getIpAddress() ==null ? ""  :netIfOri.getIpAddress().getHostAddress();
				String netmask = netIf.getNetworkMask().getHostAddress();
				String netmask_ori = netIfOri.getNetworkMask() ==null ? "" : netIfOri.getNetworkMask().getHostAddress();
				
				if(ipaddress.equals(ipaddress_ori) && netmask.equals(netmask_ori)){					
					m_logger.log(Level.INFO, "Current is public, Original is public! no change!" + ipaddress + " " + ipaddress_ori +  " " + netmask + " " + netmask_ori);
				}else{
					needApplyIPv4 = true;
				}			
			} 
			  
			if(netIfOri.isIPV6Address() ==2 || netIfOri.isIPV6Address() == 3 ||
				netIf.isIPV6Address() ==2 || netIf.isIPV6Address() == 3){
				ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
				ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();
				
				ArrayList<InetAddress> ipv6OriList = netIfOri.getStaticIPv6Addresses();
				ArrayList<Integer> prefixLengthsOri = netIfOri.getStaticPrefixLengths();
				
								
				m_logger.log(Level.INFO, "size of the currect IPv6 list=" + ipv6List.size());
				m_logger.log(Level.INFO, "size of the original IPv6 list=" + ipv6OriList.size());
				
				// Lists of different length always need an update. For equal lengths each current
				// address must appear in the original list, and its prefix length must match the
				// original prefix at that address's index. Example: current [a/64] and original
				// [a/48] differ by prefix, so IPv6 is reapplied.
				if(ipv6List.size() != ipv6OriList.size()){
					needApplyIPv6 = true;
				}else{
				
					for(int i=0; i < ipv6List.size(); i++){
						InetAddress ipv6 = ipv6List.get(i);
						if(!ipv6OriList.contains(ipv6)){
							needApplyIPv6 = true;
							break;
						}
						int index = ipv6OriList.indexOf(ipv6);
						if(!prefixLengths.get(i).equals(prefixLengthsOri.get(index))){
							needApplyIPv6 = true;
							break;
						}
					}
				}
			}
			
			// The full address string and DHCP client mode are sent together in one command, so a
			// change to either part reapplies both.
			if(needApplyIPv4 || needApplyIPv6){
				ret = setStaticIPforInterface(netIf.getIfname(), getStaticHostAddressStringforInterface(netIf), netIf);
			}else{
				// With identical addresses, only a change in DHCP client mode, such as "4" to
				// "all", triggers the command.
				if(!(getdhcptype(netIf)).equals(getdhcptype(netIfOri))){
					ret = setStaticIPforInterface(netIf.getIfname(), getStaticHostAddressStringforInterface(netIf),netIf);
				}
			}

		}  	
		return ret;
	}
	/**
	 * Runs a command only for a private interface and returns true without one otherwise. The
	 * command sets the server address, the DHCP start and end addresses and the range's netmask.
	 * Exit code 0 or 4 counts as success; anything else or a null result adds a task message and
	 * returns false.
	 */
	private boolean setDHCPServerforInterface(NetworkInterfaceInformation netIf){
		
		boolean ret = true;
		
		if(netIf.isPrivateIf()){
			m_logger.log(Level.INFO, "Current is private, Original is private!");
			String[] parms = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";
			parms[2] = " /usr/smrshbin/chnetcfg  -s modify "  + " -i " + shellQuote(netIf.getIfname()) + " -a " + 
							shellQuote(netIf.getIpAddress().getHostAddress()) + " --start-ip-address "+ 
							shellQuote(netIf.getDhcpServerRangeConfig().getStart()) +  " --end-ip-address " +
							shellQuote(netIf.getDhcpServerRangeConfig().getEnd()) + " --netmask " +
							shellQuote(String.valueOf(netIf.getDhcpServerRangeConfig().getMask())) ;
				
			m_logger.log(Level.INFO, "update the ip address start-ip end-ip and netmask");
			
				
			for (int index=0; index < parms.length ; index++)
				m_logger.log(Level.INFO, "....".concat(parms[index]));
					
			CommandResult cmdResult = Utils.runCommand(parms);
			
			if(cmdResult == null || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() !=4)){
				int status = (cmdResult == null ? -1 : cmdResult.getExitValue());
				m_logger.log(Level.INFO, "apply DHCP server...Failed(2)" + status);
				taskMessages.add(new TaskMessage(
						Utils.getResouceString("CONFIGURE_DHCP_SERVER_COMPLETE_WITH_ERRORS", 
												netIf.getIfname())));
				ret = false;
			}
		}
		m_logger.log(Level.INFO, "setDHCPServerforInterface return value::"+ret);
		return ret;
	}
	
	/**
	 * Sets the interface address string built by getStaticHostAddressStringforInterface, together
	 * with the DHCP client mode from getdhcptype, which is one of four fixed constants and
	 * therefore appended without quoting. Exit code 0 or 4 counts as success.
	 */
	private boolean setStaticIPforInterface(String ifname, String hostString,NetworkInterfaceInformation info) {
		boolean ret = true;
		String[] parms = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = " /usr/smrshbin/chnetcfg  -s modify "  + " -i " + shellQuote(ifname) + " -a " 
					+ shellQuote(hostString) + " --dhcp-client " +getdhcptype(info);
			
		for (int index=0; index < parms.length ; index++)
			m_logger.log(Level.INFO, "....".concat(parms[index]));
				
		CommandResult cmdResult = Utils.runCommand(parms);
		if(cmdResult == null || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() !=4)){
			int status = (cmdResult == null ? -1 : cmdResult.getExitValue());
			m_logger.log(Level.INFO, "apply static ip...Failed" + status);
			taskMessages.add(new TaskMessage(
					Utils.getResouceString("CONFIGURE_STATIC_IP_COMPLETE_WITH_ERRORS", 
							                ifname)));
			ret = false;
		}

		return ret;
	}
	
	private String getStaticHostAddressStringforInterface (NetworkInterfaceInformation netIf)
	{
	  m_logger.entering(sourceClass, "getStaticHostAddressStringforInterface","entering to the getStaticHostAddressStringforInterface");
	  String hostList = "";
	  int indicate = netIf.isIPV6Address();
	  m_logger.logp(Level.INFO, sourceClass, "getStaticHostAddressStringforInterface", "the indicate :" + indicate);
	 
	  if (indicate == 0)
		 hostList = "0.0.0.0";
			 
	  if (indicate == 1)
	  {
	   hostList = getStaticIPv4HostStringforInterface(netIf);
	  }
			  
	  if (indicate == 2 )
	  {
		hostList = getStaticIPv6HostStringforInterface(netIf);
	  }
			 
	  if (indicate == 3 )
	  {
		hostList = getStaticIPv4HostStringforInterface(netIf) + "," + getStaticIPv6HostStringforInterface(netIf);
	  }
	  
	  if(netIf.isDhcpClient() || netIf.isDhcpv6Client()){
		  hostList = "none";
	  }
	  
	  
	  if (m_logger.isLoggable(Level.INFO))
		  m_logger.logp(Level.INFO,sourceClass, "getStaticHostAddressStringforInterface", "the host list:" + hostList);
	  m_logger.exiting(sourceClass, "getStaticHostAddressStringforInterface");
	  
	  return hostList;
	}
    /**
     * Returns "address/dotted-mask" only for modes 1 and 3 and "" otherwise, so mode 2 never adds
     * an IPv4 part.
     */
    private String getStaticIPv4HostStringforInterface(NetworkInterfaceInformation netIf)
    {
          String hostList = "";
          if(netIf.isIPV6Address() ==1 || netIf.isIPV6Address() == 3)
          {
                         hostList = netIf.getIpAddress().getHostAddress()+"/"+netIf.getNetworkMask().getHostAddress();
          }
          m_logger.logp(Level.INFO,sourceClass, "getStaticIPv4HostStringforInterface","IPv4 host list :" + hostList);

          return hostList;
   }
    /**
     * Both DHCP client flags give "all", IPv4 only gives "4", IPv6 only gives "6", and neither
     * gives "none".
     */
    private String getdhcptype (NetworkInterfaceInformation info){
		if (info.isDhcpClient() && info.isDhcpv6Client()){
			return DHCP6and4;
		}
		if(info.isDhcpClient()){
			return DHCP4;
		}
		if(info.isDhcpv6Client()){
			return DHCP6;
		}
		return STATIC_IP;
	}
    
/**
 * Joins each static IPv6 address with the prefix length at the same index, separated by commas and
 * with no trailing comma. Example: [a, b] with prefixes [64, 48] gives "a/64,b/48". A null address
 * list or a mode other than 2 or 3 gives "".
 */
private String getStaticIPv6HostStringforInterface(NetworkInterfaceInformation netIf)
{
	String hostList = "";
	
	if(netIf.isIPV6Address() ==2 || netIf.isIPV6Address() == 3)
	{
		ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
		ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();
		
		for(int i=0; ipv6List != null && i<ipv6List.size(); i++)
		{
			hostList += (ipv6List.get(i)).getHostAddress() + "/" + prefixLengths.get(i);
			if(i < (ipv6List.size() - 1)) hostList += ",";
		}
	}
	
	m_logger.logp(Level.INFO,sourceClass, "getStaticIPv6HostStringforInterface","IPv6 host list:" + hostList);
	
	return hostList;
	
}
	
	
	/**
	 * Pairs each current rule with the original rule of the same application ID; if two original
	 * rules share an ID, the later one wins. Rules without an original are skipped. Allow status 0
	 * denies, 1 allows the application, 2 allows listed hosts only. The method runs the remove and
	 * add commands that move from the old status to the new one, and with && no further commands
	 * run after the first failure.
	 */
	private boolean applyFirewallChange(NetworkInterfaceInformation netIf, NetworkInterfaceInformation netIfOri){
		boolean ret = true;
		if(netIf == null || netIfOri == null)
			return false;
		
		
		ArrayList<FirewallRule> rules = (ArrayList<FirewallRule>) netIf.getFirewallRules();
		ArrayList<FirewallRule> rules_ori = (ArrayList<FirewallRule>) netIfOri.getFirewallRules();
		
        HashMap<String, FirewallRule> rulesOriMap = new HashMap<String, FirewallRule>();
        for(int i=0; rules_ori != null && i<rules_ori.size(); i++)
        {
        	FirewallRule rule = rules_ori.get(i);
        	
        	rulesOriMap.put(rule.getApplicationID(), rule);
        }
		
		for(int i=0; rules != null && i<rules.size(); i++)
		{
			FirewallRule rule = rules.get(i);
			FirewallRule ruleOri = rulesOriMap.get(rule.getApplicationID());
			if (ruleOri == null) {
				System.out.println("original firewall rule is null....");
				continue;
			}

			if (rule.getAllowStatus() != ruleOri.getAllowStatus()) {
				String appID = rule.getApplicationID();
				if(appID.indexOf(".") != -1){
					// Cuts the ID at ".name", so "x.name" becomes "x"; the command takes this
					// shortened name.
					appID = appID.substring(0, appID.indexOf(".name"));
				}
				switch (rule.getAllowStatus()) {
				case 0:

					// firewall setting: allow ----> configured: deny
					if (ruleOri.getAllowStatus() == 2) {
						// Moving away from per-host access removes each original host entry, while
						// moving away from application-wide access removes the application rule.
						ret = ret && removeFirewallRuleByIP(appID,
								netIf.getIfname(), ruleOri);
					} else {
						ret = ret
								&& removeFirewallRuleByApplication(appID,
										netIf.getIfname());
					}
					break;

				case 1:
					// remove firewall rules by specified allowed hosts
					if (ruleOri.getAllowStatus() == 2) {
						ret = ret
								&& removeFirewallRuleByIP(appID,
										netIf.getIfname(), ruleOri);
					}
					ret = ret && addFirewallRuleByApplication(appID,
							netIf.getIfname());
					break;

				case 2:
					// configured: allowed by specified hosts
					if (ruleOri.getAllowStatus() == 1) {
						ret = ret
								&& removeFirewallRuleByApplication(appID,
										netIf.getIfname());
					}

					ret = ret
							&& addFirewallRuleByIP(appID, netIf.getIfname(), rule);
					break;
				default:
					break;
				}

			} else {
				if (rule.getAllowStatus() == 2) {

					// The host lists are compared by HostInfo equality in
					// conbineFirewallRuleByHostInfoList.
					List hostList = rule.getAllowedHostList();
					List hostListOri = ruleOri.getAllowedHostList();
					String appID = rule.getApplicationID();
					if(appID.indexOf(".") != -1){
						appID = appID.substring(0, appID.indexOf(".name"));
					}
					// With an unchanged per-host status, only the differences are applied, and ret
					// is combined with them, so an earlier failure for another rule is kept.
					ret = ret && conbineFirewallRuleByHostInfoList(hostList,
							hostListOri, netIf.getIfname(), appID);
				}
			}
		}	
		return ret;
	}
	
	
	private boolean removeFirewallRuleByApplication(String appID, String ifname){
		return operationFirewallRuleByApplication(appID,  ifname, "remove");
	}
	
	
	private boolean addFirewallRuleByApplication(String appID, String ifname){
		return operationFirewallRuleByApplication(appID,  ifname, "add");
	}
	
	
	/**
	 * Runs "chnetcfg -s <operation> --app-name <app> -i <if>" for the whole application on one
	 * interface. Exit code 0 or 4 counts as success; otherwise a task message naming the
	 * operation, application and interface is added and false returned.
	 */
	private boolean operationFirewallRuleByApplication(String appID, String ifname, String operation){
		boolean ret = true;
		String[] parms = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = " /usr/smrshbin/chnetcfg  -s " + shellQuote(operation) +  " --app-name " + shellQuote(appID) + " -i " + shellQuote(ifname);
		
		for (int index=0; index < parms.length ; index++)
			System.out.println("....".concat(parms[index]));
		CommandResult cmdResult = Utils.runCommand(parms);
		
		if(cmdResult == null || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() !=4)){
			int status = (cmdResult == null ? -1 : cmdResult.getExitValue());
			System.out.println("firewall rule applied...Failed" + status);
			taskMessages.add(new TaskMessage(
					Utils.getResouceString("CONFIGURE_FIREWALL_RULE_BYAPP_COMPLETE_WITH_ERRORS", 
							                operation,
											appID,
											ifname)));
			ret = false;
		}
		
		return ret;
	}
	
	
	private boolean removeFirewallRuleByIP(String appID, String ifname, FirewallRule rule){
		return operationOnFirewallRuleByIP(appID,  ifname, "remove", rule);
	}
	
	
	private boolean addFirewallRuleByIP(String appID, String ifname, FirewallRule rule){
		return operationOnFirewallRuleByIP(appID,  ifname, "add", rule);
	}
	
	/*
	 * @param 
	 *     operation whether add or remove the rule
	 */
	private boolean operationOnFirewallRuleByIP(String appID, String ifname, String operation, FirewallRule rule){
		boolean ret = true;
		
		if ( rule.getAllowStatus() == 2 )
        {
        	List hostList = rule.getAllowedHostList();
        	ret = operationOnFirewallRuleByHostList( appID, ifname,operation,hostList);
        	
        }
		
		return ret;
	}
	
	
	/**
	 * Runs one command per host in list order; after the first failure the && skips the remaining
	 * hosts, and false is returned.
	 */
	private boolean operationOnFirewallRuleByHostList(String appID, String ifname, String operation, List hostList){
		
		boolean ret = true;
	
		for(int j=0; j < hostList.size(); j++)
	    {
 		   HostInfo hostinfo = (HostInfo)hostList.get(j);
 		   
 		   ret = ret && operationOnFirewallRuleByHost(appID,  ifname, operation, hostinfo);
 		   
	    }
		return ret;
	}
	
	
	/**
	 * Adds the address and mask arguments by address family: 1 uses the IPv4 address and netmask,
	 * 2 uses the IPv6 address and sends its prefix length as --netmask. Any other value adds
	 * neither, and the error message then shows an empty host address.
	 */
	private boolean operationOnFirewallRuleByHost(String appID, String ifname, String operation, HostInfo hostinfo){
		boolean ret = true;
		String[] parms = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		
		String parmsTemp = " /usr/smrshbin/chnetcfg  -s " + shellQuote(operation) +  " --app-name " + shellQuote(appID) + " -i " + shellQuote(ifname);
		
		String hostAddress = "";
 		String hostIP = "";
 		String netMask = "";
 		if(hostinfo.getIPv4orIPv6() == 1){
 			hostAddress = hostinfo.getIPAddress();
 			hostIP = " -a " + shellQuote(String.valueOf(hostinfo.getIPAddress()));
 			netMask = " --netmask " + shellQuote(String.valueOf(hostinfo.getNetmask()));
 		}
 		else if(hostinfo.getIPv4orIPv6() ==2){
 			hostAddress = hostinfo.getIPv6Address();
 			hostIP = " -a " + shellQuote(String.valueOf(hostinfo.getIPv6Address()));
 			netMask = " --netmask " + shellQuote(String.valueOf(hostinfo.getIPv6PrefixLength()));
 		}	
		
 		parms[2] = parmsTemp + hostIP + netMask;
 		
 		System.out.println("firewall rule was allowed by ip, need to be " + operation + " one by one:");
		for (int index=0; index < parms.length ; index++)
			System.out.println("....".concat(parms[index]));
		CommandResult cmdResult = Utils.runCommand(parms);
		if(cmdResult == null || (cmdResult.getExitValue() != 0 && cmdResult.getExitValue() !=4)){
			int status = (cmdResult == null ? -1 : cmdResult.getExitValue());
			System.out.println("firewall rule applied...Failed" + status);
			taskMessages.add(new TaskMessage(
					Utils.getResouceString("CONFIGURE_FIREWALL_RULE_BYHOST_COMPLETE_WITH_ERRORS", 
							                operation,
				                            hostAddress,
				                            appID,
				                            ifname)));
			ret = false;
		}
		return ret;
	}
	
	
	/**
	 * Applies only the differences between the two lists: first adds each current host missing
	 * from the original, then removes each original host missing from the current. Example:
	 * current [A, B] and original [B, C] give one add for A and one remove for C, and B is
	 * untouched. After a failure, later hosts are skipped.
	 */
	private boolean conbineFirewallRuleByHostInfoList(List hostList, List hostListOri, String netIf,String appID)
	{
		System.out.println("conbineFirewallRuleByHostInfoList..."+netIf + " " + appID);
		boolean ret = true;
		
		for(int j=0; j < hostList.size(); j++)
	    {
 		   HostInfo hostinfo = (HostInfo)hostList.get(j);
 		   System.out.println("currently allowed host:"+hostinfo);
 		   if(!hostListOri.contains(hostinfo)){
 			  ret = ret && operationOnFirewallRuleByHost(appID, netIf, "add", hostinfo);
 		   }  			   
	    }
		for(int j=0; j < hostListOri.size(); j++)
	    {
 		   HostInfo hostinfoOri = (HostInfo)hostListOri.get(j);
 		   System.out.println("originally allowed host:"+hostinfoOri);
 		   if(!hostList.contains(hostinfoOri)){
 			  ret = ret && operationOnFirewallRuleByHost(appID, netIf, "remove", hostinfoOri);
 		   }	   
	    } 		    		
 		   		    
		return ret;
	}
	
	/**
	 * Wraps the text in single quotes for bash and turns each embedded quote into '\'' so it
	 * cannot end the quoted word. Example: it's becomes 'it'\''s'. A null argument becomes the
	 * quoted word 'null', while an empty string is returned as is, so it adds no word to the
	 * command.
	 */
	private static String shellQuote(String value) {
		String text = String.valueOf(value);
		if (text.length() == 0)
			return text;
		return "'" + text.replace("'", "'\\''") + "'";
	}
	
	/**
	 * Linear search that returns the first interface with an equal name, or null when there is
	 * none or the list is null; pageComplete treats null as "skip this interface".
	 */
	private NetworkInterfaceInformation getNetworkInformation(String netIfName, ArrayList<NetworkInterfaceInformation> ifsOri){
		NetworkInterfaceInformation netIf = null;
		for(int i=0; ifsOri != null && i < ifsOri.size(); i++){
			if(ifsOri.get(i).getIfname().equals(netIfName)){
				netIf = ifsOri.get(i);
				break;
			}
		}
		
		return netIf;
	}

	/**
	 * The summary shows one label bound to the bean's showtring, so its text comes entirely from
	 * the bean's state after this page.
	 */
	@Override
	public UIComponent getSummaryContent() {
		FacesContext context = FacesContext.getCurrentInstance();
		
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "ConfigureLanAdpaterContainer");
		container.setLayout("pageDirection");
		
		HtmlOutputLabel all_label = new HtmlOutputLabel();
		all_label.setId(ID_PREFIX + "all_label");
		all_label.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{lanAdapterPageBean.showtring}"));
		container.getChildren().add(all_label);
		return container;
	}

	@Override
	public String getSummaryMessage() {
		return Utils.getResouceString("LAN_ADAPTER_CONFIGURATION_SUMMARY");
	}

	
}
