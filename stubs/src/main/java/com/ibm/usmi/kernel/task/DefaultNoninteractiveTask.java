/* Stand-in for the management server API com.ibm.usmi.kernel.task.DefaultNoninteractiveTask: members the project calls;
 * a task declared as <task id=".." class=".." title=".."/> (extension point com.ibm.usmi.services.task.tasks) takes
 * its id and title from its declaration, and is shown by its title (ITask.getDisplayInfo). */
package com.ibm.usmi.kernel.task;

public class DefaultNoninteractiveTask implements com.ibm.usmi.services.task.ITask, org.eclipse.core.runtime.IExecutableExtension {

    private String m_taskID, m_title;

    /** The registry hands the task its declaration when it creates it. */
    public void setInitializationData(org.eclipse.core.runtime.IConfigurationElement config, String propertyName, Object data) {
        m_taskID = config.getAttribute("id");
        m_title = config.getAttribute("title");
    }

    /** A task the server runs without a page; the server calls execute with the activation. */
    public String getTaskID() { return m_taskID != null ? m_taskID : getClass().getName(); }
    public int isTargeted() { return 0; }
    public boolean isMultiTargeted() { return false; }
    public com.ibm.sysmgmt.resource.collection.ResourceListCriteria getTargetSpec() { return null; }
    public boolean isCustomTask() { return false; }
    public boolean isHidden() { return true; }
    public boolean isTaskMapEntry() { return false; }
    public String getCategory() { return null; }
    public String[] getProgressCategories() { return new String[0]; }
    public String[] getDataKeys() { return new String[0]; }
    public java.util.List<com.ibm.sysmgmt.resource.collection.Property> getDataObjects() { return new java.util.ArrayList<com.ibm.sysmgmt.resource.collection.Property>(); }
    public String getContextChooserDescription(java.util.Locale locale) { return getDescription(locale); }
    public String getDescription(java.util.Locale locale) { return getTitle(locale); }
    public String getTitle(java.util.Locale locale) { return m_title != null ? m_title : getTaskID(); }
    public void execute(com.ibm.usmi.services.task.IActivationContext context) {
        throw new UnsupportedOperationException(getTaskID() + " does not run on its own");
    }
    public void subtaskDeactivate(com.ibm.usmi.services.task.IActivationContext context) { }
    public void terminateExecution(com.ibm.usmi.services.task.IActivationContext context) { }
}
