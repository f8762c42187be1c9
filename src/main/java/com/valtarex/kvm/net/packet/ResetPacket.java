/*
 * A body-less packet: both body methods do nothing, so only the RESET id and a zero length go on
 * the wire.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet reset; no body. */
public class ResetPacket extends Packet
{

  public ResetPacket()
  {
    super(RESET);
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
  }
}
