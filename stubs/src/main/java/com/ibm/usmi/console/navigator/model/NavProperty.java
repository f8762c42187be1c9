/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavProperty: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavProperty extends NavAbstractProperty implements INavProperty {
    private final String m_id;
    private final Object m_value;
    private final int m_type;
    private final Object m_sortValue;
    /** @param sortValue what the table sorts by, null to sort by value */
    public NavProperty(String id, Object value, int type, Object sortValue) {
        m_id = id; m_value = value; m_type = type; m_sortValue = sortValue;
    }
    /** A property whose value is shown through the given bundle. */
    public NavProperty(String id, Object value, int type, ClassLoader loader, String bundle) {
        this(id, value, type, null);
    }
    public String getId() { return m_id; }
    public Object getValue() { return m_value; }
    public int getType() { return m_type; }
    public Object getSortValue() { return m_sortValue == null ? m_value : m_sortValue; }
    public String toString() { return String.valueOf(m_value); }
    private boolean m_hidden;
    private INavTask m_task;
    private String m_tooltip;
    public void setHidden(boolean hidden) { m_hidden = hidden; }
    public boolean isHidden() { return m_hidden; }
    /** The task the property's link opens. */
    public void setTask(INavTask task) { m_task = task; }
    public INavTask getTask() { return m_task; }
    public void setTooltip(String tooltip) { m_tooltip = tooltip; }
    public String getTooltip() { return m_tooltip; }
}
