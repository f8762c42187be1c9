/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavDialogTask: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

/** A dialog a console link opens: the task id and the dialog title. */
public class NavDialogTask {
    private final String m_taskId;
    private final String m_title;
    public NavDialogTask(String taskId, String title) { m_taskId = taskId; m_title = title; }
    /** A dialog task whose title is the id's text in the bundle loaded by the loader. */
    public NavDialogTask(String taskId, ClassLoader loader, String bundle) { this(taskId, titleOf(taskId, loader, bundle)); }
    public String getTaskId() { return m_taskId; }
    public String getTitle() { return m_title; }
    private static String titleOf(String key, ClassLoader loader, String bundle) {
        try { return java.util.ResourceBundle.getBundle(bundle, java.util.Locale.getDefault(), loader).getString(key); }
        catch (RuntimeException e) { return key; }
    }
    public String getId() { return m_taskId; }
    /** The kind of task (dialog tasks are 0). */
    public int getTaskType() { return 0; }
    /** The text the console shows for the task. */
    public String getLabel() { return m_title; }
}
