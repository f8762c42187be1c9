/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.portlet.util.Base64: Base64 text of the bridge's
 * saved state. */
package com.ibm.faces.portlet.util;

public class Base64 {
	public static String encode(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

	public static byte[] decode(String text) {
		return java.util.Base64.getDecoder().decode(text);
	}
}
