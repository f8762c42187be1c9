/*
 * Backs the wizard page that edits host name, domain name, IPv4 and IPv6 gateways, the gateway
 * device and the address the host name maps to. load() copies these from the shared NetworkInfo
 * and builds the two dropdown lists from the NetworkSettings interface list; the page then edits
 * the fields through the getters and setters, and update() writes them back to the same
 * NetworkInfo. The render checks call isShowGateway(), which reads specifyIpList, so they only
 * give meaningful results after load() has filled that list.
 */
package com.ibm.itme.setupwizard.pages.network.pagebean;

import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.network.page.HostAndGatewaypage;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.model.SelectItem;

public class HostAndGatewayPageBean {
	final Logger m_logger = Activator.getLogger();
	private HostAndGatewaypage page;
	private String hostname;
	private String domainName;
	private String consoleDes;
	private String gatewayAddress;
	private String ipv6GateWay;
	private String gatewayDev="";
	private String specifyIp;
	private List<SelectItem> gatewayDevList =new ArrayList<SelectItem>();
	private List<SelectItem> specifyIpList =new ArrayList<SelectItem>();
	/**
	 * Marks a dropdown entry as a DHCP choice rather than an address; update() strips this prefix
	 * to get the interface back, so "DHCP Client via interface eth1" gives "eth1".
	 */
	private final String DHCP_PREFIX="DHCP Client via interface ";
	private boolean renderipv6;
	/**
	 * Fetched once when the bean is created, so load() reads from and update() writes to this same
	 * object.
	 */
	private NetworkInfo networkInfo = NetworkSettings.getInstance().getNetworkInfo();
	/**
	 * Stays true until the first load() finishes, so the first load fills in default selections
	 * and later loads keep the user's choices.
	 */
	private boolean shouldApplyDefaults = true;
	
