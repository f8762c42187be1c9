/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.StringUtil: string helpers of its renderers. */
package com.ibm.faces.util;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * The text in double quotes, with backslash, double quote and line breaks escaped for a
	 * JavaScript string; escapeSingle also escapes single quotes, escapeHtml also '<' and '>'.
	 */
	public static String QuoteDoubleAndEscape(String s, boolean escapeSingle, boolean escapeHtml) {
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; s != null && i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\'': sb.append(escapeSingle ? "\\'" : "'"); break;
			case '<': sb.append(escapeHtml ? "\\x3C" : "<"); break;
			case '>': sb.append(escapeHtml ? "\\x3E" : ">"); break;
			default: sb.append(c);
			}
		}
		return sb.append('"').toString();
	}
}
