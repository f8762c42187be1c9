/*
 * Runs the fix-update wizard in a JSF portlet console. A single managed instance is fetched
 * through an expression binding; it holds the wizard's page set and reports which step is showing,
 * so pages can render conditionally. Finishing hands off to the summary page bean and closes the
 * wizard page only when that bean agrees, while the yes action always closes it. Scheduling starts
 * a named task through the console's launch dialog task and passes the caller's portlet session
 * along in a console session attribute. Every method reports entry, exit with its result and any
 * throwable to ConsoleTrace, then rethrows, so callers see the original failure.
 */
package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds on the shared wizard state machine: it fills the inherited m_stepsModel and reads the
 * inherited current step.
 */
public class UpdatesWizardStateMachine extends UsmcAbstractWizardStateMachine {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
									+ "(C) COPYRIGHT 2010\n"
									+ "All Rights Reserved. US Government Users restricted Rights - \n"
									+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	/**
	 * Page set created by reset. It is the source for getDynamicPages and, through that method,
	 * for getConnectionPageBean. Each reset replaces it with a new object rather than clearing it.
	 */
	private UpdatesWizardPageSet m_steps;


	/**
	 * Resolves the managed bean named updatesWizardStateMachine through the faces application, so
	 * the instance and its scope come from faces configuration. It needs a current FacesContext:
	 * outside a faces request fc is null and the call throws.
	 */
	public static UpdatesWizardStateMachine getInstance() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getInstanceJp);
			FacesContext fc = FacesContext.getCurrentInstance();
			UpdatesWizardStateMachine instance = (UpdatesWizardStateMachine) fc.getApplication()
					.createValueBinding("#{updatesWizardStateMachine}")
					.getValue(fc);
			ConsoleTrace.aspectOf().traceMethodExit(getInstanceJp, instance);
			return instance;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(getInstanceJp, t);
			throw t;
		}
	}


	/**
	 * Calls reset after the superclass constructor has run, so the inherited steps model exists
	 * before the page set is added to it.
	 */
	public UpdatesWizardStateMachine() {
		super();
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(constructorJp);
			reset();
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(constructorJp, t);
			throw t;
		}
	}


	/**
	 * Compares the current step name with the welcome page name. Because equals is called on the
	 * current step, a null step throws instead of returning false; the other step checks work the
	 * same way.
	 */
	public boolean isWelcomeStepSelected() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(welcomeStepJp);
			boolean result = getCurrentStep().equals("WelcomePage");
			ConsoleTrace.aspectOf().traceMethodExit(welcomeStepJp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(welcomeStepJp, t);
			throw t;
		}
	}


	/**
	 * True only while the updates page is the current step.
	 */
	public boolean isUpdatesStepSelected() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(updatesStepJp);
			boolean result = getCurrentStep().equals("fixUpdateWizardUpdatePageName");
			ConsoleTrace.aspectOf().traceMethodExit(updatesStepJp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(updatesStepJp, t);
			throw t;
		}
	}


	/**
	 * True only while the compliance page is the current step.
	 */
	public boolean isComplianceStepSelected() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(complianceStepJp);
			boolean result = getCurrentStep().equals("fixUpdateWizardCompliancePageName");
			ConsoleTrace.aspectOf().traceMethodExit(complianceStepJp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(complianceStepJp, t);
			throw t;
		}
	}


	/**
	 * True only while the summary page is the current step.
	 */
	public boolean isSummaryStepSelected() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(summaryStepJp);
			boolean result = getCurrentStep().equals("SummaryPage");
			ConsoleTrace.aspectOf().traceMethodExit(summaryStepJp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(summaryStepJp, t);
			throw t;
		}
	}


	/**
	 * The summary bean can veto closing. For example, if its finish returns false, result is
	 * false, closeWizard is skipped and the wizard stays open; if it returns true, the page is
	 * closed and true is returned.
	 */
	protected boolean finish() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(finishJp);
			boolean result = true;
			SummaryPageBean summaryPageInstance =
				getSummaryPageInstance();
			// With no summary bean there is nothing to run or to veto, so result stays true and
			// the wizard closes.
			if (summaryPageInstance != null) {
				result = summaryPageInstance.finish();
			}
			if (result) {
				closeWizard();
			}
			ConsoleTrace.aspectOf().traceMethodExit(finishJp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(finishJp, t);
			throw t;
		}
	}


	/**
	 * Protected so a subclass can supply a different bean; finish treats a null return as having
	 * nothing to run.
	 */
	protected SummaryPageBean getSummaryPageInstance() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(summaryPageInstanceJp);
			SummaryPageBean result = SummaryPageBean.getInstance();
			ConsoleTrace.aspectOf().traceMethodExit(summaryPageInstanceJp, result);
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(summaryPageInstanceJp, t);
			throw t;
		}
	}


	/**
	 * Launches the task with the given id through the console launch dialog task. On the way it
	 * records the current portlet session so the dialog can find it.
	 */
	protected void schedule(String id) {
		JoinPoint point = Factory.makeJP(scheduleJp, this, this, id);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			try {
				ITaskService taskService = UsmiService.Task;
				ITask tf = taskService.getByTaskID(id);
				ITask schedulerTask = taskService.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");
				// The launch dialog finds the calling portlet session through this console session key
				PortletSession pSession =
					ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
				// The key is unique per portlet session: a session id of abc gives the key
				// launchingPortletSessionID_abc.
				String launchingPortletSessionIDKey =
					"launchingPortletSessionID_" + pSession.getId();
				ISession cSession =
					ConsoleSession.getSession((PortletRequest) FacesContext.getCurrentInstance()
						.getExternalContext()
						.getRequest());
				// Stores the session object itself in the console session; only the key string
				// travels with the task properties below.
				cSession.setAttribute(launchingPortletSessionIDKey, pSession);
				List<Property> propsList = new ArrayList<Property>();
				// The property named launchingPortletSessionID_ carries the key under which the
				// dialog can look up the stored session.
				Property prop1 =
					new Property("launchingPortletSessionID_", launchingPortletSessionIDKey, 1);
				propsList.add(prop1);
				// Passes false for SHOW_TARGETS_PAGE.
				prop1 =
					new Property("SHOW_TARGETS_PAGE", "false", 1);
				propsList.add(prop1);
				// Activates the launch dialog task with the requested task and the two properties.
				taskService.activateTask(schedulerTask, tf, null, propsList);
			} catch (Exception e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Error running scheduler", e);
			}
			ConsoleTrace.aspectOf().traceMethodExit(scheduleJp, null);
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(scheduleJp, t);
			throw t;
		}
	}


	/**
	 * Adds no work beyond tracing after a page is processed; only the page name is recorded in the
	 * trace.
	 */
	protected void performPostProcessing(String page) {
		JoinPoint point =
			Factory.makeJP(postProcessingJp, this, this, page);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			ConsoleTrace.aspectOf().traceMethodExit(postProcessingJp, null);
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(postProcessingJp, t);
			throw t;
		}
	}


	/**
	 * Adds no work beyond tracing before a page is processed; only the page name is recorded in
	 * the trace.
	 */
	protected void performPreProcessing(String page) {
		JoinPoint point =
			Factory.makeJP(preProcessingJp, this, this, page);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			ConsoleTrace.aspectOf().traceMethodExit(preProcessingJp, null);
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(preProcessingJp, t);
			throw t;
		}
	}


	/**
	 * Closes the wizard page without consulting the summary bean and returns an empty result
	 * string.
	 */
	protected String yesAction() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(yesActionJp);
			closeWizard();
			String result = "";
			ConsoleTrace.aspectOf().traceMethodExit(yesActionJp, result);
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(yesActionJp, t);
			throw t;
		}
	}


	/**
	 * Looks up the navigation service stored in the thread context under the INavGuiService
	 * interface name and asks it to close the page. If there is no thread context or no service,
	 * it does nothing and reports no error.
	 */
	private void closeWizard() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(closeWizardJp);
			IThreadContext threadCtxt = ThreadContextService.getCurrent();
			if (threadCtxt != null) {
				INavGuiService usmiNavService =
					(INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
				if (usmiNavService != null) {
					usmiNavService.closePage();
				}
			}
			ConsoleTrace.aspectOf().traceMethodExit(closeWizardJp, null);
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(closeWizardJp, t);
			throw t;
		}
	}


	/**
	 * Creates a fresh page set and adds it to the inherited steps model, after which
	 * getDynamicPages reads the new set.
	 */
	public void reset() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(resetJp);
			m_steps = new UpdatesWizardPageSet();
			m_stepsModel.addSteps(m_steps);
			ConsoleTrace.aspectOf().traceMethodExit(resetJp, null);
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(resetJp, t);
			throw t;
		}
	}


	/**
	 * Fully qualified class name, held as a constant.
	 */
	private static final String CLASS = UpdatesWizardStateMachine.class.getName();
	public static final String TASKS_DISPLAY = "";
	/**
	 * Inline CSS value that hides an element.
	 */
	public static final String TASKS_DISPLAY_NONE = "display:none";
	/**
	 * Inline CSS value that draws a label in light gray.
	 */
	public static final String DISABLED_LABEL_STYLE = "color: LightGray";


	/**
	 * Returns the page set's own list, so it needs reset to have run first, as the constructor
	 * ensures.
	 */
	public List<IWizardDynamicPage> getDynamicPages() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(dynamicPagesJp);
			List<IWizardDynamicPage> result = m_steps.getDynamicPages();
			ConsoleTrace.aspectOf().traceMethodExit(dynamicPagesJp, result);
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(dynamicPagesJp, t);
			throw t;
		}
	}


	/**
	 * Returns the first connection page bean among the dynamic pages, or null when the list is
	 * null or holds none. For example, with pages [welcome bean, connection bean, summary bean],
	 * index 0 fails the instanceof test and counter becomes 1; index 1 matches and the loop
	 * breaks, returning it.
	 */
	public FixUpdateWizardDynamicConnectionPageBean getConnectionPageBean() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(connectionPageBeanJp);
			List<IWizardDynamicPage> pages = getDynamicPages();
			int counter = 0;
			FixUpdateWizardDynamicConnectionPageBean result = null;
			while ((pages != null) && (counter < pages.size())) {
				IWizardDynamicPage page = pages.get(counter);
				// Only a non-matching page advances counter; a match leaves through break, so the
				// loop always ends.
				if (!(page instanceof FixUpdateWizardDynamicConnectionPageBean)) {
					counter++;
				} else {
					result = (FixUpdateWizardDynamicConnectionPageBean) page;
					break;
				}
			}
			ConsoleTrace.aspectOf().traceMethodExit(connectionPageBeanJp, result);
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(connectionPageBeanJp, t);
			throw t;
		}
	}


	/**
	 * Reads the inherited m_currentStep field directly rather than through getCurrentStep, and
	 * compares it with the connection page bean's PAGE_NAME.
	 */
	public boolean isConnectionStepSelected() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(connectionStepJp);
			boolean result =
				m_currentStep.equals(FixUpdateWizardDynamicConnectionPageBean.PAGE_NAME);
			ConsoleTrace.aspectOf().traceMethodExit(connectionStepJp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable t) {
			ConsoleTrace.aspectOf().traceThrows(connectionStepJp, t);
			throw t;
		}
	}

	/**
	 * Static descriptors for the traced methods, one per method plus the constructor. Each is
	 * handed to ConsoleTrace so entry, exit and throws records name that method's signature.
	 */
	private static final JoinPoint.EnclosingStaticPart getInstanceJp;
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.EnclosingStaticPart welcomeStepJp;
	private static final JoinPoint.EnclosingStaticPart updatesStepJp;
	private static final JoinPoint.EnclosingStaticPart complianceStepJp;
	private static final JoinPoint.EnclosingStaticPart summaryStepJp;
	private static final JoinPoint.EnclosingStaticPart finishJp;
	private static final JoinPoint.EnclosingStaticPart summaryPageInstanceJp;
	private static final JoinPoint.EnclosingStaticPart scheduleJp;
	private static final JoinPoint.EnclosingStaticPart postProcessingJp;
	private static final JoinPoint.EnclosingStaticPart preProcessingJp;
	private static final JoinPoint.EnclosingStaticPart yesActionJp;
	private static final JoinPoint.EnclosingStaticPart closeWizardJp;
	private static final JoinPoint.EnclosingStaticPart resetJp;
	private static final JoinPoint.EnclosingStaticPart dynamicPagesJp;
	private static final JoinPoint.EnclosingStaticPart connectionPageBeanJp;
	private static final JoinPoint.EnclosingStaticPart connectionStepJp;
	static {
		// Builds every descriptor once at class load, tying each to this class and its source file
		// name.
		Factory factory =
			new Factory("UpdatesWizardStateMachine.java", UpdatesWizardStateMachine.class);
		getInstanceJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine"), 57);
		constructorJp =
			factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", ""), 63);
		welcomeStepJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "isWelcomeStepSelected", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "boolean"), 69);
		updatesStepJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "isUpdatesStepSelected", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "boolean"), 73);
		complianceStepJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "isComplianceStepSelected", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "boolean"), 77);
		summaryStepJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "isSummaryStepSelected", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "boolean"), 81);
		finishJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("4", "finish", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "boolean"), 86);
		summaryPageInstanceJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("4", "getSummaryPageInstance", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "com.ibm.itme.console.wizard.fixupdate.SummaryPageBean"), 109);
		// The schedule descriptor also records the id parameter's type and name, which
		// Factory.makeJP combines with the actual id at each call for the entry trace.
		scheduleJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("4", "schedule", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "java.lang.String:", "id:", "", "void"), 127);
		// The pre- and post-processing descriptors record a single String parameter so the page
		// name can appear in their entry traces.
		postProcessingJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("4", "performPostProcessing", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "java.lang.String:", "arg0:", "", "void"), 160);
		preProcessingJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("4", "performPreProcessing", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "java.lang.String:", "arg0:", "", "void"), 165);
		yesActionJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("4", "yesAction", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "java.lang.String"), 170);
		closeWizardJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("2", "closeWizard", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "void"), 175);
		resetJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "reset", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "void"), 186);
		dynamicPagesJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "getDynamicPages", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "java.util.List"), 191);
		connectionPageBeanJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "getConnectionPageBean", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardDynamicConnectionPageBean"), 195);
		connectionStepJp =
			factory.makeESJP("method-execution", factory.makeMethodSig("1", "isConnectionStepSelected", "com.ibm.itme.console.wizard.fixupdate.UpdatesWizardStateMachine", "", "", "", "boolean"), 209);
	}
}
