/*
 * Binds the base tracing advice to the com.ibm.itme.common packages, excluding this aspect and two
 * utility classes, and sends its trace records to the com.ibm.itme.common logger. The static
 * initializer creates a single instance. aspectOf hands that instance out and hasAspect reports
 * whether it exists, so a failed construction surfaces as NoAspectBoundException carrying the
 * saved cause.
 */
package com.ibm.itme.common.ras;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/** Provides tracing aspect for the common library
 * 
 *
 */

@Aspect
public class CommonTrace extends BaseTracingAspect {
	
	static final String COPYRIGHT = "\n\n"+ "Licensed Materials - Property of Sample Vendor, \n"+ 
            "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"+ 
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n\n";

    
    /* Override pointcut to exclude this aspect and the helper classes
     * UserUtilities and LdapAdminPassword from tracing
     * @see com.ibm.itme.common.ras.BaseTracingAspect#inTargetPackage()
     */
    @Pointcut("within(com.ibm.itme.common..*) && !within(CommonTrace)"
            + "&& !within(com.ibm.itme.common.util.UserUtilities)"
            + "&& !within(com.ibm.itme.common.util.LdapAdminPassword)")
    public void inTargetPackage() {}

    /* (non-Javadoc)
     * @see com.ibm.itme.common.ras.BaseTracingAspect#getLogger()
     */
    @Override
    protected Logger getLogger() {
    	// logger is declared in base class
    	// we use for tracing
        return Logger.getLogger("com.ibm.itme.common");
    }
    
    /**
     * Holds whatever the static initializer caught, so aspectOf can report why no instance exists.
     */
    private static Throwable initFailureCause;
    public static CommonTrace ajc$perSingletonInstance; 
    
    static {
        try {
            ajc$postClinit();
        } catch (Throwable ex) {
            // Catching rather than rethrowing keeps class initialization from failing; the
            // instance simply stays null.
            initFailureCause = ex;
        }
    }
    
    public static CommonTrace aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.ibm.itme.common.ras.CommonTrace", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null)  
            return true;
        else
            return false;
    }
    
    private static void ajc$postClinit() {
        // Constructing here runs the base class field initializer, which calls getLogger once for
        // this instance.
        ajc$perSingletonInstance = new CommonTrace();
    }

}
