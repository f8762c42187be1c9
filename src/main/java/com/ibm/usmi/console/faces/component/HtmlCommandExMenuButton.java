package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.renderkit.AbstractScriptRenderer;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The HtmlCommandExMenuButton is a command button that, after its normal encoding, registers
 * a script with the enclosing script collector which disables CSS parsing for the button.
 */
public class HtmlCommandExMenuButton extends HtmlCommandExButton {

	/**
	 * Constructor for HtmlCommandExMenuButton.
	 */
	public HtmlCommandExMenuButton() {
		super();
	}
	
	/**
	 * Overides the super encodeEnd method and adds in some additional javascript	
	 * @param context
	 * @throws IOException
	 */
	public void encodeEnd(FacesContext context) throws IOException {
		// The script is added after normal encoding, once the button has its client id on the
		// page.
		super.encodeEnd(context);
		
		encodeJavascript(context,this);
	}

	/**
	 * Builds the javascript that disables CSS parsing for the component and writes it out.
	 * 
	 * @param context The faces context.
	 * @param component The component which is writing.
	 * 
	 * @exception IOException If anything in the IO bombs.
	 */
	private void encodeJavascript(FacesContext context, UIComponent component) throws IOException{
		StringBuilder script = new StringBuilder();
		script.append("disableCSSParsing('").append(component.getClientId(context)).append("');\n"); //$NON-NLS-1$ //$NON-NLS-2$
		writeJavaScript(context, component, script.toString());
	}

	/**
	 * Writes the java script for this button.
	 * @param context
	 * @param component
	 * @param script the dynamic js to write out on the page to make it work.
	 * @throws IOException
	 */
	private void writeJavaScript(
		FacesContext context,
		UIComponent component,
		String script)
		throws IOException {
		
		UIScriptCollector scriptCollector =
			UIScriptCollector.find(component);

		// The button must sit inside a script collector; without one the render fails with a
		// FacesException, not without the script.
		if (scriptCollector != null) {
			// The utility library is registered with each script, since the disableCSSParsing
			// function is expected to come from it.
			scriptCollector.addLibrary(UIUtils.getContextPath(context) + AbstractScriptRenderer.USMI_UTIL_JS);
			scriptCollector.addScript(script);
		} else {
			ResourceBundle rb = ResourceHandler.getBundle(context);
			throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError")); //$NON-NLS-1$
		}
	}
}
