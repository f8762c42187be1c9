/*
 * Shows the firewall rules of the LAN adapter selected in FirewallSubPageBean as a five-column
 * navigator table with an allow task and an edit task. The constructor registers this collection
 * as a listener with FirewallSubPageBean and calls populate. populate builds a FirewallRuleNode
 * list for each interface from LANAdapterPageBean, caches it by interface name, and adds only the
 * selected interface's nodes. When the adapter changes, collectionUpdated swaps the displayed
 * nodes using the cache. collectionApplied writes every cached node back into its rule, including
 * nodes not on display.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.network.listener.ICollectionUpdateListener;
import com.ibm.itme.console.settings.network.task.FirewallRuleAllowNavTask;
import com.ibm.itme.console.settings.network.task.FirewallRuleEditNavTask;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FirewallRuleNavCollection extends NavCollectionAdapter implements INavTableColumnConstructor,IPortletCloseListener, ICollectionUpdateListener
{

	/**
	 * The same five descriptors serve as the default, available and current columns.
	 */
	private List<INavTableColumnDescriptor>m_defaultColumns = null;
	
	private FirewallRuleAllowNavTask m_allowTask = null;
	private FirewallRuleEditNavTask m_editTask = null;
	private List<INavTask> m_taskList = null;
	private String m_currentInterface = null;
	/**
	 * Maps an interface name (getIfname) to its rule nodes; populate fills it, and
	 * collectionUpdated and collectionApplied read it without rebuilding it.
	 */
	private HashMap<String, List<INavNode>> m_mapforNodesByInterface = new HashMap<String, List<INavNode>>();
	
	public FirewallRuleNavCollection()
	{
		m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
		
		// Each column takes its name from FirewallRuleNode.getColumns() at the same index. Widths
		// are 150, 100, 100, 100 and 280, and only the last column passes false as its fourth
		// argument.
		m_defaultColumns.add(new NavTableColumnDescriptor(	FirewallRuleNode.getColumns()[0],
															0,
															false,
															true,
															-1,
															150,
															Activator.getDefault().getClass().getClassLoader(),
															"com.ibm.itme.console.settings.datetime"));
		
		m_defaultColumns.add(new NavTableColumnDescriptor(	FirewallRuleNode.getColumns()[1],
															0,
															false,
															true,
															-1,
															100,
															Activator.getDefault().getClass().getClassLoader(),
															"com.ibm.itme.console.settings.datetime"));
		
		m_defaultColumns.add(new NavTableColumnDescriptor(	FirewallRuleNode.getColumns()[2],
															0,
															false,
															true,
															-1,
															100,
															Activator.getDefault().getClass().getClassLoader(),
															"com.ibm.itme.console.settings.datetime"));
		
		m_defaultColumns.add(new NavTableColumnDescriptor(	FirewallRuleNode.getColumns()[3],
															0,
															false,
															true,
															-1,
															100,
															Activator.getDefault().getClass().getClassLoader(),
															"com.ibm.itme.console.settings.datetime"));
		
		m_defaultColumns.add(new NavTableColumnDescriptor(	FirewallRuleNode.getColumns()[4],
															0,
															false,
															false,
															-1,
															280,
															Activator.getDefault().getClass().getClassLoader(),
															"com.ibm.itme.console.settings.datetime"));
		
		// The same two task objects are returned on every getGlobalTasks call, with their enabled
		// state and selection updated each time.
		m_allowTask = new FirewallRuleAllowNavTask("FirewallAllowedNavTask");
		m_editTask = new FirewallRuleEditNavTask("FirewallEditNavTask");
		m_taskList = new ArrayList<INavTask>();
		m_taskList.add(m_allowTask);
		m_taskList.add(m_editTask);
		(FirewallSubPageBean.getInstance()).registerCollectionListener(this);
		populate();	
	}

	/**
	 * Rebuilds a descriptor from its serialized bytes with the same class loader and bundle name
	 * as the defaults.
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
		return new NavTableColumnDescriptor(byteArray, Activator.getDefault().getClass().getClassLoader(),
							"com.ibm.itme.console.settings.datetime");
	}

	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		return m_defaultColumns;
	}

	/**
	 * One selected node enables both tasks; three enable only the allow task; zero disable both.
	 * When the edit task is disabled, its earlier selection is not replaced.
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
	{
		if(selection.getNodeCount() > 0)
		{
			m_allowTask.setEnabled(true);
			m_allowTask.setSelection(selection);
			if(selection.getNodeCount() == 1)
			{
				m_editTask.setEnabled(true);
				m_editTask.setSelection(selection);
			}else
			{
				m_editTask.setEnabled(false);
			}
		}else
		{
			m_allowTask.setEnabled(false);
			m_editTask.setEnabled(false);
		}
		return m_taskList;
	}

	public String getLabel()
	{
		return "Firewall current setting";
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		return m_defaultColumns;
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{
		return m_defaultColumns;
	}
	
	/**
	 * m_currentInterface must be set here because collectionUpdated later uses it to find the
	 * nodes to remove.
	 */
	protected void populate()
	{
		m_currentInterface = FirewallSubPageBean.getInstance().getSelectedLanAdapter();
		List firewallRules = null;	
		List ifs = LANAdapterPageBean.getInstance().getNetworkIfs();
		for(int i=0; i<ifs.size(); ++i)
		{
			NetworkInterfaceInformation info = (NetworkInterfaceInformation)ifs.get(i);
			firewallRules = info.getFirewallRules();
			List<INavNode> nodes = new ArrayList<INavNode>();
			for(int j=0; (firewallRules!=null)&&(j<firewallRules.size()); ++j)
			{
				FirewallRule rule = (FirewallRule)firewallRules.get(j);
				System.out.println("add firewallRule :"+rule.getInterfacename()+", "+ rule.getAppConfig().getApplicationID());
				// The node id joins the interface name and application ID with "_", so interface
				// eth0 and application ID 7 give "eth0_7".
				FirewallRuleNode node = new FirewallRuleNode(info.getIfname()+"_"+rule.getAppConfig().getApplicationID(), rule);
				nodes.add(node);
			}
			// An interface whose rule list is null still gets an empty list. A selected adapter
			// not in the map gives null below, and no nodes are added.
			m_mapforNodesByInterface.put(info.getIfname(), nodes);
		}

		List<INavNode> nodes = m_mapforNodesByInterface.get(m_currentInterface);
		for(int i=0; (nodes!=null)&&(i<nodes.size()); ++i)
		{
			addNode(nodes.get(i));
		}
	}
	
	@Override
	public void portletClosed()
	{
		
	}
	/**
	 * Any exception from fireCollectionChanged is caught and only printed, so the listener never
	 * passes an exception back to its caller.
	 */
	@Override
	public void collectionChanged()
	{
		try {
			fireCollectionChanged();
			
		} catch (Exception e) {
			System.out.println("Collection Changed Exception");
		}
	}

	/**
	 * Switches the displayed nodes to the newly selected adapter using the cached lists.
	 */
	@Override
	public void collectionUpdated()
	{
		try {
			// The old nodes must be fetched before m_currentInterface is overwritten; otherwise
			// the new interface's nodes would be removed instead.
			List<INavNode> nodesToRemove = m_mapforNodesByInterface.get(m_currentInterface);
			m_currentInterface = FirewallSubPageBean.getInstance().getSelectedLanAdapter();
			removeNodesAndNotify(nodesToRemove);
			List<INavNode> nodesToAdd = m_mapforNodesByInterface.get(m_currentInterface);
			addNodesAndNotify(nodesToAdd);	
		} catch (Exception e) {
			System.out.println("Collection Updated Exception");
		}
	}

	@Override
	public void collectionApplied()
	{
		// Nodes of every cached interface are written back into their FirewallRule, so edits
		// made before switching adapters are applied too.
		for(List<INavNode> nodes : m_mapforNodesByInterface.values())
		{
		for(int i=0; (nodes!=null)&&(i<nodes.size()); ++i)
		{
			// Entries that are not FirewallRuleNode are skipped.
			if(nodes.get(i) instanceof FirewallRuleNode)
			{
				FirewallRuleNode node = (FirewallRuleNode)nodes.get(i);
				// This runs for every cached node, whether or not it was edited.
				node.updateFirewallRule();
			}
		}
		}
	}
}
