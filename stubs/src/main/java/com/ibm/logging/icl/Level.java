/* Stand-in for the management server's logging toolkit level com.ibm.logging.icl.Level, mapped onto
 * java.util.logging levels. */
package com.ibm.logging.icl;

public class Level {
	public static final Level FATAL = new Level("FATAL", java.util.logging.Level.SEVERE);
	public static final Level ERROR = new Level("ERROR", java.util.logging.Level.SEVERE);
	public static final Level WARN = new Level("WARN", java.util.logging.Level.WARNING);
	public static final Level INFO = new Level("INFO", java.util.logging.Level.INFO);
	public static final Level FINE = new Level("FINE", java.util.logging.Level.FINE);
	public static final Level FINER = new Level("FINER", java.util.logging.Level.FINER);
	public static final Level FINEST = new Level("FINEST", java.util.logging.Level.FINEST);

	private final String m_name;
	private final java.util.logging.Level m_julLevel;

	private Level(String name, java.util.logging.Level julLevel) {
		m_name = name;
		m_julLevel = julLevel;
	}

	public java.util.logging.Level toJulLevel() {
		return m_julLevel;
	}

	public String toString() {
		return m_name;
	}
}
