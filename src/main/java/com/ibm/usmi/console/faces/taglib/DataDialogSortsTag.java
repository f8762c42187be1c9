/*
 * A dialog tag that creates the DataDialogSorts component, taking its attributes and renderer from
 * DataDialogTag.
 */
package com.ibm.usmi.console.faces.taglib;

public class DataDialogSortsTag extends DataDialogTag {

	// Constructor
	public DataDialogSortsTag() {
		super();
	}

	
	// Override methods from superclass
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.DataDialogSorts";
	}
	
}
