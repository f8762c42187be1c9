/*
 * Both body methods are empty, so the packet is just the 4-byte header with the REFRESH id and a
 * body length of zero.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet refresh; no body. */
public class RefreshRequestPacket extends Packet
{

  public RefreshRequestPacket()
  {
    super(REFRESH);
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
  }
}
