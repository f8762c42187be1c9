/*
 * Each constant holds its lower-case command-line word, returned by getString;
 * LegacyProtocolUtils.isRunning switches on these constants, giving each its own way to probe its
 * state.
 */
package com.ibm.itme.utils.security;

/**
 * The unencrypted protocols of the management node that only the Legacy security policy allows,
 * with the name given for each on the command line.
 */
public enum LegacyProtocol {
	TELNET("telnet"),
	TFTP("tftp"),
	FTP("ftp"),
	SNMPv1("snmpv1"),
	SNMPv2("snmpv2"),
	HTTP("http");

	private final String name;

	private LegacyProtocol(String name) {
		this.name = name;
	}

	public String getString() {
		return name;
	}
}
