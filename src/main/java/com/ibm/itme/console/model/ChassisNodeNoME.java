package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.nextgen.FRMLaunchFlexChassisMapTask;
import com.ibm.itme.console.task.FRMLaunchLocalLinkTask;
import com.ibm.itme.console.task.FRMURLTask;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.setup.data.FRMSetupWizardChassisObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.ChassisStatus.Status;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * 
 * This class is an adapter to a chassis instance that helps to display the
 * chassis in a tree navigator.
 * 
 * 
 */
public class ChassisNodeNoME extends NavNodeAdapter
{
    public static final String CHASSIS_NODE_NO_ME_TYPE = "CHASSIS_NODE_NO_ME_TYPE";

    protected static final String[] ICON_IDS = new String[3];

    protected Locale              locale;
    protected Chassis             chassis;
    private FRMSetupWizardChassisObject   inProgressChassisObject;

    private static final String CLASS = ChassisNodeNoME.class.getName();

    private AbstractItmeCollection  collection;
    private UsmiAccessState         accessState;

    
    static final String COPYRIGHT = "\n\nLicensed Materials - " + "Property of IBM, \n"
    		                                + "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
    		                                + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
    		                                + "\n\n\n";

    public Chassis getChassis()
    {
        return chassis;
    }

    public void setChassis(final Chassis chassis)
    {
        this.chassis = chassis;
    }
    
    /**
     * This constructor creates a ChassisNode instance and associates the given
     * chassis with it.
     */

    public ChassisNodeNoME(final INavNodeId nodeId, final AbstractItmeCollection collection, final Chassis chassis,
            final Locale locale)
    {

        super(nodeId);
        initialize(chassis, collection, locale);
    }
    
    /**
     *  This constructor creates a ChassisNode instance by composing it with a
     *  FRMSetupWizardChassisObject which is a representation of a chassis set 
     *  status which is being supplied by the setupwizard to report status on
     *  the progress of the setup as items are processed in order to report to
     *  the result page of the wizard.
     * 
     * @param nodeId
     * @param collection
     * @param chassis
     * @param locale
     */
    public ChassisNodeNoME(final INavNodeId nodeId, final AbstractItmeCollection collection, final FRMSetupWizardChassisObject chassis,
            final Locale locale)
    {
        // The wizard object is stored before initialize so that the status getters see it. chassis
        // must not be null, because getChassis() is called on it.
        super(nodeId);
        inProgressChassisObject = chassis;
        initialize(chassis.getChassis(), collection, locale);
    }
    

    /**
     * The references are stored as given, and the method always returns true.
     */
    public boolean initialize(final Chassis chassis, final AbstractItmeCollection collection, final Locale locale)
    {
        this.chassis = chassis;
        this.locale = locale;
        this.collection = collection;
        return true;
    }

    @Override
    public String getLabel()
    {
        return chassis.getHostname();
    }

    public String getType()
    {
        return ITMEConsoleStringFetcher.getString("CHASSIS_NODE_TYPE", locale);
    }

    /**
     * If reading the label throws, the host name is used instead, so the name column always has a
     * value. This is not true when getHostName itself fails.
     */
    public String getDisplayName()
    {
        String displayName;

        try
        {
            /*
             * a chassis with a managed element uses its label, otherwise the
             * host name is shown.
             */
            Chassis value = chassis;
            if (value.getME() != null)
            {
                displayName = value.getLabel(locale);
            }
            else
            {
                displayName = getHostName();
            }
        }
        catch (final Exception e)
        {
            // fall back to the host name
            displayName = getHostName();
        }
        return displayName;
    }

    public String getHostName()
    {
        return chassis.getHostname();
    }

    public String getUUID()
    {
        String uuid = chassis.getUUID();
        if ((uuid == null) || (uuid.length() == 0))
        {
            uuid = "0";
        }
        return uuid;
    }

