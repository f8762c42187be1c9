/*
 * Carries a connection id and a session key as two 4-byte ints, in that order, in an 8-byte body.
 * Setters and readBody fill them, and an unset field is sent as 0.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet session id; body: connectionId, sessionKey. */
public class SessionIdPacket extends Packet
{
  protected int connectionId;
  protected int sessionKey;

  public SessionIdPacket()
  {
    super(SESSION_ID);
  }

  public synchronized void setConnectionId(int connectionId)
  {
    this.connectionId = connectionId;
  }

  public int getConnectionId()
  {
    return connectionId;
  }

  public synchronized void setSessionKey(int sessionKey)
  {
    this.sessionKey = sessionKey;
  }

  public int getSessionKey()
  {
    return sessionKey;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    out.writeInt(connectionId);
    out.writeInt(sessionKey);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    // Follows writeBody's order, so the first int is always the connection id.
    connectionId = in.readInt();
    sessionKey = in.readInt();
  }
}
