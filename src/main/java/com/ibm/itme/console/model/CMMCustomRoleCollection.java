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

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * This class represent a collection of Custom chassis roles.
 */

public class CMMCustomRoleCollection extends AbstractItmeCollection {

    static final String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of Example Corp, " +
            "\n" + "(C) COPYRIGHT 2010\n" +
            "All Rights Reserved. " +
            "US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Corp." +
            "\n\n\n";

    public static final String COLUMN_PERSISTENCE_KEY = "CMM_CUSTOM_ROLES_COLLECTION";

    private static final String CLASS = CMMCustomRoleCollection.class.getName();

    private List<INavTask> m_globalTasks; // Global tasks for this collection

    private boolean m_configureCredentialsEnabled; // Used to identify if the configure credentials tasks should be enabled

    /** CMM custom roles asynchronous event notification handler */
    private CMMCustomRolesListener listener;

    /**
     * This is a private implementation of the UserMgmtEventListener on the CMM
     * custom roles events.
     * The destroy method should be called to deregister the listener
     */
    private class CMMCustomRolesListener extends
	    UserMgmtEventService implements
	    UserMgmtEventListener {

	private CMMCustomRoleCollection collection;

	public CMMCustomRolesListener(CMMCustomRoleCollection parentCollection) {
	    super();

		collection = parentCollection;
		this.registerListener(this);
	}

	public void registerListener(UserMgmtEventListener listener) {
		UserMgmtEventSignaler.getInstance().registerListener(listener);
	}

	public void unregisterListener(UserMgmtEventListener listener) {
		UserMgmtEventSignaler.getInstance().unregisterListener(listener);
	}

	/**
	 * Unregisters this listener from the event signaler.
	 */
	// not in UserMgmtEventListener (the signaler signals role changes only)
	public void destroy() {
		unregisterListener(this);
	}

    // not in UserMgmtEventListener
    public void userChanged() {
	    // do nothing
    }

	public void roleChanged() {
	    // Called from the event signaler, so the whole node list is rebuilt from LDAP on every
	    // role change; a failed LDAP read leaves the collection empty rather than stale.
	    this.collection.fireCollectionChanged();
	}

    // not in UserMgmtEventListener
    public void userGroupChanged() {
	    // do nothing
    }
    }
    public CMMCustomRoleCollection()
    {
        super();

        m_configureCredentialsEnabled = false;

        initialize();
    
    // Runs after initialize(), so nodes built in populateCollection receive whatever locale is set
    // at that point.
    getLocale();

    }

	public static CMMCustomRoleCollection getInstance()
    {
    	CMMCustomRoleCollection tmpCollection = null;
    	
    	try {
    	    FacesContext context = FacesContext.getCurrentInstance();
    	    Application app = context.getApplication();
    	    ValueBinding vb = app.createValueBinding("#{cmmCustomRoleCollection}");
    		tmpCollection = (CMMCustomRoleCollection) vb.getValue(context);

    	} catch (Exception e) {
    		ITMEHomePageActivator.log(Level.SEVERE, "CAUGHT EXCEPTION IN GetCmmCustomRoleCollection"); //$NON-NLS-1$
    	    // Falls back to a new, unmanaged instance when the JSF context or binding is
    	    // unavailable; that instance registers its own listener and must be destroyed by the
    	    // caller.
    	    tmpCollection = new CMMCustomRoleCollection();
    	}
    	
    	return tmpCollection;
    }

    @Override
    public String getCollectionId()
    {
	    return COLUMN_PERSISTENCE_KEY;
    }

    /**
     * Perform initialization
     */
    public void initialize()
    {
        populateCollection();
    	// The listener is created only after the first populate, so a roleChanged event cannot
    	// fire into a half-built collection; each call to initialize() registers another listener
    	// and overwrites the field, so only the last one is unregistered by destroy().
    	listener = new CMMCustomRolesListener(this);
    }

