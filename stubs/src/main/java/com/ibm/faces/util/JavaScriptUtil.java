/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.JavaScriptUtil: script tags, the library
 * script path and script variable names. */
package com.ibm.faces.util;

import javax.faces.context.FacesContext;

public class JavaScriptUtil {
	public static String getStartTag() {
		return "<script type=\"text/javascript\">";
	}

	public static String getStartTag(String src) {
		return "<script type=\"text/javascript\" src=\"" + src + "\">";
	}

	public static String getEndTag() {
		return "</script>";
	}

	/** The web path of the library's scripts: the context path plus "/.ibmjsfres/". */
	public static String getJavaScriptPath(FacesContext context) {
		return LifecycleUtil.getResourceServletContextPath(context) + "/.ibmjsfres/";
	}

	/** A JavaScript identifier made from the text: characters not allowed in names become '_'. */
	public static String makeVariableName(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			sb.append(Character.isLetterOrDigit(c) || c == '_' || c == '$' ? c : '_');
		}
		if (sb.length() == 0 || Character.isDigit(sb.charAt(0))) {
			sb.insert(0, '_');
		}
		return sb.toString();
	}
}
