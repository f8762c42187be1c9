/* Stand-in for a chassis management module (CMM) as a device: its SSH command line (info, ifconfig, list,
 * health, led, service -vr, ldapcfg, sslcfg, accseccfg, fsmcm, clock, ntp, users, fsmusers) and its CIM-XML interface over
 * HTTPS (instances kept per class; CreateInstance, GetInstance, EnumerateInstances, DeleteInstance, and the
 * UpdateExpiredPassword method), both answering from the module's own state. It listens on this machine
 * (bind address, SSH port and CIM port are settings) and, while it runs, is registered with SLP through a file
 * the slptool stand-in answers from (folder: setting slp.dir). The chassis holds compute nodes (blade[n]; the
 * management module of node n at the setting cmm.node<n>.address, default 127.0.0.<10+n>, where devices.imm.ImmStandIn
 * serves it when started) and one I/O module (switch[1], at cmm.iom1.address, default 127.0.0.30); its CIM interface
 * lists them as CIM_ComputerSystem instances (Name: UUID, ElementName, Roles: Server or Switch, OtherIdentifyingInfo:
 * the module's IPv4 address; a compute node's ControllerSubtype: the kind of its management module, an IMM2; Manufacturer;
 * Model, SerialNumber and ChassisSlot as its info command gives them; EnabledState 2, powered on). Its user
 * is the setting cmm.user (default USERID) with cmm.password (default Passw0rd1); with the setting cmm.expired=true that
 * user's password is expired. Users it has no account for log on through the directory its LDAP client is pointed at,
 * once the appliance has set that up.
 * Start: java devices.cmm.CmmStandIn [bind] [sshPort] [cimPort]. */
package devices.cmm;

import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.cim.CIMInstance;
import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger8;
import javax.wbem.client.CimXml;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.w3c.dom.Element;

public class CmmStandIn {

    // ---- state of the module ----
    final String name;
    final String uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    final String serial = "Y0" + uuid.substring(0, 8);
    final String address;
    final Map<String, String> users = new ConcurrentHashMap<String, String>();
    final Map<String, Boolean> expired = new ConcurrentHashMap<String, Boolean>();
    final Map<String, String> nodes = new TreeMap<String, String>();            // "blade[1]" or "switch[1]" -> name
    final Map<String, String> addresses = new ConcurrentHashMap<String, String>(); // "blade[1]" -> IPv4 address of its management module
    final Map<String, String> leds = new ConcurrentHashMap<String, String>();   // "blade[1]:-loc" -> state
    final Map<String, Map<String, String>> fsmUsers = new ConcurrentHashMap<String, Map<String, String>>(); // SNMPv3/IPMI users the appliance pushed
    final Map<String, Map<String, String>> settings = new ConcurrentHashMap<String, Map<String, String>>(); // ldapcfg, sslcfg, ...
    final Map<String, List<CIMInstance>> cim = new ConcurrentHashMap<String, List<CIMInstance>>();
    public final List<String> commandLog = new java.util.concurrent.CopyOnWriteArrayList<String>();

    private SshServer m_ssh;
    private HttpsServer m_cim;

    public CmmStandIn(String name, String address, String user, String password, int nodeCount) {
        this.name = name;
        this.address = address;
        users.put(user, password);
        for (int i = 1; i <= nodeCount; i++) {
            component("blade[" + i + "]", "node" + i, System.getProperty("cmm.node" + i + ".address", "127.0.0." + (10 + i)), "Server");
        }
        component("switch[1]", "iom1", System.getProperty("cmm.iom1.address", "127.0.0.30"), "Switch");
    }

