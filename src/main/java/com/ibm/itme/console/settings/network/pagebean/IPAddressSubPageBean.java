/*
 * Backs the IP address subpage for one LAN adapter. load copies the selected adapter's IPv4
 * address, mask, DHCP flags and static IPv6 lists from LANAdapterPageBean's interface list into
 * this bean, the page edits the bean, and update writes the choices back to the same interface and
 * refreshes that adapter's summary row. IPv6 addresses and prefix lengths are held in two lists
 * kept aligned by index: doAddIpv6Action validates through checkIPv6 before appending to both
 * lists, doRemoveIpv6Action removes from both at one index, and updateTableModel rebuilds the
 * displayed rows after each change.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettingValidation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * 
 * Backing bean class for IP Address Configuration Subpgae of LANAdpaters page
 * 
 *
 */
public class IPAddressSubPageBean {
	
	final Logger m_logger = Activator.getLogger();

	private boolean checkedIPv4 = false;
	private String ipv4Address;
	private String ipv4NetworkMask;

	boolean checkedIPv6 = false;
	private String ipv6Address;
	private String ipv6_Prefix_length;
	private UIData ipv6table;

	/**
	 * Rows shown in the IPv6 table; the methods here fill it only through updateTableModel, which
	 * clears it and rebuilds it from the two static lists.
	 */
	private ArrayList<Ipv6AddrPrefixBean> dateTableModel =  new ArrayList<Ipv6AddrPrefixBean>();

	// static IPv6 address list
	private ArrayList<InetAddress> staticIPv6Addresses = new ArrayList<InetAddress>();

	// static prefix length as a list
	private ArrayList<Integer> staticPrefixLengths = new ArrayList<Integer>();
	
	private List<SelectItem> autoconfv4List = new ArrayList<SelectItem>();

	private List<SelectItem> autoconfv6List = new ArrayList<SelectItem>();

	/**
	 * Localized labels read once in the constructor. They are also the option values, so
	 * auto_conf_v4 holds one of them, and every mode check compares against them with equals.
	 */
	private String V4AUTO ;
	private String V4STATIC ;
	private String auto_conf_v4;
	
	private String V6AUTO ;
	private String V6STATIC ;
	private String auto_conf_v6;
	
	private String selectedLanAdapter = "";
	/**
	 * @return the selectedLanAdapterAndMAC
	 */
	public String getSelectedLanAdapterAndMAC() {
		return selectedLanAdapterAndMAC;
	}

