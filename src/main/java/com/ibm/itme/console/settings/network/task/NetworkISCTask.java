/*
 * Console task that launches the network configuration page by returning its page UID. Its title
 * comes from the CONFIGURE_NETWORK_LABEL resource string. It also supplies weight and sort values,
 * and its task id is reused as FirewallRuleEditDialogTask's permission id.
 */
package com.ibm.itme.console.settings.network.task;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class NetworkISCTask extends DefaultISCPageTask {

	@Override
	public String getContextChooserDescription(Locale arg0) {
		return null;
	}

	@Override
	public String getDescription(Locale arg0) {
		return "Launches Network Configuration";
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTitle(Locale arg0) {
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	@Override
	public String getTaskID() {
		// The same string is FirewallRuleEditDialogTask.getPermissionId's return value, so
		// changing it here means changing it there too.
		return "com.ibm.itme.console.settings.network.task.NetworkISCTask";
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext UIAcontext) {
		return "com.ibm.itme.console.settings.network.configuration.navigationElement";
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
	
	public String getCategory(){
		return "SettingsPermission";
	}
}
