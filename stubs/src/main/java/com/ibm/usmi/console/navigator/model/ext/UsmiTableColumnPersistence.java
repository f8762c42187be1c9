/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;

/** The table columns a user chose, kept per table key. */
public class UsmiTableColumnPersistence {
    private static final UsmiTableColumnPersistence INSTANCE = new UsmiTableColumnPersistence();
    private final Map<String, List<INavTableColumnDescriptor>> m_columns = new HashMap<String, List<INavTableColumnDescriptor>>();
    public static UsmiTableColumnPersistence getInstance() { return INSTANCE; }
    public synchronized List<INavTableColumnDescriptor> getTableColumnDescriptors(String key, INavTableColumnConstructor constructor) { return m_columns.get(key); }
    public synchronized void setTableColumnDescriptors(String key, List<INavTableColumnDescriptor> columns) { m_columns.put(key, columns); }
}
