/*
 * Describes one virtual drive of the device. Identity fields are fixed by the constructor, while
 * state, connection type, status, access status and user change through setters. The mapping is
 * derived from the public localDevice link rather than stored.
 */
package com.valtarex.device;

/**
 * A virtual drive of the device that a LocalDevice can be mapped onto. Connection type 201 direct,
 * 202 indirect; state 0 free, 1 in use; mapping state 0 unmapped, 1 mapped.
 */
public class RemoteDevice
{
  /**
   * Constant names for the two status properties, so that every use spells them the same way.
   */
  public static final String PROP_ACCESS_STATUS = "accessStatus";
  public static final String PROP_STATUS = "status";

  /**
   * Public back link to the mapped local drive, where null means unmapped. Nothing here keeps it
   * in step with LocalDevice.remote, so both sides are set separately.
   */
  public LocalDevice localDevice;
  protected int id;
  protected String name;
  protected String path;
  protected int type;
  protected int state;
  protected int connectionType;
  protected int status;
  protected int accessStatus;
  protected String user;

  public RemoteDevice(int id, String name, String path, int type, int state, int connectionType)
  {
    this.id = id;
    this.name = name;
    this.path = path;
    this.type = type;
    this.state = state;
    this.connectionType = connectionType;
  }

  public int getId()
  {
    return id;
  }

  public String getName()
  {
    return name;
  }

  public String getPath()
  {
    return path;
  }

  public int getType()
  {
    return type;
  }

  public int getState()
  {
    return state;
  }

  public void setState(int state)
  {
    this.state = state;
  }

  public int getConnectionType()
  {
    return connectionType;
  }

  public void setConnectionType(int connectionType)
  {
    this.connectionType = connectionType;
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }

  public int getAccessStatus()
  {
    return accessStatus;
  }

  public void setAccessStatus(int accessStatus)
  {
    this.accessStatus = accessStatus;
  }

  public int getMappingState()
  {
    // Derived on each call, so clearing localDevice reports 0 at once. The separate state and
    // status fields do not change with it.
    return localDevice != null ? 1 : 0;
  }

  public String getUser()
  {
    return user;
  }

  public void setUser(String user)
  {
    this.user = user;
  }

  public LocalDevice getLocalDevice()
  {
    return localDevice;
  }

  public void setLocalDevice(LocalDevice localDevice)
  {
    this.localDevice = localDevice;
  }
}
