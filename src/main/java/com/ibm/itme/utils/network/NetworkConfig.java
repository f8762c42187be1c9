/*
 * Gathers the settings of one adapter, whose name is given at construction and fixed from then on.
 * The IPv4 address pairs with the netmask and the IPv6 address with the prefix, as in Route. All
 * values are strings stored as given, with no parsing and no checks here.
 */
package com.ibm.itme.utils.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Network settings of one adapter to validate before they are applied (validateNetwork.sh).
 */
public class NetworkConfig {

    private final String iface;
    private String ipv4Address;
    private String netmask;
    private String ipv6Address;
    private String prefix;
    private String gateway;
    private String hostname;
    private String domain;
    private String hostnameIpAddress;
    /**
     * Both lists start empty rather than null. The getters return the stored list itself, so
     * adding to what they return changes this object. The setters store the caller's list, null
     * included.
     */
    private List<String> dnsServers = new ArrayList<String>();
    private List<Route> routes = new ArrayList<Route>();

    public NetworkConfig(String iface) {
        this.iface = iface;
    }

    public String getInterfaceName() { return iface; }
    public String getIpv4Address() { return ipv4Address; }
    public void setIpv4Address(String ipv4Address) { this.ipv4Address = ipv4Address; }
    public String getNetmask() { return netmask; }
    public void setNetmask(String netmask) { this.netmask = netmask; }
    public String getIpv6Address() { return ipv6Address; }
    public void setIpv6Address(String ipv6Address) { this.ipv6Address = ipv6Address; }
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public String getGateway() { return gateway; }
    public void setGateway(String gateway) { this.gateway = gateway; }
    public String getHostname() { return hostname; }
    public void setHostname(String hostname) { this.hostname = hostname; }
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getHostnameIpAddress() { return hostnameIpAddress; }
    public void setHostnameIpAddress(String hostnameIpAddress) { this.hostnameIpAddress = hostnameIpAddress; }
    public List<String> getDnsServers() { return dnsServers; }
    public void setDnsServers(List<String> dnsServers) { this.dnsServers = dnsServers; }
    public List<Route> getRoutes() { return routes; }
    public void setRoutes(List<Route> routes) { this.routes = routes; }
}
