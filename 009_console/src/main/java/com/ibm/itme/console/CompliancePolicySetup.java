package com.ibm.itme.console;

public class CompliancePolicySetup {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static CompliancePolicySetup getCompliancePolicyUtils() { return (CompliancePolicySetup) M_STATIC_VALUES.get("CompliancePolicyUtils"); }
    @SuppressWarnings("unchecked")
    public void setupCompliancePolicy() {  }
    @SuppressWarnings("unchecked")
    public void removeCompliancePolicy() {  }
}
