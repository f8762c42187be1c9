/*
 * Pairs a chassis status severity with an optional override label and a task. The link flag
 * decides whether a task that has been set is ever handed out.
 */
package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

/**
 * The value of a status cell of the console's chassis tables: a severity with the text shown
 * for it and, when the status opens a dialog (the chassis status dialog), the task it opens.
 */
public class ChassisDataWithStatus extends UsmiStatus
{
    private static final long serialVersionUID = 1L;

    private final String m_label;
    private final boolean m_linked;
    private UsmiTask m_task = null;

    /**
     * @param severity the severity (0 unknown ... 5 critical, larger values sort after them)
     * @param label    the text shown
     * @param linked   whether the text links to the status's task once one is set
     */
    public ChassisDataWithStatus(int severity, String label, boolean linked) {
        super(severity);
        m_label = label;
        m_linked = linked;
    }

    public String getLabel() {
        // A null label falls back to the severity's own label.
        return m_label == null ? super.getLabel() : m_label;
    }

    public void setTask(UsmiTask task) {
        m_task = task;
    }

    /** The task the status opens, null when it opens none. */
    public UsmiTask getTask() {
        // An unlinked status hides any task set on it, so setTask alone does not turn a cell into
        // a link.
        return m_linked ? m_task : null;
    }

    public String toString() {
        // Returns the label as the text, so the cell reads the same wherever plain text is used.
        return getLabel();
    }
}
