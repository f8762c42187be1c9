/*
 * Builds the FlexCat step entirely in the constructor: it resolves the locale, loads the localized
 * name and description, attaches the deploy-image task from the task service, composes an image
 * URL from the portlet request's prefix and hides the sub-step parts.
 */
package com.ibm.itme.console.welcome.ng;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Locale;

/**
 * Step collection for the flexcat deployment task.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public class FlexCatDeployStepCollection 
    extends AbstractStepCollection
{

    public FlexCatDeployStepCollection() 
    {
        super("FlexCat");
        locale = null;
        // The locale must be set before initialize runs, because both string lookups read it.
        locale = getLocale();
        initialize();
    }
    
    /**
     * Initializes flexcat deployment task properties
     */
    private void initialize()
    {
        String linkText = ITMEConsoleStringFetcher.getString("FSM_FLEXCAT_START_TASK_NAME", locale);
        String linkDescription = ITMEConsoleStringFetcher.getString("FSM_FLEXCAT_START_TASK_DESCRIPTION", locale);
        boolean linkEnabled = true;        
        
        
        // The task added to the FlexCat step is the FlexCat plug-in's deploy images task.
        m_node.addTask(new UsmiTask( 
                ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.itme.flexcat.console.task.DeployImageDojoTask")));
        
        String urlPrefix = "null";
        if (ConsoleThreadContext.getCurrent().getPortletRequest() != null)
           urlPrefix = NavUtil.getURLPrefix( ConsoleThreadContext.getCurrent().getPortletRequest());
        
        String imageURL = new StringBuilder(urlPrefix)
        .append("com.ibm.itme.console/images/homepage/")
        .append("ge54_highavailability_24.png").toString();
        
        // The link text is also passed as the image alternate text, and the link is always
        // enabled.
        initialize( linkText, linkDescription, imageURL, linkText, linkEnabled);

        // Hides the learn-more link and every additional-info part, as no sub-step content is set
        // for this step.
        generateSubStepContent();

    }
    
    private Locale locale;

}
