package com.ibm.itme.utils.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Security policy of the appliance (mapping id 1) or of one chassis management module (mapping
 * id = its OID), with the result of a get or set request.
 */
public class SecurityPolicyData {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

    /** Security policy levels. */
    public enum SecurityPolicyLevel { Legacy, Secure, Unsupported, Unknown }

    /** Whether a policy level is in force or waits to be applied. */
    public enum SecurityPolicyState { Active, Pending, Unknown }

    private long mappingId;
    private SecurityPolicyLevel policyLevel = SecurityPolicyLevel.Unknown;
    private SecurityPolicyState policyState = SecurityPolicyState.Unknown;
    private int result;
    private String cachedConfigBockControl;
    /** ChassisElementExceptionCodeData of the elements the request could not be applied to. */
    private final ArrayList resultData = new ArrayList();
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

    public ArrayList getResultData() {
        return resultData;
    }

    public void addElementToResultData(Object element) {
        resultData.add(element);
    }

    public List<Long> getListOfCmmsToUpdate() {
        return listOfCmmsToUpdate;
    }

    public void addCmmToList(long cmmOid) {
        listOfCmmsToUpdate.add(Long.valueOf(cmmOid));
    }
}
