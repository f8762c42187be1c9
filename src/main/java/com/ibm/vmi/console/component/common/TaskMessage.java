/*
 * Immutable pair of message text and numeric log level for the apply task's log.
 */
package com.ibm.vmi.console.component.common;

import java.util.logging.Level;

/**
 * A message for the log of the task that applies the settings, with its level
 * (java.util.logging level values; SEVERE unless given).
 */
public class TaskMessage {

    private final String m_message;
    private final int m_level;

    public TaskMessage(String message) {
        // Level.SEVERE.intValue() is 1000, so the one-argument form reports at that level.
        this(message, Level.SEVERE.intValue());
    }

    public TaskMessage(String message, int level) {
        m_message = message;
        m_level = level;
    }

    public String getMessage() {
        return m_message;
    }

    public int getLevel() {
        return m_level;
    }
}
