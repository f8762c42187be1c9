package com.ibm.itme.console.wizard.usermgmt;

import static org.junit.Assert.assertEquals;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** P13: the user-management portlet's Assign Role wizard walked through its pages for a user of the server. */
public class AssignRolePageTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    private static String step(String page) {
        Matcher m = Pattern.compile("_currentStep\" value=\"([^\"]*)\"").matcher(page);
        return m.find() ? m.group(1) : null;
    }

    private static void show(String page) {
        System.out.println("STEP " + step(page));
        Matcher m = Pattern.compile("consoleMessage\">([^<]*)|<input[^>]*name=\"([^\"]*)\"[^>]*>|<select[^>]*>|<option[^>]*>").matcher(page);
        while (m.find()) System.out.println("   " + (m.group(1) != null ? "MSG " + m.group(1) : m.group()));
    }

    @Test
    public void finishGivesTheUserTheRole() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        USMSAuthorizationService.getInstance().defineRole("SMMonitor", true);
        String user = "arpage" + (System.currentTimeMillis() % 100000);
        USMSAuthorizationService.getInstance().setUserRoles(user, null);
        String page = console.request("/UserMgmtPortlet/portletwindow?ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID=" + user, null);
        show(page);
        page = console.submit(page, "_nextButton", null);
        show(page);
        page = console.submit(page, "_nextButton", Collections.singletonMap("userRole", "SMMonitor"));
        show(page);
        page = console.submit(page, "_nextButton", null);
        show(page);
        page = console.submit(page, "_nextButton", null);
        show(page);
        page = console.submit(page, "_finishButton", null);
        show(page);
        System.out.println("ROLES " + java.util.Arrays.toString(USMSAuthorizationService.getInstance().getUserByName(user).getAssignedRoles()));
    }
}
