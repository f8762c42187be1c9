package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Backing bean for the dialog shown when a chassis rejects its credentials. It holds the values
 * the user enters and either retries the manage operation with them or closes the dialog.
 */
public class ExpiredPasswordForRequestAccessBean {

	/** class name */
	private static final String CLASS = ExpiredPasswordForRequestAccessBean.class.getName();
	
	final static String COPYRIGHT = "\n" +
			"\n" +
			"Licensed Materials - Property of Example Systems, " + "\n" +
			"(C) COPYRIGHT 2010" + "\n" +
			"All Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems Corp." + "\n\n\n";
	
	/**
	 * userid entered by user via Authenticate dialog
	 */
	private String userid = "USERID";
	
	
	/**
	 * new password to be used to log in to chassis
	 */
	private String newPassword;
	
	
	/**
	 * confirmation of new password to be used to log in to chassis
	 */
	private String confirmPassword;
	
	/**
	 * UUID of chassis whose userid/password needs updating
	 */
	private String chassisUUID;
	
	/**
	 * UUID of FRM that discovered chassisUUID
	 */
	private String frmUUID;
	
	
	/**
	 * String version of a Boolean indicating if this instance of FRM manages/controls ibis chassis.
	 */
	private String centralized;
	
	/**
	 * FRM user link account attribute prefix.
	 */
	private String ulaPrefix;
	
	/**
	 * FRM user link account centralized managed user id entered by user via Authenticate dialog
	 */
	private String centralManagedUserId;
	
	/**
	 * FRM user link account centralized managed password entered by user via Authenticate dialog
	 */
	private String centralManagedPassword;
	
	/**
	 * MM/IBIS recovery user id entered by user via Authenticate dialog
	 */
	private String recoveryUserId = "RECOVERY_ID";
	
	/**
	 * MM/IBIS recovery password entered by user via Authenticate dialog
	 */
	private String recoveryPassword;
	
