/*
 * Applies VPN settings as a hidden, non-interactive task on endpoints selected by a query string.
 * It also supplies its own display text, because getDisplayInfo returns the task itself. execute
 * moves the activation context's status to 0 and then 1, and calls
 * VPNStateMachine.getDefault().applySetting. It ends with -1 on success, or with -2 after logging
 * if the call throws. The remaining fields hold state for the accessors and display methods, and
 * the constructor fixes the title and the display name.
 */
package com.ibm.vmi.configuration.vpn.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.datetime.task.ConfigDateTimeTaskExtension;
import com.ibm.vmi.configuration.vpn.common.VPNStateMachine;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")

public class ConfigVPNTaskExtension extends DefaultNoninteractiveTask implements ITaskDisplayInfo {
    /**
     * prefix of parent task
     *
     */
    private String parentIdPrefix = null;

    /**
     * prefix of task
     *
     */
    private String taskIdPrefix = null;

    /**
     * Replaced by the constructor, then read and changed only through getConfigSettingTitle and
     * setConfigSettingTitle.
     */
    private String configSettingTitle = null;

    /**
     * Returned by getDisplayName. The constructor overwrites this empty default, and no setter
     * exists.
     */
    private String configSettingName = "";

	 private String pluginName = "";
	 private String pluginBlock = "";
	 /**
	  * getSysType returns this value, and nothing in this class assigns it, so it stays the empty
	  * string.
	  */
	 private String sysType = "";
    /**
     * Default categories returned by getProgressCategories until setProgressCategories replaces
     * the whole array.
     */
    private String[] progressCategories = {
        "subcategory1",
        "subcategory2",
    };

    private String taskId = null;

    /**
     * logger
     */
    private static final Logger m_logger = Activator.getLogger();

    /**
     * Class name
     */
    private static final String CLASSNAME =
            ConfigVPNTaskExtension.class.getName();

    /**
     * Constructor.
     */
    public ConfigVPNTaskExtension()
    {
        super();
        configSettingTitle = "Title: Task created by OSGI";
        configSettingName = "configSetting Name: Task created by OSGI";
        taskId = ConfigDateTimeTaskExtension.class.getName();
    }

    @Override
    public String getTaskID() {
        return "com.ibm.vmi.configuration.vpn.task.ConfigVPNTaskExtension";
    }

    @Override
    public int isTargeted() {
        return 1;
    }

    @Override
    public boolean isMultiTargeted() {
        return true;
    }

    @Override
    public ResourceListCriteria getTargetSpec() {
        // Only the query string is set; both other criteria arguments are null.
        return new ResourceListCriteria(null, null, getQueryString());
    }

    /**
     * Builds the query for connected endpoints that are unlocked or partially locked.
     */
    private String getQueryString() {
		// The appends build this exact text: ElementType ==
		// 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && CommunicationState ==
		// '2' && (AccessState == 'Unlocked' || AccessState == 'PartiallyLocked'). The parentheses
		// group the two AccessState tests, so the element type and communication state conditions
		// apply to both of them.
		StringBuffer buffer = new StringBuffer();
		buffer.append("ElementType");
		buffer.append(" == '");
		buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
		buffer.append("' && ");
		buffer.append("CommunicationState");
		buffer.append(" == '");
		// The int 2 is appended as the text 2 and is compared inside quotes, like the other
		// values.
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

    @Override
    public boolean isCustomTask() {
        return false;
    }

    @Override
    public boolean isHidden() {
        // Reported as hidden; isCustomTask and isTaskMapEntry also return false.
        return true;
    }

    @Override
	public void subtaskDeactivate(IActivationContext context) {

		// Deactivating a subtask has no effect on this task.
		return;

	}

    @Override
    public void execute(IActivationContext context) {

        ITaskActivationCollection c = context.getActivationCollection();
        c.getTargets();

        // Status moves 0, then 1, then -1 after the apply step, or -2 when applySetting threw.
        context.setStatusForExecution(0);

        context.setStatusForExecution(1);
        
        try {
            // Both arguments are null. Any Exception thrown here skips the success status and ends
            // the task with -2.
            VPNStateMachine.getDefault().applySetting(null, null);
         } catch (Exception e) {
        		if ( m_logger.isLoggable(Level.SEVERE) ) {
    	            // Logs only when SEVERE is enabled. The exception message is appended straight
    	            // after the fixed text, so a null message prints as null.
    	            m_logger.logp(Level.SEVERE, CLASSNAME, "excute",
    	                "ConfigVPNTaskExtension 6" + e.getMessage());
    	          }
        		// Tell the caller the task failed
        		context.setStatusForExecution(-2);
        		// Returning here keeps the -1 success status from overwriting -2.
        		return;
         }

        context.setStatusForExecution(-1);
    }

    @Override
    public void terminateExecution(IActivationContext context) {
        // Termination requests have no effect; execute always runs to its end.
        return;
    }

    @Override
    public String[] getProgressCategories() {
        // Returns the stored array itself, so a caller that changes its elements changes the
        // task's categories.
        return progressCategories;
    }

     @Override
    public String getCategory() {
        return "MyCategory";
    }

    @Override
    public String[] getDataKeys() {
        // No data keys or data objects are offered to callers.
        return null;
    }

    @Override
    public List<Property> getDataObjects() {
        return null;
    }

    /**
     * @return the parentIdPrefix
     */
    public String getParentIdPrefix() {
        return parentIdPrefix;
    }

    /**
     * @param parentIdPrefix the parentIdPrefix to set
     */
    public void setParentIdPrefix(String parentIdPrefix) {
        this.parentIdPrefix = parentIdPrefix;
    }

    /**
     * @return the taskIdPrefix
     */
    public String getTaskIdPrefix() {
        return taskIdPrefix;
    }

    /**
     * @param taskIdPrefix the taskIdPrefix to set
     */
    public void setTaskIdPrefix(String taskIdPrefix) {
        this.taskIdPrefix = taskIdPrefix;
    }

    /**
     * @return the configSettingTitle
     */
    public String getConfigSettingTitle() {
        return configSettingTitle;
    }

    /**
     * @param configSettingTitle the configSettingTitle to set
     */
    public void setConfigSettingTitle(String configSettingTitle) {
        this.configSettingTitle = configSettingTitle;
    }

    public void setProgressCategories(String[] progressCategories) {
        this.progressCategories = progressCategories;
    }

    @Override
    public String getDisplayName()  {
        // Fixed by the constructor, since configSettingName has no setter.
        return configSettingName;
    }

    public String getSysType() {
    	  return sysType ;
    }
    @Override
    public boolean isTaskMapEntry()  {
        return false;
    }


	@Override
	public String getContextChooserDescription(Locale arg0) {
		// The context chooser text, description and title all use one resource key and ignore the
		// locale argument, unlike VPNISCTask, which passes the locale.
		return Utils.getResouceString("CONFIGURE_VPN_LABEL");
	}

	@Override
	public String getDescription(Locale arg0) {
		return Utils.getResouceString("CONFIGURE_VPN_LABEL");
	}

	@Override
	public String getTitle(Locale arg0) {
		return Utils.getResouceString("CONFIGURE_VPN_LABEL");
	}

	@Override
	public ITaskDisplayInfo getDisplayInfo() {
		// Because the task is its own display info, the overrides in this class supply the display
		// text.
		return this;
	}



}
