/*
 * Provides a navigator table of feature-on-demand keys by building on BaseFodKeyCollection and
 * returning the FodKeyService inventory keys from the getFodKeys hook. It fixes the table's
 * collection ID and defines three default columns. It also defines a longer list of available
 * columns that starts with those three. Its global tasks are the base class's tasks plus one
 * ImportNodeKeyNavTask, which wraps the template UI task found through the activator's task
 * service.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NodeFodKeyCollection extends BaseFodKeyCollection {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	/**
	 * getCollectionId returns this value as the table's identifier.
	 */
	public static final String FOD_COLLECTION_ID = "FOD_COLLECTION_ID";
	/**
	 * The field is static, so one value is shared by every instance of this collection.
	 */
	protected static FodKeyServiceBean bean = null;

	/** The navigator makes the table with the page's parameters; none are used. */
    public NodeFodKeyCollection(String[] params) {
        this();
    }

    public NodeFodKeyCollection() {
	}

	@Override
	public String getCollectionId() {
		return FOD_COLLECTION_ID;
	}
	
	@Override
	protected Collection<FodKey> getFodKeys(FodKeyService fodKeyService) {
		// Returns exactly what getInventoryKeys gives, with no filtering or copying here.
		return fodKeyService.getInventoryKeys();
	}
	

 	@Override
 	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
 		// A new list is built on each call, so getAvailableTableColumnDescriptors can append to it
 		// without changing the defaults seen by later callers.
 		List<INavTableColumnDescriptor>  columnDescriptors = new ArrayList<INavTableColumnDescriptor>();
 		// Each descriptor gets this class loader and bundle name so it can resolve its localized
 		// heading from ITMEConsoleResourceBundle.
 		ClassLoader cl = this.getClass().getClassLoader();
 		String mriBundleName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

 		// Only the name column uses the longer constructor, with two true flags and two -1 values;
 		// the other columns use the short form.
 		columnDescriptors.add(new NavTableColumnDescriptor("FOD_KEY_NAME", 0, true, true, -1, -1, cl, mriBundleName));
 		columnDescriptors.add(new NavTableColumnDescriptor("FOD_KEY_INSTALLED_ON", 0,  cl, mriBundleName));
 		columnDescriptors.add(new NavTableColumnDescriptor("FOD_KEY_STATUS", 0, cl, mriBundleName));
 		
 		return columnDescriptors;
 	}


	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
 		ClassLoader cl = this.getClass().getClassLoader();
 		String mriBundleName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
 		int defaultType = 0;
 		// Starts from a fresh copy of the defaults, so the available list always begins with name,
 		// installed-on and status, followed by the ten columns added here, thirteen in all.
 		List<INavTableColumnDescriptor> columnList = getDefaultTableColumnDescriptors();
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_DESCRIPTION", defaultType, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_FEATURE_TYPE", defaultType, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_KEY_IDENTIFIER", defaultType, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_EXPIRATION", defaultType, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_LOCATION", defaultType, cl, mriBundleName));
 		// The usage limit and usage count columns pass type 4 instead of the type 0 used by every
 		// other column.
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_USAGE_LIMIT", 4, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_USAGE_COUNT", 4, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_COMPLIANCE_ICON", defaultType, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_COMPLIANCE_STATUS", defaultType, cl, mriBundleName));
 		columnList.add(new NavTableColumnDescriptor("FOD_KEY_COMPLIANCE_MESSAGE", defaultType, cl, mriBundleName));
 		
 		return columnList;
 	}


	@Override
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
			throws NavException {

		// Keeps whatever global tasks the base class returns and appends the import task after
		// them.
		List<INavTask> taskList = super.getGlobalTasks(selection);
		// The wrapped task is looked up by ID from the activator's task service, and
		// ImportNodeKeyNavTask adds only its own label and weight around it.
		taskList.add(new ImportNodeKeyNavTask(ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.director.console.configmanager.tmpl.TemplateUITask")));

		return taskList;
	}
}
