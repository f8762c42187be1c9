/*
 * A UsmiStatus for a backup row that carries its own label text and an optional task set after
 * construction.
 */
package com.ibm.itme.console.backup;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;

/**
 * The status cell of a backup file row: the state code the status column shows (0 failed,
 * 5 unknown, 6 complete, 71 processing), its text, and the task that clicking it starts (the
 * backup log).
 */
public class BackupStatus extends UsmiStatus
{
    private static final long serialVersionUID = 1L;

    /**
     * Returned as the label, in place of any text derived from the state code.
     */
    private final String m_text;

    /**
     * Transient: after the status is serialized and read back, the task is null and must be set
     * again.
     */
    private transient INavTask m_task;

    public BackupStatus(int state, String text) {
        super(state);
        m_text = text;
    }

    public String getLabel() {
        return m_text;
    }

    public void setTask(INavTask task) {
        m_task = task;
    }

    public INavTask getTask() {
        return m_task;
    }
}
