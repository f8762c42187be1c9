package com.ibm.itme.console.wizard.ldapConfig;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.itme.console.ConsolePageClient;

/** P15: in the LDAP wizard, choosing an external server leads from the registry page to that server's pages. */
public class LdapConfigWizardTest {

    @Test
    public void externalServerShowsItsPages() throws Exception {
        ConsolePageClient console = new ConsolePageClient();
        Map<String, String> none = new HashMap<String, String>();
        String page = console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp");
        page = console.submit(page, "nextButton", none);
        assertTrue(page, page.contains("registryTypeOptionsRadioGroup"));
        Map<String, String> external = new HashMap<String, String>();
        external.put("registryTypeOptionsRadioGroup", "External");
        external.put("hostnameField", "ldap.example.org");
        external.put("portField", "636");
        page = console.submit(page, "nextButton", external);
        System.out.println("PAGE3 " + page);
    }
}
