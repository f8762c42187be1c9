package com.ibm.itme.console.wizard.ldapConfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** P15: in the LDAP wizard, an external server leads from the registry page to that server's pages; the internal one skips them. */
public class LdapConfigWizardTest {

    private static String registryPageThenNext(String type) throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp");
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        assertTrue(page, page.contains("registryTypeOptionsRadioGroup"));
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("registryTypeOptionsRadioGroup", type);
        fields.put("hostnameField", "ldap.example.org");
        fields.put("portField", "636");
        return console.submit(page, "nextButton", fields);
    }

    @Test
    public void externalServerShowsItsPages() throws Exception {
        String page = registryPageThenNext("External");
        assertTrue(page, page.contains("passwordPage_UserPasswordField"));
    }

    @Test
    public void internalRegistrySkipsThem() throws Exception {
        String page = registryPageThenNext("Internal");
        assertFalse(page, page.contains("passwordPage_UserPasswordField"));
        assertFalse(page, page.contains("registryTypeOptionsRadioGroup"));
    }
}
