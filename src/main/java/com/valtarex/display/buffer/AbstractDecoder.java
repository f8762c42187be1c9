/*
 * Base class for decoders. It holds the Pipeline, colour map and updating and mirrored flags that
 * a subclass's decode() reads, and registers itself as a FrameListener2 on its FrameBuffer2. The
 * frame callbacks are empty except newFrameAction, which counts frames and clears per-frame state,
 * so subclasses override only what they need. setFrameBuffer must run before reset, which clears
 * the buffer and sets its sequence back to 0.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.protocol.ColorMap;

import java.io.IOException;

public abstract class AbstractDecoder implements Decoder2, FrameListener2
{
  private final boolean ENABLED = true;

  protected Pipeline channel;
  protected DataSource listener;
  protected boolean updating=false;
  protected ColorMap colorMap;

  protected boolean frameFinished = false;
  protected boolean active=false;
  protected int frameCount=0;
  protected int regionCount = 0;
  protected int updateCount = 0;
  protected int frameBytes = 0;
  protected long timestamp = 0;
  protected String name;

  protected FrameBuffer2 frameBuffer;
  protected int depth;
  protected byte[] frameData;
  protected boolean mirrored;

  public void setMirrored(boolean mirrored)
  {
    this.mirrored = mirrored;
  }


  @Override
  public void setUpdating(boolean value)
  {
    updating=value;
  }


  @Override
  public void setColorMap(ColorMap colorMap2)
  {
    colorMap=colorMap2;
  }


  @Override
  public FrameBuffer2 getFrameBuffer()
  {
    return frameBuffer;
  }


  public void frameCompleteAction()
  {
  }


  public void newFrameAction()
  {
    frameCount++;
    frameFinished = false;
    frameBytes = 0;
  }


  /**
   * Throws NullPointerException if no frame buffer has been set yet.
   */
  public void reset()
  {
    frameFinished = false;
    frameBuffer.clear();
    frameBuffer.setSequence(0);
  }


  public void videoSizeChanged(int width,int height)
  {
  }


  public void videoRegionUpdated(int x,int y,int width,int height)
  {
  }


  // Decoder interface
  @Override
  public void setChannel(Pipeline channel)
  {
    this.channel = channel;
  }


  @Override
  public abstract int decode() throws IOException;

  // Decoder interface;
  @Override
  public void setFrameBuffer(FrameBuffer2 frameBuffer)
  {
    // The decoder is unregistered from the previous buffer first, so two buffers never both notify
    // it. A null argument throws at addFrameListener, after the old buffer has already been
    // dropped.
    if(this.frameBuffer != null)
      this.frameBuffer.removeFrameListener(this);
    this.frameBuffer = frameBuffer;
    this.frameBuffer.addFrameListener(this);
    return;
  }
}
