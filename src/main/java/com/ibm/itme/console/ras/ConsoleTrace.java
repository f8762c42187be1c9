/*
 * A tracing aspect that declares which join points in the console package tree are in scope and
 * supplies a named logger from getLogger. The pointcut on inTargetPackage sets the scope by
 * starting from everything under the console packages and removing specific classes and methods.
 * The static block creates a single instance when the class loads. aspectOf returns that instance
 * or throws with the recorded failure, and hasAspect reports whether creation succeeded.
 */
package com.ibm.itme.console.ras;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ConsoleTrace extends BaseTracingAspect {
	static final String COPYRIGHT = "\n"
	+ "\n"
	+ "Licensed Materials - Property of Examplesoft, \n" 
	+ "(C) COPYRIGHT 2010\n"
	+ "All Rights Reserved. US Government Users restricted Rights - \n"
	+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n"
	+ "\n" + "\n";

    /**
     * Matches join points within any class under the console packages, minus the aspect itself,
     * three utility classes as a whole, every method whose name ends in Password, and the
     * individually named methods, including the value binding accessors and the home page
     * activator's logging methods. Excluding the aspect keeps its own methods, such as getLogger,
     * out of the matched set.
     */
    @Pointcut("within(com.ibm.itme.console..*) && " +
    		// exclude the ConsoleTrace aspect itself
    		"!within(ConsoleTrace) && " +
   			"!within(com.ibm.itme.console.utils.ITMEConsoleStringFetcher) && "+
    		"!within(com.ibm.itme.console.utils.StringFetcher) && "+
    		"!within(com.ibm.itme.console.utils.AsynchronousDatamgmtOperation) && "+
    		"!(execution(* com.ibm.itme.console..*Password(..))) && " +
    		"!(execution(* com.ibm.itme.console.utils.GenericValueBinding.setValue(..))) && "+
    		"!(execution(* com.ibm.itme.console.utils.GenericValueBinding.getValue(..))) && "+
    		"!(execution(* com.ibm.itme.console.domains.ManageStatusBean.startManageProcess(..))) && "+
    		"!(execution(* com.ibm.itme.console.utils.ITMEConsoleUtils.asynchronizedManage*(..))) && "+
    		"!(execution(* com.ibm.itme.console.utils.ITMEConsoleUtils.launch*(..))) && "+
    		"!(execution(* com.ibm.itme.console.task.WrongPasswordForRequestAccessBean.access*(..))) && "+
    		"!(execution(* com.ibm.itme.console.usermgmt.ITMEAddGroupsToUserBaseBean.getNewUser(..))) && "+
            "!(execution(* com.ibm.itme.console.model.ITMEExtension.getCollection(..))) && " +
            // exclude the logging methods of ITMEHomePageActivator
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.log(..))) && " +
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.info(..))) && " +
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.fine(..))) && " +
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.finer(..))) && " +
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.finest(..))) && " +
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.warning(..))) && " +
            "!(execution(* com.ibm.itme.console.ITMEHomePageActivator.severe(..)))"
    		)
    public void inTargetPackage() {}   

    protected Logger getLogger() {
        // java.util.logging returns the same Logger for the same name, so every call shares one
        // logger and its level settings.
        Logger logger = Logger.getLogger("com.ibm.itme.console");
        // This message is written on every call whenever FINE is enabled for that logger.
        logger.fine(">>>> getLogger() in aspect invoked");
        return logger;
    }   
    

    /** The single instance of the aspect, as the weaver makes it. */
    private static ConsoleTrace ajc$perSingletonInstance;

    /**
     * Holds whatever the constructor threw, so aspectOf can pass it on as the cause.
     */
    private static Throwable initFailureCause;

    static {
        // Catching Throwable keeps a failing constructor from failing class initialization; the
        // instance simply stays null.
        try {
            ajc$perSingletonInstance = new ConsoleTrace();
        } catch (Throwable cause) {
            initFailureCause = cause;
        }
    }

    public static ConsoleTrace aspectOf() {
        if (ajc$perSingletonInstance == null) {
            // The instance is null only when construction failed in the static block, and the
            // recorded cause travels with the exception.
            throw new NoAspectBoundException("com.ibm.itme.console.ras.ConsoleTrace", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Lets callers check for the instance without triggering the exception that aspectOf throws.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
}
