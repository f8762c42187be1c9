/* Stand-in for the management server API com.ibm.usmi.services.task.ITaskCategory (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.task;

public interface ITaskCategory {

String getID();

String getLabel(java.util.Locale locale);

/** The id of the parent category, null for a top category. */
    String getParent();

int getUISortWeight();
}
