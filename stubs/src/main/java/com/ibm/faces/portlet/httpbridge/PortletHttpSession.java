/* Stand-in for the JSF widget library's (JWL) portlet bridge session wrapper: a portlet session seen as an HttpSession; its attributes are the session's application-scope attributes (those the web application shares). */
package com.ibm.faces.portlet.httpbridge;

import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

public class PortletHttpSession implements HttpSession {
	private final PortletSession m_session;
	private final PortletContext m_context;

	public PortletHttpSession(PortletSession session, PortletContext context) {
		m_session = session;
		m_context = context;
	}

	public PortletSession getPortletSession() {
		return m_session;
	}

	public long getCreationTime() {
		return m_session.getCreationTime();
	}

	public java.lang.String getId() {
		return m_session.getId();
	}

	public long getLastAccessedTime() {
		return m_session.getLastAccessedTime();
	}

	public javax.servlet.ServletContext getServletContext() {
		return m_context == null ? null : new PortletContextWrapper(m_context);
	}

	public void setMaxInactiveInterval(int a0) {
		m_session.setMaxInactiveInterval(a0);
	}

	public int getMaxInactiveInterval() {
		return m_session.getMaxInactiveInterval();
	}

	public javax.servlet.http.HttpSessionContext getSessionContext() {
		return null;
	}

	public java.lang.Object getAttribute(java.lang.String a0) {
		return m_session.getAttribute(a0, PortletSession.APPLICATION_SCOPE);
	}

	public java.lang.Object getValue(java.lang.String a0) {
		return getAttribute(a0);
	}

	public java.util.Enumeration<java.lang.String> getAttributeNames() {
		return m_session.getAttributeNames(PortletSession.APPLICATION_SCOPE);
	}

	public java.lang.String[] getValueNames() {
		return java.util.Collections.list(getAttributeNames()).toArray(new String[0]);
	}

	public void setAttribute(java.lang.String a0, java.lang.Object a1) {
		m_session.setAttribute(a0, a1, PortletSession.APPLICATION_SCOPE);
	}

	public void putValue(java.lang.String a0, java.lang.Object a1) {
		setAttribute(a0, a1);
	}

	public void removeAttribute(java.lang.String a0) {
		m_session.removeAttribute(a0, PortletSession.APPLICATION_SCOPE);
	}

	public void removeValue(java.lang.String a0) {
		removeAttribute(a0);
	}

	public void invalidate() {
		m_session.invalidate();
	}

	public boolean isNew() {
		return m_session.isNew();
	}
}
