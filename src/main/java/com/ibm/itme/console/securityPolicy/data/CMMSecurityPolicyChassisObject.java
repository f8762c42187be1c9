/*
 * Pairs one chassis with the result text of setting its policy. The result is never null: it
 * starts empty, and a null argument is stored as an empty string.
 */
package com.ibm.itme.console.securityPolicy.data;

import com.ibm.itme.datamgmt.model.Chassis;

/**
 * A chassis whose security policy is being set, with the result text of that action.
 */
public class CMMSecurityPolicyChassisObject {

    /**
     * The chassis is fixed at construction; only the result changes.
     */
    private final Chassis m_chassis;
    private String m_result = "";

    public CMMSecurityPolicyChassisObject(Chassis chassis) {
        m_chassis = chassis;
    }

    public Chassis getChassis() {
        return m_chassis;
    }

    public String getResult() {
        return m_result;
    }

    public void setResult(String result) {
        m_result = result == null ? "" : result;
    }
}
