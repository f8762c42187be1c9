package com.ibm.itme.console.settings.network.pagebean;

import java.net.InetAddress;

/**
 * 
 *  Ipv6 Address and Prefix bean
 */
public class Ipv6AddrPrefixBean {
	
	private InetAddress ipv6Addr;
	private Integer lenth;

	public Ipv6AddrPrefixBean(InetAddress ip, Integer prefix) {
		setIpv6Addr(ip);
		setLenth(prefix);
	}

	/**
	 * @return the ipv6Addr
	 */
	public InetAddress getIpv6Addr() {
		return ipv6Addr;
	}

	/**
	 * @param ipv6Addr the ipv6Addr to set
	 */
	public void setIpv6Addr(InetAddress ipv6Addr) {
		this.ipv6Addr = ipv6Addr;
	}

	/**
	 * @return the lenth
	 */
	public Integer getLenth() {
		return lenth;
	}

	/**
	 * @param lenth the lenth to set
	 */
	public void setLenth(Integer lenth) {
		this.lenth = lenth;
	}

}
