/*
 * Pairs the LDAP status and the security policy status of one module in one object. Both start as
 * new instances, so the getters return non-null objects until a setter is given null.
 */
package com.ibm.itme.utils.common;

/**
 * The LDAP and security policy status of one chassis management module.
 */
public class AllCMMStatusData {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

    /**
     * Each instance owns its own default objects, so changes made through the getters stay with
     * this object.
     */
    private CMMLdapStatusData cmmLdapStatusData = new CMMLdapStatusData();
    private CMMSecurityPolicyData cmmSecurityPolicyData = new CMMSecurityPolicyData();

    public CMMLdapStatusData getCmmLdapStatusData() {
        return cmmLdapStatusData;
    }

    public void setCmmLdapStatusData(CMMLdapStatusData cmmLdapStatusData) {
        this.cmmLdapStatusData = cmmLdapStatusData;
    }

    public CMMSecurityPolicyData getCmmSecurityPolicyData() {
        return cmmSecurityPolicyData;
    }

    public void setCmmSecurityPolicyData(CMMSecurityPolicyData cmmSecurityPolicyData) {
        this.cmmSecurityPolicyData = cmmSecurityPolicyData;
    }
}
