package com.ibm.itme.console.welcome.step;

import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.event.ActionEvent;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * WelcomeStepBean implementation for the "Update the CMM" Welcome step.
 */
public class UpdateTheCMMBean extends WelcomeStepBean implements ResourceCachingListener {

	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\n" + 
				"All Rights Reserved. US Government Users restricted Rights - \n" + 
				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	// === Member Variables ===

	// Map that is to be used to store all chassis that need updates
	// Can be used to indicate number of updates for each chassis
	// key of the Map is the IManageableElement for a chassis
	// value of the Map is the number of updates that need to be installed
	// for the chassis
	// TODO this Map only makes sense for a "needs" relationship. If we change
	// the
	// relationship type here this member variable and the related functionality
	// needs to be changed
	private Map<IManageableElement, Integer> chassisWithUpdatesNeededMap;

	// === c'tor ===

	/**
	 * Constructor
	 * 
	 * @param taskId
	 *            the String Id of the task associated with this step
	 * @param component
	 *            the parent {@link AbstractFrmWelcomeStepComponent}
	 */
	public UpdateTheCMMBean(String taskId, AbstractFrmWelcomeStepComponent component) {
		// The target list is built statically before the bean exists because super() must run
		// first; buildUpdatesMap below depends on it.
		super(taskId, component, null, getManagedChassisMEs());

		// register this bean for event listener
		registerBeanWithEventListener();
		// Registered before the map is built, so an event arriving in between would hit a null
		// map; keep the map creation ahead of any event handling if the order changes.
		registerAsResourceCachingListener();

		// Build the initial Map of updates for chassis
		chassisWithUpdatesNeededMap = new HashMap<IManageableElement, Integer>();
		// Seeds the counts from a direct query; listener events adjust these counts afterwards, so
		// they only stay correct if this starting point was correct.
		buildUpdatesMap();

	}

	// === public getter's needed for Backing Bean ===

	/**
	 * Overrides to perform a different behavior if the list of managed chassis
	 * is empty. If there are no managed chassis we bypass the task selection
	 * page and go straight to the dialog.
	 */
	@Override
	protected void launchStepTask() {

		// Rebuilds targets and counts first so the empty check below sees the current managed
		// chassis.
		refreshData();

		// With no managed chassis there is nothing to select, so the dialog is launched directly
		// instead of the task selection page.
		if (getTargets().isEmpty()) {
			launchDialogTask();
		} else {
			super.launchStepTask();
		}

		return;
	}

	/**
	 * @return true if there are updates available that need be installed to
	 *         chassis in the targets list, false otherwise
	 */
	public boolean isUpdatesNotInstalled() {

		boolean ret = false;
		if (!chassisWithUpdatesNeededMap.isEmpty()) {
			ret = true;
		}

		return ret;
	}

	public void executeShowAndInstallUpdates(ActionEvent event) {

		// launch the CMM show and install updates task for a list of chassis
		ITaskService taskService = ITMEHomePageActivator.getTaskService();
		try {
			// The chassis list is copied from the map keys, so only chassis with a nonzero count
			// are passed as targets.
			taskService.activateTask(taskService.getByTaskID("com.ibm.usmi.console.updates.showneeded"),
			                         null, new LinkedList<IManageableElement>(chassisWithUpdatesNeededMap.keySet()));
		} catch (MessageException e) {
			ITMEHomePageActivator.severe(UpdateTheCMMBean.class.getName(), "executeShowAndInstallUpdates",
			                      "MessageException caught");
		}
	}

	private void launchDialogTask() {

		// get the update the CMM dialog task from service
		ITaskService taskService = ITMEHomePageActivator.getTaskService();
		IUserInterfaceTask dialogTask =
		                                (IUserInterfaceTask) taskService.getByTaskID("com.ibm.itme.console.updateTheCMMDialog");

		// launch the dialog task
		// don't need to specify a target, since this will be a new dialog
		ITMEConsoleUtils.launchInteractiveTask(dialogTask, null, null);
	}

	// ========================================
	// Implementation of ResourceCachingListener methods
	// ========================================

