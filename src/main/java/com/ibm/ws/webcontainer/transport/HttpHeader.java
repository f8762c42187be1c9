/*
 * Stores header fields for lookup without regard to case. appendField keys values by the
 * lower-cased name and keeps the first spelling for getFieldNames. Repeated names collect their
 * values in arrival order, and the typed getters read only the first value.
 */
package com.ibm.ws.webcontainer.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP header fields in arrival order; a name may carry several values.
 */
public class HttpHeader implements IProtocolHeader {
	/** Values by lower-case name. */
	private final Map fields = new LinkedHashMap();
	/** Names as first received, by lower-case name. */
	private final Map names = new LinkedHashMap();

	public void appendField(String name, String value) {
		String key = name.toLowerCase();
		List values = (List) fields.get(key);
		if (values == null) {
			values = new ArrayList();
			fields.put(key, values);
			// Only the first spelling is kept. Appending Cookie and then cookie lists the name
			// once, as Cookie, with both values under it.
			names.put(key, name);
		}
		values.add(value);
	}

	public void clear() {
		fields.clear();
		names.clear();
	}

	public String[] getFields(String name) {
		List values = (List) fields.get(name.toLowerCase());
		// Returns a new array on each call, empty when the name never arrived.
		return values == null ? new String[0] : (String[]) values.toArray(new String[values.size()]);
	}

	private String getField(String name) {
		String[] values = getFields(name);
		return values.length == 0 ? null : values[0];
	}

	/** -1 when absent, as servlet getDateHeader; an unparsable date throws IllegalArgumentException. */
	public long getDateField(String name) {
		String value = getField(name);
		if (value == null) {
			return -1;
		}
		return Date.parse(value);
	}

	/** -1 when absent; a non-number throws NumberFormatException, as servlet getIntHeader. */
	public int getIntField(String name) {
		String value = getField(name);
		// Surrounding spaces are trimmed before parsing, so " 42 " gives 42.
		return value == null ? -1 : Integer.parseInt(value.trim());
	}

	public Enumeration getFieldNames() {
		return Collections.enumeration(names.values());
	}
}
