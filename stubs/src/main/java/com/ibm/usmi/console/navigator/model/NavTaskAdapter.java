/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavTaskAdapter: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.Map;

public abstract class NavTaskAdapter implements INavTask, java.io.Serializable {
    private final String m_id;
    private final boolean m_default;
    private final boolean m_separator;
    private final int m_weight;
    private final int m_flags;
    private int m_taskType;
    private boolean m_enabled = true;
    private INavCollectionSelection m_selection;
    protected NavTaskAdapter(String id, boolean isDefault, boolean separator, int weight, int flags) {
        m_id = id; m_default = isDefault; m_separator = separator; m_weight = weight; m_flags = flags;
    }
    public String getId() { return m_id; }
    public String getLabel() { return m_id; }
    public boolean isDefault() { return m_default; }
    public boolean hasSeparator() { return m_separator; }
    public int getWeight() { return m_weight; }
    public int getFlags() { return m_flags; }
    public int getTaskType() { return m_taskType; }
    public void setTaskType(int taskType) { m_taskType = taskType; }
    public boolean isEnabled() { return m_enabled; }
    public void setEnabled(boolean enabled) { m_enabled = enabled; }
    public void setSelection(INavCollectionSelection selection) { m_selection = selection; }
    public INavCollectionSelection getSelection() { return m_selection; }
    public abstract void run(Map map) throws NavException;
}
