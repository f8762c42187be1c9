/*
 * Builds the table model for the common service list. The constructor creates four column
 * descriptors labelled from CommonServiceNavNode.getColumns() and four task objects. It then
 * registers itself as a collection listener with the ConfigureCommonservicePageBean singleton and
 * fills the collection. populate reloads the page bean's service item map and turns each item into
 * a CommonServiceNavNode, which is kept in nodesList and also added to the inherited collection.
 * Page bean callbacks arrive through collectionChanged, which passes the change on to the console,
 * and collectionApplied, which only logs node state. getGlobalTasks hands the same four task
 * objects to the grid after giving them the current selection.
 */
package com.ibm.vmi.configuration.commmnservice.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.vmi.configuration.commmnservice.task.ConfigureTask;
import com.ibm.vmi.configuration.commmnservice.task.RestartTask;
import com.ibm.vmi.configuration.commmnservice.task.StartTask;
import com.ibm.vmi.configuration.commmnservice.task.StopTask;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.listener.ICollectionUpdateListener;
import com.ibm.vmi.services.network.CommonServiceItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Navigation collection adapter for the common service list.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CommonServiceNavCollectionAdapter extends NavCollectionAdapter
		implements INavTableColumnConstructor, IPortletCloseListener, ICollectionUpdateListener
{
	private static Logger m_logger = Activator.getLogger();
	private static final String CLASS = CommonServiceNavCollectionAdapter.class.getName();
	/**
	 * Both getAvailableTableColumnDescriptors and getTableColumnDescriptors return this same list
	 * instance, so a change made through one of them is seen through the other.
	 */
	private List<INavTableColumnDescriptor> m_defaultColumns = null;
	/**
	 * Built once in the constructor and returned as-is by getGlobalTasks, which updates the task
	 * objects held here instead of creating new ones.
	 */
	private List<INavTask> m_taskList = null;
	private StartTask startTaskObj = null;
	private StopTask stopTaskObj = null;
	private ConfigureTask ConfigureTaskObj = null;
	private RestartTask restartTaskObj = null;

	private INavCollectionSelection m_selection = null;
	// Nodes Details
	private List<CommonServiceNavNode> nodesList = new ArrayList<CommonServiceNavNode>();

	/**
	 * Constructor
	 */
	public CommonServiceNavCollectionAdapter()
	{
		super();
		m_logger.entering(CLASS, "CommonServiceNavCollectionAdapter",
				"entering to CommonServiceNavCollectionAdapter");

		// Each descriptor takes its label from the matching COLUMNS slot. Calling getColumns here
		// also fills the static array that CommonServiceNavNode.getProperty compares against, and
		// that has to happen before populate creates nodes. The first column is 150 wide and the
		// other three are 100.
		m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
		/** default columns for commonservice table */
		m_defaultColumns
				.add(new NavTableColumnDescriptor(
						CommonServiceNavNode.getColumns()[0],
						0, false,
						true, -1, 150, Activator.getDefault().getClass().getClassLoader(),
						"com.ibm.vmi.configuration.datetime"));
		m_defaultColumns
				.add(new NavTableColumnDescriptor(
						CommonServiceNavNode.getColumns()[1],
						0, false,
						true, -1, 100, Activator.getDefault().getClass().getClassLoader(),
						"com.ibm.vmi.configuration.datetime"));
		m_defaultColumns
				.add(new NavTableColumnDescriptor(
						CommonServiceNavNode.getColumns()[2],
						0, false,
						true, -1, 100, Activator.getDefault().getClass().getClassLoader(),
						"com.ibm.vmi.configuration.datetime"));
		m_defaultColumns
				.add(new NavTableColumnDescriptor(
						CommonServiceNavNode.getColumns()[3],
						0, false,
						true, -1, 100, Activator.getDefault().getClass().getClassLoader(),
						"com.ibm.vmi.configuration.datetime"));

		/**
		 * Tasks offered for the services: start, stop, restart and configure.
		 */
		startTaskObj = new StartTask("CommonServiceStartTask");
		stopTaskObj = new StopTask("CommonServicestoptask");
		ConfigureTaskObj = new ConfigureTask("CommonServiceConfigureTask");
		restartTaskObj = new RestartTask("CommonServiceRestartTask");

		// The grid order is start, stop, restart, configure, which differs from the order in which
		// the task objects are created above.
		m_taskList = new ArrayList<INavTask>();
		m_taskList.add(startTaskObj);
		m_taskList.add(stopTaskObj);
		m_taskList.add(restartTaskObj);
		m_taskList.add(ConfigureTaskObj);

		// register to receive collection updates from the page bean
		ConfigureCommonservicePageBean.getInstance().registerCollectionListener(this);

		/** populate the actual grid */
		populate();

		m_logger.exiting(CLASS, "CommonServiceNavCollectionAdapter",
				"exiting CommonServiceNavCollectionAdapter");
	}

	/**
	 * populate the grid from the service item map of the page bean
	 */
	protected void populate()
	{
		m_logger.entering(CLASS, "populate", "entering to populate ...");

		ConfigureCommonservicePageBean ccsPageBean = ConfigureCommonservicePageBean.getInstance();
		// reload runs before getSeviceItemMap so that the map holds the current services rather
		// than whatever an earlier call loaded.
		ccsPageBean.reload();// load seviceItemMap
		Map<String, CommonServiceItem> seviceItemMap = ccsPageBean.getSeviceItemMap();
		m_logger.logp(Level.INFO, CLASS, "populate", "seviceItemMap.size=" + seviceItemMap.size());

		// Nothing is cleared first, so a second call to populate appends another node for each map
		// entry to both nodesList and the collection.
		Iterator<String> it = seviceItemMap.keySet().iterator();
		while (it.hasNext())
		{
			String service_name = it.next();
			CommonServiceItem item = seviceItemMap.get(service_name);

			if (m_logger.isLoggable(Level.INFO))
			{
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service name:" + item.getService_name());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service status:" + item.getStatus());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service autostart status:" + item.getAuto_start());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service start command:" + item.getStartcommand());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service stop command:" + item.getStopcommand());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service enable command:" + item.getEnablecommand());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service diable command:" + item.getDisablecommand());
				m_logger.logp(Level.INFO, CLASS, "populate",
						"get the service description:" + item.getDes());

				m_logger.log(Level.INFO, "create a CommonServiceNavNode...........");
			}
			/** create a CommonServiceNavNode and add to nodesList */
			CommonServiceNavNode node = new CommonServiceNavNode(item.getService_name(), item);
			// The node's id and label come from the item's own service name, not from the map key.
			// nodesList keeps the nodes for collectionApplied to log.
			nodesList.add(node);
			// add the node to the collection
			addNode(node);
		}
		m_logger.exiting(CLASS, "populate", "exiting to populate ...");
	}

	/**
	 * @return m_selection the selected node
	 */
	public INavCollectionSelection getM_selection()
	{
		return m_selection;
	}

	/**
	 * @param byteArray
	 *            byteArray byte[]
	 * @return the column descriptor built from the bytes
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
		// Rebuilds a descriptor from its serialized bytes using the same class loader and resource
		// bundle name as the default columns, so restored columns resolve their labels the same
		// way.
		return new NavTableColumnDescriptor(byteArray, Activator.getDefault().getClass()
				.getClassLoader(), "com.ibm.vmi.configuration.datetime");
	}

	/**
	 * Called when the portlet is closed; nothing to clean up.
	 */
	public void portletClosed()
	{
	}

	/**
	 * 
	 * Update the Collections when any changes applied to the grid.
	 */
	@Override
	public void collectionChanged()
	{
		m_logger.entering(CLASS, "collectionChanged", "entering to collection changed.....");
		try
		{
			// An exception thrown while firing is logged at WARNING and not rethrown, so the page
			// bean that called this listener never sees the failure.
			fireCollectionChanged();
		}
		catch (Exception e)
		{
			m_logger.logp(Level.WARNING, CLASS, "collectionChanged",
					"Exception occured in collectionChanged:" + e);
		}
		finally
		{
			m_logger.exiting(CLASS, "collectionChanged", "exting from collection changed.....");
		}

	}

	/**
	 * No action needed on collection updates.
	 */
	@Override
	public void collectionUpdated()
	{

	}

	/**
	 * Logs the selected node and the state of all nodes when changes are applied.
	 */
	@Override
	public void collectionApplied()
	{
		m_logger.entering(CLASS, "collectionApplied");
		// getSelectnode returns null when no node is selected; the selected node is logged only
		// when one is present.
		CommonServiceNavNode selectedNode = ConfigureCommonservicePageBean.getInstance()
				.getSelectnode();
		if (selectedNode != null)
		{
			m_logger.logp(Level.INFO, CLASS, "collectionApplied",
					"selected common service node:" + selectedNode.getService_name());
			m_logger.logp(Level.INFO, CLASS, "collectionApplied",
					"selected common service node:" + selectedNode.getServiceStatus());
		}
		// Logs name, status and auto-start for every node in nodesList. Status and auto-start are
		// the node's localized strings, or empty when the item holds an unrecognized value.
		for (int i = 0; i < nodesList.size(); i++)
		{
			CommonServiceNavNode node = nodesList.get(i);
			m_logger.logp(Level.INFO, CLASS, "collectionApplied",
					"Applied service name:" + node.getService_name());
			m_logger.logp(Level.INFO, CLASS, "collectionApplied",
					"Applied service status:" + node.getServiceStatus());
			m_logger.logp(Level.INFO, CLASS, "collectionApplied",
					"Applied service auto start status:" + node.getAuto_start());
		}
		m_logger.exiting(CLASS, "collectionApplied");
	}

	/**
	 * @return the label
	 */
	public String getLabel()
	{
		return Utils.getResouceString("VALUE_COMMON_SERVICE_LIST");
	}

	/**
	 * @return the available table column descriptors
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		// Returns the same list object that getTableColumnDescriptors returns.
		return m_defaultColumns;
	}

	/**
	 * @return the table column descriptors
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{

		return m_defaultColumns;
	}

	/**
	 * @return the task List to the grid
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
	{
		// Both branches do the same thing: whatever the node count, all four tasks are enabled and
		// receive the current selection. With no node selected, the tasks are still offered,
		// enabled, with that empty selection.
		if (selection.getNodeCount() > 0)
		{
			startTaskObj.setEnabled(true);
			startTaskObj.setSelection(selection);// node selected
			stopTaskObj.setEnabled(true);
			stopTaskObj.setSelection(selection);
			ConfigureTaskObj.setEnabled(true);
			ConfigureTaskObj.setSelection(selection);
			restartTaskObj.setEnabled(true);
			restartTaskObj.setSelection(selection);
		}
		else
		{
			startTaskObj.setEnabled(true);
			startTaskObj.setSelection(selection); // no node selected
			stopTaskObj.setEnabled(true);
			stopTaskObj.setSelection(selection);
			ConfigureTaskObj.setEnabled(true);
			ConfigureTaskObj.setSelection(selection);
			restartTaskObj.setEnabled(true);
			restartTaskObj.setSelection(selection);
		}
		// Every call returns the same list instance, holding the task objects that were just
		// updated.
		return m_taskList;// tasklist
	}
}
