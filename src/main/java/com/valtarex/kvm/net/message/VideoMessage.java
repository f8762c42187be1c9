/*
 * Holds the raw body of a message received from the device as a DataSource and derives an integer
 * status from it. parse and writeTo copy the body, so later changes to the caller's array do not
 * reach this object.
 */
package com.valtarex.kvm.net.message;

import com.valtarex.display.buffer.DataSource;
import com.valtarex.kvm.viewer.video.PacketBase;

/** A session status the device reports (body: status code int, e.g. login accepted or refused). Pooled and reused. */
public class VideoMessage implements DataSource
{
  protected byte[] data = new byte[0];
  protected int length;
  protected int status;

  public void parse(byte[] header, byte[] body)
  {
    writeTo(header, body, body.length);
  }

  public void writeTo(byte[] header, byte[] body, int length)
  {
    data = new byte[length];
    System.arraycopy(body, 0, data, 0, length);
    this.length = length;
    // With four or more bytes the status is the int read at offset 0. With one to three bytes it
    // is the first byte unsigned, so 0xff gives 255. An empty body gives 0.
    status = length >= 4 ? PacketBase.readInt(body, 0) : (length > 0 ? body[0] & 0xff : 0);
  }

  public int getStatus()
  {
    return status;
  }

  public byte[] createHeader()
  {
    return new byte[4];
  }

  public byte[] getTrailer()
  {
    return null;
  }

  public byte[] getData()
  {
    return data;
  }

  public int getLength()
  {
    return length;
  }

  public String getName()
  {
    return getClass().getName();
  }

  public int getSize()
  {
    return length + 4;
  }
}
