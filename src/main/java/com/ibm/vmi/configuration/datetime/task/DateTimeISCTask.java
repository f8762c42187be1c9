/*
 * Defines the console page task that shows the date and time configuration page. It returns
 * locale-specific title and description text, the UID of the page's navigation element, and the
 * weights, target settings, category and visibility used to list it.
 */
package com.ibm.vmi.configuration.datetime.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Locale;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DateTimeISCTask extends DefaultISCPageTask
{
	public String getContextChooserDescription(Locale inLocale)
	{
		return null;
	}

	public String getDescription(Locale inLocale)
	{
		// This class passes inLocale to the resource lookup, unlike the link and the
		// non-interactive task, so text follows the requested locale.
		return Utils.getResouceString("CONFIGURE_DATE_TIME_DESCRIPTION",inLocale);
	}

    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

	public String getTitle(Locale inLocale)
	{
		return Utils.getResouceString("CONFIGURE_DATE_TIME_LABEL",inLocale);
	}

	public String getTaskID()
	{
		// ConfigDateTimeLink.getTaskID returns this same string, which is how that link reaches
		// this page.
		return "com.ibm.vmi.configuration.datetime.task.DatetimeISCTask";
	}

    protected String getpageUID(IUserInterfaceActivationContext m_activationContext)
    {
        // Names the navigation element of the page to open; the activation context argument does
        // not affect the result.
        return "com.ibm.vmi.datetime.configuration.navigationElement";
    }
    
    public int getUISortWeight() {
    	return 10;
    }

    public int getUIWeight() {
    	return 50;
    }
    
    public int isTargeted() {
    	return 2;
    }
    public boolean isMultiTargeted() {
    	return false;
    }
    
    public boolean isHidden() {
    	return false;
    }
    
    public String getCategory() {
    	return "SettingsPermission";
    }
}
