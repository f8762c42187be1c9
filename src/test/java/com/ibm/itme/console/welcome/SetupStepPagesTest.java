/*
 * Opens setup-step pages through ConsoleBrowser and checks their text, posts their links and
 * checks the page or task that results, and watches a step bean's listener. The storage test
 * creates a storage element and makes sure an INVENTORY_TASK is registered. It then compares the
 * TaskRegistry activations from before and after the collect link is posted. The chassis count
 * test manages a chassis with the ManageChassisTest helpers between two showings of the same steps
 * in one browser session, and releases it in finally. The last two tests build a ConsoleBrowser
 * first and then work on a step's objects directly.
 */
package com.ibm.itme.console.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.ibm.itme.console.welcome.ng.FlexCatDeployStepCollection;
import com.ibm.itme.console.welcome.step.UpdateTheCMMBean;
import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.TaskRegistry;
import com.ibm.usmi.server.ConsoleBrowser;

/** The setup-step pages render through the console portlet with their beans; the storage step collects the inventory of the storage the server discovered. */
public class SetupStepPagesTest {

    @Test
    public void setupStepPagesRenderAndStorageInventoryIsCollected() throws Exception {
        ConsoleBrowser client = new ConsoleBrowser();
        // Each row pairs a page path with text that page must contain.
        String[][] pages = {
            { "/jsps/OSDeployDiscover.jsp", "so that their operating systems can be discovered" },
            { "/jsps/UpdateIOModules.jsp", "Update the firmware of the I/O modules." },
            { "/jsps/UpdateScalableSystems.jsp", "scalable complexes are managed." },
            { "/jsps/DeployCommonConfigurations.jsp", "A configuration template holds the settings" },
            { "/jsps/steps/ConfigChassisCompStep.jsp", "compute nodes are accessible." },
            { "/jsps/steps/UpdateChassisCompStep.jsp", "chassis are managed." },
        };
        for (String[] p : pages) {
            String page = client.open(p[0]);
            // The message carries both path and page, so a failure names the page that lacked its
            // text.
            assertTrue(p[0] + ": " + page, page.contains(p[1]));
        }

        // Creating a storage element makes the count on the storage page at least one, and gives
        // the element the collection must include.
        IManageableElement storage = USMSManageableElementService.getInstance().create("StorageSubsystem", null);
        TaskRegistry tasks = (TaskRegistry) UsmiService.Task;
        // The task is registered only when the id is free, so one already registered is kept.
        if (tasks.getByTaskID("INVENTORY_TASK") == null) {
            tasks.register("INVENTORY_TASK", new DefaultNoninteractiveTask()); // the server's inventory task
        }
        String page = client.open("/jsps/StorageSetupSteps.jsp");
        // (?s) lets the dots cross line ends, and [1-9]\d* rejects zero and leading zeros, so 3 or
        // 12 storage systems match and 0 does not.
        assertTrue(page, page.matches("(?s).*[1-9]\\d* storage systems are discovered\\..*"));
        // Counting activations first lets the check below ignore those left by earlier tests.
        int before = tasks.getActivations().size();
        String link = "StorageSetupSteps_mainForm:StorageSetupStepsSubview:CollectStorageInventoryLink";
        assertTrue(page, page.contains(link));
        client.submit(page, link, null); // the link posts the form with its own id
        List<Object[]> activations = tasks.getActivations();
        assertTrue(activations.size() > before);
        // The newest activation's third entry is a list, which must hold the storage element
        // created above.
        assertTrue(((List<?>) activations.get(activations.size() - 1)[2]).contains(storage));
    }

    /** The request-access links of the step open the console's request-access pages (their page tasks). */
    @Test
    public void requestAccessLinksOpenTheRequestAccessPages() throws Exception {
        ConsoleBrowser client = new ConsoleBrowser();
        String page = client.open("/jsps/steps/ConfigChassisCompStep.jsp");
        // Link ids join the form, subview and link ids with colons; the page reached is recognized
        // by its form id.
        page = client.submit(page, "ConfigChassisCompStep_mainForm:ConfigChassisCompStep_Subview:ConfigChassisComp_RequestAccessLink", null);
        assertTrue(page, page.contains(":requestNodesAccess_form\""));
        // The step page is opened again because the previous submit left the browser on the
        // request-access page.
        page = client.open("/jsps/steps/ConfigChassisCompStep.jsp");
        page = client.submit(page, "ConfigChassisCompStep_mainForm:ConfigChassisCompStep_Subview:ConfigChassisComp_RequestSwitchAccessLink", null);
        assertTrue(page, page.contains(":requestIOmodules_form\""));
    }

