/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.RenderRequestWrapper: the render request of a faces portlet, as both a RenderRequest and an HttpServletRequest. */
package com.ibm.faces.portlet.httpbridge;

public class RenderRequestWrapper extends PortletRequestWrapper implements javax.portlet.RenderRequest {
	public RenderRequestWrapper(javax.portlet.RenderRequest r) {
		super(r);
	}

	public boolean isWindowStateAllowed(javax.portlet.WindowState a0) {
		return ((javax.portlet.RenderRequest) m_request).isWindowStateAllowed(a0);
	}

	public boolean isPortletModeAllowed(javax.portlet.PortletMode a0) {
		return ((javax.portlet.RenderRequest) m_request).isPortletModeAllowed(a0);
	}

	public javax.portlet.PortletMode getPortletMode() {
		return ((javax.portlet.RenderRequest) m_request).getPortletMode();
	}

	public javax.portlet.WindowState getWindowState() {
		return ((javax.portlet.RenderRequest) m_request).getWindowState();
	}

	public javax.portlet.PortletPreferences getPreferences() {
		return ((javax.portlet.RenderRequest) m_request).getPreferences();
	}

	public javax.portlet.PortletSession getPortletSession() {
		return ((javax.portlet.RenderRequest) m_request).getPortletSession();
	}

	public javax.portlet.PortletSession getPortletSession(boolean a0) {
		return ((javax.portlet.RenderRequest) m_request).getPortletSession(a0);
	}

	public java.lang.String getProperty(java.lang.String a0) {
		return ((javax.portlet.RenderRequest) m_request).getProperty(a0);
	}

	public java.util.Enumeration<java.lang.String> getProperties(java.lang.String a0) {
		return ((javax.portlet.RenderRequest) m_request).getProperties(a0);
	}

	public java.util.Enumeration<java.lang.String> getPropertyNames() {
		return ((javax.portlet.RenderRequest) m_request).getPropertyNames();
	}

	public javax.portlet.PortalContext getPortalContext() {
		return ((javax.portlet.RenderRequest) m_request).getPortalContext();
	}

	public java.lang.String getResponseContentType() {
		return ((javax.portlet.RenderRequest) m_request).getResponseContentType();
	}

	public java.util.Enumeration<java.lang.String> getResponseContentTypes() {
		return ((javax.portlet.RenderRequest) m_request).getResponseContentTypes();
	}

	public java.lang.String getWindowID() {
		return ((javax.portlet.RenderRequest) m_request).getWindowID();
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getPrivateParameterMap() {
		return ((javax.portlet.RenderRequest) m_request).getPrivateParameterMap();
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getPublicParameterMap() {
		return ((javax.portlet.RenderRequest) m_request).getPublicParameterMap();
	}

	public java.lang.String getETag() {
		return ((javax.portlet.RenderRequest) m_request).getETag();
	}
}
