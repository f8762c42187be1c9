/*
 * Runs the date and time configuration as a hidden, non-interactive task that targets manageable
 * endpoints. execute asks the shared DateTimeStateMachine instance to apply its setting and
 * forwards the task messages it then holds to the activation context's log. It then sets the
 * execution status and a target status according to the outcome. getTargetSpec wraps a query
 * string that chooses which endpoints can be targets, and getDisplayInfo returns the object
 * itself, so the display methods here describe the task.
 */
package com.ibm.vmi.configuration.datetime.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.datetime.common.DateTimeStateMachine;
import com.ibm.vmi.console.component.common.TaskMessage;

import java.util.List;
import java.util.Locale;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ConfigDateTimeTaskExtension extends DefaultNoninteractiveTask implements ITaskDisplayInfo {
    /**
     * The two prefixes start null and change only through their setters; the class itself reads
     * them only in their getters.
     */
    private String parentIdPrefix = null;
    private String taskIdPrefix = null;
    /**
     * Both display strings start with placeholder values that the constructor overwrites;
     * configSettingName is what getDisplayName returns.
     */
    private String configSettingTitle = null;
    private String configSettingName = "";
    private String pluginName = "";
    private String pluginBlock = "";
    private String sysType = "";
    /**
     * Returned by getProgressCategories and replaced by setProgressCategories; the array reference
     * itself is stored and handed out, not copied.
     */
    private String[] progressCategories = {"subcategory1", "subcategory2"};
    private String taskId = null;
    
    public ConfigDateTimeTaskExtension() {
        configSettingTitle = "Title: Task created by OSGI";
        configSettingName = "configSetting Name: Task created by OSGI";
        
        taskId = ConfigDateTimeTaskExtension.class.getName();
    }
    
    public String getTaskID() {
        return "com.ibm.vmi.configuration.datetime.task.ConfigDateTimeTaskExtension";
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isTargeted()
     */
    public int isTargeted() {
        return 1;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isMultiTargeted()
     */
    public boolean isMultiTargeted() {
    	return true;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTargetSpec()
     */
    public ResourceListCriteria getTargetSpec() {
        // Only the query string narrows the targets; the two other criteria are passed as null.
        return new ResourceListCriteria(null, null, getQueryString());

    }
    
    // Selects endpoints that are communicating and unlocked or partially locked
    private String getQueryString() {
        // The built string reads ElementType ==
        // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && CommunicationState ==
        // '2' && (AccessState == 'Unlocked' || AccessState == 'PartiallyLocked'); the parentheses
        // group the two access states so the other two conditions apply to both.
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
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isCustomTask
     */
    public boolean isCustomTask() {
        return false;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isHidden
     */
    public boolean isHidden() {
    	return true;
    }
    
    public void subtaskDeactivate(IActivationContext inActivationContext) {
    }
    
    public void execute(IActivationContext inActivationContext) {
        ITaskActivationCollection collection = inActivationContext.getActivationCollection();
        List targetList =  collection.getTargets();
        IManageableElement target = null;
        // Execution status goes to 0 and then to 1 before any work, so the task is marked as begun
        // before the setting is applied.
        inActivationContext.setStatusForExecution(0);
        // started
        inActivationContext.setStatusForExecution(1);

        boolean isSuccess = true;
        try {
        	// Both arguments are passed as null; the boolean result decides success unless a later
        	// step throws.
        	isSuccess = DateTimeStateMachine.getDefault().applySetting(null, null);
        	// Messages are read only after applySetting returns normally; if the list is null, the
        	// loop throws NullPointerException, which the catch below turns into a failure even
        	// when applySetting returned true.
        	List<TaskMessage> allTaskMessages = DateTimeStateMachine.getDefault().getAllTaskMessages();
        	for (TaskMessage taskMessage : allTaskMessages) {
				if (null != taskMessage) {
					inActivationContext.logMessage(taskMessage.getMessage(), taskMessage.getLevel());
				}
			}
        }
        catch (Exception exp) {
            // Any exception from applying the setting or logging its messages makes the run fail;
            // the stack trace goes to standard output, not to the task log.
            isSuccess = false;
            exp.printStackTrace(System.out);
        }
        if (isSuccess) {
            // Only the first target in the activation collection receives the completed status, so
            // the success branch needs at least one target.
            target = (IManageableElement)targetList.get(0);
            // completed
            inActivationContext.setStatusForExecution(-1);
            inActivationContext.setStatusForTarget(target, 2);
        }
        else {
            // error
            inActivationContext.setStatusForExecution(-2);
            inActivationContext.setStatusForTarget(target, 3);
        }
    }

    public void terminateExecution(IActivationContext arg0) {
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getProgressCategories()
     */
    public String[] getProgressCategories() {
        return progressCategories;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getCategory()
     */
    
    public String getCategory() {
    	return "MyCategory";
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDataKeys()
     */
    public String[] getDataKeys() {
    	return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDataObjects()
     */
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

    public void setConfigSettingTitle(String title) {
        this.configSettingTitle = title;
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
    
    @Override
	public String getContextChooserDescription(Locale locale) {
		// All three locale methods below use the same single-argument lookup of one resource key,
		// so they return identical text whatever locale is passed.
		return Utils.getResouceString("CONFIGURE_DATE_TIME_LABEL");
	}

	@Override
	public String getDescription(Locale locale) {
		return Utils.getResouceString("CONFIGURE_DATE_TIME_LABEL");
	}

	@Override
	public String getTitle(Locale locale) {
		return Utils.getResouceString("CONFIGURE_DATE_TIME_LABEL");
	}
	
	@Override
	public ITaskDisplayInfo getDisplayInfo() {
		// Returning this makes the task its own ITaskDisplayInfo, so isHidden, getTargetSpec and
		// the locale text are read from this class.
		return this;
	}
}
