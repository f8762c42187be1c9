package com.ibm.itme.console.securityPolicy.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.securityPolicy.cmmConfig.CMMSecurityPolicyBean;
import com.ibm.itme.console.securityPolicy.cmmConfig.SetCMMSecurityPolicyNavTaskAdapter;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

public class CMMSecurityPolicyChassisCollection extends AbstractItmeCollection{

	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Acme Systems, \n" +
		"(C) COPYRIGHT 2010\n"+
		"All Rights Reserved. US Government Users restricted Rights - \n" + 
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	public static final String COLLECTION_ID = "CMM_SECURITY_POLICY_CHASSIS_COLLECTION";

	private static final String CLASS = CMMSecurityPolicyChassisCollection.class.getName();
	
	
	private List<INavTask> m_globalTasks;
	private HashMap<Long, SecurityPolicyData> cachedData;
	
	/** The navigator makes the table with the page's parameters; none are used. */
    public CMMSecurityPolicyChassisCollection(String[] params) {
        this();
    }

    public CMMSecurityPolicyChassisCollection(){
		// The cache has to exist before initialize() runs, because initialize() reads it for every
		// chassis.
		cachedData = new HashMap<Long, SecurityPolicyData>();
		setCollectionInBean();
		// Builds the nodes right away, so a newly created collection already lists every locally
		// managed chassis; the cache is empty at this point, so all values come from the chassis
		// data.
		initialize();
	}

	/*
	 * @see com.ibm.itme.console.model.AbstractItmeCollection#getCollectionId()
	 */
	public String getCollectionId(){
		return COLLECTION_ID;
	}

	
	/**
	 * Retrieves the collection instance.
	 * @return the CMMSecurityPolicyChassisCollection instance
	 */
	public static CMMSecurityPolicyChassisCollection getInstance(){
		
		CMMSecurityPolicyChassisCollection retobj = null;
		try{
			
			retobj = (CMMSecurityPolicyChassisCollection) FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{cmmConfigSecurityPolicyChassisCollection}" ).getValue( FacesContext.getCurrentInstance() );
		}
		catch(Exception e){
			// If the binding cannot be resolved, the caller gets a new, separate instance. That
			// instance also registers itself in the bean, replacing whatever collection the bean
			// held before.
			ITMEHomePageActivator.log(Level.SEVERE,"CAUGHT EXCEPTION IN GetCMMSecurityPolicyChassisCollection");
			
			// create a local one
			retobj = new CMMSecurityPolicyChassisCollection();
		}
		
		return retobj;
	}
	
	/**
	 * This method creates the global task actions for the collection.
	 * 
	 * @param selection
	 *            - current selection
	 * @return - list of global task actions for the collection
	 * @throws NavException
	 */
	public List getGlobalTasks(INavCollectionSelection selection)
	throws NavException{
		
		if( m_globalTasks == null ){
			// The task list is built once, with a null selection, so it always holds just the Set
			// CMM Security Policy task. After that only its enablement and targets change.
			m_globalTasks = constructTasks(null);
		}

		// Set selection on the task action
		setGlobalTaskSelection(selection);
		return m_globalTasks;
	}

