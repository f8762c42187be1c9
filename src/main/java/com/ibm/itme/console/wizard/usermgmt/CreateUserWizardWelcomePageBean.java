/*
 * Backs the create-user welcome page. It hides the page in edit mode and keeps a per-user
 * show-welcome flag in persistent storage. Each read or write opens the storage section named by
 * getPersistenceId, uses the current thread's user and a key made of that id plus
 * ":SHOW_SELECTED", and closes the storage in a finally block. Reads fall back to showing the page
 * whenever nothing is stored or anything fails. The groups and permissions pages build their help
 * links through this bean's getHelpLink.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This class represents the welcome page of the Create User wizard: whether the user wants to see
 * it (kept per user in the wizard's persistent storage) and its help link.
 */
public class CreateUserWizardWelcomePageBean extends CreateUserGroupWizardWelcomePageBean {

    /**
     * Passed to the warning log as the source class of each message.
     */
    private static final String CLASS = CreateUserWizardWelcomePageBean.class.getName();

    public static final String PAGE_NAME = "CreateUserWizardWelcomePage";

    /** The persistence section of storage used by this wizard. */
    private static final String PERSISTENCE_ID = "ITME_CREATE_USER_WIZARD";

    public CreateUserWizardWelcomePageBean() {
    }

    public static CreateUserWizardWelcomePageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardWelcomePageBean) fc.getApplication().createValueBinding("#{createUserWizardWelcomePageBean}").getValue(fc);
    }

    /** @return the portlet session of the current request */
    public static PortletSession getPortletSession() {
        // Casts the external request to PortletRequest, so this works only when the faces context
        // runs inside a portlet.
        return ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("WELCOME_DESCRIPTION", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    /** In edit mode the welcome page is hidden. */
    public boolean isHidden() {
        // Any mode other than EDIT_MODE shows the page.
        return getWizardMode() == ITMEConsoleConstants.EDIT_MODE;
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }

    /** The section of persistent storage that keeps the wizard's show-welcome preference. */
    protected String getPersistenceId() {
        // Both the storage section and the key prefix follow this value, so an override moves the
        // whole preference.
        return PERSISTENCE_ID;
    }

    public boolean isShowWelcomeSelected() {
        IPersistentStorage storage = null;
        try {
            storage = UsmiService.Persistence.getPersistentStorage(getPersistenceId());
            storage.open();
            byte[] stored = storage.readData(ThreadContextService.getCurrent().getUser(), getPersistenceId() + ":SHOW_SELECTED");
            // A one-byte flag: null data means show, and otherwise only a first byte of 1 means
            // show, so {0} gives false. An empty array throws an ArrayIndexOutOfBoundsException,
            // which the general catch turns into true.
            return stored == null || stored[0] == (byte) 1;
        } catch (PersistentStorageKeyNotFoundException e) {
            return true;
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "isShowWelcomeSelected", "Could not read the show welcome preference: " + e);
            return true;
        } finally {
            // close accepts a null storage, which is what remains if getPersistentStorage itself
            // failed.
            close(storage);
        }
    }

    public void setShowWelcomeSelected(boolean showWelcomeSelected) {
        IPersistentStorage storage = null;
        try {
            storage = UsmiService.Persistence.getPersistentStorage(getPersistenceId());
            storage.open();
            // Writes 1 or 0, the values isShowWelcomeSelected reads back. Failures are only
            // logged, so the caller cannot tell that the flag was not saved.
            storage.writeData(ThreadContextService.getCurrent().getUser(), getPersistenceId() + ":SHOW_SELECTED",
                    new byte[] { (byte) (showWelcomeSelected ? 1 : 0) });
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "setShowWelcomeSelected", "Could not store the show welcome preference: " + e);
        } finally {
            close(storage);
        }
    }

    /**
     * Logs and swallows close failures, so the finally blocks never replace the calling method's
     * return value.
     */
    private static void close(IPersistentStorage storage) {
        try {
            if (storage != null) {
                storage.close();
            }
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "close", "Could not close the persistent storage: " + e);
        }
    }

    public HtmlPanelBox getHelpLink() {
        String label = ITMEConsoleStringFetcher.getString("USERS_AND_GROUPS_LEARN_MORE", getLocale());
        // Calls the inherited builder directly, while the other create-user pages reach the same
        // builder through getInstance().
        return getHelpLink("CreateUserWelcomePageHelpLink", label, "com.ibm.itme.console.wizard.usermgmt.createUser.navigationElement", true);
    }
}
