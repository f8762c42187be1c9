/*
 * Dispatcher for replaying a session file; its error hook reports to the session and then marks it
 * disconnected, the same as the socket dispatcher.
 */
package com.valtarex.kvm.net;

import com.valtarex.display.buffer.Session;
import com.valtarex.kvm.viewer.video.Dispatcher;

import java.io.OutputStream;

/** Writes the packets of a replayed session file to the session's output (nothing reads them). */
public class FileDispatcher extends Dispatcher
{
  protected RemoteSession session;

  public FileDispatcher(RemoteSession session, Session connection, OutputStream out)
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
