/* Stand-in for the management server installer's restart step: when the server starts after an
 * install (the installer left the marker file <installDir>/.restartHandlersPending), every handler
 * registered at extension point com.ibm.sysmgmt.install.restartHandler gets installComplete, then
 * the marker is removed. installDir is the system property director.install.dir (default
 * /opt/ibm/director). Started by the launcher (activators.txt). */
package com.ibm.sysmgmt.install;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class InstallRestartActivator implements BundleActivator {

    public static final String EXTENSION_POINT = "com.ibm.sysmgmt.install.restartHandler";
    public static final String PENDING_MARKER = ".restartHandlersPending";

    public void start(BundleContext context) throws Exception {
        runPendingHandlers(System.getProperty("director.install.dir", "/opt/ibm/director"));
    }

    public void stop(BundleContext context) throws Exception {
    }

    /** The handlers registered at the extension point. */
    public static List<IRestartHandler> getHandlers() throws Exception {
        List<IRestartHandler> handlers = new ArrayList<IRestartHandler>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (registry != null) {
            for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
                handlers.add((IRestartHandler) e.createExecutableExtension("class"));
            }
        }
        return handlers;
    }

    /** Calls installComplete on each handler if an install left the marker; returns how many ran. */
    public static int runPendingHandlers(String installDir) throws Exception {
        File marker = new File(installDir, PENDING_MARKER);
        if (!marker.exists()) {
            return 0;
        }
        InstallUtilities.ISimpleLogger logger = new InstallUtilities.JavaLogger("com.ibm.sysmgmt.install");
        int n = 0;
        for (IRestartHandler h : getHandlers()) {
            try {
                h.installComplete(installDir, logger);
                n++;
            } catch (Exception e) {
                logger.log(true, "restart handler " + h.getClass().getName() + " failed", e);
            }
        }
        marker.delete();
        return n;
    }
}
