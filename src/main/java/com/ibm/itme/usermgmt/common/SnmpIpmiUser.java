/*
 * Keeps one SNMP/IPMI user's settings, checks them, and writes them to both the database and the
 * chassis. Callers fill the fields through the setters, then run ValidateUserName,
 * verifyAllSNMPAttri and checkNistMode before calling addUserToDbAndProvision or modifyUserInDB.
 * Those two write the database first and then provision the chassis, while the delete methods work
 * the other way round, removing the user from each chassis before the database row. The target
 * chassis come from arrayOfCmmIDs through chassisOfUser, and every change ends by notifying
 * SnmpIpmiUserMgmtEventService. The static chassis hooks keep the database's chassis list, and the
 * users meant for all chassis, in step with managed chassis.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.config.LdapPasswordPolicies;
import com.ibm.itme.usermgmt.event.SnmpIpmiUserMgmtEventService;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.services.ISecurityPolicyService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Logger;

/**
 * An SNMPv3/IPMI user of the chassis: kept in the appliance's database (SnmpIpmiUserDBImpl) and
 * provisioned to the CMMs of its chassis with fsmusers over SSH (CmmCliImpl). Errors carry the
 * message key as their first substitution value, then the key's own values.
 */
public class SnmpIpmiUser {

	/**
	 * Uses the same logger name as User, so warnings from both classes go to one log.
	 */
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	/** Most users one chassis can hold. */
	static final int MAX_USERS = 12;
	/**
	 * Used when no expiration days were set and the LDAP password policy's maximum age cannot be
	 * read (see defaultExpirationDays).
	 */
	static final int DEFAULT_EXPIRE_DAYS = 90;
	/**
	 * These labels are stored in operation just before provisioning or removal, so the chassis
	 * side can tell an add from a change or a delete.
	 */
	static final String ADD = "Add user";
	static final String MODIFY = "Modify user";
	static final String DELETE = "Delete user";

	/** The user name, and what is being done with it (read by CmmCliImpl). */
	public String user;
	public String operation;

	/**
	 * Null means no authentication password was given, and verifyAllSNMPAttri then skips its
	 * check.
	 */
	private String snmpUserPw;
	private String newPW;
	/**
	 * Kept as yyyyMMddHHmmss text in the JVM's default time zone; addUserToDbAndProvision stamps
	 * it when it is still null.
	 */
	private String passwordChangedTime;
	/**
	 * Null makes isPasswordexpired report false, and addUserToDbAndProvision fills it with the
	 * policy default.
	 */
	private Integer passwordExpirationDays;
	private String contextName = "";
	private String authProtocol;
	/**
	 * Defaults to no privacy, so protocolPW is checked only when DES or AES is chosen.
	 */
	private String privProtocol = "none";
	private String protocolPW;
	private String accessType;
	private String ipAddrOrHostName;
	private String chassisList;
	/**
	 * Only the first entry is looked at for "None" (or a null or empty array), which means no
	 * chassis, and "All", which means every chassis in the database; otherwise the entries
	 * themselves are chassis UUIDs.
	 */
	private String[] arrayOfCmmIDs;
	/**
	 * Set only through setRemoveAll and never cleared; when true, each chassis is cleared before
	 * the push and the per-chassis user limit is not checked.
	 */
	private boolean removeAll;

	public SnmpIpmiUser() {
	}

	public SnmpIpmiUser(String userName) {
		this.user = userName;
	}

	/**
	 * Builds the substitutions with the key first: for key K and values (a, b), subs becomes [K,
	 * a, b].
	 */
	private static ItmeUserMgmtException error(String key, String... values) {
		String[] subs = new String[values.length + 1];
		subs[0] = key;
		System.arraycopy(values, 0, subs, 1, values.length);
		return new ItmeUserMgmtException(key, subs);
	}

