/*
 * Base of the dialog tasks that delete selected custom roles. It fixes the title, description,
 * category and targeting shared by every custom-role table, and each subclass supplies only its
 * task id.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * A Delete Custom Role task of a custom roles table: a dialog (built by the subclass) that
 * deletes the roles selected in the table.
 */
public abstract class AbstractDeleteCustomRoleTask extends DefaultDialogTask {

    public abstract String getTaskID();

    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        // The title follows the console's locale, not anything in the activation context.
        return getTitle(ITMEConsoleUtils.getLocale());
    }

    public String getTitle(Locale locale) {
        return ITMEConsoleStringFetcher.getString("DELETE_CUSTOM_ROLES", locale);
    }

    public String getDescription(Locale locale) {
        // Reuses the title as the description, so both change together with the
        // DELETE_CUSTOM_ROLES string.
        return getTitle(locale);
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public String getCategory() {
        return "SecurityPermission";
    }

    public boolean isTaskMapEntry() {
        return false;
    }

    /** Acts on the roles selected in the table. */
    public int isTargeted() {
        return 2;
    }

    public boolean isMultiTargeted() {
        // Lets one run delete several selected roles, which matches the tables' multiple
        // selection.
        return true;
    }
}
