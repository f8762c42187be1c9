/*
 * Deletes SNMP users named in a comma-separated list, one after another. Any failure stops the
 * loop. The users table is refreshed whether or not every deletion succeeded.
 */
package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.sysmgmt.utils.MessageException;

import java.util.Map;

/**
 * The Delete task of the SNMPv3 users table: the Dojo dialog fsm.Pages.userMgmt/DeleteSnmpUser,
 * whose REST call (executeFromRest) removes the selected users (userName, comma separated) from
 * their chassis and from the database.
 */
public class SnmpDeleteUserNgenTask extends SnmpUserNgenTask {

    public static final String TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpDeleteUserNgenTask";

    public SnmpDeleteUserNgenTask() {
        // The final true makes the task multi-targeted, which is why execute accepts several
        // names.
        super(TASK_ID, "DeleteSnmpUser", "DELETE_SNMP_USER_DIALOG_TITLE", "Delete", true);
    }

    protected void execute(String names, Map<String, String> v) throws Exception {
        try {
            // Names are trimmed, so "a, b" deletes "a" and "b". If "b" does not exist, "a" is
            // already deleted when the error is raised.
            for (String name : names.split(",")) {
                SnmpIpmiUser user = SnmpIpmiUser.getUser(name.trim());
                if (user == null) {
                    throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", name.trim());
                }
                int rc = user.deleteUser();
                if (rc != 0) {
                    throw new MessageException(message(rc));
                }
            }
        } finally {
            // The refresh is in finally, so the table shows the users that were deleted even when
            // a later one failed.
            if (collection != null) {
                collection.fireCollectionChanged();
            }
        }
    }
}
