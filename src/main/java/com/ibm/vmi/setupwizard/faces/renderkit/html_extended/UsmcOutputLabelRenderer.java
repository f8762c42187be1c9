/*
 * Prepares UIUsmcOutputLabel components before standard rendering: each label is initialized once,
 * has its styles applied on every encode, and is then passed to the base Renderer. Any other
 * component goes straight to the base encodeBegin.
 */
package com.ibm.vmi.setupwizard.faces.renderkit.html_extended;

import com.ibm.vmi.setupwizard.faces.component.html.UIUsmcOutputLabel;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

public class UsmcOutputLabelRenderer extends Renderer {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, "
            + "\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - "
            + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException {
        if (component instanceof UIUsmcOutputLabel) {
            UIUsmcOutputLabel outputLabel = (UIUsmcOutputLabel) component;
            // The isInitialized check means initialize runs only on the first encode of this
            // component instance. applyStyles below runs on every encode.
            if (!outputLabel.isInitialized())
                outputLabel.initialize();
            outputLabel.applyStyles(context);
        }
        super.encodeBegin(context, component);
    }
}
