package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.itme.common.util.GroupUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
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
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;

/**
 * Provides the update group, compliance policy and update job handling
 * used by the Fix Updates wizard.
 * 
 */
public class FixUpdateWizardUpdateProvider {

	private FixUpdateWizardUIDataObject uiDataObject = null;
	private IGroup systemGroup = null;

	private IGroupService groupService = null;
	private IJobService jobService = null;
	private ITaskService taskService = null;
	
	/**
	 * Creates an object instance.
	 * 
	 * @param uiDataObject User Data Object.
	 * @throws DuplicateGroupIDException
	 * @throws UpdateServiceException
	 * @throws ResourceCollectionException
	 */
	public FixUpdateWizardUpdateProvider(FixUpdateWizardUIDataObject uiDataObject ) 
			throws DuplicateGroupIDException, UpdateServiceException, ResourceCollectionException {
		this.uiDataObject = uiDataObject;

		groupService = ITMEHomePageActivator.getGroupService();
		jobService = ITMEHomePageActivator.getJobService();
		taskService = ITMEHomePageActivator.getTaskService();
		
		// Look up the group of all managed resources
		systemGroup = createDynamicSystemGroup();
		
		
		return;
	}
	
	/**
	 * Creates an object instance.
	 * 
	 * @param uiDataObject
	 * @param systemGroup
	 */
	public FixUpdateWizardUpdateProvider(FixUpdateWizardUIDataObject uiDataObject, IGroup systemGroup)  {
		this.uiDataObject = uiDataObject;
		this.systemGroup  = systemGroup;

		groupService = ITMEHomePageActivator.getGroupService();
		jobService = ITMEHomePageActivator.getJobService();
		taskService = ITMEHomePageActivator.getTaskService();

		return;
	}
	
	/**
	 * @return IGroupService
	 */
	public IGroupService getGroupService() {
		return groupService;
	}

	/**
	 * @param groupService
	 */
	public void setGroupService(IGroupService groupService) {
		this.groupService = groupService;
	}

	/**
	 * @return IJobService
	 */
	public IJobService getJobService() {
		return jobService;
	}

	/**
	 * @param jobService
	 */
	public void setJobService(IJobService jobService) {
		this.jobService = jobService;
	}

	/**
	 * @return ITaskService
	 */
	public ITaskService getTaskService() {
		return taskService;
	}

	/**
	 * @param taskService
	 */
	public void setTaskService(ITaskService taskService) {
		this.taskService = taskService;
	}

	
	/**
	 * This method gets the group of all managed resources.
	 * 
	 * Return: IGroup, null if the group cannot be retrieved
	 * 
	 * @throws DuplicateGroupIDException, ResourceCollectionException 
	 */
	private IGroup createDynamicSystemGroup() throws DuplicateGroupIDException, ResourceCollectionException {
		
		IGroup dynamicSystemGroup = null;
		
		// This method runs from the constructor after the services are assigned, so a null here
		// means the activator returned no group service.
		if( groupService == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Group service is null. Fail to create dynamic system group.");
			return dynamicSystemGroup;
		}
		
		// Check whether the system group exists
		try {
			// The ID comes from ITMEConsoleUtils. Any lookup failure is logged and turned into a
			// null group, so callers must handle null even though exceptions are declared.
			String MYGUID = ITMEConsoleUtils.getGroupOfAllManagedResources();
			dynamicSystemGroup = groupService.getByGroupID(MYGUID);
		} catch( Exception e ) {
			ITMEHomePageActivator.log( Level.SEVERE, "exception getting GroupOfAllManagedResources", e);
			dynamicSystemGroup = null;
		}
		
		return dynamicSystemGroup;
	}
	
