/*
 * Carries a width and a height as two 4-byte ints, width first, in an 8-byte body. The no-argument
 * constructor leaves both at 0 until the setters or readBody fill them.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet resolution; body: width, height. */
public class ResolutionPacket extends Packet
{
  protected int width;
  protected int height;

  public ResolutionPacket(int width, int height)
  {
    super(RESOLUTION);
    this.width = width;
    this.height = height;
  }

  public ResolutionPacket()
  {
    super(RESOLUTION);
  }

  public synchronized void setWidth(int width)
  {
    this.width = width;
  }

  public int getWidth()
  {
    return width;
  }

  public synchronized void setHeight(int height)
  {
    this.height = height;
  }

  public int getHeight()
  {
    return height;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    out.writeInt(width);
    out.writeInt(height);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    // Must read in writeBody's order; swapping the two lines would transpose the resolution
    // without any error.
    width = in.readInt();
    height = in.readInt();
  }
}
