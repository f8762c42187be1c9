/*
 * Provides static helpers for an operating-system deployment job. It reports job and per-target
 * status, progress and log messages through an IActivationContext, and parses the job's deployment
 * payload into one DeployDataBean per OID. It drives each target node through REST calls to the
 * FlexCat service: it creates and deletes the node, builds a bootable ISO, mounts and unmounts
 * that ISO over a headless remote control connection, rewrites the UEFI boot order and restarts
 * the server. The success and failure report methods close a node's deployment by unmounting,
 * deleting the node, updating statuses and releasing the OSDeployLockManager lock. Static state
 * shared by all callers includes a thread pool, a daemon timer, a synchronized cache of default OS
 * credentials, and locks that serialize node creation, ISO creation and node deletion.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.esa.director.persist.filemgmt.DataCollectorCache;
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
import com.ibm.itme.flexcat.server.impl.DeployableNodeWrapper;
import com.ibm.itme.flexcat.server.impl.FSMFlexCatServiceImpl;
import com.ibm.itme.flexcat.server.impl.NantahalaITEWrapper;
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
import com.ibm.itme.flexcat.server.xcat.pojo.Site;
import com.ibm.itme.rpz.launcher.HeadlessRemoteControlMount;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObject;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.tivoli.twg.engine.SessionContext;

import java.io.File;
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
 * Helper class that offers methods for a) osdeploy task executions like displaying progress, number of each task step
 * execution and node deployment results and report back to jobmgr
 * 
 * b) Interacting with nodes in FlexCat for querying, verifying, creating or deleting them
 * 
 * c) Compute other useful information like free space available in xCAT installation directory or resolving management
 * IP
 */
public class OSDeployHelper {
    /**
     * The class cannot be instantiated because every member is static.
     */
    private OSDeployHelper() {
        // private constructor
    }

    /**
     * Passed as the source class name on every logp call so that log records name this helper.
     */
    private static final String CLASSNAME = OSDeployHelper.class.getName();
    private static final Logger LOGGER = Activator.getLogger();
    /**
     * Created once when the class loads, sized from the FlexCat managed thread pool preference,
     * and shared by every caller of getManagedThreadPoolExecutor.
     */
    private static final ManagedThreadPoolExecutor osDeployThreadPool = new ManagedThreadPoolExecutor(
            FSMFlexCatPreferences.getFlexCatManagedThreadPoolSize());
    /**
     * Cache of default OS credentials keyed by Passwd key. refreshAllOSDefaultCredential fills it
     * and getOSDefaultCredential reads it. The synchronized wrapper makes single get and put calls
     * thread-safe, and DEFAULT_OS_CRED_REFRESH_LOCK additionally groups a refresh's remove/put
     * pairs. The capacity of 2 is only an initial sizing hint.
     */
    private static final Map<String, Passwd> DEFAULT_CRED_BY_OSTYPE = Collections
            .synchronizedMap(new HashMap<String, Passwd>(2));

    /**
     * Guards the remove-then-put sequence in refreshAllOSDefaultCredential against the locked read
     * in getOSDefaultCredential.
     */
    private static final Object DEFAULT_OS_CRED_REFRESH_LOCK = new Object();
    /**
     * The true argument makes this a daemon timer, so its thread does not keep the JVM running.
     * The name identifies the thread in thread dumps.
     */
    private static final Timer osDeployStatusTracker = new Timer("FSMFlexCat Os Deploy Status Tracker Thread", true);
    /**
     * Makes the POST in createNode and its error check run one thread at a time across all
     * deployments.
     */
    private static final Object XCAT_CREATE_NODE_LOCK = new Object();
    /**
     * Holds the free-space check, the optional purge and the ISO PUT as one unit. Without it, two
     * threads could both pass the check against the same free space and together overfill the
     * install directory.
     */
    private static final Object XCAT_CREATE_ISO_LOCK = new Object();
    /**
     * Keeps each node's ISO-cleanup PUT and its DELETE together, so deletions from different
     * threads do not interleave.
     */
    private static final Object XCAT_DELETE_NODE_LOCK = new Object();

    /**
     * Exposes the shared daemon timer so callers can schedule deploy status tracking on one
     * thread.
     */
    public static Timer getOSDeployStatusTrackerTimer() {
        return osDeployStatusTracker;
    }

    /**
     * Exposes the shared pool sized at class load.
     */
    public static ManagedThreadPoolExecutor getManagedThreadPoolExecutor() {
        return osDeployThreadPool;
    }

    /**
     * Any status other than -1 is written straight to the execution. Status -1 is written only
     * when the job activation's current status is neither 2 nor -2, so a job already at one of
     * those values keeps it. Example: reportOverallErrorForTarget sets 2; a later
     * reportOverallSuccess passes -1, which is ignored here. A null context throws
     * MSG_INVALID_TASK_ACT_CONTEXT.
     */
    public static void updateJobStatus(IActivationContext context, int executionStatus)
            throws FSMFlexCatServiceException {
        if (context == null) {
            throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
        } else if (executionStatus != -1) {
            context.setStatusForExecution(executionStatus);
        } else if (executionStatus == -1
                && (context.getJobActivation().getStatus() != 2 && context
                        .getJobActivation().getStatus() != -2)) {
            context.setStatusForExecution(executionStatus);
        }
    }

    /**
     * Applies the same status to each target given. An empty varargs array changes nothing, and a
     * null context throws before the loop runs.
     */
    public static void updateJobStatusForTarget(IActivationContext context, int executionStatus,
            IManageableElement... targets) throws FSMFlexCatServiceException {
        if (context == null) {
            throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
        }

        for (IManageableElement target : targets) {
            context.setStatusForTarget(target, executionStatus);
        }
    }

    /**
     * Sets the overall progress to an absolute value rather than adding to it. Compare
     * addDeltaToJobProgress.
     */
    public static void updateJobProgress(IActivationContext context, int progress) throws FSMFlexCatServiceException {
        if (context == null) {
            throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
        }

        // Always use this category to update overall task progress
        context.updateProgress("PROGRESSCATEGORYOVERALL", progress);
    }

    /**
     * Reads this task's current overall progress, truncates it to int and writes back the sum.
     * Example: current 40.0 with delta 15 gives 55. No clamping happens here, so repeated deltas
     * can push the value past 100.
     */
    public static void addDeltaToJobProgress(IActivationContext context, int deltaProgress)
            throws FSMFlexCatServiceException {
        if (context == null) {
            throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
        }

        // Always use this category to update overall task progress
        String categoryId = "PROGRESSCATEGORYOVERALL";
        // The progress lookup is keyed by this task's ID and the overall category, so other
        // categories are untouched.
        int currentProgress = (int) context.getJobActivation().getProgress(context.getTask().getTaskID(), categoryId);
        context.updateProgress(categoryId, currentProgress + deltaProgress);
    }

