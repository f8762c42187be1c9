/*
 * Periodically polls the flexcat service for the OS deployment status of a fixed set of target
 * OIDs and moves each target's OSDeployBean and the job progress forward. Each run rebuilds a map
 * of the targets whose beans the lock manager still returns, joins their node names into one
 * range, and issues a single GET for "nodes/<range>/status". Targets missing from the reply or
 * timed out are reported as failures. Completed installs trigger managed OS discovery once the
 * wait interval has passed and any earlier OS delete has finished, and then success is reported.
 * When a run ends with no tracked targets, the task wakes every thread waiting on the shared lock
 * and cancels itself.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.datamgmt.os.OperatingSystemManager;
import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.impl.FSMFlexCatServiceImpl;
import com.ibm.itme.flexcat.server.impl.RestFlexCatApplication;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatJSONParser;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

public class OSDeployStatusPollerThread extends TimerTask {
	/**
	 * Thread context of the creating caller, pushed onto the timer thread at the start of each run
	 * so that locale and logging calls see it.
	 */
	IThreadContext threadContext;
	private static final String CLASSNAME = OSDeployStatusPollerThread.class.getName();
	private static final Logger LOGGER = Activator.getLogger();
	/**
	 * Job activation context that every status change, job-log entry, failure and success report
	 * is written against.
	 */
	private IActivationContext context;
	/**
	 * Snapshot of the target OIDs, copied into a synchronized list so the caller's list can change
	 * without affecting polling.
	 */
	private List<Long> validDeploymentTargetOIDs;
	/**
	 * Targets tracked during the current run, keyed by OID; it is cleared and refilled on every
	 * run, and being empty at the end is what stops the task.
	 */
	private Map<Long, OSDeployBean> validDeploymentTargets; 
	/**
	 * Monitor shared with the caller; notifyAll on it signals that polling has finished.
	 */
	private Object notifyCompleteLock;
	
	/**
	 * The OID list must not be null, because it is copied straight into an ArrayList and its size
	 * is used to size the map.
	 */
	public OSDeployStatusPollerThread(IActivationContext context, List<Long> validDeploymentTargetOIDs, Object notifyCompleteLock, IThreadContext threadContext) {
		this.threadContext = null;
		this.notifyCompleteLock = null;
		this.context = null;
		this.validDeploymentTargetOIDs = null;
		this.validDeploymentTargets = null;
		this.threadContext = threadContext;
		this.notifyCompleteLock = notifyCompleteLock;
		this.context = context;
		this.validDeploymentTargetOIDs = Collections.synchronizedList(new ArrayList<Long>(validDeploymentTargetOIDs));
		validDeploymentTargets = Collections.synchronizedMap(new HashMap<Long,OSDeployBean>(validDeploymentTargetOIDs.size()));
	}
	
	@Override
	public void run() {
		String sRange = null;
		// Clearing first means only beans that still exist in this run are counted, and an early
		// return leaves the map empty so the finally block ends polling.
		validDeploymentTargets.clear();
		
		try {
			if(threadContext != null) {
				// Timer threads do not inherit the caller's context, so it is attached here before
				// any locale lookup.
				ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
				if(LOGGER.isLoggable(Level.FINER)) {
		    		IThreadContext threadContext = ThreadContextService.getCurrent();
		    		if(null == threadContext) {
		    		   LOGGER.logp(Level.FINER, CLASSNAME, "OSDeployStatusPollerThread.run", "ThreadContext is null in OSDeployStatusPollerThread.run");
		    		}
		    	}
			} 
			
			// With no OIDs the method returns at once; the finally block then sees an empty map,
			// notifies waiters and cancels.
			if(validDeploymentTargetOIDs == null || validDeploymentTargetOIDs.isEmpty()) {
				if(LOGGER.isLoggable(Level.FINE)) {
					LOGGER.fine("No valid targets to poll OS deploy status for " + validDeploymentTargetOIDs);
				}
				return ;
			}
			
			for (Long validDeploymentTargetOID : validDeploymentTargetOIDs) {
				// A target whose bean is not returned is left out of this run's map and gets no
				// status tracking.
				OSDeployBean osDeployBean = OSDeployLockManager.getOSDeployBean(validDeploymentTargetOID);
				if(osDeployBean == null) {
					if(LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, "OSDeployStatusPollerThread.run", "Unable to find OSDeployBean for '"+validDeploymentTargetOID+"'. Will skip OS deployment status tracking for this target.");
					}
					continue;
				}
				validDeploymentTargets.put(validDeploymentTargetOID, osDeployBean);
				// Builds the comma-separated node range, e.g. nodes "n1" and "n2" give "n1,n2" and
				// the URI "nodes/n1,n2/status".
				if(sRange == null) {
					sRange = osDeployBean.getNodeName();
				} else {
					sRange = sRange + "," + osDeployBean.getNodeName();
				}
			}
			
			// If no OID had a bean, there is nothing to poll, and the empty map makes the finally
			// block stop the task.
			if(validDeploymentTargets == null || validDeploymentTargets.keySet().isEmpty()) {
				if(LOGGER.isLoggable(Level.FINE)) {
					LOGGER.fine("No valid targets to poll OS deploy status for " + validDeploymentTargets);
				}
				return ;
			}
			
			if(LOGGER.isLoggable(Level.FINE)) {
				LOGGER.fine("Poll OS deploy status for targets " + validDeploymentTargets);
			}
			
			// Sum of the per-target progress deltas for this run; it is averaged over the tracked
			// targets before being added to the job.
			int iOverAllProgress = 0;
			
			String sFSMFlexcatWSURI = "nodes/" + sRange + "/status";
			if(LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "Get flexcat OS deploy status webservice call [method: GET, uri:" + sFSMFlexcatWSURI+"]");
			}
			
			JSONObject jsonOSDeployStatus = ((FSMFlexCatServiceImpl)Activator.getFSMFlexCatService()).doOperation(RestFlexCatApplication.RestOps.GET, sFSMFlexcatWSURI, null, null, null, JSONObject.class);
			if(LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "Get flexcat OS deploy status webservice call response [method: GET, uri:" + sFSMFlexcatWSURI+", response: "+jsonOSDeployStatus+"]");
			}
			// The parsed map is keyed by target OID and holds the raw flexcat status string for
			// each node.
			Map<Long,String> osDeployFlexStatus =  FSMFlexCatJSONParser.parseOSDeployStatus(jsonOSDeployStatus);
			
			if(LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "OS deploy flexcat status map "+osDeployFlexStatus);
			}
			
			for (Long validDeploymentTargetOID : validDeploymentTargets.keySet()) {
				com.ibm.itme.flexcat.server.xcat.pojo.Node flexcatNode = null;
				OSDeployBean osDeployBean = validDeploymentTargets.get(validDeploymentTargetOID);
				// A target absent from the reply is reported as failed with severity 2 and adds
				// nothing to progress.
				if(!osDeployFlexStatus.containsKey(validDeploymentTargetOID)) {
					String sMessage = ServerStringFetcher.getString("MSG_RESTART_COMPUTE_NODE_FAILED_3", ThreadContextService.getLocale(), null, new Object[] {osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()});
					if(LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "OSDeployStatusPollerThread.run", sMessage);
					}
					OSDeployHelper.reportOSDeployFailure(context, 2, sMessage, osDeployBean);
					continue;
				}
				
				String flexcatStatus = osDeployFlexStatus.get(validDeploymentTargetOID);
				// The current bean status is passed in so the mapping has a fallback when the
				// flexcat string alone does not decide it.
				OSDeployBean.DEPLOY_STATUS reportedStatus = OSDeployBean.DEPLOY_STATUS.getMappedDeployStatus(flexcatStatus, osDeployBean.getStatus());
				
				if(LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", osDeployBean.getNodeOID()+ "["+osDeployBean.getNodeName()+"] [pollStatus, reportedStatus, currentStatus]: ["+flexcatStatus+", "+reportedStatus+", "+osDeployBean.getStatus()+"]");
				}
				// A completed status before this install has started describes the OS already on
				// the node, so the current status is kept instead.
				if(!osDeployBean.isOsInstallStarted() && OSDeployBean.DEPLOY_STATUS.INSTALLATION_COMPLETED.equals(reportedStatus)) {
					if(LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "Reported Status of os install on compute node "+osDeployBean.getNodeOID()+", is "+reportedStatus+". OS install has not started and completed status is of existing OS. We will revert back to current status of "+osDeployBean.getStatus());
					}
					reportedStatus = osDeployBean.getStatus();
				}
				// Once the install has started, completion is accepted only when the node's final
				// boot status is "booted", ignoring case; otherwise the current status stands. The
				// node fetched here is reused for discovery.
				if(osDeployBean.isOsInstallStarted() && OSDeployBean.DEPLOY_STATUS.INSTALLATION_COMPLETED.equals(reportedStatus)) {
					flexcatNode = OSDeployHelper.getNode(osDeployBean);
					if(LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "tracking final boot status for os install on compute node "+osDeployBean.getNodeOID()+", flexcat node status is "+flexcatNode);
					}
					if(flexcatNode == null || !"booted".equalsIgnoreCase(flexcatNode.getFinalBootStatus())) {
						reportedStatus = osDeployBean.getStatus();
					}
				}
				// The progress delta is added before the new status is stored on the bean.
				iOverAllProgress += osDeployBean.getProgressDeltaForStatus(reportedStatus);
				osDeployBean.setStatus(reportedStatus, context);
				// The timeout check runs after the status is stored; a timed-out target is
				// reported as failed and skips discovery and the success report.
				if(osDeployBean.isDeployTimedOut(reportedStatus)) {
					String sMessage = ServerStringFetcher.getString("MSG_IMAGE_DEPLOYMENT_MONITORING_TIMEDOUT", ThreadContextService.getLocale(), null, new Object[] {osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID(), osDeployBean.getStatus().getDisplayableString(ThreadContextService.getLocale()), osDeployBean.getElapsedTime()/(60*1000)});
					if(LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "OSDeployStatusPollerThread.run", sMessage);
					}
					OSDeployHelper.reportOSDeployFailure(context, 2, sMessage, osDeployBean);
					continue;
				}
				
				// Completed installs go through the discovery steps; a waiting target keeps this
				// status and comes back here on the next run.
				if(osDeployBean.getStatus().equals(OSDeployBean.DEPLOY_STATUS.INSTALLATION_COMPLETED)) {
					boolean bDiscoveryWaiting = false;
					try {
						// Returns the GUID of a previously managed OS being deleted, or null when
						// there is none.
						String osGUIDBeingdeleted = osDeployBean.deletePreviouslyManagedOS();
						// In AUTOULA mode ESXi installs get no discovery: the discovery step is
						// counted toward progress and success is reported directly.
						if(FSMFlexCatService.FLEXCAT_MODE.AUTOULA.equals(Activator.getFSMFlexCatService().getFlexcatMode()) && osDeployBean.isESXIInstall()) {
							String sMessage  = ServerStringFetcher.getString("MSG_OS_DISCOVERY_NOT_SUPPORTED", ThreadContextService.getLocale(), null, new Object[] {osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()});
							if(LOGGER.isLoggable(Level.INFO)) {
								LOGGER.logp(Level.INFO, CLASSNAME, "OSDeployStatusPollerThread.run", sMessage);
							}
							iOverAllProgress += osDeployBean.getProgressDeltaForStatus(OSDeployBean.DEPLOY_STATUS.DISCOVER_INSTALLED_OS);
							OSDeployHelper.updateJobLog(context, 0, sMessage, osDeployBean.getNodeWrapper().getNode().getME());
						} else {
							// Elapsed time is in milliseconds and the interval in seconds; e.g.
							// with a 300 s interval and 120000 ms elapsed, the task waits and logs
							// 180 secs.
							if(osDeployBean.getElapsedTime() < (FSMFlexCatPreferences.getOSDiscoverySleepInterval()*1000)) {
								bDiscoveryWaiting = true;
								if(LOGGER.isLoggable(Level.FINE)) {
									LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "Waiting "+((FSMFlexCatPreferences.getOSDiscoverySleepInterval()*1000-osDeployBean.getElapsedTime())/1000)+" secs before starting auto OS discovery for "+osDeployBean.getNodeWrapper().getDisplayName()+"["+osDeployBean.getNodeOID()+"].");
								}
							}
							if(!bDiscoveryWaiting) {
								// Discovery also waits until the delete listener confirms that the
								// earlier OS record is gone, so the new OS is not discovered
								// alongside it.
								if(osGUIDBeingdeleted!=null) {
									if(!OSDeleteListener.hasOSDeleted(osGUIDBeingdeleted, osDeployBean)) {
										bDiscoveryWaiting = true;
									}
								}
							}
							if(!bDiscoveryWaiting) {
								if(LOGGER.isLoggable(Level.FINE)) {
									LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "Auto OS discovery started for "+osDeployBean);
								}
								if(flexcatNode == null) {
									flexcatNode = OSDeployHelper.getNode(osDeployBean);
								}
								// Throwing sends this case to the catch below, which logs the
								// failure; success is still reported because bDiscoveryWaiting is
								// false.
								if(flexcatNode == null) {
									String sMessage = ServerStringFetcher.getString("MSG_OS_DISCOVERY_FAILED", ThreadContextService.getLocale(), null, new Object[] {null, osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()});
									throw new Exception(sMessage);
								}

								String sMessage = ServerStringFetcher.getString("MSG_DISCOVER_OS", ThreadContextService.getLocale(), null, new Object[] {flexcatNode.getIpAddress(),osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()});
								if(LOGGER.isLoggable(Level.FINE)) {
									LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", sMessage);
								}
								iOverAllProgress += osDeployBean.getProgressDeltaForStatus(OSDeployBean.DEPLOY_STATUS.DISCOVER_INSTALLED_OS);
								// Moving off INSTALLATION_COMPLETED keeps later runs from starting
								// discovery again for this target.
								osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.DISCOVER_INSTALLED_OS);
								OSDeployHelper.updateJobLog(context, 0, sMessage, osDeployBean.getNodeWrapper().getNode().getME());
								

								// Trigger managed OS discovery
								OperatingSystemManager osManager = new OperatingSystemManager();
								Passwd osDefaultCred = null;
								// ESXi installs use the VMware default credential; every other
								// install uses the system default credential.
								if(osDeployBean.isESXIInstall()) {
									osDefaultCred = OSDeployHelper.getOSDefaultCredential(FSMFlexCatService.DEFAULT_OS_CRED_KEY.VMWARE);
								} else {
									osDefaultCred = OSDeployHelper.getOSDefaultCredential(FSMFlexCatService.DEFAULT_OS_CRED_KEY.SYSTEM);
								}

								// Results of managing the OS at the node's IP are handed to a new
								// OSDiscoveryListener.
								osManager.manageOperatingSystem(flexcatNode.getIpAddress(), osDefaultCred.getUserName(), osDefaultCred.getPassword(), new OSDiscoveryListener());
							}
						}
					} catch (Exception e) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "OSDeployStatusPollerThread.run", e.getLocalizedMessage(), e);
						OSDeployHelper.updateJobLog(context, 0, ServerStringFetcher.getString("MSG_OS_DISCOVERY_FAILED", ThreadContextService.getLocale(), null, new Object[] {flexcatNode == null ? null : flexcatNode.getIpAddress(),osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()}), osDeployBean.getNodeWrapper().getNode().getME());
					}
					// A target that is still waiting gets no success report now; it is checked
					// again on the next run.
					if(!bDiscoveryWaiting) {
						String sMessage = ServerStringFetcher.getString("MSG_IMG_DEPLOYMENT_FOR_COMPUTE_NODE_SUCESS", ThreadContextService.getLocale(), null, new Object[] {osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()});
						OSDeployHelper.reportNodeDeploymentSuccess(context, 0, sMessage, osDeployBean);
					}
				} 

			}
			// Averages the progress over the tracked targets, e.g. deltas 10 and 5 over two
			// targets add round(7.5) = 8.
			if(!validDeploymentTargets.isEmpty()) {
				OSDeployHelper.addDeltaToJobProgress(context, Math.round((float) iOverAllProgress/validDeploymentTargets.size()));
			}
		} catch(Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "OSDeployStatusPollerThread.run", e.getLocalizedMessage(), e);
		} finally {
			// Polling ends only when a run tracked no targets; while any bean is still found, the
			// timer keeps rescheduling the task.
			if (validDeploymentTargets == null || validDeploymentTargets.isEmpty()) {
				synchronized (notifyCompleteLock) {
	                LOGGER.logp(Level.FINE, CLASSNAME, "OSDeployStatusPollerThread.run", "Releasing OSDeployStatusPoller lock.");
	                // Wakes all threads waiting on the shared lock so that the caller can continue
	                // once polling is done.
	                notifyCompleteLock.notifyAll();
	            }
				cancel();
			}
		}
		
	}
}
