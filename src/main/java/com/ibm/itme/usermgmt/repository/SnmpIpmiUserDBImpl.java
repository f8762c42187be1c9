/*
 * Stores SNMP/IPMI user accounts and their links to chassis in relational tables and views over
 * JDBC, and reads them back as SnmpIpmiUser objects. initializeRepository opens the connection
 * held in snmpUserConn and checks that the five expected tables and views exist; if the check
 * fails, the connection is dropped. Every later call goes through getAndVerifyConnection, so
 * nothing runs until a check has passed. Writes go through three steps: check that the user or
 * chassis exists, change the user row, then rebuild the user-to-chassis links. Each write ends
 * with an explicit commit, and every error path rolls back through dbError or dbErrorGeneral,
 * which always throw ItmeUserMgmtException. Passwords are encrypted before they are stored and
 * decrypted when rows are loaded, and time values are passed in as yyyyMMddHHmmss strings.
 */
package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.utils.common.PasswordUtils;
import com.ibm.itme.utils.common.UtilsException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * One shared instance can come from getInstance, but the public constructor also allows separate
 * instances, each with its own connection field.
 */
public class SnmpIpmiUserDBImpl implements ISnmpIpmiUserRepository {

   
	/**
	 * A single logger shared by all instances; SQL text goes out at finest level and per-operation
	 * failures at fine level.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

    public static final String DB2_SCHEMA = "DB2INST1";

    /**
     * The same prefix appears as a literal in the metadata pattern in initializeRepository, so
     * renaming it means changing that pattern too.
     */
    public static final String TABLE_PREFIX = "FSMSNMPUSER";
    /**
     * All five object names are qualified with the schema, and initializeRepository matches the
     * bare names from metadata against their endings.
     */
    public static final String USER_TABLE_NAME = DB2_SCHEMA + "." + TABLE_PREFIX + "_USERS";
    public static final String CHASSIS_TABLE_NAME = DB2_SCHEMA + "." + TABLE_PREFIX + "_CHASSIS";
    public static final String USERCHASSIS_TABLE_NAME = DB2_SCHEMA + "." + TABLE_PREFIX + "_USERTOCHASSIS";
    public static final String USERCHASSIS_VIEW = DB2_SCHEMA + "." + TABLE_PREFIX + "_USERTOCHASSISVIEW";
    public static final String ALLUSERCHASSIS_VIEW = DB2_SCHEMA + "." + TABLE_PREFIX + "_ALLUSERSANDCHASSISVIEW";

    /**
     * Both lookup statements select whole rows; callers only test whether a row exists, except
     * getUser, which reads the row through loadsnmpuserfromdb.
     */
    public static final String STMT_FIND_USER = "SELECT * FROM " + USER_TABLE_NAME + " WHERE USER_NAME=?";
    public static final String STMT_FIND_CHASSIS = "SELECT * FROM " + CHASSIS_TABLE_NAME + " WHERE UUID=?";

    /**
     * A marker UUID stands for "All" in the chassis and link tables; getAllChassis filters it out,
     * and getChassisListForUser turns it back into the word "All".
     */
    public static final String CHASSIS_UUID_ALL = "FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF";

    /**
     * Created lazily by getInstance; there is no locking, so two threads calling it first at the
     * same time can each build an instance.
     */
    static SnmpIpmiUserDBImpl m_singleton = null;
    /**
     * Null until initializeRepository succeeds, and set back to null by closeRepository or by a
     * failed check; getAndVerifyConnection throws while it is null.
     */
    protected SnmpUserDatabaseConnection snmpUserConn;

    public SnmpIpmiUserDBImpl() {
        snmpUserConn = null; // will be set and checked in initializeRepository()
    }

    /**
     * Never throws: a failed table check or an SQLException only logs a warning and closes the
     * repository, so later calls fail with SNMP_USER_DATABASE_NOT_CONNECTED.
     */
    @Override
    public void initializeRepository() {
        // this will connect to the DB and verify all tables and views are available
        snmpUserConn = new SnmpUserDatabaseConnection();
        // Starts true and is cleared by either failure path, so the single check after the try
        // decides whether to keep the connection.
        boolean tablesTestPassed = true;

        // query the DB and make sure we can find all of the tables and views required
        // to store and access SNMP user data
        try {
            Connection conn = snmpUserConn.getConnection();
            DatabaseMetaData dbmd = conn.getMetaData();

            // The pattern is LIKE-style, so any table or view in the schema whose name starts with
            // the prefix is returned, including ones this class does not use.
            ResultSet rs = dbmd.getTables(null, DB2_SCHEMA, "FSMSNMPUSER%", null);
            int numFound = 0;
            // Three tables and two views make five expected names; if a constant is added or
            // removed, this count has to change with it.
            int numExpected = 5;
            while (rs.next()) {
                String tableName = rs.getString("TABLE_NAME");
                // Metadata gives the bare name, such as FSMSNMPUSER_USERS, and the qualified
                // constant ends with it; names that match no constant are not counted.
                if (USER_TABLE_NAME.endsWith(tableName)) {
                    m_logger.finest("Found table: " + USER_TABLE_NAME);
                    numFound++;
                } else if (CHASSIS_TABLE_NAME.endsWith(tableName)) {
                    m_logger.finest("Found table: " + CHASSIS_TABLE_NAME);
                    numFound++;
                } else if (USERCHASSIS_TABLE_NAME.endsWith(tableName)) {
                    m_logger.finest("Found table: " + USERCHASSIS_TABLE_NAME);
                    numFound++;
                } else if (USERCHASSIS_VIEW.endsWith(tableName)) {
                    m_logger.finest("Found view: " + USERCHASSIS_VIEW);
                    numFound++;
                } else if (ALLUSERCHASSIS_VIEW.endsWith(tableName)) {
                    m_logger.finest("Found view: " + ALLUSERCHASSIS_VIEW);
                    numFound++;
                }
            }
            // Counts must match exactly, so one missing view (4 of 5) fails the check, and so
            // would one object being counted twice.
            if (numFound != numExpected) {
                m_logger.warning("Found " + numFound + " of " + numExpected + " expected tables for SNMP user data. "
                        + "Database connection will be marked as invalid");
                tablesTestPassed = false;
            }
        } catch (SQLException sqle) {
            m_logger.warning("An SQL database error occurred while verifying SNMP user database tables");
            tablesTestPassed = false;
        }

        if (tablesTestPassed) {
            m_logger.finer("Connection successfully established and verified for SNMP user database tables");
        } else {
            // Closing also sets snmpUserConn to null, which is how later operations learn that the
            // repository is unusable.
            closeRepository();
        }
    }

    /**
     * Safe to call more than once, because the null check makes a second call do nothing.
     */
    @Override
    public void closeRepository() {
        if (snmpUserConn != null) {
            snmpUserConn.closeConnection();
            snmpUserConn = null;
        }
    }

    /**
     * The instance comes back uninitialized; the caller still has to call initializeRepository
     * before any data operation will succeed.
     */
    public static SnmpIpmiUserDBImpl getInstance() {
        if (null == m_singleton) {
            m_singleton = new SnmpIpmiUserDBImpl();
        }
        return m_singleton;
    }

