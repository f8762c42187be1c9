/*
 * No-op SessionListener that a subclass extends, overriding only the callbacks it needs.
 */
package com.valtarex.kvm.viewer.listener;

import com.valtarex.display.buffer.Decoder2;
import com.valtarex.display.buffer.Session;

import java.beans.PropertyChangeEvent;

public class SessionListenerAdapter implements SessionListener
{
  
  /**
   * Static and public, so a single flag is shared by all instances and any class can set it.
   */
  public static boolean verbose = false;

  public void sessionStarted(Session session) {
  	
  }

  @Override
  public void connectionOpened(Session session, Decoder2 decoder) {  }

  public void connectionClosed(Session session) {  }

  public void propertyChange(PropertyChangeEvent evt) {  }

}
