/*
 * Receives the id of the finished task and an int status.
 */
package com.ibm.vmi.ui.applmgmttab;

/**
 * Told when the task behind a link of the appliance management tab has finished.
 */
public interface IApplMgmtTabCategoryLinkListener {

	void linkTaskComplete(String taskID, int status);
}
