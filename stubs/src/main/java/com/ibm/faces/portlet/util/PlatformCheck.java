/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.portlet.util.PlatformCheck: which portal runs the
 * portlet. The portal is WebSphere Portal when its API class com.ibm.wps.pe.pc.std.core.PortletUtils is on the
 * class path - never here (the portlet container is Apache Pluto). */
package com.ibm.faces.portlet.util;

public class PlatformCheck {
	public static boolean isWebSpherePortalServer() {
		try {
			Class.forName("com.ibm.wps.pe.pc.std.core.PortletUtils");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
