/* Stand-in for the management server API com.ibm.usmi.services.task.ITaskDisplayInfo: members the project calls. */
package com.ibm.usmi.services.task;

public interface ITaskDisplayInfo {

    /** The name shown for the task. */
    default String getDisplayName() { return getClass().getSimpleName(); }

String getTitle(java.util.Locale locale);

String getDescription(java.util.Locale locale);
}
