package com.ibm.itme.console.securityPolicy.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.model.ChassisDataWithStatus;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData.ElementSlotId;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyState;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.kernel.task.USMSTaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class represents the data in the ITME app Cmm Security Policy table.  It is the business object
 */
public class CMMSecurityPolicyChassisNode extends NavNodeAdapter {
    static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. " +
    "US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract " +
    "with IBM Corp.\n\n\n";

	/**CLASS:  String--> For Tracing*/
    private final static String CLASS  =   CMMSecurityPolicyChassisNode.class.getName(); 

    /** Locale for the console */		
    private Locale m_locale;  
    
    /** reference to collection parent */
    private AbstractItmeCollection m_collection; 
    
    /** Reference to any in progress actions */
    private CMMSecurityPolicyChassisObject inProgressChassisObject;
    
    /** Chassis object */
    protected Chassis chassis;

	/** Security Policy Level */
	private SecurityPolicyLevel m_policyLevel;

	/** Security Policy State */
    private SecurityPolicyState m_policyState;

    /** Centralized management status */
    private String m_centralizedManagement;

    /** element exception codes reported for this chassis */
    private ArrayList<ChassisElementExceptionCodeData> m_resultData;
 
    ///////////////////////////////////////////////////////////////////////////
    // NodeType
    ///////////////////////////////////////////////////////////////////////////
    public static final String NODE_TYPE = "CMM_SECURITY_POLICY_CHASSIS_NODE";  //$NON-NLS-1$

	/**
	 * Constructor
	 * @param nodeId The navigator node id for this node.
	 * @param collection The collection parent for this node.
	 * @param chassis The chassis object for this entry
	 * @param policyLevel The security policy level
	 * @param policyState The security policy state
	 * @param centralizedManagement The centralized management status
	 * @param resultData The element exception codes for this chassis
	 * @param locale The console locale
	 */
	public CMMSecurityPolicyChassisNode(INavNodeId nodeId, AbstractItmeCollection collection, Chassis chassis,
								SecurityPolicyLevel policyLevel, SecurityPolicyState policyState, String centralizedManagement, 
								ArrayList<ChassisElementExceptionCodeData> resultData, Locale locale) {
		super(nodeId);
		// The fields set by initialize come first, then the policy fields, which only the
		// constructor sets.
		this.initialize(chassis, collection, locale);
		m_policyLevel = policyLevel;
		m_policyState = policyState;
		m_centralizedManagement = centralizedManagement;
		m_resultData = resultData;
	}
	
	/**
	 * <p/>
	 * This method is used to initialize this node.
	 * </p>
	 *
	 * @param chassis the chassis object
	 * @param collection the AbstractItmeCollection object
	 * @param locale the currently logged in users locale.
	 * @return True.
	 */ 
	public boolean initialize(Chassis chassis, AbstractItmeCollection collection, Locale locale){
		// This trace text names a different node class from this one.
		ITMEHomePageActivator.finest(CLASS, "initialize", "Initializing CentrallyManagedChassisNode");
		this.chassis = chassis;
		this.m_locale = locale;
		m_collection = collection;
	    return true;
	}
	
