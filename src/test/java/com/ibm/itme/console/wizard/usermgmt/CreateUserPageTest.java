package com.ibm.itme.console.wizard.usermgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.console.task.UnlockUserTask;
import com.ibm.itme.console.usermgmt.DisableUserBaseBean;
import com.ibm.itme.console.usermgmt.UnlockUserBaseBean;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.server.ConsoleBrowser;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlDataTable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Create User wizard as the console serves it: Next walks its pages (a user needs a name not taken; a role changed
 * after Back drops the earlier role's group), Finish creates the user in the local directory (an Operator with an SSH timeout, then a Custom one through the scope steps, whose resource tree's
 * script is served); then the Disable and Unlock User dialogs on it.
 */
public class CreateUserPageTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishCreatesTheUser() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String name = "cuupage" + (System.currentTimeMillis() % 100000);
        String page = console.open("/jsps/wizard/usermgmt/CreateUserView.jsp");
        assertEquals(page, "CreateUserWizardWelcomePage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        assertEquals(page, "CreateUserWizardNamePage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        assertEquals("CreateUserWizardNamePage", ConsoleBrowser.step(page));
        Map<String, String> fields = new HashMap<String, String>();
        // a user the server knows already
        USMSAuthorizationService.getInstance().setUserRoles("cuuknown", null);
        fields.put("name_nameField", "cuuknown");
        fields.put("name_passwordField", "Secret9pw");
        fields.put("name_confirmationPasswordField", "Secret9pw");
        fields.put("descriptionField", "made on the page");
        fields.put("NameSshTimeout_Field", "45");
        page = console.submit(page, "_nextButton", fields);
        assertTrue(page, page.contains("A user with this name already exists."));
        fields.put("name_nameField", name);
        page = console.submit(page, "_nextButton", fields);
        assertEquals(page, "CreateUserWizardPermissionsPage", ConsoleBrowser.step(page));
        // Supervisor chosen first, then Operator: the user is not left in the supervisors' group
        page = console.submit(page, "_nextButton", java.util.Collections.singletonMap("permissionOptionsRadioGroup", "Supervisor"));
        page = console.submit(page, "_backButton", null);
        assertEquals(page, "CreateUserWizardPermissionsPage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", java.util.Collections.singletonMap("permissionOptionsRadioGroup", "Operator"));
        assertEquals(page, "CreateUserWizardGroupsPage", ConsoleBrowser.step(page));
        assertTrue(page, page.contains("<div class=\"navigatorLabel\">User Groups</div>")); // the table's label, not its id
        // a group chosen in the table joins those the user has to start with
        page = console.submit(page, "_nextButton", null, "createUserWizard_form1:createUserWizard_wizard:groupsPanel:addGroupsToUser:sel=smdefault");
        assertEquals(page, "CreateUserWizardSummaryPage", ConsoleBrowser.step(page));
        assertTrue(page.contains(name));
        assertTrue(page, page.contains("<td>smdefault</td>") && !page.contains("<td>smadmin</td>"));
        console.submit(page, "_finishButton", null);

        // a second user, with a Custom role: the scope steps give it SMMonitor on all resources
        String custom = name + "c";
        page = console.submit(console.open("/jsps/wizard/usermgmt/CreateUserView.jsp"), "_nextButton", null);
        fields.put("name_nameField", custom);
        page = console.submit(console.submit(page, "_nextButton", fields), "_nextButton", java.util.Collections.singletonMap("permissionOptionsRadioGroup", "Custom"));
        assertEquals(page, "CreateUserWizardFsmScopePage", ConsoleBrowser.step(page));
        // the resource tree's script (the library the page names) is served and defines what the page calls
        java.util.regex.Matcher script = java.util.regex.Pattern.compile("src=\"([^\"]*TreeTreeTable[^\"]*)\"").matcher(page);
        assertTrue(page, script.find() && console.request(script.group(1), null).contains("function tree_initTree("));
        page = console.submit(page, "fsmAddResource", java.util.Collections.singletonMap("roleField", "SMMonitor"));
        for (int i = 0; i < 4 && !"CreateUserWizardSummaryPage".equals(ConsoleBrowser.step(page)); i++) page = console.submit(page, "_nextButton", null); // CMM, IMM scopes, groups
        assertEquals(page, "CreateUserWizardSummaryPage", ConsoleBrowser.step(page));
        assertNull(page, ConsoleBrowser.step(console.submit(page, "_finishButton", null)));

        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        assertNotNull(ldap.getUserFromLdap(new User(custom)));
        java.util.List<String> roles = new java.util.ArrayList<String>();
        for (com.ibm.usmi.services.security.IRole r : USMSAuthorizationService.getInstance().getUserByName(custom).getAssignedRoles()) roles.add(r.getName());
        assertTrue(roles.toString(), roles.contains("SMMonitor"));
        ldap.deleteUserInLdap(new User(custom));
        User user = ldap.getUserFromLdap(new User(name));
        assertNotNull(user);
        assertEquals("made on the page", user.getUserDescription());
        // the server knows the user, in the default and operator groups
        String groups = UserManagementRefreshUtility.getInstance().getUsers().get(name).get("Groups");
        assertTrue(groups, Arrays.asList(groups.split(",")).containsAll(Arrays.asList("smdefault", "smuser")) && !groups.contains("smadmin"));
        // the SSH timeout typed on the name page, where lsuser reads it
        String[] ls = LocalLdap.smcli("lsuser", "-u", name, "-A", "SSHTimeout");
        assertTrue(ls[1] + ls[2], ls[1].contains(name + ": SSHTimeout=45"));

        // the Disable and Unlock User dialogs
        new ConsoleFaces();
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

    /** The Unlock User dialog of several selected users asks for the first; with none selected it opens, and OK closes it. */
    @Test
    public void unlockDialogOfSeveralOrNoUsers() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        USMSAuthorizationService.getInstance().setUserRoles("cuulock1", null);
        USMSAuthorizationService.getInstance().setUserRoles("cuulock2", null);
        MessageDialog dialog = (MessageDialog) new UnlockUserTask(Arrays.<INavNode>asList(
                new UsmiUserNode(UsmiService.Authorization.getUserByName("cuulock1")),
                new UsmiUserNode(UsmiService.Authorization.getUserByName("cuulock2")))).getUIComponent();
        assertEquals("Unlock user cuulock1?", ((javax.faces.component.html.HtmlOutputText) dialog.getChildren().get(0)).getValue());
        dialog = (MessageDialog) new UnlockUserTask(Collections.<INavNode>emptyList()).getUIComponent();
        assertTrue(dialog.press(0));
        assertEquals(1, faces.closes);
    }

    /** A tree's state, with the table it sits in set, can be serialized (as client-side state saving does); a dialog's
     *  ajax button given the panel to update updates that panel. */
    @Test
    public void treeStateAndDialogButtonOfTheComponentLibrary() throws Exception {
        ConsoleFaces faces = new ConsoleFaces();
        UITree tree = TreeUtils.createTree("scopeTree", null, null, null, null, Boolean.TRUE); // its nodes come from a binding
        tree.setParentTable(new HtmlDataTable());
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(tree.saveState(faces));

        HtmlPanelBox buttons = new HtmlPanelBox(), list = new HtmlPanelBox();
        buttons.setId("buttons");
        list.setId("list");
        faces.getViewRoot().getChildren().add(buttons);
        faces.getViewRoot().getChildren().add(list);
        HtmlCommandExButton ok = UIFacesUtils.addAjaxifiedButton(faces, "ok", "list", buttons, "OK", null, Boolean.TRUE, false, true, null);
        assertEquals("list", ((UIComponent) ok.getChildren().get(0)).getValueBinding("targetAction").getValue(faces));
    }
}
