/*
 * Hidden noninteractive task that applies common service settings through
 * CommonserviceStateMachine. Its target spec selects managed endpoints whose CommunicationState is
 * 2 and whose AccessState is Unlocked or PartiallyLocked. execute sets status 0 and then 1, calls
 * applySetting with null arguments, logs any exception at SEVERE and ends with status -1 whether
 * or not the call failed. The task serves as its own display info, using the localized
 * VALUE_COMMON_SERVICE text.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.configuration.commmnservice.common.CommonserviceStateMachine;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.datetime.task.ConfigDateTimeTaskExtension;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n"
+ "\n"
+ "Licensed Materials - Property of IBM\n"
+ "\n"
+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n"
+ "\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n"
+ "\n"
+ "\n")

public class ConfigCommonserviceTaskExtension extends DefaultNoninteractiveTask implements ITaskDisplayInfo {

	private String parentIdPrefix = null;
	private String taskIdPrefix = null;
	private String configSettingTitle = null;
	private String configSettingName = "";
	@SuppressWarnings("unused")
	private String pluginName = "";
	@SuppressWarnings("unused")
	private String pluginBlock = "";
	private String sysType = "";
	/**
	 * Default categories returned by getProgressCategories; setProgressCategories replaces the
	 * whole array.
	 */
	private String[] progressCategories = {"subcategory1", "subcategory2"};
	private String taskId = null;
	private static final String CLASSNAME = ConfigCommonserviceTaskExtension.class.getName();
	private static final Logger m_logger = Activator.getLogger();

	public ConfigCommonserviceTaskExtension() {
		super();
		// These fixed texts are returned by getConfigSettingTitle and getDisplayName.
		configSettingTitle = "Title: Task created by OSGI";
		configSettingName = "configSetting Name: Task created by OSGI";

		taskId =ConfigDateTimeTaskExtension.class.getName();

	}


	public String getTaskID() {
		return "com.ibm.vmi.configuration.commmnservice.task.ConfigCommonserviceTaskExtension";//uniquely identifies this task
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	/**
	 * The criteria carry only the query from getQueryString; the first two arguments are null.
	 */
	public ResourceListCriteria getTargetSpec() {
		return new ResourceListCriteria(null, null, 
				getQueryString());
	}

	/**
	 * Produces: ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' &&
	 * CommunicationState == '2' && (AccessState == 'Unlocked' || AccessState ==
	 * 'PartiallyLocked'). The parentheses keep the OR grouped, so both access states still need
	 * the other two conditions.
	 */
	private String getQueryString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("ElementType");
		buffer.append(" == '");
		buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
		buffer.append("'");

		buffer.append(" && ");
		buffer.append("CommunicationState");
		buffer.append(" == '");
		// The number is added as the quoted text '2', compared the same way as the other values.
		buffer.append(2);
		buffer.append("'");

		buffer.append(" && ");
		buffer.append("(");
		
		buffer.append("AccessState");
		buffer.append(" == '");
		buffer.append("Unlocked");
		buffer.append("'");

		buffer.append(" || ");

		buffer.append("AccessState");
		buffer.append(" == '");
		buffer.append("PartiallyLocked");
		buffer.append("'");
		
		buffer.append(")");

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
		// Initialize task with this status
		context.setStatusForExecution(0);

		context.setStatusForExecution(1);

		
		// The exception is caught so that the completion status after this block is still set.
		try {
			CommonserviceStateMachine.getDefault().applySetting(null, null);
		} catch (Exception e) {
			// Only the exception message is logged, without a stack trace.
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, CLASSNAME, "execute", "ConfigDateTimeTaskExtension 4" + e.getMessage());
			}
		}
		// Set completion status
		context.setStatusForExecution(-1);
	}

	public void terminateExecution(IActivationContext context) {
	}

	
	public String[] getProgressCategories() {
		return progressCategories;
	}

	public String getCategory() {
		return "MyCategory";
	}

	public String[] getDataKeys() {
		return null;
	}

	public List<Property> getDataObjects() {
		return null;
	}

	
	public String getParentIdPrefix() {
		return parentIdPrefix;
	}

	public void setParentIdPrefix(String parentIdPrefix) {
		this.parentIdPrefix = parentIdPrefix;
	}

	public String getTaskIdPrefix() {
		return taskIdPrefix;
	}

	public void setTaskIdPrefix(String taskIdPrefix) {
		this.taskIdPrefix = taskIdPrefix;
	}

	public String getConfigSettingTitle() {
		return configSettingTitle;
	}

	public void setConfigSettingTitle(String configSettingTitle) {
		this.configSettingTitle = configSettingTitle;
	}

	public void setProgressCategories(String[] progressCategories) {
		this.progressCategories = progressCategories;
	}

	
	public String getDisplayName() {
		return configSettingName;
	}

	
	public String getSysType() {
		return sysType;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

	/**
	 * The locale is not used; all three texts come from the same resource key.
	 */
	public String getContextChooserDescription(Locale locale) {
		return Utils.getResouceString("VALUE_COMMON_SERVICE");
	}

	public String getDescription(Locale locale) {
		return Utils.getResouceString("VALUE_COMMON_SERVICE");
	}

	public String getTitle(Locale locale) {
		return Utils.getResouceString("VALUE_COMMON_SERVICE");
	}

	/**
	 * Returns itself, so this class's ITaskDisplayInfo getters supply the display data.
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}
}
