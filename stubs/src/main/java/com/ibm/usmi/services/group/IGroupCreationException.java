/* Stand-in for the management server API com.ibm.usmi.services.group.IGroupCreationException: a group could not be created. */
package com.ibm.usmi.services.group;

public class IGroupCreationException extends Exception {
    private static final long serialVersionUID = 1L;
    public IGroupCreationException(String message) { super(message); }
    public IGroupCreationException(String message, Throwable cause) { super(message, cause); }
}
