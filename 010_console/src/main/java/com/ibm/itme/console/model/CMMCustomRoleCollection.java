/*
 * Builds a navigator table of chassis custom roles read from LDAP, with one FRMCustomRoleNode per
 * role, and supplies the tasks offered for that table. Construction loads the nodes and then
 * registers an inner listener, so each later role-change event clears and reloads the nodes
 * through fireCollectionChanged. Global tasks are built once into m_globalTasks on the first
 * getGlobalTasks call and re-enabled on every call by setGlobalTaskSelection, which also updates
 * the shared m_configureCredentialsEnabled flag for non-targeted tasks. getTasks builds a fresh
 * list for each selection, and destroy releases the columns, the cached tasks and the listener
 * registration.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.event.UserMgmtEventListener;
import com.ibm.itme.usermgmt.event.UserMgmtEventService;
import com.ibm.itme.usermgmt.event.UserMgmtEventSignaler;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * The collection is a container for a set of child models called FRMCustomRoleNode.
 * This model knows the tasks it defines and; therefore, is responsible for enabling or disabling them
 * and their back end tasks based on the selection.
 */

public class CMMCustomRoleCollection
        extends AbstractItmeCollection {
    static final String COPYRIGHT = "\n\n" +
"Licensed Materials - Property of Example Corp, \n" +
"(C) COPYRIGHT 2010\n" +
"All Rights Reserved. US Government Users restricted Rights - \n" +
"Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
"Contract with Example Corp.\n\n\n";

/**
 * Returned by getCollectionId as this collection's identifier.
 */
public static final String COLUMN_PERSISTENCE_KEY =
        "CMM_CUSTOM_ROLES_COLLECTION"; //$NON-NLS-1$

/**
 * class name field.
 */
private static final String	CLASS        = CMMCustomRoleCollection.class.getName();

/**
 * Cached global tasks; null until the first getGlobalTasks call and again after destroy, and
 * rebuilt lazily after that.
 */
private List<INavTask> m_globalTasks;
/**
 * Enablement applied to non-targeted global tasks; false when a selection has nodes and no links,
 * true otherwise.
 */
private boolean m_configureCredentialsEnabled;
/**
 * Role-change registration; created by initialize and unregistered by destroy.
 */
private CMMCustomRolesListener listener;

public static CMMCustomRoleCollection getInstance()
{
    // JSF value-binding expression that resolves the managed bean named cmmCustomRoleCollection in
    // the current FacesContext.
    String expression = "#{cmmCustomRoleCollection}";
    CMMCustomRoleCollection bean = null;
    try {
        bean = (CMMCustomRoleCollection) FacesContext
                .getCurrentInstance().getApplication()
                .createValueBinding(expression)
                .getValue(FacesContext.getCurrentInstance());
    } catch (Exception e)
    {
        // On any failure, such as no current FacesContext, a new instance is built instead of the
        // managed bean; it loads roles from LDAP and registers its own listener.
        ITMEHomePageActivator.log(Level.SEVERE, "CAUGHT EXCEPTION IN GetCmmCustomRoleCollection"); //$NON-NLS-1$
        bean = new CMMCustomRoleCollection();
    }
    return bean;
}

	
/**
 * Cmm Custom Roles Collection Constructor
 */
public CMMCustomRoleCollection()
{
    m_configureCredentialsEnabled = false;
    initialize();
    getLocale();
}


/**
 * @see com.ibm.itme.console.model.AbstractItmeCollection#getCollectionId()
 */
@Override
public String getCollectionId()
{
    String cid = CMMCustomRoleCollection.COLUMN_PERSISTENCE_KEY;
    return cid;
}

/**
 * Initialize/build the non configurable portion of the collection. Populate collection called from here
 */
public void
initialize()
{
    // The listener is created only after the first load has finished.
    populateCollection();
    listener = new CMMCustomRolesListener(this);
}

/**
 * Loads the chassis roles from LDAP and adds a node for each role.
 */
@SuppressWarnings("unchecked")
private void
populateCollection()
{
    // Stays null if the LDAP read throws; the error is then shown to the user and no nodes are
    // added.
    UserRole[] allUserRolesList = null;
    try{
        OpenLdapInteractiveTask getCustomRolesTask = new OpenLdapInteractiveTask();
        UserRole[] chassisRolesList = getCustomRolesTask.getChassisRolesFromLdap();

        // The roles are copied through a list into a new array of the same length and order, so
        // three roles from LDAP give a three-element array.
        ArrayList allCustomRolesList = new ArrayList(chassisRolesList.length);
        allCustomRolesList.addAll(Arrays.asList(chassisRolesList));

        allUserRolesList = (UserRole[])allCustomRolesList.toArray(new UserRole[allCustomRolesList.size()]);
    }catch(ItmeUserMgmtException iume){
        ITMEConsoleUtils.displayMessageFromException(iume);
    }
    
    if(allUserRolesList != null){
    int rowsInTable = allUserRolesList.length;

    // The index runs from 1 to n, so each access uses i-1; with three roles, elements 0, 1 and 2
    // are read.
    for (int i=1; i<= rowsInTable; i++){
          String[] rolePermissions = allUserRolesList[i-1].getRolePermissions();
          String[] roleResources = allUserRolesList[i-1].getRoleResources();
          String roleName = allUserRolesList[i-1].getRoleName();
          String roleDescription = allUserRolesList[i-1].getRoleDescription();
          String roleType = allUserRolesList[i-1].getRoleType();
          // The id joins the name and type with no separator: name "Ops" with type "Custom" gives
          // "OpsCustom". Roles that share a name but differ in type therefore get distinct ids.
          NavNodeId customRoleNodeId = new NavNodeId("CUSTOM_ROLE_NODE", roleName + roleType);
          FRMCustomRoleNode customRoleNode = new FRMCustomRoleNode(this, customRoleNodeId, locale, roleName, roleDescription, roleType, rolePermissions, roleResources);
          addNode(customRoleNode);
       }
    }
}

/**
 * @see com.ibm.itme.console.model.AbstractItmeCollection#getAvailableTableColumnDescriptors()
 */
@Override
public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
{
    // The name column uses the longer descriptor constructor with extra flags and numeric
    // settings; description and type use the short form. All three pass this class's loader and
    // the same resource bundle name.
    List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
    ClassLoader cl = this.getClass().getClassLoader();
    // e.g., CUSTOM ROLES Table
    cols.add(new NavTableColumnDescriptor("CUSTOM_ROLE_NAME", 0, true, true, -1, 120, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$
    cols.add(new NavTableColumnDescriptor("CUSTOM_ROLE_DESCRIPTION", 0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$
    cols.add(new NavTableColumnDescriptor("CUSTOM_ROLE_TYPE", 0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$
    
    return cols;
}

/**
 * when fired, clear all models. Repopulate and delegate to Naaviagation
 * to ensure gui update work flow
 */
@Override
public void fireCollectionChanged(){
	// Nodes are removed before reloading, so roles gone from LDAP disappear and unchanged roles
	// are not added twice. The superclass notification comes last, so whatever it notifies sees
	// the reloaded nodes.
	this.removeAllNodes();
    populateCollection();
    super.fireCollectionChanged();
}

/**
 * get model label from the resource bundle
 */
public String getLabel()
{
    // The branded product name for the current locale is passed into the CMM_CUSTOM_ROLES_TITLE
    // string.
    String managedProductName = BrandingService.getInstance().getGlobalizedString(locale, "FSM_MANAGED_PRODUCT_NAME");
    String modelLabel = ITMEConsoleStringFetcher.getString("CMM_CUSTOM_ROLES_TITLE",getLocale(), managedProductName); //$NON-NLS-1$
    return modelLabel;
}

/**
 * Sets targets and enablement on each cached global task for the given selection; m_globalTasks
 * must already be built, which getGlobalTasks ensures before calling.
 */
protected void setGlobalTaskSelection(INavCollectionSelection selection)
{
    // Targeted tasks start as allowed only when at least one node and no links are selected,
    // unless the task accepts both targeted and non-targeted use.
    boolean canEnableTask = (selection.getNodeCount() > 0 && selection.getLinkCount() == 0);
    
    Iterator<INavTask> iTasks = m_globalTasks.iterator();
    while (iTasks.hasNext())
    {
        INavTask task = (INavTask)iTasks.next();
        
        if (task.isTargeted()){
            boolean allowTask = canEnableTask || task.isTargetedAndNonTargeted();
            // Selecting several nodes disables any task not built as multi-targeted; with two
            // nodes selected, a task made with isMultiTargeted false ends up disabled.
            if (allowTask && selection.getNodeCount() > 1 && !task.isMultiTargeted()){
                allowTask = false;
            }
            if (allowTask && selection.getNodeCount() > 0)
            {
                @SuppressWarnings("unchecked")
                List<INavNode> nodes = selection.getNodeContext();
                // Every selected node must pass validateTarget, and the loop stops at the first
                // node rejected.
                for (int i = 0; allowTask && i < nodes.size(); i++)
                {
                    allowTask = task.validateTarget((INavNode)nodes.get(i));
                }
            }
            selection.isEmptyContext();
            // Targets are set whether or not the task ends up enabled.
            task.setTargets(getTasksTargetContext(), selection.getNodeContext());
            List<INavNode> listofTargets = task.getTargets();
            if (listofTargets != null){
                for (int i=0; i<listofTargets.size(); i++){
                }
            }
            // Only UsmiTask and NavTaskAdapter instances have their enablement changed here; other
            // INavTask types keep their current state.
            if (task instanceof UsmiTask){
                ((UsmiTask)task).setEnabled(allowTask);
            } else {
                if (task instanceof NavTaskAdapter){
                    ((NavTaskAdapter)task).setEnabled(allowTask);
                }
            }
        }
        else
        {
            // For non-targeted tasks, a selection of nodes with no links turns the flag off, and
            // any other selection turns it on. With an empty selection, canEnableTask is false,
            // the flag becomes true, and the task is enabled.
            if (canEnableTask)
            {
                m_configureCredentialsEnabled = false;
            }
            else
            {
                checkConfigureCredentialsTask();
            }
            selection.isEmptyContext();
            // Non-targeted tasks receive the target context but no node targets.
            task.setTargets(getTasksTargetContext(), null);
            if (task instanceof UsmiTask){
                ((UsmiTask)task).setEnabled(m_configureCredentialsEnabled);
            } else {
                if (task instanceof NavTaskAdapter){
                    ((NavTaskAdapter)task).setEnabled(m_configureCredentialsEnabled);
                }
            }
        }
    }
}

/**
 * Enables the non-targeted global tasks.
 */
public void checkConfigureCredentialsTask()
{
    // Read by setGlobalTaskSelection when it enables non-targeted tasks.
    m_configureCredentialsEnabled = true;
    return;
}

@SuppressWarnings("unchecked")
protected List<INavTask> constructTasks(INavCollectionSelection selection)
{
    // A null selection yields the create task plus the four single-node tasks. A selection with
    // exactly one node yields only the four, and any other selection yields an empty list.
    List<INavTask> tasks = new ArrayList<INavTask>();
    
    if (selection == null)
    {
        INavTask createCustomRoleTask = getTask("com.ibm.itme.console.wizard.customroles.createCMMCustomRole.navigationElement", 2, false);
        // Tasks with no backend definition are left out, so the list can be shorter than the
        // number of ids requested.
        if (createCustomRoleTask != null)
        {
            tasks.add(createCustomRoleTask);
        }
    }
    
    if (selection == null || selection.getNodeCount() == 1) {
    	
        INavTask createLikeCustomRoleTask = getTask("com.ibm.itme.console.wizard.customroles.createLikeCMMCustomRole.navigationElement", 1, false);
        if (createLikeCustomRoleTask != null)
        {
        	tasks.add(createLikeCustomRoleTask);
        }
        
        INavTask editCustomRoleTask = getTask("com.ibm.itme.console.wizard.customroles.editCMMCustomRole.navigationElement", 1, false);
        if (editCustomRoleTask != null)
        {
        	tasks.add(editCustomRoleTask);
        }
        
        // Only the delete task is built as multi-targeted, so it alone can stay enabled when
        // several nodes are selected.
        INavTask deleteCustomRoleTask = getTask("DELETE_CMM_CUSTOM_ROLES_TASK", 1, true);
        if (deleteCustomRoleTask != null)
        {
        	tasks.add(deleteCustomRoleTask);
        }
        
        INavTask viewCustomRoleTask = getTask("VIEW_CMM_CUSTOM_ROLES_TASK", 1, false);
        if (viewCustomRoleTask != null)
        {
        	tasks.add(viewCustomRoleTask);
        }
    }
    
    return tasks;
}

protected INavTask getTask(String taskId, int isTargeted, boolean isMultiTargeted)
{
    // see if there is a corresponding task in the backend for the UI 
    // task and return null if there is no back end task defined. 
    ITask task = UsmiService.Task.getByTaskID(taskId);
    UsmiNonMETask usmiTask = null;
    if (task != null)
    {
        usmiTask = new UsmiNonMETask(task, isTargeted, isMultiTargeted);
    }
    return usmiTask;
}

public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
{
    // Built with a null selection, so the cached list includes the create task as well as the
    // single-node tasks.
    if (m_globalTasks == null)
    {
        m_globalTasks = constructTasks(null);
    }
    setGlobalTaskSelection(selection);
    List<INavTask> globalTasks = m_globalTasks;
    return globalTasks;
}

public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
{
    // Built anew on every call. Unlike in getGlobalTasks, the selection must be non-null here,
    // because its node context is read for each task.
    List<INavTask> tasks = constructTasks(selection);
    Iterator<INavTask> iTasks = tasks.iterator();
    while (iTasks.hasNext())
    {
        INavTask task = (INavTask)iTasks.next();
        
        selection.isEmptyContext();
        task.setTargets(getTasksTargetContext(), selection.getNodeContext());
    }
    return tasks;
}

protected int evaluateTaskUIContext(ITask task)
{
	// Every task gets the largest int as its UI context, whatever the task is.
	int uiContext =  Integer.MAX_VALUE;
	return uiContext;
}

/**
 * @see com.ibm.usmi.console.navigator.model.INavCollection#destroy()
 */
@Override
public void destroy() throws NavException
{
    // Fields are set to null after clearing, so a later getGlobalTasks call rebuilds the tasks.
    // The listener is unregistered before the superclass is destroyed, so role changes no longer
    // trigger reloads.
    if (m_columns != null)
    {
        m_columns.clear();
        m_columns = null;
    }
    
    if (m_globalTasks != null)
    {
        m_globalTasks.clear();
        m_globalTasks = null;
    }
    
    if(listener != null)
    {
    	listener.destroy();
    	listener = null;	
    }
    super.destroy();
}

/**
 * This class is responsible for listening for Role changes
 * and firing of the collection upon detecting a change.
 */
private class CMMCustomRolesListener extends UserMgmtEventService implements
		UserMgmtEventListener {
	/**
	 * Collection that is reloaded when a role change is signalled.
	 */
	private CMMCustomRoleCollection collection;

	public CMMCustomRolesListener(CMMCustomRoleCollection collection) {
		this.collection = collection;
		// Registers itself with the UserMgmtEventSignaler singleton during construction, so
		// creating the listener is enough for it to receive events.
		this.registerListener(this);
	}

	/**
	 * when roles change, fire the collection so it gets properly updated
	 */
	public void roleChanged() {
		// Clears and reloads all role nodes from LDAP, then notifies the navigator.
		collection.fireCollectionChanged();
	}

	/**
	 * internal API to register
	 * 
	 * @param listener
	 */
	public void registerListener(UserMgmtEventListener listener) {
		UserMgmtEventSignaler.getInstance().registerListener(listener);

	}

	/**
	 * @param listener
	 */
	public void unregisterListener(UserMgmtEventListener listener) {
		UserMgmtEventSignaler.getInstance().unregisterListener(listener);

	}
	/**
	 * unregister self from listener.
	 */
    public void destroy(){
        // Removes this instance from the signaler, so a destroyed collection is no longer
        // reloaded.
        this.unregisterListener(this);
    }
}
}
