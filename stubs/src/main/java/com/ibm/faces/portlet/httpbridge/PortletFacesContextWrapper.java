/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.PortletFacesContextWrapper: the faces context of a portlet request: the JSF implementation's own, with the portlet external context. */
package com.ibm.faces.portlet.httpbridge;

import javax.faces.context.FacesContext;
import javax.portlet.PortletConfig;

public class PortletFacesContextWrapper extends FacesContext {
	private final FacesContext m_delegate;
	private final PortletExternalContextWrapper m_external;
	private final PortletConfig m_config;

	public PortletFacesContextWrapper(FacesContext delegate, PortletConfig config) {
		m_delegate = delegate;
		m_config = config;
		m_external = new PortletExternalContextWrapper(delegate.getExternalContext(), this);
	}

	public PortletConfig getPortletConfig() {
		return m_config;
	}

	/** Makes this context the current one of the thread. */
	public void setCurrentInstance() {
		FacesContext.setCurrentInstance(this);
	}

	public javax.faces.application.Application getApplication() {
		return m_delegate.getApplication();
	}

	public java.util.Iterator<java.lang.String> getClientIdsWithMessages() {
		return m_delegate.getClientIdsWithMessages();
	}

	public javax.el.ELContext getELContext() {
		// EL resolvers find the faces context (and so the portlet session map) through the EL context
		javax.el.ELContext elContext = m_delegate.getELContext();
		elContext.putContext(FacesContext.class, this);
		return elContext;
	}

	public javax.faces.context.ExternalContext getExternalContext() {
		return m_external;
	}

	public javax.faces.application.FacesMessage.Severity getMaximumSeverity() {
		return m_delegate.getMaximumSeverity();
	}

	public java.util.Iterator<javax.faces.application.FacesMessage> getMessages() {
		return m_delegate.getMessages();
	}

	public java.util.Iterator<javax.faces.application.FacesMessage> getMessages(java.lang.String a0) {
		return m_delegate.getMessages(a0);
	}

	public javax.faces.render.RenderKit getRenderKit() {
		return m_delegate.getRenderKit();
	}

	public boolean getRenderResponse() {
		return m_delegate.getRenderResponse();
	}

	public boolean getResponseComplete() {
		return m_delegate.getResponseComplete();
	}

	public javax.faces.context.ResponseStream getResponseStream() {
		return m_delegate.getResponseStream();
	}

	public void setResponseStream(javax.faces.context.ResponseStream a0) {
		m_delegate.setResponseStream(a0);
	}

	public javax.faces.context.ResponseWriter getResponseWriter() {
		return m_delegate.getResponseWriter();
	}

	public void setResponseWriter(javax.faces.context.ResponseWriter a0) {
		m_delegate.setResponseWriter(a0);
	}

	public javax.faces.component.UIViewRoot getViewRoot() {
		return m_delegate.getViewRoot();
	}

	public void setViewRoot(javax.faces.component.UIViewRoot a0) {
		m_delegate.setViewRoot(a0);
	}

	public void addMessage(java.lang.String a0, javax.faces.application.FacesMessage a1) {
		m_delegate.addMessage(a0, a1);
	}

	public void release() {
		m_delegate.release();
		FacesContext.setCurrentInstance(null);
	}

	public void renderResponse() {
		m_delegate.renderResponse();
	}

	public void responseComplete() {
		m_delegate.responseComplete();
	}
}
