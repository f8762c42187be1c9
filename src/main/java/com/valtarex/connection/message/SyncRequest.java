/*
 * A SYNC message with no fields beyond its type.
 */
package com.valtarex.connection.message;

/** Asks the device to finish pending writes. */
public class SyncRequest extends Message
{
  public SyncRequest()
  {
    super(SYNC);
  }
}
