/*
 * Frame buffer that decoders write into and listeners watch. FrameListener2 objects register and
 * remove themselves, a position plus the writePixel, fillPixels and copyPixels group let decoders
 * place pixels, and clear, resize, flush and dispose manage the buffer itself.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.protocol.ProtocolMessage;

import java.awt.image.ColorModel;

public interface FrameBuffer2
{
  public void addFrameListener(FrameListener2 listener);
  public void removeFrameListener(FrameListener2 listener);

  public void clear();
  public void update();
  public void resize(int newWidth, int newHeight);
  public void flush();
  public int getWidth();
  public int getHeight();
  public Object getPixels();
  public int getDepth();
  
  public void setDimensions(int w,int h);
  public ColorModel getColorModel();
  public void applyFrame();
  public int advance(int delta);
  public void setOffsets(int offset[]);

  public void setPosition(int position);
  public void scroll(int dx, int dy);
  public void moveCursor(int x, int y);

  /**
   * AbstractDecoder.reset sets the sequence to 0 right after calling clear.
   */
  public int getSequence();
  public void setSequence(int sequence);
  public void setEnabled(boolean value);
  public boolean isEnabled();
  public void invalidate();
  
  public int copyRegion(int xp,int yp,int xdelta,int ydelta,int width,int height);
  public int applyMapping(short mapping[]);
  public ProtocolMessage getMessage();
  public int getPosition();
  public void dispose();
  // pixel access the decoders use
  public int getPixel(int position);
  public void writePixel(int pixel);
  public void writePixels(int[] pixels);
  public void fillPixels(int pixel, int length);
  public void copyPixels(int source, int length);
  public int getSafePosition();
  public void setSize(int width, int height);
  public void markFinished();
  public int isFinished();
  public void fireFrameComplete();
  public ProtocolMessage getDirtyRegion();
  public void setVerbose(boolean verbose);
}