    /** A component of the chassis: its command-line target, name, module address, and CIM system instance. */
    private void component(String target, String name, String address, String role) {
        nodes.put(target, name);
        addresses.put(target, address);
        CIMProperty<?>[] props = {
                new CIMProperty<String>("Name", CIMDataType.STRING_T, uuidOf(target), true, false, null),
                new CIMProperty<String>("ElementName", CIMDataType.STRING_T, name),
                new CIMProperty<String[]>("Roles", CIMDataType.STRING_ARRAY_T, new String[] { role }),
                new CIMProperty<String[]>("OtherIdentifyingInfo", CIMDataType.STRING_ARRAY_T, new String[] { address }),
                new CIMProperty<String>("ControllerSubtype", CIMDataType.STRING_T, "Server".equals(role) ? "integrated-management-module2" : null),
                new CIMProperty<String>("Manufacturer", CIMDataType.STRING_T, "Northwind"),
                new CIMProperty<String>("Model", CIMDataType.STRING_T, target.startsWith("blade") ? "7906AC1" : "0035HC1"),
                new CIMProperty<String>("SerialNumber", CIMDataType.STRING_T, serial + target.replaceAll("\\D", "")),
                new CIMProperty<String>("ChassisSlot", CIMDataType.STRING_T, target.replaceAll("\\D", "")),
                new CIMProperty<UnsignedInteger16>("EnabledState", CIMDataType.UINT16_T, new UnsignedInteger16(2)) };
        cim.computeIfAbsent("CIM_ComputerSystem", k -> new java.util.concurrent.CopyOnWriteArrayList<CIMInstance>()).add(new CIMInstance(
                new CIMObjectPath(null, null, null, "root/cimv2", "CIM_ComputerSystem", new CIMProperty<?>[] { props[0] }), props));
    }

    /** The UUID of a component: the chassis' first 24 digits and 8 of its target. */
    String uuidOf(String target) {
        return uuid.substring(0, 24) + String.format("%08X", target.hashCode());
    }

    // ---- SSH command line ----

    private static Map<String, String> options(String[] words, int from) {
        Map<String, String> opts = new LinkedHashMap<String, String>();
        for (int i = from; i < words.length; i++) {
            if (words[i].startsWith("-")) {
                String k = words[i];
                opts.put(k, i + 1 < words.length && !words[i + 1].startsWith("-") ? words[++i] : "");
            }
        }
        return opts;
    }

    /** Runs one command line; returns its output (the exit status is 0 unless the output starts with "Error"). */
    public synchronized String execute(String line) {
        commandLog.add(line);
        String[] w = line.trim().split("\\s+");
        Map<String, String> o = options(w, 1);
        String target = o.containsKey("-T") ? o.remove("-T") : "mm[p]";
        switch (w[0]) {
            case "info":
                if (!target.startsWith("mm")) {
                    String n = nodes.get(target);
                    return n == null ? "Error: target " + target + " not found\n"
                            : "Name: " + n + "\nUUID: " + uuidOf(target) + "\nMach serial number: " + serial + target.replaceAll("\\D", "")
                                    + "\nMach type/model: " + (target.startsWith("blade") ? "7906AC1" : "0035HC1") + "\n";
                }
                return "Name: " + name + "\nUUID: " + uuid + "\nMach serial number: " + serial + "\nMach type/model: 8721HC1\nFRU no: 81Y2893\n";
            case "ifconfig":
                if (addresses.containsKey(target)) {
                    // IPv6: the module's own address (an address of this machine the appliance reaches over eth0)
                    return "-c static\n-i " + addresses.get(target) + (address.contains(":") ? "\n-i6 " + address : "")
                            + "\n-s 255.255.255.0\n-g 0.0.0.0\n-n " + nodes.get(target) + "\n";
                }
                return "-c static\n" + (address.contains(":") ? "-i 0.0.0.0\n-i6 " : "-i ") + address + "\n-s 255.255.255.0\n-g 0.0.0.0\n-n " + name + "\n";
            case "list":
                StringBuilder sb = new StringBuilder("system: chassis[1] " + name + "\n\tmm[1] primary\n");
                for (Map.Entry<String, String> e : nodes.entrySet()) {
                    sb.append("\t").append(e.getKey()).append(" ").append(e.getValue()).append('\n');
                }
                return sb.toString();
            case "health":
                return "system: Normal\n";
            case "led": {
                String set = o.isEmpty() ? null : o.keySet().iterator().next();
                if (set != null) {
                    // set as on, off or blink; shown as On, Off or Blinking
                    leds.put(target + ":" + set, "blink".equals(o.get(set)) ? "Blinking" : "on".equals(o.get(set)) ? "On" : "off".equals(o.get(set)) ? "Off" : o.get(set));
                    return "OK\n";
                }
                return "-info  " + leds.getOrDefault(target + ":-info", "Off") + "\n-loc  " + leds.getOrDefault(target + ":-loc", "Off") + "\n";
            }
            case "service":
                return o.containsKey("-vr") && nodes.containsKey(target) ? "OK\n" : "Error: " + line + "\n";
            case "users":
                if (o.isEmpty()) {
                    StringBuilder u = new StringBuilder();
                    for (String n : users.keySet()) {
                        u.append(n).append('\n');
                    }
                    return u.toString();
                }
                // fall through: user settings are kept like the other settings
            case "fsmusers": {
                String n = o.remove("-n");
                if (o.containsKey("-am")) {
                    settings.computeIfAbsent(w[0], k -> new LinkedHashMap<String, String>()).put("-am", o.get("-am"));
                    return "OK\n";
                }
                if (o.containsKey("-clear")) {
                    if (n == null) {
                        fsmUsers.clear();
                        return "OK\n";
                    }
                    return fsmUsers.remove(n) != null ? "OK\n" : "Error: unknown user " + n + "\n";
                }
                if (n == null) {
                    StringBuilder u = new StringBuilder();
                    for (Map.Entry<String, Map<String, String>> e : fsmUsers.entrySet()) {
                        u.append(e.getKey()).append(" -at ").append(e.getValue().get("-at")).append(" -s ").append(e.getValue().get("-s")).append('\n');
                    }
                    return u.toString();
                }
                if (o.remove("-add") == null && !fsmUsers.containsKey(n)) {
                    return "Error: unknown user " + n + "\n";
                }
                fsmUsers.computeIfAbsent(n, k -> new LinkedHashMap<String, String>()).putAll(o);
                return "OK\n";
            }
            case "ldapcfg":
            case "sslcfg":
            case "accseccfg":
            case "fsmcm":
            case "clock":
            case "ntp": {
                Map<String, String> s = settings.computeIfAbsent(w[0], k -> new LinkedHashMap<String, String>());
                if (o.isEmpty()) {
                    StringBuilder out = new StringBuilder();
                    for (Map.Entry<String, String> e : s.entrySet()) {
                        out.append(e.getKey()).append(' ').append(e.getValue()).append('\n');
                    }
                    for (int n = 1; w[0].equals("sslcfg") && n <= 3; n++) {
                        out.append("Trusted Certificate ").append(n).append(": ").append("import".equals(s.get("-tc" + n)) ? "Available\n" : "Not available\n");
                    }
                    return out.toString();
                }
                s.putAll(o);
                return "OK\n";
            }
            default:
                return "Error: Command not recognized. Type 'help' to see a list of commands.\n";
        }
    }

