package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.utils.common.XJSONObject;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;

/**
 * The Delete task of the SNMPv3 users table: the Dojo dialog fsm.Pages.userMgmt/DeleteSnmpUser,
 * whose REST call (executeFromRest) removes the selected users (userName, comma separated) from
 * their chassis and from the database.
 */
public class SnmpDeleteUserNgenTask extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest {

    public static final String TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpDeleteUserNgenTask";

    private SnmpUsersCollection collection;

    public String getLaunchParameters(UserInterfaceTaskActivation activation) {
        XJSONObject jo = new XJSONObject();
        try {
            jo.putTopic("DefaultDialogLaunch");
            jo.putDijit("DeleteSnmpUser");
            jo.putModulePath("fsm.Pages.userMgmt");
            jo.put("dialogTitle", ITMEConsoleStringFetcher.getString("DELETE_SNMP_USER_DIALOG_TITLE", ThreadContextService.getLocale()));
        } catch (JSONException oje) {
            Logger.getLogger("com.ibm.itme.console").severe(oje.getLocalizedMessage());
        }
        return jo.getLaunchParametersJSON();
    }

    public void setCollection(SnmpUsersCollection collection) {
        this.collection = collection;
    }

    public String getDescription(Locale locale) {
        return "Delete SNMP User";
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public String getTaskID() {
        return TASK_ID;
    }

    public String getTitle(Locale locale) {
        return "Delete";
    }

    public boolean isTaskMapEntry() {
        return false;
    }

    public String getCategory() {
        return "GeneralPermission";
    }

    public boolean isMultiTargeted() {
        return true;
    }

    public int isTargeted() {
        return 1;
    }

    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException {
        Map<String, String> v = SnmpEditUserNgenTask.values(context);
        String names = v.get("userName");
        if (!SnmpEditUserNgenTask.given(names)) {
            return;
        }
        try {
            for (String name : names.split(",")) {
                SnmpIpmiUser user = SnmpIpmiUser.getUser(name.trim());
                if (user == null) {
                    throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", name.trim());
                }
                int rc = user.deleteUser();
                if (rc != 0) {
                    throw new MessageException(SnmpEditUserNgenTask.message(rc));
                }
            }
        } catch (ItmeUserMgmtException iume) {
            throw iume;
        } catch (MessageException me) {
            throw me;
        } catch (Exception e) {
            throw new MessageException(e.getMessage());
        } finally {
            if (collection != null) {
                collection.fireCollectionChanged();
            }
        }
    }
}
