/* Stand-in for the management server API com.ibm.sysmgmt.resource.caching.ResourceCachingException (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.caching;

public class ResourceCachingException extends Exception {
	public ResourceCachingException() { super(); }
	public ResourceCachingException(String message) { super(message); }
	public ResourceCachingException(String message, Throwable cause) { super(message, cause); }
	public ResourceCachingException(Throwable cause) { super(cause); }
}
