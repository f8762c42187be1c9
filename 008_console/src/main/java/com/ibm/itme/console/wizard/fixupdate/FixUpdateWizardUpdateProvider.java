/*
 * Turns the choices collected by a fix-update wizard into saved connection settings and a
 * scheduled update-check job. The constructors fetch the group, job and task services from the
 * activator and look up the target groups by fixed IDs, keeping them in fields that later calls
 * read and may refill. generateUpdateJob maps the wizard frequency to a scheduler repeat type and
 * combines the start date and time. It then sets up the compliance policy, deletes any earlier job
 * with the same derived name, adds the new job and may run it at once. Each constructor and method
 * reports entry, exit and thrown errors to the ConsoleTrace aspect, through join point static
 * parts built once in the static initializer.
 */
package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.common.util.GroupUtilities;
import com.ibm.itme.console.CompliancePolicySetup;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateGroupUtility;
import com.ibm.usmi.console.updates.fragments.ConnectionSettingsPageBean;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the state for one provider: the UI data object whose getters supply every wizard choice,
 * the two groups that become the job's targets, and the three services. No member is synchronized,
 * and the fields are changed after construction by the setters, createDynamicUpdateGroup and
 * generateUpdateJob.
 */
public class FixUpdateWizardUpdateProvider {
    // ui data object
    private FixUpdateWizardUIDataObject uiDataObject = null;

    // the group that contains all BladeCenter, Blade and IM
    private IGroup systemGroup = null;

    // the group that contains all systems
    private IGroup osGroup = null;

    // group service
    private IGroupService groupService = null;

    // job service
    private IJobService jobService = null;

    // task service
    private ITaskService taskService = null;

    // tracing join points
    private static final JoinPoint.StaticPart ctorJoinPoint;
    /**
     * Like the other static parts below, this is assigned exactly once in the static initializer.
     * Methods that trace their arguments pass it to Factory.makeJP together with this and those
     * arguments; the others hand it straight to ConsoleTrace.
     */
    private static final JoinPoint.StaticPart ctorWithSystemGroupJoinPoint;
    private static final JoinPoint.StaticPart getGroupServiceJoinPoint;
    /**
     * The setters, and the other methods that record arguments, use the EnclosingStaticPart kind
     * made by makeESJP, while most argument-free methods use the plain StaticPart made by makeSJP.
     */
    private static final JoinPoint.EnclosingStaticPart setGroupServiceJoinPoint;
    private static final JoinPoint.StaticPart getJobServiceJoinPoint;
    private static final JoinPoint.EnclosingStaticPart setJobServiceJoinPoint;
    private static final JoinPoint.StaticPart getTaskServiceJoinPoint;
    private static final JoinPoint.EnclosingStaticPart setTaskServiceJoinPoint;
    private static final JoinPoint.StaticPart getRootGroupJoinPoint;
    private static final JoinPoint.StaticPart createDynamicUpdateGroupJoinPoint;
    private static final JoinPoint.EnclosingStaticPart getSystemBasedCriteriaJoinPoint;
    private static final JoinPoint.EnclosingStaticPart buildUpdateCollectionCriteriaJoinPoint;
    private static final JoinPoint.StaticPart createUpdateGroupForComplianceJoinPoint;
    private static final JoinPoint.StaticPart getUpdateGroupCriteriaJoinPoint;
    private static final JoinPoint.EnclosingStaticPart createCompliancePolicyJoinPoint;
    private static final JoinPoint.EnclosingStaticPart getJobNameByTaskJoinPoint;
    private static final JoinPoint.EnclosingStaticPart combineDateTimeJoinPoint;
    private static final JoinPoint.StaticPart saveConnectionSettingsJoinPoint;
    private static final JoinPoint.StaticPart generateUpdateJobJoinPoint;
    private static final JoinPoint.StaticPart deleteCheckForUpdatesJobJoinPoint;
    private static final JoinPoint.EnclosingStaticPart getUpdateJobJoinPoint;
    private static final JoinPoint.StaticPart removeUpdateJobJoinPoint;
    private static final JoinPoint.StaticPart setupCompliancePolicyJoinPoint;

