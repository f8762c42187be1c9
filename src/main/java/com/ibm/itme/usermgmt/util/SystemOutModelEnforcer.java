package com.ibm.itme.usermgmt.util;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclareWarning;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Checks for compliance with the model that requires messaging to be done
 * though a standard logging framework: every access to System.out
 * raises a compile-time warning.
 */
@Aspect
public class SystemOutModelEnforcer {

    /**
     * A get pointcut matches field reads, so any expression that reads System.out is flagged, not
     * only print calls.
     */
    @Pointcut("get(* System.out)")
	public void sysOutAccess() {} // matches reads of System.out

	/**
	 * DeclareWarning reports at weave time and does not stop the build.
	 */
	@DeclareWarning("sysOutAccess()")
	private static final String warning = "Do not write to System.out.";
}
