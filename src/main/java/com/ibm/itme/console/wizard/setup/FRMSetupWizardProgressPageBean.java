package com.ibm.itme.console.wizard.setup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.domains.ManageStatusBean;
import com.ibm.itme.console.model.ChassisNode;
import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.console.wizard.setup.data.FRMSetupWizardChassisObject;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * This is the bean that backs the progress panel page object.
 */
public class FRMSetupWizardProgressPageBean extends AbstractWizardBean{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    private static final String CLASS = FRMSetupWizardProgressPageBean.class.getName();

    /** The name of the page */
    public static final String PAGE_NAME = "ProgressPage";
    private FacesContext ctxReference;
    private PortletSession portletCtxReference;
    
    private int chassisLeftToProcess;
    
    public String processingDone;

    private int chassisInError;
    private int chassisInErrorThatRequireAction;

    private String containerIdReference;
    
    private ReentrantLock refreshLock;

    /** The UUIDs of the chassis being managed, as the in-progress table (the manage status bean) lists them. */
    private final Set<String> m_chassisToManage = new HashSet<String>();
    /** Those of them whose manage has ended, with its end as the in-progress table shows it. */
    private final Map<String, FRMSetupWizardChassisObject> m_chassisEnded = new HashMap<String, FRMSetupWizardChassisObject>();
    /** The status each ended at: a retried chassis ends again only at a later status. */
    private final Map<String, ChassisStatus> m_endStatus = new HashMap<String, ChassisStatus>();

