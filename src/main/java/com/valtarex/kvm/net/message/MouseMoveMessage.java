/*
 * Encodes and decodes the pointer message sent under the MOUSE_MOVE id. Its 7-byte body layout
 * matches MouseButtonMessage exactly, so the two differ on the wire only by the header id.
 */
package com.valtarex.kvm.net.message;

import com.valtarex.kvm.net.packet.Packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Pointer message; body: x, y, wheel, button mode (1 left, 2 right, 4 middle) and the event kind
 * (1 move/down, 2 up, 4 press, 8 release), which is also its queueing type.
 */
public class MouseMoveMessage extends Packet
{
  protected int wheel;
  protected int mode;

  public MouseMoveMessage(int x, int y, int wheel, int mode, int kind)
  {
    super(MOUSE_MOVE, kind);
    setPosition(x, y);
    this.wheel = wheel;
    this.mode = mode;
  }

  public int getWheel()
  {
    return wheel;
  }

  public int getMode()
  {
    return mode;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    // Field order here fixes the byte offsets: x at 0, y at 2, wheel at 4, mode at 5 and kind at
    // 6.
    out.writeShort(x);
    out.writeShort(y);
    out.writeByte(wheel);
    out.writeByte(mode);
    out.writeByte(type);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    // x, y and wheel are read signed, and mode and kind unsigned, so a kind byte of 0x80 reads
    // back as 128 rather than -128.
    x = in.readShort();
    y = in.readShort();
    wheel = in.readByte();
    mode = in.readUnsignedByte();
    type = in.readUnsignedByte();
  }
}
