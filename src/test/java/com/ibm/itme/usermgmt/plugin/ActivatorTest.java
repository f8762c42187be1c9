/*
 * Starts the server and checks that the bundle context holds an ILdapConfig service. That service
 * must be the ItmeLdapConfig singleton itself, not an equal copy, and the plugin's Activator must
 * have been created.
 */
package com.ibm.itme.usermgmt.plugin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.usmi.server.Launcher;

import org.junit.Test;
import org.osgi.framework.ServiceReference;

/** The server starts the user management, which offers its central user management service. */
public class ActivatorTest {

    @Test
    public void ldapConfigServiceIsRegistered() throws Exception {
        Launcher.startServer();
        ServiceReference<?> ref = Launcher.getBundleContext().getServiceReference(ILdapConfig.class.getName());
        assertNotNull("ILdapConfig service", ref);
        assertSame(ItmeLdapConfig.getInstance(), Launcher.getBundleContext().getService(ref));
        assertNotNull(Activator.getActivator());
    }
}
