package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.DefaultActionRenderer;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;

/*
 * Component type to support default actions such as double-clicking on table rows, etc.
 */

public class UIDefaultAction extends UIOutput {

  /**
   * Public and mutable, and the saveState override here keeps it, so it is set directly or through
   * the constructor.
   */
  public String m_panelID = null;

  public UIDefaultAction() {
    setRendererType(DefaultActionRenderer.RENDERER_TYPE);
  }

  /**
   * Both constructors set the same renderer type, so choosing one only decides whether the panel
   * id is filled in.
   */
  public UIDefaultAction(String panelID) {
    m_panelID = panelID;
    setRendererType(DefaultActionRenderer.RENDERER_TYPE);
  }

  public String getPanelID() {
    return m_panelID;
  }

  public void setPanelID(String panelid) {
    m_panelID = panelid;
  }

  public Object saveState(FacesContext context) {
    Object[] values = new Object[2];
    values[0] = super.saveState(context);
    values[1] = m_panelID;
    return values;
  }

  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    m_panelID = (String) values[1];
  }

}
