/*
 * Backs a JSF portlet page for host name, domain, host IP choice, the routed service and static
 * routes, held as one lazily created shared instance. load reads a NetworkInfo taken from
 * LANAdapterPageBean into editable fields plus *_ori copies, builds the select lists from the
 * adapter list, and fills an in-memory routing table. The add and remove actions validate input,
 * post any error to the session MessageBoxBean, and record pending operations in a second list
 * instead of changing the system at once. applyHostAndGateway then runs chnetcfg through bash for
 * host and domain, the routed service and each pending route, stopping at the first failure, and
 * only on full success writes the edited values back into NetworkInfo.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.page.HostAndGatewaypage;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletSession;

/**
 * @function: This page bean is used for page host and gateway pages and its
 *            sub pages.
 */
public class HostAndGatewayPageBean {
	final Logger m_logger = Activator.getLogger();
	private static final String sourceClass = HostAndGatewayPageBean.class
			.getName();
	/**
	 * page
	 */
	private HostAndGatewaypage page;

	/**
	 * structure fields for host and gateway
	 */
	private String consoleDes;
	private String hostname;
	/**
	 * Each *_ori field holds the value read by load; the apply and update methods compare it with
	 * the edited field to decide whether a command or a file write is needed.
	 */
	private String hostname_ori;
	private String domainName;
	private String domainName_ori;
	/**
	 * Edited IPv6 default gateway; loadRouteInfo shows it as a Default row, and
	 * updateSystemProperty rebuilds it from the Default rows of the table.
	 */
	private String ipv6GateWay;
	/**
	 * the original gateway address for ipv6
	 */
	private String ipv6GateWay_ori;

	/**
	 * Edited IPv4 default gateway; like ipv6GateWay it is shown as a Default row and rebuilt from
	 * the table by updateSystemProperty.
	 */
	private String gatewayAddress;
	/**
	 * the original gateway address for ipv4
	 */
	private String gatewayAddress_ori;
	/**
	 * Holds "any" instead of an empty device so the menu, whose first option is "any", can show
	 * it; update maps "any" back to an empty string before storing it.
	 */
	private String gatewayDev;
	private String gatewayDev_ori;
	
	/**
	 * "DHCP" or "IP" once setSpecifyAddress has run; getSpecifyAddress uses it to choose between
	 * the DHCP device text and specifyIp.
	 */
	private String specifyType;
	private String specifyType_ori;
	/**
	 * Host IP chosen from specifyAddressList in "IP" mode; setSpecifyAddress empties it in DHCP
	 * mode, and applyIpHostDomain passes it only when non-empty.
	 */
	private String specifyIp;
	private String specifyIp_ori;
	/**
	 * Device name taken from a DHCP entry of specifyAddressList, with DHCP_PREFIX removed; empty
	 * in IP mode.
	 */
	private String specifyDHCPDev;
	private String specifyDHCPDev_ori;
	/**
	 * Resource text placed before an interface name to mark a DHCP entry in specifyAddressList;
	 * setSpecifyAddress and getSpecifyAddress rely on it to tell such entries from addresses.
	 */
	private String DHCP_PREFIX;
	/**
	 * Current and original routed service state; applyIsRoute runs an enable or disable command
	 * only when the two differ.
	 */
	private boolean isRouted = false;
	private boolean isRouted_ori = false;
	/**
	 * Options for the gateway device menu: "any" first, then each adapter that
	 * loadGatewayDeviceAndSpecifyIPList judges configured; loadRouteInfo copies it into
	 * adapterList.
	 */
	private List<SelectItem> gatewayDevList = new ArrayList<SelectItem>();
	private List<SelectItem> specifyAddressList = new ArrayList<SelectItem>();
	/**
	 * singleton HostAndGatewayPageBean instance
	 */
	private static HostAndGatewayPageBean instance = null;

	/**
	 * Taken from LANAdapterPageBean when the instance is created; load fetches it again, and
	 * update() writes into the object fetched then.
	 */
	private NetworkInfo networkInfo = LANAdapterPageBean.getInstance()
			.getNetworkInfo();

	/**
	 * route type
	 */
	private String routeType;
	/**
	 * the route type list
	 */
	private List<SelectItem> routeTypeList = new ArrayList<SelectItem>();
	/**
	 * destination
	 */
	private String destination;
	/**
	 * routing gateway address
	 */
	private String routeGateway;
	/**
	 * subnet mask or prefix length
	 */
	private String subnetMask;
	/**
	 * the label for subnet mask or prefix length
	 */
	private String subnetMaskLabel;
	/**
	 * the adapter name
	 */
	private String adapter;
	/**
	 * the selected bean id
	 */
	private String selectedBeanId;
	/**
	 * the shown adapter list
	 */
	private List<SelectItem> adapterList = new ArrayList<SelectItem>();
	/**
	 * the routings entry table data model
	 */
	private List<RoutingEntryBean> routingTableModel = new ArrayList<RoutingEntryBean>();
	
	/**
	 * Pending route changes not yet applied: each entry carries operation 1 to add, -1 to remove,
	 * or 0 when an add and a remove cancelled out. applyRoutingsEntry replays it in order and
	 * loadRouteInfo empties it.
	 */
	private List<RoutingEntryBean> routingTableModel_operate = new ArrayList<RoutingEntryBean>();
	
	/**
	 * routings table UI data
	 */
	private UIData routingTable;

	/**
	 * messages of the failed apply steps
	 */
	private List<TaskMessage> taskMessages = new ArrayList<TaskMessage>();

	public boolean isShowSubnetmask() {
		return routeType.equals("Net") ? true : false;
	}

	/**
	 * The destination input is shown for every type but "Default", whose destination
	 * doAddRouteAction sets to the literal "default".
	 */
	public boolean isShowDestination() {
		return !routeType.equals("Default") ? true : false;
	}

