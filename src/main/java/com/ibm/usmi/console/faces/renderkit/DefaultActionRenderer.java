package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.usmi.console.faces.component.UIDefaultAction;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.context.FacesContext;

/**
 * Renders a javascript that binds the ENTER key (13) on a panel, or on the
 * enclosing form, to a click on the parent component of the default action.
 * This component does not render anything else.
 */
public class DefaultActionRenderer extends HtmlRenderer {
    public static final String RENDERER_TYPE = DefaultActionRenderer.class
    .getPackage().getName()
    + ".DefaultActionRenderer";
    
    /**
     * Key code of ENTER used in the bound key listener.
     */
    final String ENTER_KEY_CODE = "13";
    
   /**
    * Client script path; the file name goes through the library's versioning so the URL matches
    * the served resource.
    */
   private static final String HX_CLIENT_JS =
        "/.ibmjsfres/"
        + Utils.versionizeFilename("hxclient_be.js");

    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException {
        super.encodeBegin(context, component);

    }

	/* (non-Javadoc)
	 * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
    /**
     * Writes a script that listens for the ENTER key on the focus panel
     * (or the form) and clicks the actionComponent when it is pressed.
     */
    @Override
    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException {
    	super.encodeEnd(context, component);
    	UIDefaultAction dA = null;
    	if (component instanceof UIDefaultAction) {
    		dA = (UIDefaultAction)component;
    	}
    	
    	// Throws NullPointerException if the component is not a UIDefaultAction, since dA stays
    	// null.
    	UIComponent actionComponent = dA.getParent();
    	String acId = actionComponent.getClientId(context);
    	// The search starts at the action component itself, so a form as parent is returned
    	// directly.
    	UIForm form = getForm(actionComponent);
		// we do not write js if there is no enclosing form
		if (form == null) {
			return;
		}
		// the focus panel id defaults to the form's client id
		String focusPanelID = null;
		if (dA.getPanelID() != null) {
			focusPanelID = dA.getPanelID();
		}
		else {
			focusPanelID = form.getClientId(context);
		}

       	StringBuilder script = new StringBuilder();
       	// On ENTER inside the panel, the action component is clicked and the event stopped.
       	script.append( getJsEnterKeyBindBehaviorScript(focusPanelID, "CLICK;STOP", acId, "return defaultAction(event);"));
       	script.append("\n");
        String scriptString = script.toString();
        // The client script is listed so it is loaded along with the binding.
        writeJavaScript(context, dA, scriptString, new String[]{HX_CLIENT_JS});
    }

    /**
     * Returns null when no ancestor is a UIForm.
     */
    private UIForm getForm(UIComponent component) {
		// walk up to the nearest enclosing form
		while ((null != component) && !(component instanceof UIForm)) {
			component = component.getParent();
		}
		return (UIForm)component;
    }
}
