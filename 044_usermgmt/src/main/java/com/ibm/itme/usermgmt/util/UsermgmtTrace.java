/*
 * Extends BaseTracingAspect with a pointcut covering the user management package and a logger for
 * trace output. The pointcut takes in every type under com.ibm.itme.usermgmt except this aspect,
 * the listed classes and the listed methods, which handle clear-text passwords.
 */
package com.ibm.itme.usermgmt.util;

import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.util.logging.Logger;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Leaving UsermgmtTrace out of its own pointcut stops the aspect from tracing itself. Any new
 * class or method that handles clear-text passwords needs its own !within or !execution clause, or
 * its arguments and results fall inside the traced package.
 */
@Aspect
public class UsermgmtTrace extends BaseTracingAspect {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// traces the user management package, leaving out code that handles clear-text passwords
	@Pointcut("within(com.ibm.itme.usermgmt..*)" +
			" && !within(UsermgmtTrace)" +
			"&& !within(com.ibm.itme.usermgmt.repository.RepositoryConnection)" +
			"&& !within(com.ibm.itme.usermgmt.repository.OpenldapUserRepository)" +
			"&& !within(com.ibm.itme.usermgmt.repository.OpenldapConfigRepository)" +
			"&& !within(com.ibm.itme.usermgmt.config.LdapServer)" +
			"&& !within(com.ibm.itme.usermgmt.commands.chuserpwdExt)" +
			"&& !within(com.ibm.itme.usermgmt.commands.mksmuserExt)" +
			"&& !within(com.ibm.itme.usermgmt.commands.mksmuserImpl)" +
			"&& !within(com.ibm.itme.usermgmt.commands.resetuserpwdExt)" +
			"&& !within(com.ibm.itme.usermgmt.commands.resetuserpwdImpl)" +
			"&& !within(com.ibm.itme.usermgmt.util.ChgPwdHandler)" +
			"&& !(execution(* com.ibm.itme.usermgmt.common.User.getClearPw()))" +
			"&& !(execution(* com.ibm.itme.usermgmt.config.LdapPasswordPolicies.getClearPw()))" +
			"&& !(execution(* com.ibm.itme.usermgmt.commands.resetFRMToLocal.main(..)))" +
			"&& !(execution(* com.ibm.itme.usermgmt.config.ItmeLdapConfig.getLdapAdminPasswordFromSystem(..)))" +
			"&& !(execution(* com.ibm.itme.usermgmt.config.LdapAddEntrieFromRemoteServer.getClearPw()))")
	public void inTargetPackage() {
	}

	@Override
	protected Logger getLogger() {
		// Logger.getLogger returns the same logger for the same name, so trace output shares its
		// configuration with the warnings that PasswordPolicyUtils logs.
		return Logger.getLogger("com.ibm.itme.usermgmt");
	}
}
