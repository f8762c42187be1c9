/*
 * Defines a non-interactive console task that can run on several targets at once and hands them to
 * the FlexCat service for operating system deployment. The title and description come from the
 * console message bundle for the caller's locale. execute narrows the activation's targets to
 * manageable elements and passes them, with the activation context, to deployOSes, which handles
 * the work from then on.
 */
package com.ibm.itme.flexcat.console.task;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ConsoleMRI;
import com.ibm.itme.flexcat.mri.ConsoleStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Deploy Compute Node Images task of the compute nodes (Server targets): deploys the operating system images
 * its task data names (Deployment_Data, [{"OID":"...","OSImage":"...","MacAddress":"..."},...]) to the compute nodes
 * it runs on, through the FlexCat service, which reports the job's status, progress and log in the activation.
 */
public class DeployImageDojoTask extends DefaultNoninteractiveTask {

	public static final String TASK_ID = "com.ibm.itme.flexcat.console.task.DeployImageDojoTask";

	private static final String CLASSNAME = DeployImageDojoTask.class.getName();
	private static final Logger LOGGER = Activator.getLogger();

	public String getTaskID() {
		return TASK_ID;
	}

	public String getTitle(Locale locale) {
		return ConsoleStringFetcher.getString(ConsoleMRI.DEPLOY_IMAGE_TASK_TITLE, locale);
	}

	public String getDescription(Locale locale) {
		return ConsoleStringFetcher.getString(ConsoleMRI.DEPLOY_IMAGE_TASK_DESCRIPTION, locale);
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	/** Deploys the images to the activation's target nodes; the service reports a failure in the job. */
	public void execute(IActivationContext context) {
		List<IManageableElement> targets = new ArrayList<IManageableElement>();
		// Targets of any other type are dropped silently, so an activation with none of them
		// passes an empty list to the service.
		for (Object target : context.getActivationCollection().getTargets()) {
			if (target instanceof IManageableElement) {
				targets.add((IManageableElement) target);
			}
		}
		try {
			Activator.getFSMFlexCatService().deployOSes(targets, context);
		} catch (FSMFlexcatMessageException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "execute", e.getLocalizedMessage(), e);
		}
	}
}
