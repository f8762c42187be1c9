/*
 * A wizard page backing bean for the summary step of a chassis-group wizard: it assembles
 * read-only display text and holds two pieces of page state for the wizard controller. The group
 * name is read from the group-name and primary-group page beans, which are resolved through JSF,
 * and a localized suffix is added for primary groups. Localized strings for the page are fetched
 * per locale. The controller calls performPreProcessing, validate, performPostProcessing and
 * reset, and only pre-processing has an effect: it refreshes a summary collection if one was
 * injected. Each method body is wrapped with entry, exit and throw tracing through the
 * ConsoleTrace aspect, using static join-point descriptors built in the class initializer.
 */
package com.ibm.itme.console.wizard.chassisGroup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.console.wizard.chassisGroup.data.ChassisGroupSelectedCollection;
import com.ibm.itme.utils.ras.BaseTracingAspect;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Page beans are expected to be looked up through the JSF expression in getInstance rather than
 * constructed directly, so callers share the instance that JSF holds under that name.
 */
public class SummaryPageBean extends AbstractWizardBean {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    /**
     * Fully qualified class name, passed as the source-class argument to every finest log call in
     * this class.
     */
    private static final String CLASS = SummaryPageBean.class.getName();

    /**
     * Main page name.
     */
    public static final String PAGE_NAME = "SummaryPageBean";

    /**
     * Whether the wizard should launch a follow-up task; it starts false, is changed only by
     * setLaunchTask, and validate logs it without using it in the decision.
     */
    private boolean m_launchTask;
    /**
     * Optional collection shown on the summary; it stays null until setSummaryCollection is
     * called, and performPreProcessing skips the refresh while it is null.
     */
    private ChassisGroupSelectedCollection m_summaryCollection;

