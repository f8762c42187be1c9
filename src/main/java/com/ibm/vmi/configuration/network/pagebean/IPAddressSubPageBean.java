/*
 * Backs the IP address sub-page for the LAN adapter selected in LANAdapterPageBean. load() finds
 * that adapter's NetworkInterfaceInformation and copies its IPv4 address, mask, DHCP flags and
 * static IPv6 lists into the fields the page binds to. update() writes those fields back onto the
 * same interface object and refreshes that adapter's row in the adapter table. In between,
 * doAddIpv6Action and doRemoveIpv6Action edit two parallel lists of IPv6 addresses and prefix
 * lengths, with checkIPv6 guarding each add, and updateTableModel rebuilds the row beans shown in
 * the IPv6 table.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Utils;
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
 * Use to track data in the IPAddressSubPage
 */

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class IPAddressSubPageBean {

	private static final String CLASS = IPAddressSubPageBean.class.getName();
	private static final Logger m_logger = com.ibm.vmi.configuration.common.Activator.getLogger();

	/**
	 * Paired with auto_conf_v4: the check box enables IPv4 at all, and the mode string picks DHCP
	 * or static within it.
	 */
	private boolean checkedIPv4 ;
	private String ipv4Address;
	private String ipv4NetworkMask;

	boolean checkedIPv6 ;

	private String ipv6Address;
	private String ipv6_Prefix_length;

	private UIData ipv6table;
	/**
	 * Derived view of the two static lists, rebuilt by updateTableModel after each change; direct
	 * edits here do not reach the lists.
	 */
	private ArrayList <Ipv6AddrPrefixBean> dateTableModel = new ArrayList<Ipv6AddrPrefixBean>();
	/**
	 * Parallel to staticPrefixLengths: the address at index i uses the prefix length at index i,
	 * so every add or remove touches both lists at the same index.
	 */
	private ArrayList <InetAddress> staticIPv6Addresses =new ArrayList<InetAddress>();
	private ArrayList <Integer> staticPrefixLengths =new ArrayList<Integer>();
	private List<SelectItem> autoconfv4List = new ArrayList<SelectItem>();
	private List<SelectItem> autoconfv6List = new ArrayList<SelectItem>();

	public String getSelectedLanAdapterAndMAC() {
		return selectedLanAdapterAndMAC;
	}

	public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC) {
		this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
	}

	/**
	 * The mode fields store these localized labels themselves, so mode checks compare against them
	 * with equals. They are declared before auto_conf_v4 and auto_conf_v6 because field
	 * initializers run in textual order.
	 */
	public final String V4AUTO = Utils.getResouceString("IP_ADDRESS_DHCPV4_CLIENT");
	public final String V4STATIC = Utils.getResouceString("IP_ADDRESS_STATIC_IPV4");
	public final String V6AUTO = Utils.getResouceString("IP_ADDRESS_DHCPV6_CLIENT");
	public final String V6STATIC = Utils.getResouceString("IP_ADDRESS_STATIC_IPV6");

	private String auto_conf_v4 = V4STATIC;
	private String auto_conf_v6 = V6STATIC;

	private String selectedLanAdapter = "";
	private String selectedLanAdapterAndMAC = "";

	/**
	 * SelectItem built from a value alone also uses that value as its label, so the choices show
	 * the same localized strings that the mode fields hold.
	 */
	public IPAddressSubPageBean() {
		this.autoconfv4List.add(new SelectItem(V4AUTO));
		this.autoconfv4List.add(new SelectItem(V4STATIC));
		this.autoconfv6List.add(new SelectItem(V6AUTO));
		this.autoconfv6List.add(new SelectItem(V6STATIC));
	}

	public boolean isCheckedIPv4() {
		return checkedIPv4;
	}

	public void setCheckedIPv4(boolean checkedIPv4) {
		this.checkedIPv4 = checkedIPv4;
	}

	public boolean isCheckedIPv6() {
		return checkedIPv6;
	}

	public void setCheckedIPv6(boolean checkedIPv6) {
		this.checkedIPv6 = checkedIPv6;
	}

	public String getIpv4Address() {
		return ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		this.ipv4Address = Utils.normalizeString(ipv4Address);
	}

	public String getIpv4NetworkMask() {
		return ipv4NetworkMask;
	}

	public void setIpv4NetworkMask(String ipv4NetworkMask) {
		this.ipv4NetworkMask = Utils.normalizeString(ipv4NetworkMask);
	}

	public String getIpv6_Prefix_length() {
		return ipv6_Prefix_length;
	}

	public void setIpv6_Prefix_length(String ipv6_Prefix_length) {
		this.ipv6_Prefix_length = Utils.normalizeString(ipv6_Prefix_length);
	}

	public String getIpv6Address() {
		return ipv6Address;
	}

	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = Utils.normalizeString(ipv6Address);
	}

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

	public void load(){

		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		// Only the interface whose name equals this adapter name is read; if none matches, the
		// fields keep their earlier values.
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();

		m_logger.log(Level.INFO, " -->get the selected LanAdapter:"+lanAdapter);

		List<NetworkInterfaceInformation> networkIfsList = lanAdapterPageBean.getNetworkIfs();
		m_logger.log(Level.INFO, "logs@160443-->for loop the networkIfList:"+networkIfsList.size()+"");



		for(int i =0; i<networkIfsList.size(); i++){

			//get the network information
			NetworkInterfaceInformation networkIf = networkIfsList.get(i);
			m_logger.log(Level.INFO, "logs@160443-->Read the networkIf name:"+networkIf.getIfname()+"");

			if(lanAdapter != null && lanAdapter.equals(networkIf.getIfname())){
				
				String ipv4Address = networkIf.getIpAddress().getHostAddress();
				String ipv4NetworkMask = networkIf.getNetworkMask().getHostAddress();
				boolean isDhcp4Client = networkIf.isDhcpClient();
				boolean isDhcp6Client = networkIf.isDhcpv6Client();
				m_logger.log(Level.INFO, "logs@160443-->....ipv4Address...."+ipv4Address+"");
				m_logger.log(Level.INFO, "logs@160443-->....ipv4NetworkMask...."+ipv4NetworkMask+"");
				m_logger.log(Level.INFO, "logs@160443-->....isDhcp4Client...."+isDhcp4Client+"");
				m_logger.log(Level.INFO, "logs@160443-->....isDhcp6Client...."+isDhcp6Client+"");



				if(ipv4Address!=null && 
						!"0.0.0.0".equals(ipv4Address)  && 
						!"127.0.0.1".equals(ipv4Address) ){
					this.ipv4Address = ipv4Address;
					checkedIPv4 = true;

					auto_conf_v4 = V4STATIC;
					m_logger.log(Level.INFO, "logs@160443-->ip v4 radio and static ip v4 checked");

				}else{
					this.ipv4Address = "" ;
					checkedIPv4 = false;
				}

				if(ipv4NetworkMask!=null && 
						!"0.0.0.0".equals(ipv4NetworkMask)  && !"127.0.0.1".equals(ipv4NetworkMask)  &&
						!"255.255.255.255".equals(ipv4NetworkMask) ){
					this.ipv4NetworkMask = ipv4NetworkMask;

				}else{
					this.ipv4NetworkMask = "" ;
				}

				// The entry fields for a new IPv6 row start empty on each load; they are not part
				// of the interface's state.
				ipv6Address=  "";
				ipv6_Prefix_length = "";

				ArrayList <InetAddress> ipv6list =networkIf.getStaticIPv6Addresses();
				ArrayList <Integer> ipv6_prefixlist =networkIf.getStaticPrefixLengths();

				// A null list from the interface leaves the bean's current list in place instead
				// of replacing it.
				if(ipv6list != null){
					setStaticIPv6Addresses( ipv6list);
				}

				if(ipv6_prefixlist != null){
					setStaticPrefixLengths( ipv6_prefixlist);
				}
				m_logger.log(Level.INFO, "ip v6 checked before:"+checkedIPv6);
				if(ipv6list.size() > 0){
					m_logger.log(Level.INFO, "logs@160443-->ip v6 radio and static ip v6 checked");
					checkedIPv6 = true;
					auto_conf_v6=V6STATIC;

				}else{
					checkedIPv6 = false;
				}
				m_logger.log(Level.INFO, "ip v6 checked after:"+ checkedIPv6);

				if(isDhcp4Client){
					m_logger.log(Level.INFO, "logs@160443-->dhcp44444444client radio checked");
					auto_conf_v4=V4AUTO;
					checkedIPv4 = true;

				}

				if(isDhcp6Client){
					m_logger.log(Level.INFO, "logs@160443-->dhcp66666666client radio checked");
					auto_conf_v6 = V6AUTO;
					checkedIPv6 = true;
				}
				updateTableModel();

				m_logger.log(Level.INFO, "ip subpage  preprocessing name: " + networkIf.getIfname() +
						"render radio button:" + LANAdapterPageBean.getInstance().isNetworkAllowedChange() +
						"[ip v4 address:" + getIpv4Address() +
						"][ipv4 netmask:" + getIpv4NetworkMask() +
						"][dhcp4:" + getAuto_conf_v4() +
						"][ip v6 address:" + getStaticIPv6Addresses() +
						"]" +
						" [ip v6 prefix :" + getStaticPrefixLengths()+
						"][dhcp6:" +getAuto_conf_v6() +"]");
				// Stops at the first interface with a matching name.
				break;

			}

		}


	}


	public void doAddIpv6Action(){

		// Validation runs first and reports its own message; on failure nothing is added and the
		// table is not rebuilt.
		if (checkIPv6() == false)
			return;

		if(ipv6Address != null && ipv6Address.trim().length() > 0 && 
				ipv6_Prefix_length != null){
			try {
				// The prefix is parsed before the address is resolved and before either add, so a
				// bad prefix or a bad address throws before either list changes and the two lists
				// stay the same length.
				Integer prefix = new Integer(ipv6_Prefix_length);
				staticIPv6Addresses.add(InetAddress.getByName(ipv6Address));
				staticPrefixLengths.add(prefix);
				// The entry fields are cleared only on success; after an exception they keep the
				// typed values so they can be corrected.
				ipv6Address = "";
				ipv6_Prefix_length = "";
			} catch (UnknownHostException e) {
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASS, "doAddIpv6Action", e.getMessage());
				}
			}catch (NumberFormatException e) {
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASS, "doAddIpv6Action", e.getMessage());
				}
			}
		}

		// Runs even when nothing was added, for example when the address is blank.
		updateTableModel() ;

	}


	public void doRemoveIpv6Action(ActionEvent event) {
		UIComponent button = event.getComponent();
		if(button instanceof HtmlCommandExButton){
			// The remove button carries a value binding under IP_V6_ADDRESS that evaluates to the
			// InetAddress of its table row.
			ValueBinding vb = (ValueBinding)button.getAttributes().get("IP_V6_ADDRESS");
			if(vb != null){

				FacesContext fc = FacesContext.getCurrentInstance();
				InetAddress address = (InetAddress) vb.getValue(fc);
				address.getHostAddress();
				// 100000 marks "not found".
				int record = 100000;

				// The scan runs from the end, so the last assignment is the lowest matching index.
				// With a match at indices 2 and 0, record becomes 2 and then 0.
				for(int i=staticIPv6Addresses.size();i>0;i--){
					if(staticIPv6Addresses.get(i-1).equals(address)){
						record =i-1;
					}
				}

				if(record != 100000){
					// The same index is removed from both lists to keep address and prefix pairs
					// aligned.
					staticIPv6Addresses.remove(record);
					staticPrefixLengths.remove(record);
					updateTableModel();
				}

			}

		}

		// The entry fields are cleared whatever the event source, even if nothing was removed.
		ipv6Address = "";
		ipv6_Prefix_length = "";

	}

	/**
	 * This always returns true while IPv6 is unchecked. Otherwise it checks the address format
	 * first, then checks for duplicates against each stored address, parsed, and
	 * finally checks the prefix length.
	 */
	public boolean checkIPv6(){
		m_logger.log(Level.INFO, "checkedIPv6:"+isCheckedIPv6());

		if (isCheckedIPv6()){

			//validate the ipv6 address and prefix
			com.ibm.vmi.console.component.common.ComponentBaseBean.clearDisplayMessages();
			// A return code of 0 means valid, and any other value fails. Checks stop at the first
			// failure, so at most one message is shown, and earlier messages were cleared just
			// above.
			int retCode = NetworkSettingValidation.validateIPV6Address(this.getIpv6Address());
			if(retCode!=0){
				com.ibm.vmi.console.component.common.ComponentBaseBean.displayMessage(Utils.getResouceString("IP_VALIDATE_V6_ADDRESS_ERROR"));
				return false;
			}


			//ipv6 already added
			InetAddress newAddress = null;
			try {
				// If the text cannot be resolved, newAddress stays null and the loop below falls
				// back to the case-insensitive text comparison.
				newAddress = InetAddress.getByName(this.getIpv6Address());
			} catch (UnknownHostException e) {
				m_logger.log(Level.INFO, e.toString());
			}
			for(int i=staticIPv6Addresses.size();i>0;i--){
				// The duplicate check compares the parsed addresses, so a differently written form of
				// an address already in the list is caught too.
				if(staticIPv6Addresses.get(i-1).equals(newAddress)
						|| staticIPv6Addresses.get(i-1).getHostAddress().compareToIgnoreCase(this.getIpv6Address())==0){
					com.ibm.vmi.console.component.common.ComponentBaseBean.displayMessage(Utils.getResouceString("IP_VALIDATE_V6_ALREADY_ADDED_ERROR"));
					return false;
				}
			}

			//ipv6 prefixs
			retCode = NetworkSettingValidation.validateIPV6Address_Prefix(this.getIpv6_Prefix_length());
			if(retCode!=0){
				com.ibm.vmi.console.component.common.ComponentBaseBean.displayMessage(Utils.getResouceString("IP_VALIDATE_V6_PREFIX_LENGTH_ERROR"));
				return false;
			}

		}

		return true;
	}

	public void updateTableModel(){
		dateTableModel.clear();

		// Walks the lists backwards so the table shows the most recently added address first:
		// lists [a, b, c] give rows c, b, a. The prefix list must be at least as long as the
		// address list.
		for(int i=staticIPv6Addresses.size();i>0;i--){
			dateTableModel.add(new Ipv6AddrPrefixBean(staticIPv6Addresses.get(i-1)
					,staticPrefixLengths.get(i-1)));
		}


	}

	public void update(){

		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();

		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		List networkIfsList = lanAdapterPageBean.getNetworkIfs();

		// Declared outside the loop, so when no name matches it still holds the last interface in
		// the list; the name check near the end of this method relies on that.
		NetworkInterfaceInformation networkIf=null;
		for(int i =0; i<networkIfsList.size(); i++){

			//get the network information
			networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);

			if(lanAdapter != null && lanAdapter.equals(networkIf.getIfname())){
				try {
					if(this.isCheckedIPv4()){
						m_logger.log(Level.INFO, "select ipv4");

						// Any mode other than the exact V4STATIC label is treated as DHCP.
						if(this.getAuto_conf_v4().equals(V4STATIC)){

							// If the typed address or mask cannot be resolved,
							// UnknownHostException skips the rest of this try block, including the
							// IPv6 settings and the DHCP server reset.
							networkIf.setIpAddress(InetAddress.getByName(this.getIpv4Address()));
							networkIf.setNetworkMask(InetAddress.getByName(this.getIpv4NetworkMask()));

							networkIf.setDhcpClient(false);
						}else{
							m_logger.log(Level.INFO, "select ipv4 dhcp");
							networkIf.setDhcpClient(true);

							networkIf.setIpAddress(InetAddress.getByName("127.0.0.1"));
							networkIf.setNetworkMask(InetAddress.getByName("127.0.0.1"));


						}

					}else{
						m_logger.log(Level.INFO, "did not select ipv4");
						this.setIpv4Address("");
						this.setIpv4NetworkMask("");

						networkIf.setIpAddress(InetAddress.getByName("127.0.0.1"));
						networkIf.setNetworkMask(InetAddress.getByName("127.0.0.1"));
						networkIf.setDhcpClient(false);

					}

					if(this.isCheckedIPv6()){
						m_logger.log(Level.INFO, "select ipv6");

						// Here only the exact V6AUTO label selects DHCPv6; anything else takes the
						// static branch.
						if(this.getAuto_conf_v6().equals(V6AUTO)){

							networkIf.setDhcpv6Client(true);

							this.getStaticIPv6Addresses().clear();
							this.getStaticPrefixLengths().clear();
							this.setIpv6Address("");
							this.setIpv6_Prefix_length("");
							networkIf.getStaticIPv6Addresses().clear();
							networkIf.getStaticPrefixLengths().clear();
						}else{


							networkIf.setDhcpv6Client(false);
							// Static IPv6 hands this bean's own list objects to the interface.
							networkIf.setStaticIPv6Addresses(staticIPv6Addresses);
							networkIf.setStaticPrefixLengths(staticPrefixLengths);
						}

					}else{
						m_logger.log(Level.FINEST, "did not select ipv6");
						this.setIpv6Address("");
						this.setIpv6_Prefix_length("");
						this.getStaticIPv6Addresses().clear();
						this.getStaticPrefixLengths().clear();
						networkIf.getStaticIPv6Addresses().clear();
						networkIf.getStaticPrefixLengths().clear();
						networkIf.setDhcpv6Client(false);
					}


					// Every update through this page turns off the DHCP server on the interface
					// and drops its range configuration.
					networkIf.setDhcpServerRangeConfig(null);
					networkIf.setDhcpServer(false);

				} catch (UnknownHostException e) {
					m_logger.log(Level.SEVERE, "failed to resolve host address:"+e.toString() );
				}

				// The guard keeps the long message from being built unless FINEST is enabled.
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.log(Level.FINEST, "ip subpage  update name: " + networkIf.getIfname() +
							"render radio button:" + LANAdapterPageBean.getInstance().isNetworkAllowedChange() +
							"[ip v4 address:" + networkIf.getIpAddress().getHostAddress() +
							"][ipv4 netmask:" + networkIf.getNetworkMask().getHostAddress() +
							"][dhcp4:" + this.getAuto_conf_v4() +
							"][ip v6 address:" + networkIf.getStaticIPv6Addresses().size() +
							"]" +
							" [ip v6 prefix :" + networkIf.getStaticPrefixLengths().size()+
							"][dhcp6:" +this.getAuto_conf_v6() +"]");
				}

				break;
			}


		}



		// The adapter table's wrapped data is treated as a list of LANAdapterItemBean, one row per
		// adapter name.
		List<LANAdapterItemBean> lanAdapterItemBeans = (List<LANAdapterItemBean>)lanAdapterPageBean.getLanAdatperDataModel().getWrappedData();
		for(int i =0; i<lanAdapterItemBeans.size(); i++){
			LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
			if(lanAdapter.equals(bean.getLanAdapter()))
			{
				if (networkIf != null) {
					// Needed because networkIf may be the last interface scanned rather than the
					// selected one when no name matched.
					if (networkIf.getIfname().equals(lanAdapter)) {
						// The row's address text is rebuilt from empty on each update, not
						// appended to the old text.
						bean.setIPAddress("");
						// isIPV6Address() results 1 or 3 show the IPv4 address, and 2 or 3 show
						// the static IPv6 list. Otherwise the row shows the DHCP client label if
						// that flag is set.
						if (networkIf.isIPV6Address() == 1 || networkIf.isIPV6Address() == 3) {
							bean.appendIPAddress(networkIf.getIpAddress().getHostAddress());
						} else {
							if (networkIf.isDhcpClient())
								bean.appendIPAddress("DHCPv4 client");
						}

						if (networkIf.isIPV6Address() == 2 || networkIf.isIPV6Address() == 3) {
							ArrayList<InetAddress> ipv6List = networkIf.getStaticIPv6Addresses();
							for (int j = 0; j < ipv6List.size(); j++) {
								bean.appendIPAddress(ipv6List.get(j).getHostAddress());
							}
						} else {
							if (networkIf.isDhcpv6Client())
								bean.appendIPAddress("DHCPv6 client");
						}
						System.out.println("updating ipaddress..." + bean.getIPAddress());
						break;
					}
				}
			}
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

	public void resetPageBean() {
		// Reloads from the interface object, so unsaved edits on the page are replaced by the
		// interface's current values.
		load();

	}
	public String getAuto_conf_v4() {
		return auto_conf_v4;
	}

	public void setAuto_conf_v4(String auto_conf_v4) {
		this.auto_conf_v4 = auto_conf_v4;
	}

	public String getAuto_conf_v6() {
		return auto_conf_v6;
	}

	public void setAuto_conf_v6(String auto_conf_v6) {
		this.auto_conf_v6 = auto_conf_v6;
	}

	public List<SelectItem> getAutoconfv4List() {
		return autoconfv4List;
	}

	public void setAutoconfv4List(List<SelectItem> autoconfv4List) {
		this.autoconfv4List = autoconfv4List;
	}

	public List<SelectItem> getAutoconfv6List() {
		return autoconfv6List;
	}

	public void setAutoconfv6List(List<SelectItem> autoconfv6List) {
		this.autoconfv6List = autoconfv6List;
	}

	/** disable v4 IP address if v4 check box is not checked or 
	 * v4 select with dhcp
	 */
	public boolean isDisabledV4field(){
		// DHCP mode disables the address fields even while the box is checked, because the address
		// then comes from the DHCP server.
		if(!this.checkedIPv4|| this.auto_conf_v4.equals(V4AUTO) ){
			return true;
		}else{
			return false;
		}
	}

	/** disable v6 IP address if v6 check box is not checked or
	 * v6 select with dhcp
	 */
	public boolean isDisabledV6field(){
		if(!this.checkedIPv6|| this.auto_conf_v6.equals(V6AUTO)){
			return true;
		}else{
			return false;
		}
	}

	/** disable v4 Selection if v4 check box is not checked 
	 */
	public boolean isDisabledV4radio(){
		if(!this.checkedIPv4){
			return true;
		}else{
			return false;
		}
	}

	/** disable v6 Selection if v6 check box is not checked 
	 */
	public boolean isDisabledV6radio(){
		if(!this.checkedIPv6){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @return true -- the v4 should be set in the dhcp client mode.
	 */
	public boolean isDHCP4Client(){
		// The check box gates both mode predicates, so with IPv4 unchecked neither isDHCP4Client
		// nor isStaticIPv4 is true, whatever auto_conf_v4 holds.
		if(this.checkedIPv4 && this.auto_conf_v4.equals(V4AUTO)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @return true -- the v6 should be set in the dhcp client mode.
	 */
	public boolean isDHCP6Client(){
		// As with IPv4, an unchecked IPv6 box makes this and isStaticIPv6 both false.
		if(this.checkedIPv6 && this.auto_conf_v6.equals(V6AUTO)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @return true -- the v4 should be set in the static mode
	 */
	public boolean isStaticIPv4(){
		if(this.checkedIPv4 && this.auto_conf_v4.equals(V4STATIC)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @return true -- the v6 should be set in the static mode
	 */
	public boolean isStaticIPv6(){
		if(this.checkedIPv6 && this.auto_conf_v6.equals(V6STATIC)){
			return true;
		}else{
			return false;
		}
	}

}
