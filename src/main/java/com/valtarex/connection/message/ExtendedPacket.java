/*
 * An outgoing MAP_EXTENDED message whose setters fill the target id, size, sub type and flags
 * fields.
 */
package com.valtarex.connection.message;

/** Maps a local drive whose data goes with the request (device types 101, 105). */
public class ExtendedPacket extends Message
{
  public ExtendedPacket()
  {
    super(MAP_EXTENDED);
  }

  public void setId(int id)
  {
    targetId = id;
  }

  public void setBlockSize(int blockSize)
  {
    // Stored in 512-byte units, so 2048 becomes 4.
    size = blockSize >> 9;
  }

  public void setType(int type)
  {
    subType = type;
  }

  public void setFlags(byte flags)
  {
    this.flags = flags & 0xff;
  }
}
