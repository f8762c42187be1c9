/*
 * Runs smcli gaugeconfig through CommandDispatcher and checks its return code and standard output.
 * Before any test the settings file is pointed at a fresh temporary path, so the interval starts
 * unset and both tests write to the same file.
 */
package com.ibm.itme.fuelgauge.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.server.CommandDispatcher;

import java.io.File;
import java.io.StringWriter;

import org.junit.BeforeClass;
import org.junit.Test;

/** Smcli gaugeconfig shows and sets the polling interval of the fuel gauges. */
public class GaugeConfigCmdImplTest {

    @BeforeClass
    public static void settingsFile() throws Exception {
        // createTempFile reserves a unique name; deleting the file keeps only the path, so the
        // command starts without a file.
        File f = File.createTempFile("FuelGauge", ".properties");
        f.delete();
        System.setProperty("fuelgauge.config", f.getPath());
    }

    /**
     * Returns the exit code as a string at index 0 and standard output at index 1; standard error
     * is discarded.
     */
    private static String[] run(String... cmd) {
        StringWriter out = new StringWriter();
        int rc = CommandDispatcher.run(cmd, out, new StringWriter());
        return new String[] { String.valueOf(rc), out.toString() };
    }

    @Test
    public void setsAndShowsTheInterval() {
        assertEquals("0", run("gaugeconfig", "-i", "10")[0]);
        String[] shown = run("gaugeconfig");
        assertEquals("0", shown[0]);
        assertTrue(shown[1], shown[1].contains("Polling interval: 10 min"));
    }

    @Test
    public void rejectsIntervalsOutsideThePollingLimits() {
        // A known valid value is set first, so the final check proves that each rejected value
        // left it unchanged.
        run("gaugeconfig", "-i", "20");
        // below the 60 s minimum, above the 60 min averaging time frame, not a number
        for (String bad : new String[] { "0", "61", "5m" })
            assertEquals(bad, "1", run("gaugeconfig", "-i", bad)[0]);
        assertTrue(run("gaugeconfig")[1].contains("Polling interval: 20 min"));
    }
}
