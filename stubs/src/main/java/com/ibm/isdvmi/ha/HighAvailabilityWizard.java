/* Stand-in for the management server's high-availability configuration wizard: plug-ins contribute their
 * extensions (subclasses of BaseHighAvailabilityExtension) to the extension point
 * com.ibm.isdvmi.ha.extensions as <haExtension class=".."/>; configure calls each as the server's wizard
 * does when a pair of nodes is configured: init, the network questions, configurationStart,
 * configurationEnd with the floating addresses, uninit. */
package com.ibm.isdvmi.ha;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class HighAvailabilityWizard {
    public static final String EXTENSION_POINT = "com.ibm.isdvmi.ha.extensions";
    /** The property of configurationEnd holding the floating addresses, each "IPv4,IPv6". */
    public static final String FLOATING_ADDRESSES = "FloatingAddressArray";
    private static final Logger LOG = Logger.getLogger(HighAvailabilityWizard.class.getName());

    /** The contributed extensions, highest priority first. */
    public static List<BaseHighAvailabilityExtension> getExtensions() {
        List<BaseHighAvailabilityExtension> extensions = new ArrayList<BaseHighAvailabilityExtension>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (registry != null) {
            for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
                try {
                    extensions.add((BaseHighAvailabilityExtension) e.createExecutableExtension("class"));
                } catch (Exception ex) {
                    LOG.log(Level.WARNING, "HA extension " + e.getAttribute("class") + " not created", ex);
                }
            }
        }
        extensions.sort(Comparator.comparingInt(BaseHighAvailabilityExtension::extensionPriority).reversed());
        return extensions;
    }

    /**
     * Configures this host with its partner: every extension is asked for the tie-breaker and the
     * addresses to check, then told the configuration's start and end.
     * @return the addresses the wizard checks the network with (tie-breakers first)
     */
    public static List<String> configure(String hostName, List<String> hostList, List<String> addressList,
            List<String> floatingAddresses) throws Exception {
        HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put(FLOATING_ADDRESSES, new ArrayList<String>(floatingAddresses));
        List<String> checked = new ArrayList<String>();
        for (BaseHighAvailabilityExtension extension : getExtensions()) {
            extension.init(hostList, hostName, addressList, new ArrayList<String>());
            try {
                String tiebreaker = extension.getTiebreakerIPAddress();
                if (tiebreaker != null) checked.add(tiebreaker);
                for (com.ibm.isdvmi.ha.config.common.IPAddressInfo a : extension.getNetworkCheckAddresses()) {
                    if (!checked.contains(a.getIpAddr())) checked.add(a.getIpAddr());
                }
                extension.configurationStart(properties);
                extension.configurationEnd(properties);
            } finally {
                extension.uninit();
            }
        }
        return checked;
    }
}
