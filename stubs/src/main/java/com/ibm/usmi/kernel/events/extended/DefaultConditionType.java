/* Stand-in for the management server API com.ibm.usmi.kernel.events.extended.DefaultConditionType:
 * a condition type of an event type and the values it can take, kept in memory. */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.usmi.services.events.IEventConditionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DefaultConditionType implements IEventConditionType {

    private String m_conditionType;
    private final List<DefaultConditionValue> m_values = new ArrayList<DefaultConditionValue>();

    public void setConditionType(String conditionType) {
        m_conditionType = conditionType;
    }

    public String getConditionType() {
        return m_conditionType;
    }

    public void addValue(DefaultConditionValue value) {
        m_values.add(value);
    }

    public List<DefaultConditionValue> getValues() {
        return m_values;
    }

    public String getLabel(Locale locale) {
        return m_conditionType;
    }

    public String toString() {
        return m_conditionType + m_values;
    }
}
