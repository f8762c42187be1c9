/* Stand-in for the view root of the JSF widget library's (JWL) portlet bridge: in a portlet request the view root is a
 * naming container whose id is "view" + the portlet's namespace (as FacesPortlet's "view" + encodeNamespace("")), so
 * every client id of the page starts with it, e.g. viewns_SWPortlet_portletwindow_:form2. Declared as the component
 * type javax.faces.ViewRoot in jwl-faces-config.xml; outside a portlet request (or with no namespace) it is a plain view root. */
package com.ibm.faces.portlet.httpbridge;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

public class PortletViewRoot extends UIViewRoot implements NamingContainer {

	private String m_portletId;

	public PortletViewRoot() {
		FacesContext context = FacesContext.getCurrentInstance();
		String namespace = context != null && context.getExternalContext() instanceof PortletExternalContextWrapper
				? context.getExternalContext().encodeNamespace("") : "";
		if (namespace.length() > 0) {
			m_portletId = "view" + namespace;
			setId(m_portletId);
		}
	}

	/** No prefix for the children of a view outside a portlet. */
	public String getContainerClientId(FacesContext context) {
		return m_portletId != null ? super.getContainerClientId(context) : null;
	}

	/** The page's f:view tag gives the root an id of its own; in a portlet request the root keeps the portlet's. */
	public void setId(String id) {
		super.setId(m_portletId != null ? m_portletId : id);
	}
}
