package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserRole;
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

public class FRMCustomRoleCollection extends AbstractItmeCollection {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010"
			+ "\nAll Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.\n\n\n";
	
	/**
	 * This key is also returned as the collection id.
	 */
	public static final String COLUMN_PERSISTENCE_KEY = "FRM_CUSTOM_ROLES_COLLECTION";

	private static final String CLASS =
		FRMCustomRoleCollection.class.getName();
	
	private List<INavTask> m_globalTasks;
	private boolean m_configureCredentialsEnabled;
	
	//Will be used to update the collection with new roles properties of each role
	private FRMCustomRolesListener m_listener;
	
	/////////////////////////////////////////////////////////////////////////
	//******************CONSTRUCTOR && INITIALIZATION********************/////
	/////////////////////////////////////////////////////////////////////////
	public FRMCustomRoleCollection() {
		m_configureCredentialsEnabled = false;
		ITMEHomePageActivator.fine(CLASS, "FRMCustomRoleCollection",
			"Dana - Constructor for collection called!!!!!");
		initialize();
		// The locale field must already be set, because initialize() passes it to every node it
		// creates.
		getLocale();
	}
	
	public static FRMCustomRoleCollection getInstance() {
		FRMCustomRoleCollection frmCollection = null;
		
		try{
		/*user defined managed bean*/
		frmCollection = (FRMCustomRoleCollection)FacesContext.getCurrentInstance().
								getApplication().createValueBinding("#{frmCustomRoleCollection}").
								getValue(FacesContext.getCurrentInstance());
		} catch (Exception e){
		ITMEHomePageActivator.log(Level.SEVERE, "CAUGHT EXCEPTION IN GetNewAllChassisCollection");
		// If the managed bean cannot be resolved, a new collection is built, which reads LDAP
		// again and registers its own listener.
		frmCollection = new FRMCustomRoleCollection();
		}
		return frmCollection;
	}
	
	// *****************************************************
	// Override methods from AbstractITMECollection
	// *****************************************************
	
	@Override
	public String getCollectionId() {
		return COLUMN_PERSISTENCE_KEY;
	}
	
	/**
	 * Loads the chassis and server custom roles from LDAP and adds a node
	 * for each of them, then registers the custom roles listener.
	 */
	public void initialize() {
		UserRole[] chassisCustomRolesList = null;
		UserRole[] serverCustomRolesList = null;
		UserRole[] allCustomRolesList = null;
		int rolesNumber;
		
		try {
			OpenLdapInteractiveTask customRolesTask = new OpenLdapInteractiveTask();

			chassisCustomRolesList = customRolesTask.getChassisRolesFromLdap();
			serverCustomRolesList = customRolesTask.getServerRolesFromLdap();
			// The capacity is the sum of both lists. Chassis roles are added first and server
			// roles after them, so node order follows that.
			ArrayList allCustomRoles = new ArrayList(chassisCustomRolesList.length+
											serverCustomRolesList.length);
			allCustomRoles.addAll(Arrays.asList(chassisCustomRolesList));
			allCustomRoles.addAll(Arrays.asList(serverCustomRolesList));
			allCustomRolesList = (UserRole[])allCustomRoles.toArray(new UserRole[allCustomRoles.size()]);
			
		} catch (ItmeUserMgmtException e) {
			// Display message to user
			ITMEConsoleUtils.displayMessageFromException(e);
		}
		
		// This stays null when either LDAP lookup throws; the collection is then left with no
		// nodes, but the listener below is still created.
		if (allCustomRolesList != null) {
			rolesNumber = allCustomRolesList.length;
			// The loop counts from 1, so every array access uses i-1.
			for (int i = 1; i <= rolesNumber; i++) {
				String[] rolePermissions = allCustomRolesList[i-1].getRolePermissions();
				String[] roleResources = allCustomRolesList[i-1].getRoleResources();
				String roleName = allCustomRolesList[i-1].getRoleName();
				String roleDescription = allCustomRolesList[i-1].getRoleDescription();
				String roleType = allCustomRolesList[i-1].getRoleType();
				// The node id joins the role name and type, so a chassis role and a server role
				// with the same name get different ids; for example, "admin" with type "chassis"
				// becomes "adminchassis".
				NavNodeId customRoleNodeId = new NavNodeId("CUSTOM_ROLE_NODE",
											roleName+roleType);

				FRMCustomRoleNode customRoleNode = 
											new FRMCustomRoleNode(this, customRoleNodeId, 
													locale, roleName, roleDescription,
													roleType, rolePermissions,roleResources);
				this.addNode(customRoleNode);
			}
		
		}
		
		// The listener registers itself with FRMCustomRolesimpl in its constructor, and event type
		// 0 calls back into fireCollectionChanged, which runs this method again.
		if (m_listener == null) {
			m_listener = new FRMCustomRolesListener();
		}
	}
	
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		ClassLoader iGCLoader = this.getClass().getClassLoader();
		String navMriClassPath = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
		
