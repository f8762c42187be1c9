/*
 * Relays remote session events to the owning component as mouse-mode commands, error notices,
 * session status codes and keyboard LED updates. When a session starts it picks relative or
 * absolute mouse mode from the component's flag. propertyChange sorts events by property name into
 * connection state, an error check or LED state. Whether it returns after the first matching
 * branch depends on the static AVSPComponent.loopBreakFlag. Events that no branch returns on are
 * passed to the adapter's own propertyChange.
 */
package com.valtarex.ibm.amm;

import com.valtarex.kvm.input.MouseMode;
import com.valtarex.display.buffer.Session;
import com.valtarex.kvm.net.ConnectionState;
import com.valtarex.kvm.net.RemoteSession;
import com.valtarex.kvm.net.TemporaryCredentialsListener;
import com.valtarex.kvm.viewer.listener.SessionListenerAdapter;

import java.beans.PropertyChangeEvent;
import java.io.IOException;

public class AVSPSessionListener extends SessionListenerAdapter implements TemporaryCredentialsListener {
    AVSPComponent m_avspComponent;

    private static final String[] stringTable;

    // string constants are stored XOR-encoded
    static {
        final String[] table = { "", "", "", "", "", "", "", "", "", "", "" };
        for (int index = 0; index < table.length; index++) {
            final char[] ch = table[index].toCharArray();
            for (int i = 0; i < ch.length; i++) {
                switch (i % 5) {
                    case 0: ch[i] ^= 36; break;
                    case 1: ch[i] ^= 78; break;
                    case 2: ch[i] ^= 72; break;
                    case 3: ch[i] ^= 57; break;
                    default: ch[i] ^= 99;
                }
            }
            table[index] = new String(ch).intern();
        }
        stringTable = table;
    }

    public AVSPSessionListener(final AVSPComponent m_avspComponent) {
        this.m_avspComponent = m_avspComponent;
    }

    @Override
    public void sessionStarted(final Session session) {
        try {
            // With loopBreakFlag at zero only RELATIVE is sent; with it nonzero control falls
            // through and ABSOLUTE is sent as well.
            if (this.m_avspComponent.m_relativeMouseMode) {
                session.sendEvent(5, MouseMode.RELATIVE, null);
                if (AVSPComponent.loopBreakFlag == 0) {
                    return;
                }
            }
            session.sendEvent(5, MouseMode.ABSOLUTE, null);
        }
        catch (IOException ex) {
            // The failure is only logged through the connection and is not rethrown, so the
            // session keeps running in its current mouse mode.
            session.getConnection().logError(AVSPSessionListener.stringTable[0]);
        }
    }

    @Override
    public void temporaryCredentialsReceived(final String s, final String s2) {
    }

    @Override
    public void connectionClosed(final Session session) {
        this.m_avspComponent.fireNotifyError(4, AVSPSessionListener.stringTable[1], null);
    }

    @Override
    public void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
        // Read once per event. When it is zero, each matching branch returns after it has done its
        // work. When it is nonzero, control keeps testing the later property names and ends in
        // super.propertyChange.
        final boolean flagSet = AVSPComponent.loopBreakFlag != 0;
        final String propertyName = propertyChangeEvent.getPropertyName();
        System.out.println(AVSPSessionListener.stringTable[8] + propertyName);
        if (propertyName.equals(AVSPSessionListener.stringTable[6])) {
            final Object newValue = propertyChangeEvent.getNewValue();
            // Maps DISCONNECTED to 3, CLOSED to 4 and FAILED to 1. The new value must be non-null,
            // because equals is called on it. Example: CLOSED with the flag at zero sets 4, breaks
            // out of the block and fires status 4.
            int status = -1;
            stateCheck:
            {
                if (newValue.equals(ConnectionState.DISCONNECTED)) {
                    status = 3;
                    if (!flagSet) {
                        break stateCheck;
                    }
                }
                if (newValue.equals(ConnectionState.CLOSED)) {
                    status = 4;
                    if (!flagSet) {
                        break stateCheck;
                    }
                }
                if (newValue.equals(ConnectionState.FAILED)) {
                    status = 1;
                }
            }
            // -1 means the value matched none of the three states, so no status is fired.
            if (status != -1) {
                this.m_avspComponent.fireSessionStatus(status);
            }
            if (!flagSet) {
                return;
            }
        }
        if (propertyName.equals(AVSPSessionListener.stringTable[5])) {
            // Only one specific new value passes. Any other value returns at once, whatever the
            // flag.
            if (!propertyChangeEvent.getNewValue().equals(AVSPSessionListener.stringTable[10])) {
                return;
            }
            // The error sent depends on a session property. With the flag set the matching case
            // also sends the notice that the other case sends alone.
            if (this.m_avspComponent.getKVMSession().getProperty(AVSPSessionListener.stringTable[7]).equals(AVSPSessionListener.stringTable[4])) {
                this.m_avspComponent.fireNotifyError(1, AVSPSessionListener.stringTable[3], null);
                if (flagSet) {
                    this.m_avspComponent.fireNotifyError(1, AVSPSessionListener.stringTable[9], null);
                }
            }
            else {
                this.m_avspComponent.fireNotifyError(1, AVSPSessionListener.stringTable[9], null);
            }
            if (!flagSet) {
                return;
            }
        }
        if (propertyName.equals(AVSPSessionListener.stringTable[2])) {
            // The cast needs a Byte as the new value. The byte updates the session state and then
            // goes out as the LED status.
            final byte byteValue = (byte) propertyChangeEvent.getNewValue();
            ((RemoteSession) this.m_avspComponent.getKVMSession()).setState(byteValue);
            this.m_avspComponent.fireKeyBoardLEDStatus(byteValue);
            if (!flagSet) {
                return;
            }
        }
        // Reached only when the name matched no branch, or when the flag kept a matching branch
        // from returning.
        super.propertyChange(propertyChangeEvent);
    }
}
