/* Stand-in for the management server API com.ibm.usmi.kernel.events.DefaultEventDetail (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEventDetail;

public class DefaultEventDetail implements IEventDetail {

    private final String m_id;

    public DefaultEventDetail(String id, Object value) {
        this(id, null, value);
    }

    public String getId() { return m_id; }
    public Object getValue() { return m_data; }

    public String toString() {
        return m_id + "=" + m_data;
    }

private final String m_label;

private final Object m_data;

public DefaultEventDetail(String id, String label, Object data) {
        m_id = id;
        m_label = label;
        m_data = data;
    }

public String getID() {
        return m_id;
    }

public String getLabel() {
        return m_label;
    }

public Object getData() {
        return m_data;
    }
}
