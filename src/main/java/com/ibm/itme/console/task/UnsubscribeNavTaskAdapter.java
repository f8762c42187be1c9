/*
 * Clears CIM subscriptions for the nodes selected in the navigator. When the framework calls run,
 * the task reads each selected node's subscription IP and takes the stored user, password and UUID
 * from the CIM subscription task registered in the task service. It then passes them with the IP
 * list to a new Chassis to clear the subscriptions, and fires a change event on the collection
 * given to the constructor. run needs the map to hold the navigator controller under the
 * INavController class key.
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

/**
 * Navigator task adapter that clears the CIM subscriptions of the selected
 * nodes.
 */
public class UnsubscribeNavTaskAdapter extends NavTaskAdapter
{

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users "
			+ "restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.\n\n\n";

	private static final String CLASS = ManageChassisNavTaskAdapter.class
			.getName();

	// ======================================================================
	// Instance Variables
	// ======================================================================

	private CIMSubscriptionCollection collection;

	// ======================================================================
	// Public Methods
	// ======================================================================

	/**
	 * class constructor.
	 */
	public UnsubscribeNavTaskAdapter(CIMSubscriptionCollection collection)
	{
		super("unsubscribeNavTaskAdapter", true, true, 75,
				0);

		setCollection(collection);
	}

	// ======================================================================
	// Exposed Methods to Framework
	// ======================================================================
	/**
	 * Clears the CIM subscriptions for the IPs of the selected nodes.
	 */
	public void run(Map map)
	{
		// A fresh Chassis is built on every run and used only for the single clear call below.
		Chassis chassis = new Chassis();
		String subscriptionIP = null;
		List subscriptionIPs = new ArrayList();

		INavController navController = (INavController) map
				.get(INavController.class);
		List nodes = navController.getSelectedNodes();

		// With a null or empty selection run does nothing at all: no lookup, no clear and no
		// change event.
		if (nodes != null && !nodes.isEmpty())
		{
			try
			{
				for (int i = 0; i < nodes.size(); i++)
				{
					INavNode myNode = (INavNode) nodes.get(i);
					subscriptionIP = myNode
							.getProperty(
									"CIM_SUBSCRIPTION_IP_COLUMN")
							.getDisplayValue();
					if (subscriptionIP == null || subscriptionIP.length() < 1)
					{
						ITMEHomePageActivator.warning(CLASS, "run",
								"subscription IP is null");
						return;
					}

					subscriptionIPs.add(subscriptionIP);
				}

				ITMEHomePageActivator.log(Level.FINE,
						"subscriptionIP = " + subscriptionIPs);
			}
			catch (com.ibm.usmi.console.navigator.model.NavException e) // the property lookup fails with NavException
			{
				// After a NavException the loop stops but run carries on, so the clear may go
				// ahead with only the IPs gathered before the failing node.
				ITMEHomePageActivator.severe(CLASS, "run",
						"Failed to get property subscription column.", e);
			}

			// get the credentials from the CIM subscription task
			ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(
					"com.ibm.itme.console.CIMSubscription.navigationElement");

			// Without the registered subscription task there are no credentials, so only a warning
			// is logged and the collection is not notified.
			if (task == null)
			{
				ITMEHomePageActivator.warning(CLASS, "run",
						"CIMSubscriptionTask is null.");
			}
			else
			{
				// The casts need the registered task to be a CIMSubscriptionTask; any other task
				// type throws ClassCastException here.
				String secUser = ((CIMSubscriptionTask) task).getUser();
				String encPswd = ((CIMSubscriptionTask) task).getPassword();
				String pswdUUID = ((CIMSubscriptionTask) task).getUuid();

				try
				{
					chassis.clearCIMSubscription(secUser, encPswd, pswdUUID,
							subscriptionIPs);
				}
				catch (FRMDataMgmtException e)
				{
					// A failed clear is only reported to the user by message ID; the exception is
					// not logged or rethrown.
					ITMEConsoleUtils
							.displayMessage("ID_MESSAGE_1109");
				}

				// Fires whether or not the clear succeeded, so listeners are notified after a
				// failure as well.
				collection.fireCollectionChanged();

			}
		}
	}

	/**
	 * Requests the label to display on the main menu or the toolbar.
	 * <p>
	 * 
	 * @return The string representing the label to display.
	 */
	public String getLabel()
	{

		// The label is looked up on each call with the current console locale.
		return ITMEConsoleStringFetcher.getString(
				"UNSUBSCRIBE_CIM_BUTTON",
				com.ibm.itme.console.utils.ITMEConsoleUtils.getLocale());
	}

	/**
	 * This should return a short description of what the task is for.
	 * <p>
	 * 
	 * @return The string containing the description.
	 */
	public String getDescription()
	{

		return ITMEConsoleStringFetcher.getString("UNSUBSCRIBE_CIM", com.ibm.itme.console.utils.ITMEConsoleUtils.getLocale());
	}

	// ======================================================================
	// Private Methods
	// ======================================================================

	private void setCollection(CIMSubscriptionCollection collection)
	{
		this.collection = collection;

	}

}
