/*
 * Carries one enabled flag as a single boolean byte. The no-argument constructor starts it false
 * until setEnabled or readBody sets it.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet video state; body: enabled. */
public class VideoStatePacket extends Packet
{
  protected boolean enabled;

  public VideoStatePacket(boolean enabled)
  {
    super(VIDEO_STATE);
    this.enabled = enabled;
  }

  public VideoStatePacket()
  {
    super(VIDEO_STATE);
  }

  public synchronized void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    out.writeBoolean(enabled);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    // readBoolean treats any nonzero byte as true.
    enabled = in.readBoolean();
  }
}
