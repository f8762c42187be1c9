/*
 * Pooled data item for the LED state. writeTo copies the body and derives the led value, which the
 * reader passes to the session before releasing the item.
 */
package com.valtarex.kvm.net.message;

import com.valtarex.display.buffer.DataSource;
import com.valtarex.kvm.viewer.video.PacketBase;

/** The keyboard LED state the device reports (body: one byte, bit 0 num, 1 caps, 2 scroll lock). Pooled and reused. */
public class InputMessage implements DataSource
{
  protected byte[] data = new byte[0];
  protected int length;
  protected int led;

  public void parse(byte[] header, byte[] body)
  {
    writeTo(header, body, body.length);
  }

  public void writeTo(byte[] header, byte[] body, int length)
  {
    // Allocates a new array every time, so arrays handed out earlier keep their contents when the
    // pooled item is refilled. The header is not used.
    data = new byte[length];
    System.arraycopy(body, 0, data, 0, length);
    this.length = length;
    // A body of four or more bytes is read as an int from offset 0. One to three bytes use the
    // first byte unsigned, so {0x02} gives 2, and an empty body gives 0.
    led = length >= 4 ? PacketBase.readInt(body, 0) : (length > 0 ? body[0] & 0xff : 0);
  }

  public int getLed()
  {
    return led;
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
    // Counts the body plus a 4-byte header, matching the array createHeader returns.
    return length + 4;
  }
}
