/*
 * Adds a chassis directly to the local management node's data collection, with state UNMANAGED and
 * status ERROR, checks that the domains and shutdown-for-removal pages render, then opens the
 * manage status page as the unmanage task would and presses its unmanage button. The test waits
 * until the chassis' status becomes UNMANAGED. The form is posted by the class's own submit
 * helper, which sends only the hidden fields and the pressed button; removeChassis takes the
 * chassis out of the shared collection through m_chassis after the test.
 */
package com.ibm.itme.console.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.states.StateController;
import com.ibm.itme.datamgmt.states.StateGenerator;
import com.ibm.usmi.server.ConsoleBrowser;

/** The domains and shutdown-for-removal pages show, and the manage status page opened by the unmanage task unmanages the chassis through the data management service. */
public class ManageStatusPageTest {

    /**
     * Matches one whole hidden input tag; submit then reads its name and value attributes
     * separately.
     */
    private static final Pattern HIDDEN = Pattern.compile("<input[^>]*type=\"hidden\"[^>]*>");

    private ConsoleBrowser m_browser;
    private Chassis m_chassis;

    /** The chassis the test added leaves the local management node again. */
    @After
    public void removeChassis() {
        // Runs after every test, including a failing one, so the added chassis doesn't stay in the
        // shared data collection for other tests.
        ChassisDataService.getInstance().getLocalFRM().getDataCollection().remove(m_chassis);
    }

    @Test
    public void unmanageButtonUnmanagesTheChassisOfTheTask() throws Exception {
        m_browser = new ConsoleBrowser();
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        // Assigned to m_chassis straight away so removeChassis can find it.
        Chassis chassis = m_chassis = new Chassis();
        chassis.setDisplayName("chassis P9");
        chassis.setSystemBoardUUID("0A1B2C3D4E5F60718293A4B5C6D7E8F9");
        // The same controller is attached to the chassis and handed to the StateGenerator, whose
        // getUnmanagedState builds the unmanaged state on it before the status is set.
        StateController controller = new StateController();
        chassis.setChassisStateObject(controller);
        new StateGenerator(chassis, ChassisDataService.getInstance(), ChassisDataService.getInstance().getDataModel(), controller)
                .getUnmanagedState();
        // Status ERROR with state UNMANAGED means the later wait, which checks the status, passes
        // only once the unmanage has run.
        chassis.setStatus(ChassisStatus.State.UNMANAGED, ChassisStatus.Status.ERROR, null);
        ChassisDataService.getInstance().getLocalFRM().getDataCollection().add(chassis);

        String page = m_browser.open("/jsps/domainsManagement.jsp");
        assertTrue(page, page.contains("Select the chassis to manage:"));
        page = m_browser.open("/jsps/shutdownForRemoval.jsp");
        assertTrue(page, page.contains("Shut down for removal"));

        // Fields are joined by '#'; they are URL-encoded because a raw '#' would start a URL
        // fragment and spaces aren't allowed in a query.
        String hostnames = "chassis P9#0A1B2C3D4E5F60718293A4B5C6D7E8F9#192.0.2.10#FSM1#192.0.2.1";
        page = m_browser.request("/ITMEConsolePortlet/portletwindow?javax.servlet.include.path_info=/jsps/manageStatus.jsp&CHASSIS_HOSTNAMES_KEY="
                + URLEncoder.encode(hostnames, "UTF-8") + "&TaskID=unmanageTask", null);
        assertTrue(page, page.contains("Manage_okUnManageButton"));
        assertTrue(page, page.contains("will no longer be managed by this management node: chassis P9"));

        submit(page, "Manage_okUnManageButton");
        // Waits up to 100 polls of 100 ms, about 10 seconds.
        for (int i = 0; i < 100 && chassis.getStatus().getStatus() != ChassisStatus.Status.UNMANAGED; i++) Thread.sleep(100);
        assertEquals(ChassisStatus.Status.UNMANAGED, chassis.getStatus().getStatus());

    }

    /** Posts the page's form as a browser does: its hidden fields and the pressed button. */
    private String submit(String page, String button) throws Exception {
        // Only the first form on the page is posted; the button is matched by name suffix because
        // the rendered name carries a prefix.
        int start = page.indexOf("<form");
        String form = page.substring(start, page.indexOf("</form>", start));
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        assertTrue(action.find());
        Matcher buttonName = Pattern.compile("name=\"([^\"]*" + button + ")\"").matcher(form);
        assertTrue(form, buttonName.find());
        // The body starts with the button's full name set to "x", as a pressed submit button
        // sends. Hidden values have "&amp;" turned back into "&" before encoding, as a browser
        // decodes attributes, and a hidden input without a value attribute is sent empty.
        StringBuilder body = new StringBuilder(URLEncoder.encode(buttonName.group(1), "UTF-8") + "=x");
        for (Matcher m = HIDDEN.matcher(form); m.find();) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(m.group());
            Matcher value = Pattern.compile("value=\"([^\"]*)\"").matcher(m.group());
            if (name.find()) {
                body.append('&').append(URLEncoder.encode(name.group(1), "UTF-8")).append('=')
                    .append(URLEncoder.encode(value.find() ? value.group(1).replace("&amp;", "&") : "", "UTF-8"));
            }
        }
        // The action attribute's "&amp;" is decoded the same way, and the response to the post is
        // returned.
        return m_browser.request(action.group(1).replace("&amp;", "&"), body.toString());
    }
}
