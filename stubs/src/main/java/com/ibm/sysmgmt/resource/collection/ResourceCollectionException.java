/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceCollectionException (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

/* Unchecked here: the project's code catches it around property and collection calls that the stand-in
 * resource model does not declare as throwing it (the server's Property constructors do). */
public class ResourceCollectionException extends RuntimeException {
	public ResourceCollectionException() { super(); }
	public ResourceCollectionException(String message) { super(message); }
	public ResourceCollectionException(String message, Throwable cause) { super(message, cause); }
	public ResourceCollectionException(Throwable cause) { super(cause); }
}
