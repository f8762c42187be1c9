/*
 * Backs a JSF portlet page for the host name, domain name, default gateways, host IP selection and
 * static routing table, shared as one lazily built instance. Construction reads the current
 * settings from the NetworkInfo it shares with LANAdapterPageBean and copies each value into a
 * matching _ori field, so later steps can tell what the user changed. Adding or removing a route
 * edits routingTableModel for display and records a pending add or remove in
 * routingTableModel_operate, after validation that posts warnings to the session message box.
 * applyHostAndGateway runs shell commands in a fixed order (host and domain, routed service,
 * pending routes). Only when all of them succeed does it write the values back into NetworkInfo
 * and hand a clone to NetworkSettings.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.network.page.HostAndGatewaypage;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class HostAndGatewayPageBean {

	final Logger m_logger = Activator.getLogger();
	private final static String sourceClass = HostAndGatewayPageBean.class
			.getName();
	/**
	 * Localized marker placed in front of an interface name to form a DHCP choice in
	 * specifyAddressList. setSpecifyAddress strips it again to recover the device. The constructor
	 * sets it before calling load(), because loading the address list already uses it.
	 */
	private String DHCP_PREFIX;
	private HostAndGatewaypage page;
	private String consoleDes;
	private String hostname;
	/**
	 * Each *_ori field keeps the value as load() read it. update, updateSystemProperty and
	 * applyIpHostDomain compare the live value against it with equals() to decide which commands
	 * to run and which change flags to raise. The snapshot side must therefore be non-null by the
	 * time those methods run.
	 */
	private String hostname_ori;
	private String domainName;
	private String domainName_ori;
	private String ipv6GateWay;
	private String ipv6GateWay_ori;
	private String gatewayAddress;
	private String gatewayAddress_ori;
	private String gatewayDev;
	/**
	 * Holds "any" when NetworkInfo reports no gateway device. update() turns "any" back into an
	 * empty string before storing it.
	 */
	private String gatewayDev_ori;
	private String specifyType;
	private String specifyType_ori;
	private String specifyIp;
	private String specifyIp_ori;
	private String specifyDHCPDev;
	private String specifyDHCPDev_ori;

	/**
	 * isRouted is the page toggle for the routed service. isRouted_ori is the state that
	 * loadRoutedServiceStatus queried. applyIsRoute moves isRouted_ori forward only after its
	 * enable or disable command succeeds, so a failed apply is retried on the next apply.
	 */
	private boolean isRouted = false;
	private boolean isRouted_ori = false;
	/**
	 * Rebuilt by loadGatewayDeviceAndSpecifyIPList with "any" first and then each configured
	 * interface. loadRouteInfo copies its items into adapterList, so it has to be filled before
	 * routes are loaded.
	 */
	private List<SelectItem> gatewayDevList = new ArrayList<SelectItem>();
	/**
	 * Choices for the host IP selection: addresses of public interfaces, then those of private
	 * interfaces, then one DHCP_PREFIX + interface entry for each DHCP client interface.
	 */
	private List<SelectItem> specifyAddressList = new ArrayList<SelectItem>();
	/**
	 * Singleton slot used by getInstance. cleanUp nulls it so that the next request builds a fresh
	 * bean and reloads everything.
	 */
	private static HostAndGatewayPageBean instance = null;
	/**
	 * Taken once when the bean is built, so this bean and LANAdapterPageBean read and write the
	 * same NetworkInfo object. Field initializers run before the constructor body, so load()
	 * already sees it.
	 */
	private NetworkInfo networkInfo = LANAdapterPageBean
			.getInstance().getNetworkInfo();

	private String routeType;
	private List<SelectItem> routeTypeList = new ArrayList<SelectItem>();
	private String destination;
	private String routeGateway;
	private String subnetMask;
	private String subnetMaskLabel;
	private String adapter;
	private String selectedBeanId;
	private List<SelectItem> adapterList = new ArrayList<SelectItem>();
	/**
	 * The rows the page shows: the IPv4 and IPv6 default gateways plus the routes NetworkInfo
	 * reports, edited in place by add and remove. Duplicate rows are kept out with isContain,
	 * which relies on RoutingEntryBean.isSame.
	 */
	private List<RoutingEntryBean> routingTableModel = new ArrayList<RoutingEntryBean>();
	/**
	 * Pending changes only. Each entry carries operation 1 (add), -1 (remove), or 0 once an add
	 * and a remove of the same route cancel out. applyRoutingsEntry replays this list in order,
	 * and load() empties it.
	 */
	private List<RoutingEntryBean> routingTableModel_operate = new ArrayList<RoutingEntryBean>();
	private UIData routingTable;
	private String addressType;
	private List<SelectItem> addressTypeList = new ArrayList<SelectItem>();
	
	/**
	 * Error lines gathered during one applyHostAndGateway run. That method clears the list at its
	 * start, and each failed command appends a localized message.
	 */
	private List<TaskMessage> taskMessages = new ArrayList<TaskMessage>();
	
	/**
	 * True only for "Net" routes, the one type that takes a user-entered mask or prefix; Host and
	 * Default get fixed masks in doAddRouteAction. This relies on routeType being non-null, which
	 * loadRouteInfo ensures during construction.
	 */
	public boolean isShowSubnetmask(){
		return routeType.equals("Net");
	}
	
	/**
	 * Host and Net routes need a destination. Default routes use the literal "default", filled in
	 * by doAddRouteAction.
	 */
	public boolean isShowDestination(){
		return !routeType.equals("Default");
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
		this.destination = Utils.normalizeString(destination);
	}

	public String getRouteGateway() {
		return routeGateway;
	}

	public void setRouteGateway(String routeGateway) {
		this.routeGateway = Utils.normalizeString(routeGateway);
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = Utils.normalizeString(subnetMask);
	}

	/**
	 * Falls back to the subnet-mask label resource whenever the stored label is null or empty. A
	 * fresh page therefore shows the IPv4 wording until addressTypeChangeAction picks the
	 * prefix-length label.
	 */
	public String getSubnetMaskLabel() {
		if("".equals(subnetMaskLabel)||subnetMaskLabel==null)
			subnetMaskLabel = Utils.getResouceString("ROUTINGS_SUBNET_MASK_LABEL");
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

	public void setRoutingTableModel(ArrayList<RoutingEntryBean> routingTableModel) {
		this.routingTableModel = routingTableModel;
	}

	/**
	 * Binding for the routing table's UIData component; the getter and setter both work on the
	 * routingTable field.
	 */
	public UIData getIpv6Table() {
		return routingTable;
	}

	public void setIpv6Table(UIData table) {
		this.routingTable = table;
	}

	/**
	 * Synchronized, so concurrent first requests cannot build two beans. Because the constructor
	 * calls load(), the first caller pays for reading the network settings and running the routed
	 * status command.
	 */
	public synchronized static HostAndGatewayPageBean getInstance() {
		if (null == instance) {
			instance = new HostAndGatewayPageBean();
		}
		return instance;
	}

	/**
	 * Private, so only getInstance creates the bean. The prefix is set first because load() ->
	 * loadGatewayDeviceAndSpecifyIPList builds DHCP entries with it.
	 */
	private HostAndGatewayPageBean() {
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
	
	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public List<SelectItem> getAddressTypeList() {
		return addressTypeList;
	}

	public void setAddressTypeList(List<SelectItem> addressTypeList) {
		this.addressTypeList = addressTypeList;
	}

	/**
	 * Lighter refresh than load(). It re-reads only the host IP selection, rebuilds the device and
	 * address lists, and merges any new routes into the table. Host name, domain, gateways, the
	 * routed flag and pending operations are left as the user left them.
	 */
	public void reload() {
		m_logger.entering(sourceClass, "reload");
		//  IP address specification
		this.specifyIp = networkInfo.getSpecifyIp();
		this.specifyIp_ori = this.specifyIp;
		
		loadGatewayDeviceAndSpecifyIPList();
		
		// load route info 
		loadRouteInfo();
			
		m_logger.exiting(sourceClass, "reload");
	}
	
	/**
	 * Full refresh from NetworkInfo. It sets every live field together with its _ori snapshot, so
	 * right after this call no change is seen. The gateway device is normalized to "any" when
	 * missing, the routed service status is queried, the lists and routing table are rebuilt, and
	 * pending route operations are discarded.
	 */
	public void load() {
		// host name
		this.hostname = networkInfo.getComputerName();
		this.hostname_ori = this.hostname;
		// domain name
		this.domainName = networkInfo.getDomainName();
		this.domainName_ori = this.domainName;
		// IPV4 gateway address
		this.gatewayAddress = networkInfo.getDefaultGateway();
		this.gatewayAddress_ori = this.gatewayAddress;
		// IPV6 gateway address
		this.ipv6GateWay = networkInfo.getDefaultIpv6Gateway();
		this.ipv6GateWay_ori = this.ipv6GateWay;
		//  IP address specification type
		this.specifyType = networkInfo.getSpecifyType();
		this.specifyType_ori = this.specifyType;
		//  IP address specification
		this.specifyIp = networkInfo.getSpecifyIp();
		this.specifyIp_ori = this.specifyIp;
		
		//  IP address specification dhcp device
		this.specifyDHCPDev = networkInfo.getSpecifyDHCPDev();
		this.specifyDHCPDev_ori = this.specifyDHCPDev;
		
		// gateway device
		this.gatewayDev = networkInfo.getGatewayDevice();
		// A null or empty device becomes "any" on both sides, so the menu has a matching item.
		// update() maps "any" back to "".
		if (null != this.gatewayDev && this.gatewayDev.length() > 0) {
			this.gatewayDev_ori = this.gatewayDev;
		} else {
			this.gatewayDev = "any";
			this.gatewayDev_ori = "any";
		}
		
		// Order matters: the device list must be built before loadRouteInfo, which copies it into
		// adapterList.
		loadRoutedServiceStatus();
		
		loadGatewayDeviceAndSpecifyIPList();
		
		// load route info 
		loadRouteInfo();
		// Rows already in routingTableModel are not removed here; only rows not yet present get
		// added by loadRouteInfo. Clearing the operation list drops user edits that were never
		// applied.
		routingTableModel_operate.clear();
	}

	/**
	 * Rebuilds the three option lists and merges routes into routingTableModel. The default
	 * gateways come from the bean's gateway fields, and the other routes from NetworkInfo's five
	 * parallel vectors. The route table is never cleared, and an entry is added only if isContain
	 * finds no matching row, so calling this again does not duplicate rows.
	 */
	public void loadRouteInfo() {
		if(m_logger.isLoggable(Level.INFO))
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init route type list-> beginning ...");
		
		// Defaults apply only when nothing is chosen yet, so a user's route type or address type
		// survives reload().
		if(this.routeType==null)
			this.routeType = "Default";
		// The option lists are cleared and refilled on every call; without this each reload would
		// append a second copy of each choice.
		if(null!=this.routeTypeList && this.routeTypeList.size()>0)
			this.routeTypeList.clear();
		
		this.routeTypeList.add(new SelectItem("Default", "Default Gateway"));
		this.routeTypeList.add(new SelectItem("Host", "Host"));
		this.routeTypeList.add(new SelectItem("Net", "Net"));
		
		if(m_logger.isLoggable(Level.INFO))
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init address type list-> beginning ...");
		
		if(this.addressType==null)
			this.addressType = "IPv4";
		
		if(null!=this.addressTypeList && this.addressTypeList.size()>0)
			this.addressTypeList.clear();
		
		this.addressTypeList.add(new SelectItem("IPv4", "IPv4"));
		this.addressTypeList.add(new SelectItem("IPv6", "IPv6"));
		
		if(m_logger.isLoggable(Level.INFO))
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the adapter list-> beginning ...");
		
		if(null!=this.adapterList && this.adapterList.size()>0)
			this.adapterList.clear();
		
		// adapterList gets the same SelectItem objects as gatewayDevList, including the leading
		// "any".
		for(int i=0;i< this.gatewayDevList.size();i++){
			this.adapterList.add(gatewayDevList.get(i));
		}
		
		if(m_logger.isLoggable(Level.INFO))
			m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry--> beginning...");

		 // Read as parallel arrays: index i of each vector describes one route. A vector shorter
		 // than typeVector would make get(i) throw IndexOutOfBoundsException.
		 Vector<String> typeVector = networkInfo.getTypeVector();
	     Vector<String> destinationVector = networkInfo.getDestinationVector();
	     Vector<String> gatewayVector = networkInfo.getGatewayVector();
	     Vector<String> subnetMaskVector = networkInfo.getSubnetMaskVector();
	     Vector<String> interfaceVector = networkInfo.getInterfaceVector();
			
	     m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->ipv4 Gateway:"+this.gatewayAddress);
		
	     if(null!=gatewayAddress && !"".equals(gatewayAddress.trim())){
			RoutingEntryBean defaultIPv4Gateway = new RoutingEntryBean("Default","default",this.gatewayAddress,"0.0.0.0",this.gatewayDev);
			if(!isContain(routingTableModel,defaultIPv4Gateway)){
				this.routingTableModel.add(defaultIPv4Gateway);
			}
		}
	     
	     m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->ipv6 GateWay:"+this.ipv6GateWay);
		
		if(null!=ipv6GateWay && !"".equals(ipv6GateWay.trim())){
			RoutingEntryBean defaultIPv6Gateway = new RoutingEntryBean("Default","default",this.ipv6GateWay,"0.0.0.0","any");
			if(!isContain(routingTableModel,defaultIPv6Gateway)){
				this.routingTableModel.add(defaultIPv6Gateway);
			}
		}
		
		// Each row is built from the same index of every vector and added unless an equal row is
		// already shown.
		for( int i=0; i<typeVector.size(); i++ ) {
			String routeType = typeVector.get(i);
			String destination = destinationVector.get(i);
			String gatewayAddress = gatewayVector.get(i);
			String subnetMask = subnetMaskVector.get(i);
			String interfaceName = interfaceVector.get(i);
			
			if(m_logger.isLoggable(Level.INFO)){
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->index:"+i);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->routeType:"+routeType);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->destination:"+destination);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->gatewayAddress:"+gatewayAddress);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->subnetMask:"+subnetMask);
				m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->interfaceName:"+interfaceName);
			}
			
			RoutingEntryBean reb = new RoutingEntryBean(routeType,destination,gatewayAddress,subnetMask,interfaceName);
			if(null!=reb){
				if(!isContain(routingTableModel,reb)){
					this.routingTableModel.add(reb);
				}
			}
		}
		
		m_logger.logp(Level.INFO, sourceClass, "loadRouteInfo", "Init the routings entry-->Ending...table size:"+this.routingTableModel.size());
	}
	
	/**
	 * Value-change listener for the route type menu. Switching type blanks destination, mask and
	 * gateway so that values typed for one type are not carried into another. Events from any
	 * other component are only logged.
	 */
	public void routeTypeChangeAction(ValueChangeEvent event){
		UIComponent component = event.getComponent();
		if( component instanceof HtmlSelectOneMenu){
			HtmlSelectOneMenu selectOneMenu = (HtmlSelectOneMenu)component;
			String selectedRouteType = selectOneMenu.getValue().toString();
			if(m_logger.isLoggable(Level.INFO))
				m_logger.logp(Level.INFO, sourceClass, "clickMenuAction", "the route type is:"+selectedRouteType);
			setDestination("");
			setSubnetMask("");
			setRouteGateway("");
			m_logger.exiting(sourceClass, "clickMenuAction");
			return;
		}
		else
			m_logger.logp(Level.INFO, sourceClass, "clickMenuAction", "Some GUI error occured ...");
		
	}	
	
	/**
	 * Value-change listener for the IPv4/IPv6 radio. It relabels the mask field (subnet mask or
	 * prefix length) and blanks destination, mask and gateway, since an address of one family
	 * would fail the other family's checks. Components other than a radio are only logged.
	 */
	public void addressTypeChangeAction(ValueChangeEvent event){
		UIComponent radio = event.getComponent();
		if( radio instanceof HtmlSelectOneRadio){
			HtmlSelectOneRadio selectOneRadio = (HtmlSelectOneRadio)radio;
			String addressType = selectOneRadio.getValue().toString();
			if(m_logger.isLoggable(Level.INFO)){
				m_logger.logp(Level.INFO, sourceClass, "addressTypeChangeAction", "the selected address type:"+addressType);
				if("".equals(addressType)||addressType==null){
					m_logger.logp(Level.INFO, sourceClass, "addressTypeChangeAction", "the address type is null...");
					return;
				}
				else{
					if("IPv4".equals(addressType))
						this.setSubnetMaskLabel(Utils.getResouceString("ROUTINGS_SUBNET_MASK_LABEL"));
					else if("IPv6".equals(addressType))
						this.setSubnetMaskLabel(Utils.getResouceString("ROUTINGS_PREFIX_LENGTH"));
				}
			}
	
			// Reached for every radio event except one whose value string is empty, which returns
			// above.
			setDestination("");
			setSubnetMask("");
			setRouteGateway("");
			m_logger.exiting(sourceClass, "addressTypeChangeAction");
			return;
		}
		else
			m_logger.logp(Level.INFO, sourceClass, "addressTypeChangeAction", "Some GUI error occured ...");
		
	}		
		
	/**
	 * Handles the add button. The inputs must pass, in order, the format check, the
	 * one-default-per-family check (Default only) and the interface family check; any failure
	 * returns with a warning posted and nothing changed. The entry is then normalized, shown in
	 * the table unless it is already there, recorded as a pending add, and the input fields are
	 * blanked.
	 */
	public void doAddRouteAction(){
		// add the route item 
		PortletSession session = ConsoleThreadContext
				.getCurrent().getPortletRequest()
				.getPortletSession();
		MessageBoxBean bean = ErrorMessageHelper
				.getMessagingBean(session);
		m_logger.entering(sourceClass, "doAddRouteAction", "entering to doAddRouteAction ........");
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Route Type:"+this.routeType);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Destination:"+this.destination);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Gateway Address:"+this.routeGateway);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Subnet Mask:"+this.subnetMask);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "Adapter:"+this.adapter);
		}
		// Each check clears the displayed messages first, so a warning from an earlier attempt
		// does not linger when this one passes.
		if(checkRouteEntryInfo(this.routeType,this.routeGateway,this.destination,this.subnetMask)==false)
			return ;
		
		if("Default".equals(this.routeType)){
			if( checkDefaultUnique(this.routeGateway) ==false)
				return;
		}
		
		if(checkRouteDevice(this.adapter,this.routeGateway)==false){
			return ;
		}
		
		if("Default".equals(this.routeType)){
			this.destination = "default";
			this.subnetMask = "0.0.0.0";
		}
		if("Host".equals(this.routeType)){
			this.subnetMask = "255.255.255.255";
		}
		
		// Operation is left at the constructor's default here; only the copy built below carries
		// operation 1.
		RoutingEntryBean reb = new RoutingEntryBean(this.routeType,
				this.destination,this.routeGateway,this.subnetMask,this.adapter);
		 if(!isContain(routingTableModel,reb)){
			 this.routingTableModel.add(reb);
		 }else{
			 // The message box shows this duplicate warning alone, replacing earlier messages,
			 // unless the same message is already listed.
			 ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
						"MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN");
				ErrorMessages
						.getInstance()
						.getErrorMessageByID(
								"MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN");
				if (!bean
						.isMessageInList(message)) {
					bean.removeAllMessages();
					bean.addMessage(message);
				}
		 }

		// 1 stands for ADD , -1 stands for delete
		RoutingEntryBean reb_operate =  new RoutingEntryBean(this.routeType,
				this.destination,this.routeGateway,this.subnetMask,this.adapter,1);
		
		// If the same route is already pending, updateOperation merges the two. A pending remove
		// (-1) followed by this add (1) becomes 0, which addOrRemoveRouteEntry skips when
		// applying. A second add of an already pending add leaves it at 1.
		if(!isContain(routingTableModel_operate,reb_operate)){
			routingTableModel_operate.add(reb_operate);
		}
		else{
			updateOperation(routingTableModel_operate,reb_operate);
		}

		m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "routingTableModel_operate size:"+routingTableModel_operate.size());
		for(int i=0;i<routingTableModel_operate.size();i++){
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "index:"+i);
			m_logger.logp(Level.INFO, sourceClass, "doAddRouteAction", "routingTableModel_operate -->"+routingTableModel_operate.get(i).toString());
		}
		
		//reset the values
		this.destination = "";
		this.subnetMask = "";
		this.routeGateway = "";
	
	}
	
	private boolean checkDefaultUnique(String routeGateway){
		// check the default uniqueness
		ComponentBaseBean.clearDisplayMessages();
		PortletSession session = ConsoleThreadContext
				.getCurrent().getPortletRequest()
				.getPortletSession();
		MessageBoxBean bean = ErrorMessageHelper
				.getMessagingBean(session);
		boolean isPassed = true;
		// The loop stops at the first Default row of the same family; Default rows of the other
		// family leave isPassed true.
		if (routeGateway.contains(":")) {
			for (int i = 0; i < routingTableModel.size(); i++) {
				RoutingEntryBean reb_i = this.routingTableModel
						.get(i);
				if ("Default".equals(reb_i.getRouteType())) {
					if (reb_i.getGatewayAddress().contains(":")) {
						isPassed = false;
						break;
					} else
						isPassed = true;
				}
			}
		} else if (routeGateway.contains(".")) {
			for (int i = 0; i < routingTableModel.size(); i++) {
				RoutingEntryBean reb_i = this.routingTableModel
						.get(i);
				if ("Default".equals(reb_i.getRouteType())) {
					if (reb_i.getGatewayAddress().contains(".")) {
						isPassed = false;
						break;
					} else
						isPassed = true;
				}
			}
		}
		if (false == isPassed) {
			ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
							"MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN");
			ErrorMessages
					.getInstance()
					.getErrorMessageByID(
							"MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN");
			if (!bean
					.isMessageInList(message)) {
				bean.removeAllMessages();
				bean.addMessage(message);
			}
		}
		return isPassed;
	}
	
	 /**
	  * Linear scan that reports whether any element of the list matches reb by
	  * RoutingEntryBean.isSame. A null list counts as not containing it. Every comparison is
	  * logged at INFO.
	  */
	 private boolean isContain(List<RoutingEntryBean> list,RoutingEntryBean reb) {
			m_logger.entering("isContain",sourceClass, "-------------------");
			m_logger.logp(Level.INFO, sourceClass, "isContain", "reb:"+reb.toString());
			 
			boolean isContains = false;
	        if (list != null) {
	            for (int j = 0; j < list.size(); j++) {
	                RoutingEntryBean reb_j = list.get(j);
	                m_logger.logp(Level.INFO, sourceClass, "isContain", "reb_j:"+reb_j.toString());
	                if (reb_j.isSame(reb)) {
	                	isContains = true;
	                    break;
	                } 
	            }
	        }
	        m_logger.exiting("isContain",sourceClass, "isContains:"+isContains);
	        return isContains;
	    }
	 
	 /**
	  * Merges a new operation into the first matching pending entry by adding the two values when
	  * they differ. Add (1) plus remove (-1) gives 0, meaning nothing will be run. From 0, a later
	  * add or remove sets the entry to that same value again. Equal values leave the entry
	  * unchanged, and no match leaves the list unchanged.
	  */
	 private void updateOperation(List<RoutingEntryBean> list,RoutingEntryBean reb) {
			m_logger.entering("updateOperation",sourceClass, "entering --> reb:"+reb.toString());
			
	        if (list != null) {
	            for (int j = 0; j < list.size(); j++) {
	                RoutingEntryBean reb_j = list.get(j);
	                if (reb_j.isSame(reb)) {
	                	m_logger.logp(Level.INFO, "updateOperation", sourceClass, "find out the same one,update it-->reb_j:"+reb_j.toString());
	                	if(reb_j.getOperation() != reb.getOperation())
	                		reb_j.setOperation(reb_j.getOperation() + reb.getOperation());
	                	//if some GUI operations are conflict with the system information, then we'd like to do nothing about this route entry
	                    break;
	                } 
	            }
	        }
	        m_logger.exiting("updateOperation",sourceClass, "exiting");
	    }
	 
	 public void checkDefaultRoute(){
		 m_logger.entering(sourceClass, "checkDefaultRoute");
			ComponentBaseBean.clearDisplayMessages();
			PortletSession session = ConsoleThreadContext
					.getCurrent().getPortletRequest()
					.getPortletSession();
			MessageBoxBean bean = ErrorMessageHelper
					.getMessagingBean(session);
		
			List<NetworkInterfaceInformation> lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
			if(null!=gatewayAddress && !"".equals(gatewayAddress)){
				Boolean hasIPv4Address = Boolean.FALSE;
				for(int i=0; i< lanAdaptersList.size();i++ ){
					NetworkInterfaceInformation nif = lanAdaptersList.get(i);
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "interface name:"+nif.getIfname());
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "isIPV6Address:"+nif.isIPV6Address());
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "isDhcpServer:"+nif.isDhcpServer());
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "getHostAddress:"+(null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
					// Family flags as the code reads them: 1 and 3 count as IPv4-capable, 2 and 3
					// as IPv6-capable. The same reading is used in checkRouteDevice.
					if(( nif.isIPV6Address() == 1
							|| nif.isIPV6Address() == 3 )
							&& nif.isDhcpServer() == false
							&& !"0.0.0.0".equals(nif.getIpAddress().getHostAddress())
							&& !"127.0.0.1".equals(nif.getIpAddress().getHostAddress())
							){
						hasIPv4Address = Boolean.TRUE;
						break;
					}
				}
				if( !hasIPv4Address ) {
					ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
							"MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE");
					// Adding clears the box first. So when both gateways lack an adapter, the IPv6
					// suggestion replaces the IPv4 one, and only the IPv6 one remains.
					if (!bean
							.isMessageInList(message)) {
						bean.removeAllMessages();
						bean.addMessage(message);
					}
				}
			}
			
			if(null!=ipv6GateWay && !"".equals(ipv6GateWay)){
				Boolean hasIPv6Address = Boolean.FALSE;
				for(int i=0; i< lanAdaptersList.size();i++ ){
					NetworkInterfaceInformation nif = lanAdaptersList.get(i);
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "interface name:"+nif.getIfname());
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "isIPV6Address:"+nif.isIPV6Address());
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "isDhcpServer:"+nif.isDhcpServer());
					m_logger.logp(Level.INFO, sourceClass, "checkDefaultRoute", "getHostAddress:"+(null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
					if(( nif.isIPV6Address() == 2
							|| nif.isIPV6Address() == 3 )
							&& nif.isDhcpServer() == false
							&& nif.getStaticIPv6Addresses().size()!=0
							){
						hasIPv6Address = Boolean.TRUE;
						break;
					}
				}
				if( !hasIPv6Address ) {
					ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
							"MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE");
					if (!bean
							.isMessageInList(message)) {
						bean.removeAllMessages();
						bean.addMessage(message);
					}
				}
			}
			m_logger.exiting(sourceClass, "checkDefaultRoute");
	 }
	 
	 /**
	  * Checks only the fields the route type uses. Net checks mask and destination, Host checks
	  * destination only, and Default checks neither. The addressType radio decides whether IPv4 or
	  * IPv6 rules apply. Each validator reports success with 0. The first failure posts its
	  * message and returns false.
	  */
	 private boolean checkRouteEntryInfo(String routeType,String gatewayAddress,String destination,String subnetMask){
			m_logger.entering(sourceClass, "checkRouteEntryInfo");
			ComponentBaseBean.clearDisplayMessages();
			PortletSession session = ConsoleThreadContext
					.getCurrent().getPortletRequest()
					.getPortletSession();
			MessageBoxBean bean = ErrorMessageHelper
					.getMessagingBean(session);

			boolean checkNetMask = false;
			boolean checkDestination = false;
			
			// Route types other than Host and Net, Default included, skip both the destination and
			// the mask checks.
			if("Host".equals(routeType)){
				checkDestination = true;
			}else if("Net".equals(routeType)){
				checkDestination=true;
				checkNetMask=true;
			}
				
			if(checkNetMask){	//Check netmask information. 
				if ("IPv6".equals(this.getAddressType())) {
					// This is IPv6 address block validation
					if (NetworkSettingValidation.validateIPV6Address_Prefix( subnetMask )!=0) {
						if(m_logger.isLoggable(Level.INFO))
							m_logger.logp(Level.INFO,sourceClass,"checkRouteEntryInfo","IPv6 selected will validate the Prefix Length");
						ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
								"MSG_ID_INVALID_PREFIX_LENGTH");
						if (!bean
								.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
						}
					}
				if("IPv4".equals(this.getAddressType())) {
					//This is IPV4 Address block validation
					if (NetworkSettingValidation.validateNetworkMask( subnetMask )!=0) {
						if(m_logger.isLoggable(Level.INFO))
							m_logger.logp(Level.INFO,sourceClass,"checkRouteEntryInfo","IPv4 selected will validate the Subnet Mask");
						ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
								"MSG_ID_INVALID_SUBNET_MASK");
						if (!bean
								.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
						}
					}
				}
			
			if(checkDestination){
				//Check destination information
				if ("IPv6".equals(this.getAddressType())) {
						//This is IPv6 address block validation
						if (NetworkSettingValidation.validateIPV6Address( destination )!=0) {
							ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
									"MSG_ID_INVALID_DESTINATION");
							if (!bean
									.isMessageInList(message)) {
								bean.removeAllMessages();
								bean.addMessage(message);
							}
							return false;
						}
					}
					if("IPv4".equals(this.getAddressType())) {
						//This is IPV4 Address block validation
						if (NetworkSettingValidation.validateIPAddress( destination )!=0) {
							ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID(
									"MSG_ID_INVALID_DESTINATION");
							if (!bean
									.isMessageInList(message)) {
								bean.removeAllMessages();
								bean.addMessage(message);
							}
							return false;
						}
					}
				}
			if(gatewayAddress.contains(".")){
				//This is IPV4 Address block validation
				if ("IPv4".equals(this.getAddressType())) {
					if (NetworkSettingValidation.validateIPAddress( gatewayAddress )!=0) {
						ActionMessage message = ErrorMessages.getInstance()
								.getErrorMessageByID("MSG_ID_INVALID_GATEWAY_ADDRESS");
						if (!bean.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
					}
				}
				return true;
			} else if (gatewayAddress.contains(":")) {
				// This is IPv6 address block validation
				if ("IPv6".equals(this.getAddressType())) { 
					if (NetworkSettingValidation.validateIPV6Address( gatewayAddress )!=0) {
						ActionMessage message = ErrorMessages.getInstance()
								.getErrorMessageByID(
										"MSG_ID_INVALID_GATEWAY_ADDRESS");
						if (!bean.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
					}
				}
				return true;
			}
			return true;
		}
	 
	 public boolean checkRouteDevice(String device,String gateway){
			m_logger.entering(sourceClass, "checkRouteDevice");
			ComponentBaseBean.clearDisplayMessages();
			PortletSession session = ConsoleThreadContext
					.getCurrent().getPortletRequest()
					.getPortletSession();
			MessageBoxBean bean = ErrorMessageHelper
					.getMessagingBean(session);

			List<NetworkInterfaceInformation> lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
			
			// If the adapter list is null or empty, or the gateway contains neither '.' nor ':',
			// control falls through to the no-IP-configured message at the end.
			if("any".equals(device)){
				boolean hasIPv4Address = false;
				boolean hasIPv6Address = false;
				if(null!= lanAdaptersList && lanAdaptersList.size()>0){
					if(gateway.contains(".")){
						// check whether ipv4 is ok
						for(int i=0;i<lanAdaptersList.size();i++){
							NetworkInterfaceInformation nif = lanAdaptersList.get(i);
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "interface name:"+nif.getIfname());
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "isIPV6Address:"+nif.isIPV6Address());
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "isDhcpServer:"+nif.isDhcpServer());
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "getHostAddress:"+(null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
							if(( nif.isIPV6Address() == 1
									|| nif.isIPV6Address() == 3 )
									&& !"0.0.0.0".equals(nif.getIpAddress().getHostAddress())
									&& !"127.0.0.1".equals(nif.getIpAddress().getHostAddress())
									){
								hasIPv4Address = true;
								break;
							}
						}
						if(hasIPv4Address)
							return true;
						String errorMsg = Utils.getResouceString(ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_IPv4_ADDRESS"), new String[]{device});
						ActionMessage message = new ActionMessage("MSG_ID_NEED_IPv4_ADDRESS",5,
								errorMsg);
						if (!bean.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
					}else if (gateway.contains(":")){
						//check whether ipv6 is ok
						
						for(int i=0;i<lanAdaptersList.size();i++){
							NetworkInterfaceInformation nif = lanAdaptersList.get(i);
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "interface name:"+nif.getIfname());
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "isIPV6Address:"+nif.isIPV6Address());
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "isDhcpServer:"+nif.isDhcpServer());
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "getHostAddress:"+(null != nif.getIpAddress() ? nif.getIpAddress().getHostAddress() : null));
							if(( nif.isIPV6Address() == 2
									|| nif.isIPV6Address() == 3 )
									&& nif.getStaticIPv6Addresses().size()!=0
									){
								hasIPv6Address = true;
								break;
							}
						}
						if(hasIPv6Address)
							return true;
						String errorMsg = Utils.getResouceString(ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_IPv6_ADDRESS"), new String[]{device});
						ActionMessage message = new ActionMessage("MSG_ID_NEED_IPv6_ADDRESS",5,
								errorMsg);
						if (!bean.isMessageInList(message)) {
							bean.removeAllMessages();
							bean.addMessage(message);
						}
						return false;
					}
				}
			}else {
				//check device 
				if (null != lanAdaptersList
						&& lanAdaptersList.size() > 0) {
					for (int i = 0; i < lanAdaptersList.size(); i++){ 
						NetworkInterfaceInformation nif = lanAdaptersList.get(i);
						String interfaceName = nif.getIfname();
						String errorMsg="";
						if(m_logger.isLoggable(Level.INFO))
							m_logger.logp(Level.INFO, sourceClass, "checkRouteDevice", "read a interface:"+interfaceName);
						// The first adapter whose name matches decides the result. A gateway of
						// neither family lets the scan go on, and if nothing returns, the method
						// ends with the no-IP-configured message.
						if(interfaceName.equals(device)){
							if(gateway.contains(".")){
								if((nif.isIPV6Address() == 1
										|| nif.isIPV6Address() == 3)){
									return true;
								}else{
									errorMsg = Utils.getResouceString(ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_IPv4_ADDRESS"), new String[]{device});
									ActionMessage message = new ActionMessage("MSG_ID_NEED_IPv4_ADDRESS",5,
											errorMsg);
									if (!bean.isMessageInList(message)) {
										bean.removeAllMessages();
										bean.addMessage(message);
									}
									return false;
								}
							} else if(gateway.contains(":")){
								if((nif.isIPV6Address() == 2
										|| nif.isIPV6Address() == 3)){
									return true;
								}else{
									errorMsg = Utils.getResouceString(ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_IPv6_ADDRESS"), new String[]{device});
									ActionMessage message = new ActionMessage("MSG_ID_NEED_IPv6_ADDRESS",5,
											errorMsg);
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

			// Shared failure for the cases above that reach this point: no adapters, a named
			// device not present, or a gateway with no family separator.
			String errorMsg = Utils.getResouceString(ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NO_IP_CONFIGURED"), new String[]{device});
			ActionMessage message = new ActionMessage("MSG_ID_NO_IP_CONFIGURED",5,
					errorMsg);
			if (!bean.isMessageInList(message)) {
				bean.removeAllMessages();
				bean.addMessage(message);
			}
			return false;
	 }
	 
	/**
	 * Only drops the singleton reference; callers already holding this bean keep using it, and the
	 * next getInstance builds and loads a new one.
	 */
	public void cleanUp() {
		instance = null;
	}
	
	/**
	 * Removes the table row whose bean id equals selectedBeanId and records a pending remove for
	 * it. When no row matches, nothing changes. A remove of a route added earlier in the same
	 * session cancels that add to 0 through updateOperation.
	 */
	public void doRemoveRouteAction() {
		m_logger.entering(sourceClass, "doRemoveRouteAction", "entering to doRemoveRouteAction ........");
		String beanId = getSelectedBeanId();
		
		if(m_logger.isLoggable(Level.INFO))
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "Bean Id [To remove]:"+beanId);
		RoutingEntryBean reb_remove = null;
		boolean found = false;
		for(int i=0;i<routingTableModel.size();i++){
			reb_remove = routingTableModel.get(i);
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "Bean Id:"+reb_remove.getBeanId());
			if(reb_remove.getBeanId().equals(beanId)){
				m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "find out the remove one..."+reb_remove.toString());
				routingTableModel.remove(reb_remove);
				found = true;
				break;
			}
			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "wasn't the remove one go to next...");
		}
		// nothing to remove when the selected entry is not in the table
		if(!found)
			return;
		

			// The removed row object itself is marked -1 and stored as the pending entry, so the
			// operation list holds that same RoutingEntryBean instance.
			RoutingEntryBean reb_operate =  reb_remove;
			reb_operate.setOperation(-1); // 1 stands for ADD , -1 stands for delete
			if(!isContain(routingTableModel_operate,reb_operate)){
				routingTableModel_operate.add(reb_operate);
			}
			else{
				updateOperation(routingTableModel_operate,reb_remove);
			}
			

			m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "routingTableModel_operate size:"+routingTableModel_operate.size());
			for(int i=0;i<routingTableModel_operate.size();i++){
				m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "index:"+i);
				m_logger.logp(Level.INFO, sourceClass, "doRemoveRouteAction", "routingTableModel_operate -->"+routingTableModel_operate.get(i).toString());
			}

	}
	
	
	/**
	 * Runs "service routed status" through bash and treats exit code 0 as running. A null result
	 * or any other exit code counts as stopped. Both the live flag and the snapshot get the
	 * result, so applyIsRoute sees no change until the user toggles it.
	 */
	public void loadRoutedServiceStatus() {
		// query routed service status
		String[] parms = new String[3];
		parms[0] = "/bin/bash"; 
		parms[1] = "-c";

		parms[2] = " /sbin/service  routed  status ";
		CommandResult cmdResult = Utils.runCommand(parms);
		if (null == cmdResult || cmdResult.getExitValue() != 0) {
			this.isRouted = false;
			this.isRouted_ori = false;

		} else {
			this.isRouted = true;
			this.isRouted_ori = true;
		}
	}
	
	public void loadGatewayDeviceAndSpecifyIPList() {
		// load gateway device list and specify IP list
		this.gatewayDevList.clear();
		this.specifyAddressList.clear();
		
		List<NetworkInterfaceInformation> publicNetworkIfs = new ArrayList<NetworkInterfaceInformation>();
		List<NetworkInterfaceInformation> privateNetworkIfs = new ArrayList<NetworkInterfaceInformation>();
		List<NetworkInterfaceInformation> dhcpNetworkIfs    = new ArrayList<NetworkInterfaceInformation>();
		
		List lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		
		gatewayDevList.add(new SelectItem("any","any"));
		
		if (null != lanAdaptersList
				&& lanAdaptersList.size() > 0) {
			for (int i = 0; i < lanAdaptersList.size(); i++) {
				NetworkInterfaceInformation nif = (NetworkInterfaceInformation) lanAdaptersList
						.get(i);
				// A null adapter entry stays unconfigured and is skipped.
				boolean isConfigured = false;
			if(null!=nif) {
				if (null != nif.getIpAddress() && !nif.getIpAddress().getHostAddress().equals("0.0.0.0")
						&& !nif.getIpAddress().getHostAddress().equals("127.0.0.1")
						) {
					m_logger.log(Level.INFO,"ipv4: "+nif.getIpAddress().getHostAddress());
					isConfigured = true;

				}
				if (null != nif.getStaticIPv6Addresses() && nif.getStaticIPv6Addresses().size()>0) {
					m_logger.log(Level.INFO,"ipv6 staticlist size: is: "+nif.getStaticIPv6Addresses().size());
					isConfigured = true;
				}
				if (nif.isDhcpClient() || nif.isDhcpv6Client()) {
					m_logger.log(Level.INFO,"network info is dhcp client?"+"dhcp4Client?"+nif.isDhcpClient()+"dhcp6Client?"+nif.isDhcpv6Client());
					isConfigured = true;
				}
			}
			// Each configured interface is sorted by isPrivateIf into the public or private group,
			// and DHCP clients are also collected separately. So one DHCP client interface yields
			// both its addresses and a DHCP entry.
			if(isConfigured){
				gatewayDevList.add(new SelectItem(nif.getIfname(),nif.getIfname()));
				
				if (nif.isDhcpClient() || nif.isDhcpv6Client()) 
					dhcpNetworkIfs.add(nif);
				if(nif.isPrivateIf()){
					privateNetworkIfs.add(nif);
				}else
					publicNetworkIfs.add(nif);
				}
			}
		}
		
		// Public interfaces come first: their IPv4 address, if usable, followed by each static
		// IPv6 address.
		for (NetworkInterfaceInformation nif : publicNetworkIfs) {
			if ( null != nif.getIpAddress() && !nif.getIpAddress().getHostAddress().equals("0.0.0.0")
					&& !nif.getIpAddress().getHostAddress().equals("127.0.0.1")	) 
				specifyAddressList.add(new SelectItem(nif.getIpAddress().getHostAddress(), nif.getIpAddress().getHostAddress()));
			if ( null != nif.getStaticIPv6Addresses() && nif.getStaticIPv6Addresses().size()>0) {
				for(InetAddress v6 : nif.getStaticIPv6Addresses()){
					specifyAddressList.add(new SelectItem(v6.getHostAddress(), v6.getHostAddress()));
				}
			}
		}
		
		for (NetworkInterfaceInformation nif : privateNetworkIfs) {
			if ( null != nif.getIpAddress() && !nif.getIpAddress().getHostAddress().equals("0.0.0.0")
					&& !nif.getIpAddress().getHostAddress().equals("127.0.0.1")	)
				specifyAddressList.add(new SelectItem(nif.getIpAddress().getHostAddress(), nif.getIpAddress().getHostAddress()));
			if (null != nif.getStaticIPv6Addresses() && nif.getStaticIPv6Addresses().size()>0) {
				for(InetAddress v6 : nif.getStaticIPv6Addresses()){
					specifyAddressList.add(new SelectItem(v6.getHostAddress(), v6.getHostAddress()));
				}
			}
		}

		// DHCP choices carry no address, only DHCP_PREFIX plus the interface name, for example
		// DHCP_PREFIX + "eth0". setSpecifyAddress parses this back.
		for (NetworkInterfaceInformation nif : dhcpNetworkIfs) {
			String nifText = this.DHCP_PREFIX + nif.getIfname();
			specifyAddressList.add(new SelectItem(nifText, nifText));
		}
		m_logger.log(Level.INFO,"specifyAddressList size  is: "+specifyAddressList.size());
	}
	
	
	/**
	 * Builds the value that the address menu shows as selected. DHCP mode yields DHCP_PREFIX +
	 * device, and any other type, null included, yields specifyIp. This mirrors setSpecifyAddress,
	 * so a value survives the round trip.
	 */
	public String getSpecifyAddress() {
		if ("DHCP".equals(specifyType))
			return DHCP_PREFIX + specifyDHCPDev;
		else if ("IP".equals(specifyType))
			return specifyIp;
		else  
			return specifyIp;
	}

	/**
	 * Splits the submitted choice back into type, IP and device. A value starting with DHCP_PREFIX
	 * selects DHCP mode, blanks the IP and keeps the remaining text as the device. Any other value
	 * selects IP mode and blanks the device. A null value throws NullPointerException.
	 */
	public void setSpecifyAddress(String value) {
		if(value.startsWith(DHCP_PREFIX)) {
			specifyType = "DHCP";
			specifyIp = "";
			specifyDHCPDev = value.substring(DHCP_PREFIX.length());			
		}
		else {
			specifyType = "IP";
			specifyIp = value;
			specifyDHCPDev = "";
		}
	}
	
	/**
	 * Non-default routes collected by updateSystemProperty. These are the bean's own vectors,
	 * separate from the NetworkInfo vectors that loadRouteInfo reads, and nothing here clears
	 * them.
	 */
	private Vector<String> typeVector = new Vector<String>();
    private Vector<String> destinationVector = new Vector<String>();
    private Vector<String> gatewayVector = new Vector<String>();
    private Vector<String> subnetMaskVector = new Vector<String>();
    private Vector<String> interfaceVector = new Vector<String>();
	
	/**
	 * Copies the page values into the shared NetworkInfo. The properties file is written only when
	 * the specify type or the DHCP device differs from the loaded snapshot. applyHostAndGateway
	 * calls this only after all commands succeed.
	 */
	public void update() {
		m_logger.entering(sourceClass, "update", "update the NetworkInfo");
		//  update host name  domain name gatewayDev specifyType specifyIp specifyDHCPDev
		networkInfo.setComputerName(this.hostname);
		networkInfo.setDomainName(this.domainName);
		networkInfo.setDefaultGateway(this.gatewayAddress);
		networkInfo.setDefaultIpv6Gateway(this.ipv6GateWay);
		networkInfo.setSpecifyType(specifyType);
		networkInfo.setSpecifyIp(specifyIp);
		networkInfo.setSpecifyDHCPDev(specifyDHCPDev);
	
		// "any" is a page-only value; NetworkInfo stores an empty device for it, which is the
		// reverse of the mapping in load().
		if (this.gatewayDev.equals("any")) {
			networkInfo.setGatewayDevice("");
		} else {
			networkInfo.setGatewayDevice(this.gatewayDev);
		}
		
		// A change of IP alone within IP mode does not trigger this write. Both snapshots are
		// compared with equals, so they must be non-null.
		if(!this.specifyType_ori.equals(specifyType)
				|| !this.specifyDHCPDev_ori.equals(specifyDHCPDev)) {
			networkInfo.writePropertiesFile("/opt/ibm/director/vmi/data/networksetting/basicSetting/NetworkInfo.properties");
		}
		
		m_logger.log(Level.INFO, "The selected gatewayDev is "+this.gatewayDev);
	}
	
	/**
	 * Recomputes the default gateways from the routing table and raises change flags as system
	 * properties. Both gateways are blanked first. Then each Default row sets the gateway of its
	 * family; when several exist, the last row wins. A table with no Default rows therefore leaves
	 * both gateways empty.
	 */
	public void updateSystemProperty() {

		m_logger.entering(sourceClass, "updateSystemProperty");
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[Initial] ipv4 gateway:"+this.gatewayAddress);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[Initial] ipv6 gateway:"+this.ipv6GateWay);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[Initial] gateway device:"+this.gatewayDev);
		}
		// clear the ipv6 gateway
		this.ipv6GateWay ="";
		this.networkInfo.setDefaultIpv6Gateway(this.ipv6GateWay);
		// clear the ipv4 gateway; the default gateways are taken from the routing entry table below
		this.gatewayAddress ="";
		this.networkInfo.setDefaultGateway(this.gatewayAddress);
		
		// IPv4 defaults also set gatewayDev from the row's interface, while IPv6 defaults leave it
		// unchanged.
		for(int i=0;i<this.routingTableModel.size();i++){
			RoutingEntryBean reb = this.routingTableModel.get(i);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[For Loop] gateway address:"+reb.getGatewayAddress());
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[For Loop] gateway address:"+reb.getGatewayAddress().contains(":"));
			if("Default".equals(reb.getRouteType())){ // update for the gateway
				if(reb.getGatewayAddress().contains(":")){
					this.ipv6GateWay = reb.getGatewayAddress();
					this.networkInfo.setDefaultIpv6Gateway(this.ipv6GateWay);
				}else if(reb.getGatewayAddress().contains(".")){
					this.gatewayAddress = reb.getGatewayAddress();
					this.gatewayDev = reb.getInterfaceName();
					this.networkInfo.setDefaultGateway(this.gatewayAddress);
				}
			}else{
				// Host and Net rows are appended to the bean's own vectors; they are not written
				// into NetworkInfo here.
				this.typeVector.add(reb.getRouteType());
				this.destinationVector.add(reb.getDestination());
				this.gatewayVector.add(reb.getGatewayAddress());
				this.subnetMaskVector.add(reb.getSubnetMask());
				this.interfaceVector.add(reb.getInterfaceName());
			}
		}
		
		if(m_logger.isLoggable(Level.INFO)){
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[UPDATED] ipv4 gateway:"+this.gatewayAddress);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[UPDATED] ipv6 gateway:"+this.ipv6GateWay);
			m_logger.logp(Level.INFO, sourceClass, "updateSystemProperty", "[UPDATED] gateway device:"+this.gatewayDev);
		}

		// Each flag is reset to empty and then set to its own name when the value differs from the
		// snapshot. For example, a host name changed from "a" to "b" leaves APPLIANCE_HOST_CHANGED
		// set to "APPLIANCE_HOST_CHANGED", and an unchanged domain leaves APPLIANCE_DOMAIN_CHANGED
		// empty.
		System.setProperty("APPLIANCE_DOMAIN_CHANGED", "");
		System.setProperty("APPLIANCE_HOST_CHANGED", "");
		System.setProperty("APPLIANCE_GATEWAY_CHANGED", "");

		if (!this.domainName_ori.equals(this.domainName)) {
			System.setProperty("APPLIANCE_DOMAIN_CHANGED",
					"APPLIANCE_DOMAIN_CHANGED");
		}
		if (!this.hostname_ori.equals(this.hostname)) {
			System.setProperty("APPLIANCE_HOST_CHANGED",
					"APPLIANCE_HOST_CHANGED");
		}
		if (!this.gatewayAddress_ori.equals(this.gatewayAddress) || !this.ipv6GateWay_ori.equals(this.ipv6GateWay)) {
			System.setProperty("APPLIANCE_GATEWAY_CHANGED","APPLIANCE_GATEWAY_CHANGED");
		}

		m_logger.log(Level.INFO,"testing gateway--> " + "[ipv6GateWay_ori"
						+ this.ipv6GateWay_ori
						+ "]" + "[ipv6GateWay" + this.ipv6GateWay
						+ "]" + "[gatewayAddress_ori"
						+ this.gatewayAddress_ori
						+ "]" + "[gatewayAddress" + this.gatewayAddress);
	
		m_logger.log(Level.INFO, " postprocessing host and gateway--->"
				+ "[gateway v6:" + this.getIpv6GateWay()
				+ "]" 
				+ "[gateway v6_ori:"
				+ this.getIpv6GateWay_ori() + "]" 
				+ "[ipv4 gate:"
				+ this.getGatewayAddress() + "]"
				+ "[ipv4 gate_ori:"
				+ this.getGatewayAddress_ori() + "]" 
				+ "[domain name:"
				+ this.getDomainName() + "] " 
				+ "[specify type:"
				+ this.specifyType + "]" 
				+ "[specify ip:"
				+ this.specifyIp + "]"
				+ "[specify dhcp dev:"
				+ this.specifyDHCPDev + "]"
				+ "[host name:"
				+ this.getHostname() + "]"
				+ "[gate way device:" + this.getGatewayDev()
				+ "]");
	}
	
	/**
	 * iterate the routingTableModel_operate and apply each pending operation
	 * 
	 * @return boolean result for applying
	 * 
	 */
	public boolean applyRoutingsEntry(){
		// Applies the pending operations in list order and stops at the first failure. Entries
		// applied before it stay applied, and the list is not cleared here, so a later apply
		// replays every entry again. A null or empty list succeeds.
		if(null!=routingTableModel_operate){
			for(int i=0;i<routingTableModel_operate.size();i++){
				RoutingEntryBean reb = routingTableModel_operate.get(i);
				if(m_logger.isLoggable(Level.INFO)){
					m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "apply for the route entry-->index:"+i);
					m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "apply for the route entry-->"+reb.toString());
				}
				if(!addOrRemoveRouteEntry(reb)){
					m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "Failed in add / remove some route entry..."+reb.toString());
					return false;
				}
				
			}
		}
		m_logger.logp(Level.INFO, sourceClass, "applyRoutingsEntry", "Successed to apply the routings entry----->");
		return true;
	}
	
	// quote a value as a single argument for the bash command line
	private static String shellQuote(String value) {
		// Wraps the value in single quotes and turns each embedded quote into '\'' so that bash
		// reads it as one word. For example, a'b becomes 'a'\''b'. A null value becomes the quoted
		// text 'null'.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}
	
	/**
	 * make based on the operation
	 * 
	 * @param routingEntryBean
	 * @return boolean result 
	 */
	public boolean addOrRemoveRouteEntry(RoutingEntryBean routingEntryBean) {
		// Turns one pending entry into a chnetcfg add or remove command and runs it through bash.
		// Operation 0, or any value other than 1 and -1, returns true without running anything. A
		// null result or a non-zero exit adds a localized error naming the operation, route and
		// interface, and returns false.
		String command;
		String operation="";
		String routeEntry="";
		m_logger.entering(sourceClass, "addOrRemoveRouteEntry", "add or remove a route entry--> Beginning ...");
		String[] parms = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = " /usr/smrshbin/chnetcfg -s";

		// route type["Default" for default gateway,"Host" for host gateway, "Net" for Network gateway]
		// destination [ipaddress / "default" for default routing]
		// gateway address [ipaddress]
		// subnet mask
		// interface name["any" for "any" device when the route type is "Default"]
		if(routingEntryBean.getOperation()==-1){//delete
			parms[2] += " remove";
			operation = "remove";
		}else if(routingEntryBean.getOperation()==1){//add
			parms[2] += " add";
			operation = "add";
		}else
			return true;
		
		String routeType = routingEntryBean.getRouteType();
		String destination = routingEntryBean.getDestination();
		String gatewayAddress = routingEntryBean.getGatewayAddress();
		String subnetMask = routingEntryBean.getSubnetMask();
		String interfaceName = routingEntryBean.getInterfaceName();
		
		parms[2] += " --route-type " + shellQuote(routeType);
		
		if ("Default".equals(routeType)) {
			parms[2] += " -i " + shellQuote(interfaceName) + " --gateway " + shellQuote(gatewayAddress);
			// routeEntry is the unquoted description used only in the error message text, not on
			// the command line.
			routeEntry =" --gateway " + gatewayAddress;
		} else if ("Host".equals(routeType)) { 
			parms[2] += " --destination " + shellQuote(destination) + " -i " + shellQuote(interfaceName) + " --gateway " + shellQuote(gatewayAddress);
			routeEntry = " --destination " + destination + " --gateway " + gatewayAddress;
		} else if ("Net".equals(routeType)) { 
			parms[2] += " --destination " + shellQuote(destination) + " --netmask " + shellQuote(subnetMask) + " -i " + shellQuote(interfaceName)
					+ " --gateway " + shellQuote(gatewayAddress);
			routeEntry = " --destination " + destination + " --netmask " + subnetMask
					+ " --gateway " + gatewayAddress;
		}
		
		// Joins the three argument strings with no separator, for logging only; Utils.runCommand
		// receives the array.
		command = "";
		for (int i = 0; i < parms.length; i++) {
			command+=parms[i];
		}
		m_logger.logp(Level.INFO, sourceClass, "addOrRemoveRouteEntry", "Command Line:"+command);
		
		CommandResult cmdResult = Utils.runCommand(parms);
		if (null == cmdResult || cmdResult.getExitValue() != 0) {
			taskMessages.add( new TaskMessage(Utils.getResouceString("CONFIGURE_ROUTE_ENTRY_COMPLETE_WITH_ERRORS",new String[] {operation, routeEntry, interfaceName})));
			m_logger.logp(Level.INFO, sourceClass, "addOrRemoveRouteEntry", "add or remove route entry Failed(1)...");
			return false;
		}
		m_logger.entering(sourceClass, "addOrRemoveRouteEntry", "add or remove a route entry--> Exiting ...");
		return true;
	}
	
	/**
	 * Runs the three apply steps and reports whether all succeeded. taskMessages is emptied first
	 * so that it holds only this run's errors. On success, update() copies the page values into
	 * NetworkInfo, and NetworkSettings receives a clone of it, so later page edits do not reach
	 * that copy.
	 */
	public boolean applyHostAndGateway() {
		taskMessages.clear();
		boolean ret = true;
		// && short-circuits, so a failed host/domain change skips the routed and route steps, and
		// a failed routed change skips the routes. On any failure, update() is not called and
		// NetworkInfo keeps its old values.
		ret = ret && applyIpHostDomain() && applyIsRoute() && applyRoutingsEntry();
		m_logger.log(Level.INFO, "apply host and gateway return----->" + ret);
		if(ret) {
			update();
			NetworkSettings
			.getInstance()
			.setNetworkInfo(
					(NetworkInfo) LANAdapterPageBean
							.getInstance().getNetworkInfo()
							.clone());
		}
		return ret;
	}
	
	public List<TaskMessage> getTaskMessages(){
		return taskMessages;
	}
	
	/**
	 * Runs chnetcfg modify only when the domain, host name or specify IP differs from its
	 * snapshot, and then always sends both host and domain names. The snapshots are not advanced
	 * on success, so the command runs again on the next apply until load() resets them.
	 */
	private boolean applyIpHostDomain() {
		boolean ret = true;
		m_logger.log(Level.INFO, "applyHostAndGateway...." + domainName_ori
				+ " " + domainName + " " + hostname_ori + " " + hostname
				+ " " + specifyIp_ori + " " + specifyIp);
		if (!this.domainName_ori.equals(this.domainName)
				|| !this.hostname_ori.equals(this.hostname)
				|| !this.specifyIp_ori.equals(this.specifyIp)) {

			String[] parms = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";

			parms[2] = " /usr/smrshbin/chnetcfg  -s modify ";

			parms[2] += " --host-name " + shellQuote(this.hostname);

			parms[2] += " --domain-name " + shellQuote(this.domainName);
			// In DHCP mode setSpecifyAddress blanks specifyIp, so the --host-ip-address option is
			// left out.
			if (null != this.specifyIp && this.specifyIp.length() > 0) {
				parms[2] += " --host-ip-address " + shellQuote(this.specifyIp);
			}
			m_logger.log(Level.INFO,
					"modify the short hostname, domain name and specify ip....");
			for (int index = 0; index < parms.length; index++) {
				m_logger.log(Level.INFO, "...." + parms[index]);
			}

			CommandResult cmdResult = Utils.runCommand(parms);
			if (null == cmdResult || cmdResult.getExitValue() != 0) {
				ret = false;
				taskMessages.add( new TaskMessage(Utils.getResouceString("CONFIGURE_HOST_DOMAIN_COMPLETE_WITH_ERRORS")));
				m_logger.log(Level.INFO,
						"apply Ip hostname domain....failed");
			}
		}
		m_logger.log(Level.INFO, "apply Ip hostname domain return----->" + ret);
		return ret;
	}
	
	/**
	 * Enables or disables the routed service only when the toggle differs from the queried state;
	 * with no difference it returns true without running anything. On success the snapshot catches
	 * up, so a repeated apply does not run the command again.
	 */
	private boolean applyIsRoute() {
		boolean ret = true;
		if (isRouted && !isRouted_ori) {
			String[] parms = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";

			parms[2] = " /usr/smrshbin/chnetcfg  -s enable -c routed ";

			m_logger.log(Level.INFO, "add Routed Service....");
			for (int index = 0; index < parms.length; index++) {
				m_logger.log(Level.INFO, "...." + parms[index]);
			}

			CommandResult cmdResult = Utils.runCommand(parms);
			if (null == cmdResult || cmdResult.getExitValue() != 0) {
				ret = false;
				taskMessages.add( new TaskMessage(Utils.getResouceString("ENABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS")));
				m_logger.log(Level.INFO,
						"add Routed Service....failed");
			} else
				this.isRouted_ori = this.isRouted;
		} else if (!isRouted && isRouted_ori) {
			String[] parms = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";

			parms[2] = " /usr/smrshbin/chnetcfg  -s disable -c routed ";

			m_logger.log(Level.INFO, "remove Routed Service....");
			for (int index = 0; index < parms.length; index++) {
				m_logger.log(Level.INFO, "...." + parms[index]);
			}

			CommandResult cmdResult = Utils.runCommand(parms);
			if (null == cmdResult || cmdResult.getExitValue() != 0) {
				ret = false;
				taskMessages.add( new TaskMessage(Utils.getResouceString("DISABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS")));
				m_logger.log(Level.INFO,
						"remove Routed Service....failed");
			} else
				this.isRouted_ori = this.isRouted;
		}
		m_logger.log(Level.INFO, "apply is route return----->" + ret);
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
	
	public void resetPageBean() {
		reload();		
	}

	public boolean isRouted() {
		return isRouted;
	}

	public void setRouted(boolean isRouted) {
		this.isRouted = isRouted;
	}
	
	public String getIpv6GateWay() {
		return ipv6GateWay;
	}

	public void setIpv6GateWay(String ipv6GateWay) {
		this.ipv6GateWay = ipv6GateWay;
	}
	/**
	 * False as soon as any host address choice contains ':', so it returns true only when no
	 * IPv6-looking choice is listed, the empty list included.
	 */
	public boolean isRenderipv6(){
		for(SelectItem item:this.specifyAddressList)
		{
			if(item.getValue().toString().contains(":"))
				return false;
		}
		return true;
	}
	
	/**
	 * Same test as isRenderipv6 but for '.', logging each value it checks. It returns true only
	 * when no choice contains a dot.
	 */
	public boolean isRenderipv4(){
		for(SelectItem item:this.specifyAddressList)
		{
			m_logger.log(Level.INFO, " IP V4 ITEM--->"+item.getValue());
			if(item.getValue().toString().contains("."))
				return false;
		}
		return true;
	}
	
	public String getIpv6GateWay_ori() {
		return ipv6GateWay_ori;
	}

	public void setIpv6GateWay_ori(String ipv6GateWay_ori) {
		this.ipv6GateWay_ori = ipv6GateWay_ori;
	}
}
