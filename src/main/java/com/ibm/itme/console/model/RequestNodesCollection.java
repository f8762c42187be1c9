package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines a collection of the endpoint nodes whose access state is not unlocked,
 * so that access can be requested for them.
 */
public class RequestNodesCollection extends AbstractItmeCollection {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" + //$NON-NLS-1$
            "(C) COPYRIGHT 2012\n" + //$NON-NLS-1$ 
            "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$ 
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$

    public final static String COLLECTION_ID = "REQUEST_NODES_ACCESS_COLLECTION"; 
    protected final static String CLASS = RequestNodesCollection.class.getName();

	private List<INavTask> globalTasks;

	/**
	 * Constructor: Creates the collection of nodes needing access.
	 */
    public RequestNodesCollection() {
        initialize();
    }

    /** The navigator makes the table with the page's parameters; none are used. */
    public RequestNodesCollection(String[] params) {
        this();
    }
    
    /**
     * Build out the nodes for the collection
     */
    private void initialize(){
    	// Get all the endpoints needing access
    	List<IManageableElement> allNodes = getAllNodesNeedingAccess();
    	if (!allNodes.isEmpty()) {
    		for (int i=0;i<allNodes.size();i++) {
	    		// One node is wrapped per element, in the order the service returned them; no
	    		// de-duplication is done here.
	    		RequestNodesNode cnode = new RequestNodesNode(allNodes.get(i));
	    		ITMEHomePageActivator.finest(CLASS, "initialize", "Adding compute or storage node");    			    		            		
		        addNode(cnode);
    		}
    	}            
    }
    
    /*
     * Function responsible for getting all the endpoints for this collection
     * 
     * return list of endpoints
     */
    public List<IManageableElement> getAllNodesNeedingAccess() {
    	List<IManageableElement> endpoints = null;
    	try {
			IManageableElementService meService = ITMEHomePageActivator.getManageableElementServiceService();

			ResourceCollectionCriteria rcc = getCriteria();

			// The result of this call is returned as is; only a MessageException is turned into an
			// empty list here.
			endpoints = meService.getByCriteria(rcc);
		} catch (MessageException e) {
			ITMEHomePageActivator.severe(CLASS, "getAllNodesNeedingAccess", "MessageException", e);
			// On a lookup failure the error is logged and an empty list returned, so the
			// collection shows no nodes instead of failing.
			endpoints = new ArrayList<IManageableElement>();
		}
		return endpoints;
	}

    /*
     * Get the Resource Collection Criteria for getting all server endpoints whose access state is not unlocked
     */
	public ResourceCollectionCriteria getCriteria() {
		// create a collection criteria object
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();

		// create filter
		ResourceFilter containerFilter = new ResourceFilter(null);
		containerFilter.setResourceTypes(new String[]{"System"});

		/* Build filter for all Endpoints whose state is not Unlocked */
		StringBuffer filterCriteriaText = new StringBuffer();
		// The expression reads AccessState != 'Unlocked' and ElementType =
		// 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'. The quotes are appended
		// as separate pieces, so keep them balanced when editing.
		filterCriteriaText.append("AccessState != '");
		filterCriteriaText.append("Unlocked");
		filterCriteriaText.append("' and ElementType = '");
		filterCriteriaText.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");   
		filterCriteriaText.append("'");

		ResourceListCriteria resLC2 = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter("System", null, filterCriteriaText.toString());
		ResourceFilterClause filterClause = new ResourceFilterClause(ResourceFilterClause.INTERSECTION); // S&&T
		filterClause.addResourceFilter(filter); // Expression F

		/* Filter out Switches */
		ResourceFilter filter9 = new ResourceFilter(null);
		filter9.setResourceTypes(new String[]{"Server"});

		ResourceFilterClause filterClause3 = new ResourceFilterClause(ResourceFilterClause.INTERSECTION); // S&&T
		filterClause3.addResourceFilter(filter9); // Expression T

		// Add this filter : S&&T
		containerFilter.addResourceFilterClause(filterClause);
		// Both clauses are attached to the same container filter, combining the access-state
		// expression with the "Server" type restriction so only servers in a non-unlocked state
		// match.
		containerFilter.addResourceFilterClause(filterClause3);

		resLC2.addResourceFilter(containerFilter);
		rcc.addResourceListCriteria(resLC2);

		return rcc;
	}

	/*
	 * Get the global collection tasks, updated for the given selection
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		if (globalTasks == null){
			// Built once with a null selection and cached; later selections never rebuild the
			// list, so tasks are only added on the first call.
			globalTasks = constructTasks(null);
		}
    	
		// Runs on every call, not only the first, so the cached task list is re-enabled and
		// re-targeted for each new selection.
		setGlobalTaskSelection(selection);
		
		return globalTasks;
	}
        
    /*
     * Create the global collection tasks
     */
    protected List<INavTask> constructTasks(INavCollectionSelection selection){
    	List<INavTask> taskList = new ArrayList<INavTask>();
    	// Tasks are only added for a null selection; any other selection yields an empty list.
    	if(selection == null){
    		ITMEHomePageActivator.finest(CLASS, "constructTasks", "Selection is null");
    			INavTask requestAccessTask = getTask("com.ibm.usmi.console.tasks.BasicRequestAccess");
    			// If the task id is not registered, the list stays empty and the collection offers
    			// no global tasks.
    			if (requestAccessTask != null){
    				 ITMEHomePageActivator.finest(CLASS, "constructTasks", "dirRequestAccessTask Task is not null" );
    				taskList.add(requestAccessTask);
    			}
    	}
        return taskList;
    }
        	
