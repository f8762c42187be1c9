/*
 * Runs the network configuration as a non-interactive, hidden task that also serves as its own
 * display info. Its target query limits it to managed endpoints in a given communication and
 * access state. execute drives the shared NetworkStateMachine singleton: it applies the setting,
 * relays the task messages to the activation context log, sets the final status, publishes a
 * completion message and then calls clearProperties. The other members either return fixed answers
 * to the framework or get and set the fields.
 */
package com.ibm.vmi.configuration.network.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.common.NetworkStateMachine;
import com.ibm.vmi.console.component.common.TaskMessage;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the real OSGI task for configure network component, which will apply base settings to target system.
 */
@Copyright( "\n\n"+
"Licensed Materials - Property of Acme Systems\n\n" +
"(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n" )

public class ConfigNetworkTaskExtension extends DefaultNoninteractiveTask implements ITaskDisplayInfo {
	
	/**
	 * The logger comes from the bundle Activator and is used only to record the exception caught
	 * in execute.
	 */
	final Logger m_logger = Activator.getLogger();
	private static final String CLASSNAME = ConfigNetworkTaskExtension.class.getName();

    //all the variables
    private String parentIdPrefix = null;
    private String taskIdPrefix = null;
    private String configSettingTitle = null;
    private String configSettingName = "";
    
    private String pluginName = "";
    private String pluginBlock = "";
    
    private String sysType = "";
    /**
     * These are the two default category names. getProgressCategories returns this array itself
     * and setProgressCategories stores the caller's array without copying, so a change made to the
     * array on either side is seen by the other.
     */
    private String[] progressCategories = {"subcategory1", "subcategory2"};
    private String taskId = null;

    public ConfigNetworkTaskExtension()
    {
        super();
        this.configSettingTitle = "Title: Task created by OSGI";
        this.configSettingName = "configSetting Name: Task created by OSGI";
        this.taskId = ConfigNetworkTaskExtension.class.getName(); 
    }

    /**
     * Get task ID.
     */
    public String getTaskID()
    {
        // The literal equals this class's fully qualified name, the same value the constructor
        // stores in taskId.
        return "com.ibm.vmi.configuration.network.task.ConfigNetworkTaskExtension";
    }


    /**
     *  Inform the fw about the style of this task.
     */
    public int isTargeted() 
    {
        return 1;
    }
    public boolean isMultiTargeted()
    {
        return true;
    }


    /**
     * Return the resource list criteria for this task.
     */
    public ResourceListCriteria getTargetSpec() 
    {
        // Only the query string is given, and the other two criteria arguments are null.
        return new ResourceListCriteria(null,null,getQueryString());
    }


    /*
     *  Builds the query selecting managed endpoints in communication state 2
     *  that are unlocked or partially locked.
     */
    private String getQueryString()
    {
        // Produces ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'
        // && CommunicationState == '2' && (AccessState == 'Unlocked' || AccessState ==
        // 'PartiallyLocked'). The state number is quoted like the other values, and the
        // parentheses keep the || between the two access states from splitting the && chain.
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

    public boolean isCustomTask()
    {
        return false;
    }

    public boolean isHidden()
    {
        return true;
    }



    /**
     * Nothing to do on deactivation.
     *
     *@param context the activation context
     */
    public void subtaskDeactivate(IActivationContext context)
    {

    }

    /**
     * Execute the task.
     *
     *@param context - the activation context instance; contains target and other task/subtask info.
     */
    public void execute(IActivationContext context)
    {
        //retrieve collection and targets
        ITaskActivationCollection actCollection = context.getActivationCollection();
        actCollection.getTargets();

        context.setStatusForExecution(0);
        //mark the execution as in progress
        context.setStatusForExecution(1);
        
	    try{	    	
	    	// Called with two null arguments on the shared singleton. The returned boolean alone
	    	// decides whether the success or the failure status is set below.
	    	boolean isSuccess=NetworkStateMachine.getDefault().applySetting(null, null);
	    	
	    	// Each non-null message is forwarded to the context log at its own level and null
	    	// entries are skipped. A null list would throw here and end in the catch block below.
	    	List<TaskMessage> messages=NetworkStateMachine.getDefault().getAllTaskMessages();
	    	for(TaskMessage message:messages){
	    		if(message!=null){
	    			context.logMessage(message.getMessage(), message.getLevel());
	    		}
	    	}
	    	
	    	// The status is set before the completion message is published. If publishing throws,
	    	// the catch block replaces -1 with -2 and publishes again with false.
	    	if(isSuccess){
	    		context.setStatusForExecution(-1); //Mark success
	    	}else{
	    		context.setStatusForExecution(-2);  //Mark failed
	    	}
	    	
	    	//publish complete and success or false message
	    	NetworkStateMachine.getDefault().publishCompleteMessage(isSuccess);
	    }catch (Exception ex){
        	
            // Tell the UI the task failed
            context.setStatusForExecution(-2);

            //publish complete message as fail
            NetworkStateMachine.getDefault().publishCompleteMessage(false);
            
            // The level check skips building the concatenated message when SEVERE logging is off.
            if(m_logger.isLoggable(Level.SEVERE))
            m_logger.logp(Level.SEVERE, CLASSNAME, "execute", "Exception occurred when executing task: "+ConfigNetworkTaskExtension.class.getName()+". "+ex.getMessage(),ex);
        }
	    
	    // Runs after both the normal path and a handled exception, calling clearProperties on the
	    // same shared instance that the steps above used.
	    NetworkStateMachine.getDefault().clearProperties();
    }


    public void terminateExecution(IActivationContext context){
		
	}

    public String[] getProgressCategories(){
        return progressCategories;
    }

    public String getCategory()
    {
        return "MyCategory";
    }

    public String[] getDataKeys(){
        return null;
    }
    public List<Property> getDataObjects(){
        return null;
    }

    public String getParentIdPrefix(){
        return parentIdPrefix;
    }
    public void setParentIdPrefix(String paramVal){
        this.parentIdPrefix=paramVal;
    }
    
    public String getTaskIdPrefix(){
        return taskIdPrefix;
    }
    
    public void setTaskIdPrefix(String paramVal){
        this.taskIdPrefix=paramVal;
    }
    
    public String getConfigSettingTitle(){
        return configSettingTitle;
    }
    public void setConfigSettingTitle(String paramVal){
        this.configSettingTitle=paramVal;
    }
    

    public void setProgressCategories(String[] paramArr){
        this.progressCategories =paramArr;
    }

    public String getDisplayName()
    {
        return this.configSettingName;
    }
    
    public String getSysType() {
		return sysType;
	}

    public boolean isTaskMapEntry() {
        return false;
    }

    public String getContextChooserDescription(Locale locale) {
        return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
    }

    public String getDescription(Locale locale) {
        return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
    }

    public String getTitle(Locale locale) {
        return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
    }
    public ITaskDisplayInfo getDisplayInfo()
    {
        // The task is its own display info, so the title, description and chooser description all
        // come from the CONFIGURE_NETWORK_LABEL lookups above and ignore the locale.
        return this;
    }
}
