/*
 * Renders no markup: before handing off to the base Renderer's encodeBegin, it has a
 * UIDualTreeChooser initialize itself with the current FacesContext, and it does nothing extra for
 * any other component type.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UIDualTreeChooser;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * UIDualTreeChooser renderer.
 * No content is rendered, but the associated component must be initialized.
 */
public class DualTreeChooserRenderer extends Renderer {
    
    /**
     * The instanceof check lets a component of another type pass through without a
     * ClassCastException; only a UIDualTreeChooser gets its init call.
     */
    private void init(FacesContext context, UIComponent component) throws IOException {
        if (component instanceof UIDualTreeChooser) {
            UIDualTreeChooser dtc = (UIDualTreeChooser)component;
            dtc.init(context);
        }
    }
    
    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    	init(context, component);
        super.encodeBegin(context, component);
    }

}
