/*
 * Contract for a viewer session. start may throw IOException, a SessionListener hears its
 * lifecycle, named properties hold settings, and sendEvent passes an event type with two data
 * objects.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.listener.SessionListener;
import com.valtarex.kvm.viewer.protocol.Logger;

import java.io.IOException;

public interface Session
{
  public void start() throws IOException;
  public FrameBuffer2 getFrameBuffer();

  public void setListener(SessionListener l);
  public void setProperty(String name,Object value);
  public Object getProperty(String name);

  public Logger getConnection();
  public int sendEvent(int type,Object data1,Object data2) throws IOException;
  public ObjectPool getInput();
}
