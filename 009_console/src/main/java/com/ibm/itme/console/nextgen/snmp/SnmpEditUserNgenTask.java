package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.utils.common.XJSONObject;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;

/**
 * The Edit task of the SNMPv3 users table: the Dojo dialog fsm.Pages.userMgmt/EditSnmpUser, whose
 * REST call (executeFromRest) changes the selected user in the database and provisions it to its
 * chassis again. Values the dialog leaves empty keep the user's.
 */
public class SnmpEditUserNgenTask extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest {

    public static final String TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpEditUserNgenTask";

    private SnmpUsersCollection collection;

    public String getLaunchParameters(UserInterfaceTaskActivation activation) {
        XJSONObject jo = new XJSONObject();
        try {
            jo.putTopic("DefaultDialogLaunch");
            jo.putDijit("EditSnmpUser");
            jo.putModulePath("fsm.Pages.userMgmt");
            jo.put("dialogTitle", ITMEConsoleStringFetcher.getString("EDIT_SNMP_USER_DIALOG_TITLE", ThreadContextService.getLocale()));
        } catch (JSONException oje) {
            Logger.getLogger("com.ibm.itme.console").severe(oje.getLocalizedMessage());
        }
        return jo.getLaunchParametersJSON();
    }

    public void setCollection(SnmpUsersCollection collection) {
        this.collection = collection;
    }

    public String getDescription(Locale locale) {
        return "Edit SNMP User";
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public String getTaskID() {
        return TASK_ID;
    }

    public String getTitle(Locale locale) {
        return "Edit";
    }

    public boolean isTaskMapEntry() {
        return false;
    }

    public String getCategory() {
        return "GeneralPermission";
    }

    public boolean isMultiTargeted() {
        return false;
    }

    /** One user is selected. */
    public int isTargeted() {
        return 1;
    }

    /** The request's properties by name (a name given twice keeps the last value). */
    static Map<String, String> values(IUserInterfaceActivationContext context) {
        Map<String, String> values = new HashMap<String, String>();
        List list = context == null ? null : context.getData();
        if (list != null) {
            for (Object o : list) {
                Property p = (Property) o;
                values.put(p.getName(), p.getValue() == null ? "" : String.valueOf(p.getValue()));
            }
        }
        return values;
    }

    static boolean given(String value) {
        return value != null && value.length() > 0;
    }

    /** The message of a provisioning return code, as the Add task reports it. */
    static String message(int rc) {
        String key = rc == 1 ? "ID_MESSAGE_2001" : rc == 2 ? "ID_MESSAGE_2002" : rc == 8 ? "ID_MESSAGE_2009" : "ID_MESSAGE_2000";
        return ITMEConsoleStringFetcher.getString(key, ThreadContextService.getLocale());
    }

    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException {
        Map<String, String> v = values(context);
        String userName = v.get("userName");
        if (!given(userName)) {
            return;
        }
        try {
            SnmpIpmiUser user = SnmpIpmiUser.getUser(userName);
            if (user == null) {
                throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", userName);
            }
            if (given(v.get("password"))) {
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
            if (v.containsKey("ipAddorHost")) {
                user.setIpAddrOrHostName(v.get("ipAddorHost"));
            }
            if ("Trap".equalsIgnoreCase(user.getAccessType()) && !given(user.getIpAddrOrHostName())) {
                throw new MessageException(ITMEConsoleStringFetcher.getString("ID_MESSAGE_2008", ThreadContextService.getLocale()));
            }
            if (given(v.get("chassisSelected"))) {
                user.setChassisList(v.get("chassisSelected"));
                user.setArrayOfCmmIDs(v.get("chassisSelected").split(","));
            }
            user.verifyAllSNMPAttri();
            int rc = user.modifyUserInDB();
            if (rc != 0) {
                throw new MessageException(message(rc));
            }
            if (collection != null) {
                collection.fireCollectionChanged();
            }
        } catch (ItmeUserMgmtException iume) {
            throw iume;
        } catch (MessageException me) {
            throw me;
        } catch (Exception e) {
            throw new MessageException(e.getMessage());
        }
    }
}
