/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.AjaxUtil: the Ajax partial-refresh state
 * of a request. A request is an Ajax refresh when it carries the parameter "com.ibm.faces.ajax.target"
 * (the client id of the component to refresh). */
package com.ibm.faces.util;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class AjaxUtil {
	public static final String AJAX_TARGET_PARAM = "com.ibm.faces.ajax.target";
	public static final String AJAX_MODE_PARAM = "com.ibm.faces.ajax.mode";
	private static final String RENDERING = AjaxUtil.class.getName() + ".rendering";

	public static boolean isAjaxRequest(FacesContext context) {
		return getAjaxComponentId(context) != null;
	}

	/** The client id of the component refreshed by this request, null when it is no Ajax request. */
	public static String getAjaxComponentId(FacesContext context) {
		return (String) context.getExternalContext().getRequestParameterMap().get(AJAX_TARGET_PARAM);
	}

	/** 0 = no Ajax request, 1 = refresh by GET, 2 = refresh by submit. */
	public static int getAjaxMode(FacesContext context) {
		if (!isAjaxRequest(context)) {
			return 0;
		}
		String mode = (String) context.getExternalContext().getRequestParameterMap().get(AJAX_MODE_PARAM);
		return "submit".equals(mode) || "2".equals(mode) ? 2 : 1;
	}

	public static String computeComponentId(FacesContext context, UIComponent component) {
		return component.getClientId(context);
	}

	/** True when the component is the refreshed one or lies inside it. */
	public static boolean isRendered(FacesContext context, UIComponent component) {
		String target = getAjaxComponentId(context);
		for (UIComponent c = component; target != null && c != null; c = c.getParent()) {
			if (target.equals(c.getClientId(context))) {
				return true;
			}
		}
		return false;
	}

	public static boolean isRendering(FacesContext context) {
		return Boolean.TRUE.equals(context.getExternalContext().getRequestMap().get(RENDERING));
	}

	public static void setRendering(FacesContext context, boolean rendering) {
		Map map = context.getExternalContext().getRequestMap();
		map.put(RENDERING, Boolean.valueOf(rendering));
	}
}
