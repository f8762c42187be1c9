/*
 * Carries no fields, so toByteArray yields only the 4-byte header with id PING and a length of 0.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet ping; no body. */
public class PingPacket extends Packet
{

  public PingPacket()
  {
    super(PING);
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
  }
}
