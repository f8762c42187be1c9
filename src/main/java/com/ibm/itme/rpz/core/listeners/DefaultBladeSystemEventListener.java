package com.ibm.itme.rpz.core.listeners;

import com.ibm.itme.rpz.core.Blade;

/**
 * No-op adapter for BladeSystemEventListener; subclasses override only the events they need.
 */
public class DefaultBladeSystemEventListener implements BladeSystemEventListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on

    @Override
    public void bladeInserted(Blade blade) {
    }

    @Override
    public void bladeRemoved(Blade blade) {
    }

    @Override
    public void bladeAttributesChanged(Blade blade) {
    }

    @Override
    public void currentBladeChanged(Blade old, Blade current) {
    }

    @Override
    public void infoMessage(String message) {
    }

    @Override
    public void rbsInvalid() {
    }

    /** 
     * 
     * @param blade the Blade object which was changed
     * @param powerOnEnabled indicates whether the permission is enabled or disabled
     */
    public void bladePermissionPowerOpChanged(Blade blade, boolean powerOnEnabled) {
    }

    /*
     * 
     * @param blade the Blade object which was changed
     * @param rcEnabled indicates whether the permission is enabled or disabled
     */
    public void bladePermissionRemoteControlChanged(Blade blade, boolean rcEnabled) {
    }


    public void networkServicesInterrupted() {
    }

    public void networkServicesResumed() {
    }

}
