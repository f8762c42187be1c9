package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.IOperatingSystemListener;
import com.ibm.itme.flexcat.Activator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;
import java.util.logging.Logger;

/*
 *
 * This class represents the Flexcat implementation for listeners to be registered with OS discovery
 *
 */
public class OSDiscoveryListener implements IOperatingSystemListener {
    /**
     * Never read in code; it keeps the licence text in the compiled class.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

    private static final String CLASSNAME = OSDiscoveryListener.class.getName();

    private static final Logger LOGGER = Activator.getLogger();

    
    /**
     * No state to set up; all handling is logging only.
     */
    public OSDiscoveryListener() {
        
        
    }
    
    /**
     * This method is called by the producer when it has completed successfully.
     * 
     * @param element
     *            The object that represents the result(s) of the producers
     *            completion.
     */
    public void completed_successful(IManageableElement element) {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASSNAME, "completed_successful", "OS discovery completed successful. New discovered OS is " + element.getObjectID());  //$NON-NLS-1$$NON-NLS-2$
        }
    }

    /**
     * This method is called when the producer completes in error.
     * 
     * @param error
     *            The exception that represents the failure of the producers
     *            completion.
     */
    public void completed_failure(FRMDataMgmtException error) {
        if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "completed_failure", "OS discovery failed with error, " + error);  //$NON-NLS-1$$NON-NLS-2$
        }
    }
}