    /**
     * Inserts the user row, makes sure every named chassis row exists, links the user to those
     * chassis, then commits; any failure along the way rolls back and throws.
     */
    @Override
    public void addUser(SnmpIpmiUser user) throws ItmeUserMgmtException {
        String stmtAddUser = "INSERT INTO " + USER_TABLE_NAME 
                + " ( USER_NAME, PASSWORD, PASSWORD_EXPIRE_DAYS, CONTEXT_NAME, AUTH_PROTO, PRIV_PROTO, PRIV_PROTO_PW, ACCESS_TYPE, TRAP_HOSTNAME";
        // The column list and the placeholder list are built in step, so that
        // PASSWORD_CHANGED_TIME and its placeholder can be appended together when a changed time
        // is supplied.
        String stmtAddUserVals = ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?";
        // The link rows take their keys from the all-users-and-chassis view, matched by user name
        // and a UUID IN list whose placeholders are completed once the chassis count is known.
        String stmtAddRels = "INSERT INTO " + USERCHASSIS_TABLE_NAME + " ( USER_KEY, CHASSIS_KEY )" 
                + " SELECT USER_ID, CHASSIS_ID FROM " + ALLUSERCHASSIS_VIEW
                + " WHERE USER_NAME=? AND UUID IN (?";

        // Throws before any statement is prepared if the repository was never initialized or
        // failed its check.
        Connection conn = getAndVerifyConnection();
        PreparedStatement pstmt = null;
        PreparedStatement pstmtFind = null;
        ResultSet rs = null;
        String username = user.getSnmpUser();

        // make sure the user does not already exist
        boolean userExists = false;
        // Duplicate names are rejected up front, so an existing user is never overwritten by this
        // method.
        try {
            // check the DB for the username
            pstmtFind = conn.prepareStatement(STMT_FIND_USER);
            pstmtFind.setString(1, username);
            rs = pstmtFind.executeQuery();
            if (rs.next()) {
                userExists = true;
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while querying existing user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(rs, pstmtFind);
        }
        // dbError always throws, so the insert below runs only for a new user name.
        if (userExists) {
            m_logger.finer("SNMP user '" + username + "' already exists in the database and will not be modified");
            dbError(conn, "SNMP_USER_ALREADY_EXISTS", username);
        }

        // With no changed time, the column is left out of the insert entirely rather than bound to
        // null.
        if (user.getPasswordChangedTime() != null) {
            stmtAddUser += ", PASSWORD_CHANGED_TIME";
            stmtAddUserVals += ", ?";
        }
        // Nine placeholders normally, ten with a changed time; for example "... TRAP_HOSTNAME,
        // PASSWORD_CHANGED_TIME) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)".
        stmtAddUser += stmtAddUserVals + ")";

        // store user data into DB
        try {
            pstmt = conn.prepareStatement(stmtAddUser);
            pstmt.setString(1, username);
            // A null password is stored as null. A failed encryption stops the add.
            pstmt.setString(2, encryptpwdOrFail(conn, user.getSnmpUserPw(), "SNMP_USER_ADD_DB_FAILED", username));
            // setObject with Types.INTEGER lets a null expiration-days value be stored as SQL
            // NULL, where setInt would need a primitive.
            pstmt.setObject(3, user.getPasswordExpirationDays(), Types.INTEGER);
            pstmt.setString(4, user.getContextName());
            pstmt.setString(5, user.getAuthProtocol());
            pstmt.setString(6, user.getPrivProtocol());
            // The privacy-protocol password goes through the same encryption as the user password,
            // with the same rule: null is stored as null and a failed encryption throws.
            pstmt.setString(7, encryptpwdOrFail(conn, user.getProtocolPW(), "SNMP_USER_ADD_DB_FAILED", username));
            pstmt.setString(8, user.getAccessType());
            pstmt.setString(9, user.getIpAddrOrHostName());
            if (user.getPasswordChangedTime() != null) {
                // An unparseable time string does not fail the insert; convertCMMStringToTimestamp
                // falls back to the current time.
                pstmt.setTimestamp(10, convertCMMStringToTimestamp(user.getPasswordChangedTime()));
            }
            m_logger.finest("Executing SQL statement: " + stmtAddUser);
            int numAdded = pstmt.executeUpdate();
            // Exactly one row must be inserted; any other count rolls back and throws
            // SNMP_USER_ADD_DB_FAILED.
            if (numAdded != 1) {
                m_logger.fine("User '" + username + "' could not be added to the SNMP user database");
                dbError(conn, "SNMP_USER_ADD_DB_FAILED", username);
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while inserting user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(pstmt);
        }

        // add chassis data
        String[] uuids = null;
        // A null array, an empty array, or "None" as the first entry (in any case) means the user
        // gets no chassis links.
        if ((user.getArrayOfCmmIDs() != null) && (user.getArrayOfCmmIDs().length > 0)
                && (!user.getArrayOfCmmIDs()[0].equalsIgnoreCase("None"))) {
            // The array is cloned so that replacing "All" with the marker UUID does not change the
            // caller's user object.
            uuids = user.getArrayOfCmmIDs().clone();
            if (uuids[0].equalsIgnoreCase("All")) {
                // "All" is stored as the special all-chassis UUID
                uuids[0] = CHASSIS_UUID_ALL;
            }
        }

        // Chassis rows have to exist before linking, because the link insert selects CHASSIS_ID
        // from the view and finds nothing for an unknown UUID.
        if (uuids != null) {
            // make sure all the chassis are in the chassis table
            try {
                // Both statements are prepared once and re-bound for each UUID, so n chassis cost
                // n lookups plus one insert per missing chassis.
                pstmtFind = conn.prepareStatement(STMT_FIND_CHASSIS);
                pstmt = conn.prepareStatement("INSERT INTO " + CHASSIS_TABLE_NAME + " ( UUID ) VALUES ( ? )");
                for (String cmmID : uuids) {
                    pstmtFind.setString(1, cmmID);
                    rs = pstmtFind.executeQuery();
                    // A UUID already in the table is skipped, so chassis shared between users are
                    // stored only once.
                    if (!rs.next()) {
                        // don't have this UUID in the DB yet, add it
                        pstmt.setString(1, cmmID);
                        m_logger.finest("Executing SQL statement: " + "INSERT INTO " + CHASSIS_TABLE_NAME + " ( UUID ) VALUES ( ? )");
                        int numAdded = pstmt.executeUpdate();
                        if (numAdded != 1) {
                            m_logger.fine("Chassis ID '" + cmmID + "' could not be added to the SNMP user database");
                            dbError(conn, "CHASSIS_ADD_SNMP_DB_FAILED", cmmID);
                        }
                    }
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while adding chassis' for user '" + username + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
                closeStatement(pstmt);
            }

            // associate this user with each of the given chassis
            try {
                // The string already ends with one placeholder, so n UUIDs need n-1 more; for
                // three UUIDs the list becomes "IN (?, ?, ?)".
                for (int index = 1; index < uuids.length; index++) {
                    stmtAddRels += ", ?";
                }
                stmtAddRels += ")";
                // Placeholder 1 is the user name, and the UUIDs fill placeholders 2 to n+1 in
                // array order.
                pstmt = conn.prepareStatement(stmtAddRels);
                pstmt.setString(1, username);
                for (int index = 0; index < uuids.length; index++) {
                    pstmt.setString(index + 2, uuids[index]);
                }
                m_logger.finest("Executing SQL statement: " + stmtAddRels);
                int numUpdated = pstmt.executeUpdate();
                // Any count of at least one is accepted, so a UUID the view does not resolve is
                // linked silently as long as another one is.
                if (numUpdated < 1) {
                    m_logger.fine("The chassis relationships for user '" + username + "' could not be added to the SNMP user database");
                    dbError(conn, "SNMP_USER_CHASSIS_ASSOCIATION_FAILED", username);
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while adding chassis relationships for user '" + username + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(pstmt);
            }
        }

        // commit changes
        try {
            // Only this commit makes the user row, the new chassis rows and the links permanent
            // together.
            conn.commit();
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while committing changes for insert user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        }
    }

    /**
     * Updates only the fields that are non-null on the given user, then replaces the chassis links
     * when a chassis array is supplied, then commits.
     */
    @Override
    public void modifyUser(SnmpIpmiUser user) throws ItmeUserMgmtException {
        // The multi-column form "SET ( cols ) = ( values )" is used so that columns and values can
        // be listed separately and in matching order.
        String stmtUpdateUser = "UPDATE " + USER_TABLE_NAME + " SET ( ";
        String stmtAddRels = "INSERT INTO " + USERCHASSIS_TABLE_NAME + " ( USER_KEY, CHASSIS_KEY )" 
                + " SELECT USER_ID, CHASSIS_ID FROM " + ALLUSERCHASSIS_VIEW
                + " WHERE USER_NAME=? AND UUID IN (?";

        // Throws when the repository is not connected, before the existence check runs.
        Connection conn = getAndVerifyConnection();
        PreparedStatement pstmt = null;
        PreparedStatement pstmtFind = null;
        ResultSet rs = null;
        String username = user.getSnmpUser();

        // make sure the user exists
        boolean userExists = false;
        try {
            // check the DB for the username
            pstmtFind = conn.prepareStatement(STMT_FIND_USER);
            pstmtFind.setString(1, username);
            rs = pstmtFind.executeQuery();
            if (rs.next()) {
                userExists = true;
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while querying existing user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(rs, pstmtFind);
        }
        // dbError always throws, so an unknown user is never updated and no links are changed.
        if (!userExists) {
            m_logger.fine("SNMP user '" + username + "' does not exist; cannot modify");
            dbError(conn, "SNMP_USER_DOES_NOT_EXIST", username);
        }

        // store dynamic parameter data and values
        Map<String, Object> userParams = new LinkedHashMap<String, Object>();  // must keep params in order added
        // A password is encrypted when it enters the map, so a failed encryption throws before any
        // SQL for this update is built.
        if (user.getSnmpUserPw() != null) {
            userParams.put("PASSWORD", encryptpwdOrFail(conn, user.getSnmpUserPw(), "SNMP_USER_MODIFY_DB_FAILED", username));
        }
        // The changed time is kept as its yyyyMMddHHmmss string here and turned into a Timestamp
        // only while binding.
        if (user.getPasswordChangedTime() != null) {
            userParams.put("PASSWORD_CHANGED_TIME", user.getPasswordChangedTime());
        }
        if (user.getPasswordExpirationDays() != null) {
            userParams.put("PASSWORD_EXPIRE_DAYS", user.getPasswordExpirationDays());
        }
        if (user.getContextName() != null) {
            userParams.put("CONTEXT_NAME", user.getContextName());
        }
        if (user.getAuthProtocol() != null) {
            userParams.put("AUTH_PROTO", user.getAuthProtocol());
        }
        if (user.getPrivProtocol() != null) {
            userParams.put("PRIV_PROTO", user.getPrivProtocol());
        }
        if (user.getProtocolPW() != null) {
            userParams.put("PRIV_PROTO_PW", encryptpwdOrFail(conn, user.getProtocolPW(), "SNMP_USER_MODIFY_DB_FAILED", username));
        }
        if (user.getAccessType() != null) {
            userParams.put("ACCESS_TYPE", user.getAccessType());
        }
        if (user.getIpAddrOrHostName() != null) {
            userParams.put("TRAP_HOSTNAME", user.getIpAddrOrHostName());
        }

        // If every field is null, no UPDATE is issued, but the chassis links are still processed
        // below.
        if (!userParams.isEmpty()) {
        	
        	StringBuffer stmtUpdateUserBuf = new StringBuffer(stmtUpdateUser);
        	StringBuffer stmtValuesBuf = new StringBuffer();

        	// Separators go in before every entry after the first, so the column list and the
        	// value list stay the same length.
        	boolean firstAdded = false;
        	for (Map.Entry<String, Object> param : userParams.entrySet()) {
        		if (firstAdded) {
        				stmtUpdateUserBuf.append(", ");
        				stmtValuesBuf.append(", ");
        		}
        		else {
        			firstAdded = true;
        		}
        		stmtUpdateUserBuf.append(param.getKey());

        		stmtValuesBuf.append("?");
        		// if the password changes without an explicit timestamp, reset the changed time to its default
        		if (param.getKey().equals("PASSWORD") && (!userParams.containsKey("PASSWORD_CHANGED_TIME"))) {
        			// The DEFAULT keyword adds no placeholder, so binding stays aligned; for a
        			// password and an access type alone the result is "( PASSWORD,
        			// PASSWORD_CHANGED_TIME, ACCESS_TYPE ) = ( ?, DEFAULT, ? )".
        			stmtUpdateUserBuf.append(", PASSWORD_CHANGED_TIME");
        			stmtValuesBuf.append(", DEFAULT");
        		}
        	}
            // After the two buffers are joined, the statement ends with a WHERE on the user name,
            // whose placeholder follows all the value placeholders.
            stmtUpdateUserBuf.append(" ) = ( ");

            stmtUpdateUserBuf.append(stmtValuesBuf);
            stmtUpdateUserBuf.append(" ) WHERE USER_NAME=?");

            stmtUpdateUser = stmtUpdateUserBuf.toString();
            // store user data into DB
            try {
                pstmt = conn.prepareStatement(stmtUpdateUser);
                // Binding walks the map in the same insertion order used to build the SQL, which
                // is why a LinkedHashMap is required.
                int stmtIdx = 1;
                for (Map.Entry<String, Object> param : userParams.entrySet()) {
                    // Each key is bound with the type of its column: an int for expiration days, a
                    // Timestamp for changed time, and a string for the rest, including the
                    // encrypted passwords.
                    if (param.getKey().equals("PASSWORD_EXPIRE_DAYS")) {
                        pstmt.setInt(stmtIdx, (Integer)param.getValue());
                    } else if (param.getKey().equals("PASSWORD_CHANGED_TIME")) {
                        pstmt.setTimestamp(stmtIdx, convertCMMStringToTimestamp((String)param.getValue()));
                    } else {
                        pstmt.setString(stmtIdx, (String)param.getValue());
                    }
                    stmtIdx++;
                }
                // After the loop, stmtIdx equals the number of map entries plus one, which is the
                // WHERE placeholder; in the example above that is 3.
                pstmt.setString(stmtIdx, username);
                m_logger.finest("Executing SQL statement: " + stmtUpdateUser);
                int numUpdated = pstmt.executeUpdate();
                // The user was just found, so anything other than one updated row rolls back and
                // throws SNMP_USER_MODIFY_DB_FAILED.
                if (numUpdated != 1) {
                    m_logger.fine("User '" + username + "' could not be updated in the SNMP user database");
                    dbError(conn, "SNMP_USER_MODIFY_DB_FAILED", username);
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while updating user '" + username + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(pstmt);
            }
        }

        // update chassis relationships
        if (user.getArrayOfCmmIDs() != null) {
        	// A non-null array means "replace the links": every existing link for the user is
        	// deleted through the view, whatever the array holds.
        	try {
            	// The delete count is not checked, because a user with no links yet deletes zero
            	// rows.
            	pstmt = conn.prepareStatement("DELETE FROM " + USERCHASSIS_VIEW + " WHERE USER_NAME=?");
            	pstmt.setString(1, username);
            	m_logger.finest("Executing SQL statement: " + "DELETE FROM " + USERCHASSIS_VIEW + " WHERE USER_NAME=?");
            	pstmt.executeUpdate();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while deleting chassis relationships for user '" + username + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(pstmt);
            }
            
            // add chassis data
            String[] uuids = null;
            // An empty array or "None" leaves the user with no links after the delete above; "All"
            // in the first position becomes the marker UUID, as in addUser.
            if (user.getArrayOfCmmIDs().length > 0
            		&& (!user.getArrayOfCmmIDs()[0].equalsIgnoreCase("None"))) {
            	uuids = user.getArrayOfCmmIDs().clone();
            	if (uuids[0].equalsIgnoreCase("All")) {
            		// "All" is stored as the special all-chassis UUID
            		uuids[0] = CHASSIS_UUID_ALL;
            	}
            }

            // Re-adding the links follows the same steps as addUser: make sure each chassis row
            // exists, then insert links selected from the view.
            if (uuids != null) {
            	// make sure all the chassis are in the chassis table
            	try {
            		pstmtFind = conn.prepareStatement(STMT_FIND_CHASSIS);
            		pstmt = conn.prepareStatement("INSERT INTO " + CHASSIS_TABLE_NAME + " ( UUID ) VALUES ( ? )");
            		for (String cmmID : uuids) {
            			pstmtFind.setString(1, cmmID);
            			rs = pstmtFind.executeQuery();
            			if (!rs.next()) {
            				// don't have this UUID in the DB yet, add it
            				pstmt.setString(1, cmmID);
            				m_logger.finest("Executing SQL statement: " + "INSERT INTO " + CHASSIS_TABLE_NAME + " ( UUID ) VALUES ( ? )");
            				int numAdded = pstmt.executeUpdate();
            				if (numAdded != 1) {
            					m_logger.fine("Chassis ID '" + cmmID + "' could not be added to the SNMP user database");
            					dbError(conn, "CHASSIS_ADD_SNMP_DB_FAILED", cmmID);
            				}
            			}
            		}
            	} catch (SQLException sqle) {
            		m_logger.fine("SQL exception while adding chassis' for user '" + username + "': "
            				+ sqle.getLocalizedMessage());
            		dbErrorGeneral(sqle, conn);
            	} finally {
            		closeStatement(rs, pstmtFind);
            		closeStatement(pstmt);
            	}

            	// associate this user with each of the given chassis
            	try {
            		// stmtAddRels is a local built fresh on each call, so adding placeholders here
            		// cannot carry over into another call.
            		for (int index = 1; index < uuids.length; index++) {
            			stmtAddRels += ", ?";
            		}
            		stmtAddRels += ")";
            		pstmt = conn.prepareStatement(stmtAddRels);
            		pstmt.setString(1, username);
            		for (int index = 0; index < uuids.length; index++) {
            			pstmt.setString(index + 2, uuids[index]);
            		}
            		m_logger.finest("Executing SQL statement: " + stmtAddRels);
            		int numUpdated = pstmt.executeUpdate();
            		if (numUpdated < 1) {
            			m_logger.fine("The chassis relationships for user '" + username + "' could not be added to the SNMP user database");
            			dbError(conn, "SNMP_USER_CHASSIS_ASSOCIATION_FAILED", username);
            		}
            	} catch (SQLException sqle) {
            		m_logger.fine("SQL exception while adding chassis relationships for user '" + username + "': "
            				+ sqle.getLocalizedMessage());
            		dbErrorGeneral(sqle, conn);
            	} finally {
            		closeStatement(pstmt);
            	}
            }
        }

        // commit changes
        try {
            conn.commit();
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while committing changes for modify user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        }
    }

    /**
     * Deletes only the user row, matched by name, after confirming the user exists; the delete and
     * the existence check both roll back and throw on failure.
     */
    @Override
    public void removeUser(String username) throws ItmeUserMgmtException {
        Connection conn = getAndVerifyConnection();
        PreparedStatement pstmt = null;
        PreparedStatement pstmtFind = null;
        ResultSet rs = null;

        // make sure the user exists
        boolean userExists = false;
        try {
            // check the DB for the username
            pstmtFind = conn.prepareStatement(STMT_FIND_USER);
            pstmtFind.setString(1, username);
            rs = pstmtFind.executeQuery();
            if (rs.next()) {
                userExists = true;
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while querying existing user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(rs, pstmtFind);
        }
        if (!userExists) {
            m_logger.finer("SNMP user '" + username + "' does not exist in the database and will not be removed");
            dbError(conn, "SNMP_USER_DOES_NOT_EXIST", username);
        }

        // Link rows are not deleted here; this method touches only the user table.
        try {
            pstmt = conn.prepareStatement("DELETE FROM " + USER_TABLE_NAME + " WHERE USER_NAME=?");
            pstmt.setString(1, username);
            m_logger.finest("Executing SQL statement: " + "DELETE FROM " + USER_TABLE_NAME + " WHERE USER_NAME=?");
            // A user that was just found must delete exactly one row, otherwise
            // SNMP_USER_DELETE_DB_FAILED is thrown.
            int numDeleted = pstmt.executeUpdate();
            if (numDeleted != 1) {
                m_logger.fine("User '" + username + "' could not be removed from the SNMP user database");
                dbError(conn, "SNMP_USER_DELETE_DB_FAILED", username);
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while deleting user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(pstmt);
        }

        // commit changes
        try {
            // The commit also ends the read transaction started by the existence query.
            conn.commit();
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while committing changes for delete user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        }

    }

    /**
     * Adding is idempotent: a UUID that is already stored is left alone, and the commit still runs
     * without error.
     */
    @Override
    public void addChassis(String uuid) throws ItmeUserMgmtException {
        Connection conn = getAndVerifyConnection();
        PreparedStatement pstmt = null;
        PreparedStatement pstmtFind = null;
        ResultSet rs = null;

        // make sure the CMM doesn't already exist
        try {
            pstmtFind = conn.prepareStatement(STMT_FIND_CHASSIS);
            pstmtFind.setString(1, uuid);
            rs = pstmtFind.executeQuery();
            // The insert statement is prepared only when the lookup finds no row, so pstmt can
            // still be null in the finally block; closeStatement accepts null.
            if (!rs.next()) {
                // did not find this key, add it
                pstmt = conn.prepareStatement("INSERT INTO " + CHASSIS_TABLE_NAME + " ( UUID ) VALUES ( ? )");
                pstmt.setString(1, uuid);
                m_logger.finest("Executing SQL statement: " + "INSERT INTO " + CHASSIS_TABLE_NAME + " ( UUID ) VALUES ( ? )");
                int numAdded = pstmt.executeUpdate();
                if (numAdded != 1) {
                    m_logger.fine("Chassis UUID '" + uuid + "' could not be added to the SNMP user database");
                    dbError(conn, "CHASSIS_ADD_SNMP_DB_FAILED", uuid);
                }
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while adding chassis UUID '" + uuid + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(rs, pstmtFind);
            closeStatement(pstmt);
        }

        // commit changes
        try {
            // Commits even when nothing was inserted, which ends the lookup transaction.
            conn.commit();
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while committing changes for insert Chassis UUID '" + uuid + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        }
    }

    /**
     * Deletes a chassis row by UUID; a missing chassis is logged and is not an error.
     */
    @Override
    public void removeChassis(String uuid) throws ItmeUserMgmtException {
        Connection conn = getAndVerifyConnection();
        PreparedStatement pstmt = null;
        PreparedStatement pstmtFind = null;
        ResultSet rs = null;

        // make sure the CMM exists
        boolean chassisExists = false;
        try {
            pstmtFind = conn.prepareStatement(STMT_FIND_CHASSIS);
            pstmtFind.setString(1, uuid);
            rs = pstmtFind.executeQuery();
            if (rs.next()) {
                chassisExists = true;
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while querying existing chassis '" + uuid + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(rs, pstmtFind);
        }
        // For an unknown chassis the method rolls back instead of committing, which ends the
        // lookup with nothing to save, and returns normally.
        if (!chassisExists) {
            // do not throw exception if chassis doesn't exist
            m_logger.finer("Chassis '" + uuid + "' does not exist in the SNMP user database and will not be removed");
            try {
                // A failure here is only logged, because the method is meant to succeed quietly
                // for a missing chassis.
                conn.rollback();
            } catch (SQLException sqle) {
                m_logger.finer("SQL exception while rolling back 'found chassis' transaction: "
                        + sqle.getLocalizedMessage());
            }
        } else {
            // delete the chassis from DB
            try {
                // Deletes from the chassis table only; link rows that point at this chassis are
                // not touched by this statement.
                pstmt = conn.prepareStatement("DELETE FROM " + CHASSIS_TABLE_NAME + " WHERE UUID=?");
                pstmt.setString(1, uuid);
                m_logger.finest("Executing SQL statement: " + "DELETE FROM " + CHASSIS_TABLE_NAME + " WHERE UUID=?");
                int numDeleted = pstmt.executeUpdate();
                if (numDeleted != 1) {
                    m_logger.fine("Chassis '" + uuid + "' could not be removed from the SNMP user database");
                    dbError(conn, "CHASSIS_DELETE_SNMP_DB_FAILED", uuid);
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while deleting chassis '" + uuid + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(pstmt);
            }

            // commit changes
            try {
                // The commit is reached only on the branch where the chassis existed and exactly
                // one row was deleted.
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for delete chassis '" + uuid + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        }
    }

    //    Is this userName exist?
    @Override
    public boolean doesUserExist(String userName) { 
        boolean userExists = false;

        // Any ItmeUserMgmtException, from a missing connection or from the SQL helpers, is caught
        // by the outer block, so callers get false instead of an exception.
        try {
            Connection conn = getAndVerifyConnection();                     
            PreparedStatement pstmtFind = null;
            ResultSet rs = null;
            try {
                // check the DB for the username
                pstmtFind = conn.prepareStatement(STMT_FIND_USER);
                pstmtFind.setString(1, userName);
                rs = pstmtFind.executeQuery();
                if (rs.next()) {
                    userExists = true;
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while querying user '" + userName + "': "
                        + sqle.getLocalizedMessage());
                // dbErrorGeneral rolls back and throws, so control jumps to the outer catch and
                // skips the commit.
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
            }

            // commit changes
            try {
                // The read ends with a commit like the write methods do.
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for finding user '" + userName + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        } catch (ItmeUserMgmtException e) {
            // do not throw exception since the DB might not be instantiated or working
            m_logger.warning("SNMP/IPMI User Database exception occurred"); 
        }
        // False means either that the user is absent or that the database could not be queried;
        // the two cases look the same to the caller.
        return userExists;

    }

    /**
     * Returns users linked to one exact UUID, each with its full chassis list; on any database
     * error it logs and returns whatever users were collected before the failure.
     */
    @Override
    public SnmpIpmiUser[] getUsersOnChassis(String uuid) {
        ArrayList<SnmpIpmiUser> snmpUsers = new ArrayList<SnmpIpmiUser>();
        // "All" in any case maps to the marker UUID, so this finds users linked to all chassis and
        // not every user.
        if (uuid.equalsIgnoreCase("All")) {
            uuid = CHASSIS_UUID_ALL;
        }
        try {
            Connection conn = getAndVerifyConnection();                     

            PreparedStatement pstmtFind = null;
            ResultSet rs = null;

            // DISTINCT folds repeated link rows for the same user into one row, so each user
            // appears once.
            try {
                // query the DB for users with this key
                pstmtFind = conn.prepareStatement("SELECT DISTINCT U.USER_NAME, U.PASSWORD, U.PASSWORD_CHANGED_TIME, U.PASSWORD_EXPIRE_DAYS, "
                        + "U.CONTEXT_NAME, U.AUTH_PROTO, U.PRIV_PROTO, U.PRIV_PROTO_PW, U.ACCESS_TYPE, U.TRAP_HOSTNAME "
                        + "FROM " + USER_TABLE_NAME + " AS U JOIN " + USERCHASSIS_VIEW + " AS UC "
                        + "ON U.ROW_ID=UC.USER_KEY AND UC.UUID=?");
                // The UUID is bound as a parameter, so the caller's text is never pasted into the
                // SQL.
                pstmtFind.setString(1, uuid);
                m_logger.finest("Executing SQL statement: SELECT DISTINCT U.USER_NAME, U.PASSWORD, U.PASSWORD_CHANGED_TIME, U.PASSWORD_EXPIRE_DAYS, "
                        + "U.CONTEXT_NAME, U.AUTH_PROTO, U.PRIV_PROTO, U.PRIV_PROTO_PW, U.ACCESS_TYPE, U.TRAP_HOSTNAME "
                        + "FROM " + USER_TABLE_NAME + " AS U JOIN " + USERCHASSIS_VIEW + " AS UC "
                        + "ON U.ROW_ID=UC.USER_KEY AND UC.UUID=?");
                rs = pstmtFind.executeQuery();
                // For each user row, getChassisListForUser runs a second query on the same
                // connection while this result set is still open.
                while (rs.next()) {
                    SnmpIpmiUser user = new SnmpIpmiUser();
                    // load the rest of the data from the DB
                    loadsnmpuserfromdb(user, rs);

                    // lookup the chassis associated with user
                    try {
                        // An empty list leaves the chassis fields unset, so a user object from
                        // here may have a null array.
                        String chassisList = getChassisListForUser(conn, user.getSnmpUser());
                        if (chassisList.length() > 0) {
                            user.setChassisList(chassisList);
                            user.setArrayOfCmmIDs(chassisList.split(","));
                        }
                    } catch (SQLException sqle) {
                        m_logger.fine("SQL exception while querying chassis information for user '" 
                                + user.getSnmpUser() + "': "
                                + sqle.getLocalizedMessage());
                        // Rethrowing sends the error to the outer catch, which rolls back and
                        // throws; the final catch then turns it into a warning.
                        throw sqle;
                    }
                    // add user and attributes to the list
                    snmpUsers.add(user);
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while querying all users: "
                        + sqle.getLocalizedMessage());
                // After this the users already added stay in snmpUsers and are returned; later
                // rows are not read.
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
            }

            // commit changes
            try {
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for getting all users: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        } catch (ItmeUserMgmtException e) {
            // do not throw exception since the DB might not be instantiated or working
            m_logger.warning("SNMP/IPMI User Database exception occurred");             
        }
        // An empty array is returned when nothing matches or when the repository is not connected.
        return snmpUsers.toArray(new SnmpIpmiUser[snmpUsers.size()]);
    }

    /**
     * Delegates with "All", so the result is the users linked to the marker UUID.
     */
    @Override
    public SnmpIpmiUser[] getUsersOnAllCmm() {
        return getUsersOnChassis("All");
    }

    /**
     * Unlike the list methods, this throws on any failure, including a missing user.
     */
    @Override
    public SnmpIpmiUser getUser(String username) throws ItmeUserMgmtException {
        Connection conn = getAndVerifyConnection();
        PreparedStatement pstmtFind = null;
        ResultSet rs = null;
        SnmpIpmiUser snmpUser = null;
        try {
            // check the DB for the username
            pstmtFind = conn.prepareStatement(STMT_FIND_USER);
            pstmtFind.setString(1, username);
            rs = pstmtFind.executeQuery();
            // USER_NAME is used as the lookup key, so at most one row is expected; if more came
            // back, the last row would win.
            while (rs.next()) {
                snmpUser = new SnmpIpmiUser();
                // load the rest of the data from the DB
                loadsnmpuserfromdb(snmpUser, rs);
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while querying user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        } finally {
            closeStatement(rs, pstmtFind);
        }
        // dbError throws, so the chassis lookup below never runs with a null user.
        if (snmpUser == null) {
            m_logger.fine("Requested SNMP user '" + username + "' does not exist");
            dbError(conn, "SNMP_USER_DOES_NOT_EXIST", username);
        }
        // load chassis data
        try {
            // The chassis list is looked up by the requested name rather than the name read from
            // the row.
            String chassisList = getChassisListForUser(conn, username);
            if (chassisList.length() > 0) {
                snmpUser.setChassisList(chassisList);
                snmpUser.setArrayOfCmmIDs(chassisList.split(","));
            }
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while finding chassis for user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        }

        // commit changes
        try {
            // Commits to end the read transaction; a failure here throws even though the user was
            // already loaded.
            conn.commit();
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception while committing changes for getting user '" + username + "': "
                    + sqle.getLocalizedMessage());
            dbErrorGeneral(sqle, conn);
        }

        return snmpUser;
    }

    /**
     * Copies one result-set row into the user, decrypting both passwords; the row must have all
     * ten columns, so both SELECT * and the ten-column DISTINCT queries work.
     */
    private void loadsnmpuserfromdb(SnmpIpmiUser snmpUser, ResultSet rs) throws SQLException {
        // load fields from DB
        snmpUser.setSnmpUser(rs.getString("USER_NAME"));
        // A stored password that fails to decrypt becomes null instead of stopping the load.
        snmpUser.setSnmpUserPw(decryptpwd(rs.getString("PASSWORD")));
        // A null timestamp is passed straight to SimpleDateFormat.format, which does not accept
        // null.
        snmpUser.setPasswordChangedTime(convertTimestampToCMMString(rs.getTimestamp("PASSWORD_CHANGED_TIME")));
        // JDBC getInt returns 0 for SQL NULL, so an expiration-days value stored as NULL reads
        // back as 0.
        snmpUser.setPasswordExpirationDays(rs.getInt("PASSWORD_EXPIRE_DAYS"));
        snmpUser.setContextName(rs.getString("CONTEXT_NAME"));
        snmpUser.setAuthProtocol(rs.getString("AUTH_PROTO"));
        snmpUser.setPrivProtocol(rs.getString("PRIV_PROTO"));
        snmpUser.setProtocolPW(decryptpwd(rs.getString("PRIV_PROTO_PW")));
        snmpUser.setAccessType(rs.getString("ACCESS_TYPE"));
        snmpUser.setIpAddrOrHostName(rs.getString("TRAP_HOSTNAME"));
    }

	// get the user attributes from the database
	// userName will be the only piece of data in snmpUser; the rest of attributes
	// will be updated
	public void getUserAttributes(SnmpIpmiUser user) throws ItmeUserMgmtException {
        // Fills the caller's object in place from a fresh getUser; if the user does not exist,
        // getUser throws and the caller's object is left unchanged.
        SnmpIpmiUser foundUser = getUser(user.getSnmpUser());
        user.setSnmpUserPw(foundUser.getSnmpUserPw());
        user.setPasswordChangedTime(foundUser.getPasswordChangedTime());
        user.setPasswordExpirationDays(foundUser.getPasswordExpirationDays());
        user.setContextName(foundUser.getContextName());
        user.setAccessType(foundUser.getAccessType());
        user.setIpAddrOrHostName(foundUser.getIpAddrOrHostName());
        user.setAuthProtocol(foundUser.getAuthProtocol());
        user.setPrivProtocol(foundUser.getPrivProtocol());
        user.setProtocolPW(foundUser.getProtocolPW());
        user.setChassisList(foundUser.getChassisList());
        user.setArrayOfCmmIDs(foundUser.getArrayOfCmmIDs());
	}

    /**
     * Returns every user with at least one chassis link, whichever chassis it is, each with its
     * chassis list; errors are logged and give a partial or empty array.
     */
    @Override
    public SnmpIpmiUser[] getAllActiveUsers() {
            ArrayList<SnmpIpmiUser> snmpUsers = new ArrayList<SnmpIpmiUser>();
            try {
                Connection conn = getAndVerifyConnection();                     

                PreparedStatement pstmtFind = null;
                ResultSet rs = null;

                // The join has no UUID filter, so a user appears for any link and DISTINCT keeps
                // one row per user.
                try {
                    // query the DB for users with any chassis relationship
                    pstmtFind = conn.prepareStatement("SELECT DISTINCT U.USER_NAME, U.PASSWORD, U.PASSWORD_CHANGED_TIME, U.PASSWORD_EXPIRE_DAYS, "
                    		+ "U.CONTEXT_NAME, U.AUTH_PROTO, U.PRIV_PROTO, U.PRIV_PROTO_PW, U.ACCESS_TYPE, U.TRAP_HOSTNAME "
                    		+ "FROM " + USER_TABLE_NAME + " AS U JOIN " + USERCHASSIS_VIEW + " AS UC "
                    		+ "ON U.ROW_ID=UC.USER_KEY");
                    m_logger.finest("Executing SQL statement: SELECT DISTINCT U.USER_NAME, U.PASSWORD, U.PASSWORD_CHANGED_TIME, U.PASSWORD_EXPIRE_DAYS, "
                    		+ "U.CONTEXT_NAME, U.AUTH_PROTO, U.PRIV_PROTO, U.PRIV_PROTO_PW, U.ACCESS_TYPE, U.TRAP_HOSTNAME "
                    		+ "FROM " + USER_TABLE_NAME + " AS U JOIN " + USERCHASSIS_VIEW + " AS UC "
                    		+ "ON U.ROW_ID=UC.USER_KEY");
                    rs = pstmtFind.executeQuery();
                    // Building each user follows the same steps as in getUsersOnChassis: load the
                    // row, then attach the chassis list when it is not empty.
                    while (rs.next()) {
                        SnmpIpmiUser user = new SnmpIpmiUser();
                        // load the rest of the data from the DB
                        loadsnmpuserfromdb(user, rs);

                        // lookup the chassis associated with user
                        try {
                        	String chassisList = getChassisListForUser(conn, user.getSnmpUser());
                        	if (chassisList.length() > 0) {
                        		user.setChassisList(chassisList);
                        		user.setArrayOfCmmIDs(chassisList.split(","));
                        	}
                        } catch (SQLException sqle) {
                        	m_logger.fine("SQL exception while querying chassis information for user '" 
                        			+ user.getSnmpUser() + "': "
                        			+ sqle.getLocalizedMessage());
                        	throw sqle;
                        }
                        // add user and attributes to the list
                        snmpUsers.add(user);
                    }
                } catch (SQLException sqle) {
                	m_logger.fine("SQL exception while querying all users: "
                			+ sqle.getLocalizedMessage());
                	dbErrorGeneral(sqle, conn);
                } finally {
                	closeStatement(rs, pstmtFind);
                }

                // commit changes
                try {
                	conn.commit();
                } catch (SQLException sqle) {
                	m_logger.fine("SQL exception while committing changes for getting all users: "
                			+ sqle.getLocalizedMessage());
                	dbErrorGeneral(sqle, conn);
                }
            } catch (ItmeUserMgmtException e) {
                // do not throw exception since the DB might not be instantiated or working
            	m_logger.warning("SNMP/IPMI User Database exception occurred");             
            }
            // Not connected or an early failure gives an empty array rather than an exception.
            return snmpUsers.toArray(new SnmpIpmiUser[snmpUsers.size()]);
    }

    // List the names of all SNMP/IPMI users
    @Override
    public String[] getAllUsers() {
        // Reads only the names, so no passwords are decrypted and no chassis queries run.
        ArrayList<String> userNames = new ArrayList<String>();
        try {
            Connection conn = getAndVerifyConnection();

            PreparedStatement pstmtFind = null;
            ResultSet rs = null;
            try {
                // query the DB for all the users
                pstmtFind = conn.prepareStatement("SELECT USER_NAME FROM " + USER_TABLE_NAME);
                m_logger.finest("Executing SQL statement: SELECT USER_NAME FROM " + USER_TABLE_NAME);
                // Rows come back in whatever order the database returns, since there is no ORDER
                // BY.
                rs = pstmtFind.executeQuery();
                while (rs.next()) {
                    userNames.add(rs.getString("USER_NAME"));
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while querying all users: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
            }

            // commit changes
            try {
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for getting all users: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        } catch (ItmeUserMgmtException e) {
            // do not throw exception since the DB might not be instantiated or working
            m_logger.warning("SNMP/IPMI User Database exception occurred"); 
        }

        // The names come out in the order they were read; the array is empty when the repository
        // is unavailable.
        return userNames.toArray(new String[userNames.size()]);
    }

    // convenience method to load an array of all user data and attributes
    @Override
    public SnmpIpmiUser[] getAllUserData() {
        // Covers every user row, including users with no links, which getAllActiveUsers leaves
        // out.
        ArrayList<SnmpIpmiUser> snmpUsers = new ArrayList<SnmpIpmiUser>();
        try {
            Connection conn = getAndVerifyConnection();

            PreparedStatement pstmtFind = null;
            ResultSet rs = null;
            try {
                // query the DB for all the users
                pstmtFind = conn.prepareStatement("SELECT * FROM " + USER_TABLE_NAME);
                m_logger.finest("Executing SQL statement: SELECT * FROM " + USER_TABLE_NAME);
                // One chassis query runs per user, so n users cost n+1 queries on the same
                // connection.
                rs = pstmtFind.executeQuery();
                while (rs.next()) {
                    // create a new user object from the data received
                    SnmpIpmiUser snmpUser = new SnmpIpmiUser();
                    loadsnmpuserfromdb(snmpUser, rs);

                    // lookup the chassis associated with user
                    try {
                        String chassisList = getChassisListForUser(conn, snmpUser.getSnmpUser());
                        if (chassisList.length() > 0) {
                            snmpUser.setChassisList(chassisList);
                            snmpUser.setArrayOfCmmIDs(chassisList.split(","));
                        }
                    } catch (SQLException sqle) {
                        m_logger.fine("SQL exception while querying chassis information for user '" 
                                + snmpUser.getSnmpUser() + "': "
                                + sqle.getLocalizedMessage());
                        throw sqle;
                    }

                    // add user and attributes to the list
                    snmpUsers.add(snmpUser);
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while querying all users: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
            }

            // commit changes
            try {
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for getting all users: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        } catch (ItmeUserMgmtException e) {
            // do not throw exception since the DB might not be instantiated or working
            m_logger.warning("SNMP/IPMI User Database exception occurred"); 
        }

        // Errors give the users read so far, or an empty array when the repository is not
        // connected.
        return snmpUsers.toArray(new SnmpIpmiUser[snmpUsers.size()]);
    }


    /**
     * Counts the distinct user names linked to one UUID, and returns 0 when there are none or when
     * the database fails.
     */
    @Override
    public int getNumberOfUsers(String uuid) {
        int numUsers = 0;

        // As in getUsersOnChassis, "All" maps to the marker, so this counts users linked to all
        // chassis rather than every user.
        if (uuid.equalsIgnoreCase("All")) {
            uuid = CHASSIS_UUID_ALL;
        }
        try {
            Connection conn = getAndVerifyConnection();

            PreparedStatement pstmtFind = null;
            ResultSet rs = null;
            try {
                // query the DB for users with this key
                pstmtFind = conn.prepareStatement("SELECT COUNT(DISTINCT USER_NAME) FROM " + USERCHASSIS_VIEW + " WHERE UUID=?");
                // Bound as a parameter; the same UUID text also goes into the failure log message.
                pstmtFind.setString(1, uuid);
                m_logger.finest("Executing SQL statement: SELECT COUNT(DISTINCT USER_NAME) FROM " + USERCHASSIS_VIEW + " WHERE UUID=?");
                rs = pstmtFind.executeQuery();
                // A COUNT query returns one row, so the loop reads it once.
                while (rs.next()) {
                    numUsers = rs.getInt(1);
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while querying users associated with chassis '" + uuid + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
            }

            // commit changes
            try {
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for getting users for chassis '" + uuid + "': "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        } catch (ItmeUserMgmtException e) {
            // do not throw exception since the DB might not be instantiated or working
            m_logger.warning("SNMP/IPMI User Database exception occurred"); 
        }

        // Zero covers both "no users" and "database unavailable".
        return numUsers;
    }

    /**
     * Lists the stored chassis UUIDs without the marker UUID.
     */
    @Override
    public String[] getAllChassis() {
        ArrayList<String> uuids = new ArrayList<String>();
        try {
            Connection conn = getAndVerifyConnection();

            PreparedStatement pstmtFind = null;
            ResultSet rs = null;
            // The marker UUID is a class constant pasted into the SQL as a literal; no caller
            // input is joined into this statement.
            try {
                // query the DB for all chassis
                pstmtFind = conn.prepareStatement("SELECT UUID FROM " + CHASSIS_TABLE_NAME + " WHERE UUID != '" + CHASSIS_UUID_ALL + "'");
                m_logger.finest("Executing SQL statement: SELECT UUID FROM " + CHASSIS_TABLE_NAME + " WHERE UUID != '" + CHASSIS_UUID_ALL + "'");
                rs = pstmtFind.executeQuery();
                while (rs.next()) {
                    uuids.add(rs.getString(1));
                }
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while querying all chassis: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            } finally {
                closeStatement(rs, pstmtFind);
            }

            // commit changes
            try {
                conn.commit();
            } catch (SQLException sqle) {
                m_logger.fine("SQL exception while committing changes for getting 'All chassis' users: "
                        + sqle.getLocalizedMessage());
                dbErrorGeneral(sqle, conn);
            }
        } catch (ItmeUserMgmtException e) {
            // do not throw exception since the DB might not be instantiated or working
            m_logger.warning("SNMP/IPMI User Database exception occurred"); 
        }

        // The array is empty when the table holds only the marker or when the repository is
        // unavailable.
        return uuids.toArray(new String[uuids.size()]);
    }

    /**
     * Delegates with "All", so the count is of users linked to the marker UUID.
     */
    @Override
    public int getNumberOfUsersForAllCmm() {
            return getNumberOfUsers("All");
    }

    /**
     * Every data method starts here; it throws NOT_CONNECTED when initialization never succeeded
     * or the repository was closed.
     */
    protected Connection getAndVerifyConnection() throws ItmeUserMgmtException {
        Connection conn = null;

        // dbError always throws, so getConnection below is never called on a null field.
        if (snmpUserConn == null) {
            dbError(null, "SNMP_USER_DATABASE_NOT_CONNECTED");
        }
        // A connection error is reported under the same NOT_CONNECTED key, and the SQLException
        // itself is not passed on.
        try {
            conn = snmpUserConn.getConnection();
        } catch (SQLException sqle) {
            dbError(null, "SNMP_USER_DATABASE_NOT_CONNECTED");
        }
        return conn;
    }

    /**
     * Builds the comma-separated chassis list for one user; SQL errors are thrown to the caller,
     * which decides whether to roll back.
     */
    protected String getChassisListForUser(Connection conn, String username) throws SQLException {
            PreparedStatement pstmtFind = null;
            ResultSet rs = null;
            // Starts empty, so a user with no links gets "" and callers leave the chassis fields
            // unset.
            String chassisList = "";

            StringBuffer uuidList = new StringBuffer();
            boolean allChassis = false;
            try {
                // query the DB for all of the chassis for this user
                pstmtFind = conn.prepareStatement("SELECT DISTINCT UUID FROM " + USERCHASSIS_VIEW + " WHERE USER_NAME=?");
                pstmtFind.setString(1, username);
                m_logger.finest("Executing SQL statement: SELECT DISTINCT UUID FROM " + USERCHASSIS_VIEW + " WHERE USER_NAME=?");
                rs = pstmtFind.executeQuery();
                // Rows from DISTINCT are unique UUIDs, so each chassis appears at most once in the
                // list.
                while (rs.next()) {
                    // add this chassis to the list
                		String chsUUID = rs.getString(1);
                		// do we need to set the 'All' chassis flag?
                		if (chsUUID.equalsIgnoreCase(CHASSIS_UUID_ALL)) {
                			// The marker is left out of the comma list and only raises the flag,
                			// so it can be written as "All" in first position.
                			allChassis = true;
                		} else {
                			// separate chassis entries with commas
                			if (uuidList.length() > 0) {
                				uuidList.append(",");
                			}
                			uuidList.append(chsUUID);
                		}
                }
            } finally {
            		if (rs != null) {
            			rs.close();
            		}
            		if (pstmtFind != null) {
            			pstmtFind.close();
            		}
            }
            // if the 'All' flag was set, put "All" first, followed by any specific chassis
            if (uuidList.length() > 0 || allChassis) {
            	// For example, marker plus A and B gives "All,A,B"; the marker alone gives "All";
            	// A alone gives "A".
            	if (allChassis) {
            		chassisList = "All";
            		if (uuidList.length() > 0) {
            			chassisList += ",";
            		}
            	}
            	chassisList += uuidList.toString();
            }
            // Callers split this on commas, so "All" always lands at index 0 of the array, which
            // is where addUser and modifyUser look for it.
            return chassisList;
    }    

    /**
     * Used when closing statements fails; there is no connection to roll back, so it only wraps
     * and throws.
     */
    protected void dbErrorGeneral(SQLException sqle) throws ItmeUserMgmtException {
        // no local Connection object, this method is for the situation where the connection was not opened
        dbErrorGeneral(sqle, null);
    }

    /**
     * Always throws: it rolls back first when a connection is given, and a rollback failure is
     * only logged so that the original error is still reported.
     */
    protected void dbErrorGeneral(SQLException sqle, Connection conn) throws ItmeUserMgmtException {
        // Note: This is more of a general error - if a specific error key can be identified
        // then use the dbError method directly
        if (conn != null) {
            try {
                conn.rollback();
            } catch (SQLException sqlexc) {
                m_logger.fine("SQL exception while rolling back database changes: "
                        + sqlexc.getLocalizedMessage());
            }
        }
        // Every SQL failure uses the same key, SNMP_USER_DATABASE_SQL_ERROR, and the cause is kept
        // inside the exception.
        throw new ItmeUserMgmtException("SNMP_USER_DATABASE_SQL_ERROR", sqle, new String[] {"SNMP_USER_DATABASE_SQL_ERROR"});
    }

    /**
     * Always throws, so a call to it ends the current path just like a throw statement; passing
     * null for the connection skips the rollback.
     */
    protected void dbError(Connection conn, String msgKey, String... msgParams) throws ItmeUserMgmtException {
        if (conn != null) {
            try {
                conn.rollback();
            } catch (SQLException sqlexc) {
                m_logger.fine("SQL exception while rolling back database changes: "
                        + sqlexc.getLocalizedMessage());
            }
        }
        // The key goes first, then the parameters; dbError(conn, "SNMP_USER_DOES_NOT_EXIST",
        // "bob") produces ["SNMP_USER_DOES_NOT_EXIST", "bob"].
        String[] msgs = new String[msgParams.length + 1];
        msgs[0] = msgKey;
        if (msgParams.length > 0) {
            System.arraycopy(msgParams, 0, msgs, 1, msgParams.length);
        }
        // With no parameters the array holds only the key, since the copy is skipped.
        throw new ItmeUserMgmtException(msgKey, msgs);
    }

    /**
     * Closes a statement that has no result set; null is allowed.
     */
    protected void closeStatement(Statement stmt) throws ItmeUserMgmtException {
        closeStatement(null, stmt);
    }

    /**
     * The result set is closed before its statement, and either one may be null.
     */
    protected void closeStatement(ResultSet rs, Statement stmt) throws ItmeUserMgmtException {
        try {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null)
                stmt.close();
        } catch (SQLException sqle) {
            m_logger.fine("SQL exception occurred while closing statement: " + sqle.getLocalizedMessage());
            // No connection is passed here, so a failure while closing throws without a rollback.
            dbErrorGeneral(sqle);
        }
    }

    /**
     * Turns a timestamp into a 14-digit string, such as 20130102030405 for 2013-01-02 03:04:05; a
     * new formatter is made per call since SimpleDateFormat is not thread-safe.
     */
    protected String convertTimestampToCMMString(Timestamp ts) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(ts);
    }

	/**
	 * Encrypt the password. A null password is returned unchanged; if encryption
	 * fails, null is returned.
	 */
	private String encryptpwd(String pwd) {
		// Null means "no password" and is passed through, so callers can tell it apart from the
		// null that means encryption failed.
		if (null == pwd) {
			m_logger.fine("encryptpwd-Input password is null");
			return pwd;
		}
		// Stays null if PasswordUtils throws, and that null is how encryptpwdOrFail detects the
		// failure.
		String encryptpwd = null;

		try {
			encryptpwd = PasswordUtils.encryptPassword(pwd);
			m_logger.fine("encrypted password successfully");
		} catch (UtilsException e) {
			m_logger.fine("Exception while encrypting password: " + e.getLocalizedMessage());
		}
		
		// Returns the encrypted text, the null input unchanged, or null when encryption failed.
		return encryptpwd;
	}

	/**
	 * Encrypt the password; a failed encryption of a non-null password rolls back and throws.
	 */
	private String encryptpwdOrFail(Connection conn, String pwd, String msgKey, String username) throws ItmeUserMgmtException {
		// Compares the input with the output to tell "no password given" (both null) from
		// "encryption failed" (input set, output null).
		String encrypted = encryptpwd(pwd);
		// dbError rolls back and throws with the caller's message key, so a password is never
		// stored unencrypted or silently set to null.
		if (pwd != null && encrypted == null) {
			dbError(conn, msgKey, username);
		}
		return encrypted;
	}
	
	/**
	 * Decrypt the password. A null password is returned unchanged; if decryption
	 * fails, null is returned.
	 */
	private String decryptpwd(String pwd) {
		// A NULL column is passed through so the user field stays null.
		if (null == pwd) {
			m_logger.fine("decryptpwd-Input password is null");
			return pwd;
			
		}
		// Stays null when PasswordUtils throws, so a value that cannot be decrypted loads as null.
		String cleartxtpwd = null;

		try {
			cleartxtpwd = PasswordUtils.decryptPassword(pwd);
		} catch (UtilsException e) {
			m_logger.fine("Exception while decrypting password: " + e.getLocalizedMessage());
		}
		
		m_logger.fine("decrypted password successfully");
		// Returns the clear text, or null when the stored value was null or could not be
		// decrypted.
		return cleartxtpwd;
	}

    /**
     * Parses a 14-digit yyyyMMddHHmmss string into a JDBC Timestamp, such as 20130102030405 into
     * 2013-01-02 03:04:05.
     */
    protected Timestamp convertCMMStringToTimestamp(String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Timestamp jdbcTime = null;
        try {
            // SimpleDateFormat is lenient by default, so some out-of-range fields roll over
            // instead of failing; only text it cannot parse at all raises ParseException.
            Date timeDate = sdf.parse(timeString);
            jdbcTime = new Timestamp(timeDate.getTime());
        } catch (ParseException pe) {
            m_logger.finer("ParseException occurred while converting timestamp '" + timeString + "': " 
                    + pe.getLocalizedMessage());
            // On a parse failure the current time is used, so a bad string is stored as "now" and
            // nothing is thrown.
            jdbcTime = new Timestamp(new Date().getTime());
        }
        return jdbcTime;
    }

    static final String  COPYRIGHT = "\n\n"
        + "Licensed Materials - Property of Examplesoft, \n"
        + "(C) COPYRIGHT 2013\n"
        +"All Rights Reserved. US Government Users restricted Rights - \n"
        +"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
        +"\n\n\n";
}
