/*
 * Runs smcli importosimage through CommandDispatcher on small ISO files whose names carry the
 * distribution and version, then checks which OS versions the FlexCat service lists. The xCAT
 * install directory is redirected into one temporary directory before the server starts once for
 * the class, and all tests share that directory and server.
 */
package com.ibm.itme.flexcat.server.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

/** Smcli importosimage imports an install ISO into xCAT (stand-in) and keeps only supported versions. */
public class ImportOSImageTest {

    /**
     * Created once per class; holds the ISO files and, under install, the xCAT install directory.
     */
    private static Path dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("xcat");
        // Set before Launcher.startServer so the started server picks up the redirected directory.
        System.setProperty("xcat.installdir", dir.resolve("install").toString());
        Launcher.startServer();
    }

    /**
     * True when any listed image has exactly this OS version, e.g. "rhels6.4" for
     * rhel-server-6.4-x86_64-dvd.iso.
     */
    private static boolean imported(String osvers) {
        for (OSImage image : Activator.getFSMFlexCatService().getOSImages())
            if (osvers.equals(image.getOsVer()))
                return true;
        return false;
    }

    private static int importIso(String name, StringWriter out) throws Exception {
        // Writes three bytes under the given name and returns the command's exit code, with
        // standard output in out and standard error discarded.
        File iso = Files.write(dir.resolve(name), new byte[] { 1, 2, 3 }).toFile();
        return CommandDispatcher.run(new String[] { "importosimage", iso.getPath() }, out, new StringWriter());
    }

    @Test
    public void importsASupportedImage() throws Exception {
        StringWriter out = new StringWriter();
        assertEquals(out.toString(), 0, importIso("rhel-server-6.4-x86_64-dvd.iso", out));
        assertTrue(imported("rhels6.4"));
        assertFalse("the ISO is deleted without --keep", dir.resolve("rhel-server-6.4-x86_64-dvd.iso").toFile().exists());
    }

    @Test
    public void importsATwoDigitMinorVersion() throws Exception {
        StringWriter out = new StringWriter();
        // "6.10" makes sure the whole minor version is read, giving rhels6.10 rather than
        // rhels6.1, which the unsupported-version test expects to be rejected.
        assertEquals(out.toString(), 0, importIso("rhel-server-6.10-x86_64-dvd.iso", out));
        assertTrue(imported("rhels6.10"));
    }

    @Test
    public void removesAnImportedImageOfAnUnsupportedVersion() throws Exception {
        StringWriter out = new StringWriter();
        // Exit code 110 is expected, and the image must not be listed afterwards, so the import is
        // undone.
        assertEquals(110, importIso("rhel-server-6.1-x86_64-dvd.iso", out));
        assertFalse(imported("rhels6.1"));
    }
}
