/* Stand-in for the management server (the host the project's plug-ins run in). It does the host's
 * part and no more:
 *  - starts an embedded Apache Felix OSGi framework and hands its system BundleContext to the
 *    activators and plug-in classes listed in the classpath resource launcher/activators.txt;
 *  - fills an Equinox extension registry (the default registry, so Platform.getExtensionRegistry()
 *    answers) with every classpath resource plugins/<bundle-id>/plugin.xml;
 *  - serves on 127.0.0.1:<console.port> (default 8422) one web context with the smcli endpoint
 *    (/smcli), the REST API (Wink under /ibm/director/rest), the plug-ins' servlets and filters
 *    (web/*.properties), JSF 1.2 with the faces-config fragments META-INF/faces/*-faces-config.xml,
 *    the console's portlets (portlets/*.properties, under /<portlet-name>/) with their compiled pages
 *    at their page paths, and the console's start page /ibm/console. */
package com.ibm.usmi.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.Servlet;

import org.apache.felix.framework.Felix;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.apache.wink.server.internal.servlet.RestServlet;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

import com.ibm.usmi.server.portlet.PortletWindowServlet;

public class Launcher {

    private static final Logger m_logger = Logger.getLogger(Launcher.class.getName());

    public static final int DEFAULT_PORT = 8422;
    public static final String CONSOLE_PATH = "/ibm/console";

    private static Framework s_framework;
    private static IExtensionRegistry s_registry;
    private static Server s_server;
    private static int s_port = -1;
    private static final Object s_registryToken = new Object();
    private static boolean s_tlsOnConsolePort;

