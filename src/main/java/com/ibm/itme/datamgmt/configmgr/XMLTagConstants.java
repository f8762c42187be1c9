/*
 * Holds the XML element names used when configuration blocks are flattened into maps from integer
 * keys to strings and written out as tag hierarchies. The network block bean passes the
 * PROFILENETWORKCONFIG names to putData, which records each tag at a key whose first child sits at
 * key times ten plus one, so nesting comes from those keys rather than from this class. The
 * constants fall into three groups by prefix: profile network settings, UEFI settings, and switch
 * settings under PROTOCOLACCIPITER. Each value becomes an element name, and XML names are
 * case-sensitive, so editing one renames that element everywhere the constant is used.
 */
package com.ibm.itme.datamgmt.configmgr;

/**
 * Contains only static final strings with no state or behaviour, so callers read the constants
 * directly and never need an instance.
 */
public class XMLTagConstants {

    /**
     * License text rather than a tag name; package-private access keeps it out of the public set
     * of tags.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    /**
     * Root element of a network block: with a start key of 5, networkconfig is stored at 5,
     * ipInterfaces at 5 * 10 + 1 = 51, the first ipInterface at 511, and that interface's own
     * fields from 5111 on.
     */
    public static final String PROFILENETWORKCONFIG_NETWORK_CONFIG_TAG = "networkconfig";
    public static final String PROFILENETWORKCONFIG_IP_INTERFACES_TAG = "ipInterfaces";
    /**
     * Written once per interface; each interface's key is the value putData returned for the one
     * before it, so the interfaces become siblings under ipInterfaces.
     */
    public static final String PROFILENETWORKCONFIG_IP_INTERFACE_TAG = "ipInterface";
    public static final String PROFILENETWORKCONFIG_NODE_TYPE_TAG = "nodeType";
    public static final String PROFILENETWORKCONFIG_IP_INTERFACE_ID_TAG = "ipInterfaceID";
    public static final String PROFILENETWORKCONFIG_IP_INTERFACE_NAME_TAG = "ipInterfaceName";
    public static final String PROFILENETWORKCONFIG_MAC_ADDRESS_TAG = "macAddress";
    public static final String PROFILENETWORKCONFIG_IP_CONFIG_TAG = "ipConfig";
    public static final String PROFILENETWORKCONFIG_IP_TYPE_TAG = "ipType";
    public static final String PROFILENETWORKCONFIG_DHCP_SETTING_TAG = "dhcpSetting";
    public static final String PROFILENETWORKCONFIG_DHCP_RESULT_TAG = "dhcpResult";
    public static final String PROFILENETWORKCONFIG_ASSIGN_IP_TAG = "assignIP";
    public static final String PROFILENETWORKCONFIG_IP_POOL_NAME_TAG = "ipPoolName";
    public static final String PROFILENETWORKCONFIG_IP_ADDRESS_TAG = "ipAddress";
    public static final String PROFILENETWORKCONFIG_SUBNET_MASK_TAG = "subnetMask";
    public static final String PROFILENETWORKCONFIG_GATEWAY_TAG = "gateway";
    /**
     * The IPv4 names above start in lower case while the IPv6 names from here on start with a
     * capital letter, so copy each value exactly when matching XML.
     */
    public static final String PROFILENETWORKCONFIG_IPV6_CONFIG_TAG = "IPv6Config";
    public static final String PROFILENETWORKCONFIG_ASSIGN_IPV6_TAG = "AssignIPv6";
    public static final String PROFILENETWORKCONFIG_IPV6_POOL_NAME_TAG = "IPv6PoolName";
    public static final String PROFILENETWORKCONFIG_IPV6_ADDRESS_TAG = "IPv6Address";
    public static final String PROFILENETWORKCONFIG_IPV6_PREFIX_LENGTH_TAG = "IPv6PrefixLength";
    public static final String PROFILENETWORKCONFIG_IPV6_ROUTER_TAG = "IPv6Router";
    public static final String PROFILENETWORKCONFIG_CONFIG_STATIC_IPV6_TAG = "ConfigStaticIPv6";
    public static final String PROFILENETWORKCONFIG_IPV6_STATELESS_TAG = "IPv6Stateless";
    public static final String PROFILENETWORKCONFIG_IPV6_DHCPV6_TAG = "IPv6Dhcpv6";
    public static final String PROFILENETWORKCONFIG_IPV6_ENABLE_TAG = "IPv6Enable";
    public static final String PROFILENETWORKCONFIG_HOSTNAME_TAG = "hostName";
    public static final String PROFILENETWORKCONFIG_DNS_DOMAIN_TAG = "dnsDomain";
    public static final String PROFILENETWORKCONFIG_DNS_PREFER_TYPE_TAG = "dnsPreferType";
    public static final String PROFILENETWORKCONFIG_DDN_STATE_TAG = "ddnState";
    public static final String PROFILENETWORKCONFIG_DNS_STATE_TAG = "dnsState";
    /**
     * dnsServers and dnsIPv6Servers are written only when their lists are non-null; each entry
     * becomes a dnsServer or dnsIPv6Server child whose value is passed to putData along with the
     * #### delimiter.
     */
    public static final String PROFILENETWORKCONFIG_DNS_SERVERS_TAG = "dnsServers";
    public static final String PROFILENETWORKCONFIG_DNS_SERVER_TAG = "dnsServer";
    public static final String PROFILENETWORKCONFIG_DNS_IPV6_SERVERS_TAG = "dnsIPv6Servers";
    public static final String PROFILENETWORKCONFIG_DNS_IPV6_SERVER_TAG = "dnsIPv6Server";
    /**
     * dnsSuffixes follows the same rule: a null list leaves the section out, while an empty list
     * still writes the parent tag with no dnsSuffix children.
     */
    public static final String PROFILENETWORKCONFIG_DNS_SUFFIXES_TAG = "dnsSuffixes";
    public static final String PROFILENETWORKCONFIG_DNS_SUFFIX_TAG = "dnsSuffix";

