/*
 * Backs the welcome page's applications view. It lists the applications that AppParser reports for
 * the console locale, passes Start, Stop and Restart clicks straight to the chosen Application,
 * and renders each application's status as localized text and as an HTML img tag. Status lookups
 * first re-read the installed list and match by name, so an application no longer in that list
 * shows the error icon and the UNINSTALLED text. The constructor and the public and protected
 * methods all trace entry and any throwable, which they rethrow unchanged; the methods also trace
 * their result on exit. The join-point descriptions those trace calls use are built once, in the
 * class initializer.
 */
package com.ibm.itme.console.welcome.apps;

import com.ibm.itme.apps.AppParser;
import com.ibm.itme.apps.common.Application;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends NavBaseUIComponentBean, from which it takes the getLocale used for status text and
 * refresh dates.
 */
public class ApplicationsBean extends NavBaseUIComponentBean {

    final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" +
            "(C) COPYRIGHT 2011\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract " +
            "with Example Vendor.\n\n\n";

    /**
     * Static join-point descriptions, one per traced member: 0 the constructor, 1 getApplications,
     * 2 to 4 the start, stop and restart handlers, 5 getLastRefreshDate, 6 and 7 the two status
     * methods, 8 getApplicationFromParser. All stay null until ajc$preClinit fills them.
     */
    private static JoinPoint.EnclosingStaticPart ajc$tjp_0;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_1;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_2;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_3;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_4;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_5;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_6;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_7;

    private static JoinPoint.EnclosingStaticPart ajc$tjp_8;

    /**
     * Prefixed to an image file name to form an icon src; the trailing slash lets plain
     * concatenation produce a valid path.
     */
    private static final String STATUS_IMAGES_PATH = "/com.ibm.itme.console/images/applications/";

    /*
     * Available images
     */
    private static final String IMG_STARTING = "ac16_starting_24.png";

    private static final String IMG_STARTED = "ac16_started_24.png";

    private static final String IMG_STOPPING = "ac16_stopping_24.png";

    private static final String IMG_STOPPED = "ac16_stopped_24.png";

    private static final String IMG_ERROR = "ac16_applicationerror_24.png";

