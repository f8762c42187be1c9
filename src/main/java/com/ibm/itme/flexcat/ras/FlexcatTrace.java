/*
 * Weaves the shared tracing behaviour into every class of the flexcat packages and sends its
 * output to the package logger. The aspect is a hand-built singleton: the static block creates the
 * one instance when the class loads, aspectOf hands it to woven code, and hasAspect reports
 * whether creation worked. A creation failure is stored and surfaced from aspectOf rather than
 * failing class loading.
 */
package com.ibm.itme.flexcat.ras;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * The advice itself comes from BaseTracingAspect; this class supplies only the pointcut scope and
 * the logger.
 */
@Aspect
public class FlexcatTrace extends BaseTracingAspect {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	static {
		// / CLOVER:OFF
		try {
			// The single instance is built once at class load; a failure here is kept rather than
			// rethrown, so the class still loads and aspectOf can report it.
			perSingletonInstance = new FlexcatTrace();
		} catch (Throwable throwable) {
			/**
			 * Initialization failed.  We need this special handling
			 * because aspectOf(), which throws the exception, is invoked
			 * at points that can be the beneficiary of "hard wired"
			 * exception handling (ie, with the handler black hole and class
			 * initialization failed exception), which can make it a challenge
			 * to figure out why a problem occured, if, for instance, the
			 * aspect instantiation code throws an exception.
			 */
			initFailureCause = throwable;
		}
		// / CLOVER:ON
	}

	/**
	 * Pointcut matching join points within the "com.ibm.itme.flexcat" packages,
	 * excluding this aspect itself.
	 */
	@Pointcut("within(com.ibm.itme.flexcat..*) && !within(FlexcatTrace)")
	public void inTargetPackage() {
	}

	/**Logger used for fuelgauge tracing.
	 * @return logger
	 */
	@Override
	protected Logger getLogger() {
		// Tracing goes to the package-level logger, so its level and handlers come from the
		// "com.ibm.itme.flexcat" logger configuration.
		return Logger.getLogger("com.ibm.itme.flexcat");
	}

	/**Singleton aspect instance.
	 */
	public static FlexcatTrace perSingletonInstance;

	/**Initialization failure cause.
	 */
	private static Throwable initFailureCause;

	/**
	 * @return aspect
	 */
	public static FlexcatTrace aspectOf() {
		// / CLOVER:OFF
		if (null != perSingletonInstance) {
				 // /CLOVER:ON
		} else {
			// Carries the stored initialization failure as the cause, so a failed aspect
			// construction shows up here instead of as a bare class initialization error.
			throw new NoAspectBoundException(
					"com.ibm.itme.flexcat.ras.FlexcatTrace",
					initFailureCause);
		}
		// Reached only when the static block built the instance, so every caller gets that same
		// object.
		return perSingletonInstance;
	}

	/**
	 * @return true or false.
	 */
	public static boolean hasAspect() {
		// / CLOVER:OFF
		if (null != perSingletonInstance) {
			// True only when construction in the static block succeeded.
			return true;
		}
		// False only when construction threw, and in that case initFailureCause holds the reason.
		return false;
		// / CLOVER:ON
	}
}
