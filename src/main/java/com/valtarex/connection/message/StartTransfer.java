/*
 * A START_TRANSFER message assembled through setters. It carries a sub type, a channel, two flag
 * bits packed into the length field, a block count in the offset and the name as payload.
 */
package com.valtarex.connection.message;

/** Starts the upload of a file into the device: name in the payload, block count in the offset. */
public class StartTransfer extends Message
{
  public StartTransfer()
  {
    super(START_TRANSFER);
  }

  public void setType(int type)
  {
    subType = type;
  }

  public void setChannel(int handle)
  {
    channel = handle;
  }

  public void setOverwrite(boolean readonly)
  {
    // Sets bit 0 of length, while setResume owns bit 1, and each setter keeps the other bit. For
    // example, starting from 0, setOverwrite(true) gives 1, then setResume(true) gives 3, then
    // setOverwrite(false) gives 2.
    length = (length & ~1) | (readonly ? 1 : 0);
  }

  public void setResume(boolean flushAndClose)
  {
    length = (length & ~2) | (flushAndClose ? 2 : 0);
  }

  public void setBlockCount(int count)
  {
    offset = count;
  }

  public void setName(String name)
  {
    payload = text(name);
  }
}
