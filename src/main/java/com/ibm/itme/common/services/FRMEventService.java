package com.ibm.itme.common.services;

import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.services.events.IEventRouterService;

import java.util.logging.Logger;

/**
 *     service to queue an event on the event router
 */
public class FRMEventService {
	
    static final String COPYRIGHT = "\n\n"+ "Licensed Materials - Property of Sample Vendor, \n"+ 
    "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"+ 
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n\n";

    // needed for logging
    private Logger logger;

    /**
     * Initializes the logger for this class
     */
    public FRMEventService() {
        super();
        logger = Logger.getLogger("com.ibm.itme.common");
    }

    /**
     * Queues the given event on the event router service.
     *
     * @param defaultevent the event to send
     */
    public void sendEvent(DefaultEvent defaultevent) {
        final String METHOD = "sendEvent";
        logger.info(METHOD);
        // The router is looked up on every call instead of being cached, so the current instance
        // is always used.
        IEventRouterService routerService = USMSEventRouterService.getInstance();
        // Queuing hands the event over for later delivery; this method does not wait for it to be
        // delivered.
        routerService.queueEvent(defaultevent);
        logger.info("event send"+METHOD);

    }

}
