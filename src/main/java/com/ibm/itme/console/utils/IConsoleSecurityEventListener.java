package com.ibm.itme.console.utils;

/**
 * The listener interface for receiving console security events.
 */
public interface IConsoleSecurityEventListener extends IConsoleEventListener
{
    /**
     * Implementers receive every base console event as well as the LDAP notification.
     */
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    /**
     * Ldap config changed.
     */
    public void ldapConfigChanged();
}