	private void populateCollection()
    {
    	UserRole[] userRoles = null;

    	try {
	
            OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
            UserRole[] roles = task.getChassisRolesFromLdap();	
            // Copies the LDAP result into a fresh array; a null result from
            // getChassisRolesFromLdap would throw NullPointerException here, which the catch below
            // does not handle.
            List<UserRole> newCustomTypeRoles = new ArrayList<UserRole>(roles.length);
            newCustomTypeRoles.addAll(Arrays.asList(roles));
            userRoles = newCustomTypeRoles.toArray(new UserRole[newCustomTypeRoles.size()]);
			
		} catch ( ItmeUserMgmtException iume ) {
	    	ITMEConsoleUtils.displayMessageFromException(iume);
		}
    
    	// userRoles stays null when the LDAP read throws, so on failure the message is shown and
    	// no nodes are added.
    	if ( userRoles != null ){
	    	int rowCount = userRoles.length;
	
			// Rows are counted from 1, so each access uses rows-1; an empty role array adds no
			// nodes.
			for (int rows = 1; rows <= rowCount; rows++) {
			    
			    String customPermissions[] = userRoles[rows-1].getRolePermissions();
			    String customResources[] = userRoles[rows-1].getRoleResources();
			    String customName = userRoles[rows-1].getRoleName();
			    String customDescription = userRoles[rows-1].getRoleDescription();
			    String customType = userRoles[rows-1].getRoleType();
			    // The node id joins name and type with no separator, so two roles give the same id
			    // when their concatenations match, e.g. name "ab" with type "c" and name "a" with
			    // type "bc" both give "abc".
			    NavNodeId nodeId = new NavNodeId( "CUSTOM_ROLE_NODE", customName+customType);
			    FRMCustomRoleNode customRoleNode = null;
					   
			    customRoleNode = new FRMCustomRoleNode(this, nodeId, locale, 
		    		customName, customDescription, customType, customPermissions, customResources);
					      		     
			    addNode(customRoleNode);
			} //for						
    	}
    }

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        ArrayList<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();

