/*
 * Base of every session packet: subclasses supply writeBody and readBody, and this class frames
 * them. Outgoing, getBody serializes the fields and toByteArray puts a 4-byte header in front,
 * with the id at byte 0 and the body length from byte 2. Incoming, read pulls one header and body
 * off a stream, and writeTo hands the body to readBody. writeText and readText give every subclass
 * one string encoding.
 */
package com.valtarex.kvm.net.packet;

import com.valtarex.kvm.viewer.video.BasePacket;
import com.valtarex.kvm.viewer.video.PacketBase;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A KVM session packet. On the wire: a 4-byte header (packet id, 0, body length as a big-endian
 * short) and the body. Each packet writes its fields into the body and reads them back from it.
 */
public abstract class Packet extends BasePacket
{
  public static final int LOGIN = 0x01;
  public static final int SESSION_ID = 0x02;
  public static final int AUTH = 0x03;
  public static final int VIDEO_STATE = 0x04;
  public static final int RESOLUTION = 0x05;
  public static final int START = 0x06;
  public static final int PING = 0x07;
  public static final int FLOW_CONTROL = 0x08;
  public static final int REFRESH = 0x09;
  public static final int QUALITY = 0x0a;
  public static final int RESET = 0x0b;
  public static final int LAYOUT = 0x0c;
  public static final int KEY_EVENT = 0x0d;
  public static final int KEY = 0x10;
  public static final int MOUSE_MOVE = 0x11;
  public static final int MOUSE_BUTTON = 0x12;
  /** From the device: a video frame (20-byte header, see FrameHeader), LED state, session status. */
  public static final int VIDEO_FRAME = 0x20;
  public static final int LED_STATUS = 0x21;
  public static final int SESSION_STATUS = 0x22;

  /**
   * The wire id, kept apart from the queueing type held by BasePacket; the one-argument
   * constructor makes the two equal.
   */
  protected final int id;

  protected Packet(int id)
  {
    this(id, id);
  }

  /** @param type the queueing type (BasePacket), which for mouse messages is the event kind */
  protected Packet(int id, int type)
  {
    super(type);
    this.id = id;
  }

  public int getId()
  {
    return id;
  }

  /** Writes the fields into the body. */
  protected abstract void writeBody(DataOutputStream out) throws IOException;

  /** Reads the fields back from a body. */
  protected abstract void readBody(DataInputStream in) throws IOException;

  public byte[] getBody()
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      writeBody(new DataOutputStream(bytes));
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      // ByteArrayOutputStream itself does not throw IOException, so any IOException from a
      // subclass's writeBody is rethrown unchecked and callers need not declare it.
      throw new IllegalStateException(e);
    }
  }

  public byte[] getHeader()
  {
    // Serializes the whole body just to measure it. toByteArray serializes once and uses that
    // single result for both the header length and the copy.
    return header(getBody().length);
  }

  private byte[] header(int bodyLength)
  {
    byte[] header = new byte[4];
    PacketBase.writeByte(id, header, 0);
    PacketBase.writeShort(bodyLength, header, 2);
    return header;
  }

  public byte[] toByteArray()
  {
    // For example, a QualityPacket has a 4-byte body, so the result is 8 bytes: the header with id
    // 0x0a and length 4, then the int.
    byte[] body = getBody();
    byte[] all = new byte[4 + body.length];
    System.arraycopy(header(body.length), 0, all, 0, 4);
    System.arraycopy(body, 0, all, 4, body.length);
    return all;
  }

  public void writeTo(byte[] header, byte[] body, int length) throws IOException
  {
    readBody(new DataInputStream(new java.io.ByteArrayInputStream(body, 0, length)));
  }

  /** Reads one header and body from the stream; null at its end. */
  public static byte[][] read(InputStream input) throws IOException
  {
    DataInputStream in = new DataInputStream(input);
    byte[] header = new byte[4];
    try
    {
      in.readFully(header);
    }
    catch (java.io.EOFException e)
    {
      // An end of stream anywhere within the first 4 header bytes yields null. An end later,
      // inside the extra header or the body, still throws.
      return null;
    }
    int length = PacketBase.readShort(header, 2);
    // Video frames use a 20-byte header. 16 more bytes are read after the first 4, and the body
    // length comes from the int at offset 16 instead of the short.
    if ((header[0] & 0xff) == VIDEO_FRAME)
    {
      byte[] full = new byte[20];
      System.arraycopy(header, 0, full, 0, 4);
      in.readFully(full, 4, 16);
      header = full;
      length = PacketBase.readInt(header, 16);
    }
    byte[] body = new byte[length];
    in.readFully(body);
    return new byte[][] { header, body };
  }

  protected static void writeText(DataOutputStream out, String text) throws IOException
  {
    byte[] bytes = (text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    out.writeShort(bytes.length);
    out.write(bytes);
  }

  protected static String readText(DataInputStream in) throws IOException
  {
    byte[] bytes = new byte[in.readUnsignedShort()];
    in.readFully(bytes);
    return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
  }
}
