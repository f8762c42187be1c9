package com.ibm.itme.console.wizard.mcConfig;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** The management controller IP wizard opens on its welcome page; with no controllers chosen it asks for them next. */
public class MCConfigWizardTest {

    @Test
    public void wizardStartsAndAsksForControllers() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/wizard/mcConfig/MCConfigWizard.jsp");
        assertTrue(page, page.contains("welcomePanel:panelBoxShowWelcome"));
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        assertTrue(page, page.contains("selectMCPanel:selectMCPage_mainPanel"));
    }

    /** A node's management controller chosen in the wizard gets the static address, the mask typed for all and the DNS server typed for it at Finish. */
    @Test
    public void finishAppliesTheControllerSettings() throws Exception {
        String address = devices.cmm.ModuleAddress.eth0Ipv6();
        devices.cmm.CmmStandIn cmm = com.ibm.itme.datamgmt.commands.ManageChassisTest.startModule("SN#P20MC");
        try {
            com.ibm.itme.datamgmt.model.ITE node = com.ibm.itme.datamgmt.commands.ManageChassisTest.manage(address).getITEs().get(0);
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.open("/jsps/wizard/mcConfig/MCConfigWizard.jsp");
            page = console.submit(page, "nextButton", new HashMap<String, String>());
            // The node's row is found by its display name, quoted so that regex characters in the
            // name match literally. Group 1 is the check box's name, and group 2 is its value,
            // which the later pages use as the key of their cells.
            java.util.regex.Matcher row = java.util.regex.Pattern.compile("name=\"([^\"]*:sel)\" value=\"([^\"]*)\"[^>]*>\\s*</td>\\s*<td>"
                    + java.util.regex.Pattern.quote(node.getDisplayName()) + "<").matcher(page);
            assertTrue(page, row.find());
            java.util.Map<String, String> fields = new HashMap<String, String>();
            fields.put(row.group(1), row.group(2));
            page = console.submit(page, "nextButton", fields);
            // The IPv4 page's cell ids contain the chosen row value, so the chosen controller must
            // have reached that page.
            assertTrue(page, page.contains(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN"));
            fields = new HashMap<String, String>();
            // An octet of 300 is above 255, so the address is refused and the IPv4 page with its
            // navigation widget is shown again.
            fields.put(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN", "192.0.2.300");
            page = console.submit(page, "nextButton", fields);
            assertTrue(page, page.contains("192.0.2.300 is not a valid address") && page.contains("ipv4Page_ipv4NavWidget:cell:"));
            // a mask for all controllers is checked as a cell's is
            fields.put(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN", "192.0.2.91");
            fields.put("ipv4Page_sameSubnetCheckbox", "true");
            // A mask with three parts fails the same address check, and the valid mask with four
            // parts follows.
            fields.put("ipv4Page_sameSubnetInput", "255.0.0");
            page = console.submit(page, "nextButton", fields);
            assertTrue(page, page.contains("255.0.0 is not a valid address") && page.contains("ipv4Page_ipv4NavWidget:cell:"));
            fields.put("ipv4Page_sameSubnetInput", "255.255.255.0");
            page = console.submit(page, "nextButton", fields);
            // A prefix length of 129 is above the 128 bits of an IPv6 address, so the IPv6 page
            // stays. A length of 64 then moves the wizard on to the DNS page.
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap(":cell:" + row.group(2) + ":ADDRESS_PREFIX_LENGTH_COLUMN", "129"));
            assertTrue(page, page.contains("ipv6Page_ipv6NavWidget:cell:"));
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap(":cell:" + row.group(2) + ":ADDRESS_PREFIX_LENGTH_COLUMN", "64"));
            assertTrue(page, page.contains("dnsPage_dnsNavWidget:cell:" + row.group(2) + ":DNS_IPV4_SERVER1_COLUMN"));
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap(":cell:" + row.group(2) + ":DNS_IPV4_SERVER1_COLUMN", "192.0.2.53"));
            // The summary must repeat the address, the mask and the DNS server that were typed.
            assertTrue(page, page.contains("finishButton") && page.contains("192.0.2.91") && page.contains("255.255.255.0") && page.contains("192.0.2.53"));
            page = console.submit(page, "finishButton", new HashMap<String, String>());
            assertTrue(page, page.contains("mcConfigWizardCloseButton") && page.contains("The settings were applied to 1 management controllers."));
            String block = "";
            // The loop keeps the block of the last NetworkConfig entry. If no entry matches, the
            // block stays empty and the check below fails.
            for (com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo info : com.ibm.itme.datamgmt.configmgr.ConfigManagerService.configManager
                    .getCurrentConfigurationSettingsByMepId(node.getObjectId(), false)) {
                if ("NetworkConfig".equals(info.getUniqueName())) block = info.getConfigurationSettingsInstance().getConfigurationBlock();
            }
            assertTrue(block, block.contains("192.0.2.91") && block.contains("255.255.255.0") && block.contains("192.0.2.53"));
            // Unmanaging inside the try block means that an unmanage which does not return exit
            // code zero fails the test.
            assertTrue("0".equals(com.ibm.itme.datamgmt.commands.ManageChassisTest.run("unmanageChassis", "-c", address)[0]));
        } finally {
            com.ibm.itme.datamgmt.commands.ManageChassisTest.release(address, cmm);
        }
    }
}
