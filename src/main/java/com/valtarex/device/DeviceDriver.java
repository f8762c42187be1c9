/*
 * Declares what a driver for local devices provides. It is bound to a DeviceManager with attach,
 * lists devices, and answers per-device queries and transfers. Only disconnect takes no device.
 */
package com.valtarex.device;

import java.io.IOException;

public interface DeviceDriver {

    void attach(DeviceManager manager);

    LocalDevice[] listDevices() throws IOException;

    boolean canAccess(LocalDevice device);

    /**
     * Argument order differs from writeData: here the offset comes before the size limit and the
     * buffer is last.
     */
    int readData(LocalDevice device, long offset, int max_chunk_size, byte[] buffer) throws IOException;

    int writeData(LocalDevice device, byte[] buffer, long offset, int length) throws IOException;

    int getStatus(LocalDevice device);

    byte[] getBytes(LocalDevice device);

    long getSize(LocalDevice device);

    int getType(LocalDevice device);

    boolean isReady(LocalDevice device);

    void reconnect(LocalDevice device) throws Exception;

    void disconnect();
}
