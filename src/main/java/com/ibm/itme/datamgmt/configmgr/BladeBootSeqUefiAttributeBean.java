/*
 * Value bean for one UEFI setting of a node, holding its name and a private copy of its current
 * values.
 */
package com.ibm.itme.datamgmt.configmgr;

import java.util.ArrayList;
import java.util.List;

/**
 * One UEFI boot setting of a node (e.g. CIM:bcs1, the first boot device) with its current values.
 */
public class BladeBootSeqUefiAttributeBean extends ConfigBlockBean {

	private static final long serialVersionUID = 1L;

	private final String attributeName;
	private List<String> currentValues = new ArrayList<String>();

	public BladeBootSeqUefiAttributeBean(String attributeName, List<String> currentValues) {
		this.attributeName = attributeName;
		setCurrentValues(currentValues);
	}

	public String getAttributeName() { return attributeName; }

	public List<String> getCurrentValues() { return new ArrayList<String>(currentValues); }

	public void setCurrentValues(List<String> values) {
		// Copies the list and maps null to empty, so the bean never shares or holds a null list;
		// edits to the copy getCurrentValues returns do not reach the bean.
		currentValues = values == null ? new ArrayList<String>() : new ArrayList<String>(values);
	}

	public String getCurrentValuesAsString() {
		// E.g. values a and b give a,b; no values give an empty string.
		return String.join(",", currentValues);
	}
}
