/*
 * Carries one node's deployment request as three values set once at construction.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

/** What the deployment task asks for one compute node: its OID, the OS image and the MAC address to boot from. */
public class DeployDataBean {

    private final long oid;
    private final String imageName;
    private final String macAddress;

    public DeployDataBean(long oid, String imageName, String macAddress) {
        this.oid = oid;
        this.imageName = imageName;
        this.macAddress = macAddress;
    }

    public long getOid() {
        return oid;
    }

    public String getImageName() {
        return imageName;
    }

    /** The MAC address chosen in the console; null or empty for the node's first port. */
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public String toString() {
        // For example, OID 42 and image img1 with no chosen MAC print as "DeployDataBean[OID=42,
        // OSImage=img1, MacAddress=null]".
        return "DeployDataBean[OID=" + oid + ", OSImage=" + imageName + ", MacAddress=" + macAddress + "]";
    }
}
