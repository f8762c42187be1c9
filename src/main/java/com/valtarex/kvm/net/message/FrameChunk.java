/*
 * Plain holder for one received chunk, filled once by the constructor. The byte array is stored as
 * given, so the caller and the chunk share it.
 */
package com.valtarex.kvm.net.message;

/**
 * A piece of a window of received data: which of the two buffers it goes to, at which offset
 * (counted from 1), and how many buffers the window uses (mode 1 or 2).
 */
public class FrameChunk
{
  protected int mode;
  protected int buffer;
  protected int offset;
  protected byte[] bytes;

  public FrameChunk(int mode, int buffer, int offset, byte[] bytes)
  {
    this.mode = mode;
    this.buffer = buffer;
    this.offset = offset;
    this.bytes = bytes;
  }

  public int getMode()
  {
    return mode;
  }

  public int getBuffer()
  {
    return buffer;
  }

  public int getOffset()
  {
    return offset;
  }

  public byte[] getBytes()
  {
    return bytes;
  }
}
