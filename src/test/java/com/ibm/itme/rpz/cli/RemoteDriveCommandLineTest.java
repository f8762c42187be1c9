/*
 * Drives the remote-drive launcher as command-line users do. The help check and the log-on start
 * the launcher in a separate JVM with this test's class path, so that its console output and exit
 * code can be read. Later commands run in this JVM through launcher(), which returns the run's
 * result code. A jar holding only a manifest is written at the applet path so the launcher can
 * start the remote-drive program from the test classes. The AMM object records mounts and events
 * for the checks.
 */
package com.ibm.itme.rpz.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.rpz.launcher.Launcher;
import com.ibm.itme.rpz.utils.Utilities;

import devices.amm.AmmStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Test;

/** `Launcher -c` logs on to the AMM and starts its remote-drive program, which prints the context;
 *  `Launcher -ctx <context> -mount|-unmount|-exit` then drive that program, which mounts on the AMM. */
public class RemoteDriveCommandLineTest {

    /**
     * Runs the launcher in this JVM and returns its result code: 0 on success, -6 for a refused
     * log-on and -3 for a missing image, as asserted below.
     */
    private static int launcher(String... args) {
        return new Launcher(args).run();
    }

    @Test
    public void helpShowsTheCommandLineOptionsOnTheConsole() throws Exception {
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), Launcher.class.getName(), "-h").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        assertTrue(out, out.contains("-ctx <contextID> <command> [option]"));
    }

    @Test
    public void commandLineMountsAnImageOnABladeThroughTheAmm() throws Exception {
        // the remote-drive program next to the launcher's classes, as <root>/plugin/remotekvm.jar
        File classes = new File(Utilities.getRootPath(), new File(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getName());
        File jar = new File(Utilities.getAppletPath());
        jar.getParentFile().mkdirs();
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "devices.amm.RemoteDriveProgram");
        // The class path is resolved relative to the jar's directory, so ../<classes>/ points to a
        // sibling of the plugin directory; the trailing slash marks it as a directory.
        manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, "../" + classes.getName() + "/");
        // The jar holds only the manifest, so its main class is loaded through the class-path
        // entry.
        new JarOutputStream(new FileOutputStream(jar), manifest).close();

        // Port 0 lets the AMM take a free port, which getPort reads back.
        AmmStandIn amm = new AmmStandIn("127.0.0.1", 0, "USERID", "PASSW0RD");
        amm.start();
        File iso = File.createTempFile("drivers", ".iso");
        iso.deleteOnExit();
        // A wrong password must fail with -6 before the real log-on is attempted.
        assertEquals(-6, launcher("-c", "-s", "127.0.0.1", "-n", Integer.toString(amm.getPort()), "-l", "USERID", "-p", "wrong"));
        // run as its users run it: the program prints the context ID and ends, the remote-drive program stays
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "--add-exports", "java.xml.crypto/com.sun.org.apache.xml.internal.security.utils=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
                Launcher.class.getName(), "-c", "-s", "127.0.0.1", "-n", Integer.toString(amm.getPort()), "-l", "USERID", "-p", "PASSW0RD")
                .redirectErrorStream(true).start();
        // The output is split into lines and only the last one is used as the context, so any
        // earlier log lines do not matter.
        String[] lines = new String(p.getInputStream().readAllBytes()).trim().split("\n");
        // Exit code 0 shows that the launcher ended, while the remote-drive program it started
        // keeps running.
        assertEquals(0, p.waitFor());
        String context = lines[lines.length - 1].trim();
        try {
            // The context has the form C, digits, P, digits.
            assertTrue(context, context.matches("C\\d+P\\d+"));
            assertEquals(0, launcher("-ctx", context, "-mount", iso.getPath(), "-b", "3"));
            assertEquals(Collections.singletonList(iso.getPath()), amm.getMounts().get(3));
            // The same context stays usable after a failed mount, and the unmount below still
            // works.
            assertEquals(-3, launcher("-ctx", context, "-mount", iso.getPath() + ".missing", "-b", "3"));
            assertEquals(0, launcher("-ctx", context, "-unmount", "-b", "3"));
            assertTrue(amm.getEvents().toString(), amm.getMounts().isEmpty());
        } finally {
            // -exit runs in finally so the remote-drive program is ended even when a check fails;
            // the AMM is closed after it.
            assertEquals(0, launcher("-ctx", context, "-exit"));
            amm.close();
        }
    }
}
