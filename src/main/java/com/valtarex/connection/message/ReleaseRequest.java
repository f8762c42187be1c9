/*
 * A RELEASE message; only its target id needs setting before it is sent.
 */
package com.valtarex.connection.message;

/** Unmaps the drive given as target id. */
public class ReleaseRequest extends Message
{
  public ReleaseRequest()
  {
    super(RELEASE);
  }

  public void setId(int id)
  {
    targetId = id;
  }
}
