/* Stand-in for the management server's logging toolkit com.ibm.logging.icl.LoggerFactory. */
package com.ibm.logging.icl;

public class LoggerFactory {
	public static Logger getLogger(String name) {
		return new Logger(name);
	}
}
