/*
 * A SELECT message; the short device id is widened into the int target id field.
 */
package com.valtarex.connection.message;

/** Selects a drive (target id). */
public class SelectRequest extends Message
{
  public SelectRequest()
  {
    super(SELECT);
  }

  public void setDevice(short id)
  {
    targetId = id;
  }
}
