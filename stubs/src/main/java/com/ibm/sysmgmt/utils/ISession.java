/* Stand-in for the management server API com.ibm.sysmgmt.utils.ISession: a user's console session (attributes and
 * listeners told when it ends), kept in memory. */
package com.ibm.sysmgmt.utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ISession {
    private final String m_id;
    private final Map<String, Object> m_attributes = new ConcurrentHashMap<String, Object>();
    private final List<ISessionListener> m_listeners = new CopyOnWriteArrayList<ISessionListener>();

    public ISession(String id) { m_id = id; }

    public String getId() { return m_id; }

    public void setAttribute(String name, Object value) {
        if (value == null) m_attributes.remove(name); else m_attributes.put(name, value);
    }

    public Object getAttribute(String name) { return m_attributes.get(name); }

    public void addSessionListener(ISessionListener listener) { m_listeners.add(listener); }

    /** Ends the session: every listener cleans up. */
    public void end() {
        for (ISessionListener l : m_listeners) {
            try { l.cleanUp(); } catch (MessageException e) { java.util.logging.Logger.getLogger(ISession.class.getName()).warning(e.toString()); }
        }
        m_listeners.clear();
        m_attributes.clear();
        SessionService.getInstance().remove(this);
    }
}
