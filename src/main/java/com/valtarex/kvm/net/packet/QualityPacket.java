/*
 * Carries one quality value as a 4-byte int, giving 8 bytes with the header. The no-argument
 * constructor leaves the value at 0 until setQuality or readBody fills it.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet quality; body: quality. */
public class QualityPacket extends Packet
{
  protected int quality;

  public QualityPacket(int quality)
  {
    super(QUALITY);
    this.quality = quality;
  }

  public QualityPacket()
  {
    super(QUALITY);
  }

  public synchronized void setQuality(int quality)
  {
    this.quality = quality;
  }

  public int getQuality()
  {
    return quality;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    out.writeInt(quality);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    quality = in.readInt();
  }
}
