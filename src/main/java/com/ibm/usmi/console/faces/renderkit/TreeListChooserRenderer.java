/*
 * Renders the tree list chooser by first letting a UITreeListChooser initialize itself with the
 * current FacesContext, then falling back to the base Renderer's encodeBegin.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UITreeListChooser;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * Renders the TreeListChooser component
 */
public class TreeListChooserRenderer extends Renderer {

  private void init(FacesContext context, UIComponent component) throws IOException {

    // Other component types skip initialization instead of failing on the cast.
    if (component instanceof UITreeListChooser)
      ((UITreeListChooser) component).init(context);
  }

  /**
   * Initializes the chooser before the default encoding
   */
  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    init(context, component);
    super.encodeBegin(context, component);
  }
}
