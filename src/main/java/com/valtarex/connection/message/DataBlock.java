/*
 * An outgoing DATA message whose setters fill the header's target id, offset and size fields.
 */
package com.valtarex.connection.message;

/** Blocks of a mapped drive that the device asked for: target id the drive, offset the block, size the block count. */
public class DataBlock extends Message
{
  public DataBlock()
  {
    super(DATA);
  }

  public void setId(int id)
  {
    targetId = id;
  }

  /**
   * The argument goes into the offset field (bytes 8-11), not into channel.
   */
  public void setChannel(int offset)
  {
    this.offset = offset;
  }

  public void setCount(int count)
  {
    size = count;
  }
}
