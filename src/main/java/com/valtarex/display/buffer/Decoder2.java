/*
 * Contract for a decoder that reads from a Pipeline given through setChannel and writes into a
 * FrameBuffer2; decode may throw IOException or DecodeException.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.protocol.ColorMap;

import java.io.IOException;

public interface Decoder2
{
  public FrameBuffer2 getFrameBuffer();
  public void setFrameBuffer(FrameBuffer2 fb);
  public int decode() throws IOException,DecodeException;

  public void setUpdating(boolean value);
  public void setColorMap(ColorMap colorMap);
  public void setChannel(Pipeline channel);
  public int getType();
  public void setMirrored(boolean mirrored);
}
