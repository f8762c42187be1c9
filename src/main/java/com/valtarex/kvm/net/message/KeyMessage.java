/*
 * KEY packet whose body is written and read by matching methods: the key code first, then the
 * pressed flag.
 */
package com.valtarex.kvm.net.message;

import com.valtarex.kvm.net.packet.Packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Key message; body: key code (int) and pressed (1) or released (0). */
public class KeyMessage extends Packet
{
  protected int keyCode;
  protected boolean pressed;

  public KeyMessage(int keyCode, boolean pressed)
  {
    super(KEY);
    this.keyCode = keyCode;
    this.pressed = pressed;
  }

  public int getKeyCode()
  {
    return keyCode;
  }

  public boolean isPressed()
  {
    return pressed;
  }

  protected void writeBody(DataOutputStream out) throws IOException
  {
    // DataOutputStream writes the int big-endian and the boolean as one byte, so the body is 5
    // bytes; readBody must read the fields in this same order.
    out.writeInt(keyCode);
    out.writeBoolean(pressed);
  }

  protected void readBody(DataInputStream in) throws IOException
  {
    keyCode = in.readInt();
    pressed = in.readBoolean();
  }
}
