/* Stand-in for the management server API com.ibm.usmi.console.widgets.validators.NumberValidator (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.validators;

public class NumberValidator {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public NumberValidator(double arg0, double arg1, String arg2) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); }
}
