package com.ibm.itme.rpz.core.listeners;

import com.ibm.itme.rpz.core.Blade;

/**
 * This system encapsulates methods that can be called by the system to
 * signal events that happen within the system. Event notification is 
 * implemented according to the observer pattern. Other components register
 * with the system to receive events. 
 */
public interface BladeSystemEventListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on

    /**
     * Called by the blade system when it discovers a new blade
     * 
     * @param blade
     */
    public void bladeInserted(Blade blade);

    /**
     * Called when a blade is removed from the blade system
     * 
     * @param blade
     */
    public void bladeRemoved(Blade blade);

    /**
     * Called when the attributes of a blade have changed
     * 
     * @param blade
     */
    public void bladeAttributesChanged(Blade blade);

    /**
     * Called when the current blade is changed
     * 
     * @param old
     *            the original blade for reference
     * @param current
     *            the new current blade
     */
    public void currentBladeChanged(Blade old, Blade current);

    /**
     * Called to notify the user of some typically user correctable problem.
     * 
     * @param message
     *            a message to the user describing the problem
     */
    public void infoMessage(String message);

    /**
     * Called when an RBS operation fails indicating an invalid RBS.
     */
    public void rbsInvalid();

    /**
     * Called when a DataService (or similar connection) attempt results in a
     * failure (typically a timeout.).
     */
    public void networkServicesInterrupted();

    /**
     * Called when network services become available
     */
    public void networkServicesResumed();
}