    private class CliCommand implements Command, Runnable {
        private final String m_command;
        private InputStream m_in;
        private OutputStream m_out;
        private ExitCallback m_exit;
        private String m_user;

        CliCommand(String command) {
            m_command = command;
        }

        public void setInputStream(InputStream in) { m_in = in; }
        public void setOutputStream(OutputStream out) { m_out = out; }
        public void setErrorStream(OutputStream err) { }
        public void setExitCallback(ExitCallback callback) { m_exit = callback; }
        public void start(ChannelSession channel, Environment env) {
            m_user = env.getEnv().get(Environment.ENV_USER);
            new Thread(this, "cmm-cli").start();
        }
        public void destroy(ChannelSession channel) { }

        public void run() {
            int rc = 0;
            try {
                if (m_command != null) {
                    String out = execute(m_command);
                    rc = out.startsWith("Error") ? 1 : 0;
                    m_out.write(out.getBytes(StandardCharsets.UTF_8));
                } else {
                    // a user whose password expired is told so first, as the module's shell does
                    m_out.write((expired.getOrDefault(String.valueOf(m_user), false) ? "Your password has expired and must be changed.\r\n"
                            : "system> \r\n").getBytes(StandardCharsets.UTF_8));
                    m_out.flush();
                    BufferedReader r = new BufferedReader(new InputStreamReader(m_in, StandardCharsets.UTF_8));
                    for (String l = r.readLine(); l != null && !l.trim().equals("exit"); l = r.readLine()) {
                        m_out.write((execute(l) + "system> \r\n").getBytes(StandardCharsets.UTF_8));
                        m_out.flush();
                    }
                }
                m_out.flush();
            } catch (IOException e) {
                rc = 1;
            }
            m_exit.onExit(rc);
        }
    }

