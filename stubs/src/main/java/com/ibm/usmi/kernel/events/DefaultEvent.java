/* Stand-in for the management server API com.ibm.usmi.kernel.events.DefaultEvent: members the project calls. */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultEvent implements IEvent {

    private final String[] m_componentCategory;
    private final String m_componentType;
    private final String m_componentInstance;
    private final short m_severity;
    private final int m_mode;
    private final int m_conditionMode;
    private final long m_flags;
    private final long m_sourceOID;
    private final String m_description;
    private final Object m_extendedData;
    private final List<IEventDetail> m_details;
    private final String m_conditionType;
    private final String m_conditionValue;
    private String m_sender;

    public DefaultEvent(String[] componentCategory, String componentType, String componentInstance, short severity,
                        int mode, int conditionMode, long flags, long sourceOID, String description, Object extendedData,
                        List<? extends IEventDetail> details, String conditionType, String conditionValue) {
        m_componentCategory = componentCategory;
        m_componentType = componentType;
        m_componentInstance = componentInstance;
        m_severity = severity;
        m_mode = mode;
        m_conditionMode = conditionMode;
        m_flags = flags;
        m_sourceOID = sourceOID;
        m_description = description;
        m_extendedData = extendedData;
        m_details = details != null ? new ArrayList<IEventDetail>(details) : new ArrayList<IEventDetail>();
        m_conditionType = conditionType;
        m_conditionValue = conditionValue;
    }

    public String getComponentType() { return m_componentType; }
    public long getSourceOID() { return m_sourceOID; }
    public short getSeverity() { return m_severity; }
    public String getDescription() { return m_description; }
    public List<IEventDetail> getDetails() { return m_details; }
    public String getConditionType() { return m_conditionType; }
    public String getConditionValue() { return m_conditionValue; }
    public String getSender() { return m_sender; }

    public void setSender(String sender) {
        m_sender = sender;
    }

    public String toString() {
        return "DefaultEvent[" + Arrays.toString(m_componentCategory) + " " + m_componentType + " " + m_componentInstance
                + " severity=" + m_severity + " source=" + m_sourceOID + " sender=" + m_sender + " condition="
                + m_conditionType + "=" + m_conditionValue + " \"" + m_description + "\" " + m_details + "]";
    }

/** The family of the event: its first component category. */
    public String getFamily() {
        return m_componentCategory != null && m_componentCategory.length > 0 ? m_componentCategory[0] : null;
    }

public int getFlags() {
        return (int) m_flags;
    }

public long getMEID() {
        return m_sourceOID;
    }

public String[] getQualifiers() {
        return m_componentCategory != null ? m_componentCategory.clone() : new String[0];
    }

/** The text values of the event's details, in order. */
    public List<String> getTextSubstitutionVariables() {
        List<String> out = new ArrayList<String>();
        for (IEventDetail d : m_details) {
            out.add(String.valueOf(d.getData()));
        }
        return out;
    }
}
