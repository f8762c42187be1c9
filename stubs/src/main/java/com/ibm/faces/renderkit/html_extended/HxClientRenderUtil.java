/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.renderkit.html_extended.HxClientRenderUtil: puts
 * the library's client scripts (served under <context>/.ibmjsfres/) into the page's script collector. */
package com.ibm.faces.renderkit.html_extended;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.util.JavaScriptUtil;

import java.util.StringTokenizer;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class HxClientRenderUtil {
	public static final String CORE_LIBRARY = "hxclient_core.js";

	public static void initJSLibraries(UIScriptCollector collector, FacesContext context) {
		if (collector != null) {
			collector.addLibrary(JavaScriptUtil.getJavaScriptPath(context) + CORE_LIBRARY);
		}
	}

	public static void initJSLibraries(UIComponent component, FacesContext context) {
		initJSLibraries(UIScriptCollector.find(component), context);
	}

	public static void addScriptLibrary(String library, UIComponent component) {
		UIScriptCollector collector = UIScriptCollector.find(component);
		if (collector != null) {
			collector.addLibrary(JavaScriptUtil.getJavaScriptPath(FacesContext.getCurrentInstance()) + library);
		}
	}

	/** Replaces each comma-separated component id with the client id of the component it names, as seen from component. */
	public static String convertComponentIdsToClientIds(String ids, UIComponent component) {
		if (ids == null) {
			return null;
		}
		FacesContext context = FacesContext.getCurrentInstance();
		StringBuilder sb = new StringBuilder();
		for (StringTokenizer st = new StringTokenizer(ids, ","); st.hasMoreTokens();) {
			String id = st.nextToken().trim();
			UIComponent target = null;
			try {
				target = component.findComponent(id);
			} catch (IllegalArgumentException e) {
				// not a valid search expression: kept as given
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(target != null ? target.getClientId(context) : id);
		}
		return sb.toString();
	}

	/** True when the request is a portlet request (the page runs in a portlet). */
	public static boolean isPortal(Object request) {
		return request instanceof javax.portlet.PortletRequest;
	}
}
