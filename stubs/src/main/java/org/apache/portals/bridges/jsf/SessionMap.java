/* Stand-in for the Apache Portals JSF bridge's org.apache.portals.bridges.jsf.SessionMap (portals-bridges-jsf is
 * not served by Maven Central): the faces session map of a portlet request, backed by the portlet session's
 * PORTLET_SCOPE attributes (the session is made on the first put). */
package org.apache.portals.bridges.jsf;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class SessionMap extends AbstractMap<String, Object> {
	private final PortletRequest m_request;

	public SessionMap(PortletRequest request) {
		m_request = request;
	}

	private PortletSession session(boolean create) {
		return m_request.getPortletSession(create);
	}

	public Object get(Object key) {
		PortletSession s = session(false);
		return s == null ? null : s.getAttribute(key.toString(), PortletSession.PORTLET_SCOPE);
	}

	public boolean containsKey(Object key) {
		return get(key) != null;
	}

	public Object put(String key, Object value) {
		Object old = get(key);
		session(true).setAttribute(key, value, PortletSession.PORTLET_SCOPE);
		return old;
	}

	public Object remove(Object key) {
		Object old = get(key);
		PortletSession s = session(false);
		if (s != null) {
			s.removeAttribute(key.toString(), PortletSession.PORTLET_SCOPE);
		}
		return old;
	}

	public Set<Map.Entry<String, Object>> entrySet() {
		PortletSession s = session(false);
		if (s == null) {
			return Collections.<Map.Entry<String, Object>> emptySet();
		}
		Map<String, Object> copy = new LinkedHashMap<String, Object>();
		for (Object name : Collections.list(s.getAttributeNames(PortletSession.PORTLET_SCOPE))) {
			copy.put((String) name, s.getAttribute((String) name, PortletSession.PORTLET_SCOPE));
		}
		return Collections.unmodifiableMap(copy).entrySet();
	}
}
