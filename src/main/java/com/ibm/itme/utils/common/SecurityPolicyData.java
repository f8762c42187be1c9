/*
 * A mutable holder passed through a get or set of the security policy. The caller fills the
 * mapping ID and level; the handling code records the state, a numeric result, per-element
 * failures and the management modules still to update. Level and state start as Unknown rather
 * than null. The nested enums give both the constant name and its localized text, and the module
 * list is handed out as a fresh long array.
 */
package com.ibm.itme.utils.common;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.utils.mri.UtilsResources;

/**
 * Security policy of the appliance (mapping id 1) or of one chassis management module (mapping
 * id = its OID), with the result of a get or set request.
 */
public class SecurityPolicyData {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

    /** Security policy levels. */
    public enum SecurityPolicyLevel {
        Legacy, Secure, Unsupported, Unknown;

        /**
         * The constant name as it is, e.g. "Secure", with no bundle lookup.
         */
        public String getSecurityPolicyLevelString() {
            return name();
        }

        /** The level's text from the utilities' bundle (key SECURITY_POLICY_LEVEL_<name>). */
        public String getSecurityPolicyLevelString(java.util.Locale locale) {
            // The key is built from the upper-cased name, e.g. SECURITY_POLICY_LEVEL_LEGACY; if
            // the bundle lacks it, that key string itself comes back.
            return MRIStringFetcher.getString("SECURITY_POLICY_LEVEL_" + name().toUpperCase(), locale, UtilsResources.CLASS_NAME);
        }
    }

    /** Whether a policy level is in force or waits to be applied. */
    public enum SecurityPolicyState {
        Active, Pending, Unknown;

        public String getSecurityPolicyStateString() {
            return name();
        }

        /** The state's text from the utilities' bundle (key SECURITY_POLICY_STATE_<name>). */
        public String getSecurityPolicyStateString(java.util.Locale locale) {
            // Same scheme as the level text: Pending looks up SECURITY_POLICY_STATE_PENDING and
            // gets that key back when the bundle has no such entry.
            return MRIStringFetcher.getString("SECURITY_POLICY_STATE_" + name().toUpperCase(), locale, UtilsResources.CLASS_NAME);
        }
    }

    private long mappingId;
    private SecurityPolicyLevel policyLevel = SecurityPolicyLevel.Unknown;
    private SecurityPolicyState policyState = SecurityPolicyState.Unknown;
    /**
     * Starts at 0 until setResult is called.
     */
    private int result;
    private String cachedConfigBockControl;
    /** ChassisElementExceptionCodeData of the elements the request could not be applied to. */
    private final ArrayList resultData = new ArrayList();
    /**
     * Duplicates are allowed, so adding an OID twice lists it twice.
     */
    private final List<Long> listOfCmmsToUpdate = new ArrayList<Long>();

    public long getMappingId() {
        return mappingId;
    }

    public void setMappingId(long mappingId) {
        this.mappingId = mappingId;
    }

    public SecurityPolicyLevel getPolicyLevel() {
        return policyLevel;
    }

    public void setPolicyLevel(SecurityPolicyLevel policyLevel) {
        this.policyLevel = policyLevel;
    }

    public SecurityPolicyState getPolicyState() {
        return policyState;
    }

    public void setPolicyState(SecurityPolicyState policyState) {
        this.policyState = policyState;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCachedConfigBockControl() {
        return cachedConfigBockControl;
    }

    public void setCachedConfigBockControl(String cachedConfigBockControl) {
        this.cachedConfigBockControl = cachedConfigBockControl;
    }

    /**
     * Returns the live list rather than a copy, so changes by callers show in this object.
     */
    public ArrayList getResultData() {
        return resultData;
    }

    public void addElementToResultData(Object element) {
        resultData.add(element);
    }

    /**
     * Builds a new array on every call, in the order the OIDs were added; changing it leaves the
     * list alone, and an empty list gives a zero-length array.
     */
    public long[] getListOfCmmsToUpdate() {
        long[] ids = new long[listOfCmmsToUpdate.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = listOfCmmsToUpdate.get(i).longValue();
        }
        return ids;
    }

    public void addCmmToList(long cmmOid) {
        listOfCmmsToUpdate.add(Long.valueOf(cmmOid));
    }
}
