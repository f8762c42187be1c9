/* Stand-in for the advanced management module (AMM) of an older chassis as a device: its remote-platform
 * services port, speaking what the client's NetworkService sends (PDUs of head, 0, return code, length,
 * data): protocol negotiation (it offers the plain link only), log-on with user and password (answering a
 * new RBS handle) or with an RBS handle it issued, the service list, release of a handle, and the start of
 * its remote-drive service ("RemoteDrive"/"IBM-rDrive"), on whose connection it takes the lines
 * "mount <blade> <path>" and "unmount <blade>" and records the mounts of each blade, and its IP
 * forwarding to a blade's service processor ("iBMC"/"iBMC-IPForward": a 5-byte log-on naming the slot,
 * answered 2,0,length,status; then the bytes are relayed to the KVM port set for that slot with addBlade).
 * It listens on this machine (bind address and port are settings). Start: java devices.amm.AmmStandIn
 * [bind] [port] [user] [password] [slot=host:port ...] (each a blade and its KVM port). */
package devices.amm;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AmmStandIn {
    private static final String[][] SERVICES = { { "RemoteDrive", "IBM-rDrive", "2.00" },
            { "RemoteDiskOnCard", "uDocUpload", "2.10" }, { "Common Service", "Common Service", "1.00" } };

    private final ServerSocket server;
    private final String user, password;
    private final Set<Integer> rbsHandles = new HashSet<>();
    private final Map<Integer, List<String>> mounts = new LinkedHashMap<>();
    private final Map<Integer, java.net.InetSocketAddress> blades = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();
    private int nextRbs = 0x4d4d0001;

    public AmmStandIn(String bind, int port, String user, String password) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName(bind));
        this.user = user;
        this.password = password;
    }

    public int getPort() { return server.getLocalPort(); }
    /** The blade in the slot: the address of its service processor's KVM port. */
    public synchronized void addBlade(int slot, String host, int port) { blades.put(slot, new java.net.InetSocketAddress(host, port)); }
    public synchronized Map<Integer, List<String>> getMounts() { return new LinkedHashMap<>(mounts); }
    public synchronized List<String> getEvents() { return new ArrayList<>(events); }
    public void close() throws IOException { server.close(); }

    public void start() {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> serve(s), "AMM service connection");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "AMM stand-in");
        t.setDaemon(true);
        t.start();
    }

    private synchronized void event(String e) { events.add(e); }

    private static void pdu(DataOutputStream out, int type, int rc, int... data) throws IOException {
        out.writeInt(type << 16 | 1 << 8 | 5);
        out.writeInt(0);
        out.writeInt(rc);
        out.writeInt(data.length * 4);
        for (int d : data) out.writeInt(d);
        out.flush();
    }

    private static String text(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, StandardCharsets.US_ASCII);
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            pdu(out, 1, 0, 1); // protocol version 1.5, plain link
            in.readInt(); in.readInt(); in.readInt(); in.readInt(); in.readInt(); // the link chosen
            pdu(out, 0x81, 0);
            boolean authenticated = false;
            while (true) {
                int type = in.readInt() >> 16 & 0xffff;
                in.readInt();
                in.readInt();
                int length = in.readInt();
                if (type == 2) { // authentication credential
                    int authType = in.readInt();
                    int rbs;
                    synchronized (this) {
                        if (authType == 1) {
                            String u = text(in), p = text(in);
                            in.readInt(); // random key
                            rbs = u.equals(user) && p.equals(password) ? nextRbs++ : 0;
                            if (rbs != 0) rbsHandles.add(rbs);
                        } else {
                            in.readInt();
                            rbs = in.readInt();
                            if (!rbsHandles.contains(rbs)) rbs = 0;
                        }
                    }
                    authenticated = rbs != 0;
                    event(authenticated ? "logon " + Integer.toHexString(rbs) : "logon refused");
                    if (authenticated) pdu(out, 0x82, 0, rbs); else { pdu(out, 0x82, 3); return; }
                } else if (!authenticated) {
                    in.skipBytes(length);
                    pdu(out, type | 0x80, 3);
                    return;
                } else if (type == 3) { // list services
                    java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
                    DataOutputStream d = new DataOutputStream(b);
                    d.writeInt(SERVICES.length);
                    for (String[] svc : SERVICES) for (String x : svc) { d.writeInt(x.length()); d.writeBytes(x); }
                    out.writeInt(0x83 << 16 | 1 << 8 | 5); out.writeInt(0); out.writeInt(0);
                    out.writeInt(b.size()); out.write(b.toByteArray()); out.flush();
                } else if (type == 4) { // start service
                    String family = text(in), name = text(in);
                    text(in);
                    if (!"RemoteDrive".equals(family) && !"iBMC".equals(family)) { pdu(out, 0x84, 4); continue; }
                    pdu(out, 0x84, 0);
                    event("service " + name);
                    if ("iBMC".equals(family)) ipForward(socket, in, out); else remoteDrive(socket);
                    return;
                } else if (type == 7) { // release the handle
                    pdu(out, 0x87, 0, 0);
                } else if (type == 5) { // disconnect
                    pdu(out, 0x85, 0);
                    return;
                } else {
                    in.skipBytes(length);
                    pdu(out, type | 0x80, 1);
                }
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    /** IP forwarding to the service processor of the blade the log-on names; relays until either side ends. */
    private void ipForward(Socket socket, DataInputStream in, DataOutputStream out) throws IOException {
        byte[] logon = new byte[5];
        in.readFully(logon);
        java.net.InetSocketAddress target;
        synchronized (this) { target = blades.get(logon[4] & 0xff); }
        // status: 0, or 1 and the reason
        byte[] status = target == null ? ("\001no blade in slot " + (logon[4] & 0xff)).getBytes(StandardCharsets.US_ASCII) : new byte[1];
        out.write(new byte[] { 2, 0, (byte) (status.length >> 8), (byte) status.length });
        out.write(status);
        out.flush();
        event(target == null ? "ip forward refused" : "ip forward to slot " + (logon[4] & 0xff));
        if (target == null) return;
        try (Socket blade = new Socket(target.getAddress(), target.getPort())) {
            Thread up = new Thread(() -> {
                try { in.transferTo(blade.getOutputStream()); } catch (IOException e) { } finally { try { blade.close(); } catch (IOException e) { } }
            }, "AMM ip forward");
            up.setDaemon(true);
            up.start();
            blade.getInputStream().transferTo(out);
        } catch (IOException e) {
            // either side ended
        }
    }

    /** The remote-drive service: mounts and unmounts of local drives or images on the chassis' blades. */
    private void remoteDrive(Socket socket) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Writer w = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        for (String line; (line = r.readLine()) != null;) {
            String[] f = line.split(" ", 3);
            synchronized (this) {
                if (f[0].equals("mount") && f.length == 3) {
                    mounts.computeIfAbsent(Integer.valueOf(f[1]), k -> new ArrayList<>()).add(f[2]);
                } else if (f[0].equals("unmount") && f.length >= 2) {
                    mounts.remove(Integer.valueOf(f[1]));
                } else {
                    w.write("error " + line + "\n");
                    w.flush();
                    continue;
                }
                events.add(line);
            }
            w.write("ok\n");
            w.flush();
        }
    }

    public static void main(String[] args) throws Exception {
        AmmStandIn amm = new AmmStandIn(args.length > 0 ? args[0] : "127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 3900,
                args.length > 2 ? args[2] : "USERID", args.length > 3 ? args[3] : "PASSW0RD");
        for (int i = 4; i < args.length; i++) { // slot=host:port of a blade's KVM
            String[] b = args[i].split("[=:]");
            amm.addBlade(Integer.parseInt(b[0]), b[1], Integer.parseInt(b[2]));
        }
        amm.start();
        System.out.println("AMM stand-in on port " + amm.getPort());
        Thread.currentThread().join();
    }
}
