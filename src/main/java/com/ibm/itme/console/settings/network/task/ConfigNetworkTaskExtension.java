/*
 * Hidden, non-interactive task that applies pending network settings through the shared
 * NetworkStateMachine. execute sets the execution status to 0 and then 1, calls applySetting,
 * forwards each queued TaskMessage to the activation context log, sets -1 on success or -2
 * otherwise, and publishes a completion message. The state machine's properties are cleared after
 * both the normal path and the caught-exception path. Targets are managed endpoints selected by
 * the query from getQueryString, and the task acts as its own display info, with every text taken
 * from one resource key.
 */
package com.ibm.itme.console.settings.network.task;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.common.NetworkStateMachine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.console.component.common.TaskMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigNetworkTaskExtension extends DefaultNoninteractiveTask implements ITaskDisplayInfo{
	
	final Logger m_logger = Activator.getLogger();	
	private static final String CLASSNAME = ConfigNetworkTaskExtension.class.getName();	
	private String parentIdPrefix = null;
	private String taskIdPrefix = null;
	private String configSettingTitle = null;
	private String configSettingName = "";
	private String pluginName = "";	
	private String pluginBlock = "";
	private String sysType = "";
	private String[] progressCategories = { "subcategory1", "subcategory2" };
	private String taskId = null;
	
	public ConfigNetworkTaskExtension()
	{
		// Do a task specific setup
		configSettingTitle = "Title: Task created by OSGI";
		configSettingName = "configSetting Name: Task created by OSGI";
		// Holds the class name, the same string getTaskID returns.
		taskId = ConfigNetworkTaskExtension.class.getName();
	}

	public String getTaskID() {
		return "com.ibm.itme.console.settings.network.task.ConfigNetworkTaskExtension";
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	public ResourceListCriteria getTargetSpec() {
		return new ResourceListCriteria(null, null,
				getQueryString());
	}
	
	   /**
	    * Produces: ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'
	    * && CommunicationState == '2' && (AccessState == 'Unlocked' || AccessState ==
	    * 'PartiallyLocked'); the parentheses keep the OR confined to AccessState.
	    */
	   private String getQueryString()
	    {
	        StringBuffer buffer = new StringBuffer();
	        buffer.append("ElementType");
	        buffer.append(" == '");
	        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
	        buffer.append("' && ");
	        buffer.append("CommunicationState");
	        buffer.append(" == '");
	        buffer.append(2);
	        buffer.append("' && (");
	        buffer.append("AccessState");
	        buffer.append(" == '");
	        buffer.append("Unlocked");
	        buffer.append("' || ");
	        buffer.append("AccessState");
	        buffer.append(" == '");
	        buffer.append("PartiallyLocked");
	        buffer.append("')");
	        return buffer.toString();
	    }	

	public boolean isCustomTask() {
		return false;
	}

	public boolean isHidden() {
		return true;
	}

	public void subtaskDeactivate(IActivationContext context) {

	}

	public void execute(IActivationContext context) {
		ITaskActivationCollection c = context.getActivationCollection();
		c.getTargets();
		
		context.setStatusForExecution(0);
		
		context.setStatusForExecution(1);
		
		try
		{
			// Both arguments are null; the returned flag decides the final status and the
			// completion message.
			boolean applyCompleted = NetworkStateMachine.getDefault().applySetting(null, null);
			
			// If there were any messages, log it
			List<TaskMessage> allTaskMessages = NetworkStateMachine.getDefault().getAllTaskMessages();			
			// Messages are logged before the final status is set, and null entries are skipped.
			for (Iterator iterator = allTaskMessages.iterator(); iterator
					.hasNext();) {
				TaskMessage message = (TaskMessage) iterator.next();
				if (message != null)
					context.logMessage(message.getMessage(), message.getLevel());
			}
			
			if (applyCompleted) {
				context.setStatusForExecution(-1);
			} else {
				context.setStatusForExecution(-2);
			}
			NetworkStateMachine.getDefault().publishCompleteMessage(applyCompleted);
			
		}
		catch (Exception ex)
		{
			context.setStatusForExecution(-2);
			NetworkStateMachine.getDefault().publishCompleteMessage(false);
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE,	CLASSNAME, "execute", "Exception occurred when executing task: com.ibm.vmi.configuration.network.task.ConfigNetworkTaskExtension. "+ex.getMessage(),	ex);
			}
		}		
		// Runs after the try and catch rather than in a finally block, so it follows both the
		// success path and a caught Exception, but an Error thrown inside the try would skip it.
		NetworkStateMachine.getDefault().clearProperties();
	}

	public void terminateExecution(IActivationContext context) {

	}

	/**
	 * get progress categories for this task
	 * 
	 * @return the progress category data
	 */
	public String[] getProgressCategories() {
		return progressCategories;
	}

	/**
	 * get category for task
	 * 
	 * @return String the category for the task
	 */
	public String getCategory() {
		return "MyCategory";
	}

	/**
	 * get dataKeys for this task
	 * 
	 * @return String[] data keys
	 */
	public String[] getDataKeys() {
		return null;
	}

	/**
	 * get data objects
	 * 
	 * @return List data objects
	 */
	public List<Property> getDataObjects() {
		return null;
	}

	/**
	 * Get the parent id prefix
	 * 
	 * @return parentIdPrefix
	 */
	public String getParentIdPrefix() {
		return parentIdPrefix;
	}

	/**
	 * Sets the parent id prefix
	 * 
	 * @param parentIdPrefix
	 */
	public void setParentIdPrefix(String parentIdPrefix) {
		this.parentIdPrefix = parentIdPrefix;
	}

	/**
	 * Get the task id prefix
	 * 
	 * @return taskIdPrefix
	 */
	public String getTaskIdPrefix() {
		return taskIdPrefix;
	}

	/**
	 * Sets the task id prefix
	 * 
	 * @param taskIdPrefix
	 */
	public void setTaskIdPrefix(String taskIdPrefix) {
		this.taskIdPrefix = taskIdPrefix;
	}

	/**
	 * Get the config setting title
	 * 
	 * @return configSettingTitle
	 */
	public String getConfigSettingTitle() {
		return configSettingTitle;
	}

	/**
	 * Sets the config setting title
	 * 
	 * @param configSettingTitle
	 */
	public void setConfigSettingTitle(String configSettingTitle) {
		this.configSettingTitle = configSettingTitle;
	}

	/**
	 * Sets progress categories for task
	 * 
	 * @param newProgressCategories
	 */
	public void setProgressCategories(String[] newProgressCategories) {
		progressCategories = newProgressCategories;
	}

	public String getDisplayName() {
		return this.configSettingName;
	}
	
	public String getSysType() {
		return sysType;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

	/**
	 * Each display text ignores the locale and uses the same resource key.
	 */
	public String getContextChooserDescription(Locale aLocale) {
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	public String getDescription(Locale aLocale) {
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	public String getTitle(Locale aLocale) {
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	/**
	 * The task supplies its own ITaskDisplayInfo, so the display methods above answer for it.
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}
	

}
