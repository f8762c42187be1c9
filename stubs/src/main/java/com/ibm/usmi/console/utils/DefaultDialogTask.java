/* Stand-in for the management server console API com.ibm.usmi.console.utils.DefaultDialogTask: members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;

import java.util.Locale;

import javax.faces.component.UIComponent;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/** A console task that shows a dialog built by getDialog. */
public abstract class DefaultDialogTask implements ITask {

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

    protected String getDialogTitle(IUserInterfaceActivationContext context) { return getTitle(Locale.getDefault()); }
    protected UIComponent getDialog(IUserInterfaceActivationContext context) { return null; }
    /** Builds the dialog the console shows, with its title. */
    public Object[] openDialog(IUserInterfaceActivationContext context) {
        return new Object[] { getDialogTitle(context), getDialog(context) };
    }
}
