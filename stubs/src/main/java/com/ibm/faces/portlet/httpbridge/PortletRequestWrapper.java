/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.PortletRequestWrapper: a portlet request seen as an HttpServletRequest, so that the JSF implementation can run in a portlet. It wraps the HTTP request the portlet request is in this container, or for a multipart post tomahawk's multipart request of it, where tomahawk's file upload finds its file. The parameters are a modifiable copy (the bridge adds saved ones), and the attributes set during this request are kept in a local map that can be carried from the action to the render request. */
package com.ibm.faces.portlet.httpbridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.myfaces.webapp.filter.MultipartRequestWrapper;

public abstract class PortletRequestWrapper extends HttpServletRequestWrapper {
	protected final PortletRequest m_request;
	private final Map<String, Object> m_localMap = new HashMap<String, Object>();
	private final Map<String, String[]> m_params = new LinkedHashMap<String, String[]>();
	private PortletContext m_portletContext;

	public PortletRequestWrapper(PortletRequest request) {
		super((HttpServletRequest) request);
		m_request = request;
		// a form with file uploads posts multipart/form-data: tomahawk's multipart request (as its extensions filter
		// wraps one) reads its fields, which are the parameters, and keeps its files for the upload components
		if (ServletFileUpload.isMultipartContent((HttpServletRequest) request)) {
			setRequest(new MultipartRequestWrapper((HttpServletRequest) request, 100L << 20, 1 << 20, null));
		}
		m_params.putAll(getRequest().getParameterMap());
	}

	public PortletRequest getPortletRequest() {
		return m_request;
	}

	public void setPortletContext(PortletContext context) {
		m_portletContext = context;
	}

	public PortletContext getPortletContext() {
		return m_portletContext;
	}

	/** The attributes set during this request. */
	public Map getLocalMap() {
		return m_localMap;
	}

	/** Sets the attributes of a saved local map on this request. */
	public void addLocalMap(Map map) {
		for (Object key : map.keySet()) {
			setAttribute((String) key, map.get(key));
		}
	}

	/** Sets (or with null removes) a request parameter. */
	public void setParameter(String name, String value) {
		if (value == null) {
			m_params.remove(name);
		} else {
			m_params.put(name, new String[] { value });
		}
	}

	public java.lang.String getAuthType() {
		return m_request.getAuthType();
	}

	public javax.servlet.http.Cookie[] getCookies() {
		return m_request.getCookies();
	}

	public long getDateHeader(java.lang.String a0) {
		String v = m_request.getProperty(a0);
		return v == null ? -1 : java.util.Date.parse(v);
	}

	public java.lang.String getHeader(java.lang.String a0) {
		return m_request.getProperty(a0);
	}

	public java.util.Enumeration<java.lang.String> getHeaders(java.lang.String a0) {
		return m_request.getProperties(a0);
	}

	public java.util.Enumeration<java.lang.String> getHeaderNames() {
		return m_request.getPropertyNames();
	}

	public int getIntHeader(java.lang.String a0) {
		String v = m_request.getProperty(a0);
		return v == null ? -1 : Integer.parseInt(v);
	}

	public java.lang.String getMethod() {
		// Derived from the portlet request type, not read from the HTTP request: an action request
		// gives POST and any other gives GET, whereas a servlet container reports the method the
		// client actually used.
		return m_request instanceof javax.portlet.ActionRequest ? "POST" : "GET";
	}

	public java.lang.String getPathInfo() {
		return (String) getAttribute("javax.servlet.include.path_info");
	}

	public java.lang.String getPathTranslated() {
		return null;
	}

	public java.lang.String getContextPath() {
		return m_request.getContextPath();
	}

	public java.lang.String getQueryString() {
		// Always null in this stub, while a servlet container gives the URL's query string
		// whenever the URL has one.
		return null;
	}

	public java.lang.String getRemoteUser() {
		return m_request.getRemoteUser();
	}

	public boolean isUserInRole(java.lang.String a0) {
		return m_request.isUserInRole(a0);
	}

	public java.security.Principal getUserPrincipal() {
		return m_request.getUserPrincipal();
	}

	public java.lang.String getRequestedSessionId() {
		return m_request.getRequestedSessionId();
	}

