/*
 * Starts management of an operating system at one IP address by creating an OperatingSystem that
 * holds the IP, credentials and caller listener. It first looks for a manageable element whose IP
 * property matches. If the first match is an endpoint, it hands a wrapper of that endpoint
 * straight to the OperatingSystem. Otherwise it needs the discovery service and a reachable
 * address, registers a resource-caching listener filtered to OperatingSystem resources, and then
 * starts discovery with a discovery listener. Both listeners wrap the same OperatingSystem
 * instance, so results from either path reach it, and every failure is raised as an
 * FRMDataMgmtException carrying a message key.
 */
package com.ibm.itme.datamgmt.os;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.IOperatingSystemListener;
import com.ibm.itme.datamgmt.listeners.OSDiscoveryListenerImpl;
import com.ibm.itme.datamgmt.listeners.OSResourceCashingListener;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for managing an Operating System: it reuses an already known endpoint
 * or starts discovery of the OS and listens for its cached resources.
 * 
 * 
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Examplesoft\n" + "\n"
        + "(C) Copyright Examplesoft Corp. 2012 All Rights Reserved.\n" + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Corp.\n" + "\n" + "\n") // provides copyright info for this file
public class OperatingSystemManager {

    /**
     * Shared package-level logger; each log call first checks its level, so message strings are
     * only built when that level is enabled.
     */
    private final Logger logger;
    
    /** The discover operatingsystem resourcetype. */
    private static final String[] DISCOVER_OPERATINGSYSTEM_RESOURCETYPE = new String[] { "OperatingSystem" };
    
    public OperatingSystemManager() {
        
        logger = Logger.getLogger("com.ibm.itme.datamgmt");
    }
    
    public void manageOperatingSystem(String ip, String user, String password, IOperatingSystemListener listener) throws FRMDataMgmtException {
        
        if(logger.isLoggable(Level.FINE)) {
            // The password is never written to the log; only a fixed mask stands in its place.
            logger.fine("DMOS - Attempting to manage OS with IP=" + ip + " user=" + user + " password=****");
        }
        
     // Create our OS
        OperatingSystem operatingSystem = new OperatingSystem(ip,user,password,listener);
        
        //so look manageable endpoints for something whose ip matches the one that we want.
        IManageableElementService mesrvc = USMSManageableElementService.getInstance();
        // Stays null if the property cannot be built, which skips the lookup and sends the call
        // down the discovery path.
        IPAddressProperty ipprop = null;
        String[] addresseslist = new String[1];
        addresseslist[0] = ip;
        try {
            // The IP is passed as a one-element array, so the lookup matches on this single
            // address.
            ipprop = new IPAddressProperty(addresseslist, Locale.getDefault());
        }
        catch (Exception e) {
            ipprop = null;
        }
        // Starts as an empty list, so a missing element service also leads to discovery instead of
        // a null dereference.
        List<IManageableElement> mes = new ArrayList<IManageableElement>();
        if ((ipprop != null) && (mesrvc != null)) {
            mes = mesrvc.getByProperty(ipprop);
        }
        // Only the first match is examined; if it is not an endpoint, discovery runs even when
        // later matches exist.
        if ((mes != null) && (mes.size() > 0) && (mes.get(0) instanceof IManageableEndpoint)) {
            //Our OS has been discovered already so continue.
            ManageableEndpointWrapper mewOS = ManageableElementWrapperFactory.wrapEndpoint(mes.get(0));
            operatingSystem.mepCreated(mewOS);
        }
        // If not, check if discovery service is available and discover.
        else {
            IDiscoveryService discSrvc = USMSDiscoveryService.getInstance();
            // Without a discovery service the call fails before any listener is registered.
            if (discSrvc == null) {
                String errMsg = "DISCOVERY_SERVICE_NOT_AVAILABLE";
                if(logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, OperatingSystemManager.class.getName(),"manageOperatingSystem", errMsg);
                }
                FRMDataMgmtException dme = new FRMDataMgmtException(errMsg);
                throw dme;
            }
            OSDiscoveryListenerImpl dListener = new OSDiscoveryListenerImpl(operatingSystem);

            List<String> ipList = new Vector<String>();
            ipList.add(ip);
            // Returns null when no local interface can attempt the address, for example an
            // unreachable host, which aborts the call.
            String ipAddr = NetworkUtils.getAttemptableIPAnyInterface(ipList);
            if (ipAddr == null) {
                logger.fine("Could not find address to discover.");
                String errMsg = "CHASSIS_UNREACHABLE";
                if(logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, OperatingSystemManager.class.getName(),"manageOperatingSystem", errMsg);
                }
                FRMDataMgmtException dme = new FRMDataMgmtException(errMsg);
                throw dme;
            }
            // Restricts caching notifications to resources of type OperatingSystem, the same type
            // requested from discovery below.
            ResourceListCriteria listCriteriaOS = new ResourceListCriteria();
            ResourceFilter filterOS = new ResourceFilter("OperatingSystem");
            listCriteriaOS.addResourceFilter(filterOS);
            OSResourceCashingListener rcsListener = new OSResourceCashingListener(operatingSystem);
            
           BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
            
            
            {
                try {
                    // Registration happens before discover is called, so resources cached during
                    // discovery can reach the listener.
                    rcs.registerListener(rcsListener.getThis(), listCriteriaOS, 5);
                }
                catch (ResourceCachingException e)
                {
                    
                    // The caching error is wrapped as the cause, and discovery is not started.
                    throw new FRMDataMgmtException("RESOURCE_CACHING_EXCEPTION", e);
                }
            }

            // Discovery targets the caller's IP as given.
            String[] discoverableIPs = { ip };
            if(logger.isLoggable(Level.INFO)) {
                logger.info("Initiating discovery of OS with IPs: " + Arrays.toString(discoverableIPs));
            }
            // The returned value is only logged; results arrive through the discovery listener.
            String returnValue = discSrvc.discover(discoverableIPs, DISCOVER_OPERATINGSYSTEM_RESOURCETYPE, dListener);
            if(logger.isLoggable(Level.INFO)) {
                logger.info("Discovery initiated, returned value from Director: " + returnValue);
            }
        }

        
    }
}
