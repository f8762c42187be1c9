/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection:
 * a navigator collection with attributes (the data a page reads), a view type and persisted table columns. */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UsmiAbstractCollection extends NavCollectionAdapter implements com.ibm.usmi.console.navigator.model.INavTableColumnConstructor {
    private final Map<String, Object> m_attributes = new HashMap<String, Object>();
    private String m_viewType = "TABLE";
    protected UsmiAbstractCollection() { }
    public void setViewType(String viewType) { m_viewType = viewType; }
    public String getViewType() { return m_viewType; }
    public synchronized void setAttribute(String name, Object value) { m_attributes.put(name, value); }
    public synchronized Object getAttribute(String name) { return m_attributes.get(name); }
    public synchronized Map<String, Object> getAttributes() { return new HashMap<String, Object>(m_attributes); }
    /** The columns the user chose, or null for the defaults. */
    protected abstract List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors();
    protected abstract void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns);
    /** The id the navigator knows the collection by. */
    public String getCollectionId() { return getClass().getName(); }
    /** The navigator task of a registered server task, or null when none is registered under the id. */
    protected com.ibm.usmi.console.navigator.model.INavTask getTask(String taskId) {
        com.ibm.usmi.services.task.ITask t = UsmiService.Task.getByTaskID(taskId);
        return t == null ? null : new UsmiNonMETask(t, t.isTargeted(), t.isMultiTargeted());
    }
    private final java.util.List<com.ibm.usmi.console.navigator.model.INavRelationship> m_relationships = new java.util.ArrayList<com.ibm.usmi.console.navigator.model.INavRelationship>();
    private java.util.List m_originNodeIds = new java.util.ArrayList();
    /** Adds a link between two of the collection's nodes (topology and tree views). */
    public synchronized void addRelationship(com.ibm.usmi.console.navigator.model.INavRelationship relationship) { m_relationships.add(relationship); }
    public synchronized java.util.List<com.ibm.usmi.console.navigator.model.INavRelationship> getRelationships() { return new java.util.ArrayList<com.ibm.usmi.console.navigator.model.INavRelationship>(m_relationships); }
    /** The ids of the nodes the tree starts from. */
    public void setOriginNodeIds(java.util.List ids) { m_originNodeIds = ids; }
    public java.util.List getOriginNodeIds() { return m_originNodeIds; }
    /** A column read back from its stored form (see NavTableColumnDescriptor.toBytes). */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] definition) {
        return new com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor(definition, getClass().getClassLoader(), null);
    }
}
