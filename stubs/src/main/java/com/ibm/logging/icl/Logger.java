/* Stand-in for the management server's logging toolkit com.ibm.logging.icl.Logger: writes its trace records
 * to the java.util.logging logger of the same name. */
package com.ibm.logging.icl;

public class Logger {
	private final java.util.logging.Logger m_logger;

	Logger(String name) {
		m_logger = java.util.logging.Logger.getLogger(name);
	}

	public boolean isEnabled(Level level) {
		return m_logger.isLoggable(level.toJulLevel());
	}

	public void trace(TraceType type, Level level, Class source, String method, String message) {
		m_logger.logp(level.toJulLevel(), source == null ? null : source.getName(), method, type + " " + message);
	}
	/** Traces the message with the exception that caused it. */
	public void trace(TraceType type, Level level, Class source, String method, String message, Throwable t) {
		trace(type, level, source, method, message + (t == null ? "" : ": " + t));
	}
}
