/*
 * Applies the base tracing aspect to all classes under the licensemgmt package tree except this
 * one, logging through the package's named logger. One instance is built at class load and handed
 * out by aspectOf.
 */
package com.ibm.itme.licensemgmt.ras;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class LicenseMgmtTrace extends BaseTracingAspect
{
	
	@Pointcut("within(com.ibm.itme.licensemgmt..*) && !within(LicenseMgmtTrace)")
	public void inTargetPackage()
	{
		
	}

	protected Logger getLogger() {
		return Logger.getLogger("com.ibm.itme.licensemgmt");
	}

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * Holds whatever the static initializer's construction threw, so aspectOf can report why no
	 * instance exists.
	 */
	private static Throwable initFailureCause;


	public static LicenseMgmtTrace aspectOf() {
		if (ajc$perSingletonInstance == null) throw new NoAspectBoundException("com.ibm.itme.licensemgmt.ras.LicenseMgmtTrace", initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) return true;
		else return false;
	}

	private static void initSingleton() {
        ajc$perSingletonInstance = new LicenseMgmtTrace();
    }
    static {
        // Catching Throwable lets class loading finish on failure; the instance then stays null
        // and hasAspect returns false.
        try {
            initSingleton();
        }
        catch (Throwable cause) {
            initFailureCause = cause;
        }
    }
	
    public static LicenseMgmtTrace ajc$perSingletonInstance;
}
