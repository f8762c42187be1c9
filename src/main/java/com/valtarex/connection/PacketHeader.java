package com.valtarex.connection;

import com.valtarex.connection.log.Logger;
import com.valtarex.kvm.viewer.video.PacketBase;

public class PacketHeader
{
  int type;
  int channel;
  int subType;
  int size;
  int targetId;
  int length;
  int flags;
  int offset;
  int total;
  boolean compressed = false;

  private static final String[] strings;

  // string table, each character masked with a repeating five-value key
  static {
    String[] encoded = { "", "", "", "", "" };
    strings = new String[encoded.length];
    for (int n = 0; n < encoded.length; n++) {
      char[] chars = encoded[n].toCharArray();
      for (int k = 0; k < chars.length; k++) {
        int mask;
        switch (k % 5) {
          case 0: mask = 118; break;
          case 1: mask = 8; break;
          case 2: mask = 14; break;
          case 3: mask = 11; break;
          default: mask = 48; break;
        }
        chars[k] = (char)(chars[k] ^ mask);
      }
      strings[n] = new String(chars).intern();
    }
  }

  public PacketHeader(byte[] data, int offset)
  {
    parse(data, offset);
  }

  public int getLength()
  {
    return this.length;
  }

  public int getType() {
    return this.type;
  }

  public int getChannel() {
    return this.channel;
  }

  public int getSize() {
    return this.size;
  }

  public int getFlags() {
    return this.flags;
  }

  public int getTargetId() {
    return this.targetId;
  }

  public int getOffset() {
    return this.offset;
  }

  public int getTotal() {
    return this.total; } 

  void parse(byte[] data, int offset)
  { 
    int flag = Connection.flag;
    this.compressed = ((data[(offset + 0)] & 0xFF & 0x80) > 0);

    this.type = (data[(offset + 1)] & 0xFF);

    this.channel = (data[(offset + 2)] & 0x3F);
    this.length = ((data[(offset + 2)] & 0xC0) << 2);
    this.length += (data[(offset + 3)] & 0xFF);

    this.subType = (data[(offset + 4)] & 0xFF);

    this.flags = (data[(offset + 5)] & 0xFF);

    this.targetId = (data[(offset + 6)] & 0x3F);
    this.size = ((data[(offset + 6)] & 0xC0) << 2);
    this.size += (data[(offset + 7)] & 0xFF);

    this.offset = ((data[(offset + 8)] & 0xFF) | (data[(offset + 9)] & 0xFF) << 8 | (data[(offset + 10)] & 0xFF) << 16 | (data[(offset + 11)] & 0xFF) << 24);

    this.total = ((data[(offset + 12)] & 0xFF) | (data[(offset + 13)] & 0xFF) << 8 | (data[(offset + 14)] & 0xFF) << 16 | (data[(offset + 15)] & 0xFF) << 24);
    if (flag != 0)
      PacketBase.toggle = (!PacketBase.toggle);
  }

  public void calibrate(int[] data)
  {
    if (data.length < 3) {
      Logger.logError(strings[3], strings[4]);
      return;
    }
    try
    {
      float type = getType();
      float channel = getChannel() - 1;

      float length = getLength();
      float flags = getFlags();

      float targetId = getTargetId() - 1;
      float size = getSize();

      float offset = getOffset();
      float offset2 = offset + getTotal();

      float slope0 = offset2 - targetId;
      float slop01 = offset - channel;

      float numerator = length * slope0 - size * slop01;
      float denominator = length * flags - size * type;
      float span = offset2 - targetId;

      float scale = numerator / denominator;

      float average = span / scale / size;
      average -= flags / size;

      data[0] = (int)(offset2 / average / scale);
      data[1] = (int)average;
      data[2] = (int)scale;

      Logger.logInfo(strings[3], strings[2] + data[0] + "" + data[1] + "" + data[2] + strings[1]);
    }
    catch (Exception e)
    {
      Logger.logError(strings[3], strings[0], e);
    }
  }
}
