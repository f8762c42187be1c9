/*
 * A task type that, besides being a task, returns a list of Property values for the code that
 * launches it.
 */
package com.ibm.itme.console.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.task.ITask;

import java.util.List;

/**
 * A task that launches a user-management wizard and hands it the launching portlet's properties.
 */
public interface IFRMUserTask extends ITask {

    List<Property> getPropsList();
}
