/*
 * Registers the common service configuration page as a console task in the "SettingsPermission"
 * category. The task opens the page through a fixed navigation element ID, and its title and
 * description are the localized VALUE_COMMON_SERVICE text.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;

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
/**
 * Class to add ISC URL as task with custom category
 *
 *
 */
public class CommonserviceISCTask extends DefaultISCPageTask {

	@Override
	public String getCategory() {
		return "SettingsPermission";
	}

	@Override
	public String getTaskID() {
		// ConfigCommonserviceLink returns this same ID from getTaskID, and that is how the link
		// points at this task.
		return "com.ibm.vmi.configuration.commmnservice.task.CommonserviceISCTask";
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "com.ibm.vmi.CommonServiceConfiguration.configuration.navigationElement";
	}

	@Override
	public String getContextChooserDescription(Locale locale) {
		// No context chooser text is given, and getTargetSpec gives no target criteria.
		return null;
	}

	@Override
	public String getDescription(Locale locale) {
		// Description and title use the same resource key, looked up for the given locale.
		return Utils.getResouceString("VALUE_COMMON_SERVICE", locale);
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTitle(Locale locale) {
		return Utils.getResouceString("VALUE_COMMON_SERVICE", locale);
	}

	@Override
	public int getUISortWeight() {
		return 10;
	}

	@Override
	public int getUIWeight() {
		return 50;
	}

	@Override
	public int isTargeted() {
		return 2;
	}

	@Override
	public boolean isMultiTargeted() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

}
