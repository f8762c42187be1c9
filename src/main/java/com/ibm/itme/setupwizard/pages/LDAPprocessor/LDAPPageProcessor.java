package com.ibm.itme.setupwizard.pages.LDAPprocessor;

/**
 * This class controls processing related to LDAP pages in the
 * setup wizard.
 * 
 */
public class LDAPPageProcessor {
    /**
     * ID_PREFIX holds the simple class name, "LDAPPageProcessor", without the package.
     */
    final String ID_PREFIX = LDAPPageProcessor.class.getSimpleName();
    public LDAPPageProcessor(){
    }
    public void performLDAPpostProcessing(String ldapSelection){
    }
}
