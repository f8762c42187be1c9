/*
 * One row of the static IPv6 address table, holding an address, its prefix length and a readonly
 * flag; the constructor sets all three through the setters.
 */
package com.ibm.itme.setupwizard.pages.network.pagebean;

import java.net.InetAddress;

public class Ipv6AddrPrefixBean{
	private InetAddress ipv6Addr;
	private Integer lenth;
	/**
	 * updateTableModel sets this to false for every row.
	 */
	private boolean readonly;
	public Ipv6AddrPrefixBean (InetAddress ip, Integer prefix, boolean readonly) {
		this.setIpv6Addr(ip);
		this.setLenth(prefix);
		this.setReadonly(readonly);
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
	public boolean isReadonly() {
		return readonly;
	}
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}
	
	

}
