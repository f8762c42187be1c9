/*
 * Applies the edit dialog's values to one stored SNMP user, checks the result, writes it to the
 * database and then refreshes the users table. Fields the dialog leaves empty keep their stored
 * values. Two fields differ. The privacy settings follow a three-way flag. The address is replaced
 * whenever its key is present, even when empty. The Trap check runs on the merged user, after
 * every change has been applied.
 */
package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Map;

/**
 * The Edit task of the SNMPv3 users table: the Dojo dialog fsm.Pages.userMgmt/EditSnmpUser, whose
 * REST call (executeFromRest) changes the selected user in the database and provisions it to its
 * chassis again. Values the dialog leaves empty keep the user's.
 */
public class SnmpEditUserNgenTask extends SnmpUserNgenTask {

    public static final String TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpEditUserNgenTask";

    public SnmpEditUserNgenTask() {
        // Single-targeted: userName holds exactly one name.
        super(TASK_ID, "EditSnmpUser", "EDIT_SNMP_USER_DIALOG_TITLE", "Edit", false);
    }

    protected void execute(String userName, Map<String, String> v) throws Exception {
        SnmpIpmiUser user = SnmpIpmiUser.getUser(userName);
        if (user == null) {
            throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", userName);
        }
        if (given(v.get("password"))) {
            // A new password goes to both password setters and restamps the change time.
            user.setNewPW(v.get("password"));
            user.setSnmpUserPw(v.get("password"));
            user.setPasswordChangedTimeNow();
        }
        if (given(v.get("authProtocol"))) {
            user.setAuthProtocol(v.get("authProtocol"));
        }
        if (given(v.get("contextName"))) {
            user.setContextName(v.get("contextName"));
        }
        // privProtChk is three-way. "true" sets the protocol and changes its password only if one
        // was typed. "false" clears both. Absent or any other value leaves them untouched.
        if ("true".equalsIgnoreCase(v.get("privProtChk"))) {
            user.setPrivProtocol(v.get("privProtVal"));
            if (given(v.get("privProtPw"))) {
                user.setProtocolPW(v.get("privProtPw"));
            }
        } else if ("false".equalsIgnoreCase(v.get("privProtChk"))) {
            user.setPrivProtocol("None");
            user.setProtocolPW(null);
        }
        if (given(v.get("access"))) {
            user.setAccessType(v.get("access"));
        }
        // Tested with containsKey, not given. A present but empty value, which values() also makes
        // of a null, clears the address.
        if (v.containsKey("ipAddorHost")) {
            user.setIpAddrOrHostName(v.get("ipAddorHost"));
        }
        // Checked against the user's state after all changes. For example, switching access to
        // Trap while the stored address is empty is rejected here.
        if ("Trap".equalsIgnoreCase(user.getAccessType()) && !given(user.getIpAddrOrHostName())) {
            throw new MessageException(ITMEConsoleStringFetcher.getString("ID_MESSAGE_2008", ThreadContextService.getLocale()));
        }
        if (given(v.get("chassisSelected"))) {
            // The same comma-separated ids are stored both as the raw string and as an array.
            user.setChassisList(v.get("chassisSelected"));
            user.setArrayOfCmmIDs(v.get("chassisSelected").split(","));
        }
        // Attributes are verified before the database write, so a verification failure leaves the
        // stored user unchanged.
        user.verifyAllSNMPAttri();
        int rc = user.modifyUserInDB();
        if (rc != 0) {
            throw new MessageException(message(rc));
        }
        // Unlike Delete, the table is refreshed only on success.
        if (collection != null) {
            collection.fireCollectionChanged();
        }
    }
}
