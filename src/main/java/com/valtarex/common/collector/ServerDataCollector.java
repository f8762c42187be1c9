/*
 * Answers a session data request with a fresh map, read from the remote session and the viewer
 * window at the time of the call.
 */
package com.valtarex.common.collector;

import com.valtarex.kvm.net.RemoteSession;
import com.valtarex.shared.connection.SessionDataClient;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;

/** Collects what is known about the server of a session: its screen size, LED state and session state. */
public class ServerDataCollector implements SessionDataClient
{
  protected RemoteSession session;
  protected JFrame frame;

  public ServerDataCollector(RemoteSession session, JFrame frame)
  {
    this.session = session;
    this.frame = frame;
  }

  public Map getSessionData()
  {
    Map data = new LinkedHashMap();
    // Width and height appear only once the session has a frame buffer, and window only when there
    // is a frame, so readers must allow for missing keys.
    if (session.getFrameBuffer() != null)
    {
      data.put("width", Integer.valueOf(session.getFrameBuffer().getWidth()));
      data.put("height", Integer.valueOf(session.getFrameBuffer().getHeight()));
    }
    data.put("led", Integer.valueOf(session.getLEDStatus()));
    data.put("state", Byte.valueOf(session.getState()));
    if (frame != null)
      data.put("window", frame.getTitle());
    return data;
  }
}
