/*
 * A dialog tag that creates the DataDialogColumns component, taking its attributes and renderer
 * from DataDialogTag.
 */
package com.ibm.usmi.console.faces.taglib;

public class DataDialogColumnsTag extends DataDialogTag {

	// Constructor
	public DataDialogColumnsTag() {
		super();
	}

	
	// Override methods from superclass
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.DataDialogColumns";
	}
	
}