    /**
     * A null targets array logs one general job message. A non-null array logs the message once
     * per target. A call that passes no varargs at all receives an empty array rather than null,
     * so it logs nothing; that is why reportOverallError passes null explicitly.
     */
    public static void updateJobLog(IActivationContext context, int logLevel, String msgTxt,
            IManageableElement... targets) throws FSMFlexCatServiceException {
        if (context == null) {
            throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
        }

        if (targets != null) { // Apply target-specific messages to associated
                               // nodes
            for (IManageableElement target : targets) {
                context.logMessage(msgTxt, logLevel, target);
            }
        } else { // Apply general task messages to jobs
            context.logMessage(msgTxt, logLevel);
        }
    }

    /**
     * Looks up each OID's deploy bean in OSDeployLockManager and tries to move it to the new
     * status. OIDs without a bean are skipped. A transition rejected with
     * InvalidDeployStatusException is logged as a warning, and the loop goes on to the remaining
     * OIDs.
     */
    public static void updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS newDeployStatus, Long... validDeploymentTargetOIDs) {
        for (Long validTargetOID : validDeploymentTargetOIDs) {

            // Targets without a deploy bean are skipped
            OSDeployBean osDeployBean = OSDeployLockManager.getOSDeployBean(validTargetOID);
            if (osDeployBean != null) {
                try {
                    osDeployBean.setStatus(newDeployStatus);
                } catch (InvalidDeployStatusException e) {
                    if(LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "updateOSDeployStatus", e.getLocalizedMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * Turns the task's Deployment_Data property into a map keyed by OID. A missing task data list,
     * a missing property or an empty JSON array each raise PreDeployValidationException. Any JSON
     * error, including an element with no numeric OID, is reported as MSG_JSON_PARSING_ERROR.
     */
    public static Map<Long, DeployDataBean> parseOSDeployPayload(IActivationContext context)
            throws FSMFlexCatServiceException, PreDeployValidationException {
        if (context == null) {
            throw new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
        }

        Map<Long, DeployDataBean> osDeployData = null;
        String osDeployDataJSONString = null;
        // Raw list of Property objects. Each element is cast to Property below, so any other
        // element type fails with ClassCastException.
        List taskData = context.getData();
        if (taskData == null) {
            throw new PreDeployValidationException("MSG_MISSING_IMAGE_DEPLOYMENT_DATA", null);
        }

        // Extract Deployment_Data payload that has deployment per node
        // info
        // [{"OID":"12345678","OSImage":"os-tz.image-xyz","MacAddress":"FF:FF:FF:FF:FF:FF"},,,,]
        Iterator iterator = taskData.iterator();
        while (iterator.hasNext()) {
            Property dataProp = (Property) iterator.next();
            // The property name is matched case-insensitively, and only the first matching
            // property is used because of the break.
            if ("Deployment_Data".equalsIgnoreCase(dataProp.getName())) {
                osDeployDataJSONString = dataProp.getValue();
                break;
            }
        }

        // Reached when the list had no Deployment_Data property, including when the list was
        // empty.
        if (osDeployDataJSONString == null) {
            throw new PreDeployValidationException("MSG_MISSING_IMAGE_DEPLOYMENT_DATA", null);
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASSNAME, "parseOSDeployPayload", "OSDeployment payload is "
                    + osDeployDataJSONString);
        }

        try {
            // The JSONArray constructor throws JSONException for text that is not a JSON array;
            // the catch below maps that to a validation error.
            JSONArray osDeploymentArray = new JSONArray(osDeployDataJSONString);
            if (osDeploymentArray != null && osDeploymentArray.length() > 0) {
                osDeployData = new HashMap<Long, DeployDataBean>();
                JSONObject osDeploymentJSON = null;
                Long oid = null;
                String imageName = null;
                String macAddress = null;
                for (int i = 0; i < osDeploymentArray.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object, for
                    // example a bare string in the array.
                    osDeploymentJSON = osDeploymentArray.getJSONObject(i);

                    // Get OID, osImage, and macAddress fields without
                    // requiring them to have values at this time
                    oid = osDeploymentJSON.getLong("OID");
                    imageName = osDeploymentJSON.optString("OSImage");
                    macAddress = osDeploymentJSON.optString("MacAddress");

                    // Add deploy bean per target being built
                    osDeployData.put(oid, new DeployDataBean(oid, imageName != null ? imageName.trim() : imageName,
                            macAddress != null ? macAddress.trim() : macAddress));
                }
            } else {
                // Thrown from inside the try block but not a JSONException, so it reaches the
                // caller with the raw payload as its argument.
                throw new PreDeployValidationException("MSG_INVALID_IMAGE_DEPLOYMENT_DATA",
                        new Object[] { osDeployDataJSONString });
            }
        } catch (JSONException e) {
            throw new PreDeployValidationException(e, "MSG_JSON_PARSING_ERROR",
                    new Object[] { e.getLocalizedMessage() });
        }

        return osDeployData;
    }

    /**
     * Returns the node as read back by getNode after a POST. If a node with this name already
     * exists, it is deleted first so the new MAC, kernel arguments and postscripts take effect.
     * Every failure, including the NodeException raised for an error response, is rethrown wrapped
     * in a new NodeException.
     */
    public static Node createNode(OSDeployBean osDeployBean) throws NodeException {
        Node node = null;

        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new NodeException("MSG_NODE_CREATION_FAILED_1", null);
        }

        try {
            // Example: node name n1 gives the URI nodes/n1, which getNode and deleteNode use as
            // well.
            String nodeUri = "nodes/" + osDeployBean.getNodeName();
            String postBody = null;
            JSONObject postResponseJson = null;
            Node existingNode = null;

            // getNode throws when no node exists, so the probe's exception is swallowed on
            // purpose. A failed deleteNode is swallowed the same way, and creation is attempted
            // regardless.
            try {
                existingNode = getNode(osDeployBean);
                // Remove existing node and then create it
                if(LOGGER.isLoggable(Level.WARNING)) {
                    LOGGER.warning("Deleting existing node to able to create new one. " + existingNode);
                }
                deleteNode(osDeployBean);
            } catch (Exception e){
                // ignore it
            }

            // creating scripts param list
            String postInstallScripts = osDeployBean.getPostInstallScriptsAsString();

            // The body is a JSON array of attr=value strings. Example: MAC AA:BB and postscripts
            // a,b with no RHEL flags gives
            // ["groups=flex","mac=AA:BB","arch=x86_64","postscripts=a,b"].
            postBody = "[\"groups=flex\"" + ",\"mac=" + osDeployBean.getMacAddress() + "\"" + ",\"arch=x86_64\"";

            // The RHEL 6.2 check and the RHEL 6.4/6.5 check are independent, so a bean reporting
            // both would get two addkcmdline entries.
            if (osDeployBean.isRHEL62Install()) {
                // RHEL6.2 builds need to be passed boot parameter for QLogic
                // cards.
                postBody = postBody + ",\"addkcmdline=qla2xxx.ql2xfwloadbin=1\"";
            }
            // RHEL 6.4 and 6.5 installs get a different addkcmdline entry.
            if (osDeployBean.isRHEL64Install() || osDeployBean.isRHEL65Install()) {
                postBody = postBody + ",\"addkcmdline=rdblacklist=bfa\"";
            }

            // Update postscript payload
            if ( postInstallScripts != null ) {
                postBody = postBody + "," +"\"postscripts=" + postInstallScripts + "\"";
            }

            // trailer json bracket
            postBody = postBody + "]";

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "createNode", "Create flexcat node webservice call [method: POST, uri:"
                        + nodeUri + ", postBody: " + postBody + "]");
            }

            // Only one create POST and its error check run at a time. The read-back with getNode
            // below runs outside the lock.
            synchronized (XCAT_CREATE_NODE_LOCK) {
                postResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
                        RestFlexCatApplication.RestOps.POST, nodeUri, null, null, postBody, JSONObject.class);
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "createNode",
                            "Create flexcat node webservice call response [method: POST, uri:" + nodeUri + ", postBody: "
                                    + postBody + ", response: " + postResponseJson + "]");
                }

                // An error code inside a successful HTTP response is turned into
                // MSG_NODE_CREATION_FAILED_2, naming the node's display name and OID.
                if (FSMFlexCatJSONParser.isErrorCodeResponseData(postResponseJson)) {
                    throw new NodeException("MSG_NODE_CREATION_FAILED_2",
                            new Object[] { osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });
                }
            }

            // The result of a get node web service call is vastly more readable than a POST node call's result so we
            // will return the result of get node rather than what post returns.
            node = getNode(osDeployBean);
        } catch (Exception e) {
            // Wraps every failure, including the NodeException thrown just above, so callers see a
            // single NodeException type.
            throw new NodeException(e);
        }

        return node;
    }

    /**
     * Issues a GET on nodes/<name> and parses the reply into a Node. createNode uses it both to
     * detect an existing node and to build its return value, and createBootableISO uses it for the
     * same read-back.
     */
    public static Node getNode(OSDeployBean osDeployBean) throws NodeException {
        Node node = null;

        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new NodeException("MSG_NODE_GET_FAILED_1", null);
        }

        // Captured before the try so the display name and object ID are available for the error
        // message below.
        DeployableNodeWrapper nodeWrapper = osDeployBean.getNodeWrapper();

        try {
            JSONObject getNodeResponseJson = null;
            String nodeUri = "nodes/" + osDeployBean.getNodeName();

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "getNode", "Get flexcat node webservice call [method: GET, uri:"
                        + nodeUri + "]");
            }

            getNodeResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
                    RestFlexCatApplication.RestOps.GET, nodeUri, null, null, null, JSONObject.class);

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "getNode", "Get flexcat node webservice call response [method: GET, uri:"
                        + nodeUri + ", response: " + getNodeResponseJson + "]");
            }

            // A null parse result means the reply held no node. That becomes
            // MSG_NODE_GET_FAILED_2, which the catch below then wraps again.
            node = FSMFlexCatJSONParser.parseNodeJSON(getNodeResponseJson);
            if (node == null) {
                throw new NodeException("MSG_NODE_GET_FAILED_2",
                        new Object[] { nodeWrapper.getDisplayName(), nodeWrapper.getObjectID() });
            } else if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "getNode", "Returning Flexcat node for Server " + nodeWrapper.getObjectID()
                        + "." + node);
            }
        } catch (Exception e) {
            throw new NodeException(e);
        }

        return node;
    }

    /**
     * Clears the node's boot setting with a PUT, then deletes the node with a DELETE. Both
     * responses are only logged; failures reach the caller only as exceptions from doOperation,
     * wrapped in CleanupException. Used by createNode and by both report paths for cleanup.
     */
    public static boolean deleteNode(OSDeployBean osDeployBean) throws CleanupException {
        boolean nodeDeleted = false;

        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new CleanupException("MSG_NODE_DELETE_FAILED_1", null);
        }

        try {
            String nodeUri = "nodes/" + osDeployBean.getNodeName();
            // Example: node n1 gives nodes/n1/bootstat?putData=field=boot. The PUT sends no body
            // because its data travels in the query string.
            String nodeISOCleanupURI = new StringBuilder(nodeUri).append("/bootstat?putData=field=boot").toString();
            JSONObject putResponseJson = null;
            JSONObject deleteResponseJson = null;

            // Cleanup bootable iso before deleting node
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode",
                        "delete bootable iso for given node and osimage using webservice call [method: PUT, uri:" + nodeISOCleanupURI
                                + "]");
            }

            // The boot reset and the delete run as one unit under the delete lock. The reset comes
            // first so the bootable ISO is cleaned up while the node still exists.
            synchronized (XCAT_DELETE_NODE_LOCK) {
                putResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
                        RestFlexCatApplication.RestOps.PUT, nodeISOCleanupURI, null, null, null, JSONObject.class);
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode",
                            "Response for delete bootable iso for given node and osimage using webservice call [method: PUT, uri:"
                                    + nodeISOCleanupURI + ", response: " + putResponseJson + "]");
                }

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode", "Delete flexcat node webservice call [method: DELETE, uri:"
                            + nodeUri + "]");
                }

                // Issued right after the PUT inside the same lock.
                deleteResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
                        RestFlexCatApplication.RestOps.DELETE, nodeUri, null, null, null, JSONObject.class);

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "deleteNode",
                            "DELETE flexcat node webservice call response [method: GET, uri:" + nodeUri + ", response: "
                                    + deleteResponseJson + "]");
                }
            }
        } catch (Exception e) {
            throw new CleanupException(e);
        }

        return nodeDeleted;
    }

    /**
     * Asks the service to build a bootable ISO for the node and its OS image, then returns the
     * node as read back by getNode. Before the PUT, under the ISO lock, it checks that the install
     * directory has room for the image's known ISO size and tries a purge if it does not. Every
     * failure is wrapped in CreateBootableISOException.
     */
    public static Node createBootableISO(OSDeployBean osDeployBean) throws CreateBootableISOException {
        Node node = null;

        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new CreateBootableISOException("MSG_CREATE_BOOTABLE_ISO_FAILED_1", null);
        }

        try {
            // Example: node n1 and image img1 give nodes/n1/bootstat?putData=field=osimage=img1.
            String nodesetUri = "nodes/" + osDeployBean.getNodeName() + "/bootstat?putData=field=osimage="
                    + osDeployBean.getOsImageName();
            JSONObject putResponseJson = null;

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "createBootableISO",
                        "Create iso bootable for given node and osimage using webservice call [method: PUT, uri:" + nodesetUri
                                + "]");
            }

            Site site = null;
            // The site configuration supplies the install directory used in the messages below.
            // getAvailableFreeSpace reads it again independently.
            site = Activator.getFSMFlexCatService().getFlexcatSiteConfiguration();
            String xcatInstallDir = site.getInstallDir();

            // Space check, purge, re-check and PUT all run under this lock, so a concurrent ISO
            // build cannot consume the space just verified.
            synchronized (XCAT_CREATE_ISO_LOCK) {

                // Do we have enough free space in xcat installation directory to host this iso?
                if (osDeployBean.getOsImage().getBootableISOSize() > OSDeployHelper.getAvailableFreeSpace()) {

                    // Example: an ISO size of 4 GB against 3 GB free triggers a purge request for
                    // 6 GB. If free space is still under 4 GB afterwards,
                    // MSG_NOT_ENOUGH_FREE_SPACE_ERROR is thrown. When getAvailableFreeSpace
                    // returns -1 because space is unknown, any non-negative ISO size exceeds it,
                    // so this path is always taken.
                    LOGGER.logp(
                            Level.WARNING,
                            CLASSNAME,
                            "createBootableISO",
                            "There is not enough free space in '" + xcatInstallDir
                                    + "' to host a bootable ISO. Attempting to free up needed space.");

                    // Scale previuosly known ISO size by a factor of 1.5 and request that much free space with some sort
                    // of buffering for purge activity to occur
                    DataCollectorCache.purgeDueToDumpSize((long) (osDeployBean.getOsImage().getBootableISOSize() * 1.5));

                    // Do we have enough free space in xcat installation directory to host this iso?
                    if (osDeployBean.getOsImage().getBootableISOSize() > OSDeployHelper.getAvailableFreeSpace()) {
                        throw new CreateBootableISOException("MSG_NOT_ENOUGH_FREE_SPACE_ERROR", new Object[] {
                                osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeWrapper().getObjectID(),
                                xcatInstallDir });
                    }

                }

                // The PUT with field=osimage is the step that produces the ISO. It runs only after
                // the space checks have passed.
                putResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
                        RestFlexCatApplication.RestOps.PUT, nodesetUri, null, null, null, JSONObject.class);

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "createBootableISO",
                            "Response for created iso bootable for given node and osimage using webservice call [method: PUT, uri:"
                                    + nodesetUri + ", response: " + putResponseJson + "]");
                }

                // Validate xcat response for any errors if not, fetch node data
                if (FSMFlexCatJSONParser.isErrorCodeResponseInNodeset(putResponseJson)) {
                    // Error codes in the nodeset response are checked with their own parser
                    // method, not the one createNode uses.
                    throw new CreateBootableISOException("MSG_CREATE_BOOTABLE_ISO_FAILED_2", new Object[] {
                            osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeWrapper().getObjectID() });
                }
            }

            // Fetch node after executing bootable iso creation command
            node = getNode(osDeployBean);
        } catch (Exception e) {
            throw new CreateBootableISOException(e);
        }

        return node;
    }

    /**
     * Mounts the bootable ISO of the node through a headless remote control connection and keeps the connection
     * handle in the deploy bean.
     *
     * @param osDeployBean
     * @throws RemoteMediaException
     */
    public static void mountBootableISO(OSDeployBean osDeployBean) throws RemoteMediaException {
        // Fails before taking the lock when there is no bean or node wrapper, because the lock
        // itself comes from the bean.
        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new RemoteMediaException("MSG_MOUNT_BOOTABLE_ISO_FAILED_1", null);
        }

        // The bean's own mount lock serializes mount and unmount for one node, while different
        // nodes can mount in parallel.
        synchronized (osDeployBean.getRemoteMediaMountLock()) {

            HeadlessRemoteControlMount remoteControl = null;
            try {
                // The connection authenticates as the user of the current security context, using
                // that user's password.
                String username = SecurityContext.getCurrent();
                String password = UserUtilities.getLoggedUserPassword(username);
                String serverOID = Long.toString(osDeployBean.getNodeOID());
                // Only the host part of the IMM CIM URL for the blade is used as the server IP.
                String serverIPs = new URL(DatamgmtURIHandler.getImmCimUrlFromBladeOID(osDeployBean.getNodeWrapper()
                        .getObjectID())).getHost();
                String chassisOID = Long.toString(osDeployBean.getNodeWrapper().getChassis().getObjectID());
                // The remote control connection goes back to the local host on a fixed port.
                String fsmhost = "127.0.0.1";
                String fsmPort = Integer.toString(8422);
                String debugMode = "Debug Mode Off";
                // Debug mode is Full when the headless logger allows FINEST, otherwise Partial
                // when this bundle's logger allows FINER, otherwise Off.
                if (FSMFlexCatConstants.HEADLESS_FULL_DEBUG_LOGGER.isLoggable(Level.FINEST)) {
                    debugMode = "Debug Mode Full";

                } else if (Activator.getLogger().isLoggable(Level.FINER)) {
                    debugMode = "Debug Mode Partial";
                }

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO",
                            "Establishing headless remote mount connection using input [username=" + username
                                    + ", password=******, ServerOID=" + serverOID + ", serverIPs=" + serverIPs + ", chassisOID="
                                    + chassisOID + ", fsmhost=" + fsmhost + ", fsmPort=" + fsmPort + ", debugMode=" + debugMode);
                }

                remoteControl = new HeadlessRemoteControlMount();
                remoteControl.connect(username, password, serverOID, serverIPs, chassisOID, fsmhost, fsmPort, debugMode);

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO", "Attempting remote media mount '"
                            + osDeployBean.getBootableISO() + "' to Server '" + serverOID + "'");
                }

                // The mount is addressed by the node OID and the ISO path stored in the bean.
                remoteControl.mountIsoToBlade(serverOID, osDeployBean.getBootableISO());

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO", "Mounted remote media '"
                            + osDeployBean.getBootableISO() + "' to compute node '" + serverOID);
                }

                // The handle is stored only after a successful mount. unmountBootableISO uses its
                // presence to decide whether there is anything to release.
                osDeployBean.setRemoteControlMountHandle(remoteControl);
            } catch (Exception e) {

                // A connection opened before the failure is closed here. Close errors are only
                // logged, so the original mount failure is the one reported.
                if (remoteControl != null) {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "mountBootableISO",
                                "Releasing HeadlessRemoteControlMount connection for compute node " + osDeployBean.getNodeOID());
                    }
                    // Release failed remote mount connection
                    try {
                        remoteControl.close(osDeployBean.getNodeOID());
                        remoteControl = null;
                    } catch (Throwable t) {
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, "mountBootableISO", t.getLocalizedMessage());
                        }
                    }
                }

                // RpzMessage failures carry their message ID as an extra argument through
                // MSG_MOUNT_BOOTABLE_ISO_FAILED_3. All other failures use
                // MSG_MOUNT_BOOTABLE_ISO_FAILED_2.
                if (e instanceof RpzMessage) {
                    throw new RemoteMediaException(e, "MSG_MOUNT_BOOTABLE_ISO_FAILED_3", new Object[] {
                            osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID(),
                            osDeployBean.getBootableISO(), ((RpzMessage) e).getMessageId() });
                } else {
                    throw new RemoteMediaException(e, "MSG_MOUNT_BOOTABLE_ISO_FAILED_2", new Object[] {
                            osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID(),
                            osDeployBean.getBootableISO() });
                }
            }
        }
    }

    public static void unmountBootableISO(OSDeployBean osDeployBean) throws RemoteMediaException {
        // The null check must come before the synchronized block because the lock belongs to the
        // bean.
        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new RemoteMediaException("MSG_UNMOUNT_BOOTABLE_ISO_FAILED_1", null);
        }

        synchronized (osDeployBean.getRemoteMediaMountLock()) {

            // With no stored handle, the method only logs. Calling it after a failed mount or a
            // second time therefore does nothing else.
            if (osDeployBean.getRemoteControlMountHandle() == null) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "unmountBootableISO",
                            "No remote media to umount from compute node " + osDeployBean.getNodeOID());
                }
            } else {
                try {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.fine("Attempting remote media umount '" + osDeployBean.getBootableISO()
                                + "' from compute node '" + osDeployBean.getNodeOID());
                    }
                    // The unmount is addressed by the wrapper's object ID rather than the bean's
                    // node OID.
                    osDeployBean.getRemoteControlMountHandle().unmountIsoFromBlade(
                            Long.toString(osDeployBean.getNodeWrapper().getObjectID()));

                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.fine("Umonted remote media'" + osDeployBean.getBootableISO() + "' from compute node '"
                                + osDeployBean.getNodeOID());
                    }
                } catch (Exception e) {
                    // Failures are mapped the same way as in mountBootableISO, though the message
                    // arguments come in a different order.
                    if (e instanceof RpzMessage) {
                        throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3", new Object[] { ((RpzMessage) e)
                                .getMessageId(), osDeployBean.getBootableISO(),
                                osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });
                    } else {
                        throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2", new Object[] {
                                osDeployBean.getBootableISO(), osDeployBean.getNodeWrapper().getDisplayName(),
                                osDeployBean.getNodeOID() });
                    }
                } finally {

                    // The finally block always closes the connection and clears the handle, so the
                    // next mount starts with a fresh connection. An exception thrown here replaces
                    // any exception already thrown from the catch above.
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "unmountBootableISO",
                                "Releasing HeadlessRemoteControlMount connection for compute node " + osDeployBean.getNodeOID());
                    }

                    // No need of active mount connection anymore
                    try {
                        if (osDeployBean.getRemoteControlMountHandle() != null) {
                            osDeployBean.getRemoteControlMountHandle().close(osDeployBean.getNodeOID());
                            osDeployBean.setRemoteControlMountHandle(null);
                        }
                    } catch (Exception e) {
                        if (e instanceof RpzMessage) {
                            throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_3", new Object[] {
                                    ((RpzMessage) e).getMessageId(), osDeployBean.getBootableISO(),
                                    osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });
                        } else {
                            throw new RemoteMediaException(e, "MSG_UNMOUNT_BOOTABLE_ISO_FAILED_2", new Object[] {
                                    osDeployBean.getBootableISO(), osDeployBean.getNodeWrapper().getDisplayName(),
                                    osDeployBean.getNodeOID() });
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the node's boot sequence block and changes two UEFI attributes. The one logged as the
     * single-use sequence (CIM:bcs1) is set to CD/DVD Rom. In the one logged as the persistent
     * sequence (CIM:bcs2), duplicates are removed and Hard Disk 0 is placed first. The block is
     * then written back through ConfigManagerService. Attribute names are matched
     * case-insensitively, and every failure is rethrown as MSG_BOOT_SEQUENCE_FAILED_2.
     */
    public static void setBootOrderSequence(OSDeployBean osDeployBean) throws BootOrderSetupException {
        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new BootOrderSetupException("MSG_BOOT_SEQUENCE_FAILED_1", null);
        }

        try {
            // Boot sequences are requested for a one-element list holding only this node's OID.
            BladeBootSequenceConfigBlockBean bladeBootOrder = ConfigManagerService
                    .getBootSequences(Arrays.asList(new Long[] { osDeployBean.getNodeOID() }));

            // A missing block or a missing UEFI attribute list both raise
            // MSG_BOOT_SEQUENCE_FAILED_2. The catch below rewraps that exception with the same
            // key.
            if (bladeBootOrder == null) {
                throw new BootOrderSetupException("MSG_BOOT_SEQUENCE_FAILED_2", new Object[] {
                        osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });
            }

            List<BladeBootSeqUefiAttributeBean> bootSeqAttrBeans = bladeBootOrder.getUefiAttributes();
            if (bootSeqAttrBeans == null) {
                throw new BootOrderSetupException("MSG_BOOT_SEQUENCE_FAILED_2", new Object[] {
                        osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });
            }

            for (BladeBootSeqUefiAttributeBean bootSeqAttrBean : bootSeqAttrBeans) {
                // The single-use sequence is replaced outright with one entry so the next boot
                // comes from the remote ISO.
                if ("CIM:bcs1".equalsIgnoreCase(bootSeqAttrBean.getAttributeName())) {

                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
                                "Current single use boot sequence order value for compute node '" + osDeployBean.getNodeOID()
                                        + "' is '" + bootSeqAttrBean.getCurrentValuesAsString() + "'.");
                        LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
                                "Setting single use boot sequence order to CD/DVD Rom for compute node '"
                                        + osDeployBean.getNodeOID() + "'.");
                    }

                    // Always set it to remote CD/DVD first
                    bootSeqAttrBean.setCurrentValues(Arrays.asList("CD/DVD Rom"));
                }

                if ("CIM:bcs2".equalsIgnoreCase(bootSeqAttrBean.getAttributeName())) {

                    @SuppressWarnings("unchecked") List<String> currBootSeq = bootSeqAttrBean.getCurrentValues();

                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
                                "Current persistent boot sequence order value for compute node '" + osDeployBean.getNodeOID()
                                        + "' is '" + currBootSeq + "'.");
                    }

                    // A null persistent sequence is left as it is and still written back
                    // unchanged.
                    if (currBootSeq != null ) {

                        // Remove duplicate entries
                        List<String> uniqueBootSeqEntries = new ArrayList<String>(currBootSeq.size());
                        // Keeps the first occurrence of each entry in order and drops every Hard
                        // Disk 0. Example: [Network, Hard Disk 0, CD/DVD Rom, Network] becomes
                        // [Network, CD/DVD Rom], then [Hard Disk 0, Network, CD/DVD Rom] after the
                        // insert below.
                        for (String bootSeq : currBootSeq) {
                            if ("Hard Disk 0".equals(bootSeq)) {
                                continue;
                            }
                            if (!uniqueBootSeqEntries.contains(bootSeq)) {
                                uniqueBootSeqEntries.add(bootSeq);
                            } else {
                                if (LOGGER.isLoggable(Level.FINE)) {
                                    LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
                                            "Skip setting duplicate bootorder sequence value of " + bootSeq);
                                }
                            }
                        }

                        // Always insert Hard Disk0 as 1st item
                        uniqueBootSeqEntries.add(0, "Hard Disk 0");

                        // The deduplicated list replaces the attribute's current values.
                        bootSeqAttrBean.setCurrentValues(uniqueBootSeqEntries);

                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
                                    "Changing persistent boot sequence order for compute node '" + osDeployBean.getNodeOID()
                                            + "' to '" + uniqueBootSeqEntries + "'");
                        }
                    }
                }
            }

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "setBootOrderSequence",
                        "Setting boot sequence uEFI attributes information for compute node '" + osDeployBean.getNodeOID()
                                + "' to " + bootSeqAttrBeans);
            }

            // Writes the modified attribute list back to the same block that was read, then
            // commits it.
            bladeBootOrder.setUefiAttributes(bootSeqAttrBeans);
            ConfigManagerService.setBootSequence(bladeBootOrder);

        } catch (Exception e) {
            throw new BootOrderSetupException(e, "MSG_BOOT_SEQUENCE_FAILED_2", new Object[] {
                    osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });

        }
    }

    /**
     * Picks a power task with getPowerTask and activates it non-interactively against the node's
     * ME, or against its partition's ME for NantahalaITEWrapper nodes. A null task raises
     * MSG_RESTART_COMPUTE_NODE_FAILED_2. Only ServiceUnavailableException and MessageException are
     * wrapped; runtime exceptions pass through unchanged.
     */
    public static void restartServer(OSDeployBean osDeployBean) throws ServerRestartException {
        if (osDeployBean == null || osDeployBean.getNodeWrapper() == null) {
            throw new ServerRestartException("MSG_RESTART_COMPUTE_NODE_FAILED_1", null);
        }

        try {
            ITask powerOpTask = getPowerTask(osDeployBean.getNodeWrapper());
            if (powerOpTask == null) {
                throw new ServerRestartException("MSG_RESTART_COMPUTE_NODE_FAILED_2", new Object[] {
                        osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID() });
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "restartServer", " Executing power task '" + powerOpTask.getTaskID()
                        + "' against compute node '" + osDeployBean.getNodeOID());
            }
            ITaskService taskService = Activator.getUsmiTaskService();
            IManageableElement targetME = osDeployBean.getNodeWrapper().getNode().getME();

            // Nantahala nodes are restarted through the ME of their partition
            if (osDeployBean.getNodeWrapper() instanceof NantahalaITEWrapper) {
                // Uses the same partition ME that getPowerTask validated against, so the task runs
                // on the element it was checked for.
                targetME = ((NantahalaITEWrapper) osDeployBean.getNodeWrapper()).getPartition().getME();
            }

            // The null second argument means no extra parameters are passed to the task. The
            // target list holds a single element.
            taskService.activateNoninteractiveTask(powerOpTask, null, Arrays.asList(targetME));
        } catch (ServiceUnavailableException e) {
            throw new ServerRestartException(e);
        } catch (MessageException e) {
            throw new ServerRestartException(e);
        }

    }

    /**
     * Returns RestartNow when it validates for the target. Otherwise it returns PowerOn when that
     * validates. It returns null when no wrapper is given, when a task ID is not registered, when
     * neither task validates, or when the task service is unavailable (that case is logged).
     */
    public static ITask getPowerTask(DeployableNodeWrapper serverITE) {
        ITask powerOpTask = null;

        if (serverITE == null) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask", "No target provided to query Power tasks.");
            return null;
        }

        try {

            ITaskService taskService = Activator.getUsmiTaskService();

            // Determine if we can do a Restart Now task
            powerOpTask = taskService.getByTaskID("com.ibm.sysmgt.powermgt.powerservice.RestartNow");
            if (powerOpTask == null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask",
                        "Unable to find Restart Now power operation task using taskID "
                                + "com.ibm.sysmgt.powermgt.powerservice.RestartNow");
                return null;
            }

            // Validation targets the node's ME by default. For NantahalaITEWrapper it switches to
            // the partition's ME, which is the same element restartServer activates against.
            IManageableElement targetME = serverITE.getNode().getME();
            if (serverITE instanceof NantahalaITEWrapper) {

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "getPowerTask",
                            "Using NantahalaITEWrapper for power validation for OID '" + targetME.getObjectID() + "'");
                }

                // Nantahala nodes are validated against the ME of their partition
                targetME = ((NantahalaITEWrapper) serverITE).getPartition().getME();
            }

            // A task that does not validate, for example RestartNow on a node that is powered off,
            // moves the choice to PowerOn.
            boolean validateForRestartNowPowerOp = taskService.validateTask(powerOpTask, targetME);
            if (validateForRestartNowPowerOp == false) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "getPowerTask",
                            "Restart now power operation task is not available for compute node '" + targetME.getObjectID()
                                    + "' as it's current reported operationState is '" + serverITE.getPowerStatus() + "'");
                }

                // Restart Now is not available, so fall back to PowerOn
                powerOpTask = taskService.getByTaskID("com.ibm.sysmgt.powermgt.powerservice.PowerOn");
                if (powerOpTask == null) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask",
                            "Unable to find PowerOn task using taskID " + "com.ibm.sysmgt.powermgt.powerservice.PowerOn");
                    return null;
                }

                boolean validateForPowerOnPowerOp = taskService.validateTask(powerOpTask, targetME);
                if (validateForPowerOnPowerOp == false) {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "getPowerTask",
                                "PowerOn task is not available for compute node '" + targetME.getObjectID()
                                        + "' as it's current reported operationState is '" + serverITE.getPowerStatus() + "'");
                    }
                    // Neither power task applies to the node's current state, so null is returned
                    // and restartServer reports the failure.
                    powerOpTask = null;
                }
            }
        } catch (ServiceUnavailableException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getPowerTask", e.getLocalizedMessage(), e);
        }

        return powerOpTask;
    }

    /**
     * The unmount and the delete are each wrapped separately, so a failed unmount still lets the
     * node be deleted. The deploy lock is released in a finally block whether cleanup succeeded or
     * not. Afterwards the message is logged for the target, the target status is set to 2, and the
     * deploy status is reset to NO_OS_DEPLOY.
     */
    public static void reportNodeDeploymentSuccess(IActivationContext context, int logLevel, String messageTxt,
            OSDeployBean osDeployBean) {
        if (osDeployBean != null) {
            try {
                try {
                    // Unmount iso before removing one
                    unmountBootableISO(osDeployBean);
                } catch (Exception e) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getLocalizedMessage(), e);
                    }
                }

                try {
                    // Remove node because it is no longer needed
                    deleteNode(osDeployBean);
                } catch (Exception e) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getLocalizedMessage(), e);
                    }
                }
            } finally {
                try {
                    // On this path the lock is released before the job and deploy statuses are
                    // updated below.
                    OSDeployLockManager.releaseDeployLock(osDeployBean.getNodeOID());
                } catch (DeployLockException e) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getLocalizedMessage(), e);
                    }
                }
            }
        }

        try {
            IManageableElement target = osDeployBean.getNodeWrapper().getNode().getME();
            updateJobLog(context, logLevel, messageTxt, target);

            // Always update this target status
            updateJobStatusForTarget(context, 2, target);

            // The deploy status is keyed by the target ME's object ID, whereas the lock above was
            // keyed by the bean's node OID.
            updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS.NO_OS_DEPLOY, target.getObjectID());

        } catch (FSMFlexCatServiceException e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeDeplymentSuccess", e.getMessage(), e);
            }
        }
    }

    /**
     * Runs the same cleanup as the success path, with each step's failure logged and skipped. In
     * the finally block it reports a target error (target status 3, job status 2), sets
     * DEPLOY_FAILED and then releases the deploy lock. On this path the status updates come before
     * the lock release.
     */
    public static void reportOSDeployFailure(IActivationContext context, int logLevel, String messageTxt,
            OSDeployBean osDeployBean) {
        try {
            if (osDeployBean != null) {
                try {
                    // Unmount iso before removing one
                    unmountBootableISO(osDeployBean);
                } catch (Exception e) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeSetupFailure", e.getLocalizedMessage(), e);
                    }
                }

                try {
                    // Remove node because it is no longer needed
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
            try {
                if (osDeployBean != null) {
                    // reportOverallErrorForTarget logs its own exceptions, so this call cannot
                    // prevent the status update and lock release that follow.
                    reportOverallErrorForTarget(context, logLevel, messageTxt, osDeployBean.getNodeWrapper().getNode()
                            .getME());
                    updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS.DEPLOY_FAILED, osDeployBean.getNodeOID());

                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "reportNodeSetupFailure",
                                "Releasing OSDeployLock for Server " + osDeployBean.getNodeOID());
                    }
                    OSDeployLockManager.releaseDeployLock(osDeployBean.getNodeOID());
                }
            } catch (DeployLockException e) {
                if (LOGGER.isLoggable(Level.WARNING)) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "reportNodeSetupFailure", e.getLocalizedMessage(), e);
                }
            }
        }
    }

    /**
     * Sets the target status to 3 and the job status to 2. Because updateJobStatus ignores a later
     * -1 once the status is 2, a following reportOverallSuccess does not hide this error.
     */
    public static void reportOverallErrorForTarget(IActivationContext context, int logLevel, String messageTxt,
            IManageableElement target) {
        try {
            updateJobLog(context, logLevel, messageTxt, target);
            updateJobStatusForTarget(context, 3, target);
            updateJobStatus(context, 2);
        } catch (FSMFlexCatServiceException e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "reportOverallErrorForTarget", e.getMessage(), e);
            }
        }
    }

    /**
     * Logs one general job message (null targets), sets overall progress to 100 and writes status
     * -2.
     */
    public static void reportOverallError(IActivationContext context, int logLevel, String messageTxt) {
        try {
            updateJobLog(context, logLevel, messageTxt, null);
            updateJobProgress(context, 100);
            updateJobStatus(context, -2);
        } catch (FSMFlexCatServiceException e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "reportOverallError", e.getMessage(), e);
            }
        }
    }

    /**
     * Completes progress at 100 and requests status -1. updateJobStatus applies that only when the
     * job is not already at 2 or -2, so an earlier reported error stays in place.
     */
    public static void reportOverallSuccess(IActivationContext context, int logLevel, String messageTxt) {
        try {
            updateJobLog(context, logLevel, messageTxt, null);
            updateJobProgress(context, 100);
            updateJobStatus(context, -1);
        } catch (FSMFlexCatServiceException e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "reportOverallSuccess", e.getMessage(), e);
            }
        }
    }

    /**
     * Reads the cached credential for the key under the refresh lock. On a miss it refreshes the
     * whole cache once and reads again. If the key is still absent, MSG_GET_OS_CRED_FAILED is
     * thrown. Exceptions from the refresh reach the caller unchanged.
     */
    public static Passwd getOSDefaultCredential(FSMFlexCatService.DEFAULT_OS_CRED_KEY keyEnum)
            throws DefaultOSCredException {
        Passwd osDefaultCred = null;

        synchronized (DEFAULT_OS_CRED_REFRESH_LOCK) {
            osDefaultCred = DEFAULT_CRED_BY_OSTYPE.get(keyEnum.getKey());
        }

        if (osDefaultCred == null) {
            refreshAllOSDefaultCredential();
            // This second read happens outside the refresh lock; the synchronized map still makes
            // the single get thread-safe.
            osDefaultCred = DEFAULT_CRED_BY_OSTYPE.get(keyEnum.getKey());
        }

        // Still missing after a refresh
        if (osDefaultCred == null) {
            throw new DefaultOSCredException("MSG_GET_OS_CRED_FAILED", null);
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASSNAME, "getOSDefaultCredential",
                    "Returning default operating system credential " + osDefaultCred.getKey());
        }

        return osDefaultCred;
    }

    /**
     * Fetches the passwd table and stores each parsed entry under its key, replacing entries that
     * were already cached. Keys missing from the response keep their old entries. An empty parse
     * result raises MSG_GET_OS_CRED_FAILED, and every failure, that one included, is rethrown
     * wrapped in a DefaultOSCredException.
     */
    public static void refreshAllOSDefaultCredential() throws DefaultOSCredException {
        try {
            JSONObject getPasswdResponseJson = null;
            String passwdUri = "tables/passwd";
            List<Passwd> allOSDefaultCred = null;

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "refreshAllOSDefaultCredential",
                        "Get flexcat default OS credential [method: GET, uri:" + passwdUri + "]");
            }

            getPasswdResponseJson = ((FSMFlexCatServiceImpl) Activator.getFSMFlexCatService()).doOperation(
                    RestFlexCatApplication.RestOps.GET, passwdUri, null, null, null, JSONObject.class);

            allOSDefaultCred = FSMFlexCatJSONParser.parsePasswdJSON(getPasswdResponseJson);
            if (!allOSDefaultCred.isEmpty()) {
                // The refresh lock makes the remove/put pairs appear as one update to
                // getOSDefaultCredential's locked read.
                synchronized (DEFAULT_OS_CRED_REFRESH_LOCK) {
                    for (Passwd osDefaultCred : allOSDefaultCred) {
                        DEFAULT_CRED_BY_OSTYPE.remove(osDefaultCred.getKey());
                        DEFAULT_CRED_BY_OSTYPE.put(osDefaultCred.getKey(), osDefaultCred);
                    }
                }
            } else {
                throw new DefaultOSCredException("MSG_GET_OS_CRED_FAILED", null);
            }

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "refreshAllOSDefaultCredential",
                        "Flexcat global setting for default operating credentials has been refreshed "
                                + allOSDefaultCred.size() + " entries");
            }
        } catch (Exception e) {
            throw new DefaultOSCredException(e);
        }
    }

    /**
     * Returns the host address of the local server's manageable endpoint, chosen by its runtime
     * type with SessionContext checked first. When there is no endpoint, the local system
     * service's primary IP is used. A lookup error is logged and null is returned, and null is
     * also returned when the endpoint matches none of the types.
     */
    public static String getManagementIP() {
        String mgmtIPAddress = null;
        IManageableElement localServerMEP = Activator.getUsmsLocalSystemService().getLocalServerMEP();
        if (localServerMEP != null) {
            InetAddress mgmtIPInetAddress = null;

            try {
                if (localServerMEP instanceof SessionContext) {
                    mgmtIPInetAddress = ((SessionContext) localServerMEP).getInetAddress();
                } else if (localServerMEP instanceof SystemsManageableEndpoint) {
                    mgmtIPInetAddress = ((DefaultManageableEndpoint) localServerMEP).getInetAddress();
                } else if (localServerMEP instanceof DefaultManageableEndpoint) {
                    mgmtIPInetAddress = ((DefaultManageableEndpoint) localServerMEP).getInetAddress();
                } else if (localServerMEP instanceof DefaultSAPManagedObject) {
                    // For a DefaultSAPManagedObject the address is resolved statically from its
                    // resource reference.
                    mgmtIPInetAddress = DefaultManageableEndpoint.getInetAddress(((DefaultSAPManagedObject) localServerMEP)
                            .getResourceReference());
                }

                if (mgmtIPInetAddress != null) {
                    mgmtIPAddress = mgmtIPInetAddress.getHostAddress();
                }
            } catch (Exception ex) {
                LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        "getManagementIP",
                        "An error occured while getting management IP address for mep '" + localServerMEP.getObjectID()
                                + "'.", ex);
            }
        } else {
            // Fallback taken only when the local system service reports no local server endpoint.
            mgmtIPAddress = Activator.getUsmsLocalSystemService().getPrimaryIPAddress();
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        "getManagementIP",
                        "Unable to find management IP address for local system mep so will be using primamry address '"
                                + mgmtIPAddress + "' returned by localsystem service.");
            }
        }
        return mgmtIPAddress;
    }

    /**
     * Returns available free space that xcat installation directory can utilize
     *
     * @return long -1 if it cannot be determined
     */
    public static long getAvailableFreeSpace() {
        // -1 is the value returned when the site configuration, the install directory or the space
        // query is unavailable. createBootableISO treats it as too little space.
        long freeSpace = -1;
        Site site = null;

        try {
            site = Activator.getFSMFlexCatService().getFlexcatSiteConfiguration();
            String xcatInstallDir = site.getInstallDir();
            if (xcatInstallDir != null) {
                File fXCATInstallDir = new File(xcatInstallDir);
                // getUsableSpace gives the bytes available to this JVM on the directory's
                // partition, or 0 when the path does not name one. The log below divides by
                // 1024^3, so 5368709120 bytes shows as 5.00 GB.
                freeSpace = fXCATInstallDir.getUsableSpace();
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "getAvailableFreeSpace", "Available free space in xcat installDir '"
                            + xcatInstallDir + "' is "
                            + ServerStringFetcher.getLocalizedFormat("#,###,##0.00", freeSpace / (1024.0 * 1024 * 1024))
                            + " GB.");
                }
            }
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "getAvailableFreeSpace", e.getMessage(), e);
            }
        }

        return freeSpace;

    }

    /**
     * Joins the string forms of the elements with the delimiter between them. Example: join(", ",
     * [1, 2, 3]) returns "1, 2, 3", a single-element list returns that element's text, and an
     * empty list returns "". A null list or a null element throws NullPointerException.
     */
    public static String join(String delim, List<? extends Object> list) {
        String join = "";
        if (!list.isEmpty()) {
            Iterator iter = list.iterator();
            StringBuilder joinedList = new StringBuilder(iter.next().toString());
            while (iter.hasNext()) {
                joinedList.append(delim + iter.next().toString());
            }
            join = joinedList.toString();
        }

        return join;
    }
}
