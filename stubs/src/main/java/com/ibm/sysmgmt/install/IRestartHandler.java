/* Stand-in for the management server installer's restart-handler callback: a feature registers
 * its handler (extension point com.ibm.sysmgmt.install.restartHandler) and the installer calls it
 * when the server restarts after an install or uninstall (see InstallRestartActivator). */
package com.ibm.sysmgmt.install;

public interface IRestartHandler {

    void installInitiated(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception;

    void installComplete(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception;

    void uninstallInitiated(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception;

    void uninstallComplete(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception;
}
