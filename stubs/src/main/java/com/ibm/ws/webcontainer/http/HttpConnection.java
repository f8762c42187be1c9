/* Stand-in for the application server's HTTP transport connection com.ibm.ws.webcontainer.http.HttpConnection.
 * Here one connection carries one servlet request/response pair of the embedded web container. */
package com.ibm.ws.webcontainer.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpConnection {
	private final HttpServletRequest request;
	private final HttpServletResponse response;
	private final RawRequest rawRequest = new RawRequest();

	public HttpConnection(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}

	/** The raw HTTP request as read from the wire. */
	public class RawRequest {
		public String getHeader(String name) {
			return request.getHeader(name);
		}

		/** Fills headers[0] with the names and headers[1] with the values, one entry per header line. */
		public void getHeaders(String[][] headers) {
			List names = new ArrayList();
			List values = new ArrayList();
			for (Enumeration n = request.getHeaderNames(); n != null && n.hasMoreElements();) {
				String name = (String) n.nextElement();
				for (Enumeration v = request.getHeaders(name); v.hasMoreElements();) {
					names.add(name);
					values.add(v.nextElement());
				}
			}
			headers[0] = (String[]) names.toArray(new String[names.size()]);
			headers[1] = (String[]) values.toArray(new String[values.size()]);
		}

		public InputStream getInputStream() throws IOException {
			return request.getInputStream();
		}

		public boolean isProxied() {
			return request.getHeader("Via") != null || request.getHeader("X-Forwarded-For") != null;
		}
	}

	public RawRequest getHttpRequest() {
		return rawRequest;
	}

	public OutputStream getOutputStream() throws IOException {
		return response.getOutputStream();
	}

	public void setStatusCode(int code) {
		response.setStatus(code);
	}

	public void addHeader(String name, String value) {
		response.addHeader(name, value);
	}

	public String getQueryString() {
		return request.getQueryString();
	}

	public String getAuthType() {
		return request.getAuthType();
	}

	public String getConnectionCipherSuite() {
		return getCipherSuite();
	}

	public String getCipherSuite() {
		return (String) request.getAttribute("javax.servlet.request.cipher_suite");
	}

	public X509Certificate[] getPeerCertificates() {
		return (X509Certificate[]) request.getAttribute("javax.servlet.request.X509Certificate");
	}

	public byte[] getSessionId() {
		Object id = request.getAttribute("javax.servlet.request.ssl_session_id");
		return id == null ? null : id.toString().getBytes();
	}

	public String getMethod() {
		return request.getMethod();
	}

	public String getRequestURI() {
		return request.getRequestURI();
	}

	public String getRemoteUser() {
		return request.getRemoteUser();
	}

	public int getContentLength() {
		return request.getContentLength();
	}

	public String getContentType() {
		return request.getContentType();
	}

	public String getProtocol() {
		return request.getProtocol();
	}

	public String getServerName() {
		return request.getServerName();
	}

	public int getServerPort() {
		return request.getServerPort();
	}

	public String getRemoteHost() {
		return request.getRemoteHost();
	}

	public String getRemoteAddr() {
		return request.getRemoteAddr();
	}

	public int getConnectionRemotePort() {
		return request.getRemotePort();
	}

	public String getScheme() {
		return request.getScheme();
	}

	public String getConnectionLocalAddr() {
		return request.getLocalAddr();
	}

	public String getConnectionLocalName() {
		return request.getLocalName();
	}

	public int getConnectionLocalPort() {
		return request.getLocalPort();
	}

	public boolean isSSL() {
		return request.isSecure();
	}
}
