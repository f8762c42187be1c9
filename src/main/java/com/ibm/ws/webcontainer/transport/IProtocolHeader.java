/*
 * Defines the header store the transport fills and reads, with typed getters for date and integer
 * fields.
 */
package com.ibm.ws.webcontainer.transport;

import java.util.Enumeration;

/**
 * The header fields of one protocol message, looked up by name without regard to case.
 */
public interface IProtocolHeader {
	void appendField(String name, String value);

	void clear();

	String[] getFields(String name);

	long getDateField(String name);

	int getIntField(String name);

	Enumeration getFieldNames();
}
