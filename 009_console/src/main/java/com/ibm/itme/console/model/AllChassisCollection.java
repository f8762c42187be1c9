package com.ibm.itme.console.model;

public class AllChassisCollection {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public boolean isCollectionForWizard() { Object v = m_values.get("CollectionForWizard"); return v == null ? false : (Boolean) v; }
}
