/*
 * Opens the console page registered as com.ibm.vmi.vpn.configuration.navigationElement and gives
 * it a locale-aware title and description from resource strings. ConfigVPNLink reaches this task
 * through the matching task ID.
 */
package com.ibm.vmi.configuration.vpn.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")

public class VPNISCTask extends DefaultISCPageTask {

	@Override
	public String getContextChooserDescription(Locale arg0) {
		// No context chooser description is supplied.
		return null;
	}

	@Override
	public String getDescription(Locale locale) {
		// Unlike the other VPN tasks, this passes the locale, so the text follows the caller's
		// language.
		return Utils.getResouceString("CONFIGURE_VPN_DESCRIPTION", locale);
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		// No target criteria are given, and isMultiTargeted below returns false.
		return null;
	}

	@Override
	public String getTitle(Locale locale) {
		return Utils.getResouceString("CONFIGURE_VPN_LABEL", locale);
	}

	@Override
	public String getTaskID() {
		// Must stay equal to the ID returned by ConfigVPNLink.getTaskID, or the link no longer
		// opens this page.
		return "com.ibm.vmi.configuration.vpn.task.VPNISCTask";
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "com.ibm.vmi.vpn.configuration.navigationElement";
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

	@Override
	public String getCategory() {
		return "SettingsPermission";
	}

}
