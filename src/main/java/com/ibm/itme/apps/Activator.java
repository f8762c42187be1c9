/*
 * Stores the OSGi bundle context when the bundle starts and clears it when the bundle stops.
 * Static getters expose that context and a logger named after the plug-in id.
 */
package com.ibm.itme.apps;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

import java.util.logging.Logger;

/**
 * Activator of the applications plug-in.
 */
public class Activator implements BundleActivator {

    public static final String PLUGIN_ID = "com.ibm.itme.apps"; //$NON-NLS-1$

    private static final Logger m_logger = Logger.getLogger(PLUGIN_ID);

    private static BundleContext m_context = null;

    public void start(BundleContext context) throws Exception {
        m_context = context;
        m_logger.fine("applications plug-in started"); //$NON-NLS-1$
    }

    public void stop(BundleContext context) throws Exception {
        m_context = null;
    }

    /**
     * Returns null before start and after stop, so callers must check the result.
     */
    public static BundleContext getContext() {
        return m_context;
    }

    public static Logger getLogger() {
        return m_logger;
    }
}
