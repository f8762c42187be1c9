/*
 * Drives StandbyBean directly, with no page. An anonymous subclass sets the locale and replaces
 * logout with a flag, so okAction can run outside a Faces request. The restart test reads the last
 * line of the shutdown log. The switchover test writes an unsynchronized standby state to the HA
 * files and restores them in finally.
 */
package com.ibm.itme.standby.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** OK on the standby page runs the chosen action. */
public class StandbyBeanTest {

    /**
     * Set by the overridden logout; JUnit makes a new instance per test, so each test starts with
     * false.
     */
    private boolean loggedOut;

    /** The bean as the page holds it; logout (session and redirect) needs the Faces request. */
    private StandbyBean bean(String option) {
        StandbyBean bean = new StandbyBean() {
            { m_locale = Locale.ENGLISH; }
            public void logout() { loggedOut = true; }
        };
        bean.setSelectedOption(option);
        return bean;
    }

    @Test
    public void restartRunsTheRestartCommandAndLogsOut() throws Exception {
        // okAction returns an empty outcome here and in the error case below.
        assertEquals("", bean("restart").okAction());
        List<String> log = Files.readAllLines(new File("/var/lib/appliance-stubs/shutdown.log").toPath());
        assertTrue(log.get(log.size() - 1).endsWith("smshutdown -t now -r"));
        assertTrue(loggedOut);
    }

    @Test
    public void switchOverOfANodeNotSynchronizedShowsTheError() throws Exception {
        File status = new File("/var/lib/appliance-stubs/ha/status");
        File sync = new File("/var/lib/appliance-stubs/ha/synchronized");
        status.getParentFile().mkdirs();
        // null marks a file that did not exist, so finally deletes it rather than leaving the
        // test's content.
        byte[] oldStatus = status.exists() ? Files.readAllBytes(status.toPath()) : null;
        byte[] oldSync = sync.exists() ? Files.readAllBytes(sync.toPath()) : null;
        try {
            Files.write(status.toPath(), "standby\n".getBytes());
            Files.write(sync.toPath(), "no\n".getBytes());
            StandbyBean bean = bean("switchover");
            assertEquals("", bean.okAction());
            assertTrue(bean.getErrorMessage(), bean.getErrorMessage().contains("not yet synchronized"));
            // An action refused by the check must not log the user out.
            assertFalse(loggedOut);
        } finally {
            if (oldStatus == null) status.delete(); else Files.write(status.toPath(), oldStatus);
            if (oldSync == null) sync.delete(); else Files.write(sync.toPath(), oldSync);
        }
    }
}