    /**
     * UEFI setting names are all capitalised, such as UefiConfig and GroupID, unlike the
     * lower-case network tags above.
     */
    public static final String UEFICONFIGEXT_UEFI_CONFIG_TAG = "UefiConfig";
    public static final String UEFICONFIGEXT_UEFI_GROUP_TAG = "UefiGroup";
    public static final String UEFICONFIGEXT_GROUP_ID_TAG = "GroupID";
    public static final String UEFICONFIGEXT_UEFI_ATTRIBUTE_TAG = "UefiAttribute";
    public static final String UEFICONFIGEXT_ATTRIBUTE_NAME_TAG = "AttributeName";
    public static final String UEFICONFIGEXT_DESCRIPTION_TAG = "Description";
    public static final String UEFICONFIGEXT_CURRENT_VALUE_TAG = "CurrentValue";
    public static final String UEFICONFIGEXT_DEFAULT_VALUE_TAG = "DefaultValue";
    public static final String UEFICONFIGEXT_POSSIBLE_VALUES_TAG = "PossibleValues";
    public static final String UEFICONFIGEXT_IS_READ_ONLY_TAG = "IsReadOnly";
    public static final String UEFICONFIGEXT_TYPE_TAG = "Type";

    /**
     * Switch settings; most values carry an accipiter_ prefix, but configblock, switches, switch,
     * ippool, slot and type do not, so searching on the prefix alone misses them.
     */
    public static final String PROTOCOLACCIPITER_CONFIGBLOCK_TAG = "configblock";
    public static final String PROTOCOLACCIPITER_SWITCHES_TAG = "switches";
    public static final String PROTOCOLACCIPITER_SWITCH_TAG = "switch";
    public static final String PROTOCOLACCIPITER_IPV4_POOL_TAG = "ippool";
    public static final String PROTOCOLACCIPITER_SLOT_TAG = "slot";
    public static final String PROTOCOLACCIPITER_RESET_STATE_TAG = "accipiter_reset";
    public static final String PROTOCOLACCIPITER_ACCESS_PORT_TAG = "accipiter_access_port";
    public static final String PROTOCOLACCIPITER_MANAGEMENT_PORT_TAG = "accipiter_management_port";
    public static final String PROTOCOLACCIPITER_SNMP_AGENT_TAG = "accipiter_snmp_agent";
    public static final String PROTOCOLACCIPITER_IPV4_DHCP_STATE_TAG = "accipiter_ip_dhcp";
    public static final String PROTOCOLACCIPITER_TYPE_TAG = "type";
    public static final String PROTOCOLACCIPITER_IPV6_POOL_TAG = "accipiter_ipv6_pool";
    /**
     * Names and values differ here: IPV6_ADDRESS_TAG maps to accipiter_specified_ipv6 and
     * IPV6_PREFIX_TAG to accipiter_ipv6_subnet_mask, so look up the value rather than guessing it
     * from the name.
     */
    public static final String PROTOCOLACCIPITER_IPV6_ADDRESS_TAG = "accipiter_specified_ipv6";
    public static final String PROTOCOLACCIPITER_IPV6_GATEWAY_TAG = "accipiter_ipv6_gateway";
    public static final String PROTOCOLACCIPITER_IPV6_PREFIX_TAG = "accipiter_ipv6_subnet_mask";
    public static final String PROTOCOLACCIPITER_IPV6_DHCP_STATE_TAG = "accipiter_ipv6_dhcp";
    public static final String PROTOCOLACCIPITER_IPV6_DHCP_ADDRESS_TAG = "accipiter_ipv6_dhcp_address";
    public static final String PROTOCOLACCIPITER_IPV6_DHCP_GATEWAY_TAG = "accipiter_ipv6_dhcp_gateway";
    public static final String PROTOCOLACCIPITER_IPV6_DHCP_PREFIX_TAG = "accipiter_ipv6_dhcp_subnetmask";
    public static final String PROTOCOLACCIPITER_IPV4_ADDRESS_TAG = "accipiter_specified_ipv4";
    public static final String PROTOCOLACCIPITER_IPV4_GATEWAY_TAG = "accipiter_ipv4_gateway";
    public static final String PROTOCOLACCIPITER_IPV4_SUBNET_MASK_TAG = "accipiter_ipv4_subnet_mask";
    public static final String PROTOCOLACCIPITER_IPV6_STATIC_STATE_TAG = "accipiter_staticipv6_enabled";
    public static final String PROTOCOLACCIPITER_IPV6_STATE_TAG = "accipiter_ipv6_enabled";
}
