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
    /** A task with the id, not the default, without separator, weight 0. */
    protected NavTaskAdapter(String id) { this(id, false, false, 0, 0); }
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
    private java.util.List<INavNode> m_targetContext = new java.util.ArrayList<INavNode>();
    private java.util.List<INavNode> m_targets = new java.util.ArrayList<INavNode>();
    private java.util.List m_dataParameters = new java.util.ArrayList();
    public void setTargets(java.util.List<INavNode> context, java.util.List<INavNode> targets) {
        m_targetContext = context == null ? new java.util.ArrayList<INavNode>() : context;
        m_targets = targets == null ? new java.util.ArrayList<INavNode>() : targets;
    }
    public java.util.List<INavNode> getTargets() { return m_targets; }
    public java.util.List<INavNode> getTargetContext() { return m_targetContext; }
    public void setDataParameters(java.util.List parameters) { m_dataParameters = parameters == null ? new java.util.ArrayList() : parameters; }
    public java.util.List getDataParameters() { return m_dataParameters; }
}
