/* Stand-in for the management server API com.ibm.usmi.services.updates.tasks.TaskUtils (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.tasks;

public class TaskUtils {
    @SuppressWarnings("unchecked")
    public Object serializeContributorObject(Object arg0) { return null; }
}
