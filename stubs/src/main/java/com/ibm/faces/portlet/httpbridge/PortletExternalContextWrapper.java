/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.PortletExternalContextWrapper: the faces external context of a portlet request: the JSF implementation's own, with portlet URLs and namespace, and a request parameter map the bridge can add to, and the portlet session (and its session map) as the session. */
package com.ibm.faces.portlet.httpbridge;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletResponse;

public class PortletExternalContextWrapper extends ExternalContext {
	private final ExternalContext m_delegate;
	private final FacesContext m_facesContext;

	public PortletExternalContextWrapper(ExternalContext delegate, FacesContext facesContext) {
		m_delegate = delegate;
		m_facesContext = facesContext;
	}

	private PortletRequestWrapper request() {
		Object request = m_delegate.getRequest();
		while (!(request instanceof PortletRequestWrapper)) {
			request = ((javax.servlet.ServletRequestWrapper) request).getRequest();
		}
		return (PortletRequestWrapper) request;
	}

	public PortletResponse getPortletResponse() {
		Object response = m_delegate.getResponse();
		while (response instanceof javax.servlet.ServletResponseWrapper) {
			response = ((javax.servlet.ServletResponseWrapper) response).getResponse();
		}
		return ((PortletResponseWrapper) response).getPortletResponse();
	}

	public void dispatch(java.lang.String a0) throws java.io.IOException {
		m_delegate.dispatch(a0);
	}

	/**
	 * For a MimeResponse this stub ignores the URL it is given and returns a plain action URL of
	 * the portlet; ExternalContext.encodeActionURL instead returns the input URL, rewritten so
	 * that it identifies an action in the application.
	 */
	public java.lang.String encodeActionURL(java.lang.String a0) {
		javax.portlet.PortletResponse response = getPortletResponse();
		if (response instanceof javax.portlet.MimeResponse) {
			return ((javax.portlet.MimeResponse) response).createActionURL().toString();
		}
		return a0;
	}

	/**
	 * This stub appends the portlet namespace after the name, unlike
	 * ExternalContext.encodeNamespace, which returns the name prefixed with a namespace.
	 */
	public java.lang.String encodeNamespace(java.lang.String a0) {
		return a0 + getPortletResponse().getNamespace();
	}

	public java.lang.String encodeResourceURL(java.lang.String a0) {
		return getPortletResponse().encodeURL(a0);
	}

	public java.util.Map<java.lang.String, java.lang.Object> getApplicationMap() {
		return m_delegate.getApplicationMap();
	}

	public java.lang.String getAuthType() {
		return m_delegate.getAuthType();
	}

	public java.lang.Object getContext() {
		return m_delegate.getContext();
	}

	public java.lang.String getInitParameter(java.lang.String a0) {
		return m_delegate.getInitParameter(a0);
	}

	public java.util.Map getInitParameterMap() {
		return m_delegate.getInitParameterMap();
	}

	public java.lang.String getRemoteUser() {
		return m_delegate.getRemoteUser();
	}

	public java.lang.Object getRequest() {
		return m_delegate.getRequest();
	}

	public void setRequest(java.lang.Object a0) {
		m_delegate.setRequest(a0);
	}

	public void setRequestCharacterEncoding(java.lang.String a0) throws java.io.UnsupportedEncodingException {
		m_delegate.setRequestCharacterEncoding(a0);
	}

	public java.lang.String getRequestContextPath() {
		return m_delegate.getRequestContextPath();
	}

	public java.util.Map<java.lang.String, java.lang.Object> getRequestCookieMap() {
		return m_delegate.getRequestCookieMap();
	}

