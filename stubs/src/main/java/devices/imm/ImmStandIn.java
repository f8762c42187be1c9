/* Stand-in for the integrated management module (IMM2) of a compute node as a device: its remote-access
 * port (3900 on a real module) serving a KVM session (session type 3/4) and a virtual-media session (type 2),
 * speaking what the client's com.valtarex classes send: the "APCP" handshake of SocketConnector, KVM packets
 * (4-byte header: id, 0, body length) and virtual-media messages (the 16-byte PacketHeader layout). It answers
 * from its own state: a screen it draws from the keys and the pointer it receives (sent as video frames in
 * the run-length code the client's decoders read), and the drives, mounts and uploaded images it records.
 * It listens on this machine (bind address, port and the accepted KVM token are settings). Its CIM-XML
 * interface over HTTPS (startCim) serves the node's UEFI settings (CIM_BIOSEnumeration; boot mode "UEFI and Legacy")
 * and IBM_TextRedirectionService.GetAuthenticationToken: each call issues a new KVM token, which the KVM login then accepts.
 * Start: java devices.imm.ImmStandIn [bind] [port] [token] [cimPort user password]. */
package devices.imm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImmStandIn {
    public static final int WIDTH = 640, HEIGHT = 480;
    /** Capacity of the image store uploads go to (bytes). */
    static final int IMAGE_STORE = 50 << 20;

    private final ServerSocket server;
    private final String token;
    private final byte[] mediaToken = "IMM-VM-TOKEN".getBytes(StandardCharsets.US_ASCII);
    private final BufferedImage screen = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
    private final StringBuilder typed = new StringBuilder();
    private int pointerX = -1, pointerY = -1, clicks;
    private final List<String> events = new ArrayList<>();
    // virtual media: drive id -> name; drive id -> what is mapped on it; uploaded image -> bytes
    private final Map<Integer, String> drives = new LinkedHashMap<>();
    private final Map<Integer, String> mounts = new LinkedHashMap<>();
    private final Map<String, Integer> images = new LinkedHashMap<>();
    private volatile boolean closed;
    // CIM: the users it accepts, the tokens it issued, its HTTPS server
    private final Map<String, String> users = new LinkedHashMap<>();
    private final java.util.Set<String> issued = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    /** The node's UEFI settings (CIM_BIOSEnumeration by InstanceID): its current value. */
    private final Map<String, String> bios = new java.util.concurrent.ConcurrentHashMap<>(Map.of("BootModes.SystemBootMode", "UEFI and Legacy"));
    private com.sun.net.httpserver.HttpsServer cim;

    public ImmStandIn(String bind, int port, String token) throws IOException {
        this.server = new ServerSocket(port, 10, InetAddress.getByName(bind));
        this.token = token;
        drives.put(1, "CD/DVD");
        drives.put(2, "Removable Drive");
        redraw();
    }

    public int getPort() { return server.getLocalPort(); }

    public void start() {
        Thread t = new Thread(() -> {
            while (!closed) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> serve(s), "imm-session");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    if (!closed) e.printStackTrace();
                }
            }
        }, "imm-accept");
        t.setDaemon(true);
        t.start();
    }

    public void close() throws IOException { closed = true; server.close(); if (cim != null) cim.stop(0); }

    public synchronized String getTypedText() { return typed.toString(); }
    public synchronized int[] getPointer() { return new int[] { pointerX, pointerY, clicks }; }
    public synchronized int getPixel(int x, int y) { return screen.getRGB(x, y) & 0xffffff; }
    public synchronized Map<Integer, String> getMounts() { return new LinkedHashMap<>(mounts); }
    public synchronized Map<String, Integer> getImages() { return new LinkedHashMap<>(images); }
    public synchronized List<String> getEvents() { return new ArrayList<>(events); }

    private synchronized void event(String e) { events.add(e); }

    private void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(new java.io.BufferedOutputStream(socket.getOutputStream()));
            // hello: ["APCP"] length, 0x0100, 0, session type, major, minor, 0, security mode, name length, name
            byte[] first = new byte[4];
            in.readFully(first);
            if (!"APCP".equals(new String(first, StandardCharsets.US_ASCII))) {
                // the client's magic may be empty: the four bytes were the length
            } else {
                in.readInt();
            }
            in.readShort();
            in.readShort();
            int sessionType = in.readByte();
            in.readByte();
            in.readByte();
            in.readByte();
            in.readInt();
            int nameLength = in.readUnsignedByte();
            in.readFully(new byte[Math.max(nameLength, 32)]);
            byte[] name = sessionType == 2 ? mediaToken : "IMM2".getBytes(StandardCharsets.US_ASCII);
            out.writeBytes("APCP");
            out.writeInt(53);
            out.writeShort(0x8100);
            out.writeShort(0);
            out.writeByte(2);
            out.writeByte(34);
            out.writeInt(1); // plain: no TLS on this port
            out.writeShort(0);
            out.writeByte(name.length);
            out.write(name);
            out.write(new byte[32 - name.length]);
            out.flush();
            event("session type " + sessionType);
            if (sessionType == 2) media(in, out); else kvm(in, out);
        } catch (EOFException e) {
            // client closed
        } catch (IOException e) {
            if (!closed) event("error " + e);
        }
    }

    // ---- KVM ----------------------------------------------------------------------------------

    private void kvm(DataInputStream in, DataOutputStream out) throws IOException {
        int[] last = null;
        while (true) {
            int id = in.readUnsignedByte();
            in.readUnsignedByte();
            byte[] body = new byte[in.readUnsignedShort()];
            in.readFully(body);
            DataInputStream b = new DataInputStream(new java.io.ByteArrayInputStream(body));
            switch (id) {
            case 0x01: { // login: extended, user (the token), password, option, channel, target, connection id
                b.readBoolean();
                String user = text(b);
                boolean ok = token == null || token.equals(user) || issued.contains(user);
                event("kvm login " + (ok ? "accepted" : "refused"));
                packet(out, 0x22, new byte[] { 0, 0, 0, (byte) (ok ? 0 : 1) });
                if (!ok) return;
                break;
            }
            case 0x06: case 0x09: // start, refresh: a whole frame
                last = frame(out, null);
                break;
            case 0x0d: { // key event: pressed, key code
                boolean pressed = b.readBoolean();
                key(b.readInt(), pressed);
                last = frame(out, last);
                break;
            }
            case 0x10: { // key: key code, pressed
                int code = b.readInt();
                key(code, b.readBoolean());
                last = frame(out, last);
                break;
            }
            case 0x11: case 0x12: { // pointer: x, y, wheel, buttons, kind (4 press, 8 release)
                int x = b.readShort(), y = b.readShort();
                b.readByte();
                b.readByte();
                int kind = b.readUnsignedByte();
                pointer(x, y, kind == 4);
                last = frame(out, last);
                break;
            }
            default:
                event("kvm packet " + id);
            }
        }
    }

    private static String text(DataInputStream in) throws IOException {
        byte[] t = new byte[in.readUnsignedShort()];
        in.readFully(t);
        return new String(t, StandardCharsets.UTF_8);
    }

    /** USB HID usage codes: 4-29 a-z, 30-38 1-9, 39 0, 40 enter, 42 backspace, 44 space. */
    private synchronized void key(int code, boolean pressed) {
        event("key " + code + (pressed ? " down" : " up"));
        if (!pressed) return;
        if (code >= 4 && code <= 29) typed.append((char) ('a' + code - 4));
        else if (code >= 30 && code <= 38) typed.append((char) ('1' + code - 30));
        else if (code == 39) typed.append('0');
        else if (code == 44) typed.append(' ');
        else if (code == 40) typed.append('\n');
        else if (code == 42 && typed.length() > 0) typed.setLength(typed.length() - 1);
        redraw();
    }

    private synchronized void pointer(int x, int y, boolean press) {
        pointerX = Math.max(0, Math.min(WIDTH - 1, x));
        pointerY = Math.max(0, Math.min(HEIGHT - 1, y));
        if (press) clicks++;
        event("pointer " + pointerX + "," + pointerY + (press ? " press" : ""));
        redraw();
    }

    private synchronized void redraw() {
        Graphics2D g = screen.createGraphics();
        g.setColor(new Color(0, 0, 128));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        g.drawString("IMM2 stand-in console   mounts: " + mounts.size() + "   clicks: " + clicks, 8, 18);
        int line = 40;
        for (String l : ("> " + typed).split("\n", -1)) {
            g.drawString(l, 8, line);
            line += 16;
        }
        if (pointerX >= 0) {
            g.setColor(Color.YELLOW);
            g.drawLine(pointerX - 5, pointerY, pointerX + 5, pointerY);
            g.drawLine(pointerX, pointerY - 5, pointerX, pointerY + 5);
        }
        g.dispose();
    }

    /**
     * Sends the screen as a video frame: a 20-byte header (0x20, 3 bytes a pixel, timestamp, width,
     * height, flags 1 key frame / 2 self-contained, quality, body length) and the pixels from the top
     * left in the decoders' code: 000nnnnn skip n unchanged pixels, 001nnnnn repeat the last pixel n
     * times (further bytes with the same top bits carry 5 more bits each), 1rrrrrrr gggggggg bbbbbbbb
     * one pixel of a 23-bit colour.
     */
    private int[] frame(DataOutputStream out, int[] previous) throws IOException {
        int[] now;
        synchronized (this) {
            now = screen.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int i = 0, n = now.length;
        while (i < n) {
            if (previous != null && previous[i] == now[i]) {
                int j = i;
                while (j < n && previous[j] == now[j]) j++;
                count(body, 0x00, j - i);
                i = j;
                continue;
            }
            int c = now[i] & 0xffffff;
            int x = (((c >> 16) & 0xff) << 15) | (((c >> 8) & 0xff) << 7) | ((c & 0xff) >> 1);
            body.write(0x80 | ((x >> 16) & 0x7f));
            body.write((x >> 8) & 0xff);
            body.write(x & 0xff);
            int j = i + 1;
            while (j < n && now[j] == now[i] && (previous == null || previous[j] != now[j])) j++;
            if (j - i > 1) count(body, 0x20, j - i - 1);
            i = j;
        }
        byte[] h = new byte[20];
        h[0] = 0x20;
        h[1] = 3;
        putInt(h, 4, (int) System.currentTimeMillis());
        h[8] = (byte) (WIDTH >> 8); h[9] = (byte) WIDTH;
        h[10] = (byte) (HEIGHT >> 8); h[11] = (byte) HEIGHT;
        h[12] = (byte) ((previous == null ? 1 : 0) | 2);
        h[13] = 1;
        putInt(h, 16, body.size());
        synchronized (out) {
            out.write(h);
            body.writeTo(out);
            out.flush();
        }
        return now;
    }

    private static void count(ByteArrayOutputStream body, int marker, int count) {
        body.write(marker | (count & 0x1f));
        for (int shift = 5; shift < 25 && (count >> shift) != 0; shift += 5)
            body.write(marker | ((count >> shift) & 0x1f));
    }

    private static void putInt(byte[] b, int pos, int v) {
        b[pos] = (byte) (v >> 24); b[pos + 1] = (byte) (v >> 16); b[pos + 2] = (byte) (v >> 8); b[pos + 3] = (byte) v;
    }

    private static void packet(DataOutputStream out, int id, byte[] body) throws IOException {
        synchronized (out) {
            out.writeByte(id);
            out.writeByte(0);
            out.writeShort(body.length);
            out.write(body);
            out.flush();
        }
    }

    // ---- virtual media ------------------------------------------------------------------------

    private void media(DataInputStream in, DataOutputStream out) throws IOException {
        Map<Integer, String> uploads = new LinkedHashMap<>();
        while (true) {
            byte[] h = new byte[16];
            in.readFully(h);
            byte[] p = new byte[le(h, 12)];
            in.readFully(p);
            int type = h[1] & 0xff, target = h[6] & 0x3f, channel = h[2] & 0x3f, offset = le(h, 8), size = (h[6] & 0xc0) << 2 | (h[7] & 0xff);
            switch (type) {
            case 0x01: { // login: the handshake token first in the payload
                boolean ok = p.length >= mediaToken.length && Arrays.equals(Arrays.copyOf(p, mediaToken.length), mediaToken);
                event("media login " + (ok ? "accepted" : "refused"));
                message(out, 0x81, ok ? 0 : 4, 0, 0, 0, new byte[0]);
                if (!ok) return;
                break;
            }
            case 0x02: // keep alive: the drive list
            case 0x08: // sync (the client refreshes its image list): the drive list
                message(out, 0x82, 0, 0, 0, 0, driveList());
                break;
            case 0x03: // the drive counts the client expects (offset: CD/DVD, size field: removable): drives added up to them
                addDrives("CD/DVD", offset);
                addDrives("Removable Drive", size);
                message(out, 0x82, 0, 0, 0, 0, driveList());
                break;
            case 0x04: case 0x05: { // map a local drive onto a drive
                synchronized (this) {
                    mounts.put(target, "blocks of " + (size * 512) + " bytes, type " + (h[4] & 0xff));
                    redraw();
                }
                event("mount " + target);
                message(out, 0x85, 4, 0, target, 0, new byte[0]);
                // read the primary volume descriptor of an ISO 9660 image (block 16)
                message(out, 0x83, 0, 0, target, 16, new byte[0], 1);
                break;
            }
            case 0x06: // release
                synchronized (this) {
                    mounts.remove(target);
                    redraw();
                }
                event("unmount " + target);
                message(out, 0x85, 5, 0, target, 0, new byte[0]);
                break;
            case 0x07: // data the device asked for
                if (offset == 16 && p.length >= 72 && p[1] == 'C' && p[2] == 'D' && p[3] == '0') {
                    String label = new String(p, 40, 32, StandardCharsets.US_ASCII).trim();
                    synchronized (this) {
                        if (mounts.containsKey(target)) // an answer that comes after the drive's release mounts nothing
                            mounts.put(target, mounts.get(target) + ", volume " + label);
                    }
                }
                event("data " + target + " block " + offset + " " + p.length + " bytes");
                break;
            case 0x0b: // set mode 16: the space of the image store (offset: capacity in bytes; size: free MiB)
                if ((h[4] & 0xff) == 16) {
                    long used;
                    synchronized (this) {
                        used = images.values().stream().mapToLong(Integer::longValue).sum();
                    }
                    message(out, 0x86, 0, 0, 0, IMAGE_STORE, new byte[0], (int) Math.max(0, (IMAGE_STORE - used) >> 20));
                } else {
                    event("media mode " + (h[4] & 0xff));
                }
                break;
            case 0x09: // start of an upload: name in the payload, handle in the channel
                uploads.put(channel, new String(p, StandardCharsets.UTF_8));
                synchronized (this) {
                    images.put(uploads.get(channel), 0);
                }
                break;
            case 0x0a: { // upload data
                String image = uploads.get(channel);
                if (image != null) {
                    synchronized (this) {
                        images.put(image, images.get(image) + p.length);
                    }
                }
                break;
            }
            case 0x0c: // select: the client deletes the image it uploaded under that handle
                synchronized (this) {
                    images.remove(uploads.remove(target));
                }
                event("delete " + target);
                break;
            default:
                event("media message " + type);
            }
        }
    }

    /** Adds drives of the kind up to count. */
    private synchronized void addDrives(String kind, int count) {
        for (long n = drives.values().stream().filter(kind::equals).count(); n < count; n++)
            drives.put(drives.size() + 1, kind);
    }

    private synchronized byte[] driveList() {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (Map.Entry<Integer, String> d : drives.entrySet()) {
            byte[] name = d.getValue().getBytes(StandardCharsets.UTF_8);
            byte[] path = ("/dev/vm" + d.getKey()).getBytes(StandardCharsets.UTF_8);
            b.write(d.getKey());
            b.write(d.getValue().equals("CD/DVD") ? 0 : 1); // 0 CD/DVD, 1 removable
            b.write(mounts.containsKey(d.getKey()) ? 1 : 0);
            b.write(d.getValue().equals("CD/DVD") ? 0 : 1); // the CD drives are direct, the removable ones indirect
            b.write(name.length);
            b.write(name, 0, name.length);
            b.write(path.length);
            b.write(path, 0, path.length);
        }
        return b.toByteArray();
    }

    private static int le(byte[] b, int pos) {
        return (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
    }

    private static void message(DataOutputStream out, int type, int subType, int flags, int target, int offset, byte[] payload) throws IOException {
        message(out, type, subType, flags, target, offset, payload, 0);
    }

    private static void message(DataOutputStream out, int type, int subType, int flags, int target, int offset, byte[] payload, int size) throws IOException {
        byte[] h = new byte[16];
        h[1] = (byte) type;
        h[4] = (byte) subType;
        h[5] = (byte) flags;
        h[6] = (byte) ((target & 0x3f) | ((size >> 2) & 0xc0));
        h[7] = (byte) size;
        for (int k = 0; k < 4; k++) {
            h[8 + k] = (byte) (offset >> (8 * k));
            h[12 + k] = (byte) (payload.length >> (8 * k));
        }
        synchronized (out) {
            out.write(h);
            out.write(payload);
            out.flush();
        }
    }

    // ---- CIM-XML over HTTPS ------------------------------------------------------------------

    /** Serves CIM-XML on https://bind:port/cimom to the user (Basic authentication); returns the port. */
    public int startCim(int port, String user, String password) throws Exception {
        users.put(user, password);
        cim = javax.wbem.client.CimXml.serve(new java.net.InetSocketAddress(server.getInetAddress(), port),
                java.nio.file.Files.createTempDirectory("imm-standin").toFile(), (u, p) -> p.equals(users.get(u)), this::cimAnswer);
        return cim.getAddress().getPort();
    }

    /** Answers one CIM-XML request: the UEFI settings (GetInstance of CIM_BIOSEnumeration), the text redirection
     *  service and its GetAuthenticationToken method. */
    private String cimAnswer(String body) throws Exception {
        org.w3c.dom.Element root = javax.wbem.client.CimXml.parse(body);
        org.w3c.dom.Element call = javax.wbem.client.CimXml.find(root, "IMETHODCALL");
        if (call != null) {
            String op = call.getAttribute("NAME");
            StringBuilder rv = new StringBuilder();
            for (org.w3c.dom.Element p : javax.wbem.client.CimXml.children(call, "IPARAMVALUE")) {
                org.w3c.dom.Element cls = javax.wbem.client.CimXml.child(p, "CLASSNAME");
                org.w3c.dom.Element name = javax.wbem.client.CimXml.find(p, "INSTANCENAME");
                if (op.equals("GetInstance") && name != null && name.getAttribute("CLASSNAME").equals("CIM_BIOSEnumeration")) {
                    String id = javax.wbem.client.CimXml.find(name, "KEYVALUE").getTextContent();
                    if (!bios.containsKey(id)) {
                        return javax.wbem.client.CimXml.envelope("<SIMPLERSP><IMETHODRESPONSE NAME=\"" + op
                                + "\"><ERROR CODE=\"6\" DESCRIPTION=\"CIM_ERR_NOT_FOUND\"/></IMETHODRESPONSE></SIMPLERSP>");
                    }
                    rv.append("<INSTANCE CLASSNAME=\"CIM_BIOSEnumeration\"><PROPERTY NAME=\"InstanceID\" TYPE=\"string\"><VALUE>" + id
                            + "</VALUE></PROPERTY><PROPERTY.ARRAY NAME=\"CurrentValue\" TYPE=\"string\"><VALUE.ARRAY><VALUE>" + bios.get(id)
                            + "</VALUE></VALUE.ARRAY></PROPERTY.ARRAY></INSTANCE>");
                }
                if (op.equals("EnumerateInstances") && cls != null && cls.getAttribute("NAME").equals("IBM_TextRedirectionService")) {
                    rv.append("<VALUE.NAMEDINSTANCE><INSTANCENAME CLASSNAME=\"IBM_TextRedirectionService\"><KEYBINDING NAME=\"Name\">"
                            + "<KEYVALUE>IMM2 text redirection</KEYVALUE></KEYBINDING></INSTANCENAME><INSTANCE CLASSNAME=\"IBM_TextRedirectionService\">"
                            + "<PROPERTY NAME=\"Name\" TYPE=\"string\"><VALUE>IMM2 text redirection</VALUE></PROPERTY></INSTANCE></VALUE.NAMEDINSTANCE>");
                }
            }
            return javax.wbem.client.CimXml.envelope("<SIMPLERSP><IMETHODRESPONSE NAME=\"" + op + "\"><IRETURNVALUE>" + rv
                    + "</IRETURNVALUE></IMETHODRESPONSE></SIMPLERSP>");
        }
        org.w3c.dom.Element m = javax.wbem.client.CimXml.find(root, "METHODCALL");
        String method = m.getAttribute("NAME");
        if (!method.equals("GetAuthenticationToken")) {
            return javax.wbem.client.CimXml.envelope("<SIMPLERSP><METHODRESPONSE NAME=\"" + method
                    + "\"><ERROR CODE=\"17\" DESCRIPTION=\"CIM_ERR_METHOD_NOT_FOUND\"/></METHODRESPONSE></SIMPLERSP>");
        }
        // a new token, "0x" and 16 hex digits, sent as the bytes of its characters
        String t = String.format("0x%016x", new java.security.SecureRandom().nextLong());
        issued.add(t);
        event("token issued");
        javax.cim.UnsignedInteger8[] bytes = new javax.cim.UnsignedInteger8[t.length()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = new javax.cim.UnsignedInteger8(t.charAt(i));
        return javax.wbem.client.CimXml.envelope("<SIMPLERSP><METHODRESPONSE NAME=\"" + method + "\"><RETURNVALUE PARAMTYPE=\"uint32\">"
                + "<VALUE>0</VALUE></RETURNVALUE>" + javax.wbem.client.CimXml.paramValue("PARAMVALUE",
                new javax.cim.CIMArgument<Object>("AuthenticationToken", javax.cim.CIMDataType.UINT8_T, bytes))
                + "</METHODRESPONSE></SIMPLERSP>");
    }

    public static void main(String[] args) throws Exception {
        String bind = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 3900;
        String token = args.length > 2 ? args[2] : null;
        ImmStandIn imm = new ImmStandIn(bind, port, token);
        imm.start();
        System.out.println("IMM stand-in on " + bind + ":" + imm.getPort());
        if (args.length > 5) System.out.println("CIM on " + bind + ":" + imm.startCim(Integer.parseInt(args[3]), args[4], args[5]));
        Thread.currentThread().join();
    }
}
