/* Stand-in for the management server's status service: keeps the active status entries of every
 * status set in memory and answers look-ups by object id. */
package com.ibm.usmi.kernel.status;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import com.ibm.usmi.services.status.IStatusCategory;

import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class USMSStatusService implements IStatusService {

    private static final USMSStatusService INSTANCE = new USMSStatusService();

    private final List<IStatusEntry> m_entries = new CopyOnWriteArrayList<IStatusEntry>();

    /** A status category of the server itself (e.g. HardwareStatusCategory); its sets come from the devices. */
    static final class ServerStatusCategory extends DefaultStatusCategory implements IStatusCategory {
        private static final long serialVersionUID = 1L;
        private final String m_id;

        ServerStatusCategory(String id) {
            m_id = id;
        }

        protected List<com.ibm.usmi.services.status.IStatusSet> createStatusSets() {
            return new ArrayList<com.ibm.usmi.services.status.IStatusSet>();
        }

        public String getCategoryID() {
            return m_id;
        }
    }

    private USMSStatusService() {
        addCategory(new ServerStatusCategory("HardwareStatusCategory"));
    }

    public static USMSStatusService getInstance() {
        return INSTANCE;
    }

    void add(IStatusEntry entry) {
        m_entries.add(entry);
    }

    void remove(IStatusEntry entry) {
        m_entries.remove(entry);
    }

    public List<IStatusEntry> getStatusEntriesForID(long id) {
        List<IStatusEntry> out = new ArrayList<IStatusEntry>();
        for (IStatusEntry e : m_entries) {
            if (e.getID() == id || e.getManagedEndPointID() == id) {
                out.add(e);
            }
        }
        return out;
    }

private final Map<String, IStatusCategory> m_categories = new ConcurrentHashMap<String, IStatusCategory>();

/** Registers a status category (its id from getCategoryID). */
    public void addCategory(IStatusCategory category) {
        m_categories.put(category.getCategoryID(), category);
    }

public IStatusCategory getStatusCategory(String categoryId) {
        return m_categories.get(categoryId);
    }
}
