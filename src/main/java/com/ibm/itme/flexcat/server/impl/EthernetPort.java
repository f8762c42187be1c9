/*
 * Holds one port number and MAC address pair, set at construction and never changed.
 */
package com.ibm.itme.flexcat.server.impl;

/** An Ethernet port of a compute node: its port number and MAC address. */
public class EthernetPort {

    private final int portNumber;
    private final String macAddress;

    public EthernetPort(int portNumber, String macAddress) {
        this.portNumber = portNumber;
        this.macAddress = macAddress;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public String toString() {
        // Port 2 prints as "2:" followed by the MAC text, or as "2:null" when there is none.
        return portNumber + ":" + macAddress;
    }
}
