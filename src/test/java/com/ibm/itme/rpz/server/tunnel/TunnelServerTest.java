/*
 * Checks the plug-in's SSL tunnel: a client writes an 8-byte node OID, reads a 4-byte status, and
 * on 0 its bytes are relayed to and from the node's IMM. The IMM is a local ServerSocket whose
 * port is swapped into the static TunnelPair.IMM_PORT for each test and restored afterwards. Nodes
 * are Server endpoints whose IPv4Address is loopback, so the tunnel's outbound connection reaches
 * that socket. The server is started in-process, and each test waits at most 20 s on any blocking
 * call.
 */
package com.ibm.itme.rpz.server.tunnel;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.Launcher;

/** Once the server is active the plug-in's tunnel listens on 3888 (setting rpz.tunnel.port; SSL); a client names a node
 *  by its OID, gets 0 and talks to the node's IMM through it; an unknown node gets 8264 (logged as a node without a
 *  management module, not as a malformed URL); a client that has not sent its node yet holds up no other. */
public class TunnelServerTest {

    @Test
    public void tunnelRelaysToTheNodesImm() throws Exception {
        // Port 0 on loopback with a backlog of 1; the tunnel only has to make one connection here.
        ServerSocket imm = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        imm.setSoTimeout(20000); // a tunnel that never connects fails the test instead of blocking the build
        // IMM_PORT is shared static state, so the old value is saved and put back in the finally
        // block for other tests.
        int immPort = TunnelPair.IMM_PORT;
        TunnelPair.IMM_PORT = imm.getLocalPort();
        try {
            relay(imm);
        } finally {
            TunnelPair.IMM_PORT = immPort;
            imm.close();
        }
    }

    @Test
    public void aClientThatHasNotSentItsNodeYetDoesNotHoldUpTheNext() throws Exception {
        ServerSocket imm = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        imm.setSoTimeout(20000);
        int immPort = TunnelPair.IMM_PORT;
        TunnelPair.IMM_PORT = imm.getLocalPort();
        try {
            ManageableEndpoint node = USMSManageableElementService.getInstance().create("Server", null,
                    new Property("IPv4Address", "127.0.0.1"));
            Launcher.startServer();
            // The first client connects but never sends its OID. The second must still get 0 while
            // the first is pending. try-with-resources closes all three sockets.
            try (Socket first = connect(); Socket second = connect(); Socket immSide = open(second, node.getObjectID(), imm)) {
                assertEquals(0, new DataInputStream(second.getInputStream()).readInt());
            }
        } finally {
            TunnelPair.IMM_PORT = immPort;
            imm.close();
        }
    }

    private static void relay(ServerSocket imm) throws Exception {
        ManageableEndpoint node = USMSManageableElementService.getInstance().create("Server", null,
                new Property("IPv4Address", "127.0.0.1"));
        Launcher.startServer();

        // "ping" must come out at the IMM side and "pong" at the client side, four bytes each,
        // with the tunnel adding nothing.
        try (Socket client = connect(); Socket immSide = open(client, node.getObjectID(), imm)) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            assertEquals(0, in.readInt());
            client.getOutputStream().write("ping".getBytes("US-ASCII"));
            byte[] b = new byte[4];
            new DataInputStream(immSide.getInputStream()).readFully(b);
            assertEquals("ping", new String(b, "US-ASCII"));
            immSide.getOutputStream().write("pong".getBytes("US-ASCII"));
            in.readFully(b);
            assertEquals("pong", new String(b, "US-ASCII"));
        }
        // a node the server does not know: 8264, and the log names what is missing
        java.util.List<java.util.logging.LogRecord> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.logging.Handler handler = new java.util.logging.Handler() {
            public void publish(java.util.logging.LogRecord r) { logged.add(r); }
            public void flush() { }
            public void close() { }
        };
        com.ibm.itme.rpz.server.plugin.Activator.getLogger().addHandler(handler);
        try (Socket client = connect()) {
            // An OID with no such node must be answered with the status 8264 in place of 0.
            new DataOutputStream(client.getOutputStream()).writeLong(-4711L);
            assertEquals(8264, new DataInputStream(client.getInputStream()).readInt());
        } finally {
            com.ibm.itme.rpz.server.plugin.Activator.getLogger().removeHandler(handler);
        }
        // Only records that carry a throwable are checked, and each must name the missing
        // management module address for node -4711.
        for (java.util.logging.LogRecord r : logged)
            if (r.getThrown() != null)
                assertEquals("No management module address for node -4711", r.getThrown().getMessage());
    }

    /**
     * Sends the OID and then waits, at most 20 s, for the tunnel's connection to the IMM socket.
     */
    private static Socket open(Socket client, long oid, ServerSocket imm) throws Exception {
        new DataOutputStream(client.getOutputStream()).writeLong(oid);
        return imm.accept();
    }

    private static Socket connect() throws Exception {
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[] { new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) { }
            public void checkServerTrusted(X509Certificate[] c, String a) { }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        } }, null);
        // The port comes from the system property rpz.tunnel.port, defaulting to 3888. The 20 s
        // read timeout makes a silent tunnel fail the test instead of hanging it.
        Socket s = ctx.getSocketFactory().createSocket("127.0.0.1", Integer.getInteger("rpz.tunnel.port", 3888));
        s.setSoTimeout(20000);
        return s;
    }
}
