/*
 * Prepares one compute node for OS deployment as a Callable task that returns whether setup
 * finished. call() first copies the caller's thread context onto the worker thread. It then runs
 * five steps in a fixed order through OSDeployHelper: create the node, build a bootable ISO,
 * remote-mount it, change the boot order, and restart the server. Each step that succeeds records
 * a status on the shared OSDeployBean and writes a localized job-log entry. The first step that
 * throws reports a failure and returns FALSE, so later steps never run, and the bean's status
 * names the last step that completed.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.xcat.pojo.Node;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One instance handles one OSDeployBean, and its result is only the Boolean returned by call();
 * per-step progress is published through the bean's status and the job log.
 */
public class OSDeploySetup implements Callable<Boolean> {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

    private static final String CLASSNAME = OSDeploySetup.class.getName();

    private static final Logger LOGGER = Activator.getLogger();

    /**
     * Activation context of the running job, passed to every job-log, progress and failure-report
     * call so that all entries land on the same job.
     */
    private IActivationContext context;
    /**
     * Holds the node's inputs (display name, OID, node, image and ISO names) and is updated with a
     * new DEPLOY_STATUS after each step.
     */
    private OSDeployBean osDeployBean;
    /**
     * Number of deployments sharing the job, used only to divide the 20-point progress share added
     * after a full success.
     */
    private int totalNumOfDeployments;

    /**
     * May be null, in which case call() leaves the worker thread's context untouched.
     */
    IThreadContext threadContext;
    
