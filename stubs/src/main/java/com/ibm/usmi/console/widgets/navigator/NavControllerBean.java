/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.NavControllerBean: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.navigator;

import java.util.ArrayList;
import java.util.List;

import com.ibm.usmi.console.navigator.model.INavNode;

/** What a console table has selected. */
public class NavControllerBean implements INavController, java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private List<INavNode> m_selected = new ArrayList<INavNode>();
    private com.ibm.usmi.console.navigator.model.INavCollection m_collection;
    public com.ibm.usmi.console.navigator.model.INavCollection getNavCollection() { return m_collection; }
    public void setNavCollection(com.ibm.usmi.console.navigator.model.INavCollection c) { m_collection = c; }
    public List<INavNode> getSelectedNodes() { return m_selected; }
    /** The table cells the user changed in the last request (an editable table), per node. */
    private transient List<INavNode> m_changedNodes = new ArrayList<INavNode>();
    private transient List<List<com.ibm.usmi.console.navigator.model.INavProperty>> m_changedProperties = new ArrayList<List<com.ibm.usmi.console.navigator.model.INavProperty>>();
    public void setChangedTableProperties(List<INavNode> nodes, List<List<com.ibm.usmi.console.navigator.model.INavProperty>> properties) { m_changedNodes = nodes; m_changedProperties = properties; }
    /** Hands the changed cells to the collection, which stores them in its nodes. */
    public void commitChangedTableProperties() { edit(false); }
    /** Lets the collection check the changed cells (it throws NavException on a wrong one). */
    public boolean validateChangedTableProperties() { edit(true); return true; }
    private void edit(boolean validateOnly) {
        if (m_collection instanceof com.ibm.usmi.console.navigator.model.NavCollectionAdapter && !m_changedNodes.isEmpty())
            ((com.ibm.usmi.console.navigator.model.NavCollectionAdapter) m_collection).editProperties(m_changedNodes, m_changedProperties, validateOnly);
    }
    public void setSelectedNodes(List<INavNode> nodes) { m_selected = nodes; }
    public void setSelectedObjects(List<INavNode> nodes) { m_selected = new ArrayList<INavNode>(nodes); }
    public void setSelectedNode(INavNode node) { m_selected = new ArrayList<INavNode>(); if (node != null) m_selected.add(node); }
}
