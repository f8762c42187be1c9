package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.usermgmt.event.SnmpIpmiUserMgmtEventListener;
import com.ibm.itme.usermgmt.event.SnmpIpmiUserMgmtEventService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")

public class SnmpUsersCollection extends UsmiAbstractCollection {

private static final String CLASS = SnmpUsersCollection.class.getName();

public static final String COLLECTION_ID = "SNMP_USERS_COLLECTION";

private List<INavTask> m_globalTasks;

private static final String SNMP_ADD_TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpAddUserNgenTask";

private static final String SNMP_EDIT_TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpEditUserNgenTask";

private static final String SNMP_DELETE_TASK_ID = "com.ibm.itme.console.nextgen.snmp.SnmpDeleteUserNgenTask";

private static final String COLUMN_PERSISTENCE_KEY = "USMI_USERS_COLUMNS";

private SnmpIpmiUser user;

private SnmpIpmiUser[] userList;

private SnmpUsersListener listener;

/**
 * SnmpUsersListener listens for SNMPIPMI User MGmt Event, when collection
 * needs to be updated with this events
 */
private class SnmpUsersListener implements SnmpIpmiUserMgmtEventListener {

private SnmpUsersCollection collection;

/**
 * Constructor
 * 
 * @param collection collection to refresh on user changes
 */
public SnmpUsersListener(SnmpUsersCollection collection) {
this.collection = collection;

// Register with SNMP User Event Service - to get notification
// of SNMP state changes.
SnmpIpmiUserMgmtEventService.getInstance().registerListener(this);
}

/**
 * Called by owner of this object when it's going away.
 */
public void destroy() {

SnmpIpmiUserMgmtEventService.getInstance().unregisterListener(
this);
}

/**
 * @see com.ibm.itme.usermgmt.event.SnmpIpmiUserMgmtEventListener#userChanged()
 */
public void userChanged() {
Logger.getLogger("com.ibm.itme.console").finest("Received SNMP/IPMI User Event 'userChanged'");

// Fire "collection changed" so GUI will update
collection.fireCollectionChanged();
}

/**
 * @see com.ibm.itme.usermgmt.event.SnmpIpmiUserMgmtEventListener#chassisChanged()
 */
public void chassisChanged() {
// nothing to do for chassis changes
}

}

/**
 * Constructor
 */
public SnmpUsersCollection(String[] homeParms) {
// Initialize members
user = null;
userList = null;
listener = null;

// Populate the Snmp Users collection
populateCollection();
// Registered only after populateCollection has filled the nodes, so a userChanged event cannot
// rebuild the collection while the constructor is still loading it.
this.listener = new SnmpUsersListener(this);
}

/**
 * Fills the collection with SNMP User entries
 */
private void populateCollection() {
// Get SNMP users
getSnmpUsers();

if (this.userList != null) {
// Create Collection nodes for SNMP Users
for (SnmpIpmiUser snmpUser : userList) {
// Null entries in the returned array are skipped rather than turned into nodes.
if (snmpUser != null) {

SnmpUserNode node = new SnmpUserNode(snmpUser);
this.addNode(node);

}
}
}
}

/**
 * Get the list of SNMP Users
 */
private void getSnmpUsers() {

try {
// On ItmeUserMgmtException userList keeps its old value, so a refresh after a failed fetch
// rebuilds from the last successful list; before any success it stays null and the collection is
// empty.
userList = SnmpIpmiUser.getAllUsers();
} catch (ItmeUserMgmtException e) {
// keep the previous user list
}
}

/**
 * Tells column chooser what columns can choose from defines all columns
 */
@Override
public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
// The column chooser offers exactly the default columns; there are no optional extra ones.
return getDefaultTableColumnDescriptors();
}

/**
 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getDefaultTableColumnDescriptors()
 */
@Override
public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

ClassLoader classLoader = getClass().getClassLoader();
String rbName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
cols.add(new NavTableColumnDescriptor(
	"SNMP_USERNAME_COLUMN", 
	null,
	0,
	true,
	true,
	-1,
	120,
	classLoader,
	rbName));

// The username column, the one just added, gets sort priority 1 ascending, so the table sorts by
// user name by default.
cols.get(cols.size() - 1).setSortPriority(1) ;
cols.get(cols.size() - 1).setSortAscending(true);

cols.add(new NavTableColumnDescriptor(
	"SNMP_CHASSISPROV_COLUMN", 
	null,
	0,
	true,
	true,
	-1,
	150,
	classLoader,
	rbName));

cols.add(new NavTableColumnDescriptor(
	"SNMP_AUTHPROT_COLUMN",
	null,
	0,
	true,
	true,
	-1,
	90,
	classLoader,
	rbName));

cols.add(new NavTableColumnDescriptor(
	"SNMP_PRIVPROT_COLUMN", 
	null,
	0,
	true,
	true,
	-1,
	50,
	classLoader,
	rbName));

cols.add(new NavTableColumnDescriptor(
	"SNMP_ACCESSTYPE_COLUMN", 
	null,
	0,
	true,
	true,
	-1,
	40,
	classLoader,
	rbName));

cols.add(new NavTableColumnDescriptor(
	"SNMP_IPADDRHOSTNAME_COLUMN", 
	null,
	0,
	true,
	true,
	-1,
	90,
	classLoader,
	rbName));

