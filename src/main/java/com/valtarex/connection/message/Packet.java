/*
 * A MAP message whose fields are set one by one before it is sent. The three profile bytes are
 * kept in a local array and republished as the payload after every change.
 */
package com.valtarex.connection.message;

/** Maps a local drive onto the device drive given as target id, with its SCSI identity in the payload. */
public class Packet extends Message
{
  protected byte[] profile = new byte[3];

  public Packet()
  {
    super(MAP);
  }

  public void setId(int id)
  {
    targetId = id;
  }

  public void setBlockSize(int blockSize)
  {
    // Converts bytes to 512-byte units: 512 gives 1 and 2048 gives 4, while any value below 512
    // gives 0.
    size = blockSize >> 9;
  }

  public void setType(int type)
  {
    subType = type;
  }

  public void setFlags(byte flags)
  {
    // Masks to 0..255, so a negative byte such as -128 is stored as 128.
    this.flags = flags & 0xff;
  }

  public void setPrimary(int value)
  {
    profile[0] = (byte) value;
    // Assigns a fresh copy each time, so the payload holds all three values set so far and is not
    // changed by later edits to profile.
    payload = profile.clone();
  }

  public void setSecondary(int value)
  {
    profile[1] = (byte) value;
    payload = profile.clone();
  }

  public void setTertiary(int value)
  {
    profile[2] = (byte) value;
    payload = profile.clone();
  }
}
