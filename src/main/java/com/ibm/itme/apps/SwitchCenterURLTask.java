/*
 * Console URL task that opens a page served on the local host. Titles and descriptions come from
 * AppsStringFetcher, and the URL is built from the local host's IP address, falling back to the
 * inherited URL when that address cannot be resolved.
 */
package com.ibm.itme.apps;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

public class SwitchCenterURLTask extends DefaultURLTask {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public String getTitle(Locale loc) {
        return AppsStringFetcher.getString("SWITCH_CENTER_TASK_TITLE", loc);
    }

    public String getDescription(Locale loc) {
        return AppsStringFetcher.getString("SWITCH_CENTER_TASK_DESCRIPTION", loc);
    }

    /**
     * Reuses the task description key, so both texts always match.
     */
    public String getContextChooserDescription(Locale loc) {
        return AppsStringFetcher.getString("SWITCH_CENTER_TASK_DESCRIPTION", loc);
    }

    /**
     * The fully qualified class name doubles as the task ID, so renaming or moving the class
     * changes it.
     */
    public String getTaskID() {
        return SwitchCenterURLTask.class.getName();
    }
    
    @Override
    public String getURL(IUserInterfaceActivationContext context) {
        
        InetAddress address = null;
        try {
            address = InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            // unable to resolve localhost
        }
        
        if (address != null) {
            return "https://"+address.getHostAddress()+":"+40443+
                "/snsc/jsp/Main.jsp";
        } else {
            return super.getURL(context);
        }
    }
    
    public String getWindowName(IUserInterfaceActivationContext context) {
        return "SwitchCenter";
    }


}
