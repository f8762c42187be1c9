/*
 * Defines a console task that opens a resource dashboard preset to the chassis group, filling in
 * what its base URL task reads through getter methods. The constructor fetches two globalized
 * strings, which getTitle later formats into the task title. execute sets the source token and
 * extra URL parameters before handing off to the base class, so anything the base reads through
 * getSourceToken or getAdditionalURLParameters during that call sees the chassis values. Every
 * constructor and method body is wrapped in ConsoleTrace entry, exit and throws calls, using join
 * point static parts built once in the static initializer.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultDojoURLTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class FlexExplorerLaunchFromPluginsTask extends DefaultDojoURLTask {
    /**
     * Holds the fully qualified class name and is assigned as the last step of the static
     * initializer, after all join point parts are built.
     */
    private static final String CLASS;
    public static final String CHASSIS_OID = "CHASSIS_OID";
    /**
     * Returned unchanged by getTaskID and equal to this class's fully qualified name.
     */
    public static final String TASK_ID = "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask";
    private String m_path;
    /**
     * Stays null until execute runs, so getSourceToken returns null if called before the first
     * execute.
     */
    private String m_sourceToken;
    private String m_workAreaDijit;
    private String m_windowName;
    /**
     * Starts as the empty string in the constructor and becomes "selectedGroup=chassis" once
     * execute runs.
     */
    private String m_additionalURLParameters;
    /**
     * Both strings are first set to "" and then replaced by BrandingService lookups in the
     * constructor; getTitle inserts them into its localized pattern.
     */
    private String explorerName;
    private String flexResourcesString;
    /**
     * Returned by getSelector as the dashboard module path.
     */
    static final String SELECTOR = "ibm/usmi/dashboard/ResourceDashBoard";
    /**
     * One static part per traced constructor or method: index 0 is the constructor, 1 is execute,
     * 2 is getURL and so on in declaration order, each paired in the static initializer with the
     * signature it describes.
     */
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_5;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_6;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_7;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_8;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_9;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_10;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_11;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_12;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_13;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_14;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_15;

    /**
     * Both lookups use the locale from ITMEConsoleUtils.getLocale() at construction time, not a
     * locale supplied later, so the pieces getTitle inserts keep that locale even if getTitle is
     * asked for another one.
     */
    public FlexExplorerLaunchFromPluginsTask() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_0);
            this.m_workAreaDijit = "ibm/usmi/widgets/WorkArea";
            this.m_additionalURLParameters = "";
            this.explorerName = "";
            this.flexResourcesString = "";
            this.explorerName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "DASHBOARD_TASK_TITLE");
            this.flexResourcesString = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "FSM_FLEX_RESOURCES");
        } catch (Throwable th) {
            // The try body throws only unchecked exceptions, so catching Throwable and rethrowing
            // it needs no throws clause; the failure is traced and then propagates unchanged.
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, th);
            throw th;
        }
    }

    @Override
    public void execute(IUserInterfaceActivationContext context) {
        // Factory.makeJP bundles this object and the argument with the static part so
        // traceMethodEntryWithArguments can record the argument; the methods without parameters
        // pass the static part directly to traceMethodEntry instead.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // These two fields must be set before super.execute is called; reversing the order
            // would let the base class read the null token and empty parameters left by the
            // constructor.
            this.m_sourceToken = "All_chassis_view_list";
            this.m_additionalURLParameters = "selectedGroup=chassis";
            super.execute(context);
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, null);
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, th);
            throw th;
        }
    }

    @Override
    protected String getURL(IUserInterfaceActivationContext context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Adds only tracing around the inherited URL construction, so the returned value is
            // whatever the base class builds, recorded on exit.
            String ret = super.getURL(context);
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, ret);
            return ret;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, th);
            throw th;
        }
    }

    public String getPath(IUserInterfaceActivationContext context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Returns m_path as it stands; no method in this class assigns it.
            String ret = this.m_path;
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, ret);
            return ret;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, th);
            throw th;
        }
    }

    public String getSourceToken(IUserInterfaceActivationContext context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Reflects the last execute call, since execute is the only place that sets this
            // field.
            String ret = this.m_sourceToken;
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, ret);
            return ret;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, th);
            throw th;
        }
    }

    public String getWorkAreaDijit(IUserInterfaceActivationContext context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Returns the work area widget path set in the constructor; nothing else in this class
            // changes it.
            String ret = this.m_workAreaDijit;
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, ret);
            return ret;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, th);
            throw th;
        }
    }

    public String getAdditionalURLParameters(IUserInterfaceActivationContext context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            String ret = this.m_additionalURLParameters;
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, ret);
            return ret;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, th);
            throw th;
        }
    }

    public String getSelector(IUserInterfaceActivationContext context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, context);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // The same constant is passed to the exit trace and returned, so the traced value
            // always matches the result.
            String str = SELECTOR;
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, SELECTOR);
            return str;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, th);
            throw th;
        }
    }

    public String getContextChooserDescription(Locale locale) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, locale);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Returns null for every locale; the argument only appears in the entry trace.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8, null);
            return null;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, th);
            throw th;
        }
    }

    public String getDescription(Locale locale) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, locale);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Unlike getTitle, this lookup uses the caller's locale throughout and inserts no
            // values.
            String result = ITMEConsoleStringFetcher.getString("NEXTGEN_UI_CHASSIS_MAP_TASK_DESCRIPTION", locale);
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, result);
            return result;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_9, th);
            throw th;
        }
    }

    public ResourceListCriteria getTargetSpec() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_10);
            // Returns null with no target criteria, and traces that null as the exit value.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_10, null);
            return null;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_10, th);
            throw th;
        }
    }

    public String getTaskID() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_11);
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_11, TASK_ID);
            return TASK_ID;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_11, th);
            throw th;
        }
    }

    public String getTitle(Locale locale) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, locale);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // The pattern is fetched in the caller's locale while its two arguments were fetched
            // at construction, so a title can mix locales, for example a pattern looked up in one
            // locale around pieces fetched earlier in another.
            String result = ITMEConsoleStringFetcher.getString("LAUNCH_FSM_EXPLORER_TASK_TITLE", locale, new Object[]{this.explorerName, this.flexResourcesString});
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_12, result);
            return result;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_12, th);
            throw th;
        }
    }

    public int isTargeted() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_13);
            // Conversions.intObject boxes the primitive so the trace receives an object; the
            // traced value and the returned value are both the constant 2.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_13, Conversions.intObject(2));
            return 2;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_13, th);
            throw th;
        }
    }

    public boolean isHidden() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_14);
            // Always reports false, boxed for the exit trace the same way isTargeted boxes its
            // int.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_14, Conversions.booleanObject(false));
            return false;
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_14, th);
            throw th;
        }
    }

    public String getCategory() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_15);
            // The same literal is traced and returned, so both change together only if both lines
            // are edited.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_15, "GeneralPermission");
            return "GeneralPermission";
        } catch (Throwable th) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_15, th);
            throw th;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable object is thrown as
        // is; declaring a RuntimeException return lets callers write throw rethrow(th) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

    // Join point metadata used for tracing.
    static {
        // Runs once at class initialization, before any constructor or method can use the static
        // parts, so every trace call sees them set.
        try {
            // Class.forName declares a checked ClassNotFoundException, which a static initializer
            // cannot declare, which is why the catch below goes through rethrow.
            Factory factory = new Factory("FlexExplorerLaunchFromPluginsTask.java", Class.forName("com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask"));
            ajc$tjp_0 = factory.makeESJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "", "", ""), 44);
            ajc$tjp_1 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "execute", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "context:", "", "void"), 53);
            ajc$tjp_10 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTargetSpec", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "", "", "", "com.ibm.sysmgmt.resource.collection.ResourceListCriteria"), 101);
            ajc$tjp_11 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskID", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "", "", "", "java.lang.String"), 106);
            ajc$tjp_12 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "java.util.Locale:", "locale:", "", "java.lang.String"), 111);
            ajc$tjp_13 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isTargeted", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "", "", "", "int"), 118);
            ajc$tjp_14 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isHidden", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "", "", "", "boolean"), 123);
            ajc$tjp_15 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getCategory", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "", "", "", "java.lang.String"), 127);
            ajc$tjp_2 = factory.makeESJP("method-execution", factory.makeMethodSig("4", "getURL", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "context:", "", "java.lang.String"), 59);
            ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPath", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "arg0:", "", "java.lang.String"), 64);
            ajc$tjp_4 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSourceToken", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "arg0:", "", "java.lang.String"), 69);
            ajc$tjp_5 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWorkAreaDijit", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "arg0:", "", "java.lang.String"), 74);
            ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getAdditionalURLParameters", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "context:", "", "java.lang.String"), 78);
            ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSelector", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "context:", "", "java.lang.String"), 83);
            ajc$tjp_8 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getContextChooserDescription", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "java.util.Locale:", "locale:", "", "java.lang.String"), 88);
            ajc$tjp_9 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ibm.itme.console.model.nextgen.FlexExplorerLaunchFromPluginsTask", "java.util.Locale:", "locale:", "", "java.lang.String"), 94);
            // Set last, so if any earlier step throws, this assignment never happens and class
            // initialization fails.
            CLASS = FlexExplorerLaunchFromPluginsTask.class.getName();
        } catch (Throwable th) {
            // Any failure here escapes the static initializer, so the JVM marks the class as
            // failed to initialize and later uses of it fail.
            throw rethrow(th);
        }
    }
}
