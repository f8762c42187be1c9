/* Stand-in for the JSF widget library component com.ibm.faces.component.html.HtmlPanelSection: a section that can be
 * opened and closed (its "opened"/"closed" facets hold the headers); renders its children as a div. */
package com.ibm.faces.component.html;

public class HtmlPanelSection extends javax.faces.component.UIPanel {
    private String m_styleClass;
    private boolean m_initClosed;
    public void setStyleClass(String styleClass) { m_styleClass = styleClass; }
    public String getStyleClass() { return m_styleClass; }
    public void setInitClosed(boolean closed) { m_initClosed = closed; }
    public boolean isInitClosed() { return m_initClosed; }
    public boolean getRendersChildren() { return true; }
    public void encodeBegin(javax.faces.context.FacesContext context) throws java.io.IOException {
        javax.faces.context.ResponseWriter w = context.getResponseWriter();
        w.startElement("div", this);
        w.writeAttribute("id", getClientId(context), null);
        if (m_styleClass != null) w.writeAttribute("class", m_styleClass, null);
        javax.faces.component.UIComponent header = getFacet(m_initClosed ? "closed" : "opened");
        if (header != null) header.encodeAll(context);
    }
    public void encodeChildren(javax.faces.context.FacesContext context) throws java.io.IOException {
        if (m_initClosed) return;
        for (Object c : getChildren()) ((javax.faces.component.UIComponent) c).encodeAll(context);
    }
    public void encodeEnd(javax.faces.context.FacesContext context) throws java.io.IOException {
        context.getResponseWriter().endElement("div");
    }
}
