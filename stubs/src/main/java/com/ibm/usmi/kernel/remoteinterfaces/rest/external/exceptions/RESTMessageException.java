/* Stand-in for the management server API com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException:
 * a JAX-RS WebApplicationException answering the request with an HTTP status (500 unless given) and the message. */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

public class RESTMessageException extends WebApplicationException {
	private static final long serialVersionUID = 1L;
	private final String m_message;

	public RESTMessageException() { this(Response.Status.INTERNAL_SERVER_ERROR, null, null); }
	public RESTMessageException(String message) { this(Response.Status.INTERNAL_SERVER_ERROR, message, null); }
	public RESTMessageException(String message, Throwable cause) { this(Response.Status.INTERNAL_SERVER_ERROR, message, cause); }
	public RESTMessageException(Throwable cause) { this(Response.Status.INTERNAL_SERVER_ERROR, null, cause); }
	public RESTMessageException(Response.Status status) { this(status, null, null); }
	public RESTMessageException(Response.Status status, Throwable cause) { this(status, null, cause); }

	private RESTMessageException(Response.Status status, String message, Throwable cause) {
		super(cause, Response.status(status).entity(message != null ? message
				: (cause != null ? String.valueOf(cause.getMessage()) : status.getReasonPhrase())).type("text/plain").build());
		m_message = message != null ? message : (cause != null ? cause.getMessage() : status.getReasonPhrase());
	}

	public String getMessage() { return m_message; }

public RESTMessageException(Response.Status status, String message) { this(status, message, null); }
}