	/**
	 * This method builds the task actions for the collection.
	 * 
	 * @param selection
	 *            - current selection
	 * @return - list of task actions for the collection
	 */
	protected List<INavTask> constructTasks(INavCollectionSelection selection){

		List<INavTask> tasks = new ArrayList<INavTask>();
		
		if(selection == null)
		{
			ITMEHomePageActivator.finest(CLASS, "constructTasks", "Selection is null");
	
			// create Set CMM Security Policy menu item
			SetCMMSecurityPolicyNavTaskAdapter setTask = new SetCMMSecurityPolicyNavTaskAdapter(); 
			
			if( setTask != null ){
				ITMEHomePageActivator.finest(CLASS, "constructTasks", "SetCMMSecurityPolicyTask Task is not null");
				tasks.add(setTask);
			}
		}
		return tasks;
	}
	/**
	 * This method sets the global task selection and enablement.
	 * 
	 * @param selection
	 *            - current selection
	 */
	protected void setGlobalTaskSelection(INavCollectionSelection selection){
		
		String methodName = "setGlobalTaskSelection";

		// are only nodes selected?
		boolean nodeSelection = false;
		// A selection counts as nodes only when at least one node is selected and no links are; a
		// mixed selection is treated like an empty one.
		if ((selection.getNodeCount() > 0) && (selection.getLinkCount()==0))
		{
			nodeSelection = true;
		}
		
		ITMEHomePageActivator.finest(CLASS, methodName, "selection - node Count: "
				+ selection.getNodeCount());
		ITMEHomePageActivator.finest(CLASS, methodName, "selection - link Count: "
				+ selection.getLinkCount());
		
		// Set the selection and whether it is enabled on all the tasks.
		for( INavTask task : m_globalTasks){
			INavTask targetedTask = null;

			if(task.isTargeted())
			{
				targetedTask = task;
				
				ITMEHomePageActivator.finest(CLASS, methodName,	"Task (" + task.getId() + " is targeted.");
				
				// default to enabled if nodes are selected; if not, enabled only for tasks that also work untargeted
				boolean enabled = true;			
					
				if( !nodeSelection ){
					if( !task.isTargetedAndNonTargeted() ){
						enabled = false;
					}
				}
				ITMEHomePageActivator.finest(CLASS, methodName,	"enabled = " + enabled);
				// if multiple nodes are selected, the task must support multi-targeting
				if ((enabled == true) && (selection.getNodeCount() > 1)) {
					if (!task.isMultiTargeted()) {
						enabled = false;
						ITMEHomePageActivator.finest(CLASS, methodName,
								"enabled is false because when multiple nodes are selected the task must be multi-targeted");
					}
				}
				
				String chassisNamesNeedingAction = "";
				if ((enabled == true) && (selection.getNodeCount() > 0))
				{
					List nodes = selection.getNodeContext();
					ITMEHomePageActivator.finest(CLASS, methodName, "number of selected nodes = " + nodes.size());
										
					// The loop stops as soon as enabled turns false.
					for (int j=0; (enabled == true && j<nodes.size()); j++)
					{
						INavNode node = (INavNode)nodes.get(j);
						
						if (!chassisNamesNeedingAction.equals(""))
						{
							chassisNamesNeedingAction += ",";
						}
												
						ITMEHomePageActivator.finest(CLASS, methodName,
								"enabled = " + enabled);
					}
				}

				ITMEHomePageActivator.finest(CLASS, methodName,
				"selection context: " + selection.getNodeContext());				
				ITMEHomePageActivator.finest(CLASS, methodName,
				"target context: " + getTasksTargetContext());
				
				// update parameters
				List params = new ArrayList();
								
				// The parameter list is always empty here; the targets passed next come from the
				// collection context and the current node selection.
				task.setDataParameters(params);
				task.setTargets(getTasksTargetContext(), selection.getNodeContext());
				
				
				// Enablement can only be set on these two task types; any other targeted task
				// keeps its previous enabled state.
				if(targetedTask instanceof UsmiTask){
					ITMEHomePageActivator.finest(CLASS, methodName,	"Task is an UsmiTask instance.");
					((UsmiTask) targetedTask).setEnabled(enabled);
				} else if(targetedTask instanceof NavTaskAdapter){
					ITMEHomePageActivator.finest(CLASS, methodName,	"Task is an NavTaskAdapter instance.");
					((NavTaskAdapter) targetedTask).setEnabled(enabled);
				}
			}	
		}
	}

	/**
	 * Get an Usmi Non-Mulit-Element Task for a task id
	 * 
	 * @param taskId
	 *            - task id
	 * @return - task action
	 */
	protected INavTask getTask(String taskId){
		// convert parameters to task
		UsmiNonMETask navTask = null;

		// look for parameters
		ITask task = UsmiService.Task.getByTaskID(taskId);

		// Returns null when the id matches no registered task.
		if (task != null){

			navTask = new UsmiNonMETask(task, task.isTargeted(), task
					.isMultiTargeted());
		}
		return navTask;
	}
    
	
	/**
	 * Initializes the nodes for the collection.
	 */
	public void initialize(){
		final String METHOD = "initialize";

		try {
			getLocale();
			
			// get all available at the chassis level
			IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
			// Node ids are the positions 0, 1, 2 and so on in the order the data model returns the
			// chassis. Because of this, a node id can point to a different chassis after a
			// rebuild.
			int chassisNodeIndexVal=0;
			DataModel myDataModel = null;

			// When the data service is unavailable, no nodes are added and the collection stays
			// empty without any error.
			if (ITMEConsoleUtils.checkDataServiceAvailable(dataservice)){
				myDataModel = dataservice.getDataModel();
				ITMEHomePageActivator.finest(CLASS, METHOD,"myDataModel is "+(myDataModel==null ? "null" : "not null"));
	
				// Only the chassis in the list of locally managed chassis in the data model are included.
				DataCollection managedChassis = myDataModel.getLocallyManagedChassis();
				
				List<Object> chassisList = new ArrayList<Object>();
				
				//getting the chassis
				for (Iterator chassisListIter = managedChassis.iterator(); chassisListIter.hasNext();){
					AbstractCollectionDataObject chassisFromGroup = (AbstractCollectionDataObject) chassisListIter.next();
					// Every entry in the locally managed chassis collection is assumed to be a
					// Chassis; any other object would throw here and stop the rest of the build.
					Chassis chassis = (Chassis)chassisFromGroup;
					
					//---------
					// Build the security policy level 
					//---------

					Long chassisOID = chassis.getObjectId();
					CMMSecurityPolicyData cmmSecPolData = chassis.getSecurityPolicy();
					SecurityPolicyData.SecurityPolicyLevel cmmPolicyLevel = null;
					SecurityPolicyData.SecurityPolicyState cmmPolicyState = null;
					ArrayList cmmResultData = null;
					
					// if cached policy level exists, use it
					if( cachedData.get(chassisOID) != null )
					{						
						SecurityPolicyData cachedCmmSecPolData = cachedData.get(chassisOID);

						// Policy Level
						cmmPolicyLevel = cachedCmmSecPolData.getPolicyLevel();							
						if (cmmPolicyLevel == null) {
							cmmPolicyLevel = cmmSecPolData.getCmmPolicyLevel();
						}

						// Policy State
						cmmPolicyState = cachedCmmSecPolData.getPolicyState();							
						if (cmmPolicyState == null) {
							cmmPolicyState = cmmSecPolData.getCmmPolicyState();
						}
						
						// Policy Result Data
						cmmResultData = cachedCmmSecPolData.getResultData();							
					}else{
						cmmPolicyLevel = cmmSecPolData.getCmmPolicyLevel();							
						cmmPolicyState = cmmSecPolData.getCmmPolicyState();							
						cmmResultData = cmmSecPolData.getCmmResultDataArray();
					}
					
					//----------
					// Is managed centrally
					//----------					
					
					String managedLocally = ITMEConsoleStringFetcher.getString("NO_TEXT", this.locale);															
					if ( chassis.getCentralized() ) {
						managedLocally = ITMEConsoleStringFetcher.getString("YES_TEXT", this.locale);
					}	
					
					chassisList.add(chassis);
					NavNodeId chassisNodeId = new NavNodeId("CMM_SECURITY_POLICY_CHASSIS_NODE", String.valueOf(chassisNodeIndexVal));
					CMMSecurityPolicyChassisNode chassisNode = new CMMSecurityPolicyChassisNode(chassisNodeId, this, 
								chassis, cmmPolicyLevel, cmmPolicyState, managedLocally, cmmResultData, this.locale);
					
					
					ITMEHomePageActivator.finest(CLASS, METHOD, "Adding Chassis node");
					addNode(chassisNode);
					chassisNodeIndexVal++;
				}
	
				ITMEHomePageActivator.finest(CLASS, METHOD, "managed group size is : "+chassisNodeIndexVal);
			} 
		} catch (Exception e) {
			ITMEHomePageActivator.severe(CLASS, "initialize", "caught exception in initialize", e);
			ITMEConsoleUtils.displayMessageFromText(e.toString());
		}

	}
	
