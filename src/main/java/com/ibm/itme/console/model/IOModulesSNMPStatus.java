/*
 * Holds an I/O module's SNMP access code and an optional credential task for its table cell.
 */
package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

/**
 * The SNMP access state of an I/O module shown in the request I/O modules access table: the
 * access state code (6 is full access) and, when access is missing, the credential task the
 * cell opens.
 */
public class IOModulesSNMPStatus implements java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    /** The access state code that means SNMP access is granted. */
    public static final int ACCESS_OK = 6;

    private final int m_state;
    private UsmiTask m_task = null;

    public IOModulesSNMPStatus(int state) {
        m_state = state;
    }

    public int getState() {
        return m_state;
    }

    public boolean isAccessOK() {
        // Only the exact code 6 counts as access; every other code, 0 included, does not.
        return m_state == ACCESS_OK;
    }

    public void setTask(UsmiTask task) {
        m_task = task;
    }

    /** The task that configures the module's credentials, null when access is granted. */
    public UsmiTask getTask() {
        // Returns whatever setTask stored, and null until a task is set.
        return m_task;
    }

    public String toString() {
        // Shows the raw code as text; for example, state 6 prints as 6.
        return String.valueOf(m_state);
    }
}
