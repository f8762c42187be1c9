/*
 * Presents the NTP time-server list as a navigator table with three columns and shared add and
 * remove tasks. On construction it registers itself as a listener on NTPPageBean and then copies
 * the bean's node list into new rows. When the bean reports an update, collectionUpdated takes the
 * bean's pending add and remove selections, clears them, changes the table and appends an entry to
 * the bean's change list. destroy unregisters the listener so a closed collection stops receiving
 * those selections.
 */
package com.ibm.vmi.configuration.datetime.pagebean;

import com.ibm.itme.console.settings.datetime.pagebean.NTPNode;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.datetime.task.NTPPageAddTask;
import com.ibm.itme.console.settings.datetime.task.NTPPageRemoveTask;
import com.ibm.itme.console.settings.network.listener.ICollectionUpdateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        +
        "(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication "
        +
        "or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class NTPCollection extends NavCollectionAdapter implements INavTableColumnConstructor, IPortletCloseListener,
        ICollectionUpdateListener {

    private static Logger m_logger = Activator.getLogger();

    /**
     * Created lazily by getInstance, but the constructor is public, so NTPExtension builds its own
     * instances that never pass through this field.
     */
    private static NTPCollection mInstance = null;

    /**
     * The same list is returned as the default, available and current columns, so any change to it
     * shows in all three; its order (server, version, key index) matches NTPNode's COLUMNS.
     */
    private List<INavTableColumnDescriptor> m_defaultColumns = null;
    private NTPPageAddTask m_addTask = null;
    private NTPPageRemoveTask m_removeTask = null;
    /**
     * Always holds exactly m_addTask then m_removeTask; getGlobalTasks hands out this same list
     * after changing the two tasks in place.
     */
    private List<INavTask> m_taskList = null;
    private INavCollectionSelection m_selection = null;

    /**
     * @return the m_selection
     */
    public INavCollectionSelection getM_selection() {
        return m_selection;
    }

    /**
     * @param m_selection the m_selection to set
     */
    public void setM_selection(INavCollectionSelection m_selection) {
        this.m_selection = m_selection;
    }

    /**
     * Columns and tasks must exist before the listener is registered and populate runs, because
     * bean callbacks and getGlobalTasks use them; any exception from the bean or the resource
     * lookup propagates to the caller.
     */
    public NTPCollection() throws Exception {
        // Create Column Descriptions:
        m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
        // Header text comes from the resource bundle, and the same class loader and plug-in id
        // used in newTableColumnDescriptor are passed so both kinds of descriptor resolve alike.
        m_defaultColumns.add(new NavTableColumnDescriptor(Utils.getResouceString("COLUMN_TIME_SERVER"),
                0, true, true, -1, 150, Activator.getDefault().getClass()
                        .getClassLoader(), "com.ibm.vmi.configuration.datetime"));
        m_defaultColumns.add(new NavTableColumnDescriptor(Utils.getResouceString("COLUMN_NTP_VERSION"),
                0, true, true, -1, 100, Activator.getDefault().getClass()
                        .getClassLoader(), "com.ibm.vmi.configuration.datetime"));
        m_defaultColumns.add(new NavTableColumnDescriptor(Utils.getResouceString("COLUMN_NTP_KEY_INDEX"),
                0, true, true, -1, 100, Activator.getDefault().getClass()
                        .getClassLoader(), "com.ibm.vmi.configuration.datetime"));


        m_addTask = new NTPPageAddTask("NTPPageAddTask");
        m_removeTask = new NTPPageRemoveTask("NTPPageRemoveTask");
        m_taskList = new ArrayList<INavTask>();
        m_taskList.add(m_addTask);
        m_taskList.add(m_removeTask);

        // register for updates to hear about node selections in the navigator
        NTPPageBean.getInstance().registerCollectionListener(this);
        // initial population of nodes
        populate();

    }


    /**
     * Synchronized so two first callers cannot create two instances; if the constructor throws,
     * mInstance stays null and the next call tries again.
     */
    public static synchronized NTPCollection getInstance() throws Exception {
        if (mInstance == null) {
            mInstance = new NTPCollection();
        }
        return mInstance;
    }

    /**
     * Rebuilds a column descriptor from its byte-array form with the same class loader and plug-in
     * id as the default columns.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        return new NavTableColumnDescriptor(byteArray, Activator.getDefault().getClass().getClassLoader(),
                "com.ibm.vmi.configuration.datetime");
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        return m_defaultColumns;
    }

    /**
     * Add is enabled in both branches; remove is enabled only when the selection holds at least
     * one node. With zero nodes, remove is disabled and keeps whatever selection an earlier call
     * gave it. A null selection throws NullPointerException.
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {


        if (selection.getNodeCount() == 0) {
            // empty list (no nodes added in the table)
            m_addTask.setEnabled(true);
            m_addTask.setSelection(selection);
            m_removeTask.setEnabled(false);
        } else {
            m_addTask.setEnabled(true);
            m_addTask.setSelection(selection);
            m_removeTask.setEnabled(true);
            m_removeTask.setSelection(selection);

        }

        return (m_taskList);
    }


    public String getLabel() {

        // Collection title is read from the resource key each call, not cached.
        return Utils.getResouceString("TIME_SERVERS_LINK");
    }



    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        return m_defaultColumns;
    }



    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        return this.m_defaultColumns;
    }



    /**
     * Description :<br />
     * call bean get the node list refresh table.
     * 
     * @throws Exception
     */
    protected void populate() throws Exception {
        m_logger.log(Level.INFO, "populating NTP node .....");
        List<NTPNode> nodes = NTPPageBean.getInstance().getNodeList();

        for (int i = 0; i < nodes.size(); i++) {
            NTPNode temp = nodes.get(i);
            String timeServer = temp.getTimeServer();
            String ntpVersion = temp.getNtpVersion();
            String ntpKeyIndex = temp.getNtpV3AuthKeyIndex();
            // A new unique id per row keeps table node ids apart from the bean's own node objects.
            String node_id = NTPNodeId.getInstanceId();
            NTPNode node = new NTPNode(node_id);
            node.setTimeServer(timeServer);
            node.setNtpVersion(ntpVersion);
            node.setNtpV3AuthKeyIndex(ntpKeyIndex);
            addNode(node);
        }

    }


    /**
     * Nothing is released when the portlet closes; unregistering from the bean happens in destroy.
     */
    public void portletClosed() {

    }


    /**
     * The navigator lets go of this collection: stop hearing the bean's updates, so the collection
     * shown next receives the add and remove selections.
     */
    @Override
    public void destroy() throws NavException {
        NTPPageBean.getInstance().getMCollectionListener().remove(this);
        super.destroy();
    }


    @Override
    public void collectionChanged() {
        // Forwards the bean's change notice to this collection's navigator listeners; failures are
        // only logged because this callback cannot throw.
        try {
            this.fireCollectionChanged();
        } catch (Exception ex) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.log(Level.SEVERE, "Collection Changed Exception, " + ex.getMessage(), ex);
            }
        }
    }



    @Override
    public void collectionUpdated() {

        if (m_logger.isLoggable(Level.INFO)) {
            m_logger.log(Level.INFO,
                    "--------------------------------- collectionUpdated is being called ----------------");
        }
        NTPNode addNode;
        NTPNode removeNode;
        try {
            addNode = NTPPageBean.getInstance().getM_selectedAddNode();
            removeNode = NTPPageBean.getInstance().getM_selectedRemoveNode();
            m_logger.log(Level.FINEST, "----------------add node is -----" + addNode);
            m_logger.log(Level.FINEST, "----------------remove node is -----" + removeNode);
            if (addNode != null) {
                NTPPageBean.getInstance().setM_selectedAddNode(null);
                // The add flag marks this node as an addition when the bean reads its change list.
                addNode.setAdd(true);
                m_logger.log(Level.FINEST, "----------------set add node");
                m_logger.log(Level.FINEST, "----------------remove is : " + addNode.isRemove());
                m_logger.log(Level.FINEST, "----------------add is : " + addNode.isAdd());
                m_logger.log(Level.FINEST, "----------------addNode id : " + addNode.getNodeId().toString());
                m_logger.log(Level.FINEST, "----------------addNode server : " + addNode.getTimeServer());
                m_logger.log(Level.FINEST, "----------------addNode version : " + addNode.getNtpVersion());
                // The same object goes into the change list and the table, so later edits to it
                // appear in both.
                NTPPageBean.getInstance().setChangeNodeList(addNode);
                this.addNodeAndNotify(addNode);

            }
            if (removeNode != null) {
                NTPPageBean.getInstance().setM_selectedRemoveNode(null);
                // The change-list copy gets its own fresh id, so it never shares an id with the
                // row being removed.
                NTPNode node = new NTPNode(NTPNodeId.getInstanceId());
                m_logger.log(Level.FINEST, "----------------set remove node");
                m_logger.log(Level.FINEST, "----------------remove is : " + removeNode.isRemove());
                m_logger.log(Level.FINEST, "----------------add is : " + removeNode.isAdd());
                m_logger.log(Level.FINEST, "----------------removeNode id : " + removeNode.getNodeId().toString());
                m_logger.log(Level.FINEST, "----------------removeNode server : " + removeNode.getTimeServer());
                m_logger.log(Level.FINEST, "----------------removeNode version : " + removeNode.getNtpVersion());
                // The table removes the node object the bean selected, so it must be the row
                // instance held by this collection.
                this.removeNodeAndNotify(removeNode);

                // record a copy of the removed node, marked as removed, in the change list
                String server = removeNode.getTimeServer();
                String version = removeNode.getNtpVersion();
                String keyIndex = removeNode.getNtpV3AuthKeyIndex();
                node.setTimeServer(server);
                node.setNtpVersion(version);
                node.setNtpV3AuthKeyIndex(keyIndex);
                node.setRemove(true);
                NTPPageBean.getInstance().setChangeNodeList(node);
            }
        } catch (Exception ex) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.log(Level.SEVERE, "Collection Updated Exception, " + ex.getMessage(), ex);
            }
        }

    }


    @Override
    public void collectionApplied() {

    }



}
