/* Stand-in for the management server API com.ibm.sysmgmt.utils.MessageException (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.utils;

public class MessageException extends Exception {
	public MessageException() { super(); }
	public MessageException(String message) { super(message); }
	public MessageException(String message, Throwable cause) { super(message, cause); }
	public MessageException(Throwable cause) { super(cause); }

	/** The message of the exception: a GlobalizedMessage when it was built from a bundle key. */
	protected Object message = null;

	/** An exception whose message is the key of a bundle, with its substitution values. */
	public MessageException(String key, String bundleName, Object[] params, Throwable cause) {
		super(key, cause);
		message = new GlobalizedMessage(bundleName, key, params);
	}

	public String getLocalizedMessage() {
		if (message instanceof GlobalizedMessage)
			return ((GlobalizedMessage) message).getStringForLocale(null, java.util.Locale.getDefault());
		return super.getLocalizedMessage();
	}
}
