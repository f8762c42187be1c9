/*
 * Copies known HTML attributes from a component's attribute map to the response. The first list is
 * written as name="value"; the second holds minimized boolean attributes, written only when true.
 * Callers can exclude names they render themselves.
 */
package com.ibm.usmi.console.faces.utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/**
 * Writes the HTML pass-through attributes a component carries.
 */
public class RenderUtils {

	/**
	 * Checked in this order, so attributes appear in the output alphabetically.
	 */
	private static final String[] PASS_THRU = { "accesskey", "alt", "bgcolor", "border", "cellpadding",
			"cellspacing", "dir", "frame", "height", "lang", "maxlength", "onblur", "onchange", "onclick",
			"ondblclick", "onfocus", "onkeydown", "onkeypress", "onkeyup", "onmousedown", "onmousemove",
			"onmouseout", "onmouseover", "onmouseup", "onselect", "rules", "size", "style", "summary", "tabindex",
			"title", "width" };

	private static final String[] BOOLEAN_PASS_THRU = { "disabled", "readonly", "ismap" };

	/**
	 * Writes each pass-through attribute that is set on the component and not among excludes.
	 */
	public static void renderPassThruAttributes(ResponseWriter writer, UIComponent component, String[] excludes)
			throws IOException {
		// A null excludes array means nothing is excluded.
		List<String> excluded = Arrays.asList(excludes == null ? new String[0] : excludes);
		Map attrs = component.getAttributes();
		for (String name : PASS_THRU) {
			if (excluded.contains(name)) {
				continue;
			}
			Object value = attrs.get(name);
			// An Integer equal to Integer.MIN_VALUE is skipped, the same as an absent value.
			if (value != null && !(value instanceof Integer && ((Integer) value).intValue() == Integer.MIN_VALUE)) {
				// The third argument names the component property the attribute came from.
				writer.writeAttribute(name, value, name);
			}
		}
	}

	/** Writes disabled/readonly/ismap when they are true on the component. */
	public static void renderBooleanPassThruAttributes(ResponseWriter writer, UIComponent component)
			throws IOException {
		Map attrs = component.getAttributes();
		for (String name : BOOLEAN_PASS_THRU) {
			Object value = attrs.get(name);
			// Works for a Boolean or a String: "true" in any case writes disabled="disabled",
			// while false, "no" or an absent value writes nothing.
			if (value != null && Boolean.valueOf(value.toString()).booleanValue()) {
				writer.writeAttribute(name, name, name);
			}
		}
	}
}
