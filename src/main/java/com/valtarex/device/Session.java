/*
 * A session tied to a DeviceManager that connects, registers SessionListeners, sends integer
 * action and option requests and lists devices.
 */
package com.valtarex.device;

import java.io.IOException;
import java.util.List;

public interface Session {

    public DeviceManager getManager();

    public void connect() throws IOException;

    public void addSessionListener(SessionListener listener);

    public void removeSessionListener(SessionListener listener);

    public void sendRequest(int Action, int Option);

    /**
     * Raw List, so element types are unchecked.
     */
    public List listDevices();

    public com.valtarex.kvm.viewer.protocol.Logger getLogger();

}
