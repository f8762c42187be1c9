package com.ibm.itme.console.wizard.usermgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.console.usermgmt.DisableUserBaseBean;
import com.ibm.itme.console.usermgmt.UnlockUserBaseBean;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** P13: the console's Create User and Create User Group wizards and the Disable and Unlock User dialogs, on the local directory. */
public class CreateUserWizardTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishCreatesTheUserThenItIsDisabledAndUnlocked() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        // the server knows the appliance's default user group
        UsmiService.Authorization.authorizeUserGroup("smdefault");
        String name = "cuwiz" + (System.currentTimeMillis() % 100000);
        CreateUserWizardNamePageBean namePage = (CreateUserWizardNamePageBean) faces.bean("createUserWizardNamePageBean");
        namePage.setName(name);
        namePage.setDescription("made by the wizard");
        namePage.setUserPassword("Secret9pw");
        namePage.setUserConfirmationPassword("Secret9pw");
        CreateUserWizardStateMachine wizard = (CreateUserWizardStateMachine) faces.bean("createUserWizardStateMachine");
        // welcome, name, permissions (operator), groups, summary
        for (String page : new String[] { "CreateUserWizardNamePage", "CreateUserWizardPermissionsPage",
                "CreateUserWizardGroupsPage", "CreateUserWizardSummaryPage" }) {
            if (page.equals("CreateUserWizardGroupsPage")) {
                ((CreateUserWizardPermissionsPageBean) faces.bean("createUserWizardPermissionsPageBean")).setPermissionRadioSelection("Operator");
            }
            wizard.nextAction();
            assertEquals(faces.messages().toString(), page, wizard.getCurrentStep());
        }
        assertEquals("Finish", wizard.finishAction());
        assertEquals(faces.messages().toString(), 1, faces.closes);

        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        User user = ldap.getUserFromLdap(new User(name));
        assertNotNull(user);
        assertEquals("made by the wizard", user.getUserDescription());
        // the server knows the user, in the default and operator groups
        String groups = UserManagementRefreshUtility.getInstance().getUsers().get(name).get("Groups");
        assertTrue(groups, Arrays.asList(groups.split(",")).containsAll(Arrays.asList("smdefault", "smuser")));

        DisableUserBaseBean disable = new DisableUserBaseBean();
        disable.set_targetUser(UsmiService.Authorization.getUserByName(name));
        disable.disable();
        assertNotNull(ldap.checkUserStatus(new User(name)));
        UnlockUserBaseBean unlock = new UnlockUserBaseBean();
        unlock.set_targetUser(UsmiService.Authorization.getUserByName(name));
        unlock.unlock();
        assertNull(ldap.checkUserStatus(new User(name)));
        ldap.deleteUserInLdap(new User(name));
    }

    @Test
    public void groupWizardCreatesTheGroupWithItsMember() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        UsmiService.Authorization.authorizeUserGroup("smdefault");
        String suffix = String.valueOf(System.currentTimeMillis() % 100000);
        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        ldap.createUserInLdap(new User("cumem" + suffix, null, new com.ibm.itme.utils.common.Password("Secret9pw"), null,
                null, null, User.GroupTask.replaceGroups, new String[] { "smdefault" }, null, null, null));
        CreateUserGroupWizardStateMachine wizard = (CreateUserGroupWizardStateMachine) faces.bean("createUserGroupWizardStateMachine");
        CreateUserGroupWizardGeneralPageBean general = (CreateUserGroupWizardGeneralPageBean) faces.bean("createUserGroupWizardGeneralPageBean");
        wizard.nextAction();
        assertTrue(wizard.isGeneralStepSelected());
        wizard.nextAction();
        // a group needs a name
        assertTrue(wizard.isGeneralStepSelected());
        general.setName("cugrp" + suffix);
        general.setDescription("made by the wizard");
        wizard.nextAction();
        assertTrue(wizard.isMembershipStepSelected());
        ((CreateUserGroupWizardMembershipPageBean) faces.bean("createUserGroupWizardMembershipPageBean"))
                .setPredefinedUserMembers(Arrays.asList("cumem" + suffix));
        assertEquals("Finish", wizard.finishAction());
        assertEquals(faces.messages().toString(), 1, faces.closes);

        com.ibm.itme.usermgmt.common.UserGroup group = ldap.getUserGroupFromLdap(
                new com.ibm.itme.usermgmt.common.UserGroup("cugrp" + suffix, null, null, null, null, null));
        assertEquals("made by the wizard", group.getDescription());
        assertTrue(Arrays.asList(group.getGroupMembers()).contains("cumem" + suffix));
        assertNotNull(UserManagementRefreshUtility.getInstance().getUserGroups().get("cugrp" + suffix));
        ldap.deleteUserInLdap(new User("cumem" + suffix));
        ldap.deleteUserGroupInLdap(new com.ibm.itme.usermgmt.common.UserGroup[] {
                new com.ibm.itme.usermgmt.common.UserGroup("cugrp" + suffix, null, null, null, null, null) });
    }
}
