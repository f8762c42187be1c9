package com.ibm.itme.console.wizard.config.iom;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.Switch;

/** The I/O module IP wizard applies the static address typed in its table and the subnet mask given for all modules to the chosen module. */
public class IOMConfigWizardTest {

    /**
     * Stays null until a test builds its chassis, which the after-method then removes.
     */
    private Chassis m_chassis;

    /** The chassis the test added leaves the local management node again. */
    @After
    public void removeChassis() {
        // The null check covers the managed-chassis test, which builds no chassis, and a failure
        // before the chassis is built.
        if (m_chassis != null) ChassisDataService.getInstance().getLocalFRM().getDataCollection().remove(m_chassis);
    }

    @Test
    public void finishAppliesTheModuleSettings() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        // Waits up to 30 seconds (300 times 100 ms) for the data service before the local
        // management node is used.
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        Chassis chassis = m_chassis = new Chassis();
        chassis.setDisplayName("chassis P20");
        Switch module = new Switch();
        // The object id is the key the configuration manager's settings are looked up by at the
        // end.
        module.setObjectId(920001L);
        module.setSlots(new int[] { 7 });
        module.setIPv4("192.0.2.77");
        chassis.getDataCollection().add(module);
        ChassisDataService.getInstance().getLocalFRM().getDataCollection().add(chassis);

        String page = console.open("/jsps/wizard/iomConfig/IOMConfigWizard.jsp");
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        // The module is found by the row labelled iomodule07, the name the test expects for a
        // module in slot 7.
        Matcher row = Pattern.compile("name=\"([^\"]*:sel)\" value=\"([^\"]*)\"[^>]*>\\s*</td>\\s*<td>iomodule07<").matcher(page);
        assertTrue(page, row.find());
        Map<String, String> fields = new HashMap<String, String>();
        fields.put(row.group(1), row.group(2));
        page = console.submit(page, "nextButton", fields);
        // Table cells are named after the row's value, so the address field's name is built from
        // the captured value.
        assertTrue(page, page.contains(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN"));

        fields = new HashMap<String, String>();
        fields.put(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN", "192.0.2.300");
        // An octet of 300 is outside 0 to 255, so the page refuses it and stays on the IPv4 table.
        page = console.submit(page, "nextButton", fields);
        assertTrue(page, page.contains("The value is not valid: 192.0.2.300") && page.contains("ipv4Page_ipv4NavWidget:cell:"));
        fields.put(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN", "192.0.2.78");
        fields.put("ipv4Page_sameSubnetCheckbox", "true");
        fields.put("ipv4Page_sameSubnetInput", "255.255.255.0");
        // With the mask given once for all modules, the IPv4 page passes on to the IPv6 page.
        page = console.submit(page, "nextButton", fields);
        assertTrue(page, page.contains("ipv6Page_mainPanel"));
        // A prefix length of 200 is refused and the IPv6 table stays; 64 is accepted below.
        page = console.submit(page, "nextButton", java.util.Collections.singletonMap(":cell:" + row.group(2) + ":ADDRESS_PREFIX_LENGTH_COLUMN", "200"));
        assertTrue(page, page.contains("The value is not valid: 200") && page.contains("ipv6Page_ipv6NavWidget:cell:"));
        page = console.submit(page, "nextButton", java.util.Collections.singletonMap(":cell:" + row.group(2) + ":ADDRESS_PREFIX_LENGTH_COLUMN", "64"));
        assertTrue(page, page.contains("summaryPage_ipv4NavWidget"));
        console.submit(page, "finishButton", new HashMap<String, String>());

        String block = "";
        // If several NetworkConfig entries exist, the last one wins. If there are none, the block
        // stays empty and the assertion fails.
        for (IServerPluginInfo info : ConfigManagerService.configManager.getCurrentConfigurationSettingsByMepId(920001L, false)) {
            if ("NetworkConfig".equals(info.getUniqueName())) block = info.getConfigurationSettingsInstance().getConfigurationBlock();
        }
        assertTrue(block, block.contains("192.0.2.78") && block.contains("255.255.255.0"));
    }

    /** The I/O module of a managed chassis is listed, and the wizard reaches its address page with it. */
    @Test
    public void managedChassisModuleIsListed() throws Exception {
        String address = devices.cmm.ModuleAddress.eth0Ipv6();
        devices.cmm.CmmStandIn cmm = com.ibm.itme.datamgmt.commands.ManageChassisTest.startModule("SN#P20IOM");
        try {
            // The managed chassis' first switch is the module looked for, matched in the table by
            // its display name.
            Switch module = com.ibm.itme.datamgmt.commands.ManageChassisTest.manage(address).getSwitches().get(0);
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.open("/jsps/wizard/iomConfig/IOMConfigWizard.jsp");
            page = console.submit(page, "nextButton", new HashMap<String, String>());
            Matcher row = Pattern.compile("name=\"([^\"]*:sel)\" value=\"([^\"]*)\"[^>]*>\\s*</td>\\s*<td>" + module.getDisplayName() + "<").matcher(page);
            assertTrue(page, row.find());
            Map<String, String> fields = new HashMap<String, String>();
            fields.put(row.group(1), row.group(2));
            page = console.submit(page, "nextButton", fields);
            assertTrue(page, page.contains(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN"));
            fields = new HashMap<String, String>();
            fields.put(":cell:" + row.group(2) + ":STATIC_IPV4_COLUMN", "192.0.2.79");
            fields.put("ipv4Page_sameSubnetCheckbox", "true");
            fields.put("ipv4Page_sameSubnetInput", "255.255.255.0");
            page = console.submit(page, "nextButton", fields);
            // The IPv6 page is passed with nothing changed.
            page = console.submit(page, "nextButton", new HashMap<String, String>());
            assertTrue(page, page.contains("summaryPage_ipv4NavWidget"));
            console.submit(page, "finishButton", new HashMap<String, String>());
            String block = "";
            for (IServerPluginInfo info : ConfigManagerService.configManager.getCurrentConfigurationSettingsByMepId(module.getObjectId(), false)) {
                if ("NetworkConfig".equals(info.getUniqueName())) block = info.getConfigurationSettingsInstance().getConfigurationBlock();
            }
            assertTrue(block, block.contains("192.0.2.79"));
            assertTrue("0".equals(com.ibm.itme.datamgmt.commands.ManageChassisTest.run("unmanageChassis", "-c", address)[0]));
        } finally {
            com.ibm.itme.datamgmt.commands.ManageChassisTest.release(address, cmm);
        }
    }
}
