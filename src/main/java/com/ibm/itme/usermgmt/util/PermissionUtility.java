/*
 * Converts between role permission names and the stored ibm-chassisRole bit string using parallel
 * tables. Entry i of each command-line table matches entry i of its display table and sets bit
 * i+1. map validates names and returns display names, throwing on an unknown name. bits builds a
 * bit string and skips unknown names silently. names reads set bits back into display names. The
 * supervisor's display name always comes from the message bundle.
 */
package com.ibm.itme.usermgmt.util;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the permissions and scope of chassis (CMM) and server (IMM) roles between the command line
 * names, their display names and the ibm-chassisRole bit string of the role entries: 16 permission
 * bits (bit 0 unused) followed by 48 scope bits (chassis, bay01-bay14, iobay01-iobay04 from bit 1,
 * the names ChassisUtility.formatResourceList gives).
 */
public class PermissionUtility {

	/**
	 * Bundle that supplies the supervisor's display name in texts.
	 */
	static final String RESOURCE_BUNDLE = "com.ibm.itme.usermgmt.mri.UserManagementResources";
	static final int PERMISSION_BITS = 16;
	/**
	 * 16 plus 48 gives the 64 characters of an IMM role string.
	 */
	static final int SCOPE_BITS = 48;

	/**
	 * Do not reorder: the position of each name fixes its bit in the stored role strings. With 14
	 * names, bits 1 to 14 are used and bit 15 stays 0.
	 */
	static final String[] CMM_CLI = { "supervisor", "operator", "chassis-operator", "chassis-account-management",
			"chassis-log-management", "chassis-configuration", "chassis-administration", "blade-operator",
			"blade-remote-presence", "blade-configuration", "blade-administration", "io-module-operator",
			"io-module-configuration", "io-module-administration" };
	static final String[] CMM_TEXT = { "Supervisor", "Operator", "Chassis Operator", "Chassis Account Management",
			"Chassis Log Management", "Chassis Configuration", "Chassis Administration", "Blade Operator",
			"Blade Remote Presence", "Blade Configuration", "Blade Administration", "I/O Module Operator",
			"I/O Module Configuration", "I/O Module Administration" };
	/**
	 * Eleven names, so an IMM role uses permission bits 1 to 11.
	 */
	static final String[] IMM_CLI = { "supervisor", "read-only", "networking-and-security", "user-account-management",
			"remote-console", "remote-console-and-disk", "remote-power", "clear-event-logs", "adapter-basic",
			"adapter-networking-security", "adapter-advanced" };
	static final String[] IMM_TEXT = { "Supervisor", "Read Only", "Networking and Security", "User Account Management",
			"Remote Console Access", "Remote Console and Remote Disk Access", "Remote Server Power/Restart Access",
			"Ability to Clear Event Logs", "Adapter Configuration - Basic",
			"Adapter Configuration - Networking and Security", "Adapter Configuration - Advanced" };

	/** The chassis scope names: the chassis, its 14 bays and its 4 I/O bays. */
	public static String[] getCMMListOfResources() {
		List<String> r = new ArrayList<String>();
		r.add("chassis");
		// chassis is index 0, bay01 to bay14 are indexes 1 to 14, and iobay01 to iobay04 are 15 to
		// 18; bay05 therefore sets scope bit 6.
		for (int i = 1; i <= 14; i++) r.add(String.format("bay%02d", i));
		for (int i = 1; i <= 4; i++) r.add(String.format("iobay%02d", i));
		return r.toArray(new String[r.size()]);
	}

	public static String[] getCMMListOfPermissions() {
		return texts(CMM_TEXT);
	}

	public static String[] getIMMListOfPermissions() {
		return texts(IMM_TEXT);
	}

	/** The display names; the supervisor permission is named as the message bundle names it. */
	private static String[] texts(String[] table) {
		// Cloned so that writing the bundle text at index 0 leaves the shared static table
		// unchanged.
		String[] t = table.clone();
		t[0] = UserMgmtStringFetcher.getString("SUPERVISOR", RESOURCE_BUNDLE);
		return t;
	}

