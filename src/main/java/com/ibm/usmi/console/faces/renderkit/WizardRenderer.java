package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UIWizard;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renders the Wizard component as a grid
 */
public class WizardRenderer extends GridRenderer {
  
  /**
   * Initializes the Wizard
   * @param context
   * @param component
   */
  private void init(FacesContext context, UIComponent component) {
    // Only UIWizard instances are initialized; any other component is passed to the grid renderer
    // unchanged.
    if (component instanceof UIWizard)
      ((UIWizard) component).init(context);
  }
  
  /**
   * Initializes the Wizard before the grid encoding
   */
  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    // Initialization has to happen before the grid encoding because the grid renders the wizard's
    // current children.
    init(context, component);
    super.encodeBegin(context, component);
  }
  
}
