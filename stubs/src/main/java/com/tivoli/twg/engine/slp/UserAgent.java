/* Stand-in for the management server SLP API com.tivoli.twg.engine.slp.UserAgent: an SLP user agent; it asks the OpenSLP command line client (slptool) of this machine. */
package com.tivoli.twg.engine.slp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserAgent {

    private String run(List<String> command) throws ServiceLocationException {
        try {
            ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
            // the folder the device stand-ins register in (setting slp.dir) is the one slptool answers from
            if (System.getProperty("slp.dir") != null) pb.environment().put("SLP_STATE_DIR", System.getProperty("slp.dir"));
            Process p = pb.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                in.transferTo(out);
            }
            p.waitFor();
            return out.toString();
        } catch (IOException e) {
            throw new ServiceLocationException("slptool failed: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServiceLocationException("interrupted");
        }
    }

    /** The services of the type (unicast to the address when one is given). */
    public List<Service> findServices(String serviceType, String address) throws ServiceLocationException {
        List<String> cmd = new ArrayList<String>(Arrays.asList("slptool"));
        if (address != null) {
            cmd.addAll(Arrays.asList("-u", address));
        }
        cmd.addAll(Arrays.asList("findsrvs", serviceType));
        List<Service> out = new ArrayList<Service>();
        for (String line : run(cmd).split("\\r?\\n")) {
            line = line.trim();
            if (line.startsWith("service:")) {
                int comma = line.lastIndexOf(',');
                out.add(new Service(comma > 0 ? line.substring(0, comma) : line, null));
            }
        }
        return out;
    }

    /** Asks for the attributes of the service URL; the listener receives them. */
    public void locateAttributes(String url, String[] scopes, AttributeListener listener) throws ServiceLocationException {
        List<Attribute> attrs = Attribute.parse(run(Arrays.asList("slptool", "findattrs", url)));
        listener.attributesLocated(url, attrs);
    }
}