	/**
	 * This method creates a system group.
	 * 
	 * @param collectionCriteria ResourceCollectionCriteria
	 * @return IGroup
	 * @throws Exception
	 * @throws DuplicateGroupIDException
	 */
	protected IGroup createSystemGroup(ResourceCollectionCriteria collectionCriteria) 
			throws DuplicateGroupIDException, Exception {
		IGroup sysGroup = groupService.createDynamicGroup(					
				"ITME Update Systems", 
				"Contains all integration wizard systems that can be managed including servers, chassis, operating systems, switches, blades, and storage systems", 
				"ITMEUpdateSystemGroup",
				collectionCriteria, 
				getRootGroup());
		
		return sysGroup;
	}
	
	/**
	 * This method get the root group.
	 * 
	 * @return IGroup
	 * @throws Exception
	 */
	protected IGroup getRootGroup() throws Exception {
		IGroup rootGroup = GroupUtilities.getRootGroup();
		return rootGroup;
	}
	
	/**
	 * This method gets or creates the Dynamic Update Group
	 * 
	 * Return:  IGroup  - the updateGroup, null on failure.
	 * 
	 * @throws IGroupCreationException
	 * @throws ResourceCollectionException
	 * @throws UpdateServiceException 
	 * @throws DuplicateGroupIDException 
	 */
    private IGroup createDynamicUpdateGroup(
			) throws DuplicateGroupIDException, UpdateServiceException, ResourceCollectionException, IGroupCreationException {
		
		IGroup updateGroup = null;
		
		if( groupService == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Group service is null. Fail to create dynamic update group.");
			return updateGroup;
		}
		
		// The system group is fetched lazily if the constructor could not find it. A successful
		// fetch is cached in the field, and generateUpdateJob later relies on that field.
		if(systemGroup == null)
		{
			systemGroup = this.createDynamicSystemGroup();
		}
		
		if(systemGroup != null)
		{
			List<IManageableElement> meList = new ArrayList<IManageableElement>();
			meList.add(systemGroup);
	        
			// The system-based criteria are only checked for null here. The collection criteria
			// built from them are not passed on, and the update group's membership comes from
			// getUpdateGroupCriteria instead.
			List<CriteriaValue> updateCriteria = getSystemBasedCriteria(meList);
			
			
			if(updateCriteria == null)
			{
				ITMEHomePageActivator.log( Level.SEVERE, "Update criteria value is null. Fail to create dynamic update group.");
				return updateGroup;
			}
			ResourceCollectionCriteria collectionCriteria = buildUpdateCollectionCriteria(updateCriteria);
			if(collectionCriteria == null)
			{
				ITMEHomePageActivator.log( Level.SEVERE, "Update criteria is null. Fail to create dynamic update group.");
				return updateGroup;
			}
			
			String updateGroupId;
			
			ITMEHomePageActivator.log( Level.INFO, "check whether the update group has already existed");
			
			// Check whether the update group already exists
			updateGroupId = "IntegrationWizardUpdateGroup";
			// The update group is looked up by a fixed ID, and createUpdateGroupForCompliance
			// creates it with that same ID. Later runs therefore reuse the group instead of
			// creating it again. An existing group keeps its criteria.
			updateGroup = groupService.getByGroupID(updateGroupId);
			
			if(updateGroup != null){
			
			ITMEHomePageActivator.log(
			 Level.INFO,
			 "update group has already existed. Update the group criteria");	
			}
			else
			{
			updateGroup = createUpdateGroupForCompliance();
			}
			
			ITMEHomePageActivator.log( Level.INFO, "start to create a new update group");
			
			if(updateGroup == null)
			{
				ITMEHomePageActivator.log( Level.SEVERE, "Update group is null. Fail to create dynamic update group.");
				return updateGroup;
			}
		}
		else
		{
				ITMEHomePageActivator.log( Level.SEVERE, "System group is null. Fail to create dynamic update group.");
				return updateGroup;
		}
		
		return updateGroup;
	}
	
	/**
	 * This method gets System Based Criteria
	 * 
	 * @param meList
	 * @return List<CriteriaValue>
	 * @throws UpdateServiceException 
	 */
	protected List<CriteriaValue> getSystemBasedCriteria(List<IManageableElement> meList)
			throws UpdateServiceException {
		List<CriteriaValue> updateCriteria = UpdateGroupUtility.getSystemBasedCriteria(meList, true);
		
		return updateCriteria;
	}
	