    /**
     * Only stores references; no work happens until call() runs on the executing thread.
     */
    public OSDeploySetup(IActivationContext context, OSDeployBean osDeployBean, int totalNumOfDeployments, IThreadContext threadContext) {
        this.context = context;
        this.osDeployBean = osDeployBean;
        this.totalNumOfDeployments = totalNumOfDeployments;
        this.threadContext = threadContext;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean call() throws Exception {
        // Starts TRUE and is set to FALSE only just before an early return.
        Boolean osDeploySetupSuccess = Boolean.TRUE;
        // set thread context into task thread
        if (threadContext != null){
        	// Runs before any step so that the ThreadContextService.getLocale() lookups for job
        	// messages below happen on a thread carrying the propagated context.
        	ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
        	        	if (LOGGER.isLoggable(Level.FINER)) {
        	// This local shadows the activation-context field, so within this block "context"
        	// means the thread context read back to confirm the propagation.
        	IThreadContext context = ThreadContextService.getCurrent();
        	            	if(context == null) {
                	LOGGER.logp(Level.FINER, CLASSNAME, "call", "ThreadContext is null in OSDeploySetup.call");
                	}
        	}
        }

        // Create flexcat node using compute node information
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat node creation for OSDeployBean " + this.osDeployBean);  //$NON-NLS-1$$NON-NLS-2$
        }
        try {
            // First step; if it throws, no ISO is built and the bean keeps its previous status.
            Node node = OSDeployHelper.createNode(osDeployBean);
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "call", "Flexcat node created successfully for compute node '" + osDeployBean.getIteOID() + "' with node info " + node.toString());  //$NON-NLS-1$$NON-NLS-2$$NON-NLS-3$$NON-NLS-4$
            }
            // Update OSDeployBean status
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.DEPLOY_NODE_CREATED);
            // Arguments are display name, OID and node name, in the order the
            // MSG_NODE_CREATED_SUCCESS resource expects them.
            String msg = ServerStringFetcher.getString("MSG_NODE_CREATED_SUCCESS", ThreadContextService.getLocale(), null, osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID(), osDeployBean.getNodeName()); //$NON-NLS-1$
            OSDeployHelper.updateJobLog(context, 0, msg, osDeployBean.getIteWrapper().getITE().getME());

        } catch (Exception e) {
            // The same catch shape repeats for every step: log the exception, report it against
            // the bean through the job context, then return FALSE at once.
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "call", e.getLocalizedMessage(), e); //$NON-NLS-1$
            }
            OSDeployHelper.reportOSDeployFailure(context, 2, e.getLocalizedMessage(), osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;
        }

        // Create osimage bootable iso
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat bootable iso creation for OSDeployBean " + this.osDeployBean);  //$NON-NLS-1$$NON-NLS-2$
        }
        try {
            // The returned Node is used only in the log message below.
            Node node = OSDeployHelper.createBootableISO(osDeployBean);
            if (LOGGER.isLoggable(Level.WARNING)) {
                // Written at WARNING level, so this success record appears whenever warnings are
                // logged, unlike the FINE messages of the other steps.
                LOGGER.logp(Level.WARNING, CLASSNAME, "call", "INFO -> Flexcat bootable iso created successfully for compute node '" + osDeployBean.getIteOID() + "' and node " + node.toString());  //$NON-NLS-1$$NON-NLS-2$$NON-NLS-3$$NON-NLS-4$
            }
            // Update OSDeployBean status
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.BOOTABLE_ISO_CREATED);

            String msg = ServerStringFetcher.getString("MSG_BOOTABLE_ISO_CREATED_SUCCESS", ThreadContextService.getLocale(), null, osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID(), osDeployBean.getOsImageName()); //$NON-NLS-1$
            OSDeployHelper.updateJobLog(context, 0, msg, osDeployBean.getIteWrapper().getITE().getME());
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "call", e.getLocalizedMessage(), e); //$NON-NLS-1$
            }
            OSDeployHelper.reportOSDeployFailure(context, 2, e.getLocalizedMessage(), osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;
        }

        // Remote mount bootable iso on the server
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat bootable iso remote media mount for " + this.osDeployBean);  //$NON-NLS-1$$NON-NLS-2$
        }
        try {
            // Runs only after the ISO step succeeded; the mounted file is the one reported by
            // getBootableISO() in the messages.
            OSDeployHelper.mountBootableISO(osDeployBean);
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "call", "Flexcat bootable iso " + osDeployBean.getBootableISO() + " has been remote mounted successfully for compute node '" + osDeployBean.getIteOID() + "'.");  //$NON-NLS-1$$NON-NLS-2$$NON-NLS-3$
            }
            // Update OSDeployBean status
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.BOOTABLE_ISO_MOUNTED);

            // Argument order differs from the other messages: ISO name first, then display name
            // and OID.
            String msg = ServerStringFetcher.getString("MSG_BOOTABLE_ISO_MOUNTED_SUCCESS", ThreadContextService.getLocale(), null, osDeployBean.getBootableISO(), osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID()); //$NON-NLS-1$
            OSDeployHelper.updateJobLog(context, 0, msg, osDeployBean.getIteWrapper().getITE().getME());
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "call", e.getLocalizedMessage(), e); //$NON-NLS-1$
            }
            OSDeployHelper.reportOSDeployFailure(context, 2, e.getLocalizedMessage(), osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;
        }

        // Set boot order sequence
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In set bootorder sequence for " + this.osDeployBean);  //$NON-NLS-1$$NON-NLS-2$
        }
        try {
            // Runs after the mount and before the restart, so that the node boots from the mounted
            // ISO on the restart that follows.
            OSDeployHelper.setBootOrderSequence(osDeployBean);
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "call", "Bootorder sequence updated successfully for compute node '" + osDeployBean.getIteOID() + "'.");  //$NON-NLS-1$$NON-NLS-2$
            }
            // Update OSDeployBean status
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.ITE_BOOTORDER_MODIFIED);

            String msg = ServerStringFetcher.getString("MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS", ThreadContextService.getLocale(), null, osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID()); //$NON-NLS-1$
            OSDeployHelper.updateJobLog(context, 0, msg, osDeployBean.getIteWrapper().getITE().getME());
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "call", e.getLocalizedMessage(), e); //$NON-NLS-1$
            }
            OSDeployHelper.reportOSDeployFailure(context, 2, e.getLocalizedMessage(), osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;
        }

        // Restart the iTE
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In restarting Server to boot from mounted iso.  " + this.osDeployBean);  //$NON-NLS-1$$NON-NLS-2$
        }
        try {
            // Last step; a success here means only that the restart was issued, and the status
            // becomes ITE_RESTARTING rather than any finished state.
            OSDeployHelper.restartServer(osDeployBean);
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "call", "Compute node '" + osDeployBean.getIteOID() + "' restarting to boot from mounted iso " + osDeployBean.getBootableISO());  //$NON-NLS-1$$NON-NLS-2$$NON-NLS-3$
            }
            // Update OSDeployBean status
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.ITE_RESTARTING);

            String msg = ServerStringFetcher.getString("MSG_RESTART_COMPUTE_NODE_SUCCESS", ThreadContextService.getLocale(), null, osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID(), osDeployBean.getBootableISO()); //$NON-NLS-1$
            OSDeployHelper.updateJobLog(context, 0, msg, osDeployBean.getIteWrapper().getITE().getME());
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "call", e.getLocalizedMessage(), e); //$NON-NLS-1$
            }
            OSDeployHelper.reportOSDeployFailure(context, 2, e.getLocalizedMessage(), osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;
        }

        // Reached only when all five steps succeeded, since every failure returned earlier.
        // Progress uses integer division before rounding, so with 3 deployments 20/3 gives 6 and
        // with 25 deployments it gives 0. A zero total throws ArithmeticException, which this
        // method does not catch and which leaves call() after the status is already
        // ITE_RESTARTING.
        if (osDeploySetupSuccess) {
            // Update job progress and log
            OSDeployHelper.addDeltaToJobProgress(context, Math.round(20/totalNumOfDeployments));

            // Summary entry written once per node, after its progress share has been added.
            String msg = ServerStringFetcher.getString("MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS", ThreadContextService.getLocale(), null, osDeployBean.getIteWrapper().getDisplayName(), osDeployBean.getIteOID()); //$NON-NLS-1$
            OSDeployHelper.updateJobLog(context, 0, msg, osDeployBean.getIteWrapper().getITE().getME());
        }
       
        // Always TRUE here, because every failing step returned FALSE directly.
        return osDeploySetupSuccess;
    }
}