    static {
        // Runs at class initialization, so every join-point field is set before the constructor or
        // any traced method reads it. A ClassNotFoundException leaves the block through rethrow
        // without wrapping, and class initialization then fails.
        try {
            ajc$preClinit();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 
     * Constructor
     * 
     * @param comp the UI component
     */
    public ApplicationsBean(final UIComponent comp) {
        super(comp);

        // Captures this as both this and target, plus comp, so the entry trace can log the
        // argument; super(comp) has already run by this point.
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_0, this, this, comp);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);
        } catch (Throwable ex) {
            // The throwable is logged against the static part and rethrown as-is, so callers still
            // see the original exception type.
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, ex);
            throw ex;
        }
    }

    /**
     * Builds each static part from a Factory bound to this source file and class. The class name
     * reaches Class.forName as a string, so moving or renaming the class without updating it
     * breaks initialization. Signature strings list modifiers, colon-separated parameter types and
     * parameter names; modifier "1" is public under java.lang.reflect.Modifier.
     */
    private static void ajc$preClinit() throws ClassNotFoundException {
        Factory factory = new Factory("ApplicationsBean.java",
                Class.forName("com.ibm.itme.console.welcome.apps.ApplicationsBean"));

        ApplicationsBean.ajc$tjp_0 = factory.makeESJP(
                "constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "javax.faces.component.UIComponent:", "comp:", ""), 41);

        ApplicationsBean.ajc$tjp_1 = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("1", "getApplications",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean", "", "",
                        "", "java.util.List"), 50);

        ApplicationsBean.ajc$tjp_2 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "startClicked",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:java.lang.String:",
                        "app:containerID:", "", "void"), 54);

        ApplicationsBean.ajc$tjp_3 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "stopClicked",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:java.lang.String:",
                        "app:containerID:", "", "void"), 58);

        ApplicationsBean.ajc$tjp_4 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "restartClicked",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:java.lang.String:",
                        "app:containerID:", "", "void"), 62);

        ApplicationsBean.ajc$tjp_5 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "getLastRefreshDate",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:", "app:", "",
                        "java.lang.String"), 66);

        ApplicationsBean.ajc$tjp_6 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "getStatusIconFromApp",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:", "app:", "",
                        "java.lang.String"), 72);

        ApplicationsBean.ajc$tjp_7 = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("1", "getStatusFromApp",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:", "app:", "",
                        "java.lang.String"), 113);

        // Uses modifier "4", the Modifier value for protected, to match getApplicationFromParser's
        // declaration.
        ApplicationsBean.ajc$tjp_8 = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("4",
                        "getApplicationFromParser",
                        "com.ibm.itme.console.welcome.apps.ApplicationsBean",
                        "com.ibm.itme.apps.common.Application:", "app:", "",
                        "com.ibm.itme.apps.common.Application"), 138);
    }

    /**
     * 
     * Returns a list of installed applications.
     * 
     * @return List of installed applications
     */
    public List<Application> getApplications() {
        try {
            // With no arguments to record, entry is traced from the static part alone and no
            // runtime JoinPoint is built.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_1);
            // The list is requested for the locale from ITMEConsoleUtils, not for the inherited
            // getLocale used by the status methods.
            ArrayList applications = AppParser.getApplications(ITMEConsoleUtils
                    .getLocale());
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, applications);
            return applications;
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, ex);
            throw ex;
        }
    }

    /**
     * 
     * Method called with Start button is pressed.
     * 
     * @param app The application that needs to be started
     * @param containerID The container ID
     */
    public void startClicked(Application app, String containerID) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_2, this, this, app,
                containerID);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);

            // Delegates directly to the application. A null app raises NullPointerException here,
            // which the catch traces and rethrows.
            app.start();
            // Exit is traced with null because the method has no result.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, null);
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, ex);
            throw ex;
        }
    }

    /**
     * 
     * Method called with Stop button is pressed.
     * 
     * @param app The application that needs to be stopped
     * @param containerID The container ID
     */
    public void stopClicked(Application app, String containerID) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_3, this, this, app,
                containerID);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);

            // Same delegation as startClicked; a null app fails the same way.
            app.stop();
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, null);
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, ex);
            throw ex;
        }
    }

    /**
     * 
     * Method called with Restart button is pressed.
     * 
     * @param app The application that needs to be restarted
     * @param containerID The container ID
     */
    public void restartClicked(Application app, String containerID) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_4, this, this, app,
                containerID);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);

            // Same delegation as startClicked; a null app fails the same way.
            app.restart();
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, null);
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, ex);
            throw ex;
        }
    }

    /**
     * 
     * Returns the last (datetime) application status was refreshed in the current
     * locale's format.
     * 
     * @param app The application for which last refresh is required
     * 
     * @return The last refresh date
     */
    public String getLastRefreshDate(Application app) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_5, this, this, app);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);
            // Style 1 is DateFormat.LONG for the date and 0 is DateFormat.FULL for the time, so
            // the result includes a spelled-out month and the time zone name, ordered for the
            // inherited getLocale.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(1, 0,
                    getLocale());
            String res = dateFormat.format(new Date());
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, res);
            return res;
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, ex);
            throw ex;
        }

        // The current date and time is returned as the last refresh date
    }

    /**
     * 
     * Returns the icon html for the status of this application.
     * 
     * @param app Application
     * @return Icon html for this application.
     */
    public String getStatusIconFromApp(Application app) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_6, this, this, app);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);
            // Only decides whether an application of this name is still installed.
            Application app2 = getApplicationFromParser(app);
            String img = "ac16_started_24.png";
            String res = null;
            // A null result means no installed application has this name, which selects the error
            // icon below.
            if (app2 != null) {
                Application.APP_STATUS status = app.getStatus();
                // Each of the five listed statuses maps to its own icon, and any other value falls
                // back to the started icon. A null status throws NullPointerException at the
                // switch.
                switch (status) {
                    case RUNNING:
                        img = IMG_STARTED;
                        break;
                    case STARTING:
                        img = IMG_STARTING;
                        break;
                    case STOPPED:
                        img = IMG_STOPPED;
                        break;
                    case STOPPING:
                        img = IMG_STOPPING;
                        break;
                    case ERROR:
                        img = IMG_ERROR;
                        break;
                    default:
                        img = IMG_STARTED;
                        break;
                }
            } else {
                img = IMG_ERROR;
            }
            // For example, a STOPPED application gives
            // /com.ibm.itme.console/images/applications/ac16_stopped_24.png.
            String imgSrc = STATUS_IMAGES_PATH + img;
            // The id is "image_" followed by the application name. The alt text comes from
            // getStatusFromApp, which reads the installed list a second time, so one icon render
            // makes two AppParser calls.
            res = "<img id=\"image_" + app.getName() + "\" src=\"" + imgSrc + "\" alt=\""
                    + getStatusFromApp(app) + "\" class=\"graphicImageEx\" />";
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, res);
            return res;
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, ex);
            throw ex;
        }
    }

    /**
     * 
     * Returns the status text of this application based on the locale.
     * 
     * @param app Application
     * @return Localized status text of this application
     */
    public String getStatusFromApp(Application app) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_7, this, this, app);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);
            // Without a match the UNINSTALLED text is returned whatever status app itself reports.
            Application installedApp = getApplicationFromParser(app);
            String status = null;
            if (installedApp == null) {
                status = ITMEConsoleStringFetcher
                        .getString("UNINSTALLED", getLocale());
            } else {
                Application.APP_STATUS appStatus = app.getStatus();
                // Status names double as message keys for ITMEConsoleStringFetcher in the
                // inherited locale. A value outside the five listed is shown as RUNNING, the same
                // fallback the icon uses, and a null status throws NullPointerException here.
                switch (appStatus) {
                    case RUNNING:
                        status = ITMEConsoleStringFetcher.getString("RUNNING",
                                getLocale());
                        break;
                    case STARTING:
                        status = ITMEConsoleStringFetcher.getString("STARTING",
                                getLocale());
                        break;
                    case STOPPED:
                        status = ITMEConsoleStringFetcher.getString("STOPPED",
                                getLocale());
                        break;
                    case STOPPING:
                        status = ITMEConsoleStringFetcher.getString("STOPPING",
                                getLocale());
                        break;
                    case ERROR:
                        status = ITMEConsoleStringFetcher.getString("ERROR",
                                getLocale());
                        break;
                    default:
                        status = ITMEConsoleStringFetcher.getString("RUNNING",
                                getLocale());
                        break;
                }
            }
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7,
                    status);
            return status;
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, ex);
            throw ex;
        }
    }

    /**
     * 
     * Looks up the installed application with the same name as the given one.
     * 
     * @param app The application to look up
     * @return The first installed application with that name, or null if none
     */
    protected Application getApplicationFromParser(Application app) {
        JoinPoint tjp = Factory.makeJP(ApplicationsBean.ajc$tjp_8, this, this, app);
        try {
            ConsoleTrace.aspectOf()
                    .traceMethodEntryWithArguments(tjp);

            Application foundApp = null;
            // The list is fetched anew on each call, so the result follows the current installed
            // set and no list is kept in the bean.
            List<Application> appList = AppParser.getApplications(ITMEConsoleUtils
                    .getLocale());
            Iterator<Application> iterator = appList.iterator();
            // Scans in list order and stops at the first name match, so among duplicate names the
            // earliest entry wins. An empty list or no match leaves null. A null app throws only
            // once the list has an entry, when app.getName() is first evaluated.
            while (iterator.hasNext()) {
                Application candidate = iterator.next();
                if (!candidate.getName().equals(app.getName())) {
                    continue;
                }
                foundApp = candidate;
                break;
            }
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8,
                    foundApp);
            return foundApp;
        } catch (Throwable ex) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, ex);
            throw ex;
        }
    }

    /*
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared, and the erased cast lets the original throwable propagate untouched. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
