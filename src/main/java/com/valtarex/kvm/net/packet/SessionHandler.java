/*
 * Pairs a RemoteSession with a stream index that starts at 1 and can be changed through setIndex;
 * it holds no other state.
 */
package com.valtarex.kvm.net.packet;

import com.valtarex.kvm.net.RemoteSession;

/**
 * Handles one stream of a session; its index selects which recorded stream of a session file
 * (the "DVC" header names it) is played.
 */
public class SessionHandler
{
  protected RemoteSession session;
  protected int index = 1;

  public SessionHandler(RemoteSession session)
  {
    this.session = session;
  }

  public void setIndex(int index)
  {
    this.index = index;
  }

  public int getIndex()
  {
    return index;
  }
}
