/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.ResponseWriterBuffer: builds markup in a
 * string buffer with the ResponseWriter calls (start/end element, attributes, text), to be written later. */
package com.ibm.faces.util;

import java.io.IOException;

import javax.faces.component.UIComponent;

public class ResponseWriterBuffer {
	private final StringBuilder m_buffer = new StringBuilder();
	private boolean m_tagOpen;
	private String m_openTag;

	public String toString() {
		return m_buffer.toString();
	}

	public void write(String s) {
		checkTagOpenState();
		m_buffer.append(s);
	}

	public void startElement(String name, UIComponent component) throws IOException {
		checkTagOpenState();
		m_buffer.append('<').append(name);
		m_tagOpen = true;
		m_openTag = name;
	}

	/** Ends the element; an element with no content is closed as "&lt;name/&gt;". */
	public void endElement(String name) throws IOException {
		if (m_tagOpen && name.equals(m_openTag)) {
			m_buffer.append("/>");
			m_tagOpen = false;
			return;
		}
		checkTagOpenState();
		m_buffer.append("</").append(name).append('>');
	}

	/** A null value writes nothing; a start tag must be open. */
	public void writeAttribute(String name, Object value, String property) throws IOException {
		if (!m_tagOpen) {
			throw new IllegalStateException("No start tag is open for attribute " + name);
		}
		if (value != null) {
			m_buffer.append(' ').append(name).append("=\"").append(HtmlUtil.addHtmlEntities(value.toString())).append('"');
		}
	}

	public void writeText(Object text, String property) throws IOException {
		checkTagOpenState();
		if (text != null) {
			m_buffer.append(HtmlUtil.addHtmlEntities(text.toString()));
		}
	}

	public void writeComment(Object comment) throws IOException {
		checkTagOpenState();
		m_buffer.append("<!-- ").append(comment).append(" -->");
	}

	/** Closes a start tag that is still open (writes its "&gt;"). */
	public void checkTagOpenState() {
		if (m_tagOpen) {
			m_buffer.append('>');
			m_tagOpen = false;
		}
	}

	public void clearBuffer() {
		m_buffer.setLength(0);
	}
}
