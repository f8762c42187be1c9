/*
 * Hidden console task that opens the CIM subscriptions page. Each time the page id is requested,
 * it copies the chassis user, password, UUID and name from the activation context's launch
 * properties into its own fields. The page reads these through synchronized getters. The page's
 * Close action looks up the registered instance of this task and, holding that instance's lock,
 * clears all four values.
 */
package com.ibm.itme.console.task;

import java.util.List;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/**
 * The console task that opens the CIM subscriptions page of a chassis. It is launched with the
 * chassis' credentials, UUID and name as launch properties and keeps them for the page's
 * collection (CIMSubscriptionCollection) and the unsubscribe task.
 */
public class CIMSubscriptionTask extends DefaultISCPageTask
{
    public static final String TASK_ID = "com.ibm.itme.console.CIMSubscription.navigationElement";

    /** The page the task opens. */
    public static final String PAGE_UID = "com.ibm.itme.console.CIMSubscription";

    private String m_user;
    private String m_password;
    private String m_uuid;
    private String m_chassisName;

    public String getTaskID() {
        return TASK_ID;
    }

    /**
     * Hidden because it is launched with chassis properties, not chosen from the navigation.
     */
    public boolean isHidden() {
        return true;
    }

    /** Takes the chassis the page is opened for from the launch properties. */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        if (context != null) {
            setLaunchProperties(context.getData());
        }
        return PAGE_UID;
    }

    /** Keeps the values of the CHASSIS_USERID, CHASSIS_PASSWORD, CHASSIS_UUID and CHASSIS_NAME properties. */
    public synchronized void setLaunchProperties(List<?> properties) {
        // A null list leaves the previous values in place.
        if (properties == null) {
            return;
        }
        for (Object o : properties) {
            // Entries that are not Property objects are skipped, and unknown names are ignored. If
            // a name appears twice, the later value wins.
            if (!(o instanceof Property)) {
                continue;
            }
            Property p = (Property) o;
            if ("CHASSIS_USERID".equals(p.getName())) {
                m_user = p.getValue();
            } else if ("CHASSIS_PASSWORD".equals(p.getName())) {
                m_password = p.getValue();
            } else if ("CHASSIS_UUID".equals(p.getName())) {
                m_uuid = p.getValue();
            } else if ("CHASSIS_NAME".equals(p.getName())) {
                m_chassisName = p.getValue();
            }
        }
    }

    /** The Close button of the page (bean CIMSubscription): the registered task forgets the chassis and its credentials. */
    public String onClose() {
        // The fields cleared are those of the instance registered with the task service, which may
        // differ from this one. Locking that instance matches the lock taken by its synchronized
        // getters and setter.
        Object task = com.ibm.itme.console.ITMEHomePageActivator.getTaskService().getByTaskID(TASK_ID);
        if (task instanceof CIMSubscriptionTask) {
            synchronized (task) {
                CIMSubscriptionTask t = (CIMSubscriptionTask) task;
                t.m_user = t.m_password = t.m_uuid = t.m_chassisName = null;
            }
        }
        // The returned outcome names where navigation goes after closing.
        return "resourceTab";
    }

    public synchronized String getUser() { return m_user; }

    public synchronized String getPassword() { return m_password; }

    public synchronized String getUuid() { return m_uuid; }

    public synchronized String getChassisName() { return m_chassisName; }
}
