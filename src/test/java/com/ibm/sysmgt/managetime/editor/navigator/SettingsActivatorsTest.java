/*
 * Starts the server and then checks that the manage-time activator, with its configuration
 * service, and the settings, configuration and setup-page activators each hold an instance, so the
 * server's start has to come before these static lookups.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import static org.junit.Assert.assertNotNull;

import com.ibm.usmi.server.Launcher;

import org.junit.Test;

/** The server starts the manage-time activator and the settings, configuration and setup-page plug-ins. */
public class SettingsActivatorsTest {

    @Test
    public void activatorsAreStartedAndTrackTheConfigurationManager() throws Exception {
        // A port already given to the run is kept, and only an unset one is filled in before the
        // server starts.
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
        ManageTimeActivator manageTime = ManageTimeActivator.getInstance();
        assertNotNull(manageTime);
        assertNotNull(manageTime.getConfigService());
        assertNotNull(com.ibm.itme.console.settings.common.Activator.getDefault());
        assertNotNull(com.ibm.vmi.configuration.common.Activator.getDefault());
        assertNotNull(com.ibm.itme.setupwizard.pages.Activator.getDefault());
    }
}
