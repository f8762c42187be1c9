/*
 * Wraps a pass-through Device as a LocalDevice. The Device's name, type and block size seed the
 * inherited fields, while the identity and file path getters read the wrapped Device directly, so
 * they see changes made by setFilePath.
 */
package com.valtarex.ibm.passthrough;

import BelleRel.Device;

import com.valtarex.device.LocalDevice;

/** A local drive or image file reached through the pass-through library (BelleRel). */
public class IbmLocalDevice extends LocalDevice
{
  /** Loop flag of the pass-through code. */
  public static boolean bypass = false;

  protected Device device;

  public IbmLocalDevice(Device device, int id)
  {
    // Uses DeviceName, falling back to DriveName only when DeviceName is null.
    super(id, device.DeviceType, device.DeviceName != null ? device.DeviceName : device.DriveName);
    this.device = device;
    // A BlockSize of zero or below keeps both inherited sizes at 512; a BlockSize of 2048 sets
    // both block and sector size to 2048.
    if (device.BlockSize > 0)
    {
      this.blockSize = device.BlockSize;
      this.sectorSize = device.BlockSize;
    }
  }

  public IbmLocalDevice(int id, int deviceType, String name, Device device, com.valtarex.device.DeviceManager listener)
  {
    // Builds a new Device from the given one, then overrides the type and name the other
    // constructor took from it and attaches the manager.
    this(new Device(device), id);
    this.deviceType = deviceType;
    this.name = name;
    this.manager = listener;
  }

  public Device getDevice()
  {
    return device;
  }

  public Device getDriveInfo()
  {
    return device;
  }

  public String getDeviceId()
  {
    return device.PnpId;
  }

  public String getPnpId()
  {
    return device.PnpId;
  }

  public String getFilePathName()
  {
    return device.FilePathName;
  }

  public void setFilePath(String path)
  {
    device.FilePathName = path;
    if (path != null)
      device.FileSize = new java.io.File(path).length();
  }

  public Object getInfo()
  {
    return super.getInfo() + " " + device.PnpId + (device.FilePathName != null ? " " + device.FilePathName : "");
  }
}
