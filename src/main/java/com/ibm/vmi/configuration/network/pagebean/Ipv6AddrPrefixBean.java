package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;

/**
 * Use to track data in the IPAddressSubPage Data table
 */

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Ipv6AddrPrefixBean {

	private InetAddress ipv6Addr;
	/**
	 * Prefix length paired with ipv6Addr for one row of the IPv6 address table.
	 */
	private Integer lenth;

	/**
	 * Constructor
	 * @param ip the IPv6 address
	 * @param prefix the prefix length
	 */
	public Ipv6AddrPrefixBean(InetAddress ip, Integer prefix) {

		this.setIpv6Addr(ip);
		this.setLenth(prefix);
	}

	public InetAddress getIpv6Addr() {
		return ipv6Addr;
	}

	public void setIpv6Addr(InetAddress ipv6Addr) {
		this.ipv6Addr = ipv6Addr;
	}

	public Integer getLenth() {
		return lenth;
	}

	public void setLenth(Integer lenth) {
		this.lenth = lenth;
	}


}
