/*
 * Holds a module's security policy level and state next to the appliance's, plus the result of
 * comparing them. All five values start as Unknown, or UNKNOWN for the comparison, until their
 * setters are called. Nothing here computes the comparison; it is stored as given. toJson writes
 * the five values as strings, and the result data list is not included.
 */
package com.ibm.itme.utils.common;

import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyState;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Security policy of one chassis management module next to the appliance's, for display.
 */
public class CMMSecurityPolicyData {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

    /**
     * Every enum field has a default, so toJson writes a value name unless a setter stores null,
     * in which case String.valueOf writes "null".
     */
    private SecurityPolicyLevel cmmPolicyLevel = SecurityPolicyLevel.Unknown;
    private SecurityPolicyState cmmPolicyState = SecurityPolicyState.Unknown;
    private SecurityPolicyLevel frmPolicyLevel = SecurityPolicyLevel.Unknown;
    private SecurityPolicyState frmPolicyState = SecurityPolicyState.Unknown;
    private CmmStatusRelativeToFrm policyStatusRelativeToFrm = CmmStatusRelativeToFrm.UNKNOWN;
    /** Reasons (result data) of the module's last policy change, shown in the console's table. */
    private java.util.ArrayList cmmResultDataArray = new java.util.ArrayList();

    public SecurityPolicyLevel getCmmPolicyLevel() {
        return cmmPolicyLevel;
    }

    public void setCmmPolicyLevel(SecurityPolicyLevel cmmPolicyLevel) {
        this.cmmPolicyLevel = cmmPolicyLevel;
    }

    public SecurityPolicyState getCmmPolicyState() {
        return cmmPolicyState;
    }

    public void setCmmPolicyState(SecurityPolicyState cmmPolicyState) {
        this.cmmPolicyState = cmmPolicyState;
    }

    public SecurityPolicyLevel getFrmPolicyLevel() {
        return frmPolicyLevel;
    }

    public void setFrmPolicyLevel(SecurityPolicyLevel frmPolicyLevel) {
        this.frmPolicyLevel = frmPolicyLevel;
    }

    public SecurityPolicyState getFrmPolicyState() {
        return frmPolicyState;
    }

    public void setFrmPolicyState(SecurityPolicyState frmPolicyState) {
        this.frmPolicyState = frmPolicyState;
    }

    /**
     * Returns the field itself and there is no setter, so callers fill the list through this
     * getter.
     */
    public java.util.ArrayList getCmmResultDataArray() {
        return cmmResultDataArray;
    }

    /**
     * Stored as set; it is not derived from the two level and state pairs.
     */
    public CmmStatusRelativeToFrm getPolicyStatusRelativeToFrm() {
        return policyStatusRelativeToFrm;
    }

    public void setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm policyStatusRelativeToFrm) {
        this.policyStatusRelativeToFrm = policyStatusRelativeToFrm;
    }

    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            // String.valueOf uses the enum's toString, which for an enum without an override is
            // its constant name.
            jo.put("cmmPolicyLevel", String.valueOf(cmmPolicyLevel));
            jo.put("cmmPolicyState", String.valueOf(cmmPolicyState));
            jo.put("frmPolicyLevel", String.valueOf(frmPolicyLevel));
            jo.put("frmPolicyState", String.valueOf(frmPolicyState));
            jo.put("policyStatusRelativeToFrm", String.valueOf(policyStatusRelativeToFrm));
        } catch (JSONException e) {
            // keys and values are plain strings; nothing to report
        }
        return jo;
    }
}
