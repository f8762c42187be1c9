/*
 * Event record passed to DeviceManagerListener callbacks. Its values are set at construction and
 * exposed only through getters, since no setters exist.
 */
package com.valtarex.device;

/**
 * An event of a DeviceManager: its id (a drive id, or 1020 unmapped, 1021 drive list, 1022
 * released), its state (1 mapped), a description and the local device it is about, if any.
 */
public class DeviceManagerEvent
{
  protected int id;
  protected int state;
  protected String description;
  protected LocalDevice device;

  public DeviceManagerEvent(int id, int state, String description)
  {
    this.id = id;
    this.state = state;
    this.description = description;
  }

  public DeviceManagerEvent(int id, int state, String description, LocalDevice device)
  {
    // Delegates the shared fields to the other constructor. The three-argument form leaves device
    // null, so listeners can receive events about no local device.
    this(id, state, description);
    this.device = device;
  }

  public int getId()
  {
    return id;
  }

  public int getState()
  {
    return state;
  }

  public String getDescription()
  {
    return description;
  }

  public LocalDevice getDevice()
  {
    return device;
  }
}
