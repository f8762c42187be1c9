/*
 * Carries a frame count as one 4-byte int. addFrames adds to the count, and hasPending reports
 * whether this packet still sits in a send queue.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet flow control; body: frames. */
public class FlowControlPacket extends Packet
{
  protected int frames;

  public FlowControlPacket(int frames)
  {
    super(FLOW_CONTROL);
    this.frames = frames;
  }

  public FlowControlPacket()
  {
    super(FLOW_CONTROL);
  }

  public synchronized void setFrames(int frames)
  {
    this.frames = frames;
  }

  public int getFrames()
  {
    return frames;
  }

  /** True while an acknowledgement is still waiting in a send queue. */
  public boolean hasPending()
  {
    return isPending();
  }

  public synchronized void addFrames(int count)
  {
    // Synchronized like writeBody, so an increment cannot interleave with serializing the count; a
    // negative count subtracts.
    frames += count;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    out.writeInt(frames);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    frames = in.readInt();
  }
}
