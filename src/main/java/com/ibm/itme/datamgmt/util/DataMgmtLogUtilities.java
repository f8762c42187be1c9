/*
 * Thin wrappers that log with an explicit source class, plus a method for exceptions, so the
 * logger does not have to infer the caller.
 */
package com.ibm.itme.datamgmt.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging helpers of the data management classes (one logger per utility instance).
 */
public class DataMgmtLogUtilities {

	private final Logger logger;

	public DataMgmtLogUtilities(Logger logger) {
		this.logger = logger;
	}

	public DataMgmtLogUtilities(String loggerName) {
		this(Logger.getLogger(loggerName));
	}

	public DataMgmtLogUtilities() {
		// The default logger name is the package-wide one that the other data management classes
		// also log to.
		this("com.ibm.itme.datamgmt");
	}

	public void logException(String sourceClass, String sourceMethod, Exception e) {
		// e must not be null; its localized message becomes the record text, and the exception is
		// attached for the stack trace.
		logger.logp(Level.SEVERE, sourceClass, sourceMethod, e.getLocalizedMessage(), e);
	}

	public void logSevere(String sourceClass, String message) {
		logger.logp(Level.SEVERE, sourceClass, null, message);
	}

	public void logWarning(String sourceClass, String message) {
		logger.logp(Level.WARNING, sourceClass, null, message);
	}

	public void logInfo(String sourceClass, String message) {
		logger.logp(Level.INFO, sourceClass, null, message);
	}
}
