/* Stand-in for the management server console API com.ibm.usmi.console.utils.DefaultISCPageTask: members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/** A console task that opens a page of the console, named by its page UID. */
public abstract class DefaultISCPageTask implements IUserInterfaceTask {

    public String getCategory() { return null; }
    public String getPermissionId() { return getTaskID(); }
    public String getContextChooserDescription(Locale locale) { return null; }
    public String getDescription(Locale locale) { return null; }
    public ResourceListCriteria getTargetSpec() { return null; }
    public abstract String getTaskID();
    public String getTitle(Locale locale) { return getTaskID(); }
    public boolean isHidden() { return false; }
    public boolean isMultiTargeted() { return false; }
    public boolean isTaskMapEntry() { return true; }
    public int getUISortWeight() { return 0; }
    public int getUIWeight() { return 0; }
    /** 0 untargeted, 1 targeted, 2 both. */
    public int isTargeted() { return 0; }

    protected abstract String getpageUID(IUserInterfaceActivationContext context);
    /** The page the console opens for this task. */
    public String getPageUID(IUserInterfaceActivationContext context) { return getpageUID(context); }
    /** Opens the task's page through the console's gui service of the current request. */
    public void execute(IUserInterfaceActivationContext context) { DefaultUserInterfaceTask.getGuiService().launchPage(getTaskID(), null); }
}