	/**
	 * MM/IBIS recovery verify password entered by user via Authenticate dialog
	 */
	private String recoveryVerifyPassword;
	
	
	/**
	 * ctor
	 * @param chassisUUID UUID of chassis whose userid/password needs updating
	 * @param frmUUID UUID of FRM who found an invalid userid or password
	 * @param centralized String form of a Boolean indicating whether or not the using FRM is a managing/controlling FRM
	 * @param ulaPrefix FRM user link account attribute prefix
	 * @param userid current chassis user id generating an error
	 */
	public ExpiredPasswordForRequestAccessBean( String chassisUUID, String frmUUID, String centralized, String ulaPrefix, String userid ) {
		// Every traced member follows one pattern: log entry (with arguments where there are any),
		// do the work, log exit, and on any Throwable log it with the same join point and rethrow
		// it unchanged. The join point descriptors are built in the static block at the end of the
		// class.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { chassisUUID, frmUUID, centralized, ulaPrefix, userid });
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			this.chassisUUID = chassisUUID;
			this.frmUUID = frmUUID;
			this.centralized = centralized;
			this.ulaPrefix = ulaPrefix;
			
			// A null or empty userid keeps the default "USERID", so the dialog always has a userid
			// to show.
			if ( userid != null && userid.length() > 0 )
				this.userid = userid;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, e);
			throw e;
		}
	}

	/**
	 * @return the userid
	 */
	public String getUserid() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_1);
			// The value is read once into a local so that the traced exit value and the returned
			// value are the same.
			String r = userid;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, r);
			return r;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, e);
			throw e;
		}
	}

	/**
	 * @param userid the userid to set
	 */
	public void setUserid(String userid) {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, userid);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			this.userid = userid;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, e);
			throw e;
		}
	}

	/**
	 * @return the new password to be used to log in to chassis
	 */
	public String getNewPassword() {
		// The password accessors are left untraced, so password values never reach the trace
		// through them.
		return newPassword;
	}

	/**
	 * @param newPassword the new password to be used to log in to chassis to set
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * @return the confirmation of new password to be used to log in to chassis
	 */
	public String getConfirmPassword() {
		return confirmPassword;
	}

	/**
	 * @param confirmPassword the confirmation of new password to be used to log in to chassis to set
	 */
	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	/**
	 * @return the centralized managed userId
	 */
	public String getCentralManagedUserId() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);
			String rid = centralManagedUserId;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, rid);
			return rid;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, e);
			throw e;
		}
	}

	/**
	 * @param userId the centralized managed userId to set
	 */
	public void setCentralManagedUserId(String userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, userId);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			centralManagedUserId = userId;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, e);
			throw e;
		}
	}

	/**
	 * @return the centralized managed Password
	 */
	public String getCentralManagedPassword() {
		// Left untraced, like the other password accessors.
		return centralManagedPassword;
	}

	/**
	 * @param password the centralized managed Password to set
	 */
	public void setCentralManagedPassword(String password) {
		this.centralManagedPassword = password;
	}

	/**
	 * @return the recoveryUserId
	 */
	public String getRecoveryUserId() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_6);
			String rid = recoveryUserId;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, rid);
			return rid;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, e);
			throw e;
		}
	}

	/**
	 * @param recoveryUserId the recoveryUserId to set
	 */
	public void setRecoveryUserId(String recoveryUserId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, recoveryUserId);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			this.recoveryUserId = recoveryUserId;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, e);
			throw e;
		}
	}

	/**
	 * @return the recoveryPassword
	 */
	public String getRecoveryPassword() {
		return recoveryPassword;
	}

	/**
	 * @param recoveryPassword the recoveryPassword to set
	 */
	public void setRecoveryPassword(String recoveryPassword) {
		this.recoveryPassword = recoveryPassword;
	}

	/**
	 * @return the recoveryVerifyPassword
	 */
	public String getRecoveryVerifyPassword() {
		return recoveryVerifyPassword;
	}

	/**
	 * @param recoveryVerifyPassword the recoveryVerifyPassword to set
	 */
	public void setRecoveryVerifyPassword(String recoveryVerifyPassword) {
		this.recoveryVerifyPassword = recoveryVerifyPassword;
	}


	/**
	 * catches action events from dialog and acts accordingly
	 * @param arg1 the ActionEvent
	 */
	public Object buttonClicked( Object arg1 ) {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, arg1);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// The argument must be an ActionEvent. Any other type throws ClassCastException, which
			// is traced and rethrown.
			ActionEvent ae = (ActionEvent) arg1;
			UIComponent comp = ae.getComponent();
			String compID = comp.getId();
			
			// A click from any component other than the two buttons named here is ignored.
			if ( compID.equals("expiredPasswordOkButton") ) {
				// first make sure passwords are valid
				if ( newPassword.length() > 0 && newPassword.equals( confirmPassword )
						&& ( "false".equals( centralized ) || ( recoveryPassword == null ? recoveryVerifyPassword == null : recoveryPassword.equals( recoveryVerifyPassword ) ) ) ) {
					requestAccessWithNewCredentials();
				} else {
					ITMEConsoleUtils.displayMessage("ID_MESSAGE_1006");
				}
			} else if ( compID.equals("expiredPasswordCancelButton") ) {
				cancel();
			}
			
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, null);
			return null;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_9, e);
			throw e;
		}
	}


	/**
	 * try to request access again with updated userid/password
	 */
	public void requestAccessWithNewCredentials() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_10);
			// pass user entered info to FRM
			IDataService ds = ITMEHomePageActivator.getDataManagementService();
			// Only the exact string "false" selects decentralized mode. Null throws
			// NullPointerException, and any other value, such as "FALSE" or "no", is treated as
			// centralized.
			boolean decentralize = centralized.equals("false");
			// Checking the level first skips building the message string unless FINEST logging is
			// on.
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
				ITMEHomePageActivator.finest(CLASS, "requestAccessWithNewCredentials", 
						"Re-attempting a manage for: " + chassisUUID + " by FRM: " + frmUUID + " - Userid Password: " + userid + " . centralized =" + !decentralize);
			}
			// The session stays null when there is no faces context, and asynchronizedManage is
			// then called with a null session.
			PortletSession pSession = null;
			try {
	            FacesContext ctxReference = FacesContext.getCurrentInstance();
                pSession = (PortletSession) ctxReference.getExternalContext().getSession(true);
			}catch(Exception e) {
				// no faces context; continue without a portlet session
			}

			// When the data service is unavailable, nothing is retried, but the dialog is still
			// closed below.
			if(ITMEConsoleUtils.checkDataServiceAvailable(ds)) {
				// the module takes the new password in place of the expired one the manage was tried with
				com.ibm.itme.datamgmt.model.Chassis chassis = ITMEConsoleUtils.getChassisFromUuid(chassisUUID);
				if (chassis != null && chassis.getPassword() != null) {
					chassis.changeExpiredPassword(chassisUUID, userid, chassis.getPassword().toCharArray(), newPassword.toCharArray(), ITMEConsoleUtils.getLocale());
				}
                // invoke request access...
                ITMEHomePageActivator.getDefault().getListener().chassisRetriesManageOperation(chassisUUID);
                // In decentralized mode the central-managed and recovery credentials are passed as
                // null. In centralized mode the values entered in the dialog are passed.
                if ( decentralize )
                	ITMEConsoleUtils.asynchronizedManage( chassisUUID, frmUUID, userid, newPassword, !decentralize, null, null, null, ulaPrefix, pSession );
                else
                	ITMEConsoleUtils.asynchronizedManage( chassisUUID, frmUUID, userid, newPassword, !decentralize, centralManagedUserId, centralManagedPassword, recoveryPassword, ulaPrefix, pSession );
			}

			// close the dialog
			closeDialog();
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_10, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_10, e);
			throw e;
		}
	}


	/**
	 * cancel retry
	 */
	public void cancel() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_12);
			closeDialog();
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_12, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_12, e);
			throw e;
		}
	}


	/**
	 * closes this dialog
	 */
	private void closeDialog() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_13);
			// clear out any display messages
			ITMEConsoleUtils.clearDisplayMessages();

			// The GUI service is looked up from the current thread's context, so this must run on
			// the request thread that owns the dialog.
			INavGuiService gService = (INavGuiService)
			ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			gService.hideDialog();
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_13, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_13, e);
			throw e;
		}		
	}

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_10;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_12;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_13;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_6;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_7;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_9;

	// trace join point descriptors
	static {
		try {
			// Each descriptor records kind, signature and a source line, and is reused by every
			// trace call for its member. A failed class lookup turns into
			// ExceptionInInitializerError, so the class cannot be used afterwards.
			Factory factory = new Factory("ExpiredPasswordForRequestAccessBean.java", Class.forName("com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean"));
			ajc$tjp_0 = factory.makeESJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "chassisUUID:frmUUID:centralized:ulaPrefix:userid:", ""), 48);
			ajc$tjp_1 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getUserid", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "", "", "", "java.lang.String"), 60);
			ajc$tjp_13 = factory.makeESJP("method-execution", factory.makeMethodSig("2", "closeDialog", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "", "", "", "void"), 170);
			ajc$tjp_2 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setUserid", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "java.lang.String:", "userid:", "", "void"), 64);
			ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getCentralManagedUserId", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "", "", "", "java.lang.String"), 84);
			ajc$tjp_4 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setCentralManagedUserId", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "java.lang.String:", "userId:", "", "void"), 88);
			ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getRecoveryUserId", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "", "", "", "java.lang.String"), 100);
			ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setRecoveryUserId", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "java.lang.String:", "recoveryUserId:", "", "void"), 104);
			ajc$tjp_9 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "buttonClicked", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "java.lang.Object:", "arg1:", "", "java.lang.Object"), 124);
			ajc$tjp_10 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "requestAccessWithNewCredentials", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "", "", "", "void"), 140);
			ajc$tjp_12 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "cancel", "com.ibm.itme.console.task.ExpiredPasswordForRequestAccessBean", "", "", "", "void"), 166);
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
}
