/* Stand-in for the management server's status entries: one problem of a status set on an object. */
package com.ibm.usmi.kernel.status;

import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

public class StatusEntry implements IStatusEntry {

    private final long m_id;
    private final long m_endPointId;
    private final IStatusSet m_set;
    private final IStatusCategory m_category;
    private final String m_details;
    private final long m_timeStamp = System.currentTimeMillis();
    private final boolean m_ignored;

    StatusEntry(long id, long endPointId, IStatusSet set, IStatusCategory category, boolean ignored, String details) {
        m_id = id;
        m_endPointId = endPointId;
        m_set = set;
        m_category = category;
        m_ignored = ignored;
        m_details = details;
    }

    public long getID() { return m_id; }
    public long getManagedEndPointID() { return m_endPointId; }
    public IStatusCategory getStatusCategory() { return m_category; }
    public IStatusSet getStatusSet() { return m_set; }
    public long getTimeStamp() { return m_timeStamp; }
    public boolean isIgnored() { return m_ignored; }
    public String getDetails() { return m_details; }

    public String toString() {
        return "StatusEntry[" + m_set.getStatusID() + " id=" + m_id + " mep=" + m_endPointId + " " + m_details + "]";
    }
}
