/* Stand-in for the management server API com.ibm.usmi.services.status.StatusEvent (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.status;

public class StatusEvent {

private final IStatusEntry m_entry;

private final boolean m_added;

public StatusEvent(IStatusEntry entry, boolean added) {
        m_entry = entry;
        m_added = added;
    }

public IStatusEntry getEntry() {
        return m_entry;
    }

public boolean isAdded() {
        return m_added;
    }
}
