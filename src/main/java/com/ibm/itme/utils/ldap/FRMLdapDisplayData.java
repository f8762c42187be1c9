/*
 * A plain holder with no checks: location and port are set only together through
 * setLdapLocationAndPort, while the other fields have their own setters; every value, the port
 * included, is a string and starts as null.
 */
package com.ibm.itme.utils.ldap;

/**
 * The appliance's LDAP server as shown to the user: location, address, port, administrator and
 * version.
 */
public class FRMLdapDisplayData {

    static final String COPYRIGHT = LdapConstants.COPYRIGHT;

    private String ldapLocation;
    private String ldapIp;
    private String ldapPort;
    private String ldapAdmin;
    private String ldapVersion;

    public String getLdapLocation() { return ldapLocation; }
    public String getLdapIp() { return ldapIp; }
    public void setLdapIp(String ldapIp) { this.ldapIp = ldapIp; }
    public String getLdapPort() { return ldapPort; }
    public String getLdapAdmin() { return ldapAdmin; }
    public void setLdapAdmin(String ldapAdmin) { this.ldapAdmin = ldapAdmin; }
    public String getLdapVersion() { return ldapVersion; }
    public void setLdapVersion(String ldapVersion) { this.ldapVersion = ldapVersion; }

    /**
     * @param location host name or address of the LDAP server
     * @param port its port
     */
    public void setLdapLocationAndPort(String location, String port) {
        // Passing null for either argument clears that value as well.
        this.ldapLocation = location;
        this.ldapPort = port;
    }
}
