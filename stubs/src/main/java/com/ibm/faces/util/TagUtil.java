/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.TagUtil: value bindings for tag attributes. */
package com.ibm.faces.util;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class TagUtil {
	public static ValueBinding getValueBinding(String expression) {
		FacesContext context = FacesContext.getCurrentInstance();
		return context.getApplication().createValueBinding(expression);
	}
}
