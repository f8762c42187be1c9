/*
 * Decoder for channel type 0 that only records data. Each decode copies the current item's bytes
 * into state and returns their length.
 */
package com.valtarex.kvm.net;

import com.valtarex.display.buffer.AbstractDecoder;
import com.valtarex.display.buffer.DataSource;

import java.io.IOException;

/**
 * Consumer of the session's virtual-media channel (type 0): keeps the last media state the device
 * reported.
 */
public class VirtualMedia extends AbstractDecoder
{
  protected byte[] state = new byte[0];

  public int getType()
  {
    return 0;
  }

  public int decode() throws IOException
  {
    // Without a channel or a current item nothing changes and 0 is returned.
    DataSource item = channel == null ? null : channel.getCurrentSource();
    if (item == null)
      return 0;
    // Stores a copy, so state survives when the item is reused by the pool.
    state = item.getData().clone();
    return item.getLength();
  }

  public byte[] getState()
  {
    return state;
  }
}
