package com.ibm.itme.console.wizard;

import org.junit.Test;

import com.ibm.itme.console.ConsolePageClient;

public class ScratchWizardPages {
    @Test
    public void render() throws Exception {
        ConsolePageClient c = new ConsolePageClient();
        for (String p : new String[] { "/jsps/wizard/agents/AddAgentWizard.jsp", "/jsps/wizard/mcConfig/MCConfigWizard.jsp", "/jsps/wizard/ldapConfig/LdapConfigView.jsp", "/jsps/wizard/updates/UpdatesWizard.jsp" }) {
            try {
                String page = c.open(p);
                System.out.println("PAGE " + p + " " + page.length() + " " + page.replaceAll("(?s).*<body", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").substring(0, Math.min(1500, page.replaceAll("(?s).*<body", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").length())));
            } catch (Throwable t) {
                System.out.println("PAGE " + p + " FAILED " + t);
            }
        }
    }
}
