package com.ibm.itme.console.wizard.agents;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.agents.data.SystemNode;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The purpose of this class is to manage the state machine that flows the
 * user through the Add Agent wizard.
 * Fills the steps model of UsmcAbstractWizardStateMachine with an
 * AgentWizardPageSet.
 */
public class AgentWizardStateMachine extends UsmcAbstractWizardStateMachine {

    private AgentWizardPageSet m_steps;
    
    static final String COPYRIGHT = 
                        "\n\nLicensed Materials - Property of IBM, " +
                        "\n(C) COPYRIGHT 2010\n" +
                        "All Rights Reserved. "+
                        "US Government Users restricted Rights - \n"+
                        "Use, Duplication or Disclosure restricted by "+
                        "GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    private static final String CLASS = AgentWizardStateMachine.class.getName();

    
    /**
     * This accessor is used to support JSF processes.  Do not use this
     * class to derive state except in managed bean context.
     * @return an instance of the <code>AgentWizardStateMachine</code>.
     */
    public static AgentWizardStateMachine getInstance() {
        // This works only on a thread with a current FacesContext; with none, fc is null and this
        // call throws.
        FacesContext fc = FacesContext.getCurrentInstance();
        return ((AgentWizardStateMachine) fc.getApplication().
                createValueBinding("#{agentWizardStateMachine}").
                getValue(fc));
    }
    
    /*
     * Constructor
     */
    public AgentWizardStateMachine() {
        super();
        reset();
    }
    
    // ****** Getter Methods - Used by JSF binding.
    public boolean isWelcomeStepSelected() {
        // getCurrentStep must not return null here, or this comparison throws.
        return (getCurrentStep().equals("WelcomePage"));
    }
    
    public boolean isSystemSelectionStepSelected() {
        return (getCurrentStep().equals("SystemSelectionPage"));
    }
    
    public boolean isSummaryStepSelected() {
        return (getCurrentStep().equals("SummaryPage"));
    }

    protected SystemSelectionPageBean getSystemSelectionBean() {
        return (SystemSelectionPageBean.getInstance());
    }
    
    /**
     * Get the platform agent updates related to the endpoint by the given relationship
     * @return an array of ResourceInstances
     */
    protected ResourceInstance[] getPlatformAgentUpdatesByRelationship(
                                        IManageableElement endpoint, 
                                        String relationship) {
        
        // Set the array to an empty array by default, so that even if there
        // was a caching/db issue we still won't populate the page with nulls
        ResourceInstance[] agentInstances = new ResourceInstance[0];
        
        ITMEHomePageActivator.fine(CLASS, "getPlatformAgentUpdatesByRelationship",
                "Relationship: " + relationship);

        try {
            // Build up list of resources, relationship filters, and relationship filter clauses
            ResourceListCriteria criteria = new ResourceListCriteria();
            
            
            // Figure out the component id for the computer system
            String resourceID = RcsUtilities.getResourceReference(endpoint).getResourceId();
             ResourceFilter csFilter = 
                    new ResourceFilter(resourceID , "ComputerSystem");
            
            // create a relationship filter
            RelationshipFilter relationshipFilter = new RelationshipFilter(relationship);
            relationshipFilter.setResourceFilter(csFilter);
            
            // need a target resource to which the relationship filter applies
            ResourceFilter softwarePatchFilter = new ResourceFilter("SoftwarePatch");
            
            // this is where we restrict the matching resources we are looking for
            softwarePatchFilter.setFilterString(
                    "DisplayName like '%IBM Director Platform Agent%' || " + 
                    "DisplayName like '%IBM Systems Director Platform Agent%'");

            // create an intersection relationship filter clause
            RelationshipFilterClause relationshipFilterClause = 
                new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
            // add the previously created relationship filter to it
            relationshipFilterClause.addRelationshipFilter(relationshipFilter);
            
            // add the relationship filter clause to the target resource filter
            softwarePatchFilter.addRelationshipFilterClause(relationshipFilterClause);
            
            // Add the filter to the criteria
            criteria.addResourceFilter(softwarePatchFilter);
            
            // Access the ResourceCachingService 
            BundleContext ctx = ITMEHomePageActivator.getBundleContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            ResourceCachingService service = (ResourceCachingService) ctx.getService(ref);

            // execute the resource cache retrieval
            agentInstances = service.getResources(criteria);
            
            for (ResourceInstance instance: agentInstances) {
                ITMEHomePageActivator.fine(CLASS, "getPlatformAgentUpdatesByRelationship",
                        "Update instance: " + instance.getProperty("DisplayName").getValue());
            }
        } catch(ResourceCachingException ex) { 
            // On a caching failure the array stays empty, so this endpoint is treated as having no
            // updates.
            ITMEHomePageActivator.severe(CLASS, "getPlatformAgentInstallations", 
                "Error getting platform agent installations", ex);
        }

        return agentInstances;
    }

