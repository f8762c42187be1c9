/*
 * Switches the appliance's security policy level to the other level through the configuration
 * page's change button. It checks the new level in the security policy service and on the CMM
 * policy page, and restores the original level in finally even when an assertion fails.
 */
package com.ibm.itme.console.securityPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.services.ISecurityPolicyService;

/** The appliance security policy page changes the appliance's policy level through the security policy service. */
public class SecurityPolicyPagesTest {

    @Test
    public void changePolicyLevelFromThePage() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        ISecurityPolicyService service = ITMEDataMgmtPlugin.getSecurityPolicyService();
        SecurityPolicyLevel before = service.getFRMSecurityPolicy().getPolicyLevel();
        // Secure becomes Legacy, and any other level becomes Secure, e.g. Legacy gives Secure.
        SecurityPolicyLevel other = before == SecurityPolicyLevel.Secure ? SecurityPolicyLevel.Legacy : SecurityPolicyLevel.Secure;
        try {
            String page = console.open("/jsps/FRMSecurityPolicyConfiguration.jsp");
            Map<String, String> fields = new HashMap<String, String>();
            // Only the radio group of the target level gets a value; the other group's entry is
            // put as null.
            fields.put("secureLevelOptionsRadioGroup", other == SecurityPolicyLevel.Secure ? "Secure" : null);
            fields.put("legacyLevelOptionsRadioGroup", other == SecurityPolicyLevel.Legacy ? "Legacy" : null);
            String after = console.submit(page, "frm_security_policy_configuration_callChange", fields);
            assertEquals(after, other, service.getFRMSecurityPolicy().getPolicyLevel());
            // The CMM page must show the new level in its English form.
            assertTrue(console.open("/jsps/CMMSecurityPolicyConfiguration.jsp").contains(other.getSecurityPolicyLevelString(java.util.Locale.ENGLISH)));
        } finally {
            service.setFRMSecurityPolicyLevel(before);
        }
    }
}