    /**
     * Returns "" when there is no parent, or when either the status or the state is UNMANAGED. An
     * unmanaged chassis therefore shows no FRM name even if a parent is set.
     */
    public String getChassisFRM()
    {
        String FRMName = "";
        if (chassis.getParent() == null)
        {
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
            {
                ITMEHomePageActivator.finest(CLASS, "getChassisFRM", "Chassis parent is null unexpected!");
            }
        }
        else
        {
            // The parent is cast to LogicalFRM here. Any other parent type would throw
            // ClassCastException.
            if ((chassis.getStatus().getStatus() != Status.UNMANAGED)
                    && (chassis.getStatus().getState() != ChassisStatus.State.UNMANAGED))
            {
                LogicalFRM FRM = (LogicalFRM) chassis.getParent();
                FRMName = FRM.getHostname();
            }
        }
        return FRMName;
    }
    
    /**
     * ERROR with state UNMANAGED is shown as the UNMANAGED text. MANAGED_NO_ACCESS is shown with
     * the access-state label. Every other status keeps its own text.
     */
    public String getChassisManagedStatus()
    {
    	String statusString = chassis.getStatus().getStatus().getStatusString(locale);
        // an error status on a chassis whose state is unmanaged is reported as unmanaged,
        // any other status is displayed as it is.
    	if ((chassis.getStatus().getStatus() == Status.ERROR) )
    	{
    		if (chassis.getStatus().getState() == ChassisStatus.State.UNMANAGED)
    		{
    			// return the status of chassis reflecting current unmanaged status.
    			statusString = Status.UNMANAGED.getStatusString(locale);
    		}
    		else
    		{
    			statusString = Status.ERROR.getStatusString(locale);
    		}
    	}
    	else if (chassis.getStatus().getStatus() ==  Status.MANAGED_NO_ACCESS)
    	{
            // The access state is created once from the managed element, then cached and shared
            // with linkStatusWithAccessError.
            if (accessState== null) 
            {
                accessState = new UsmiAccessState(chassis.getME());
            }
            statusString = accessState.getLabel();
    	}
    	return statusString;
    }

    /**
     * Without a parent, this method returns the chassis status text instead of a host name. The
     * same fallback applies to the IP, UUID and URL getters below.
     */
    public String getChassisFRMHostname()
    {
        String FRMName = "";
        if (chassis.getParent() == null)
        {
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
            {
                ITMEHomePageActivator.finest(CLASS, "getChassisFRMHostname", "Chassis parent is null unexpected!");
            }
            // If no parent FRM exists, the status string is shown in place of the FRM host name.
            FRMName = chassis.getStatus().getStatusString(locale);
        }
        else
        {
            LogicalFRM FRM = (LogicalFRM) chassis.getParent();
            FRMName = FRM.getHostname();
        }
        return FRMName;
    }
    
    public String getChassisFRMIPAddress()
    {
        String FRMIP = "";
        if (chassis.getParent() == null)
        {
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
            {
                ITMEHomePageActivator.finest(CLASS, "getChassisFRMIPAddress", "Chassis parent is null unexpected!");
            }
            FRMIP = chassis.getStatus().getStatusString(locale);
        }
        else
        {
            LogicalFRM FRM = (LogicalFRM) chassis.getParent();
            FRMIP = FRM.getIP();
        }
        return FRMIP;
    }
    
    public String getChassisFRMUUID()
    {
        String FRMUUID = "";
        if (chassis.getParent() == null)
        {
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
            {
                ITMEHomePageActivator.finest(CLASS, "getChassisFRMIPAddress", "Chassis parent is null unexpected!");
            }
            FRMUUID = chassis.getStatus().getStatusString(locale);
        }
        else
        {
            LogicalFRM FRM = (LogicalFRM) chassis.getParent();
            FRMUUID = FRM.getUUID();
        }
        return FRMUUID;
    }
    
