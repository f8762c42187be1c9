package com.ibm.itme.rpz.utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The launcher exception.  Used by launching tasks.
 */
public class LauncherException extends Exception {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * Kept apart from Throwable's cause, so getCause stays null unless initCause is called; use
	 * getException to read it.
	 */
	private Exception rootCause;
	private int errorCode;
	private String prefix;
	private transient boolean buildingMessage;

	/**
	 * Constructs and returns a a new launcher exception object.
	 * @param code The error code
	 * @param msg Description of the error
	 * @param e Exception as root cause
	 * @param prefix The string prefix to put in front of msg
	 */
	public LauncherException(int code, String msg, Exception e, String prefix) {
		// Super gets the bare msg; getMessage below adds the root cause text and, in debug mode,
		// stack traces. getPrefix is stored but never applied here.
		super(msg);
		this.errorCode = code;
		this.rootCause = e;
		this.prefix = prefix;
	}

	/**
	 * Return the prefix to be put in front of the message string
	 * @return prefix the string prefix
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Return the error code
	 * @return errorCode
	 */
	public int getCode() {
		return errorCode;
	}

	/**
	 * Set the error code
	 * @param code The error code
	 */
	public void setCode(int code) {
		this.errorCode = code;
	}

	/**
	 * Return the root cause of the error
	 * @return rootCause
	 */
	public Exception getException() {
		return this.rootCause;
	}

	/**
	 * Set the root cause of the error
	 * @param e The root cause
	 */
	public void setException(Exception e) {
		this.rootCause = e;
	}

	/**
	 * Return the stack traces of this exception and its root cause
	 */
	public String getExtraStackTrace() {
		StringBuffer buf = new StringBuffer();
		buf.append(getExceptionStackTrace(this));
		if (this.rootCause != null) {
			buf.append(getExceptionStackTrace(this.rootCause));
		}
		return buf.toString();
	}

	@Override
	public String getMessage() {
		// A null msg is treated as empty when the buffer is built from super.getMessage().
		StringBuffer m = new StringBuffer(super.getMessage() == null ? "" : super.getMessage());
		// The root cause text is added only when it is non-null, which keeps a trailing " : null"
		// out of the message.
		if ((this.rootCause != null) && (rootCause.getMessage()!=null)) {
			m.append(" : "+rootCause.getMessage());
		}
		// In debug mode the message also carries both stack traces, so it can run to many lines.
		if (Utilities.isDebug() && !buildingMessage) {
			buildingMessage = true;
			try {
				m.append(this.getExtraStackTrace());
			} finally {
				buildingMessage = false;
			}
		}
		return m.toString();
	}

	/**
	 * Retrieve the stack trace of the specified exception
	 * @param e The root cause
	 * @return The stack trace of e expressed as a string
	 */
	private static String getExceptionStackTrace(Exception e) {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(buf);
		// Uses the platform default charset both for printing and for the toString conversion
		// below.
		e.printStackTrace(ps);
		ps.flush();
		return buf.toString();
	}
}
