/*
 * Backs a reset-password dialog for one target user. The UI fills the two password fields through
 * the setters, sets the user with set_targetUser, and routes clicks through buttonClicked. The OK
 * path checks password quality, then that both entries match, then has an OpenLdapInteractiveTask
 * store the new password, reporting each outcome as a display message. closeDialog is the shared
 * exit for success, failure and cancel.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.ras.Debuggable;
import com.ibm.itme.utils.ras.Traceable;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IUser;

import java.util.logging.Level;

import javax.faces.event.ActionEvent;

@Traceable(debugLevel=Debuggable.FINE)

public class ResetUserPasswordBaseBean {

	private static final String CLASS = ResetUserPasswordBaseBean.class.getName();

    /**
     * User whose password is reset; it must be set before resetPassword or closeDialog runs, since
     * both call methods on it.
     */
    private IUser m_targetUser;
    
    private String userPassword;
    private String userConfirmationPassword;
	
    /**
     * Fields start as empty strings, not null, so the equals check in resetPassword works even
     * when the UI never set them.
     */
    public ResetUserPasswordBaseBean() {
        m_targetUser = null;
        userPassword = "";
		userConfirmationPassword = "";
    }
   
    /**
     * Old messages are cleared first so only this attempt's result shows; the early returns on
     * failed validation leave the dialog open for another try.
     */
    public void resetPassword() {
    	
    	boolean success = true;
    	ITMEConsoleUtils.clearDisplayMessages();
    	try {

    		// validate the user password length and quality
        	Password passwordObject = new Password(userPassword);
    		// Quality is checked before the two entries are compared, so a weak password is
    		// reported even when the entries differ.
    		User.validatePasswordLengthQuality(m_targetUser.getName(), null, passwordObject);
       
        } catch (ItmeUserMgmtException iume) {
            ITMEConsoleUtils.displayMessageFromException(iume);
            return;
        
        } catch (Exception e) {
			ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");

			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
				ITMEHomePageActivator.severe(CLASS, "resetPassword", "Validating the user password quality failed: ", e);
			} else {
				ITMEHomePageActivator.severe(CLASS, "resetPassword", "Validating the user password quality failed.");
			}
			return;
		}
    
    	// validate the password and confirmation password
        if (!userPassword.equals(userConfirmationPassword)) {
        	ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1006");
        	
        // reset the user password
        } else {
        	Password passwordObject = new Password(userPassword);
    		try {
    			OpenLdapInteractiveTask resetUSerPassword = new OpenLdapInteractiveTask();
    			resetUSerPassword.resetUserPasswordInLdap(m_targetUser.getName(), passwordObject);

    		} catch (ItmeUserMgmtException iume) {
            	// On a reset failure the dialog closes before the error message is shown, and
            	// clearing success skips the success branch below.
            	success = false;
            	closeDialog();
                ITMEConsoleUtils.displayMessageFromException(iume);
        	}
        
        	if (success) {
        		closeDialog();        	
        		ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1003", m_targetUser.getName());
        	}
        }
    }

    @Traceable(debugLevel=Debuggable.FINE)
    public void cancel() {
        closeDialog();
    }
    
    @Traceable(debugLevel=Debuggable.FINE)
    private void closeDialog() {
        // Call this to notify the UI that properties changed so that
        // the user can be refreshed
        UsmiService.ManageableElement.notifyPropertiesChanged(m_targetUser, new String[] {"Task"});
                
        // The property-change notice for the target user goes out before the dialog is hidden; the
        // GUI service comes from the current thread context, keyed by its interface name.
        IThreadContext current = ThreadContextService.getCurrent();
        
        INavGuiService guiService = (INavGuiService) current.getAttribute(INavGuiService.class.getName());
                
        // Close the dialog
        guiService.hideDialog();
    }
    
    @Traceable(debugLevel=Debuggable.FINE)
    public Object buttonClicked(Object event) {
        // Dispatches on the clicked component id; any other id does nothing, and the result is
        // always null.
        ActionEvent ae = (ActionEvent)event;
        String compID = ae.getComponent().getId();
        if (compID.equals("RESET_USER_PASSWORD_OK_BUTTON")) {
            resetPassword();
        } else if (compID.equals("RESET_USER_PASSWORD_CANCEL_BUTTON")) {
            cancel();
        }
        return null;
    }

    @Traceable(debugLevel=Debuggable.FINE)
    public IUser get_targetUser() {
        return m_targetUser;
    }

    @Traceable(debugLevel=Debuggable.FINE)
    public void set_targetUser(IUser user) {
        m_targetUser = user;
    }
    
    public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserConfirmationPassword() {
		return userConfirmationPassword;
	}

	public void setUserConfirmationPassword(String userConfirmationPassword) {
		this.userConfirmationPassword = userConfirmationPassword;
	}
}