	@Override
	public void relationshipsAdded(RelationshipInstance[] relationships) {

		// Captured before any count changes so the UI is refreshed only when the map flips between
		// empty and non-empty, not on every count change.
		boolean emptyStatusBefore = chassisWithUpdatesNeededMap.isEmpty();

		// update the number of updates needed for any managed chassis
		DataModel dataModel = ITMEConsoleUtils.getDataModel();
		DataCollection chassisDC = dataModel.getLocallyManagedChassis();
		if (chassisDC != null) {
			// loop through all new relationship instances
			for (RelationshipInstance relationship : relationships) {

				// get the resource at the source reference
				String sourceResourceID = relationship.getSourceReference().getResourceId();
				// Only relationships whose source is a locally managed chassis count; sources
				// outside that collection are ignored.
				AbstractCollectionDataObject chassisDO = chassisDC.contains(sourceResourceID);

				// if the source is a chassis from the managed chassis list
				// update the number of updates for update count Map
				if (chassisDO != null) {
					IManageableElement chassisME = chassisDO.getME();
					incrementChassisUpdateCount(chassisME);
				}
			}

			// If there were previously no chassis with updates needing
			// installed and now there are chassis with updates
			// needing installed then call refresh so that
			// isUpdatesNotInstalled jsf getter is invoked again
			if (emptyStatusBefore != chassisWithUpdatesNeededMap.isEmpty()) {
				refreshUI();
			}
		}
	}

