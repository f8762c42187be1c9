/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavCollectionAdapter: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

public abstract class NavCollectionAdapter implements INavCollection {
    private final List<INavNode> m_nodes = new ArrayList<INavNode>();
    private final List<Runnable> m_listeners = new ArrayList<Runnable>();
    protected NavCollectionAdapter() { }
    /** The collection's caption; none unless the collection gives one. */
    public String getLabel() { return null; }
    public synchronized List<INavNode> getNodes() { return new ArrayList<INavNode>(m_nodes); }
    /** Changes the nodes' properties edited in a table (validateOnly: only checks them); a collection allows none unless it says so. */
    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly) throws NavException {
        throw new NavException("The properties of " + getClass().getSimpleName() + " cannot be changed");
    }
    public synchronized void addNode(INavNode node) { m_nodes.add(node); }
    public synchronized void removeNode(INavNode node) { m_nodes.remove(node); }
    public synchronized void removeAllNodes() { m_nodes.clear(); }
    public int getNodeCount() { return m_nodes.size(); }
    /** The node whose id (its unique id, or type/unique id) is the given one; null when none is. */
    public synchronized INavNode getNode(String nodeId) {
        for (INavNode n : m_nodes) {
            INavNodeId id = n.getNodeId();
            if (id != null && (String.valueOf(id.getUniqueId()).equals(nodeId) || id.toString().equals(nodeId))) {
                return n;
            }
        }
        return null;
    }
    public void addNodeAndNotify(INavNode node) { addNode(node); fireCollectionChanged(); }
    public void removeNodeAndNotify(INavNode node) { removeNode(node); fireCollectionChanged(); }
    public void addNodesAndNotify(List<INavNode> nodes) { for (INavNode n : nodes) addNode(n); fireCollectionChanged(); }
    public void removeNodesAndNotify(List<INavNode> nodes) { for (INavNode n : nodes) removeNode(n); fireCollectionChanged(); }
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException { return new ArrayList<INavTask>(); }
    /** The tasks of the selection; by default the collection's global tasks. */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException { return getGlobalTasks(selection); }
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() { return new ArrayList<INavTableColumnDescriptor>(); }
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() { return getTableColumnDescriptors(); }
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() { return getTableColumnDescriptors(); }
    /** Registers what a table showing this collection does when the collection changes. */
    public synchronized void addCollectionListener(Runnable listener) { m_listeners.add(listener); }
    public void fireCollectionChanged() {
        for (Runnable r : new ArrayList<Runnable>(m_listeners)) r.run();
    }
    public void cleanup() { m_nodes.clear(); }
    public void destroy() throws NavException { cleanup(); }
    /** All nodes of the collection. */
    public List<INavNode> getAllNodes() { return getNodes(); }
    /** Tells the tables showing the collection that properties of the node changed. */
    public void fireCollectionNodePropertyIdsChanged(INavNode node, List<String> propertyIds) { fireCollectionChanged(); }
    public boolean isEmpty() { return getNodeCount() == 0; }
    /** Removes every node. */
    public void clear() { removeAllNodes(); }
}
