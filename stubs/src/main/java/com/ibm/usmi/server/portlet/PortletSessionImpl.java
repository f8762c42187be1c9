/* Stand-in for the portal's portlet container (part of the launcher's console): a PortletSession
 * over the HTTP session; portlet-scope names are kept as "javax.portlet.p.<window>?<name>". */
package com.ibm.usmi.server.portlet;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

public class PortletSessionImpl implements PortletSession {

    private final HttpSession m_session;
    private final String m_prefix;
    private final PortletContext m_context;

    public PortletSessionImpl(HttpSession session, String windowId, PortletContext context) {
        m_session = session;
        m_prefix = "javax.portlet.p." + windowId + "?";
        m_context = context;
    }

    /**
     * A null name in portlet scope is keyed as "null" here, where the portlet API throws
     * IllegalArgumentException.
     */
    private String key(String name, int scope) { return scope == PORTLET_SCOPE ? m_prefix + name : name; }

    public Object getAttribute(String name) { return getAttribute(name, PORTLET_SCOPE); }
    public Object getAttribute(String name, int scope) { return m_session.getAttribute(key(name, scope)); }
    public Enumeration<String> getAttributeNames() { return getAttributeNames(PORTLET_SCOPE); }
    public Enumeration<String> getAttributeNames(int scope) { return Collections.enumeration(getAttributeMap(scope).keySet()); }
    public long getCreationTime() { return m_session.getCreationTime(); }
    public String getId() { return m_session.getId(); }
    public long getLastAccessedTime() { return m_session.getLastAccessedTime(); }
    public int getMaxInactiveInterval() { return m_session.getMaxInactiveInterval(); }
    public void invalidate() { m_session.invalidate(); }
    public boolean isNew() { return m_session.isNew(); }
    public void removeAttribute(String name) { removeAttribute(name, PORTLET_SCOPE); }
    public void removeAttribute(String name, int scope) { m_session.removeAttribute(key(name, scope)); }
    public void setAttribute(String name, Object value) { setAttribute(name, value, PORTLET_SCOPE); }
    public void setAttribute(String name, Object value, int scope) { m_session.setAttribute(key(name, scope), value); }
    public void setMaxInactiveInterval(int interval) { m_session.setMaxInactiveInterval(interval); }
    public PortletContext getPortletContext() { return m_context; }
    public Map<String, Object> getAttributeMap() { return getAttributeMap(PORTLET_SCOPE); }

    /**
     * This gives a changeable copy, where the portlet API's attribute map is immutable.
     */
    public Map<String, Object> getAttributeMap(int scope) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (Enumeration<String> en = m_session.getAttributeNames(); en.hasMoreElements();) {
            String name = en.nextElement();
            if (scope == APPLICATION_SCOPE) map.put(name, m_session.getAttribute(name));
            else if (name.startsWith(m_prefix)) map.put(name.substring(m_prefix.length()), m_session.getAttribute(name));
        }
        return map;
    }
}
