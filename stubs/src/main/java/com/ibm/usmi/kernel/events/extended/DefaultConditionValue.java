/* Stand-in for the management server API com.ibm.usmi.kernel.events.extended.DefaultConditionValue:
 * one value of an event condition type and its mode, kept in memory. */
package com.ibm.usmi.kernel.events.extended;

import java.util.Locale;

public class DefaultConditionValue {

    private String m_conditionValue;
    private int m_mode;

    public void setConditionValue(String conditionValue) {
        m_conditionValue = conditionValue;
    }

    public String getConditionValue() {
        return m_conditionValue;
    }

    public void setMode(int mode) {
        m_mode = mode;
    }

    public int getMode() {
        return m_mode;
    }

    public String getLabel(Locale locale) {
        return m_conditionValue;
    }

    public String toString() {
        return m_conditionValue;
    }
}
