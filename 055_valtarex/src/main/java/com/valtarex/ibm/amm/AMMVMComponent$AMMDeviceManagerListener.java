/*
 * Forwards device-manager events to an AMMVMComponent. A change in the remote device list logs a
 * fixed message and wakes every thread waiting on the component's async request monitor. Mapping
 * and unmapping events are reported as mapping changes for a device name, flagged true or false.
 * The remaining DeviceListener callbacks are empty, so local device additions, removals and status
 * updates have no effect here.
 */
package com.valtarex.ibm.amm;

import com.valtarex.device.DeviceListener;
import com.valtarex.device.DeviceManager;
import com.valtarex.device.DeviceStatus;
import com.valtarex.device.LocalDevice;
import com.valtarex.device.RemoteDevice;

class AMMVMComponent$AMMDeviceManagerListener
  implements DeviceListener
{
  final AMMVMComponent component;

  /**
   * Built once when the class loads and reused by every remote-list notification.
   */
  private static final String LOG_MESSAGE = decode("");

  AMMVMComponent$AMMDeviceManagerListener(AMMVMComponent component)
  {
    this.component = component;
  }

  // XOR-decodes a string constant with a repeating five-value key.
  private static String decode(String text)
  {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0:
        key = 87;
        break;
      case 1:
        key = 18;
        break;
      case 2:
        key = 112;
        break;
      case 3:
        key = 10;
        break;
      default:
        key = 42;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  public void localDeviceAdded(DeviceManager manager, LocalDevice[] devices)
  {
  }

  public void localDeviceRemoved(DeviceManager manager, LocalDevice[] devices)
  {
  }

  public void remoteDeviceListChanged(DeviceManager manager, RemoteDevice[] oldDevices, RemoteDevice[] newDevices)
  {
    this.component.logInfo(LOG_MESSAGE);
    // notifyAll must run while holding the monitor's lock, otherwise it throws
    // IllegalMonitorStateException.
    synchronized (this.component.m_asyncRequestMonitor) {
      this.component.m_asyncRequestMonitor.notifyAll();
      return;
    }
  }

  public void localDeviceListChanged(DeviceManager manager)
  {
  }

  public void deviceMapped(DeviceManager manager, RemoteDevice remoteDevice)
  {
    // The name reported on mapping is taken from the local device the remote one maps to, so it
    // matches the local name passed on unmapping.
    this.component.fireMappingChanged(remoteDevice.getMappedDevice().getName(), true);
  }

  public void deviceUnmapped(DeviceManager manager, LocalDevice localDevice, RemoteDevice remoteDevice)
  {
    this.component.fireMappingChanged(localDevice.getName(), false);
  }

  public void deviceStatusUpdated(DeviceManager manager, DeviceStatus status)
  {
  }
}
