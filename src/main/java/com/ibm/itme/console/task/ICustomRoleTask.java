/*
 * A task type that, besides being a task, returns a list of Property values for the code that
 * launches it.
 */
package com.ibm.itme.console.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.task.ITask;

import java.util.List;

/**
 * A task that launches a custom role wizard and hands it the launching portlet's properties.
 */
public interface ICustomRoleTask extends ITask {

    List<Property> getPropsList();
}