	protected void setGlobalTaskSelection(INavCollectionSelection selection){
        String methodId = "setGlobalTaskSelection";
        boolean enabled = false;
        // The selection is dereferenced without a check, so callers must never pass null.
        ITMEHomePageActivator.finest(CLASS, methodId, "selection - node Count: " + selection.getNodeCount());
        boolean nodesSelected = (selection.getNodeCount() > 0);
        // Only targeted tasks are touched; an untargeted task keeps whatever enabled state it
        // already had.
        for(INavTask task : globalTasks){
            if(task.isTargeted()){
                ITMEHomePageActivator.finest(CLASS, methodId, "Task ("+task.getId()+" is targeted." );
               // A targeted task is enabled only when at least one node is selected, unless it
               // also runs without targets. With zero nodes selected a purely targeted task is
               // disabled.
               enabled = nodesSelected || task.isTargetedAndNonTargeted();
                ITMEHomePageActivator.finest(CLASS, methodId, "enabled = " + enabled );
                if (task instanceof UsmiTask){
                	ITMEHomePageActivator.finest(CLASS, methodId, "Task is an UsmiTask instance." );
                    ((UsmiTask) task).setEnabled(enabled);
                } else if (task instanceof NavTaskAdapter) {
                	ITMEHomePageActivator.finest(CLASS, methodId, "Task is an NavTaskAdapter instance." );
                   ((NavTaskAdapter) task).setEnabled(enabled);
                }
                // The same node context is passed as both arguments, so the task's targets always
                // mirror the current selection, even when it is empty.
                task.setTargets(selection.getNodeContext(),selection.getNodeContext());
            }
        }
    }
	
	/**
	 * Get the localized display label for the collection.
	 */
	public String getLabel() {
    	return ITMEConsoleStringFetcher.getString("REQUEST_NODES_ACCESS_TASK_NAME",locale);
    }

	/**
	 * Get collection identifier
	 */
	@Override
	public String getCollectionId() {
		return COLLECTION_ID;
	}

    /**
     * Get the Task associated with the specified taskId
     * @param taskId of the task
     * @return UsmiTask corresponding to taskId, or null if there is none
     */
    protected INavTask getTask(String taskId){
        UsmiTask requestAccessTask = null;
		ITask task = UsmiService.Task.getByTaskID(taskId);
        if (task != null ){
        	requestAccessTask = new UsmiTask(task, 75);
        }
        return requestAccessTask;
    }
        
    /**
     * Get the all the tree table column descriptors which this node supports.
     * All columns are in order of appearance.  
     * @return List containing INavTableColumnDescriptors available
     */
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		ArrayList<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();

		ClassLoader loader = getClass().getClassLoader();
		// note: we can provide comparators when creating a preconfigured INavTableColumnDescriptor if necessary

		// nameColumn
		columns.add(new NavTableColumnDescriptor("REQUEST_NODES_NAME_COLUMN", 31,
				true, false, 0, 140, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		// accessStateColumn
		columns.add(new NavTableColumnDescriptor("ACCESS_STATE_COLUMN", 34,
				true, true, -1, 60, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		// The remaining columns use the shorter constructor and follow the name and access-state
		// columns in display order.
		columns.add(new NavTableColumnDescriptor("CHASSIS_NAME_COLUMN", 0,
				loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

		columns.add(new NavTableColumnDescriptor("CHASSIS_SLOT_COLUMN", 0,
				loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		columns.add(new NavTableColumnDescriptor("MANUFACTURER_COLUMN", 0,
				loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		columns.add(new NavTableColumnDescriptor("MODEL_COLUMN", 0,
				loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		columns.add(new NavTableColumnDescriptor("SERIAL_NUMBER_COLUMN", 0,
				loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		columns.add(new NavTableColumnDescriptor("MACHINE_TYPE_COLUMN", 0,
				loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
		return columns;
	}

    /**
     * Get the tree table column descriptors supported by this node.
     * If we haven't persisted columns yet or none are stored, show all columns.
     * @return List containing INavTableColumnDescriptors as stored for this node
     */
	@Override
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// first check and see if we've already defined the columns
		if (m_columns == null || m_columns.size() == 0) {
			// Now, we check if previously persisted
        	m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLLECTION_ID, this);
        	// A persisted list that is null or empty falls back to every available column, so the
        	// table is never left without columns.
        	if(m_columns == null || m_columns.size() == 0){
        		// return all columns
            	m_columns = getAvailableTableColumnDescriptors();
        	}
		}

		return m_columns;
	}

	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns){
		// The in-memory list is replaced before persisting, so the next getTableColumnDescriptors
		// call returns these columns without reloading. Passing an empty list makes the next call
		// reload from persistence and fall back to all columns.
		m_columns = columns;

        // persist the new columns
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLLECTION_ID, columns);
	}
	
    /**
	 * Rebuild the nodes of the collection and notify listeners.
	 */
	@Override
	public void fireCollectionChanged() {
		ITMEHomePageActivator.finest(CLASS, "fireCollectionChanged", "RequestNodesCollection - Fire Collection Changed");
		// Existing nodes are cleared first; otherwise initialize would append the fresh query
		// results after the old ones and duplicate them.
		removeAllNodes();
    	initialize();
		// Listeners are notified only after the nodes are rebuilt, so they see the refreshed
		// contents.
		super.fireCollectionChanged();
	}

}
