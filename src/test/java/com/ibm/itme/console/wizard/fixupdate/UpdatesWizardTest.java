/*
 * Walks the updates wizard's page through a ConsoleBrowser, which submits the current markup with
 * a button name and field values and returns the next page's markup. The connection page first
 * refuses a proxy without host or port, then accepts a direct connection. The table of contents
 * then returns to the welcome step, and the same connection map replays the walk forward. The
 * schedule page refuses a repeat count that is not a number before it accepts three, and the
 * compliance page asks for a policy. Finish is checked against the job count and the policy, and
 * the finally block always removes the policy.
 */
package com.ibm.itme.console.wizard.fixupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.itme.console.CompliancePolicySetup;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.usmi.server.ConsoleBrowser;

/** The updates wizard's page walked to Finish (once back to its first step by its table of contents): weekly checks
 *  on two days repeated a number of times (a count that is no number is refused) and the compliance policy; Finish makes
 *  the update check job and sets the policy. */
public class UpdatesWizardTest {

    @Test
    public void weeklyScheduleWithComplianceToFinish() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/wizard/updates/UpdatesWizard.jsp");
        assertTrue(page, page.contains("welcomePanel:welcomeTextA"));
        // Next on the welcome page opens the connection page.
        page = console.submit(page, "nextButton", null);
        Map<String, String> connection = new HashMap<String, String>();
        connection.put("fixUpdateConnection_radio", "HTTPProxy"); // a proxy without host and port is refused, saying why
        page = console.submit(page, "nextButton", connection);
        assertTrue(page, page.contains("Enter the proxy host name and a port"));
        connection.put("fixUpdateConnection_radio", "Direct");
        page = console.submit(page, "nextButton", connection); // the direct Internet connection
        // the table of contents' link of the first step (its hidden button, as the link's click presses it) goes back there
        page = console.submit(page, "tocTable:0:updatesWizard_wizard_stepLinkpanelBox_button", null);
        assertEquals(page, "WelcomePage", ConsoleBrowser.step(page));
        // Next from the welcome step, then Next with the saved map, lands on the schedule page
        // again, because the map still selects the direct connection.
        page = console.submit(console.submit(page, "nextButton", null), "nextButton", connection);
        // The day check boxes' full name is read from the markup rather than written out, since it
        // carries its containers' prefixes. Both day values are then submitted under that one
        // name.
        Matcher days = Pattern.compile("name=\"([^\"]*checkForUpdatesOnDaysCheckboxes)\"").matcher(page);
        assertTrue(page, days.find());
        String[] mondayThursday = { days.group(1) + "=1", days.group(1) + "=4" };
        Map<String, String> schedule = new HashMap<String, String>();
        schedule.put("updateOptionsRadioGroup", "CheckManualApply");
        schedule.put("checkForUpdatesFreqListbox", String.valueOf(FixUpdateWizardUIDataObject.FREQUENCY_WEEKLY));
        schedule.put("durationRadioButtonGroup", String.valueOf(FixUpdateWizardUIDataObject.REPEAT_FOR));
        schedule.put("intervalEdit", "abc");
        page = console.submit(page, "nextButton", schedule, mondayThursday);
        // The refusal must quote the bad value, and the interval field's id must appear as a
        // complete attribute value, which ties the error to that field.
        assertTrue(page, page.contains("'abc'") && page.contains("updatesPanel:fixUpdateWizardUpdatePageBean_intervalEdit\""));
        assertFalse(page, page.contains("intervalEdit: 'abc'")); // the refusal names no client id
        schedule.put("intervalEdit", "3");
        page = console.submit(page, "nextButton", schedule, mondayThursday);
        Map<String, String> compliance = new HashMap<String, String>();
        compliance.put("complianceRadioButton", FixUpdateWizardCompliancePageBean.CREATE_COMPLIANCE);
        page = console.submit(page, "nextButton", compliance);
        assertTrue(page, page.contains("Weekly") && page.contains("Repeat for 3"));
        assertTrue(page, page.contains("connectionSummaryDirectConnectionsGrid\" class=\"panelGrid\" style=\"\"")); // shown
        // Jobs are counted just before Finish, so the check sees only the job that Finish adds.
        int jobs = ITMEHomePageActivator.getJobService().getAllJobs().size();
        try {
            console.submit(page, "finishButton", null);
            assertEquals(jobs + 1, ITMEHomePageActivator.getJobService().getAllJobs().size());
            assertTrue(CompliancePolicySetup.getCompliancePolicyUtils().isCompliancePolicySet());
        } finally {
            CompliancePolicySetup.getCompliancePolicyUtils().removeCompliancePolicy();
        }
    }
}
