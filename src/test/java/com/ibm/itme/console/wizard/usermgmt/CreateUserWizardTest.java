/*
 * Drives the Create User Group wizard by calling its state machine and page beans inside a
 * ConsoleFaces, with no pages served. The first test makes a member user in the directory and
 * walks welcome, general and membership steps. It then finishes and finds the group with its
 * description and member in both the directory and the server, and deletes the user and the group.
 * The second test shows that resetWizard drops the step history, so a Back right after it does not
 * move.
 */
package com.ibm.itme.console.wizard.usermgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The console's Create User Group wizard, on the local directory. */
public class CreateUserWizardTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void groupWizardCreatesTheGroupWithItsMember() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        String suffix = String.valueOf(System.currentTimeMillis() % 100000);
        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        // The member exists in the directory, in smdefault only, before the membership page names
        // it.
        ldap.createUserInLdap(new User("cumem" + suffix, null, new com.ibm.itme.utils.common.Password("Secret9pw"), null,
                null, null, User.GroupTask.replaceGroups, new String[] { "smdefault" }, null, null, null));
        CreateUserGroupWizardStateMachine wizard = (CreateUserGroupWizardStateMachine) faces.bean("createUserGroupWizardStateMachine");
        CreateUserGroupWizardGeneralPageBean general = (CreateUserGroupWizardGeneralPageBean) faces.bean("createUserGroupWizardGeneralPageBean");
        // The first Next leaves the welcome step for the general step.
        wizard.nextAction();
        assertTrue(wizard.isGeneralStepSelected());
        // Without a name the Next is refused and the general step stays selected.
        wizard.nextAction();
        // a group needs a name
        assertTrue(wizard.isGeneralStepSelected());
        general.setName("cugrp" + suffix);
        general.setDescription("made by the wizard");
        wizard.nextAction();
        assertTrue(wizard.isMembershipStepSelected());
        ((CreateUserGroupWizardMembershipPageBean) faces.bean("createUserGroupWizardMembershipPageBean"))
                .setPredefinedUserMembers(Arrays.asList("cumem" + suffix));
        // finishAction returns "Finish", and the wizard must have been closed exactly once; the
        // faces' messages explain a failure.
        assertEquals("Finish", wizard.finishAction());
        assertEquals(faces.messages().toString(), 1, faces.closes);

        // The group is looked up by its name alone; the other constructor fields are null.
        com.ibm.itme.usermgmt.common.UserGroup group = ldap.getUserGroupFromLdap(
                new com.ibm.itme.usermgmt.common.UserGroup("cugrp" + suffix, null, null, null, null, null));
        assertEquals("made by the wizard", group.getDescription());
        assertTrue(Arrays.asList(group.getGroupMembers()).contains("cumem" + suffix));
        assertNotNull(UserManagementRefreshUtility.getInstance().getUserGroups().get("cugrp" + suffix));
        ldap.deleteUserInLdap(new User("cumem" + suffix));
        // The user and the group are removed here, so a failed assertion above leaves both behind.
        ldap.deleteUserGroupInLdap(new com.ibm.itme.usermgmt.common.UserGroup[] {
                new com.ibm.itme.usermgmt.common.UserGroup("cugrp" + suffix, null, null, null, null, null) });
    }

    /** Back on the first step of a wizard started again stays there: the steps of the earlier run are forgotten. */
    @Test
    public void backAfterResetStaysOnTheFirstStep() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        CreateUserGroupWizardStateMachine wizard = (CreateUserGroupWizardStateMachine) faces.bean("createUserGroupWizardStateMachine");
        wizard.nextAction();
        ((CreateUserGroupWizardGeneralPageBean) faces.bean("createUserGroupWizardGeneralPageBean")).setName("cugrpback");
        wizard.nextAction();
        assertTrue(wizard.isMembershipStepSelected());
        // After the reset, the current step is read and used as the expected value: Back must
        // leave it unchanged.
        wizard.resetWizard();
        String first = wizard.getCurrentStep();
        wizard.backAction();
        assertEquals(first, wizard.getCurrentStep());
    }
}
