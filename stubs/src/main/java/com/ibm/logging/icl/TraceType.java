/* Stand-in for the management server's logging toolkit com.ibm.logging.icl.TraceType: the kind of a trace
 * record (method entry, exit, note...). */
package com.ibm.logging.icl;

public class TraceType {
	public static final TraceType ENTER = new TraceType("ENTER");
	public static final TraceType EXIT = new TraceType("EXIT");
	public static final TraceType NOTE = new TraceType("NOTE");
	public static final TraceType EXCEPTION = new TraceType("EXCEPTION");

	private final String m_name;

	private TraceType(String name) {
		m_name = name;
	}

	public String toString() {
		return m_name;
	}
}
