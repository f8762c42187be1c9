/*
 * Configuration whose driver is this package's DeviceManager, installed in the constructor. The
 * superclass is the device package's DeviceManager, which is named in full.
 */
package com.valtarex.ibm.passthrough;

/** The device configuration of a virtual-media session: local drives come from the pass-through library. */
public class IbmConfig extends com.valtarex.device.DeviceManager
{
  public IbmConfig()
  {
    setDriver(new DeviceManager());
  }
}
