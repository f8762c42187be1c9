/*
 * Starts the server, waits for the OSGi registry to publish FSMFlexCatService and keeps that
 * instance for both tests. One test changes the network mode and default OS credentials through
 * it; the other reads the FLEXCAT_GLOBAL_SETTINGS navigator collection and compares its nodes with
 * the service. Test order is not fixed, so the settings test compares the mode with whatever the
 * service reports at that moment.
 */
package com.ibm.itme.flexcat.server.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.flexcat.console.model.SettingNode;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavCollectionRegistry;
import com.ibm.usmi.server.Launcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/** The FlexCat activator sets xCAT up and registers the service; the console shows its global settings. */
public class FSMFlexCatServiceImplTest {

    /**
     * Null until the registry lookup succeeds; the tests use it without checking, relying on the
     * assertion in startServer.
     */
    private static FSMFlexCatService service;

    @BeforeClass
    public static void startServer() throws Exception {
        Launcher.startServer();
        BundleContext ctx = Launcher.getBundleContext();
        // Up to 100 tries 100 ms apart, about 10 s, since the service may be registered after
        // startServer returns; the loop ends as soon as a reference is found.
        for (int i = 0; i < 100 && service == null; i++) {
            ServiceReference ref = ctx.getServiceReference(FSMFlexCatService.class.getName());
            if (ref != null)
                service = (FSMFlexCatService) ctx.getService(ref);
            else
                Thread.sleep(100);
        }
        // Fails the whole class when no service appeared within the wait.
        assertNotNull("FSMFlexCatService registered", service);
    }

    @Test
    public void changesModeAndDefaultCredentials() {
        service.setFlexcatMode(FSMFlexCatService.FLEXCAT_MODE.DHCPv4);
        assertEquals(FSMFlexCatService.FLEXCAT_MODE.DHCPv4, service.getFlexcatMode());
        // a password with characters of a URL's query is kept as given
        service.setDefaultOSCredential(Arrays.asList(new Passwd(FSMFlexCatService.DEFAULT_OS_CRED_KEY.SYSTEM, "root", "s3c+r&t=%1")));
        // The password is read back under the SYSTEM key it was stored under and must equal the
        // input exactly, with +, &, = and % unchanged.
        assertEquals("s3c+r&t=%1", service.getDefaultOSCredential(FSMFlexCatService.DEFAULT_OS_CRED_KEY.SYSTEM).getPassword());
    }

    @Test
    public void consoleShowsTheGlobalSettings() throws Exception {
        INavCollection settings = NavCollectionRegistry.getCollection("FLEXCAT_GLOBAL_SETTINGS", new String[0]);
        Map<String, String> values = new HashMap<String, String>();
        for (INavNode node : settings.getNodes())
            values.put(((SettingNode) node).getID(), ((SettingNode) node).getValue());
        // Compared with the mode's xCAT string rather than a constant, so the check holds whatever
        // mode the other test left.
        assertEquals(service.getFlexcatMode().getXcatString(), values.get("NETWORK_MODE"));
        assertTrue(values.containsKey("PASSWORD"));
        assertEquals("5", values.get("MAX_CONCURRENT_DEPLOYMENTS"));
    }
}
