/* Stand-in for the management server's high-availability service (com.ibm.isdvmi.ha.VMIHighAvailabilityService),
 * started by the launcher (activators.txt). It answers from the HA state the appliance's HA command stand-in
 * keeps in /var/lib/appliance-stubs/ha: the node is configured for HA when "status" holds its role
 * (primary or standby); "passive" holds the passive node's replication address, "floating" the floating
 * IP addresses, one a line. Without those files the appliance is not configured for HA. */
package com.ibm.isdvmi.ha.impl;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMIHighAvailabilityServiceImpl implements VMIHighAvailabilityService, org.osgi.framework.BundleActivator {

    static Path s_dir = Paths.get("/var/lib/appliance-stubs/ha");

    public void start(org.osgi.framework.BundleContext context) {
        context.registerService(VMIHighAvailabilityService.class.getName(), this, null);
    }

    public void stop(org.osgi.framework.BundleContext context) {
    }

    private static List<String> lines(String name) {
        try {
            List<String> out = new ArrayList<String>();
            for (String l : Files.readAllLines(s_dir.resolve(name))) {
                if (!l.trim().isEmpty()) out.add(l.trim());
            }
            return out;
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    public boolean isConfiguredForHighAvailability() {
        return !lines("status").isEmpty();
    }

    public String getPassiveNodeReplicationAddress() {
        List<String> passive = isConfiguredForHighAvailability() ? lines("passive") : Collections.<String>emptyList();
        return passive.isEmpty() ? null : passive.get(0);
    }

    public List<IPAddressInfo> getFloatingIPAddresses() {
        List<IPAddressInfo> out = new ArrayList<IPAddressInfo>();
        for (String a : lines("floating")) out.add(new IPAddressInfo(a));
        return out;
    }
}
