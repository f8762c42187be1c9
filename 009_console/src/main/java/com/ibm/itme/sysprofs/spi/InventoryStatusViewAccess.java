package com.ibm.itme.sysprofs.spi;

public class InventoryStatusViewAccess {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static InventoryStatusViewAccess getInventoryStatusView() { return (InventoryStatusViewAccess) M_STATIC_VALUES.get("InventoryStatusView"); }
    @SuppressWarnings("unchecked")
    public int getUnassignedCmms() { return (int) m_values.get("UnassignedCmms"); }
    @SuppressWarnings("unchecked")
    public int getUnassignedComputeNodes() { return (int) m_values.get("UnassignedComputeNodes"); }
}
