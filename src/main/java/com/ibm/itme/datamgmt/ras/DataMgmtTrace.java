/*
 * Traces every class in the data management packages through the base tracing aspect, using one
 * shared logger name. The single instance is created in the static initializer. A failure there is
 * kept rather than thrown, so the class still loads; aspectOf then throws NoAspectBoundException
 * with that cause, and hasAspect returns false.
 */
package com.ibm.itme.datamgmt.ras;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class DataMgmtTrace extends BaseTracingAspect
{
	
	/**
	 * Excludes this aspect itself so its own tracing calls are not traced again, which would
	 * recurse.
	 */
	@Pointcut("within(com.ibm.itme.datamgmt..*) && !within(DataMgmtTrace)")
	public void inTargetPackage()
	{
		
	}

	/**
	 * All classes in the package share one logger name.
	 */
	protected Logger getLogger() {
		return Logger.getLogger("com.ibm.itme.datamgmt");
	}

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM.\n\n\n";

	/**
	 * Holds the Throwable from instance creation, or null when creation succeeded; aspectOf passes
	 * it on as the cause.
	 */
	private static Throwable initFailureCause;


	public static DataMgmtTrace aspectOf() {
		if (ajc$perSingletonInstance == null) throw new NoAspectBoundException("com.ibm.itme.datamgmt.ras.DataMgmtTrace", initFailureCause);
		return ajc$perSingletonInstance;
	}

	/**
	 * Returns false only when the static initializer failed to create the instance.
	 */
	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) return true;
		else return false;
	}

	private static void initSingleton() {
        ajc$perSingletonInstance = new DataMgmtTrace();
    }
    static {
        // Catching Throwable keeps a failed creation from becoming an error during class
        // initialization.
        try {
            initSingleton();
        }
        catch (Throwable cause) {
            initFailureCause = cause;
        }
    }
	
    /**
     * Set once by the static initializer; stays null when creation failed.
     */
    public static DataMgmtTrace ajc$perSingletonInstance;

	/**
	 * Exit trace for a join point the woven code knows by its static part only (constructors and
	 * methods without arguments); enclosing static parts go to the base tracing.
	 */
	public void traceMethodExit(JoinPoint.StaticPart jp, Object returnValue) {
		// Enclosing static parts are cast and passed to the overload for them. Other parts are
		// logged only when FINER is enabled, with the declaring type name, method name and return
		// value passed to Logger.exiting.
		if (jp instanceof JoinPoint.EnclosingStaticPart) {
			traceMethodExit((JoinPoint.EnclosingStaticPart) jp, returnValue);
		} else if (getLogger().isLoggable(Level.FINER)) {
			Signature sig = jp.getSignature();
			getLogger().exiting(sig.getDeclaringType().getName(), sig.getName(), returnValue);
		}
	}
}