    /** The Update Chassis Components step's links open the Deploy and Discover and the Update I/O Modules steps. */
    @Test
    public void updateStepLinksOpenTheirSteps() throws Exception {
        ConsoleBrowser client = new ConsoleBrowser();
        String link = "UpdateChassisCompStep_mainForm:UpdateChassisCompStep_Subview:UpdateChassisComp_";
        // Each submit starts from a freshly opened step page, and the step reached is recognized
        // by its main form's id.
        String page = client.submit(client.open("/jsps/steps/UpdateChassisCompStep.jsp"), link + "UpdateNodesLink", null);
        assertTrue(page, page.contains(":OSDeployDiscover_mainForm\""));
        page = client.submit(client.open("/jsps/steps/UpdateChassisCompStep.jsp"), link + "updateIOModulesLink", null);
        assertTrue(page, page.contains(":UpdateIOModules_mainForm\""));
    }

    /** Deploy Groups of Settings answers the page (its task is the configuration patterns' one). */
    @Test
    public void groupsOfSettingsLinkAnswersThePage() throws Exception {
        ConsoleBrowser client = new ConsoleBrowser();
        String page = client.submit(client.open("/jsps/DeployCommonConfigurations.jsp"),
                "DeployCommonConfigurations_mainForm:DeployCommonConfigurationsSubview:Option2Link", null);
        // The link answers with the same DeployCommonConfigurations form rather than another page.
        assertTrue(page, page.contains(":DeployCommonConfigurations_mainForm\""));
    }

    /** The steps a session opened before a chassis was managed count its chassis and I/O module at their next showing. */
    @Test
    public void stepsCountTheChassisManagedSinceTheyOpened() throws Exception {
        ConsoleBrowser client = new ConsoleBrowser();
        String config = "/jsps/steps/ConfigChassisCompStep.jsp", update = "/jsps/steps/UpdateChassisCompStep.jsp";
        // Opening the configuration step first puts it in this session before the chassis is
        // managed.
        client.open(config);
        // Captures the chassis count shown beforehand, so that if it reads 2 the later page must
        // read 3 chassis are managed.
        java.util.regex.Matcher before = java.util.regex.Pattern.compile("(\\d+) chassis are managed\\.").matcher(client.open(update));
        assertTrue(before.find());
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P22");
        try {
            // Manages the chassis behind the module started above; the finally block hands the
            // address and module to release.
            ManageChassisTest.manage(address);
            String page = client.open(update);
            assertTrue(page, page.contains((Integer.parseInt(before.group(1)) + 1) + " chassis are managed."));
            page = client.open(config);
            // With the chassis managed, the configuration step must no longer report zero I/O
            // modules.
            assertTrue(page, !page.contains(" of 0 I/O modules are accessible."));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }

    /** The home page's FlexCat step launches the FlexCat plug-in's deploy images task. */
    @Test
    public void flexCatStepLaunchesTheDeployTask() throws Exception {
        new ConsoleBrowser();
        // A console thread context with no request is enough for getDefaultTask; it is cleared
        // afterwards, so later code on this thread finds none.
        ConsoleThreadContext.setCurrent(new ConsoleThreadContext((javax.portlet.PortletRequest) null));
        try {
            assertEquals("com.ibm.itme.flexcat.console.task.DeployImageDojoTask", new FlexCatDeployStepCollection().getDefaultTask().getId());
        } finally {
            ConsoleThreadContext.setCurrent(null);
        }
    }

    /** The Update the CMM step's bean, once destroyed, hears no more of the updates a system needs. */
    @Test
    public void destroyedUpdateTheCMMStepHearsNoMore() throws Exception {
        new ConsoleBrowser();
        // A one-slot array lets the anonymous subclass raise the count from inside its method.
        final int[] heard = { 0 };
        // The subclass counts relationship notices and is destroyed at once, before any notice is
        // fired.
        new UpdateTheCMMBean("com.ibm.itme.console.updateTheCMMDialog", null) {
            @Override
            public void relationshipsAdded(RelationshipInstance[] relationships) {
                heard[0]++;
            }
        }.destroy();
        // Fires a needs relationship from a ComputerSystem to a SoftwarePatch through the caching
        // service.
        BaseResourceCachingService.getInstance().fireRelationshipsAdded(new RelationshipInstance("needs1", "needs",
                new ResourceReference("cs1", "ComputerSystem", "cs1", 0), new ResourceReference("p1", "SoftwarePatch", "p1", 0)));
        // Zero means the destroyed bean's relationshipsAdded was never called for that notice.
        assertEquals(0, heard[0]);
    }
}
