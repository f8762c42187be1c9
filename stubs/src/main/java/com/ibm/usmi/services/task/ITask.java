/* Stand-in for the management server API com.ibm.usmi.services.task.ITask: members the project calls. */
package com.ibm.usmi.services.task;

public interface ITask {

String getTaskID();

    /** The id of the task's category, null when it has none. */
    String getCategory();

    /** How the task is shown: its title, unless the task gives its own display information. */
    default ITaskDisplayInfo getDisplayInfo() {
        return new ITaskDisplayInfo() {
            public String getTitle(java.util.Locale locale) { return ITask.this.getTitle(locale); }
            public String getDescription(java.util.Locale locale) { return null; }
        };
    }

    /** The permission a user needs for the task; the task's own (its id) unless the task names another. */
    default String getPermissionId() { return getTaskID(); }

    /** The resources the task applies to. */
    com.ibm.sysmgmt.resource.collection.ResourceListCriteria getTargetSpec();

    /** Weight of the task in menus; 0 keeps it out of them. */
    default int getUIWeight() { return 0; }

    default int getUISortWeight() { return 0; }

    /** The task's title in the locale; its id unless the task gives one. */
    default String getTitle(java.util.Locale locale) { return getTaskID(); }

    boolean isHidden();
    /** 0 untargeted, 1 targeted, 2 both; untargeted unless the task says otherwise. */
    default int isTargeted() { return 0; }
    default boolean isMultiTargeted() { return false; }
    /** A property of the task (its display texts and settings) in the locale; none by default. */
    default com.ibm.sysmgmt.resource.collection.Property getProperty(String key, java.util.Locale locale) { return null; }
}