		// Only the name column uses the longer constructor with explicit width and flags; the
		// description and type columns use the defaults.
		cols.add(new NavTableColumnDescriptor("CUSTOM_ROLE_NAME",
				0, true, true, -1, 120,
				iGCLoader, navMriClassPath));
		cols.add(new NavTableColumnDescriptor("CUSTOM_ROLE_DESCRIPTION",
				0, iGCLoader, navMriClassPath));
		cols.add(new NavTableColumnDescriptor("CUSTOM_ROLE_TYPE",
				0, iGCLoader, navMriClassPath));
		return cols;
	}
	
	/**
	 * Respond when saving a custom role
	 */
	@Override
	public void fireCollectionChanged () {
		ITMEHomePageActivator.fine(CLASS, "fireCollectionChanged", "Calling fireCollectionChanged");
		
		//Remove all nodes of collection to load in initialize() the updated list
		removeAllNodes();
		
		//build the collection again
		initialize();
				
		// The superclass is notified only after the rebuild, so observers see the new set of
		// nodes.
		super.fireCollectionChanged();
	}
	
	/**
	 * Returns the localized title of the collection.
	 */
	public String getLabel() {
		
		// The product name is inserted as a parameter into the localized title.
		String productName = BrandingService.getInstance()
		.getGlobalizedString(locale, "FSM_MANAGED_PRODUCT_NAME");
		
		return ITMEConsoleStringFetcher.getString("CUSTOM_ROLES_TITLE",
										getLocale(),productName);
	}	
	
	// *****************************************************
	// Methods needed for tasks
	// *****************************************************

	/**
	 * Sets the targets of each global task and enables or disables it
	 * according to the selected node/link(s).
	 * @param selection Information on the selected node/link(s).
	 */
	protected void setGlobalTaskSelection(INavCollectionSelection selection) {
		final String methodName = "setGlobalTaskSelection";
	
		// This is true only when at least one node is selected and no links are.
		boolean onlyNodesSelected = (selection.getNodeCount() > 0) && (selection.getLinkCount() == 0);
		ITMEHomePageActivator.fine(CLASS, methodName, "onlyNodesSelected = " + onlyNodesSelected);
		
		for (INavTask task : m_globalTasks) {
			if (task.isTargeted()) {
				ITMEHomePageActivator.fine(CLASS, methodName, "Task is targeted.");
				// Tasks that are both targeted and non-targeted stay enabled even when no node or
				// only links are selected.
				boolean enable = onlyNodesSelected || task.isTargetedAndNonTargeted();
				ITMEHomePageActivator.fine(CLASS, methodName, "enabled = " + enable);
				if (enable) {
					// Selecting several nodes disables any task that cannot take multiple targets.
					if ((selection.getNodeCount() > 1) && !task.isMultiTargeted()) {
						ITMEHomePageActivator.fine(CLASS, methodName, "enabled is false because when multiple nodes are selected the task must be multi-targeted");
						enable = false;
					}
				}
				if (enable) {
					if (selection.getNodeCount() > 0) {
						List nodes = selection.getNodeContext();
						ITMEHomePageActivator.fine(CLASS, methodName, "nodes = " + nodes.size());
						// The checks stop at the first node the task rejects, and enable stays
						// false.
						for (int k=0; (enable == true) && (k< nodes.size()); k++) {
							enable = task.validateTarget((INavNode)nodes.get(k));
							ITMEHomePageActivator.fine(CLASS, methodName, "enabled = " + enable);
						}
					}
				}
				if (selection.isEmptyContext()) ITMEHomePageActivator.fine(CLASS, methodName, "targeted tasks - Node Context is empty!!!!!");
				else ITMEHomePageActivator.fine(CLASS, methodName, "targeted tasks - Node Context is not empty!!!!!");
			
				// Targets are set even when the task ends up disabled.
				task.setTargets(getTasksTargetContext(), selection.getNodeContext());
				
				List nodeContext = task.getTargets();
				if (nodeContext != null) {
					ITMEHomePageActivator.fine(CLASS, methodName, "List of targets is not null!!!!");
					for (int i=0; i<nodeContext.size(); i++) {
						// Every target is cast to FRMCustomRoleNode, so a target of any other type
						// throws ClassCastException here.
						ITMEHomePageActivator.fine(CLASS, methodName, "Node Custom Role name = " + ((FRMCustomRoleNode)nodeContext.get(i)).getCustomRoleName());
					}
				}
				
				if (task instanceof UsmiTask) {
					ITMEHomePageActivator.fine(CLASS, methodName, "Task is an UsmiTask instance.");
					((UsmiTask)task).setEnabled(enable);
				}else if (task instanceof NavTaskAdapter) {
					ITMEHomePageActivator.fine(CLASS, methodName, "Task is an NavTaskAdapter instance.");
					((NavTaskAdapter)task).setEnabled(enable);
				}
			} else {
				ITMEHomePageActivator.fine(CLASS, methodName, "Task not targeted.");
				// A non-targeted task is disabled whenever only nodes are selected and enabled
				// otherwise; the flag is kept in m_configureCredentialsEnabled.
				if (onlyNodesSelected) {
					ITMEHomePageActivator.fine(CLASS, methodName, "onlyNodesSelected is true.");
					m_configureCredentialsEnabled = false;
				} else {
					ITMEHomePageActivator.fine(CLASS, methodName, "onlyNodesSelected is false.");
					this.checkConfigureCredentialsTask(); 
				}
				
				if (selection.isEmptyContext()) ITMEHomePageActivator.fine(CLASS, methodName, "non-targeted tasks - Node Context is empty!!!!!");
				else ITMEHomePageActivator.fine(CLASS, methodName, "non-targeted tasks - Node Context is not empty!!!!!");
				// Non-targeted tasks always get a null node context.
				task.setTargets(getTasksTargetContext(), null);
				if (task instanceof UsmiTask) {
					ITMEHomePageActivator.fine(CLASS, methodName, "Task is an UsmiTask instance.");
					((UsmiTask)task).setEnabled(m_configureCredentialsEnabled);
				}
				else if (task instanceof NavTaskAdapter) {
					ITMEHomePageActivator.fine(CLASS, methodName, "Task is an NavTaskAdapter instance.");
					((NavTaskAdapter)task).setEnabled(m_configureCredentialsEnabled);
				}
			}
		}
	}
	
	/**
	 * This sets the flag that enables non-targeted tasks in setGlobalTaskSelection.
	 */
	public void checkConfigureCredentialsTask() {
		m_configureCredentialsEnabled = true;
	}
	
	/**
	 * Body of construction for the list of tasks for this collection. This is
	 * called by getTasks() and getGlobalTasks().
	 * 
	 * @param selection
	 *            null when getGlobalTasks() calls, so that all the tasks
	 *            are constructed.
	 */
	protected List<INavTask> constructTasks(INavCollectionSelection selection) {
		INavTask task;
		int uiContext;
		boolean multiTargeted;
		
		ArrayList<INavTask>tasks = new ArrayList<INavTask>();

		// The create task has no target, so it is built only for the global list (a null
		// selection) and uses uiContext 2.
		if (selection == null){
			ITMEHomePageActivator.fine(CLASS, "constructTasks", "Selection is null");
			multiTargeted = false;
			uiContext = 2;
			
			task = getTask("com.ibm.itme.console.wizard.customroles.createCustomRole.navigationElement", uiContext,multiTargeted);
			// getTask returns null for an unregistered id; that task is left out and the rest are
			// still added.
			if (task != null) {
				ITMEHomePageActivator.fine(CLASS, "constructTasks", "Create Custom Role Task is not null");
				tasks.add(task);
			}
		}
		
		// Create-like, edit, delete and view each act on a single role. They are built for the
		// global list, or when exactly one node is selected, with uiContext 1.
		if ( selection == null || selection.getNodeCount()==1 ){
			multiTargeted = false;
			uiContext = 1;
			
			task = getTask("com.ibm.itme.console.wizard.customroles.createLikeCustomRole.navigationElement", uiContext,multiTargeted);
			if (task != null) {
				ITMEHomePageActivator.fine(CLASS, "constructTasks", "Create Like Custom Role Task is not null");
				tasks.add(task);
			}
			
			task = getTask("com.ibm.itme.console.wizard.customroles.editCustomRole.navigationElement", uiContext,multiTargeted);
			if (task != null) {
				ITMEHomePageActivator.fine(CLASS, "constructTasks", "Edit Custom Role Task is not null");
				tasks.add(task);
			}
			
			
			task = getTask("DELETE_CUSTOM_ROLES_TASK", uiContext,multiTargeted);
			if (task != null) {
				ITMEHomePageActivator.fine(CLASS, "constructTasks", "Delete Custom Role Task is not null");
				tasks.add(task);
			}
			
			
			task = getTask("VIEW_CUSTOM_ROLES_TASK", uiContext,multiTargeted);
			if (task != null) {
				ITMEHomePageActivator.fine(CLASS, "constructTasks", "View Custom Role Task is not null");
				tasks.add(task);
			}

						
		}

		return tasks;
	}
	
	protected INavTask getTask(String taskId, int uiContext, boolean multiTargeted) {
		UsmiNonMETask ret = null;
		// This is null when no task is registered under taskId.
		ITask task = UsmiService.Task.getByTaskID(taskId);
		if (task != null)
			ret = new UsmiNonMETask(task, uiContext, multiTargeted);
		return ret;
	}
	
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
	throws NavException {

		// Construct the list of tasks.
		if (m_globalTasks == null)
			m_globalTasks = constructTasks(null);

		// Now do the comparisons to see what selected nodes
		// or node(s) selected are valid for each task.
		setGlobalTaskSelection(selection);

		return m_globalTasks;
	}

	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {

		ITMEHomePageActivator.fine(CLASS, "getTasks", "Entering getTasks!!!!!");
		// A new list is built on every call. The selection must not be null here, because
		// isEmptyContext and getNodeContext are called on it for every task returned.
		List tasks = constructTasks(selection);
		// Set target context on each task in the list.
		for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
			INavTask task = (INavTask) iterator.next();
			
			if (selection.isEmptyContext()) ITMEHomePageActivator.fine(CLASS, "getTasks", "Node Context is empty!!!!!");
			else ITMEHomePageActivator.fine(CLASS, "getTasks", "Node Context is not empty!!!!!");
			
			
			task.setTargets(getTasksTargetContext(), selection
					.getNodeContext());
		}

		ITMEHomePageActivator.fine(CLASS, "getTasks", "Exiting getTasks!!!!!");
		return tasks;
	}
	
	/***
	 * Returns the uiContext value of the task passed in; every task gets
	 * Integer.MAX_VALUE.
	 * 
	 * @param task
	 *            the ITask to be evaluated.
	 * @return the task's uiContext value.
	 */
	protected int evaluateTaskUIContext(ITask task) {
		// Every task gets the same maximum uiContext value, whatever task is passed in.
		return Integer.MAX_VALUE;
	}

	
	@Override
	public void destroy() throws NavException {
		// Local state is released first, and the superclass is destroyed last.
		if (m_columns != null) {
			m_columns.clear();
			m_columns = null;
		}
		if (m_globalTasks != null) {
			m_globalTasks.clear();
			m_globalTasks = null;
		}
		// This unregisters the listener so that the roles model no longer calls back into this
		// collection after it is destroyed.
		if (m_listener != null) {
			m_listener.destroy();
			m_listener = null;
		}
		super.destroy();
	}
	
	// *****************************************************
	// Inner classes
	// *****************************************************

	/**
	 * Inner class that listens for event that have happened to a FRM Custom Roles in the model.
	 */
	public class FRMCustomRolesListener implements IFRMCustomRolesListener, IFRMCustomRoles{

		/**
		 * Constructor, add this object as a listener of FRM Custom Roles class
		 * with default criteria.
		 */
		public FRMCustomRolesListener() {
			FRMCustomRolesListenerCriteria criteria = new FRMCustomRolesListenerCriteria();
			// Registration happens in the constructor, so a listener is active as soon as it is
			// created. destroy() must be called to remove it.
			addListener(this, criteria);
		}

		/**
		 * Handle events that have happened to the custom roles.
		 *
		 * @param event the received event.
		 */
		@Override
		public void handleFRMCustomRolesEvent(FRMCustomRolesEvent event) {
			int eventType = event.getEventType();

			// Event types are plain ints, and the only one handled is 0.
			switch (eventType) {

			// Only event type 0 rebuilds the collection; every other type is ignored.
			case 0:
				FRMCustomRoleCollection.this.fireCollectionChanged();
				break;

			default:
				break;
			}
		}

		/**
		 * Add listener to the FRM Custom Roles model.
		 *
		 * @param listener
		 *            the listener to be added.
		 * @param criteria
		 *            the criteria that the listener cares about.
		 */
		@Override
		public void addListener(IFRMCustomRolesListener listener,
				FRMCustomRolesListenerCriteria criteria) {
			FRMCustomRolesimpl.getInstance().addListener(listener, criteria);
		}

		/**
		 * Remove listener from the FRM Custom Roles model.
		 *
		 * @param listener
		 *            the listener to be removed.
		 */
		@Override
		public void removeListener(IFRMCustomRolesListener listener) {
			FRMCustomRolesimpl.getInstance().removeListener(listener);
		}

		/**
		 * Cleanup and destroy this object as a listener for custom role events.
		 */
		public void destroy() {
			removeListener(this);
		}
	}
	
	
}
