/*
 * Builds the high-availability welcome step in a fixed order. It reads the localized link text and
 * description, attaches the HA settings console task to the step's node and builds an icon URL
 * under the request's prefix. It then runs the base class's initialize and sub-step generation.
 */
package com.ibm.itme.console.welcome.ng;

import java.util.Locale;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

/**
 * The welcome-page step that opens the appliance's high availability settings.
 */
public class HAStepCollection
    extends AbstractStepCollection
{
    private Locale locale;

    public HAStepCollection()
    {
        super("HA");
        // Set before initialize(), which uses it for both message lookups.
        locale = getLocale();
        initialize();
    }

    private void initialize()
    {
        String linkText = ITMEConsoleStringFetcher.getString("FSM_HA_START_TASK_NAME", locale);
        String linkDescription = ITMEConsoleStringFetcher.getString("FSM_HA_START_TASK_DESCRIPTION", locale);

        m_node.addTask(new UsmiTask(ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.isdvmi.ha.config.console.SettingsTask")));

        // Without a current thread context or portlet request, the prefix stays at its initial
        // value.
        String urlPrefix = "null";
        if (ConsoleThreadContext.getCurrent() != null && ConsoleThreadContext.getCurrent().getPortletRequest() != null)
            urlPrefix = NavUtil.getURLPrefix(ConsoleThreadContext.getCurrent().getPortletRequest());
        String imageURL = new StringBuilder(urlPrefix).append("com.ibm.itme.console/images/homepage/").append("ge54_highavailability_24.png").toString();

        initialize(linkText, linkDescription, imageURL, linkText, true);
        generateSubStepContent();
    }
}
