/* Stand-in for the management server API com.ibm.usmi.services.task.ITaskService: members the project calls. */
package com.ibm.usmi.services.task;

public interface ITaskService {

    /** @return the task registered under the id, null if none */
    ITask getByTaskID(String taskID);

    /** Starts an interactive task (its page or dialog) for the targets. */
    void activateTask(ITask task, Object context, java.util.List<?> targets) throws com.ibm.sysmgmt.utils.MessageException;

    /** Runs a non-interactive task for the targets with the given task properties. */
    void activateNoninteractiveTask(ITask task, Object context, java.util.List<?> targets,
            java.util.List<com.ibm.sysmgmt.resource.collection.Property> properties) throws com.ibm.sysmgmt.utils.MessageException;

/** The tasks that apply to the element. */
    java.util.List<ITask> getTasks(com.ibm.usmi.services.manageableelement.IManageableElement element);

ITaskCategory getCategory(ITask task);

/** The registered category with the id, null when there is none. */
    ITaskCategory getCategory(String categoryId);

    /** Runs a non-interactive task for the targets. */
    default void activateNoninteractiveTask(ITask task, Object context, java.util.List<?> targets) throws com.ibm.sysmgmt.utils.MessageException {
        activateNoninteractiveTask(task, context, targets, new java.util.ArrayList<com.ibm.sysmgmt.resource.collection.Property>());
    }
    /** Whether the task can run on the target now. */
    default boolean validateTask(ITask task, com.ibm.usmi.services.manageableelement.IManageableElement target) { return task != null && target != null; }
    default void addProgressIndicatorListener(IProgressIndicatorListener listener) { }
    default void removeProgressIndicatorListener(IProgressIndicatorListener listener) { }
    /** Every registered task. */
    default java.util.List<ITask> getAll() { return new java.util.ArrayList<ITask>(); }
    /** Starts an interactive task with launch properties; a registry without property support starts it plainly. */
    default void activateTask(ITask task, Object context, java.util.List<?> targets, java.util.List<com.ibm.sysmgmt.resource.collection.Property> properties) throws com.ibm.sysmgmt.utils.MessageException {
        activateTask(task, context, targets);
    }
}
