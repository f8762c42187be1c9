/* Stand-in for the management server API com.ibm.usmi.kernel.status.DefaultStatusSet (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.status;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Locale;
import java.util.List;
import java.util.ArrayList;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.sysmgmt.resource.collection.Property;

public class DefaultStatusSet implements com.ibm.usmi.services.status.IStatusSet {

private final int m_severity;

private final int m_sortWeight;

private final String m_statusId;

private final String m_categoryId;

private final String m_taskId;

private final String m_descriptionKey;

private final String m_nameKey;

private IStatusCategory m_category;

private boolean m_ignore;

private final List<IStatusEntry> m_entries = new CopyOnWriteArrayList<IStatusEntry>();

private final List<IStatusMembershipListener> m_listeners = new CopyOnWriteArrayList<IStatusMembershipListener>();

/** severity, sort weight, set id, category id, task that shows the set, description and name keys, then two values the stand-in does not use. */
    public DefaultStatusSet(int severity, int sortWeight, String statusId, String categoryId, String taskId,
            String descriptionKey, String nameKey, Object extra1, Object extra2) {
        m_severity = severity;
        m_sortWeight = sortWeight;
        m_statusId = statusId;
        m_categoryId = categoryId;
        m_taskId = taskId;
        m_descriptionKey = descriptionKey;
        m_nameKey = nameKey;
    }

void setCategory(IStatusCategory category) {
        m_category = category;
    }

public void setStatus(long id, boolean persist, boolean ignore, String details, Object extra) {
        setStatus(id, id, persist, ignore, details, extra);
    }

/** Adds an entry for the object id (reported by the endpoint id) unless one is active already. */
    public void setStatus(long id, long endPointId, boolean persist, boolean ignore, String details, Object extra) {
        for (IStatusEntry e : m_entries) {
            if (e.getID() == id && e.getManagedEndPointID() == endPointId) {
                return;
            }
        }
        StatusEntry entry = new StatusEntry(id, endPointId, this, m_category, ignore, details);
        m_entries.add(entry);
        USMSStatusService.getInstance().add(entry);
        for (IStatusMembershipListener l : m_listeners) {
            l.memberAdded(new StatusEvent(entry, true));
        }
    }

public List<IStatusEntry> getStatusEntries() {
        return new ArrayList<IStatusEntry>(m_entries);
    }

public void clearStatus(IStatusEntry entry) {
        if (m_entries.remove(entry)) {
            USMSStatusService.getInstance().remove(entry);
            for (IStatusMembershipListener l : m_listeners) {
                l.memberRemoved(new StatusEvent(entry, false));
            }
        }
    }

/** The active entries that the system with this id reports (their managed endpoint id). */
public List<IStatusEntry> getActiveEntriesById(long id) {
        List<IStatusEntry> out = new ArrayList<IStatusEntry>();
        for (IStatusEntry e : m_entries) {
            if (e.getManagedEndPointID() == id) {
                out.add(e);
            }
        }
        return out;
    }

public void addListener(IStatusMembershipListener listener) {
        m_listeners.add(listener);
    }

public void removeListener(IStatusMembershipListener listener) {
        m_listeners.remove(listener);
    }

public boolean getIgnore() {
        return m_ignore;
    }

public void setIgnore(boolean ignore) {
        m_ignore = ignore;
    }

public Property getProperty(String key, Locale locale) {
        if ("name".equalsIgnoreCase(key) || "DisplayName".equalsIgnoreCase(key)) {
            return new Property(key, text(m_nameKey, locale));
        }
        if ("description".equalsIgnoreCase(key)) {
            return new Property(key, text(m_descriptionKey, locale));
        }
        if ("task".equalsIgnoreCase(key)) {
            return new Property(key, m_taskId);
        }
        return null;
    }

/** The text of a name or description key from the category's bundle, the key when it has none. */
    private String text(String key, Locale locale) {
        java.util.ResourceBundle b = m_category instanceof DefaultStatusCategory
                ? ((DefaultStatusCategory) m_category).getBundle(locale == null ? Locale.getDefault() : locale) : null;
        return b != null && key != null && b.containsKey(key) ? b.getString(key) : key;
    }

public int getSeverity() {
        return m_severity;
    }

public int getSortWeight() {
        return m_sortWeight;
    }

public String getStatusCategoryID() {
        return m_categoryId;
    }

public String getStatusID() {
        return m_statusId;
    }

public String toString() {
        return "DefaultStatusSet[" + m_statusId + "," + m_entries.size() + " entries]";
    }
}
