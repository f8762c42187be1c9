/*
 * Describes one local drive or image file and its link to a drive of the device. The public fields
 * remote and manager are set from outside, and whether the device is mapped, and through which
 * session, is derived from them. Transfer progress and the last error are also kept here.
 */
package com.valtarex.device;

/**
 * A drive or image file of this machine that can be mapped onto a drive of the device
 * (a RemoteDevice). Device types: 101 extended (sent with its data), 104 folder, 105 image file,
 * 106 removable image; others are drives.
 */
public class LocalDevice implements DeviceStatus
{
  /**
   * Public and assigned from outside; getConnection reads its session field, so a device without a
   * manager never reports a connection.
   */
  public DeviceManager manager;
  public RemoteDevice remote;
  protected int id;
  protected String name;
  protected int deviceType;
  /**
   * Both sizes default to 512 bytes until a subclass overrides them.
   */
  protected int blockSize = 512;
  protected int sectorSize = 512;
  /**
   * Starts as an empty array rather than null, with offset 0 and last true.
   */
  protected byte[] data = new byte[0];
  protected long offset;
  protected boolean last = true;
  protected Object owner;
  protected DeviceProfile profile = new DeviceProfile();
  protected long bytesTransferred;
  protected String error;

  public LocalDevice(int id, int deviceType, String name)
  {
    this.id = id;
    this.deviceType = deviceType;
    this.name = name;
  }

  public int getId()
  {
    return id;
  }

  public String getName()
  {
    return name;
  }

  public int getDeviceType()
  {
    return deviceType;
  }

  public void setDeviceType(int deviceType)
  {
    this.deviceType = deviceType;
  }

  public int getBlockSize()
  {
    return blockSize;
  }

  public int getSectorSize()
  {
    return sectorSize;
  }

  public byte[] getData()
  {
    return data;
  }

  public long getOffset()
  {
    return offset;
  }

  public boolean isLast()
  {
    return last;
  }

  /** The session of another user that holds the device, or null. */
  public Object getOwner()
  {
    return owner;
  }

  public DeviceProfile getProfile()
  {
    return profile;
  }

  public RemoteDevice getRemote()
  {
    return remote;
  }

  public RemoteDevice getRemoteDevice()
  {
    return remote;
  }

  public void setRemote(RemoteDevice remote)
  {
    this.remote = remote;
  }

  /** The session the device is mapped through, or null while unmapped. */
  public Object getConnection()
  {
    // Returns null unless both links exist; for example, a device with a remote but no manager
    // still reports no connection.
    return (remote == null || manager == null) ? null : manager.session;
  }

  public void setBytesTransferred(int count)
  {
    // Accumulates rather than replaces: calls with 4096 and then 512 leave a total of 4608.
    bytesTransferred += count;
  }

  public long getBytesTransferred()
  {
    return bytesTransferred;
  }

  public void setError(String error)
  {
    this.error = error;
  }

  public String getError()
  {
    return error;
  }

  public Object getInfo()
  {
    // The mapping suffix appears only while remote is set.
    return "LocalDevice " + id + " " + name + " type " + deviceType + (remote != null ? " mapped to " + remote.getId() : "");
  }

  public String toString()
  {
    return name;
  }
}
