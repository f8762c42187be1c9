/*
 * Checks feature-on-demand key handling through the service that the started server registers in
 * its OSGi registry, and also the ASU import path to the IMM. service() starts the server, with
 * the console port set to 0 when none is configured, and looks the service up by its interface
 * name. Refused imports surface as LicensemgmtException, which carries both an error key and a
 * localized message.
 */
package com.ibm.itme.licensemgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.itme.licensemgmt.common.ASU;
import com.ibm.itme.licensemgmt.common.LicensemgmtException;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.usmi.server.Launcher;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.BundleContext;

/** The FoD key service that the server registers; key files the checks refuse are refused. */
public class FodKeyServiceImplTest {

    private FodKeyService service() throws Exception {
        // Port 0 is set only when no console port is configured, so an explicit setting is left
        // alone.
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
        BundleContext context = Launcher.getBundleContext();
        return (FodKeyService) context.getService(context.getServiceReference(FodKeyService.class.getName()));
    }

    @Test
    public void aFileThatIsNoKeyIsRefused() throws Exception {
        File file = File.createTempFile("fod", ".key");
        // A few arbitrary bytes that do not form a key file, which the import must refuse.
        Files.write(file.toPath(), new byte[] { 9, 0, 1, 2, 3, 4, 5, 6, 7 });
        try {
            service().importKey(file);
            fail("key file imported");
        } catch (LicensemgmtException e) {
            // getMessage carries the error key, while getLocalizedMessage begins with the message
            // id.
            assertEquals("ERROR_KEY_FILE_CORRUPTED", e.getMessage());
            assertTrue(e.getLocalizedMessage().startsWith("DNZFM3006E"));
        } finally {
            file.delete();
        }
    }

    @Test
    public void theImmRefusesAKeyItCannotValidate() throws Exception {
        File file = File.createTempFile("fod", ".key");
        try {
            // An empty temporary file is given to the IMM import, which reports the failure as a
            // returned string rather than by throwing.
            assertEquals("SIGNATURE_VALIDATION_FAILED", ASU.getInstance().importKeyFromFsmToImm(file));
        } finally {
            file.delete();
        }
    }

    @Test
    public void theApplianceListsTheKeysOfItsImm() throws Exception {
        File[] held = new File("/var/lib/appliance-stubs/imm/fodkeys").listFiles();
        FodKeyService service = service();
        service.registerAllKeys(true);
        // The service must list one key for each file in the IMM's key directory; listFiles gives
        // null when the directory is missing, and that case counts as no keys.
        assertEquals(held == null ? 0 : held.length, service.getFsmKeys().size());
        // With no keys held, no chassis can be managed.
        if (held == null || held.length == 0) assertEquals(0, service.numberOfChassisThatCanBeManaged());
    }
}
