/*
 * Each constant holds its lower-case command-line word, stored once by the private constructor and
 * returned by getString; this enum has no lookup from word back to constant.
 */
package com.ibm.itme.utils.security;

/**
 * The actions the shell injection filter (ITME_SCRUB_SHELL_INJECTION_ACTION) can take, with the
 * name given for each on the command line.
 */
public enum Filter {
	EXECUTE("execute"),
	REMOVE("remove"),
	STOP("stop");

	private final String name;

	private Filter(String name) {
		this.name = name;
	}

	public String getString() {
		return name;
	}
}