    /**
     * Constructor
     *
     * @param uiDataObj
     * @throws DuplicateGroupIDException
     * @throws UpdateServiceException
     * @throws ResourceCollectionException
     */
    public FixUpdateWizardUpdateProvider(FixUpdateWizardUIDataObject uiDataObj) throws DuplicateGroupIDException,
            UpdateServiceException, ResourceCollectionException {

        // The join point carries this and uiDataObj, so the entry trace can record the argument
        // the provider was built with.
        JoinPoint joinPoint = Factory.makeJP(ctorJoinPoint, this, this, uiDataObj);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

            // The UI data object is stored before any lookup, so it is already set even if a later
            // step in this constructor throws.
            uiDataObject = uiDataObj;

            // The services come from the activator each time a provider is built.
            // generateUpdateJob and getUpdateJob test jobService and taskService for null and
            // return a failure value instead of throwing.
            groupService = ITMEHomePageActivator.getGroupService();
            jobService = ITMEHomePageActivator.getJobService();
            taskService = ITMEHomePageActivator.getTaskService();

            // If this lookup yields null, createDynamicUpdateGroup and generateUpdateJob repeat it
            // before they use the system group.
            systemGroup = groupService
                .getByGroupID("BLADECENTER_AND_MEMBERS");

            // No later call looks up osGroup again, so whatever this returns goes into every
            // target list unchanged, including null.
            osGroup = groupService
                .getByGroupID("ALL_SYSTEMS");
        } catch (Throwable e) {
            // Throwable is caught only to report it to the trace, and is then rethrown unchanged.
            // Java's precise rethrow allows this, because e is effectively final and the try block
            // can only throw the declared checked exceptions or unchecked ones.
            ConsoleTrace.aspectOf().traceThrows(ctorJoinPoint, e);
            throw e;
        }
    }

    /**
     * Constructor
     *
     * @param uiDataObj
     */
    public FixUpdateWizardUpdateProvider(FixUpdateWizardUIDataObject uiDataObj, IGroup systemGroup) {
        // The join point records both arguments, so a trace shows whether the caller passed its
        // own system group.
        JoinPoint joinPoint = Factory.makeJP(ctorWithSystemGroupJoinPoint, this, this, uiDataObj, systemGroup);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

            this.uiDataObject = uiDataObj;
            // The caller's group replaces the BLADECENTER_AND_MEMBERS lookup done by the other
            // constructor. A null passed here is looked up again by createDynamicUpdateGroup and
            // generateUpdateJob.
            this.systemGroup = systemGroup;

            groupService = ITMEHomePageActivator.getGroupService();
            jobService = ITMEHomePageActivator.getJobService();
            taskService = ITMEHomePageActivator.getTaskService();
            // The all-systems group is still looked up by ID, even though the system group was
            // supplied; the same null rule applies as in the first constructor.
            osGroup = groupService
                .getByGroupID("ALL_SYSTEMS");
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(ctorWithSystemGroupJoinPoint, e);
            throw e;
        }
    }

    /** Returns the group service object. */
    public IGroupService getGroupService() {
        // The trace wraps a plain field read. The value is whatever the constructor fetched from
        // the activator or a later setGroupService stored.
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(getGroupServiceJoinPoint);
            IGroupService service = groupService;
            ConsoleTrace.aspectOf().traceMethodExit(getGroupServiceJoinPoint, service);
            return service;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getGroupServiceJoinPoint, e);
            throw e;
        }
    }

    /** Sets the group service object. */
    public void setGroupService(IGroupService groupService) {
        // The service stored here is used by createDynamicUpdateGroup and generateUpdateJob from
        // then on. createUpdateGroupForCompliance reads the activator's service itself and does
        // not use this field.
        JoinPoint joinPoint = Factory.makeJP(setGroupServiceJoinPoint, this, this, groupService);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            this.groupService = groupService;
            ConsoleTrace.aspectOf().traceMethodExit(setGroupServiceJoinPoint, null);
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(setGroupServiceJoinPoint, e);
            throw e;
        }
    }

    /** Returns the job service object. */
    public IJobService getJobService() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(getJobServiceJoinPoint);
            IJobService service = jobService;
            ConsoleTrace.aspectOf().traceMethodExit(getJobServiceJoinPoint, service);
            return service;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getJobServiceJoinPoint, e);
            throw e;
        }
    }

    /** Sets the job service object. */
    public void setJobService(IJobService jobService) {
        // A job service stored here, null included, is what generateUpdateJob, getUpdateJob,
        // removeUpdateJob and deleteCheckForUpdatesJob call. The first two report a null service
        // as a failure.
        JoinPoint joinPoint = Factory.makeJP(setJobServiceJoinPoint, this, this, jobService);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            this.jobService = jobService;
            ConsoleTrace.aspectOf().traceMethodExit(setJobServiceJoinPoint, null);
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(setJobServiceJoinPoint, e);
            throw e;
        }
    }

    /** Returns the task service object. */
    public ITaskService getTaskService() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(getTaskServiceJoinPoint);
            ITaskService service = taskService;
            ConsoleTrace.aspectOf().traceMethodExit(getTaskServiceJoinPoint, service);
            return service;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getTaskServiceJoinPoint, e);
            throw e;
        }
    }

    /** Sets the task service object. */
    public void setTaskService(ITaskService taskService) {
        // Every method that finds the UpdateCheckTask calls the task service stored here. A null
        // value makes generateUpdateJob return false and getUpdateJob return null.
        JoinPoint joinPoint = Factory.makeJP(setTaskServiceJoinPoint, this, this, taskService);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            this.taskService = taskService;
            ConsoleTrace.aspectOf().traceMethodExit(setTaskServiceJoinPoint, null);
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(setTaskServiceJoinPoint, e);
            throw e;
        }
    }

    /** Returns the root group. */
    protected IGroup getRootGroup() throws Exception {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(getRootGroupJoinPoint);
            // Delegates to GroupUtilities. Any exception from that call is traced and passed on
            // unchanged, which the broad throws Exception clause allows.
            IGroup rootGroup = GroupUtilities.getRootGroup();
            ConsoleTrace.aspectOf().traceMethodExit(getRootGroupJoinPoint, rootGroup);
            return rootGroup;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getRootGroupJoinPoint, e);
            throw e;
        }
    }

    /**
     * Method to create the dynamic update group. If the group already exists, its criteria are updated and the existing
     * update group is returned.
     *
     * @return dynamicupdategroup
     * @throws DuplicateGroupIDException
     * @throws ResourceCollectionException
     * @throws UpdateServiceException
     * @throws IGroupCreationException
     */
    private IGroup createDynamicUpdateGroup() throws DuplicateGroupIDException,
            UpdateServiceException, ResourceCollectionException, IGroupCreationException {

        try {
            ConsoleTrace.aspectOf().traceMethodEntry(createDynamicUpdateGroupJoinPoint);

            // Stays null on the early exits below, so every failure path returns null rather than
            // throwing.
            IGroup updateGroup = null;
            // Without the group service none of the lookups below can run, so the failure is
            // logged and null is returned.
            if (groupService == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Group service is null. Fail to create dynamic update group.");
                ConsoleTrace.aspectOf().traceMethodExit(createDynamicUpdateGroupJoinPoint, null);
                return null;
            }

            // Refills a system group that the constructors left null. The new value is kept in the
            // field, so later calls reuse it.
            if (systemGroup == null) {
                systemGroup = groupService
                    .getByGroupID("BLADECENTER_AND_MEMBERS");
            }

            // The lookup can still come back empty. In that case the method stops here, before any
            // criteria are built.
            if (systemGroup == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "System group is null. Fail to create dynamic update group.");
                ConsoleTrace.aspectOf().traceMethodExit(createDynamicUpdateGroupJoinPoint, updateGroup);
                return updateGroup;
            }

            // The system group comes first and osGroup second, in the same order generateUpdateJob
            // uses for the job targets.
            List meList = new ArrayList();
            meList.add(systemGroup);
            meList.add(osGroup);

            // Derives update criteria from the two target groups. A null list counts as failure
            // and ends the method.
            List updateCriteria = getSystemBasedCriteria(meList);
            if (updateCriteria == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Update criteria value is null. Fail to create dynamic update group.");
                ConsoleTrace.aspectOf().traceMethodExit(createDynamicUpdateGroupJoinPoint, null);
                return null;
            }

            // Turns the criteria values into collection criteria; a null result also ends the
            // method with null.
            ResourceCollectionCriteria criteria = buildUpdateCollectionCriteria(updateCriteria);
            if (criteria == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Update criteria is null. Fail to create dynamic update group.");
                ConsoleTrace.aspectOf().traceMethodExit(createDynamicUpdateGroupJoinPoint, null);
                return null;
            }

            /* determine whether the update group exists
             * if it exists update the criteria
             * else create a new update group
             */
            ITMEHomePageActivator.log(Level.INFO, "check whether the update group has already existed");
            // IntegrationWizardUpdateGroup is the ID that createUpdateGroupForCompliance gives a
            // new group. A second run therefore finds the group made by the first run and only
            // refreshes its criteria, instead of creating a group with the same ID again.
            updateGroup = groupService.getByGroupID("IntegrationWizardUpdateGroup");
            if (updateGroup != null) {
                // group exists, need update the update criteria
                updateGroup.setCriteria(getUpdateGroupCriteria());
            } else {
                // group does not exist, need create the group
                updateGroup = createUpdateGroupForCompliance();
            }

            ITMEHomePageActivator.log(Level.INFO, "start to create a new update group");

            // Covers a create call that returns no group; exceptions from either branch go to the
            // outer catch instead.
            if (updateGroup == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Update group is null. Fail to create dynamic update group.");
                ConsoleTrace.aspectOf().traceMethodExit(createDynamicUpdateGroupJoinPoint, null);
                return null;
            }

            ConsoleTrace.aspectOf().traceMethodExit(createDynamicUpdateGroupJoinPoint, updateGroup);
            return updateGroup;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(createDynamicUpdateGroupJoinPoint, e);
            throw e;
        }
    }

    /**
     * Returns the criteria used to build the group criteria in order to list software updates.
     */
    protected List<CriteriaValue> getSystemBasedCriteria(List<IManageableElement> meList) throws UpdateServiceException {
        JoinPoint joinPoint = Factory.makeJP(getSystemBasedCriteriaJoinPoint, this, this, meList);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Passes the list on as given, nulls included, with the flag set to true. Any
            // UpdateServiceException is traced and rethrown.
            List<CriteriaValue> systemBasedCriteria = UpdateGroupUtility.getSystemBasedCriteria(meList, true);
            ConsoleTrace.aspectOf().traceMethodExit(getSystemBasedCriteriaJoinPoint, systemBasedCriteria);
            return systemBasedCriteria;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getSystemBasedCriteriaJoinPoint, e);
            throw e;
        }
    }

    /**
     * Build Update Collection Criteria.
     */
    protected ResourceCollectionCriteria buildUpdateCollectionCriteria(List<CriteriaValue> updateCriteria) {
        JoinPoint joinPoint = Factory.makeJP(buildUpdateCollectionCriteriaJoinPoint, this, this, updateCriteria);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
            // Delegates to UpdateCriteriaUtility with the flag set to true. A null return is
            // handled by the caller, createDynamicUpdateGroup, as a failure.
            ResourceCollectionCriteria criteria = UpdateCriteriaUtility.buildUpdateCollectionCriteria(updateCriteria, true);
            ConsoleTrace.aspectOf().traceMethodExit(buildUpdateCollectionCriteriaJoinPoint, criteria);
            return criteria;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(buildUpdateCollectionCriteriaJoinPoint, e);
            throw e;
        }
    }

    /**
     * Creates the group to use for compliance reporting.
     */
    protected IGroup createUpdateGroupForCompliance() throws IGroupCreationException, ResourceCollectionException,
            DuplicateGroupIDException {

        try {
            ConsoleTrace.aspectOf().traceMethodEntry(createUpdateGroupForComplianceJoinPoint);

            // Get criteria for collecting software patches.
            ResourceCollectionCriteria collectionCriteria = getUpdateGroupCriteria();

            // Get the group name and description.
            String shortProductName = BrandingService.getInstance().getGlobalizedString(
                    ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
            // The localized group name and description each take the branded short product name as
            // their single argument, so they follow the console locale and the product branding.
            String fsmGroupName = ITMEConsoleStringFetcher.getString(
                    "AUTOMATED_CHECK_FOR_UPDATES_GROUP_NAME", ITMEConsoleUtils.getLocale(),
                    shortProductName);
            String fsmGroupDesc = ITMEConsoleStringFetcher
                .getString(
                        "AUTOMATED_CHECK_FOR_UPDATES_GROUP_DESC",
                        ITMEConsoleUtils.getLocale(),
                        shortProductName);

            // Get group service.
            IGroupService groupService = ITMEHomePageActivator.getGroupService();

            // Group for compliance reporting is located in the Update Groups.
            IGroup groupParent = groupService
                .getByGroupID("UPDATE_GROUPS");

            // Creates a dynamic group whose members come from the patch criteria. The fixed ID is
            // the one that createDynamicUpdateGroup checks before calling this method.
            IGroup group = groupService.createDynamicGroup(fsmGroupName, fsmGroupDesc, "IntegrationWizardUpdateGroup", new GroupCriteria(collectionCriteria), groupParent);

            // Set group properties.
            Property proMemberType = new Property("MemberType", "SoftwarePatch",
                    1);
            group.setProperty(proMemberType);

            // The IsDeleteable property is set to true, even though the local variable is named
            // proReadonly.
            Property proReadonly = new Property("IsDeleteable", Boolean.valueOf(true));
            group.setProperty(proReadonly);

            ConsoleTrace.aspectOf().traceMethodExit(createUpdateGroupForComplianceJoinPoint, group);
            return group;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(createUpdateGroupForComplianceJoinPoint, e);
            throw e;
        }
    }

    /**
     * Returns the criteria for creating a group to pass to the compliance utilities in order to collect software updates.
     */
    protected ResourceCollectionCriteria getUpdateGroupCriteria() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(getUpdateGroupCriteriaJoinPoint);

            // A new criteria object is built on every call, so callers can attach it to a group
            // without sharing it with another group.
            ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
            // All five filters below go into this single list criteria. Each filter leaves out
            // patches whose Description is 'placeholder' and keeps one ProviderType, and some also
            // narrow the ProviderSubType.
            ResourceListCriteria listCriteria = new ResourceListCriteria();

            // Software patches for appliance that has ProviderSubType 'interimFix', 'update', or 'upgrade'
            ResourceFilter applianceUpdates = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && " +
                    "ProviderType=='DirectorAppliance' && (ProviderSubType=='update' || ProviderSubType=='upgrade' || ProviderSubType=='interimFix')");
            // For the DirectorAppliance provider type, only the update, upgrade and interimFix
            // subtypes pass this filter.
            listCriteria.addResourceFilter(applianceUpdates);

            // Software patches for ioDeviceFirmware
            ResourceFilter iofirmwareUpdates = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && " +
                    "ProviderType=='IODeviceFirmware'");
            listCriteria.addResourceFilter(iofirmwareUpdates);

            // Software patches for p-series
            ResourceFilter psfwUpdates = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && " +
                    "ProviderType=='pSFW'");
            listCriteria.addResourceFilter(psfwUpdates);

            // Software patches for storage devices (4939 specific)
            ResourceFilter storageUpdates = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && " +
                    "ProviderType=='Storage' && ProviderSubType=='4939 Software'");
            // Storage patches must also have the exact subtype '4939 Software'. Other storage
            // subtypes are not matched by any filter here.
            listCriteria.addResourceFilter(storageUpdates);

            // Software patches for blade and IM
            ResourceFilter xUpdates = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && " +
                    "ProviderType=='systemxandbc'");
            listCriteria.addResourceFilter(xUpdates);

            // The result holds exactly one list criteria, with the five filters in the order they
            // were added.
            rcc.addResourceListCriteria(listCriteria);

            ConsoleTrace.aspectOf().traceMethodExit(getUpdateGroupCriteriaJoinPoint, rcc);
            return rcc;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getUpdateGroupCriteriaJoinPoint, e);
            throw e;
        }
    }

    /**
     * This method will create a new compliance policy linking together the target system group and the update group.
     * An existing policy for the two groups is returned instead if there is one.
     */
    private ResourceInstance createCompliancePolicy(IGroup systemGroup, IGroup updateGroup)
            throws UpdateServiceException {

        JoinPoint joinPoint = Factory.makeJP(createCompliancePolicyJoinPoint, this, this, systemGroup, updateGroup);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

            ResourceInstance desiredStateElement = null;

            // The installation state is fetched by the value 0 and is used only when a new
            // desired-state element has to be created.
            SoftwareInstallationState installState = SoftwareInstallationState
                .getSoftwareInstallationStateByValue(0);
            UpdateComplianceUtils utils = new UpdateComplianceUtils();

            // Reads the desired-state elements already attached to the system group. A null list
            // is treated the same as an empty one.
            List dses = utils.getDesiredStateElements(systemGroup);

            if (dses != null) {
                Iterator iterator = dses.iterator();
                while (iterator.hasNext()) {
                    ResourceInstance dse = (ResourceInstance) iterator.next();
                    // An element counts as the existing policy for this pair when its name is
                    // "dse-" followed by the system group GUID and the update group GUID, with no
                    // separator. Finding it makes repeated calls for the same pair return that
                    // element instead of adding another.
                    if (dse.getResourceName().equals("dse-" + systemGroup.getGUID() + updateGroup.getGUID())) {
                        ConsoleTrace.aspectOf().traceMethodExit(createCompliancePolicyJoinPoint, dse);
                        return dse;
                    }
                }
            }
            // Uses the same name rule as the search above, so a later call will find this element.
            // The update group is passed as a one-element array.
            desiredStateElement = utils.createDesiredStateElement(
                    systemGroup, installState,
                    "dse-" + systemGroup.getGUID() + updateGroup.getGUID(),
                    new IGroup[] {updateGroup });

            ConsoleTrace.aspectOf().traceMethodExit(createCompliancePolicyJoinPoint, desiredStateElement);
            return desiredStateElement;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(createCompliancePolicyJoinPoint, e);
            throw e;
        }
    }

    /**
     * Generate a job name given a task
     *
     * @param scheduledTask
     */
    private String getJobNameByTask(ITask scheduledTask) {

        JoinPoint joinPoint = Factory.makeJP(getJobNameByTaskJoinPoint, this, this, scheduledTask);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

            // A null task gives an empty name rather than an exception. Callers then look up, or
            // create, a job under that empty name.
            String jobName = "";
            String taskName = "";
            if (scheduledTask != null) {
                // The title depends on ITMEConsoleUtils.getLocale(). For example, a task whose
                // title in that locale is "Check for Updates" gives the job name "Updates Wizard -
                // Check for Updates". Every lookup by job name in this class goes through this
                // derivation.
                taskName = scheduledTask.getDisplayInfo().getTitle(ITMEConsoleUtils.getLocale());
                jobName = "Updates Wizard - " + taskName;
            }

            ConsoleTrace.aspectOf().traceMethodExit(getJobNameByTaskJoinPoint, jobName);
            return jobName;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getJobNameByTaskJoinPoint, e);
            throw e;
        }
    }

    /**
     * Combine date and time into a single date
     */
    private Date combineDateTime(Date date, Date time) {

        // Takes the calendar day from date and the clock time from time, by formatting each in the
        // short style of the default locale and then parsing each back and joining them. Anything the short
        // styles do not show is dropped, so the result carries only the precision those styles
        // print.
        JoinPoint joinPoint = Factory.makeJP(combineDateTimeJoinPoint, this, this, date, time);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

            // A missing date or time is logged and yields null. generateUpdateJob reports a null
            // start date as a failure, and a null until date is simply passed on.
            if (date == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Date is null.");
                ConsoleTrace.aspectOf().traceMethodExit(combineDateTimeJoinPoint, null);
                return null;
            }
            if (time == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Time is null.");
                ConsoleTrace.aspectOf().traceMethodExit(combineDateTimeJoinPoint, null);
                return null;
            }

            Object[] formatArgs = new Object[2];

            // The formatters are created on every call and stay local, so the shared-state rules
            // of DateFormat do not apply here.
            DateFormat m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            DateFormat m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

            // Both formatters use the default zone, the same zone as the Calendar instances below,
            // so formatting and parsing do not shift the day or hour.
            m_dateFormat.setTimeZone(TimeZone.getDefault());
            m_timeFormat.setTimeZone(TimeZone.getDefault());

            formatArgs[0] = m_dateFormat.format(date);
            // time.getTime() passes the milliseconds as a Long, which DateFormat.format(Object)
            // accepts as a Number. The output is the same as formatting the Date itself.
            formatArgs[1] = m_timeFormat.format(time.getTime());

            try {
                // parse combined string to localized date time
                // Each text is parsed back with the formatter that printed it, so the result does
                // not depend on how the default locale joins date and time; a ParseException leads
                // to the null return below.
                Calendar combined = Calendar.getInstance();
                // Parsing the short date text gives midnight of that day in the default zone. The
                // clock fields are then copied onto it.
                combined.setTime(m_dateFormat.parse(formatArgs[0].toString()));
                Calendar clock = Calendar.getInstance();
                clock.setTime(m_timeFormat.parse(formatArgs[1].toString()));
                // For example, in a locale whose short time style shows only hours and minutes, a
                // time of 14:35:27 prints as 14:35 and parses back to 14:35:00. The combined value
                // is then that day at 14:35:00.000.
                combined.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                combined.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                combined.set(Calendar.SECOND, clock.get(Calendar.SECOND));
                // Milliseconds are set to zero because parsing the short styles never yields them,
                // and the Calendar would otherwise keep the current instant's milliseconds.
                combined.set(Calendar.MILLISECOND, 0);
                Date combinedDate = combined.getTime();

                // The log shows the two formatted texts joined by a space, followed by the
                // combined result, so a wrong start time can be traced back to its parts.
                ITMEHomePageActivator.log(Level.INFO,
                        "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString());
                ITMEHomePageActivator.log(Level.INFO,
                        "Parsed date: " + combinedDate.toString());

                ConsoleTrace.aspectOf().traceMethodExit(combineDateTimeJoinPoint, combinedDate);
                return combinedDate;
            } catch (ParseException ex) {
                // A parse failure is only logged. Control then reaches the shared null return
                // below, which callers treat as a missing date.
                ITMEHomePageActivator.log(Level.SEVERE,
                        "ERROR: could not parse date in string \"" + formatArgs[0].toString() + " " + formatArgs[1].toString()
                                + "\"");
                ITMEHomePageActivator.log(Level.SEVERE, ex.getMessage());
            }

            ConsoleTrace.aspectOf().traceMethodExit(combineDateTimeJoinPoint, null);
            return null;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(combineDateTimeJoinPoint, e);
            throw e;
        }
    }

    /** Write connection settings according to the information from the wizard page. */
    public boolean saveConnectionSettings() {

        try {
            ConsoleTrace.aspectOf().traceMethodEntry(saveConnectionSettingsJoinPoint);

            ConnectionSettingsPageBean connectionSettings = null;

            try {
                // Any exception from getInstance is swallowed. A null bean, whether from that
                // exception or returned directly, is handled by the single check that follows.
                connectionSettings = ConnectionSettingsPageBean.getInstance();
            } catch (Exception ex) {
                // a missing bean is reported below
            }

            if (connectionSettings == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Fail to get ConnectionSettingsPageBean");
                ConsoleTrace.aspectOf().traceMethodExit(saveConnectionSettingsJoinPoint, false);
                return false;
            }

            // A missing UI data object means there is nothing to copy, so nothing is written and
            // the method reports failure.
            if (uiDataObject == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "The uiDataObject is null");
                ConsoleTrace.aspectOf().traceMethodExit(saveConnectionSettingsJoinPoint, false);
                return false;
            }

            String radioSelection = uiDataObject.getConnectionRadioSelection();
            // With no radio selection, none of the bean's fields are changed, but write() below
            // still runs and saves whatever the bean already holds.
            if (radioSelection == null) {
                // do not write anything
            } else {
                // Any selection other than exactly "HTTPProxy" (the comparison is case-sensitive)
                // is saved as "direct". Only the proxy choice copies the authentication flag,
                // host, port, user name and password.
                connectionSettings.setRadioSelection("direct");
                if (radioSelection.equals("HTTPProxy")) {
                    connectionSettings.setRadioSelection("proxy");
                    connectionSettings.setAuthenticating(uiDataObject.isConnectionAuthenticating());
                    connectionSettings.setProxyHostname(uiDataObject.getConnectionProxyHostname());
                    connectionSettings.setProxyPort(uiDataObject.getConnectionProxyPort());
                    connectionSettings.setProxyUsername(uiDataObject.getConnectionProxyUsername());
                    connectionSettings.setProxyPassword(uiDataObject.getConnectionProxyPassword());
                }
            }

            // The write result decides the return value. The method returns true only when a bean
            // was found, a UI data object exists and the write succeeded.
            if (connectionSettings.write() == false) {
                ITMEHomePageActivator.log(Level.SEVERE, "Connection settings write failed");
                ConsoleTrace.aspectOf().traceMethodExit(saveConnectionSettingsJoinPoint, false);
                return false;
            }

            ConsoleTrace.aspectOf().traceMethodExit(saveConnectionSettingsJoinPoint, true);
            return true;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(saveConnectionSettingsJoinPoint, e);
            throw e;
        }
    }

    /** Create the update job with the information obtained from the wizard. */
    public boolean generateUpdateJob() throws DuplicateGroupIDException,
            UpdateServiceException, ResourceCollectionException, MessageException,
            IGroupCreationException {

        try {
            ConsoleTrace.aspectOf().traceMethodEntry(generateUpdateJobJoinPoint);

            // The three checks fail fast with false before any job or compliance state is touched.
            if (uiDataObject == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "UI data object is null. Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, false);
                return false;
            }

            if (jobService == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Job service is null. Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, false);
                return false;
            }

            if (taskService == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Task service is null. Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, false);
                return false;
            }

            // These values, like frequency, customDates and weekend below, stay fixed and are
            // passed straight to addJob; the wizard does not change them.
            int flags = 0;
            int maxActs = 10, maxDays = 30;
            int repeatType = uiDataObject.getUpdateCheckFrequency();
            // isRunNow keeps the raw wizard frequency, because the switch below overwrites
            // repeatType. The value 5 later decides both whether the old job is kept and whether
            // the new job runs at once.
            int isRunNow = uiDataObject.getUpdateCheckFrequency();
            // map the wizard frequency to the scheduler repeat type
            switch (repeatType) {
            case 0:
            case 5:
                repeatType = 0;
                break;
            case 2:
                repeatType = 3;
                break;
            case 3:
                repeatType = 4;
                break;
            case 4:
                repeatType = 6;
                break;
            // The value -1 only removes the existing check job and reports success. It skips the
            // compliance setup and does not schedule anything.
            case -1:
                // delete update check job
                deleteCheckForUpdatesJob();
                ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, true);
                return true;
            default:
                ITMEHomePageActivator.log(Level.SEVERE, "Unsupported repeat type - " + repeatType
                        + ". Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, false);
                return false;
            }

            Date checkStartDate = uiDataObject.getUpdateCheckStartDate();
            Date checkStartTime = uiDataObject.getUpdateCheckStartTime();

            // The start instant combines the wizard's start day with its start clock time. A null
            // result, from missing input or a parse failure, ends the method with false.
            Date startDate = combineDateTime(checkStartDate, checkStartTime);
            if (startDate == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Start date is null. Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, false);
                return false;
            }

            int endbasis = 0;
            Date untilDate = null;
            int interval = 0, intervalcount = 0;

            // endbasis takes the wizard's repeat type. With 0 the job ends on the until day at the
            // same clock time as the start. With 1 the unit and count are read instead. Any other
            // value leaves untilDate null and both counts at zero, and these are still passed to
            // addJob.
            switch (endbasis = uiDataObject.getUpdateRepeatType()) {
            case 0:
                // If this combine step fails, untilDate stays null and no failure is reported.
                untilDate = combineDateTime(uiDataObject.getUpdateRepeatUntilDate(), checkStartTime);
                break;

            case 1:
                interval = uiDataObject.getUpdateRepeatUnits();
                intervalcount = uiDataObject.getUpdateRepeatCount();
                break;
            }

            int selectedindices[] = null;
            // Only repeat types 3 and 4 fill selectedindices; for every other type it stays null
            // when passed to addJob.
            if (repeatType == 3
                    || repeatType == 4) {
                switch (repeatType) {
                case 3:
                    Integer[] days = uiDataObject.getUpdateDaysOfWeek();

                    // Each Integer is unboxed into the int array in the same order, so every entry
                    // must be non-null.
                    selectedindices = new int[days.length];
                    for (int i = 0; i < days.length; i++) {
                        selectedindices[i] = days[i];
                    }
                    break;

                case 4:
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(startDate);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    // The start day of month becomes a zero-based index. For example, a start on
                    // the 15th of the month gives the single index 14.
                    selectedindices = new int[] {day - 1 }; // day of month
                    break;
                }
            }

            int frequency = 0;
            List customDates = null;
            int weekend = 0;

            // This runs before the job is created. Any exception from the policy setup is caught
            // and logged inside setupCompliancePolicy, so job creation goes ahead either way.
            setupCompliancePolicy();

            // The constructors may have stored a null system group.
            if (systemGroup == null && groupService != null) {
                systemGroup = groupService
                    .getByGroupID("BLADECENTER_AND_MEMBERS");
            }

            // The job targets are the system group followed by osGroup, the same order
            // createDynamicUpdateGroup uses.
            List meList = new ArrayList();
            meList.add(systemGroup);
            meList.add(osGroup);

            // get task by id
            ITask taskToSchedule = taskService.getByTaskID("UpdateCheckTask");
            // get job name
            String jobName = getJobNameByTask(taskToSchedule);
            // add task to list
            List tasks = new ArrayList();
            tasks.add(taskToSchedule);

            // delete any existing job first unless the job is to run now
            if (isRunNow != 5) {
                deleteCheckForUpdatesJob();
            }

            ITMEHomePageActivator.log(Level.INFO, "Start to create job.");

            List data = new ArrayList();
            // Create job and, if user has chosen run now, then run it.

            Long jobID = jobService.addJob(jobName, tasks, meList, flags, maxActs,
                    maxDays, startDate, untilDate, customDates, repeatType,
                    frequency, endbasis, interval, intervalcount, weekend,
                    selectedindices, data);

            // For run-now, the job is fetched by its new ID and executed straight away. Its repeat
            // type is 0 from the mapping above.
            if (5 == isRunNow) {
                IJob job = jobService.getJob(jobID);
                jobService.executeJob(job);
            }

            ITMEHomePageActivator.log(Level.INFO, "Job has been created.");

            ConsoleTrace.aspectOf().traceMethodExit(generateUpdateJobJoinPoint, true);
            return true;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(generateUpdateJobJoinPoint, e);
            throw e;
        }
    }

    /**
     * Delete existing check for updates job. Keep compliance policy in place.
     */
    private void deleteCheckForUpdatesJob() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(deleteCheckForUpdatesJobJoinPoint);

            // Check to see if there is a job with that name already. If there is, delete it.
            // get task by id
            ITask taskToSchedule = taskService.getByTaskID("UpdateCheckTask");
            // get job name
            String jobName = getJobNameByTask(taskToSchedule);
            // get job
            IJob updateJob = jobService.getJobByName(jobName);
            // When no job has that name there is nothing to delete, and the method returns
            // quietly.
            if (updateJob != null) {
                boolean delResult = jobService.deleteJob(updateJob);
                // A failed delete is only logged. The caller goes on and may add a second job with
                // the same name.
                if (delResult == false) {
                    ITMEHomePageActivator.log(Level.SEVERE, "fail to delete existed job - " + jobName);
                }
            }

            ConsoleTrace.aspectOf().traceMethodExit(deleteCheckForUpdatesJobJoinPoint, null);
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(deleteCheckForUpdatesJobJoinPoint, e);
            throw e;
        }
    }

    /**
     * Returns a reference to the update job.
     *
     * @return null if the job does not exist.
     */
    public IJob getUpdateJob(String jobName) {
        JoinPoint joinPoint = Factory.makeJP(getUpdateJobJoinPoint, this, this, jobName);
        try {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

            // Unlike deleteCheckForUpdatesJob, this method checks both services first and reports
            // a missing one by returning null.
            if (jobService == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Job service is null. Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(getUpdateJobJoinPoint, null);
                return null;
            }

            if (taskService == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "Task service is null. Execute fail.");
                ConsoleTrace.aspectOf().traceMethodExit(getUpdateJobJoinPoint, null);
                return null;
            }

            // get task by id
            ITask taskToSchedule = taskService.getByTaskID("UpdateCheckTask");
            // Without the task no job name can be derived, so the method returns null, the same
            // value as for a job that does not exist.
            if (taskToSchedule == null) {
                ITMEHomePageActivator.log(Level.SEVERE, "fail to get schedule task from TaskService.");
                ConsoleTrace.aspectOf().traceMethodExit(getUpdateJobJoinPoint, null);
                return null;
            }

            // add task to list
            List tasks = new ArrayList();
            tasks.add(taskToSchedule);
            // get job name
            String scheduledJobName = getJobNameByTask(taskToSchedule);
            // get job
            IJob updateJob = jobService.getJobByName(scheduledJobName);

            ConsoleTrace.aspectOf().traceMethodExit(getUpdateJobJoinPoint, updateJob);
            return updateJob;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(getUpdateJobJoinPoint, e);
            throw e;
        }
    }

    /**
     * Remove existing job
     */
    public boolean removeUpdateJob() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(removeUpdateJobJoinPoint);

            // This name is used only in the failure log. The job itself is found through
            // getUpdateJob, which derives its own name from the task.
            String jobName = "";
            IJob updateJob = getUpdateJob(jobName);
            // The return value is true only when a job was found and deleted. It is false both
            // when there was no job and when the delete failed, so callers cannot tell these cases
            // apart.
            if (updateJob != null) {
                boolean delResult = jobService.deleteJob(updateJob);
                if (delResult == false) {
                    ITMEHomePageActivator.log(Level.SEVERE, "fail to delete existing job - " + jobName);
                    ConsoleTrace.aspectOf().traceMethodExit(removeUpdateJobJoinPoint, false);
                    return false;
                }

                ConsoleTrace.aspectOf().traceMethodExit(removeUpdateJobJoinPoint, true);
                return true;
            }

            ConsoleTrace.aspectOf().traceMethodExit(removeUpdateJobJoinPoint, false);
            return false;
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(removeUpdateJobJoinPoint, e);
            throw e;
        }
    }

    /**
     * Code to create the compliance policy that is used for future version updates.
     */
    private void setupCompliancePolicy() {
        try {
            ConsoleTrace.aspectOf().traceMethodEntry(setupCompliancePolicyJoinPoint);

            try {
                // A new CompliancePolicySetup is built on every call, so no setup state is kept
                // between runs.
                CompliancePolicySetup setup = new CompliancePolicySetup();
                setup.setupCompliancePolicy();
            } catch (Exception ex) {
                // Exceptions are logged with their stack and not rethrown, so generateUpdateJob
                // still creates the job. Errors that are not Exceptions reach the outer catch and
                // are rethrown.
                ITMEHomePageActivator.log(Level.SEVERE, "Exception setting up compliance policy", ex);
            }

            ConsoleTrace.aspectOf().traceMethodExit(setupCompliancePolicyJoinPoint, null);
        } catch (Throwable e) {
            ConsoleTrace.aspectOf().traceThrows(setupCompliancePolicyJoinPoint, e);
            throw e;
        }
    }

    static {
        try {
            // The factory is tied to this class and its source name, and each static part it makes
            // records its kind, such as constructor-execution or method-execution, and the
            // member's signature. The trace entries can then name the traced member.
            Factory factory = new Factory(
                    "FixUpdateWizardUpdateProvider.java",
                    Class.forName("com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider"));
            // The signature lists the parameter types, parameter names and declared exceptions as
            // colon-terminated strings, in the order they appear in the constructor.
            ctorJoinPoint = factory
                .makeSJP(
                        "constructor-execution",
                        factory
                            .makeConstructorSig(
                                    "1",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUIDataObject:",
                                    "uiDataObject:",
                                    "com.ibm.usmi.services.group.DuplicateGroupIDException:com.ibm.usmi.services.updates.common.UpdateServiceException:com.ibm.sysmgmt.resource.collection.ResourceCollectionException:"),
                        104);
            ctorWithSystemGroupJoinPoint = factory
                .makeSJP(
                        "constructor-execution",
                        factory
                            .makeConstructorSig(
                                    "1",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUIDataObject:com.ibm.usmi.services.group.IGroup:",
                                    "uiDataObject:systemGroup:", ""), 122);
            getSystemBasedCriteriaJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "4",
                                    "getSystemBasedCriteria",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "java.util.List:",
                                    "meList:",
                                    "com.ibm.usmi.services.updates.common.UpdateServiceException:",
                                    "java.util.List"), 226);
            buildUpdateCollectionCriteriaJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "4",
                                    "buildUpdateCollectionCriteria",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "java.util.List:",
                                    "updateCriteria:",
                                    "",
                                    "com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria"),
                        230);
            createUpdateGroupForComplianceJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "4",
                                    "createUpdateGroupForCompliance",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "",
                                    "",
                                    "com.ibm.usmi.services.group.IGroupCreationException:com.ibm.sysmgmt.resource.collection.ResourceCollectionException:com.ibm.usmi.services.group.DuplicateGroupIDException:",
                                    "com.ibm.usmi.services.group.IGroup"), 234);
            getUpdateGroupCriteriaJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "4",
                                    "getUpdateGroupCriteria",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "",
                                    "",
                                    "",
                                    "com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria"), 259);
            createCompliancePolicyJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "2",
                                    "createCompliancePolicy",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "com.ibm.usmi.services.group.IGroup:com.ibm.usmi.services.group.IGroup:",
                                    "systemGroup:updateGroup:",
                                    "com.ibm.usmi.services.updates.common.UpdateServiceException:",
                                    "com.ibm.sysmgmt.resource.collection.ResourceInstance"), 300);
            // Each method signature takes the parameter types, parameter names, exceptions and
            // return type as strings. Empty strings stand for no parameters or no declared
            // exceptions.
            getJobNameByTaskJoinPoint = factory.makeESJP("method-execution",
                    factory.makeMethodSig(
                            "2",
                            "getJobNameByTask",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "com.ibm.usmi.services.task.ITask:",
                            "scheduledTask:",
                            "",
                            "java.lang.String"), 326);
            combineDateTimeJoinPoint = factory.makeESJP("method-execution",
                    factory.makeMethodSig(
                            "2",
                            "combineDateTime",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "java.util.Date:java.util.Date:",
                            "date:time:",
                            "",
                            "java.util.Date"), 343);
            saveConnectionSettingsJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "saveConnectionSettings",
                                "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                "",
                                "",
                                "",
                                "boolean"), 382);
            generateUpdateJobJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "1",
                                    "generateUpdateJob",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "",
                                    "",
                                    "com.ibm.usmi.services.group.DuplicateGroupIDException:com.ibm.usmi.services.updates.common.UpdateServiceException:com.ibm.sysmgmt.resource.collection.ResourceCollectionException:com.ibm.sysmgmt.utils.MessageException:com.ibm.usmi.services.group.IGroupCreationException:",
                                    "boolean"), 426);
            deleteCheckForUpdatesJobJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "2",
                                "deleteCheckForUpdatesJob",
                                "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                "",
                                "",
                                "",
                                "void"), 587);
            getGroupServiceJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig(
                            "1",
                            "getGroupService",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "",
                            "",
                            "",
                            "com.ibm.usmi.services.group.IGroupService"), 133);
            getUpdateJobJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "1",
                                    "getUpdateJob",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "java.lang.String:",
                                    "jobName:",
                                    "",
                                    "com.ibm.usmi.services.scheduler.IJob"), 603);
            removeUpdateJobJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig(
                            "1",
                            "removeUpdateJob",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "",
                            "",
                            "",
                            "boolean"), 635);
            setupCompliancePolicyJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "2",
                                "setupCompliancePolicy",
                                "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                "",
                                "",
                                "",
                                "void"), 654);
            setGroupServiceJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "1",
                                    "setGroupService",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "com.ibm.usmi.services.group.IGroupService:",
                                    "groupService:",
                                    "",
                                    "void"), 137);
            getJobServiceJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig(
                            "1",
                            "getJobService",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "",
                            "",
                            "",
                            "com.ibm.usmi.services.scheduler.IJobService"), 141);
            setJobServiceJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "1",
                                    "setJobService",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "com.ibm.usmi.services.scheduler.IJobService:",
                                    "jobService:",
                                    "",
                                    "void"), 145);
            getTaskServiceJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig(
                            "1",
                            "getTaskService",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "",
                            "",
                            "",
                            "com.ibm.usmi.services.task.ITaskService"), 149);
            setTaskServiceJoinPoint = factory
                .makeESJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "1",
                                    "setTaskService",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "com.ibm.usmi.services.task.ITaskService:",
                                    "taskService:",
                                    "",
                                    "void"), 153);
            getRootGroupJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig(
                            "4",
                            "getRootGroup",
                            "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                            "",
                            "",
                            "java.lang.Exception:",
                            "com.ibm.usmi.services.group.IGroup"), 157);
            createDynamicUpdateGroupJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                            .makeMethodSig(
                                    "2",
                                    "createDynamicUpdateGroup",
                                    "com.ibm.itme.console.wizard.fixupdate.FixUpdateWizardUpdateProvider",
                                    "",
                                    "",
                                    "com.ibm.usmi.services.group.DuplicateGroupIDException:com.ibm.usmi.services.updates.common.UpdateServiceException:com.ibm.sysmgmt.resource.collection.ResourceCollectionException:com.ibm.usmi.services.group.IGroupCreationException:",
                                    "com.ibm.usmi.services.group.IGroup"), 170);
        } catch (Throwable e) {
            // Any failure while building the static parts, such as the class not being found by
            // name, becomes an ExceptionInInitializerError. The class then cannot be initialized,
            // so no provider can be created.
            throw new ExceptionInInitializerError(e);
        }
    }

}
