package com.ibm.itme.console.wizard.mcConfig;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** P20: the management controller IP wizard opens on its welcome page; with no controllers chosen it asks for them next. */
public class MCConfigWizardTest {

    @Test
    public void wizardStartsAndAsksForControllers() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/wizard/mcConfig/MCConfigWizard.jsp");
        assertTrue(page, page.contains("welcomePanel:panelBoxShowWelcome"));
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        assertTrue(page, page.contains("selectMCPanel:selectMCPage_mainPanel"));
    }
}
