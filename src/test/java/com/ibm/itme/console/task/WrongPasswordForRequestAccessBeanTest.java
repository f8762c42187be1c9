package com.ibm.itme.console.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.usermgmt.LocalLdap;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.util.Arrays;
import java.util.Locale;

import javax.faces.component.UICommand;
import javax.faces.event.ActionEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * P10: retrying the manage of a chassis whose password was wrong, centrally managed: the recovery
 * password must be typed twice alike, and the appliance user who takes over the chassis' users
 * must log on to the local directory, before the manage runs again.
 */
public class WrongPasswordForRequestAccessBeanTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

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
        assertEquals(Arrays.asList(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1121", Locale.US)).toString(), retry(faces, bean));
        bean.setRecoveryPassword("Recover9pw");
        bean.setRecoveryVerifyPassword("Recover9pw");
        assertEquals(Arrays.asList(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1111", Locale.US)).toString(), retry(faces, bean));
        assertEquals(0, faces.closes);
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
            String shown = retry(faces, bean);
            assertTrue(shown, shown.contains("The chassis SN#P10 has CIM subscriptions of "));
            assertEquals(0, faces.closes);
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }
}
