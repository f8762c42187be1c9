/*
 * Runs on its own thread and builds the owning component's remote KVM session over an already
 * opened socket. Inside a lock on the component's sessionCreationMonitor it creates the session
 * and wires its listeners, log, data collector and credentials, then connects, pings and wakes any
 * waiters on the monitor. Every object it sets up is stored in the shared component's fields, so
 * other code reads the session from there. Any exception ends the thread after a log entry and a
 * session status of 1.
 */
package com.valtarex.ibm.amm;

import com.valtarex.common.DebugLog;
import com.valtarex.common.collector.ServerDataCollector;
import com.valtarex.kvm.net.RemoteSession;
import com.valtarex.kvm.net.TemporaryCredentialsListener;
import com.valtarex.kvm.viewer.listener.SessionListener;

import java.net.Socket;

class AVSPComponent$ConnectionThread extends Thread {
    final AVSPComponent avspComponent;

    Socket m_socket;

    String m_authToken = "";

    private static final String[] stringTable;

    // string constants are stored XOR-encoded
    static {
        final String[] table = { "", "", "", "", "", "", "" };
        for (int index = 0; index < table.length; index++) {
            final char[] ch = table[index].toCharArray();
            for (int i = 0; i < ch.length; i++) {
                switch (i % 5) {
                    case 0: ch[i] ^= 84; break;
                    case 1: ch[i] ^= 7; break;
                    case 2: ch[i] ^= 13; break;
                    case 3: ch[i] ^= 59; break;
                    default: ch[i] ^= 122;
                }
            }
            table[index] = new String(ch).intern();
        }
        stringTable = table;
    }

    /**
     * Uses a token taken from the class's string table; the other constructor lets the caller
     * supply it.
     */
    public AVSPComponent$ConnectionThread(final AVSPComponent this$0, final Socket socket) {
        super();
        this.avspComponent = this$0;
        this.m_socket = socket;
        this.m_authToken = stringTable[6];
    }

    public AVSPComponent$ConnectionThread(final AVSPComponent this$0, final Socket socket, final String authToken) {
        super();
        this.avspComponent = this$0;
        this.m_socket = socket;
        this.m_authToken = authToken;
    }

    @Override
    public void run() {
        try {
            // Threads waiting on this monitor are notified only at the end of the success path, so
            // they see the fully wired session; a failure skips the notifyAll.
            synchronized (this.avspComponent.sessionCreationMonitor) {
                this.avspComponent.m_kvmSession = new RemoteSession(null);
                new DebugLog().setLogName(stringTable[3]);
                if (this.avspComponent.debugLog != null) {
                    this.avspComponent.m_kvmSession.setDebugLog(this.avspComponent.debugLog);
                }
                this.avspComponent.m_kvmSession.getSession().setListener(this.avspComponent);
                // Both casts assume the component's session listener implements these two
                // interfaces; if it does not, the ClassCastException reaches the catch below.
                this.avspComponent.m_kvmSession.setCredentialsListener((TemporaryCredentialsListener) this.avspComponent.m_kvmSessionListener);
                this.avspComponent.m_kvmSession.addSessionListener((SessionListener) this.avspComponent.m_kvmSessionListener);
                System.out.println(stringTable[5]);
                this.avspComponent.sdc = new ServerDataCollector(this.avspComponent.m_kvmSession, this.avspComponent.targetFrame);
                final String property = (stringTable[2].length() == 0 ? null : System.getProperty(stringTable[2]));
                if (property != null && property.toString().equalsIgnoreCase("")) {
                    this.avspComponent.m_relativeMouseMode = false;
                }
                // Credentials are set before connectSocket, and the ping is sent only after the
                // connection is made.
                this.avspComponent.m_kvmSession.setCredentials(this.m_authToken, stringTable[4]);
                this.avspComponent.m_kvmSession.connectSocket(this.m_socket, 1, 0, true, false);
                this.avspComponent.m_kvmSession.sendPing();
                this.avspComponent.sessionCreationMonitor.notifyAll();
            }
        }
        catch (Exception ex) {
            if (this.avspComponent.debugLog != null) {
                this.avspComponent.debugLog.logError(stringTable[0], stringTable[1], ex);
            }
            // Status 1 is the same code the session listener fires for a FAILED connection state.
            this.avspComponent.fireSessionStatus(1);
        }
    }
}
