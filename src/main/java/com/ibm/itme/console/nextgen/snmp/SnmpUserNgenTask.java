/*
 * Holds what the SNMP user dialog tasks share. getLaunchParameters tells the client which Dojo
 * dialog to open, from which module and under which localized title. The dialog's REST call
 * reaches executeFromRest, which flattens the request's properties into a map and hands the user
 * names to the subclass's execute. Every failure leaves as a message exception. Subclasses refresh
 * the table through collection, which setCollection must supply beforehand; when it is null, no
 * refresh happens.
 */
package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;

/**
 * What the Edit and Delete tasks of the SNMPv3 users table share: the Dojo dialog of
 * fsm.Pages.userMgmt they launch, the table they refresh and the values of their REST call.
 */
public abstract class SnmpUserNgenTask extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest {

    /**
     * Set only through setCollection; may be null, and subclasses check it before refreshing.
     */
    protected SnmpUsersCollection collection;

    private final String m_taskId;
    private final String m_dijit;
    private final String m_titleKey;
    private final String m_title;
    /**
     * Reported by isMultiTargeted; Delete passes true, Edit false.
     */
    private final boolean m_multiTargeted;

    protected SnmpUserNgenTask(String taskId, String dijit, String titleKey, String title, boolean multiTargeted) {
        m_taskId = taskId;
        m_dijit = dijit;
        m_titleKey = titleKey;
        m_title = title;
        m_multiTargeted = multiTargeted;
    }

    public String getLaunchParameters(UserInterfaceTaskActivation activation) {
        XJSONObject jo = new XJSONObject();
        try {
            jo.putTopic("DefaultDialogLaunch");
            jo.putDijit(m_dijit);
            jo.putModulePath("fsm.Pages.userMgmt");
            // The title is looked up in the request's locale each time the dialog is launched.
            jo.put("dialogTitle", ITMEConsoleStringFetcher.getString(m_titleKey, ThreadContextService.getLocale()));
        } catch (JSONException oje) {
            // A JSON error is only logged; whatever was put before it is still returned.
            Logger.getLogger("com.ibm.itme.console").severe(oje.getLocalizedMessage());
        }
        return jo.getLaunchParametersJSON();
    }

    public void setCollection(SnmpUsersCollection collection) {
        this.collection = collection;
    }

    public String getDescription(Locale locale) {
        // English text built from m_title; the locale argument is ignored.
        return m_title + " SNMP User";
    }

    public String getTaskID() {
        return m_taskId;
    }

    public String getTitle(Locale locale) {
        return m_title;
    }

    public boolean isMultiTargeted() {
        return m_multiTargeted;
    }

    public ResourceListCriteria getTargetSpec() {
        // No target specification: targets arrive as names in the REST values, not as selected
        // resources.
        return null;
    }

    public boolean isTaskMapEntry() {
        return false;
    }

    public String getCategory() {
        return "GeneralPermission";
    }

    /** Users are selected. */
    public int isTargeted() {
        return 1;
    }

    /**
     * The REST call of the dialog: does the task for the users named (userName); a failure is
     * reported by its message.
     */
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException {
        Map<String, String> v = values(context);
        String userName = v.get("userName");
        // A request without userName, or with an empty one, does nothing and reports no error.
        if (!given(userName)) {
            return;
        }
        try {
            execute(userName, v);
        } catch (ItmeUserMgmtException iume) {
            // the user management's errors carry their key as first value; the message takes the values after it
            String[] p = iume.getSubstitutionParams();
            // For example, a key K with values [K, "bob"] is rethrown with just ["bob"]. Values
            // that do not start with the key are rethrown as they are.
            throw p != null && p.length > 0 && p[0].equals(iume.getBundleKey())
                    ? new ItmeUserMgmtException(iume.getBundleKey(), Arrays.copyOfRange(p, 1, p.length)) : iume;
        } catch (MessageException me) {
            // Caught before the generic handler so that message exceptions keep their own text.
            throw me;
        } catch (Exception e) {
            // Only the message is carried over; the original exception is not attached.
            throw new MessageException(e.getMessage());
        }
    }

    /** The task for the users named, with the request's other values. */
    protected abstract void execute(String userName, Map<String, String> v) throws Exception;

    /** The request's properties by name (a name given twice keeps the last value). */
    static Map<String, String> values(IUserInterfaceActivationContext context) {
        Map<String, String> values = new HashMap<String, String>();
        List list = context == null ? null : context.getData();
        if (list != null) {
            for (Object o : list) {
                // Each element of the context data is expected to be a Property.
                Property p = (Property) o;
                // A null value becomes "", so given() treats it as absent while containsKey still
                // sees the key.
                values.put(p.getName(), p.getValue() == null ? "" : String.valueOf(p.getValue()));
            }
        }
        return values;
    }

    static boolean given(String value) {
        // Whitespace counts as given; only null and "" do not.
        return value != null && value.length() > 0;
    }

    /** The message of a provisioning return code, as the Add task reports it. */
    static String message(int rc) {
        // For example, return code 2 maps to ID_MESSAGE_2002, while 5 or -1 falls to
        // ID_MESSAGE_2000.
        String key = rc == 1 ? "ID_MESSAGE_2001" : rc == 2 ? "ID_MESSAGE_2002" : rc == 8 ? "ID_MESSAGE_2009" : "ID_MESSAGE_2000";
        return ITMEConsoleStringFetcher.getString(key, ThreadContextService.getLocale());
    }
}
