package com.ibm.itme.datamgmt.configmgr;

import java.util.HashMap;
import java.util.List;

/**
 * Class for containing the network configuration block
 */
public class NetworkConfigBlockBean extends ConfigBlockBean
{

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    public static final String DELIMITER = "####";
    public static final String CLASS = NetworkConfigBlockBean.class.getName();
    
    /**
     * Serial Version Identifier
     */
    private static final long serialVersionUID = 1L;

    /*
     * MEP id
     */
    long mepId;
    
    /**
     * List of ipInterfaces to be configured
     */
    List<IPInterfaceBean>  ipInterfaces;

    /**
     * Lists of IPv4 and IPv6 DNS servers to be configured
     */
    List<String>  dnsServers;
    List<String>  dnsIPv6Servers;

    /**
     * List of DNS suffixes to be configured
     */
    List<String>  dnsSuffixes;
    
    /**
     * default class ctor.
     */
    public NetworkConfigBlockBean()
    {
        this.mepId = 0;
        this.ipInterfaces = null;
        this.dnsSuffixes = null;
        
    }
    
    /**
     * @return the mepId
     */
    public long getMepId() {
        return mepId;
    }

    /**
     * @param mepId the mepId to set
     */
    public void setMepId(long mepId) {
        this.mepId = mepId;
    }

    
    /**
     * @return the ipInterfaces
     */
    public List<IPInterfaceBean> getIpInterfaces() {
        return ipInterfaces;
    }

    /**
     * @param ipInterfaces the ipInterfaces to set
     */
    public void setIpInterfaces(List<IPInterfaceBean> ipInterfaces) {
        this.ipInterfaces = ipInterfaces;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public List<String> getDnsIPv6Servers() {
        return dnsIPv6Servers;
    }

    public void setDnsIPv6Servers(List<String> dnsIPv6Servers) {
        this.dnsIPv6Servers = dnsIPv6Servers;
    }

    /**
     * @return the dnsSuffixes
     */
    public List<String> getDnsSuffixes() {
        return dnsSuffixes;
    }

    /**
     * @param dnsSuffixes the dnsSuffixes to set
     */
    public void setDnsSuffixes(List<String> dnsSuffixes) {
        this.dnsSuffixes = dnsSuffixes;
    }

    /**
     * HashMap contains the NetworkConfigBlockBean data fields.
     * The first child of a key is stored at key * 10 + 1.
     * 
     * @param startKey key of the block identifier
     */
    public HashMap<Integer, String> generateHashMapData(Integer startKey)
    {
        HashMap<Integer, String> hmapData = new HashMap<Integer, String>();
        
        //put the block identifier
        this.putData(hmapData, startKey, XMLTagConstants.PROFILENETWORKCONFIG_NETWORK_CONFIG_TAG
                , "", "");
        
        //put ipInterfaces parent tag
        int position = startKey.intValue() * 10 + 1;
        // Children of the ipInterfaces tag sit one level deeper. For startKey 1, position is 11
        // and the first ipInterface is at 111.
        int key_ipInterface = position * 10 + 1;
        // The key returned by putData becomes the key of the next sibling, which is later used for
        // the DNS server and dnsSuffixes tags.
        position = this.putData(hmapData, position, XMLTagConstants.PROFILENETWORKCONFIG_IP_INTERFACES_TAG, "", "");
        
        // ipInterfaces must be set before this is called, because this loop does not check for
        // null. An empty list still writes the ipInterfaces parent tag with no children.
        for (IPInterfaceBean ipInterfaceBean: ipInterfaces) {
            m_logger.fine("generating IpInterface data");
            
            //put ipinterface parent tag
            int key_ipInterfaceChild = key_ipInterface * 10 + 1;
            // The first interface's children start at 1111. The returned key is where the next
            // interface tag goes, so each interface gets its own subtree.
            key_ipInterface = this.putData(hmapData, key_ipInterface, XMLTagConstants.PROFILENETWORKCONFIG_IP_INTERFACE_TAG,
                    "", "");
            
            // The child map is merged into this map. Its keys must not clash with keys already
            // written, which the key-times-ten scheme is meant to keep apart.
            HashMap<Integer, String> tmpHashMap = ipInterfaceBean.generateHashMapData(key_ipInterfaceChild);
            hmapData.putAll(tmpHashMap);
        }

        // null server lists leave out their sections, as the suffixes do
        if (this.getDnsServers() != null) {
            int key_dnsServer = position * 10 + 1;
            position = this.putData(hmapData, position, XMLTagConstants.PROFILENETWORKCONFIG_DNS_SERVERS_TAG, "", "");
            for (String dnsServer: dnsServers) {
                key_dnsServer = this.putData(hmapData, key_dnsServer, XMLTagConstants.PROFILENETWORKCONFIG_DNS_SERVER_TAG, DELIMITER, dnsServer);
            }
        }
        if (this.getDnsIPv6Servers() != null) {
            int key_dnsServer = position * 10 + 1;
            position = this.putData(hmapData, position, XMLTagConstants.PROFILENETWORKCONFIG_DNS_IPV6_SERVERS_TAG, "", "");
            for (String dnsServer: dnsIPv6Servers) {
                key_dnsServer = this.putData(hmapData, key_dnsServer, XMLTagConstants.PROFILENETWORKCONFIG_DNS_IPV6_SERVER_TAG, DELIMITER, dnsServer);
            }
        }

        // Unlike ipInterfaces, a null suffix list is allowed and just leaves out the whole
        // dnsSuffixes section.
        if (this.getDnsSuffixes() != null) {
            m_logger.fine("generating dnsSuffix data");
            
            //put dnsSuffixes parent tag
            int key_dnsSuffix = position * 10 + 1;
            position = this.putData(hmapData, position, XMLTagConstants.PROFILENETWORKCONFIG_DNS_SUFFIXES_TAG, "", "");
            
            // put all dns suffixes
            for (String dnsSuffix: dnsSuffixes) {
                // Every suffix value is written with DELIMITER, and each call moves to the next
                // sibling key.
                key_dnsSuffix = this.putData(hmapData, key_dnsSuffix, XMLTagConstants.PROFILENETWORKCONFIG_DNS_SUFFIX_TAG, 
                        DELIMITER, dnsSuffix);
            }
        }
        return hmapData;
    }


}
