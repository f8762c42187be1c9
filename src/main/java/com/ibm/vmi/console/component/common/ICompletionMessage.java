/*
 * Lets a completion handler return the messages gathered while applying;
 * PageExtensions.completePages adds them to its list.
 */
package com.ibm.vmi.console.component.common;

import java.util.List;

/**
 * A completion handler that reports what went wrong while its settings were applied.
 */
public interface ICompletionMessage {

    /**
     * A null return adds nothing to the caller's list.
     */
    List<TaskMessage> getTaskMessages();
}
