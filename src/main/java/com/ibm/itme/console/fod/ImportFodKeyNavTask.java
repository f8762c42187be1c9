/*
 * Launches a feature activation configuration wizard as a modal task aimed at the local FRM when
 * the navigator runs this task. run first checks that the data service is available and does
 * nothing otherwise. It then reads the local FRM's object ID and builds a Property list that names
 * the modal mode, one target at index 0, the plugin ID, an empty config block and an EXTERNAL
 * spec. It then looks up the wizard task by ID and activates it with that list. Every exception on
 * this path is logged and swallowed, so run never throws NavException despite declaring it.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Logger;

public class ImportFodKeyNavTask extends NavTaskAdapter {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	private static final String CLASS = ImportFodKeyNavTask.class.getName();
    /**
     * Shared package-level logger; only the fine-level trace of the target OID in run writes to
     * it.
     */
    private static Logger logger = Logger.getLogger("com.ibm.itme.console");
	
	public static final String MEP_ID_PREFIX_KEY = "MEP_ID_PREFIX_KEY";
	public static final String MEP_ID_TOTAL_KEY = "MEP_ID_TOTAL_KEY";
	public static final String PLUGIN_ID_KEY = "PLUGIN_ID_KEY";
	public static final String PLUGIN_CONFIG_BLOCK_KEY = "PLUGIN_CONFIG_BLOCK_KEY";
	public static final String PLUGIN_SPEC_KEY = "PLUGIN_SPEC_KEY";
	
	/**
	 * The default constructor uses the fully qualified class name as the task ID.
	 */
	public ImportFodKeyNavTask() {
		this(ImportFodKeyNavTask.CLASS);
	}

	public ImportFodKeyNavTask(String id) {
		super(id);
	}

	@Override
	public void run(Map map) throws NavException {
		try {
			final String modalTaskId = "com.ibm.sysmgt.configmgrplugin.featureactivation.FeatureActivationConfigPage";
			// If the data service is unavailable, the method returns without launching anything
			// and without logging.
			if (ITMEConsoleUtils.checkDataServiceAvailable()) {
	            LogicalFRM frm = ITMEConsoleUtils.getLocalFrm();
	            long frmId = frm.getObjectId();
	            logger.fine("Launching Feature Activation Manager wizard targeted at OID: " + frmId);
				ArrayList<Property> propsTs = new ArrayList<Property>();
	            propsTs.add(new Property("SETTINGS_MODAL_TASK_KEY", "MODAL_TASK"));
	            // The target count is the string "1", matching the single indexed entry added
	            // next, whose name is MEP_ID_PREFIX_KEY0.
	            propsTs.add(new Property(MEP_ID_TOTAL_KEY, "1"));
	            // single target, so only index 0 is set
	            propsTs.add(new Property(MEP_ID_PREFIX_KEY + "0", frmId));
	            propsTs.add(new Property(PLUGIN_ID_KEY, "FeatureActivation"));
	            propsTs.add(new Property(PLUGIN_CONFIG_BLOCK_KEY, ""));
	            propsTs.add(new Property(PLUGIN_SPEC_KEY, "EXTERNAL"));
	            
				ITask modalTask;
				modalTask = UsmiService.Task.getByTaskID(modalTaskId);
				UsmiService.Task.activateTask(modalTask, null, null, propsTs);
			}
		} catch (Exception e) {
			// Failures in the FRM lookup, task lookup or activation are reported at severe level
			// with this class and method name, then dropped.
			ITMEHomePageActivator.severe(CLASS, "run", "Exception launching Feature Activation Manager Configuration task.", e);
		}
	}

	public String getLabel() {
		// Fetches the branded short product name for the current locale and passes it as the
		// argument to the IMPORT_FOD_KEY_TASK_TITLE string.
		String abbreviatedProductName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "FSM_ABBREVIATED_PRODUCT_NAME");
		return ITMEConsoleStringFetcher.getString("IMPORT_FOD_KEY_TASK_TITLE", ITMEConsoleUtils.getLocale(), abbreviatedProductName);
	}

	public int getUIWeight() {
		return 76;
	}
}
