/*
 * Declares one method that returns the block's bytes.
 */
package com.valtarex.video.buffer;

/** A received block of video data that a decoder reads. */
public interface Channel
{
  public byte[] getData();
}
