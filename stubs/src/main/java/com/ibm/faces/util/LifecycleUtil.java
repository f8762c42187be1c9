/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.LifecycleUtil: context path and a
 * component's f:param children. */
package com.ibm.faces.util;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIParameter;
import javax.faces.context.FacesContext;

public class LifecycleUtil {
	public static String getContextPath(FacesContext context) {
		String path = context.getExternalContext().getRequestContextPath();
		return path == null ? "" : path;
	}

	public static String getResourceServletContextPath(FacesContext context) {
		return getContextPath(context);
	}

	/** The component's rendered UIParameter children, in order. */
	public static UIParameter[] getParameters(UIComponent component) {
		List<UIParameter> params = new ArrayList<UIParameter>();
		for (Object kid : component.getChildren()) {
			if (kid instanceof UIParameter && ((UIParameter) kid).isRendered()) {
				params.add((UIParameter) kid);
			}
		}
		return params.toArray(new UIParameter[params.size()]);
	}
}
