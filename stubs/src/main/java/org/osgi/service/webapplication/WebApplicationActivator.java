/* Stand-in for the host web platform's activator of a plug-in that brings console pages: the
 * launcher (com.ibm.usmi.server.Launcher) serves every plug-in's pages, servlets and REST
 * applications in its one web context, so starting records the bundle context and logs the start. */
package org.osgi.service.webapplication;

import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class WebApplicationActivator implements BundleActivator {

    private static final Logger m_logger = Logger.getLogger(WebApplicationActivator.class.getName());

    private BundleContext m_webAppContext;

    public void start(BundleContext context) throws Exception {
        m_webAppContext = context;
        m_logger.info("web application " + getClass().getName() + " started");
    }

    public void stop(BundleContext context) throws Exception {
        m_webAppContext = null;
        m_logger.info("web application " + getClass().getName() + " stopped");
    }
}
