package com.ibm.itme.utils.ras;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Common tracing
 */

@Aspect
public class UtilsTrace extends BaseTracingAspect {

    /*
     * Copyright header snippet for use in standard java source files
     */
    static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
            "Licensed Materials - Property of IBM, \n" + //$NON-NLS-1$
            "(C) COPYRIGHT 2010\n" + //$NON-NLS-1$
            "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Defines the packages with tracing. NOTE: It is configured per singleton.
     */
    @Override
    @Pointcut("within(com.ibm.itme.utils..*) " //$NON-NLS-1$
    		+ "&& !within(UtilsTrace) " //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.common.Password)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.common.LdapAdminPassword)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.common.PasswordQualityCheck)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.common.RemoteServerData)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.common.CommandRunner)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.ldap.LdapDirectory)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.ldap.LdapRepositoryBase)" //$NON-NLS-1$
    		+ "&& !within(com.ibm.itme.utils.ldap.LdapRepositoryConnection)") //$NON-NLS-1$
    public void inTargetPackage() {
    }
    
    
    // Holds the reason why the singleton instance could not be created.
    private static Throwable initFailureCause;

    static {
        try {

            // The singleton is created inside a try so a failure in the static initializer can't
            // stop the class from loading. The cause is kept for aspectOf to report.
            postClinit();
        } catch (Throwable cause) {
            initFailureCause = cause;
        }
    }

    /**
     * Called from the base class field initializer during construction, so this must not depend on
     * instance state.
     */
    @Override
    protected Logger getLogger() {
        // All utils tracing goes through one named logger, so its level decides whether any of
        // this tracing happens.
        return Logger.getLogger("com.ibm.itme.utils"); //$NON-NLS-1$
    }

    public static UtilsTrace aspectOf() {
        // Null only when postClinit failed; the stored cause goes into the exception so callers
        // can see why the aspect is unbound.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.ibm.itme.utils.ras.UtilsTrace", //$NON-NLS-1$
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new UtilsTrace();
    }

    public static UtilsTrace ajc$perSingletonInstance;
}
