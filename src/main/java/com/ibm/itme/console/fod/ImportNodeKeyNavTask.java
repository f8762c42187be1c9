/*
 * Navigation task that opens the configuration manager navigation page through the GUI service of
 * the current thread. Each constructor ends in the String one, which passes the id to the parent
 * and sets taskId to the feature activation page id. A null ITask makes the id fall back to the
 * class name. The label is a localized title with no inserted arguments.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.Map;

public class ImportNodeKeyNavTask extends NavTaskAdapter {

		static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$	
		"Licensed Materials - Property of IBM, " + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
		"(C) COPYRIGHT 2011" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
		"All Rights Reserved. US Government Users restricted Rights - " + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." + "\n\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

		private static final String CLASS = ImportNodeKeyNavTask.class.getName();

		String taskId;
		
		public static final String MEP_ID_PREFIX_KEY = "MEP_ID_PREFIX_KEY";
		public static final String MEP_ID_TOTAL_KEY = "MEP_ID_TOTAL_KEY";	
		public static final String PLUGIN_ID_KEY = "PLUGIN_ID_KEY";	
		public static final String PLUGIN_CONFIG_BLOCK_KEY = "PLUGIN_CONFIG_BLOCK_KEY";	
		public static final String PLUGIN_SPEC_KEY = "PLUGIN_SPEC_KEY";	

		public ImportNodeKeyNavTask() {
			// With no id given, the class name becomes the task id.
			this(CLASS);
		}

		/** The node-key task of the node FoD key table, named after the host task it stands for. */
		public ImportNodeKeyNavTask(com.ibm.usmi.services.task.ITask task) {
			// A null task falls back to the class name rather than failing on getTaskID.
			this(task != null ? task.getTaskID() : CLASS);
		}

		public ImportNodeKeyNavTask(String id) {
			super(id);
			// Set to the same page id whichever constructor was used.
			taskId = "com.ibm.sysmgt.configmgrplugin.featureactivation.FeatureActivationConfigPage";
		}

		@SuppressWarnings("unchecked")
		public void run(Map map) throws NavException {

			// Launch the node configuration page through the GUI service
			INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			// If the thread context holds no GUI service, guiService is null and this call throws
			// NullPointerException. Unlike ImportFodKeyNavTask, run has no catch to turn that into
			// a log entry.
			guiService.launchPage("com.ibm.director.console.configmanager.tmpl.navigationElement", null);
		}

	    @SuppressWarnings("unused")
		public String  getLabel() {
	        // Unlike the FoD key label, no branded name is inserted here.
	        String resourceValue = ITMEConsoleStringFetcher.getString("IMPORT_NODE_KEY_TASK_TITLE", ITMEConsoleUtils.getLocale());  //$NON-NLS-1$
	        return resourceValue;
	    }
	    
		/**
		 * Same weight as ImportFodKeyNavTask.
		 */
		public int getUIWeight() {
			return 76;
		}	
}