        columns.add(new NavTableColumnDescriptor(
        	"CUSTOM_ROLE_NAME", 0, true, true,	
          	-1,	120, loader,
        	"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CUSTOM_ROLE_DESCRIPTION", 0, loader,
        	"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CUSTOM_ROLE_TYPE", 0, loader,
    	    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        return columns;
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        ArrayList<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();

        columns.add(new NavTableColumnDescriptor(
          	"CUSTOM_ROLE_NAME", 0, true, true,	
          	-1,	120, loader,
        	"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CUSTOM_ROLE_DESCRIPTION", 0, loader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CUSTOM_ROLE_TYPE", 0, loader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
            
        return columns;
    }

    @Override
    public void fireCollectionChanged()	{
	    // Nodes are cleared before repopulating so a role change yields a fresh list rather than
	    // duplicates of rows added by earlier loads; super.fireCollectionChanged() runs last so
	    // observers see the rebuilt node set.
	    removeAllNodes();
	    populateCollection();
	    super.fireCollectionChanged();
    }

    @Override
    public String getLabel() {

    	String chassisTitle =  com.ibm.sysmgmt.utils.BrandingService.getInstance().
								getGlobalizedString(locale, "FSM_MANAGED_PRODUCT_NAME");
		return ITMEConsoleStringFetcher.getString("CMM_CUSTOM_ROLES_TITLE",getLocale(),chassisTitle);
    }	


    /**
     * sets the enabled/disabled state of the global tasks for the specified selection.
     *
     * @param selection The current selection.
     */
    protected void setGlobalTaskSelection(INavCollectionSelection selection)
    {
	  // check if only nodes are selected i.e. nodes but no links are selected	
	  boolean checkTabEnabled = false;

	  // Node-only selections enable targeted tasks; any selected link, or an empty selection,
	  // leaves them enabled only if the task also accepts no target.
	  if ((selection.getNodeCount() > 0) && (selection.getLinkCount() == 0)) {
	    checkTabEnabled = true;
	  }

	  // for each task
	  for (Iterator<INavTask> iterator = m_globalTasks.iterator(); iterator.hasNext();) {
	    INavTask task = iterator.next();

	    // check if task is tabTargeted
	    if (task.isTargeted()) {
		// check if we only have targeted tasks selected or we can have targeted
		// and non-targeted tasks selected
		// if so check if the task is Multi Targeted
		boolean enabledTask = checkTabEnabled || task.isTargetedAndNonTargeted();

			    // if task is tab tabTargetd and other tasks are targeted as well
			    // and this task is not multi-targeted then set it as not-enabled.
			    if ((enabledTask == true) && (selection.getNodeCount() > 1) &&
				(task.isMultiTargeted() == false)) {
				// A single-target task is disabled as soon as more than one node is selected.
				enabledTask = false;
			    }

			    // check if we only have targeted tasks selected
			    if ((enabledTask == true) && (selection.getNodeCount() > 0)) {
			    	// loop through each target 
		    	List<INavNode> nodeContext = selection.getNodeContext();
		    			// Stops at the first node the task rejects, so one invalid target disables
		    			// the task for the whole selection.
		    			for (int i = 0 ; (enabledTask == true) && (i < nodeContext.size()); ++i) {
		    				// only if task is still enabled
		    				// validate the target
		    				enabledTask = task.validateTarget(nodeContext.get(i));
		    			}
			    }
			    //set targets to task - tell the task of the current target selection
		    	task.setTargets(this.getTasksTargetContext(), selection.getNodeContext());

		    	List<?> targets = task.getTargets();
		    	if(null != targets) {
		    		for (int i = 0 ; i < targets.size(); ++i) {
                    }                            
                }
			    // set Enabled State
			    if (task instanceof UsmiTask) {
			    	((UsmiTask)task).setEnabled(enabledTask);
			    } 
			    else if (task instanceof NavTaskAdapter) {
			    	((NavTaskAdapter)task).setEnabled(enabledTask);
			    }
	    }
	    // task is non-targeted
	    else {
	    	// Non-targeted global tasks such as create are disabled while nodes alone are selected
	    	// and enabled otherwise; the flag is shared by all non-targeted tasks in this pass.
	    	if (checkTabEnabled) {
	    		m_configureCredentialsEnabled = false;
	    	}
	    	else {
	    		checkConfigureCredentialsTask();
	    	}
	    	// set targets to task - tell the task of the current target selection
	    	task.setTargets(this.getTasksTargetContext(), null);

		    	if (task instanceof UsmiTask) {
		    		((UsmiTask)task).setEnabled(m_configureCredentialsEnabled);
		    	}
		    	else if (task instanceof NavTaskAdapter) {
		    		((NavTaskAdapter)task).setEnabled(m_configureCredentialsEnabled);
		     }
	    	}
	  }
    }
    
    /**
     * Sets m_configureCredentialsEnabled to true so the non-targeted tasks
     * are enabled.
     */
    public void checkConfigureCredentialsTask() {
	  m_configureCredentialsEnabled = true;
    }
    
    /**
     * returns the appropriate list of tasks based on the provided selection
     *
     *      @param A selection
     *      
     *		@return list of tasks
     */
    protected List<INavTask> constructTasks(INavCollectionSelection selection)
    {
	  List<INavTask> tasks = new ArrayList<INavTask>();

	  INavTask task = null;

	  // if no selection then add CREATE task
	  if(selection == null) {
	  	// Create is offered only with no selection, so it appears among the cached global tasks
	  	// but never in per-selection tasks.
	  	task = getTask("com.ibm.itme.console.wizard.customroles.createCMMCustomRole.navigationElement",
			  2, false); //$NON-NLS-1$
	  	// getTask returns null when no task with that id is registered, and such tasks are left
	  	// out of the list.
	  	if (task != null) {
	  		tasks.add(task);
	  	}	
	  }

	  // if no selection or only one node is selected then add LIKE, EDIT, DELETE and VIEW tasks
	  if (selection == null || selection.getNodeCount() == 1) {
	  	task = getTask("com.ibm.itme.console.wizard.customroles.createLikeCMMCustomRole.navigationElement",
			  1, false); //$NON-NLS-1$
	  	if (task != null) {
	  		tasks.add(task);
	  	}	
	  	
	  	task = getTask("com.ibm.itme.console.wizard.customroles.editCMMCustomRole.navigationElement",
			  1, false); //$NON-NLS-1$
	  	if (task != null) {
	  		tasks.add(task);
	  	}	
	  	
	    // Delete is the only task marked multi-targeted, so it alone stays enabled when several
	    // roles are selected.
	    task = getTask("DELETE_CMM_CUSTOM_ROLES_TASK", 1, true); //$NON-NLS-1$
	    if (task != null) {
          tasks.add(task);
	    }
      
	  	task = getTask("VIEW_CMM_CUSTOM_ROLES_TASK", 1, false); //$NON-NLS-1$
	  	if (task != null) {
	  		tasks.add(task);
	  	}
	  	
	  }

	  return tasks;
    }

    /**
     * Gets the appropriate task (if exists) in this collection's degenerate
     *
     *      @param String The unique id of task
     *      @param int indicates if the task is targeted/non-targeted or tab-targeted
     *      @return INavTask The navigator task or null
     */
    protected INavTask getTask(String taskId, int isTargeted,
	    boolean isMultiTargeted) {
	  INavTask newTask = null;
	  ITask task = UsmiService.Task.getByTaskID(taskId);

	  if(task != null) {
	  	// The int is passed straight to UsmiNonMETask as its targeting kind; this class uses 2 for
	  	// create and 1 for the per-role tasks.
	  	newTask = new UsmiNonMETask(task, isTargeted, isMultiTargeted);
	  }

	  return newTask;
    }
    
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
      // cache the global tasks for this collection
      if (m_globalTasks == null) {
    	  // Built once and reused; only the enabled state and targets are refreshed on each call,
    	  // and destroy() clears the cache.
    	  m_globalTasks = constructTasks(null);
      }

      // ensure that the task targeting is set to reflect the current selection
      setGlobalTaskSelection(selection);

      return m_globalTasks;
    }
    
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
    // construct the tasks set appropriate for the selection
    List<INavTask> tasks = constructTasks(selection);

    for (Iterator<INavTask> iterator = tasks.iterator(); iterator.hasNext();) {
	  INavTask task = iterator.next();

	  // tell the task the current target selection
	  task.setTargets(this.getTasksTargetContext(), selection.getNodeContext());
    }

    // return list of tasks
    return tasks;
    }
    
    /**
	 * Returns the UI context priority of the given task; every task gets
	 * the highest priority.
	 *
	 * @param task
	 * @return the UI context priority
	 */
  protected int evaluateTaskUIContext(ITask task)
  {
  	// Every task gets the same highest priority, so no task is ranked above another in the UI
  	// context.
  	return Integer.MAX_VALUE;
  }//evaluateTaskUIContext
  
  /**
   * Release resources owned by this collection
   */
  @Override
public void destroy() throws NavException
  {
      // lose reference to the collection's columns
      if( m_columns != null )
      {
          m_columns.clear();
          m_columns = null;
      }

      if( m_globalTasks != null )
      {
          m_globalTasks.clear();
          m_globalTasks = null;
      }
      
      // Unregisters from the global event signaler; without this the signaler keeps the listener,
      // and through it this collection, reachable and keeps rebuilding it on role events.
      if (listener != null) {
      	listener.destroy();
      	listener = null;
      }

      // call superclass destroy
      super.destroy();
  }
}
