/* Stand-in for the management server's REST platform: one JAX-RS Application made of every
 * Application class that the plug-ins list in the classpath resources rest/*.txt (one class a line),
 * served by Wink's RestServlet under /ibm/director/rest. */
package com.ibm.usmi.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Application;

public class RestApplications extends Application {

    private static final Logger m_logger = Logger.getLogger(RestApplications.class.getName());

    private final Set<Class<?>> m_classes = new LinkedHashSet<Class<?>>();
    private final Set<Object> m_singletons = new LinkedHashSet<Object>();

    public RestApplications() throws java.io.IOException {
        for (Map.Entry<String, URL> e : ClasspathResources.list("rest").entrySet()) {
            if (!e.getKey().endsWith(".txt")) continue;
            BufferedReader r = new BufferedReader(new InputStreamReader(e.getValue().openStream(), StandardCharsets.UTF_8));
            try {
                for (String line; (line = r.readLine()) != null;) {
                    line = line.trim();
                    if (line.length() == 0 || line.startsWith("#")) continue;
                    try {
                        Application app = (Application) Class.forName(line).getDeclaredConstructor().newInstance();
                        if (app.getClasses() != null) m_classes.addAll(app.getClasses());
                        if (app.getSingletons() != null) m_singletons.addAll(app.getSingletons());
                        m_logger.info("REST application " + line);
                    } catch (Throwable t) {
                        m_logger.log(Level.WARNING, "REST application " + line + " skipped", t);
                    }
                }
            } finally {
                r.close();
            }
        }
    }

    public Set<Class<?>> getClasses() {
        return m_classes;
    }

    public Set<Object> getSingletons() {
        return m_singletons;
    }
}
