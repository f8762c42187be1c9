/*
 * Defines the console task that opens the manage-time page for chassis resources, supplying its
 * task ID, page ID, permission category and display text. getTargetSpec builds a fresh criteria on
 * each call that limits targets to resources whose ObjectType is SystemChassis.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.logging.Logger;

public class ManageTimeTask extends DefaultISCPageTask {

    /**
     * Shares the navigator model's logger, so this task's messages go to the same log.
     */
    private Logger logger = ChasisListNavModel.logger;
    private static final String className = ManageTimeTask.class.getName();

	public ResourceListCriteria getTargetSpec() {
		
        logger.info("managetime getTargetSpecenter");
		
		ResourceListCriteria m_criteria = null;
		if( m_criteria == null )
		{
		    final StringBuffer queryStringBuffer = new StringBuffer();
		    
		    // Builds the query (ObjectType=='SystemChassis'); filter and order are left null.
		    queryStringBuffer.append("(");
		    queryStringBuffer.append("ObjectType");
		    queryStringBuffer.append("=='");
		    queryStringBuffer.append("SystemChassis");
		    queryStringBuffer.append("')");
		     m_criteria = new ResourceListCriteria(
		            null, //Filter
		            null, //Order
		    	    queryStringBuffer.toString());
		}
        logger.info("managetime getTargetSpecexit");
		return m_criteria;
	}

	public String getTaskID() {
		return "com.ibm.sysmgt.managetime.Panel";
	}
	
	/**
	 * Text is looked up by key through JSFUtils; the locale argument is not consulted, here or in
	 * getDescription and getTitle.
	 */
	public String getContextChooserDescription(Locale locale)  {
	    return JSFUtils.getStringForKey("MANAGE_TIME_DESCRIPTION");
	}
	

	public String getDescription(Locale locale) {
	    return JSFUtils.getStringForKey("MANAGE_TIME_DESCRIPTION");
	}

	public String getTitle(Locale locale) {
	    return JSFUtils.getStringForKey("MANAGE_TIME_COLLECTION_TASK_LABEL");
	}
	
	protected String getpageUID(IUserInterfaceActivationContext context) {
	    return "com.ibm.sysmgt.managetime.console.navigationElement";
	}
	
	
	 public String getCategory()
	 {
	    return "GeneralPermission";	 
	 }
	
	
}