    /**
     * Static helper method to get manager from anywhere
     * 
     * @return the managed bean for this page
     */
    public static FRMSetupWizardProgressPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean named frmSetupProgressPageBean through the faces context of
        // the current thread, so this must run on a request thread.
        return (FRMSetupWizardProgressPageBean) fc.getApplication()
                .createValueBinding("#{frmSetupProgressPageBean}").getValue(fc);
    }

    /**
     * Constructor.
     */
    public FRMSetupWizardProgressPageBean() {
    	// Kept as the string "true" or "false" because the panel page binds to a string;
    	// isChassisProcessingDone turns it into a boolean.
    	processingDone = "false";
    	refreshLock = new ReentrantLock();

        // register bean with the event listener
        super.registerBeanWithEventListener();

        // The context and session are captured at construction, so later callbacks from other
        // threads refresh through this request's session instead of looking it up again.
        ctxReference = FacesContext.getCurrentInstance();
        // getSession(true) creates the portlet session when one does not exist yet.
        portletCtxReference = (PortletSession)ctxReference.getExternalContext().getSession(true);
        
    }

    /**
     * Gets the description for the wizard
     * @return The description of the wizard (shown in the panel on the right side of the page).
     */
    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString(
                                    "FRM_SETUP_WIZARD_PROGRESS_PAGE_DESCRIPTION",
                                    this.getLocale());
    }
    
    /**
     * The TOC title of the wizard
     * @return The TOC title of the wizard
     */
    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString(
                "FRM_SETUP_WIZARD_PROGRESS_PAGE_TITLE",
                this.getLocale());
    }
    
    /**
     * Get the properties title -- used by the wizard panel to fill out the title in the upper left hand
     * corner of the page.
     * @return The title to be used in the ux panel.
     */
     public String getWizardTitle() {
        return ITMEConsoleStringFetcher.getString(
                "FRM_SETUP_WIZARD_PROGRESS_PAGE_TITLE",
                this.getLocale());
    }

    /**
     * Gets the name of the page.
     * @return The name of the page
     */
    public String getPageName() {
        return PAGE_NAME;
    }
    
    /**
     * Method to clean up any resources after all listeners have been notified
     */
    public void performPostProcessing() {
        ITMEConsoleUtils.clearDisplayMessages();
    }
    
    /**
     * Get the chassis associated with the node
     * @param node
     * @return Chassis or null if the node is not of an expected type
     */
    private Chassis getChassisFromNode(INavNode node){
        // Logged at severe level even on the normal path.
        ITMEHomePageActivator
        .severe( CLASS, "getChassisFromNode", "Getting chassis from node"); //$NON-NLS-1$
        
        Chassis chassis = null;
        
        // ChassisNodeNoME is tested first; any other node type is logged and gives null.
        if (node instanceof ChassisNodeNoME){
            chassis = ((ChassisNodeNoME)node).getChassis();
        } else if (node instanceof ChassisNode){
        	chassis = ((ChassisNode) node).getChassis();
        } else {
            ITMEHomePageActivator.severe(CLASS, "getChassisFromNode", "Node was not an instance of an expected type");
        }
        return chassis;
    }
   
    /**
     * Callback for when the managed operation is completed on a chassis
     * @param chassis The chassis that was managed
     */
    public void managed(Chassis chassis) {
        countEnded(chassis, true);
        refreshInProgressPage();
    }

    /**
     * Callback for when the unmanaged operation is completed on a chassis
     * @param chassis The chassis that was unmanaged
     */
    public void unmanaged(Chassis chassis) {
        countEnded(chassis, true);
        refreshInProgressPage();
    }

    /**
     * Callback for when the chassis enters a transition state
     * @param chassis The chassis that is transitioning
     */
    public void chassisInTransitionState(Chassis chassis) {
        countEnded(chassis, true);
        refreshInProgressPage();
    }

    /**
     * Callback for when the chassis is known to be in an error state
     * @param chassis The chassis that has an error
     * @param exceptions - The exceptions as part of exception chain
     */
    public void error(Chassis chassis, List<FRMDataMgmtException> exceptions) {
        countEnded(chassis, true);
        refreshInProgressPage();
    }

    /**
     * Reports the end of the manage of a chassis being managed (found by its UUID, as the table finds it) once its
     * status is none of the manage's own steps: an error, or a chassis left unmanaged, ends it as a failure. A
     * chassis still unmanaged (or being discovered, or just discovered) ends only from an event, as before its manage starts it
     * is unmanaged too.
     * @param chassis The chassis of an event, or as the data model now holds it
     * @param event Whether an event of the chassis reports the status
     */
    private void countEnded(Chassis chassis, boolean event) {
        FRMSetupWizardChassisObject ended;
        synchronized (this) {
            if (chassis == null || chassis.getStatus() == null || !m_chassisToManage.contains(chassis.getUUID())
                    || m_chassisEnded.containsKey(chassis.getUUID()) || chassis.getStatus() == m_endStatus.get(chassis.getUUID())) {
                return;
            }
            ChassisStatus.Status status = chassis.getStatus().getStatus();
            if (status == ChassisStatus.Status.MANAGE_PENDING || status == ChassisStatus.Status.UNLOCK_PENDING
                    || status == ChassisStatus.Status.UNLOCKED || status == ChassisStatus.Status.FINALIZING_MANAGE
                    || (!event && (status == ChassisStatus.Status.UNMANAGED || status == ChassisStatus.Status.DISCOVERY_PENDING
                            || status == ChassisStatus.Status.DISCOVERED))) {
                return;
            }
            ended = new FRMSetupWizardChassisObject(chassis);
            m_chassisEnded.put(chassis.getUUID(), ended);
            m_endStatus.put(chassis.getUUID(), chassis.getStatus());
        }
        chassisInProgressReachedFinalState(ended);
    }

    /** How the manage of the chassis ended, as the in-progress table shows it; null while it runs. */
    public synchronized FRMSetupWizardChassisObject getChassisObject(String uuid) {
        return m_chassisEnded.get(uuid);
    }

    /**
     * Callback for when the chassis have reached their final states during the manage or unmanage process
     * @param event
     */
    public void chassisInProgressReachedFinalState(Object event) {
        synchronized (this) {
        chassisLeftToProcess--;
        
        // Counts down once per chassis that reaches a final state; "<=" rather than "==" keeps the
        // flag set if more final-state events arrive than were counted in performPreProcessing,
        // e.g. after a retry.
        if (chassisLeftToProcess <= 0){
            processingDone = "true";
        }
        }
  
        // The event is assumed to be a FRMSetupWizardChassisObject; any other type throws
        // ClassCastException here, after the countdown has already been applied.
        FRMSetupWizardChassisObject chassis = (FRMSetupWizardChassisObject)event;
        if (!chassis.isOperationSuccessful()){
            chassisInError++;
            
            if (chassis.containsTaskLink()){
                chassisInErrorThatRequireAction++;
            }
            
            // A failed chassis triggers a refresh only once the whole batch is done; failures that
            // arrive earlier show up with the final refresh.
            if(processingDone.equals("true")){
            	//if all the processes are done refresh the window so we show it otherwise don't worry
            	refreshInProgressPage();
            }
        }
    }
    
    /**
     * Callback for when the chassis is retried operation
     * @param event
     */
    public void chassisRetriesManageOperation(Object event) {
        // A retry reopens processing and takes back one error; it lowers
        // chassisInErrorThatRequireAction only when the retried chassis had been counted there.
        if (!m_chassisToManage.contains(event)) {
            return;
        }
        processingDone = "false";
        chassisInError--;
        synchronized (this) {
            FRMSetupWizardChassisObject ended = m_chassisEnded.remove(event);
            if (ended != null && !ended.isOperationSuccessful() && ended.containsTaskLink()) {
                chassisInErrorThatRequireAction--;
            }
        }
    }
    
    /**
     * Helper method to refresh the page (containers) to update
     */
    private void refreshInProgressPage(){
        // Held outside the try so the finally block can release it only when it was actually
        // obtained.
        Lock renderingLock = null;
        try {
        	//try and acquire a lock so that if we have another thread doing this wait for it it to release then grab the lock
        	//don't advance
        	refreshLock.lock();
        	
        	//sleep just a tad so that if multiple chassis complete close to each other we don't flood the system
        	//with refreshes, this is a performance improvement
        	Thread.sleep(1500); //1.5 second
        	
            // A refresh needs the faces context, the portlet session and the container id; the id
            // is only set by performPreProcessing when "ajaxProgressBox" is found, so until then
            // callbacks just sleep and return.
            if (ctxReference != null && containerIdReference != null && portletCtxReference != null) {
                //refresh container - needs rendering lock
                renderingLock = UsmcUIUtils.tryRenderingLock(portletCtxReference, 5000); // 5 seconds
                UsmcUIUtils.dynamicRefreshContainer(portletCtxReference, containerIdReference);
            }
        } catch (Exception e) {
            // Every failure, including an interrupted sleep or a refresh error, is logged and
            // swallowed so that a progress callback never fails its caller.
            ITMEHomePageActivator.severe(CLASS, "refreshChassisManagerData", "caught exception: ", e); //$NON-NLS-1$ //$NON-NLS-2$
        } finally {
        	// This runs even when lock() has not returned, and then unlock() throws
        	// IllegalMonitorStateException from the finally block.
        	refreshLock.unlock();
            if (renderingLock != null)
                UsmcUIUtils.releaseRenderingLock(renderingLock);
        }
    }
    
    /**
     * Provides the results of the processing (this is a flag used by the model).
     * @return The processing done flag (this is a string, situated here to just shim into the panel page box).
     */
    public String getProcessingDone() {
        // a manage that ended while no event reached this bean counts as the page is shown
        for (String uuid : new ArrayList<String>(m_chassisToManage)) {
            countEnded(ITMEConsoleUtils.getChassisFromUuid(uuid), false);
        }
        return processingDone;
    }
    
    /**
     * Shim method that delegates to the getProcessingDone flag but tell it it is done if it returns true
     * and processing isn't done if that returns false
     * @return True if done otherwise false
     */
    public boolean isChassisProcessingDone(){
    	return (getProcessingDone().equals("true"));
    }
    
    /**
     * Setter for the processing done flag - ignored, this value is computed
     * @param s
     */
    public void setProcessingDone(String s) {
        //this value is computed, nothing to set
    }
    
    /**
     * A shim getter to determine if the table should be rendered.
     * @return True if there are any chassis to be positively managed otherwise false. 
     */
    public boolean isRenderTable(){
        // if the number of chassis to manage is zero, we won't render the body of the table
        return (FRMSetupWizardAssignChassisPageBean.getInstance().getNumberOfChassisToManage() > 0);
    }
    
    /**
     * Shim getter for the Chassis In Progress section label -- this will change based on the state of the processing.
     * @return The label string
     */
    public String getChassisInProgressLabel(){
        String labelString = "";
        
        // Label priority: still running, then all succeeded, then at least one failure with a task
        // link, then failures with no link.
        if (!isChassisProcessingDone()){
            labelString = "FRM_SETUP_WIZARD_PROGRESS_PAGE_CHASSIS_PROGRESS_LABEL";
        }else if (chassisInError == 0){
            labelString = "FRM_SETUP_WIZARD_PROGRESS_PAGE_CHASSIS_SUCCESS_LABEL";
        }else if (chassisInErrorThatRequireAction > 0){
            labelString = "FRM_SETUP_WIZARD_PROGRESS_PAGE_CHASSIS_ERROR_ACTION_LABEL";
        }else{
            labelString = "FRM_SETUP_WIZARD_PROGRESS_PAGE_CHASSIS_ERROR_UNKNOWN_LABEL";
        }
        
        return ITMEConsoleStringFetcher.getString(labelString, getLocale());
    }

    /**
     * Method to reset the processing state before the view is rendered
     */
    public void performPreProcessing() {

        processingDone = "false";
        // Every counter is reset from the chassis being managed (the manage status bean's, which the
        // table lists) before the view renders.
        m_chassisToManage.clear();
        m_chassisEnded.clear();
        m_endStatus.clear();
        m_chassisToManage.addAll(ManageStatusBean.getInstance().get_selectedChassisUUIDs());
        chassisLeftToProcess = m_chassisToManage.size();
        chassisInError = 0;
        chassisInErrorThatRequireAction = 0;
        
        // With nothing to manage, no final-state callbacks will come, so the page is marked done
        // at once.
        if (chassisLeftToProcess == 0){
            processingDone = "true";
        }
    	
        //need to find the container so that we can refresh the data in the box
        if (ctxReference != null){
	        UIComponent comp2 = PageCodeBase.findComponentInRoot("ajaxProgressBox");
	        if(comp2 != null){
	            containerIdReference = comp2.getClientId(ctxReference);
	        } 
        }
    }
    
    /**
     * Puts a message on the page & opens it up
     * 
     * @param display
     *            The display flag passed on to the message utility
     * @param messageID
     *            The MRI from the bundle
     * @param parameter
     *            The value to plug into the message string
     */
    protected void displayMessage(boolean display,
    		String messageID, String parameter) {
        // Messages already on the page are cleared first, so only this message is shown.
        ITMEConsoleUtils.clearDisplayMessages();
        ITMEConsoleUtils.displayMessage(display, messageID, parameter);
    }
}
