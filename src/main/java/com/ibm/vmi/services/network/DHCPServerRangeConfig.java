/*
 * Holds one DHCP range; start, end and mask can be changed, but the server address is fixed at
 * construction.
 */
package com.ibm.vmi.services.network;

/**
 * The address range a DHCP server on a private interface hands out: server address, first and
 * last address and netmask.
 */
public class DHCPServerRangeConfig implements Cloneable {

	private String address;
	private String start;
	private String end;
	private String mask;

	public DHCPServerRangeConfig(String address, String start, String end, String mask) {
		this.address = address;
		this.start = start;
		this.end = end;
		this.mask = mask;
	}

	public String getAddress() { return address; }
	public String getStart() { return start; }
	public void setStart(String start) { this.start = start; }
	public String getEnd() { return end; }
	public void setEnd(String end) { this.end = end; }
	public String getMask() { return mask; }
	public void setMask(String mask) { this.mask = mask; }

	/** The network the range lies in: its start address with the host bits of the mask cleared. */
	public String getSubnet() {
		String[] a = start.split("\\.");
		String[] m = mask.split("\\.");
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			b.append(i > 0 ? "." : "").append(Integer.parseInt(a[i]) & Integer.parseInt(m[i]));
		}
		return b.toString();
	}

	public DHCPServerRangeConfig clone() {
		try {
			// A field copy suffices, because every field is an immutable String.
			return (DHCPServerRangeConfig) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
