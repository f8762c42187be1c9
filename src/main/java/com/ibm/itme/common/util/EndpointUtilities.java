package com.ibm.itme.common.util;

import com.ibm.itme.common.CommonServiceTracker;
import com.ibm.itme.common.FRMException;
import com.ibm.itme.common.ITMEServicesConstants;
import com.ibm.itme.common.plugin.ITMECommonPlugin;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * <h4>EndpointUtilities</h4>
 *Provides the utility methods which are applicable to endpoints.
 *As a rule of thumb, any method in this class will take the
 *endpoint as a parameter.
 *com.ibm.usmi.services.manageablecomponent.IManageableComponent
 *class instances e.g. ComputerSystems, Processors, Disk Drives etc
 *are also endpoints. However depending on the resource type, some of
 *the methods may not be applicable.
 *<p>Utility methods for checking the RSAPs on regular component endpoints.</p>
 *
 */
@SuppressWarnings("all")
public final class EndpointUtilities {

    static final String	COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

    static final String	CLASS	= EndpointUtilities.class.getName();
    
    /**
     * ITME common logger.
     */
    private static final Logger	m_logger	= Logger
                                                .getLogger("com.ibm.itme.common");
    
    /**
     * Common service tracker.
     */
    private static CommonServiceTracker tracker = CommonServiceTracker.getInstance();

    static final String										LOCALHOST				= "localhost";
    
    /**
     * Bundle context from common plugin.  
     */
    private static BundleContext m_context = ITMECommonPlugin.getBundleContext();
    
    /**
     * Lock object to get management server object.
     */
    private static final Object GET_MGMT_SERVER_LOCK = new Object();

    /**
     * The cached mgmt server endpoint.
     */
    private static IManageableComponent m_mgmtServer = null;

    /**
     * The cached management server resource instance.
     */
    private static ResourceInstance		m_mgmtServerRI	= null;

    /**
     * The IPC protocol.
     */
    public static final String	IPC_PROTOCOL		= "ipc";

    // **********************************************************************
    /**
     * Private constructor to prevent instantiation.
     */
    private EndpointUtilities() {

        // Empty constructor - prevent instantiation
        super();
    }

    // **********************************************************************

    /**
     * Determine of the passed in endpoint is the Management Server.
     *
     * @param endpoint
     *        The endpoint to compare to the MS.
     *
     * @return True if the endpoint is the MS; false otherwise
     */
    public static boolean isManagementServer(IManageableComponent endpoint) {
        // Preconditions
        if (endpoint == null) {
            throw new IllegalArgumentException("endpoint == null"); //$NON-NLS-1$
        }
        
        // Each call goes through the cached lookup, so only the first call pays for it. A null
        // server (lookup failed) makes every endpoint compare as not the management server.
        IManageableComponent msystem = getManagementServer(m_context);
        // Identity is decided by GUID equality, not object identity, because the endpoint may be a
        // different instance of the same component.
        if (msystem != null && msystem.getGUID().equals(endpoint.getGUID())) {
            return true;
        }

        return false;
    }

    // **********************************************************************

    /**
     * Determine of the passed in endpoint is the Management Server.
     * @param system - The computer system to compare to the MS.
     *
     * @return True if the endpoint is the MS; false otherwise
     */
    public static boolean isManagementServer(ResourceInstance system) {
        boolean isMgmtServer = false;

        // Get the endpoint from the instance
        IManageableComponent endpoint = (IManageableComponent) MesUtilities
                .getElementForResource(system);

        // A resource with no matching managed element is reported as not the management server; a
        // warning is logged instead of throwing.
        if (endpoint != null) {
            // Call the other version of the method (not this one, the other one)
            isMgmtServer = isManagementServer(endpoint);
        } else {
            // Log a warning that we couldn't find the mes for this resource
            m_logger.logp(Level.WARNING, CLASS, "isManagementServer<ResourceInstance>", //$NON-NLS-1$
                    "Unable to find managed element for resource:\n" + system); //$NON-NLS-1$
        }

        return isMgmtServer;
    }

    // **********************************************************************

    /**
     * Get the management server ComputerSystem resource using the Resource Caching Service.
     * Looks up the computer system of the Management Server and caches the result.
     *
     * @return The resource instance for the management server system.
     *
     * @throws FRMException
     *         If an exception occurs retrieving the management server resource
     */
    public static ResourceInstance getMgtServerComputerSystem() throws FRMException {
            // This check-then-set is not done under GET_MGMT_SERVER_LOCK, so two threads can both
            // fetch the resource; the last write wins and both return an equivalent instance.
            if (EndpointUtilities.m_mgmtServerRI == null) {
                IManageableComponent mgmtServer = getManagementServer(m_context);
                // When no management server is found, null is returned and nothing is cached, so
                // later calls retry.
                if (mgmtServer != null) {
                    try {
                        EndpointUtilities.m_mgmtServerRI = BaseResourceCachingService.
                                getInstance().getResource(new ResourceReference(null,
                                        mgmtServer.getGUID(), mgmtServer.getResourceType()));
                    } catch (ResourceCachingException esrce) {
                        // The caching failure is wrapped with a resource-bundle message key, using
                        // the tracker's class loader to find the bundle, then logged and rethrown.
                        FRMException ese = new FRMException(
                            "com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), //$NON-NLS-1$
                            "ERROR_GET_COMPUTERSYSTEM", esrce); //$NON-NLS-1$
                        m_logger.logp(Level.SEVERE, CLASS,
                                "getMgtServerComputerSystem", //$NON-NLS-1$
                                "Got ResourceCachingException: ", ese); //$NON-NLS-1$
                        throw ese;
                    }
                }
            }
            
            return EndpointUtilities.m_mgmtServerRI;
        
    }

    

    // **********************************************************************

