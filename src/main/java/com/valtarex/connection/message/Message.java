/*
 * Represents a message in either direction. The type constructor starts an outgoing message, which
 * setters or subclasses fill and getHeader encodes. The header constructor decodes a received
 * header. Device message types have bit 7 set. The 10-bit length and size fields and the 6-bit
 * channel and target id share header bytes, so values outside those ranges lose their high bits
 * when encoded.
 */
package com.valtarex.connection.message;

/**
 * A virtual-media message. On the wire: a 16-byte header (the layout PacketHeader reads: byte 0
 * bit 7 compressed; byte 1 type; byte 2 channel (6 bits) with bits 8-9 of the length field; byte 3
 * the low byte of the length field; byte 4 sub type; byte 5 flags; byte 6 target id (6 bits) with
 * bits 8-9 of the size field; byte 7 the low byte of the size field; bytes 8-11 offset and 12-15
 * payload length, little-endian) and the payload.
 */
public class Message
{
  // to the device
  public static final int LOGIN = 0x01;
  public static final int KEEP_ALIVE = 0x02;
  public static final int SCREEN_SIZE = 0x03;
  public static final int MAP = 0x04;
  public static final int MAP_EXTENDED = 0x05;
  public static final int RELEASE = 0x06;
  public static final int DATA = 0x07;
  public static final int SYNC = 0x08;
  public static final int START_TRANSFER = 0x09;
  public static final int WRITE = 0x0a;
  public static final int SET_MODE = 0x0b;
  public static final int SELECT = 0x0c;
  public static final int HEARTBEAT = 0x0d;
  // from the device
  public static final int LOGIN_RESPONSE = 0x81;
  public static final int DEVICE_LIST = 0x82;
  public static final int READ_REQUEST = 0x83;
  public static final int WRITE_REQUEST = 0x84;
  public static final int DEVICE_STATUS = 0x85;
  public static final int TRANSFER_STATUS = 0x86;
  public static final int EVENT = 0x87;

  protected int type;
  protected int subType;
  protected int channel;
  protected int length;
  protected int flags;
  protected int targetId;
  protected int size;
  protected int offset;
  protected boolean compressed;
  /**
   * Starts empty so that getHeader, and subclasses that append to it, never see null.
   */
  protected byte[] payload = new byte[0];

  public Message(int type)
  {
    this.type = type;
  }

  /** A received message from its header and payload. */
  public Message(byte[] header, byte[] payload)
  {
    compressed = (header[0] & 0x80) != 0;
    type = header[1] & 0xff;
    channel = header[2] & 0x3f;
    // Bits 6-7 of byte 2 become bits 8-9. For example, byte 2 = 0x80 and byte 3 = 0xA5 give a
    // length of 0x2A5 (677).
    length = ((header[2] & 0xc0) << 2) | (header[3] & 0xff);
    subType = header[4] & 0xff;
    flags = header[5] & 0xff;
    targetId = header[6] & 0x3f;
    size = ((header[6] & 0xc0) << 2) | (header[7] & 0xff);
    offset = readLE(header, 8);
    // The payload array is kept as given, not copied, and bytes 12-15 of the header are not read.
    this.payload = payload;
  }

  static int readLE(byte[] b, int pos)
  {
    // Little-endian, so the bytes 0x10, 0x27, 0, 0 give 10000.
    return (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
  }

  static void writeLE(int value, byte[] b, int pos)
  {
    b[pos] = (byte) value;
    b[pos + 1] = (byte) (value >> 8);
    b[pos + 2] = (byte) (value >> 16);
    b[pos + 3] = (byte) (value >> 24);
  }

  public byte[] getHeader()
  {
    byte[] h = new byte[16];
    h[0] = (byte) (compressed ? 0x80 : 0);
    h[1] = (byte) type;
    // The inverse of the decoding: a length of 0x2A5 puts 0x80 into the top bits of byte 2 and
    // 0xA5 into byte 3.
    h[2] = (byte) ((channel & 0x3f) | ((length >> 2) & 0xc0));
    h[3] = (byte) length;
    h[4] = (byte) subType;
    h[5] = (byte) flags;
    h[6] = (byte) ((targetId & 0x3f) | ((size >> 2) & 0xc0));
    h[7] = (byte) size;
    writeLE(offset, h, 8);
    // The payload length always comes from the array, not from the length field.
    writeLE(payload.length, h, 12);
    return h;
  }

  public byte[] getPayload()
  {
    // Returns the internal array, so changes made by the caller change the message.
    return payload;
  }

  public int getType()
  {
    return type;
  }

  public int getSubType()
  {
    return subType;
  }

  /** The length field of the header (10 bits). */
  public int getLength()
  {
    return length;
  }

  public int getChannel()
  {
    return channel;
  }

  public int getFlags()
  {
    return flags;
  }

  public int getTargetId()
  {
    return targetId;
  }

  public int getSize()
  {
    return size;
  }

  public int getOffset()
  {
    return offset;
  }

  public void setFlags(int flags)
  {
    // Not masked here; getHeader writes only the low eight bits.
    this.flags = flags;
  }

  public void setOffset(int offset)
  {
    this.offset = offset;
  }

  public void setData(byte[] data, int off, int len)
  {
    payload = new byte[len];
    // Copies the range, so later changes to data do not affect the message.
    System.arraycopy(data, off, payload, 0, len);
  }

  protected static byte[] text(String s)
  {
    return s == null ? new byte[0] : s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
