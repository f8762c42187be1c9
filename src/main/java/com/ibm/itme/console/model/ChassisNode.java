/*
 * Wraps one Chassis data object as a navigator tree node, turning its managed-element properties,
 * firmware list, status entries and sync states into the column properties and tasks the console
 * tree shows. The constructor runs initialize, which caches the ldap, security-policy and
 * cryptography sync results and builds the list of the chassis and its contained resources; later
 * calls read these cached values instead of querying again. getProperty dispatches on a column id
 * to build a NavProperty or UsmiStatusProperty, and getProperties calls it for a fixed set of ids.
 * Status columns combine the cached sync states with status-service entries gathered from the
 * cached component list, and getDefaultTask chooses between a local-link task and a chassis-map
 * launch depending on the owning collection.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.chassis.ChassisMapBean;
import com.ibm.itme.console.task.FRMLaunchLocalLinkTask;
import com.ibm.itme.console.task.InternalNavNodeTask;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.Firmware;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

public class ChassisNode extends UsmiMeptNode {
	public static final String CHASSIS_NODE_TYPE = "CHASSIS_NODE_TYPE";
	protected static final String[] ICON_IDS = new String[3];
	protected Locale locale;
	/**
	 * The wrapped chassis; labels, properties and statuses are read from it on each call, but
	 * setChassis after construction does not refresh the sync states or component list that
	 * initialize cached.
	 */
	protected Chassis chassis;
	private static final String CLASS = ChassisNode.class.getName();
	/**
	 * Owning collection; supplies the locale for managed-element property lookups and, cast to
	 * AllChassisCollection, decides which default task is built.
	 */
	private UsmiAbstractItmeCollection collection;
	/**
	 * Overwritten with a fresh list each time status entries are gathered, so it carries nothing
	 * between calls that other methods rely on.
	 */
	private List<IStatusEntry> entries;
	final static String COPYRIGHT =  
	    "\n" +
	    "\n" +
	    "Licensed Materials - Property of Example Corp, \n"+
	    "(C) COPYRIGHT 2010\n"+
	    "All Rights Reserved. US Government Users restricted Rights - \n" +
	    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"+
	    "\n" +
	    "\n";
	private boolean enableNameLinkToChassisMap = false;
	private boolean enableProblemsLink = false;
	/**
	 * Sync state of the chassis relative to its FRM, read once by initialize and not refreshed
	 * afterwards.
	 */
	private CmmStatusRelativeToFrm ldapStatus;
	private CmmStatusRelativeToFrm securityPolicyStatus;
	/**
	 * Stays true when the cryptography check is skipped or fails, so an error never marks the
	 * chassis incompatible.
	 */
	private boolean isCryptographyCompatible = true;
	/** List containing all the chassis elements associated with this node: AMM, CMM, SMM, Storage, Switches*/
	List<AbstractCollectionDataObject> chassisComponentsDMCollection = null;

	/**
	 * Casts the stored collection, so it throws ClassCastException when this node was built with
	 * another UsmiAbstractItmeCollection subtype; getDefaultTask depends on this cast.
	 */
	public AllChassisCollection getAllChassisCollection() {
		return (AllChassisCollection) collection;
	}

	public Chassis getChassis() {
		return this.chassis;
	}

	public void setChassis(Chassis chassis) {
		this.chassis = chassis;
	}
	
	/**
	 * The chassis must be non-null because its managed element is read before initialize runs; all
	 * caching is done by initialize.
	 */
	public ChassisNode (UsmiAbstractItmeCollection collection, Chassis chassis, Locale locale) {
		super(chassis.getME());
		initialize(chassis, collection,locale);
	}

	/**
	 * Each of the three sync lookups is guarded separately, so one failure only logs a warning and
	 * leaves the others intact. The method returns true in every case that does not throw.
	 */
	public boolean initialize(Chassis chassis, UsmiAbstractItmeCollection collection, Locale locale) {
		this.chassis = chassis;
		this.locale = locale;
		this.collection = collection;
		try {
			// A failure of any kind falls back to UNKNOWN, which the status checks below treat as
			// out of sync.
			ldapStatus  = chassis.getLdapStatus().getCmmLdapDisplayStatus();
		}catch (Exception e)
		{
			ldapStatus = CmmStatusRelativeToFrm.UNKNOWN;
			ITMEHomePageActivator.warning(CLASS, "initialize", "FrmUIError: error getting ldap policy status: " + e.getMessage());
		}
		try {
			securityPolicyStatus = chassis.getSecurityPolicy().getPolicyStatusRelativeToFrm();
		}catch (Exception e)
		{
			securityPolicyStatus = CmmStatusRelativeToFrm.UNKNOWN;
			ITMEHomePageActivator.warning(CLASS, "initialize", "FrmUIError: error getting security policy status"+ e.getMessage());
		}
		try {
			isCryptographyCompatible = this.checkCryptoCompatibleWithFsm();
		}catch (Exception e)
		{			
			// The flag keeps its earlier value here, which is true for a newly built node.
			ITMEHomePageActivator.warning(CLASS, "initialize", "FrmUIError: error getting CMM cryptography compatiblity with FSM status"+ e.getMessage());
		}
		/* Get all assets that are under this chassis */
		chassisComponentsDMCollection = ITMEConsoleUtils.getChassisContainedResources(chassis.getObjectId(), locale, false);
		/* Add the chassis itself to the collection */
		chassisComponentsDMCollection.add(chassis);
		// The component list now holds the contained resources plus the chassis, so
		// getStatusEntries also collects the chassis's own status entries.
		return true;
	}
	
	public void setEnableNameLinkToChassisMap(boolean boolVal)
	{
	   enableNameLinkToChassisMap = boolVal;	
	}
	
	public void setEnableProblemsLink(boolean boolVal)
	{
	   enableProblemsLink = boolVal;	
	}
	

	@Override
	public String getLabel() {
		return (String) chassis.getPropertyFromME("DisplayName");
	}

	public String getType() {
		return ITMEConsoleStringFetcher.getString(CHASSIS_NODE_TYPE, locale);
	}

	public String getSerialNumber() {
		return (String) chassis.getPropertyFromME("SerialNumber");
	}
	
	public String getSystemBoardUUID() {
		return (String)chassis.getPropertyFromME("SystemBoardUUID");
	}

	/**
	 * Returns an empty string when the chassis has no managed element; otherwise the lookup uses
	 * the collection's locale and also falls back to an empty string when DisplayName is absent.
	 */
	public String getDisplayName() {
		String displayName = null;
		if(chassis.getME() != null)
		{
			displayName = getPropertyFromME(chassis.getME(), "DisplayName");
		}
		else
		{
			displayName = new String();
		}
		return displayName;
	}

	/**
	 * Reads the MCType property from the component factory registered for the managed element,
	 * localized with the collection's locale; a missing element, factory or property each yield an
	 * empty string.
	 */
	public String getChassisType() {
		String chassisType = null;
		if(chassis.getME() != null)
		{
            IManageableComponentFactory fact = UsmiMetaData.getInstance().getMcFactory(chassis.getME());
            if(fact != null)
            {
                Property prop = fact.getProperty("MCType", collection.getLocale());
                if(prop != null)
                {
                    chassisType = prop.getDisplayValue();
                }
                else
                {
                	chassisType = new String();
                }
            }
            else
            {
            	chassisType = new String();
            }
		}
		else
		{
			chassisType = new String();
		}
		return chassisType;
	}
	
	/**
	 * Returns the label of the parent cast to LogicalFRM, or the literal UNMANAGED when the
	 * chassis has no parent; a parent of any other type would throw ClassCastException.
	 */
	public String getChassisFRM() {
		String managingFRMLabel = null;
		//find FRM that is managing chassis
		if (chassis.getParent() == null )
		{
		    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
				 ITMEHomePageActivator.finest(CLASS, "getChassisFRM", "DEBUG managing FRM was null!!! how could this be! ");
			 }
			managingFRMLabel = "UNMANAGED";
		}
		else
		{
			 LogicalFRM managingFRM = (LogicalFRM)chassis.getParent();
			 if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
				 ITMEHomePageActivator.finest(CLASS, "getChassisFRM", "DEBUG managing FRM is not null!!! hurrah! " + managingFRM.getLabel());
			 }		    
			managingFRMLabel = managingFRM.getLabel();
		}		
		return managingFRMLabel;
	}

	public INavNodeStyle getNodeStyle() {
		return new UsmiNodeStyle(chassis.getME());
	}
	
	/**
	 * Appends twelve column properties to those of the superclass, each built through getProperty;
	 * the status and managed-status ids both resolve to the same status property.
	 */
	@Override
	public List<INavProperty> getProperties() throws NavException {
		List<INavProperty> props = super.getProperties();
		props.add(getProperty("CHASSIS_NAME_COLUMN"));
		props.add(getProperty("CHASSIS_AMM_IP_COLUMN"));
		props.add(getProperty("CHASSIS_STATUS2_COLUMN"));
		props.add(getProperty("CHASSIS_ACCESS_COLUMN"));
		props.add(getProperty("CHASSIS_MANAGED_STATUS_COLUMN"));
		props.add(getProperty("CHASSIS_PROBLEMS_COLUMN"));
		props.add(getProperty("CHASSIS_FIRMWARE_LEVEL_COLUMN"));
		props.add(getProperty("CHASSIS_FIRMWARE_DATE_COLUMN"));
		props.add(getProperty("CHASSIS_SERIAL_NUMBER_COLUMN"));
		props.add(getProperty("RESOURCE"));
		props.add(getProperty("CHASSIS_TYPE_COLUMN"));
		props.add(getProperty("CHASSIS_FRM_COLUMN"));
		return props;
	}
	
	protected Object getPropertyFromMe (String key) {
		return chassis.getPropertyFromME(key);
	}

	/**
	 * Dispatches on the exact id string; ids not listed here go to the superclass, and a null id
	 * throws NullPointerException at the first comparison. The name column passes 31 as the third
	 * NavProperty argument while the other text columns pass 0.
	 */
	@Override
	public INavProperty getProperty(String propId) throws NavException {
		INavProperty prop = null;
		if(propId.equals("CHASSIS_NAME_COLUMN")) {
			prop = new NavProperty(propId, this.getLabel(), 31,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
		} else if (propId.equals("CHASSIS_STATUS2_COLUMN") || propId.equals("CHASSIS_MANAGED_STATUS_COLUMN")) {
			// The shown text is the managed status string and the value carries the key from
			// getChassisStatusKey; both test the same cached sync states, so they change together.
			prop = new UsmiStatusProperty(propId, getChassisManagedStatusString(), 
					new ChassisDataWithStatus(getChassisStatusKey(),getChassisManagedStatusString(), true));
			prop = linkStatusWithTask(prop);
		} else if (propId.equals("CHASSIS_AMM_IP_COLUMN")) {
			
			prop = new NavProperty(propId, getPropertyFromMe("IPv4Address"), 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		} else if (propId.equals("CHASSIS_PROBLEMS_COLUMN")) {
			// Label and value both come from the lowest hardware severity among the components'
			// status entries.
			ChassisDataWithStatus obj = getHardwareStatus();
			prop = new UsmiStatusProperty(propId, obj.getLabel(), obj);
	        
		} else if (propId.equals("CHASSIS_FIRMWARE_DATE_COLUMN")) {
			//Get firmware date
        	String levelStr = "";
        	// An empty firmware list leaves the date as an empty string.
        	ArrayList<Firmware> fwarr = chassis.getFirmware();
        	//only the first firmware in the list is displayed
        	if(fwarr.size() > 0){
        		Firmware fw = fwarr.get(0);
        		levelStr = fw.getDate();	
        	}
        	prop = new NavProperty(propId,  levelStr, 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        	
		} else if (propId.equals("CHASSIS_ACCESS_COLUMN")) {
			// Access state is derived from the chassis's managed element at call time.
			prop = getAccessStatePropertyFromNode(propId);
	        
		} 
		else if (propId.equals("CHASSIS_FIRMWARE_LEVEL_COLUMN")) 
		{
			//Get Firmware level
        	String levelStr = "";
        	// As with the date column, an empty firmware list leaves the level as an empty string.
        	ArrayList<Firmware> fwarr = chassis.getFirmware();
        	//only the first firmware level in the list is displayed
        	if(fwarr.size() > 0){
        		Firmware fw = fwarr.get(0);
        		levelStr = fw.getLevel();	
        	}
        	prop = new NavProperty(propId,  levelStr, 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        	
		} 
		else if (propId.equals("CHASSIS_SERIAL_NUMBER_COLUMN")) {
			
			prop = new NavProperty(propId, chassis.getSerialNumber(), 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		} 
		else if (propId.equals("RESOURCE")) {
			
			prop = new NavProperty(propId, getDisplayName(), 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}
		else if (propId.equals("CHASSIS_TYPE_COLUMN")) {
			
			prop = new NavProperty(propId, chassis.getMachineType(), 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}
		else if (propId.equals("CHASSIS_FRM_COLUMN")) {
			
			prop = new NavProperty(propId, getChassisFRM(), 0,
					this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}

		else 
		{
			return super.getProperty(propId);
		}
		return prop;
	}
	
	/*
	 * Attaches the chassis status dialog task to the given property,
	 * or to its ChassisDataWithStatus value when it has one.
	 */
	private INavProperty linkStatusWithTask(INavProperty prop) {
		List<Property> properties = new ArrayList<Property>();
		// The hostname parameter is optional: if reading it throws ResourceCollectionException,
		// the task runs with an empty parameter list.
		try {
			properties.add(new Property("CHASSIS_HOSTNAME",this.chassis.getHostname()));
		} catch (ResourceCollectionException e) {}
		UsmiTask task = new UsmiTask(USMSTaskService.getInstance().getByTaskID("com.ibm.itme.console.chassis.ChassisStatusDialogTask"));
		task.setDataParameters(properties);
		// getProperty always passes a property whose value is ChassisDataWithStatus, so the task
		// is set on that value; the cast branch covers other property types.
		if (prop.getValue() instanceof ChassisDataWithStatus)
			((ChassisDataWithStatus)prop.getValue()).setTask(task);
		else
			((NavAbstractProperty)prop).setTask(task);

		return prop;
	}

	/**
	 * Returns 6 only when ldap and security policy are both IN_SYNC and cryptography is
	 * compatible, otherwise 1; an UNKNOWN from a failed lookup therefore yields 1.
	 */
	private int getChassisStatusKey()
	{
		// ldap, security and cryptography out of sync states are reported as critical
		if(ldapStatus == CmmStatusRelativeToFrm.IN_SYNC && securityPolicyStatus == CmmStatusRelativeToFrm.IN_SYNC && isCryptographyCompatible == true)
			return 6;
		else
			return 1;
			
	}
	
	/**
	 * Same condition as getChassisStatusKey: in sync gives the chassis status text in the node
	 * locale, anything else the localized WARNING string.
	 */
	private String getChassisManagedStatusString() {
		String chassisManagedStatusString;
		
		// ldap, security and cryptography out of sync states are reported as a warning
		if(ldapStatus == CmmStatusRelativeToFrm.IN_SYNC && securityPolicyStatus == CmmStatusRelativeToFrm.IN_SYNC && isCryptographyCompatible == true)
			chassisManagedStatusString = getChassisStatus().getStatusString(locale); 
		else
			chassisManagedStatusString = ITMEConsoleStringFetcher.getString("WARNING", locale);
		return chassisManagedStatusString;
	}
	
	private ChassisStatus getChassisStatus()
	{
		return chassis.getStatus();
	}
	
	protected INavProperty getAccessStatePropertyFromNode(String propId) {
		UsmiAccessState accessState = new UsmiAccessState(getChassis().getME());
		return new UsmiStatusProperty(propId, accessState);
	}

	/**
	 * Scans status entries of the endpoint components and keeps the minimum severity of qualifying
	 * hardware-category entries; the scan starts at 10, so the value stays 10 when nothing
	 * qualifies.
	 */
	protected ChassisDataWithStatus getHardwareStatus()
	{
		entries = getStatusEntries();
        int status = 10;
        for (Iterator it = entries.iterator(); it.hasNext(); ) 
        {
            IStatusEntry entry = (IStatusEntry)it.next();
            IStatusSet statusSet = entry.getStatusSet();
            
            //Check for hardware category status, ignore problem status
            if(entry.getStatusCategory().getCategoryID().equals("HardwareStatusCategory"))
            {
                if (!entry.isIgnored() && !statusSet.getIgnore()) 
                {
                    // An entry counts only if neither the entry itself nor its status set is
                    // marked ignored.
                    status = Math.min(status, statusSet.getSeverity());
                }
            }
        }
        // The label is built from the raw minimum severity before it is remapped. Example:
        // severities 5 and 2 give a minimum of 2, which falls in the at-most-3 range and becomes
        // 1; 1 or less becomes 0, 4 becomes 3, and 5 through 10 become 6.
        UsmiStatus stat = new UsmiStatus(status);
        // map the lowest severity found to the displayed status key
        if (status == 10) {
			status = 6;
		} else if (status <= 1) {
			status = 0;
		} else if (status <= 3) {
			status = 1;
		} else if (status <= 4) {
			status = 3;
		} else {
			status = 6;
		}
        return new ChassisDataWithStatus( status,stat.getLabel(), true);
	}

	private String getProblems() 
	{
		int errors = 0;
		int warnings = 0;

		entries = getStatusEntries();
		ITMEHomePageActivator.log(Level.FINEST, "getProblems + " + entries.size());
		for (Iterator it = entries.iterator(); it.hasNext(); ) 
		{

			IStatusEntry entry = (IStatusEntry)it.next();
			IStatusSet statusSet = entry.getStatusSet();
			if (!entry.isIgnored() && !statusSet.getIgnore() && !entry.getStatusCategory().getCategoryID().equals("ComplianceStatus") &&
					!entry.getStatusCategory().getCategoryID().equals("LedStatusCategory")) 
			{
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) 
					ITMEHomePageActivator.log(Level.FINEST, "Status set " + statusSet.getSeverity() + ", elementType: " + statusSet.getElementType()+ "##" + statusSet.getStatusID() + " statusID## " +statusSet.getObjectID() + " OID##" + statusSet.getGUID() + " GUID##" + statusSet.hashCode() + " hash##");
				
				if (statusSet.getSeverity() <= 1) 
					errors++;

				else if (statusSet.getSeverity() <= 3)
					warnings++;
				
			}
		}
		//at least show 0 if there are no problem
		if (errors == 0 && warnings == 0)
			return "0";

		return ITMEConsoleUtils.getProblemsCountHtml(errors, warnings);
	}

	/**
	 * Collects entries only for components whose managed element is non-null and whose element
	 * type is exactly the IManageableEndpoint interface name; other components contribute nothing.
	 * Returns an empty list when the status service is unavailable.
	 */
	List<IStatusEntry> getStatusEntries()
	{
		List<IStatusEntry> lsStatusEntries = new ArrayList<IStatusEntry>();
		
		IStatusService stsService = UsmiService.Status;
		if(stsService != null)
		{
			/* Iterate over Chassis Components List */
			Iterator<AbstractCollectionDataObject> iterator = chassisComponentsDMCollection.iterator();
			List<IStatusEntry> lsStatus = null;
			AbstractCollectionDataObject itElement = null;
			while (iterator.hasNext()) {
				 itElement = iterator.next();
				 /* Check if ME is not null*/
				 if(itElement.getME() != null)
				 {
				 	/* Check if it is communication endpoint */
				 	if(itElement.getME().getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint"))
				 	{
				 		lsStatus = stsService.getStatusEntriesForID(itElement.getME().getObjectID());
					 	// Entries are appended per component, so one call can return several
					 	// entries for one chassis; the list is rebuilt from the service on every
					 	// call.
					 	lsStatusEntries.addAll(lsStatus);
				 	}
				 }
			}
			
		}
		return lsStatusEntries;
	}
	
	
	/**
	 * A wizard collection gets a local-link task for the chassis's managed element; otherwise the
	 * task selects this node in the chassis list navigator and opens the chassis map for the
	 * selected chassis.
	 */
	public INavTask getDefaultTask()
	{
		NavTaskAdapter task;
		
		// Parameters are captured when the task is built, not when it runs; they form an empty
		// list when the navigator could not be obtained.
		List<Object> params = getParamsForProperties();

		if (this.getAllChassisCollection().isCollectionForWizard()) {
			task = new FRMLaunchLocalLinkTask("FRMLaunchLocalLinkTaskID", chassis.getME());
		}
		else {
			task = new InternalNavNodeTask("com.ibm.itme.console.launchChassisMap", this, params) {
				@Override
				public void run(Map map) throws NavException {
					if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) 
						ITMEHomePageActivator.finest(CLASS, "getDefaultTask", "Task " + getId() + " is running");
					// Any failure, including get(0) throwing IndexOutOfBoundsException on an empty
					// parameter list or a null selected chassis, falls back to showing the map
					// with null.
					try {
						UINavigator chassisListNavigator = (UINavigator)this.params.get(0);
						ITMEConsoleUtils.setNodeInCollectionSelected(chassisListNavigator, node);
						Chassis selectedChassis =  ITMEConsoleUtils.getSelectedChassis(chassisListNavigator);
						ChassisMapBean.getInstance().showChassisMap(selectedChassis.getME());
					}
					catch (Exception e) {
						ChassisMapBean.getInstance().showChassisMap(null);
					}
				}
			};
		}
		return task;
	}
	
	/*
	 * Links the problems task, targeting all components of this chassis and the chassis node itself,
	 * to the given property. Returns null when no navigator parameters are available.
	 */
	private INavProperty linkProblemsAsNodeSelection(INavProperty prop)
	{
		List<Object> params = getParamsForProperties();
		if (params.isEmpty())
			return null;
		UsmiTask task = new UsmiTask(USMSTaskService.getInstance().getByTaskID("com.ibm.usmi.console.activeAlerts.ProblemsUITask"));
		List<INavNode> enclosedChassis = getAllComponentsAsINavNodes();
		enclosedChassis.add(this);
		task.setTargets(enclosedChassis, enclosedChassis);
		((NavProperty)prop).setTask(task);
		return prop;
	}
	
	/**
	 * Gets the parameters that need to be passed to various tasks that are launched from within the chassis tree.
	 *
	 * @return a list holding the chassis list navigator, or an empty list if it cannot be obtained
	 */
	protected List<Object> getParamsForProperties() {
		// Any exception from the chassis list bean is swallowed, so callers must handle an empty
		// list rather than an error.
		try {
			UINavigator chassisListNavigator = ChassisListBean.getInstance().getChassisList();
			List<Object> params = new ArrayList<Object>();
			params.add(chassisListNavigator);
			return params;
		} catch (Exception e) {
		}
		return new ArrayList<Object>();
	}
	
	/**
	 * Looks up the property with the collection's locale and returns an empty string when the
	 * element has no such property.
	 */
	private String getPropertyFromME(IManageableElement me, String prop)
	{
		Property property = me.getProperty(prop, collection.getLocale());
		if (property != null)
		{
			return property.getValue();
		}
		else
			return new String();
	}

	/**
	 * Wraps each component, the chassis included, as an ITENode; components whose wrapping throws
	 * are left out without logging, so the result can be shorter than the component list.
	 */
	private List<INavNode> getAllComponentsAsINavNodes()
	{
		List<INavNode> nodeList = new ArrayList<INavNode>();
		Iterator<AbstractCollectionDataObject> iterator = chassisComponentsDMCollection.iterator();
		AbstractCollectionDataObject itElement;
		while (iterator.hasNext()) {
			itElement = iterator.next();
			try
			{
				ITENode nodeForTarget = new ITENode(itElement);
				nodeList.add(nodeForTarget);
			}
			catch (Exception e) {				
			}
		}			
		return nodeList;	
	}

	/* Checks whether the CMM cryptography mode is compatible with the FSM cryptography mode */
	private boolean checkCryptoCompatibleWithFsm()
	{
	    // Starts compatible, and only the mode table below can clear it; an exception is logged as
	    // severe and the result stays true.
	    boolean isCompatible = true;
	    try
	    {
	        String cryptoFrmPolicy = "";
    		String cryptoCmmPolicy = "";
	    	
	    	// A chassis that is not centralized skips the comparison and is reported compatible.
	    	boolean isMemberOfFSM = chassis.getCentralized();
	    	// only centralized chassis are checked against the FSM cryptography mode
	    	if(isMemberOfFSM)
	    	{
	    	    SecurityPolicyService secPol =  SecurityPolicyService.getInstance();
	    	    FrmCryptoModeData cryptoModeData = secPol.getFrmCryptoMode();    	        	    
	    	    FrmCryptoModeData.cryptoModeLevel frmNistEnum = cryptoModeData.getDisplayLevel();
	    	    // A null display level from the FRM leaves every branch below compatible, since
	    	    // each check requires it to be non-null.
	    	    if(frmNistEnum != null)
	    	    {
	    	        cryptoFrmPolicy = frmNistEnum.getcryptoModeLevelString();
	    	        cryptoFrmPolicy = cryptoFrmPolicy != null ? cryptoFrmPolicy : "";
	    	    }
	    	    
	    	    cryptoCmmPolicy = chassis.getCmmCryptoNistMode();

	    	    // A null CMM mode becomes empty, which matches no branch; any unrecognized mode
	    	    // likewise counts as compatible.
	    	    cryptoCmmPolicy = cryptoCmmPolicy != null ? cryptoCmmPolicy : "";

	    	    // legacy and tls1.2svr are incompatible with nist_strict or nist_custom,
	    	    // nist800-131a requires one of those two, and tls1.2 requires tls12. Example: mode
	    	    // nist800-131a with FRM level tls12 is neither strict nor custom, so the result is
	    	    // false.
	    	    if(cryptoCmmPolicy.equals("legacy"))
	    	    {
	    	        if(frmNistEnum != null && (frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.nist_strict) || frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.nist_custom)))
	    	        {	            
	    	            isCompatible = false;
	    	        }
	    	    }
	    	    else if(cryptoCmmPolicy.equals("nist800-131a"))
	    	    {
	    	        if(frmNistEnum != null && !(frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.nist_strict) || frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.nist_custom)))
	    	        {
	    	            isCompatible = false;
	    	        }             
	    	    }
	    	    else if(cryptoCmmPolicy.equals("tls1.2"))
	    	    {
	    	        if(frmNistEnum != null && !frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.tls12))
	    	        {
	    	            isCompatible = false;
	    	        }
	    	    }
	    	    else if(cryptoCmmPolicy.equals("tls1.2svr"))
	    	    {
	    	        if(frmNistEnum != null && (frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.nist_strict) || frmNistEnum.equals(FrmCryptoModeData.cryptoModeLevel.nist_custom)))
	    	        {
	    	            isCompatible = false;
	    	        }
	    	    }    	 
	    	}	        	        
	    }
	    catch(Exception e)
	    {
	    	ITMEHomePageActivator.severe(CLASS, "checkCryptoCompatibleWithFsm", "Error retrieving cryptography level: "+ e);
	    }
	    return isCompatible;
	}
	
}
