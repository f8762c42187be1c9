package com.ibm.itme.utils.ras;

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
 * Generic aspect to generate trace information for a set of JoinPoints.
 * Captures behaviour applicable to all typical tracing. Defines pointcut
 * definitions related to method/constructor pointcuts with and without
 * arguments and then invokes trace at entry, exit and throw advice. It also
 * provides utility methods to convert the trace arguments to strings.
 */

@Aspect
public abstract class BaseTracingAspect {
    /*
     * Copyright header snippet for use in standard java source files
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 6948-19H" //$NON-NLS-1$
                                            + " (C) COPYRIGHT 2005.  All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$

    private static final String MISSING_ARG_VALUE = "***"; //$NON-NLS-1$
    /**
     * Set while the instance is built, so the subclass getLogger must not rely on subclass fields,
     * which are not yet set when this runs.
     */
    private final Logger logger = getLogger();
    /**
     * One slot per thread, so a throw on one thread can't hide another thread's trace. The slot
     * keeps the last exception until a newer one replaces it.
     */
    private ThreadLocal<Throwable> lastExceptionLogged = new ThreadLocal<Throwable>();

    /**
     * Inheriting aspects must defined which loggers they are aspecting.
     */
    protected abstract Logger getLogger();

    /**
     * Defines the packages inheriting aspects consider for tracing.
     */
    @Pointcut("")
    public abstract void inTargetPackage();

    /**
     * excluded defines elements that are excluded from the generated tracing
     */
    @Pointcut("within(BaseTracingAspect) && !execution(* Object.*(..))")
    public void excluded() {
    }

    // Combination of target package pointcuts and exclusions.
    @Pointcut("inTargetPackage() && !excluded()")
    public void targetPackageWithExclusions() {
    }

    // Default constructors should be excluded from being traced with arguments.
    @Pointcut("targetPackageWithExclusions() && execution(*..new())")
    public void defaultConstructors() {
    }

    // Methods whose arguments should not be traced.
    @Pointcut("targetPackageWithExclusions() && execution(* *.*())")
    public void methodsWithoutArguments() {
    }

    /**
     * Join points here take no parameters, so entry is logged from the static part alone and no
     * argument array is built.
     */
    @Pointcut("methodsWithoutArguments() || defaultConstructors()")
    public void tracedWithoutArguments() {
    }

    // Constructors with parameters.
    @Pointcut("targetPackageWithExclusions() && execution(*..new(*,..))")
    public void constructorsWithArguments() {
    }

    // Methods with parameters.
    @Pointcut("targetPackageWithExclusions() && execution(* *.*(*,..))")
    public void methodsWithArguments() {
    }

    /**
     * Methods and non-default constructors whose arguments should be traced.
     * Object methods are excluded.
     */
    @Pointcut("methodsWithArguments() || constructorsWithArguments() && !(execution(* Object.*(..)))")
    public void tracedWithArguments() {
    }

    // Any type of method that is to be traced.
    @Pointcut("tracedWithoutArguments() || tracedWithArguments()")
    public void traced() {
    }

    /**
     * Traces entry of methods whose arguments should not be traced caused by
     * before advice execution.
     * 
     * @param jp
     *            is the JoinPoint which provides Signature information of the
     *            traced element.
     */
    @Before("tracedWithoutArguments()")
    public void traceMethodEntry(JoinPoint.StaticPart jp) {
        // Entry, exit and throw tracing all use FINER; nothing is logged below that level.
        if (logger.isLoggable(Level.FINER)) {
            Signature sig = jp.getSignature();
            logger.entering(sig.getDeclaringType().getName(), sig.getName());
        }
    }

