/*
 * Callbacks a DeviceManager raises, passing itself first in every method, for local device
 * changes, status updates, remote list changes and mappings.
 */
package com.valtarex.device;

public interface DeviceListener {

    void localDeviceAdded(DeviceManager dm, LocalDevice[] list);

    void localDeviceRemoved(DeviceManager dm, LocalDevice[] list);

    void deviceStatusUpdated(DeviceManager dm, DeviceStatus status);

    void remoteDeviceListChanged(DeviceManager dm, RemoteDevice[] added, RemoteDevice[] removed);

    void deviceMapped(DeviceManager dm, RemoteDevice rd);

    void deviceUnmapped(DeviceManager dm, LocalDevice lf, RemoteDevice rd);
}
