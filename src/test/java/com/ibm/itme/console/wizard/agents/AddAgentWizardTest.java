package com.ibm.itme.console.wizard.agents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** P21: the add-agent wizard's summary lists the chosen systems; its Finish with "alert on new systems" turns on the
 *  agent compliance policy. */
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
            assertEquals("true", System.getProperty("IS_ITME_COMPLIANCE_ON"));
        } finally {
            System.clearProperty("IS_ITME_COMPLIANCE_ON");
        }
    }
}
