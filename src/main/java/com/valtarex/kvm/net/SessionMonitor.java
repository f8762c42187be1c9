/*
 * Property-change listener that writes every change of the session to the session's log as
 * name=newValue.
 */
package com.valtarex.kvm.net;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Logs the state changes of a session. */
public class SessionMonitor implements PropertyChangeListener
{
  protected RemoteSession session;

  public SessionMonitor(RemoteSession session)
  {
    this.session = session;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    session.logInfo(event.getPropertyName() + "=" + event.getNewValue());
  }
}
