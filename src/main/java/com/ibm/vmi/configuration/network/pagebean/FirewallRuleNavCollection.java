/*
 * Shows firewall rules as a navigator table, one FirewallRuleNode per rule, grouped by network
 * interface name. The constructor builds the column descriptors and the allow and edit tasks. It
 * registers with the FirewallSubPageBean singleton and calls populate, which builds nodes for
 * every interface but adds only those of the selected adapter. The selected interface name in
 * m_currentInterface is the shared state. collectionUpdated uses it to swap the visible nodes when
 * the adapter changes, and collectionApplied writes each node's state back to its rule across all
 * interfaces.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.itme.console.settings.network.listener.ICollectionUpdateListener;
import com.ibm.vmi.configuration.network.task.FirewallRuleAllowNavTask;
import com.ibm.vmi.configuration.network.task.FirewallRuleEditNavTask;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
    + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public class FirewallRuleNavCollection extends NavCollectionAdapter 
			implements INavTableColumnConstructor, IPortletCloseListener, ICollectionUpdateListener {
	
	/**
	 * The same list object is returned as the default, available and current columns, so a caller
	 * that changes one of them changes all three.
	 */
	private List<INavTableColumnDescriptor> m_defaultColumns = null;
	private FirewallRuleAllowNavTask m_allowTask = null;
	private FirewallRuleEditNavTask m_editTask = null;
	private List<INavTask> m_taskList = null;
	private String m_currentInterface = null;
	/**
	 * Filled once by populate and never rebuilt, so rule changes made after construction are not
	 * picked up. Node ids join the interface name and application ID, so one application on two
	 * interfaces gets two distinct ids.
	 */
	private HashMap<String, List<INavNode>> m_mapforNodesByInterface = new HashMap<String, List<INavNode>>(); 
	private static Logger m_logger = Activator.getLogger();
	private static final String CLASSNAME = FirewallRuleNavCollection.class.getName(); 
	
	/**
	 * populate runs last, after the columns, tasks and listener registration are in place.
	 */
	public FirewallRuleNavCollection() {
		super();
		m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
		// Labels come from FirewallRuleNode.getColumns() by index 0 to 4, with widths 150, 100,
		// 100, 100 and 280. Only the fifth column passes false as the fourth flag.
		m_defaultColumns.add( new NavTableColumnDescriptor( FirewallRuleNode.getColumns()[0], 
				0, false,true, -1, 150, Activator.getDefault().getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime" ));
		m_defaultColumns.add( new NavTableColumnDescriptor( FirewallRuleNode.getColumns()[1], 
				0, false,true, -1, 100, Activator.getDefault().getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime" ));
		m_defaultColumns.add( new NavTableColumnDescriptor( FirewallRuleNode.getColumns()[2], 
				0, false,true, -1, 100, Activator.getDefault().getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime" ));
		m_defaultColumns.add( new NavTableColumnDescriptor( FirewallRuleNode.getColumns()[3], 
				0, false,true, -1, 100, Activator.getDefault().getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime" ));
		m_defaultColumns.add( new NavTableColumnDescriptor( FirewallRuleNode.getColumns()[4], 
				0, false,false, -1, 280, Activator.getDefault().getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime" ));
		
		// The two tasks are kept as fields so getGlobalTasks can enable and disable these same
		// instances. The list holds allow first, then edit.
		m_allowTask = new FirewallRuleAllowNavTask("FirewallAllowedNavTask");
		m_editTask = new FirewallRuleEditNavTask("FirewallEditNavTask");
		m_taskList = new ArrayList<INavTask>();
		m_taskList.add(m_allowTask);
		m_taskList.add(m_editTask);
		
		FirewallSubPageBean.getInstance().registerCollectionListener(this);
		populate();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#newTableColumnDescriptor(byte[])
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		// Restores a descriptor from bytes, using the same class loader and bundle name as the
		// default columns.
		return new NavTableColumnDescriptor(byteArray, Activator.getDefault().getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime" );
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getDefaultTableColumnDescriptors()
	 */
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		return m_defaultColumns;
	}
	
	
	/**
	 * With 3 nodes selected, allow is enabled and edit is disabled; with 1, both are enabled; with
	 * 0, both are disabled. A disabled task is not given the new selection and keeps its previous
	 * one. The same list is returned on every call.
	 */
	@Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
            throws NavException {
        if (selection.getNodeCount() > 0) {
            m_allowTask.setEnabled(true);
            m_allowTask.setSelection(selection);
            if(selection.getNodeCount() == 1){
                m_editTask.setEnabled(true);
                m_editTask.setSelection(selection);
            }else{
                m_editTask.setEnabled(false);
            }
        } else{
            m_allowTask.setEnabled(false);
            m_editTask.setEnabled(false);
        }
        
        return m_taskList;
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
	 */
	@Override
	public String getLabel() {
		return Utils.getResouceString("FIRE_WALL_CURRENT_SETTINGS");
	}


	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return m_defaultColumns;
	}
	
	
	@Override
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		return m_defaultColumns;
	}
	
	protected void populate() 
	{				
		// The selected adapter is read first, and only that adapter's nodes are added to the
		// visible collection.
		m_currentInterface = FirewallSubPageBean.getInstance().getSelectedLanAdapter();
		List firewallRules = null;
		List ifs = LANAdapterPageBean.getInstance().getNetworkIfs();
		for(int i=0; i< ifs.size();i++)
    	{
    		NetworkInterfaceInformation info = (NetworkInterfaceInformation)ifs.get(i);
    		firewallRules = info.getFirewallRules();    	
	        List<INavNode> nodes = new ArrayList<INavNode>();
	        // A null rule list gives an empty node list, so the interface still gets a map entry.
	        for ( int j = 0; firewallRules != null && j<firewallRules.size(); j++) {
	        	FirewallRule rule = (FirewallRule)firewallRules.get(j);            
	        	FirewallRuleNode node = new FirewallRuleNode(info.getIfname() + "_" +rule.getAppConfig().getApplicationID(), rule);
	            nodes.add(node);
	        }
	        // If two interfaces share a name, the later one replaces the earlier entry.
	        m_mapforNodesByInterface.put(info.getIfname(), nodes);
    	} 	
        
        // No entry for the selected adapter means nothing is added.
        List<INavNode> nodes = m_mapforNodesByInterface.get(m_currentInterface);
        for ( int i = 0; nodes != null && i<nodes.size(); i++) {            
            addNode(nodes.get(i));
        }			
	}

	@Override
	public void portletClosed() {
		// Closing does nothing; the listener registration from the constructor stays.
		return;		
	}

	@Override
	public void collectionChanged() {
        try
        {   
        	// Exceptions from firing are logged at SEVERE and not rethrown.
        	fireCollectionChanged();                 
        }
        catch (Exception e)
        {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, "collectionChanged", "Collection Changed Exception" + e.getMessage());
            }
        }		
	}

    @Override
    public void collectionUpdated() {
        try {
            // The old list has to be fetched before m_currentInterface is replaced. Otherwise the
            // new adapter's nodes would be removed instead of the old ones.
            List<INavNode> nodesToRemove = m_mapforNodesByInterface.get(m_currentInterface);
            m_currentInterface = FirewallSubPageBean.getInstance().getSelectedLanAdapter();
            removeNodesAndNotify(nodesToRemove);
                        
            List<INavNode> nodesToAdd = m_mapforNodesByInterface.get(m_currentInterface);
            addNodesAndNotify(nodesToAdd);
            
        } catch (Exception e) {
            // A failure in either the remove or the add step ends up here and is only logged, so
            // the view can be left partly switched.
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, "collectionUpdated", "Collection Updated Exception" + e.getMessage());
            }
        }
    }

    /**
     * Writes each node's edited status back into its rule, for every interface, including those
     * not currently shown.
     */
    @Override
    public void collectionApplied() {
        for (List<INavNode> nodes : m_mapforNodesByInterface.values()) {
        for(int i = 0;  nodes != null && i < nodes.size(); i++)
        {
            // Nodes other than FirewallRuleNode are skipped.
            if(nodes.get(i) instanceof FirewallRuleNode)
            {
                FirewallRuleNode node = (FirewallRuleNode)nodes.get(i);
                node.updateFirewallRule();
            }
        }
        }
    }	
}
