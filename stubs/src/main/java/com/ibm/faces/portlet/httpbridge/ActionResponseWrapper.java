/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.ActionResponseWrapper: the action response of a faces portlet, as both an ActionResponse and an HttpServletResponse. */
package com.ibm.faces.portlet.httpbridge;

public class ActionResponseWrapper extends PortletResponseWrapper implements javax.portlet.ActionResponse {
	public ActionResponseWrapper(javax.portlet.ActionResponse r) {
		super(r);
	}

	public void addProperty(java.lang.String a0, java.lang.String a1) {
		((javax.portlet.ActionResponse) m_response).addProperty(a0, a1);
	}

	public void setProperty(java.lang.String a0, java.lang.String a1) {
		((javax.portlet.ActionResponse) m_response).setProperty(a0, a1);
	}

	public java.lang.String getNamespace() {
		return ((javax.portlet.ActionResponse) m_response).getNamespace();
	}

	public void addProperty(javax.servlet.http.Cookie a0) {
		((javax.portlet.ActionResponse) m_response).addProperty(a0);
	}

	public void addProperty(java.lang.String a0, org.w3c.dom.Element a1) {
		((javax.portlet.ActionResponse) m_response).addProperty(a0, a1);
	}

	public org.w3c.dom.Element createElement(java.lang.String a0) throws org.w3c.dom.DOMException {
		return ((javax.portlet.ActionResponse) m_response).createElement(a0);
	}

	public void setWindowState(javax.portlet.WindowState a0) throws javax.portlet.WindowStateException {
		((javax.portlet.ActionResponse) m_response).setWindowState(a0);
	}

	public void setPortletMode(javax.portlet.PortletMode a0) throws javax.portlet.PortletModeException {
		((javax.portlet.ActionResponse) m_response).setPortletMode(a0);
	}

	public void setRenderParameters(java.util.Map<java.lang.String, java.lang.String[]> a0) {
		((javax.portlet.ActionResponse) m_response).setRenderParameters(a0);
	}

	public void setRenderParameter(java.lang.String a0, java.lang.String a1) {
		((javax.portlet.ActionResponse) m_response).setRenderParameter(a0, a1);
	}

	public void setRenderParameter(java.lang.String a0, java.lang.String[] a1) {
		((javax.portlet.ActionResponse) m_response).setRenderParameter(a0, a1);
	}

	public void setEvent(javax.xml.namespace.QName a0, java.io.Serializable a1) {
		((javax.portlet.ActionResponse) m_response).setEvent(a0, a1);
	}

	public void setEvent(java.lang.String a0, java.io.Serializable a1) {
		((javax.portlet.ActionResponse) m_response).setEvent(a0, a1);
	}

	public java.util.Map<java.lang.String, java.lang.String[]> getRenderParameterMap() {
		return ((javax.portlet.ActionResponse) m_response).getRenderParameterMap();
	}

	public javax.portlet.PortletMode getPortletMode() {
		return ((javax.portlet.ActionResponse) m_response).getPortletMode();
	}

	public javax.portlet.WindowState getWindowState() {
		return ((javax.portlet.ActionResponse) m_response).getWindowState();
	}

	public void removePublicRenderParameter(java.lang.String a0) {
		((javax.portlet.ActionResponse) m_response).removePublicRenderParameter(a0);
	}

	public void sendRedirect(java.lang.String a0, java.lang.String a1) throws java.io.IOException {
		((javax.portlet.ActionResponse) m_response).sendRedirect(a0, a1);
	}
}
