/*
 * Starts the embedded server and checks that the console path answers 200. It then runs the
 * command-line client against the same port with an unknown command, expecting a nonzero code,
 * empty standard output and a command not found message on standard error.
 */
package com.ibm.usmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class LauncherTest {

    @Test
    public void consoleAnswersAndSmcliRefusesAnUnknownCommand() throws Exception {
        // Port 0 is set only when no port is configured; the port that startServer returns is the
        // one used after this.
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        int port = Launcher.startServer();

        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + port + Launcher.CONSOLE_PATH).openConnection();
        assertEquals(200, con.getResponseCode());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        int rc = Smcli.run(new String[] { "noSuchCommand", "-v" }, port, out, err);
        assertNotEquals(0, rc);
        assertEquals("", out.toString("UTF-8"));
        assertTrue(err.toString("UTF-8"), err.toString("UTF-8").contains("noSuchCommand: command not found"));
    }
}
