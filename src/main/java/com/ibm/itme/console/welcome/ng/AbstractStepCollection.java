/*
 * Builds a navigator collection that holds a single step node, whose properties describe one
 * welcome-page step. A subclass passes an id to the constructor, which creates and registers the
 * node. It then calls initialize with the link text, description, image and enabled flag, and
 * generateSubStepContent to switch off the learn-more and additional-info parts. Task lookups are
 * forwarded to the node, and a NavException becomes a null result. The node is shared through the
 * protected field m_node and dropped by destroy, so every other method assumes destroy has not yet
 * run.
 */
package com.ibm.itme.console.welcome.ng;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;
import java.util.Locale;

/**
 * Represents an abstract collection of top-level tasks, where the tasks also
 * contain sub-task info.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public abstract class AbstractStepCollection 
   extends NavCollectionAdapter
{   
    /**
     * Creates the one node of this collection with the given id and registers it with addNode, so
     * the collection holds it before any subclass sets properties or adds tasks.
     */
    public AbstractStepCollection(String id)
    {
        m_node = null;

        m_node = new StepNode(id);              
        addNode(m_node);
    }
   
    /**
     * Initialize the step object
     * @param linkText  - link display name
     * @param linkDescription - link description
     * @param imageURL - URL of the step image
     * @param imageAltText - alternate text of the step image
     * @param linkEnabled - whether the link is enabled
     */
    public void initialize( String linkText, String linkDescription,
                               String imageURL, String imageAltText, boolean linkEnabled)
    {
        // Each call stores one named property on the node, keyed by the private constants declared
        // at the end of the class.
        m_node.addProperty(TITLE_ATTR, linkText, 0);
        m_node.addProperty(DESC_ATTR, linkDescription, 0);
        m_node.addProperty(IMAGEURL_ATTR, imageURL, 0);
        m_node.addProperty(IMAGEALTTEXT_ATTR, imageAltText, 0);
        m_node.addProperty(ENABLED_ATTR, linkEnabled, 12);
    }

    /**
     * Returns the locale of the current thread context, or the default
     * locale when there is no context.
     */
    public Locale getLocale() 
    {
        Locale locale = null;
        // Without a current thread context, the JVM default locale is returned instead.
        IThreadContext threadContext = ThreadContextService.getCurrent();
        if (threadContext == null) 
        {
            locale = Locale.getDefault();
        } 
        else 
        {
            locale = threadContext.getLocale();
        }
        return locale;
    }

    @Override
    public void destroy() throws NavException 
    {      
        // The node is released before the parent teardown; afterwards initialize, getTasks,
        // getDefaultTask and generateSubStepContent throw NullPointerException, since only
        // NavException is caught.
        m_node = null;
        super.destroy();
    }
      
    public INavTask getDefaultTask()
    {
        INavTask task = null;
        try
        {
            // A NavException is swallowed, so callers receive null when the lookup fails.
            task = m_node.getDefaultTask();
        }
        catch (NavException ne)
        {
            //  do nothing.
        }
        return task;
    }
    
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) 
    {
        List<INavTask> tasks = null;
        try
        {
            // The selection argument is ignored and null is passed to the node, so every selection
            // yields the same task list; on NavException the result is null, not an empty list.
            tasks = m_node.getTasks(null);
        }
        catch (NavException ne)
        {
            //  do nothing.
        }
        return tasks;
    }
      
    /**
     * Marks the learn-more link and all additional info parts as not displayed.
     */
    public void generateSubStepContent()
    {
        // Each flag is written as boolean false, hiding the learn-more link and the
        // additional-info block with its icon, text and link.
        m_node.addProperty(HELP_ATTR, false, 12);
        m_node.addProperty(SUBSTEP_ATTR, false, 12);
        m_node.addProperty(SUBSTEPICOND_ATTR, false, 12);
        m_node.addProperty(SUBSTEPTEXTD_ATTR, false, 12);
        m_node.addProperty(SUBSTEPLINKD_ATTR, false, 12);
    }

    private static final String TITLE_ATTR = "Title";
    private static final String DESC_ATTR = "Description";
    /**
     * These public property names let other code fill in the additional-info and learn-more
     * content that generateSubStepContent switches off.
     */
    public static final String SUBSTEP_ATTR = "AdditionalInfoDisplayed";
    public static final String SUBSTEPICON_ATTR = "AdditionalInfoIcon";
    public static final String SUBSTEPICOND_ATTR = "AdditionalInfoIconDisplayed";
    public static final String SUBSTEPTEXT_ATTR = "AdditionalInfoText";
    public static final String SUBSTEPTEXTD_ATTR = "AdditionalInfoTextDisplayed";
    public static final String SUBSTEPLINKD_ATTR = "AdditionalInfoLinkDisplayed";
    public static final String SUBSTEPLINKT_ATTR = "AdditionalInfoLinkDisplayText";
    public static final String HELPLINKURL_ATTR = "LearnMoreURL";
    public static final String HELPLINKT_ATTR = "LearnMoreLinkText";
    public static final String HELP_ATTR = "LearnMoreLinkDisplayed";
    private static final String IMAGEURL_ATTR = "ImageURL";
    private static final String IMAGEALTTEXT_ATTR = "ImageAltText";
    private static final String TYPE_ATTR = "Type";
    private static final String ENABLED_ATTR = "LinkEnabled";
    
    /**
     * Set once by the constructor and cleared by destroy; subclasses add tasks to it directly.
     */
    protected StepNode m_node;

}