	public String getRouteType() {
		return routeType;
	}

	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}

	public List<SelectItem> getRouteTypeList() {
		return routeTypeList;
	}

	public void setRouteTypeList(List<SelectItem> routeTypeList) {
		this.routeTypeList = routeTypeList;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getRouteGateway() {
		return routeGateway;
	}

	public void setRouteGateway(String routeGateway) {
		this.routeGateway = routeGateway;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getSubnetMaskLabel() {
		// Falls back to the subnet mask label when unset or empty, so a label shows before any
		// address type change; addressTypeChangeAction swaps in the prefix length label for IPv6.
		if ("".equals(subnetMaskLabel) || (subnetMaskLabel == null)) {
			subnetMaskLabel = Utils.getResouceString("ROUTINGS_SUBNET_MASK_LABEL");
		}
		return subnetMaskLabel;
	}

	public void setSubnetMaskLabel(String subnetMaskLabel) {
		this.subnetMaskLabel = subnetMaskLabel;
	}

	public String getAdapter() {
		return adapter;
	}

	public void setAdapter(String adapter) {
		this.adapter = adapter;
	}

	public String getSelectedBeanId() {
		return selectedBeanId;
	}

	public void setSelectedBeanId(String selectedBeanId) {
		this.selectedBeanId = selectedBeanId;
	}

	public List<SelectItem> getAdapterList() {
		return adapterList;
	}

	public void setAdapterList(List<SelectItem> adapterList) {
		this.adapterList = adapterList;
	}

	public List<RoutingEntryBean> getRoutingTableModel() {
		return routingTableModel;
	}

	public void setRoutingTableModel(
			ArrayList<RoutingEntryBean> routingTableModel) {
		this.routingTableModel = routingTableModel;
	}
	/**
	 * @return the ipv6Table
	 */
	public UIData getIpv6Table() {
		// The ipv6Table property binds the page's routing table component, stored in routingTable.
		return routingTable;
	}

	/**
	 * @param table
	 *            the ipv6Table to set
	 */
	public void setIpv6Table(UIData table) {
		this.routingTable = table;
	}

	/**
	 * control by the ui to switch the IPv4 and IPv6 routings entry
	 */
	private String addressType;

	/**
	 * Options "IPv4" and "IPv6", rebuilt by loadRouteInfo; the selected addressType picks which
	 * validators checkRouteEntryInfo applies.
	 */
	private List<SelectItem> addressTypeList = new ArrayList<SelectItem>();

	/**
	 * Returns singleton HostAndGatewayPageBean object.
	 * 
	 * @return HostAndGatewayPageBean
	 */
	public static HostAndGatewayPageBean getInstance() {
		// The first call builds the instance, whose constructor loads network info and runs the
		// routed status command; every later call returns that same object, so its fields are
		// shared by all callers.
		if (instance == null) {
			instance = new HostAndGatewayPageBean();
		}
		return instance;
	}

	/**
	 * Private constructor
	 */
	private HostAndGatewayPageBean() {
		// Set before load, because building specifyAddressList adds DHCP_PREFIX to each DHCP
		// entry.
		DHCP_PREFIX = Utils.getResouceString("DHCP_CLIENT");
		load();
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getConsoleDes() {
		return consoleDes;
	}

	public void setConsoleDes(String consoleDes) {
		this.consoleDes = consoleDes;
	}

	public String getGatewayAddress() {
		return gatewayAddress;
	}

	public void setGatewayAddress(String gatewayAddress) {
		this.gatewayAddress = gatewayAddress;
	}
	public String getGatewayAddress_ori() {
		return gatewayAddress_ori;
	}

	public void setGatewayAddress_ori(String gatewayAddress_ori) {
		this.gatewayAddress_ori = gatewayAddress_ori;
	}

	public String getGatewayDev() {
		return gatewayDev;
	}

	public void setGatewayDev(String gatewayDev) {
		this.gatewayDev = gatewayDev;
	}

	/**
	 * @return the addressType
	 */
	public String getAddressType() {
		return addressType;
	}

	/**
	 * @param addressType
	 *            the addressType to set
	 */
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	/**
	 * @return the addressTypeList
	 */
	public List<SelectItem> getAddressTypeList() {
		return addressTypeList;
	}

	/**
	 * @param addressTypeList
	 *            the addressTypeList to set
	 */
	public void setAddressTypeList(List<SelectItem> addressTypeList) {
		this.addressTypeList = addressTypeList;
	}
	
	public void reload(){
		m_logger.entering(sourceClass, "reload");
		// Refreshes only the host IP choice and the device and address lists; host name, domain,
		// gateways and routes keep their edited values. The original IP is reset too, so the
		// current choice no longer counts as a change in applyIpHostDomain.
		specifyIp = networkInfo.getSpecifyIp();
		specifyIp_ori = specifyIp;
		loadGatewayDeviceAndSpecifyIPList();
		m_logger.exiting(sourceClass, "reload");
	}

	public void load() {
		// Fetches NetworkInfo again, then copies each value into both the edited field and its
		// *_ori twin, so right after load no change is pending.
		networkInfo = LANAdapterPageBean.getInstance().getNetworkInfo();
		hostname = networkInfo.getComputerName();
		hostname_ori = hostname;
		domainName = networkInfo.getDomainName();
		domainName_ori = domainName;
		gatewayAddress = networkInfo.getDefaultGateway();
		gatewayAddress_ori = gatewayAddress;
		ipv6GateWay = networkInfo.getDefaultIpv6Gateway();
		ipv6GateWay_ori = ipv6GateWay;
		specifyType = networkInfo.getSpecifyType();
		specifyType_ori = specifyType;
		specifyIp = networkInfo.getSpecifyIp();
		specifyIp_ori = specifyIp;
		specifyDHCPDev = networkInfo.getSpecifyDHCPDev();
		specifyDHCPDev_ori = specifyDHCPDev;
		
		gatewayDev = networkInfo.getGatewayDevice();
		// An empty device is shown as "any", in gatewayDev and in the original value.
		if (gatewayDev == null || gatewayDev.length() <= 0) {
			// no gateway device is set, the original one is "any"
			gatewayDev = "any";
			gatewayDev_ori = "any";
		} else {
			// the gateway device is set
			gatewayDev_ori = gatewayDev;
		}

		// Order matters: routed status first, then the device lists, because loadRouteInfo copies
		// gatewayDevList into adapterList and would otherwise copy stale options.
		loadRoutedServiceStatus();
		loadGatewayDeviceAndSpecifyIPList();
		loadRouteInfo();
	}

	/**
	 * load route information
	 */
	public void loadRouteInfo() {
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init route type list-> beginning ...");
		}
		// routeType and addressType are defaulted only when null, so a choice already made
		// survives later calls.
		if (this.routeType == null) {
			this.routeType = "Default";
		}

		if (routeTypeList.size() > 0 || routeTypeList != null) {
			routeTypeList.clear();
		}

		// The values "Default", "Host" and "Net" are the strings tested by isShowSubnetmask,
		// checkRouteEntryInfo, doAddRouteAction and addOrRemoveRouteEntry.
		routeTypeList.add(new SelectItem("Default", "Default Gateway"));
		routeTypeList.add(new SelectItem("Host", "Host"));
		routeTypeList.add(new SelectItem("Net", "Net"));

		//init the address type list
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init address type list-> beginning ...");
		}
		if(addressType == null){
			addressType = "IPv4";
		}
		
		if (addressTypeList.size() > 0 || addressTypeList != null) {
			addressTypeList.clear();
		}

		addressTypeList.add(new SelectItem("IPv4", "IPv4"));
		addressTypeList.add(new SelectItem("IPv6", "IPv6"));
		
		//init the adapter list
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the adapter list-> beginning ...");
		}
		if((adapterList.size() > 0) || (adapterList != null)){
			adapterList.clear();
		}
		// The route adapter menu offers the same devices as the gateway menu, "any" included.
		for(int i = 0;i < gatewayDevList.size();i++){
			adapterList.add(gatewayDevList.get(i));
		}
		//init the routings entry
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry--> beginning...");
		}
		
		// The five vectors are parallel: index i of each describes one stored route, so each must
		// be at least as long as typeVector for the loop below.
		Vector<String> typeVector = networkInfo.getTypeVector();
		Vector<String> destinationVector = networkInfo.getDestinationVector();
		Vector<String> gatewayVector = networkInfo.getGatewayVector();
		Vector<String> subnetMaskVector = networkInfo.getSubnetMaskVector();
		Vector<String> interfaceVector = networkInfo.getInterfaceVector();
	
		if((routingTableModel != null) || (routingTableModel.size() > 0)){
			routingTableModel.clear();
		}
		//add default gateways
		m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->ipv4 Gateway:" + this.gatewayAddress);
		if(this.gatewayAddress != null && (!"".equals(this.gatewayAddress.trim()))){
			RoutingEntryBean defaultIPv4Gateway = new RoutingEntryBean("Default",
							"default", this.gatewayAddress, 
							"0.0.0.0",gatewayDev);
			routingTableModel.add(defaultIPv4Gateway);
		}
		
		m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->ipv6 GateWay:" + ipv6GateWay);
	
		// The IPv6 default gateway row uses the same placeholder destination and mask, with device
		// "any".
		if(ipv6GateWay != null && (!"".equals(ipv6GateWay.trim()))){
			RoutingEntryBean defaultIPv6Gateway = new RoutingEntryBean("Default",
							"default", ipv6GateWay, 
							"0.0.0.0","any");
			routingTableModel.add(defaultIPv6Gateway);
		}
		
		for(int i = 0;i < typeVector.size();i++){
			String routeType = typeVector.get(i);
			String destination = destinationVector.get(i);
			String gatewayAddress = gatewayVector.get(i);
			String subnetMask = subnetMaskVector.get(i);
			String interfaceName = interfaceVector.get(i);
			if(m_logger.isLoggable(Level.INFO)){
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->index:" + i);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->routeType:" + routeType); 
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->destination:" + destination);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->gatewayAddress:" + gatewayAddress);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->subnetMask:" + subnetMask);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->interfaceName:" + interfaceName);
			}
			
			RoutingEntryBean reb = new RoutingEntryBean(routeType,
							destination, gatewayAddress, subnetMask,interfaceName);
			if(reb != null){
				routingTableModel.add(reb);
			}
		}
		// Pending operations are dropped because the table now mirrors the stored routes again.
		routingTableModel_operate.clear();
		
		m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->Ending...table size:" + routingTableModel.size());
	}
	/**
	 * click the drop down menu
	 * @param event
	 */
	public void routeTypeChangeAction(ValueChangeEvent event){
		// The new value is read only for logging; destination, mask and gateway are cleared so
		// values typed for the previous route type do not carry over.
		UIComponent menu = event.getComponent();
		if(menu instanceof HtmlSelectOneMenu){
			HtmlSelectOneMenu selectOneMenu = (HtmlSelectOneMenu)menu;
			String selectedRouteType = selectOneMenu.getValue().toString();
			if(m_logger.isLoggable(Level.INFO)){
				m_logger.logp(Level.INFO, sourceClass, "clickMenuAction", "the route type is:" + selectedRouteType);
			}
			setDestination("");
			setSubnetMask("");
			setRouteGateway("");
			m_logger.exiting(sourceClass, "clickMenuAction");
		}else{
			m_logger.logp(Level.INFO, sourceClass, "clickMenuAction", "Some GUI error occured ...");
		}
	}
	
	/**
	 * changed address type action
	 * @param event
	 */
	public void addressTypeChangeAction(ValueChangeEvent event){
		UIComponent radio = event.getComponent();
		if(radio instanceof HtmlSelectOneRadio){
			HtmlSelectOneRadio selectOneRadio = (HtmlSelectOneRadio)radio;
			String addressType = selectOneRadio.getValue().toString();
			if(m_logger.isLoggable(Level.INFO)){
				m_logger.logp(Level.INFO, sourceClass, "addressTypeChangeAction", "the selected address type:" + addressType);
			}
			// An empty value returns before the label changes or the inputs are cleared.
			if(("".equals(addressType)) || (addressType == null)){
				m_logger.logp(Level.INFO, sourceClass, "addressTypeChangeAction", "the address type is null...");
				return;
			}
			
			//for subnet mask or prefix length label
			if(("IPv4").equals(addressType)){
				// The mask field means a dotted subnet mask under IPv4 and a prefix length under
				// IPv6, so its label follows the address type.
				this.setSubnetMaskLabel(Utils.getResouceString("ROUTINGS_SUBNET_MASK_LABEL"));
			}else if(("IPv6").equals(addressType)){
				this.setSubnetMaskLabel(Utils.getResouceString("ROUTINGS_PREFIX_LENGTH"));
			}
			setDestination("");
			setSubnetMask("");
			setRouteGateway("");
			m_logger.exiting(sourceClass, "addressTypeChangeAction");
		}else {
			m_logger.logp(Level.INFO, sourceClass, "addressTypeChangeAction", "Some GUI error occured ...");
		}
	}
	
	/**
	 * add new route
	 */
	public void doAddRouteAction(){
		// Checks run in order: field formats, then uniqueness of a Default route in its address
		// family, then whether the adapter can carry the gateway's family. A failing check has
		// already posted its message, so the action just returns without touching either table.
		m_logger.entering(sourceClass, "doAddRouteAction","entering to doAddRouteAction ........");
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Route Type:" + routeType);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Destination:" + destination);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Gateway Address:" + routeGateway);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Subnet Mask:" + subnetMask);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Adapter:" + adapter);
		}
		
		if(!checkRouteEntryInfo(routeType, routeGateway, destination, subnetMask)){
			return ;
		}
		
		if("Default".equals(routeType)){
			if(!checkDefaultUnique(routeGateway)){
				return;
			}
		}

		if(!checkRouteDevice(adapter, routeGateway)){
			return;
		}
		if(("Default").equals(routeType)){
			destination = "default";
			subnetMask = "0.0.0.0";
		}
		if(("Host").equals(routeType)){
			subnetMask = "255.255.255.255";
		}
		// The visible table gets the route only when isSame finds no matching row, so adding the
		// same route twice shows it once.
		RoutingEntryBean reb = new RoutingEntryBean(routeType, destination, routeGateway, subnetMask, adapter);
		if(!isContain(routingTableModel, reb)){
			this.routingTableModel.add(reb);
		}
		
		//add to the operation table
		 RoutingEntryBean reb_operate = new RoutingEntryBean(routeType, destination, routeGateway, subnetMask,
				 adapter, 1);
		// A new pending entry carries operation 1. If isSame finds one already pending,
		// updateOperation adds the codes only when they differ: a pending remove (-1) becomes 0,
		// which addOrRemoveRouteEntry skips, while a pending add stays 1.
		if(!isContain(this.routingTableModel_operate, reb_operate)){
			this.routingTableModel_operate.add(reb_operate);
		}else{
			this.updateOperation(routingTableModel_operate, reb_operate);
		}
		
		m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "routingTableModel_operate size:" + this.routingTableModel_operate.size());
		for(int i = 0;i < routingTableModel_operate.size();i ++){
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "index:" + i); 
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "routingTableModel_operate -->" + routingTableModel_operate.get(i).toString());
		}
		
		//init the destination
		destination = "";
		// Along with destination, the mask and gateway inputs are reset after an add that passed
		// the checks; route type, address type and adapter stay selected.
		subnetMask = "";
		routeGateway = "";
		return;
	}
	private boolean checkDefaultUnique(String routeGateway){
		// Clears earlier page messages, then takes the session MessageBoxBean; as in the other
		// checks here, a failure replaces all listed messages with its own unless it is already
		// listed, so one message shows at a time.
		ComponentBaseBean.clearDisplayMessages();
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		// Get the portlet session from the request
		PortletSession session = ctx.getPortletRequest()
				.getPortletSession();

		// From the session get the MessageBoxBean which manages the error
		// messages that will displayed on the message box jsp component
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		boolean isPassed = true;
		
		if(routeGateway.contains(":")){//routeGateway is ipv6 address
			// The loop breaks at the first same-family Default row, so the true assignments in
			// other branches never overwrite a false.
			for(int i = 0;i < routingTableModel.size();i++){
				RoutingEntryBean reb_i = routingTableModel.get(i);
				if(("Default").equals(reb_i.getRouteType())){
					if(reb_i.getGatewayAddress().contains(":")){
						isPassed = false;
						break;
					}else{
						isPassed = true;
					}
				}else{
					isPassed = true;
				}
			}
		}else if(routeGateway.contains(".")){//routeGateway is ipv4 address
			for(int i = 0;i < routingTableModel.size();i++){
				RoutingEntryBean reb_i = routingTableModel.get(i);
				if(("Default").equals(reb_i.getRouteType())){
					if(reb_i.getGatewayAddress().contains(".")){
						isPassed = false;
						break;
					}else{
						isPassed = true;
					}
				}else{
					isPassed = true;
				}
			}
		}
		if(isPassed == false){
			ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN");
			ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN");
			if (!bean.isMessageInList(message)) {
				bean.removeAllMessages();
				bean.addMessage(message);
			}
		}
		return isPassed;
	}
	
	/**
	 * Linear scan using RoutingEntryBean.isSame; a null list counts as not containing the entry.
	 */
	private boolean isContain(List<RoutingEntryBean> list,RoutingEntryBean reb){
		m_logger.entering("isContain", sourceClass, "-------------------");
		m_logger.logp(Level.INFO, sourceClass, "isContain", "reb:" + reb.toString());
		boolean isContains = false;
		if(list != null){
			for(int j = 0;j < list.size();j ++){
				RoutingEntryBean reb_j = list.get(j);
				m_logger.logp(Level.INFO, sourceClass, "isContain", "reb_j:" + reb_j.toString());
				if(reb_j.isSame(reb)){
					isContains = true;
					break;
				}
			}
		}
		m_logger.exiting("isContain", sourceClass,"isContains:" + isContains);
		return isContains;
	}
	
	/**
	 * Changes only the first isSame match, adding the new code to the stored one when they differ.
	 * Example: stored 1 and new -1 give 0; stored 0 and new 1 give 1; stored 1 and new 1 stay 1.
	 */
	private void updateOperation(List<RoutingEntryBean> list,RoutingEntryBean reb){
		m_logger.entering("updateOperation", sourceClass, "entering --> reb:" + reb.toString());
		if(list != null){
			for(int j = 0;j < list.size();j ++){
				RoutingEntryBean reb_j = list.get(j);
				if(reb_j.isSame(reb)){
					m_logger.logp(Level.INFO, "updateOperation", sourceClass, "find out the same one,update it-->reb_j:" + reb_j.toString());
					
					if(reb_j.getOperation() != reb.getOperation()){
						reb_j.setOperation(reb_j.getOperation() + reb.getOperation());
					}
					break;
				}
			}
		}
		m_logger.exiting("updateOperation", sourceClass, "exiting");
		return;
	}
	
	public void checkDefaultRoute(){
		m_logger.entering(sourceClass, "checkDefaultRoute");
		ComponentBaseBean.clearDisplayMessages();
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		// Get the portlet session from the request
		PortletSession session = ctx.getPortletRequest()
				.getPortletSession();

		// From the session get the MessageBoxBean which manages the error
		// messages that will displayed on the message box jsp component
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		List<NetworkInterfaceInformation>lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		boolean hasIPv4Address;
		//判断ip v4 是否存在
		if(gatewayAddress != null && (!"".equals(gatewayAddress))){
			hasIPv4Address = Boolean.FALSE;
			for (int i = 0;i < lanAdaptersList.size();i ++) {
				NetworkInterfaceInformation nif = lanAdaptersList.get(i);
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","interface name:" + nif.getIfname());  
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","isIPV6Address:" + nif.isIPV6Address());
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","isDhcpServer:" + nif.isDhcpServer());
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","getHostAddress:" + (null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
				if((nif.isIPV6Address() == 1 || nif.isIPV6Address() == 3)
				&& (!nif.isDhcpServer())  && 
				(!"0.0.0.0".equals(nif.getIpAddress().getHostAddress())) && ((!"127.0.0.1".equals(nif.getIpAddress().getHostAddress())))) {
						hasIPv4Address = Boolean.TRUE;
						break;
				}
			}
			if(!hasIPv4Address){
				ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE");
				if (!bean.isMessageInList(message)) {
					bean.removeAllMessages();
					bean.addMessage(message);
				}
			}
		}
		//判断ip v6 是否存在
		if(ipv6GateWay != null && (!"".equals(ipv6GateWay))){
			hasIPv4Address = Boolean.FALSE;
			for (int i = 0;i < lanAdaptersList.size();i ++) {
				NetworkInterfaceInformation nif = lanAdaptersList.get(i);
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","interface name:" + nif.getIfname());  
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","isIPV6Address:" + nif.isIPV6Address());
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","isDhcpServer:" + nif.isDhcpServer());
				m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute","getHostAddress:" + (null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
				if((nif.isIPV6Address() == 2 || nif.isIPV6Address() == 3)
				&& (!nif.isDhcpServer()) 
				&& (nif.getStaticIPv6Addresses().size() != 0)) {
						hasIPv4Address = Boolean.TRUE;
						break;
				}
			}
			if(!hasIPv4Address){
				ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE");
				if (!bean.isMessageInList(message)) {
					bean.removeAllMessages();
					bean.addMessage(message);
				}
			}
		}
		m_logger.exiting(sourceClass, "checkDefaultRoute");
		return;
	}
	/**
	 * Default routes check only the gateway, Host routes also the destination, and Net routes the
	 * mask or prefix length first, then destination, then gateway. Each NetworkSettingValidation
	 * call counts a non-zero result as invalid, and addressType chooses between IPv4 and IPv6
	 * validators.
	 */
	private boolean checkRouteEntryInfo(String routeType,
		 	String gatewayAddress,
		 	String destination,
		 	String subnetMask){
		
		m_logger.entering(sourceClass, "checkRouteEntryInfo");
		ComponentBaseBean.clearDisplayMessages();
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		// Get the portlet session from the request
		PortletSession session = ctx.getPortletRequest()
				.getPortletSession();

		// From the session get the MessageBoxBean which manages the error
		// messages that will displayed on the message box jsp component
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		boolean checkNetMask = false;
		boolean checkDestination = false;
		if(("Host").equals(routeType)){
			checkDestination = true;
		}else if(("Net").equals(routeType)){
			checkDestination = true;
			checkNetMask = true;
		}
		
		if(checkNetMask){
			// Under IPv6 the mask field holds a prefix length and goes to the prefix validator;
			// under IPv4 it must pass the dotted mask validator.
			if(("IPv6").equals(this.getAddressType())){
				if((NetworkSettingValidation.validateIPV6Address_Prefix(subnetMask)) != 0){
					if(m_logger.isLoggable(Level.INFO)){
						m_logger.logp(Level.INFO, sourceClass, "checkRouteEntryInfo", "IPv6 selected will validate the Prefix Length");
					}
					ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_INVALID_SUBNET_MASK");
					if(!bean.isMessageInList(message)){
						bean.removeAllMessages();
						bean.addMessage(message);
					}
					return false;
				}
			}else if(("IPv4").equals(this.getAddressType())){
				if((NetworkSettingValidation.validateNetworkMask(subnetMask)) != 0){
					if(m_logger.isLoggable(Level.INFO)){
						m_logger.logp(Level.INFO, sourceClass, "checkRouteEntryInfo", "IPv4 selected will validate the Subnet Mask");
					}
					ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_INVALID_PREFIX_LENGTH");
					if(!bean.isMessageInList(message)){
						bean.removeAllMessages();
						bean.addMessage(message);
					}
					return false;
				}
			}
		}
		
		if(checkDestination){
			
			if(("IPv6").equals(this.getAddressType())){
				if((NetworkSettingValidation.validateIPV6Address(destination)) != 0){
					ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_INVALID_DESTINATION");
					if(!bean.isMessageInList(message)){
						bean.removeAllMessages();
						bean.addMessage(message);
					}
					return false;
				}
			}else if(("IPv4").equals(this.getAddressType())){
				if((NetworkSettingValidation.validateIPAddress(destination)) != 0){
					ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_INVALID_DESTINATION");
					if(!bean.isMessageInList(message)){
						bean.removeAllMessages();
						bean.addMessage(message);
					}
					return false;
				}
			}
		}
		
		// The gateway is validated only when its separator agrees with the selected address type;
		// ':' is looked at only when the gateway has no '.'.
		if(gatewayAddress.contains(".")){
			//validate the gatewayAddress (ipv4)
			if(("IPv4").equals(this.getAddressType())){
				if((NetworkSettingValidation.validateIPAddress(gatewayAddress)) != 0){
					ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_INVALID_GATEWAY_ADDRESS");
					if(!bean.isMessageInList(message)){
						bean.removeAllMessages();
						bean.addMessage(message);
					}
					return false;
				}
			}
		}else if(gatewayAddress.contains(":")){
			
			if(("IPv6").equals(this.getAddressType())){
				//validate the gatewayAddress (ipv6)
				if((NetworkSettingValidation.validateIPV6Address(gatewayAddress)) != 0){
					ActionMessage message=ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_INVALID_GATEWAY_ADDRESS");
					if(!bean.isMessageInList(message)){
						bean.removeAllMessages();
						bean.addMessage(message);
					}
					return false;
				}
			}
		}
		return true;
	}
	
	public boolean checkRouteDevice(String device,String gateway){
		m_logger.entering(sourceClass, "checkRouteDevice");
		ComponentBaseBean.clearDisplayMessages();
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		// Get the portlet session from the request
		PortletSession session = ctx.getPortletRequest()
				.getPortletSession();

		// From the session get the MessageBoxBean which manages the error
		// messages that will displayed on the message box jsp component
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		List<NetworkInterfaceInformation>lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		if("any".equals(device)){
			//device is any
			boolean hasIPv4Address;//ipv4 address
			boolean hasIPv6Address;//ipv6 address
			if(lanAdaptersList != null && (lanAdaptersList.size() > 0)){
				if(gateway.contains(".")){//check ipv4 address configuration
					hasIPv4Address = false;
					for (int i = 0;i < lanAdaptersList.size();i ++) {
						NetworkInterfaceInformation nif = lanAdaptersList.get(i);
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","interface name:" + nif.getIfname());  
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","isIPV6Address:" + nif.isIPV6Address());
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","isDhcpServer:" + nif.isDhcpServer());
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","getHostAddress:" + (null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
						if((nif.isIPV6Address() == 1 || nif.isIPV6Address() == 3)
						&& (!"0.0.0.0".equals(nif.getIpAddress().getHostAddress())) && ((!"127.0.0.1".equals(nif.getIpAddress().getHostAddress())))) {
								hasIPv4Address = true;
								break;
						}
					}
					if(hasIPv4Address){
						return true;
					}else{
						// The message text is formatted with the device name and wrapped in an
						// ActionMessage under the same ID.
						String errorMsg = Utils.getResouceString(ErrorMessages.getInstance()
									.getErrorMessageStringByID(
											"MSG_ID_NEED_IPv4_ADDRESS"),device);
						ActionMessage message=new ActionMessage( "MSG_ID_NEED_IPv4_ADDRESS",5,errorMsg);
						if (!bean.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
					}
				}else if(gateway.contains(":")){//check ipv6 address configuration
					hasIPv6Address = false;
					for (int i = 0;i < lanAdaptersList.size();i ++) {
						NetworkInterfaceInformation nif = lanAdaptersList.get(i);
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","interface name:" + nif.getIfname());  
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","isIPV6Address:" + nif.isIPV6Address());
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","isDhcpServer:" + nif.isDhcpServer());
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice","getHostAddress:" + (null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
						if((nif.isIPV6Address() == 2 || nif.isIPV6Address() == 3)
						&& (nif.getStaticIPv6Addresses().size() != 0)) {
								hasIPv6Address = true;
								break;
						}
					}
					if(hasIPv6Address){
						return true;
					}else{
						String errorMsg = Utils.getResouceString(ErrorMessages.getInstance()
									.getErrorMessageStringByID(
											"MSG_ID_NEED_IPv6_ADDRESS"),device);
						ActionMessage message=new ActionMessage( "MSG_ID_NEED_IPv6_ADDRESS",5,errorMsg);
						if (!bean.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
					}
				}
			}
		}else{
			//device is specified, for example: eth0 ...
			if(lanAdaptersList != null && (lanAdaptersList.size() > 0)){
				for(int i = 0;i < lanAdaptersList.size();i ++){
					NetworkInterfaceInformation nif = lanAdaptersList.get(i);
					String interfaceName = nif.getIfname();
					if(m_logger.isLoggable(Level.INFO)){
						m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "read a interface:" + interfaceName);
					}
					
					// The first adapter with that exact name decides: a dotted gateway needs code
					// 1 or 3, a colon gateway 2 or 3, with no address check here.
					if(interfaceName.equals(device)){
						//check the address type
						if(gateway.contains(".")){
							if(nif.isIPV6Address() == 1 
							|| nif.isIPV6Address() == 3){
								return true;
							}else{//the device do not provides ipv4 address
								String errorMsg = Utils.getResouceString(ErrorMessages.getInstance()
										.getErrorMessageStringByID(
												"MSG_ID_NEED_IPv4_ADDRESS"),device);
								ActionMessage message=new ActionMessage( "MSG_ID_NEED_IPv4_ADDRESS",5,errorMsg);
								if (!bean.isMessageInList(message)) {
									bean.removeAllMessages();
									bean.addMessage(message);
								}
								return false;
							}
						}else if(gateway.contains(":")){
							if(nif.isIPV6Address() == 2 
							|| nif.isIPV6Address() == 3){
								return true;
							}else{
								String errorMsg = Utils.getResouceString(ErrorMessages.getInstance()
										.getErrorMessageStringByID(
												"MSG_ID_NEED_IPv6_ADDRESS"),device);
								ActionMessage message=new ActionMessage( "MSG_ID_NEED_IPv6_ADDRESS",5,errorMsg);
								if (!bean.isMessageInList(message)) {
									bean.removeAllMessages();
									bean.addMessage(message);
								}
								return false;
							}
						}
					}
				}
			}
		}
		//Following criteria is not passed
		String errorMsg = Utils.getResouceString(ErrorMessages.getInstance()
				.getErrorMessageStringByID(
						"MSG_ID_NO_IP_CONFIGURED"),device);
		ActionMessage message=new ActionMessage( "MSG_ID_NO_IP_CONFIGURED",5,errorMsg);
		if (!bean.isMessageInList(message)) {
			bean.removeAllMessages();
			bean.addMessage(message);
		}
		return false;
	}
	
	/**
	 * remove route
	 */
	public void doRemoveRouteAction(){
		// Removes the row whose beanId equals selectedBeanId from the visible table and records it
		// as a pending remove. reb_remove is reset to null on each mismatch, so null after the
		// loop means no row matched and nothing is recorded.
		m_logger.entering(sourceClass, "doRemoveRouteAction","entering to doRemoveRouteAction ........");
		String beanId = this.getSelectedBeanId();
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "Bean Id [To remove]:" + beanId);
		}  
		RoutingEntryBean reb_remove = null;
		for(int i  = 0;i < routingTableModel.size();i ++){
			reb_remove = routingTableModel.get(i);
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "Bean Id:" + reb_remove.getBeanId());
			if(reb_remove.getBeanId().equals(beanId)){
				m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "find out the remove one...".concat(reb_remove.toString()));
				this.routingTableModel.remove(reb_remove);
				break;
			}else{
				m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "wasn't the remove one go to next...");
				reb_remove = null;
			}
		}
	
		//add to the operation table
		if(reb_remove == null){
			return;
		}
		// The removed row object itself is marked -1 and, when no isSame match is pending, put in
		// the operation list. When an add of the same route is pending, updateOperation turns its
		// 1 into 0, so a route added and removed before apply leads to no command.
		RoutingEntryBean reb_operate = reb_remove;
		reb_operate.setOperation(-1);
		if(!isContain(this.routingTableModel_operate, reb_operate)){
			this.routingTableModel_operate.add(reb_operate);
		}else{
			this.updateOperation(this.routingTableModel_operate, reb_remove);
		}
		
		m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "routingTableModel_operate size:" + this.routingTableModel_operate.size());
		for(int i = 0;i < routingTableModel_operate.size();i ++){
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "index:" + i); 
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "routingTableModel_operate -->" + routingTableModel_operate.get(i).toString());
		}
		
	}
	/**
	 * Loads the routed service status
	 */
	public void loadRoutedServiceStatus() {

		// Runs the routed service status command through bash; exit value 0 counts as running, and
		// a null result as not running. Both the current and original flags get the result, so no
		// enable or disable is pending afterwards.
		String parms[] = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = " /sbin/service  routed  status ";

		System.out.println("loadRoutedServiceStatus....");
		for (int index = 0; index < parms.length; index++) {
			System.out.println("...." + parms[index]);
		}
		CommandResult cmdResult = Utils.runCommand(parms);
		if (cmdResult != null && cmdResult.getExitValue() == 0) {
			isRouted = true;
			isRouted_ori = true;
		} else {
			isRouted = false;
			isRouted_ori = false;
			System.out.println("loadRoutedServiceStatus....false.");
		}

	}

	public void loadGatewayDeviceAndSpecifyIPList() {
		// Both lists are rebuilt from scratch on each call, so repeated reloads do not duplicate
		// options.
		gatewayDevList.clear();
		specifyAddressList.clear();
		List<NetworkInterfaceInformation> publicNetworkIfs = new ArrayList<NetworkInterfaceInformation>(); 
		List<NetworkInterfaceInformation> privateNetworkIfs = new ArrayList<NetworkInterfaceInformation>(); 
		List<NetworkInterfaceInformation> dhcpNetworkIfs = new ArrayList<NetworkInterfaceInformation>(); 
		List lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		gatewayDevList.add(new SelectItem("any", "any"));
		if (lanAdaptersList != null && lanAdaptersList.size() > 0) {
			for (int i = 0; i < lanAdaptersList.size(); i++) {
				NetworkInterfaceInformation nif = (NetworkInterfaceInformation) lanAdaptersList
						.get(i);
				// to check
				boolean isConfigured = false;
				if (nif != null) {
					// check ipv4 part: if ip is available
					if (nif.getIpAddress() != null) {

						if (!nif.getIpAddress().getHostAddress().equals(
								"0.0.0.0")
								&& !nif.getIpAddress().getHostAddress().equals(
										"127.0.0.1")) {
							// if ip address is available
							m_logger.log(Level.INFO, "ipv4: "
									+ nif.getIpAddress().getHostAddress());
							isConfigured = true;
						}
					}
					// check ipv6 part
					// if ipv6 is available
					if (nif.getStaticIPv6Addresses() != null
							&& nif.getStaticIPv6Addresses().size() > 0) {
						m_logger.log(Level.INFO,
								"ipv6 staticlist size: is: "
										+ nif.getStaticIPv6Addresses().size());
						isConfigured = true;
					}
					// check if nif is dhcp client
					if (nif.isDhcpClient() || nif.isDhcpv6Client()) {
						m_logger
								.log(Level.INFO,
										"network info is dhcp client?dhcp4Client?"
												+ nif.isDhcpClient()
												+ "dhcp6Client?"
												+ nif.isDhcpv6Client());
						isConfigured = true;
					}
				}

				// Configured adapters join the gateway device menu and are grouped as static
				// public, static private or DHCP, which sets their order in specifyAddressList.
				if (isConfigured) {
					gatewayDevList.add(new SelectItem(nif.getIfname(), nif
							.getIfname()));
					if (!nif.isDhcpClient() && !nif.isDhcpv6Client()) {
						// static interface is used to handle static address
						if (!nif.isPrivateIf()) {
							publicNetworkIfs.add(nif);
						} else {
							privateNetworkIfs.add(nif);

						}
					} else {
						dhcpNetworkIfs.add(nif);
					}
				}

			}
		}

		Iterator<NetworkInterfaceInformation> it = publicNetworkIfs.iterator();
		while (it.hasNext()) {
			NetworkInterfaceInformation nif = it.next();
			if (nif.getIpAddress() != null
					&& !nif.getIpAddress().getHostAddress().equals("0.0.0.0")
					&& !nif.getIpAddress().getHostAddress().equals("127.0.0.1")) {
				specifyAddressList.add(new SelectItem(nif.getIpAddress()
						.getHostAddress(), nif.getIpAddress().getHostAddress()));
			}

			if (nif.getStaticIPv6Addresses() != null
					&& nif.getStaticIPv6Addresses().size() > 0) {
				Iterator<InetAddress> ipv6it = nif.getStaticIPv6Addresses()
						.iterator();
				while (ipv6it.hasNext()) {
					InetAddress v6 = ipv6it.next();
					specifyAddressList.add(new SelectItem(v6.getHostAddress(),
							v6.getHostAddress()));
				}

			}
		}

		it = privateNetworkIfs.iterator();
		while (it.hasNext()) {
			NetworkInterfaceInformation nif = it.next();
			if (nif.getIpAddress() != null
					&& !nif.getIpAddress().getHostAddress().equals("0.0.0.0")
					&& !nif.getIpAddress().getHostAddress().equals("127.0.0.1")) {
				specifyAddressList.add(new SelectItem(nif.getIpAddress()
						.getHostAddress(), nif.getIpAddress().getHostAddress()));
			}

			if (nif.getStaticIPv6Addresses() != null
					&& nif.getStaticIPv6Addresses().size() > 0) {
				Iterator<InetAddress> ipv6it = nif.getStaticIPv6Addresses()
						.iterator();
				while (ipv6it.hasNext()) {
					InetAddress v6 = ipv6it.next();
					specifyAddressList.add(new SelectItem(v6.getHostAddress(),
							v6.getHostAddress()));
				}

			}
		}

		it = dhcpNetworkIfs.iterator();
		while (it.hasNext()) {
			NetworkInterfaceInformation nif = it.next();
			// The value carries DHCP_PREFIX so setSpecifyAddress can tell it from an address and
			// strip it back to the device name.
			String nifText = DHCP_PREFIX + nif.getIfname();
			// deal specify ip text
			specifyAddressList.add(new SelectItem(nifText, nifText));
		}
		m_logger.log(Level.INFO,"specifyAddressList size "
						+ " is: " + specifyAddressList.size());

	}
	/**
	 * Filled by updateSystemProperty with the non-default routes of the table, in table order;
	 * each call appends to what earlier calls left.
	 */
	private Vector<String> typeVector = new Vector<String>();
	private Vector<String> destinationVector = new Vector<String>();
	private Vector<String> gatewayVector = new Vector<String>();
	private Vector<String> subnetMaskVector = new Vector<String>();
	private Vector<String> interfaceVector = new Vector<String>();
	/**
	 * Copies the edited host, domain, gateways and host IP choice into the shared NetworkInfo,
	 * turning the "any" device back into the empty string that load reads as "any".
	 */
	public void update() {
		m_logger.entering(sourceClass, "update",
				"update the NetworkInfo");
		networkInfo.setComputerName(hostname);
		networkInfo.setDomainName(domainName);
		networkInfo.setDefaultGateway(gatewayAddress);
		networkInfo.setDefaultIpv6Gateway(ipv6GateWay);
		networkInfo.setSpecifyType(specifyType);
		networkInfo.setSpecifyIp(specifyIp);
		networkInfo.setSpecifyDHCPDev(specifyDHCPDev);
		if (gatewayDev.equals("any")) {
			networkInfo.setGatewayDevice("");
		} else {
			networkInfo.setGatewayDevice(gatewayDev);
		}
		// The properties file is written only when the host IP mode or DHCP device differs from
		// the value read by load.
		if(!specifyType_ori.equals(specifyType)||!specifyDHCPDev_ori.equals(specifyDHCPDev)){
			networkInfo.writePropertiesFile(
					"/opt/ibm/director/vmi/data/networksetting/basicSetting/NetworkInfo.properties");
		}
		
		m_logger.log(Level.INFO, "The selected gatewayDev is "
				+ gatewayDev);

	}

	/**
	 * update the system property
	 */
	public void updateSystemProperty(){
		// Rebuilds both default gateways from the table: both start blank, each Default row whose
		// gateway contains ':' sets the IPv6 one, and otherwise one containing '.' sets the IPv4
		// one and gatewayDev, so the last such row of each family wins. Other rows go to the local
		// route vectors.
		m_logger.entering(sourceClass, "updateSystemProperty");
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[Initial] ipv4 gateway:" + gatewayAddress);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[Initial] ipv6 gateway:" + ipv6GateWay);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[Initial] gateway device:" + gatewayDev);
		}
		ipv6GateWay = "";
		networkInfo.setDefaultIpv6Gateway(ipv6GateWay);
		gatewayAddress = "";
		networkInfo.setDefaultGateway(gatewayAddress);
		for(int i = 0;i < routingTableModel.size();i ++){
			RoutingEntryBean reb = routingTableModel.get(i);
			if(m_logger.isLoggable(Level.INFO)){
				m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[For Loop] gateway address:" + reb.getGatewayAddress());
				m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[For Loop] gateway address:" + reb.getGatewayAddress().contains(":"));
			}
			if(("Default").equals(reb.getRouteType())){
				//find out default gateway
				if(reb.getGatewayAddress().contains(":")){
					//ipv6 gateway
					ipv6GateWay = reb.getGatewayAddress();
					networkInfo.setDefaultIpv6Gateway(ipv6GateWay);
				}else if(reb.getGatewayAddress().contains(".")){
					//ipv4 gateway
					gatewayAddress = reb.getGatewayAddress();
					gatewayDev = reb.getInterfaceName();
					networkInfo.setDefaultGateway(gatewayAddress);
				}
			}else{
				//update the routings information
				typeVector.add(reb.getRouteType());
				destinationVector.add(reb.getDestination());
				gatewayVector.add(reb.getGatewayAddress());
				subnetMaskVector.add(reb.getSubnetMask());
				interfaceVector.add(reb.getInterfaceName());
			}
		}
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[UPDATED] ipv4 gateway:" + gatewayAddress);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[UPDATED] ipv6 gateway:" + ipv6GateWay);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[UPDATED] gateway device:" + gatewayDev);
		}
		//system properties flagging domain name, host name and gateway changes
		System.setProperty("APPLIANCE_DOMAIN_CHANGED", "");
		System.setProperty("APPLIANCE_HOST_CHANGED", "");
		System.setProperty("APPLIANCE_GATEWAY_CHANGED", "");
		if(!domainName_ori.equals(domainName)){
			System.setProperty("APPLIANCE_DOMAIN_CHANGED", "APPLIANCE_DOMAIN_CHANGED");
		}
		if(!hostname_ori.equals(hostname)){
			System.setProperty("APPLIANCE_HOST_CHANGED", "APPLIANCE_HOST_CHANGED");
		}
		if(!gatewayAddress_ori.equals(gatewayAddress) || !ipv6GateWay_ori.equals(ipv6GateWay)){
			System.setProperty("APPLIANCE_GATEWAY_CHANGED", "APPLIANCE_GATEWAY_CHANGED");
		}
		m_logger.log(Level.INFO, "testing gateway--> [ipv6GateWay_ori" 
				+ ipv6GateWay_ori + "]"
				+ "[ipv6GateWay" 
				+ ipv6GateWay + "]"
				+ "[gatewayAddress_ori"
				+ gatewayAddress_ori + "]"
				+ "[gatewayAddress"
				+ gatewayAddress);
		m_logger.log(Level.INFO, " postprocessing host and gateway--->[gateway v6:"
				+ getIpv6GateWay() + "]"
						+"[gateway v6_ori:"
						+getIpv6GateWay_ori() + "]"
								+ "[ipv4 gate:"
								+ getGatewayAddress() + "]"
								+"[ipv4 gate_ori:"
								+getGatewayAddress_ori() + "]"
								+ "[domain name:"
								+ getDomainName() + "] "
								+"[specify type:"
								+ specifyType + "]"
								+"[specify ip:"
								+ specifyIp + "]"
								+"[specify dhcp dev:"
								+ specifyDHCPDev + "]"
								+"[host name:"
								+ getHostname() + "]"
								+ "[gate way device:"
								+ getGatewayDev() + "]");
	}
	/**
	 * apply the routings entry information
	 */
	public boolean applyRoutingsEntry(){
		// Replays pending operations in the order recorded and stops at the first failure;
		// commands already run stay in effect, and the failing step has added its task message.
		// Entries with operation 0 succeed without a command.
		RoutingEntryBean reb = null;
		if(routingTableModel_operate != null){
			for(int i = 0;i < routingTableModel_operate.size();i++){
				reb = routingTableModel_operate.get(i);
				if(m_logger.isLoggable(Level.INFO)){
					m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "apply for the route entry-->index:" + i);
					m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "apply for the route entry-->" + reb.toString());
				}
				if(!this.addOrRemoveRouteEntry(reb)){
					m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "Failed in add / remove some route entry...".concat(reb.toString()));
					return false;
				}
			}
		}
		m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "Successed to apply the routings entry----->");
		return true;
	}

	/**
	 * Quotes a value so that bash -c passes it as one literal argument.
	 */
	private static String shellQuote(String value) {
		// Wraps the text in single quotes and turns each inner quote into '\'' (close, escaped
		// quote, reopen), so bash keeps it as one word. Example: a'b becomes 'a'\''b'. A null
		// value becomes the quoted word null through String.valueOf.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	/**
	 * add / remove route entry
	 * @param routingEntryBean
	 * @return boolean
	 */
	public boolean addOrRemoveRouteEntry(RoutingEntryBean routingEntryBean){
		String operation = "";
		String routeEntry = "";
		m_logger.entering(sourceClass,"addOrRemoveRouteEntry","add or remove a route entry--> Beginning ...");  
		String parms[] = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = " /usr/smrshbin/chnetcfg -s";

		if(routingEntryBean.getOperation() == -1){
			parms[2] += " remove";
			operation = "remove";
		}else if(routingEntryBean.getOperation() == 1){
			parms[2] += " add";
			operation = "add";
		}else{
			return true;//do nothing
		}
		
		String routeType = routingEntryBean.getRouteType();
		String destination = routingEntryBean.getDestination();
		String gatewayAddress = routingEntryBean.getGatewayAddress();
		String subnetMask = routingEntryBean.getSubnetMask();
		String interfaceName = routingEntryBean.getInterfaceName();
		parms[2] += " --route-type " + shellQuote(routeType);
		if(("Default").equals(routeType)){
			parms[2] += " -i " + shellQuote(interfaceName) + " --gateway " + shellQuote(gatewayAddress);
			// routeEntry is an unquoted copy of the options, used only in the failure message.
			routeEntry = " --gateway " + gatewayAddress; 
		}else if(("Host").equals(routeType)){
			parms[2] += " --destination " +  shellQuote(destination) + " -i " + shellQuote(interfaceName) + " --gateway " + shellQuote(gatewayAddress);
			routeEntry = " --destination " +  destination + " --gateway " + gatewayAddress;
		}else if(("Net").equals(routeType)){
			parms[2] += " --destination " +  shellQuote(destination) + " --netmask " + shellQuote(subnetMask) + " -i " 
			+ shellQuote(interfaceName) + " --gateway " + shellQuote(gatewayAddress);
			routeEntry = " --destination " +  destination + " --netmask " + subnetMask + " --gateway " + gatewayAddress;
		}
		// command joins the three parts with no separator and serves only the log line; runCommand
		// receives the array itself.
		String command = "";
		for(int i = 0;i < parms.length;i++){
			command += parms[i];
		}
		m_logger.logp(Level.INFO, sourceClass, "addOrRemoveRouteEntry", "Command Line:" + command);
		CommandResult cmdResult = Utils.runCommand(parms);
		if ((cmdResult != null) && (cmdResult.getExitValue() == 0)) {
			m_logger.entering(sourceClass,"addOrRemoveRouteEntry","add or remove a route entry--> Exiting ...");
		} else {
			// A failure records a task message naming the operation, route and interface, and
			// returns false so applyRoutingsEntry stops.
			this.taskMessages.add(new TaskMessage(Utils.getResouceString(
					"CONFIGURE_ROUTE_ENTRY_COMPLETE_WITH_ERRORS", operation, routeEntry, interfaceName)));
			m_logger.logp(Level.INFO, sourceClass, "addOrRemoveRouteEntry", "add or remove route entry Failed(1)...");
			return false;
		} 
		return true;
	}

	/**
	 * Clears messages from the last apply, then runs the host and domain, routed service and route
	 * steps; && stops at the first false, so later steps are skipped. Only full success copies the
	 * edits into NetworkInfo and gives NetworkSettings a clone of LANAdapterPageBean's
	 * NetworkInfo; otherwise getTaskMessages holds the failure.
	 */
	public boolean applyHostAndGateway() { 
		this.taskMessages.clear();
		boolean ret = applyIpHostDomain()
				&& applyIsRoute() && applyRoutingsEntry();
		
		m_logger.log(Level.INFO, "apply host and gateway return----->" + ret);
		if (ret) {
			this.update();
			NetworkSettings.getInstance().setNetworkInfo(LANAdapterPageBean.getInstance().getNetworkInfo().clone());
		}
		return ret;
	}

	public List<TaskMessage> getTaskMessages() {
		return taskMessages;
	}

	/**
	 * Runs chnetcfg modify only when domain, host name or host IP differ from the values read by
	 * load; otherwise returns true with no command. Host and domain are passed on every run, the
	 * host IP only when non-empty, each through shellQuote.
	 */
	private boolean applyIpHostDomain() {
		boolean ret = true;
		m_logger.log(Level.INFO, "applyHostAndGateway...."
				+ domainName_ori + " " + domainName + " " + hostname_ori + " "
				+ hostname + " " + specifyIp_ori + " " + specifyIp);

		if (!domainName_ori.equals(domainName)
				|| !hostname_ori.equals(hostname)
				|| !specifyIp_ori.equals(specifyIp)) {
			String parms[] = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";
			parms[2] = " /usr/smrshbin/chnetcfg  -s modify " + " --host-name "
					+ shellQuote(hostname) + " --domain-name " + shellQuote(domainName);

			if (specifyIp != null && specifyIp.length() > 0) {
				parms[2] += " --host-ip-address " +  shellQuote(specifyIp);
			}
			m_logger
					.log(Level.INFO, "modify the short hostname, domain name and specify ip....");
			for (int index = 0; index < parms.length; index++) {
				m_logger.log(Level.INFO, "...." + parms[index]);
			}

			CommandResult cmdResult = Utils.runCommand(parms);
			if ((cmdResult != null) && (cmdResult.getExitValue() == 0)) {
			} else {
				ret = false;
				this.taskMessages.add(new TaskMessage(Utils.getResouceString(
						"CONFIGURE_HOST_DOMAIN_COMPLETE_WITH_ERRORS")));
				m_logger.log(Level.INFO, "apply Ip hostname domain....failed");
			}
		}
		m_logger.log(Level.INFO, "apply Ip hostname domain return----->"
				+ ret);
		return ret;
	}

	/**
	 * Compares the routed flag with its original: on to off disables, off to on enables, unchanged
	 * runs nothing. On success the original takes the new value, so a repeated apply runs no
	 * second command; on failure it stays, a task message is added, and false is returned.
	 */
	private boolean applyIsRoute() {
		boolean ret = true;

		if (isRouted && !isRouted_ori) {
			String parms[] = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";
			parms[2] = " /usr/smrshbin/chnetcfg  -s enable -c routed ";

			m_logger.log(Level.INFO, "add Routed Service....");
			for (int index = 0; index < parms.length; index++) {
				m_logger.log(Level.INFO, "...." + parms[index]);
			}

			CommandResult cmdResult = Utils.runCommand(parms);
			if (cmdResult != null && cmdResult.getExitValue() == 0) {
				isRouted_ori = isRouted;
			} else {
				ret = false;
				this.taskMessages.add(new TaskMessage(Utils.getResouceString(
						"ENABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS")));
				m_logger.log(Level.INFO, "add Routed Service....failed");
			}
		} else if (!isRouted && isRouted_ori) {
			String parms[] = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";
			parms[2] = " /usr/smrshbin/chnetcfg  -s disable -c routed ";

			m_logger.log(Level.INFO, "remove Routed Service....");
			for (int index = 0; index < parms.length; index++) {
				m_logger.log(Level.INFO, "...." + parms[index]);
			}

			CommandResult cmdResult = Utils.runCommand(parms);
			if (cmdResult != null && cmdResult.getExitValue() == 0) {
				isRouted_ori = isRouted;
			} else {
				ret = false;
				this.taskMessages.add(new TaskMessage(Utils.getResouceString(
						"DISABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS")));
				m_logger.log(Level.INFO, "remove Routed Service....failed");
			}
		}
		m_logger.log(Level.INFO, "apply is route return----->"
				+ ret);
		return ret;
	}
	
	public List<SelectItem> getGatewayDevList() {
		return gatewayDevList;
	}

	public void setGatewayDevList(List<SelectItem> gatewayDevList) {
		this.gatewayDevList = gatewayDevList;
	}
	
	
	public List<SelectItem> getSpecifyAddressList() {
		return specifyAddressList;
	}

	public void setSpecifyAddressList(List<SelectItem> specifyAddressList) {
		this.specifyAddressList = specifyAddressList;
	}
	

	public String getSpecifyAddress() {
		// Rebuilds the menu value from the mode: DHCP mode returns DHCP_PREFIX plus the device,
		// matching the entries built for DHCP adapters, and IP or any other mode returns
		// specifyIp.
		if ("DHCP".equals(specifyType)) {
			return DHCP_PREFIX + specifyDHCPDev;
		} else if ("IP".equals(specifyType)) {
			return specifyIp;
		}
		return specifyIp;
	}

	public void setSpecifyAddress(String value) {
		if (value.startsWith(DHCP_PREFIX)) {
			specifyType = "DHCP";
			specifyIp = "";
			specifyDHCPDev = value.substring(DHCP_PREFIX.length());
		} else {
			specifyType = "IP";
			specifyIp = value;
			specifyDHCPDev = "";
		}
	}

	
	/**
	 * before displaying the host and gateway page, always refresh the current network info
	 * */
	public void resetPageBean(){
		// Delegates to reload, so only the host IP choice and the device and address lists are
		// refreshed.
		reload();
	}
	
	public boolean isRouted() {
		return isRouted;
	}

	public void setRouted(boolean isRouted) {
		this.isRouted = isRouted;
	}
	
	public String getIpv6GateWay(){
		return ipv6GateWay;
	}
	
	public void setIpv6GateWay(String ipv6GateWay){
		this.ipv6GateWay = ipv6GateWay;
	}
	

	public boolean isRenderipv6(){
		// Returns false once any host IP choice contains ':', true when none does, an empty list
		// included.
		for(SelectItem item:specifyAddressList){
			if(item.getValue().toString().contains(":"))
			{
				return false;
			}
		}
		return true;
	}
	
	
	public boolean isRenderipv4(){
		// Same test with '.', logging each value checked; a DHCP entry counts too when its text
		// contains a dot.
		for(SelectItem item:specifyAddressList){
			m_logger.log(Level.INFO," IP V4 ITEM--->"+item.getValue());
			if(item.getValue().toString().contains("."))
			{
				return false;
			}
		}
		return true;
	}
	
	public static void main(String[] args){
		String value = "9.123:1.1";
		System.out.println(value.contains(":"));
	}

	public String getIpv6GateWay_ori() {
		return ipv6GateWay_ori;
	}

	public void setIpv6GateWay_ori(String ipv6GateWay_ori) {
		this.ipv6GateWay_ori = ipv6GateWay_ori;
	}
}
