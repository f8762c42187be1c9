/*
 * Row bean with a nullable Boolean selection flag and a unique key for its data object.
 */
package com.ibm.usmi.console.faces.model;

public interface IViewBean  {
	public Boolean getSelected();

	public void setSelected(Boolean selected);
	
	public String getDataObjectUniqueKey();
}
