/*
 * Declares what a queued item exposes: header and body bytes, a pending flag, and parsing from
 * received bytes. The default writeTo parses the whole body array.
 */
package com.valtarex.kvm.viewer.video;

import java.io.IOException;

/** Something a Dispatcher writes: a header and a body, pending while queued. */
public interface VideoRegion
{
  public byte[] getHeader();
  public byte[] getBody();
  public void setPending(boolean pending);
  public boolean isPending();
  /** Reads the object from header and body bytes. */
  public void writeTo(byte[] header, byte[] body, int length) throws IOException;

  default void writeTo(byte[] header, byte[] body) throws IOException
  {
    writeTo(header, body, body.length);
  }
}
