/*
 * Watches activations of the restart and power-on tasks and advances the deployments waiting on
 * them. For each ended activation, it scans every deployment held by OSDeployLockManager and
 * considers only those still in ITE_RESTARTING. It sets the status of each one whose node, or
 * whose node's partition, is among the activation's targets.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatConstants;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IProgressIndicatorListener;
import com.ibm.usmi.services.task.ITask;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Follows the power operations (restart, power on) the deployments start: when one ends for a node
 * whose deployment waits for the restart, the deployment moves to ITE_RESTARTED, or fails.
 */
public class ITEPowerOpJobListener implements IProgressIndicatorListener {

    private static final String CLASSNAME = ITEPowerOpJobListener.class.getName();
    private static final Logger LOGGER = Activator.getLogger();

    public void activationEnded(ITask task, List<?> targets, int status) {
        // Null tasks or targets, and activations of any other task, are ignored.
        if (task == null || targets == null || !(FSMFlexCatConstants.DIRECTOR_TASKID_ITE_RESTART_NOW.equals(task.getTaskID())
                || FSMFlexCatConstants.DIRECTOR_TASKID_ITE_POWERON.equals(task.getTaskID())))
            return;
        for (OSDeployBean bean : OSDeployLockManager.getAllOSDeployBeans()) {
            if (bean.getStatus() != OSDeployBean.DEPLOY_STATUS.ITE_RESTARTING)
                continue;
            for (Object target : targets) {
                if (!(target instanceof IManageableElement) || !isTargetOf(bean, (IManageableElement) target))
                    continue;
                try {
                    // Any activation status other than -2 counts as a successful restart. When a
                    // second target matches the same bean, the same status is set again, and
                    // setStatus ignores it.
                    bean.setStatus(status != -2 ? OSDeployBean.DEPLOY_STATUS.ITE_RESTARTED : OSDeployBean.DEPLOY_STATUS.DEPLOY_FAILED);
                } catch (RuntimeException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "activationEnded", "Cannot update " + bean, e);
                }
            }
        }
    }

    /**
     * A partitioned node also matches when the power operation targeted its partition, since such
     * nodes are powered through the partition.
     */
    private static boolean isTargetOf(OSDeployBean bean, IManageableElement target) {
        if (bean.getNodeOID() == target.getObjectID())
            return true;
        return bean.getNodeWrapper() instanceof com.ibm.itme.flexcat.server.impl.NantahalaITEWrapper
                && ((com.ibm.itme.flexcat.server.impl.NantahalaITEWrapper) bean.getNodeWrapper()).getPartition()
                        .getObjectId() == target.getObjectID();
    }
}
