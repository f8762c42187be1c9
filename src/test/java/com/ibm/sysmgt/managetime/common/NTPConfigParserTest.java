/*
 * Feeds NTPConfigParser.parseBlock a full ntpconfig block. Single elements must land as strings
 * under NtpConfigKey keys, while the repeated ntpserver elements of ntpserver_list are gathered
 * into a Vector.
 */
package com.ibm.sysmgt.managetime.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.managetime.common.NTPConfigPluginConstants.NtpConfigKey;

import java.util.HashMap;
import java.util.Vector;

import org.junit.Test;

/** The manage-time page reads a chassis' ntpconfig block into its settings. */
public class NTPConfigParserTest {

    @Test
    public void readsServersTimeZoneAndKey() throws Exception {
        String block = "<ntpconfig><ntpservice>enable</ntpservice><datetime_mode>ntpMode</datetime_mode>"
                + "<timezone>Europe/Paris</timezone><gmtoffset>60</gmtoffset><auto_dst>true</auto_dst>"
                + "<ntpserver_list><ntpserver>192.0.2.5</ntpserver><ntpserver>ntp.example.com</ntpserver></ntpserver_list>"
                + "<frequency>20</frequency><v3_auth>enable</v3_auth><key_index>2</key_index></ntpconfig>";
        HashMap<?, ?> map = NTPConfigParser.parseBlock(block);
        assertEquals("Europe/Paris", map.get(NtpConfigKey.TIMEZONE));
        assertEquals("true", map.get(NtpConfigKey.AUTO_DST));
        assertEquals("2", map.get(NtpConfigKey.KEY_INDEX));
        // The Vector keeps document order: the second ntpserver element, ntp.example.com, is at
        // index 1.
        Vector<?> servers = (Vector<?>) map.get(NtpConfigKey.NTPSERVER);
        assertEquals(2, servers.size());
        assertEquals("ntp.example.com", servers.get(1));
        // An empty block gives an empty map, not an exception.
        assertTrue(NTPConfigParser.parseBlock("").isEmpty());
    }
}
