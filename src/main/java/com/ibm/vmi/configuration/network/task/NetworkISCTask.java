/*
 * Registers the network settings page with the console, supplying its localized title and
 * description, the page id to display and its sort and UI weights. Its task id also serves as the
 * permission id that FirewallRuleEditDialogTask reports, so access to that dialog follows this
 * task.
 */
package com.ibm.vmi.configuration.network.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class NetworkISCTask extends DefaultISCPageTask {

	public NetworkISCTask(){
		super();
	}
	
	/**
	 * Both the context chooser description and the target spec are null; unlike the dialog task,
	 * the description and title lookups pass the locale through.
	 */
	public String getContextChooserDescription(Locale locale) {
		return null;
	}

	public String getDescription(Locale locale) {
		return Utils.getResouceString("CONFIGURE_NETWORK_DESCRIPTION", locale);
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getTitle(Locale locale) {
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL", locale);
	}

	/**
	 * Must match the string FirewallRuleEditDialogTask.getPermissionId returns, or the dialog's
	 * permission check no longer follows this page task.
	 */
	public String getTaskID() {
		return "com.ibm.vmi.configuration.network.task.NetworkISCTask";
	}

	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "com.ibm.vmi.network.configuration.navigationElement";
	}

	public int getUISortWeight() {
		return 10;
	}

	public int getUIWeight() {
		return 50;
	}

	public int isTargeted() {
		return 2;
	}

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