    public static void main(String[] args) throws Exception {
        int port;
        // without a separate HTTPS port the console's port answers HTTPS too, where port 80's redirects lead
        s_tlsOnConsolePort = System.getProperty("console.https.port") == null;
        try {
            port = startServer();
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, "the server cannot start", e);
            System.exit(1);
            return;
        }
        m_logger.info("console: http://127.0.0.1:" + port + CONSOLE_PATH);
        String https = System.getProperty("console.https.port");
        if (https != null) {
            startHttps(System.getProperty("console.https.host", "127.0.0.1"), Integer.parseInt(https));
        }
        s_server.join();
    }

    /** Starts the server once per JVM and returns its port (console.port; 0 picks a free one). */
    public static synchronized int startServer() throws Exception {
        if (s_server != null) return s_port;
        // the host's setting its plug-ins read: the server's log directory (under its install root)
        if (System.getProperty("twg.directory.log") == null) System.setProperty("twg.directory.log", "/opt/ibm/director/log");
        setKeyStoreSettings();
        startFramework();
        fillRegistry();
        startActivators(s_framework.getBundleContext());
        startWeb(Integer.getInteger("console.port", DEFAULT_PORT).intValue());
        // the server is up: its startup listeners learn that it is active
        com.ibm.usmi.kernel.localsystem.USMSLocalSystemService.getInstance()
                .setServerState(com.ibm.usmi.services.localsystem.ServerState.STATE_ACTIVE);
        return s_port;
    }

    /** Also serves the web context over HTTPS on host:port (where the server's clients, such as the
     *  remote-control client, reach it: port 8422), and on 127.0.0.1 too, with the server's key from its key store
     *  service; returns the port. Settings of main: console.https.port, console.https.host. */
    public static synchronized int startHttps(String host, int port) throws Exception {
        startServer();
        for (org.eclipse.jetty.server.Connector c : s_server.getConnectors()) {
            if (c instanceof ServerConnector && host.equals(((ServerConnector) c).getHost()) && port != 0
                    && ((ServerConnector) c).getLocalPort() == port && c.getProtocols().contains("ssl")) {
                return port; // already served there
            }
        }
        ServerConnector connector = new ServerConnector(s_server, serverSsl());
        connector.setHost(host);
        connector.setPort(port);
        s_server.addConnector(connector);
        connector.start();
        m_logger.info("web server listening on https://" + host + ":" + connector.getLocalPort());
        // and on 127.0.0.1, where the appliance's own plug-ins reach the server (014 OSDeployHelper's 127.0.0.1:8422)
        if (port != 0 && !"127.0.0.1".equals(host)) startHttps("127.0.0.1", port);
        return connector.getLocalPort();
    }

    /** As the host server does for its plug-ins' HTTPS (049 WebServerRedirect): its install root, the path of its key store
     *  (the key store service's, with the server's key) and the store's password, kept encoded (PasswordUtil) in the
     *  root's data/security/securityconfig.properties. */
    private static void setKeyStoreSettings() throws Exception {
        if (System.getProperty("twg.directory.root") == null) System.setProperty("twg.directory.root", "/opt/ibm/director");
        com.ibm.director.security.cert.services.IKeyStoreService keys =
                new com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory().getKeyStoreService();
        keys.getKeyTrustStore(); // makes the server's key on first use
        System.setProperty("com.ibm.vmi.web.keyStorePath",
                new java.io.File(com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory.dir(), "key.p12").getPath());
        Path security = java.nio.file.Paths.get(System.getProperty("twg.directory.root"), "data", "security");
        Files.createDirectories(security);
        Files.write(security.resolve("securityconfig.properties"), ("SystemsDirector.KeyStorePassword="
                + new String(keys.getStorePassword()) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** TLS with the server's key from its key store service. */
    private static org.eclipse.jetty.util.ssl.SslContextFactory.Server serverSsl() throws Exception {
        com.ibm.director.security.cert.services.IKeyStoreService keys =
                new com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory().getKeyStoreService();
        org.eclipse.jetty.util.ssl.SslContextFactory.Server ssl = new org.eclipse.jetty.util.ssl.SslContextFactory.Server();
        ssl.setKeyStore(keys.getKeyTrustStore());
        ssl.setKeyStorePassword(com.ibm.lwi.security.crypto.PasswordUtil.decode(new String(keys.getStorePassword())));
        return ssl;
    }

    /** The system bundle context of the embedded framework (the one the activators got). */
    public static BundleContext getBundleContext() {
        return s_framework.getBundleContext();
    }

    private static void startFramework() throws Exception {
        Map<String, String> config = new HashMap<String, String>();
        config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("usmi-felix").toString());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        s_framework = new Felix(config);
        s_framework.start();
        m_logger.info("OSGi framework started: " + s_framework.getSymbolicName() + " " + s_framework.getVersion());
    }

    private static void fillRegistry() throws Exception {
        s_registry = RegistryFactory.createRegistry(null, s_registryToken, null);
        RegistryFactory.setDefaultRegistryProvider(() -> s_registry);
        for (Map.Entry<String, URL> e : ClasspathResources.list("plugins").entrySet()) {
            String[] parts = e.getKey().split("/");
            if (parts.length != 2 || !parts[1].equals("plugin.xml")) continue;
            String id = parts[0];
            InputStream in = e.getValue().openStream();
            try {
                boolean added = s_registry.addContribution(in, new RegistryContributor(id, id, null, null), false,
                                                           id, null, s_registryToken);
                m_logger.info("plug-in contribution " + id + (added ? "" : " (with errors)"));
            } finally {
                in.close();
            }
        }
    }

    private static void startActivators(BundleContext context) throws Exception {
        for (String name : readLines("launcher/activators.txt")) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException | LinkageError e) {
                m_logger.info("activator " + name + " is not on the classpath, skipped");
                continue;
            }
            try {
                Object activator = cls.getDeclaredConstructor().newInstance();
                // BundleActivator covers org.eclipse.core.runtime.Plugin and WebApplicationActivator too.
                ((BundleActivator) activator).start(context);
                m_logger.info("activator " + name + " started");
            } catch (Throwable t) {
                m_logger.log(Level.SEVERE, "activator " + name + " failed to start", t);
            }
        }
    }

    private static void startWeb(int port) throws Exception {
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        if (s_tlsOnConsolePort) { // a TLS client's first bytes lead to TLS, any other to plain HTTP
            ((ServerConnector) server.getConnectors()[0]).addFirstConnectionFactory(new org.eclipse.jetty.server.DetectorConnectionFactory(
                    new org.eclipse.jetty.server.SslConnectionFactory(serverSsl(), org.eclipse.jetty.http.HttpVersion.HTTP_1_1.asString())));
        }
        WebAppContext web = new WebAppContext();
        web.setContextPath("/");
        Path root = Files.createTempDirectory("usmi-console");
        web.setResourceBase(root.toString());
        web.setClassLoader(new URLClassLoader(new URL[0], Launcher.class.getClassLoader()));

        // JSP runtime (Jasper; the *.jsp servlet comes with Jetty's webdefault.xml) and JSF 1.2
        web.setAttribute("org.eclipse.jetty.containerInitializers",
                         Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        web.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
        web.addBean(new ServletContainerInitializersStarter(web), true);
        web.setInitParameter("com.sun.faces.expressionFactory", "org.apache.el.ExpressionFactoryImpl");
        web.setInitParameter("com.sun.faces.forceLoadConfiguration", "true");
        List<String> facesConfigs = new ArrayList<String>();
        Path facesDir = Files.createDirectories(root.resolve("WEB-INF/faces"));
        for (Map.Entry<String, URL> e : ClasspathResources.list("META-INF/faces").entrySet()) {
            if (!e.getKey().endsWith("-faces-config.xml") || e.getKey().contains("/")) continue;
            InputStream in = e.getValue().openStream();
            try {
                Files.copy(in, facesDir.resolve(e.getKey()), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                in.close();
            }
            facesConfigs.add("/WEB-INF/faces/" + e.getKey());
        }
        if (!facesConfigs.isEmpty()) web.setInitParameter("javax.faces.CONFIG_FILES", String.join(",", facesConfigs));
        web.addEventListener(new com.sun.faces.config.ConfigureListener());
        web.addServlet(new ServletHolder("faces", javax.faces.webapp.FacesServlet.class), "/faces/*");

        // smcli, REST, console start page
        web.addServlet(new ServletHolder("smcli", SmcliServlet.class), "/smcli");
        ServletHolder rest = new ServletHolder("rest", RestServlet.class);
        rest.setInitParameter("javax.ws.rs.Application", RestApplications.class.getName());
        web.addServlet(rest, "/ibm/director/rest/*");
        web.addServlet(new ServletHolder("console", ConsoleServlet.class), CONSOLE_PATH + "/*");

        addWebComponents(web);
        addPortlets(web);

        server.setHandler(web);
        server.start();
        s_server = server;
        s_port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        m_logger.info("web server listening on 127.0.0.1:" + s_port);
        try { // where the appliance's scripts reach the running server
            Files.createDirectories(Path.of("/var/lib/appliance-stubs"));
            Files.write(Path.of("/var/lib/appliance-stubs/console.port"), Integer.toString(s_port).getBytes(StandardCharsets.US_ASCII));
        } catch (java.io.IOException e) {
            m_logger.warning("the server's port is not recorded: " + e);
        }
        // the server's setting: the console's service access point, under which log-ons keep the user's credentials
        if (System.getProperty("USMiJavaConsoleSAP") == null && com.ibm.sysmgmt.utils.PropertiesHandler.getProperty("USMiJavaConsoleSAP") == null)
            System.setProperty("USMiJavaConsoleSAP", "http://127.0.0.1:" + s_port + CONSOLE_PATH);
    }

    /** Servlets and filters of web/*.properties: servlet./path/*=fq.Class, filter./path/*=fq.Class. */
    @SuppressWarnings("unchecked")
    private static void addWebComponents(ServletContextHandler web) throws Exception {
        for (Map.Entry<String, URL> e : ClasspathResources.list("web").entrySet()) {
            if (!e.getKey().endsWith(".properties")) continue;
            Properties p = load(e.getValue());
            for (String key : p.stringPropertyNames()) {
                String cls = p.getProperty(key).trim();
                try {
                    if (key.startsWith("servlet.")) {
                        web.addServlet(new ServletHolder(cls, (Class<? extends Servlet>) Class.forName(cls)), key.substring(8));
                    } else if (key.startsWith("filter.")) {
                        web.addFilter((Class<? extends Filter>) Class.forName(cls), key.substring(7), EnumSet.of(DispatcherType.REQUEST));
                    } else {
                        continue;
                    }
                    m_logger.info("web " + key + " = " + cls);
                } catch (ClassNotFoundException | LinkageError ex) {
                    m_logger.info("web " + key + ": " + cls + " is not on the classpath, skipped");
                }
            }
        }
    }

    /** Portlets of portlets/<name>.properties under /<name>/*, and their compiled pages at their paths. */
    @SuppressWarnings("unchecked")
    private static void addPortlets(ServletContextHandler web) throws Exception {
        for (Map.Entry<String, URL> e : ClasspathResources.list("portlets").entrySet()) {
            if (!e.getKey().endsWith(".properties") || e.getKey().contains("/")) continue;
            String name = e.getKey().substring(0, e.getKey().length() - ".properties".length());
            Properties p = load(e.getValue());
            for (String key : p.stringPropertyNames()) {
                if (!key.startsWith("page.")) continue;
                String page = key.substring(5);
                String cls = p.getProperty(key).trim();
                try {
                    web.addServlet(new ServletHolder(page, (Class<? extends Servlet>) Class.forName(cls)), page);
                } catch (ClassNotFoundException | LinkageError ex) {
                    m_logger.info("page " + page + ": " + cls + " is not on the classpath, skipped");
                }
            }
            ServletHolder holder = new ServletHolder(name, new PortletWindowServlet(name, p));
            web.addServlet(holder, "/" + name + "/*");
            if (p.getProperty("logonPage") != null) addFormLogOn(web, "/" + name + "/*", p.getProperty("logonPage").trim());
            ConsoleServlet.addPortlet(name);
            m_logger.info("portlet " + name);
        }
    }

    /** The host's form log-on (j_security_check) for a portlet whose properties name its logonPage. */
    private static void addFormLogOn(ServletContextHandler web, String path, String logonPage) {
        org.eclipse.jetty.util.security.Constraint constraint =
                new org.eclipse.jetty.util.security.Constraint(org.eclipse.jetty.util.security.Constraint.__FORM_AUTH,
                                                              org.eclipse.jetty.util.security.Constraint.ANY_AUTH);
        constraint.setAuthenticate(true);
        org.eclipse.jetty.security.ConstraintMapping mapping = new org.eclipse.jetty.security.ConstraintMapping();
        mapping.setPathSpec(path);
        mapping.setConstraint(constraint);
        org.eclipse.jetty.security.ConstraintSecurityHandler security = (org.eclipse.jetty.security.ConstraintSecurityHandler) web.getSecurityHandler();
        security.addConstraintMapping(mapping);
        security.setAuthenticator(new org.eclipse.jetty.security.authentication.FormAuthenticator(logonPage, logonPage + "?error=true", false));
        security.setLoginService(new RegistryLoginService());
    }

    static Properties load(URL url) throws java.io.IOException {
        Properties p = new Properties();
        InputStream in = url.openStream();
        try {
            p.load(in);
        } finally {
            in.close();
        }
        return p;
    }

    /** The non-empty, non-comment lines of every classpath resource of that name. */
    static List<String> readLines(String resource) throws java.io.IOException {
        List<String> lines = new ArrayList<String>();
        Enumeration<URL> urls = Launcher.class.getClassLoader().getResources(resource);
        while (urls.hasMoreElements()) {
            BufferedReader r = new BufferedReader(new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8));
            try {
                for (String line; (line = r.readLine()) != null;) {
                    line = line.trim();
                    if (line.length() > 0 && !line.startsWith("#")) lines.add(line);
                }
            } finally {
                r.close();
            }
        }
        return lines;
    }
}
