/*
 * Checks that the console's FrmHAExtension is among the HA wizard's extensions and that finishing
 * the wizard writes the floating addresses, each with port 636, into the configuration settings of
 * a centrally managed chassis. The first test goes through the console task URL, first with an
 * empty address list and then with two entries; the second calls configurationEnd directly with a
 * prepared property map. Each test creates its own chassis and deletes it, and reads the
 * configuration blocks by that chassis's object id.
 */
package com.ibm.itme.console;

import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;
import com.ibm.isdvmi.ha.BaseHighAvailabilityExtension;
import com.ibm.isdvmi.ha.HighAvailabilityWizard;
import com.ibm.isdvmi.ha.HighAvailabilityWizardTask;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.server.Launcher;

/** The server's HA wizard, run from the console's task, runs the console's extension, which points the centrally managed chassis at the floating addresses. */
public class FrmHAExtensionTest {

    @Test
    public void configurationEndSendsTheFloatingAddressesAsLdapServersToCentralChassis() throws Exception {
        Launcher.startServer();
        // The chassis is marked centrally managed, which is the kind the extension sends the
        // addresses to.
        ManageableEndpoint chassis = USMSManageableElementService.getInstance()
                .create("Chassis", null, new Property("Centralized", Boolean.TRUE), new Property("SystemBoardUUID", "5A4B3C2D1E0F"),
                        new Property("HostName", "cmm14"), new Property("IPv4Address", "192.0.2.14"));
        long oid = chassis.getObjectID();
        boolean found = false;
        // The extension list is scanned in full and only its presence is checked.
        for (BaseHighAvailabilityExtension e : HighAvailabilityWizard.getExtensions()) found |= e instanceof FrmHAExtension;
        assertTrue("FrmHAExtension not contributed", found);

        // the user runs the console's wizard task: first without the floating addresses, then with two
        ConsoleBrowser console = new ConsoleBrowser();
        // Each parm carries one name=value wizard property; the host and address lists stay fixed
        // for both requests.
        String task = "/ibm/console/navigator/task?id=" + HighAvailabilityWizardTask.TASK_ID + "&parm=HostName=fsm1&parm=HostList=fsm1,fsm2"
                + "&parm=AddressList=192.0.2.11";
        // An empty FloatingAddresses value makes the wizard reply with status -2 and name the two
        // properties it needs.
        String reply = console.request(task + "&parm=FloatingAddresses=", null);
        assertTrue(reply, reply.contains("status -2") && reply.contains("needs HostName and FloatingAddresses"));
        // The whole parameter is URL-encoded so its commas, semicolon, colons and equals sign
        // survive the query string; entries are separated by semicolons, each giving an IPv4 and
        // an IPv6 address.
        reply = console.request(task + "&parm=" + URLEncoder.encode("FloatingAddresses=192.0.2.50,fd00::50;,fd00::51", "UTF-8"), null);
        assertTrue(reply, reply.contains("status -1"));

        StringBuilder blocks = new StringBuilder();
        for (IServerPluginInfo info : ITMESysMgmtActivator.getConfigurationManagerService()
                .getCurrentConfigurationSettingsByMepId(oid, false)) {
            blocks.append(info.getConfigurationSettingsInstance().getConfigurationBlock());
        }
        chassis.delete(); // later tests see no centrally managed chassis
        // From the first entry only its IPv4 address is expected, from the second, whose IPv4 part
        // is empty, its IPv6 address.
        assertTrue(blocks.toString(), blocks.toString().contains("192.0.2.50:636,fd00::51:636"));
    }

    @Test
    public void configurationEndSkipsAFloatingAddressEntryWithNeitherAddress() throws Exception {
        Launcher.startServer();
        ManageableEndpoint chassis = USMSManageableElementService.getInstance()
                .create("Chassis", null, new Property("Centralized", Boolean.TRUE), new Property("SystemBoardUUID", "5A4B3C2D1E15"),
                        new Property("HostName", "cmm15"), new Property("IPv4Address", "192.0.2.15"));
        HashMap<String, Object> properties = new HashMap<String, Object>();
        // The first entry has neither address, the second has both; the property value is a list
        // of such entries.
        properties.put(FrmHAExtension.FLOATING_ADDRESSES_PROPERTY, Arrays.asList(",", "192.0.2.52,fd00::52"));
        StringBuilder blocks = new StringBuilder();
        try {
            // Called directly, without the wizard, so only the extension's handling of the
            // property map is exercised.
            new FrmHAExtension().configurationEnd(properties);
            for (IServerPluginInfo info : ITMESysMgmtActivator.getConfigurationManagerService()
                    .getCurrentConfigurationSettingsByMepId(chassis.getObjectID(), false)) {
                blocks.append(info.getConfigurationSettingsInstance().getConfigurationBlock());
            }
        } finally {
            chassis.delete();
        }
        // Only the IPv4 address of the full entry is expected, and the empty entry must not show
        // up as null:636.
        assertTrue(blocks.toString(), blocks.toString().contains("192.0.2.52:636") && !blocks.toString().contains("null:636"));
    }
}
