/* Stand-in for the management server console API com.ibm.usmi.services.task.ITaskActivationCollection: members the project calls, state kept in memory. */
package com.ibm.usmi.services.task;

import java.util.List;

import com.ibm.sysmgmt.resource.collection.Property;

/** What a task activation was asked to do: its targets and task properties. */
public interface ITaskActivationCollection {
    List<?> getTargets();
    List<Property> getProperties();
}