    /*
     * @return always true, once the Finish button has been handled.
     */
    protected boolean finish() {
        // This method returns true on both paths, as the method comment states.
        boolean taskLaunched = false;

        //Make sure the compliance property is set before the wizard work
        checkComplianceProperty();

        // Verify selection of systems
        if (SystemSelectionPageBean.getInstance().getSelectedSystems() == null 
                || SystemSelectionPageBean.getInstance().getSelectedSystems().length == 0) {
            // an empty wizard, nothing was selected, close it
            closeWizard();
            //this still needs to return true, otherwise "Finish" button kills the navigation links
            taskLaunched = true;
        }
        else {
            // Actual scheduling magic
            Map<String, List<String>> systemAndUpdatesMap = createSystemAndUpdatesMap();
            List<Property> propsList = createPropertyList(systemAndUpdatesMap);

            // Update Targets
            List<IManageableElement> combinedTargets = createTargetList();

            // Update Schedule
            schedule("UpdateInstallTask", combinedTargets, propsList);
   
            // signal to the front end that a task was in fact scheduled
            PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
            PortletSession session = request.getPortletSession();
            // The attribute is set only after schedule returns; schedule logs and swallows its own
            // exceptions, so this flag is set even if scheduling failed.
            session.setAttribute(FinishTaskLaunchBean.TASK_LAUNCHED, "true");
            taskLaunched = true;
        }
        
        return taskLaunched;
    }

    /*
     * Convert selected system selections to IManageableElements
     */
    private List<IManageableElement> createTargetList() {
        List<IManageableElement> targets = new ArrayList<IManageableElement>();

        // Nodes without a system element are left out, so the target list can be shorter than the
        // selection and may be empty.
        for(SystemNode node : SystemSelectionPageBean.getInstance().getSelectedSystems()) {
            IManageableElement me = node.getSystemME();
            if(me != null) {
                targets.add(me);
            }
        }
        return targets;
    }
    
