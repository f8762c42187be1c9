/*
 * Opens the feature activation configuration page as a modal task, aimed at the local logical FRM
 * found in the data model. run reads the object id of that FRM, then builds a list of Property
 * entries: a modal flag, a count of one target, the indexed target id and the plugin settings. It
 * then passes that list to the task looked up by id. Every exception in run is caught and logged
 * as severe, so a failed launch only shows in the log. The label inserts the branded abbreviated
 * product name, for the current locale, into a localized title.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.DataModel;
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

	static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$	
	"Licensed Materials - Property of IBM, " + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
	"(C) COPYRIGHT 2011" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
	"All Rights Reserved. US Government Users restricted Rights - " + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." + "\n\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Serves both as the default task id and as the source class name in the severe log entry.
	 */
	private static final String CLASS = ImportFodKeyNavTask.class.getName();

	private static Logger logger = Logger.getLogger("com.ibm.itme.console");
	
	/**
	 * Property keys read by the launched page; the prefix key is suffixed with a target index.
	 */
	public static final String MEP_ID_PREFIX_KEY = "MEP_ID_PREFIX_KEY";
	public static final String MEP_ID_TOTAL_KEY = "MEP_ID_TOTAL_KEY";	
	public static final String PLUGIN_ID_KEY = "PLUGIN_ID_KEY";	
	public static final String PLUGIN_CONFIG_BLOCK_KEY = "PLUGIN_CONFIG_BLOCK_KEY";	
	public static final String PLUGIN_SPEC_KEY = "PLUGIN_SPEC_KEY";	

	public ImportFodKeyNavTask() {
		super(CLASS);
	}

	public ImportFodKeyNavTask(String id) {
		super(id);
	}

	@SuppressWarnings("unchecked")
	public void run(Map map) throws NavException {
		// Anything thrown below, including a null data model or FRM, is reported through severe
		// and not rethrown as NavException.
		try{
			// Feature Activation configuration page task
			String taskId = "com.ibm.sysmgt.configmgrplugin.featureactivation.FeatureActivationConfigPage";

			// get data service
			IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
			// Check if DataService is available before proceeding
			if (ITMEConsoleUtils.checkDataServiceAvailable(dataservice)) {	
				// Reached only when checkDataServiceAvailable returns true; otherwise run returns
				// without launching anything.
				DataModel data = dataservice.getDataModel();			
				// get LocalFRM object
				LogicalFRM localFRM = data.getLocalFRM();
				long mepId = localFRM.getObjectId();



				logger.fine("Launching Feature Activation Manager wizard targeted at OID: " + mepId);
				// Invoke Feature Activation Manager wizard. 
				ArrayList<Property> propsList = new ArrayList<Property>();
				propsList.add(new Property("SETTINGS_MODAL_TASK_KEY", "MODAL_TASK"));
				// one mep prefix key and the total
				propsList.add(new Property(MEP_ID_TOTAL_KEY, "1"));
				// With the total set to "1" only index 0 is supplied: for an object id of 42 the
				// entry is MEP_ID_PREFIX_KEY0 paired with 42.
				propsList.add(new Property(MEP_ID_PREFIX_KEY + "0", mepId));  // indexed prefix key
				propsList.add(new Property(PLUGIN_ID_KEY, "FeatureActivation"));
				propsList.add(new Property(PLUGIN_CONFIG_BLOCK_KEY, ""));
				propsList.add(new Property(PLUGIN_SPEC_KEY, "EXTERNAL"));

				// Both null arguments mean the task gets its input only from propsList.
				ITask task =  UsmiService.Task.getByTaskID(taskId);
				UsmiService.Task.activateTask(task, null, null, propsList);			
			}
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.severe(CLASS, "run", "Exception launching Feature Activation Manager Configuration task.", e);
		}
	}

    @SuppressWarnings("unused")
	public String  getLabel() {
        // The abbreviated name is fetched first so the title string can embed it as a format
        // argument.
        String abrevName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "FSM_ABBREVIATED_PRODUCT_NAME");
        String resourceValue = ITMEConsoleStringFetcher.getString("IMPORT_FOD_KEY_TASK_TITLE", ITMEConsoleUtils.getLocale(), abrevName);  //$NON-NLS-1$
        return resourceValue;
    }
    
	/**
	 * Same weight as ImportNodeKeyNavTask.
	 */
	public int getUIWeight() {
		return 76;
	}	

}
