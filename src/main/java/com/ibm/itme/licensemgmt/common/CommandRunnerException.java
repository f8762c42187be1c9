/*
 * A checked exception with a message and an optional cause. FodKeyServiceImpl catches it from the
 * IMM key export and reads the last exported files instead.
 */
package com.ibm.itme.licensemgmt.common;

/**
 * A command run on the appliance or its host (through mgmtNetUtil) failed or could not be run.
 */
public class CommandRunnerException extends Exception {

	private static final long serialVersionUID = 1L;

	public CommandRunnerException(String message) {
		super(message);
	}

	public CommandRunnerException(String message, Throwable cause) {
		super(message, cause);
	}
}
