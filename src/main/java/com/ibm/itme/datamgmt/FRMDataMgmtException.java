/*
 * Carries a message-bundle key and its substitution values rather than finished text; the text is
 * built each time a message is asked for, in the requested or default locale, with the cause's
 * message appended. All constructors funnel into the three-argument one, which also hands bundle,
 * loader, key, cause and values on to FRMException.
 */
package com.ibm.itme.datamgmt;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.datamgmt.util.DMStringFetcher;

import java.util.Locale;

/**
 * Exception of the data management service. The message is a key of the data management message
 * bundle (ITMEDataMgmtResources) with its substitution values; it is translated when asked for.
 */
public class FRMDataMgmtException extends FRMException {

	private static final long serialVersionUID = 1L;

	private final String bundleKey;
	private final String[] args;

	public FRMDataMgmtException(String bundleKey) {
		// The casts pick the (String, Throwable, String...) constructor and pass null values,
		// which that constructor stores as an empty array.
		this(bundleKey, (Throwable) null, (String[]) null);
	}

	public FRMDataMgmtException(String bundleKey, String... args) {
		this(bundleKey, (Throwable) null, args);
	}

	public FRMDataMgmtException(String bundleKey, Throwable cause, String... args) {
		super(DMStringFetcher.BUNDLE, FRMDataMgmtException.class.getClassLoader(), bundleKey, cause, args);
		this.bundleKey = bundleKey;
		// Null becomes an empty array so getArgs and the message lookup never see null; the super
		// call still receives the value as given.
		this.args = args == null ? new String[0] : args;
	}

	public String getBundleKey() {
		return bundleKey;
	}

	public String[] getArgs() {
		return args.clone();
	}

	@Override
	public String getMessage() {
		// Resolved on each call, so the same exception prints in whatever default locale is
		// current when it is read.
		return getLocalizedMessage(Locale.getDefault());
	}

	@Override
	public String getLocalizedMessage() {
		return getLocalizedMessage(Locale.getDefault());
	}

	/** The message in the locale, with the cause's message appended when there is one. */
	public String getLocalizedMessage(Locale locale) {
		String text = DMStringFetcher.getString(bundleKey, locale, (Object[]) args);
		Throwable cause = getCause();
		if (cause != null && cause.getLocalizedMessage() != null) {
			// E.g. key text Cannot connect with a cause message of timed out gives Cannot connect
			// (timed out).
			text += " (" + cause.getLocalizedMessage() + ")";
		}
		return text;
	}
}
