/*
 * Validates text typed on the network pages without changing any state; each method returns one
 * status code, for the first problem it finds. validateIPAddress and validateNetworkMask build on
 * validateIPv4Address, and the IPv6 check uses it for an embedded IPv4 tail. Both domain-name
 * checks run validateLabel on each label. The address checks trim surrounding spaces, but the name
 * checks count them toward length and reject them as characters.
 */
package com.ibm.vmi.services.network;

/**
 * Checks of addresses and names typed on the network pages. Every check returns OK or a code
 * the pages turn into a message: WRONG_FORMAT, OUT_OF_RANGE, EMPTY, TOO_SHORT, TOO_LONG,
 * INVALID_CHARACTER, HYPHEN_AT_END, TOTAL_TOO_LONG, CONTAINS_DOMAIN, RESERVED.
 */
public class NetworkSettingValidation {

	public static final int OK = 0;
	public static final int WRONG_FORMAT = 1;
	public static final int OUT_OF_RANGE = 2;
	public static final int EMPTY = 3;
	public static final int TOO_SHORT = 4;
	public static final int TOO_LONG = 5;
	public static final int INVALID_CHARACTER = 6;
	public static final int HYPHEN_AT_END = 7;
	public static final int TOTAL_TOO_LONG = 8;
	public static final int CONTAINS_DOMAIN = 9;
	public static final int RESERVED = 10;

	/**
	 * The longest allowed single label and whole name, in characters.
	 */
	static final int MAX_LABEL = 63;
	static final int MAX_NAME = 255;

	/** A dotted IPv4 address other than 0.0.0.0 and 255.255.255.255. */
	public static int validateIPAddress(String address) {
		int rc = validateIPv4Address(address);
		if (rc == OK && ("0.0.0.0".equals(address.trim()) || "255.255.255.255".equals(address.trim()))) {
			return OUT_OF_RANGE;
		}
		return rc;
	}

	/** Any dotted IPv4 address. */
	public static int validateIPv4Address(String address) {
		if (address == null || address.trim().length() == 0) {
			return EMPTY;
		}
		// Limit -1 keeps trailing empty fields, so "1.2.3.4." splits into five parts and is
		// rejected instead of passing as four.
		String[] parts = address.trim().split("\\.", -1);
		if (parts.length != 4) {
			return WRONG_FORMAT;
		}
		for (String p : parts) {
			if (!p.matches("[0-9]{1,3}")) {
				return WRONG_FORMAT;
			}
			// Three digits can still exceed a byte, so "256" matches the pattern but gives
			// OUT_OF_RANGE.
			if (Integer.parseInt(p) > 255) {
				return OUT_OF_RANGE;
			}
		}
		return OK;
	}

	/** A netmask: a dotted address whose one bits all come before its zero bits, not all zero. */
	public static int validateNetworkMask(String mask) {
		int rc = validateIPv4Address(mask);
		if (rc != OK) {
			return rc;
		}
		long bits = 0;
		for (String p : mask.trim().split("\\.")) {
			bits = (bits << 8) | Integer.parseInt(p);
		}
		long inverted = ~bits & 0xffffffffL;
		if (bits == 0 || (inverted & (inverted + 1)) != 0) {
			return OUT_OF_RANGE;
		}
		return OK;
	}

	/** An IPv6 address in any of the textual forms of RFC 4291, without a prefix length. */
	public static int validateIPV6Address(String address) {
		if (address == null || address.trim().length() == 0) {
			return EMPTY;
		}
		String a = address.trim();
		// Only hex digits, colons and dots are allowed, so a text without a colon, or with a zone
		// suffix such as "%eth0", is WRONG_FORMAT.
		if (a.indexOf(':') < 0 || !a.matches("[0-9A-Fa-f:.]+")) {
			return WRONG_FORMAT;
		}
		int doubleColon = a.indexOf("::");
		// Allows at most one "::" and no run of three colons.
		if (doubleColon != a.lastIndexOf("::") || a.contains(":::")) {
			return WRONG_FORMAT;
		}
		// Empty groups produced by "::" or by the ends are skipped. A final group containing a dot
		// is an IPv4 tail and counts as two 16-bit groups.
		String[] groups = a.split(":", -1);
		int count = 0;
		for (int i = 0; i < groups.length; i++) {
			String g = groups[i];
			if (g.length() == 0) {
				continue;
			}
			if (i == groups.length - 1 && g.indexOf('.') >= 0) {
				if (validateIPv4Address(g) != OK) {
					return WRONG_FORMAT;
				}
				count += 2;
			} else if (g.length() > 4 || g.indexOf('.') >= 0) {
				return WRONG_FORMAT;
			} else {
				count++;
			}
		}
		if (doubleColon < 0 ? count != 8 : count > 7) {
			return WRONG_FORMAT;
		}
		// Catches a lone colon at either end that the count allows: "1::2:" counts two groups with
		// "::" present, but ends in a single colon.
		if ((a.startsWith(":") && !a.startsWith("::")) || (a.endsWith(":") && !a.endsWith("::"))) {
			return WRONG_FORMAT;
		}
		return OK;
	}