	/**
	 * This method build ResourceCollectionCriteria based on update criteria value.
	 * 
	 * @param updateCriteria
	 * @return ResourceCollectionCriteria 
	 */
	protected ResourceCollectionCriteria buildUpdateCollectionCriteria(List<CriteriaValue> updateCriteria) {
		//Builds ResourceCollectionCriteria based on update criteria value
		ResourceCollectionCriteria collectionCriteria = UpdateCriteriaUtility.buildUpdateCollectionCriteria(updateCriteria, true);
		return collectionCriteria;
	}

	/**
     * This method creates the update group for compliance policy
	 * 
	 * @return IGroup
	 */
	protected IGroup createUpdateGroupForCompliance() throws IGroupCreationException,ResourceCollectionException,DuplicateGroupIDException  {
		
		IGroup updateGroup = null;
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		criteria.addResourceListCriteria(getUpdateGroupCriteria());
		
		IGroupService groupService = ITMEHomePageActivator.getGroupService();
		
		IGroup groupParent = groupService.getByGroupID("UPDATE_GROUPS");
		
		// The group is created under the "UPDATE_GROUPS" parent with the same ID that
		// createDynamicUpdateGroup looks up. Its name and description are localized.
		updateGroup = groupService.createDynamicGroup(
			ITMEConsoleStringFetcher.getString("AUTOMATED_CHECK_FOR_UPDATES_GROUP_NAME", ITMEConsoleUtils.getLocale()),			
			ITMEConsoleStringFetcher.getString("AUTOMATED_CHECK_FOR_UPDATES_GROUP_DESC", ITMEConsoleUtils.getLocale()),
			"IntegrationWizardUpdateGroup",
			new GroupCriteria(criteria),
			groupParent);

		// This marks the members as software patches, matching the resource type in every filter.
		Property proMemberType = new Property("MemberType", "SoftwarePatch", 1);
		updateGroup.setProperty(proMemberType);
		
		Property proReadonly = new Property("IsDeleteable", Boolean.valueOf(true));
		updateGroup.setProperty(proReadonly);
		
		
		return updateGroup;
	}
	
	
	
	/**
	 * This method gets update group Criteria
	 * 
	 * return ResourceListCriteria
	 */
	protected ResourceListCriteria getUpdateGroupCriteria()  {
			// Four filters are combined: appliance updates, upgrades and interim fixes, I/O device
			// firmware, pSFW, and UXSP or switch packages. Each filter leaves out entries whose
			// Description is 'placeholder'.
			ResourceListCriteria criteria = new ResourceListCriteria();
  			ResourceFilter applianceUpdates  = new ResourceFilter(
				"SoftwarePatch", 
				null,
				"Description != 'placeholder' && ProviderType=='DirectorAppliance' && (ProviderSubType=='update' || ProviderSubType=='upgrade' || ProviderSubType=='interimFix')");
			criteria.addResourceFilter(applianceUpdates);
			ResourceFilter iofirmwareUpdates  = new ResourceFilter(
				"SoftwarePatch", 
				null,
				"Description != 'placeholder' && ProviderType=='IODeviceFirmware'");
			criteria.addResourceFilter(iofirmwareUpdates);
			ResourceFilter psfwUpdates  = new ResourceFilter(
				"SoftwarePatch", 
				null,
				"Description != 'placeholder' && ProviderType=='pSFW'");
			criteria.addResourceFilter(psfwUpdates);				
			ResourceFilter xUpdates  = new ResourceFilter(
				"SoftwarePatch", 
				null,
				"Description != 'placeholder' && ProviderType=='systemxandbc' && ((XCategory=='UXSP') || (XCategory=='Switches'))");
			criteria.addResourceFilter(xUpdates);			
		return criteria;	
	}


	
	/**
	 * This method gets or creates the compliance policy
	 * 
	 * @param systemGroup, updateGroup
	 * @return ResourceInstance
	 */
	private ResourceInstance createCompliancePolicy(IGroup systemGroup, IGroup updateGroup) throws UpdateServiceException {
		
		ResourceInstance desiredStateElement = null;
		
		// Installation state value 0 is the state the created policy requires.
		SoftwareInstallationState installState = SoftwareInstallationState.getSoftwareInstallationStateByValue(0);
		UpdateComplianceUtils utils = new UpdateComplianceUtils();
		List<ResourceInstance> dses = utils.getDesiredStateElements(systemGroup);
		if(dses != null )
		{
			Iterator<ResourceInstance> dsesIter = dses.iterator();
			while(dsesIter.hasNext() ) {
				ResourceInstance dse = dsesIter.next();
				// The policy name is "dse-" followed by the system group GUID and the update group
				// GUID, with no separator between them. A policy with that exact name is reused
				// instead of creating a duplicate.
				if( dse.getResourceName().equals("dse-" + systemGroup.getGUID() + updateGroup.getGUID()) )
				{
				   desiredStateElement = dse;
				return desiredStateElement;
			  	}
		    }
		}
		desiredStateElement = utils.createDesiredStateElement(systemGroup, installState, "dse-"+systemGroup.getGUID()+updateGroup.getGUID(), new IGroup[] {updateGroup});				
		return desiredStateElement;
	}
	
