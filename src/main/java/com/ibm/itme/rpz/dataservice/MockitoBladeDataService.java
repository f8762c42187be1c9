package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.utils.MockDiscovery;

/**
 * Thin wrapper over the static BladeDataService and MockDiscovery calls, so tests can reach them
 * through an instance.
 */
public class MockitoBladeDataService {
    /** COPYRIGHT STATEMENT */
    final static String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of IBM, \n"
            + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * This field is never assigned from the setter below; the mock is kept in the static
     * MockDiscovery instance.
     */
    MockDiscovery mockDiscovery = null;

    /**
     * Create a MockitoBladeDataService.
     */
    public MockitoBladeDataService() {
    }

    /**
     * getCurrentFrmInventory consumes a BladeData object for use by the UI.
     * 
     * @return BladeData - a nearly up to the minute instanced consumable BladeData object.
     */
    public BladeData mockitoGetCurrentFrmInventory() {
        // Delegates straight to the static call, so every instance of this class sees the same
        // inventory.
        return BladeDataService.getCurrentFrmInventory();
    }

    /**
     * getUserFrmPermissions - get the current users authorized permissions.
     * @param urp -  provided to indicate the purpose for providing the value
     * @param srcString - provided by the caller to be logged.
     * @return int - permissions accordingly.
     */
    public int mockitoGetUserFrmPermissions(int urp, String srcString) {
        return BladeDataService.getUserFrmPermissions(urp, srcString);
    }

    /**
     * Pass the Mock instance to the BladeDataService.
     * @param inInstance - the mock object under test.
     */
    public void setMockDiscoveryInstance(MockDiscovery inInstance) {
        // Replaces the process-wide MockDiscovery instance, which affects every later caller and
        // not only this object.
        MockDiscovery.setInstance(inInstance);
    }

    /**
     * Invoke the processing of the BladeDataService Blades.
     */
    public void generateAmmBlades() {
        // Fails with a NullPointerException if no instance was set beforehand through
        // setMockDiscoveryInstance.
        MockDiscovery.getInstance().generateAmmBlades();
    }

} //class MockitoBladeDataService
