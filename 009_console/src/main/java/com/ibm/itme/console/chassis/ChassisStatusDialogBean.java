package com.ibm.itme.console.chassis;
import com.ibm.itme.datamgmt.model.Chassis;
import java.util.Locale;

public class ChassisStatusDialogBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ChassisStatusDialogBean(Chassis arg0, Locale arg1) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); }
}
