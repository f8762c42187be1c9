/*
 * A navigation task that, when run, opens either a chassis map focused on one chassis endpoint or
 * the chassis list, depending on whether an endpoint was supplied at construction. The
 * constructors store that endpoint in m_ChassisME, and run reads it to pick which console task to
 * launch through the task service. getLabel and getTaskType supply the text and type the navigator
 * shows. Each method reports entry to ConsoleTrace and reports thrown errors; all but the
 * constructors also report exit, using the join point descriptors built in the static initializer.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FRMLaunchLocalLinkTask extends NavTaskAdapter {

    static final String COPYRIGHT = "\n" +
            "\n" +
            "Licensed Materials - Property of Example Systems, " + "\n" +
            "(C) COPYRIGHT 2011" + "\n" +
            "All Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems Corp." + "\n\n\n";

    private static final String CLASS = FRMLaunchLocalLinkTask.class.getName();

    /**
     * Chassis endpoint to focus the map on; null makes run open the chassis list instead.
     */
    private IManageableEndpoint m_ChassisME;

    /**
     * One descriptor per traced member, passed to ConsoleTrace so each trace record names the
     * constructor or method it came from; all are assigned in the static block before any instance
     * can be built.
     */
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;

    // trace join point descriptors
    static {
        try {
            Factory factory = new Factory("FRMLaunchLocalLinkTask.java",
                    Class.forName("com.ibm.itme.console.task.FRMLaunchLocalLinkTask"));
            ajc$tjp_0 = factory.makeESJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.itme.console.task.FRMLaunchLocalLinkTask",
                    "java.lang.String:", "id:", ""), 40);
            ajc$tjp_1 = factory.makeESJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.itme.console.task.FRMLaunchLocalLinkTask",
                    "java.lang.String:com.ibm.usmi.services.manageableendpoint.IManageableEndpoint:", "id:chassisME:",
                    ""), 44);
            ajc$tjp_2 = factory.makeESJP("method-execution",
                    factory.makeMethodSig("1", "run", "com.ibm.itme.console.task.FRMLaunchLocalLinkTask",
                    "java.util.Map:", "map:", "com.ibm.usmi.console.navigator.model.NavException:", "void"), 52);
            ajc$tjp_3 = factory.makeESJP("method-execution",
                    factory.makeMethodSig("1", "getLabel", "com.ibm.itme.console.task.FRMLaunchLocalLinkTask", "", "",
                    "", "java.lang.String"), 75);
            ajc$tjp_4 = factory.makeESJP("method-execution",
                    factory.makeMethodSig("1", "getTaskType", "com.ibm.itme.console.task.FRMLaunchLocalLinkTask", "",
                    "", "", "int"), 81);
        } catch (ClassNotFoundException e) {
            // A failed class lookup makes class initialization fail, so the class cannot be loaded
            // or used at all.
            throw new ExceptionInInitializerError(e);
        }
    }
    
    /**
     * Constructor.
     *
     * @param id ID of navigation element
     */
    public FRMLaunchLocalLinkTask(String id) {
        // super(id) has to run first, so the join point and entry trace are made only after the
        // navigation element id is set.
        super(id);
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, id);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
            m_ChassisME = null;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, e);
            // The error is rethrown after tracing, so the caller still sees the original failure.
            throw e;
        }
    }

    /**
     * Constructor.
     *
     * @param id ID of navigation element
     * @param chassisME chassis endpoint to show in the chassis map
     */
    public FRMLaunchLocalLinkTask(String id, IManageableEndpoint chassisME) {
        super(id);
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, id, chassisME);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
            // This null is overwritten on the next line; passing a null chassisME leaves the task
            // in the same state as the one-argument constructor.
            m_ChassisME = null;
            m_ChassisME = chassisME;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, e);
            throw e;
        }
   }

    /**
     * run the task
     *
     * @param map execution parameters
     * @throws NavException
     */
    public void run (Map map) throws NavException {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, map);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
        
    	try {
    		
    		if(m_ChassisME != null) {
    			
    			// The map launch takes a focus element plus a list of elements; here the list
    			// holds only the endpoint, so elements.get(0) and the list refer to the same
    			// chassis.
    			List<IManageableElement> elements = new ArrayList<IManageableElement>();
    			elements.add(m_ChassisME);  	
    			
    			ITMEConsoleUtils.launchTaskFromConsole( 
    						ITMEHomePageActivator.getTaskService()
    						.getByTaskID("com.ibm.itme.console.ChassisMap"), 
    						elements.get(0), elements);	 
    			
    		}
    		else {    			
    			// Without an endpoint, the chassis list navigation element is launched with no
    			// selection.
    			ITMEConsoleUtils.launchTaskFromConsole( 
					ITMEHomePageActivator.getTaskService()
					.getByTaskID("com.ibm.itme.console.chassislist.navigationElement"));
	    	}	

        } catch (Exception e) {
            // Any Exception from either launch is logged as severe and swallowed, so run returns
            // normally and the exit trace below is still written; only Throwables that are not
            // Exceptions reach the outer handler.
            ITMEHomePageActivator.severe(CLASS, "run",
                "Exception launching chassis list task.", e);
        }
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, null);
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, e);
            throw e;
        }
    }
    
    /**
     * return the label
     *
     * @return The label.
     */
    @Override
    public String getLabel() { 
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);
            // Label text is looked up under the key FRM_URL_TASK in the console's current locale,
            // so it follows the user's language.
            String label = ITMEConsoleStringFetcher.getString("FRM_URL_TASK",
                    ITMEConsoleUtils.getLocale());
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, label);
            return label;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, e);
            throw e;
        }
    }

    /**
     * return task type
     *
     * @return The task type.
     */
    @Override
    public int getTaskType() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_4);
            int type = 1;
            // The trace exit takes an Object, so the int task type is boxed before it is recorded.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, Conversions.intObject(type));
            return type;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, e);
            throw e;
        }
    }

}
