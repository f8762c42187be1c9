/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.HtmlUtil: writes HTML tags and text to a Writer. */
package com.ibm.faces.util;

import java.io.IOException;
import java.io.Writer;

public class HtmlUtil {
	/** Text with the HTML special characters as entities. */
	public static String addHtmlEntities(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Writes "&lt;tag", on a new line when newLine, indented when indent. */
	public static void writeTagStartOpen(Writer w, String tag, boolean newLine, boolean indent) throws IOException {
		if (newLine) {
			w.write('\n');
		}
		if (indent) {
			w.write('\t');
		}
		w.write('<');
		w.write(tag);
	}

	public static void writeTagStartOpenLn(Writer w, String tag, boolean newLine, boolean indent) throws IOException {
		writeTagStartOpen(w, tag, newLine, indent);
		w.write('\n');
	}

	public static void writeTagAttribute(Writer w, String name, String value) throws IOException {
		if (value == null) {
			return;
		}
		w.write(' ');
		w.write(name);
		w.write("=\"");
		w.write(addHtmlEntities(value));
		w.write('"');
	}

	/** Ends the start tag: "/&gt;" for an empty element, else "&gt;". */
	public static void writeTagStartClose(Writer w, boolean empty) throws IOException {
		w.write(empty ? "/>" : ">");
	}

	public static void writeTagStartCloseLn(Writer w, boolean empty) throws IOException {
		writeTagStartClose(w, empty);
		w.write('\n');
	}

	public static void writeTagEndLn(Writer w, String tag) throws IOException {
		w.write("</");
		w.write(tag);
		w.write(">\n");
	}

	public static void writeText(Writer w, String text) throws IOException {
		if (text != null) {
			w.write(addHtmlEntities(text));
		}
	}
}