    public String getChassisFRMUrl()
    {
        String FRMUrl = "";
        if (chassis.getParent() == null)
        {
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
            {
                ITMEHomePageActivator.finest(CLASS, "getChassisFRMUrl", "Chassis parent is null unexpected!");
            }
            FRMUrl = chassis.getStatus().getStatusString(locale);
        }
        else
        {
            LogicalFRM FRM = (LogicalFRM) chassis.getParent();
            FRMUrl = FRM.getURL();
        }
        return FRMUrl;
    }

    public INavNodeStyle getNodeStyle()
    {
        // ICON_IDS is a three-element array whose entries are never assigned in this class, so the
        // style receives null icon ids unless another class fills them in.
        return new NavNodeStyle(getNodeType(), ICON_IDS, new String[] {"CHASSIS TYPE DESC"}, getClass()
                .getClassLoader(), "ChassisNodeType");
    }

    public String getIPAddress()
    {
        return chassis.getIP();
    }

    /**
     * The column order here is the order in which the properties are returned. The FRM IP, FRM
     * UUID, AMM IP and STATUS2 columns are served by getProperty but are not listed here.
     */
    @Override
    public List<INavProperty> getProperties()
    {
        List<INavProperty> props = new ArrayList<INavProperty>();
        props.add(getProperty("CHASSIS_HOST_NAME_COLUMN"));
        props.add(getProperty("CHASSIS_NAME_COLUMN"));
        props.add(getProperty("CHASSIS_FRM_COLUMN"));
        props.add(getProperty("CHASSIS_STATUS_COLUMN"));
        props.add(getProperty("CHASSIS_SERIAL_NUMBER_COLUMN"));
        props.add(getProperty("CHASSIS_STATUS_MESSAGE_COLUMN"));
        props.add(getProperty("CHASSIS_UUID_COLUMN"));
        return props;
    }

