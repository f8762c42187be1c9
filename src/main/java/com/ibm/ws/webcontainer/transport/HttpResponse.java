/*
 * Forwards the status, headers and body output straight to the HttpConnection it wraps, and holds
 * no state of its own.
 */
package com.ibm.ws.webcontainer.transport;

import com.ibm.ws.webcontainer.http.HttpConnection;
import com.ibm.wsspi.webcontainer.IResponse;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The response side of an HttpRequest; it writes to the same connection.
 */
public class HttpResponse implements IResponse {
	private final HttpConnection _conn;

	public HttpResponse(HttpConnection conn) {
		_conn = conn;
	}

	public void setStatusCode(int code) {
		_conn.setStatusCode(code);
	}

	public void addHeader(String name, String value) {
		_conn.addHeader(name, value);
	}

	/**
	 * Returns the connection's own stream; nothing is buffered here.
	 */
	public OutputStream getOutputStream() throws IOException {
		return _conn.getOutputStream();
	}
}
