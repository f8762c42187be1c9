/*
 * Holds the standard output, standard error and return code from running a command, and reports
 * each construction to the console trace aspect along with its arguments, recording any throwable
 * before rethrowing it.
 */
package com.ibm.itme.console.rsyslog;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.utils.ras.BaseTracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Information returned from executing a command.
 */
class CommandOutput {
    protected String stdOut;
    protected String stdErr;
    protected int returnCode;

    /**
     * Static join point describing this constructor, built once in the static initializer and
     * shared by every instance for tracing.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        Factory factory = new Factory("RSyslogManager.java", CommandOutput.class);
        constructorJoinPoint = factory.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION, factory.makeConstructorSig("4", "com.ibm.itme.console.rsyslog.CommandOutput", "java.lang.String:java.lang.String:int:", "out:err:rc:", ""), 316);
    }

    protected CommandOutput(String out, String err, int rc) {
        // Boxes rc so the int can go into the argument array passed to tracing.
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { out, err, Conversions.intObject(rc) });
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of constructor
        try {
            baseTracingAspect.traceMethodEntryWithArguments(joinPoint);

            this.stdOut = out;
            this.stdErr = err;
            this.returnCode = rc;
        } catch (java.lang.Throwable throwable) {
            // The throwable is rethrown unchanged after tracing, so callers still see the failure.
            baseTracingAspect.traceThrows(constructorJoinPoint, throwable);
            throw throwable;
        }
    }
}
