/*
 * Adds a link under the APPLMGMT_CONFIGURATION category of the application management tab that
 * opens the VPN configuration page task. Both the label and the description come from the same
 * resource string.
 */
package com.ibm.vmi.configuration.vpn.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")

public class ConfigVPNLink implements IApplMgmtTabCategoryLink {

	@Override
	public String getParentCategoryId() {
		return "APPLMGMT_CONFIGURATION";
	}

	@Override
	public String getLinkLabel(Locale locale) {
		// Utils.getResouceString is called without the locale, so the locale parameter has no
		// effect on the label or the description.
		return Utils.getResouceString("CONFIGURE_VPN_LABEL");
	}

	@Override
	public String getLinkDescription(Locale locale) {
		return Utils.getResouceString("CONFIGURE_VPN_LABEL");
	}

	@Override
	public int getSortWeight() {
		return 13;
	}

	@Override
	public String getTaskID() {
		// Must equal the ID returned by VPNISCTask.getTaskID, because this ID selects the task
		// that the link opens.
		return "com.ibm.vmi.configuration.vpn.task.VPNISCTask";
	}

	@Override
	public List<Property> getTaskProperties() {
		// The link supplies no properties, targets or dialog task, and relies on the task ID
		// alone.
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
