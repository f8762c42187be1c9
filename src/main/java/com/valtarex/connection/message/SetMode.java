/*
 * A SET_MODE message whose single value travels in the sub type field.
 */
package com.valtarex.connection.message;

/** Sets the mode of the session (sub type). */
public class SetMode extends Message
{
  public SetMode()
  {
    super(SET_MODE);
  }

  public void setValue(int value)
  {
    subType = value;
  }
}
