/*
 * Adds an unmanaged chassis to the data model, then walks the chassis group wizard in a browser.
 * The walk chooses that chassis, names the group, reaches the summary and finishes. The group
 * service is then searched for a group of that name holding one member.
 */
package com.ibm.itme.console.wizard.chassisGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.group.IGroup;

/** The chassis group wizard's Finish creates a group of the discovered chassis chosen, under the name given. */
public class ChassisGroupWizardTest {

    @Test
    public void finishCreatesTheGroupOfTheChosenChassis() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        // Waits up to 30 seconds (300 times 100 ms) for the data service, whose unmanaged list the
        // chassis is added to next.
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        Chassis chassis = new Chassis();
        chassis.setHostname("chassis-group-p9");
        // A manageable element created for it gives the chassis an object id that a group can hold
        // as a member.
        chassis.setObjectId(USMSManageableElementService.getInstance().create("Chassis", null).getObjectID());
        ChassisDataService.getInstance().getDataModel().getUnmanagedChassis().add(chassis);

        String page = console.open("/jsps/wizard/chassisGroup/ChassisGroupWizard.jsp");
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        // Captures the checkbox name and value of the row whose next cell is the added hostname.
        Matcher row = Pattern.compile("name=\"([^\"]*assignChassisNavWidget:sel)\" value=\"([^\"]*)\"[^>]*>\\s*</td>\\s*<td>chassis-group-p9<").matcher(page);
        assertTrue(page, row.find());
        Map<String, String> fields = new HashMap<String, String>();
        fields.put(row.group(1), row.group(2));
        page = console.submit(page, "nextButton", fields);
        fields = new HashMap<String, String>();
        fields.put("groupNameInputBox", "rack P9");
        page = console.submit(page, "nextButton", fields);
        // This Next leaves the page after the name page and reaches the summary.
        page = console.submit(page, "nextButton", new HashMap<String, String>());
        assertTrue(page, page.contains("summaryChassisNavWidget") && page.contains("chassis-group-p9"));
        console.submit(page, "finishButton", new HashMap<String, String>());

        IGroup created = null;
        for (IGroup group : ITMEHomePageActivator.getGroupService().getAll()) {
            // If several groups share the name, the last one found is the one checked.
            if ("rack P9".equals(group.getName())) created = group;
        }
        assertTrue("no group rack P9", created != null);
        assertEquals(1, created.getMemberCount());
    }
}
