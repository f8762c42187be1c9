/*
 * Keeps the data model's chassis objects in step with a resource cache by reacting to resource and
 * relationship events. Each listener callback wraps its input in a local Runnable and submits it
 * to one shared pool of worker threads, so the caller returns at once and the work runs later,
 * possibly alongside other events. The runnables resolve a resource id to a manageable endpoint
 * through getMepUsingResourceID, often polling with sleeps until it appears or disappears. They
 * then map that endpoint to a Chassis through the DataModel and drive its state object, inventory,
 * status and events. Relationship events whose source is a SystemChassis handle blades joining or
 * leaving a chassis, while resource events handle a chassis itself being added, changed or
 * removed.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.configmgr.IPInterfaceBean;
import com.ibm.itme.datamgmt.configmgr.NetworkConfigBlockBean;
import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.events.BladeDiscoveredEventType;
import com.ibm.itme.datamgmt.events.BladeRemovedEventType;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.InventoryProcess;
import com.ibm.itme.datamgmt.logger.FlightRecorder;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.states.State;
import com.ibm.itme.datamgmt.util.ResourceInstanceUtils;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listens for changes to the parent resource container.
 * This is used for chassis services so that we can keep the state
 * for each chassis in tact.
 * 
 */
public class ChassisResourceCachingListener implements
		ResourceCachingListener {

	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
			+ "\n\n";

	/**
	 * Only the existence of this file is tested, in the constructor, and the result goes into
	 * amms; its content is never read here.
	 */
	private static final String ITME_AUTOMANAGE_PARAMETERS_XMLFILE = "/opt/ibm/director/lwi/conf/overrides/.datamgmt.automanage.xml";
	
	protected Logger logger;
	protected DataModel controller;
	protected DataManagementEventService eventService;

	protected ChassisDataService chassisDataService;

	/**
	 * Size of the shared pool. The handlers sleep while polling, and a removal can wait up to 60 ×
	 * 2 s, so a few slow events can occupy every thread and delay later ones.
	 */
	private static final int MAX_THREADS = 5;
	/**
	 * Shared by all six callbacks. Submission order does not fix completion order, so handlers for
	 * one chassis may run concurrently.
	 */
	protected ManagedThreadPoolExecutor threadPool;
	/**
	 * When true, resourcesAdded accepts ChassisType "2" as well as "4".
	 */
	private boolean amms = false;

	/**
	 * String forms of the CommunicationState values compared in resourcesChanged. A move from OK
	 * to UNTRUSTED marks the chassis as lacking access, and a move back restores it.
	 */
	private static String COMMUNICATION_UNTRUSTED = Integer.toString(5);
	private static String COMMUNICATION_OK = Integer.toString(2);

	/**
	 * Stores the collaborators, builds the pool and checks the automanage file once. Creating or
	 * deleting that file later has no effect until a new listener is constructed.
	 */
	public ChassisResourceCachingListener(DataModel controller,
			DataManagementEventService eventService,
			ChassisDataService chassisDataService) {
		this.controller = controller;
		this.eventService = eventService;
		this.chassisDataService = chassisDataService;
		this.logger = ITMEDataMgmtPlugin.getLogger();
		
		threadPool = new ManagedThreadPoolExecutor(MAX_THREADS);
		
		File file = new File(
				ITME_AUTOMANAGE_PARAMETERS_XMLFILE);
		// Evaluated only here, so amms is fixed for the life of this listener.
		amms = file.exists();
		if (logger.isLoggable(Level.FINE)) {
			if (this.logger.isLoggable(Level.FINE))
				this.logger.fine("Automanage parameters file: "+amms);
		}
	}

	/**
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsAdded(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	
	public void relationshipsAdded(RelationshipInstance[] relationships) {
		if (logger.isLoggable(Level.FINE))
			logger.fine("DMRCS - chassis relationships added");

		// Processes the relationships in array order. A non-chassis source is skipped, and a fully
		// handled blade addition moves on with continue. Every other outcome returns and abandons
		// the rest of the array: unknown chassis, non-endpoint element, non-Chassis data object,
		// stopped eventing, or a target endpoint that never appears.
		class RelationsAdded implements Runnable {
			private RelationshipInstance[] newRelationshipsFinal;
			

			public RelationsAdded(RelationshipInstance[] relationships) {
				newRelationshipsFinal = relationships;
			
			}

			@Override
			public void run() {
				for (int i = 0; i < newRelationshipsFinal.length; ++i) {
					RelationshipInstance ri = newRelationshipsFinal[i];
					// Recorded before any filtering, so skipped relationships also leave a trace.
					FlightRecorder.getFlightRecorder(1000).add(
							"Chassis relationship added: " + ri.getRelationshipId()
									+ ":" + ri.getRelationshipType());
					if (logger.isLoggable(Level.FINE))
						logger.fine("Chassis relationship added: " + ri.toString());
					ResourceReference rr = ri.getSourceReference();
					// If not chassis, skip to next
					if (!rr.getResourceType().equalsIgnoreCase("SystemChassis")) {
						if (logger.isLoggable(Level.FINE))
							logger.fine("source is not chassis, continue: "
									+ rr.getResourceType());
						continue;
					} else
					{
						
						if (logger.isLoggable(Level.FINE))
							logger.fine("CRA source is a chassis ");
					
					}
					// Resolves the chassis side of the relationship. Null falls through to the
					// return at the bottom, which ends the whole batch.
					IManageableElement chassisElement = getMepUsingResourceID(rr.getResourceId());
					if (chassisElement != null) {
						if (chassisElement instanceof IManageableEndpoint) {
							IManageableEndpoint innerValue = (IManageableEndpoint) chassisElement;
							// The cast expects the model to hold a networked data object for an
							// endpoint; the instanceof test below then narrows it to a Chassis.
							AbstractNetworkedCollectionDataObject aNDCO = (AbstractNetworkedCollectionDataObject) controller
									.get(innerValue);
							if (aNDCO != null &&
									aNDCO instanceof Chassis) {
								Chassis chassis = (Chassis)aNDCO;
								// Returning here, rather than continuing, also drops every later
								// relationship in this array.
								if ( chassis.isStopEventing()) {
									logger.fine("eventing has been stopped, return.");
									return;
								}
						
								// IManageableEndpoint known to DB and MEP in dir
								// cache; now associate with the MEP in the DB
								
								
								ResourceReference resource = ri.getTargetReference();
								if (logger.isLoggable(Level.FINE))
									logger.fine("resource reference: "
											+ resource.toString() + " oid: "
											+ resource.getInternalId());
								
								// The target is the newly related resource, such as a blade. If it
								// is not registered yet, the loop below polls up to 10 more times,
								// one second apart, so there are at most 11 lookups over about 10
								// s.
								IManageableElement mep = getMepUsingResourceID(resource
										.getResourceId());
								int cnt = 0;
								while (mep == null && cnt < 10) {
									if (logger.isLoggable(Level.FINE))
										logger.fine("MEP was not found, must not be created yet; lets sleep and try again");
									// An interrupt is swallowed and the loop keeps polling; the
									// thread's interrupt status stays cleared.
									try {
										Thread.sleep(1000);
									} catch (InterruptedException ie) {
										// ignored, try again
									}
									mep = getMepUsingResourceID(resource
											.getResourceId());
									cnt++;
								}
								
								if (mep != null) {
									// Without a helper no console message is printed, but
									// inventory and events still proceed.
									ITMECommandHelper helper = chassisDataService.getHelper();
									if (helper != null) {
										Property property = mep.getProperty(
												"DisplayName",
												helper.getLocale());
										String msg = "Resource with name: "
												+ property.getDisplayValue()
												+ " has been discovered.";
										helper.printLine(msg);
									}
								
									// Inventory on new blade that was added.
									InventoryProcess inventoryProcess = new InventoryProcess(
											controller);
									// The whole chassis is inventoried before the blade's data
									// object is looked up below. A failure is swallowed so that
									// the lookup and the event still happen.
									try {
										inventoryProcess.inventory(chassis);
									} catch (FRMDataMgmtException e) {
										// ignored, go on with the next relationship
									}
									// If no data object exists for the endpoint, nothing more is
									// sent, but the continue below still moves to the next
									// relationship.
									AbstractCollectionDataObject dcobj = controller.get(mep);

									if (dcobj != null) {
										if ( dcobj instanceof ITE ) {
											ITE site = (ITE)dcobj;
											//We want to make sure we are notified of a blade that we added
											//we will send an event out for this one.
											String ip = site.getIPv4();
											// contains matches the text anywhere in the address,
											// not only as its start. A matching blade gets a DHCP
											// request before the discovery event is queued.
											if ( ip.contains("192.168.70"))
											{
												//We found a blade in the default subnet.
												logger.info("Setting Node " + site.getHostname() + " to use DHCP.");
												// Builds a network config with a single interface
												// whose only setting is DHCP enabled, keyed by the
												// blade's object id. A failure is logged as severe
												// and the event is still sent.
												IPInterfaceBean iib = new IPInterfaceBean();
												iib.setDhcpSetting("enable");
												List<IPInterfaceBean> iibList = new ArrayList<IPInterfaceBean>();
												iibList.add(iib);
												NetworkConfigBlockBean nc = new NetworkConfigBlockBean();
												nc.setIpInterfaces(iibList);
												nc.setMepId(site.getObjectId());
												try {
													ConfigManagerService.setNetworkConfig(nc);
												} catch (FRMDataMgmtException e) {
													logger.log(Level.SEVERE,"Error setting DHCP setting on Node: "+ site.getHostname(),e);
												}
											}
											//Logical FRM was the parent of the Chassis
											//We need to send up an event to the service
											//that a site has been added.
											if (logger.isLoggable(Level.FINE))
												logger.fine("CRA queue the event ");	
									    	// The event names the chassis' parent, cast to
									    	// LogicalFRM, as the managing object and carries a
									    	// list holding only this blade.
									    	IEventRouterService eventRouterService = USMSEventRouterService.getInstance(); 
									    	List<ITE> bladeList = new ArrayList<ITE>();
									    	bladeList.add(site);
									    	eventRouterService.queueEvent(BladeDiscoveredEventType.createEvent((LogicalFRM)chassis.getParent(), bladeList, Locale.getDefault()));
									    	if (logger.isLoggable(Level.FINE))
												logger.fine("CRA event was sent for new blade ");	
										}
										
										String msg = "Addition of object from chassis is complete: "+mep.getObjectID();
										if (logger.isLoggable(Level.FINE))
											logger.fine(msg);
										FlightRecorder.getFlightRecorder(1000).add(msg);
									}
									// This is the only path that continues to the next
									// relationship once the source has been identified as a
									// chassis.
									continue;

								} else {
									if (logger.isLoggable(Level.FINE))
										logger.warning("mep not created yet, ignore the change");	
								}

							}
							else
							if (logger.isLoggable(Level.FINE))
								logger.fine("IManageableEndpoint is not an instance of chassis in the data model.  Unable to process!");

						}
					}
					// anything but a processed relationship ends this batch
					return;
				}

			
			}

		}
		RelationsAdded runner = new RelationsAdded(relationships);

		// Runs asynchronously; exceptions thrown inside run are not reported back to this caller.
		threadPool.submit(runner);

	}

	/**
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[],
	 *      com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	@Override
	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {
		if (logger.isLoggable(Level.FINE))
			logger.fine("DMRCS - relationships changed");
		// For each relationship whose source is a chassis known to the model, asks the event
		// service to refresh that chassis and moves on. Any other outcome for a chassis source
		// ends the batch.
		class RelationsChanged implements Runnable {
			private RelationshipInstance[] oldRelationshipsFinal;
			private RelationshipInstance[] newRelationshipsFinal;

			public RelationsChanged(RelationshipInstance[] oldRelationships,
					RelationshipInstance[] newRelationships) {
				oldRelationshipsFinal = oldRelationships;
				newRelationshipsFinal = newRelationships;
			
			}

			@Override
			public void run() {
				// Only the new relationships drive the work.
				for (int i = 0; i < newRelationshipsFinal.length; ++i) {
					RelationshipInstance ri = newRelationshipsFinal[i];
					if (logger.isLoggable(Level.FINE))
						logger.fine("Relationship changed: " + ri.toString());
					// If not chassis, skip to next
					ResourceReference rr = ri.getSourceReference();
					if (!rr.getResourceType().equalsIgnoreCase("SystemChassis")) {
						if (logger.isLoggable(Level.FINE))
							logger.fine("source is not chassis, continue: "
									+ rr.getResourceType());
						continue;
					}

					if (logger.isLoggable(Level.FINE))
						logger.fine("relationship added: " + ri.toString());

					IManageableElement chassisElement = getMepUsingResourceID(rr.getResourceId());
					if (chassisElement != null) {
						if (chassisElement instanceof IManageableEndpoint) {
							IManageableEndpoint innerValue = (IManageableEndpoint) chassisElement;
							AbstractCollectionDataObject aDCO = controller
									.get(innerValue);
							if (aDCO != null
									&& aDCO instanceof Chassis) {
								// Have the data object, Refresh the chassis.
								eventService.inventoryChanged((Chassis) aDCO);
								continue;
							} else {
								if (logger.isLoggable(Level.FINE))
									logger.fine("IManageableEndpoint is not an instance of chassis in the data model.  Unable to process!");

							}
						}
					}
					// anything but a processed relationship ends this batch
					return;
				}
			
			}
		}

		RelationsChanged runner = new RelationsChanged(oldRelationships,
				newRelationships);
		threadPool.submit(runner);

	}

	/**
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	@Override
	public void relationshipsRemoved(RelationshipInstance[] relationships) {

		if (logger.isLoggable(Level.FINE))
			logger.fine("DMRCS - relationships removed");

		// Handles blades leaving a chassis. A processed relationship falls through to the end of
		// the loop body, and the run returns early only when the chassis or its data cannot be
		// resolved or eventing is stopped.
		class RelationsRemoved implements Runnable {
			private RelationshipInstance[] newRelationshipsFinal;

			public RelationsRemoved(RelationshipInstance[] relationships) {
				newRelationshipsFinal = relationships;
			
			}

			@Override
			public void run() {
				for (int i = 0; i < newRelationshipsFinal.length; ++i) {
					RelationshipInstance ri = newRelationshipsFinal[i];
					FlightRecorder.getFlightRecorder(1000).add(
							"Relationship removed: " + ri.getRelationshipId()
									+ ":" + ri.getRelationshipType());
					if (logger.isLoggable(Level.FINE))
						logger.fine("Relationship removed: " + ri.toString());
					// If not chassis, skip to next
					ResourceReference rr = ri.getSourceReference();
					if (!rr.getResourceType().equalsIgnoreCase("SystemChassis")) {
						if (logger.isLoggable(Level.FINE))
							logger.fine("source is not chassis, continue: "
									+ rr.getResourceType());
						continue;
					}

					// IManageableEndpoint known to DB and MEP in dir cache
					// exist; now associate with the MEP in the DB
					IManageableElement chassisElement = getMepUsingResourceID(rr.getResourceId());
					Chassis chassis = null;
					// A chassis whose own endpoint is gone is taken to be mid-deletion, so the
					// rest of the array is dropped.
					if (chassisElement == null
							|| !(chassisElement instanceof IManageableEndpoint)) {
						if (logger.isLoggable(Level.FINE))
							logger.fine("endpoint could not be found for chassis, must be doing a delete of the chassis, return");
						return;
							
					}
						
					AbstractCollectionDataObject chassisDco = controller
							.get(chassisElement);
					// Rebinds the data object to the current element before it is used.
					if ( chassisDco != null)
						chassisDco.setME(chassisElement);
					if (chassisDco != null
							&& chassisDco instanceof Chassis) {
						
						chassis = (Chassis)chassisDco;
						if ( chassis.isStopEventing()) {
							logger.fine("eventing has been stopped, return.");
							return;
						}
						ResourceReference resource = ri.getTargetReference();
						if (logger.isLoggable(Level.FINE))
							logger.fine("resource reference: "
									+ resource.toString() + " oid: "
									+ resource.getInternalId());
						
						// IManageableEndpoint was removed
						if (resource.getResourceType().equalsIgnoreCase("Server")) {
							if (logger.isLoggable(Level.FINE))
								logger.fine("DMRCS - Sending event that a blade was removed. Blade is: "
										+ resource.getResourceName()
										+ "in chassis: "
										+ rr.getResourceName());
							if (logger.isLoggable(Level.FINE))
								logger.fine("DMRCS -  Blade id is: "
										+ resource.getInternalId());
							ResourceInstance blade = new ResourceInstance(
									resource);
							IEventRouterService eventRouterService = USMSEventRouterService.getInstance(); 
					    	List<ITE> bladeList = new ArrayList<ITE>();
					    	
							ResourceInstance resourceIt = new ResourceInstance(rr);
							if (logger.isLoggable(Level.FINE))
								logger.fine("source: "+rr.toString());
							if (logger.isLoggable(Level.FINE))
								logger.fine("resource: "+resourceIt.toString());
							// Replaces the chassis found through the endpoint with the one found
							// by the GUID of the source resource. If that lookup yields nothing,
							// the whole run ends.
							chassis = (Chassis) controller
									.get(ResourceInstanceUtils.getGUID(resourceIt));
							
							if ( chassis == null )
							{
								if (logger.isLoggable(Level.FINE))
									logger.fine("Chassis object is null, do not send event");
								return;
							}
							LogicalFRM managingFRM = (LogicalFRM) chassis.getParent();
									
							// The blade's Guid property is the key into the chassis data
							// collection; without it no event is sent.
							Property guidProperty = blade.getProperty("Guid");
							if ( guidProperty == null )
							{
								
								if (logger.isLoggable(Level.FINE))
									logger.fine("GUID for Blade object is null, do not send event");
								return;
							}
							ITE site = (ITE) chassis.getDataCollection().get(guidProperty.getDisplayValue());
							//Now that we have the data object remove it from the chassis.
							//collection.
							DataCollection newDC = new DataCollection();
							newDC.addAll(chassis.getDataCollection());
							newDC.remove(site);
							chassis.setDataCollection(newDC);
							// If the blade's data object is already gone, a placeholder carrying
							// only the internal id and name lets the removal event still identify
							// it.
							if ( site == null )
							{
								//MEP may have been deleted. So now there is no way of linking up this blade
								//with the DMR. Lets create our own blade object that only has the id and
								//hostname set on it.
								if (logger.isLoggable(Level.FINE))
									logger.fine("Blade object is null, probably was deleted via the remove, create a new one for the event only");
								site = new ITE();
								
								if (logger.isLoggable(Level.FINE))
									logger.fine("GUID for Blade object is null, do not send event");
								site.setObjectId(resource.getInternalId());
									
								site.setHostname(resource.getResourceName());
							}
							
							if (logger.isLoggable(Level.FINE))
								logger.fine("Send the event for the removal of the blade.");
							bladeList.add(site);
							eventRouterService.queueEvent(BladeRemovedEventType.createEvent(managingFRM, bladeList, Locale.getDefault()));
						}

						// This is the reverse of the add-side wait: it polls while the endpoint
						// still exists, up to 10 times one second apart. It proceeds whether or
						// not the endpoint has vanished.
						IManageableElement mep = getMepUsingResourceID(resource
								.getResourceId());
						int cnt = 0;
						while (mep != null && cnt < 10) {
							if (logger.isLoggable(Level.FINE))
								logger.fine("MEP was found, must not be deleted yet; lets sleep and try again");
							try {
								Thread.sleep(1000);
							} catch (InterruptedException ie) {
								// ignored, try again
							}
							mep = getMepUsingResourceID(resource.getResourceId());
							cnt++;
						}
					
						if (logger.isLoggable(Level.FINE))
						{	
							if ( mep == null )
								logger.fine("chassis element mep was deleted ");
							else
								logger.fine("chassis element mep was NOT deleted ");	
							logger.fine("Refresh the chassis inventory; make sure we are correct.");
						}
						
						// Refresh the chassis inventory.
						InventoryProcess inventoryProcess = new InventoryProcess(
								controller);
						try {
							// Inventory runs after the wait so it is more likely to see the
							// removal. A failure is only logged at FINE.
							inventoryProcess.inventory(chassis);
						} catch (FRMDataMgmtException e) {
							if (logger.isLoggable(Level.FINE))
								logger.fine("Exception from inventory: "+e);
						}
						String msg = "Removal of object from chassis is complete: "+resource.toString();
						if (logger.isLoggable(Level.FINE))
							logger.fine(msg);
						FlightRecorder.getFlightRecorder(1000).add(msg);

					} else {
						if (logger.isLoggable(Level.FINE))
							logger.fine("IManageableEndpoint is not an instance of chassis in the data model.  Unable to process!");
						// A source that does not map to a Chassis ends the batch.
						return;

					}

				}
			
			}
		}

		RelationsRemoved runner = new RelationsRemoved(relationships);

		threadPool.submit(runner);

	}

	/**
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesAdded(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	@Override
	public void resourcesAdded(ResourceInstance[] resources) {
		if (logger.isLoggable(Level.FINE))
			logger.fine("DMRCS - resource added");
		// run reads only the first resource of the array. A resource is considered only when its
		// ChassisType value is "4", or "2" while amms is set.
		class ResourceAdded implements Runnable {
			private ResourceInstance[] newResourcesFinal;

			public ResourceAdded(ResourceInstance[] resources) {
				newResourcesFinal = resources;
			
			}

			@Override
			public void run() {

				// NOTE: This is done in a seperate thread!
				ResourceInstance ri = newResourcesFinal[0];
				FlightRecorder.getFlightRecorder(1000).add(
						"Resource added: " + ri.getResourceId() + ":"
								+ ri.getResourceType());
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Resource added: ID: " + ri.getResourceId()
							+ ", Name: " + ri.getResourceName() + ", Type: "
							+ ri.getResourceType());

					logger.fine(ri.toString());
				}
				// only add NGP or desired chassis
				Property ctp = ri.getProperty("ChassisType");
				if (ctp == null) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Chassis type property not present; ignore it");
					}
				} else {
					String chassisType = ctp.getValue();
					if (chassisType == null) {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("Chassis type value not present; ignore it");
						}
					} else if ((chassisType.equals("4") || (amms && chassisType.equals("2")))) {
						// type 4, or type 2 when the automanage parameters
						// file is present
						int cnt = 0;
						// Polls for the endpoint up to 5 more times, two seconds apart, which is
						// about 10 s at most.
						IManageableElement mep = getMepUsingResourceID(ri
								.getResourceId());
						
						// wait for the IManageableEndpoint to show up
						while (mep == null && cnt < 5) {
							if (logger.isLoggable(Level.FINE))
								logger.fine("MEP was not found, lets sleep and try again");
							try {
								Thread.sleep(2000);
							} catch (InterruptedException ie) {
								logger.warning("exception calling sleep "+ie);	
							}
							mep = getMepUsingResourceID(ri.getResourceId());
							cnt++;
						}
						// If the endpoint never appears, the resource is only logged and no model
						// change is made.
						if ( mep == null ) {
							logger.severe("MEP was never added to Database!");
						}
						else
						{
							// An existing data object is just rebound to the endpoint. Otherwise a
							// new Chassis is built from the endpoint.
							AbstractNetworkedCollectionDataObject aNDCO = (AbstractNetworkedCollectionDataObject) controller
									.get(mep);
							
							if ( aNDCO != null)
								aNDCO.setME(mep);
							else
							{	
								//Chassis CO not created by DM yet
								aNDCO = new Chassis(mep);
								String ip = "";
								try {
									// An exception leaves ip as the empty string, which then takes
									// the no-reachable-address branch below.
									ip = aNDCO.getReachableIP(false);
								}
								catch (Exception e)
								{
									logger.severe("no reachable address from remote chassis. "+e);
								}
								if ( ip == null || ip.isEmpty())
								{
									//We know that there is no reachable IP address.
									//Mark this chassis as not centralize capable
									//and set that attribute on the mep.
									Chassis ch = (Chassis)aNDCO;
									// The chassis is marked as not centralize capable both on the
									// data object and as a property on the endpoint.
									ch.setCentralizeCapable(false);
									Property p = null;
									try {
										 p = new Property("CentralzieCapable",false);
									}
									catch (ResourceCollectionException e) {
										logger.fine("took exception: "+ e);
									}
									mep.setProperty(p);
								}
								if (logger.isLoggable(Level.FINE))
									logger.fine("Could not associate mep with a chassis."
											);
								
								 // A new chassis is registered only for type "4" and is marked
								 // remote on both sides. For type "2" the run returns here, so
								 // that chassis is not added to the model.
								 if ( chassisType.equals("4")) {
								 	Property prop = null;
									try {
										 prop = new Property("RemoteChassis",true);
									}
									catch (ResourceCollectionException e) {
										logger.fine("took exception: "+ e);
									}
									mep.setProperty(prop);
									((Chassis)aNDCO).setRemoteChassis(true);
									logger.fine("Setting a remote chassis: "+aNDCO.getObjectId());
								}
								else
								{
									return;
								}

								// The order matters: the state is assigned, then the chassis is
								// added as unmanaged, then creation is announced, so the chassis
								// is already in the controller when chassisCreated fires.
								chassisDataService.assignChassisState((Chassis)aNDCO, null);

								controller.addUnmanagedChassis((Chassis) aNDCO);
								//We have created a new chassis. 
							 	//make sure to send an event up to the
								//higher layers so they know something new has
								//been created.
								chassisDataService.getEventService()
								.chassisCreated((Chassis) aNDCO);
						
							}
							// This covers an existing data object that is not a Chassis; a newly
							// built one always passes.
							if (!(aNDCO instanceof Chassis))
								logger.warning("IManageableEndpoint is not an instance of chassis in the data model.  Unable to process!");
							else {
								// Communication has been established, signal the MEP has
								// already existed
								((Chassis)aNDCO).getChassisStateObject().manageableEndpointCreated();
								if (logger.isLoggable(Level.FINE))
									logger.fine("Mep was successfully added to our data model!");
								Property property = mep.getProperty(
										"AccessState",
										Locale.getDefault());
								if (property != null) {
									// The value object is cast to String, so a non-string
									// AccessState value would fail here.
									if (((String) property.getValueObject())
											.equals("Unlocked")) {
										if (logger.isLoggable(Level.FINE))
											logger.fine("DMRCS UnLock occurred.");
										((Chassis)aNDCO).getChassisStateObject().unlockSuccessful();
									}

								}								
							}

						}

					} else {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("Chassis type is not NGP; ignore it");
						}
					}
				}
			
			}

		}
		ResourceAdded runner = new ResourceAdded(resources);

		threadPool.submit(runner);

	}

	/**
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[],
	 *      com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	@Override
	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {
		if (logger.isLoggable(Level.FINE))
			logger.fine("DMRCS - resource changed");
		// Compares the first old and new resource of the arrays and acts only on ChassisType "4".
		// It derives a lock transition and a certificate-trust transition, updates the chassis
		// state and status, and always reports a property change when the new access state is
		// known.
		class ResourceChanged implements Runnable {
			private ResourceInstance[] oldResourcesFinal;
			private ResourceInstance[] newResourcesFinal;

			public ResourceChanged(ResourceInstance[] oldResources,
					ResourceInstance[] newResources) {
				oldResourcesFinal = oldResources;
				newResourcesFinal = newResources;
			
			}

			@Override
			public void run() {
				// The else-if chain below sets at most one of these three flags.
				boolean foundUnlocked = false;
				boolean foundPartiallyLocked = false;
				boolean foundLocked = false;
				ResourceInstance ri = newResourcesFinal[0];
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("New resource changed: ID: " + ri.getResourceId()
							+ ", Name: " + ri.getResourceName() + ", Type: "
							+ ri.getResourceType());
					logger.fine(ri.toString());
				}
				ResourceInstance oldri = oldResourcesFinal[0];
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("changed old : ID: " + oldri.getResourceId()
							+ ", Name: " + oldri.getResourceName() + ", Type: "
							+ oldri.getResourceType());
					logger.fine(oldri.toString());
				}
				// only NGP chassis
				Property ctp = ri.getProperty("ChassisType");
				if (ctp == null) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Chassis type property not present; ignore it");
					}
				} else {
					String chassisType = ctp.getValue();
					if (chassisType == null) {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("Chassis type value not present; ignore it");
						}
					} else if ( chassisType.equals("4")) {
						// Read only for logging.
						Property p = oldri.getProperty("SystemBoardUUID");
						if (logger.isLoggable(Level.FINE))
						{
							logger.fine("DMRSC UUID: "+ p.getValue());
							logger.fine("DMRSC UUID dsp: "+ p.getDisplayValue());
						}
						
						int cnt = 0;
						// First waits up to 5 more one-second polls for the endpoint, then up to
						// 10 more for its data object, so a change can block a pool thread for
						// about 15 s.
						IManageableElement mep = getMepUsingResourceID(ri
								.getResourceId());
						while (mep == null && cnt < 5) {
							if (logger.isLoggable(Level.FINE))
								logger.fine("MEP was not found, must not be created yet; lets sleep and try again");
							try {
								Thread.sleep(1000);
							} catch (InterruptedException ie) {
								// ignored, try again
							}
							mep = getMepUsingResourceID(ri.getResourceId());
							cnt++;
						}
						// IManageableEndpoint not created yet has not shown up
						// yet
						if (mep == null) {
							if (logger.isLoggable(Level.FINE))
								logger.fine("mep not created yet, ignore the change");
						} else {
							AbstractNetworkedCollectionDataObject aDCO = (AbstractNetworkedCollectionDataObject) controller
									.get(mep);
							cnt = 0;
							while (aDCO == null && cnt < 10) {
								if (logger.isLoggable(Level.FINE))
									logger.fine("Chassis was not found, must not be created yet; lets sleep and try again");
								try {
									Thread.sleep(1000);
								} catch (InterruptedException ie) {
									// ignored, try again
								}
								aDCO = (AbstractNetworkedCollectionDataObject) controller
										.get(mep);
								cnt++;
							}
							if (aDCO != null ) {
							if (aDCO instanceof Chassis) {
								// Captured before setME and setFields so the check further down
								// can detect inventory becoming complete because of this update.
								boolean inventoryComplete = ((Chassis) aDCO).isInventoryComplete();
								// assigns the ME associated with the MEP
								aDCO.setME(mep);
								Chassis updatedChassis = (Chassis) aDCO;
								// Update the internal fields of the Chassis.
								updatedChassis.setFields();

								// A null result means the resource has no AccessState property.
								final String oldFlag = getAccessState(oldri);
								final String newFlag = getAccessState(ri);
								
								Property oldCommState = oldri
										.getProperty("CommunicationState");
								Property newCommState = ri
										.getProperty("CommunicationState");
								State state = updatedChassis
										.getChassisStateObject();
								// A null new access state skips every check below, including
								// certificate handling and the propertyChanged event.
								if (newFlag == null) {
									if (logger.isLoggable(Level.FINE))
										logger.fine("New access state is null");
								} else {
									// Example transitions: Locked to PartiallyLocked sets
									// foundUnlocked, Unlocked to PartiallyLocked sets
									// foundPartiallyLocked, PartiallyLocked to Locked sets
									// foundLocked, and Locked to Locked sets nothing.
									if ((oldFlag == null || "Unknown"
											.equals(oldFlag))
											&& ("Unlocked".equals(newFlag) || "PartiallyLocked"
													.equals(newFlag))) {
										foundUnlocked = true;
									} else if ("Locked".equals(oldFlag)
											&& ("Unlocked".equals(newFlag) || "PartiallyLocked"
													.equals(newFlag))) {
										foundUnlocked = true;
									} else if ("PartiallyLocked".equals(oldFlag)
											&& "Unlocked".equals(newFlag)) {
										foundUnlocked = true;
									} else if ("Unlocked".equals(oldFlag)
											&& "PartiallyLocked".equals(newFlag)) {
										foundPartiallyLocked = true;
									} else if ((oldFlag == null
											|| "Unknown".equals(oldFlag)
											|| "Unlocked".equals(oldFlag) || "PartiallyLocked"
												.equals(oldFlag))
											&& "Locked".equals(newFlag)) {
										foundLocked = true;
									}
									// Both communication states are needed for the trust checks.
									// If either is missing, only a warning is logged and lock
									// handling still runs.
									if ( oldCommState == null || newCommState == null )
									{
										//we want to avoid NPE
										logger.warning("One of the commStateProp is null");
										
									}
									else
									{
										
										String oldState = oldCommState.getValue();
										String newState = newCommState.getValue();
										// Example: old "2" and new "5" marks the chassis
										// MANAGED_NO_ACCESS with an UNTRUSTED_CERTIFICATE
										// exception and sends a chassis event.
										if ( oldState.equals(COMMUNICATION_OK) && newState.equals(COMMUNICATION_UNTRUSTED))	
										{
											logger.warning("UNTRUSTED CERT DETECTED");
											List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();			
											exceptions.add(new FRMDataMgmtException(
													"UNTRUSTED_CERTIFICATE"));
											updatedChassis.setStatus(null,
													ChassisStatus.Status.MANAGED_NO_ACCESS, exceptions);
											chassisDataService.sendChassisEvent(updatedChassis);	

											
										}
										else
										{
											// Now watch for the communication state to go back to OK (remediated)
											if ( oldState.equals(COMMUNICATION_UNTRUSTED) && newState.equals(COMMUNICATION_OK))	
											{
												long chassisOid = updatedChassis.getObjectId();
												ICertificateService cs = ITMEDataMgmtPlugin.getCertificateService();
												cs.handleChassisManage(Long.toString(chassisOid));
												logger.warning("Trusted Cert Detected");
												//We know we have good certs go ahead and clear back to managed
												//If we are not locked.
												if ( "Locked".equals(newFlag))
													state.lockSuccessful();
												else
												{													
													updatedChassis.setStatus(null, ChassisStatus.Status.MANAGED, null);
													chassisDataService.sendChassisEvent(updatedChassis);	
												}
											}
											
										}
									}	
									
									// Priority is lock, then unlock, then partial. Partial only
									// logs and does not touch the state object.
									if (foundLocked) {
										if (logger.isLoggable(Level.FINE))
											logger.fine("DMRCS Lock occurred.");
										FlightRecorder.getFlightRecorder(1000).add(
												"Chassis Locked: "
														+ ri.getResourceName());
										state.lockSuccessful();
									} else if (foundUnlocked) {
										if (logger.isLoggable(Level.FINE))
											logger.fine("DMRCS UnLock occurred.");
										FlightRecorder.getFlightRecorder(1000).add(
												"Chassis unlocked: "
														+ ri.getResourceName());
										
										state.unlockSuccessful();
									} else if (foundPartiallyLocked) {
										if (logger.isLoggable(Level.FINE))
											logger.fine("DMRCS access degraded to partial for chassis.");
									}
									if (logger.isLoggable(Level.FINE))
										logger.fine("Signal event that MEP has changed.");
									// Fires only on the incomplete-to-complete transition. The
									// status goes to INVENTORY_FINISHED for the event, then back
									// to MANAGED if the status state is MANAGED.
									if (updatedChassis.isInventoryComplete() && !inventoryComplete) {
										updatedChassis.setStatus(null, ChassisStatus.Status.INVENTORY_FINISHED, null);
										eventService.inventoryComplete(updatedChassis);
										if ( updatedChassis.getStatus().getState().equals(ChassisStatus.State.MANAGED))
										{
											updatedChassis.setStatus(null, ChassisStatus.Status.MANAGED, null);
										}
									}
									// Sent for every change that reaches here, with the changed
									// property names in their toString form.
									eventService.propertyChanged(updatedChassis,
											ri.getChangedPropertyNames().toString());
								}

							} else {
								if (logger.isLoggable(Level.FINE))
									logger.fine("IManageableEndpoint is not an instance of chassis in the data model.  Unable to process!");

							}
							
						} else {
							if (logger.isLoggable(Level.FINE))
								logger.fine("IManageableEndpoint is not an instance of chassis in the data model.  Unable to process!");

						}
					}

					} else {
							if (logger.isLoggable(Level.FINE)) {
								logger.fine("Chassis type is not NGP; ignore it");
							}
						}
				
				
			}
			}
			}
		
		ResourceChanged runner = new ResourceChanged(oldResources, newResources);

		threadPool.submit(runner);

	}

	/**
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	@Override
	public void resourcesRemoved(ResourceInstance[] resources) {
		if (logger.isLoggable(Level.FINE))
			logger.fine("DMRCS - resource removed");
		
		// Uses only the first resource. It detaches the chassis data object from its managed
		// element, waits for the endpoint to vanish, then tells the chassis state that the
		// endpoint is deleted.
		class ResourceRemoved implements Runnable {
			private ResourceInstance[] newResourcesFinal;

			public ResourceRemoved(ResourceInstance[] resources) {
				newResourcesFinal = resources;
			
			}

			@Override
			public void run() {

				ResourceInstance ri = newResourcesFinal[0];
				if (logger.isLoggable(Level.FINE))
					logger.fine("Resource removed: " + ri.toString());
				// find the DC of the object which identifies the chassis
				AbstractCollectionDataObject dcobj = controller
						.get(ResourceInstanceUtils.getGUID(ri));
				dcobj = controller.get(dcobj);
				//Lets inform the Managed Element wrapper that it is no longer useful
				if ( dcobj != null && dcobj.getMEWrapper() != null )
				{
					dcobj.getMEWrapper().deleteAlert();
					dcobj.setME(null);
					//Set the creation timestamp, the chassis is about to go away.
					dcobj.setCreationTimeStamp(System.currentTimeMillis());
				}
				if (dcobj != null
						&& dcobj instanceof Chassis) {
					Chassis CO = (Chassis) dcobj;
					int cnt = 0;
					IManageableElement mep = null;
					// Polls while the endpoint still exists, up to 60 times two seconds apart,
					// about 2 minutes. The state is told the endpoint is deleted whether or not it
					// is actually gone.
					while ( ( mep=getMepUsingResourceID(ri.getResourceId()))!=null && cnt!=60) {
						++cnt;
						if (logger.isLoggable(Level.FINE))
							logger.fine("MEP was found, must not be deleted yet; lets sleep and try again");
						try {
							Thread.sleep(2000);
						} catch (InterruptedException ie) {
							// ignored, try again
						}
					}
					State state = CO.getChassisStateObject();
					state.manageableEndpointDeleted();
				}

				// This is logged and recorded whether or not a chassis data object was found.
				if (logger.isLoggable(Level.FINE))
					logger.fine("Mep was successfully removed from our data model!"
							);
				FlightRecorder.getFlightRecorder(1000).add(
						"Resource removed" + ri.getResourceId() + ":"
								+ ri.getResourceType());
			
			}

		}

		ResourceRemoved runner = new ResourceRemoved(resources);

		threadPool.submit(runner);

	}

	// --- Helper Methods -----------------------------------------------------

	/*
	 * This method will obtain the AccessState value from the given ResourceInstance
	 */
	private String getAccessState(ResourceInstance res) {
		
		// Returns null when the property is absent. The value object is cast to String, so a
		// non-string value would throw.
		String accessState = null;
		final Property property = res.getProperty("AccessState");
		if (property != null) {
			accessState = (String)property.getValueObject();
		}

		return accessState;
	}

	/**
	 * Get the IManageableElement record for the given resource id.
	 * 
	 * @param resourceID the resource id to look up
	 * @return the first matching element, or null if there is none
	 */
	private IManageableElement getMepUsingResourceID(final String resourceID) {

		if (logger.isLoggable(Level.FINE))
			logger.fine("resource id of RI: " + resourceID);
		// The resource id is used as the GUID key. When several elements match, the first in list
		// order is returned, and an empty list gives null. Every polling loop in this class treats
		// null as "endpoint not present".
		List meps = USMSManageableElementService.getInstance().getByGUID(
				resourceID);

		if (logger.isLoggable(Level.FINE))
			logger.fine("Number of meps returned from getMepFromRI: "
					+ meps.size());
		if (meps.size() > 0) {
			return (IManageableElement) meps.get(0);
		}

		return null;
	}

}
