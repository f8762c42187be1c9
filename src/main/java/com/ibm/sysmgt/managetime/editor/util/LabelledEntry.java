/*
 * Immutable: both fields are final and set only by the constructor; nothing checks them, so either
 * may be null.
 */
package com.ibm.sysmgt.managetime.editor.util;

/**
 * A choice offered in a list: the bundle key of its label and the value it stands for.
 */
public class LabelledEntry {

	private final String m_label;
	private final String m_value;

	public LabelledEntry(String label, String value) {
		m_label = label;
		m_value = value;
	}

	public String getLabel() {
		return m_label;
	}

	public String getValue() {
		return m_value;
	}
}