    /*
     * Correlate selected systems with their patch installations
     */
    private Map<String, List<String>> createSystemAndUpdatesMap() {
        Map<String, List<String>> systemAndUpdatesMap = new HashMap<String, List<String>>();
        
        for (SystemNode node : SystemSelectionPageBean.getInstance().getSelectedSystems()) {
            // As in createTargetList, nodes whose system element is null are skipped.
            IManageableElement me = node.getSystemME();
            if (me == null) {
                continue;
            }
            ResourceInstance[] updateInstanceArray = null;
            updateInstanceArray = getPlatformAgentUpdatesByRelationship(me, "appliesTo");
            //If no update could be found then add a system with an empty list of updates
            if (updateInstanceArray != null && updateInstanceArray.length != 0) {
                List<String> updateList = new ArrayList<String>();
                // Only the first matching update found for a system is scheduled; any further
                // matches are ignored, so each system maps to at most one update GUID.
                IManageableElement update = MesUtilities.getElementForResource(updateInstanceArray[0]);
                updateList.add(update.getGUID());
                
                //Careful logging
                Property prop = update.getProperty("DisplayName", ITMEConsoleUtils.getLocale());
                String displayName = "";
                if(prop != null && prop.getValue() != null) {
                    displayName = prop.getValue();
                }
                
                systemAndUpdatesMap.put(me.getGUID(), updateList);
                if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINER)) {
                    ITMEHomePageActivator.finer(CLASS, "finish", 
                            "SystemName=" + node.getSystemName() + "  SystemGUID=" + me.getGUID() + 
                            "  UpdateName=" + displayName + "  UpdateGUID=" + update.getGUID());
                }
            } else {
                // A system with no matching platform agent update still gets an entry, mapped to
                // an empty list, so every selected system appears in the Updates property.
                systemAndUpdatesMap.put(me.getGUID(),new ArrayList<String>());
                if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINER)) {
                    ITMEHomePageActivator.finer(CLASS, "finish", 
                            "SystemName=" + node.getSystemName() + "  SystemGUID=" + me.getGUID() + 
                            "  UpdateName=" + "*EMPTY*" + "  UpdateGUID=" + "*EMPTY*");
                }
            }
        }
        
        return systemAndUpdatesMap;
    }
    
    /*
     * Check if user has indicated an update compliance policy
     * If not, but the checkbox is selected then create a new one;
     * if one was set but the checkbox is cleared then remove it.
     */
    private void checkComplianceProperty() {
        boolean compliancePrevSet = false;
        String prop = System.getProperty("IS_ITME_COMPLIANCE_ON");
        // Only the exact string "true" counts as set; any other value, or no property at all, is
        // treated as not set.
        if (prop != null && prop.equals("true")) {
            compliancePrevSet = true;
        }

        // Create compliance policy if selected in UI:
        UpdateComplianceUtils updateUtils = new UpdateComplianceUtils();
        IGroupService groupService = ITMEHomePageActivator.getGroupService();
        if (groupService == null) {
            ITMEHomePageActivator.warning(CLASS, "checkCompliancPolicy", "GroupService is null");
        } else {
            IGroup allSystemsGroup = groupService.getByGroupID("ALL_SYSTEMS");
            if (allSystemsGroup == null) {
                ITMEHomePageActivator.warning(CLASS, "checkCompliancPolicy", "ALL_SYSTEMS is null");
            } else {
                // The policy is created only when switching from off to on and removed only when
                // switching from on to off, so a repeated Finish with an unchanged checkbox
                // neither duplicates nor re-removes it.
                if (!compliancePrevSet && getSystemSelectionBean().isNewSystemAlert()) {
                    createCompliancePolicy(updateUtils, allSystemsGroup);
                } else if (compliancePrevSet && !getSystemSelectionBean().isNewSystemAlert()){
                    removeCompliancePolicy(updateUtils, allSystemsGroup);
                }
                // The compliance refresh is submitted on every Finish whenever ALL_SYSTEMS exists,
                // even when the policy was neither created nor removed.
                refreshCompliance(allSystemsGroup);
            }
        }
    }

    /**
     * Create a FSMAgentUpdatesDSECompliance policy to run in the background.
     * @param updateUtils
     * @param allSystemsGroup
     */
    private void createCompliancePolicy(UpdateComplianceUtils updateUtils, IGroup allSystemsGroup) {

        // Record in persistent store & toggle property
        ITMEConsoleUtils.writePersistanceValue("ITME_ADD_AGENT_WIZARD", 
                                               "IS_ITME_COMPLIANCE_ON", 
                                               "1", false);
        // The system property mirrors the persisted value, and checkComplianceProperty reads it on
        // the next Finish to decide whether the policy is already in place.
        System.setProperty("IS_ITME_COMPLIANCE_ON", "true");

        // Create group for dse
        IGroup group = createUpdateGroup();

        if (group == null) {
            ITMEHomePageActivator.severe(CLASS, "createCompliancePolicy", "Dynamic group is null");
        } else {
            try {
                // Pass in group to create the compliance policy
                updateUtils.createDesiredStateElement(allSystemsGroup, 
                        SoftwareInstallationState.INSTALLATION_REQUIRED, 
                        "dse-FsmAgentUpdatesDSECompliance", 
                        new IGroup[] { group });

            } catch (Exception ex) {
                ITMEHomePageActivator.severe(CLASS, "createCompliancePolicy", "Error creating policy", ex);
            }
        }
    }

    /**
     * Remove FSM compliance policy.
     * @param updateUtils
     * @param allSystemsGroup
     */
    private void removeCompliancePolicy(UpdateComplianceUtils updateUtils, IGroup allSystemsGroup) {

        // Record in persistent store & toggle property
        ITMEConsoleUtils.writePersistanceValue("ITME_ADD_AGENT_WIZARD", 
                                               "IS_ITME_COMPLIANCE_ON", 
                                               "0", false);
        // This is set to "false" before the removal is attempted, so a failure below still leaves
        // the flag cleared.
        System.setProperty("IS_ITME_COMPLIANCE_ON", "false");

        try {
            // Get the list of policies, remove the one that matches this name
            List<ResourceInstance> policies = updateUtils.getDesiredStateElements(allSystemsGroup);
            for(ResourceInstance instance : policies) {
                Property desiredStateElementName = instance.getProperty("Name");
                // Every policy with this name is removed, so duplicates from earlier runs are all
                // removed in one pass.
                if(desiredStateElementName.getValue().equals("dse-FsmAgentUpdatesDSECompliance")) {
                    ITMEHomePageActivator.fine(CLASS, "removeCompliancePolicy", 
                            "Removing policy '" + desiredStateElementName.getValue() + "'");
                    updateUtils.removeDesiredStateElement(instance.getResourceReference());
                }
            }
        } catch (Exception ex) {
            ITMEHomePageActivator.severe(CLASS, "checkCompliancePolicy", "Error creating policy", ex);
        }
    }
    
    /*
     * Submit update compliance and inventory manager so manager is aware of new policy in effect
     */
    private void refreshCompliance(IGroup allSystemsGroup) {
        
        //Add system targets
        ArrayList<IManageableElement> targets = new ArrayList<IManageableElement>();
        targets.add(allSystemsGroup);
        
        //Add parameters to submit to ComplianceWorker
        ArrayList<Property> properties = new ArrayList<Property>();
        
        //Do not suppress the relationship service
        Property suppressProp;
        try {
            suppressProp = new Property(
                    "SuppressRelationshipService", new Boolean(false), 
                    15);
            properties.add(suppressProp);
        } catch (ResourceCollectionException e) {
            ITMEHomePageActivator.severe(CLASS, "refreshCompliance", 
                "Error creating suppress relationship property", e);
        }
        
        //Add the reason for the compliance check
        UpdateComplianceTaskReason reasonEnum = UpdateComplianceTaskReason.CMP_REASON_SYSGROUP_CHECKS_CHANGED;
        String [] inserts = { MesUtilities.getElementName(allSystemsGroup) };
        Property displayProperty = reasonEnum.getTaskProperty(UpdateBaseBean.getLocale(), inserts);
        if (displayProperty != null) {
            properties.add(displayProperty);
        }
        
        UpdateComplianceTaskManager complianceMgr = 
            MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager();
        if (complianceMgr != null) {
            ITMEHomePageActivator.fine(CLASS, "refreshCompliance", "Submitting compliance manager test");
            complianceMgr.submit(new ComplianceRequest(targets, properties));
        } else {
            ITMEHomePageActivator.warning(CLASS, "refreshCompliance", 
               "UpdateComplianceTaskManager is null; could not submit compliance refresh");
        }
    }

    /**
     * Create a dynamic group for the FSM update policy.
     * @return the existing or newly created group, or null if it could not be created
     */
    private IGroup createUpdateGroup() {
        IGroup group = null;
        
        IGroupService groupService = ITMEHomePageActivator.getGroupService();
        if (groupService == null) {
            ITMEHomePageActivator.warning(CLASS, "createUpdateGroup", "GroupService is null");
        } else {
            //see if group exists before recreating every time
            group = groupService.getByGroupID("FSMAgentUpdates");
            if (group == null) {
                try {
                    // Create a resource collection criteria
                    ResourceCollectionCriteria criteria = createResourceCollectionCriteria();

                    // Get the parent group.
                    // This is ALL_UPDATE_GROUP
                    IGroup allUpdatesGroup = groupService.getByGroupID("ALL_UPDATE_GROUP");
                    // Without the parent ALL_UPDATE_GROUP no group is created and null is
                    // returned; createCompliancePolicy then logs it and creates no policy.
                    if (allUpdatesGroup == null) {
                        ITMEHomePageActivator.warning(CLASS, "createUpdateGroup", "allUpdatesGroup is null");
                    } else {

                        // Create the filter
                        GroupCriteria groupCriteria = new GroupCriteria(criteria);

                        // Create dynamic group
                        group = groupService.createDynamicGroup(AgentWizardTask.UPDATE_GROUP_NAME,
                                AgentWizardTask.UPDATE_GROUP_DESC, true, false, false, false,
                                groupCriteria, allUpdatesGroup);
                    }
                } catch (Exception ex) {
                    ITMEHomePageActivator.severe(CLASS, "createUpdateGroup", "Error creating group", ex);
                }
            }
        }
        return group;
    }

    /**
     * Create a Criteria for the UpdatesGroup.
     * @return the criteria selecting the core services patches
     */
    private ResourceCollectionCriteria createResourceCollectionCriteria() {
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

        ResourceListCriteria resCriteria = new ResourceListCriteria();
        ResourceFilter filter = new ResourceFilter("SoftwarePatch");
        // The dynamic group selects core services patches from the Director provider.
        filter.setFilterString(
                "ProviderType=='Director'" +
                " && ProviderSubType=='CoreServices'");

        resCriteria.addResourceFilter(filter);
        criteria.addResourceListCriteria(resCriteria);
        return criteria;
    }

    private List<Property> createPropertyList(Map<String, List<String>> systemAndUpdatesMap) {
        List<Property> propsList = new ArrayList<Property>();
        // If building either property fails, the list may hold only the restart property or none,
        // and scheduling still goes ahead with what is there.
        try {
            // Create a property for the restart type

            Property automaticallyRestartProperty = new Property("RestartType",
                    InstallRestartType.NONE.getDisplayValue(), 1);

            propsList.add(automaticallyRestartProperty);
            
            TaskUtils taskUtils = new TaskUtils();
            // The map is sent as one serialized value; HashMap implements Serializable, so the
            // cast succeeds.
            Property installUpdatesProperty = new Property("Updates",
                    taskUtils.serializeContributorObject((Serializable)systemAndUpdatesMap),
                    23);
            propsList.add(installUpdatesProperty);

        } catch (Exception ex) {
            ITMEHomePageActivator.log(Level.SEVERE, "Failure creating properties", ex);
        }
        return propsList;
    }

    protected void schedule(String id, List<IManageableElement> targets,
            List<Property> parms) {
        try {

            ITaskService taskService = ITMEHomePageActivator.getTaskService();

            // This is the task to launch
            ITask scheduledTask = taskService.getByTaskID(id);

            // This is the task id for the task to do the scheduling
            ITask schedulerTask = taskService.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");

            // Get the current session to pass to the dialog
            PortletRequest pRequest = ConsoleThreadContext.getCurrent().getPortletRequest();
            PortletSession taskLaunchingSession = pRequest.getPortletSession();
            // The attribute name includes the portlet session id, so concurrent launches from
            // different sessions do not overwrite each other's stored session.
            String strUniqueTaskLaunchingSessionAttributeName = "launchingPortletSessionID_"
                    + taskLaunchingSession.getId();
            ISession csession = ConsoleSession.getSession((PortletRequest) FacesContext.getCurrentInstance()
                    .getExternalContext().getRequest());
            // The launching portlet session is stored in the console session under that unique
            // name, and the property below passes the name so the launch dialog can find it.
            csession.setAttribute(strUniqueTaskLaunchingSessionAttributeName, taskLaunchingSession);
            List<Property> propsList = new ArrayList<Property>();
            Property launchingSessionProp = new Property(
                    "launchingPortletSessionID_",
                    strUniqueTaskLaunchingSessionAttributeName,
                    1);
            propsList.add(launchingSessionProp);

            Property showTargetsPageProp = new Property("SHOW_TARGETS_PAGE", "false",
                    1);
            propsList.add(showTargetsPageProp);

            // The caller's properties are added after the launcher's own properties, so the
            // launcher properties always come first in the list.
            if (null != parms) {
                propsList.addAll(parms);
            }

            // Invoke the task
            taskService.activateTask(schedulerTask, scheduledTask, targets, propsList);
        } catch (Exception ex) {
            ITMEHomePageActivator.log(Level.SEVERE, "Error running scheduler", ex);
        }
    }

    protected void performPostProcessing(String arg0) {
    }

    protected void performPreProcessing(String arg0) {
    }

    protected String yesAction() {
        closeWizard();
        return "";
    }
    
    private void closeWizard() {
        IThreadContext threadCtxt = ThreadContextService.getCurrent();
        if(threadCtxt != null) {
            // The navigation service comes from the current thread context; with no context or no
            // service, closing the page is skipped without error.
            INavGuiService m_navSrv = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
            if (m_navSrv != null){
                m_navSrv.closePage();
            }
        }
    }
    
    /**
     * Reset the wizard to its first step, skipping the welcome page
     * when it is not to be shown.
     */
    @Override
    public void resetWizard() {
        super.resetWizard();
        // When the welcome page is turned off, the wizard advances one step after each reset so it
        // opens on the step after the welcome page.
        if(!WelcomePageBean.getInstance().isShowWelcomeSelected()) {
            nextAction();
        }
    }
    
    /**
     * Reset the state to its original values. Use when new values have been
     * destroyed/rebuilt.
     */
    public void reset() {
        // A new page set is built and added to the steps model each time this runs; the
        // constructor calls this once to set up the initial steps.
        m_steps = new AgentWizardPageSet();

        // Now add the AgentWizardPageSet which contains all of our steps
        m_stepsModel.addSteps(m_steps);
    }


}
