/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.renderkit.html_extended.Utils: renderer helpers. */
package com.ibm.faces.renderkit.html_extended;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

public class Utils {
	/** Encodes the component and its children (all of it, as the page would). */
	public static void encodeComponent(FacesContext context, UIComponent component) throws IOException {
		if (component != null) {
			component.encodeAll(context);
		}
	}

	/** The component whose id or client id is id, searched through the whole view; null if none. */
	public static UIComponent findComponent(UIViewRoot root, String id) {
		return find(FacesContext.getCurrentInstance(), root, id);
	}

	private static UIComponent find(FacesContext context, UIComponent c, String id) {
		if (id.equals(c.getId()) || (context != null && id.equals(c.getClientId(context)))) {
			return c;
		}
		for (Iterator it = c.getFacetsAndChildren(); it.hasNext();) {
			UIComponent found = find(context, (UIComponent) it.next(), id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The library's resource file name; this stand-in serves one unversioned build. */
	public static String versionizeFilename(String filename) {
		return filename;
	}
}
