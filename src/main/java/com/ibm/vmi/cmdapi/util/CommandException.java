/*
 * Checked exception that carries the message and the underlying cause of a failed command run.
 */
package com.ibm.vmi.cmdapi.util;

/**
 * Thrown by {@link Command} when a command cannot be started or its run is interrupted.
 */
public class CommandException extends Exception {

    private static final long serialVersionUID = 1L;

    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