	@Override
	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
	                                 RelationshipInstance[] newRelationships) {

		// only handle the case where old and new relationships arrays are the
		// same size
		if (oldRelationships.length == newRelationships.length) {

			boolean emptyStatusBefore = chassisWithUpdatesNeededMap.isEmpty();

			// update the number of updates needed for any managed chassis
			DataModel dataModel = ITMEConsoleUtils.getDataModel();
			DataCollection chassisDC = dataModel.getLocallyManagedChassis();
			if (chassisDC != null) {
				// loop through all new relationship instances
				for (int idx = 0; idx < oldRelationships.length; ++idx) {
					RelationshipInstance oldRelationship = oldRelationships[idx];
					RelationshipInstance newRelationship = newRelationships[idx];

					// if the relationship type has changed to "needs": use new
					// relation source ref
					if (!oldRelationship.getRelationshipType().equals("needs") &&
					    newRelationship.getRelationshipType().equals("needs")) {

						String sourceResourceID = newRelationship.getSourceReference().getResourceId();
						AbstractCollectionDataObject chassisDO = chassisDC.contains(sourceResourceID);

						// if the source is a chassis from the managed chassis
						// list update the number of updates for update count
						// Map
						if (chassisDO != null) {
							IManageableElement chassisME = chassisDO.getME();

							incrementChassisUpdateCount(chassisME);
						}

					}// if the relationship type has changed to not "needs":
					 // use old relation source ref
					else if (!newRelationship.getRelationshipType().equals("needs") &&
					         oldRelationship.getRelationshipType().equals("needs")) {

						String sourceResourceID = oldRelationship.getSourceReference().getResourceId();
						AbstractCollectionDataObject chassisDO = chassisDC.contains(sourceResourceID);

						// if the source is a chassis from the managed chassis
						// list update the number of updates for update count
						// Map
						if (chassisDO != null) {
							IManageableElement chassisME = chassisDO.getME();

							decrementChassisUpdateCount(chassisME);
						}

					} // if both relationships are of type "needs" and the source
					  // is different
					else if (!oldRelationship.getSourceReference()
					                         .equals(newRelationship.getSourceReference()) &&
					         oldRelationship.getRelationshipType().equals("needs") &&
					         newRelationship.getRelationshipType().equals("needs")) {

						// decrement count for old source
						{// add braces to create new scope, so that
							// sourceResourceID can be used again
							String sourceResourceID = oldRelationship.getSourceReference().getResourceId();
							AbstractCollectionDataObject chassisDO = chassisDC.contains(sourceResourceID);

							// if the source is a chassis from the managed
							// chassis list update the number of updates for
							// update count Map
							if (chassisDO != null) {
								IManageableElement chassisME = chassisDO.getME();

								decrementChassisUpdateCount(chassisME);
							}
						}

						// increment count for new source
						{// add braces to create new scope, so that
							// sourceResourceID can be used again
							String sourceResourceID = newRelationship.getSourceReference().getResourceId();
							AbstractCollectionDataObject chassisDO = chassisDC.contains(sourceResourceID);

							// if the source is a chassis from the managed
							// chassis list update the number of updates for
							// update count Map
							if (chassisDO != null) {
								IManageableElement chassisME = chassisDO.getME();

								incrementChassisUpdateCount(chassisME);
							}
						}
					}
				}

				// If there were previously chassis with updates needing
				// installed and now there are no chassis with updates
				// needing installed then call refresh so that
				// isUpdatesNotInstalled jsf getter is invoked again
				if (emptyStatusBefore != chassisWithUpdatesNeededMap.isEmpty()) {
					refreshUI();
				}
			}
		}
	}

	@Override
	public void relationshipsRemoved(RelationshipInstance[] relationships) {

		// Removal events are not checked for relationship type; only "needs" relationships reach
		// this listener because of the criteria it registered with.
		boolean emptyStatusBefore = chassisWithUpdatesNeededMap.isEmpty();

		// update the number of updates needed for any managed chassis
		DataModel dataModel = ITMEConsoleUtils.getDataModel();
		DataCollection chassisDC = dataModel.getLocallyManagedChassis();
		// A null collection skips both the count updates and the refresh, so the map can drift
		// until refreshData rebuilds it.
		if (chassisDC != null) {
			// loop through all removed relationship instances
			for (RelationshipInstance relationship : relationships) {

				// get the resource at the source reference
				String sourceResourceID = relationship.getSourceReference().getResourceId();
				AbstractCollectionDataObject chassisDO = chassisDC.contains(sourceResourceID);

				// if the source is a chassis from the managed chassis list
				// update the number of updates for update count Map
				if (chassisDO != null) {
					IManageableElement chassisME = chassisDO.getME();

					decrementChassisUpdateCount(chassisME);
				}
			}

			// If there were previously chassis with updates needing
			// installed and now there are no chassis with updates
			// needing installed then call refresh so that
			// isUpdatesNotInstalled jsf getter is invoked again
			if (emptyStatusBefore != chassisWithUpdatesNeededMap.isEmpty()) {
				refreshUI();
			}
		}
	}

	@Override
	public void resourcesAdded(ResourceInstance[] resources) {
		// do nothing
	}

	@Override
	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
		// do nothing
	}

	@Override
	public void resourcesRemoved(ResourceInstance[] resources) {
		// do nothing
	}

	// ========================================
	// Chassis event handling
	// ========================================

	/**
	 * Relationship refresh for managed chassis
	 */
	@Override
	public void managed(Chassis chassis) {

		if (chassis == null) {
			ITMEHomePageActivator.warning(UpdateTheCMMBean.class.getName(), "managed",
			                       "Managed chassis was null");

			// return early
			return;
		}

		// add to reference list
		getTargets().add(chassis.getME());

		ITMEHomePageActivator.fine(UpdateTheCMMBean.class.getName(), "managed",
		                    "Added chassis " + chassis.getDisplayName() + " to the managed chassis list");

		// record if list was empty
		boolean emptyStatusBefore = chassisWithUpdatesNeededMap.isEmpty();

		// add updates for new chassis
		IManageableElement chassisME = chassis.getME();
		// Zero, which is also returned when the query fails, keeps the chassis out of the map so
		// isUpdatesNotInstalled stays false for it.
		int numUpdates = getNumberOfUpdatesForChassis(chassisME);
		if (numUpdates != 0) {
			// update the Map
			chassisWithUpdatesNeededMap.put(chassisME, numUpdates);
		}

		// If there were previously no chassis with updates needing
		// installed and now there are chassis with updates
		// needing installed then call refresh so that
		// isUpdatesNotInstalled jsf getter is invoked again
		if (emptyStatusBefore != chassisWithUpdatesNeededMap.isEmpty()) {
			refreshUI();
		}
	}

	/**
	 * Relationship refresh for unmanaged chassis
	 */
	@Override
	public void unmanaged(Chassis unmanagedChassis) {

		// remove unmanaged chassis from list and invoke refresh
		handleRemovedChassis(unmanagedChassis, "unmanaged");
	}

	/**
	 * Relationship refresh for deleted chassis
	 */
	@Override
	public void chassisDeleted(Chassis deletedChassis) {

		// remove deleted chassis from list and invoke refresh
		handleRemovedChassis(deletedChassis, "chassisDeleted");
	}

	/**
	 * Helper method used to remove removed chassis from the list of targets
	 * 
	 * Will not throw null pointers if the chassis to be removed is not in the
	 * list
	 * 
	 * @param removedChassis
	 *            The chassis that has been removed
	 * @param sourceMethod
	 *            String to be used when writing message to log file to show the
	 *            source method that called this method
	 */
	private void handleRemovedChassis(Chassis removedChassis, String sourceMethod) {

		if (removedChassis == null) {
			ITMEHomePageActivator.warning(UpdateTheCMMBean.class.getName(), sourceMethod,
			                       "Unmanaged chassis was null");

			// return early
			return;
		}

		// get the manageable element for the chassis represented by
		// removedChassis
		IManageableElement chassisMEToRemove = getChassisMEFromList(removedChassis, getTargets());

		if (chassisMEToRemove == null) {
			ITMEHomePageActivator.warning(UpdateTheCMMBean.class.getName(), sourceMethod,
			                       "Couldn't remove unmanaged chassis "
			                                                    + removedChassis.getDisplayName());

			// return early
			return;
		} else {
			// remove chassis
			getTargets().remove(chassisMEToRemove);

			ITMEHomePageActivator.fine(UpdateTheCMMBean.class.getName(), sourceMethod,
			                    "Removed chassis " + removedChassis.getDisplayName() +
			                                                        " from the managed chassis list");

			// record if list of chassis with updates was empty
			boolean emptyStatusBefore = chassisWithUpdatesNeededMap.isEmpty();

			// remove from Map
			chassisWithUpdatesNeededMap.remove(chassisMEToRemove);

			// If there were previously chassis with updates needing
			// installed and now there are no chassis with updates
			// needing installed then call refresh so that
			// isUpdatesNotInstalled jsf getter is invoked again
			if (emptyStatusBefore != chassisWithUpdatesNeededMap.isEmpty()) {
				refreshUI();
			}
		}
	}

	/**
	 * Helper method to find the manageable element matching a chassis
	 * 
	 * @param chassis
	 *            the chassis to find in the list
	 * @param list
	 *            the list of elements to search
	 * 
	 * @return the element if found, <code>null</code> otherwise
	 */
	private static IManageableElement getChassisMEFromList(Chassis chassis, List<IManageableElement> list) {

		IManageableElement retME = null;

		// get the chassis UUID
		String chassisUUID = chassis.getUUID();
		// Without a chassis UUID no match is possible, so the method returns null and the caller
		// logs that the removal failed.
		if (chassisUUID != null) {

			// loop through all managed elements in the list of elements to be
			// searched
			for (Iterator<IManageableElement> iter = list.iterator(); iter.hasNext();) {

				IManageableElement currentChassis = iter.next();

				Property prop =
				                currentChassis.getProperty("SystemBoardUUID",
				                                           ITMEConsoleUtils.getLocale());
				if (prop == null) {
					ITMEHomePageActivator.warning(UpdateTheCMMBean.class.getName(),
					                       "getChassisMEFromList",
					                       "UUID Property on ME was null");
					// Elements without the UUID property are skipped, not treated as a match.
					continue;
				}

				// the UUID may need the "0x" and the hyphens removed before the
				// UUID's can be compared
				String currUUIDPrefix = (String) prop.getValueObject();
				// Both the "0x" prefix and hyphens are stripped so a value like "0x12-34" compares
				// as "1234" against the chassis UUID; the chassis side is used as given.
				String currentChassisUUID = currUUIDPrefix.replaceAll("0x", "").replaceAll("-", "");

				// The level check avoids building the concatenated log strings when FINEST is off.
				if (ITMEHomePageActivator.getLogger()
				                        .isLoggable(Level.FINEST)) {
					ITMEHomePageActivator.finest(UpdateTheCMMBean.class.getName(),
					                      "getChassisMEFromList",
					                      "unmanaged chassis UUID: " +
					                                                   chassisUUID);
					ITMEHomePageActivator.finest(UpdateTheCMMBean.class.getName(),
					                      "getChassisMEFromList",
					                      "chassis from list UUID: " +
					                                                   currentChassisUUID);
				}

				// if the 2 UUID's are equal we have found the one to be removed
				if (chassisUUID.equals(currentChassisUUID)) {
					retME = currentChassis;
					break;
				}
			}

			if (retME == null) {
				ITMEHomePageActivator.warning(UpdateTheCMMBean.class.getName(), "getChassisMEFromList",
				                       "Couldn't find chassis in list");
			}
		} else {
			ITMEHomePageActivator.warning(UpdateTheCMMBean.class.getName(), "getChassisMEFromList",
			                       "Chassis UUID was null");
		}

		return retME;
	}

	// ========================================
	// Overrides of WelcomeStepBean methods
	// ========================================

	/**
	 * Overrides to get the updated list of targets
	 */
	@Override
	protected void refreshData() {

		List<IManageableElement> managedChassisMEs = getManagedChassisMEs();
		List<IManageableElement> targets = getTargets();
		// overwrite current list targets
		targets.clear();
		targets.addAll(managedChassisMEs);

		// clear out old Map of chassis with updates needed
		chassisWithUpdatesNeededMap.clear();

		// build the Map of updates needed
		buildUpdatesMap();
	}

	// ========================================
	// Other Private methods
	// ========================================

	/**
	 * Build the map of chassis with updates. It will update the member variable
	 * chassisWithUpdatesNeededMap
	 */
	private void buildUpdatesMap() {

		List<IManageableElement> chassisMEs = getTargets();
		for (IManageableElement chassisME : chassisMEs) {
			// One cache query is issued per target, so building the map costs one query for each
			// managed chassis.
			int numUpdates = getNumberOfUpdatesForChassis(chassisME);
			if (numUpdates != 0) {
				// update the Map
				chassisWithUpdatesNeededMap.put(chassisME, numUpdates);
			}
		}
	}

	/**
	 * Method used to register this bean as a listener with RCS
	 */
	private void registerAsResourceCachingListener() {

		// need to register a relationship listener
		// only listening for "needs" relationships
		RelationshipListCriteria relationshipCriteria =
		                                                new RelationshipListCriteria("needs",
		                                                                             "ComputerSystem",
		                                                                             "SoftwarePatch");
		try {
			// The trailing argument 5 is passed as given. If registration fails only a log entry
			// is written, and later relationship changes will not update the counts.
			BaseResourceCachingService.getInstance()
			                          .registerListener(this, relationshipCriteria, 5);
		} catch (ResourceCachingException e) {
			ITMEHomePageActivator.severe(UpdateTheCMMBean.class.getName(),
			                      "UpdateTheCMMBean",
			                      "Failed to register listener with Resource Caching Service");
		}
	}

	/**
	 * Method used to increment the update count for a chassis
	 * 
	 * @param chassisElement
	 */
	private void incrementChassisUpdateCount(IManageableElement chassisElement) {

		// check to see if the Map of updates contains the key already
		if (chassisWithUpdatesNeededMap.containsKey(chassisElement)) {
			// get the value for the Map
			Integer numUpdates = chassisWithUpdatesNeededMap.get(chassisElement);
			// first remove it from the Map
			chassisWithUpdatesNeededMap.remove(chassisElement);
			// replace with an Integer that is one higher than when it started
			chassisWithUpdatesNeededMap.put(chassisElement, numUpdates + 1);
		} else {
			// add it to the Map with a value of 1
			chassisWithUpdatesNeededMap.put(chassisElement, 1);
		}
	}

	/**
	 * Method used to decrement the update count for a chassis
	 * 
	 * @param chassisElement
	 */
	private void decrementChassisUpdateCount(IManageableElement chassisElement) {

		// check to see if the Map of updates contains the key already
		if (chassisWithUpdatesNeededMap.containsKey(chassisElement)) {
			// get the value for the Map
			Integer numUpdates = chassisWithUpdatesNeededMap.get(chassisElement);
			// first remove it from the Map
			chassisWithUpdatesNeededMap.remove(chassisElement);
			// only put it back in the Map if it will have a value greater than
			// 0
			if (numUpdates > 1) {
				// replace with an Integer that is one lower than when it
				// started
				chassisWithUpdatesNeededMap.put(chassisElement, numUpdates - 1);
			}
		}
	}

	/**
	 * Obtains the list of managed chassis MEs from the data model
	 * 
	 * @return a {@link List} of managed chassis MEs from the data model
	 */
	private static List<IManageableElement> getManagedChassisMEs() {

		// get the list of managed chassis from the data model
		DataModel dataModel = ITMEConsoleUtils.getDataModel();
		DataCollection managedChassisDC = dataModel.getLocallyManagedChassis();

		List<IManageableElement> retList = new LinkedList<IManageableElement>();
		if (managedChassisDC != null) {

			// loop through all the chassis in the managed DC and collect
			// their MEs
			for (AbstractCollectionDataObject chassisDO : managedChassisDC) {

				IManageableElement currentChassisME = chassisDO.getME();

				// Chassis without an element are left out of the targets and so get no update
				// count.
				if (currentChassisME != null) {
					retList.add(currentChassisME);
				}
			}
		}

		return retList;
	}

	/**
	 * Retrieves the number of updates that a chassis needs. The updates are
	 * retrieved by querying relationships directly via
	 * {@link ResourceCachingService}.
	 * 
	 * @param chassisME
	 *            The chassis for which needed updates are to be counted
	 * 
	 * @return The number of updates needed by the chassis, 0 on error
	 */
	private static int getNumberOfUpdatesForChassis(IManageableElement chassisME) {

		int retVal = 0;
		try {
			// count the needed patches using RCS
			String hostScopeId = RcsUtilities.getResourceReference(chassisME).getResourceId();
			// run a query from RCS that
			// filters the SoftwarePatch list using the ComputerSystem
			// relationship for the resource ID passed in
			ResourceFilter operatingSystemFilter =
			                                       new ResourceFilter(hostScopeId,
			                                                          "ComputerSystem");

			RelationshipFilter softwareRelationFilter =
			                                            new RelationshipFilter("needs");
			softwareRelationFilter.setResourceFilter(operatingSystemFilter);

			ResourceFilter platformAgentFilter =
			                                     new ResourceFilter("SoftwarePatch");
			// With INTERSECTION and a single filter, the query returns SoftwarePatch resources
			// that this chassis "needs"; the count is the length of that result.
			RelationshipFilterClause clause =
			                                  new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
			clause.addRelationshipFilter(softwareRelationFilter);
			platformAgentFilter.addRelationshipFilterClause(clause);

			ResourceListCriteria criteria = new ResourceListCriteria();
			criteria.addResourceFilter(platformAgentFilter);

			BundleContext bundleContext = ITMEHomePageActivator.getBundleContext();
			ServiceReference serviceRef =
			                              bundleContext.getServiceReference(ResourceCachingService.class.getName());
			// The service reference is looked up on every call and is never released.
			ResourceCachingService service =
			                                 (ResourceCachingService) bundleContext.getService(serviceRef);
			int numUpdates = service.getResources(criteria).length;

			retVal = numUpdates;
		} catch (ResourceCachingException ex) {
			ITMEHomePageActivator.severe(UpdateTheCMMBean.class.getName(),
			                      "getPlatformAgentInstallations",
			                      "Error getting platform agent installations",
			                      ex);
		}

		return retVal;
	}

	// === destroy overrides ==

	/**
	 * Overridden to also deregister this bean with the event listener service
	 * and with the Resource Caching Service
	 */
	@Override
	public void destroy() {

		// finally ensures super.destroy runs even if deregistration throws.
		try {
			// deregister this bean from the event listener
			deregisterBeanWithEventListener();
			BaseResourceCachingService.getInstance().deregisterListener(this);
		} catch (ResourceCachingException e) {
			ITMEHomePageActivator.severe(UpdateTheCMMBean.class.getName(),
			                      "destroy",
			                      "Failed to deregister listener with Resource Caching Service");
		} finally {
			super.destroy();
		}
	}
}
