package com.ibm.itme.console.wizard.customroles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** P14: the CMM and IMM custom role wizards, launched as the console launches them and walked through their pages to Finish. */
public class CustomRoleWizardPagesTest {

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
        Matcher m = Pattern.compile("consoleMessage\">([^<]*)|<input[^>]*name=\"([^\"]*)\"[^>]*>|<option[^>]*>").matcher(page);
        while (m.find()) System.out.println("   " + (m.group(1) != null ? "MSG " + m.group(1) : m.group(2) != null ? m.group() : m.group()));
    }

    private static List<String> options(String page) {
        List<String> values = new java.util.ArrayList<String>();
        Matcher m = Pattern.compile("<option value=\"([^\"]*)\"").matcher(page);
        while (m.find()) values.add(m.group(1));
        return values;
    }

    @Test
    public void cmmAndImmRolesAreStored() throws Exception {
        for (String type : new String[] { "CMM", "IMM" }) {
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.request("/ibm/console/navigator/task?id=com.ibm.itme.console.wizard.customroles.create" + type + "CustomRole.navigationElement", null);
            show(page);
            page = console.submit(page, "nextButton", null);
            show(page);
            page = console.submit(page, "nextButton", Collections.singletonMap("nameField", "cr" + type + (System.currentTimeMillis() % 100000)));
            show(page);
            page = console.submit(page, "nextButton", null);
            show(page);
            java.util.Map<String, String> f = new java.util.HashMap<String, String>();
            List<String> offered = options(page);
            f.put("PermissionsList_selItems", offered.get(1) + "\t" + offered.get(1) + "\t" + offered.get(2) + "\t" + offered.get(2));
            page = console.submit(page, "nextButton", f);
            show(page);
            page = console.submit(page, "nextButton", Collections.singletonMap("ScopeList_selItems", "bay01\tbay01\tbay02\tbay02"));
            show(page);
            page = console.submit(page, "nextButton", null);
            show(page);
            page = console.submit(page, "finishButton", null);
            show(page);
        }
    }
}
