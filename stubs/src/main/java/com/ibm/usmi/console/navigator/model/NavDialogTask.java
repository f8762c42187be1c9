/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavDialogTask: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

/** A dialog a console link opens: the task id and the dialog title. */
public class NavDialogTask {
    private final String m_taskId;
    private final String m_title;
    public NavDialogTask(String taskId, String title) { m_taskId = taskId; m_title = title; }
    public String getTaskId() { return m_taskId; }
    public String getTitle() { return m_title; }
}
