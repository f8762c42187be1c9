/* Stand-in for the management server API com.tivoli.twg.engine.slp.ServiceLocationException (host platform class not available): keeps its state in memory. */
package com.tivoli.twg.engine.slp;

public class ServiceLocationException extends Exception {
	public ServiceLocationException() { super(); }
	public ServiceLocationException(String message) { super(message); }
	public ServiceLocationException(String message, Throwable cause) { super(message, cause); }
	public ServiceLocationException(Throwable cause) { super(cause); }
}
