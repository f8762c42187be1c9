/* Stand-in for xCAT's REST API (xcatws) as FlexCat calls it: a small HTTP server on 127.0.0.1 keeping
 * the site settings, OS images (osimage table), nodes with their status (an install moves on at each status
 * read), and the passwd table in memory. A node whose install reaches "booted" has its ip, where its installed system
 * answers: a devices.os.OsStandIn with the root password of the passwd table's system entry and the system board UUID
 * of the node's endpoint in the server's element store (node name: "node" + its object id), stopped when the node is
 * deleted or set to install again, or when this server stops. The ip is an address of this machine that the appliance
 * reaches over eth0 and holds no endpoint of its own for: eth0's link-local IPv6 address (the appliance checks an OS
 * address is reachable over eth0, which a loopback address is not); so one installed system answers at a time.
 * FlexCat reaches it through the setting FlexCat.rest.url (http://127.0.0.1:<port>/xcatws). Start it with
 * start(port) (tests), as an activator (launcher/activators.txt; port from system property xcat.port,
 * default 8424) or with main(port). Answers use xCAT's JSON shapes ({"data":[{"info":[...]}]} ...). */
package xcatws;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class XcatRestServer implements BundleActivator {
    private static XcatRestServer s_running;
    private HttpServer m_http;
    final Map<String, String> m_site = new LinkedHashMap<String, String>();
    final Map<String, Map<String, String>> m_images = new LinkedHashMap<String, Map<String, String>>();
    final Map<String, Map<String, String>> m_nodes = new LinkedHashMap<String, Map<String, String>>();
    /** key -> {username, password} */
    final Map<String, String[]> m_passwd = new LinkedHashMap<String, String[]>();
    /** node name -> its installed system, while booted */
    final Map<String, devices.os.OsStandIn> m_systems = new LinkedHashMap<String, devices.os.OsStandIn>();
    /** The node status (nodelist.status) of an install from nodeset to the installed system's boot; the live
     *  status (nodes/<range>/status) of a booted node is its ssh daemon answering (sshd). */
    static final List<String> INSTALL_STEPS = List.of("install", "installing prep", "installing", "installing post", "booted");

    public XcatRestServer() {
        m_site.put("xcatdport", "3001");
        m_site.put("installdir", System.getProperty("xcat.installdir", "/install"));
        m_site.put("tftpdir", "/tftpboot");
        m_site.put("httpmethod", "http");
        m_site.put("httpport", "80");
        m_site.put("timezone", java.util.TimeZone.getDefault().getID());
        m_site.put("managedaddressmode", "autoula");
        m_site.put("master", "");
        m_site.put("autoulaprefix", "");
        m_site.put("pastulamaster", "");
        m_site.put("runsetup", "false");
        m_passwd.put("system", new String[] { "root", "" });
        m_passwd.put("vmware", new String[] { "root", "" });
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port); see getPort. */
    public static synchronized XcatRestServer start(int port) throws IOException {
        XcatRestServer s = new XcatRestServer();
        s.listen(port);
        s_running = s;
        return s;
    }

    public static synchronized XcatRestServer getRunning() { return s_running; }

    public int getPort() { return m_http.getAddress().getPort(); }

    public void stop() { m_http.stop(0); synchronized (this) { for (String name : new ArrayList<String>(m_systems.keySet())) shutDown(name); } }

    public void start(BundleContext context) throws Exception { listen(Integer.getInteger("xcat.port", 8424)); s_running = this; }

    public void stop(BundleContext context) { stop(); }

    public static void main(String[] args) throws Exception { start(args.length > 0 ? Integer.parseInt(args[0]) : 8424); }

    private void listen(int port) throws IOException {
        m_http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 20);
        m_http.createContext("/xcatws/", this::handle);
        m_http.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/xcatws/".length());
        List<String> putData = new ArrayList<String>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            if (p.startsWith("putData=")) putData.add(URLDecoder.decode(p.substring(8), "UTF-8"));
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        synchronized (this) {
            answer = answer(ex.getRequestMethod(), path.split("/"), putData, body);
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    String answer(String method, String[] p, List<String> putData, String body) {
        String res = p[0];
        if (res.equals("site")) {
            if (method.equals("PUT")) {
                for (String d : putData) if (d.startsWith("field=")) { String[] kv = d.substring(6).split("=", 2); m_site.put(kv[0], kv.length > 1 ? kv[1] : ""); }
                return "{\"data\":[]}";
            }
            return info(List.of(object("clustersite", m_site)));
        }
        if (res.equals("images")) {
            if (p.length > 1) {
                Map<String, String> img = m_images.get(p[1]);
                return img == null ? error("Could not find an object named '" + p[1] + "' of type 'osimage'.") : info(List.of(object(p[1], img)));
            }
            List<String> all = new ArrayList<String>();
            for (Map.Entry<String, Map<String, String>> e : m_images.entrySet()) all.addAll(object(e.getKey(), e.getValue()));
            return info(List.of(all));
        }
        // Only the osimage and passwd tables are served in this stub. Any other table gets the
        // unsupported-request error, whereas xCAT's REST API serves its tables generally.
        if (res.equals("tables") && p.length > 1 && p[1].equals("osimage") && method.equals("PUT")) {
            Map<String, String> cond = condition(putData);
            if (putData.contains("delete")) { m_images.remove(cond.get("imagename")); return "{\"data\":[]}"; }
            Map<String, String> row = new LinkedHashMap<String, String>();
            for (String d : putData) { String[] kv = d.split("=", 2); if (kv.length == 2 && !d.startsWith("condition=")) row.put(kv[0], kv[1]); }
            String name = row.remove("imagename");
            if (name == null) return error("imagename is missing");
            m_images.put(name, row);
            return "{\"data\":[]}";
        }
        if (res.equals("tables") && p.length > 1 && p[1].equals("passwd")) {
            if (method.equals("PUT")) {
                String key = condition(putData).get("key");
                for (String d : putData) if (d.startsWith("value=passwd.password=")) {
                    String[] row = m_passwd.computeIfAbsent(key, k -> new String[] { "root", "" });
                    row[1] = d.substring("value=passwd.password=".length());
                }
                return "{\"data\":[]}";
            }
            StringBuilder rows = new StringBuilder();
            for (Map.Entry<String, String[]> e : m_passwd.entrySet())
                rows.append(rows.length() == 0 ? "" : ",").append(json("\"" + e.getKey() + "\",\"" + e.getValue()[0] + "\",\"" + e.getValue()[1] + "\""));
            return "{\"data\":[{\"data\":[" + rows + "]}]}";
        }
        if (res.equals("nodes") && p.length > 1) {
            if (p.length > 2 && p[2].equals("status")) {
                StringBuilder sb = new StringBuilder();
                for (String name : p[1].split(",")) {
                    Map<String, String> n = m_nodes.get(name);
                    if (n == null) continue;
                    // a node set to install goes one step further through its install at each status read
                    int step = INSTALL_STEPS.indexOf(n.getOrDefault("status", ""));
                    // Here a status moves on only because it is read, one step per read. xCAT
                    // reports the real progress of the install.
                    if (step >= 0 && step < INSTALL_STEPS.size() - 1) {
                        n.put("status", INSTALL_STEPS.get(step + 1));
                        if ("booted".equals(n.get("status"))) boot(name, n);
                    }
                    String status = "booted".equals(n.get("status")) ? "sshd" : n.getOrDefault("status", "");
                    sb.append(sb.length() == 0 ? "" : ",").append("{\"node\":[{\"name\":[" + json(name) + "],\"data\":[" + json(status) + "]}]}");
                }
                return "{\"data\":[" + sb + "]}";
            }
            if (p.length > 2 && p[2].equals("bootstat")) return nodeset(p[1], putData);
            Map<String, String> node = m_nodes.get(p[1]);
            switch (method) {
            case "POST":
                if (node != null) return error("Node " + p[1] + " already exists.");
                node = new LinkedHashMap<String, String>();
                for (String attr : body.replaceAll("^\\s*\\[|\\]\\s*$", "").split(",")) {
                    String[] kv = attr.trim().replaceAll("^\"|\"$", "").split("=", 2);
                    if (kv.length == 2) node.put(kv[0], kv[1]);
                }
                node.put("status", "defined");
                m_nodes.put(p[1], node);
                return "{\"data\":[]}";
            case "DELETE":
                shutDown(p[1]);
                return m_nodes.remove(p[1]) == null ? error("Could not find an object named '" + p[1] + "'.") : "{\"data\":[]}";
            case "PUT":
                if (node == null) return error("Could not find an object named '" + p[1] + "'.");
                for (String d : putData) { String[] kv = d.split("=", 2); if (kv.length == 2) node.put(kv[0], kv[1]); }
                return "{\"data\":[]}";
            default:
                return node == null ? error("Could not find an object named '" + p[1] + "' of type 'node'.") : info(List.of(object(p[1], node)));
            }
        }
        return error("Unsupported request " + method + " " + String.join("/", p));
    }

    /** nodeset: field=osimage=X points the node at the image and makes its bootable ISO; field=boot removes it. */
    private String nodeset(String name, List<String> putData) {
        Map<String, String> node = m_nodes.get(name);
        if (node == null) return "{\"data\":[{\"node\":[{\"name\":[" + json(name) + "],\"errorcode\":[\"1\"],\"error\":[\"Node not defined\"]}]}]}";
        File iso = new File(m_site.get("installdir") + "/isos/" + name + ".iso");
        // Only field=osimage=… and field=boot take effect in this stub. Other nodeset arguments
        // are passed over without an error.
        for (String d : putData) {
            if (d.startsWith("field=osimage=")) {
                String image = d.substring("field=osimage=".length());
                Map<String, String> img = m_images.get(image);
                if (img == null) return "{\"data\":[{\"node\":[{\"name\":[" + json(name) + "],\"errorcode\":[\"1\"],\"error\":[\"Cannot find osimage " + image + "\"]}]}]}";
                node.put("os", img.getOrDefault("osvers", ""));
                node.put("profile", img.getOrDefault("profile", ""));
                node.put("provmethod", image);
                node.put("status", "install");
                shutDown(name);
                try {
                    iso.getParentFile().mkdirs();
                    java.nio.file.Files.write(iso.toPath(), ("bootable image " + image + " for " + name + "\n").getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    return "{\"data\":[{\"node\":[{\"name\":[" + json(name) + "],\"errorcode\":[\"1\"],\"error\":[" + json(e.toString()) + "]}]}]}";
                }
            } else if (d.equals("field=boot")) {
                iso.delete();
                node.put("status", "boot");
            }
        }
        return "{\"data\":[{\"node\":[{\"name\":[" + json(name) + "],\"data\":[" + json(node.get("status")) + "]}]}]}";
    }

    /** The node boots its installed system: it gets its address, where the system's SSH server answers. */
    private void boot(String name, Map<String, String> node) {
        try {
            java.net.NetworkInterface eth0 = java.net.NetworkInterface.getByName("eth0");
            for (java.net.InetAddress a : eth0 == null ? List.<java.net.InetAddress>of() : java.util.Collections.list(eth0.getInetAddresses())) {
                if (a.isLinkLocalAddress() && !node.containsKey("ip")) node.put("ip", a.getHostAddress().split("%")[0]);
            }
        } catch (java.net.SocketException e) {
            // no address to give
        }
        if (!node.containsKey("ip")) return;
        for (Map.Entry<String, Map<String, String>> other : m_nodes.entrySet()) {
            if (node.get("ip").equals(other.getValue().get("ip"))) shutDown(other.getKey()); // the address answers for one system
        }
        String uuid = null;
        try {
            com.ibm.sysmgmt.resource.collection.Property p = com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance()
                    .getByID(Long.parseLong(name.substring("node".length()))).getProperty("SystemBoardUUID", null);
            uuid = p == null ? null : p.getValue();
        } catch (RuntimeException e) {
            // a node the server holds no endpoint for: its system tells no UUID
        }
        devices.os.OsStandIn system = new devices.os.OsStandIn(node.get("ip"), m_passwd.get("system")[1], uuid);
        try {
            system.start();
            m_systems.put(name, system);
        } catch (IOException e) {
            node.put("status", "failed");
        }
    }

    private void shutDown(String name) {
        devices.os.OsStandIn system = m_systems.remove(name);
        try {
            if (system != null) system.stop();
        } catch (IOException e) {
            // stopped already
        }
    }

    private static Map<String, String> condition(List<String> putData) {
        Map<String, String> cond = new LinkedHashMap<String, String>();
        for (String d : putData) if (d.startsWith("condition=")) { String[] kv = d.substring(10).split("=", 2); if (kv.length == 2) cond.put(kv[0], kv[1]); }
        return cond;
    }

    private static List<String> object(String name, Map<String, String> attrs) {
        List<String> lines = new ArrayList<String>();
        lines.add("Object name: " + name);
        for (Map.Entry<String, String> e : attrs.entrySet()) lines.add("    " + e.getKey() + "=" + e.getValue());
        return lines;
    }

    private static String info(List<List<String>> objects) {
        StringBuilder sb = new StringBuilder();
        for (List<String> o : objects) for (String l : o) sb.append(sb.length() == 0 ? "" : ",").append(json(l));
        return "{\"data\":[{\"info\":[" + sb + "]}]}";
    }

    private static String error(String text) {
        return "{\"data\":[{\"errorcode\":[\"1\"],\"error\":[" + json(text) + "]}]}";
    }

    static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