	public String getSnmpUser() { return user; }
	public void setSnmpUser(String name) { user = name; }
	public String getSnmpUserPw() { return snmpUserPw; }
	public void setSnmpUserPw(String pw) { snmpUserPw = pw; }
	public String getNewPW() { return newPW; }
	public void setNewPW(String pw) { newPW = pw; }
	public String getPasswordChangedTime() { return passwordChangedTime; }
	public void setPasswordChangedTime(String time) { passwordChangedTime = time; }
	public Integer getPasswordExpirationDays() { return passwordExpirationDays; }
	public void setPasswordExpirationDays(int days) { passwordExpirationDays = days; }
	public String getContextName() { return contextName; }
	public void setContextName(String name) { contextName = name; }
	public String getAuthProtocol() { return authProtocol; }
	public void setAuthProtocol(String protocol) { authProtocol = protocol; }
	public String getPrivProtocol() { return privProtocol; }
	public void setPrivProtocol(String protocol) { privProtocol = protocol; }
	public String getProtocolPW() { return protocolPW; }
	public void setProtocolPW(String pw) { protocolPW = pw; }
	public String getAccessType() { return accessType; }
	public void setAccessType(String type) { accessType = type; }
	public String getIpAddrOrHostName() { return ipAddrOrHostName; }
	public void setIpAddrOrHostName(String host) { ipAddrOrHostName = host; }
	public String getChassisList() { return chassisList; }
	public void setChassisList(String list) { chassisList = list; }
	public String[] getArrayOfCmmIDs() { return arrayOfCmmIDs; }
	public void setArrayOfCmmIDs(String[] ids) { arrayOfCmmIDs = ids; }
	/** Clears the users of the chassis before this one is provisioned to them. */
	public void setRemoveAll() { removeAll = true; }

