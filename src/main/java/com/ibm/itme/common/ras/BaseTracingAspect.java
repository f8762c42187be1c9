package com.ibm.itme.common.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Base class for tracing aspects
 */

@Aspect
public abstract class BaseTracingAspect {
		
	private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, 6948-19H" +
            " (C) COPYRIGHT 2005.  All Rights Reserved. US Government Users restricted Rights - " +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";
			
	/**
	 * This placeholder stands for an argument whose toString() threw.
	 */
	private static final String MISSING_ARG_VALUE = "***";
	
	// Logger for this class
    private final Logger logger = getLogger();
	
    // ThreadLocal to avoid double-logging an exception thrown from a traced method
    // to all traced methods in the path.
    private ThreadLocal<Throwable> lastExceptionLogged = new ThreadLocal<Throwable>();

	/** Method for the subclass to implement to get its Logger object. 
	 * The Logger returned must be the logger whose level is adjusted
	 * to activate tracing.
     *
	 * @return Logger
	 */
    protected abstract Logger getLogger();

    /** Pointcut defining the target package. Definition must be supplied in subclass.
     *
     */
    @Pointcut("")
    public abstract void inTargetPackage();
    
	/**
	 * Pointcut defining which methods and constructors should never trace entry,
	 * exit and throws.
     *
	 */
    @Pointcut("within(BaseTracingAspect) && !execution(* Object.*(..))")
    public void excluded() {}
    
    /**
     * Every traced pointcut goes through this one, so a subclass's target package never traces the
     * aspect's own advice. Tracing it would recurse into the logger.
     */
    @Pointcut("inTargetPackage() && !excluded()")
    public void targetPackageWithExclusions() {}
    
   /**
    * Pointcut defining which default constructors of methods define in the classes
    * in the selected package(s) are traced.
    *
    */
    @Pointcut("targetPackageWithExclusions() && execution(*..new())")
    public void defaultConstructors() {}
	
   	/**
   	* Pointcut defining which methods without arguments in the classes in the
   	* selected package(s) are traced.
   	*
   	*/
   	@Pointcut("targetPackageWithExclusions() && execution(* *.*())")
   	public void methodsWithoutArguments() {}
   	
   	/**
   	* Pointcut defining which methods and constructors without arguments in 
   	* the classes in the selected package(s) are traced.
   	*
   	*/
   	@Pointcut("methodsWithoutArguments() || defaultConstructors()")
   	public void tracedWithoutArguments() {}
    
   	/**
    * Pointcut defining which constructors with arguments in the classes in the
    * selected package(s) are traced.
    *
    */
    @Pointcut("targetPackageWithExclusions() && execution(*..new(*,..))")
    public void constructorsWithArguments() {}

   	/**
   	* Pointcut defining which methods with arguments in the classes in the
   	* selected package(s) are traced.
   	*
   	*/
   	@Pointcut("targetPackageWithExclusions() && execution(* *.*(*,..))")
   	public void methodsWithArguments() {}

    /**
    * Pointcut defining which methods and constructors with arguments in 
    * the classes in the selected package(s) are traced.
    *
    */
    @Pointcut("methodsWithArguments() || constructorsWithArguments() && !(execution(* Object.*(..)))")
    public void tracedWithArguments() {}

    /**
    * Pointcut defining which methods and constructors are traced. Traced methods
    * and constructors must not be defined in a class in the excluded package, must
    * not be one of those excluded in "excluded()", and are either
    * - methods and constructors without arguments, or
    * - methods and constructors with arguments (to trace arguments)
    *
    */
    @Pointcut("tracedWithoutArguments() || tracedWithArguments()")
    public void traced() {}

   /**
    * Advice for traced methods that runs just before a traced method
    * without arguments is entered. Traces entry to the method.
     *
     * @param jp JoinPoint
    */
    @Before("tracedWithoutArguments()")
    public void traceMethodEntry(JoinPoint.StaticPart jp) {
        // Checking the level first skips the signature lookup when FINER is off. The Logger also
        // filters on its own, so this check only saves work.
        if (logger.isLoggable(Level.FINER)) {
            Signature sig = jp.getSignature();
            logger.entering(sig.getDeclaringType().getName(), sig.getName());
        }
    }