	public java.util.Map<java.lang.String, java.lang.String> getRequestHeaderMap() {
		return m_delegate.getRequestHeaderMap();
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getRequestHeaderValuesMap() {
		return m_delegate.getRequestHeaderValuesMap();
	}

	public java.util.Locale getRequestLocale() {
		return m_delegate.getRequestLocale();
	}

	public java.util.Iterator<java.util.Locale> getRequestLocales() {
		return m_delegate.getRequestLocales();
	}

	public java.util.Map<java.lang.String, java.lang.Object> getRequestMap() {
		return m_delegate.getRequestMap();
	}

	public java.util.Map<java.lang.String, java.lang.String> getRequestParameterMap() {
		return new java.util.AbstractMap<String, String>() {
			public java.util.Set<java.util.Map.Entry<String, String>> entrySet() {
				java.util.Map<String, String> copy = new java.util.LinkedHashMap<String, String>();
				for (Object name : java.util.Collections.list(request().getParameterNames())) {
					copy.put((String) name, request().getParameter((String) name));
				}
				return copy.entrySet();
			}

			public String get(Object key) {
				return request().getParameter((String) key);
			}

			public boolean containsKey(Object key) {
				return request().getParameter((String) key) != null;
			}

			public String put(String key, String value) {
				String old = request().getParameter(key);
				request().setParameter(key, value);
				return old;
			}

			public String remove(Object key) {
				String old = request().getParameter((String) key);
				request().setParameter((String) key, null);
				return old;
			}
		};
	}

	public java.util.Iterator<java.lang.String> getRequestParameterNames() {
		return java.util.Collections.list(request().getParameterNames()).iterator();
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getRequestParameterValuesMap() {
		return request().getParameterMap();
	}

	public java.lang.String getRequestPathInfo() {
		return m_delegate.getRequestPathInfo();
	}

	public java.lang.String getRequestServletPath() {
		return m_delegate.getRequestServletPath();
	}

	public java.lang.String getRequestCharacterEncoding() {
		return m_delegate.getRequestCharacterEncoding();
	}

	public java.lang.String getRequestContentType() {
		return m_delegate.getRequestContentType();
	}

	public java.lang.String getResponseCharacterEncoding() {
		return m_delegate.getResponseCharacterEncoding();
	}

	public java.lang.String getResponseContentType() {
		return m_delegate.getResponseContentType();
	}

	public java.net.URL getResource(java.lang.String a0) throws java.net.MalformedURLException {
		return m_delegate.getResource(a0);
	}

	public java.io.InputStream getResourceAsStream(java.lang.String a0) {
		return m_delegate.getResourceAsStream(a0);
	}

	public java.util.Set<java.lang.String> getResourcePaths(java.lang.String a0) {
		return m_delegate.getResourcePaths(a0);
	}

	public java.lang.Object getResponse() {
		return m_delegate.getResponse();
	}

	public void setResponse(java.lang.Object a0) {
		m_delegate.setResponse(a0);
	}

	public void setResponseCharacterEncoding(java.lang.String a0) {
		m_delegate.setResponseCharacterEncoding(a0);
	}

	public java.lang.Object getSession(boolean a0) {
		return request().getPortletRequest().getPortletSession(a0);
	}

	public java.util.Map<java.lang.String, java.lang.Object> getSessionMap() {
		return new org.apache.portals.bridges.jsf.SessionMap(request().getPortletRequest());
	}

	public java.security.Principal getUserPrincipal() {
		return m_delegate.getUserPrincipal();
	}

	public boolean isUserInRole(java.lang.String a0) {
		return m_delegate.isUserInRole(a0);
	}

	public void log(java.lang.String a0) {
		m_delegate.log(a0);
	}

	public void log(java.lang.String a0, java.lang.Throwable a1) {
		m_delegate.log(a0, a1);
	}

	public void redirect(java.lang.String a0) throws java.io.IOException {
		javax.portlet.PortletResponse response = getPortletResponse();
		if (response instanceof javax.portlet.ActionResponse) {
			((javax.portlet.ActionResponse) response).sendRedirect(a0);
			m_facesContext.responseComplete();
		} else {
			throw new IllegalStateException("A render request cannot redirect");
		}
	}
}
