/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavTableColumnDescriptor implements INavTableColumnDescriptor {
    private final String m_id;
    private final int m_type;
    private final boolean m_sortable;
    private final boolean m_ascending;
    private final int m_sortOrder;
    private int m_width;
    private final ClassLoader m_loader;
    private final String m_bundle;
    public NavTableColumnDescriptor(String id, int type, boolean sortable, boolean ascending, int sortOrder, int width, ClassLoader loader, String bundle) {
        m_id = id; m_type = type; m_sortable = sortable; m_ascending = ascending; m_sortOrder = sortOrder; m_width = width; m_loader = loader; m_bundle = bundle;
    }
    /** A column with a filter (null: none), and the sort priority. */
    public NavTableColumnDescriptor(String id, Object filter, int type, boolean sortable, boolean ascending, int sortOrder, int width, ClassLoader loader, String bundle) {
        this(id, type, sortable, ascending, sortOrder, width, loader, bundle);
    }
    public void setWidth(int width) { m_width = width; }
    /** A column that can be sorted (ascending), with the default width. */
    public NavTableColumnDescriptor(String id, int type, ClassLoader loader, String bundle) {
        this(id, type, true, true, -1, -1, loader, bundle);
    }
    /** A column read back from its stored form (see toBytes). */
    public NavTableColumnDescriptor(byte[] definition, ClassLoader loader, String bundle) {
        this(new String(definition, java.nio.charset.StandardCharsets.UTF_8), 0, loader, bundle);
    }
    public String getId() { return m_id; }
    public int getType() { return m_type; }
    public boolean isSortable() { return m_sortable; }
    public boolean isSortAscending() { return m_ascending; }
    public int getSortOrder() { return m_sortOrder; }
    public int getWidth() { return m_width; }
    public ClassLoader getClassLoader() { return m_loader; }
    public String getBundle() { return m_bundle; }
    /** The column's stored form, read back by INavTableColumnConstructor.newTableColumnDescriptor. */
    public byte[] toBytes() { return m_id.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
}
