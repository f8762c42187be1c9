/* Stand-in for the management server API com.ibm.usmi.kernel.task.DefaultNoninteractiveTask: members the project calls. */
package com.ibm.usmi.kernel.task;

public class DefaultNoninteractiveTask implements com.ibm.usmi.services.task.ITask {

    /** A task the server runs without a page; the server calls execute with the activation. */
    public String getTaskID() { return getClass().getName(); }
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
    public String getTitle(java.util.Locale locale) { return getTaskID(); }
    public com.ibm.usmi.services.task.ITaskDisplayInfo getDisplayInfo() { return null; }
    public void execute(com.ibm.usmi.services.task.IActivationContext context) {
        throw new UnsupportedOperationException(getTaskID() + " does not run on its own");
    }
    public void subtaskDeactivate(com.ibm.usmi.services.task.IActivationContext context) { }
    public void terminateExecution(com.ibm.usmi.services.task.IActivationContext context) { }
}
