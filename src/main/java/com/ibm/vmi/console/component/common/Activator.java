package com.ibm.vmi.console.component.common;

import java.util.logging.Logger;

import org.osgi.service.webapplication.WebApplicationActivator;

/**
 * Activator of the console component plug-in: the wizard and tabbed-panel framework of the
 * appliance settings pages. It holds the plug-in's logger.
 */
public class Activator extends WebApplicationActivator {

    private static final Logger m_logger = Logger.getLogger("com.ibm.vmi.console.component");

    public static Logger getLogger() {
        return m_logger;
    }
}
