/*
 * Serves as the closing page of a fix-update wizard. Before display it gathers the choices made on
 * the update, connection and compliance page beans into one shared data object. It exposes those
 * choices to the summary view as getters and CSS display styles. On finish it hands the data
 * object to an update provider, which saves connection settings, generates an update job and
 * applies compliance settings, and it records the outcome and messages back into the data object.
 * The connection page bean is found lazily from the wizard state machine in performPreProcessing,
 * so the connection getters depend on that call having run.
 */
package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class SummaryPageBean extends AbstractWizardBean
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	public final static String PAGE_NAME = "SummaryPage";

	protected WelcomePageBean welcomeBean = null;
	protected FixUpdateWizardUpdatePageBean updatePageBean = null;
	protected FixUpdateWizardDynamicConnectionPageBean connectionPageBean = null;
	/**
	 * Created once in the constructor and reused. performPreProcessing refills it from the other
	 * page beans, and saveConnectionAndUpdates passes it to the update provider and stores the
	 * result flags and messages in it.
	 */
	private FixUpdateWizardUIDataObject dataObject = null;
	private String showSummaryStyle = null;
	private String showCloseStyle = null;
	private String summaryConnectionLabel;
	private String summaryHTTPProxyConnectionsProxy;
	private String summaryHTTPProxyConnectionsPort; 
	private String summaryHTTPProxyConnectionAuth; 
	private FixUpdateWizardCompliancePageBean compliancePageBean;
	/**
	 * static source class name
	 */
	private static String	sourceClass = SummaryPageBean.class.getName();

	/**
	 * Resolves the managed bean bound to updatesSummaryPageBean through the current FacesContext,
	 * so it only works while a faces request is active.
	 */
	public static SummaryPageBean getInstance ()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		Application app = fc.getApplication();
		SummaryPageBean myBean = (SummaryPageBean) app.createValueBinding(
																		  "#{updatesSummaryPageBean}").getValue(fc);
		return myBean;
	}

	public SummaryPageBean()
	{
		super();
		welcomeBean = null;
		updatePageBean = null;
		connectionPageBean = null;
		dataObject = null;
		showSummaryStyle = null;
		showCloseStyle = null;
		// The summary section is shown with an empty style and the close section is hidden with
		// display:none; the setters for these styles ignore their input, so nothing in this class
		// changes them afterwards.
		dataObject = new FixUpdateWizardUIDataObject();
		showSummaryStyle = "";
		showCloseStyle = "display:none";
		// Fetches the welcome, update and compliance beans; the connection bean is not looked up
		// here but on first pre-processing.
		init();
	}
	protected void init ()
	{
		// get all the beans
		this.welcomeBean = WelcomePageBean.getInstance();
		this.updatePageBean = FixUpdateWizardUpdatePageBean.getInstance();		
		this.compliancePageBean = FixUpdateWizardCompliancePageBean.getInstance();
	}

	public String getSummaryMessage(){
		return "summary";
		
	}
	/* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#getWizardDescription()
     */
    public String getWizardDescription()
    {
            String summaryDescription = ITMEConsoleStringFetcher.getString(
                            "UPDATES_WIZARD_SUMMARY_DESCRIPTION", getLocale());

            return summaryDescription;
    }    	
	/* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#getWizardTOCTitle()
     */
    public String getWizardTOCTitle()
    {
            String summaryTite = ITMEConsoleStringFetcher.getString(
                            "SUMMARY_TITLE", getLocale());

            return summaryTite;
    }
    /* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#getWizardTitle()
     */
    public String getWizardTitle()
    {
            String summaryTite = ITMEConsoleStringFetcher.getString(
                            "SUMMARY_TITLE", getLocale());

            return summaryTite;


    }

    /* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#getPageName()
     */
    public String getPageName()
    {
            return PAGE_NAME;
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#performPostProcessing()
     */
    public void performPostProcessing()
    {
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#performPreProcessing()
     */
    //get the values from the page before the final page
    public void performPreProcessing()
    {
    	// initialize is called before the page beans write into the object, so their values land
    	// on a freshly initialized object on every pass through this page.
    	this.dataObject.initialize();
    	if (this.updatePageBean != null)
    		this.updatePageBean.fillInUIDataObject(this.dataObject);
    	// The connection bean is looked up from the state machine only while it is still null; if
    	// no state machine exists it stays null and its fill is skipped.
    	if(this.connectionPageBean == null){
		UpdatesWizardStateMachine stateMachineBean = 
				UpdatesWizardStateMachine.getInstance();
		if(stateMachineBean != null){
			this.connectionPageBean = stateMachineBean.getConnectionPageBean();
		}
    	}
    	if(this.connectionPageBean != null){
    		this.connectionPageBean.fillInUIDataObject(this.dataObject);
    	}
    	if(this.compliancePageBean != null){
			this.compliancePageBean.fillInUIDataObject(this.dataObject);
		}
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#reset()
     */
    public void reset()
    {
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.console.wizard.AbstractWizardBean#validate(boolean)
     */
    public PageStatus validate(boolean validateOnPageTurn)
    {
        return (PageStatus.VALID);
    }
    
	public String getSummaryConnectionLabel() {
		// Reads the value live from the connection bean on every call and throws
		// NullPointerException if performPreProcessing has not yet found that bean; the other
		// connection getters below share this precondition.
		summaryConnectionLabel =connectionPageBean.getWizardTitle(); 
		return summaryConnectionLabel;
	}
	/**
	 * No-op setter: the label is always derived from the connection bean, so values posted back
	 * from the view are dropped.
	 */
	public void setSummaryConnectionLabel(String summaryLabel) {
	}
	
	public String getSummaryConnectionStyle ()  {
		return "";
	}
	
	public void setSummaryConnectionStyle (String newVal){
	}
	public String getSummaryDirectConnectionStyle (){
		String output = null;
		// Example: selection "Direct" gives "" and shows the direct section; "HTTPProxy" or a null
		// selection, read through getRadioSelection as "", gives display:none.
		if(getRadioSelection().equals("Direct"))
			output ="";
		else
			output ="display:none";
		return output;
	}
	public void setSummaryDirectConnectionStyle (String input)  {
	}
	public String getSummaryHTTPProxyConnectionStyle (){
		String output = null;
		if(getRadioSelection().equals("HTTPProxy"))
			output ="";
		else
			output ="display:none";
		return output;
	}
	public void setSummaryHTTPProxyConnectionAuthStyle (String input)  {
	}
	
	public String getSummaryHTTPProxyConnectionAuthStyle (){
		String output = null;
		// Depends only on isAuthenticating and not on the radio selection, so this row's style is
		// chosen independently of which connection type is selected.
		if(connectionPageBean.isAuthenticating()){
			output ="";
		}else
			output ="display:none";
		return output;
	}
	public void setSummaryHTTPProxyConnectionStyle (String input)  {
	}
	public String getSummaryHTTPProxyConnectionsProxy() {
		summaryHTTPProxyConnectionsProxy = connectionPageBean.getProxyHostname();
		return summaryHTTPProxyConnectionsProxy;
	}
	
	public String getSummaryHTTPProxyConnectionsPort() {
		summaryHTTPProxyConnectionsPort = connectionPageBean.getProxyPort();
			return summaryHTTPProxyConnectionsPort;
	}
	
	public String getSummaryHTTPProxyConnectionAuth() {
		summaryHTTPProxyConnectionAuth = connectionPageBean.getProxyUsername();
			return summaryHTTPProxyConnectionAuth;		
	}

	public String getShowSummaryStyle() {
		return showSummaryStyle;
	}
	
	/**
	 * A null radio selection becomes the empty string, so the style getters can call equals
	 * without a null check; neither "Direct" nor "HTTPProxy" then matches and both sections are
	 * hidden.
	 */
	public String getRadioSelection(){
		String selectedValue = connectionPageBean.getRadioSelection();
		String output;
		if(selectedValue == null)
			output = "";
		else
			output = selectedValue;
		return output;

	}
	public String getUpdateGroupName(){
		// Looks up the branded short product name and substitutes it into the group-name message.
		// Both lookups use ITMEConsoleUtils.getLocale rather than this bean's getLocale.
		String shortProductName = BrandingService.getInstance().getGlobalizedString(
                                     ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
		return ITMEConsoleStringFetcher.getString("AUTOMATED_CHECK_FOR_UPDATES_GROUP_NAME", ITMEConsoleUtils.getLocale(), shortProductName);
	}
	
	public void setShowSummaryStyle(String summaryStyle) {
	}

	public String getShowCloseStyle() {
		return showCloseStyle;
	}

	public void setShowCloseStyle(String summaryStyle) {
	}
	
	protected boolean finish(){
		// Returns true on every path; success or failure of the save is reported through the data
		// object's flags and messages instead.
		boolean rc = true;
		// save connect setting and generate update job
		saveConnectionAndUpdates();

		ITMEHomePageActivator.log(Level.INFO,"Exit");

		return rc;
	}

	public String closePage(ActionEvent event){
		ITMEHomePageActivator.log(Level.INFO,"Enter");

		// Cancels through the state machine when one exists, and returns the closePage outcome
		// either way.
		UpdatesWizardStateMachine stateMachineBean = 
				UpdatesWizardStateMachine.getInstance();
		if(stateMachineBean != null){
			stateMachineBean.cancelAction();
		}

		return "closePage";
	}

	/**
	 * Activates the task with the given id through the task launch dialog task, passing the
	 * targets plus a property list. Returns false if any Throwable occurs, logging a warning
	 * without the exception itself.
	 */
	public static boolean scheduleTask(String id,
									   List<IManageableElement> targets,
									   List<Property> parms)
	{
		boolean rc = true;
		try
		{
			ITaskService taskService =
					ITMEHomePageActivator.getTaskService();

			ITask taskToSchedule = taskService.getByTaskID(id);
			
			ITask schedulerTask =
					taskService.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");
			ITMEHomePageActivator.log(Level.INFO,
					"schedulerTask: " + schedulerTask);

			PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
			ITMEHomePageActivator.log(Level.FINEST,
					"request: " + request);

			PortletSession pSession = request.getPortletSession();
			ITMEHomePageActivator.log(Level.FINEST,
					"session: " + pSession);
			
			// Example: a portlet session id of abc gives the key launchingPortletSessionID_abc,
			// under which the portlet session is stored in the console session.
			String key = "launchingPortletSessionID_" + pSession.getId();

			ISession cSession = ConsoleSession.getSession((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
			cSession.setAttribute(key, pSession);
			
			List<Property> propList = new ArrayList<Property>();
			
			// expose the session key as a property so the launched task can find the portlet session
			Property property = new Property("launchingPortletSessionID_", key, 1);
			propList.add(property);
			
			property = new Property("SHOW_TARGETS_PAGE", "false", 1);
			propList.add(property);

			// .. then add the task parms to the activation
			if (parms != null) {
				// Caller parameters follow the two fixed properties; null parms leaves just those
				// two.
				propList.addAll(parms);
			}

			// launch the task through the task launch dialog
			taskService.activateTask(schedulerTask, taskToSchedule,
					targets, propList);
		}
		catch(Throwable t)
		{
			ITMEHomePageActivator.log(Level.WARNING,
					"Error launching task scheduler");
			rc = false;
		}
		return rc;

	}
	/**
	 * get the update provider
	 * @param dataObject
	 * @return
	 */
	protected FixUpdateWizardUpdateProvider createUpdateProvider(
			FixUpdateWizardUIDataObject dataObject) 
	throws DuplicateGroupIDException, UpdateServiceException,
	ResourceCollectionException{
	   // Overridable factory, so a subclass can supply a different provider for the same data
	   // object.
	   FixUpdateWizardUpdateProvider provider = null;
	   provider = new FixUpdateWizardUpdateProvider(dataObject);
	   return provider;
	}
	private void saveConnectionAndUpdates() {
		List<String>megs = new ArrayList<String>();		
		ITMEHomePageActivator.log(Level.INFO,"start to save connection settings and generate update job");
		// Only result_update is changed below; a failure in any step, including
		// saveConnectionSettings, is reported through result_update and the message list.
		boolean result_connection = true;
		boolean result_update = true;
		String infoMessage = null;
		try{
			// create the update provider
			FixUpdateWizardUpdateProvider updateProvider = this.createUpdateProvider(dataObject);
			// Saved first: if this throws, job generation and the compliance step are both
			// skipped.
			updateProvider.saveConnectionSettings();
			ITMEHomePageActivator.log(Level.INFO,"start to generate update job");
			infoMessage = ITMEConsoleStringFetcher.getString("GENERATE_UPDATE_JOB_START", getLocale());
			megs.add(infoMessage);
			// go to update job generator
			result_update = updateProvider.generateUpdateJob();
			// The message list always starts with the start message and then gets either the
			// failure or the end message, e.g. a successful run gives start, end.
			if(result_update != true){
					ITMEHomePageActivator.log(Level.SEVERE,"fail to generate update job");
					infoMessage = ITMEConsoleStringFetcher.getString("UNABLE_GENERATE_UPDATE_JOB", getLocale());
					megs.add(infoMessage);
			}else{
				infoMessage = ITMEConsoleStringFetcher.getString("GENERATE_UPDATE_JOB_END", getLocale());
				megs.add(infoMessage);
			}
			// Runs even when generateUpdateJob returned false, but not when an earlier step threw.
			updateProvider.applyComplianceSettings(this.dataObject.isCompliancePolicySelected());
			
		}catch (DuplicateGroupIDException dge){
			// Each handler records the exception's message, which may be null, and marks the
			// update as failed; the list keeps any messages added before the throw.
			megs.add(dge.getMessage());
			result_update = false;
		}catch (UpdateServiceException use){
			megs.add(use.getMessage());
			result_update = false;
		}catch (ResourceCollectionException rce){
			megs.add(rce.getMessage());
			result_update = false;
		}catch (MessageException me){
			megs.add(me.getMessage());
			result_update = false;
		}catch (Exception e){
			megs.add(e.getMessage());
			result_update = false;
		}
		this.dataObject.setConnectionSucceed(result_connection);
		this.dataObject.setUpdateSucceed(result_update);
		// Copied into an array sized exactly to the list so the data object receives every
		// collected message in order.
		String [] temp = new String[megs.size()];
		megs.toArray(temp);
		// After the results are stored, the update page bean writes the data object only when
		// result_update is true and the update-check frequency is not 5, so a failed run does not
		// write its settings.
		this.dataObject.setActiveMegs(temp);
        // update only if update job successfully generated 
		if(result_update && 5!= this.dataObject.getUpdateCheckFrequency())
			this.updatePageBean.write(this.dataObject);
	}
}
