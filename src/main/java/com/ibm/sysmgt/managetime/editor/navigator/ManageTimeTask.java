/*
 * Defines the console task for managing chassis time settings: it names the task id, the menu
 * category and the page id, and limits its targets to resources whose ObjectType is SystemChassis.
 * Titles and descriptions are looked up by message key through JSFUtils, and the Locale arguments
 * are not read.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.logging.Logger;

/**
 * This is class is for managing Time Settings Task
 *
 */
public class ManageTimeTask extends DefaultISCPageTask {

    /**
     * Logs through the logger held by ChasisListNavModel, so messages from both classes share one
     * logger.
     */
    private Logger logger=ChasisListNavModel.logger;
    private static final String className = ManageTimeTask.class.getName();

    public ManageTimeTask() {

    }


    /**
     * Builds the target criteria selecting chassis resources.
     */
    public ResourceListCriteria getTargetSpec()

    {
    	logger.info ("managetime getTargetSpecenter");
    	ResourceListCriteria m_criteria = null;

    	if( m_criteria == null )
		{
			// Query matching resources whose object type is a system chassis
			StringBuffer queryStringBuffer = new StringBuffer();
			queryStringBuffer.append( "(" );
			queryStringBuffer.append( "ObjectType" );
			queryStringBuffer.append( "=='" );
			queryStringBuffer.append( "SystemChassis" );
			queryStringBuffer.append( "')" );

			// The finished query reads (ObjectType=='SystemChassis'), and a new criteria object is
			// built on each call.
			m_criteria = new ResourceListCriteria( null, null, queryStringBuffer.toString() );
		}
    	logger.info ("managetime getTargetSpecexit");
		return m_criteria;
    }


    /**
     * Defines the Task Id.
     */
	@Override
	public String getTaskID()
	{
		// Fixed id that identifies this task to the console.
		return "com.ibm.sysmgt.managetime.Panel";
	}


   /**
    * Defines the description shown in the context chooser.
    */
	public String getContextChooserDescription(Locale paramLocale) {
		// Returns the same description text as getDescription.
		return JSFUtils.getStringForKey("MANAGE_TIME_DESCRIPTION");
	}

	public String getDescription(Locale paramLocale) {
		return JSFUtils.getStringForKey("MANAGE_TIME_DESCRIPTION");
	}

	public String getTitle(Locale paramLocale) {
		return JSFUtils.getStringForKey("MANAGE_TIME_COLLECTION_TASK_LABEL");
	}

	@Override
	public String getCategory() {
		// Places the task under the system configuration menu.
		return "SystemConfigurationRootMenu";
	}


	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		// Page id returned for any activation context, since the context argument is not read.
		return "com.ibm.sysmgt.managetime.console.navigationElement";
	}





}
