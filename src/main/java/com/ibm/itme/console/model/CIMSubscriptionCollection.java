/*
 * Builds the navigator table of CIM subscriptions for one chassis, with one node per subscribed IP
 * address. initialize() finds the registered task by its task ID, reads the user, password, UUID
 * and chassis name from it, and asks a Chassis for the subscription IPs of that UUID. The
 * constructor runs initialize() once, and fireCollectionChanged() clears the nodes and runs it
 * again, so a refresh queries the chassis again. The global task list is built lazily and cached.
 * The two column descriptors use the same ids that CIMSubscriptionNode.getProperty answers.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.task.CIMSubscriptionTask;
import com.ibm.itme.console.task.UnsubscribeNavTaskAdapter;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class CIMSubscriptionCollection extends AbstractItmeCollection
{
	
	static final String          COPYRIGHT                = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    /**
     * Same string that getCollectionId returns.
     */
    public static final String COLUMN_PERSISTENCE_KEY = "CIM_SUBSCRIPTION_TASK_COLLECTION";
    private static final String CLASS                     = CIMSubscriptionCollection.class
                                                                  .getName();
    /**
     * Filled on the first getGlobalTasks call and then reused; fireCollectionChanged does not
     * reset it, so the task list is not rebuilt on refresh.
     */
    private List<INavTask>      m_globalTasks;

    public CIMSubscriptionCollection()
    {
        initialize();
    }

    /** The collection the navigator makes for the CIM subscriptions page (no parameters used). */
    public CIMSubscriptionCollection(String[] parms)
    {
        this();
    }

    /**
     * Nodes are removed before initialize() runs so the refreshed IPs do not appear twice, and
     * listeners are told only after the new nodes are in place.
     */
    public void fireCollectionChanged()
    {
    	removeAllNodes();
        initialize();
        super.fireCollectionChanged();
    }

    /**
     * The selection argument is ignored, since the cached list is always built with a null
     * selection, so every selection gets the same tasks.
     */
    public List getGlobalTasks(INavCollectionSelection selection)
            throws NavException
    {
        if (m_globalTasks == null)
        {
            m_globalTasks = constructTasks(null);
        }

        return m_globalTasks;
    }

    /**
     * Only a null selection yields the unsubscribe task, and any non-null selection returns an
     * empty list.
     */
    protected List<INavTask> constructTasks(INavCollectionSelection selection)
    {
        List<INavTask> tasks = new ArrayList();
        if (selection == null)
        {
           
            ITMEHomePageActivator.finest(CLASS, "constructTasks",
                    "Selection is null");
           
            UnsubscribeNavTaskAdapter unsubscribeTask = new UnsubscribeNavTaskAdapter(
                    this);
            if (unsubscribeTask != null)
            {
               
                ITMEHomePageActivator.finest(CLASS, "constructTasks",
                        "ManageStatusTask Task is not null");
               
                tasks.add(unsubscribeTask);
            }
        } 

        return tasks;
    }

    /**
     * Expects the task registered under this ID to be a CIMSubscriptionTask, because the casts
     * below throw ClassCastException for any other type. If no task is found, a warning is logged
     * and the collection stays empty.
     */
    public void initialize()
    {
        List<String> subscriptionIPs = new ArrayList<String>();
        List<String> cimSubIP = new ArrayList<String>();
        List<String> chassisName = new ArrayList<String>();
        String user = null;
        String password = null;
        String uuid = null;
        String selectedChassisName = null;
        Chassis chassis = new Chassis();
        ITask task = ITMEHomePageActivator
                .getTaskService()
                .getByTaskID(
                        "com.ibm.itme.console.CIMSubscription.navigationElement");
        if (task != null)
        {
            user = ((CIMSubscriptionTask) task).getUser();
            password = ((CIMSubscriptionTask) task).getPassword();
            uuid = ((CIMSubscriptionTask) task).getUuid();
            selectedChassisName = ((CIMSubscriptionTask) task).getChassisName();

            // If the lookup throws, a message is shown and subscriptionIPs stays the empty list
            // above, so no nodes are added and no exception leaves this method.
            try
            {

                subscriptionIPs = chassis.getCIMSubscriptionsByUuid(user,
                        password, uuid);

            } catch (FRMDataMgmtException e)
            {
                ITMEConsoleUtils.displayMessage("ID_MESSAGE_1109");
            }

            ITMEHomePageActivator.fine(CLASS, "initialize", "IPs: "
                    + subscriptionIPs + "user: " + user + " uuid:" + uuid
                    + " chassisName:" + selectedChassisName);
           
            // One node per subscribed IP address
            for (String ipAddr : subscriptionIPs)
            {
                NavNodeId nodeId = null;
                
                // The IP address both keys the node and is the value shown in the IP column. Every
                // node gets the single chassis name taken from the task.
                nodeId = new NavNodeId(CIMSubscriptionNode.NODE_TYPE, ipAddr);
                CIMSubscriptionNode subscriptionNode = null;
               
                subscriptionNode = new CIMSubscriptionNode(this, nodeId,
                        ipAddr, selectedChassisName);
               
                ITMEHomePageActivator.fine(CLASS, "initialize",
                        "Prior to adding the node to the collection.....");
                addNode(subscriptionNode);
            }
            
        } else
        {
            ITMEHomePageActivator.log(Level.WARNING,
                    "CIMSubscriptionTask is null.");
        }

    }

    public String getCollectionId()
    {
        return "CIM_SUBSCRIPTION_TASK_COLLECTION";
    }

    /**
     * These ids must match the strings tested in CIMSubscriptionNode.getProperty, or that column's
     * cells get a null property. Both columns are built with the same arguments and the same
     * resource bundle.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader classLoader = getClass().getClassLoader();
        cols.add(new NavTableColumnDescriptor("CIM_SUBSCRIPTION_IP_COLUMN", 0,
                true, true, -1, 600, classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        cols.add(new NavTableColumnDescriptor("CHASSIS_NAME_COLUMN", 0, true,
                true, -1, 600, classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

        return cols;
    }

}
