/*
 * Turns the IP interface settings that are set into numbered map entries that the parent network
 * block can nest. The interface name and an ip-config element share one key level, and the DHCP,
 * address, mask and gateway entries sit one decimal level below the ip-config key. Every entry is
 * written by the inherited putData, and the key it returns is used for the next entry.
 */
package com.ibm.itme.datamgmt.configmgr;

import java.util.HashMap;

/**
 * One IP interface of a node's network configuration block: which interface, DHCP or static
 * address settings. Only the settings given are written to the block.
 */
public class IPInterfaceBean extends ConfigBlockBean {

	private static final long serialVersionUID = 1L;

	private String ipInterfaceName;
	private String dhcpSetting;
	private String ipAddress;
	private String subnetMask;
	private String gateway;

	public String getIpInterfaceName() { return ipInterfaceName; }
	public void setIpInterfaceName(String ipInterfaceName) { this.ipInterfaceName = ipInterfaceName; }
	public String getDhcpSetting() { return dhcpSetting; }
	public void setDhcpSetting(String dhcpSetting) { this.dhcpSetting = dhcpSetting; }
	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
	public String getSubnetMask() { return subnetMask; }
	public void setSubnetMask(String subnetMask) { this.subnetMask = subnetMask; }
	public String getGateway() { return gateway; }
	public void setGateway(String gateway) { this.gateway = gateway; }

	/** The interface's elements, the first at startKey and the others as its siblings. */
	public HashMap<Integer, String> generateHashMapData(int startKey) {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		int key = startKey;
		String d = NetworkConfigBlockBean.DELIMITER;
		if (ipInterfaceName != null) {
			key = putData(map, key, XMLTagConstants.PROFILENETWORKCONFIG_IP_INTERFACE_NAME_TAG, d, ipInterfaceName);
		}
		// The ip-config key is saved before the element is written because the child keys are
		// derived from it. The element is written even when every setting is null.
		int ipConfig = key;
		key = putData(map, key, XMLTagConstants.PROFILENETWORKCONFIG_IP_CONFIG_TAG, "", "");
		// Children live one decimal level down: an ip-config key of 4 makes the children start at
		// 41. Each written child moves the key on by what putData returns, so a null setting that
		// is skipped does not use up a key.
		int child = ipConfig * 10 + 1;
		if (dhcpSetting != null) {
			child = putData(map, child, XMLTagConstants.PROFILENETWORKCONFIG_DHCP_SETTING_TAG, d, dhcpSetting);
		}
		if (ipAddress != null) {
			child = putData(map, child, XMLTagConstants.PROFILENETWORKCONFIG_IP_ADDRESS_TAG, d, ipAddress);
		}
		if (subnetMask != null) {
			child = putData(map, child, XMLTagConstants.PROFILENETWORKCONFIG_SUBNET_MASK_TAG, d, subnetMask);
		}
		if (gateway != null) {
			putData(map, child, XMLTagConstants.PROFILENETWORKCONFIG_GATEWAY_TAG, d, gateway);
		}
		return map;
	}
}
