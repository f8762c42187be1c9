/*
 * Checks that the parser's vsftpd item follows the system after shell commands change it. Each
 * start or enable command runs through bash, and refreshStatus re-reads the state before the
 * item's status and auto-start fields are compared. The finally block stops and disables the
 * service even after a failed assertion, so the closing checks always see a stopped, manual
 * service.
 */
package com.ibm.vmi.services.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ibm.vmi.cmdapi.util.Command;

import org.junit.Test;

/** The common-service page lists the appliance services and sees them started and stopped. */
public class CommonServiceParserTest {

    @Test
    public void reportsStatusAfterStartAndStop() throws Exception {
        CommonServiceParser parser = CommonServiceParser.getInstance();
        CommonServiceItem ftp = parser.getSeviceItemMap().get("vsftpd");
        // The key set is the failure message, so a missing vsftpd entry shows which services were
        // parsed.
        assertNotNull(parser.getSeviceItemMap().keySet().toString(), ftp);
        try {
            assertEquals(0, Command.exec(new String[] { "/bin/bash", "-c", ftp.getStartcommand() }).getExitValue());
            parser.refreshStatus();
            assertEquals(CommonServiceItem.STATUS_STARTED, ftp.getStatus());
            Command.exec(new String[] { "/bin/bash", "-c", ftp.getEnablecommand() });
            parser.refreshStatus();
            assertEquals(CommonServiceItem.CONFIG_AUTOSTARTED, ftp.getAuto_start());
        } finally {
            Command.exec(new String[] { "/bin/bash", "-c", ftp.getStopcommand() });
            Command.exec(new String[] { "/bin/bash", "-c", ftp.getDisablecommand() });
        }
        parser.refreshStatus();
        assertEquals(CommonServiceItem.STATUS_STOPED, ftp.getStatus());
        assertEquals(CommonServiceItem.CONFIG_MANUSTARTED, ftp.getAuto_start());
    }
}
