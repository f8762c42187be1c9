/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.IScriptContributor: a renderer that
 * adds its component's script when the enclosing script collector ends. */
package com.ibm.faces.component;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public interface IScriptContributor {
	void contributeScript(FacesContext context, UIComponent component) throws IOException;
}