	/** An IPv6 prefix length, 1 to 128. */
	public static int validateIPV6Address_Prefix(String prefix) {
		if (prefix == null || prefix.trim().length() == 0) {
			return EMPTY;
		}
		if (!prefix.trim().matches("[0-9]{1,3}")) {
			return WRONG_FORMAT;
		}
		int p = Integer.parseInt(prefix.trim());
		// The pattern allows at most three digits, so parseInt cannot overflow; "0" and "129" give
		// OUT_OF_RANGE.
		return p < 1 || p > 128 ? OUT_OF_RANGE : OK;
	}

	/** A short host name: one label of letters, digits and hyphens, not all digits. */
	public static int validateHostName(String host) {
		if (host == null || host.trim().length() == 0) {
			return EMPTY;
		}
		// Length is checked before dots, so a 70-character name containing dots gets TOO_LONG, not
		// CONTAINS_DOMAIN.
		if (host.length() > MAX_LABEL) {
			return TOO_LONG;
		}
		if (host.indexOf('.') >= 0) {
			return CONTAINS_DOMAIN;
		}
		return validateLabel(host);
	}

	/** A domain name: labels of letters, digits and hyphens separated by dots. */
	public static int validateDomainName(String domain) {
		if (domain == null || domain.trim().length() == 0) {
			return EMPTY;
		}
		if (domain.length() > MAX_NAME) {
			return TOO_LONG;
		}
		// Limit -1 keeps empty labels, so "a..b" or a trailing dot gives WRONG_FORMAT.
		String[] labels = domain.split("\\.", -1);
		for (String label : labels) {
			if (label.length() == 0) {
				return WRONG_FORMAT;
			}
			if (label.length() > MAX_LABEL) {
				return TOO_LONG;
			}
			int rc = validateLabel(label);
			// An all-digit label is accepted only if the name has more than one label, and the
			// last label is checked after the loop. So "10.example" is OK, while "example.10" and
			// a lone "123" are RESERVED.
			if (rc != OK && !(rc == RESERVED && labels.length > 1)) {
				return rc;
			}
		}
		return labels[labels.length - 1].matches("[0-9]+") ? RESERVED : OK;
	}

	/** The domain name, and the host name and domain name together as one name. */
	public static int validateDomainName(String host, String domain) {
		int rc = validateDomainName(domain);
		// A domain over 255 characters reports TOTAL_TOO_LONG, while a single label over 63 still
		// reports TOO_LONG. A null domain never reaches length(), because it gives EMPTY.
		if (rc == TOO_LONG && domain.length() > MAX_NAME) {
			return TOTAL_TOO_LONG;
		}
		// The host, one dot and the domain must fit in 255 characters: a 63-character host with a
		// 192-character domain makes 256 and fails.
		if (rc == OK && host != null && host.length() + 1 + domain.length() > MAX_NAME) {
			return TOTAL_TOO_LONG;
		}
		return rc;
	}

	/**
	 * Checks characters first, then hyphens, then all digits, so "-1" gives HYPHEN_AT_END rather
	 * than RESERVED.
	 */
	private static int validateLabel(String label) {
		if (!label.matches("[A-Za-z0-9-]+")) {
			return INVALID_CHARACTER;
		}
		if (label.startsWith("-") || label.endsWith("-")) {
			return HYPHEN_AT_END;
		}
		if (label.matches("[0-9]+")) {
			return RESERVED;
		}
		return OK;
	}
}
