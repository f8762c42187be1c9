/*
 * Registers a date and time entry under the configuration category of an application management
 * tab. It gives the entry's label, sort position and the ID of the console task it opens, and
 * supplies no task properties, targets or dialog task.
 */
package com.ibm.vmi.configuration.datetime.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ConfigDateTimeLink implements IApplMgmtTabCategoryLink
{
    public String getParentCategoryId()
    {
        return "APPLMGMT_CONFIGURATION";
    }

    public String getLinkLabel(Locale inLocale)
    {
        // The single-argument lookup is used, so inLocale does not change the returned text.
        return Utils.getResouceString("CONFIGURE_DATE_TIME_LABEL");
    }

    public String getLinkDescription(Locale inLocale)
    {
        // Uses the same resource key as getLinkLabel, so the description text equals the label.
        return Utils.getResouceString("CONFIGURE_DATE_TIME_LABEL");
    }

    public int getSortWeight()
    {
        return 11;
    }

    public String getTaskID()
    {
        // Must equal the string DateTimeISCTask.getTaskID returns, since this ID ties the link to
        // that page task.
        return "com.ibm.vmi.configuration.datetime.task.DatetimeISCTask";
    }

    public List<Property> getTaskProperties()
    {
        return null;
    }

    public List<IManageableElement> getTaskTargets()
    {
        return null;
    }

    /**
     * Returns the NavDialogTask to invoke for the link 
     * @return NavDialogTask - The dialog task, or null if this link does not invoke a dialog task
     */
    public NavDialogTask getNavDialogTask()
    {
        return null;
    }
}
