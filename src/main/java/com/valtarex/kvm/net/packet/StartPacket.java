/*
 * A KVM session start packet that carries only the START type given to Packet, with no body to
 * write or read.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet start; no body. */
public class StartPacket extends Packet
{

  public StartPacket()
  {
    super(START);
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
  }

  /**
   * Reads nothing, as writeBody writes nothing, so both ends stay aligned on the stream.
   */
  protected synchronized void readBody(DataInputStream in) throws IOException
  {
  }
}