	/**
	 * This method gets job name based on task
	 * 
	 * In: 	ITask scheduledTask
	 * Out: none
	 * 
	 * Return: String
	 * 
	 * @param scheduledTask
	 * @return String
	 */
	private String getJobNameByTask( ITask scheduledTask ) {
		
		String jobName = "";
		String taskTitle = "";
		
		// A null task gives an empty job name. The delete and lookup steps then search for a job
		// named "".
		if( scheduledTask != null ) {
			taskTitle = scheduledTask.getDisplayInfo().getTitle( ITMEConsoleUtils.getLocale() );
			jobName = "Updates Wizard - " + taskTitle;
		}
		
		
		return jobName;		
	}

	
	/**
	 * This method combines the date item and the time item of the update job.
	 * The ITME Update UI stores the date portion and the time portion as 2 separate ITME UI data items.
	 * 
	 * In: java.util.Date date - a date
	 * 	   java.util.Date time - a time
	 * Out: none
	 * 
	 * Return: java.util.Date a combination of the date and the time, null on failure
	 * 
	 * @param date
	 * @param time
	 * @return Date
	 */
	private Date combineDateTime(Date date, Date time) {
		
		Date dateTime = null;
		
		if( date == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Date is null." );
			return dateTime;
		} else if ( time == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Time is null." );
			return dateTime;
		} else {
			// Combine the start date and start time by formatting both and parsing the result
			
			Object[] formattedDateTime = new Object[2];
			DateFormat m_dateFormat = DateFormat.getDateInstance( DateFormat.SHORT );
			DateFormat m_timeFormat = DateFormat.getTimeInstance( DateFormat.SHORT );
			
			// Use the default time zone
			m_dateFormat.setTimeZone(TimeZone.getDefault());
			m_timeFormat.setTimeZone(TimeZone.getDefault());
			formattedDateTime[0] = m_dateFormat.format( date );
			// The date and the time are both formatted in the default time zone, then parsed back
			// together with the two SHORT patterns joined by a space. This keeps the
			// date part of the first value and the time part of the second. SHORT formats drop
			// seconds, so the result is rounded down to the minute.
			formattedDateTime[1] = m_timeFormat.format( time.getTime() );
			
			try {
				// The parser joins the patterns of the two formatters above with the same space, so
				// the joined text round-trips. If the parse fails, the method returns null.
				DateFormat dateFormat = new java.text.SimpleDateFormat( ( (java.text.SimpleDateFormat) m_dateFormat ).toPattern() + " "
						+ ( (java.text.SimpleDateFormat) m_timeFormat ).toPattern() );
				dateTime = dateFormat.parse(formattedDateTime[0].toString() + " " + formattedDateTime[1].toString());
				
				ITMEHomePageActivator.log(Level.INFO, "Original string: " + formattedDateTime[0].toString() + " " + formattedDateTime[1].toString());
				ITMEHomePageActivator.log(Level.INFO, "Parsed date: " + dateTime.toString() );
			}
			catch (ParseException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "ERROR: could not parse date in string \"" + 
						formattedDateTime[0].toString() + " " + formattedDateTime[1].toString() + "\"");
				ITMEHomePageActivator.log(Level.SEVERE, e.getMessage());
			}
		}
				
