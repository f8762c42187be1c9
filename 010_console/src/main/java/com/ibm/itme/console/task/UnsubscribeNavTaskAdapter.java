/*
 * Clears the CIM subscriptions picked in the navigator. run reads the subscription IP from each
 * selected node and takes the user, password and UUID from the CIMSubscriptionTask registered
 * under a fixed task ID. It passes the IPs and credentials to Chassis.clearCIMSubscription, then
 * tells the collection given to the constructor that it changed. Label and description are
 * localized strings.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.domains.ManageChassisNavTaskAdapter;
import com.ibm.itme.console.model.CIMSubscriptionCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class UnsubscribeNavTaskAdapter extends NavTaskAdapter {

	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Vendor, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	private static final String CLASS = ManageChassisNavTaskAdapter.class.getName();
	/**
	 * The collection that is refreshed after each run; it must be non-null or the refresh step
	 * throws.
	 */
	private CIMSubscriptionCollection collection;

	@Override
	public void run(Map map) {
		Chassis chassis = new Chassis();
		List subscriptionIP = new ArrayList();
		INavController navController = (INavController) map.get(INavController.class);
		List selectedNodes = navController.getSelectedNodes();
		// With no selection there is nothing to unsubscribe, so no call to the chassis is made.
		if (selectedNodes == null || selectedNodes.isEmpty()) {
			return;
		}
		try {
			for (int i = 0; i < selectedNodes.size(); i++) {
				INavNode myNode = (INavNode) selectedNodes.get(i);
				String IP = myNode.getProperty("CIM_SUBSCRIPTION_IP_COLUMN").getDisplayValue();
				// One node with a blank IP ends the whole run before anything is cleared,
				// including IPs already collected from earlier nodes.
				if (IP == null || IP.length() < 1) {
					ITMEHomePageActivator.warning(CLASS, "run", "subscription IP is null");
					return;
				}
				subscriptionIP.add(IP);

			}
			ITMEHomePageActivator.log(Level.FINE, "subscriptionIP = " + subscriptionIP);
		} catch (MessageException e1) {
			ITMEHomePageActivator.severe(CLASS, "run",
					"Failed to get property subscription column.", e1);
		}
		
		// The credentials live on the subscription task, so that task must already be registered
		// under this ID for the unsubscribe to run.
		ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(
				"com.ibm.itme.console.CIMSubscription.navigationElement");
		if (task == null) {
			ITMEHomePageActivator.warning(CLASS, "run", "CIMSubscriptionTask is null.");
			return;
		}
		// The cast assumes the registered task is a CIMSubscriptionTask; any other type fails here
		// with a ClassCastException.
		String user = ((CIMSubscriptionTask) task).getUser();
		String password = ((CIMSubscriptionTask) task).getPassword();
		String uuid = ((CIMSubscriptionTask) task).getUuid();
		try {
			chassis.clearCIMSubscription(user, password, uuid, subscriptionIP);
		} catch (FRMDataMgmtException e) {
			// A failed clear is reported to the user by message ID only; the exception is not
			// logged or rethrown.
			ITMEConsoleUtils.displayMessage("ID_MESSAGE_1109");
		}

		// The view is refreshed even when clearing the subscriptions failed
		collection.fireCollectionChanged();
	}

	@Override
	public String getLabel() {
		// The text is resolved for the console's current locale on each call.
		String label = ITMEConsoleStringFetcher.getString(
				"UNSUBSCRIBE_CIM_BUTTON", ITMEConsoleUtils.getLocale());
		return label;
	}

	@Override
	public String getDescription() {
		String description = ITMEConsoleStringFetcher
				.getString("UNSUBSCRIBE_CIM",
						ITMEConsoleUtils.getLocale());
		return description;
	}

	public UnsubscribeNavTaskAdapter(CIMSubscriptionCollection collection) {
		super("unsubscribeNavTaskAdapter", true, true,
				75, 0);
		// The collection is kept for the refresh at the end of run.
		setCollection(collection);

	}

	private void setCollection(CIMSubscriptionCollection collection) {
		this.collection = collection;
	}
}
