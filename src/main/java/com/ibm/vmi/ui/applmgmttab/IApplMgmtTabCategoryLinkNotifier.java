/*
 * Pairs a task id with a way to register a listener for the completion of that task.
 */
package com.ibm.vmi.ui.applmgmttab;

/**
 * Lets the appliance management tab listen for the completion of one link's task.
 */
public interface IApplMgmtTabCategoryLinkNotifier {

	/**
	 * The key ApplianceTabExtensionUtility stores the notifier under. A later notifier with the
	 * same id replaces this one.
	 */
	String getTaskId();

	void registerListener(IApplMgmtTabCategoryLinkListener listener);
}
