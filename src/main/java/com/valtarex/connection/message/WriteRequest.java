/*
 * A WRITE message; the handle given is stored in the channel field.
 */
package com.valtarex.connection.message;

/** Data written into an uploaded file: channel the file handle. */
public class WriteRequest extends Message
{
  public WriteRequest()
  {
    super(WRITE);
  }

  public void setHandle(int handle)
  {
    channel = handle;
  }
}
