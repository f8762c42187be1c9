/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.ActionRequestWrapper: the action request of a faces portlet, as both an ActionRequest and an HttpServletRequest. */
package com.ibm.faces.portlet.httpbridge;

public class ActionRequestWrapper extends PortletRequestWrapper implements javax.portlet.ActionRequest {
	public ActionRequestWrapper(javax.portlet.ActionRequest r) {
		super(r);
	}

	public javax.servlet.ServletInputStream getInputStream() throws java.io.IOException {
		final java.io.InputStream in = getPortletInputStream();
		return new javax.servlet.ServletInputStream() {
			public int read() throws java.io.IOException {
				return in.read();
			}

			// This stream reports isFinished as false even after read has returned -1, unlike the
			// ServletInputStream contract, which has isFinished give true once all of the stream's
			// data has been read.
			public boolean isFinished() {
				return false;
			}

			public boolean isReady() {
				return true;
			}

			public void setReadListener(javax.servlet.ReadListener listener) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public boolean isWindowStateAllowed(javax.portlet.WindowState a0) {
		return ((javax.portlet.ActionRequest) m_request).isWindowStateAllowed(a0);
	}

	public boolean isPortletModeAllowed(javax.portlet.PortletMode a0) {
		return ((javax.portlet.ActionRequest) m_request).isPortletModeAllowed(a0);
	}

	public javax.portlet.PortletMode getPortletMode() {
		return ((javax.portlet.ActionRequest) m_request).getPortletMode();
	}

	public javax.portlet.WindowState getWindowState() {
		return ((javax.portlet.ActionRequest) m_request).getWindowState();
	}

	public javax.portlet.PortletPreferences getPreferences() {
		return ((javax.portlet.ActionRequest) m_request).getPreferences();
	}

	public javax.portlet.PortletSession getPortletSession() {
		return ((javax.portlet.ActionRequest) m_request).getPortletSession();
	}

	public javax.portlet.PortletSession getPortletSession(boolean a0) {
		return ((javax.portlet.ActionRequest) m_request).getPortletSession(a0);
	}

	public java.lang.String getProperty(java.lang.String a0) {
		return ((javax.portlet.ActionRequest) m_request).getProperty(a0);
	}

	public java.util.Enumeration<java.lang.String> getProperties(java.lang.String a0) {
		return ((javax.portlet.ActionRequest) m_request).getProperties(a0);
	}

	public java.util.Enumeration<java.lang.String> getPropertyNames() {
		return ((javax.portlet.ActionRequest) m_request).getPropertyNames();
	}

	public javax.portlet.PortalContext getPortalContext() {
		return ((javax.portlet.ActionRequest) m_request).getPortalContext();
	}

	public java.lang.String getResponseContentType() {
		return ((javax.portlet.ActionRequest) m_request).getResponseContentType();
	}

	public java.util.Enumeration<java.lang.String> getResponseContentTypes() {
		return ((javax.portlet.ActionRequest) m_request).getResponseContentTypes();
	}

	public java.lang.String getWindowID() {
		return ((javax.portlet.ActionRequest) m_request).getWindowID();
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getPrivateParameterMap() {
		return ((javax.portlet.ActionRequest) m_request).getPrivateParameterMap();
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getPublicParameterMap() {
		return ((javax.portlet.ActionRequest) m_request).getPublicParameterMap();
	}

	public java.io.InputStream getPortletInputStream() throws java.io.IOException {
		return ((javax.portlet.ActionRequest) m_request).getPortletInputStream();
	}
}
