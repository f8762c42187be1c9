/* Stand-in for the management server API com.ibm.usmi.services.task.IPropertiesTabTask (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.task;

public interface IPropertiesTabTask {
}