   /**
    * Advice for traced methods with arguments, that runs just before the
    * method is entered. Traces entry to the method, and also the values 
    * of the arguments after converted to a string by their toString() methods.
    *
     * @param jp JoinPoint
    */
   @Before("tracedWithArguments()")
   public void traceMethodEntryWithArguments(JoinPoint jp) {
	   // Arguments are formatted only at FINEST, because calling toString() on each argument can
	   // be costly; at FINER the entry record carries just the class and method names.
	   if (logger.isLoggable(Level.FINER)) {
		   Signature sig = jp.getSignature();
		   if (logger.isLoggable(Level.FINEST)) {
			   logger.entering(sig.getDeclaringType().getName(), sig.getName(), formatArgs(jp.getArgs()));
		   } else {
			   logger.entering(sig.getDeclaringType().getName(), sig.getName());
		   }
	   }
   }

    /**
     * Advice for traced methods and constructors that runs when the method
     * or constructor returns normally. Traces exit from the method or
     * constructor.
     *
     * @param jp JoinPoint
     * @param returnValue object returned from a method
     */
    @AfterReturning(pointcut="traced()", returning="returnValue")
    public void traceMethodExit(JoinPoint.EnclosingStaticPart jp, Object returnValue) {
        if (logger.isLoggable(Level.FINER)) {
            Signature sig = jp.getSignature();
            if (logger.isLoggable(Level.FINEST)) {
                // Void methods log exit without a value, since returnValue is always null for
                // them. Constructor executions fall to the else branch and log their null return
                // value.
                if ((jp.getKind() == JoinPoint.METHOD_EXECUTION) && 
                        ((MethodSignature)sig).getReturnType().equals(Void.TYPE)) {
                    logger.exiting(sig.getDeclaringType().getName(), sig.getName());
                } else {
                    logger.exiting(sig.getDeclaringType().getName(), sig.getName(), returnValue);
                }
            } else {
                logger.exiting(sig.getDeclaringType().getName(), sig.getName());
            }
        }
    }

    /**
     * Advice for traced methods and constructors that runs when a Throwable
     * (such as an Exception) propagates out of the method or constructor. 
     * Traces exit from the method or constructor, while signaling that
     * it is throwing a Throwable.
     *
     * @param jp JoinPoint
     * @param thrown object thrown from a method
     */
    @AfterThrowing(pointcut="traced()", throwing="thrown")
    public void traceThrows(JoinPoint.StaticPart jp, Throwable thrown) {
        // Avoid double tracing an exception that propagated out of traced methods
        // more than once
        if (thrown != lastExceptionLogged.get()) {
            if (logger.isLoggable(Level.FINER)) {
                Signature sig = jp.getSignature();
                logger.logp(Level.FINER, sig.getDeclaringType().getName(), sig.getName(),
                        "RETURN THROWING "+ thrown.getClass().getSimpleName()+" : " + thrown.getMessage());
                // This is recorded only when FINER is on. If tracing is off, nothing is stored, so
                // the ThreadLocal never holds a reference to the throwable.
                lastExceptionLogged.set(thrown);
            }
        }
    }

    /**
     * Convert the arguments to a string by calling their toString() methods and 
     * enclosing them in parentheses.
     *
     * @param args argument array
     */
    private String formatArgs(Object[] args) {
        // Format arguments
        StringBuilder argString = new StringBuilder();
        argString.append("(");
        for (int i=0; i < args.length; i++) {
            try {
                // Appending an argument calls its toString(), which may throw, for example on an
                // object that is only partly built. The failure is replaced by a marker so that
                // tracing never breaks the traced call.
                argString.append(args[i]);
            } catch (RuntimeException e) {
                argString.append(MISSING_ARG_VALUE);
                logger.finest("AspectJ BaseTracingAspect formatArgs "+ e.toString());
            }
            // The separator goes only between arguments: three arguments give "(a, b, c)", and
            // none gives "()".
            if (i+1 < args.length) {
                argString.append(", ");
            }
        }
        argString.append(")");
        return argString.toString();
    }
}
