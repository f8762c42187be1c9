/*
 * Immutable holder of a finished command's exit value and captured output; it is built once and
 * only read afterwards.
 */
package com.ibm.vmi.cmdapi.util;

/**
 * Outcome of one appliance command run by {@link Command}: its exit value and what it wrote to
 * standard output and standard error.
 */
public class CommandResult {

    private final int m_exitValue;
    private final String m_stdOut;
    private final String m_stdErr;

    public CommandResult(int exitValue, String stdOut, String stdErr) {
        m_exitValue = exitValue;
        m_stdOut = stdOut;
        m_stdErr = stdErr;
    }

    public int getExitValue() {
        return m_exitValue;
    }

    public String getStdOut() {
        return m_stdOut;
    }

    public String getStdErr() {
        return m_stdErr;
    }

    /**
     * Joins all three values on one line; a null output shows as "null".
     */
    public String toString() {
        return "exitValue=" + m_exitValue + ", stdOut=" + m_stdOut + ", stdErr=" + m_stdErr;
    }
}
