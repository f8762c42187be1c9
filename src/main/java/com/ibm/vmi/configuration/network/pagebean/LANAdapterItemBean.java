/*
 * Holds the display state of one network adapter row: name, a label of name plus MAC address, a
 * joined address string, the static IPv6 list, and flags that decide whether the row can be
 * cleared. update(nif) fills most fields from a NetworkInterfaceInformation, rebuilding the
 * address string from empty with IPv4 parts first and IPv6 parts after. isDisplayClearButton and
 * getConfigurestr compute their results from other fields each time they are called.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.net.InetAddress;
import java.util.ArrayList;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class LANAdapterItemBean {

	private String selected = "";
	private String lanAdapter = "";
	private String lanAdapter_MACAddress = "";
	private String IPAddress = "";
	private ArrayList<InetAddress> ipv6list = new ArrayList<InetAddress>();
	private String configurestr = "";
	private boolean configured = false;
	private boolean allowedToClear = false;
	private boolean displayClearButton = false;
	private String description;

	
	/**
	 * @return the displayClearButton
	 */
	public boolean isDisplayClearButton() {
		// True only when both configured and allowedToClear are true, so a configured adapter that
		// may not be cleared gives false.
		if(isConfigured()&& isAllowedToClear())
			return true;
		return false;
	}

	/**
	 * @param displayClearButton the displayClearButton to set
	 */
	public void setDisplayClearButton(boolean displayClearButton) {
		this.displayClearButton = displayClearButton;
	}

	/**
	 * @return the allowedToClear
	 */
	public boolean isAllowedToClear() {
		return allowedToClear;
	}

	/**
	 * @param allowedToClear the allowedToClear to set
	 */
	public void setAllowedToClear(boolean allowedToClear) {
		this.allowedToClear = allowedToClear;
	}

	public ArrayList<InetAddress> getIpv6list() {
		return ipv6list;
	}

	public void setIpv6list(ArrayList<InetAddress> ipv6list) {
		this.ipv6list = ipv6list;
	}

	public String getConfigurestr() {
		// Picks the localized yes or no label from configured through a Utils resource lookup.
		return configured ? Utils.getResouceString("YES") : Utils.getResouceString("NO");
	}

	public void setConfigurestr(String configurestr) {
		this.configurestr = configurestr;
	}

	public boolean isConfigured() {
		return configured;
	}

	public void setConfigured(boolean configured) {
		this.configured = configured;
	}

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String address) {
		IPAddress = address;
	}

	/**
	 * Joins with " | " only when text is already present, so appending "a" and then "b" to an
	 * empty value gives "a | b".
	 */
	public void appendIPAddress(String address) {
		if (IPAddress.length()>0)
			IPAddress = IPAddress + " | " + address;
		else
			IPAddress = address;	
	}

	public String getLanAdapter() {
		return lanAdapter;
	}

	public void setLanAdapter(String lanAdapter) {
		this.lanAdapter = lanAdapter;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public String getLanAdapter_MACAddress() {
		return lanAdapter_MACAddress;
	}

	public void setLanAdapter_MACAddress(String lanAdapter_MACAddress) {
		this.lanAdapter_MACAddress = lanAdapter_MACAddress;
	}

	public void update(NetworkInterfaceInformation nif)  {

		// address state: 1 or 3 means a static IPv4 address, 2 or 3 means static IPv6 addresses
		boolean allowedToClear = 
			nif.isIPV6Address() != 0 
			|| nif.isDhcpClient() 
			|| nif.isDhcpv6Client()
			|| nif.isDhcpServer();
		
		// True when any static address exists (state not 0) or any DHCP client or server role is
		// set, so an interface in state 0 with no DHCP role cannot be cleared.
		setAllowedToClear(allowedToClear);

		// appendIPAddress builds on the current value, so without this reset a repeated update
		// would keep the old addresses.
		setIPAddress("");
		// A static IPv4 address takes precedence over the DHCPv4 label, and at most one of the two
		// is appended.
		if (nif.isIPV6Address() == 1 ||
				nif.isIPV6Address() == 3)
			appendIPAddress(nif.getIpAddress().getHostAddress());
		else if(nif.isDhcpClient())
			appendIPAddress("DHCPv4 client");
					
		if (nif.isIPV6Address() == 2 ||
				nif.isIPV6Address() == 3) {
			//append according to the ipv6 order
			ArrayList<InetAddress> ipv6List    = nif.getStaticIPv6Addresses(); 
			// Each static IPv6 address is appended in list order after any IPv4 part.
			for(int i=0; i<ipv6List.size(); i++){
				appendIPAddress(ipv6List.get(i).getHostAddress());
			}
		}else if(nif.isDhcpv6Client()){
			appendIPAddress("DHCPv6 client");
		}
		
		
		setLanAdapter(nif.getIfname());
		// The label is the interface name, a space, then the MAC address.
		setLanAdapter_MACAddress(nif.getIfname() + " " + nif.getMacAddress());
		setIpv6list(nif.getStaticIPv6Addresses());
	}
	
		/**
		 * The required flag and its text are set separately, and nothing here keeps them
		 * consistent.
		 */
		private boolean required;
		private String requiredString;
		
		public void setRequired(boolean required){
			this.required = required;
		}
		
		public boolean isRequired(){
			return this.required;
		}
		
		public String getRequiredstr(){
			return requiredString;	
		}

		public void setRequiredstr(String str){
			this.requiredString = str;
		}
		
		public void setDescription(String desc){
			description = desc;
		}
		
		public String getDescription(){
			return description;
		}
}
