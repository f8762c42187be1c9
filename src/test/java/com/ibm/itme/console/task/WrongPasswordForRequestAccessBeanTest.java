package com.ibm.itme.console.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.server.ConsoleBrowser;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;

import javax.faces.component.UICommand;
import javax.faces.event.ActionEvent;


import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Retrying the manage of a chassis whose password was wrong, centrally managed: the recovery
 * password must be typed twice alike, and the appliance user who takes over the chassis' users
 * must log on to the local directory, before the manage runs again.
 */
public class WrongPasswordForRequestAccessBeanTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    /**
     * Simulates a click on the dialog's OK button by its id. The message box bean is cleared from
     * the session first, so the returned text holds only this click's messages, as the list's
     * toString, e.g. "[text]".
     */
    private static String retry(ConsoleFaces faces, WrongPasswordForRequestAccessBean bean) {
        UICommand ok = new UICommand();
        ok.setId("wrongPasswordOkButton");
        faces.session.remove("messageBoxBean");
        bean.buttonClicked(new ActionEvent(ok));
        return faces.messages().toString();
    }

    @Test
    public void retryIsRefusedUntilTheCredentialsHold() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        WrongPasswordForRequestAccessBean bean = new WrongPasswordForRequestAccessBean("chassis-uuid-1", "frm-uuid", "true", "false",
                "true", "chassis1");
        bean.setCentralManagedUserId("nosuchadmin");
        bean.setCentralManagedPassword("Wrong9pw");
        bean.setRecoveryPassword("Recover9pw");
        bean.setRecoveryVerifyPassword("Recover8pw");
        // The recovery passwords differ, so message 1121 is shown rather than any complaint about
        // the unknown central user.
        assertEquals(Arrays.asList(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1121", Locale.US)).toString(), retry(faces, bean));
        bean.setRecoveryPassword("Recover9pw");
        bean.setRecoveryVerifyPassword("Recover9pw");
        // With the recovery passwords matching, the unknown central user now gives message 1111.
        assertEquals(Arrays.asList(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1111", Locale.US)).toString(), retry(faces, bean));
        // Neither refusal closes the dialog.
        assertEquals(0, faces.closes);
    }

    @Test
    public void retryIsRefusedForTheRecoveryUserId() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        WrongPasswordForRequestAccessBean bean = new WrongPasswordForRequestAccessBean("chassis-uuid-1", "frm-uuid", "true", "false",
                "true", "chassis1");
        // The central credentials are the same unknown ones as in the test above, yet this user id
        // gives 1119 instead of 1111.
        bean.setUserId("RECOVERY_ID");
        bean.setCentralManagedUserId("nosuchadmin");
        bean.setCentralManagedPassword("Wrong9pw");
        bean.setRecoveryPassword("Recover9pw");
        bean.setRecoveryVerifyPassword("Recover9pw");
        assertEquals(Arrays.asList(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1119", Locale.US)).toString(), retry(faces, bean));
    }

    /** Not centrally managed, with the chassis' own credentials: the retry names the chassis' CIM subscribers and waits. */
    @Test
    public void retryNamesTheCimSubscribersOfTheChassis() throws Exception {
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P10");
        try {
            Chassis chassis = ManageChassisTest.manage(address);
            ConsoleFaces faces = new ConsoleFaces();
            WrongPasswordForRequestAccessBean bean = new WrongPasswordForRequestAccessBean(chassis.getSystemBoardUUID(), "frm-uuid", "false",
                    "false", "false", "SN_POUND_P10");
            bean.setUserId("USERID");
            bean.setPassword("Passw0rd1");
            // The retry runs with the chassis' own credentials for the chassis just managed, and
            // the dialog stays open with the subscriber message.
            String shown = retry(faces, bean);
            assertTrue(shown, shown.contains("The chassis SN#P10 has CIM subscriptions of "));
            assertEquals(0, faces.closes);
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }

    /**
     * Polls the chassis found by its IP address every 100 ms, up to 600 times (about 60 seconds),
     * and returns whether its state reached Managed. False means it did not get there in that
     * time.
     */
    private static boolean managed(String address) throws Exception {
        Object state = null;
        for (int i = 0; i < 600 && !(state instanceof com.ibm.itme.datamgmt.states.Managed); i++) {
            Thread.sleep(100);
            state = ((com.ibm.itme.datamgmt.states.StateController) ((Chassis) com.ibm.itme.datamgmt.impl.ChassisDataService.getInstance()
                    .getDataModel().getByIP(address)).getChassisStateObject()).getState();
        }
        return state instanceof com.ibm.itme.datamgmt.states.Managed;
    }

    /** The setup wizard (HA no) manages the chassis at the address with the signed-in user's credentials; its progress page
     *  until the manage has ended. */
    private static String wizard(ConsoleBrowser browser, String address) throws Exception {
        // Opens the setup wizard's task, passes its first page, and answers No to HA.
        String page = browser.request("/ibm/console/navigator/task?id=com.ibm.itme.console.wizard.setup.navigationElement", null);
        page = browser.submit(page, "nextButton", null);
        page = browser.submit(page, "nextButton", java.util.Collections.singletonMap("haRadioGroup", "No"));
        // Renders the address as the table shows it: eight groups of four lowercase hex digits
        // joined by colons, leading zeros kept and no "::" shortening, so bytes 0x00 and 0x0a give
        // "000a".
        byte[] b = java.net.InetAddress.getByName(address).getAddress();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 16; i += 2) shown.append(i == 0 ? "" : ":").append(String.format("%02x%02x", b[i], b[i + 1]));
        // The tempered pattern cannot cross a </tr>, so the captured checkbox name and value
        // belong to the same row as the address. DOTALL lets a row span several lines.
        java.util.regex.Matcher row = java.util.regex.Pattern.compile("<tr>(?:(?!</tr>).)*?name=\"([^\"]*assignChassisNavWidget:sel)\" value=\"([^\"]*)\"(?:(?!</tr>).)*?"
                + java.util.regex.Pattern.quote(shown.toString()), java.util.regex.Pattern.DOTALL).matcher(page);
        assertTrue(page, row.find());
        page = browser.submit(page, "nextButton", java.util.Collections.singletonMap(row.group(1), row.group(2)));
        // Reloads the portlet once a second while the progress text shows, at most 90 times. The
        // returned page is either the one after the manage ended or the last progress page.
        for (int i = 0; i < 90 && page.contains("Managing the chassis..."); i++) {
            Thread.sleep(1000);
            page = browser.request("/ITMEConsolePortlet/portletwindow", null);
        }
        return page;
    }

    /** The setup wizard's manage refused for a wrong password ends with the chassis' status link, whose retry dialog
     *  manages the chassis with the password typed. */
    @Test
    public void wizardStatusLinkRetriesTheManage() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        // The millisecond remainder gives a suffix from 0 to 99999, so repeated runs rarely reuse
        // an existing user.
        String user = "p10wiz" + (System.currentTimeMillis() % 100000), address = ModuleAddress.eth0Ipv6();
        // The first element of smcli's result is its return code, and "0" means the user was made.
        assertEquals("0", LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin")[0]);
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("j_username", user);
        fields.put("j_password", "Secret9pw");
        // Signs in as the new user, whose credentials the wizard then uses for the manage.
        browser.submit(browser.request("/StandbyPortlet/portletwindow", null), "loginForm", fields);
        CmmStandIn cmm = new CmmStandIn("SN#P10W", address, user, "Module9pw", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 5989);
        try {
            browser.submit(browser.open("/jsps/domainsManagement.jsp"), "ReDiscoverButton", null);
            String page = wizard(browser, address);
            assertTrue(page, page.contains("Follow the links") && page.contains("value=\"Not authorized\""));
            page = browser.submit(page, "CHASSIS_STATUS_MESSAGE_COLUMN", null);
            assertTrue(page, page.contains("wrongPasswordOkButton"));
            fields.clear();
            fields.put("wrongPasswordUserId", user);
            fields.put("wrongPasswordPassword", "Module9pw");
            browser.submit(page, "wrongPasswordOkButton", fields);
            assertTrue(managed(address));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }
}