    /**
     * Every method here follows the same pattern: trace entry, do the work, trace exit with the
     * result, and on any Throwable trace it and rethrow it. The rethrow compiles because the try
     * body throws only unchecked exceptions.
     */
    public SummaryPageBean() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_0);
            // Initialize Task Flag To False
            m_launchTask = false;
            m_summaryCollection = null;

            // The lookup of the other page bean is guarded separately, so a failure there, such as
            // no current FacesContext, is logged and does not abort construction of this bean.
            try {
                //Retrieve the newly assigned chassis collection 
                AssignChassisPageBean.getInstance().getSelectedChassis();

            } catch (Exception e) {

                // Logged at finest level only, so the failure is easy to miss unless fine-grained
                // logging is enabled.
                ITMEHomePageActivator.finest(CLASS, "SummaryPageBean", "caught exception in summaryPageBean: "+ e.toString()); 

            }
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_0, e);
            // The original Throwable is rethrown unchanged after tracing, so callers see the same
            // exception type they would see without tracing.
            throw e;
        }
    }

    /**
     * Return an instance of the <code>SummaryPageBean</code>. The backing
     * bean who's instance is to be returned as defined in JavaServer Faces
     * Configuration File (faces-config.xml)
     * 
     * @return an instance of the SummaryPageBean
     */
    public static SummaryPageBean getInstance() {
        // Static lookup used by other beans and by this class to reach the page bean instances
        // that JSF manages.
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_1);
            // A current FacesContext is required; outside a faces request getCurrentInstance
            // returns null and the next line throws a NullPointerException, which is traced and
            // rethrown.
            FacesContext context = FacesContext.getCurrentInstance();
            Application application = context.getApplication();
            ValueBinding binding = application
                    .createValueBinding("#{chassisGroupSummaryPageBean}");
            // Evaluating the value binding lets JSF create the bean on first use in its scope and
            // then return that same instance. The cast fails if the name is configured for a
            // different class.
            SummaryPageBean bean = (SummaryPageBean) binding.getValue(context);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_1, bean);
            return bean;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_1, e);
            throw e;
        }
    }

    /**
     * Get the name of the group.
     * 
     * @return String The group name
     */
    public String getGroupName() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_2);
            // The base name comes from the group-name page, so this page shows whatever the user
            // entered there, as of this call.
            String groupName = GroupNamePageBean.getInstance().getGroupName();
            // For a primary group, the localized emphasis text is appended directly to the name
            // with no separator added here. For example, a name "Rack1" becomes "Rack1" followed
            // by the resource text for the current locale.
            if (PrimaryGroupPageBean.getInstance().isPrimaryGroup()) {
                groupName = groupName
                        + ITMEConsoleStringFetcher
                                .getString(
                                        "CHASSIS_GROUP_WIZARD_SUMMARY_PRIMARY_EMPHASIS",
                                        getLocale());
            }

            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_2, groupName);
            return groupName;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_2, e);
            throw e;
        }
    }

    /**
     * Get the final message.
     * 
     * @return String The final message string.
     */
    public String getFinalMessage() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_3);
            // The fixed integer is passed as a formatting argument to the localized final message,
            // so the rendered text contains that number wherever the resource pattern places its
            // parameter.
            String message = ITMEConsoleStringFetcher
                    .getString(
                            "CHASSIS_GROUP_WIZARD_FINAL_MESSAGE",
                            getLocale(),
                            Integer.valueOf(5));
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_3, message);
            return message;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_3, e);
            throw e;
        }
    }

    /**
     * Set the launch task.
     * 
     * @param b
     *            boolean Indicate launch task.
     */
    public void setLaunchTask(boolean b) {
        // The join point is built before the try so the boolean argument, boxed for tracing, is
        // available to the entry trace.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(b));
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntryWithArguments(point);
            // No other state changes, so the flag persists across validate calls until set again.
            m_launchTask = b;
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_4, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_4, e);
            throw e;
        }
    }

    /**
     * @return boolean True Launch task.
     */
    public boolean isLaunchTask() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_5);
            // The value is copied to a local so that the exit trace records exactly what is
            // returned.
            boolean launchTask = m_launchTask;
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_5, Conversions.booleanObject(launchTask));
            return launchTask;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_5, e);
            throw e;
        }
    }

    /**
     * @param summaryCollection
     *            ChassisGroupSelectedCollection
     */
    public void setSummaryCollection(ChassisGroupSelectedCollection summaryCollection) {
        // The collection reference is handed to the tracer as the logged argument; no copy is made
        // here.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, summaryCollection);
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntryWithArguments(point);
            // Passing null clears the collection, which turns the refresh in performPreProcessing
            // back into a no-op.
            m_summaryCollection = summaryCollection;
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_6, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_6, e);
            throw e;
        }
    }

    /**
     * Get the wizard description.
     * 
     * @return String Wizard description.
     */
    @Override
    public String getWizardDescription() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_7);
            // Each locale-dependent getter calls getLocale on every use, so a locale change takes
            // effect on the next render with no cached text to reset.
            String description = ITMEConsoleStringFetcher
                    .getString(
                            "CHASSIS_GROUP_WIZARD_SUMMARY_PAGE_DESCRIPTION",
                            getLocale());
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_7, description);
            return description;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_7, e);
            throw e;
        }
    }

    /**
     * @return String Title of the table of contents item corresponding to the
     *         wizard page.
     */
    @Override
    public String getWizardTOCTitle() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_8);
            // The table-of-contents title uses the same resource key as getWizardTitle, so the two
            // always show identical text; changing one key changes both.
            String title = ITMEConsoleStringFetcher.getString(
                    "CHASSIS_GROUP_WIZARD_SUMMARY_PAGE_TITLE",
                    getLocale());
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_8, title);
            return title;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_8, e);
            throw e;
        }
    }

    /**
     * @return String Title of the wizard page.
     */
    @Override
    public String getWizardTitle() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_9);
            String title = ITMEConsoleStringFetcher.getString(
                    "CHASSIS_GROUP_WIZARD_SUMMARY_PAGE_TITLE",
                    getLocale());
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_9, title);
            return title;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_9, e);
            throw e;
        }
    }

    /**
     * Return a unique name for a page in the wizard.
     * 
     * @return String unique name for this page.
     */
    @Override
    public String getPageName() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_10);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_10, PAGE_NAME);
            // The constant is returned, so the page name stays fixed however the bean is looked
            // up.
            return PAGE_NAME;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_10, e);
            throw e;
        }
    }

    /**
     * This method will be called from the Wizard controller. Implementing
     * classes should perform all necessary post processing within it.
     */
    @Override
    public void performPostProcessing() {
        // Intentionally empty apart from tracing; nothing is committed when the user leaves this
        // page.
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_11);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_11, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_11, e);
            throw e;
        }
    }

    /**
     * This method will be called from the Wizard controller. Implementing
     * classes should perform all necessary pre processing within it. Refreshes
     * the summary collection if one is set.
     */
    @Override
    public void performPreProcessing() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_12);

            // The null check keeps pre-processing valid when no collection was ever injected,
            // which is the state right after construction.
            if ( m_summaryCollection != null ) {

                ITMEHomePageActivator.finest(CLASS, "performPreProcessing",
                        "Refreshing summary collection");
                // The data is refreshed each time the controller pre-processes the page, so the
                // summary reflects changes made on earlier pages before the page is shown.
                m_summaryCollection.refreshData();
            }

            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_12, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_12, e);
            throw e;
        }
    }

    /**
     * This method will be called from the Wizard controller. Implementors are
     * responsible for performing necessary processing to reset a page to an
     * initial state.
     */
    @Override
    public void reset() {
        // Nothing is reset here: both the launch flag and the summary collection keep their values
        // after reset.
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(ajc$tjp_13);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_13, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_13, e);
            throw e;
        }
    }

    /**
     * This method will be called from the Wizard Controller. Implementors are
     * responsible for all necessary validation processing.
     * 
     * @param display
     *            boolean indicating type of action requested. If true then the
     *            caller would like validation to be performed and is prepared
     *            to receive feedback. If false only validation processing will
     *            be performed, nearly all message generation will be supressed.
     *            Under certain conditions there may be implementation internal
     *            message generation. For example if a page has an expensive
     *            validation operation associated with it. Where capabilities
     *            allow, that page would cache the output for future processing
     *            and message generation.
     * @return PageStatus Indication of the status of the page. One of:
     *         <ul>
     *         <li>INVALID</li>
     *         <li>VALID</li>
     *         <li>AMBIGUOUS</li>
     *         <li>NONE</li> </>
     * 
     * @see com.ibm.usmi.console.faces.model.PageStatus
     */
    @Override
    public PageStatus validate(boolean display) {
        // The display argument is traced but not used; no messages are produced and the result
        // does not depend on it.
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.booleanObject(display));
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntryWithArguments(point);
            ITMEHomePageActivator.finest(CLASS, "validate",
                    "launchTask? : " + m_launchTask);
            // The status is always VALID, so this page never blocks the wizard from finishing
            // whatever the launch flag says.
            PageStatus status = PageStatus.VALID;
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_14, status);
            return status;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_14, e);
            throw e;
        }
    }

    /**
     * Clear the displayed messages and display the given message.
     * 
     * @param display
     * @param messageID
     * @param parameter
     */
    protected void displayMessage(boolean display, String messageID,
            String parameter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this,
                new Object[] { Conversions.booleanObject(display), messageID, parameter });
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntryWithArguments(point);

            // Existing messages are cleared first, so after this call only the new message is
            // visible rather than an accumulated list.
            ITMEConsoleUtils.clearDisplayMessages();
            ITMEConsoleUtils.displayMessage(display, messageID, parameter);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(ajc$tjp_15, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(ajc$tjp_15, e);
            throw e;
        }
    }

    /**
     * Static join-point descriptors, one per traced constructor or method, passed to the
     * ConsoleTrace aspect. Their suffix numbers match the order in which the methods use them (0
     * for the constructor, 1 for getInstance and so on), not the order of the assignments below.
     */
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_0;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_1;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_2;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_3;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_4;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_5;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_6;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_7;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_8;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_9;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_10;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_11;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_12;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_13;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_14;
    private static final /* synthetic */JoinPoint.EnclosingStaticPart ajc$tjp_15;

    static {
        try {
            // The Factory is tied to this class so that each descriptor records its declaring type
            // for the trace output.
            Factory factory = new Factory("SummaryPageBean.java", Class.forName("com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean"));
            // Each descriptor pairs a join-point kind with a signature: the modifiers as a string,
            // the name, the declaring type, the parameter types and names as colon-separated
            // lists, and the return type. A changed method signature needs its descriptor changed
            // to match.
            ajc$tjp_0 = factory.makeESJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", ""), 37);
            ajc$tjp_1 = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean"), 46);
            ajc$tjp_10 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPageName", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "java.lang.String"), 98);
            ajc$tjp_11 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPostProcessing", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "void"), 103);
            ajc$tjp_12 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPreProcessing", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "void"), 112);
            ajc$tjp_13 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "reset", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "void"), 128);
            // Parameter types and names are listed in declaration order, each ending with a colon,
            // as in "boolean:" and "display:".
            ajc$tjp_14 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "validate", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "boolean:", "display:", "", "com.ibm.usmi.console.faces.model.PageStatus"), 133);
            ajc$tjp_15 = factory.makeESJP("method-execution", factory.makeMethodSig("4", "displayMessage", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "boolean:java.lang.String:java.lang.String:", "display:messageID:parameter:", "", "void"), 139);
            ajc$tjp_2 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getGroupName", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "java.lang.String"), 52);
            ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getFinalMessage", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "java.lang.String"), 60);
            ajc$tjp_4 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setLaunchTask", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "boolean:", "b:", "", "void"), 65);
            ajc$tjp_5 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isLaunchTask", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "boolean"), 69);
            ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setSummaryCollection", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "com.ibm.itme.console.wizard.chassisGroup.data.ChassisGroupSelectedCollection:", "summaryCollection:", "", "void"), 75);
            ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardDescription", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "java.lang.String"), 80);
            ajc$tjp_8 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTOCTitle", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "java.lang.String"), 86);
            ajc$tjp_9 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTitle", "com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean", "", "", "", "java.lang.String"), 92);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an Error thrown from the static initializer, so class
            // loading fails instead of leaving the descriptors null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
