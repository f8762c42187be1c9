/* Stand-in for the management server API com.ibm.usmi.kernel.discovery.USMSDiscoveryService: discovers
 * systems at addresses. An address that answers on the port of the resource type (chassis management
 * modules: their SSH command line; operating systems: SSH; others: the CIM port) gets a manageable
 * endpoint of that type in the element store (or keeps the one it has); the listener learns the
 * outcome (0 found, 1 nothing answered) on a separate thread. A chassis gets the UUID its SLP registration tells,
 * and the chassis type 4 (ChassisType) when its module registers as a chassis management module. */
package com.ibm.usmi.kernel.discovery;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class USMSDiscoveryService implements IDiscoveryService {

    private static final USMSDiscoveryService INSTANCE = new USMSDiscoveryService();

    public static USMSDiscoveryService getInstance() {
        return INSTANCE;
    }

    private static int portOf(String resourceType) {
        if ("SystemChassis".equals(resourceType) || "OperatingSystem".equals(resourceType) || "Server".equals(resourceType)) {
            return com.ibm.net.ssh.SecureSession.DEFAULT_PORT; // the port the SSH client connects to (ssh.port as it read it)
        }
        return Integer.getInteger("cim.https.port", 5989);
    }

    private static boolean answers(String address, int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(address, port), 3000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The first group of the pattern in the registration with SLP of a service at the address (its URL, then its
     *  attributes: the slptool stand-in's folder, setting slp.dir), as a chassis tells it. */
    private static String slpRegistration(String address, String pattern) {
        File[] files = new File(System.getProperty("slp.dir", "/var/lib/appliance-stubs/slp")).listFiles();
        for (File f : files == null ? new File[0] : files) {
            try {
                List<String> lines = Files.readAllLines(f.toPath());
                Matcher host = Pattern.compile("://\\[?([^\\]/,]+)").matcher(lines.get(0));
                Matcher attr = Pattern.compile(pattern).matcher(String.join("\n", lines));
                if (host.find() && InetAddress.getByName(host.group(1)).equals(InetAddress.getByName(address)) && attr.find()) {
                    return attr.group(1);
                }
            } catch (Exception e) {
                // not a registration of this address
            }
        }
        return null;
    }

    /** Discovers the first resource type at each address. */
    public String discover(final String[] addresses, final String[] resourceTypes, final IDiscoveryStatusListener listener) {
        final String id = UUID.randomUUID().toString();
        final String type = resourceTypes != null && resourceTypes.length > 0 ? resourceTypes[0] : "Server";
        Thread t = new Thread(() -> {
            int result = 1;
            USMSManageableElementService store = USMSManageableElementService.getInstance();
            for (String address : addresses) {
                if (!answers(address, portOf(type))) {
                    continue;
                }
                boolean known = false;
                for (IManageableElement me : store.getByProperty(new Property("IPv4Address", address))) {
                    known |= type.equals(me.getResourceType());
                }
                if (!known) {
                    List<Property> properties = new ArrayList<Property>(Arrays.asList(new Property("IPv4Address", new String[] { address }),
                            new Property("DisplayName", address), new Property("HostName", address)));
                    // the server's chassis type of a chassis whose module registers as a chassis management module: 4
                    if (slpRegistration(address, "^(service:management-hardware\\.IBM:chassis-management-module)://") != null) {
                        properties.add(new Property("ChassisType", "4"));
                    }
                    IManageableElement me = store.create(type, null, properties.toArray(new Property[properties.size()]));
                    String uuid = slpRegistration(address, "\\(enclosure-uuid=([^)]*)\\)");
                    if (uuid != null) {
                        me.setProperty(new Property("SystemBoardUUID", uuid));
                    }
                }
                result = 0;
            }
            if (listener != null) {
                listener.discoveryProgressUpdate(id, 100);
                listener.discoveryComplete(id, result);
            }
        }, "discovery-" + id);
        t.setDaemon(true);
        t.start();
        return id;
    }
}
