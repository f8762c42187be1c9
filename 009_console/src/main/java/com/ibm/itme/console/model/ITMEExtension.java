package com.ibm.itme.console.model;

public class ITMEExtension {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static Object getNewCMMCustomRoleCollectionFromFaces() { return (Object) M_STATIC_VALUES.get("NewCMMCustomRoleCollectionFromFaces"); }
    @SuppressWarnings("unchecked")
    public static IMMCustomRoleCollection getNewIMMCustomRoleCollectionFromFaces() { return (IMMCustomRoleCollection) M_STATIC_VALUES.get("NewIMMCustomRoleCollectionFromFaces"); }
}
