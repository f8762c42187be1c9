package com.ibm.itme.console.wizard.agents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.ibm.itme.datamgmt.model.OperatingSystem;
import com.ibm.itme.flexcat.console.task.DeployImageDojoTaskTest;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.services.task.TaskRegistry;

/** The add-agent wizard's summary lists the chosen systems; its Finish with "alert on new systems" turns on the
 *  agent compliance policy, and for a chosen system deployed to a node launches the agent's install on it and shows how it went. */
public class AddAgentWizardTest {

    @Test
    public void finishWithAlertTurnsOnCompliance() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/wizard/agents/AddAgentWizard.jsp");
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        // no operating system on a managed node: the page says so and offers the discovery
        assertTrue(page, page.contains("newSystemAlertCheckbox") && page.contains("noSystemsAvailablePanelBox\" class=\"\""));
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("newSystemAlertCheckbox", "true");
        page = console.submit(page, "nextButton", fields);
        // the summary's table of the chosen systems
        assertTrue(page, page.contains("summaryPanel:complianceLabel") && page.contains("navigatorLabel\">Systems<"));
        try {
            console.submit(page, "finishButton", new HashMap<String, String>());
            // Compliance is read back from a system property, which the finally block clears so
            // later tests start with it unset.
            assertEquals("true", System.getProperty("IS_ITME_COMPLIANCE_ON"));
        } finally {
            System.clearProperty("IS_ITME_COMPLIANCE_ON");
        }
    }

    @Test
    public void systemDeployedToANodeIsChosenAndScheduled() throws Exception {
        // The lambda runs while the deployed node exists, and its operating system must be known,
        // otherwise the run's log is shown.
        DeployImageDojoTaskTest.deploy("SN#P21", (node, run, imm) -> {
            OperatingSystem os = DeployImageDojoTaskTest.operatingSystemOf(node);
            assertNotNull(run.getLog().toString(), os);
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.submit(console.open("/jsps/wizard/agents/AddAgentWizard.jsp"), "nextButton", new HashMap<String, String>());
            // Every name ending in ":sel" is rewritten to "sel", so values collects the row
            // checkboxes whatever their prefix. Exactly one row means only the deployed system is
            // offered.
            List<String> rows = ConsoleBrowser.values(page.replaceAll("name=\"[^\"]*:sel\"", "name=\"sel\""), "sel");
            assertEquals(page, 1, rows.size());
            String name = os.getME().getProperty("DisplayName", null).getValue();
            assertTrue(page, page.contains(">" + name + "<"));
            page = console.submit(page, "nextButton", Collections.singletonMap(":sel", rows.get(0)));
            assertTrue(page, page.contains("summaryPanel:complianceLabel") && page.contains(">" + name + "<"));
            int before = ((TaskRegistry) UsmiService.Task).getActivations().size();
            page = console.submit(page, "finishButton", new HashMap<String, String>());
            // the page after Finish shows how the launched job went, and its Close button
            assertTrue(page, page.contains("The job \"Install Updates\" ran on 1 targets and completed. No update to install on " + name + ".")
                    && page.contains("addAgentWizardCloseButton"));
            // the install of the agent's updates on the chosen system is handed to the task launch dialog
            List<Object[]> launched = ((TaskRegistry) UsmiService.Task).getActivations();
            Object[] install = launched.get(launched.size() - 1);
            // In the newest activation, index 2 lists the targets and index 3 the task properties.
            assertTrue(launched.toString(), launched.size() > before && ((List<?>) install[2]).contains(os.getME()));
            Map<?, ?> updates = null; // the chosen system's updates, serialized into the task property
            // The map is deserialized from the property's bytes, so the check can look up the
            // chosen system's GUID among its keys.
            for (Property p : (List<Property>) install[3]) if ("Updates".equals(p.getName())) updates = (Map<?, ?>)
                    new java.io.ObjectInputStream(new java.io.ByteArrayInputStream((byte[]) p.getValueObject())).readObject();
            assertTrue(String.valueOf(install[3]), updates != null && updates.containsKey(os.getME().getGUID()));
        });
    }
}