		return dateTime;
	}
	
	/**
	 * This method saves the connection settings
	 * 
	 * @return boolean
	 */
	public boolean saveConnectionSettings() {
		boolean retval = true;
		ConnectionSettingsPageBean settings = null;
		
		try {
			// Any exception here is swallowed and shows up as a null bean below.
			settings = ConnectionSettingsPageBean.getInstance();
		} catch (Exception e) {
			// A missing bean is reported below
		}
		
		if( settings == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Fail to get ConnectionSettingsPageBean" );
			retval = false;
		} else if( this.uiDataObject == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "The uiDataObject is null" );
			retval = false;
		} else {
			// Copy the connection values from the UI data object
			String connectionRadioSelection = this.uiDataObject.getConnectionRadioSelection();
			if( connectionRadioSelection != null ) {
				// The selection defaults to direct. The proxy host, port and credentials are
				// copied only for "HTTPProxy". If the selection is null, the stored radio choice
				// is left as it was, but the settings are still written.
				settings.setRadioSelection( "direct" );
				if ( connectionRadioSelection.equals("HTTPProxy") ) {
					settings.setRadioSelection( "proxy" );
					settings.setAuthenticating( this.uiDataObject.isConnectionAuthenticating() );
					settings.setProxyHostname( this.uiDataObject.getConnectionProxyHostname() );
					settings.setProxyPort( this.uiDataObject.getConnectionProxyPort() );
					settings.setProxyUsername( this.uiDataObject.getConnectionProxyUsername() );
					settings.setProxyPassword( this.uiDataObject.getConnectionProxyPassword() );
				}
			}

			if( settings.write() != true) {
				retval = false;
				ITMEHomePageActivator.log( Level.SEVERE, "Connection settings write failed" );
			}
			
		}
		
		return retval;
	}
	
	/**
	 * This method generates the update job.
	 * 
	 * In: none
	 * Out: none
	 * 
	 * @return boolean
	 * @throws MessageException
	 * @throws IGroupCreationException
	 * @throws ResourceCollectionException
	 * @throws UpdateServiceException 
	 * @throws DuplicateGroupIDException 
	 */
	public boolean generateUpdateJob()  throws DuplicateGroupIDException, UpdateServiceException, ResourceCollectionException, MessageException, IGroupCreationException {
		boolean retval = true;  // assume success.
		
		if( this.uiDataObject == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "UI data object is null. Execute fail." );
			retval = false;
			return retval;
		} else if ( this.jobService == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Job service is null. Execute fail." );
			retval = false;
			return retval;
		} else if ( this.taskService == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Task service is null. Execute fail." );
			retval = false;
			return retval;
		}
		
		
		
		
		int scheduleType        = 0;
		
		// These activation limits are passed unchanged to every job this wizard creates.
		int taskActivationCount = 10;
		int taskActivationDays = 30;

		// Schedule Type
		
		int updateRepeatType = uiDataObject.getUpdateCheckFrequency();
		int frequencyTypeEnum = this.uiDataObject.getUpdateCheckFrequency();
		
		int frequencyType = 0;
		int seq = 0;
		
		// Map the UI frequency to the job repeat type
		if (updateRepeatType == 0 || updateRepeatType == 5) {
			frequencyType = 0;
		} else if (updateRepeatType == 2) {
			frequencyType = 3;
		} else if (updateRepeatType == 3) {
			frequencyType = 4;
		} else if (updateRepeatType == 4) {
			frequencyType = 6;
		} else if (updateRepeatType == -1) {
			deleteCheckForUpdatesJob();
			return retval;
		} else {
			ITMEHomePageActivator.log( Level.SEVERE, "Unsupported repeat type - " + updateRepeatType + ". Execute fail." );
			retval = false;
		    return retval;
		}
		
		Date dateTimeStart = null;
		
		Date dateStart = uiDataObject.getUpdateCheckStartDate();
		Date timeStart = uiDataObject.getUpdateCheckStartTime();
		dateTimeStart = combineDateTime(dateStart, timeStart);
		if( dateTimeStart == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Start date is null. Execute fail." );
			retval = false;
			return retval;
		}
		
		// Until date is only set when the repeat ends on a date
		Date dateUntil = null;

		// Interval and count are only set when the repeat ends after a count
		int interval = 0;
		int intervalcount = 0;
		
		int endbasis = 0;
		endbasis = uiDataObject.getUpdateRepeatType();
		// The end basis selects which limit the job gets. 1 means it ends after a count, using
		// units and count. 0 means it ends on a date, and the until date takes the start time. Any
		// other value passes no limit.
		switch (endbasis) {
		case 1:
			interval = uiDataObject.getUpdateRepeatUnits();
			intervalcount = uiDataObject.getUpdateRepeatCount();
			break;
		case 0:
			dateUntil = uiDataObject.getUpdateRepeatUntilDate();
			// If the until date is null, combineDateTime returns null, so the job is added with no
			// end date.
			dateUntil = combineDateTime(dateUntil, timeStart);
			break;
		}
		
		// Days of the week, or the day of the month
		int[] employedDaysOfWeek = (int[]) null;  
		if ( frequencyType == 3 || frequencyType == 4 ) {
			switch( frequencyType ) {
			case  3:
				Integer[] daysofweek = uiDataObject.getUpdateDaysOfWeek();
				// This assumes the UI has supplied a days-of-week array when the frequency is
				// weekly. A null array would throw here, and a null element would throw on
				// unboxing.
				employedDaysOfWeek = new int[daysofweek.length];
				for (int i = 0; i < daysofweek.length; i++) {
					employedDaysOfWeek[i] = daysofweek[i];
				}
				break;
			case  4:
				// Get the day of the month from start date
				Calendar cal = Calendar.getInstance();
				cal.setTime( dateTimeStart );
				employedDaysOfWeek = new int[1];
				int dayofmonth = cal.get(Calendar.DAY_OF_MONTH);
				// The day of the month is stored zero-based, so a start date on the 15th puts 14
				// in the array.
				employedDaysOfWeek[0] = dayofmonth - 1;
				break;
			}			
		}
		
		// No custom dates
		java.util.List specificDates  = null;

		int constraintType = 0;

		IGroup updateGroup = this.createDynamicUpdateGroup();
		if( updateGroup == null) {
			ITMEHomePageActivator.log( Level.SEVERE, "Update group is null. Execute fail." );
			retval = false;
			return retval;
		} else if ( systemGroup == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "System group is null. Execute fail." );
			retval = false;
			return retval;
		}	
		
		// Create desired state element for CheckForUpdates
		createCompliancePolicy(systemGroup,updateGroup);
		
		UpdateComplianceTaskManager complianceMgr = MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager();
		// The compliance manager may be missing. In that case no immediate check is submitted, but
		// the job is still created.
		if (null != complianceMgr) {
			List<IGroup> targets = new ArrayList<IGroup>();
			targets.add(systemGroup);
			// no specific updates, pass an empty list
			ComplianceRequest compRequest = new ComplianceRequest(targets, new ArrayList<>());
			complianceMgr.submit(compRequest);
		}
		
		List<IManageableElement> meList = new ArrayList<IManageableElement>();
		meList.add(systemGroup);
		
        ITask taskToSchedule = taskService.getByTaskID( "UpdateCheckTask" );
        String jobName = getJobNameByTask( taskToSchedule );
        List<ITask> tasks = new ArrayList<ITask>();
        tasks.add(taskToSchedule);
		
		// Any frequency but 5 first removes the existing job, since jobs are looked up by a name
		// built from the task title and a second job with that name would not be found. With
		// frequency 5 the old job is kept and the new one is run at once.
		if (frequencyTypeEnum != 5) {
			deleteCheckForUpdatesJob();
		}

		IJob addedJob;
		ITMEHomePageActivator.log( Level.INFO, "Start to create job." );
		List jobSet = new ArrayList();
		
		// Create the job	
		Long jobId = jobService.addJob(
				jobName, 
				tasks, 
				meList, 
				scheduleType, taskActivationCount, taskActivationDays,
				dateTimeStart, dateUntil, specificDates,
				frequencyType, seq, endbasis, interval, intervalcount,
				constraintType, employedDaysOfWeek, jobSet);
		
		// Run the job immediately
		if (5 == frequencyTypeEnum) {
			// An immediate run fetches the job by the ID that addJob returned.
			addedJob = this.jobService.getJob(jobId);
			jobService.executeJob(addedJob);
		}
		
		ITMEHomePageActivator.log( Level.INFO, "Job has been created." );
		retval = true;  // set to success
		return retval;
	}

    /**
     * This method deletes the existing check for updates job
     * 
     * In: none
     * Out: none
     */		
	private void deleteCheckForUpdatesJob() {
		
	    ITask taskToSchedule = taskService.getByTaskID( "UpdateCheckTask" );
	    String jobName = getJobNameByTask( taskToSchedule );
	    
		// The job is found by name. A failed delete is only logged, and the caller goes on to add
		// a new job.
		IJob updateJob = jobService.getJobByName(jobName);
		
		if ( updateJob != null ) {
			boolean delResult = jobService.deleteJob( updateJob );
			if ( delResult == false ) {
				ITMEHomePageActivator.log( Level.SEVERE, "fail to delete existed job - " + jobName );
			}
		}	
		
	}
	
	/**
	 * This method gets the update job.
	 * 
	 * In:  String name - ignored, the name is derived from the update check task
	 * Out: none
	 * 
	 * Return: IJob - the update job, null if not found
	 */
	public IJob getUpdateJob( String jobName ) {
		IJob job = null;
		
		if( jobService == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Job service is null. Execute fail." );
			return job;
		} else if ( taskService == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "Task service is null. Execute fail." );
			return job;
		}
		
	    ITask taskToSchedule = taskService.getByTaskID( "UpdateCheckTask" );
	    if( taskToSchedule == null ) {
			ITMEHomePageActivator.log( Level.SEVERE, "fail to get schedule task from TaskService." );
			return job;
	    }
	    
	    List<ITask> tasks = new ArrayList<ITask>();
        tasks.add(taskToSchedule);
	    
	    // The argument is overwritten, so the job is always found by the name derived from the
	    // update check task.
	    jobName = getJobNameByTask( taskToSchedule );
		IJob updateJob = jobService.getJobByName(jobName);
		
		job = updateJob;
		return job;
	}
	
	/**
	 * This method removes the update job
	 * 
	 * In: none
	 * Out: none
	 * 
	 * @return boolean
	 */
	public boolean removeUpdateJob() {
		
		boolean retval = true;  // assume success.
		// The name is only used in the log message. getUpdateJob ignores it.
		String jobName = "";

		IJob updateJob = getUpdateJob( jobName );
		
		if ( updateJob != null ) {
			boolean delResult = jobService.deleteJob( updateJob );
			if ( delResult == false ) {
				ITMEHomePageActivator.log( Level.SEVERE, "fail to delete existing job - " + jobName );
				retval = false;
				return retval;
			}
		} else {
			// Having no job to remove counts as a failure.
			retval = false;
			return retval;
		}		
		
		return retval;
	}

}
