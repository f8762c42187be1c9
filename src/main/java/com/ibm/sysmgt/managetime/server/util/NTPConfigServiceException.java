/*
 * A checked exception carrying only a message; no constructor takes a cause.
 */
package com.ibm.sysmgt.managetime.server.util;

/**
 * Thrown when the NTP configuration of a chassis cannot be read or decoded.
 */
public class NTPConfigServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public NTPConfigServiceException(String message) {
		super(message);
	}
}