    /**
     * Get the management server on this system.
     * The ComputerSystem which the local endpoint from ILocalSystemService runs on
     * is looked up once and cached.
     *
     * @param context - BundleContext.
     *
     * @return The management server as an MES component.
     */
    public static IManageableComponent getManagementServer(BundleContext context) {
        // Double-checked lazy init: the unsynchronized test skips the lock once the server is
        // cached, and the second test inside the lock stops two threads from both doing the
        // lookup. The field is not volatile, so the outer read is only a fast path.
        if (EndpointUtilities.m_mgmtServer == null) {
            synchronized(GET_MGMT_SERVER_LOCK) {
                if (EndpointUtilities.m_mgmtServer == null) {

                    // Get the local endpoint from ILocalSystemService.
                    CommonServiceTracker tracker = CommonServiceTracker.getInstance(context);
                    ILocalSystemService lss = tracker.getLocalSystemService();
                    IManageableEndpoint lssMep = lss.getEndpoint();
                    if (lssMep == null) {
                        m_logger.logp(Level.SEVERE, CLASS, "getManagementServer", //$NON-NLS-1$
                                "No ManageableEndpoint was retrieved from the "  //$NON-NLS-1$
                                + "ILocalSystemService. Attempting old lookup..."); //$NON-NLS-1$
                        // Returning here leaves m_mgmtServer null, so the next call retries the
                        // whole lookup instead of caching a failure.
                        return null;
                    } else {
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, "getManagementServer", //$NON-NLS-1$
                                    "ILocalSystemService MEP = " + //$NON-NLS-1$
                                    lssMep.getObjectID() + "..." + //$NON-NLS-1$
                                    MesUtilities.getElementName(lssMep));
                        }
                        // The management server is taken to be the ComputerSystem that the local
                        // OS endpoint runs on, not the local endpoint itself.
                        m_mgmtServer = EndpointUtilities.getComputerSystemForOS(lssMep);
                        if (m_mgmtServer == null) {
                            m_logger.logp(Level.SEVERE, CLASS, "getManagementServer", //$NON-NLS-1$
                                    "Unable to find ComputerSystem which local " //$NON-NLS-1$
                                    + "MEP (OS) runs on; local MEP may need to be " //$NON-NLS-1$
                                    + "unlocked. Attempting old lookup..."); //$NON-NLS-1$
                            // m_mgmtServer was already assigned null by the line above, so nothing
                            // is cached and the next call tries again.
                            return null;
                        }
                    }
                }
            }
        }

        // Logged on every call, including cache hits; "null" is logged when no server was found.
        m_logger.exiting(CLASS, "getManagementServer", //$NON-NLS-1$
                EndpointUtilities.m_mgmtServer != null ? EndpointUtilities.m_mgmtServer.
                        getObjectID() : "null"); //$NON-NLS-1$

        return EndpointUtilities.m_mgmtServer;
    }

    // **********************************************************************
    /**
     * Given a hostname string or an alternate internal name (CS+hostname), look for the host endpoint.
     * @param hostname The hostname of the system.
     * @return ManageableEndpoint representing the endpoint for the hostname, or null.
     */
    public static IManageableEndpoint lookupSystem(String hostname) {
        // The alternate name adds the "CS" prefix, e.g. hostname "web1" also matches "CSweb1".
        String alternateName = "CS" + hostname; //$NON-NLS-1$
        List meps = USMSManageableEndpointService.getInstance().getAll();
        if (meps != null) {
            for(final Iterator iterator = meps.iterator(); iterator.hasNext();) {
                IManageableEndpoint mep = (IManageableEndpoint)iterator.next();
                String name = MesUtilities.getElementName(mep);
                if (name == null) continue;
                // Exact matches ignore case, but the domain-qualified prefix checks are case
                // sensitive. For example, "web1" matches "web1.example.com" but not
                // "WEB1.example.com".
                if (name.equalsIgnoreCase(hostname) || name.equalsIgnoreCase(alternateName) ||
                        name.startsWith(hostname + ".") || name.startsWith(alternateName + ".")) { //$NON-NLS-1$ //$NON-NLS-2$
                    // Returns the first match in the order getAll() produces; later endpoints with
                    // the same short name are never considered.
                    return mep;
                }
            }
        }
        return null;
    }

    // **********************************************************************

    /**
     * Check if the specified ComputerSystem endpoint is a Rich Agent.
     * 
     * @param endpoint
     *        The endpoint checked for RA condition.
     *
     * @return
     *         <code>true</code> if the endpoint is hosted by an RA.,
     *
     * @throws ResourceCachingException
     *         if the resource caching service is not available.
     */
    public static boolean isRichAgent(IManageableComponent endpoint)
    throws ResourceCachingException {
        ResourceReference resRef = null;

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "isRichAgent", //$NON-NLS-1$
                    endpoint != null ? endpoint.getResourceType() + ":"  //$NON-NLS-1$
                            + endpoint.getObjectID() :
                            "null"); //$NON-NLS-1$
        }

        // Look up the CAS RSAP reference without filtering on communication state
        resRef = EndpointUtilities.getCasRemoteSAPReference(endpoint, false);

        //Set up return value (true if RSAP resource reference is not null).
        boolean rc = resRef != null;

        m_logger.exiting(CLASS, "isRichAgent", rc); //$NON-NLS-1$

        return rc;
    }

    // **********************************************************************

    /**
     * Get the value of the AccessInfo property for the CAS RSAP on this endpoint.
     * The CAS RSAP is looked up on the associated OperatingSystem if one exists.
     * 
     * @param endpoint
     *        The endpoint for which to retrieve the AccessInfo property from the CAS RSAP.
     *
     * @return The value of the AccessInfo for the CAS RSAP.
     *
     * @throws ResourceCachingException
     *         if the resource caching service is not available.
     */
    public static String getCasAccessInfoUrl(IManageableComponent endpoint)
    throws ResourceCachingException {

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "getCasAccessInfoUrl", endpoint); //$NON-NLS-1$
        }

        String casAccessInfo = null;

        // system starts as the endpoint and is replaced by its OS when one exists.
        IManageableComponent system = endpoint;

        // Look for CAS RSAP on associated OS if one exists
        IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(endpoint);
        if (os != null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, "getCasAccessInfoUrl", //$NON-NLS-1$
                        "Using OperatingSystem \"{0}\" to look for CAS RSAP.", //$NON-NLS-1$
                        MesUtilities.getDisplayName(os));
            }
            // Cast assumes the OS element found for the target is also an IManageableComponent.
            system = (IManageableComponent)os;
        }

        // Only an RSAP whose CommunicationState is OK is used, so an unreachable CAS gives a null
        // URL.
        ResourceInstance casRSAP = EndpointUtilities.getCasRemoteSAP(system, true);
        if (casRSAP != null) {
            Property accessInfoProp = casRSAP.getProperty("AccessInfo"); //$NON-NLS-1$

            if (accessInfoProp != null) {
                casAccessInfo = accessInfoProp.getValue();
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, "getCasAccessInfoUrl", //$NON-NLS-1$
                        "No AccessInfo property for RSAP: {0}", casRSAP); //$NON-NLS-1$
            }
        }
        else if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, "getCasAccessInfoUrl", //$NON-NLS-1$
                    "No CAS RSAP for system: {0}", system); //$NON-NLS-1$
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, "getCasAccessInfoUrl", casAccessInfo); //$NON-NLS-1$
        }
        return casAccessInfo;
    }

    // **********************************************************************

    /**
     * Get the CAS RemoteServiceAccessPoint resource instance.
     * This method calls the method
     * getCasRemoteSAP(IManageableComponent system, boolean filterCommState)
     * with filtering on the communication state.
     * @param system
     *        The system endpoint to which the CAS SAP is associated.
     *
     * @return
     *         The CAS SAP
     *
     * @throws ResourceCachingException
     *         If the resource caching service is not available.
     */
    public static ResourceInstance getCasRemoteSAP(IManageableComponent system)
    throws ResourceCachingException {
        return EndpointUtilities.getCasRemoteSAP(system, true);
    }

    // **********************************************************************

    /**
     * Get the CAS RemoteServiceAccessPoint resource instance.
     *
     * @param system
     *        The system endpoint to which the CAS SAP is associated.
     *
     * @param filterCommState
     *        If true only return a the RSAP resource instance when the communication state is OK.
     *
     * @return
     *         The CAS SAP or <code>null</code> if none is found or the system is null
     *
     * @throws ResourceCachingException
     *         If the resource caching service is not available.
     */
    public static ResourceInstance getCasRemoteSAP(IManageableComponent system, boolean filterCommState)
    throws ResourceCachingException {

        ResourceInstance casSAP = null;

        if (system != null) {

            ResourceReference casSAPRef = getCasRemoteSAPReference(system, filterCommState);
            if (casSAPRef != null) {
                casSAP = BaseResourceCachingService.getInstance().getResource(casSAPRef);
            }
        } else {
        	if (m_logger.isLoggable(Level.INFO)) {
        		m_logger.logp(Level.INFO, CLASS, "getCasRemoteSAP", //$NON-NLS-1$
                    "Null formal 'system' parameter passed to method."); //$NON-NLS-1$
        	}
        }

        return casSAP;
    }

    // **********************************************************************

    /**
     * Get the Resource Reference for the CAS RemoteServiceAccessPoint resource.
     * This method calls the method
     * getCasRemoteSAPReference(system, filterCommState)
     * with filtering on the communication state.
     */
    public static ResourceReference getCasRemoteSAPReference(IManageableComponent system)
    throws ResourceCachingException {
        return EndpointUtilities.getCasRemoteSAPReference(system, true);
    }

    // **********************************************************************

    /**
     * Get the Resource Reference for the CAS RemoteServiceAccessPoint resource.
     *
     * @param system
     *        The system endpoint reference to which the CAS SAP is associated.
     *
     * @param filterCommState
     *        If true only return a the RSAP resource instance when the communication state is OK.
     *
     * @return
     *         A ResourceReference to the CAS SAP or null if none is found or the endpoint is null
     *
     * @throws ResourceCachingException
     *         If the resource caching service is not available.
     */
    public static ResourceReference getCasRemoteSAPReference(IManageableComponent system, boolean filterCommState)
    throws ResourceCachingException {
        ResourceReference casResRef = null;
        if (system != null)
        {

            // The query always needs AccessType CAS; the communication filter is appended only
            // when asked for.
            String filterString =  "AccessType='CAS'"; //$NON-NLS-1$
            if (filterCommState) {
                // '2' is the CommunicationState value treated as OK, matching isCommStateOK.
                filterString += " AND CommunicationState='2'"; //$NON-NLS-1$
            }

            ResourceFilter casSapFilter = new ResourceFilter(
                    "RemoteServiceAccessPoint", null, filterString); //$NON-NLS-1$

            // AccessedVia relationship FilterClause
            RelationshipFilterClause cs_hosts_rsapClause = new RelationshipFilterClause(
                    RelationshipFilterClause.UNION);

            // A filter for this relationship
            RelationshipFilter accessedVia_RFilter = new RelationshipFilter(
                    "accessedVia"); //$NON-NLS-1$
            // The system is the source of the accessedVia relationship, so the result is RSAPs the
            // system is accessed through.
            accessedVia_RFilter.setSourceResourceFilter(
                    new ResourceFilter(system.getGUID(), system.getResourceType()));

            cs_hosts_rsapClause.addRelationshipFilter(accessedVia_RFilter);

            // Add the relationship clause to the ResourceFilter
            casSapFilter.addRelationshipFilterClause(cs_hosts_rsapClause);
            ResourceListCriteria rlc = new ResourceListCriteria();
            rlc.addResourceFilter(casSapFilter);

            ResourceReference[] resRefs = BaseResourceCachingService.getInstance().
                    getResourceReferences(rlc);

            // When several CAS RSAPs match, only the first reference returned is used.
            if (resRefs.length > 0) {
                 casResRef = resRefs[0];
            } // end if there exists a CAS RSAP resource reference associated with this endpoint
        }
        else
        {
        	m_logger.logp(Level.SEVERE, CLASS, "getCasRemoteSAPReference", //$NON-NLS-1$
        			"Null formal 'system' parameter passed to method."); //$NON-NLS-1$
        }

        return casResRef;
    }

    // **********************************************************************

    /**
     * Get all of the unlocked SAPs for a particular endpoint.
     *
     * @param system
     *        The system endpoint for which to retrieve the list of SAPs.
     *
     * @return
     *         The unlocked SAPs for the system endpoint
     *
     * @throws ResourceCachingException
     *         If the resource caching service is not available.
     */
    public static ResourceInstance[] getUnlockedSAPs(IManageableComponent system)
    throws ResourceCachingException {

        // Query for the RSAP objects
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint", //$NON-NLS-1$
                null, "AccessState='Unlocked'"); //$NON-NLS-1$

        // AccessedVia relationship FilterClause
        RelationshipFilterClause rsapClause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);

        // A filter for this relationship
        RelationshipFilter sys_accessedVia_rsap = new RelationshipFilter(
                "accessedVia"); //$NON-NLS-1$
        // Unlike getCasRemoteSAPReference, there is no null check here: a null system fails on
        // getGUID.
        sys_accessedVia_rsap.setSourceResourceFilter(
                new ResourceFilter(system.getGUID(), system.getResourceType()));

        rsapClause.addRelationshipFilter(sys_accessedVia_rsap);

        // Add the relationship clause to the ResourceFilter
        rsapFilter.addRelationshipFilterClause(rsapClause);
        ResourceListCriteria rsapList = new ResourceListCriteria();
        rsapList.addResourceFilter(rsapFilter);

        // Every unlocked RSAP is returned regardless of AccessType; callers filter by type
        // themselves.
        return BaseResourceCachingService.getInstance().getResources(rsapList);
    }

    // **********************************************************************

    /**
     * Checks to see if the endpoint has an unlocked CAS SAP.
     * The CAS SAP is looked up on the associated OperatingSystem if one exists.
     * @param cs
     *        This is the endpoint for which we want to locate the CAS SAP.
     *
     * @return
     *         True if this endpoint has an unlocked SAP; false otherwise
     */
    public static boolean isCasRsapUnlocked(IManageableComponent cs) {
    	boolean unlocked = false;
    	
    	IManageableComponent system = cs;

        // Look for CAS RSAP on associated OS if one exists
        IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(cs);
        if (os != null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, "isCasRsapUnlocked", //$NON-NLS-1$
                        "Using OperatingSystem \"{0}\" to look for CAS RSAP.", //$NON-NLS-1$
                        MesUtilities.getDisplayName(os));
            }
            // The CAS RSAP is attached to the OS when one exists, so the lookup switches to it.
            system = (IManageableComponent)os;
        }

       	  ResourceInstance casSapRi = null;
          try {
              // Uses the communication-filtered lookup, so an unlocked CAS that cannot communicate
              // still counts as locked.
              casSapRi = EndpointUtilities.getCasRemoteSAP(system);
                            
          }catch (ResourceCachingException e) {
              // A caching failure is logged and treated as having no CAS RSAP, so the method
              // returns false instead of throwing.
              m_logger.logp(Level.SEVERE, CLASS, "isCasRsapUnlocked", "Got ResourceCachingException: " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
          }
          
        if (casSapRi == null) {    	
            if (m_logger.isLoggable(Level.INFO)) {
            	m_logger.logp(Level.INFO, CLASS, "isCasRsapUnlocked", "casSapRi == null. System = " +system.getGUID()); //$NON-NLS-1$ //$NON-NLS-2$           
            }
        	unlocked = false;
        } else {
            unlocked = isAccessStateUnlocked(casSapRi, system);
            if (m_logger.isLoggable(Level.INFO)) {
            	m_logger.logp(Level.INFO, CLASS, "isCasRsapUnlocked", "isUnlocked = " +unlocked+ ". System = " +system.getGUID()); //$NON-NLS-1$ //$NON-NLS-2$           
            }
        }

        return unlocked;
    }

    // **********************************************************************

    /**
     * Checks to see if the given CAS SAP has an Unlocked AccessState.
     * @param casSapRi
     *        This is the casSapRi for which we want to check AccessState property.
     * @param cs
     *        The system the CAS SAP belongs to, used for logging.
     *
     * @return
     *         True if this endpoint has an unlocked SAP; false otherwise
     */
    public static boolean isAccessStateUnlocked(ResourceInstance casSapRi, IManageableComponent cs) {
    	
    	boolean unlocked = false;
    	// Returns null when casSapRi is null or has no AccessState, and that is treated as locked.
    	String accessStateValue = getAccessStatePropertyValue(casSapRi);
       	if (accessStateValue == null) {
          	if (m_logger.isLoggable(Level.INFO)) {
            	m_logger.logp(Level.INFO, CLASS, "isAccessStateUnlocked", "accessStateValue == null. System = " +cs.getGUID()); //$NON-NLS-1$ //$NON-NLS-2$           
            	}
        }	
       	
       	if ( m_logger.isLoggable(Level.INFO)) {
       		m_logger.logp(Level.INFO, CLASS, "isAccessStateUnlocked", "accessStateValue = " +accessStateValue+ ". System = " +cs.getGUID()); //$NON-NLS-1$ //$NON-NLS-2$           
        }
        // Only the exact string "Unlocked" counts here; unlike isUnlocked, "PartiallyLocked" is
        // not accepted.
        if ("Unlocked".equals(accessStateValue)) { //$NON-NLS-1$
        	unlocked = true;
        } // end if the access state is unlocked.

        return unlocked;
    
    }
    // **********************************************************************

    /**
     * Returns the value of the AccessState property of the CasSapRi.
     * @param casSapRi
     *        This is the casSapRi for which we want to check AccessState property.
     *
     * @return
     *         value of the AccessState property, or <code>null</code> if not available
     */
    public static String getAccessStatePropertyValue(ResourceInstance casSapRi) {
    	
    	String accessStateValue = null;
    	
    	// A null instance yields null rather than an exception.
    	if (casSapRi != null) {
       		Property accessStateProp = casSapRi.getProperty("AccessState"); //$NON-NLS-1$

        if (accessStateProp != null) {
            accessStateValue = accessStateProp.getValue();
        } // end if AccessState is not null
        }
        return accessStateValue;
    }
    
    

    // **********************************************************************

    /**
     * Get the OperatingSystem (OS) resource instance which runs on the
     * given ComputerSystem (CS).
     * @param cs
     *        The ComputerSystem (CS) the operating system runs on.
     *
     * @return
     *         The operating system that the cs runs or <code>null</code>  if it cannot be found.
     *
     * @throws ResourceCachingException
     *         If the Resource Caching service is not available.
     */
    public static ResourceInstance getOsForSystem(IManageableComponent cs)
    throws ResourceCachingException {
        // A null cs throws NullPointerException here, before any query is made.
        m_logger.entering(CLASS, "getOsForSystem", cs.getObjectID()); //$NON-NLS-1$

        ResourceInstance ret = null;

        // The resource we need has OSType not null
        // and runs on the given computer system

        ResourceListCriteria osRLC = new ResourceListCriteria();
        ResourceFilter osResFilter = new ResourceFilter(
                "OperatingSystem", null, //$NON-NLS-1$
                "OSType is-not-null"); //$NON-NLS-1$

        RelationshipFilterClause os_runsOn_csClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter os_runsOn_csRelFilter = new RelationshipFilter("runsOn"); //$NON-NLS-1$

        // Here cs is the target of runsOn (OS runsOn CS), the reverse of the source filter used
        // for RSAPs.
        os_runsOn_csRelFilter.setTargetResourceFilter(new ResourceFilter(
                cs.getGUID(), cs.getResourceType()));

        os_runsOn_csClause.addRelationshipFilter(os_runsOn_csRelFilter);

        osResFilter.addRelationshipFilterClause(os_runsOn_csClause);

        osRLC.addResourceFilter(osResFilter);

        // ask for all the OSes running on 'cs' that have OSType not null

        ResourceInstance[] os = BaseResourceCachingService.getInstance().
                getResources(osRLC);

        // If several OSes run on the system, the first one returned is used.
        if (os != null && os.length > 0) {
            // pick the first one
            ret = os[0];
        }

        m_logger.exiting(CLASS, "getOsForSystem", ret != null ? ret.getResourceId() //$NON-NLS-1$
                        : "null"); //$NON-NLS-1$

        return ret;

    }

    // **********************************************************************

    /**
     * Check if the specified OperatingSystem resource is Windows.
     * Checks the value of the OSType property.
     * @param os
     *        The OperatingSystem to check.
     *
     * @return
     *         <code>true</code> if OS is Windows.
     */
    public static boolean isWindows(ResourceInstance os) {
        // Assumes OSType is present; a missing property throws NullPointerException.
        Property type = os.getProperty("OSType"); //$NON-NLS-1$
        return OSTypeProperty.isWindows((Integer)type.getValueObject());
    }

    // **********************************************************************

    /**
     * Check if the specified OperatingSystem element is Windows (MES version).
     * Checks the value of the OSType property.
     * @param os
     *        An OperatingSystem (MES element) for which to check for "Windows-ness."
     *
     * @return
     *         <code>true</code> if the given operating system is Windows.
     */
    public static boolean isWindows(IManageableElement os) {
        Property type = os.getProperty("OSType", //$NON-NLS-1$
                ITMEServicesConstants.DEFAULT_SERVER_LOCALE);
        return OSTypeProperty.isWindows((Integer)type.getValueObject());
    }

    // **********************************************************************

    /**
     * Check if an endpoint is running a Windows Rich Agent.
     * @param endpoint
     *        The ComputerSystem endpoint checked for Windows RA condition.
     *
     * @return
     *         <code>true</code> if the endpoint is running Windows RA.
     *
     * @throws ResourceCachingException
     *         if the resource caching service is not available.
     */
    public static boolean isWindowsRichAgent(IManageableComponent endpoint)
    throws ResourceCachingException {
        boolean windows = false;

        // The unfiltered lookup counts an RA even when it is not communicating, as in isRichAgent.
        ResourceReference casRSAP = EndpointUtilities.getCasRemoteSAPReference(endpoint, false);
        if (casRSAP != null) {
            // The OS is queried from the passed endpoint, so this expects a ComputerSystem; for an
            // OS endpoint the runsOn query finds nothing and false is returned.
            ResourceInstance os = EndpointUtilities.getOsForSystem(endpoint);
            if (os != null) {
                windows = EndpointUtilities.isWindows(os);
            }
        }

        return windows;
    }

    // **********************************************************************

    /**
     * Get the ComputerSystem which runs the specified OS.
     * 
     * @param os
     *        The OS for which to look up the ComputerSystem.
     *
     * @return
     *         The system or <code>null</code> if it cannot be found
     */
    public static IManageableComponent getComputerSystemForOS(IManageableElement os) {
        IManageableComponent system = null;

        // The related elements are cast without checking, on the assumption that every runsOn
        // ComputerSystem is an IManageableComponent.
        @SuppressWarnings("unchecked")
        List<IManageableComponent> csList =
                (List<IManageableComponent>)MesUtilities.getRelatedElements(os,
                "runsOn", "ComputerSystem", false); //$NON-NLS-1$ //$NON-NLS-2$
        if (csList != null && !csList.isEmpty()) {
            // Only the first related system is returned.
            system = csList.get(0);
        }

        return system;
    }

    // **********************************************************************

    /**
     * Get the LDAP Capability configured for the specified Chassis.
     * Returns the first Capability advertised by the chassis.
     * @param chassis
     *        The chassis for which to look up the LDAP Capability.
     *
     * @return
     *         The Capability resource or <code>null</code> if it cannot be found
     */
    public static IManageableComponent getLDAPCapability(IManageableElement chassis) {
        IManageableComponent capability = null;

        @SuppressWarnings("unchecked")
        List<IManageableComponent> csList =
                (List<IManageableComponent>)MesUtilities.getRelatedElements(chassis,
                "advertises", "Capability", false); //$NON-NLS-1$ //$NON-NLS-2$
        if (csList != null && !csList.isEmpty()) {
            // Only the first advertised Capability is returned, whether or not it is LDAP-related.
            capability = csList.get(0);
        }

        return capability;
    }

    // **********************************************************************

    /**
     * Gets a reference to the ComputerSystem resource with the given hostname.
     * @param hostname
     *        The display name of the ComputerSystem to look for.
     *
     * @return
     *         A reference to the ComputerSystem or null if one does not exist
     */
    public static IManageableComponent getComputerSystem(String hostname) {
        IManageableElement me = null;
        IManageableComponent cs = null;

        IManageableElementService mes = USMSManageableElementService.getInstance();
        if (mes != null) {
            // Create a list criteria useful in the query
            String qString = "DisplayName='" + hostname + "'"; //$NON-NLS-1$ //$NON-NLS-2$
            ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
            ResourceListCriteria[] listCreteria = new ResourceListCriteria[1];
            listCreteria[0] =
                    new ResourceListCriteria("ComputerSystem"); //$NON-NLS-1$
            listCreteria[0].setQueryString(qString);
            rcc.setResourceListCriteria(listCreteria);

            // Use the query string to query the MOB for the mes
            List<IManageableElement> elements = new ArrayList<IManageableElement>();
            try {
			   elements = (List<IManageableElement>)mes.
										   getByCriteria(rcc);
			}
			catch (MessageException me1) {
				// A query failure is handled like no match: the warning below is logged and null
				// is returned.
				elements = new ArrayList<IManageableElement> ();
			}
			
            if (elements == null || elements.size() == 0) {
                // Log a warning that we couldn't find the mes for this resource
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, "getComputerSystem", //$NON-NLS-1$
                            "No ComputerSystems matched query string: " + //$NON-NLS-1$
                            qString);
                }
            } else {
                for (int i = 0; i < elements.size(); i++) {
                    me = elements.get(i);
                    // Elements that are not components are skipped, and the first component found
                    // wins.
                    if (me instanceof IManageableComponent) {
                        cs = (IManageableComponent)me;
                        break;
                    }
                }

                if (cs == null) {
                    m_logger.logp(Level.SEVERE, CLASS, "getComputerSystem", //$NON-NLS-1$
                            "No ComputerSystem IManageableComponents matched query string: " + //$NON-NLS-1$
                            qString);
                }
            }
        } else if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, "getComputerSystem", //$NON-NLS-1$
                    "The Manageable Element Service is not yet available, " + //$NON-NLS-1$
                    "could not look up management server system with element service."); //$NON-NLS-1$
        }

        return cs;
    }

    // **********************************************************************

    /**
     * Return the SAPs associated with this endpoint.
     *@param endpoint
     *        The endpoint for which to retrieve the SAPs.
     *
     * @return
     *         A list of SAPs associated with this endpoint, or <code>null</code> if the endpoint is null
     * @throws FRMException
     * 		   If there was a problem retrieving the RemoteServiceAccessPoint list
     *
     */
    public static List<ResourceInstance> getSAPs(IManageableComponent endpoint)
    throws FRMException {

        List<ResourceInstance> rsapList = null;

        if (endpoint != null)
        {
        	
            // A null endpoint returns null rather than an empty list.
            rsapList = RcsUtilities.getResourceInstanceList(endpoint.getGUID(),
                    endpoint.getResourceType(), "accessedVia", //$NON-NLS-1$
                    "RemoteServiceAccessPoint"); //$NON-NLS-1$
      } 
        
        return rsapList;
    }

    // **********************************************************************

    /**
     * True if the passed in component either has an AccessState property with a 'Unlocked' value
     * or if the resource's CS has an AccessState property with a 'Unlocked' value.
     * @param operatingSystem
     *       The element to check; if it is not unlocked, the ComputerSystem it runs on is checked.
     *
     *
     * @return
     *         True if it's accessible; false otherwise.
     */
    public static boolean isAnyUnlocked(IManageableComponent operatingSystem) {
       // The default
        boolean result = false;

        // First check to see if the OS level can be accessed
        result = EndpointUtilities.isUnlocked(operatingSystem);

        // The ComputerSystem is checked only when the OS itself is not unlocked.
        if (!result) {
            // If not the OS, then check to see if the system can be accessed
            IManageableComponent server = EndpointUtilities.
                    getComputerSystemForOS(operatingSystem);
            if (server != null) {
                result = EndpointUtilities.isUnlocked(server);
            }
        }

        return result;
    }

    // **********************************************************************

    /**
     * Checks to see if the endpoint has an Unlocked or PartiallyLocked AccessState property.
     * @param endpoint
     *        This is the endpoint for which we want to locate the AccessState property.
     *
     * @return
     *         True if this endpoint has an unlocked AccessState property; false otherwise.
     */
    public static boolean isUnlocked(IManageableComponent endpoint) {

        boolean unlocked = false;

        // The cast assumes any AccessState property here is an AccessStateProperty.
        AccessStateProperty accessState = (AccessStateProperty)endpoint.getProperty("AccessState", null); //$NON-NLS-1$

        if (accessState != null)
        {
            String accessStateValue = accessState.getValue();

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, "isUnlocked", //$NON-NLS-1$
                        "The AccessState property for mep ''{0}'' of resource type ''{1}'': ''{2}''", //$NON-NLS-1$
                        new String[] {MesUtilities.getElementName(endpoint),
                        endpoint.getResourceType(), accessStateValue});
            }

            // "PartiallyLocked" is accepted here as well as "Unlocked".
            if ("Unlocked".equals(accessStateValue) || //$NON-NLS-1$
               "PartiallyLocked".equals(accessStateValue)) //$NON-NLS-1$
            {
                unlocked = true;
            } // end if access state is 'unlocked'
        } // end if the AccessState property exists


        return unlocked;
    }

    // **********************************************************************

    /**
     * Checks to see if the endpoint has a CommunicationState property with the OK value (2).
     * @param endpoint
     *        This is the endpoint for which we want to locate the CommunicationState property.
     *
     * @return
     *         True if this endpoint's communication state is OK; false otherwise
     */
    public static boolean isCommStateOK(IManageableComponent endpoint) {

        boolean ok = false;

        Property commState = endpoint.getProperty("CommunicationState", null); //$NON-NLS-1$

        if (commState != null)
        {
            String commStateValue = commState.getValue();
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, "isCommStateOK",  //$NON-NLS-1$
                        "CommunicationState for {0} with OID {1}: {2}", //$NON-NLS-1$
                        new Object[] {endpoint.getResourceType(),
                        Long.valueOf(endpoint.getObjectID()),
                        commStateValue});
            }
            // The value is compared as a string, so "2" matches but a padded or non-numeric value
            // does not.
            ok = String.valueOf(2).equals(commStateValue);
        } else if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, "isCommStateOK", //$NON-NLS-1$
                    "CommunicationState property not found for {0}: {1}", //$NON-NLS-1$
                    new String[] {endpoint.getResourceType(), endpoint.toString()});
        } // if there exists a CommState property


        return ok;
    }

    // **********************************************************************

    /**
     * This method will allow the management server endpoint in this JVM to be refreshed. This
     * method must be called when the management server of a JVM changes, such as when a CLI is
     * installed to connect to a different server.
     */
    public static void flushManagementServer() {
        // Clearing both caches under the same lock keeps the endpoint and its resource instance
        // from getting out of step with a lookup in progress. The next getManagementServer call
        // then looks the server up again.
        synchronized(GET_MGMT_SERVER_LOCK) {
            EndpointUtilities.m_mgmtServer = null;
            EndpointUtilities.m_mgmtServerRI = null;
        }
    }

    // **********************************************************************

    /**
     * For the given list of endpoints, get the list of unique associated ComputerSystem resources.
     * If an element in the list is neither a ComputerSystem nor an OperatingSystem, we will skip it.
     * If an element is a group, the flag determines whether or not we will include the group
     * members associated Computer Systems.
     *
     * @param targets
     *            The list of endpoints which may be ComputerSystems, OperatingSystems, SystemGroups
     *
     * @param expandGroups
     *            Include SystemGroup members as part of the system list returned
     *
     * @return
     *         The list of unique associated ComputerSystems.
     */
    public static List<IManageableElement> getComputerSystemsForTargets(
            List<? extends IManageableElement> targets, boolean expandGroups) {
        // A HashSet removes duplicates, such as an OS and its CS both given, but the returned list
        // order is not defined.
        Set<IManageableElement> computerSystems = new HashSet<IManageableElement>();
        for (IManageableElement target : targets) {
            // Groups are skipped entirely when expandGroups is false; they are never resolved
            // themselves.
            if (target instanceof IGroup) {
                if (expandGroups) {
                    // Expand the group and process each one of the members.
                    List<IManageableElement> groupList = new ArrayList<IManageableElement>(1);
                    // expandSystemGroups takes a list, so the one group is wrapped in a list of
                    // size one.
                    groupList.add(target);

                    List<IManageableComponent> expandedList = GroupUtilities.expandSystemGroups(groupList);
                    for (IManageableElement endpoint : expandedList) {
                        IManageableElement cs = EndpointUtilities.getComputerSystemForTarget(endpoint);
                        if (cs != null) {
                            computerSystems.add(cs);
                        }
                    }
                }
            } else {
                IManageableElement cs = EndpointUtilities.getComputerSystemForTarget(target);
                if (cs != null) {
                    computerSystems.add(cs);
                }
            }
        }
        return new ArrayList<IManageableElement>(computerSystems);
    }

    // **********************************************************************

    /**
     * Get the ComputerSystem for the passed in target.  If the target is a ComputerSystem
     * it will just be returned otherwise the target must be an OperatingSystem.
     *
     * @param target
     *            An OperatingSystem or ComputerSystem
     *
     * @return
     *         The ComputerSystem or <code>null</code> if none exists or we don't support
     *         the target's resource type.
     */
    public static IManageableElement getComputerSystemForTarget(IManageableElement target) {
        // A null target throws NullPointerException; types are matched through the metadata
        // service, so subtypes also count.
        String resourceType = target.getResourceType();

        ResourceMetaDataService service = BaseResourceMetaDataService.getInstance();
        if (service.isResourceType(resourceType, "ComputerSystem")) { //$NON-NLS-1$
            return target;
        } else if (service.isResourceType(resourceType, "OperatingSystem")) { //$NON-NLS-1$
            return EndpointUtilities.getComputerSystemForOS(target);
        } else {
            // TODO need to support any other types?
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, "getComputerSystemForTarget", //$NON-NLS-1$
                        "Unsupported resource type '" + resourceType + //$NON-NLS-1$
                        "' to retrieve associated ComputerSystem."); //$NON-NLS-1$
            }
        }
        return null;
    }

    // **********************************************************************

    /**
     * For the given list of endpoints, get the list of unique associated OperatingSystem resources.
     * If an element in the list is neither a ComputerSystem nor an OperatingSystem, we will skip it.
     * If an element is a group, the flag determines whether or not we will include the group
     * members associated Operating Systems.
     *
     * @param targets
     *            The list of endpoints which may be ComputerSystems, OperatingSystems, SystemGroups
     *
     * @param expandGroups
     *            Include SystemGroup members as part of the system list returned
     *
     * @return
     *         The list of unique associated OperatingSystems.
     */
    public static List<IManageableElement> getOperatingSystemsForTargets(
            List<? extends IManageableElement> targets, boolean expandGroups) {
        Set<IManageableElement> operatingSystems = new HashSet<IManageableElement>();
        for (IManageableElement target : targets) {
            if (target instanceof IGroup) {
                if (expandGroups) {
                    // Expand the group and process each one of the members.
                    List<IManageableElement> groupList = new ArrayList<IManageableElement>(1);
                    groupList.add(target);

                    List<IManageableComponent> expandedList = GroupUtilities.expandSystemGroups(groupList);
                    for (IManageableElement endpoint : expandedList) {
                        IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(endpoint);
                        if (os != null) {
                            operatingSystems.add(os);
                        }
                    }
                }
            } else {
                IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(target);
                if (os != null) {
                    operatingSystems.add(os);
                }
            }
        }
        return new ArrayList<IManageableElement>(operatingSystems);
    }

    // **********************************************************************

    /**
     * Get the OperatingSystem for the passed in target.  If the target is a ComputerSystem
     * it will get the associated OperatingSystem.
     *
     * @param target
     *            An OperatingSystem or ComputerSystem
     *
     * @return
     *         The OperatingSystem or <code>null</code> if none exists or we don't support
     *         the target's resource type.
     */
    public static IManageableElement getOperatingSystemForTarget(IManageableElement target) {
        String resourceType = target.getResourceType();

        ResourceMetaDataService service = BaseResourceMetaDataService.getInstance();
        if (service.isResourceType(resourceType, "OperatingSystem")) { //$NON-NLS-1$
            return target;
        } else if (service.isResourceType(resourceType, "ComputerSystem")) { //$NON-NLS-1$
            // The cast assumes a ComputerSystem element is an IManageableComponent.
            return EndpointUtilities.getOperatingSystemForComputerSystem((IManageableComponent)target);
        } else {
            // TODO need to support any other types?
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, "getOperatingSystemForTarget", //$NON-NLS-1$
                        "Unsupported resource type '" + resourceType + //$NON-NLS-1$
                        "' to retrieve associated OperatingSystem."); //$NON-NLS-1$
            }
        }
        return null;
    }

    // **********************************************************************

    /**
     * Get the OperatingSystem for the passed in ComputerSystem.
     *
     * @param computerSystem the ComputerSystem
     *
     * @return The OperatingSystem or <code>null</code> if none is found.
     */
    public static IManageableComponent getOperatingSystemForComputerSystem(
            IManageableComponent computerSystem) {
        // TODO: choose a default instead of getting the first.
        List<IManageableComponent> operatingSystems = MesUtilities.getRelatedElements(computerSystem,
                "runsOn", //$NON-NLS-1$
                "OperatingSystem", true); //$NON-NLS-1$
        if (operatingSystems != null && operatingSystems.size() > 0) {
            // If several OSes run on the system, the first one returned is used.
            return operatingSystems.get(0);
        }
        return null;
    }

    // **********************************************************************

    /**
     * Check if an Operating System is an i5.
     *
     * @param operatingSystem the operating system
     *
     * @return true if targets are IBM i5, false otherwise.
     */
    public static boolean isI5(ResourceInstance operatingSystem) {
        Property osTypeProp = operatingSystem.getProperty("OSType"); //$NON-NLS-1$
        return OSTypeProperty.isOS400((Integer)osTypeProp.getValueObject());
    }

    // **********************************************************************

    /**
     * Get the path separator used by the OS of the given system.
     * @param system The system whose OS is checked
     * @return the separator used for this OS
     */
    public static char getSeparator(IManageableComponent system) {
        IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(system);
        // A system with no OS gives a null os, and the non-Windows separator is used.
        return (os != null && EndpointUtilities.isWindows(os)) ? '\\' : '/';
    }

    // **********************************************************************

    /**
     * "normalize" the given input path statement to conform to the OS
     * of the given system.
     * @param defaultPath The path
     * @param system The system whose OS is checked
     * @return Returns a string with a valid path
     */
    public static String convertSlashes(String defaultPath, IManageableComponent system) {
        char separator = getSeparator(system);
        // Both slash kinds are mapped to the OS separator. For example, "a/b\c" becomes "a\b\c" on
        // Windows and "a/b/c" on other systems.
        String ret = defaultPath.replace('/', separator);
        return ret.replace('\\', separator);
    }


    // **********************************************************************

    /**
     * Checks if the resource is hosted by an appliance
     * @param endpoint endpoint to check
     * @return if resource is hosted by an appliance
     * @throws ResourceCachingException
     */
    public static boolean isAppliance(IManageableComponent endpoint) throws ResourceCachingException {
        boolean isAppliance = false;
        IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(endpoint);
        if(os != null) {
            isAppliance = EndpointUtilities.isAppliance(
                    RcsUtilities.getResource(os));
        } else {
            // Log a warning that we couldn't find the OS for this resource
            m_logger.logp(Level.WARNING, CLASS, "isAppliance",
                    "No OperatingSystem resource found for {0}: {1}",
                    new String[] {endpoint.getResourceType(), MesUtilities
                    .getDisplayName(endpoint)});
        }
        return isAppliance;
    }

    // **********************************************************************

    /**
     * Checks if the passed in resource instance is an operating system
     * whose OSType denotes an appliance (23).
     * @param operatingSystem OperatingSystem
     * @return true or false
     */
    public static boolean isAppliance(ResourceInstance operatingSystem) {

        Property osTypeProperty;
        int osType;
        boolean ret = false;
        osTypeProperty = operatingSystem.getProperty(
                    "OSType"); //$NON-NLS-1$
        if (osTypeProperty != null) {
            // A present OSType is assumed to hold an Integer.
            osType = ((Integer) osTypeProperty.getValueObject()).intValue();

            // OSType 23 is the value this class treats as an appliance.
            if (osType == 23) {
                ret = true;
            }
        }
        return ret;
    }

    // **********************************************************************

    /**
     * Checks if the target has an unlocked RSAP whose access type
     * is the IPC protocol.
     * @param system
     *        the component to check for the associated SAPs
     * @return true if the system is a legacy agent
     * @throws FRMException
     */
    public static boolean isLegacyAgent(IManageableComponent system)
    throws FRMException {
        boolean rc = false;
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "isLegacyAgent", //$NON-NLS-1$
                    system.getResourceType() + "=" + //$NON-NLS-1$
                    system.getObjectID());
        }

        try {
            ResourceInstance [] rsaps = EndpointUtilities.getUnlockedSAPs(system);
            if (rsaps != null && rsaps.length > 0) {
                for (ResourceInstance rsap : rsaps) {
                    final Property accessTypeProp = rsap.getProperty(
                        "AccessType"); //$NON-NLS-1$
                    if (accessTypeProp != null) {
                        String protocol = (String) accessTypeProp.getValueObject();
                        if (m_logger.isLoggable(Level.FINEST)) {
                            m_logger.logp(Level.FINEST, CLASS, "isLegacyAgent", //$NON-NLS-1$
                                    "Protocol: " + protocol);
                        }
                        // A substring match ignoring case, so any AccessType containing "ipc"
                        // counts. A null AccessType value throws NullPointerException here.
                        if (protocol.toLowerCase().indexOf(
                                IPC_PROTOCOL) >= 0) {
                            rc = true;
                            break;
                        }
                    }
                }
            }
        } catch (ResourceCachingException rcsExc) {
            m_logger.logp(Level.SEVERE, CLASS, "isLegacyAgent", //$NON-NLS-1$
                    rcsExc.getMessage(), rcsExc);
            throw new FRMException("EXC_RESOURCE_CACHING", rcsExc); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, "isLegacyAgent", Boolean.valueOf(rc)); //$NON-NLS-1$
        return rc;
    }

    // **********************************************************************

    /**
     * Gets the IP address of the system by resolving the host of the AccessInfo property in RSAP.
     * If error occurs with AccessInfo, will fall back on IPv4 address property.
     *
     * @param rsap The RSAP resource instance for the system whose IP address is to be found.
     * @return The IP address of the system.
     */
    public static String getIPAddressFromRSAP(ResourceInstance rsap) {
        String ip = null;
        Property accessInfoUrlProperty = rsap.getProperty("AccessInfo"); //$NON-NLS-1$
        if (accessInfoUrlProperty != null) {
            URI accessInfoUrl = null;
            try {
                // URI.create throws on malformed input; the error is logged and the IPv4Address
                // fallback below is used.
                accessInfoUrl = URI.create(accessInfoUrlProperty.getValue());
            } catch(Exception ex) {
                m_logger.logp(Level.SEVERE, CLASS, "getIPAddressFromRSAP", "An error occurred while creating URI for string: " + accessInfoUrlProperty.getValue(), ex);
            }

            if (accessInfoUrl != null && accessInfoUrl.getHost() != null) {
                try {
                    // This may do a DNS lookup. A literal IP host is returned as-is without a
                    // lookup.
                    InetAddress address = InetAddress.getByName(accessInfoUrl.getHost());
                    if (address != null) {
                        ip = address.getHostAddress();
                    }
                } catch(UnknownHostException e) {
                    m_logger.logp(Level.SEVERE, CLASS, "getIPAddressFromRSAP", "An error occurred while resolving IP for host: " + accessInfoUrl.getHost(), e);
                }
            }
        }
        // Reached both when AccessInfo is missing and when parsing or resolving it failed.
        if (ip == null) {
            Property ipV4AddressProp = rsap.getProperty("IPv4Address"); //$NON-NLS-1$
            if (ipV4AddressProp != null) {
                ip = (String)ipV4AddressProp.getValue();
            }
        }
        return ip;
    }

    // **********************************************************************

    /**
     * Gets the IP address of the endpoint (or its associated OperatingSystem).
     * The unlocked RSAPs are tried first, then the IPv4Address and IPv6Address
     * properties of the system, and finally the PrimaryHostName property is resolved.
     *
     * @param endpoint endpoint to load IP
     * @return IP address of system.
     * @throws FRMException
     *         If the resource caching service fails.
     */
    public static String getIPAddress(IManageableComponent endpoint)
    throws FRMException {
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "getIPAddress", endpoint); //$NON-NLS-1$
        }

        String ip = null;

        IManageableComponent system = endpoint;

        // Look for the IP on associated OS if one exists
        IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(endpoint);
        if (os != null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, "getIPAddress", //$NON-NLS-1$
                        "Using OperatingSystem \"{0}\" to look for IP.", //$NON-NLS-1$
                        MesUtilities.getDisplayName(os));
            }
            // IPs are looked up on the OS when one exists, because the RSAPs and address
            // properties are kept there.
            system = (IManageableComponent)os;
        }

        // try the RSAPs first, then the system's IP properties

        ResourceInstance[] saps = null;
        try
        {
            saps = EndpointUtilities.getUnlockedSAPs(system);
        }
        catch (ResourceCachingException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, "getIPAddress", e.getMessage(), e); //$NON-NLS-1$
            throw new FRMException("EXC_RESOURCE_CACHING", e); //$NON-NLS-1$
        }
        // The first RSAP that yields an address wins; the order is whatever the caching service
        // returns.
        if (saps.length > 0) {
            for(ResourceInstance oneSap : saps) {
                ip = EndpointUtilities.getIPAddressFromRSAP(oneSap);
                if (ip != null) {
                    // stop at the first RSAP that yields an address
                    break;
                }
            }
        }

        if (ip == null) {
            // try the MES IPv4Address
            Property ipProp =
                    system.getProperty("IPv4Address", ITMEServicesConstants.DEFAULT_SERVER_LOCALE); //$NON-NLS-1$
            if (ipProp != null) {
                // The address properties hold string arrays, and only the first entry is used.
                String[] value = (String[]) ipProp.getValueObject();
                if (value.length > 0) {
                    ip = value[0];
                }
            } else {
                // IPv4 address not found... try IPv6 address.
                ipProp = system.getProperty("IPv6Address", ITMEServicesConstants.DEFAULT_SERVER_LOCALE); //$NON-NLS-1$
                if (ipProp != null) {
                    String[] value = (String[]) ipProp.getValueObject();
                    if (value.length > 0) {
                        ip = value[0];
                    }
                } else {
                    m_logger.logp(Level.WARNING, CLASS, "getIPAddress", "No IPv4Address or IPv6Address found for system: {0}", system); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        // If that fails, get the PrimaryHostName property.
        if (ip == null) {
            Property primaryHostname = system.getProperty("PrimaryHostName", ITMEServicesConstants.DEFAULT_SERVER_LOCALE); //$NON-NLS-1$
            if (primaryHostname != null) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, "getIPAddress", "Attempting to get InetAddress for host: " + primaryHostname.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
                }
                try {
                    // The last fallback resolves the hostname, which can block on DNS. The result
                    // may still be null.
                    InetAddress address = InetAddress.getByName(primaryHostname.getValue());
                    if (address != null) {
                        ip = address.getHostAddress();
                    }
                } catch(UnknownHostException e) {
                    m_logger.logp(Level.SEVERE, CLASS, "getIPAddress", "An error occurred while resolving host: " + primaryHostname.getValue(), e);
                }
            } else {
                // Log that we couldn't find the PrimaryHostName property
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, "getIPAddress", "PrimaryHostName property not found on system: {0}", system); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        m_logger.exiting(CLASS, "getIPAddress", String.valueOf(ip)); //$NON-NLS-1$
        return ip;
    }

    

    // **********************************************************************
    /**
     * Utility method for getting the value of the ManagementSoftware from the passed in
     * endpoint.
     * @param endpoint The endpoint from which to retrieve the ManagementSoftware Property value.
     *
     * @return The Management Software Property value or <code>null</code> if not available
     */
    public static String getManagementSoftwareValue(IManageableComponent endpoint) {
      	if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "getManagementSoftwareValue", endpoint); //$NON-NLS-1$
        }

      	Property managementSoftwareProperty = endpoint.getProperty("ManagementSoftware", null); //$NON-NLS-1$
    
        String managementSoftware = null;
        
        if (managementSoftwareProperty != null)
        {
        	managementSoftware = managementSoftwareProperty.getValue();
        }
        
        // A missing property and a property with a null value both log the same warning.
        if ((managementSoftware == null) && (m_logger.isLoggable(Level.WARNING)))
        {
        	m_logger.logp(Level.WARNING, CLASS, "getManagementSoftwareValue", "Could not retrieve ManagementSoftware Property."); //$NON-NLS-1$
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, "getManagementSoftwareValue", managementSoftware); //$NON-NLS-1$
        }
      
        return managementSoftware;
    }
}
