/*
 * Defines an AspectJ tracing aspect that extends BaseTracingAspect and supplies the logger name
 * and a pointcut covering everything in the com.ibm.itme.rpz.server packages. A static initializer
 * creates the one instance and records any failure. aspectOf and hasAspect read that shared state.
 * The pointcut leaves out the aspect itself and the listed methods that handle passwords and query
 * strings.
 */
package com.ibm.itme.rpz.server.ras;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * RpzServerTrace.java  Tracing aspect for the RPZ server packages. It
 * intercepts all methods in com.ibm.itme.rpz.server except the ones
 * excluded in the pointcut below.
 */

@Aspect
public class RpzServerTrace extends BaseTracingAspect {

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, " +
            "\n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users " +
            "restricted Rights - \nUse, Duplication or Disclosure restricted by " +
            "GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /* Logger used for the trace output. */
    protected Logger getLogger() {
        // This logger name is the same one used by CommonServletUtility and JNLPServlet, so trace
        // output and servlet logging go to one logger.
        return Logger.getLogger("com.ibm.itme.remoteaccess.server");
    }
    
    /**
     * Returns the singleton aspect instance.
     * 
     * @throws NoAspectBoundException if the instance could not be created
     */
    public static RpzServerTrace aspectOf() {
        // The instance is null only when postClinit threw during class initialization; the saved
        // Throwable is then passed on as the cause.
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.ibm.itme.rpz.server.ras.RpzServerTrace", initFailureCause);
        }
        return perSingletonInstance;
    }
    
    /**
     * Returns whether the singleton aspect instance exists.
     */
    public static boolean hasAspect() {
    	return perSingletonInstance != null;
    }
	
	/**
	 * Holds what the static initializer caught, or null when the instance was created.
	 */
	private static Throwable initFailureCause;
	/**
	 * Set once, by postClinit, while the class is being initialized.
	 */
	public static RpzServerTrace perSingletonInstance;

	static {
		// Catching Throwable keeps a failed construction from failing class initialization; the
		// failure is reported later through aspectOf.
		try {
			postClinit();
		} catch (Throwable ex) {
			initFailureCause = ex;
		}
	}

    /* Pointcut matching everything in the server packages except this aspect
     * and the listed methods, which handle passwords and query strings.
     */   
	@Pointcut("within(com.ibm.itme.rpz.server..*) && " +
              "!within(RpzServerTrace) && " +
              "!(execution(* com.ibm.itme.rpz.server.utils.Utilities.enCryptPassword(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.utils.Utilities.deCryptPassword(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.utils.QueryString.addParameter(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.utils.QueryString.createNameValuePair(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.utils.QueryString.toString(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.extension.RemoteControlExtension.buildQueryString(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.extension.RemoteControlExtension.getURI(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.servlet.JNLPServlet.getArgumentString(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.servlet.JNLPServlet.escapeXml(..))) && " +
              "!(execution(* com.ibm.itme.rpz.server.servlet.CommonServletUtility.getQueryString(..)))")
	public void inTargetPackage() {
	}
	
	/**
	 * Runs only from the static block, so the instance exists before aspectOf or hasAspect can be
	 * called.
	 */
	private static void postClinit() {
		perSingletonInstance = new RpzServerTrace();
	}
}
