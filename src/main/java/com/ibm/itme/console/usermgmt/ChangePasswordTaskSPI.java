/*
 * Changes a user's password in the LDAP directory through OpenLdapInteractiveTask, then passes the
 * new password to UserManagementRefreshUtility. An ItmeUserMgmtException from the directory step
 * is logged, shown as a localized message and rethrown as UserManagementServiceException. A
 * CTSException from the refresh step, or any other Exception, is only logged with a stack trace,
 * and the method still returns "success". The task is always active and keeps no context.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.security.IChangePasswordTaskSPI;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.server.security.cts.services.CTSException;

public class ChangePasswordTaskSPI implements IChangePasswordTaskSPI
{
    static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\n" + 
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    /**
     * Class name passed to ITMEHomePageActivator.severe together with METHOD to tag log entries.
     */
    private static final String CLASS = ChangePasswordTaskSPI.class.getName();

    /* (non-Javadoc)
	 * @see com.ibm.usmi.console.security.IChangePasswordTaskSPI#changePassword(java.lang.String, java.lang.String, java.lang.String)
	 */
	public String changePassword(String userName, String oldPasswd, String newPasswd) throws UserManagementServiceException
	{
    	final String METHOD = "changePassword";
		try {
			OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
			task.chgUserPasswordInLdap(userName,new Password(oldPasswd),new Password(newPasswd));
			// Runs only after the directory change succeeded, since an exception on the line above
			// skips straight to a catch block.
			UserManagementRefreshUtility.getInstance().changePassword(userName, newPasswd.toCharArray());
		} catch (ItmeUserMgmtException iume) {
			ITMEHomePageActivator.severe(CLASS, METHOD, "Change User Password Failure");
			SecurityBaseBean.displayMessage(iume.getLocalizedMessage(ITMEConsoleUtils.getLocale()));
			// Rethrowing is the only way the caller learns of a failure, because the other catch
			// blocks fall through to the success return.
			throw new UserManagementServiceException(iume.getLocalizedMessage(ITMEConsoleUtils.getLocale()));
		} catch (CTSException ctse) {
			ITMEHomePageActivator.severe(CLASS, METHOD, "Change User Password Map Update Failure");
			ctse.printStackTrace();
		} catch (Exception e) {
			ITMEHomePageActivator.severe(CLASS, METHOD, "Change User Password General Exception");
			e.printStackTrace();
		}
		// Also reached after the CTSException and general Exception catches.
		return "success";
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.security.IChangePasswordTaskSPI#isActive()
	 */
	public boolean isActive()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.security.IChangePasswordTaskSPI#setContext(com.ibm.sysmgmt.utils.IThreadContext)
	 */
	public void setContext(IThreadContext context)
	{
		// The context is not needed here.
		return;
	}

}
