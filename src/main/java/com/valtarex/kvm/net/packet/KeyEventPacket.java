/*
 * Carries one key transition as a boolean pressed flag of one byte followed by a 4-byte key code,
 * giving a fixed 5-byte body.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet key event; body: pressed, keyCode. */
public class KeyEventPacket extends Packet
{
  protected boolean pressed;
  protected int keyCode;

  public KeyEventPacket()
  {
    super(KEY_EVENT);
  }

  public synchronized void setPressed(boolean pressed)
  {
    this.pressed = pressed;
  }

  public boolean isPressed()
  {
    return pressed;
  }

  public synchronized void setKeyCode(int keyCode)
  {
    this.keyCode = keyCode;
  }

  public int getKeyCode()
  {
    return keyCode;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    // The order must match readBody, which reads byte 0 as the pressed flag and bytes 1 to 4 as
    // the code.
    out.writeBoolean(pressed);
    out.writeInt(keyCode);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    pressed = in.readBoolean();
    keyCode = in.readInt();
  }
}
