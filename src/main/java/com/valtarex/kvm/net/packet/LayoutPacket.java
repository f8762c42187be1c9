/*
 * Carries one layout value as a length-prefixed UTF-8 string. setValue accepts any object and
 * keeps its toString form.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet layout; body: value. */
public class LayoutPacket extends Packet
{
  protected String value;

  public LayoutPacket()
  {
    super(LAYOUT);
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(Object value)
  {
    // Null stays null here but is written as an empty string, so it reads back as "".
    this.value = value == null ? null : value.toString();
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    writeText(out, value);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    value = readText(in);
  }
}