    /**
     * Traces entry of methods whose arguments should be traced caused by before
     * advice execution. Logger containing this definition must support log
     * level finest to write entry arguments to trace file.
     */
    @Before("tracedWithArguments()")
    public void traceMethodEntryWithArguments(JoinPoint jp) {
        if (logger.isLoggable(Level.FINER)) {
            Signature sig = jp.getSignature();
            // Arguments are formatted only at FINEST, so the toString cost is paid only when the
            // values will be written.
            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(sig.getDeclaringType().getName(), sig
                        .getName(), formatArgs(jp.getArgs()));
            } else {
                logger.entering(sig.getDeclaringType().getName(), sig
                        .getName());
            }
        }
    }

    /**
     * Traces exit of methods where the return value will be traced caused by
     * after-return advice execution.
     * 
     * @param jp
     *            is the Join Point containing the methods' returned value.
     * @param returnValue
     *            is the result of the method to trace.
     */
    @AfterReturning(pointcut = "traced()", returning = "returnValue")
    public void traceMethodExit(JoinPoint.EnclosingStaticPart jp,
            Object returnValue) {
        if (logger.isLoggable(Level.FINER)) {
            Signature sig = jp.getSignature();
            if (logger.isLoggable(Level.FINEST)) {
                // Void methods at execution join points are logged without a value, so their null
                // return doesn't show as a result. Constructors and non-void methods pass
                // returnValue through.
                if (jp.getKind() == JoinPoint.METHOD_EXECUTION
                        && ((MethodSignature) sig).getReturnType().equals(
                                void.class)) {
                    logger.exiting(sig.getDeclaringType().getName(), sig
                            .getName());
                } else {
                    logger.exiting(sig.getDeclaringType().getName(), sig
                            .getName(), returnValue);
                }
            } else {
                logger.exiting(sig.getDeclaringType().getName(), sig.getName());
            }
        }
    }

    /**
     * Traces any exception that occurs in the methods caused by
     * after-throwing advice execution. This method ensures that only a single
     * value is written to the log file per exception.
     * 
     * @param jp
     *            is the Join Point containing the exception to trace.
     * @param thrown
     *            is the traced exception.
     */
    @AfterThrowing(pointcut = "traced()", throwing = "thrown")
    public void traceThrows(JoinPoint.StaticPart jp, Throwable thrown) {

        // Compares by identity, so the same Throwable rethrown up through several traced frames is
        // logged only once per thread. A different exception object with the same message is still
        // logged.
        if (thrown != lastExceptionLogged.get()) {
            if (logger.isLoggable(Level.FINER)) {
                Signature sig = jp.getSignature();
                logger.logp(Level.FINER, sig.getDeclaringType().getName(), sig
                        .getName(), new StringBuilder("RETURN THROWING ") //$NON-NLS-1$
                        .append(thrown.getClass().getSimpleName()).append(
                                " : ").append(thrown.getMessage()) //$NON-NLS-1$
                        .toString());
                // Recorded only when FINER is enabled, so an exception first thrown while FINER is
                // off can still be logged by an outer frame after the level changes.
                lastExceptionLogged.set(thrown);
            }
        }
    }

    /**
     * Creates a string representation of the argument array of the currently
     * traced JoinPoint. An argument throwing a runtime exception will create a
     * string of "***" in that array element's position.
     * 
     * @param args
     *            is the array of arguments from the currently traced JoinPoint.
     * @return a string representation of the argument array.
     */
    private String formatArgs(Object[] args) {

        StringBuilder argString = new StringBuilder();
        argString.append("("); //$NON-NLS-1$
        for (int i = 0; i < args.length; i++) {
            try {
                // An argument whose toString throws must not break the traced call, so the failure
                // is caught here and written as a placeholder.
                argString.append(args[i]);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; an Error from toString still goes up to the
                // traced code.
                argString.append(MISSING_ARG_VALUE);
                logger.finest(new StringBuilder(
                        "AspectJ BaseTracingAspect formatArgs ").append(
                        e.toString()).toString()); //$NON-NLS-1$
            }
            // Separator only between items, so two args give "(a, b)" and no args give "()".
            if (i + 1 < args.length) {
                argString.append(", "); //$NON-NLS-1$
            }
        }
        argString.append(")"); //$NON-NLS-1$
        return argString.toString();
    }

    /** Marks a method whose calls are traced; traceIgnore leaves it out of the trace. */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface BaseTrace {
        boolean traceIgnore() default false;
    }

    /** Names a traced method's arguments. */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface ArgsTrace {
        String[] argNames();
    }
}
