/*
 * Holds one route as the text of its table columns, plus a flag saying whether the netmask or the
 * prefix gives its mask. equals and hashCode compare routes by where they lead, so routes can be
 * kept in hash-based collections. toString renders a route as its destination, mask, gateway and
 * device.
 */
package com.ibm.itme.utils.network;

/**
 * One entry of the kernel routing table (route -n / route -A inet6 -n).
 */
public class Route {

    private String destination;
    private String gateway;
    private String netmask;
    private String prefix;
    private String flags;
    private String metric;
    private String referenceCount;
    private String useCount;
    private String iface;
    /**
     * Defaults to true, so a route counts as IPv4 and uses its netmask until set otherwise.
     */
    private boolean ipv4Route = true;

    public String getDestination() { return destination; }
    public void setDestination(String destination) { this.destination = destination; }
    public String getGateway() { return gateway; }
    public void setGateway(String gateway) { this.gateway = gateway; }
    public String getNetmask() { return netmask; }
    public void setNetmask(String netmask) { this.netmask = netmask; }
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public String getFlags() { return flags; }
    public void setFlags(String flags) { this.flags = flags; }
    public String getMetric() { return metric; }
    public void setMetric(String metric) { this.metric = metric; }
    public String getReferenceCount() { return referenceCount; }
    public void setReferenceCount(String referenceCount) { this.referenceCount = referenceCount; }
    public String getUseCount() { return useCount; }
    public void setUseCount(String useCount) { this.useCount = useCount; }
    public String getIface() { return iface; }
    public void setIface(String iface) { this.iface = iface; }
    public boolean isIpv4Route() { return ipv4Route; }
    public void setIpv4Route(boolean ipv4Route) { this.ipv4Route = ipv4Route; }

    /**
     * Two routes are the same when they lead to the same destination (netmask or prefix) through
     * the same gateway and interface; flags, metric and counters do not count.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Route)) {
            return false;
        }
        Route r = (Route) o;
        // Example: two IPv4 routes with the same destination, netmask, gateway and interface are
        // equal even when their metrics differ. An IPv4 route never equals an IPv6 route. The
        // prefix is ignored for IPv4 routes, and the netmask for IPv6 routes.
        return ipv4Route == r.ipv4Route && same(destination, r.destination) && same(gateway, r.gateway)
                && same(ipv4Route ? netmask : prefix, ipv4Route ? r.netmask : r.prefix) && same(iface, r.iface);
    }

    private static boolean same(String a, String b) {
        // Null matches only null, so two routes that both lack a gateway still compare equal.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Built only from fields that equals also compares, so equal routes always get equal
        // hashes. Null fields become the text null; for example, destination d, no gateway and
        // interface eth0 hash as d|null|eth0.
        return (destination + "|" + gateway + "|" + iface).hashCode();
    }

    @Override
    public String toString() {
        // An IPv4 route prints as destination netmask mask, and an IPv6 route as
        // destination/prefix; each is followed by gw and dev.
        return (ipv4Route ? destination + " netmask " + netmask : destination + "/" + prefix) + " gw " + gateway
                + " dev " + iface;
    }
}
