/* Stand-in for the SSH library class com.ibm.net.ssh.SecureShell: hands on to Apache sshd-core. An interactive shell channel. */
package com.ibm.net.ssh;

import java.io.InputStream;
import java.io.OutputStream;

public class SecureShell {

    private final org.apache.sshd.client.channel.ChannelShell m_channel;

    SecureShell(org.apache.sshd.client.channel.ChannelShell channel) {
        m_channel = channel;
    }

    public InputStream getInputStream() {
        return m_channel.getInvertedOut();
    }

    public OutputStream getOutputStream() {
        return m_channel.getInvertedIn();
    }

    public void close() {
        m_channel.close(false);
    }
}
