/*
 * An AspectJ aspect that gives BaseTracingAspect the pointcut and logger it declares for the
 * com.ibm.itme.utils packages. The pointcut covers code within those packages except this aspect,
 * the password, command-runner, remote-server and listed LDAP classes, and one LdapConfigFile
 * method.
 */
package com.ibm.itme.utils.ras;

import java.util.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Tracing aspect for com.ibm.itme.utils.* package
 */
@Aspect
public class UtilsTrace extends BaseTracingAspect
{
    /**
     * Only executions of the no-argument appendLineToConfigFile are excluded; any overload taking
     * arguments still matches.
     */
    @Override
    @Pointcut("within(com.ibm.itme.utils..*)" +

              " && !within(UtilsTrace) && !within(com.ibm.itme.utils.common.Password)" +

              "&& !within(com.ibm.itme.utils.common.PasswordUtils)" +
              "&& !within(com.ibm.itme.utils.common.LdapAdminPassword)" +
              "&& !within(com.ibm.itme.utils.common.PasswordQualityCheck)" +

              "&& !within(com.ibm.itme.utils.common.RemoteServerData)"
              + "&& !within(com.ibm.itme.utils.common.CommandRunner)"
              + "&& !within(com.ibm.itme.utils.common.CmdRunnerStreamReader)"

              + "&& !within(com.ibm.itme.utils.ldap.LdapDirectory)"
              + "&& !within(com.ibm.itme.utils.ldap.LdapRepositoryBase)"
              + "&& !within(com.ibm.itme.utils.ldap.LdapRepositoryConnection)"

              + "&& !(execution(* com.ibm.itme.utils.ldap.LdapConfigFile.appendLineToConfigFile())"
              + ")"

    )
    public void inTargetPackage()
    {}

    @Override
    protected Logger getLogger()
    {
        // Because the logger is named after the package, java.util.logging level and handler
        // settings for com.ibm.itme.utils, or its parents, control this trace output.
        return Logger.getLogger("com.ibm.itme.utils");
    }
}
