package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.datamgmt.configmgr.BladeBootSeqUefiAttributeBean;
import com.ibm.itme.datamgmt.configmgr.BladeBootSequenceConfigBlockBean;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.rest.DatamgmtURIHandler;
import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.DeployLockException;
import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;
import com.ibm.itme.flexcat.server.exceptions.InvalidDeployStatusException;
import com.ibm.itme.flexcat.server.exceptions.ServiceUnavailableException;
import com.ibm.itme.flexcat.server.impl.FSMFlexCatServiceImpl;
import com.ibm.itme.flexcat.server.impl.ITEWrapper;
import com.ibm.itme.flexcat.server.impl.RestFlexCatApplication;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.BootOrderSetupException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.CleanupException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.CreateBootableISOException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.DefaultOSCredException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.NodeException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.PreDeployValidationException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.RemoteMediaException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.ServerRestartException;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatConstants;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatJSONParser;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.Node;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.itme.rpz.launcher.HeadlessRemoteControlMount;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObject;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.tivoli.twg.engine.SessionContext;

import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * 
 * Helper methods for OSDeploy scenario
 *
 * 
 */
public class OSDeployHelper {
	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
			"(C) COPYRIGHT 2012\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private OSDeployHelper() {

	}
	private static final String CLASSNAME = OSDeployHelper.class.getName();

	private static final Logger LOGGER = Activator.getLogger();

	/**
	 * Daemon timer thread, so pending status-tracking tasks never keep the JVM alive on shutdown.
	 */
	private static final Timer osDeployStatusTracker = new Timer(
			"FSMFlexCat Os Deploy Status Tracker Thread", true); // available only as daemon

	/**
	 * 
	 * @return The Timer to keep track of OS Deploy status
	 */
	public static Timer getOSDeployStatusTrackerTimer() {
		return osDeployStatusTracker;
	}

	/**
	 * One shared pool for all image deploy work; its size is read once from preferences when the
	 * class loads, so later preference changes do not resize it.
	 */
	private static final ManagedThreadPoolExecutor osDeployThreadPool = new ManagedThreadPoolExecutor(
			FSMFlexCatPreferences.getFlexCatManagedThreadPoolSize());

	/**
	 * 
	 * @return The ManagedThreadPoolExecutor handling image deploy processes
	 */
	public static ManagedThreadPoolExecutor getManagedThreadPoolExecutor() {
		return osDeployThreadPool;
	}

	/**
	 * Updates the activation context to set the execution status for the job
	 * 
	 * @param context
	 *            Task activation context
	 * @param executionStatus
	 *            New status
	 * @throws FSMFlexCatServiceException
	 *             If context is invalid
	 */
	public static void updateJobStatus(IActivationContext context, int executionStatus)
			throws FSMFlexCatServiceException {
		if (context == null) {
			throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
		}
		// Any status other than -1 is written unconditionally; -1 is the only value that is
		// guarded against overwriting.
		if (executionStatus != -1) {
			context.setStatusForExecution(executionStatus);
		} else {
			// A -1 request is dropped when the job is already at 2 or -2, so a final success call
			// cannot hide an error recorded earlier by reportOverallErrorForTarget or
			// reportOverallError.
			if (executionStatus == -1
					&& (context.getJobActivation().getStatus() != 2 && context
							.getJobActivation().getStatus() != -2)) { // Don't overwrite a job already in status 2 or -2
				context.setStatusForExecution(executionStatus);
			}
		}
	}

	/**
	 * Updates the activation context to set the job status for one or more targets
	 * 
	 * @param context
	 *            Task activation context
	 * @param executionStatus
	 *            New status
	 * @throws FSMFlexCatServiceException
	 *             If context is invalid
	 */
	public static void updateJobStatusForTarget(IActivationContext context, int executionStatus,
			IManageableElement... targets) throws FSMFlexCatServiceException {
		if (context == null) {
			throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
		}
		// A null targets array throws NullPointerException here, unlike updateJobLog, which treats
		// null as "no targets".
		for (IManageableElement target : targets) {
			context.setStatusForTarget(target, executionStatus);
		}
	}

	/**
	 * Updates the activation context to set the overall job progress
	 * <p>
	 * Note: Only updates the overall progress category
	 * </p>
	 * 
	 * @param context
	 *            Task activation context
	 * @param progress
	 *            0 to 100
	 * @throws FSMFlexCatServiceException
	 *             If context is invalid
	 */
	public static void updateJobProgress(IActivationContext context, int progress) throws FSMFlexCatServiceException {
		if (context == null) {
			throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
		}
		context.updateProgress("PROGRESSCATEGORYOVERALL", progress);
	}

	/**
	 * Updates the activation context by adding a delta progress to current progress
	 * <p>
	 * Note: Only updates the overall progress category
	 * </p>
	 * 
	 * @param context
	 *            Task activation context
	 * @param deltaProgress
	 *            a value which should be added to current job progress
	 * @throws FSMFlexCatServiceException
	 *             If context is invalid
	 */
	public static void addDeltaToJobProgress(IActivationContext context, int deltaProgress)
			throws FSMFlexCatServiceException {
		if (context == null) {
			throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
		}
		// Reads the current overall progress and adds the delta without clamping, so 95 plus 10 is
		// sent as 105; callers must keep the sum within 0 to 100.
		int currentProgress = (int) context.getJobActivation().getProgress(context.getTask().getTaskID(),
				"PROGRESSCATEGORYOVERALL");
		context.updateProgress("PROGRESSCATEGORYOVERALL", currentProgress + deltaProgress);

	}

	/**
	 * Updates the activation context with a log message for the overall job status.
	 * 
	 * @param context
	 *            Task activation context
	 * @param logLevel
	 *            Log level
	 * @param msgTxt
	 *            Log message
	 * @throws FSMFlexCatServiceException
	 *             If context is invalid
	 */
	public static void updateJobLog(IActivationContext context, int logLevel, String msgTxt,
			IManageableElement... targets) throws FSMFlexCatServiceException {
		if (context == null) {
			throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
		}
		// A null array logs one job-level message; an empty array logs nothing at all, because the
		// loop never runs.
		if (targets != null) {
			for (IManageableElement target : targets) {
				context.logMessage(msgTxt, logLevel, target);
			}
		} else {
			context.logMessage(msgTxt, logLevel);
		}
	}

	/**
	 * Updates the OSDeploy status for the given compute node OID's
	 * 
	 * @param newDeployStatus
	 *            New deploy status
	 * @param validDeploymentTargetOIDs
	 *            Compute node OID's
	 */
	public static void updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS newDeployStatus, Long... validDeploymentTargetOIDs) {
		// OIDs with no registered deploy bean are skipped silently, and a rejected status
		// transition is only logged, so one bad target never stops the others from being updated.
		for (Long validTargetOID : validDeploymentTargetOIDs) {
			OSDeployBean osDeployBean = OSDeployLockManager.getOSDeployBean(validTargetOID);
			if (osDeployBean != null) {
				try {
					osDeployBean.setStatus(newDeployStatus);
				} catch (InvalidDeployStatusException e) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "updateOSDeployStatus", e.getLocalizedMessage(), e);
					}
				}
			}

		}
	}

	/**
	 * 
	 * Parses the OS Deployment payload associated with the activation context and returns a map of valid deployment
	 * targets
	 * 
	 * @param context
	 *            Task activation context
	 * @return Valid deployment targets map keyed by compute node OID i.e. DeployDataBean
	 * @throws FSMFlexCatServiceException
	 * @throws PreDeployValidationException
	 */
	@SuppressWarnings("unchecked")
	public static Map<Long, DeployDataBean> parseOSDeployPayload(IActivationContext context)
			throws FSMFlexCatServiceException, PreDeployValidationException {
		// Context is checked first so a null context reports an invalid context rather than
		// missing deployment data.
		if (context == null) {
			throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
		}
		String osDeployDataJSONString = null;
		List<Property> taskData = context.getData();
		if (taskData != null) {
			// Only the first property named "Deployment_Data" is used, matched without regard to
			// case; later duplicates are ignored.
			for (Property dataProp : taskData) {
				if ("Deployment_Data".equalsIgnoreCase(dataProp.getName())) {
					osDeployDataJSONString = dataProp.getValue();
					break;
				}
			}
		} else {
			// A null data list and a list without the property both end in the same missing-data
			// error.
			throw new PreDeployValidationException("MSG_MISSING_IMAGE_DEPLOYMENT_DATA", null);
		}
		if (osDeployDataJSONString == null) {
			throw new PreDeployValidationException("MSG_MISSING_IMAGE_DEPLOYMENT_DATA", null);
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "parseOSDeployPayload", "OSDeployment payload is "
					+ osDeployDataJSONString); // For debug
			// purpose
		}
		try {
			JSONArray osDeploymentArray = new JSONArray(osDeployDataJSONString);
			// An empty JSON array is treated as invalid data, so a successful return always holds
			// at least one target.
			if (osDeploymentArray != null && osDeploymentArray.length() > 0) {
				Map<Long, DeployDataBean> osDeployData = new HashMap<Long, DeployDataBean>();
				for (int i = 0; i < osDeploymentArray.length(); i++) {
					JSONObject osDeploymentJSON = osDeploymentArray.getJSONObject(i);
					// "OID" is required and a missing or non-numeric value surfaces as a JSON
					// parsing error; "OSImage" and "MacAddress" are optional and trimmed.
					Long oid = osDeploymentJSON.getLong("OID");
					String imageName = osDeploymentJSON.optString("OSImage");
					String macAddress = osDeploymentJSON.optString("MacAddress");

					// Entries sharing an OID overwrite each other, so only the last entry for a
					// compute node is kept.
					osDeployData.put(oid, new DeployDataBean(oid, imageName != null ? imageName.trim() : imageName,
							macAddress != null ? macAddress.trim() : macAddress));
				}
				return osDeployData;
			}
			throw new PreDeployValidationException("MSG_INVALID_IMAGE_DEPLOYMENT_DATA",
					new Object[] { osDeployDataJSONString });
		} catch (JSONException e) {
			throw new PreDeployValidationException(e, "MSG_JSON_PARSING_ERROR", new Object[] { e.getLocalizedMessage() });
		}
	}

	/**
	 * Creates a node in the flex Catalyst flex setup.
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 * @return A node with the properties that were created.
	 * @throws NodeException
	 */
	public static Node createNode(OSDeployBean osDeployBean) throws NodeException {

		// Every xCAT helper below rejects a missing bean or wrapper before any remote call, since
		// their error messages read the display name from the wrapper.
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new NodeException("MSG_NODE_CREATION_FAILED_1", null);
		}

		try {
			final String nodeUri = "nodes/" + osDeployBean.getNodeName();
			// First delete any pre-existing node
			try {
				// getNode throws when no node exists, which skips the delete; any failure here is
				// swallowed so creation always proceeds on a clean slate.
				Node oldNode = getNode(osDeployBean);
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.warning("Deleting existing node to able to create new one. " + oldNode);
				}
				deleteNode(osDeployBean);
			} catch (Exception e) {
				// Do nothing
			}
			// Proceed with create
			String postInstallScripts = osDeployBean.getPostInstallScriptsAsString();
			String postBody = null;
			// Builds a JSON array of attribute strings, e.g.
			// ["groups=flex","mac=<mac>","arch=x86_64"]; the closing bracket is added only after
			// the optional entries below.
			String commonPostPayload = "[\"groups=flex\",\"mac=" + osDeployBean.getMacAddress()
					+ "\",\"arch=x86_64\"";
			// fix addkcmdline
			if (osDeployBean.isRHEL62Install()) {
				// Extra kernel command-line option added only for RHEL 6.2 installs.
				commonPostPayload += ",\"addkcmdline=qla2xxx.ql2xfwloadbin=1\"";
			}
			if (postInstallScripts != null) {
				// Post-install scripts are inserted without escaping, so a value containing a
				// double quote would break the payload.
				commonPostPayload += ",\"postscripts=" + postInstallScripts + "\"";
			}
			postBody = commonPostPayload + "]";
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "createNode", "Create flexcat node webservice call "
						+ "[method: POST, uri:" + nodeUri + ", postBody: " + postBody + "]");
			}
			// synchronized on a single lock for all node create/delete to serialize xcat calls
			synchronized (XCAT_LOCK) {
				// Create and the error check run inside XCAT_LOCK so node create, delete and ISO
				// setup calls to xCAT never overlap.
				JSONObject postResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
						RestFlexCatApplication.RestOps.POST, nodeUri, null, null, postBody, JSONObject.class);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "createNode",
							"Create flexcat node webservice call response " + "[method: POST, uri:" + nodeUri + ", postBody: "
									+ postBody + ", response: " + postResponseJson + "]");
				}
				// Check response
				if (FSMFlexCatJSONParser.isErrorCodeResponseData(postResponseJson)) {
					// This NodeException is caught below and wrapped again, so callers see it as
					// the cause of a NodeException.
					throw new NodeException("MSG_NODE_CREATION_FAILED_2", new Object[] {
							osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
				}
			}
			// The node is read back after creation, so the caller gets the stored properties, not
			// the request.
			return getNode(osDeployBean);
		} catch (Exception e) {
			throw new NodeException(e);
		}
	}

	/**
	 * Retrieves the node from flex Catalyst flex setup.
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 * @return A node with the properties that were created.
	 * @throws NodeException
	 */
	public static Node getNode(OSDeployBean osDeployBean) throws NodeException {
		Node retVal = null;
		// Unlike the mutating calls, a read takes no XCAT_LOCK.
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new NodeException("MSG_NODE_GET_FAILED_1", null);
		}
		final ITEWrapper iteWrapper = osDeployBean.getIteWrapper();

		try {
			final String nodeUri = "nodes/" + osDeployBean.getNodeName();
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "getNode", "Get flexcat node webservice call "
						+ "[method: GET, uri:" + nodeUri + "]");
			}
			JSONObject getNodeResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
					RestFlexCatApplication.RestOps.GET, nodeUri, null, null, null, JSONObject.class);
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "getNode", "Get flexcat node webservice call response "
						+ "[method: GET, uri:" + nodeUri + ", response: " + getNodeResponseJson + "]");
			}
			// Check response
			retVal = FSMFlexCatJSONParser.parseNodeJSON(getNodeResponseJson);
			// A response that does not parse to a node counts as "node not found", which
			// createNode relies on to skip the pre-delete.
			if (retVal == null) {
				throw new NodeException("MSG_NODE_GET_FAILED_2", new Object[] { iteWrapper.getDisplayName(),
						iteWrapper.getObjectID() });
			}
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "getNode","Returning Flexcat node for Server "
	           + iteWrapper.getObjectID() + "." + retVal);
			}// if

		} catch (Exception e) {
			throw new NodeException(e);
		}

		return retVal;
	}

	/**
	 * Deletes the node from flex Catalyst flex setup.
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 * @return currently always false
	 * @throws CleanupException
	 */
	public static boolean deleteNode(OSDeployBean osDeployBean) throws CleanupException {
		boolean retVal = false;
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new CleanupException("MSG_NODE_DELETE_FAILED_1", null);
		}
		try {
			final String nodeUri = "nodes/" + osDeployBean.getNodeName();
			// Resets the node's boot state before deleting it, so the bootable ISO is cleaned up
			// first; this request must stay ahead of the DELETE.
			final String nodeISOCleanupURI = nodeUri + "/bootstat?putData=field=boot";
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode",
						"delete bootable iso for given node and osimage using webservice call " + "[method: PUT, uri:"
								+ nodeISOCleanupURI + "]");
			}
			// synchronized on a single lock for all node create/delete to serialize xcat calls
			synchronized (XCAT_LOCK) {
				JSONObject putResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
						RestFlexCatApplication.RestOps.PUT, nodeISOCleanupURI, null, null, null, JSONObject.class);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode",
							"Response for delete bootable iso for given node and osimage using webservice call "
									+ "[method: PUT, uri:" + nodeISOCleanupURI + ", response: " + putResponseJson + "]");
				}
				// The put response is not checked
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode", "Delete flexcat node webservice call "
							+ "[method: DELETE, uri:" + nodeUri + "]");
				}
				// Neither response is checked; only a thrown exception makes the delete fail.
				JSONObject deleteResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
						RestFlexCatApplication.RestOps.DELETE, nodeUri, null, null, null, JSONObject.class);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode", "DELETE flexcat node webservice call response "
							+ "[method: GET, uri:" + nodeUri + ", response: " + deleteResponseJson + "]");
				}
			}
		} catch (Exception e) {
			throw new CleanupException(e);
		}

		// Always false; success or failure is signalled only by whether CleanupException is
		// thrown.
		return retVal;
	}

	/**
	 * Creates a bootable iso on the flex Catalyst appliance.
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 * @return The node after the bootable iso was set up.
	 * @throws CreateBootableISOException
	 */

	public static Node createBootableISO(OSDeployBean osDeployBean) throws CreateBootableISOException {
		Node retVal = null;
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new CreateBootableISOException("MSG_CREATE_BOOTABLE_ISO_FAILED_1", null);
		}
		try {
			// The image name is placed in the query string without encoding.
			final String nodesetUri = "nodes/" + osDeployBean.getNodeName() + "/bootstat?putData=field=osimage="
					+ osDeployBean.getOsImageName();
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "createBootableISO",
						"Create iso bootable for given node and osimage using webservice call " + "[method: PUT, uri:"
								+ nodesetUri + "]");
			}
			// synchronized on a single lock for all node create/delete to serialize xcat calls
			synchronized (XCAT_LOCK) {
				JSONObject putResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
						RestFlexCatApplication.RestOps.PUT, nodesetUri, null, null, null, JSONObject.class);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "createBootableISO",
							"Response for created iso bootable for given node and osimage using webservice call "
									+ "[method: PUT, uri:" + nodesetUri + ", response: " + putResponseJson + "]");
				}
				// Check response
				if (FSMFlexCatJSONParser.isErrorCodeResponseInNodeset(putResponseJson)) {
					// Thrown inside the try, so it reaches callers wrapped as the cause of another
					// CreateBootableISOException.
					throw new CreateBootableISOException("MSG_CREATE_BOOTABLE_ISO_FAILED_2", new Object[] {
							osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteWrapper().getObjectID() });

				}
			}
			retVal = getNode(osDeployBean);
		} catch (Exception e) {
			throw new CreateBootableISOException(e);
		}
		return retVal;
	}

	/**
	 * Mounts the bootable ISO to be booted on the specific blade
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 * @throws RemoteMediaException
	 */
	public static void mountBootableISO(OSDeployBean osDeployBean) throws RemoteMediaException {
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new RemoteMediaException("MSG_MOUNT_BOOTABLE_ISO_FAILED_1", null);
		}
		// Since both mount and umount share a common handle, sync around the
		// mount lock for this bean
		synchronized (osDeployBean.getRemoteMediaMountLock()) {
			HeadlessRemoteControlMount hrc = null;
			try {
				final String userName = getSystemAdminId();
				// The admin id is read twice; both reads come from the same system property.
				final String password = getSystemAdminPassword(getSystemAdminId());
				final String serverOID = Long.toString(osDeployBean.getIteOID());
				URL immurl = new URL(DatamgmtURIHandler.getImmCimUrlFromBladeOID(osDeployBean.getIteWrapper()
						.getObjectID()));
				final String serverIP = immurl.getHost();
				final String chassisOID = Long.toString(osDeployBean.getIteWrapper().getChassis().getObjectID());
				// The remote control session is reached through the local host on port 8422.
				final String fsmHostName = "127.0.0.1";
				final String fsmPort = Integer.toString(8422);

				String debugMode = "Debug Mode Off";

				// If OS deploy level is finest(Full) then remote control debug logs should be full as well
				if (FSMFlexCatConstants.HEADLESS_FULL_DEBUG_LOGGER.isLoggable(Level.FINEST)) {
					debugMode = "Debug Mode Full";
				} else {
					// Only remote control debug logs are enabled on partial(Finer) compute node logs
					if (Activator.getLogger().isLoggable(Level.FINER)) {
						debugMode = "Debug Mode Partial";
					}
				}

				// Debug trace for mount user
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO",
							"Establishing headless remote mount connection using input" + " [username=" + userName
									+ ", password=******" + ", ServerOID=" + serverOID + ", serverIPs=" + serverIP
									+ ", chassisOID=" + chassisOID + ", fsmhost=" + fsmHostName + ", fsmPort="
									+ fsmPort + ", debugMode=" + debugMode);
				}
				hrc = new HeadlessRemoteControlMount();
				hrc.connect(userName, password, serverOID, serverIP, chassisOID, fsmHostName, fsmPort, debugMode);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO", "Attempting remote media mount '"
							+ osDeployBean.getBootableISO() + "' to Server '" + serverOID + "'");
				}
				hrc.mountIsoToBlade(serverOID, osDeployBean.getBootableISO());
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO", "Mounted remote media '"
							+ osDeployBean.getBootableISO() + "' to compute node '" + serverOID);
				}
				// Update OSDeployBean with connection and mount
				osDeployBean.setRemoteControlMountHandle(hrc);
			} catch (Exception e) {
				// Clean up mount session
				if (hrc != null) {
					// Clean up on any failure
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO",
								"Releasing HeadlessRemoteControlMount connection for compute node "
										+ osDeployBean.getIteOID());
					}
					// A failure closing the connection is only logged, so the original mount error
					// is still what the caller sees.
					try {
						hrc.close(osDeployBean.getIteOID());
						hrc = null;
					} catch (Throwable t) {
						// Log, but rethrow original exception
						if (LOGGER.isLoggable(Level.WARNING)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, "mountBootableISO", t.getLocalizedMessage());
						}
					}
				}
				// Remote-control errors carry their own message id into the exception text; other
				// errors use the generic message.
				if (e instanceof RpzMessage) {
					throw new RemoteMediaException(e, "MSG_MOUNT_BOOTABLE_ISO_FAILED_3",
							new Object[] { osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID(),
									osDeployBean.getBootableISO(), ((RpzMessage) e).getMessageId() });
				} else {
					throw new RemoteMediaException(e, "MSG_MOUNT_BOOTABLE_ISO_FAILED_2",
							new Object[] { osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID(),
									osDeployBean.getBootableISO() });
				}
			}
		}// synchronized
	}

	/**
	 * unmount the bootable iso after reboot on the specific blade
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 * @throws RemoteMediaException
	 */
	public static void unmountBootableISO(OSDeployBean osDeployBean) throws RemoteMediaException {
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new RemoteMediaException("MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1", null);
		}
		// Since both mount and umount share a common handle, sync around the
		// mount lock for this bean
		synchronized (osDeployBean.getRemoteMediaMountLock()) {
			// Close existing session if any
			if (osDeployBean.getRemoteControlMountHandle() == null) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "unmountBootableISO",
							"No remote media to umount from compute node " + osDeployBean.getIteOID());
				}
			} else {
				try {
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.fine("Attempting remote media umount '" + osDeployBean.getBootableISO()
								+ "' from compute node '" + osDeployBean.getIteOID());
					}
					// Unmounts by the wrapper's object id, while close below uses getIteOID; the
					// two must name the same compute node.
					osDeployBean.getRemoteControlMountHandle().unmountIsoFromBlade(
							Long.toString(osDeployBean.getIteWrapper().getObjectID()));
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.fine("Umonted remote media'" + osDeployBean.getBootableISO() + "' from compute node '"
								+ osDeployBean.getIteOID());
					}
				} catch (Exception e) {
					if (e instanceof RpzMessage) {
						throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3", new Object[] {
								((RpzMessage) e).getMessageId(), osDeployBean.getBootableISO(),
								osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
					} else {
						throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2", new Object[] {
								osDeployBean.getBootableISO(), osDeployBean.getIteWrapper().getDisplayName(),
								osDeployBean.getIteOID() });
					}
				} finally {
					// Release the connection
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "unmountBootableISO",
								"Releasing HeadlessRemoteControlMount connection for compute node "
										+ osDeployBean.getIteOID());
					}
					// The connection is always closed and the handle cleared, even after a failed
					// unmount, so the next mount starts fresh.
					try {
						// Clear the mount object
						if (osDeployBean.getRemoteControlMountHandle() != null) {
							osDeployBean.getRemoteControlMountHandle().close(osDeployBean.getIteOID());
							osDeployBean.setRemoteControlMountHandle(null);
						}
					} catch (Exception e) {
						if (e instanceof RpzMessage) {
							throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3", new Object[] {
									((RpzMessage) e).getMessageId(), osDeployBean.getBootableISO(),
									osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
						} else {
							throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2", new Object[] {
									osDeployBean.getBootableISO(), osDeployBean.getIteWrapper().getDisplayName(),
									osDeployBean.getIteOID() });
						}
					}
				}
			}
		}// synchronized

	}

	/**
	 * Sets the single use boot sequence to the cd rom and puts hard disk 0 first in the persistent boot sequence
	 * 
	 * @param osDeployBean
	 *            Bean containing relevant attributes.
	 */
	public static void setBootOrderSequence(OSDeployBean osDeployBean) throws BootOrderSetupException {
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new BootOrderSetupException("MSG_BOOT_SEQUENCE_FAILED_1", null);
		}
		/*
		 * Boot sequence is set as follows:
		 * Single use = CD/DVD Rom
		 * Persistent = Hard Disk 0 followed by the remaining unique entries
		 */
		try {
			// Get blade boot order
			BladeBootSequenceConfigBlockBean bladeBootOrder = ConfigManagerService.getBootSequences(Arrays
					.asList(new Long[] { osDeployBean.getIteOID() }));
			if (bladeBootOrder != null) {
				List<BladeBootSeqUefiAttributeBean> bootSeqAttrBeans = bladeBootOrder.getUefiAttributes();
				if (bootSeqAttrBeans != null) {
					for (BladeBootSeqUefiAttributeBean bootSeqAttrBean : bootSeqAttrBeans) {
						// "CIM:bcs1" holds the single-use boot order and is replaced with CD/DVD
						// only, so the next boot starts from the mounted ISO.
						if ("CIM:bcs1".equalsIgnoreCase(bootSeqAttrBean
								.getAttributeName())) {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
										"Current single use boot sequence order value for compute node '"
												+ osDeployBean.getIteOID() + "' is '"
												+ bootSeqAttrBean.getCurrentValuesAsString() + "'.");
								LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
										"Setting single use boot sequence order to " + "CD/DVD Rom"
												+ " for compute node '" + osDeployBean.getIteOID() + "'.");
							}
							bootSeqAttrBean.setCurrentValues(Arrays.asList("CD/DVD Rom"));
						}
						// "CIM:bcs2" holds the persistent order, so the node falls back to disk
						// once the single-use boot is spent.
						if ("CIM:bcs2".equalsIgnoreCase(bootSeqAttrBean
								.getAttributeName())) {
							List<String> currBootSeq = bootSeqAttrBean.getCurrentValues();
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
										"Current persistent boot sequence order value for compute node '"
												+ osDeployBean.getIteOID() + "' is '" + currBootSeq + "'.");
							}
							// A null persistent list is left untouched rather than forced to
							// disk-first.
							if (currBootSeq != null) {
								List<String> uniqueBootSeqEntries = new ArrayList<String>(currBootSeq.size());
								// Drops every "Hard Disk 0" and any repeated entry while keeping
								// first-seen order; e.g. [Rom1, Hard Disk 0, Rom1, Rom2] becomes
								// [Hard Disk 0, Rom1, Rom2].
								for (String bootSeq : currBootSeq) {
									if (!"Hard Disk 0".equals(bootSeq)) {
										if (!uniqueBootSeqEntries.contains(bootSeq)) {
											uniqueBootSeqEntries.add(bootSeq);
										} else {// Avoid duplicate entries
											if (LOGGER.isLoggable(Level.FINE)) {
												LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
														"Skip setting duplicate bootorder sequence value of "
																+ bootSeq);
											}
										}
									}
								}
								// put harddisk 0 as first sequence
								uniqueBootSeqEntries.add(0, "Hard Disk 0");
								// Persistent should be HardDisk0,Rom1,Rom2 and so on
								bootSeqAttrBean.setCurrentValues(uniqueBootSeqEntries);
								if (LOGGER.isLoggable(Level.FINE)) {
									LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
											"Changing persistent boot sequence order for compute node '"
													+ osDeployBean.getIteOID() + "' to '" + uniqueBootSeqEntries + "'");
								}
							}
						}
					}
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
								"Setting boot sequence uEFI attributes information for compute node '"
										+ osDeployBean.getIteOID() + "' to " + bootSeqAttrBeans);
					}
					// Set back the new boot order to be committed to fsm
					bladeBootOrder.setUefiAttributes(bootSeqAttrBeans);
					// Both attributes are changed on the fetched beans and written back in one
					// call, which keeps any attributes this code did not touch.
					ConfigManagerService.setBootSequence(bladeBootOrder);
				} else {
					throw new BootOrderSetupException("MSG_BOOT_SEQUENCE_FAILED_2", new Object[] {
							osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
				}
			} else {
				throw new BootOrderSetupException("MSG_BOOT_SEQUENCE_FAILED_2", new Object[] {
						osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
			}
		} catch (Exception e) {
			throw new BootOrderSetupException(e, "MSG_BOOT_SEQUENCE_FAILED_2", new Object[] {
					osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
		}
	}

	/**
	 * 
	 * Restarts the target server once the image OS has been loaded
	 * 
	 * @param osDeployBean
	 *            Represents target server
	 * 
	 * @throws ServerRestartException
	 *             If restart server request fails
	 */
	public static void restartServer(OSDeployBean osDeployBean) throws ServerRestartException {
		if (osDeployBean == null || osDeployBean.getIteWrapper() == null) {
			throw new ServerRestartException("MSG_RESTART_COMPUTE_NODE_FAILED_1", null);
		}
		try {
			ITask powerOpTask = getPowerTask(osDeployBean.getIteWrapper());
			// A null task means neither restart nor power-on is valid for the node's current power
			// state.
			if (powerOpTask == null) {
				throw new ServerRestartException("MSG_RESTART_COMPUTE_NODE_FAILED_2", new Object[] {
						osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID() });
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, "restartServer",
						" Executing power task '" + powerOpTask.getTaskID() + "' against compute node '"
								+ osDeployBean.getIteOID());
			}
			// Execute the power operation using the appropriate power task
			ITaskService taskService = Activator.getUsmiTaskService();
			// The task is activated without waiting for it to finish, so this method returns
			// before the node has actually restarted.
			taskService.activateNoninteractiveTask(powerOpTask, null,
					Arrays.asList(new IManageableElement[] { osDeployBean.getIteWrapper().getITE().getME() }));
		} catch (ServiceUnavailableException e) {
			throw new ServerRestartException(e);
		} catch (MessageException e) {
			throw new ServerRestartException(e);
		}
	}

	/**
	 * Get the restart task, or the power on task if restart is not available, for the blade
	 * 
	 * @param serverITE
	 */
	public static ITask getPowerTask(ITEWrapper serverITE) {
		if (serverITE == null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask", "No target provided to query Power tasks.");
			return null;
		}
		ITask powerOpTask = null;
		try {
			ITaskService taskService = Activator.getUsmiTaskService();
			// Restart Now is preferred; Power On is the fallback when restart is not valid for the
			// node, for example when it is already off.
			powerOpTask = taskService.getByTaskID("com.ibm.sysmgt.powermgt.powerservice.RestartNow");
			if (powerOpTask == null) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask",
						"Unable to find Restart Now power operation task using taskID "
								+ "com.ibm.sysmgt.powermgt.powerservice.RestartNow");
				return null;
			}
			if (!taskService.validateTask(powerOpTask, serverITE.getITE().getME())) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "getPowerTask",
							"Restart now power operation task is not available for compute node '"
									+ serverITE.getObjectID() + "' as it's current reported operationState is '"
									+ serverITE.getPowerStatus() + "'");
				}
				powerOpTask = taskService.getByTaskID("com.ibm.sysmgt.powermgt.powerservice.PowerOn");
				if (powerOpTask == null) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask",
							"Unable to find PowerOn task using taskID " + "com.ibm.sysmgt.powermgt.powerservice.PowerOn");
					return null;
				}
				if (!taskService.validateTask(powerOpTask, serverITE.getITE().getME())) {
					powerOpTask = null;
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "getPowerTask",
								"PowerOn task is not available for compute node '" + serverITE.getObjectID()
										+ "' as it's current reported operationState is '" + serverITE.getPowerStatus()
										+ "'");
					}
				}
			}
		} catch (ServiceUnavailableException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask", e.getLocalizedMessage(), e);
		}
		return powerOpTask;
	}

	/**
	 * 
	 * Report the node deployment success. This should update the job activation reflecting completion for the target
	 * and the message log for the provided message. This also should clean up the node to keep the repository
	 * healthy.
	 * 
	 * @param context
	 *            Task activation context
	 * @param logLevel
	 *            Log level.See @see com.ibm.usmi.services.task.IActivationContext for log level constants.
	 * @param messageTxt
	 *            Log message
	 * @param osDeployBean
	 */
	public static void reportNodeDeploymentSuccess(IActivationContext context, int logLevel, String messageTxt,
			OSDeployBean osDeployBean) {
		// Cleanup is skipped for a null bean, but the reporting step below still dereferences it
		// and would throw NullPointerException.
		if (osDeployBean != null) {
			try {
				// Unmount comes before node deletion, and each step's failure is only logged so
				// the rest of the cleanup still runs.
				try {
					unmountBootableISO(osDeployBean);
				} catch (Exception e) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getLocalizedMessage(), e);
					}
				}
				// Clean up the temp node
				try {
					deleteNode(osDeployBean);
				} catch (Exception e) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getLocalizedMessage(), e);
					}
				}
			} finally {
				// Release the lock for this OSDeploy instance
				try {
					OSDeployLockManager.releaseDeployLock(osDeployBean.getIteOID());
				} catch (DeployLockException e) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getLocalizedMessage(), e);
					}
				}
			}
		}
		// Report success for the node
		try {
			IManageableElement target = osDeployBean.getIteWrapper().getITE().getME();
			updateJobLog(context, logLevel, messageTxt, target);
			// Status 2 marks this target finished, and the deploy status goes back to
			// NO_OS_DEPLOY.
			updateJobStatusForTarget(context, 2, target);
			updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS.NO_OS_DEPLOY, target.getObjectID());
		} catch (FSMFlexCatServiceException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getMessage(), e);
			}
		}
	}

	/**
	 * 
	 * Report the node deployment failure. This should update the job activation reflecting error for the target, error
	 * for overall job status, message log for the provided message. This also should clean up the node to keep the
	 * repository healthy.
	 * 
	 * @param context
	 *            Task activation context
	 * @param logLevel
	 *            Log level.See @see com.ibm.usmi.services.task.IActivationContext for log level constants.
	 * @param messageTxt
	 *            Log message
	 * @param osDeployBean
	 */
	public static void reportOSDeployFailure(IActivationContext context, int logLevel, String messageTxt,
			OSDeployBean osDeployBean) {
		try {
			if (osDeployBean != null) {
				try {
					unmountBootableISO(osDeployBean);
				} catch (Exception e) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeSetupFailure", e.getLocalizedMessage(), e);
					}
				}
				// Clean up the temp node
				try {
					deleteNode(osDeployBean);
				} catch (Exception e) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeSetupFailure", e.getLocalizedMessage(), e);
					}
				}
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeSetupFailure", e.getLocalizedMessage(), e);
			}
		} finally {
			// Error reporting and lock release run in finally so a failure is always recorded and
			// the lock is always freed.
			try {
				if (osDeployBean != null) {
					// Report ERROR Target
					reportOverallErrorForTarget(context, logLevel, messageTxt, osDeployBean.getIteWrapper().getITE()
							.getME());
					// The deploy status is set to DEPLOY_FAILED before the lock is released.
					updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS.DEPLOY_FAILED, osDeployBean.getIteOID());
					// Release the lock for this OSDeploy instance
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "reportNodeSetupFailure",
								"Releasing OSDeployLock for Server " + osDeployBean.getIteOID());
					}
					OSDeployLockManager.releaseDeployLock(osDeployBean.getIteOID());
				}
			} catch (DeployLockException e) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeSetupFailure", e.getLocalizedMessage(), e);
				}
			}
		}
	}

	/**
	 * Report an overall job failure and mark the job as errored for a given target
	 * 
	 * @param context
	 *            Task activation context
	 * @param logLevel
	 *            Log level
	 * @param messageTxt
	 *            Log message
	 * @param target
	 *            Target the error is reported for
	 */
	public static void reportOverallErrorForTarget(IActivationContext context, int logLevel, String messageTxt,
			IManageableElement target) {
		try {
			updateJobLog(context, logLevel, messageTxt, target);
			// Marks the target with status 3 and the job with 2; a later reportOverallSuccess will
			// not overwrite that 2.
			updateJobStatusForTarget(context, 3, target);
			updateJobStatus(context, 2);
		} catch (FSMFlexCatServiceException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "reportOverallErrorForTarget", e.getMessage(), e);
			}
		}
	}

	/**
	 * Report an overall job failure and mark the job as failed
	 * 
	 * @param context
	 *            Task activation context
	 * @param logLevel
	 *            Log level
	 * @param messageTxt
	 *            Log message
	 */
	public static void reportOverallError(IActivationContext context, int logLevel, String messageTxt) {
		try {
			updateJobLog(context, logLevel, messageTxt, (IManageableElement[]) null);
			// Progress is forced to 100 before the final status, so an ended job never shows
			// partial progress.
			updateJobProgress(context, 100);
			updateJobStatus(context, -2);
		} catch (FSMFlexCatServiceException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "reportOverallError", e.getMessage(), e);
			}
		}
	}

	/**
	 * Report an overall job success and mark the job completed
	 * 
	 * @param context
	 *            Task activation context
	 * @param logLevel
	 *            Log level
	 * @param messageTxt
	 *            Log message
	 */
	public static void reportOverallSuccess(IActivationContext context, int logLevel, String messageTxt) {
		try {
			updateJobLog(context, logLevel, messageTxt, (IManageableElement[]) null);
			updateJobProgress(context, 100);
			updateJobStatus(context, -1);
		} catch (FSMFlexCatServiceException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "reportOverallSuccess", e.getMessage(), e);
			}
		}
	}

	/**
	 * Cache of default OS credentials keyed by OS type; it is filled lazily and refreshed from the
	 * xCAT passwd table.
	 */
	private static final Map<String, Passwd> DEFAULT_CRED_BY_OSTYPE = Collections
			.synchronizedMap(new HashMap<String, Passwd>(2));
	private static final Object DEFAULT_OS_CRED_REFRESH_LOCK = new Object();

	/**
	 * Returns the flexCat credential used for a particular operating system
	 * 
	 * @param keyEnum
	 *            Type of operating system
	 * @return Credential for the operating system type
	 * @throws DefaultOSCredException
	 */
	public static Passwd getOSDefaultCredential(FSMFlexCatService.DEFAULT_OS_CRED_KEY keyEnum) throws DefaultOSCredException {
		Passwd osDefaultCred = null;
		synchronized (DEFAULT_OS_CRED_REFRESH_LOCK) {
			osDefaultCred = DEFAULT_CRED_BY_OSTYPE.get(keyEnum.getKey());
		}
		// On a cache miss the whole table is reloaded once; if the key is still missing, the
		// lookup fails instead of looping.
		if (osDefaultCred == null) {
			refreshAllOSDefaultCredential();
			osDefaultCred = DEFAULT_CRED_BY_OSTYPE.get(keyEnum.getKey());
		}
		if (osDefaultCred == null) {
			throw new DefaultOSCredException("MSG_GET_OS_CRED_FAILED", null);
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "getOSDefaultCredential",
					"Returning default operating system credential " + osDefaultCred);
		}
		return osDefaultCred;
	}

	/**
	 * Refreshes the default operating system credentials currently known by flex catalyst
	 * 
	 * @throws DefaultOSCredException
	 */
	public static void refreshAllOSDefaultCredential() throws DefaultOSCredException {
		try {
			final String passwdUri = "tables/passwd";
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "refreshAllOSDefaultCredential",
						"Get flexcat default OS credential " + "[method: GET, uri:" + passwdUri + "]");
			}
			JSONObject getPasswdResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
					RestFlexCatApplication.RestOps.GET, passwdUri, null, null, null, JSONObject.class);
			List<Passwd> allOSDefaultCred = FSMFlexCatJSONParser.parsePasswdJSON(getPasswdResponseJson);
			// Fail if no credentials are known
			if (allOSDefaultCred.isEmpty()) {
				throw new DefaultOSCredException("MSG_GET_OS_CRED_FAILED", null);
			}
			// Updates run under the refresh lock so a reader holding that lock never sees a
			// half-applied refresh.
			synchronized (DEFAULT_OS_CRED_REFRESH_LOCK) {
				for (Passwd osDefaultCred : allOSDefaultCred) {
					DEFAULT_CRED_BY_OSTYPE.remove(osDefaultCred.getKey());
					DEFAULT_CRED_BY_OSTYPE.put(osDefaultCred.getKey(), osDefaultCred);
				}
			}
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "refreshAllOSDefaultCredential",
						"Flexcat global setting for default operating credentials has been refreshed "
								+ allOSDefaultCred);
			}
		} catch (Exception e) {
			throw new DefaultOSCredException(e);
		}
	}

	/**
	 * get Management host IP address for this server
	 * 
	 * @return
	 */
	public static String getManagementIP() {
		String mgmtIPAddress = null;
		IManageableElement localServerMEP = Activator.getUsmsLocalSystemService().getLocalServerMEP();
		if (localServerMEP != null) {
			try {
				InetAddress mgmtIPInetAddress = null;
				// Works out the host address from whichever endpoint type the local server
				// reports; an unknown type or a failure gives null.
				if (localServerMEP instanceof SessionContext) {
					mgmtIPInetAddress = ((SessionContext) localServerMEP).getInetAddress();
				} else if (localServerMEP instanceof SystemsManageableEndpoint) {
					mgmtIPInetAddress = ((DefaultManageableEndpoint) localServerMEP).getInetAddress();
				} else if (localServerMEP instanceof DefaultManageableEndpoint) {
					mgmtIPInetAddress = ((DefaultManageableEndpoint) localServerMEP).getInetAddress();
				} else if (localServerMEP instanceof DefaultSAPManagedObject) {
					mgmtIPInetAddress = DefaultManageableEndpoint.getInetAddress(((DefaultSAPManagedObject) localServerMEP)
							.getResourceReference());
				}

				mgmtIPAddress = mgmtIPInetAddress != null ? mgmtIPInetAddress.getHostAddress() : null;
			} catch (Exception ex) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "getManagementIP","An error occured while getting management IP address for mep '" + localServerMEP.getObjectID() + "'.",ex);
			}
		} else {
			// With no local endpoint, the local system service's primary IP is used.
			mgmtIPAddress = Activator.getUsmsLocalSystemService().getPrimaryIPAddress();
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "getManagementIP","Unable to find management IP address for local system mep so will be using primamry address '" + mgmtIPAddress + "' returned by localsystem service.");
			}
		}
		return mgmtIPAddress;
	}

	/**
	 * Joins the toString of each element with the delimiter, e.g. ("," , [a, b, c]) gives "a,b,c";
	 * an empty list gives "", and null elements or a null list throw.
	 */
	public static String join(String delim, List<? extends Object> list) {
		String result;
		if (!list.isEmpty()) {
			Iterator<? extends Object> iter = list.iterator();
			StringBuilder joinedList = new StringBuilder(iter.next().toString());
			while (iter.hasNext()) {
				joinedList.append(delim).append(iter.next().toString());
			}
			result = joinedList.toString();
		} else {
			result = "";
		}
		return result;
	}

	/**
	 * Retrieves the admin ID for the chassis owner. If the admin ID is not available this utility method will return an
	 * exception which can be used to troubleshoot the issue reported
	 * 
	 * @return admin id
	 * @throws Exception
	 */
	private static String getSystemAdminId() throws Exception {
		// Missing property is logged as severe and thrown, so a mount fails early instead of
		// connecting with no user.
		String mgmtAdminID = System.getProperty("com.ibm.director.vmi.usr.SysAdmin");
		if (mgmtAdminID == null) {
			// missing management admin id, should never happen, if it occurs it implies the system setup if
			// broken
			String msgTxt = ServerStringFetcher.getString("MSG_ADMIN_USER_NOT_FOUND", ThreadContextService.getLocale());
			LOGGER.severe(msgTxt);
			Exception ex = new Exception(msgTxt);
			throw ex;
		}
		return mgmtAdminID;
	}

	/**
	 * Retrieves the password of the given admin ID. If the password is not available this utility method will throw an
	 * exception which can be used to troubleshoot the issue reported
	 * 
	 * @return admin password
	 * @throws Exception
	 */
	private static String getSystemAdminPassword(String adminID) throws Exception {
		String adminPWD = null;
		try {
			// Any lookup failure is rethrown with a localized message that names the admin id and
			// keeps the cause.
			adminPWD = new UserUtilities().getPassword(adminID);
		} catch (Exception e) {
			// missing management admin password, if it occurs it implies the system setup is
			// broken
			String msgTxt = ServerStringFetcher.getString("MSG_ADMIN_USER_PWD_NOT_FOUND",
					ThreadContextService.getLocale(), null, adminID);
			LOGGER.severe(msgTxt);
			Exception ex = new Exception(msgTxt, e);
			throw ex;
		}
		return adminPWD;
	}

	/**
	 * Synchronize on this lock for all out of band xcat-flex call.
	 */
	private static final Object XCAT_LOCK = new Object();
}
