/*
 * Navigator collection behind the remote syslog page's table. It builds one node per server that
 * RSyslogManager reports, on construction and again on every fireCollectionChanged. It declares
 * three columns from the console resource bundle. It offers the add and edit dialog tasks, with
 * Edit enabled only for a single chosen row. RSyslogConfigurationBean calls fireCollectionChanged
 * after a dialog changes the servers, so the table follows the manager's list.
 */
package com.ibm.itme.console.rsyslog;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;

/**
 * The table of the remote syslog page (RSYSLOG_SERVER_COLLECTION): the syslog servers the
 * appliance forwards to, with the add and edit dialogs as tasks.
 */
public class RSyslogServerCollection extends AbstractItmeCollection {

    public static final String COLLECTION_ID = "RSYSLOG_SERVER_COLLECTION";

    private static final String BUNDLE = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    public RSyslogServerCollection() {
        super();
        load();
    }

    /** The navigator makes the table with the page's parameters; none are used. */
    public RSyslogServerCollection(String[] params) {
        // The parameters are ignored; the table is the same for any page arguments.
        this();
    }

    private void load() {
        int i = 0;
        for (SyslogServer server : RSyslogManager.getInstance().getConfiguredSyslogServers(true)) {
            // Node ids are positions in the manager's list, counted from 0, and are reassigned on
            // every reload; an id names a position, not a particular server.
            addNode(new SyslogServerNode(new NavNodeId("SYSLOG_SERVER_NODE", String.valueOf(i++)), server));
        }
    }

    /** Reads the servers again, e.g. after a dialog changed them. */
    public void fireCollectionChanged() {
        // Old nodes are removed before loading, so a reload does not add duplicates.
        removeAllNodes();
        load();
        // Listeners are told only after the new nodes are in place.
        super.fireCollectionChanged();
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        ClassLoader loader = getClass().getClassLoader();
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        columns.add(new NavTableColumnDescriptor("RSYSLOG_REMOTE_SYSLOG_SERVER", 0, true, true, -1, -1, loader, BUNDLE));
        columns.add(new NavTableColumnDescriptor("RSYSLOG_PROTOCOL", 0, loader, BUNDLE));
        columns.add(new NavTableColumnDescriptor("RSYSLOG_TLS_ENABLED", 0, loader, BUNDLE));
        return columns;
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // The columns offered are exactly the default ones, so none can be added.
        return getDefaultTableColumnDescriptors();
    }

    /** Add, and Edit for one chosen server. */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
        List<INavTask> tasks = new ArrayList<INavTask>();
        for (String id : new String[] { "com.ibm.itme.console.rsyslog.AddSyslogServerDialogTask",
                                        "com.ibm.itme.console.rsyslog.EditSyslogServerDialogTask" }) {
            ITask task = UsmiService.Task.getByTaskID(id);
            // A task id the task service does not know is left out of the list instead of failing.
            if (task != null) {
                UsmiNonMETask navTask = new UsmiNonMETask(task, task.isTargeted(), task.isMultiTargeted());
                // Add is always enabled; Edit is enabled only when exactly one row is chosen, and
                // a null selection disables it.
                navTask.setEnabled(id.endsWith("AddSyslogServerDialogTask") || (selection != null && selection.getNodeCount() == 1));
                tasks.add(navTask);
            }
        }
        return tasks;
    }
}