	public java.lang.String getRequestURI() {
		String path = getPathInfo();
		return getContextPath() + (path == null ? "" : path);
	}

	public java.lang.StringBuffer getRequestURL() {
		return new StringBuffer(getScheme() + "://" + getServerName() + ":" + getServerPort() + getRequestURI());
	}

	public java.lang.String getServletPath() {
		// Falls back to the fixed path /faces when the portlet request is not also an
		// HttpServletRequest, whereas a servlet container reports the path of the servlet mapping
		// that matched.
		return m_request instanceof HttpServletRequest ? ((HttpServletRequest) m_request).getServletPath() : "/faces";
	}

	public javax.servlet.http.HttpSession getSession(boolean a0) {
		javax.portlet.PortletSession s = m_request.getPortletSession(a0);
		return s == null ? null : new PortletHttpSession(s, m_portletContext);
	}

	public javax.servlet.http.HttpSession getSession() {
		return getSession(true);
	}

	public java.lang.String changeSessionId() {
		// Throws in this stub, whereas under Servlet 3.1 a container gives the session a new id
		// and returns that id.
		throw new UnsupportedOperationException("changeSessionId is not available to a portlet");
	}

	public boolean isRequestedSessionIdValid() {
		return m_request.isRequestedSessionIdValid();
	}

	public boolean isRequestedSessionIdFromCookie() {
		// Always false here, even when the session id did arrive in a cookie; a servlet container
		// reports true in that case.
		return false;
	}

	public boolean isRequestedSessionIdFromURL() {
		return false;
	}

	public boolean isRequestedSessionIdFromUrl() {
		return false;
	}

	public boolean authenticate(javax.servlet.http.HttpServletResponse a0) throws java.io.IOException, javax.servlet.ServletException {
		throw new UnsupportedOperationException("authenticate is not available to a portlet");
	}

	public void login(java.lang.String a0, java.lang.String a1) throws javax.servlet.ServletException {
		throw new UnsupportedOperationException("login is not available to a portlet");
	}

	public void logout() throws javax.servlet.ServletException {
		throw new UnsupportedOperationException("logout is not available to a portlet");
	}

	public java.util.Collection<javax.servlet.http.Part> getParts() throws java.io.IOException, javax.servlet.ServletException {
		throw new UnsupportedOperationException("getParts is not available to a portlet");
	}

	public javax.servlet.http.Part getPart(java.lang.String a0) throws java.io.IOException, javax.servlet.ServletException {
		throw new UnsupportedOperationException("getPart is not available to a portlet");
	}

	public <T extends javax.servlet.http.HttpUpgradeHandler> T upgrade(java.lang.Class<T> a0) throws java.io.IOException, javax.servlet.ServletException {
		throw new UnsupportedOperationException("upgrade is not available to a portlet");
	}

	public java.lang.Object getAttribute(java.lang.String a0) {
		return m_localMap.containsKey(a0) ? m_localMap.get(a0) : m_request.getAttribute(a0);
	}

	public java.util.Enumeration<java.lang.String> getAttributeNames() {
		java.util.Set<String> names = new java.util.LinkedHashSet<String>(m_localMap.keySet());
		names.addAll(java.util.Collections.list(m_request.getAttributeNames()));
		return java.util.Collections.enumeration(names);
	}

	public java.lang.String getCharacterEncoding() {
		return m_request instanceof javax.portlet.ClientDataRequest ? ((javax.portlet.ClientDataRequest) m_request).getCharacterEncoding() : "UTF-8";
	}

	public void setCharacterEncoding(java.lang.String a0) throws java.io.UnsupportedEncodingException {
		if (m_request instanceof javax.portlet.ClientDataRequest) {
			((javax.portlet.ClientDataRequest) m_request).setCharacterEncoding(a0);
		}
	}

	public int getContentLength() {
		return m_request instanceof javax.portlet.ClientDataRequest ? ((javax.portlet.ClientDataRequest) m_request).getContentLength() : -1;
	}

	public long getContentLengthLong() {
		return getContentLength();
	}

	public java.lang.String getContentType() {
		return m_request instanceof javax.portlet.ClientDataRequest ? ((javax.portlet.ClientDataRequest) m_request).getContentType() : null;
	}

