/*
 * Holds the appliance-wide settings that NetworkSettings.reloadNetworkSetting builds and
 * applyNetworkSettings pushes back, plus a properties file for how the host name's address is
 * chosen. The five route vectors are parallel: the entries at one index form one route. They are
 * filled together from each five-field route, so additions and removals must touch all five at
 * once. clone gives a copy whose lists can be edited without changing the settings NetworkSettings
 * holds.
 */
package com.ibm.vmi.services.network;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * The appliance-wide network settings: host and domain name, gateways, DNS and the routing
 * table (one entry per index of the five route vectors).
 */
public class NetworkInfo implements Cloneable {

	private String computerName;
	private String domainName;
	private String defaultGateway;
	private String defaultIpv6Gateway;
	private String gatewayDevice;
	private String specifyIp;
	private String specifyType;
	private String specifyDHCPDev;
	private boolean dnsEnabled;
	/**
	 * Both DNS lists start empty and are replaced whole on reload; applyNetworkSettings adds their
	 * entries only when dnsEnabled is true.
	 */
	private List<String> dnsServers = new ArrayList<String>();
	private List<String> domainSuffixes = new ArrayList<String>();
	/**
	 * Route type, destination, mask, gateway and interface by index. The vectors have no setters,
	 * so callers edit the returned objects in place.
	 */
	private Vector<String> typeVector = new Vector<String>();
	private Vector<String> destinationVector = new Vector<String>();
	private Vector<String> gatewayVector = new Vector<String>();
	private Vector<String> subnetMaskVector = new Vector<String>();
	private Vector<String> interfaceVector = new Vector<String>();

	/** The settings currently held by NetworkSettings. */
	public static NetworkInfo getInstance() {
		// Goes through NetworkSettings.getInstance, so the first call runs lsnetcfg to load the
		// settings. After a reload NetworkSettings holds a new NetworkInfo, and references taken
		// earlier no longer reflect it.
		return NetworkSettings.getInstance().getNetworkInfo();
	}

	public String getComputerName() { return computerName; }
	public void setComputerName(String s) { computerName = s; }
	public String getDomainName() { return domainName; }
	public void setDomainName(String s) { domainName = s; }
	public String getDefaultGateway() { return defaultGateway; }
	public void setDefaultGateway(String s) { defaultGateway = s; }
	public String getDefaultIpv6Gateway() { return defaultIpv6Gateway; }
	public void setDefaultIpv6Gateway(String s) { defaultIpv6Gateway = s; }
	public String getGatewayDevice() { return gatewayDevice; }
	public void setGatewayDevice(String s) { gatewayDevice = s; }
	public String getSpecifyIp() { return specifyIp; }
	public void setSpecifyIp(String s) { specifyIp = s; }
	public String getSpecifyType() { return specifyType; }
	public void setSpecifyType(String s) { specifyType = s; }
	public String getSpecifyDHCPDev() { return specifyDHCPDev; }
	public void setSpecifyDHCPDev(String s) { specifyDHCPDev = s; }
	public boolean isDnsEnabled() { return dnsEnabled; }
	public void setDnsEnabled(boolean b) { dnsEnabled = b; }
	public List<String> getDnsServers() { return dnsServers; }
	public void setDnsServers(List<String> l) { dnsServers = l; }
	public List<String> getDomainSuffixes() { return domainSuffixes; }
	public void setDomainSuffixes(List<String> l) { domainSuffixes = l; }
	public Vector<String> getTypeVector() { return typeVector; }
	public Vector<String> getDestinationVector() { return destinationVector; }
	public Vector<String> getGatewayVector() { return gatewayVector; }
	public Vector<String> getSubnetMaskVector() { return subnetMaskVector; }
	public Vector<String> getInterfaceVector() { return interfaceVector; }

	/** Keeps how the host name's address is chosen (specifyType, specifyIp, specifyDHCPDev). */
	public void writePropertiesFile(String path) {
		Properties p = new Properties();
		// Null fields are stored as empty strings, because Properties.setProperty rejects null
		// values.
		p.setProperty("specifyType", specifyType == null ? "" : specifyType);
		p.setProperty("specifyIp", specifyIp == null ? "" : specifyIp);
		p.setProperty("specifyDHCPDev", specifyDHCPDev == null ? "" : specifyDHCPDev);
		// Creates the missing directories first, so path must include a parent directory.
		new java.io.File(path).getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(path)) {
			// A failed write surfaces as an IllegalStateException that carries the path and the
			// original IOException.
			p.store(out, "host name address choice");
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + path, e);
		}
	}

	public NetworkInfo clone() {
		try {
			// super.clone shares the lists, so each is copied below to give the copy independent
			// lists; the String elements are shared.
			NetworkInfo c = (NetworkInfo) super.clone();
			c.dnsServers = new ArrayList<String>(dnsServers);
			c.domainSuffixes = new ArrayList<String>(domainSuffixes);
			c.typeVector = new Vector<String>(typeVector);
			c.destinationVector = new Vector<String>(destinationVector);
			c.gatewayVector = new Vector<String>(gatewayVector);
			c.subnetMaskVector = new Vector<String>(subnetMaskVector);
			c.interfaceVector = new Vector<String>(interfaceVector);
			return c;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
