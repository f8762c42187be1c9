/*
 * A header-only HEARTBEAT message with an empty payload and all other fields zero.
 */
package com.valtarex.connection.message;

/** Sent every ten seconds while the session is idle. */
public class HeartbeatMessage extends Message
{
  public HeartbeatMessage()
  {
    super(HEARTBEAT);
  }
}