cols.add(new NavTableColumnDescriptor(
	"SNMP_CONTEXTNAME_COLUMN", 
	null,
	0,
	true,
	true,
	-1,
	100,
	classLoader,
	rbName));

return cols;
}

/**
 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getCollectionId()
 */
@Override
public String getCollectionId() {
return COLLECTION_ID;
}

/**
 * Gets the global task list, enabled or disabled according to the
 * current selection.
 */
@Override
public List getGlobalTasks(INavCollectionSelection selection) throws NavException {
// The task list is built once and reused; only the enabled state is recomputed for each selection.
if (m_globalTasks == null) {
// Passing null is what makes constructTasks build the Add, Edit and Delete tasks; any non-null
// selection yields an empty list.
m_globalTasks = constructTasks(null);
}

// make sure these are enabled/disabled as per current state
setGlobalTaskSelection(selection);

return m_globalTasks;
}

/**
 * Create the set of tasks that the UI will make available, depending on what is selected
 * 
 * @param selection Current selection
 * @return the set of available tasks
 */
protected List<INavTask> constructTasks(INavCollectionSelection selection) {
List tasks = new ArrayList();


	if (selection == null) {
		ITMEHomePageActivator.finest(CLASS, "constructTasks", "Selection is null");
		
		// Add SNMP User Task
		ITask addTask = new SnmpAddUserNgenTask();
		if (addTask != null) {
			ITMEHomePageActivator.finest(CLASS, "constructTasks", "addTask is not null");

			((SnmpAddUserNgenTask) addTask).setCollection(this);
			// All three tasks get the same value, 100, as the second UsmiTask argument.
			UsmiTask task = new UsmiTask(addTask, 100);
			tasks.add(task);
		}

		// Edit SNMP User Task 
		ITask editTask = new SnmpEditUserNgenTask();
		if (editTask != null) {
			ITMEHomePageActivator.finest(CLASS, "constructTasks", "editTask is not null");
			((SnmpEditUserNgenTask) editTask).setCollection(this);
			UsmiTask task = new UsmiTask(editTask, 100);
			tasks.add(task);
		}
		
		// Delete SNMP User Task
		ITask deleteTask = new SnmpDeleteUserNgenTask();
		if (deleteTask != null) {
			ITMEHomePageActivator.finest(CLASS, "constructTasks", "deleteTask is not null");
			((SnmpDeleteUserNgenTask) deleteTask).setCollection(this);
			UsmiTask task = new UsmiTask(deleteTask, 100);
			tasks.add(task);
		}

	}
	return tasks;
}

/**
 * Enables or disables the global tasks according to the number of
 * selected nodes.
 * 
 * @param selection Current selection
 */
protected void setGlobalTaskSelection(INavCollectionSelection selection) {
Iterator iterator = m_globalTasks.iterator();
while (iterator.hasNext()) {
INavTask task = (INavTask)iterator.next();

// With nothing selected only Add is enabled; one selected node enables every task; several
// selected nodes enable Add and Delete but not Edit, since each task is matched by its id string.
if(selection == null || selection.getNodeCount()==0){
if (task.getId().equals("com.ibm.itme.console.nextgen.snmp.SnmpAddUserNgenTask")) {
((UsmiTask) task).setEnabled(true);
}else{
((UsmiTask) task).setEnabled(false);
}
}else if(selection != null){
if(selection.getNodeCount()==1){
((UsmiTask) task).setEnabled(true);
}else if(selection.getNodeCount()>1){
if (task.getId().equals("com.ibm.itme.console.nextgen.snmp.SnmpAddUserNgenTask") || 
task.getId().equals("com.ibm.itme.console.nextgen.snmp.SnmpDeleteUserNgenTask"))
{
((UsmiTask) task).setEnabled(true);
}else{
((UsmiTask) task).setEnabled(false);
}
}
}
}
}

/**
 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getTask(java.lang.String)
 */
@Override
protected INavTask getTask(String taskId) {
ITask utask = UsmiService.Task.getByTaskID(taskId);
INavTask t = null;
if (utask != null) {
// Returns null when no task is registered under taskId; the targeted and multi-targeted flags come
// from the registered task.
t = new UsmiNonMETask(utask, utask.isTargeted(), utask.isMultiTargeted());
}
return t;
}

/**
 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#fireCollectionChanged()
 */
@Override
public void fireCollectionChanged() {
ITMEHomePageActivator.finest(CLASS, "fireCollectionChanged", "SnmpUsersCollection - Fire Collection Changed");
// Nodes are cleared before repopulating so users are not added twice; the superclass notification
// comes last so listeners see the rebuilt node set.
this.removeAllNodes();
// Populate the Snmp Users collection
populateCollection();
super.fireCollectionChanged();
}

/**
 * Reads the persisted table columns of this collection.
 */
@Override
protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
// Stored under COLUMN_PERSISTENCE_KEY; persistTableColumnDescriptors writes under the same key, so
// the two must stay equal for saved layouts to be read back.
return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
}

/**
 * Stores the table columns of this collection.
 */
@Override
protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
}

/**
 * @see com.ibm.usmi.console.navigator.model.INavCollection#destroy()
 */
@Override
public void destroy() throws NavException {
// The listener is unregistered from the event service and dropped, so a second destroy call skips
// this step and this collection no longer receives user events.
if (listener != null) {
listener.destroy();
listener = null;
}
super.destroy();
}
}