	public static String[] mapCMMCLITextPermissionsToCMMTextPermissions(String[] cliPermissions) throws ItmeUserMgmtException {
		return map(cliPermissions, CMM_CLI, getCMMListOfPermissions());
	}

	public static String[] mapIMMCLITextPermissionsToIMMTextPermissions(String[] cliPermissions) throws ItmeUserMgmtException {
		return map(cliPermissions, IMM_CLI, getIMMListOfPermissions());
	}

	/**
	 * Each name is trimmed and matched case-insensitively, command-line name first, then display
	 * name. Example: " blade-operator " gives index 7, which yields "Blade Operator". Entries must
	 * be non-null, and an unmatched entry throws with its untrimmed text.
	 */
	private static String[] map(String[] names, String[] cli, String[] text) throws ItmeUserMgmtException {
		String[] out = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			int idx = indexOf(cli, names[i].trim());
			if (idx < 0) {
				idx = indexOf(text, names[i].trim());
			}
			if (idx < 0) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_PERMISSION", names[i]);
			}
			out[i] = text[idx];
		}
		return out;
	}

	private static int indexOf(String[] table, String name) {
		for (int i = 0; i < table.length; i++) {
			if (table[i].equalsIgnoreCase(name)) return i;
		}
		return -1;
	}

	/** The 16 permission bits of the CMM permissions (display or command line names). */
	public static String createPermissionStringForCMMRole(String[] permissions) {
		return bits(permissions, getCMMListOfPermissions(), CMM_CLI, PERMISSION_BITS);
	}

	/** The 48 scope bits of the chassis scope names. */
	public static String createResourceBitStringForCMMRole(String[] resources) {
		String[] all = getCMMListOfResources();
		return bits(resources, all, all, SCOPE_BITS);
	}

	/** The whole 64-bit string of an IMM role: its permission bits and no scope. */
	public static String createPermissionStringForIMMRole(String[] permissions) {
		return bits(permissions, getIMMListOfPermissions(), IMM_CLI, PERMISSION_BITS) + zeros(SCOPE_BITS);
	}

	/**
	 * Display names are matched before command-line names, and unknown names are skipped. A null
	 * array gives all zeros. Example: CMM {"operator", "Blade Operator"} gives indexes 1 and 7, so
	 * characters 2 and 8 are set: 0010000010000000.
	 */
	private static String bits(String[] names, String[] text, String[] cli, int length) {
		char[] b = zeros(length).toCharArray();
		for (int i = 0; names != null && i < names.length; i++) {
			int idx = indexOf(text, names[i].trim());
			if (idx < 0) idx = indexOf(cli, names[i].trim());
			// idx+1 leaves character 0 always 0.
			if (idx >= 0) b[idx + 1] = '1';
		}
		return new String(b);
	}

	private static String zeros(int n) {
		// A new char array is all '\0', so replacing that character gives n zeros.
		return new String(new char[n]).replace('\0', '0');
	}

	public static String[] getCMMListOfPermissionsFromLdapString(String bits) {
		// Offset 0 reads characters 1 to 14, so either a 16-bit permission string or a full 64-bit
		// role string works.
		return names(bits, 0, getCMMListOfPermissions());
	}

	public static String[] getCMMListOfResourcesFromLdapString(String bits) {
		// Offset 16 expects the full 64-bit string; a lone 48-bit scope string would be read at
		// the wrong positions.
		return names(bits, PERMISSION_BITS, getCMMListOfResources());
	}

	public static String[] getIMMListOfPermissionsFromLdapString(String bits) {
		return names(bits, 0, getIMMListOfPermissions());
	}

	private static String[] names(String bits, int offset, String[] table) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < table.length; i++) {
			int pos = offset + i + 1;
			// A null or too-short string just leaves out names past its end; for example, "01"
			// gives only the supervisor name.
			if (bits != null && pos < bits.length() && bits.charAt(pos) == '1') out.add(table[i]);
		}
		return out.toArray(new String[out.size()]);
	}
}
