/*
 * Contract for pooled data items. parse or writeTo fills an item from header and body bytes, and
 * getData, getLength and getSize then describe the contents. createHeader returns a new header
 * array for the item's type.
 */
package com.valtarex.display.buffer;

/**
 * An item of data received from the device (a video frame, a status): filled from its header and
 * body bytes, queued in a pipeline and handed back to the session's object pool when used.
 */
public interface DataSource
{
  public void parse(byte[] header, byte[] body);
  public void writeTo(byte[] header, byte[] body, int length);
  public byte[] createHeader();
  public byte[] getTrailer();
  public byte[] getData();
  public int getLength();
  public String getName();
  public int getSize();
}
