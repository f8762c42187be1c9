/*
 * Callback set that a device manager notifies. propertyChange takes this package's
 * PropertyChangeEvent, not the java.beans class of the same name.
 */
package com.valtarex.device;

/** Receives the events of a DeviceManager as event objects. */
public interface DeviceManagerListener
{
  public void add(DeviceManagerEvent event);
  public void remove(DeviceManagerEvent event);
  public void clear(DeviceManagerEvent event);
  public void update(DeviceManagerEvent event);
  public void selectionChanged(DeviceManagerEvent event);
  public void complete(DeviceManagerEvent event);
  public void error(DeviceManagerEvent event);
  public void propertyChange(PropertyChangeEvent event);
}
