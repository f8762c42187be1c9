/*
 * Builds the chassis table for the domains page and decides when its manage and unmanage tasks are
 * enabled. The constructor registers this collection with the DomainManagementBean singleton, then
 * initialize fills the nodes from the data model according to the bean's chassis filter;
 * fireCollectionChanged clears and rebuilds them the same way. getGlobalTasks creates the two
 * tasks once and, on every call, re-targets and re-enables those same task objects from the
 * current selection. For each selected node it reads the status column and packs several chassis
 * columns into one '#'-separated string handed to the task as a data parameter. Status checks
 * compare display text with status strings built for the inherited locale field, so both must use
 * the same locale.
 */
package com.ibm.itme.console.domains;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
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
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

public class FRMDomainsPageChassisCollection
	extends AbstractItmeCollection
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	/**
	 * Returned by getCollectionId, so it is the key for persisted user settings; changing it
	 * detaches previously stored column settings.
	 */
	public static final String COLUMN_PERSISTENCE_KEY =
			"FRM_DOMAIN_MGMT_TASK_CHASSIS_COLLECTION";
	private static final String CLASS = FRMDomainsPageChassisCollection.class.getName();

	/**
	 * Built lazily by getGlobalTasks and never rebuilt, even on fireCollectionChanged; the same
	 * task instances are mutated for every new selection.
	 */
	private List<INavTask> m_globalTasks;

	/**
	 * Keeps "local" when no local FRM is found; otherwise initializeLocalFSMName replaces it.
	 */
	private String localFSMName = "local";

	/** The collection the navigator makes for the domains page (no parameters used). */
	public FRMDomainsPageChassisCollection(String[] parms) {
		this();
	}

	public FRMDomainsPageChassisCollection() {
		super();
		// register this collection with the domain management bean
		setCollectionInBean();
		// initialize runs after registration and reads the chassis filter from the same bean.
		initialize();
	}

	/**
	 * returns the "id" for this collection. this is the "name" under which the persisted user settings will be stored.
	 **/
	@Override
	public String getCollectionId()
		{
		return COLUMN_PERSISTENCE_KEY;
		}

	/**
	 * This method is called to determine the list of tasks targeted for this collection.
	 **/
	public List getGlobalTasks(INavCollectionSelection selection)
		throws NavException {
		if ( m_globalTasks == null ) {
			// Passing null is what makes constructTasks build the two tasks; a non-null selection
			// would give an empty list.
			m_globalTasks = constructTasks(null);
		}
		// Runs on every call, not only the first, and dereferences selection, so a null selection
		// here throws.
		setGlobalTaskSelection(selection);
		return m_globalTasks;
	}

	protected List<INavTask> constructTasks(INavCollectionSelection selection)	{
		List <INavTask>tasks = new ArrayList <INavTask>();
		// Only the null-selection branch adds tasks; any other selection returns an empty list.
		if (selection == null) {
		        String METHOD = "constructTasks";
		        ITMEHomePageActivator.finest(CLASS, METHOD,"Selection is null");
                // Local Tasks
				ManageChassisNavTaskAdapter manageStatusTask =
					new ManageChassisNavTaskAdapter();
			    if (manageStatusTask != null)  {
			      ITMEHomePageActivator.finest(CLASS, METHOD,"ManageStatusTask Task is not null");
			      tasks.add(manageStatusTask);
			    }
				UnmanageChassisNavTaskAdapter unmanageStatusTask =
					new UnmanageChassisNavTaskAdapter();
			    if (unmanageStatusTask != null) {
		          ITMEHomePageActivator.finest(CLASS, METHOD,"UnmanageStatusTask Task is not null");
		          tasks.add(unmanageStatusTask);
		        }

		}
		return tasks;
	}

	protected void setGlobalTaskSelection(INavCollectionSelection selection)
	{
	        final String METHOD = "setGlobalTaskSelection";

			// True when at least one node and no links are selected.
			boolean onlyNodesSelected =
				selection.getNodeCount() > 0 && selection.getLinkCount() == 0;
			ITMEHomePageActivator.finest(CLASS, METHOD,"selection - node Count: " + selection.getNodeCount());
			ITMEHomePageActivator.finest(CLASS, METHOD,"selection - link Count: " + selection.getLinkCount());
			List<INavNode> nodes = null;
			for (INavTask task : m_globalTasks)
			{
					if ( task.isTargeted() )
					{
						ITMEHomePageActivator.finest(CLASS,METHOD, "Task (" + task.getId() + " is targeted.");
						// A targeted task starts enabled when only nodes are selected, or when it
						// accepts both targeted and non-targeted use.
						boolean enabled = onlyNodesSelected || task.isTargetedAndNonTargeted();//NOSONAR
						ITMEHomePageActivator.finest(CLASS,METHOD, "enabled = " + enabled );
						// Example: three nodes selected and a task that is not multi-targeted
						// gives enabled = false, so the per-node loop below is skipped.
						if ( enabled && selection.getNodeCount() > 1 && !task.isMultiTargeted() )
						{
						        ITMEHomePageActivator.finest(CLASS,METHOD, "enabled is false because when multiple nodes are selected the task must be multi-targeted");
                                        enabled = false;
						}
						// Stays empty when the task is disabled or nothing is selected, so the
						// task then receives an empty hostnames property.
						String chassisDataToPass = "";
						if ( enabled && selection.getNodeCount() >0) {
                            //iterate over selected nodes.
						    nodes=selection.getNodeContext();
						    ITMEHomePageActivator.finest(CLASS,METHOD, "number of selected nodes = " + nodes.size());
                            // Stops at the first node that disables the task; that node has still
                            // been appended. Example: managed A then unmanaged B for unmanage
                            // appends A, then B, then the loop ends disabled.
                            for (int i = 0; enabled && i < nodes.size(); ++i) {
                                INavNode myNode = nodes.get(i);
                                try {
                                        // The unmanage rule applies by task id or by type; both
                                        // task kinds are checked, and a later node's result
                                        // overwrites an earlier one.
                                        if(task.getId().equals("ITME_DOMAINS_UNASSIGN_CHASSIS_TASK_ID") ||
                                           (task instanceof UnmanageChassisNavTaskAdapter)) {
                                           enabled = isUnmanageEnabledForNode(myNode);
                                        }
                                        if (task instanceof ManageChassisNavTaskAdapter) {
                                           enabled = isManageEnabledForNode(myNode);
                                        }
                                        // Add chassis properties to the task
                                        chassisDataToPass = appendChassisPropertiesForTask(myNode,chassisDataToPass);
                                }
                                catch ( NavException e )
                                {
                                       // A column that cannot be read disables the task outright.
                                       enabled = false;
                                }
                                ITMEHomePageActivator.finest(CLASS,METHOD, "enabled = " + enabled);
                           } //end of loop
                        }
						ITMEHomePageActivator.finest(CLASS,METHOD, "selection context: " + selection.getNodeContext());
						ITMEHomePageActivator.finest(CLASS,METHOD, "target context: " + getTasksTargetContext());
						List<Property> props = new ArrayList<Property>();
						try {
							// The whole packed string for every appended node travels under this
							// single key.
							props.add( new Property("CHASSIS_HOSTNAMES_KEY",
									chassisDataToPass));
							ITMEHomePageActivator.finest(CLASS,METHOD, "setting task hostname property : " + chassisDataToPass);
						} catch (ResourceCollectionException e) {
							// If the property cannot be built, an empty property list is still set
							// on the task.
							e.printStackTrace();
						}
						task.setDataParameters(props);
						// Targets are set whether or not the task ended up enabled.
						task.setTargets(getTasksTargetContext(), selection.getNodeContext() );
						// The enabled flag is applied through whichever of the two task types the
						// object is; other types keep their previous state.
						if (task instanceof UsmiTask)
						{
							((UsmiTask) task).setEnabled(enabled);
						}
						else
							if ( task instanceof NavTaskAdapter )
								((NavTaskAdapter) task).setEnabled(enabled);
					}
		}
	}

	/**
	 * Unmanage is allowed for a ChassisNodeNoME whose chassis status is MANAGED_NO_ACCESS, or for
	 * any node whose status column text equals the localized MANAGED, PARTIALLY_MANAGED or
	 * FULLY_MANAGED string; anything else, including a null status, gives false.
	 */
	private boolean isUnmanageEnabledForNode(INavNode chassisNode) throws NavException {
	  boolean result=false;
	  final String METHOD = "isUnmanageEnabledForNode";
	  // The guard avoids the property lookups and string building unless FINEST logging is on.
	  if(ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
	      ITMEHomePageActivator.finest(CLASS, METHOD, "Unassign Task - "+chassisNode.getClass().getName()+" node's FRM column: "+chassisNode.getProperty("CHASSIS_FRM_COLUMN").getDisplayValue());
	      ITMEHomePageActivator.finest(CLASS, METHOD, " - node's status =  "+chassisNode.getProperty("CHASSIS_STATUS2_COLUMN").getDisplayValue());
	  }

	  // enabled for chassis that are managed without access or whose status shows them as managed
      String status = chassisNode.getProperty("CHASSIS_STATUS2_COLUMN").getDisplayValue();
	  if(chassisNode instanceof ChassisNodeNoME) {
	    Chassis c = ((ChassisNodeNoME)chassisNode).getChassis();
	    if(c != null && c.getStatus() != null && c.getStatus().getStatus() == ChassisStatus.Status.MANAGED_NO_ACCESS) {
	      result = true;
	    }
	  }
	  // Only checked when the chassis check above has not already allowed unmanage.
	  if(!result && status != null && (status.equals(ChassisStatus.Status.MANAGED.getStatusString(locale)) || status.equals(ChassisStatus.Status.PARTIALLY_MANAGED.getStatusString(locale)) || status.equals(ChassisStatus.Status.FULLY_MANAGED.getStatusString(locale)))) {
	    result = true;
	  }
	  return result;
	}

	/**
	 * Manage starts allowed and is refused only when the status text is non-null and is neither
	 * the localized UNMANAGED nor ERROR string. Example: "Managed" gives false; a null status
	 * leaves it true.
	 */
	private boolean isManageEnabledForNode(INavNode chassisNode) throws NavException {
        boolean result=true;
        final String METHOD = "isManageEnabledForNode";

        if(ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
            ITMEHomePageActivator.finest(CLASS, METHOD, " Manage task - node's FRM column: "+chassisNode.getProperty("CHASSIS_FRM_COLUMN").getDisplayValue());
          }
        String status=null;
        status = chassisNode.getProperty("CHASSIS_STATUS2_COLUMN").getDisplayValue();

        if(status != null && !(status.equals(ChassisStatus.Status.UNMANAGED.getStatusString(locale)) || status.equals(ChassisStatus.Status.ERROR.getStatusString(locale)))) {
          result = false;
          if(ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
            ITMEHomePageActivator.finest(CLASS, METHOD, "disabling manage since it is sibling managed");
          }
        }
        return result;
	}

	/**
	 * Each node adds five fields, hostname#uuid#ammIp#frmUuid#frmIp, and nodes are joined by '#',
	 * so two nodes give ten '#'-separated fields. Only the hostname has '#' replaced, e.g. "a#b"
	 * becomes "a_POUND_b".
	 */
	private String appendChassisPropertiesForTask(INavNode chassisNode, String chassisDataToPass) throws NavException {

	 final String SEPERATOR = "#";

	// The separator goes only between nodes, so the string has no leading '#'.
	if (!chassisDataToPass.equals("")) {
	  chassisDataToPass += SEPERATOR;
	}
    String chassisHostName = chassisNode.getProperty("CHASSIS_HOST_NAME_COLUMN").getDisplayValue().replaceAll(SEPERATOR, "_POUND_");
	String chassisUuid= chassisNode.getProperty("CHASSIS_UUID_COLUMN").getDisplayValue();

	String ammIp = chassisNode.getProperty("CHASSIS_AMM_IP_COLUMN").getDisplayValue();

	String frmUuid=chassisNode.getProperty("CHASSIS_FRM_UUID_COLUMN").getDisplayValue();
	String frmIp=chassisNode.getProperty("CHASSIS_FRM_IP_COLUMN").getDisplayValue();


	chassisDataToPass += chassisHostName +  SEPERATOR + chassisUuid + SEPERATOR + ammIp + SEPERATOR + frmUuid + SEPERATOR + frmIp;

	return chassisDataToPass;
	}

	/**
	 * Wraps the task registered under taskId, copying its targeted and multi-targeted flags;
	 * returns null when no task has that id.
	 */
	protected INavTask getTask( String taskId )	{
		ITask customTask = UsmiService.Task.getByTaskID(taskId);
		UsmiNonMETask navTask = null;

		if (customTask != null) {
		    navTask = new UsmiNonMETask(customTask, customTask.isTargeted(), customTask.isMultiTargeted());
		}

		return navTask;
	}

	/**
	 * Builds the chassis nodes of this collection from the data model, honouring the selected chassis filter.
	 */
	public void initialize()
	{
	   // Only matters for the ALL filter: the internal error at the end is shown when that filter
	   // found no chassis.
	   boolean bChassisFound = false;
	   boolean isAllChassis = false;
	   try
        {
           final String METHOD = "initialize";

           getLocale();

           // initalize the local FSM name
           initializeLocalFSMName();

           DomainManagementBean domainMgmtBean = getDomainManagementBean();
           isAllChassis = domainMgmtBean.isSelectedChassisFiltersChoice_ALL();
           LogicalFRM selectedFRM = null;
           // A specific FRM is looked up only when the filter is not ALL; the loop below
           // dereferences it only in that case.
           if(isAllChassis == false) {
               selectedFRM = domainMgmtBean.getSelectedChassisFiltersChoiceAsLogicalFRM();
           }

            // Check to make sure that the data management service is available
           DataModel myDataModel = null;
           DataCollection unmanagedGroup;
           // Shared by both loops so node ids run on without gaps: two unmanaged chassis get "0"
           // and "1", and the first FRM-managed chassis gets "2".
           int nodeIndex = 0;
           IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
           if (ITMEConsoleUtils.checkDataServiceAvailable(dataservice))
           {
               myDataModel = dataservice.getDataModel();
               ITMEHomePageActivator.finest(CLASS, METHOD, "myDataModel is " + (myDataModel == null? "null" : "not null"));
               unmanagedGroup = myDataModel.getUnmanagedChassis();
            // If the filter is set to select all chassis then...
            if(isAllChassis == true) {
                   Iterator<AbstractCollectionDataObject> iteratorCDO = unmanagedGroup.iterator();
               Chassis chassis;
               while (iteratorCDO.hasNext())
               {
                 // The cast assumes the unmanaged group holds only Chassis objects; anything else
                 // throws and is handled by the catch below.
                 chassis = (Chassis)iteratorCDO.next();
                 ITMEHomePageActivator.finest(CLASS, METHOD,
                           "FRM is UNMANAGED for chassis " + chassis.getLabel(locale));
                 NavNodeId navNodeId = new NavNodeId("CHASSIS_NODE_NO_ME_TYPE", String.valueOf(nodeIndex));
                 ChassisNodeNoME chassisNode = new ChassisNodeNoME(navNodeId, this, chassis, locale);
                 // Add node to collection
                 ITMEHomePageActivator.finest(CLASS, METHOD, "Adding Chassis node");
                 addNode(chassisNode);
                 bChassisFound = true;
                 nodeIndex++;
               }
               ITMEHomePageActivator.finest(CLASS, METHOD,
                       "unmanaged group size is : " + nodeIndex);
            }

               // Iterating the data model yields LogicalFRM objects; with a specific filter, FRMs
               // whose hostname differs from the selected one are skipped.
               for (AbstractCollectionDataObject frmObject : myDataModel) {
                   LogicalFRM myFSM = (LogicalFRM) frmObject;

                   if((isAllChassis == false) && (myFSM.getHostname().equals(selectedFRM.getHostname()) == false)) {
                       continue;
                   }


                   // Get all chassis managed by the FSM
                   List allChassisFromFRMList = ITMEConsoleUtils.getAllChassisFromFRMWithoutME(myFSM, this.locale);
                   // Each chassis gets its own node built with this collection as its owner.
                   for(Object chobj : allChassisFromFRMList) {
                       Chassis chassis = (Chassis) chobj;
                       ITMEHomePageActivator.finest(CLASS, METHOD, "managing FRM is "+myFSM.getLabel()+ " for chassis " + chassis.getLabel(this.locale));
                       NavNodeId navNodeId = new NavNodeId("CHASSIS_NODE_NO_ME_TYPE", String.valueOf(nodeIndex));
                       ChassisNodeNoME chassisNode = new ChassisNodeNoME(navNodeId, this, chassis, this.locale);
                       // Add node to collection
                       ITMEHomePageActivator.finest(CLASS, METHOD, "Adding Chassis node");
                       addNode(chassisNode);
                       bChassisFound = true;
                       nodeIndex++;
                       }
               }
            }
           else
           {
               // data service unavailable: skip the empty-list check
               return;
           }

        }
	   catch (Exception ex)
	   {
           // Any failure while building nodes is logged and shown to the user, then control falls
           // through to the empty check below with whatever nodes were already added.
           ITMEHomePageActivator.severe(CLASS, "initialize", "caught exception in initialize", ex);
           ITMEConsoleUtils.displayMessageFromText(ex.toString());
        }

	   // A specific FRM filter with no chassis shows nothing here.
	   if(isAllChassis==true && bChassisFound == false ) {
	     ITMEConsoleUtils.showInternalDMError();
	   }

	}

	/**
	 * Sets the local FSM name from the local FRM's hostname, falling back to its label
	 * when the hostname is blank.
	 */
    private void initializeLocalFSMName()
    {
        final String METHOD = "initializeLocalFSMName";

        // If the local FRM is missing only a warning is logged and the name keeps its previous
        // value.
        LogicalFRM myLocalFSM = ITMEConsoleUtils.getLocalFrm();
        if (myLocalFSM != null ) {
            localFSMName = myLocalFSM.getHostname();
            if (localFSMName.trim().equals("")) {
              ITMEHomePageActivator.fine(CLASS, METHOD, "Local FSM hostname was blank");
              localFSMName = myLocalFSM.getLabel();
            }
        }
        else {
           ITMEHomePageActivator.warning(CLASS,METHOD, "Local FSM is null");
        }
    }

 	@Override
 	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
 	{
 		// Defines the five table columns, with headers taken from the named resource bundle; the
 		// FRM and status column ids match the node properties read by the enablement checks.
 		ArrayList<INavTableColumnDescriptor> descriptors = new ArrayList<INavTableColumnDescriptor>();
 		ClassLoader classLoader = getClass().getClassLoader();
 		String bundle = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
		descriptors.add(new NavTableColumnDescriptor("CHASSIS_NAME_COLUMN",
				0,
				true, true, -1, 220, classLoader, bundle));
		descriptors.add(new NavTableColumnDescriptor("CHASSIS_AMM_IP_COLUMN",
				0, classLoader, bundle));
		descriptors.add(new NavTableColumnDescriptor("CHASSIS_SERIAL_NUMBER_COLUMN",
				0, classLoader, bundle));
		descriptors.add(new NavTableColumnDescriptor("CHASSIS_FRM_COLUMN",
				0, true, false, 0, 60, classLoader, bundle));
		descriptors.add(new NavTableColumnDescriptor("CHASSIS_STATUS2_COLUMN",
				0, true, true, 10, 60, classLoader, bundle));
 		return descriptors;
 	}

	/**
	 * Returns false and logs a warning when no bean is available; the constructor ignores the
	 * result and still initializes.
	 */
	protected boolean setCollectionInBean() {
		boolean setOK = false;
		final String METHOD = "setCollectionInBean";

		DomainManagementBean domBean = getDomainManagementBean();

	    if (domBean == null) {
	        ITMEHomePageActivator.warning(CLASS, METHOD,
	            "getDomainManagementBean was null; cannot set collection");
	    }
	    else {
	      domBean.setAllChassisCollection(this);
	      setOK = true;
	    }

	    return(setOK);
	}

	protected DomainManagementBean getDomainManagementBean() {
		// Every call gets the shared singleton, so registration and the filter read in initialize
		// use the same bean.
		return( DomainManagementBean.getInstance() );
	}

  @Override
  public void fireCollectionChanged() {
      ITMEHomePageActivator.finest(CLASS, "fireCollectionChanged", "AllChassisCollection - Fire Collection Changed");
      // Nodes must be removed first because initialize restarts the id counter at zero; without
      // this, the rebuilt nodes would join the old ones and reuse their ids.
      this.removeAllNodes();
      this.initialize();
      // Listeners are notified only after the rebuild, so they see the new nodes.
      super.fireCollectionChanged();
   }

}
