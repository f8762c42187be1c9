/*
 * Traces method calls in the user management code through an AspectJ aspect that builds on a
 * shared tracing base class and writes to the package's logger. The pointcut picks the join points
 * in the package to trace, leaving out the aspect itself, the listed classes and the
 * password-handling methods. One aspect instance is created while the class initializes. If that
 * creation fails, the cause is kept and handed back later by aspectOf.
 */
package com.ibm.itme.usermgmt.util;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Logger;

import java.util.logging.Level;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class UsermgmtTrace extends BaseTracingAspect {
	static final String COPYRIGHT =	"\n\nLicensed Materials - Property of Acme Systems, \n"
		+"(C) COPYRIGHT 2010\n"
		+"All Rights Reserved. US Government Users restricted Rights - \n"
		+"Use, Duplication or Disclosure restricted by GSA ADP Schedule " + 
		"Contract with Acme Systems.\n\n\n";

	

    /**
     * Logger.getLogger returns the same logger for the same name, so every trace call writes to
     * the one package logger.
     */
    protected Logger getLogger() {
        return Logger.getLogger("com.ibm.itme.usermgmt");
    }

    /**
     * Excluding the aspect keeps its own methods from being traced. The listed methods handle
     * passwords, so they stay out of trace output. Any new method that takes or returns a password
     * needs its own exclusion here.
     */
    @Pointcut("within(com.ibm.itme.usermgmt..*) "
        + "&& !within(UsermgmtTrace)"
        
        + "&& !within(com.ibm.itme.usermgmt.repository.RepositoryConnection)"
        + "&& !within(com.ibm.itme.usermgmt.repository.OpenldapUserRepository)"
        + "&& !within(com.ibm.itme.usermgmt.repository.OpenldapConfigRepository)"
        + "&& !within(com.ibm.itme.usermgmt.config.LdapServer)"
        + "&& !within(com.ibm.itme.usermgmt.commands.chuserpwdExt)"
        + "&& !within(com.ibm.itme.usermgmt.commands.mksmuserExt)"
        + "&& !within(com.ibm.itme.usermgmt.commands.mksmuserImpl)"
        + "&& !within(com.ibm.itme.usermgmt.commands.resetuserpwdExt)"
        + "&& !within(com.ibm.itme.usermgmt.commands.resetuserpwdImpl)"
        + "&& !within(com.ibm.itme.usermgmt.util.ChgPwdHandler)"
        + "&& !within(com.ibm.itme.usermgmt.util.VerifyConnection)"
        + "&& !within(com.ibm.itme.usermgmt.plugin.Activator.checkRsapPwdThread)"
        

        //exclude the pwd about methods
        + "&& !(execution(* com.ibm.itme.usermgmt.common.User.getClearPw()))"
        + "&& !(execution(* com.ibm.itme.usermgmt.common.SnmpIpmiUser.getProtocolPW()))"
        + "&& !(execution(* com.ibm.itme.usermgmt.common.SnmpIpmiUser.setProtocolPW(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.config.LdapPasswordPolicies.getClearPw()))"
        + "&& !(execution(* com.ibm.itme.usermgmt.commands.resetFRMToLocal.main(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.config.ItmeLdapConfig.getLdapAdminPasswordFromSystem(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.config.LdapAddEntrieFromRemoteServer.getClearPw()))"
        + "&& !(execution(* com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl.encryptpwd(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl.decryptpwd(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.common.SnmpIpmiUser.checkPW(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.common.SnmpIpmiUser.getSnmpUserPw()))"
        + "&& !(execution(* com.ibm.itme.usermgmt.common.SnmpIpmiUser.setSnmpUserPw(..)))"
        + "&& !(execution(* com.ibm.itme.usermgmt.common.SnmpIpmiUser.setNewPW(..)))")
    public void inTargetPackage() {
    }


    // Holds the reason why the singleton instance could not be created.
    private static Throwable initFailureCause;

    static {
        // The whole Throwable is caught so a failure here never stops the class from loading;
        // aspectOf reports it instead.
        try {
            postClinit();
        } catch (Throwable cause) {
            initFailureCause = cause;
        }
    }

    /**
     * Exit trace for join points woven with a plain static part (constructors and static getters
     * of the Activator); the base class takes the enclosing static part of method executions.
     */
    public void traceMethodExit(JoinPoint.StaticPart jp, Object returnValue) {
        Logger logger = getLogger();
        // Logger.exiting logs at FINER, so the check skips building the record when that level is
        // off.
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(jp.getSignature().getDeclaringTypeName(), jp.getSignature().getName(), returnValue);
        }
    }

    /** The aspect instance the Activator's woven trace calls use. */
    public static UsermgmtTrace aspectOf() {
        // The field is still null if creation failed. In that case the exception carries the
        // stored cause, which is null if the constructor never threw.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.ibm.itme.usermgmt.util.UsermgmtTrace", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Lets callers test for the instance without catching NoAspectBoundException.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new UsermgmtTrace();
    }

    /**
     * In the shown code, this field is assigned only in postClinit.
     */
    public static UsermgmtTrace ajc$perSingletonInstance;
}
