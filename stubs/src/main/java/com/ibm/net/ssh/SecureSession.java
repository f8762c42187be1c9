/* Stand-in for the SSH library class com.ibm.net.ssh.SecureSession: hands on to Apache sshd-core. An SSH client session. */
package com.ibm.net.ssh;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.channel.ChannelShell;
import org.apache.sshd.client.channel.ClientChannelEvent;
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;

public class SecureSession {

    public static final int DEFAULT_PORT = Integer.getInteger("ssh.port", 22);

    public static final int NO_CONNECTION = 0, AUTHENTICATED = 1, NO_SSH_SERVER = 2, NO_VERSION = 3, CONNECTION_FAILED = 4,
            AUTHENTICATION_FAILED = 5;

    private static SshClient s_client;

    private ClientSession m_session;
    private int m_status = NO_CONNECTION;
    private long m_timeout = 30000;

    private static synchronized SshClient client() {
        if (s_client == null) {
            s_client = SshClient.setUpDefaultClient();
            s_client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);
            s_client.start();
        }
        return s_client;
    }

    /** Connects and authenticates; the outcome is read with getConnectionStatus(). */
    public void connect(InetSocketAddress address, int timeout, AuthMethod auth, Object unused) {
        m_timeout = timeout > 0 ? timeout : m_timeout;
        try {
            m_session = client().connect(auth.getUser(), address.getAddress().getHostAddress(), address.getPort())
                    .verify(m_timeout).getSession();
        } catch (IOException e) {
            m_status = e.getCause() instanceof java.net.ConnectException || e instanceof SocketTimeoutException
                    ? NO_CONNECTION : NO_SSH_SERVER;
            return;
        }
        try {
            auth.apply(m_session);
            m_session.auth().verify(m_timeout);
            m_status = AUTHENTICATED;
        } catch (IOException e) {
            m_status = m_session.isOpen() ? AUTHENTICATION_FAILED : CONNECTION_FAILED;
        }
    }

    public int getConnectionStatus() {
        return m_status;
    }

    /** Runs a command and waits for it to end; a failure to run it shows as exit status -1 with the reason on standard error. */
    public SecureProcess executeCommand(String command) {
        if (m_session == null || m_status != AUTHENTICATED) {
            return new SecureProcess("", "SSH session not connected", -1);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        try (ChannelExec ch = m_session.createExecChannel(command)) {
            ch.setOut(out);
            ch.setErr(err);
            ch.open().verify(m_timeout);
            ch.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), m_timeout);
            Integer rc = ch.getExitStatus();
            return new SecureProcess(out.toString(StandardCharsets.UTF_8.name()), err.toString(StandardCharsets.UTF_8.name()),
                    rc == null ? -1 : rc.intValue());
        } catch (IOException e) {
            return new SecureProcess(out.toString(), String.valueOf(e.getMessage()), -1);
        }
    }

    public SecureShell openShell() throws IOException {
        if (m_session == null) {
            throw new IOException("SSH session not connected");
        }
        ChannelShell ch = m_session.createShellChannel();
        ch.open().verify(m_timeout);
        return new SecureShell(ch);
    }

    public void disconnect() {
        if (m_session != null) {
            try {
                m_session.close();
            } catch (IOException e) {
                // closing only
            }
            m_session = null;
        }
        m_status = NO_CONNECTION;
    }
}