    /**
     * A user's log-on (SSH and CIM): a local account, or, while the module authenticates through LDAP (accseccfg -am ldap,
     * ldaplocal or localldap),
     * a bind to the directory its LDAP client is pointed at (ldapcfg: server -i1 port -p1 over LDAPS, the user's entry
     * -usa=user under -rd). The module's trust of the directory's certificate (sslcfg -tc1 import) is not checked.
     */
    boolean logOn(String user, String password) {
        if (password.equals(users.get(user))) {
            return true;
        }
        Map<String, String> auth = settings.getOrDefault("accseccfg", new LinkedHashMap<String, String>());
        Map<String, String> ldap = settings.getOrDefault("ldapcfg", new LinkedHashMap<String, String>());
        if (!auth.getOrDefault("-am", "").contains("ldap") || ldap.getOrDefault("-i1", "").isEmpty() || password.isEmpty()) {
            return false;
        }
        try (com.unboundid.ldap.sdk.LDAPConnection c = new com.unboundid.ldap.sdk.LDAPConnection(new com.unboundid.util.ssl.SSLUtil(
                new com.unboundid.util.ssl.TrustAllTrustManager()).createSSLSocketFactory(), ldap.get("-i1"), Integer.parseInt(ldap.get("-p1")))) {
            c.bind(ldap.get("-usa").replace("\"", "") + "=" + user + "," + ldap.get("-rd").replace("\"", ""), password);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The user's password is expired: the shell tells so, until the password is changed (CIM UpdateExpiredPassword). */
    public void expirePassword(String user) {
        expired.put(user, true);
    }

    // ---- CIM-XML ----

    private static String error(int code, String text) {
        return "<ERROR CODE=\"" + code + "\" DESCRIPTION=\"" + CimXml.esc(text) + "\"/>";
    }

    /** Answers one CIM-XML request body. */
    synchronized String answer(String body) throws Exception {
        Element root = CimXml.parse(body);
        Element call = CimXml.find(root, "IMETHODCALL");
        if (call != null) {
            String op = call.getAttribute("NAME");
            String ns = CimXml.namespaceOf(CimXml.child(call, "LOCALNAMESPACEPATH"));
            StringBuilder rv = new StringBuilder();
            String err = null;
            Map<String, Element> params = new LinkedHashMap<String, Element>();
            for (Element p : CimXml.children(call, "IPARAMVALUE")) {
                params.put(p.getAttribute("NAME"), p);
            }
            if (op.equals("EnumerateInstances") || op.equals("Associators")) {
                String cls = op.equals("EnumerateInstances") ? CimXml.child(params.get("ClassName"), "CLASSNAME").getAttribute("NAME")
                        : params.containsKey("ResultClass") ? CimXml.child(params.get("ResultClass"), "CLASSNAME").getAttribute("NAME") : "";
                for (CIMInstance i : cim.getOrDefault(cls, new ArrayList<CIMInstance>())) {
                    rv.append(CimXml.instance(i));
                }
            } else if (op.equals("GetInstance") || op.equals("DeleteInstance")) {
                CIMObjectPath path = CimXml.pathOf(ns, CimXml.find(params.get("InstanceName"), "INSTANCENAME"));
                CIMInstance found = null;
                for (CIMInstance i : cim.getOrDefault(path.getObjectName(), new ArrayList<CIMInstance>())) {
                    if (i.getObjectPath().equals(path)) {
                        found = i;
                    }
                }
                if (found == null) {
                    err = error(6, "CIM_ERR_NOT_FOUND");
                } else if (op.equals("DeleteInstance")) {
                    cim.get(path.getObjectName()).remove(found);
                } else {
                    String x = CimXml.instance(found);
                    rv.append(x, x.indexOf("<INSTANCE "), x.lastIndexOf("</VALUE.NAMEDINSTANCE>"));
                }
            } else if (op.equals("CreateInstance")) {
                Element inst = CimXml.find(params.get("NewInstance"), "INSTANCE");
                Element ni = inst.getOwnerDocument().createElement("VALUE.NAMEDINSTANCE");
                Element in = inst.getOwnerDocument().createElement("INSTANCENAME");
                in.setAttribute("CLASSNAME", inst.getAttribute("CLASSNAME"));
                Element kb = inst.getOwnerDocument().createElement("KEYBINDING");
                kb.setAttribute("NAME", "Name");
                Element kv = inst.getOwnerDocument().createElement("KEYVALUE");
                kv.setTextContent(UUID.randomUUID().toString());
                kb.appendChild(kv);
                in.appendChild(kb);
                ni.appendChild(in);
                ni.appendChild(inst.cloneNode(true));
                CIMInstance created = CimXml.instanceOf(ns, ni);
                cim.computeIfAbsent(created.getClassName(), k -> new java.util.concurrent.CopyOnWriteArrayList<CIMInstance>()).add(created);
                rv.append(CimXml.instanceName(created.getObjectPath()));
            } else {
                err = error(7, "CIM_ERR_NOT_SUPPORTED " + op);
            }
            return CimXml.envelope("<SIMPLERSP><IMETHODRESPONSE NAME=\"" + op + "\">" + (err != null ? err : "<IRETURNVALUE>" + rv + "</IRETURNVALUE>")
                    + "</IMETHODRESPONSE></SIMPLERSP>");
        }
        Element m = CimXml.find(root, "METHODCALL");
        String method = m.getAttribute("NAME");
        if (method.equals("UpdateExpiredPassword")) {
            String pw = null;
            for (Element p : CimXml.children(m, "PARAMVALUE")) {
                if (p.getAttribute("NAME").equals("UserPassword")) pw = String.valueOf(CimXml.valueOf(p, "string"));
            }
            int rc = 1;
            for (Map.Entry<String, Boolean> e : expired.entrySet()) {
                if (e.getValue() && pw != null && !pw.equals(users.get(e.getKey()))) {
                    users.put(e.getKey(), pw);
                    e.setValue(false);
                    rc = 0;
                }
            }
            return CimXml.envelope("<SIMPLERSP><METHODRESPONSE NAME=\"" + method + "\"><RETURNVALUE PARAMTYPE=\"uint8\">"
                    + CimXml.value(new UnsignedInteger8(rc)) + "</RETURNVALUE></METHODRESPONSE></SIMPLERSP>");
        }
        return CimXml.envelope("<SIMPLERSP><METHODRESPONSE NAME=\"" + method + "\">" + error(17, "CIM_ERR_METHOD_NOT_FOUND") + "</METHODRESPONSE></SIMPLERSP>");
    }

    public void start(String bind, int sshPort, int cimPort) throws Exception {
        File dir = Files.createTempDirectory("cmm-standin").toFile();
        m_ssh = SshServer.setUpDefaultServer();
        m_ssh.setHost(bind);
        m_ssh.setPort(sshPort);
        m_ssh.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(new File(dir, "hostkey.ser").toPath()));
        m_ssh.setPasswordAuthenticator((user, password, session) -> logOn(user, password));
        m_ssh.setShellFactory(channel -> new CliCommand(null));
        m_ssh.setCommandFactory((channel, command) -> new CliCommand(command));
        m_ssh.start();
        boolean v6 = address.contains(":");
        Files.write(slpFile().toPath(), ("service:management-hardware.IBM:chassis-management-module://" + (v6 ? "[" + address + "]" : address)
                + "\n(enclosure-uuid=" + uuid + "),(" + (v6 ? "ipv6-addresses=" : "ipv4-address=") + address + "),(mm-name=" + name + "),(enclosure-mtm=8721HC1),(enclosure-serial-number=" + serial + ")\n")
                .getBytes(StandardCharsets.UTF_8));
        if (cimPort > 0) {
            m_cim = CimXml.serve(new InetSocketAddress(bind, cimPort), dir, this::logOn, this::answer);
        }
    }

    /** The module's SLP registration, which the slptool stand-in answers from (folder: setting slp.dir). */
    private File slpFile() {
        File dir = new File(System.getProperty("slp.dir", "/var/lib/appliance-stubs/slp"));
        dir.mkdirs();
        return new File(dir, "cmm-" + address);
    }

    public void stop() throws IOException {
        Files.deleteIfExists(slpFile().toPath());
        if (m_ssh != null) m_ssh.stop(true);
        if (m_cim != null) m_cim.stop(0);
    }

    public static void main(String[] args) throws Exception {
        String bind = args.length > 0 ? args[0] : "127.0.0.1";
        int ssh = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("ssh.port", 2222);
        int cimPort = args.length > 2 ? Integer.parseInt(args[2]) : 5989;
        CmmStandIn cmm = new CmmStandIn("SN#Y0STANDIN", bind, System.getProperty("cmm.user", "USERID"), System.getProperty("cmm.password", "Passw0rd1"), 4);
        if (Boolean.getBoolean("cmm.expired")) {
            cmm.expirePassword(System.getProperty("cmm.user", "USERID"));
        }
        cmm.start(bind, ssh, cimPort);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { try { cmm.stop(); } catch (IOException e) { } }));
        System.out.println("CMM stand-in " + cmm.uuid + " on " + bind + " ssh " + ssh + " cim " + cimPort);
    }
}
