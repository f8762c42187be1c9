/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.PortletContextWrapper: a portlet context seen as a ServletContext, so that the JSF implementation can run in a portlet. Its request dispatcher includes the page through the portlet dispatcher with the portlet request and response under the bridge's wrappers. */
package com.ibm.faces.portlet.httpbridge;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletRequestDispatcher;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;

public class PortletContextWrapper implements ServletContext {
	private final PortletContext m_context;
	private PortletConfig m_config;

	public PortletContextWrapper(PortletContext context) {
		m_context = context;
	}

	/** The portlet's init parameters then stand before the context's. */
	public void setPorletConfig(PortletConfig config) {
		m_config = config;
	}

	public PortletContext getPortletContext() {
		return m_context;
	}

	private static PortletRequest unwrap(ServletRequest request) {
		while (!(request instanceof PortletRequestWrapper)) {
			request = ((ServletRequestWrapper) request).getRequest();
		}
		return ((PortletRequestWrapper) request).getPortletRequest();
	}

	private static PortletResponse unwrap(ServletResponse response) {
		while (response instanceof ServletResponseWrapper) {
			response = ((ServletResponseWrapper) response).getResponse();
		}
		return ((PortletResponseWrapper) response).getPortletResponse();
	}

	/** Includes the target with the portlet request and response under the servlet ones. */
	static class PortletDispatcher implements RequestDispatcher {
		private final PortletRequestDispatcher m_dispatcher;

		PortletDispatcher(PortletRequestDispatcher dispatcher) {
			m_dispatcher = dispatcher;
		}

		public void forward(ServletRequest request, ServletResponse response) throws ServletException, IOException {
			include(request, response);
		}

		public void include(ServletRequest request, ServletResponse response) throws ServletException, IOException {
			try {
				m_dispatcher.include(unwrap(request), unwrap(response));
			} catch (PortletException e) {
				throw new ServletException(e.getMessage(), e);
			}
		}
	}

	public java.lang.String getContextPath() {
		return "";
	}

	public javax.servlet.ServletContext getContext(java.lang.String a0) {
		return null;
	}

	public int getMajorVersion() {
		return 2;
	}

	public int getMinorVersion() {
		return 5;
	}

	public int getEffectiveMajorVersion() {
		return 2;
	}

	public int getEffectiveMinorVersion() {
		return 5;
	}

	public java.lang.String getMimeType(java.lang.String a0) {
		return m_context.getMimeType(a0);
	}

	public java.util.Set<java.lang.String> getResourcePaths(java.lang.String a0) {
		return m_context.getResourcePaths(a0);
	}

	public java.net.URL getResource(java.lang.String a0) throws java.net.MalformedURLException {
		return m_context.getResource(a0);
	}

	public java.io.InputStream getResourceAsStream(java.lang.String a0) {
		return m_context.getResourceAsStream(a0);
	}

	public javax.servlet.RequestDispatcher getRequestDispatcher(java.lang.String a0) {
		final javax.portlet.PortletRequestDispatcher dispatcher = m_context.getRequestDispatcher(a0);
		return dispatcher == null ? null : new PortletDispatcher(dispatcher);
	}

	public javax.servlet.RequestDispatcher getNamedDispatcher(java.lang.String a0) {
		final javax.portlet.PortletRequestDispatcher dispatcher = m_context.getNamedDispatcher(a0);
		return dispatcher == null ? null : new PortletDispatcher(dispatcher);
	}

	public javax.servlet.Servlet getServlet(java.lang.String a0) throws javax.servlet.ServletException {
		return null;
	}

	public java.util.Enumeration<javax.servlet.Servlet> getServlets() {
		return java.util.Collections.emptyEnumeration();
	}

	public java.util.Enumeration<java.lang.String> getServletNames() {
		return java.util.Collections.emptyEnumeration();
	}

	public void log(java.lang.String a0) {
		m_context.log(a0);
	}

	public void log(java.lang.Exception a0, java.lang.String a1) {
		m_context.log(a1, a0);
	}

	public void log(java.lang.String a0, java.lang.Throwable a1) {
		m_context.log(a0, a1);
	}

	public java.lang.String getRealPath(java.lang.String a0) {
		return m_context.getRealPath(a0);
	}

	public java.lang.String getServerInfo() {
		return m_context.getServerInfo();
	}

	public java.lang.String getInitParameter(java.lang.String a0) {
		String v = m_config == null ? null : m_config.getInitParameter(a0);
		return v != null ? v : m_context.getInitParameter(a0);
	}

	public java.util.Enumeration<java.lang.String> getInitParameterNames() {
		return m_context.getInitParameterNames();
	}

	public boolean setInitParameter(java.lang.String a0, java.lang.String a1) {
		throw new UnsupportedOperationException("setInitParameter is not available to a portlet");
	}

	public java.lang.Object getAttribute(java.lang.String a0) {
		return m_context.getAttribute(a0);
	}

	public java.util.Enumeration<java.lang.String> getAttributeNames() {
		return m_context.getAttributeNames();
	}

