/*
 * Adds a common service link under the APPLMGMT_CONFIGURATION category of the application
 * management tab. The link opens CommonserviceISCTask by its task ID.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

@Copyright("\n"
+ "\n"
+ "Licensed Materials - Property of IBM\n"
+ "\n"
+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n"
+ "\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n"
+ "\n"
+ "\n")
public class ConfigCommonserviceLink implements IApplMgmtTabCategoryLink {

	public ConfigCommonserviceLink() {
	}

	@Override
	public String getParentCategoryId() {
		return "APPLMGMT_CONFIGURATION";
	}

	@Override
	public String getLinkLabel(Locale locale) {
		// The locale argument is not passed on, so the label and description come from the default
		// resource lookup.
		return Utils.getResouceString( "VALUE_COMMON_SERVICE");
	}

	@Override
	public String getLinkDescription(Locale locale) {
		return Utils.getResouceString("VALUE_CONFIG_COMMON_SERVICE");
	}

	@Override
	public int getSortWeight() {
		return 12;
	}

	@Override
	public String getTaskID() {
		// This ID must match CommonserviceISCTask.getTaskID for the link to reach that task.
		return "com.ibm.vmi.configuration.commmnservice.task.CommonserviceISCTask";
	}


	/**
	 * No properties, targets or dialog task are supplied, so the link depends on the task ID
	 * alone.
	 */
	@Override
	public List<Property> getTaskProperties() {
		return null;
	}


	@Override
	public List<IManageableElement> getTaskTargets() {
		return null;
	}


	@Override
	public NavDialogTask getNavDialogTask() {
		return null;
	}

}
