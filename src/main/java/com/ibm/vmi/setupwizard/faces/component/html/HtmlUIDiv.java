/*
 * A JSF panel component that holds five string attributes for an HTML div and hands rendering to
 * the renderer type set in its constructor. The attributes live in plain fields. They survive
 * between requests only through saveState and restoreState, which write and read them in one fixed
 * order.
 */
package com.ibm.vmi.setupwizard.faces.component.html;

import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;

/**
 * A panel rendered as an HTML div (by UIDivRenderer) with a style class, title, style, width and
 * height.
 */
public class HtmlUIDiv extends UIPanel
{
    /**
     * Both type strings are the package name plus a suffix, so they change if the class moves to
     * another package. Anything that registers or looks up these types must use the same strings.
     */
    public final static String COMPONENT_TYPE = HtmlUIDiv.class.getPackage().getName() + ".UIDiv";
    public final static String RENDERER_TYPE = HtmlUIDiv.class.getPackage().getName() + ".UIDivRenderer";

    private String m_styleClass;
    private String m_title;
    private String m_style;
    private String m_width;
    private String m_height;

    public HtmlUIDiv()
    {
        super();
        setRendererType(RENDERER_TYPE);
    }

    public String getStyleClass() { return m_styleClass; }
    public void setStyleClass(String styleClass) { m_styleClass = styleClass; }
    public String getTitle() { return m_title; }
    public void setTitle(String title) { m_title = title; }
    public String getStyle() { return m_style; }
    public void setStyle(String style) { m_style = style; }
    public String getWidth() { return m_width; }
    public void setWidth(String width) { m_width = width; }
    public String getHeight() { return m_height; }
    public void setHeight(String height) { m_height = height; }

    public Object saveState(FacesContext context)
    {
        return new Object[] { super.saveState(context), m_styleClass, m_title, m_style, m_width, m_height };
    }

    public void restoreState(FacesContext context, Object state)
    {
        // Index 0 is the parent's state, and indexes 1 to 5 follow the order saveState wrote them
        // in. A new attribute has to be added at the same index in both methods.
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_styleClass = (String) values[1];
        m_title = (String) values[2];
        m_style = (String) values[3];
        m_width = (String) values[4];
        m_height = (String) values[5];
    }
}
