/*
 * Runs ChnetcfgFSMcheck as a separate JVM on the test's own class path and reads only its exit
 * code: 0 allows the requested network change and 1 rejects it. The policy level comes from a
 * properties file that the test overwrites. Its bytes are saved first and written back in finally.
 */
package com.ibm.itme.security.policy;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** The ChnetcfgFSMcheck program's exit code allows or rejects a network change. */
public class ChnetcfgFSMcheckTest {

    private static final Path FRM_PROPERTIES = Paths.get("/opt/ibm/director/lwi/conf/overrides/frm.properties");

    /**
     * Builds java -cp <class path> ChnetcfgFSMcheck followed by the arguments, copied in from
     * index 4; for service add - ssh the array has eight entries.
     */
    private static int check(String... args) throws Exception {
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = ChnetcfgFSMcheck.class.getName();
        System.arraycopy(args, 0, cmd, 4, args.length);
        // Output and errors share one stream that is discarded, so the child never blocks on a
        // full pipe; waitFor returns its exit code.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        return p.waitFor();
    }

    @Test
    public void ftpIsRejectedOnlyUnderTheSecurePolicy() throws Exception {
        byte[] saved = Files.readAllBytes(FRM_PROPERTIES);
        try {
            // At level 10 the ftp service may be added.
            Files.write(FRM_PROPERTIES, "security_policy_level=10\n".getBytes(StandardCharsets.UTF_8));
            assertEquals(0, check("service", "add", "-", "ftpBladeCenter"));

            // At level 20 ftp and UDP syslog are rejected while ssh is still allowed.
            Files.write(FRM_PROPERTIES, "security_policy_level=20\n".getBytes(StandardCharsets.UTF_8));
            assertEquals(1, check("service", "add", "-", "ftpBladeCenter"));
            assertEquals(0, check("service", "add", "-", "ssh"));
            assertEquals(1, check("syslog", "enable", "udp", "syslog"));
            // an action that names no application (a DHCP change) is not a protocol the policy forbids
            assertEquals(0, check("dhcp", "enable", "eth0"));
        } finally {
            // Restores the saved content even when an assertion fails, so later runs see the level
            // they had.
            Files.write(FRM_PROPERTIES, saved);
        }
    }
}
