/*
 * Session lifecycle callbacks; because it extends PropertyChangeListener, the same object also
 * receives propertyChange events.
 */
package com.valtarex.kvm.viewer.listener;

import com.valtarex.display.buffer.Decoder2;
import com.valtarex.display.buffer.Session;

import java.beans.PropertyChangeListener;

public interface SessionListener extends PropertyChangeListener
{
  void sessionStarted(Session session);
  void connectionOpened(Session session, Decoder2 decoder);
  void connectionClosed(Session session);
}