	public void setAttribute(java.lang.String a0, java.lang.Object a1) {
		m_context.setAttribute(a0, a1);
	}

	public void removeAttribute(java.lang.String a0) {
		m_context.removeAttribute(a0);
	}

	public java.lang.String getServletContextName() {
		return m_context.getPortletContextName();
	}

	public javax.servlet.ServletRegistration.Dynamic addServlet(java.lang.String a0, java.lang.String a1) {
		throw new UnsupportedOperationException("addServlet is not available to a portlet");
	}

	public javax.servlet.ServletRegistration.Dynamic addServlet(java.lang.String a0, javax.servlet.Servlet a1) {
		throw new UnsupportedOperationException("addServlet is not available to a portlet");
	}

	public javax.servlet.ServletRegistration.Dynamic addServlet(java.lang.String a0, java.lang.Class<? extends javax.servlet.Servlet> a1) {
		throw new UnsupportedOperationException("addServlet is not available to a portlet");
	}

	public <T extends javax.servlet.Servlet> T createServlet(java.lang.Class<T> a0) throws javax.servlet.ServletException {
		throw new UnsupportedOperationException("createServlet is not available to a portlet");
	}

	public javax.servlet.ServletRegistration getServletRegistration(java.lang.String a0) {
		throw new UnsupportedOperationException("getServletRegistration is not available to a portlet");
	}

	public java.util.Map<java.lang.String, ? extends javax.servlet.ServletRegistration> getServletRegistrations() {
		throw new UnsupportedOperationException("getServletRegistrations is not available to a portlet");
	}

	public javax.servlet.FilterRegistration.Dynamic addFilter(java.lang.String a0, java.lang.String a1) {
		throw new UnsupportedOperationException("addFilter is not available to a portlet");
	}

	public javax.servlet.FilterRegistration.Dynamic addFilter(java.lang.String a0, javax.servlet.Filter a1) {
		throw new UnsupportedOperationException("addFilter is not available to a portlet");
	}

	public javax.servlet.FilterRegistration.Dynamic addFilter(java.lang.String a0, java.lang.Class<? extends javax.servlet.Filter> a1) {
		throw new UnsupportedOperationException("addFilter is not available to a portlet");
	}

	public <T extends javax.servlet.Filter> T createFilter(java.lang.Class<T> a0) throws javax.servlet.ServletException {
		throw new UnsupportedOperationException("createFilter is not available to a portlet");
	}

	public javax.servlet.FilterRegistration getFilterRegistration(java.lang.String a0) {
		throw new UnsupportedOperationException("getFilterRegistration is not available to a portlet");
	}

	public java.util.Map<java.lang.String, ? extends javax.servlet.FilterRegistration> getFilterRegistrations() {
		throw new UnsupportedOperationException("getFilterRegistrations is not available to a portlet");
	}

	public javax.servlet.SessionCookieConfig getSessionCookieConfig() {
		throw new UnsupportedOperationException("getSessionCookieConfig is not available to a portlet");
	}

	public void setSessionTrackingModes(java.util.Set<javax.servlet.SessionTrackingMode> a0) {
		throw new UnsupportedOperationException("setSessionTrackingModes is not available to a portlet");
	}

	public java.util.Set<javax.servlet.SessionTrackingMode> getDefaultSessionTrackingModes() {
		throw new UnsupportedOperationException("getDefaultSessionTrackingModes is not available to a portlet");
	}

	public java.util.Set<javax.servlet.SessionTrackingMode> getEffectiveSessionTrackingModes() {
		throw new UnsupportedOperationException("getEffectiveSessionTrackingModes is not available to a portlet");
	}

	public void addListener(java.lang.String a0) {
		throw new UnsupportedOperationException("addListener is not available to a portlet");
	}

	public <T extends java.util.EventListener> void addListener(T a0) {
		throw new UnsupportedOperationException("addListener is not available to a portlet");
	}

	public void addListener(java.lang.Class<? extends java.util.EventListener> a0) {
		throw new UnsupportedOperationException("addListener is not available to a portlet");
	}

	public <T extends java.util.EventListener> T createListener(java.lang.Class<T> a0) throws javax.servlet.ServletException {
		throw new UnsupportedOperationException("createListener is not available to a portlet");
	}

	public javax.servlet.descriptor.JspConfigDescriptor getJspConfigDescriptor() {
		throw new UnsupportedOperationException("getJspConfigDescriptor is not available to a portlet");
	}

	public java.lang.ClassLoader getClassLoader() {
		return Thread.currentThread().getContextClassLoader();
	}

	public void declareRoles(java.lang.String... a0) {
		throw new UnsupportedOperationException("declareRoles is not available to a portlet");
	}

	/**
	 * This stub answers with the portlet container's server info, whereas
	 * ServletContext.getVirtualServerName gives the configuration name of the logical host the
	 * context is deployed on.
	 */
	public java.lang.String getVirtualServerName() {
		return m_context.getServerInfo();
	}
}
