/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.RenderResponseWrapper: the render response of a faces portlet, as both a RenderResponse and an HttpServletResponse. */
package com.ibm.faces.portlet.httpbridge;

public class RenderResponseWrapper extends PortletResponseWrapper implements javax.portlet.RenderResponse {
	public RenderResponseWrapper(javax.portlet.RenderResponse r) {
		super(r);
	}

	public void addProperty(java.lang.String a0, java.lang.String a1) {
		((javax.portlet.RenderResponse) m_response).addProperty(a0, a1);
	}

	public void setProperty(java.lang.String a0, java.lang.String a1) {
		((javax.portlet.RenderResponse) m_response).setProperty(a0, a1);
	}

	public java.lang.String getNamespace() {
		return ((javax.portlet.RenderResponse) m_response).getNamespace();
	}

	public void addProperty(javax.servlet.http.Cookie a0) {
		((javax.portlet.RenderResponse) m_response).addProperty(a0);
	}

	public void addProperty(java.lang.String a0, org.w3c.dom.Element a1) {
		((javax.portlet.RenderResponse) m_response).addProperty(a0, a1);
	}

	public org.w3c.dom.Element createElement(java.lang.String a0) throws org.w3c.dom.DOMException {
		return ((javax.portlet.RenderResponse) m_response).createElement(a0);
	}

	public java.io.OutputStream getPortletOutputStream() throws java.io.IOException {
		return ((javax.portlet.RenderResponse) m_response).getPortletOutputStream();
	}

	public javax.portlet.PortletURL createRenderURL() {
		return ((javax.portlet.RenderResponse) m_response).createRenderURL();
	}

	public javax.portlet.PortletURL createActionURL() {
		return ((javax.portlet.RenderResponse) m_response).createActionURL();
	}

	public javax.portlet.ResourceURL createResourceURL() {
		return ((javax.portlet.RenderResponse) m_response).createResourceURL();
	}

	public javax.portlet.CacheControl getCacheControl() {
		return ((javax.portlet.RenderResponse) m_response).getCacheControl();
	}

	public void setTitle(java.lang.String a0) {
		((javax.portlet.RenderResponse) m_response).setTitle(a0);
	}

	public void setNextPossiblePortletModes(java.util.Collection<javax.portlet.PortletMode> a0) {
		((javax.portlet.RenderResponse) m_response).setNextPossiblePortletModes(a0);
	}
}