	/**
	 * @return the hostname
	 */
	public String getHostname() {
		return hostname;
	}
	/**
	 * @param hostname the hostname to set
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	/**
	 * @return the domainName
	 */
	public String getDomainName() {
		return domainName;
	}
	/**
	 * @param domainName the domainName to set
	 */
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	/**
	 * @return the consoleDes
	 */
	public String getConsoleDes() {
		return consoleDes;
	}
	/**
	 * @param consoleDes the consoleDes to set
	 */
	public void setConsoleDes(String consoleDes) {
		this.consoleDes = consoleDes;
	}
	/**
	 * @return the gatewayAddress
	 */
	public String getGatewayAddress() {
		return gatewayAddress;
	}
	/**
	 * @param gatewayAddress the gatewayAddress to set
	 */
	public void setGatewayAddress(String gatewayAddress) {
		this.gatewayAddress = gatewayAddress;
	}
	/**
	 * @return the gatewayDev
	 */
	public String getGatewayDev() {
		return gatewayDev;
	}
	/**
	 * @param gatewayDev the gatewayDev to set
	 */
	public void setGatewayDev(String gatewayDev) {
		this.gatewayDev = gatewayDev;
	}
	public void load() {
		m_logger.log(Level.INFO, "load()");	
		this.hostname = networkInfo.getComputerName();
		this.domainName = networkInfo.getDomainName();
		this.gatewayAddress = networkInfo.getDefaultGateway();
		if(this.gatewayAddress==null||this.gatewayAddress.length()==0){
			Vector vector = networkInfo.getGatewayVector();
			if(vector.size()>0){
				Iterator iterator = vector.iterator();
				while(iterator.hasNext()){
					String gw = (String) iterator.next();
					StringTokenizer st = new StringTokenizer(gw, "\t");
					if (!st.hasMoreTokens()) {
						continue;
					}
					String tempRoutetype = st.nextToken();
					if (tempRoutetype.equals("default")) {
						if (st.hasMoreTokens()) {
							String tempGatewayAddress = st.nextToken();
							if (st.hasMoreTokens()) {
								String tempButton = st.nextToken();
								if (tempButton != null) {
									if (st.hasMoreTokens()) {
										String ifc = st.nextToken();
										if (ifc.equals("eth0")) {
											this.gatewayAddress = tempGatewayAddress;
											break;
										} else {
											continue;
										}
									}
								}
							}
						}
					} 
				}
			}
		}
		this.ipv6GateWay =networkInfo.getDefaultIpv6Gateway();
		// Clearing the lists keeps a repeated load() from adding duplicate entries.
		if(this.gatewayDevList.size()>0)this.gatewayDevList.clear();
		if(this.specifyIpList.size()>0)this.specifyIpList.clear();
		List lanAdaptersList =  NetworkSettings.getInstance()
									.getNetworkIfs();
		if(lanAdaptersList!=null&&lanAdaptersList.size()>0){
			// Each entry added below overwrites this value, so the default becomes the last
			// address or DHCP choice found across all configured interfaces.
			String defaultSpecifyIp ="";
			for (int i = 0; i < lanAdaptersList.size(); i++) {
				NetworkInterfaceInformation nif =(NetworkInterfaceInformation)lanAdaptersList.get(i);
				if(nif!=null&&nif.isConfigured()){
					// A DHCP interface that also has a current non-loopback address adds two
					// entries: the DHCP choice and the address.
					if(nif.isDhcpClient()||nif.isDhcpv6Client()){
						this.specifyIpList.add(new SelectItem(DHCP_PREFIX+nif.getIfname(),DHCP_PREFIX+nif.getIfname()));
						defaultSpecifyIp =DHCP_PREFIX+nif.getIfname();
					}
					if(nif.getIpAddress()!=null&&!nif.getIpAddress().getHostAddress().equals("127.0.0.1")){
						this.specifyIpList.add(new SelectItem(nif.getIpAddress().getHostAddress(),nif.getIpAddress().getHostAddress()));
						defaultSpecifyIp =nif.getIpAddress().getHostAddress();
					}
					Iterator<InetAddress> it =nif.getStaticIPv6Addresses().iterator();
					while(it.hasNext()){
						InetAddress ip =it.next();
						this.specifyIpList.add(new SelectItem(ip.getHostAddress(),ip.getHostAddress()));
						defaultSpecifyIp =ip.getHostAddress();
					}
				}
				m_logger.log(Level.INFO, "interface not configured:"+nif.getIfname()+"ip address:"+(nif.getIpAddress()==null?null:nif.getIpAddress().getHostAddress())+" ipv6 address number:"+nif.getStaticIPv6Addresses().size());
			}
			
			// The defaults overwrite the current selection only on the first load, or whenever the
			// topology page has ONE_NETWORK selected.
			if(shouldApplyDefaults || TopologyPageBean.getInstance().getRadioSelection().equals("ONE_NETWORK")){
				this.specifyIp = defaultSpecifyIp;
			}
			
			// This must come after the loop above, because isRenderipv4() returns isShowGateway(),
			// which depends on the freshly built specifyIpList.
			boolean renderIPv4 = isRenderipv4();
			if(renderIPv4){
				String ipv4If="";
				for (int i = 0; i < lanAdaptersList.size(); i++) {
					NetworkInterfaceInformation nif =(NetworkInterfaceInformation)lanAdaptersList.get(i);				
					if(nif.getIpAddress()==null||nif.getIpAddress().getHostAddress().equals("127.0.0.1")||nif.getIpAddress().getHostAddress().equals("0.0.0.0")){
						continue;
					}
					ipv4If =nif.getIfname();
					this.gatewayDevList.add(new SelectItem(nif.getIfname(),nif.getIfname()));
				}
				if(ipv4If!=null&&ipv4If.length()>0&&(shouldApplyDefaults || TopologyPageBean.getInstance().getRadioSelection().equals("ONE_NETWORK"))){
					this.gatewayDev = ipv4If;
				}
			}
			// When IPv4 is not rendered, the device list is instead every configured interface.
			for (int i = 0; i < lanAdaptersList.size(); i++) {
				NetworkInterfaceInformation nif =(NetworkInterfaceInformation)lanAdaptersList.get(i);
				if(nif!=null&&nif.isConfigured()){
					if(!renderIPv4){
						this.gatewayDevList.add(new SelectItem(nif.getIfname(),nif.getIfname()));
					}
				}
			}

		}
		
		
		// From here on, load() keeps the user's selections unless the topology is ONE_NETWORK.
		this.shouldApplyDefaults = false;
		
		// Logs the stored NetworkInfo values, not the bean fields just loaded.
		m_logger.log(Level.INFO, " preprocessing host and gateway--->[gateway v6:"+networkInfo.getDefaultIpv6Gateway()+"] [ipv4 gate:"+networkInfo.getDefaultGateway()+"]"
				+"[domain name:"+networkInfo.getDomainName()+"] "+"[host name ip:"+networkInfo.getSpecifyIp()+"]"
				+"[host name:"+networkInfo.getComputerName()+"]"+"[gate way device:"+networkInfo.getGatewayDevice()+"]");	
	}
	/**
	 * The gateway section is shown only when at least one address or DHCP choice exists.
	 */
	public boolean isShowGateway() {
		return this.specifyIpList.size()>0?true:false;
	}
	/**
	 * The dropdown appears only when there is a real choice, that is, more than one entry.
	 */
	public boolean isRenderSpecifyIp() {
		return this.specifyIpList.size()>1;
	}
	public boolean isRenderGatewayDev(){
		return this.gatewayDevList.size()>1;
	}
	/**
	 * Gateways whose address family is not rendered are written as empty strings, so stale values
	 * do not stay in NetworkInfo.
	 */
	public void update(){
		m_logger.log(Level.INFO, " update()");	
		this.networkInfo.setComputerName(hostname);
		if(isRenderipv6()){
			this.networkInfo.setDefaultIpv6Gateway(ipv6GateWay);
		}else{
			this.networkInfo.setDefaultIpv6Gateway("");
		}
		if(isRenderipv4()){
			this.networkInfo.setDefaultGateway(gatewayAddress);
			this.networkInfo.setGatewayDevice(gatewayDev);
		}else{
			this.networkInfo.setDefaultGateway("");
			this.networkInfo.setGatewayDevice("");
		}
		// A DHCP choice stores type "DHCP" and the interface name taken from after the prefix, and
		// clears specifyIp in both NetworkInfo and this bean. Any other value, including null, is
		// stored as type "IP" with an empty DHCP device.
		if(specifyIp!=null&&specifyIp.contains(DHCP_PREFIX)){
			this.networkInfo.setSpecifyIp("");
			this.networkInfo.setSpecifyType("DHCP");
			this.networkInfo.setSpecifyDHCPDev(specifyIp.substring(DHCP_PREFIX.length()));
			specifyIp ="";
		}else{
			this.networkInfo.setSpecifyIp(specifyIp);
			this.networkInfo.setSpecifyType("IP");
			this.networkInfo.setSpecifyDHCPDev("");
		}
		this.networkInfo.setDomainName(this.domainName);
		m_logger.log(Level.INFO, " postprocessing host and gateway--->[gateway v6:"+this.networkInfo.getDefaultIpv6Gateway()+"]"
				+" [ipv4 gate:"+this.networkInfo.getDefaultGateway()+"]"+"[domain name:"+this.networkInfo.getDomainName()+"] "
				+"[host name ip:"+this.networkInfo.getSpecifyIp()+"]"+"[host name:"+this.networkInfo.getComputerName()+"]"
				+"[gate way device:"+this.networkInfo.getGatewayDevice()+"]");
	}
	/**
	 * @return the gatewayDevList
	 */
	public List<SelectItem> getGatewayDevList() {
		return gatewayDevList;
	}
	/**
	 * @param gatewayDevList the gatewayDevList to set
	 */
	public void setGatewayDevList(List<SelectItem> gatewayDevList) {
		this.gatewayDevList = gatewayDevList;
	}
	/**
	 * @return the specifyIpList
	 */
	public List<SelectItem> getSpecifyIpList() {
		return specifyIpList;
	}
	/**
	 * @param specifyIpList the specifyIpList to set
	 */
	public void setSpecifyIpList(List<SelectItem> specifyIpList) {
		this.specifyIpList = specifyIpList;
	}
	/**
	 * @return the specifyIp
	 */
	public String getSpecifyIp() {
		return specifyIp;
	}
	/**
	 * @param specifyIp the specifyIp to set
	 */
	public void setSpecifyIp(String specifyIp) {
		this.specifyIp = specifyIp;
	}
	/**
	 * @return the ipv6GateWay
	 */
	public String getIpv6GateWay() {
		return ipv6GateWay;
	}
	/**
	 * @param ipv6GateWay the ipv6GateWay to set
	 */
	public void setIpv6GateWay(String ipv6GateWay) {
		this.ipv6GateWay = ipv6GateWay;
	}
	/**
	 * Rescans the interfaces on every call. It is true only if some interface has a static IPv6
	 * address and specifyIpList is not empty; it is false for an empty interface list.
	 */
	public boolean isRenderipv6(){
		List networkIfsList = NetworkSettings.getInstance()
		.getNetworkIfs();
		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList
					.get(i);
			m_logger.log(Level.INFO, "interfacename  :"+networkIf.getIfname()) ;
			if(networkIf.getStaticIPv6Addresses().size()>0){
				return isShowGateway();
			}

		}
		
		m_logger.log(Level.INFO, "isRenderipv6: false") ;
		return false;
	}
	public boolean isRenderipv4(){
		List networkIfsList = NetworkSettings.getInstance()
		.getNetworkIfs();
		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList
					.get(i);
			if(networkIf.isConfigured()&&networkIf.getIpAddress()!=null&&!networkIf.getIpAddress().getHostAddress().equals("127.0.0.1")){
				return isShowGateway();
			}

		}
		m_logger.log(Level.INFO, "isRenderipv4: false") ;
		return false;
	}
	
	/**
	 * Any configured DHCP client makes the gateway optional. An empty interface list, or one with
	 * no configured DHCP client, requires it.
	 */
	public boolean isGatewayRequired(){
		List networkIfsList = NetworkSettings.getInstance()
									.getNetworkIfs();
		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList
					.get(i);
			if(networkIf.isConfigured()&&networkIf.isDhcpClient()){
				return false;
			}

		}
		return true;
	}
	
	public boolean isRenderSummaryIpv4GatewayAddress(){
		return gatewayAddress!=null && gatewayAddress.length()!=0 &&!gatewayAddress.equals("127.0.0.1") && !gatewayAddress.equals("0.0.0.0");
	}

}
