/*
 * Callbacks a frame buffer's listeners receive; AbstractDecoder implements them and registers
 * itself through addFrameListener.
 */
package com.valtarex.display.buffer;

public interface FrameListener2
{
  public void videoSizeChanged(int width,int height);
  public void newFrameAction();
  public void videoRegionUpdated(int x,int y,int width,int height);
  public void frameCompleteAction();
}
