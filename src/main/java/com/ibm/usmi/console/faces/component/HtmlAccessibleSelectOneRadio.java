package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.AccessibleRadioRenderer;

import javax.faces.component.html.HtmlSelectOneRadio;

/**
 * The component used to define an AccessibleRadio component in a JSF page
 */
public class HtmlAccessibleSelectOneRadio extends HtmlSelectOneRadio {

    public static final String COMPONENT_TYPE = HtmlAccessibleSelectOneRadio.class.getName();

    public HtmlAccessibleSelectOneRadio() {
        super();
        // The renderer type points this component at the accessible radio renderer, not the
        // standard one.
        setRendererType(AccessibleRadioRenderer.RENDERER_TYPE);
    }
}
