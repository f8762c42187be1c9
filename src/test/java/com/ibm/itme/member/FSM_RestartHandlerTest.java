/*
 * Checks that installComplete, given an install directory, makes proddata/itme/installFSMUpdate.sh
 * readable and executable by its owner only and then runs it. The script starts with no execute
 * bit, so the handler must set the permissions itself, and it writes applied.txt beside itself, so
 * that file existing shows the script ran.
 */
package com.ibm.itme.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.install.InstallUtilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Test;

/** After an install restart the handler makes the update scripts executable and runs the update. */
public class FSM_RestartHandlerTest {

    @Test
    public void installCompleteRunsTheUpdateScript() throws Exception {
        Path installDir = Files.createTempDirectory("install");
        Path scripts = Files.createDirectories(installDir.resolve("proddata/itme"));
        Path update = scripts.resolve("installFSMUpdate.sh");
        Files.write(update, "#!/bin/sh\necho applied > \"$(dirname \"$0\")/applied.txt\"\n".getBytes(StandardCharsets.UTF_8));
        Files.setPosixFilePermissions(update, PosixFilePermissions.fromString("rw-r--r--"));
        Files.createDirectories(installDir.resolve("itme"));

        new FSM_RestartHandler().installComplete(installDir.toString(), new InstallUtilities.JavaLogger("test"));

        // The string r-x------ means owner read and execute, no write, and nothing for group or
        // others.
        assertEquals("r-x------", PosixFilePermissions.toString(Files.getPosixFilePermissions(update)));
        // The script writes applied.txt into its own directory through dirname of $0, so the file
        // is looked for in scripts.
        File applied = scripts.resolve("applied.txt").toFile();
        assertTrue(applied.exists());
    }
}
