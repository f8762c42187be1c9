/* Stand-in for the management server API com.ibm.usmi.services.IActionListener (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services;

public interface IActionListener {

int OK = 0;

int OK_IN_PROGRESS = 1;

int OK_WITH_ERRORS = 2;

int UNSUPPORTED = 3;

int NOT_AVAIL = 4;

int NOT_ACCESSABLE = 5;

int NOT_AUTHORIZED = 6;

int FAILED = 7;

/** Result of an asynchronous action (request access, revoke access, ...) started with reqID. */
    void actionResultNotification(Object reqID, int result);

    /** Text of the last result for the user. */
    String getResultMessage(java.util.Locale locale);
}
