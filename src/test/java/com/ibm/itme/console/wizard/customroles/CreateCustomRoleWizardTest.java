package com.ibm.itme.console.wizard.customroles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.BeforeClass;
import org.junit.Test;

/** P14: the console's Create CMM Custom Role wizard stores the role in the local directory. */
public class CreateCustomRoleWizardTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishCreatesTheCmmRole() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        final ITask create = (ITask) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ITask.class },
                (p, m, a) -> m.getName().equals("getTaskID") ? "com.ibm.itme.console.wizard.customroles.createCMMCustomRole.navigationElement" : null);
        faces.session.put("ACTIVATION_CONTEXT_KEY", new IUserInterfaceActivationContext() {
            public ITask getTask() { return create; }
        });
        String name = "curole" + (System.currentTimeMillis() % 100000);
        CreateCMMCustomRoleWizardStateMachine wizard = (CreateCMMCustomRoleWizardStateMachine) faces.bean("createCMMCustomRoleWizardStateMachine");
        wizard.nextAction();
        assertTrue(wizard.isNameStepSelected());
        CreateCustomRoleWizardNamePageBean namePage = (CreateCustomRoleWizardNamePageBean) faces.bean("createCustomRoleWizardNamePageBean");
        namePage.setName(name);
        namePage.setDescription("made by the wizard");
        wizard.nextAction();
        assertTrue(faces.messages().toString(), wizard.isPermissionsStepSelected());
        CreateCustomRoleWizardPermissionsPageBean perms = (CreateCustomRoleWizardPermissionsPageBean) faces.bean("createCustomRoleWizardPermissionsPageBean");
        // nothing chosen yet: the page stays
        wizard.nextAction();
        assertTrue(wizard.isPermissionsStepSelected());
        List<SelectItem> available = perms.getAvailablePermissions();
        perms.setSelectedPermissions(Arrays.asList(available.get(1), available.get(2)));
        wizard.nextAction();
        assertTrue(wizard.isScopeStepSelected());
        ((CreateCustomRoleWizardScopePageBean) faces.bean("createCustomRoleWizardScopePageBean")).setSelectedResources(
                Collections.singletonList(new SelectItem("bay01")));
        wizard.nextAction();
        assertTrue(wizard.isSummaryStepSelected());
        assertEquals("Finish", wizard.finishAction());
        assertEquals(1, faces.closes);

        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        UserRole stored = null;
        for (UserRole r : ldap.getChassisRolesFromLdap()) {
            if (r.getRoleName().equals(name)) stored = r;
        }
        assertEquals(Arrays.asList(available.get(1).getValue(), available.get(2).getValue()), Arrays.asList(stored.getRolePermissions()));
        assertEquals(Arrays.asList("bay01"), Arrays.asList(stored.getRoleResources()));
        ldap.removeRoleInLdap(new String[] { name }, "CMM");
    }
}
