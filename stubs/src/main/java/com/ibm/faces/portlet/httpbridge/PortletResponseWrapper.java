/* Stand-in for the JSF widget library's (JWL) portlet bridge com.ibm.faces.portlet.httpbridge.PortletResponseWrapper: a portlet response seen as an HttpServletResponse, so that the JSF implementation can write to it. */
package com.ibm.faces.portlet.httpbridge;

import java.io.IOException;

import javax.portlet.MimeResponse;
import javax.portlet.PortletResponse;
import javax.servlet.http.HttpServletResponse;

public abstract class PortletResponseWrapper implements HttpServletResponse {
	protected final PortletResponse m_response;

	public PortletResponseWrapper(PortletResponse response) {
		m_response = response;
	}

	public PortletResponse getPortletResponse() {
		return m_response;
	}

	private MimeResponse mime() {
		if (!(m_response instanceof MimeResponse)) {
			throw new IllegalStateException("An action response has no content");
		}
		return (MimeResponse) m_response;
	}

	/** Redirects the browser (only an action response can). */
	protected void redirect(String location) throws IOException {
		if (!(m_response instanceof javax.portlet.ActionResponse)) {
			throw new IllegalStateException("Only an action response can redirect");
		}
		((javax.portlet.ActionResponse) m_response).sendRedirect(location);
	}

	public void addCookie(javax.servlet.http.Cookie a0) {
		m_response.addProperty(a0);
	}

	public boolean containsHeader(java.lang.String a0) {
		// Always false here, whereas a servlet response reports whether the named header has
		// already been set.
		return false;
	}

	public java.lang.String encodeURL(java.lang.String a0) {
		return m_response.encodeURL(a0);
	}

	public java.lang.String encodeRedirectURL(java.lang.String a0) {
		// Returns the URL unchanged, where a servlet container may add the session id to it.
		return a0;
	}

	public java.lang.String encodeUrl(java.lang.String a0) {
		return m_response.encodeURL(a0);
	}

	public java.lang.String encodeRedirectUrl(java.lang.String a0) {
		return a0;
	}

	public void sendError(int a0, java.lang.String a1) throws java.io.IOException {
		// Throws in this stub; a servlet container sends an error response with the given status.
		throw new UnsupportedOperationException("sendError is not available to a portlet");
	}

	public void sendError(int a0) throws java.io.IOException {
		throw new UnsupportedOperationException("sendError is not available to a portlet");
	}

	public void sendRedirect(java.lang.String a0) throws java.io.IOException {
		redirect(a0);
	}

	public void setDateHeader(java.lang.String a0, long a1) {
		m_response.setProperty(a0, new java.util.Date(a1).toString());
	}

	public void addDateHeader(java.lang.String a0, long a1) {
		m_response.addProperty(a0, new java.util.Date(a1).toString());
	}

	public void setHeader(java.lang.String a0, java.lang.String a1) {
		m_response.setProperty(a0, a1);
	}

	public void addHeader(java.lang.String a0, java.lang.String a1) {
		m_response.addProperty(a0, a1);
	}

	public void setIntHeader(java.lang.String a0, int a1) {
		m_response.setProperty(a0, String.valueOf(a1));
	}

	public void addIntHeader(java.lang.String a0, int a1) {
		m_response.addProperty(a0, String.valueOf(a1));
	}

	public void setStatus(int a0) {
		// a portlet has no status line of its own
	}

	public void setStatus(int a0, java.lang.String a1) {
		// a portlet has no status line of its own
	}

	/**
	 * Always 200 because setStatus is ignored, while a servlet response returns the status last
	 * set.
	 */
	public int getStatus() {
		return 200;
	}

	/**
	 * Always null here, and the two getters below always give empty lists, whatever headers were
	 * set.
	 */
	public java.lang.String getHeader(java.lang.String a0) {
		return null;
	}

	public java.util.Collection<java.lang.String> getHeaders(java.lang.String a0) {
		return java.util.Collections.emptyList();
	}

	public java.util.Collection<java.lang.String> getHeaderNames() {
		return java.util.Collections.emptyList();
	}

	public java.lang.String getCharacterEncoding() {
		return m_response instanceof javax.portlet.MimeResponse ? ((javax.portlet.MimeResponse) m_response).getCharacterEncoding() : "UTF-8";
	}

	public java.lang.String getContentType() {
		return m_response instanceof javax.portlet.MimeResponse ? ((javax.portlet.MimeResponse) m_response).getContentType() : null;
	}

	public javax.servlet.ServletOutputStream getOutputStream() throws java.io.IOException {
		final java.io.OutputStream out = mime().getPortletOutputStream();
		return new javax.servlet.ServletOutputStream() {
			public void write(int b) throws java.io.IOException {
				out.write(b);
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(javax.servlet.WriteListener listener) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public java.io.PrintWriter getWriter() throws java.io.IOException {
		return mime().getWriter();
	}

	public void setCharacterEncoding(java.lang.String a0) {
		// the portal sets the encoding of the page
	}

	public void setContentLength(int a0) {
		// the portal writes the page
	}

	public void setContentLengthLong(long a0) {
		// the portal writes the page
	}

	public void setContentType(java.lang.String a0) {
		// Drops any parameters, so text/html; charset=UTF-8 is passed on as text/html, whereas a
		// servlet response also takes its character encoding from the charset.
		if (m_response instanceof javax.portlet.MimeResponse && a0 != null) {
			((javax.portlet.MimeResponse) m_response).setContentType(a0.indexOf(';') < 0 ? a0 : a0.substring(0, a0.indexOf(';')).trim());
		}
	}

	public void setBufferSize(int a0) {
		if (m_response instanceof javax.portlet.MimeResponse) {
			((javax.portlet.MimeResponse) m_response).setBufferSize(a0);
		}
	}

	public int getBufferSize() {
		return m_response instanceof javax.portlet.MimeResponse ? ((javax.portlet.MimeResponse) m_response).getBufferSize() : 0;
	}

	public void flushBuffer() throws java.io.IOException {
		if (m_response instanceof javax.portlet.MimeResponse) {
			((javax.portlet.MimeResponse) m_response).flushBuffer();
		}
	}

	public void resetBuffer() {
		if (m_response instanceof javax.portlet.MimeResponse) {
			((javax.portlet.MimeResponse) m_response).resetBuffer();
		}
	}

	public boolean isCommitted() {
		return m_response instanceof javax.portlet.MimeResponse && ((javax.portlet.MimeResponse) m_response).isCommitted();
	}

	public void reset() {
		if (m_response instanceof javax.portlet.MimeResponse) {
			((javax.portlet.MimeResponse) m_response).reset();
		}
	}

	public void setLocale(java.util.Locale a0) {
		// the portal sets the locale of the page
	}

	public java.util.Locale getLocale() {
		return m_response instanceof javax.portlet.MimeResponse ? ((javax.portlet.MimeResponse) m_response).getLocale() : java.util.Locale.getDefault();
	}
}