    @Override
    public INavProperty getProperty(final String propId)
    {
        // An unknown id returns null. propId must not be null, or equals throws a
        // NullPointerException.
        INavProperty prop = null;
        if (propId.equals("CHASSIS_NAME_COLUMN"))
        {
            prop = new NavProperty(propId, getDisplayName(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            generateLink(prop, true);
        }
        else if (propId.equals("CHASSIS_HOST_NAME_COLUMN"))
        {
            prop = new NavProperty(propId, getHostName(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_FRM_COLUMN"))
        {
            prop = new NavProperty(propId, getChassisFRM(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            generateLink(prop, false);
        }
        else if (propId.equals("CHASSIS_FRM_IP_COLUMN"))
        {
            prop = new NavProperty(propId, getChassisFRMIPAddress(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_SERIAL_NUMBER_COLUMN"))
        {
            prop = new NavProperty(propId, getChassisSerialNumber(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_FRM_UUID_COLUMN"))
        {
            prop = new NavProperty(propId, getChassisFRMUUID(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_AMM_IP_COLUMN"))
        {
            prop = new NavProperty(propId, getIPAddress(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_STATUS_COLUMN"))
        {
            // The status text is computed twice, once for the display value and once for the
            // status data. Both calls read the same wizard object.
            prop = new UsmiStatusProperty("CHASSIS_STATUS_COLUMN", getChassisStatus(),
                    new ChassisDataWithStatus(getChassisStatusKey(), getChassisStatus(), true));
            // if this status has a task link to make available.
            if (chassisStatusContainsTaskLink())
            {
                prop = linkStatusWithTask(prop);
            }
        }
        else if (propId.equals("CHASSIS_STATUS2_COLUMN"))
        {
            prop = new NavProperty(propId, this.getChassisManagedStatus(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            // a managed chassis without access gets a task link that resolves
            // the access problem.
            if (chassis.getStatus().getStatus() ==  Status.MANAGED_NO_ACCESS)
            {
                prop = linkStatusWithAccessError(prop);
            }
            
        }
        else if (propId.equals("CHASSIS_UUID_COLUMN"))
        {
            prop = new NavProperty(propId, getUUID(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_STATUS_MESSAGE_COLUMN"))
        {
            prop = new NavProperty(propId, getChassisStatusMessage(), 0, this.getClass().getClassLoader(),
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            // if this status has a task link to make available.
            if (chassisStatusContainsTaskLink())
            {
                prop = linkStatusWithTask(prop);
            }
        }
        return prop;
    }
    
    
    /**
     * Generate the link that provides a way to resolve managed with no access 
     * by attaching the task of the chassis access state to the property.
     * 
     * @param prop
     * @return the given property with the task set
     */
    private INavProperty linkStatusWithAccessError(INavProperty prop)
    {
        
        // This reuses the access state that getChassisManagedStatus may already have cached, so
        // both calls use the same instance.
        if (accessState == null)
        {
            accessState = new UsmiAccessState(chassis.getME());
            
        }
        UsmiTask task =(UsmiTask)accessState.getTask();
        ((NavAbstractProperty) prop).setTask(task);
        return prop;   
    }

    /***************************************************************************
     * This will get the latest value for the property as needed.
     * 
     * @return the enclosure serial number of the chassis
     */
    private String getChassisSerialNumber()
    {
        return chassis.getEnclosureSerial();
    }

    /***************************************************************************
     * This method get the value for a column property which may or may not link
     * to a FRM and based on url could be set to the actual url of the managing
     * FRM or to the local FRMs server page depending on whether or not the link
     * that is entered happens to belong to the currently executing instance of
     * the FRM.
     * 
     * @param prop
     * @param isChassisColumn
     */
    private void generateLink(INavProperty prop, boolean isChassisColumn)
    {

        // A link is attached only when the chassis has a parent FRM and a FacesContext exists for
        // the current request. It is also skipped when either the status or the state is
        // UNMANAGED. In any of these cases the property stays plain text.
        if ((chassis.getParent() != null) && (FacesContext.getCurrentInstance() != null))
        {
            if ((chassis.getStatus().getStatus() != Status.UNMANAGED)
                    && (chassis.getStatus().getState() != ChassisStatus.State.UNMANAGED))
            {
                // checking to see if the name of the frm on the host OS is same as
                // frm card's name if it's the same we launch locallink if not then
                // we launch an urllink
                if (!getChassisFRMHostname().equals(ITMEConsoleUtils.getLocalFrm().getHostname()))
                {
                    // else get the chassis's parent url value and parse it to create
                    // link and pageid to set in generateurl below.
                    String FRMUrl = getChassisFRMUrl();
                    // With no URL the link is skipped, so the property stays plain text rather
                    // than pointing at a broken URL.
                    if (FRMUrl == null)
                    {
                        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
                        {
                            ITMEHomePageActivator.finest(CLASS, "generateLink", "Chassis parent URL is null!!! Aborting...");
                        }
                        return;
                    }
                    generateURLLink((NavProperty) prop, FRMUrl, isChassisColumn);
                }
                else
                {
                    generateLocalLink((NavProperty) prop, isChassisColumn);
                }
            }
        }
    }


    /**
     * Get the NextGen page that has the flexable chassis map.
     * @param prop
     * @param isChassisColumn
     */
    private void generateNextGenLink(INavProperty prop, boolean isChassisColumn)
    {
        if ((chassis.getParent() != null) && (FacesContext.getCurrentInstance() != null))
        {
            if ((chassis.getStatus().getStatus() != Status.UNMANAGED)
                    && (chassis.getStatus().getState() != ChassisStatus.State.UNMANAGED))
            {
                // check if the frm on the host is the same as the one as frm card,
                // if it is then link to the chassis map and if not then we launch an urllink
                // with the populated url
                if (getChassisFRMHostname().equals(ITMEConsoleUtils.getLocalFrm().getHostname()))
                {
                    generateNextGenURLChassisMapLink((NavProperty) prop, isChassisColumn);
                }
                else
                {
                    // else get the chassis's parent url value and parse it to create
                    // link and pageid to set in generateurl below.
                    String FRMUrl = getChassisFRMUrl();
                    if (FRMUrl == null)
                    {
                        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
                        {
                            ITMEHomePageActivator.finest(CLASS, "generateLink",
                            "Chassis parent URL is null!!! Aborting...");
                        }
                        return;
                    }
                    generateURLLink((NavProperty) prop, FRMUrl, isChassisColumn);
                }
            }
        } 
    }


    /**
     * This method gets us to the next gen page that has the chassis map in it.  
     * @param prop
     * @param isChassisColumn
     */
    private void generateNextGenURLChassisMapLink(NavProperty prop, boolean isChassisColumn)
    {
        prop.setTask(new FRMLaunchFlexChassisMapTask("FRMLaunchFlexChassisMapTaskID", chassis.getME()));
        
    }


    /***************************************************************************
     * This method will get the url which has the parsed page id portion of the
     * url inserted into the current value of the url query string parameter
     * <i>pageID</i>.
     * 
     * @param prop
     * @param FRMUrl
     * @param isChassisColumn
     */
    private void generateURLLink(NavProperty prop, String FRMUrl, boolean isChassisColumn)
    {
        final String ISCUrl = "/xLaunch.do?";
        String urlLink = FRMUrl + ISCUrl + "pageID=" + "com.ibm.itme.console.chassislist.navigationElement";
        String paramsString = "";
        if (isChassisColumn)
        {
            String dispName = getDisplayName();
            // Checking for ipv6 scope identifier that will cause bad link
            // if it exists so check if it contains % if it does remove the
            // scopeid before appending the string to the url link.
            if (dispName.indexOf("%") > 0)
            {
                ITMEHomePageActivator.fine(CLASS,"generateURLLink","link to chassis contains '%' character, probably due to ipv6.  Trimmed link.");
                dispName = dispName.substring(0,dispName.indexOf("%")); 
            }
            paramsString += "&" + "chassisHostname" + "=" + dispName;
            urlLink = urlLink + paramsString;
        }
        else
        {
            
            // For the FRM column the chassisHostname parameter carries the navigation element id
            // rather than a host name.
            paramsString += "&" + "chassisHostname" + "=" + "com.ibm.itme.console.chassislist.navigationElement";
            urlLink = urlLink + paramsString;
        }
        prop.setTask(new FRMURLTask(urlLink));
    }

    /***************************************************************************
     * Generate a link to a local task for this FRM node that will navigate to a
     * particular page.
     * 
     * @param prop
     * @param isChassisColumn
     */
    private void generateLocalLink(NavProperty prop, boolean isChassisColumn)
    {
        if (isChassisColumn)
        {
            // Only the chassis column passes the managed element, so that the local task can
            // target this chassis. The FRM column launches the same task without one.
            prop.setTask(new FRMLaunchLocalLinkTask("FRMLaunchLocalLinkTaskID", chassis.getME()));
        }
        else
        {
            prop.setTask(new FRMLaunchLocalLinkTask("FRMLaunchLocalLinkTaskID"));
        }
    }
    
    /***************************************************************************
     * This method attaches to a column property the task which is used to
     * resolve the problem indicated by the chassis status: an expired password
     * or a wrong password.
     * 
     * @param prop
     * @return the given property with the task set
     */
    private INavProperty linkStatusWithTask(INavProperty prop)
    {
        // Builds the parameters for the password-expired or wrong-password task. The branch is
        // chosen by comparing the localized status message with the localized text for an expired
        // password, so both strings must come from the same locale. With no wizard status object
        // the message is "", which never equals the key text unless that text is empty, so the
        // wrong-password task is used.
        UsmiTask task = null;
        List<Property> properties = new ArrayList<Property>();
        boolean centralized = chassis.getCentralized();
        String chStatusKey = ITMEConsoleStringFetcher.getString("FRM_UNLOCK_CHASSIS_PASSWORD_EXPIRED", locale);
        String chStatusMsg = getChassisStatusMessage();
        try
        {
            if (chStatusMsg.equals(chStatusKey))
            {
                properties.add(new Property("CHASSIS_UUID", chassis.getUUID()));
                properties.add(new Property("DISPLAY_NAME", chassis.getHostname()));
                properties.add(new Property("CENTRALIZED", String.valueOf(centralized)));
                // The central credentials are added only for a centralized chassis. Otherwise the
                // task gets only CENTRALIZED="false".
                if (centralized == true)
                {
                    properties.add(new Property("CENT_USER_ID", chassis.getCentralUserid()));
                    properties.add(new Property("CENT_PASSWORD", chassis.getCentralPassword()));
                    properties.add(new Property("CENT_RECOVERY_PASSWORD", chassis.getRecoveryPassword()));
                }
                properties.add(new Property("FRM_UUID", ITMEConsoleUtils.getLocalFrm().getUUID()));
                // A null user id is passed as "" so that the property value is never null.
                properties.add(new Property("USERID", chassis.getUserId() == null ? "" : chassis.getUserId()));
                
                properties.add(new Property("ULA_PREFIX", chassis.getuLAprefix()));
            }
            else
            {
                properties.add(new Property("CHASSIS_UUID", chassis.getUUID()));
                properties.add(new Property("DISPLAY_NAME", chassis.getHostname()));
                properties.add(new Property("CENTRALIZED", String.valueOf(centralized)));
                if (centralized == true)
                {
                    properties.add(new Property("CENT_USER_ID", chassis.getCentralUserid()));
                    properties.add(new Property("CENT_PASSWORD", chassis.getCentralPassword()));
                    properties.add(new Property("CENT_RECOVERY_PASSWORD", chassis.getRecoveryPassword()));
                }
                properties.add(new Property("FRM_UUID", ITMEConsoleUtils.getLocalFrm().getUUID()));
                properties.add(new Property("LAUNCHED_FROM_MANAGE", "false"));
                properties.add(new Property("ULA_PREFIX", chassis.getuLAprefix()));
            }
            
        }
        catch (ResourceCollectionException e)
        {
            // don't care about failure right now.
        }
        // This must make the same choice as the comparison above, so that the expired-password
        // task gets the parameter set that has USERID and the wrong-password task gets the set
        // that has LAUNCHED_FROM_MANAGE="false".
        if (chStatusMsg.equals(chStatusKey))
        {
            task = new UsmiTask(ITMEHomePageActivator.getTaskService().getByTaskID("FRM_PASSWORD_EXPIRED_TASK_ID"));
        }
        else
        {
            task = new UsmiTask(ITMEHomePageActivator.getTaskService().getByTaskID("FRM_WRONG_PASSWORD_TASK_ID"));
        }
        task.setDataParameters(properties);
        ((NavAbstractProperty) prop).setTask(task);
        return prop;
    }
    
    
    /**
     * Use the chassis status object to determine whether a task link is needed
     * to fix the text describing chassis status.
     */
    private boolean chassisStatusContainsTaskLink()
    {
        // A node without a wizard status object never reports a task link.
        return inProgressChassisObject == null ? false : inProgressChassisObject.containsTaskLink();
         
    }
    private String getChassisStatus()
    {
        return inProgressChassisObject == null ? "" : inProgressChassisObject.getStatusText();
    }
    
    private int getChassisStatusKey()
    {
        // 6 is the status key used when there is no wizard status object.
        return inProgressChassisObject == null ? 6 : inProgressChassisObject.getStatusKey();
    }
    
    private String getChassisStatusMessage()
    {
        return inProgressChassisObject == null ? "" : inProgressChassisObject.getStatusMessage();
    }
    
}
