/* Stand-in for the management server API com.ibm.usmi.services.group.DuplicateGroupIDException (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.group;

public class DuplicateGroupIDException extends Exception {
	public DuplicateGroupIDException() { super(); }
	public DuplicateGroupIDException(String message) { super(message); }
	public DuplicateGroupIDException(String message, Throwable cause) { super(message, cause); }
	public DuplicateGroupIDException(Throwable cause) { super(cause); }
}