	public javax.servlet.ServletInputStream getInputStream() throws java.io.IOException {
		// Throws for every request, where a servlet container returns a stream over the request
		// body.
		throw new UnsupportedOperationException("getInputStream is not available to a portlet");
	}

	public java.lang.String getParameter(java.lang.String a0) {
		String[] v = m_params.get(a0);
		return v == null || v.length == 0 ? null : v[0];
	}

	public java.util.Enumeration<java.lang.String> getParameterNames() {
		return java.util.Collections.enumeration(m_params.keySet());
	}

	public java.lang.String[] getParameterValues(java.lang.String a0) {
		return m_params.get(a0);
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getParameterMap() {
		return m_params;
	}

	public java.lang.String getProtocol() {
		// Throws, whereas a servlet container returns the protocol name and version, such as
		// HTTP/1.1.
		throw new UnsupportedOperationException("getProtocol is not available to a portlet");
	}

	public java.lang.String getScheme() {
		return m_request.getScheme();
	}

	public java.lang.String getServerName() {
		return m_request.getServerName();
	}

	public int getServerPort() {
		return m_request.getServerPort();
	}

	public java.io.BufferedReader getReader() throws java.io.IOException {
		throw new UnsupportedOperationException("getReader is not available to a portlet");
	}

	public java.lang.String getRemoteAddr() {
		// Like the remote and local address and port getters below, throws here, where a servlet
		// container reports the address or port.
		throw new UnsupportedOperationException("getRemoteAddr is not available to a portlet");
	}

	public java.lang.String getRemoteHost() {
		throw new UnsupportedOperationException("getRemoteHost is not available to a portlet");
	}

	public void setAttribute(java.lang.String a0, java.lang.Object a1) {
		if (a1 == null) {
			removeAttribute(a0);
			return;
		}
		m_localMap.put(a0, a1);
		m_request.setAttribute(a0, a1);
	}

	public void removeAttribute(java.lang.String a0) {
		m_localMap.remove(a0);
		m_request.removeAttribute(a0);
	}

	public java.util.Locale getLocale() {
		return m_request.getLocale();
	}

	public java.util.Enumeration<java.util.Locale> getLocales() {
		return m_request.getLocales();
	}

	public boolean isSecure() {
		return m_request.isSecure();
	}

	public javax.servlet.RequestDispatcher getRequestDispatcher(java.lang.String a0) {
		return m_portletContext == null ? null : new PortletContextWrapper(m_portletContext).getRequestDispatcher(a0);
	}

	public java.lang.String getRealPath(java.lang.String a0) {
		return m_portletContext == null ? null : m_portletContext.getRealPath(a0);
	}

	public int getRemotePort() {
		throw new UnsupportedOperationException("getRemotePort is not available to a portlet");
	}

	public java.lang.String getLocalName() {
		throw new UnsupportedOperationException("getLocalName is not available to a portlet");
	}

	public java.lang.String getLocalAddr() {
		throw new UnsupportedOperationException("getLocalAddr is not available to a portlet");
	}

	public int getLocalPort() {
		throw new UnsupportedOperationException("getLocalPort is not available to a portlet");
	}

	public javax.servlet.ServletContext getServletContext() {
		return m_portletContext == null ? null : new PortletContextWrapper(m_portletContext);
	}

	public javax.servlet.AsyncContext startAsync() throws java.lang.IllegalStateException {
		throw new UnsupportedOperationException("startAsync is not available to a portlet");
	}

	public javax.servlet.AsyncContext startAsync(javax.servlet.ServletRequest a0, javax.servlet.ServletResponse a1) throws java.lang.IllegalStateException {
		throw new UnsupportedOperationException("startAsync is not available to a portlet");
	}

	public boolean isAsyncStarted() {
		return false;
	}

	public boolean isAsyncSupported() {
		return false;
	}

	public javax.servlet.AsyncContext getAsyncContext() {
		throw new UnsupportedOperationException("getAsyncContext is not available to a portlet");
	}

	public javax.servlet.DispatcherType getDispatcherType() {
		// Always REQUEST in this stub, where a servlet container reports INCLUDE, FORWARD and the
		// like for dispatched requests.
		return javax.servlet.DispatcherType.REQUEST;
	}
}