	/**
	 * Get a list of column descriptors that may be used to configure the columns shown for this collection of nodes.
	 * 
	 * @return List of NavTableColumnDescriptor objects.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{		
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		
		ClassLoader classLoader = this.getClass().getClassLoader();
		
		// The first column has its own width of 220, while the others use 60 or the descriptor's
		// defaults. All labels come from the same resource bundle.
		cols.add(
			new NavTableColumnDescriptor(
				"CHASSIS_NAME_COLUMN",
				0, 
				true, true, -1, 220, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
		cols.add(new NavTableColumnDescriptor(
			"CHASSIS_POLICY_LEVEL",
				0, 
				classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
		cols.add(new NavTableColumnDescriptor(
			"CHASSIS_POLICY_STATE",
				0, 
				true, false, 0, 60, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
		cols.add(new NavTableColumnDescriptor(
			"CHASSIS_CENTRALIZED_MANAGEMENT",
				0, 
				true, true, 10, 60, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
		return cols;						
	}
	
	/**
	 * set this collection into the CMMsecurity policy bean for use by tasks 
	 */
	protected boolean setCollectionInBean()
	{		
		// Returns false when no bean is available; in that case the tasks cannot reach this
		// collection through the bean.
		boolean boolRet = true;
		
		CMMSecurityPolicyBean cmmSecurityPolicyBean = getCMMSecurityPolicyBean();
		
		if( cmmSecurityPolicyBean != null )
			cmmSecurityPolicyBean.setCMMSecurityPolicyChassisCollection(this);
		else
		{
			ITMEHomePageActivator.warning(CLASS, "setCollectionInBean", "getCMMSecurityPolicyBean was null; cannot set collection");
			boolRet = false;
		}
		
		return boolRet;
	}
	
	protected CMMSecurityPolicyBean getCMMSecurityPolicyBean()
	{		
		return CMMSecurityPolicyBean.getInstance();
	}
	
	/**
	 * The CMMSecurityPolicyChassisCollection is a managed bean owned by the JSF class.  The node list needs to be refreshed each time
	 * the collection gets fired.  This method wraps the initialize method with code that removes all of the nodes first.
	 */
	public void fireCollectionChanged(){
		ITMEHomePageActivator.finest( CLASS, "fireCollectionChanged", "CMMSecurityPolicyChassisCollection - Fire Collection Changed");
		// Nodes must be removed before initialize() runs, because initialize() only adds nodes;
		// skipping this would list every chassis twice after each refresh.
		removeAllNodes();
		initialize();
		// Listeners are notified only after the node list has been rebuilt, so they never see it
		// half built.
		super.fireCollectionChanged();
	}
	
	public void setCachedPolicyData(Chassis chassis, SecurityPolicyData cmmSecPolData){
		// Keyed by object id, so a second call for the same chassis replaces the earlier entry.
		// Entries are never removed, so a cached value keeps overriding the chassis data on every
		// later rebuild.
		cachedData.put(chassis.getObjectId(), cmmSecPolData);
	}
	
}
