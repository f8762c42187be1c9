/*
 * Runs the setup phase of one operating-system deployment for a single compute node as a Callable
 * task, returning TRUE only when every step succeeds. call() first attaches the supplied thread
 * context to the worker thread. It then runs boot-mode validation, node creation, bootable ISO
 * creation, remote mount, boot order change and server restart in that fixed order, each delegated
 * to OSDeployHelper. After each successful step it advances the bean's status and writes a
 * localized job-log entry. The first exception reports a failure through the activation context
 * and returns FALSE, so no later step runs.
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

public class OSDeploySetup implements Callable<Boolean> {

    private IActivationContext context;
    private OSDeployBean osDeployBean;
    /**
     * Divisor for this task's share of the job's progress in call(); a value of zero would make
     * the integer division there throw ArithmeticException.
     */
    private int totalNumOfDeployments;
    /**
     * May be null, in which case call() attaches nothing and runs with whatever context the
     * executing thread already has.
     */
    IThreadContext		threadContext;
    
    private static	final String	CLASSNAME = OSDeploySetup.class.getName();
	private static final Logger LOGGER = Activator.getLogger();

    public OSDeploySetup(IActivationContext context,
            OSDeployBean osDeployBean, int totalNumOfDeployments, IThreadContext	threadContext) {
        this.context = null;
        this.osDeployBean = null;
        this.totalNumOfDeployments = 0;
        this.threadContext = null;
        this.context = context;
        this.osDeployBean = osDeployBean;
        this.totalNumOfDeployments = totalNumOfDeployments;
        this.threadContext =	threadContext;
    }

    @Override
	public Boolean call() throws Exception {
    	Boolean		osDeploySetupSuccess =	Boolean.TRUE;
    	Node node = null;
    	
		// The task may run on a different thread than the one that built it, so the given context
		// is attached to the current thread before any step, including the locale lookups for the
		// job-log messages, runs.
		if	(null !=	threadContext) {
			ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
			// Only when FINER logging is enabled does it read the current context back, logging a
			// note if it is still null after propagation.
			if	(LOGGER.isLoggable(Level.FINER))	{
				IThreadContext context	=	ThreadContextService.getCurrent();
				if	(null ==	context)	{
					LOGGER.logp(Level.FINER, CLASSNAME, "call", "ThreadContext is null in OSDeploySetup.call");
				}
			}
		}    	
		    	
		//Validate boot mode is not Legacy only
		if	(LOGGER.isLoggable(Level.FINEST))	{
			LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat validating bootmode is not legacy only for OSDeployBean " + osDeployBean);
		}        
        // Boot mode is checked before anything is created, so a node whose boot mode fails
        // validation never gets a node, ISO or mount set up; unlike the later steps, this failure
        // is logged without the stack trace.
        try {
        	osDeployBean.getNodeWrapper().validateBootMode();
        } catch(Exception e) {
	    	if (LOGGER.isLoggable(Level.WARNING))	{
	    		LOGGER.logp(Level.WARNING, CLASSNAME, "call",   e.getLocalizedMessage());
	    	}
        	// Each step's failure path passes the same code and the exception's localized message
        	// to reportOSDeployFailure, then returns FALSE at once.
        	OSDeployHelper.reportOSDeployFailure(context, 2, e.getLocalizedMessage(), osDeployBean);
        	osDeploySetupSuccess = Boolean.FALSE;
        	return osDeploySetupSuccess;
        }
		
		//CreateNode
		if	(LOGGER.isLoggable(Level.FINEST))	{
			LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat node creation for OSDeployBean " + osDeployBean);
		}        
        try {
            // This node is replaced by createBootableISO's result below, so only the later value
            // reaches the restart step's messages.
            node = OSDeployHelper.createNode(osDeployBean);
            if	(LOGGER.isLoggable(Level.FINE))	{
            	LOGGER.logp(Level.FINE, CLASSNAME, "call", "Flexcat node created successfully for compute node '"+osDeployBean.getNodeOID()+"' with node info "+node.toString());
            }
            // Statuses advance DEPLOY_NODE_CREATED, BOOTABLE_ISO_CREATED, BOOTABLE_ISO_MOUNTED,
            // ITE_BOOTORDER_MODIFIED, ITE_RESTARTING; on failure the bean keeps the last status
            // reached, showing how far setup got.
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.DEPLOY_NODE_CREATED);
            OSDeployHelper.updateJobLog(context, 0,
                    ServerStringFetcher.getString("MSG_NODE_CREATED_SUCCESS",
                            ThreadContextService.getLocale(), null, osDeployBean.getNodeWrapper().getDisplayName(),
                            osDeployBean.getNodeOID(), osDeployBean.getNodeName()),
                            osDeployBean.getNodeWrapper().getNode().getME());
        } catch (Exception e) {
        	if	(LOGGER.isLoggable(Level.WARNING))	{
        		LOGGER.logp(Level.WARNING, CLASSNAME, "call",   e.getLocalizedMessage(), e);
        	}
            OSDeployHelper.reportOSDeployFailure(context, 
                    2, 
                    e.getLocalizedMessage(),
                    osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;            
        }
        
        //Create an ISO for the OS Image
		if	(LOGGER.isLoggable(Level.FINEST))	{
			LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat bootable iso creation for OSDeployBean " + osDeployBean);
		}        
        try {
            // Runs only after node creation succeeded, and its returned node is the one used in
            // the restart step's messages.
            node = OSDeployHelper.createBootableISO(osDeployBean);
            // This success message is logged at WARNING with an "INFO ->" prefix, so it appears at
            // a WARNING threshold that would hide the FINE messages of the other steps.
            if	(LOGGER.isLoggable(Level.WARNING))	{
            	LOGGER.logp(Level.WARNING, CLASSNAME, "call", "INFO -> Flexcat bootable iso created successfully for compute node '"+osDeployBean.getNodeOID()+"' and node "+node.toString());
            }
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.BOOTABLE_ISO_CREATED);
            OSDeployHelper.updateJobLog(context, 0,
                    ServerStringFetcher.getString("MSG_BOOTABLE_ISO_CREATED_SUCCESS",
                            ThreadContextService.getLocale(), null, osDeployBean.getNodeWrapper().getDisplayName(),
                            osDeployBean.getNodeOID(), osDeployBean.getOsImageName()),
                            osDeployBean.getNodeWrapper().getNode().getME());
        } catch (Exception e) {
        	if	(LOGGER.isLoggable(Level.WARNING))	{
        		LOGGER.logp(Level.WARNING, CLASSNAME, "call",   e.getLocalizedMessage(), e);
        	}
            OSDeployHelper.reportOSDeployFailure(context, 
                    2, 
                    e.getLocalizedMessage(),
                    osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;            
        }
        
        //Mount Remote Media
		if	(LOGGER.isLoggable(Level.FINEST))	{
			LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In flexcat bootable iso remote media mount for " + osDeployBean);
		}        
        try {
            // Mounting follows ISO creation; its log and job-log messages read the ISO name from
            // the bean through getBootableISO().
            OSDeployHelper.mountBootableISO(osDeployBean);
            if	(LOGGER.isLoggable(Level.FINE))	{
            	LOGGER.logp(Level.FINE, CLASSNAME, "call", "Flexcat bootable iso "+osDeployBean.getBootableISO()+" has been remote mounted successfully for compute node '"+osDeployBean.getNodeOID()+"'.");
            }
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.BOOTABLE_ISO_MOUNTED);
            OSDeployHelper.updateJobLog(context, 0,
                    ServerStringFetcher.getString("MSG_BOOTABLE_ISO_MOUNTED_SUCCESS",
                            ThreadContextService.getLocale(), null, osDeployBean.getBootableISO(),
                            osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()),
                            osDeployBean.getNodeWrapper().getNode().getME());
        } catch (Exception e) {
        	if	(LOGGER.isLoggable(Level.WARNING))	{
        		LOGGER.logp(Level.WARNING, CLASSNAME, "call",   e.getLocalizedMessage(), e);
        	}
            OSDeployHelper.reportOSDeployFailure(context, 
                    2, 
                    e.getLocalizedMessage(),
                    osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;            
        }
        
        //Set Boot Order Sequence
		if	(LOGGER.isLoggable(Level.FINEST))	{
			LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In set bootorder sequence for " + osDeployBean);
		}        
        try {
            // The boot order is changed after the mount and before the restart, so that when the
            // server restarts it boots from the mounted ISO, as the step comment above says.
            OSDeployHelper.setBootOrderSequence(osDeployBean);
            if	(LOGGER.isLoggable(Level.FINE))	{
            	LOGGER.logp(Level.FINE, CLASSNAME, "call", "Bootorder sequence updated successfully for compute node '"+osDeployBean.getNodeOID()+"'.");
            }
            osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.ITE_BOOTORDER_MODIFIED);
            OSDeployHelper.updateJobLog(context, 0,
                    ServerStringFetcher.getString("MSG_BOOT_SEQUENCE_MODIFIED_SUCCESS",
                            ThreadContextService.getLocale(), null,
                            osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()),
                            osDeployBean.getNodeWrapper().getNode().getME());
        } catch (Exception e) {
        	if	(LOGGER.isLoggable(Level.WARNING))	{
        		LOGGER.logp(Level.WARNING, CLASSNAME, "call",   e.getLocalizedMessage(), e);
        	}
            OSDeployHelper.reportOSDeployFailure(context, 
                    2, 
                    e.getLocalizedMessage(),
                    osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;            
        }        
        
        //Restart compute server for iso to boot
		if	(LOGGER.isLoggable(Level.FINEST))	{
			LOGGER.logp(Level.FINEST, CLASSNAME, "call", "In restarting Server to boot from mounted iso.  " + osDeployBean);
		}        
        try {
        	// Restart is the final step; its messages include node.toStringForJobLog(), which
        	// relies on node having been set by the earlier steps.
        	OSDeployHelper.restartServer(osDeployBean);
        	if	(LOGGER.isLoggable(Level.FINE))	{
        		LOGGER.logp(Level.FINE, CLASSNAME, "call", "Compute node '"+osDeployBean.getNodeOID()+"' restarting to boot from mounted iso "+osDeployBean.getBootableISO()+" to perform operating system installation using data "+node.toStringForJobLog());
        	}
        	osDeployBean.setStatus(OSDeployBean.DEPLOY_STATUS.ITE_RESTARTING);
        	OSDeployHelper.updateJobLog(context, 0,
        			ServerStringFetcher.getString("MSG_RESTART_COMPUTE_NODE_SUCCESS",
        					ThreadContextService.getLocale(), null,
        					osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID(),
        					osDeployBean.getBootableISO(), node.toStringForJobLog()),
        					osDeployBean.getNodeWrapper().getNode().getME());
        } catch (Exception e) {
        	if	(LOGGER.isLoggable(Level.WARNING))	{
        		LOGGER.logp(Level.WARNING, CLASSNAME, "call",   e.getLocalizedMessage(), e);
        	}
            OSDeployHelper.reportOSDeployFailure(context, 
                    2, 
                    e.getLocalizedMessage(),
                    osDeployBean);
            osDeploySetupSuccess = Boolean.FALSE;
            return osDeploySetupSuccess;            
        }        
        
        // Add to JobProgress and Update Job Log
        if	(osDeploySetupSuccess)	{
        	// 20 / totalNumOfDeployments is integer division done before Math.round sees it. For
        	// example, 3 deployments give 6 each, adding 18 in total; 25 or more deployments give
        	// 0.
        	OSDeployHelper.addDeltaToJobProgress(context, Math.round(20 / totalNumOfDeployments));
			OSDeployHelper.updateJobLog(context, 0,
					ServerStringFetcher.getString("MSG_IMAGE_DEPLOYMENT_SETUP_SUCCESS",
							ThreadContextService.getLocale(), null,
							osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()),
							osDeployBean.getNodeWrapper().getNode().getME());
        }
        
		// Reached only after all six steps succeeded, so the value returned here is TRUE.
		return osDeploySetupSuccess;
    }

}
