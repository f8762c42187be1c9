/*
 * A header-only KEEP_ALIVE message with an empty payload and all other fields zero.
 */
package com.valtarex.connection.message;

/** Asks the device for its drive list; also keeps the session open. */
public class KeepAliveRequest extends Message
{
  public KeepAliveRequest()
  {
    super(KEEP_ALIVE);
  }
}
