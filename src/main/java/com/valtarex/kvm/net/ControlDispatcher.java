/*
 * Dispatcher for the control connection whose error hook hands failures to the session and then
 * marks it disconnected.
 */
package com.valtarex.kvm.net;

import com.valtarex.display.buffer.Session;
import com.valtarex.kvm.viewer.video.Dispatcher;

import java.io.OutputStream;

/** Writes packets to the control connection; a write failure ends the session. */
public class ControlDispatcher extends Dispatcher
{
  protected RemoteSession session;

  public ControlDispatcher(RemoteSession session, Session connection, OutputStream out)
  {
    super(connection, out);
    this.session = session;
  }

  protected void handleError(Throwable ex)
  {
    session.handleError(ex);
    session.setState(ConnectionState.DISCONNECTED.byteValue());
  }
}
