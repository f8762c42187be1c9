/*
 * Wraps a task object handed in by the caller so the console shows it with a localized "import
 * node key" title and a fixed UI weight of 76; all behaviour beyond the label and weight comes
 * from the wrapped task through UsmiTask.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

public class ImportNodeKeyNavTask extends UsmiTask {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	/**
	 * These five key names match, name for name and value for value, the constants that
	 * ImportFodKeyNavTask uses to build its wizard launch properties.
	 */
	public static final String MEP_ID_PREFIX_KEY = "MEP_ID_PREFIX_KEY";
	public static final String MEP_ID_TOTAL_KEY = "MEP_ID_TOTAL_KEY";
	public static final String PLUGIN_ID_KEY = "PLUGIN_ID_KEY";
	public static final String PLUGIN_CONFIG_BLOCK_KEY = "PLUGIN_CONFIG_BLOCK_KEY";
	public static final String PLUGIN_SPEC_KEY = "PLUGIN_SPEC_KEY";

	public ImportNodeKeyNavTask(ITask task) {
		super(task);
	}

	/**
	 * Looks up the title by resource key for the console's current locale on every call, not once
	 * at construction.
	 */
	public String getLabel() {
		String label = ITMEConsoleStringFetcher.getString("IMPORT_NODE_KEY_TASK_TITLE", ITMEConsoleUtils.getLocale());
		return label;
	}

	/**
	 * Returns the same weight, 76, as ImportFodKeyNavTask.
	 */
	public int getUIWeight() {
		return 76;
	}
}
