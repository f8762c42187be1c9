package com.ibm.itme.flexcat.console.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.impl.InventoryProcess;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.OperatingSystem;
import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.TaskRegistry;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;
import devices.imm.ImmStandIn;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The Deploy Compute Node Images task deploys an imported image to a managed chassis' node through FlexCat
 *  (with the node's management module, which reports its UEFI boot mode, running), and the installed system is
 *  discovered: the node's ITE holds its operating system. */
public class DeployImageDojoTaskTest {

    /** What is checked on the node while its chassis is managed, after the deployment. */
    public interface Deployed {
        /**
         * Called inside deploy's try block, so the chassis is still managed and the IMM running;
         * an exception thrown here still reaches the clean-up.
         */
        void check(ITE node, TaskRegistry.Activation run, ImmStandIn imm) throws Exception;
    }

    /**
     * Returns the name of the first listed image whose OS version is exactly rhels6.4, or null
     * when none is imported yet, which makes deploy import one.
     */
    private static String image() {
        for (OSImage i : Activator.getFSMFlexCatService().getOSImages()) if ("rhels6.4".equals(i.getOsVer())) return i.getImageName();
        return null;
    }

    /** The operating systems the node's ITE in the model holds (the chassis' inventory renews its ITEs). */
    private static List<OperatingSystem> operatingSystemsOf(ITE node) {
        // Looked up by GUID instead of using the passed node, because an inventory replaces the
        // chassis' ITE objects; a missing entry or one that is not an ITE yields an empty list.
        AbstractCollectionDataObject ite = ChassisDataService.getInstance().getDataModel().get(node.getGUID());
        return ite instanceof ITE ? ((ITE) ite).getOperatingSystems() : Collections.<OperatingSystem>emptyList();
    }

    /** The operating system that runs on the node, waited for (up to 20 s); null when none comes. */
    public static OperatingSystem operatingSystemOf(ITE node) throws InterruptedException {
        // 200 tries 100 ms apart give the 20 s limit; the loop stops as soon as the list is
        // non-empty.
        for (int i = 0; i < 200 && operatingSystemsOf(node).isEmpty(); i++) Thread.sleep(100);
        // The list is read again instead of kept, so the result reflects the model now; with
        // several systems the first one is returned.
        return operatingSystemsOf(node).isEmpty() ? null : operatingSystemsOf(node).get(0);
    }

    /** Deploys the imported image to the first node of a chassis managed for the check, runs the check, and ends with the
     *  discovered operating system deleted and the chassis unmanaged. */
    public static void deploy(String chassisName, Deployed check) throws Exception {
        // The same address is used to manage and to release the chassis, so the finally block
        // releases what was managed.
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule(chassisName);
        ImmStandIn imm = null;
        ITE node = null;
        try {
            Chassis chassis = ManageChassisTest.manage(address);
            node = chassis.getITEs().get(0);
            imm = new ImmStandIn(node.getIPv4(), 3900, null);
            imm.start();
            imm.startCim(Integer.getInteger("cim.https.port"), "USERID", "Passw0rd1");
            ((IManageableEndpoint) node.getME()).requestAccess("USERID", "Passw0rd1", null, null);
            String image = image();
            if (image == null) { // imported as smcli importosimage does
                // The ISO's content is a single byte, so the version the import finds has to come
                // from the file name, as in ImportOSImageTest.
                File iso = Files.write(Files.createTempDirectory("iso").resolve("rhel-server-6.4-x86_64-dvd.iso"), new byte[] { 1 }).toFile();
                StringWriter out = new StringWriter();
                // The command's output is the assertion message, so a non-zero return code shows
                // why the import failed; image() is then asked again for the new image.
                assertEquals(out.toString(), 0, CommandDispatcher.run(new String[] { "importosimage", iso.getPath() }, out, new StringWriter()));
                image = image();
            }
            // the console user the task runs as and the password the server keeps for it, which the headless
            // mount logs on to the server with (at 127.0.0.1:8422); the deployment polled each second
            String sap = PropertiesHandler.getProperty("USMiJavaConsoleSAP", null);
            // A configured console address is kept; otherwise the property is set to the local
            // console on port 8422, which Launcher.startHttps serves below.
            if (sap == null) System.setProperty("USMiJavaConsoleSAP", sap = "https://127.0.0.1:8422/console");
            CTSImpl.getInstance().createMapping(new CTSImpl.Identity(SecurityContext.getCurrent(), null), new CTSImpl.Identity(
                    SecurityContext.getCurrent(), new PasswordCredential("Passw0rd+/".toCharArray())), sap, 1, "DEFAULT");
            // served as the README's client start does it: on an address of this machine (also on 127.0.0.1)
            Launcher.startHttps("127.66." + (1 + (int) (Math.random() * 250)) + ".1", 8422);
            // Both intervals are set to 1 before the task is started, so the run it creates sees
            // them.
            System.setProperty(FSMFlexCatPreferences.DEPLOY_STATUS_POLL_INTERVAL, "1");
            System.setProperty(FSMFlexCatPreferences.OS_DISCOVERY_SLEEP_INTERVAL, "1");
            // Starts the task found by DeployImageDojoTask.TASK_ID against the node's managed
            // endpoint; Deployment_Data is a JSON array with one entry holding the node's object
            // ID unquoted, the image name and a MAC address, e.g.
            // [{"OID":42,"OSImage":"<image>","MacAddress":"..."}].
            TaskRegistry.Activation run = ((TaskRegistry) UsmiService.Task).runNoninteractive(UsmiService.Task.getByTaskID(DeployImageDojoTask.TASK_ID),
                    Collections.singletonList(node.getME()), Collections.singletonList(new Property("Deployment_Data",
                            "[{\"OID\":" + node.getObjectId() + ",\"OSImage\":\"" + image + "\",\"MacAddress\":\"00:1A:64:00:00:01\"}]")));
            check.check(node, run, imm);
        } finally {
            // Discovered systems are deleted first, while the chassis is still managed; the null
            // check skips this when the failure came before the node was known.
            for (OperatingSystem os : node == null ? Collections.<OperatingSystem>emptyList() : operatingSystemsOf(node)) os.getME().delete();
            if (imm != null) imm.close();
            ManageChassisTest.release(address, cmm);
        }
    }

    @Test
    public void deploysAnImageToANodeOfTheModel() throws Exception {
        deploy("SN#S6", (node, run, imm) -> {
            // the node gets its bootable ISO mounted, boots it once from CD/DVD, restarts, and its install completes
            String log = run.getLog().toString();
            // Both conditions share one assertion whose message is the task log plus all IMM
            // events; the boot sequence is read back from the configuration manager as XML and its
            // first entry must be the CD/DVD drive.
            assertTrue(log + imm.getEvents(), imm.getEvents().contains("unmount 1") && ConfigManagerService.getBootSequences(Arrays.asList(
                    node.getObjectId())).toXML().contains("<AttributeName>CIM:bcs1</AttributeName><CurrentValue>CD/DVD Rom<"));
            assertEquals(log, Integer.valueOf(2), run.getStatus(node.getME()));
            assertEquals(log, -1, run.getStatus());
            // the installed system is discovered (with xCAT's default OS credential, which FlexCat's set-up gave the
            // appliance's system password) and runs on the node
            assertFalse(log, log.contains("DNZFM8822E"));
            OperatingSystem os = operatingSystemOf(node);
            assertNotNull(log, os);
            // and stays with it through a full inventory of the chassis, which renews the chassis' ITEs
            new InventoryProcess(ChassisDataService.getInstance().getDataModel()).inventoryAndWait(node.getParentChassis());
            assertFalse(operatingSystemsOf(node).isEmpty());
        });
    }
}
