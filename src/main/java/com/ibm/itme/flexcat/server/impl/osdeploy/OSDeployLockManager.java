/*
 * Keeps one entry per compute node, keyed by its object ID, for every deployment in progress, so a
 * node never has two deployments at once. acquireDeployLock reserves the ID while it holds the
 * map's monitor. It then runs the slower node, chassis and image checks outside the monitor. Its
 * finally block either stores the finished OSDeployBean or drops the reservation.
 * releaseDeployLock ends an entry, and the other methods only read. Every access synchronizes on
 * the map because a HashMap gives no thread safety of its own.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.NantahalaITE;
import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.server.exceptions.DeployLockException;
import com.ibm.itme.flexcat.server.impl.DeployableNodeWrapper;
import com.ibm.itme.flexcat.server.impl.NantahalaITEWrapper;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.PreDeployValidationException;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The deployments in progress, one per compute node: a node is locked from the moment its deployment
 * passes the checks until it ends.
 */
public class OSDeployLockManager {

    /**
     * A key with a null value is a node whose checks are still running; a key with a bean is a
     * deployment under way.
     */
    private static final Map<Long, OSDeployBean> DEPLOYMENTS = new HashMap<Long, OSDeployBean>();

    private OSDeployLockManager() {
    }

    /**
     * Checks the node, its chassis and the requested image and locks the node for the deployment.
     * DeployLockException when a deployment to the node is already running.
     */
    public static OSDeployBean acquireDeployLock(IManageableElement target, DeployDataBean deployData)
            throws DeployLockException, PreDeployValidationException {
        long oid = target.getObjectID();
        // The containsKey test and the reserving put share one synchronized block, so two callers
        // for the same node cannot both pass.
        synchronized (DEPLOYMENTS) {
            if (DEPLOYMENTS.containsKey(oid))
                throw new DeployLockException("MSG_IMG_DEPLOYMENT_CONFLICT", new Object[] { oid });
            // The null placeholder makes a second caller for this node fail at once, while this
            // caller validates without holding the monitor.
            DEPLOYMENTS.put(oid, null); // reserved while the checks run
        }
        OSDeployBean bean = null;
        try {
            AbstractCollectionDataObject node = Activator.getDataManagementService().getDataModel().get(target);
            if (!(node instanceof ITE))
                throw new PreDeployValidationException("MSG_INVALID_COMPUTE_NODE_TYPE", new Object[] { oid });
            // A NantahalaITE that has a parent partition gets the NantahalaITEWrapper; any other
            // ITE gets the plain DeployableNodeWrapper.
            DeployableNodeWrapper wrapper = node instanceof NantahalaITE && ((NantahalaITE) node).getParentPartition() != null ? new NantahalaITEWrapper((NantahalaITE) node)
                    : new DeployableNodeWrapper(node);
            wrapper.validateNode();
            wrapper.validateChassis();
            OSImage osImage = Activator.getFSMFlexCatService().getOSImage(deployData.getImageName());
            if (osImage == null)
                throw new PreDeployValidationException("MSG_INVALID_IMAGE_DEPLOYMENT_DATA", new Object[] { deployData });
            String mac = deployData.getMacAddress();
            // When the request carries no MAC address, the first Ethernet port's address is used;
            // an empty port list throws a runtime exception, which the clause below wraps.
            if (mac == null || mac.length() == 0)
                mac = wrapper.getEthernetPorts().get(0).getMacAddress();
            bean = new OSDeployBean(wrapper, deployData, osImage, mac);
            return bean;
        } catch (PreDeployValidationException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new PreDeployValidationException(e, "MSG_ACQUIRE_DEPLOYMENT_LOCK_FAILURE",
                    new Object[] { oid, e.getLocalizedMessage() });
        } finally {
            // bean is set only when the try block reached its return, so every failure removes the
            // placeholder and leaves the node unlocked.
            synchronized (DEPLOYMENTS) {
                if (bean != null)
                    DEPLOYMENTS.put(oid, bean);
                else
                    DEPLOYMENTS.remove(oid);
            }
        }
    }

    /** Ends the deployment of the node. */
    public static OSDeployBean releaseDeployLock(long oid) {
        synchronized (DEPLOYMENTS) {
            return DEPLOYMENTS.remove(oid);
        }
    }

    public static OSDeployBean getOSDeployBean(long oid) {
        synchronized (DEPLOYMENTS) {
            return DEPLOYMENTS.get(oid);
        }
    }

    public static List<OSDeployBean> getAllOSDeployBeans() {
        synchronized (DEPLOYMENTS) {
            List<OSDeployBean> all = new ArrayList<OSDeployBean>(DEPLOYMENTS.size());
            // Placeholders for nodes whose checks are still running are left out, so the list
            // holds only finished beans.
            for (OSDeployBean bean : DEPLOYMENTS.values())
                if (bean != null)
                    all.add(bean);
            return all;
        }
    }

    /** The number of deployments in progress (nodes being checked count too). */
    public static int getDeploymentCount() {
        synchronized (DEPLOYMENTS) {
            return DEPLOYMENTS.size();
        }
    }
}