	/**
	 * @param selectedLanAdapterAndMAC the selectedLanAdapterAndMAC to set
	 */
	public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC) {
		this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
	}

	private String selectedLanAdapterAndMAC = "";

	/**
	 * Both modes default to static until load sees a DHCP flag on the selected interface.
	 */
	public IPAddressSubPageBean() {
		
		V4AUTO  = Utils.getResouceString("IP_ADDRESS_DHCPV4_CLIENT");
		V4STATIC  = Utils.getResouceString("IP_ADDRESS_STATIC_IPV4");
		auto_conf_v4 = V4STATIC;
		
		V6AUTO  = Utils.getResouceString("IP_ADDRESS_DHCPV6_CLIENT");
		V6STATIC  = Utils.getResouceString("IP_ADDRESS_STATIC_IPV6");
		auto_conf_v6 = V6STATIC;
		
		autoconfv4List.add(new SelectItem(V4AUTO));
		autoconfv4List.add(new SelectItem(V4STATIC));
		autoconfv6List.add(new SelectItem(V6AUTO));
		autoconfv6List.add(new SelectItem(V6STATIC));
	}

	/**
	 * @return the checkedIPv4
	 */
	public boolean isCheckedIPv4() {
		return checkedIPv4;
	}

	/**
	 * @param checkedIPv4 the checkedIPv4 to set
	 */
	public void setCheckedIPv4(boolean checkedIPv4) {
		this.checkedIPv4 = checkedIPv4;
	}

	/**
	 * @return the checkedIPv6
	 */
	public boolean isCheckedIPv6() {
		return checkedIPv6;
	}

	/**
	 * @param checkedIPv6 the checkedIPv6 to set
	 */
	public void setCheckedIPv6(boolean checkedIPv6) {
		this.checkedIPv6 = checkedIPv6;
	}

	public String getIpv4Address() {
		return ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	public String getIpv4NetworkMask() {
		return ipv4NetworkMask;
	}

	public void setIpv4NetworkMask(String ipv4NetworkMask) {
		this.ipv4NetworkMask = ipv4NetworkMask;
	}

	public String getIpv6_Prefix_length() {
		return ipv6_Prefix_length;
	}

	public void setIpv6_Prefix_length(String ipv6_Prefix_length) {
		this.ipv6_Prefix_length = ipv6_Prefix_length;
	}

	public String getIpv6Address() {
		return ipv6Address;
	}

	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}

	/**
	 * @return the ipv6table
	 */
	public UIData getIpv6Table() {
		return ipv6table;
	}

	public void setIpv6Table(UIData table) {
		this.ipv6table = table;
	}

	public ArrayList<Ipv6AddrPrefixBean> getIpv6addressModel() {
		return dateTableModel;
	}

	public void setIpv6addressModel(ArrayList<Ipv6AddrPrefixBean> ipv6addressModel) {
		this.dateTableModel = ipv6addressModel;
	}

	/**
	 * setup ipv4 and ipv6 fields with selected LanAdapter parameters
	 */
	public void load() {

		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean
				.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();

	  
	   
	   m_logger.log(Level.INFO," -->get the selected LanAdapter:"+lanAdapter);

		List<NetworkInterfaceInformation> networkIfsList = lanAdapterPageBean
				.getNetworkIfs();
		
		m_logger.log(Level.INFO,"logs@160443-->for loop the networkIfList:"+networkIfsList.size());

		// Only the interface whose name equals the selected adapter is read. If the adapter is
		// null or no name matches, every iteration continues and the bean keeps its previous
		// values.
		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = networkIfsList
					.get(i); 
			
			  m_logger.log(Level.INFO,"logs@160443-->Read the networkIf name:"+networkIf.getIfname());
			//
			// update the following information from networkIf information
			//
			if (lanAdapter == null
					|| !lanAdapter.equals(networkIf.getIfname()))
				continue;

			String ipv4Address = networkIf.getIpAddress()
					.getHostAddress();

			String ipv4NetworkMask = networkIf.getNetworkMask()
					.getHostAddress(); 
			 
			boolean isDhcp4Client = networkIf.isDhcpClient(); 
			boolean isDhcp6Client = networkIf.isDhcpv6Client(); 
			
		      m_logger.log(Level.INFO,"logs@160443-->....ipv4Address...."+ipv4Address);
			  m_logger.log(Level.INFO,"logs@160443-->....ipv4NetworkMask...."+ipv4NetworkMask);
			  m_logger.log(Level.INFO,"logs@160443-->....isDhcp4Client...."+isDhcp4Client);
			  m_logger.log(Level.INFO,"logs@160443-->....isDhcp6Client...."+isDhcp6Client);
			 

			if (ipv4NetworkMask != null
					&& !"0.0.0.0".equals(ipv4Address)
					&& !"127.0.0.1".equals(ipv4Address)) {
				  this.ipv4Address = ipv4Address;
				  checkedIPv4 = true;
				  auto_conf_v4 = V4STATIC;
				  m_logger.log(Level.INFO,"logs@160443-->ip v4 radio and static ip v4 checked");
			}
			else
			{
				 this.ipv4Address = "";
				 checkedIPv4 = false;
			}
			
			 if (ipv4NetworkMask != null
					&& !"255.255.255.255".equals(ipv4NetworkMask)
					&& !"127.0.0.1".equals(ipv4NetworkMask)) {
						this.ipv4NetworkMask = ipv4NetworkMask;
			  }
			  else
			   {
						this.ipv4NetworkMask = "";
			   }

			 //clear ipv6 before we select static or dhcpconfig
			  this.ipv6Address = "";
			  this.ipv6_Prefix_length = "";
			  
			  //set ipv6 and ipv6_prefix information from the network interface
			  ArrayList<InetAddress> ipv6list = networkIf.getStaticIPv6Addresses();  
			  ArrayList<Integer> ipv6_prefixlist = networkIf.getStaticPrefixLengths();

			  
			 // The lists returned by the interface are stored as they are, not copied, so later
			 // add and remove calls act on those same list objects.
			 if (ipv6list!= null) 		 
			   setStaticIPv6Addresses(ipv6list);	 
			   
			 if(ipv6_prefixlist!=null)  
			   setStaticPrefixLengths(ipv6_prefixlist);
			   
			   m_logger.log(Level.INFO,"ip v6 checked before:"+checkedIPv6);
			   
			   
			if(ipv6list.size()>0){
			   m_logger.log(Level.INFO,"logs@160443-->ip v6 radio and static ip v6 checked");  
			   checkedIPv6 = true;
			   auto_conf_v6 = V6STATIC;
			}
			else
			{
				checkedIPv6 = false;
			}
			   
			   m_logger.log(Level.INFO,"ip v6 checked after:"+checkedIPv6);
				
				// The DHCP checks run after the static ones, so a DHCP flag wins. For example, an
				// interface with static IPv6 addresses and the DHCPv6 flag ends with IPv6 checked
				// in DHCP mode, while its static list stays loaded.
				if(isDhcp4Client){
					m_logger.log(Level.INFO,"logs@160443-->dhcp44444444client radio checked");
				    auto_conf_v4  = V4AUTO;
				    checkedIPv4 = true;
				}
				if(isDhcp6Client){
					m_logger.log(Level.INFO,"logs@160443-->dhcp66666666client radio checked");
					auto_conf_v6 = V6AUTO;
					checkedIPv6 = true;
				}
				
				updateTableModel();
			  
			  m_logger.log(Level.INFO,"ip subpage  preprocessing name: "
								+ networkIf.getIfname() + "render radio button:" +
								LANAdapterPageBean.getInstance().isNetworkAllowedChange()+
								"[ip v4 address:" + getIpv4Address()
								+ "][ipv4 netmask:" + getIpv4NetworkMask()
								+ "][dhcp4:" + getAuto_conf_v4()
								+ "][ip v6 address:" 
								+ getStaticIPv6Addresses()
								+ "]"+" [ip v6 prefix :" 
								+ getStaticPrefixLengths()
								+ "][dhcp6:" + getAuto_conf_v6()
								+ "]");
			
			
			// Stops after the first matching interface.
			break;
		}
	}
	
	/**
	 * handling add ipv6 address event
	 *
	 */
	public void doAddIpv6Action()
	{
		// When IPv6 is unchecked, checkIPv6 returns true without checking anything. A blank
		// address or a null prefix adds nothing. The input fields are cleared only after a
		// successful add, so a rejected entry stays on the page.
		System.out.print("doAddIpv6Action()");
		System.out.print("ipv6:" + ipv6Address);
		System.out.print("ipv4:" + ipv4Address);
		
		System.out.print("ipv6_Prefix_length:" + ipv6_Prefix_length);

		//added ipv6 address will be verified
		if(!checkIPv6()) return;

		if(ipv6Address!=null&&ipv6Address.trim().length()>0)
		if (ipv6_Prefix_length != null) {
			try {
				// The prefix is parsed before the address is added, so a prefix that fails to
				// parse leaves both lists unchanged and their indexes aligned.
				Integer prefix = new Integer(
						ipv6_Prefix_length);
				this.staticIPv6Addresses.add(InetAddress.getByName(ipv6Address));
				this.staticPrefixLengths.add(prefix);
				this.ipv6Address = "";
				this.ipv6_Prefix_length = "";
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		// Runs on every path past validation, including when nothing was added.
		updateTableModel();
	}
    
    /**
     * handling Remove ipv6 address event
     * 
     * @param event
     */
	public void doRemoveIpv6Action(ActionEvent event) {
		UIComponent button =  event.getComponent();
		System.out.println("button id:"+button.getId());
		 // 100000 serves as the not-found marker tested below.
		 int record = 100000;
		if (button instanceof HtmlCommandExButton) {
			// The button carries a value binding under the attribute IP_V6_ADDRESS that evaluates
			// to the InetAddress of its table row. A button of another type, or one without that
			// binding, removes nothing.
			ValueBinding vb = (ValueBinding) button.getAttributes().get(
					"IP_V6_ADDRESS");
			if (vb != null) {
				FacesContext fc = FacesContext.getCurrentInstance();
					InetAddress address = (InetAddress) vb.getValue(fc);
					 address.getHostAddress();
					
					// The loop walks from the end down to index 0 and overwrites record on each
					// match, so it ends with the lowest matching index. For example, with [a, b,
					// a] and a removed, record becomes 0.
					for(int num = this.staticIPv6Addresses.size(); num> 0; num--)
					{
						if(this.staticIPv6Addresses.get(num-1).equals(address))
						{
							record = num - 1;
						}
					}
					if(record!=100000)
					{
						// record is an int, so both calls remove by index. For the Integer prefix
						// list this matters, because remove(Object) would search for a matching
						// length instead. Removing at the same index keeps the two lists aligned.
						this.staticIPv6Addresses.remove(record);
      					this.staticPrefixLengths.remove(record);
						updateTableModel();
					}

					
					System.out.println("ip:"+address.getHostAddress());
					
			}
		}
		// The inputs are cleared whether or not anything was removed.
		this.ipv6Address = "";
		this.ipv6_Prefix_length = "";
		
	}

	/**
	 * IP Address Validation
	 *
	 */
	public boolean checkIPv6() {
		
		// Every input passes when IPv6 is unchecked. Otherwise the checks run in the order format,
		// duplicate, prefix, and the first failure shows its message and returns false, so each
		// call displays at most one error.
		m_logger.log(Level.INFO,"checkedIPv6:"+isCheckedIPv6());
		if (isCheckedIPv6()) { 
			
			int retCode = 0;
			// Clears earlier page messages so that only this call's result is shown.
			ComponentBaseBean.clearDisplayMessages();
			
			//validate added ipv6 address ip format
			retCode = NetworkSettingValidation.validateIPV6Address(getIpv6Address());
			
			
			System.err.println("retcode:"+retCode+"!= NetworkSettingValidation.OK:"+NetworkSettingValidation.OK+(retCode!= NetworkSettingValidation.OK));
			if(retCode != NetworkSettingValidation.OK)
			{
				ComponentBaseBean.displayMessage((com.ibm.itme.console.settings.common.Utils.getResouceString("IP_VALIDATE_V6_ADDRESS_ERROR")));
				
				return false;
			}
			
			//ipv6 address should not be duplicated
			InetAddress newAddress = null;
			// If parsing fails, newAddress stays null. equals(null) is false for every entry, so
			// the duplicate test then rests on the case-insensitive text comparison alone.
			try {
				newAddress = InetAddress.getByName(getIpv6Address());
			} catch (UnknownHostException e) {
				m_logger.log(Level.INFO, e.toString());
			}
			for(int num = this.staticIPv6Addresses.size(); num> 0; num--)
			{
				// The check compares the parsed addresses, so a compressed and an expanded spelling
				// of the same address are treated as the same address.
				if(this.staticIPv6Addresses.get(num-1).equals(newAddress)
						|| this.staticIPv6Addresses.get(num-1).getHostAddress().compareToIgnoreCase(getIpv6Address())==0)
				{
					ComponentBaseBean.displayMessage((com.ibm.itme.console.settings.common.Utils.getResouceString("IP_VALIDATE_V6_ALREADY_ADDED_ERROR")));
					
					return false;
				}
			}

			//ipv6 address prefix validation
			retCode = NetworkSettingValidation.validateIPV6Address_Prefix(getIpv6_Prefix_length());

			if(retCode != NetworkSettingValidation.OK)
			{
				ComponentBaseBean.displayMessage((com.ibm.itme.console.settings.common.Utils.getResouceString("IP_VALIDATE_V6_PREFIX_LENGTH_ERROR")));
				return false;
			}	
			return true;
		}
		else return true;
	}

	/**
	 * update ipv6 list bean
	 *
	 */
	public void updateTableModel() {
		
		
	  // Rows are added from the last list entry to the first, so the newest address appears on
	  // top. For example, lists [a, b, c] with prefixes [64, 48, 128] give rows c/128, b/48, a/64.
	  // Both lists must have the same size; a shorter prefix list makes get throw
	  // IndexOutOfBoundsException.
	  this.dateTableModel.clear();  	
		  for (int num = staticIPv6Addresses.size(); num> 0; num--) { 
			  this.dateTableModel.add(new Ipv6AddrPrefixBean(staticIPv6Addresses.get(num-1), this.staticPrefixLengths.get(num-1)));
		 }
		

	}

	/**
	 * update valuesin NetworkInterfaceInformation
	 * 
	 */
	public void update() {

		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean	.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();

		List networkIfsList = lanAdapterPageBean.getNetworkIfs();

		NetworkInterfaceInformation networkIf = null;
		
		// Uses the same name match as load; only the selected adapter's interface is written.
		for (int i = 0; i < networkIfsList.size(); i++) {
			networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
			if (lanAdapter == null
 					|| !lanAdapter.equals(networkIf.getIfname()))
				continue;

			// An UnknownHostException from getByName skips the rest of this block, including the
			// IPv6 settings and the DHCP server reset, and is only logged.
			try {

				if (isCheckedIPv4()) {
					m_logger.log(Level.INFO,"select ipv4");
					 
					// Static mode parses the typed address and mask with InetAddress.getByName and
					// turns the DHCPv4 client off.
					if (getAuto_conf_v4().equals(V4STATIC)) {
						 
 					//	ipv4 address modified
						networkIf.setIpAddress(InetAddress.getByName(getIpv4Address()));
						
						networkIf.setNetworkMask(InetAddress.getByName(getIpv4NetworkMask()));
						networkIf.setDhcpClient(false);
					} else {
						m_logger.log(Level.INFO,"select ipv4 dhcp");
						networkIf.setDhcpClient(true);
						networkIf
						.setIpAddress(InetAddress
								.getByName("127.0.0.1"));
				        networkIf.setNetworkMask(InetAddress
								.getByName("127.0.0.1"));

					}
				} else {
					m_logger.log(Level.INFO,"did not select ipv4");
					setIpv4Address("");
					setIpv4NetworkMask("");
					networkIf
							.setIpAddress(InetAddress
									.getByName("127.0.0.1"));
					networkIf.setNetworkMask(InetAddress
									.getByName("127.0.0.1"));
					networkIf.setDhcpClient(false);
				}

				if (isCheckedIPv6()) {
					m_logger.log(Level.INFO,"select ipv6");
					// DHCPv6 mode empties the static lists both in the bean and on the interface
					// and clears the typed inputs.
					if (getAuto_conf_v6().equals(V6AUTO)) {
						networkIf.setDhcpv6Client(true);
						
						getStaticIPv6Addresses().clear();
						getStaticPrefixLengths().clear();
						
						setIpv6Address("");
						setIpv6_Prefix_length("");
						
						networkIf.getStaticIPv6Addresses().clear();
						networkIf.getStaticPrefixLengths().clear();	
						
					}
					else
					{
						// Static IPv6 only clears the DHCPv6 flag here; this method does not copy
						// the bean's static lists into the interface.
						networkIf.setDhcpv6Client(false);
					}

				} else {
					m_logger.log(Level.FINEST,"did not select ipv6");
					setIpv6Address("");
					setIpv6_Prefix_length("");
					getStaticIPv6Addresses().clear();
					getStaticPrefixLengths().clear();	
					
					networkIf.getStaticIPv6Addresses().clear();
					networkIf.getStaticPrefixLengths().clear();
					
					networkIf.setDhcpv6Client(false);
				}

				// Every update that gets past address parsing turns off the DHCP server on the
				// selected adapter and drops its range configuration.
				networkIf.setDhcpServerRangeConfig(null);
				networkIf.setDhcpServer(false);
				
			} catch (UnknownHostException e) {
				
				m_logger.log(Level.SEVERE, e.toString());
			}
			
			if(m_logger.isLoggable(Level.FINEST))   
 			  m_logger.log(Level.FINEST,"ip subpage  update name: "
							+ networkIf.getIfname() + "render radio button:"
							+ LANAdapterPageBean.getInstance().isNetworkAllowedChange()+
							"[ip v4 address:" + networkIf.getIpAddress()
							.getHostAddress() + "][ipv4 netmask:" + networkIf
							.getNetworkMask().getHostAddress() + "][dhcp4:"
							+ getAuto_conf_v4() + "][ip v6 address:" 
							+ networkIf.getStaticIPv6Addresses().size() + "]"+" [ip v6 prefix :" 
							+ networkIf.getStaticPrefixLengths().size() + "][dhcp6:"
							+ getAuto_conf_v6() + "]");
		    break;
		}
		
		
		 // refresh the displayed address summary of the selected LAN adapter
		List<LANAdapterItemBean> lanAdapterItemBeans = (List<LANAdapterItemBean>) (lanAdapterPageBean.getLanAdatperDataModel()
				.getWrappedData());
		// Rebuilds the selected adapter's summary text in the LAN adapter table. After the first
		// loop, networkIf holds the last interface it examined even when none matched, so the name
		// check below keeps another adapter's data out of this row.
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
			if (lanAdapter == null || !lanAdapter.equals(bean.getLanAdapter()))
				continue;
			
			if(networkIf != null && networkIf.getIfname().equals(lanAdapter)) {  
			bean.setIPAddress("");
			if (networkIf.isIPV6Address() == 1 ||  networkIf.isIPV6Address() == 3) {
				bean.appendIPAddress(networkIf.getIpAddress()
						.getHostAddress());
			} else if (networkIf.isDhcpClient()) {
				bean.appendIPAddress("DHCPv4 client");
				
			}
			if(networkIf.isIPV6Address() == 2 || networkIf.isIPV6Address() == 3) {
				ArrayList<InetAddress> ipv6List = networkIf.getStaticIPv6Addresses();
				for(int j = 0; j < ipv6List.size(); j++) {
					bean.appendIPAddress(ipv6List.get(j).getHostAddress());
				}
			} else if (networkIf.isDhcpv6Client()) {
				bean.appendIPAddress("DHCPv6 client");
			}
			System.out.println("updating ipaddress..." + bean.getIPAddress() );
			}

			// Only the first row for the adapter is updated.
			break;
			 
		}
		 
		              		
	}

	/**
	 * @return the staticIPv6Addresses
	 */
	public ArrayList<InetAddress> getStaticIPv6Addresses() {
		return staticIPv6Addresses;
	}

	/**
	 * @param staticIPv6Addresses the staticIPv6Addresses to set
	 */
	public void setStaticIPv6Addresses(ArrayList<InetAddress> staticIPv6Addresses) {
		this.staticIPv6Addresses = staticIPv6Addresses;
	}

	/**
	 * @return the staticPrefixLengths
	 */
	public ArrayList<Integer> getStaticPrefixLengths() {
		return staticPrefixLengths;
	}

	/**
	 * @param staticPrefixLengths the staticPrefixLengths to set
	 */
	public void setStaticPrefixLengths(ArrayList<Integer> staticPrefixLengths) {
		this.staticPrefixLengths = staticPrefixLengths;
	}

    /**
     * load changes nothing when no interface matches, so in that case a reset keeps the current
     * edits.
     */
    public void resetPageBean() {
        load();
    }

	 
	/**
	 * @return the auto_conf_v4
	 */
	  
	public String getAuto_conf_v4() {
		return auto_conf_v4;
	}

	/**
	 * @param auto_conf_v4 the auto_conf_v4 to set
	 */
	public void setAuto_conf_v4(String auto_conf_v4) {
		this.auto_conf_v4 = auto_conf_v4;
	}

	/**
	 * @return the auto_conf_v6
	 */
	public String getAuto_conf_v6() {
		return auto_conf_v6;
	}

	/**
	 * @param auto_conf_v6 the auto_conf_v6 to set
	 */
	public void setAuto_conf_v6(String auto_conf_v6) {
		this.auto_conf_v6 = auto_conf_v6;
	}

	/**
	 * @return auto configuration option list for ipv4
	 */
	public List<SelectItem> getAutoconfv4List() {
		return autoconfv4List;
	}

	/**
	 * @param autoconfv4List
	 *            the autoconfv4List to set
	 */
	public void setAutoconfv4List(List<SelectItem> autoconfv4List) {
		this.autoconfv4List = autoconfv4List;
	}

	/**
	 * @return auto configuration option list for ipv6
	 */
	public List<SelectItem> getAutoconfv6List() {
		return autoconfv6List;
	}

	/**
	 * @param autoconfv6List
	 *            the autoconfv6List to set
	 */
	public void setAutoconfv6List(List<SelectItem> autoconfv6List) {
		this.autoconfv6List = autoconfv6List;
	}

	/**
	 * ipv4 fields enable option
	 * 
	 * @return true when the ipv4 fields are disabled
	 */

	public boolean isDisabledV4field() {
		// The IPv4 fields are enabled only when IPv4 is checked and the mode is not DHCP.
		// Unchecked or DHCP mode disables them.
		boolean disabled = false; 
		if ( checkedIPv4 && !auto_conf_v4.equals(V4AUTO))
			   disabled = false;
		else disabled =  true; 
		return disabled;
	}

	/**
	 * ipv6 fields enable option
	 * @return true when the ipv6 fields are disabled
	 */
	public boolean isDisabledV6field() {
		// Same rule as the IPv4 fields, applied to the IPv6 checkbox and mode.
		boolean disabled = false;
		if ( checkedIPv6 &&!auto_conf_v6.equals(V6AUTO))
			disabled = false;
		else disabled = true;
		return disabled;
	}

	/**
	 * A radio group is disabled exactly when its address family is unchecked.
	 */
	public boolean isDisabledV4radio() {
		return !checkedIPv4;
	}

	public boolean isDisabledV6radio() {
		return !checkedIPv6;
	}
	
	/**
	 * isDHCP4Client and isStaticIPv4 both require IPv4 to be checked. If auto_conf_v4 equals
	 * neither label, both return false.
	 */
	public boolean isDHCP4Client()
	{
		if(checkedIPv4&&auto_conf_v4.equals(V4AUTO))
			return true;
		return false;
	}
	
	
	/**
	 * The IPv6 counterpart of isDHCP4Client, following the same rule with the IPv6 flag and
	 * labels.
	 */
	public boolean isDHCP6Client()
	{
		if(checkedIPv6&&auto_conf_v6.equals(V6AUTO))
			return true;
		return false;
	}
	
	public boolean isStaticIPv4()
	{ 
		if(checkedIPv4&&auto_conf_v4.equals(V4STATIC))
			return true;
		return false;
	}
	
	
	public boolean isStaticIPv6()
	{
		if(checkedIPv6&&auto_conf_v6.equals(V6STATIC))
			return true;
		return false;
 	}
		
}
