package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.AccessibleSelectManyCheckboxListRenderer;

import javax.faces.component.html.HtmlSelectManyCheckbox;

/**
 * The component used to define an accessible select-many checkbox list in a JSF page
 */
public class HtmlAccessibleSelectManyCheckbox extends HtmlSelectManyCheckbox {

    public static final String COMPONENT_TYPE = HtmlAccessibleSelectManyCheckbox.class.getName();

    public HtmlAccessibleSelectManyCheckbox() {
        super();
        // The renderer type points this component at the accessible check box list renderer, not
        // the standard one.
        setRendererType(AccessibleSelectManyCheckboxListRenderer.RENDERER_TYPE);
    }
}
