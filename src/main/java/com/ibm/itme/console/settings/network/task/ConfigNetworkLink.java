/*
 * Registers a network configuration link under the APPLMGMT_CONFIGURATION category of the
 * application management tab. It takes its label and description from one resource key and points
 * at the NetworkISCTask task id, returning null for task properties, targets and the navigation
 * dialog task.
 */
package com.ibm.itme.console.settings.network.task;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

public class ConfigNetworkLink implements IApplMgmtTabCategoryLink {

	public String getParentCategoryId() {
		return "APPLMGMT_CONFIGURATION";
	}

	public String getLinkLabel(Locale locale) {
		// The locale argument is not used, and the label and description come from the same
		// resource key.
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	public String getLinkDescription(Locale locale) {
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	public int getSortWeight() {
		return 12;
	}

	public String getTaskID() {		
		return "com.ibm.itme.console.settings.network.task.NetworkISCTask";

	}

	public List<Property> getTaskProperties() {		
		return null;
	}

	public List<IManageableElement> getTaskTargets() {
		return null;
	}

	public NavDialogTask getNavDialogTask() {
		return null;
	}

}
