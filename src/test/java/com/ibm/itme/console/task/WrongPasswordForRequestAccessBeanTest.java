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

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;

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

    /** The status link's dialog of the task, launched with the chassis' data (as ChassisNodeNoME launches it). */
    private static com.ibm.usmi.console.utils.DefaultDialogTask open(String taskId, Chassis chassis, java.util.Map<String, UIComponent> fields,
            String... more) throws Exception {
        com.ibm.usmi.services.task.ITask task = com.ibm.usmi.console.navigator.model.ext.UsmiService.Task.getByTaskID(taskId);
        java.util.List<com.ibm.sysmgmt.resource.collection.Property> data = new java.util.ArrayList<com.ibm.sysmgmt.resource.collection.Property>();
        data.add(new com.ibm.sysmgmt.resource.collection.Property("CHASSIS_UUID", chassis.getUUID()));
        data.add(new com.ibm.sysmgmt.resource.collection.Property("DISPLAY_NAME", chassis.getHostname()));
        data.add(new com.ibm.sysmgmt.resource.collection.Property("CENTRALIZED", "false"));
        data.add(new com.ibm.sysmgmt.resource.collection.Property("FRM_UUID", com.ibm.itme.console.utils.ITMEConsoleUtils.getLocalFrm().getUUID()));
        for (int i = 0; i < more.length; i += 2) data.add(new com.ibm.sysmgmt.resource.collection.Property(more[i], more[i + 1]));
        Object[] dialog = ((com.ibm.usmi.console.utils.DefaultDialogTask) task).openDialog(((com.ibm.usmi.services.task.TaskRegistry)
                com.ibm.usmi.console.navigator.model.ext.UsmiService.Task).activate(task, new java.util.ArrayList<Object>(), data));
        collect((UIComponent) dialog[1], fields);
        return (com.ibm.usmi.console.utils.DefaultDialogTask) task;
    }

    private static void collect(UIComponent c, java.util.Map<String, UIComponent> fields) {
        fields.put(c.getId(), c);
        for (UIComponent child : c.getChildren()) collect(child, fields);
    }

    private static void type(ConsoleFaces faces, java.util.Map<String, UIComponent> fields, String id, String value) {
        ((UIInput) fields.get(id)).getValueBinding("value").setValue(faces, value);
    }

    private static boolean managed(String address) throws Exception {
        Object state = null;
        for (int i = 0; i < 600 && !(state instanceof com.ibm.itme.datamgmt.states.Managed); i++) {
            Thread.sleep(100);
            state = ((com.ibm.itme.datamgmt.states.StateController) ((Chassis) com.ibm.itme.datamgmt.impl.ChassisDataService.getInstance()
                    .getDataModel().getByIP(address)).getChassisStateObject()).getState();
        }
        return state instanceof com.ibm.itme.datamgmt.states.Managed;
    }

    /** The status link's dialogs: a manage refused for a wrong password, retried in its dialog with the chassis' password;
     *  a manage refused for an expired password, whose dialog changes it and manages with the new one. */
    @Test
    public void retryDialogsManageTheChassisAgain() throws Exception {
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P10D");
        try {
            String[] r = ManageChassisTest.run("manageChassis", "-c", address, "-u", "USERID", "-p", "Wrong9pass", "-W", "60");
            assertTrue(r[1], !"0".equals(r[0]));
            Chassis chassis = (Chassis) com.ibm.itme.datamgmt.impl.ChassisDataService.getInstance().getDataModel().getByIP(address);
            ConsoleFaces faces = new ConsoleFaces();
            java.util.Map<String, UIComponent> fields = new java.util.HashMap<String, UIComponent>();
            WrongPasswordForRequestAccessTask wrong = (WrongPasswordForRequestAccessTask) open("FRM_WRONG_PASSWORD_TASK_ID", chassis, fields,
                    "LAUNCHED_FROM_MANAGE", "false");
            type(faces, fields, "wrongPasswordUserId", "USERID");
            type(faces, fields, "wrongPasswordPassword", "Passw0rd1");
            wrong.bean.buttonClicked(new ActionEvent(fields.get("wrongPasswordOkButton")));
            assertEquals(faces.messages().toString(), 1, faces.closes);
            assertTrue(managed(address));

            assertEquals("0", ManageChassisTest.run("unmanageChassis", "-c", address, "-W", "60")[0]);
            cmm.expirePassword("USERID");
            r = ManageChassisTest.run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
            assertTrue(r[1], !"0".equals(r[0]));
            chassis = (Chassis) com.ibm.itme.datamgmt.impl.ChassisDataService.getInstance().getDataModel().getByIP(address);
            fields.clear();
            ExpiredPasswordForRequestAccessTask expired = (ExpiredPasswordForRequestAccessTask) open("FRM_PASSWORD_EXPIRED_TASK_ID", chassis,
                    fields, "USERID", "USERID");
            type(faces, fields, "expiredPasswordNewPassword", "Fresh9pass");
            type(faces, fields, "expiredPasswordConfirmPassword", "Fresh9pass");
            expired.bean.buttonClicked(new ActionEvent(fields.get("expiredPasswordOkButton")));
            assertEquals(faces.messages().toString(), 2, faces.closes);
            assertTrue(managed(address));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }
}