	/**
	 * This method returns the requested property (indicate by the property ID)
	 * @param propId The property ID.
	 * @return INavProperty The property.
	 */
	@Override
	public INavProperty getProperty(String propId) {

		INavProperty prop = null;
		
        // Unknown ids fall through all the branches and return null, so callers must handle a
        // missing property.
        if (propId.equals("CHASSIS_NAME_COLUMN")) { //$NON-NLS-1$
            prop = new NavProperty(propId, getDisplayName(), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_POLICY_LEVEL")) { //$NON-NLS-1$
            // Each branch dereferences its getter, so a null policy level or state passed to the
            // constructor throws here when its column is asked for.
            prop = new NavProperty(propId, getPolicyLevel().getSecurityPolicyLevelString(this.m_locale), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_POLICY_STATE")) { //$NON-NLS-1$
            prop = new NavProperty(propId, getPolicyState().getSecurityPolicyStateString(this.m_locale), 0 , this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            // Only the state column is given a results task. The other columns stay plain text.
            prop = linkStatusWithTask(prop);
        }
        else if (propId.equals("CHASSIS_CENTRALIZED_MANAGEMENT")) { //$NON-NLS-1$
            prop = new NavProperty(propId, getCentralizedManagement(), 0 , this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }

		return prop;
	}
	
	/**
	 * Gets the collection object.
	 */
	protected AbstractItmeCollection getCollection(){
        return m_collection;
	}

	
	/**
	 * Gets the locale. 
	 */
	protected Locale getLocale(){
	  return m_locale;
	}
	
	/////////////////////
	// CPML Property Values
	/////////////////////

	/**
	 * Get the display name for this Property
	 * 
	 * @return the display name
	 */
	public String getDisplayName() {
		// The row shows the chassis hostname, so setChassis must be given a non-null chassis
		// before the name is read.
		return chassis.getHostname();
	}

	/**
	 * Get the result, which is included in the node.
	 * 
	 * @return the result String
	 */
	public String getResult() {
	    // With no action in progress the result is an empty string, never null.
	    return inProgressChassisObject == null ? "" : inProgressChassisObject.getResult();
	}

	/**
	 * get the chassis for this ChassisNode.
	 * @return the chassis
	 */
	public Chassis getChassis() {
		return chassis;
	}

	/**
	 * Set the chassis object for this ChassisNode.
	 * @param chassis The chassis to be managed.
	 */
	public void setChassis(Chassis chassis) {
		this.chassis = chassis;
	}

    /**
     * return the security policy level for this Node.
     * @return security policy level for this Node.
     */
    public SecurityPolicyLevel getPolicyLevel() {
        return m_policyLevel;
    }

    /**
     * return the security policy state for this Node.
     * @return security policy state for this Node.
     */
    public SecurityPolicyState getPolicyState() {
        return m_policyState;
    }

    /**
     * return the centralized management status for this Node.
     * @return centralized management status for this Node.
     */
    public String getCentralizedManagement() {
        return m_centralizedManagement;
    }

    /**
     * This method will return the result reason codes
     * @return String comma separated list of element ids and exception codes.
     */
    public String getResultDataAsString() {
        String reasonsList = "";

        if (m_resultData != null) {
            for (int i=0; i<m_resultData.size(); i++) {
                ChassisElementExceptionCodeData eCode = m_resultData.get(i);
                ElementSlotId elementID = eCode.getElementId();
                int exceptionCode = eCode.getExceptionCode();

                // A comma is added before every entry after the first, even when that entry is
                // then skipped for a null element id. This can leave a trailing comma, for example
                // "A,5,", or a leading one, for example ",B,7", when the first entry had no
                // element id.
                if (!reasonsList.equals("")) {
                    reasonsList += ",";
                }
                if (elementID != null) {
                    // Each entry adds an id and a code as two comma-separated fields, so two
                    // entries give "A,5,B,7". A reader must split the string into pairs, not treat
                    // each field as one reason.
                    reasonsList += elementID.toString() + "," + String.valueOf(exceptionCode);
                }
            }
            ITMEHomePageActivator.fine(CLASS, "getResultDataAsString", "reasonsList String is: " + reasonsList);
        } else {
            // A null list gives an empty string, the same as an empty list. Callers can test the
            // length without a null check.
            reasonsList = new String();
        }
        return reasonsList;
    }

    /**
     * This method will link the error state with the result dialog task. Only do this if the state is not active.
     * @param prop the policy state property
     * @return the same property
     */
    private INavProperty linkStatusWithTask(INavProperty prop) {
        // Only non-Active states get a results task, so an Active state shows as plain text. This
        // dereferences m_policyState, so a null state passed to the constructor fails here with a
        // NullPointerException rather than being skipped.
        if (m_policyState.equals(SecurityPolicyState.Active) == false) {
            // create task to show the results
            List<Property> properties = new ArrayList<Property>();

            // If a Property constructor throws, the properties already added are kept and the task
            // still opens with that partial list.
            try {
                properties.add(new Property("CHASSIS_HOSTNAME", chassis.getHostname()));
                // These property values use ITMEConsoleUtils.getLocale() rather than m_locale, so
                // the dialog text can be in a different locale from the table cell.
                properties.add(new Property("CHASSIS_CURRENT_SECURITY_POLICY_LEVEL", getPolicyLevel().getSecurityPolicyLevelString(ITMEConsoleUtils.getLocale())));
                // The target level is filled from the same current level as the line above, so the
                // dialog gets two equal values.
                properties.add(new Property("CHASSIS_TARGET_SECURITY_POLICY_LEVEL", getPolicyLevel().getSecurityPolicyLevelString(ITMEConsoleUtils.getLocale())));
                String resultData = getResultDataAsString();
                // The reasons key is added only when there is at least one character, so the
                // dialog must handle the key being absent.
                if ((resultData != null) && (resultData.length() > 0)) {
                    properties.add(new Property("CHASSIS_STATE_REASONS_KEY", resultData));
                }
            } catch (ResourceCollectionException rce) {
                //do nothing, just adding properties
            }
            UsmiTask currTask;
            // Pending opens the pending-results dialog. Every other non-Active state, not only an
            // error state, falls through to the error-results dialog.
            if (m_policyState.equals(SecurityPolicyState.Pending)) {
                currTask = new UsmiTask(USMSTaskService.getInstance().getByTaskID("com.ibm.itme.console.securityPolicy.cmmConfig.CMMPendingStateResultsDialogTask"));
            }
            else {
                currTask = new UsmiTask(USMSTaskService.getInstance().getByTaskID("com.ibm.itme.console.securityPolicy.cmmConfig.CMMErrorStateResultsDialogTask"));
            }
            // The task is given its parameters before it is attached to the property or value.
            currTask.setDataParameters(properties);
            // The task goes on the value when the value is a ChassisDataWithStatus and on the
            // property otherwise. For the property built in getProperty the value is the state
            // string, so the else branch runs, and the cast works only because NavProperty is
            // taken to be a NavAbstractProperty.
            if (prop.getValue() instanceof ChassisDataWithStatus) {
                ((ChassisDataWithStatus)prop.getValue()).setTask(currTask);
            } else {
                ((NavAbstractProperty)prop).setTask(currTask);
            }
        }
        return prop;
    }
}
