/*
 * Contract for a page: a name, a reset, hooks around its processing, validation to a PageStatus,
 * and a hidden flag.
 */
package com.ibm.usmi.console.faces.model;

public interface IPage {
	public String getPageName();
	public void reset();
	public void performPreProcessing();
	public void performPostProcessing();
	public PageStatus validate(boolean doFullValidation);
	public boolean isHidden();
}