	/** Marks the password as changed now (yyyyMMddHHmmss, as the CMM keeps it). */
	public void setPasswordChangedTimeNow() {
		// Creates a new formatter on every call, because SimpleDateFormat is not thread-safe and
		// must not be shared.
		passwordChangedTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	/** True when the password is older than its expiration days (0 days: never expires). */
	public boolean isPasswordexpired() {
		// A null time, null days, or 0 or negative days all count as not expired.
		if (passwordChangedTime == null || passwordExpirationDays == null || passwordExpirationDays.intValue() <= 0) {
			return false;
		}
		try {
			long changed = new SimpleDateFormat("yyyyMMddHHmmss").parse(passwordChangedTime).getTime();
			// Compares milliseconds in long arithmetic. With 90 days the limit is 90 × 86400000 =
			// 7776000000 ms, so a password changed 91 days ago has expired and one changed 89 days
			// ago has not.
			return System.currentTimeMillis() - changed > passwordExpirationDays.longValue() * 86400000L;
		} catch (ParseException e) {
			// A stored time that cannot be parsed is treated as not expired instead of failing the
			// caller.
			return false;
		}
	}

	/** A name of 1 to 32 letters, digits, '.', '_' or '-' that starts with a letter. */
	public void ValidateUserName() throws ItmeUserMgmtException {
		// The whole name must match: one letter, then up to 31 of the allowed characters. So "a"
		// passes, while "1abc" and a 33-character name fail; a null name is reported as "null".
		if (user == null || !user.matches("[A-Za-z][A-Za-z0-9._-]{0,31}")) {
			throw error("SNMP_USER_INVALID_NAME", String.valueOf(user));
		}
	}

	/**
	 * A password of 8 to 32 printable characters, with a letter and a digit, that is not the user
	 * name.
	 */
	public boolean checkPW(String pw) {
		// [!-~] covers printable ASCII without the space, so a space or any non-ASCII character
		// fails.
		if (pw == null || pw.length() < 8 || pw.length() > 32 || !pw.matches("[!-~]+")) {
			return false;
		}
		if (!pw.matches(".*[A-Za-z].*") || !pw.matches(".*[0-9].*")) {
			return false;
		}
		// The name comparison ignores case; when no user name is set, only the character rules
		// apply.
		return user == null || !pw.equalsIgnoreCase(user);
	}

	/** Checks the protocols, passwords, access type and trap host against each other. */
	public void verifyAllSNMPAttri() throws ItmeUserMgmtException {
		// Accepted in any case and then stored in upper case, so later comparisons see a single
		// spelling.
		if (authProtocol == null || !Arrays.asList("SHA", "MD5").contains(authProtocol.toUpperCase())) {
			throw error("SNMP_USER_INVALID_AUTH_PROTOCOL", String.valueOf(authProtocol));
		}
		authProtocol = authProtocol.toUpperCase();
		if (privProtocol == null || !Arrays.asList("NONE", "DES", "AES").contains(privProtocol.toUpperCase())) {
			throw error("SNMP_USER_INVALID_PRIV_PROTOCOL", String.valueOf(privProtocol));
		}
		// "none" is kept in lower case to match the field's default, while DES and AES become
		// upper case; the next check depends on that exact "none".
		privProtocol = privProtocol.equalsIgnoreCase("none") ? "none" : privProtocol.toUpperCase();
		if (!privProtocol.equals("none") && !checkPW(protocolPW)) {
			throw error("SNMP_USER_INVALID_PRIV_PASSWORD", user);
		}
		if (snmpUserPw != null && !checkPW(snmpUserPw)) {
			throw error("SNMP_USER_INVALID_PASSWORD", user);
		}
		if (accessType == null || !Arrays.asList("get", "set", "trap").contains(accessType.toLowerCase())) {
			throw error("SNMP_USER_INVALID_ACCESS_TYPE", String.valueOf(accessType));
		}
		accessType = accessType.toLowerCase();
		// A trap user needs a non-blank host to send traps to; get and set users do not.
		if (accessType.equals("trap") && (ipAddrOrHostName == null || ipAddrOrHostName.trim().isEmpty())) {
			throw error("SNMP_USER_TRAP_NEEDS_HOST", user);
		}
	}

	/** In a NIST SP 800-131A crypto mode of the appliance only SHA and AES may be used. */
	public void checkNistMode() throws ItmeUserMgmtException {
		// level stays null when the service is missing or throws, and null is not a NIST level, so
		// MD5 and DES then pass.
		FrmCryptoModeData.cryptoModeLevel level = null;
		try {
			ISecurityPolicyService service = Activator.getActivator().getSecurityPolicyService();
			if (service != null) {
				level = service.getFrmCryptoMode().getTargetLevel();
			}
		} catch (Exception e) {
			m_logger.warning("checkNistMode: crypto mode not read: " + e.getMessage());
		}
		boolean nist = level == FrmCryptoModeData.cryptoModeLevel.nist_custom
				|| level == FrmCryptoModeData.cryptoModeLevel.nist_strict;
		if (nist && ("MD5".equalsIgnoreCase(authProtocol) || "DES".equalsIgnoreCase(privProtocol))) {
			throw error("SNMP_USER_NIST_PROTOCOL_NOT_ALLOWED", user);
		}
	}

	private static SnmpIpmiUserDBImpl db() {
		return SnmpIpmiUserDBImpl.getInstance();
	}

	private String[] chassisOfUser() {
		if (arrayOfCmmIDs == null || arrayOfCmmIDs.length == 0 || arrayOfCmmIDs[0].equalsIgnoreCase("None")) {
			return new String[0];
		}
		if (arrayOfCmmIDs[0].equalsIgnoreCase("All")) {
			return db().getAllChassis();
		}
		return arrayOfCmmIDs;
	}

	/**
	 * Stores the user and provisions it to its chassis.
	 *
	 * @return 0 done; 1 a chassis refused the user; 8 a chassis already holds the most users
	 */
	public int addUserToDbAndProvision() throws ItmeUserMgmtException {
		// A duplicate name is refused before any chassis is touched.
		if (db().doesUserExist(user)) {
			throw error("SNMP_USER_ALREADY_EXISTS", user);
		}
		String[] chassis = chassisOfUser();
		// Every target chassis is checked before anything is written, so a chassis already holding
		// 12 users returns 8 and leaves the database and all chassis unchanged; with removeAll the
		// count is skipped.
		for (String uuid : chassis) {
			if (!removeAll && db().getNumberOfUsers(uuid) >= MAX_USERS) {
				return 8;
			}
		}
		if (passwordExpirationDays == null) {
			passwordExpirationDays = defaultExpirationDays();
		}
		if (passwordChangedTime == null) {
			setPasswordChangedTimeNow();
		}
		// The database row is written before provisioning, so a chassis refusal (return 1) still
		// leaves the user stored.
		db().addUser(this);
		operation = ADD;
		try {
			return provision(chassis);
		} finally {
			// Runs in finally, so listeners hear of the stored user however provisioning ends.
			SnmpIpmiUserMgmtEventService.getInstance().userChanged();
		}
	}

	/** Writes the changed user into the database and provisions it to its chassis again. */
	public int modifyUserInDB() throws ItmeUserMgmtException {
		// Unlike add, this checks neither existence nor the per-chassis limit; it updates the
		// database and then pushes to every target chassis again.
		db().modifyUser(this);
		operation = MODIFY;
		try {
			return provision(chassisOfUser());
		} finally {
			SnmpIpmiUserMgmtEventService.getInstance().userChanged();
		}
	}

	/**
	 * Tries every chassis even after one fails: a false answer or an exception sets rc to 1, so 0
	 * means every chassis took the user.
	 */
	private int provision(String[] chassis) {
		int rc = 0;
		for (String uuid : chassis) {
			try {
				if (removeAll) {
					CmmCliImpl.deProvisionFromCMM(uuid);
				}
				if (!CmmCliImpl.provisionToCMM(this, uuid)) {
					rc = 1;
				}
			} catch (Exception e) {
				m_logger.warning("Provisioning SNMP user " + user + " to chassis " + uuid + " failed: " + e.getMessage());
				rc = 1;
			}
		}
		return rc;
	}

	private static int defaultExpirationDays() {
		try {
			// Any failure while reading the local policy, whatever the cause, gives 90 days.
			return new LdapPasswordPolicies("localhost").getMaxAge();
		} catch (Exception e) {
			return DEFAULT_EXPIRE_DAYS;
		}
	}

	/**
	 * Removes the user from its chassis and then from the database.
	 *
	 * @return 0 done; 9 a chassis of the user is not managed; 10 a chassis could not be reached
	 */
	public int deleteUser() throws Exception {
		operation = DELETE;
		// Stops at the first chassis that returns non-zero and passes that code back. The database
		// row, and any chassis not yet reached, stay as they were.
		for (String uuid : chassisOfUser()) {
			int rc = CmmCliImpl.deProvisionFromCMM(this, uuid);
			if (rc != 0) {
				return rc;
			}
		}
		db().removeUser(user);
		SnmpIpmiUserMgmtEventService.getInstance().userChanged();
		return 0;
	}

	/** Removes the user from the given chassis whatever they answer, and from the database. */
	public int forceDeleteUser() throws ItmeUserMgmtException {
		operation = DELETE;
		// Failures on a chassis are only logged; the row is removed if it exists, and 0 is always
		// returned.
		for (String uuid : chassisOfUser()) {
			try {
				CmmCliImpl.deProvisionFromCMM(this, uuid);
			} catch (Exception e) {
				m_logger.warning("Removing SNMP user " + user + " from chassis " + uuid + " failed: " + e.getMessage());
			}
		}
		if (db().doesUserExist(user)) {
			db().removeUser(user);
		}
		SnmpIpmiUserMgmtEventService.getInstance().userChanged();
		return 0;
	}

	public static void deleteAllUsers() throws Exception {
		// An exception while deleting one user ends the loop, so later users stay in place.
		for (String name : db().getAllUsers()) {
			getUser(name).deleteUser();
		}
	}

	/** Clears every SNMP user from the chassis. */
	public static void forceDeleteAllUsersonCmm(String chassisUUID) throws Exception {
		// Uses the chassis-wide form of deProvisionFromCMM, the same one provision uses for
		// removeAll; the database is not changed.
		CmmCliImpl.deProvisionFromCMM(chassisUUID);
	}

	/** The managed chassis the user is provisioned to. */
	public CMMData[] getChassisDataForUser() {
		// Returns one CMMData per target chassis, in the order chassisOfUser gives them; the array
		// is empty for "None".
		String[] uuids = chassisOfUser();
		CMMData[] data = new CMMData[uuids.length];
		for (int i = 0; i < uuids.length; i++) {
			data[i] = new CMMData(uuids[i]);
		}
		return data;
	}

	public static SnmpIpmiUser getUser(String userName) throws ItmeUserMgmtException {
		return db().getUser(userName);
	}

	public static SnmpIpmiUser[] getAllUsers() throws ItmeUserMgmtException {
		return db().getAllUserData();
	}

	/** A newly managed chassis: recorded, and given the users meant for all chassis. */
	public static void newChassisManaged(String chassisUUID) throws ItmeUserMgmtException {
		// The chassis is recorded and announced before users are pushed, so a failed push leaves
		// it recorded.
		db().addChassis(chassisUUID);
		SnmpIpmiUserMgmtEventService.getInstance().chassisChanged();
		SnmpIpmiUser[] users = db().getUsersOnChassis(SnmpIpmiUserDBImpl.CHASSIS_UUID_ALL);
		for (int i = 0; users != null && i < users.length; i++) {
			users[i].operation = ADD;
			// Each all-chassis user is pushed only to the new chassis; the first failure throws,
			// and users after it are not provisioned.
			if (users[i].provision(new String[] { chassisUUID }) != 0) {
				throw error("USER_PROVISION_TO_CHASSIS_FAILED", chassisUUID);
			}
		}
	}

	/** A chassis no longer managed: dropped from the database with its user relations. */
	public static void chassisUnmanaged(String chassisUUID) throws ItmeUserMgmtException {
		// No chassis call is made here; only the database changes and the chassis event fires.
		db().removeChassis(chassisUUID);
		SnmpIpmiUserMgmtEventService.getInstance().chassisChanged();
	}
}
