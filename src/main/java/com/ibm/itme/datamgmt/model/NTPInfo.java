/*
 * Runs the chassis ntp command for one target over SSH, parses its "-field value" output into NTP
 * settings, and then checks whether the reported NTP server address belongs to this host. A caller
 * builds the object with the target environment, calls refreshNTPInfo with a connected SSHClient,
 * and then reads the getters or toJson. The fields start as disabled, an empty address and
 * frequency -1. A refresh only overwrites the fields the output reports, so values from an earlier
 * refresh survive when a field is missing.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.SSHClient;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class NTPInfo {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";

    private Logger logger = ITMEDataMgmtPlugin.getLogger();

    public static final String NTP_COMMAND = "ntp";
    /**
     * Target option appended after the command name; the environment constructor replaces it, so
     * the default command is "ntp -T mm[p]".
     */
    private String cmmEnv = "-T mm[p]";
    /**
     * Matches a dash, a word field name, one space and the rest of that line, since dot does not
     * cross line breaks; each find() step yields one pair.
     */
    private static final Pattern NTP_COMMAND_REGEX = Pattern.compile("[-](\\w+) (.*)");

    private boolean enabled = false;
    private String ipAddress = "";
    /**
     * -1 means no frequency has been parsed yet.
     */
    private int frequency = -1;
    private boolean v3enabled = false;
    private boolean localNTP = false;

    public NTPInfo() {

    }

    public NTPInfo(String environment) {
        cmmEnv = environment;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getFrequency() {
        return frequency;
    }

    public boolean isV3enabled() {
        return v3enabled;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ntpEnabled", enabled);
        json.put("ntpv3Enabled", v3enabled);
        json.put("ntpFrequency", frequency);
        json.put("ntpipAddress", ipAddress);
        json.put("ntpLocal", isLocalNTP());
        return json;
    }

    public boolean isLocalNTP() {
        return localNTP;
    }

    public void refreshNTPInfo(SSHClient chassisClient) {
        StringBuilder sb = new StringBuilder(NTP_COMMAND);
        sb.append(" ");
        sb.append(cmmEnv);
        String command = sb.toString();

        chassisClient.runCommand(command);
        String output = chassisClient.getStandardOutput();
        // A null output is treated as empty, so the loop finds nothing and the earlier values
        // stay.
        if (output == null) {
            output = "";
        }
        Matcher m = NTP_COMMAND_REGEX.matcher(output.trim());
        String field = null;
        String value = null;
        while (m.find()) {
            if ((m.group(1) == null) || (m.group(2) == null)) {
                continue;
            }
            field = m.group(1).trim();
            value = m.group(2).trim();
            // "v3en" also contains "en", so it is excluded here; it holds no "i" or "f" either, so
            // it passes the middle branches and reaches its own branch last.
            if (field.contains("en") && !field.contains("v3en")) {
                // "disabled" does not contain "enabled", so only one check can match; any other
                // text leaves the flag unchanged and logs a warning.
                if (value.contains("enabled")) {
                    enabled = true;
                } else if (value.contains("disabled")) {
                    enabled = false;
                } else {
                    logger.warning("FSMNTP - Failed to determine if NTP is enabled for system: " + cmmEnv + ". Because the CMM returned " + value
                            + "for the -en field of the ntp command.");
                }
            } else if (field.contains("i")) {
                ipAddress = value;
            } else if (field.contains("f")) {
                try {
                    // For example "-f 3" sets frequency to 3; a value that is not a number keeps
                    // the old frequency and is logged.
                    frequency = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    logger.warning("FSMNTP - Failed to determine NTP frequency for system: " + cmmEnv + ". Because the CMM returned " + value
                            + "for the -f field of the ntp command.");
                }
            } else if (field.contains("v3en")) {
                if (value.contains("enabled")) {
                    v3enabled = true;
                } else if (value.contains("disabled")) {
                    v3enabled = false;
                } else {
                    logger.warning("FSMNTP - Failed to determine if NTPv3 is enabled for system: " + cmmEnv + ". Because the CMM returned " + value
                            + "for the -v3en field of the ntp command.");
                }
            }
        }

        // localNTP becomes true when the address maps to a network interface of this host; if the
        // lookup fails, the failure is logged and localNTP keeps its previous value.
        try {
            InetAddress address = InetAddress.getByName(ipAddress);
            NetworkInterface nf = NetworkInterface.getByInetAddress(address);
            localNTP = nf != null;
        } catch (UnknownHostException e) {
            logger.info("FSMNTP - Unknown host: " + ipAddress);
        } catch (SocketException e) {
            logger.info("FSMNTP - Exception getting socket: " + e.getMessage() + " IP address: " + ipAddress);
        }
    }

}
