/*
 * A SCREEN_SIZE message carrying two values: the first in the offset field and the second in size.
 */
package com.valtarex.connection.message;

/** A request with two values (action in the offset, option in the size field). */
public class ScreenSize extends Message
{
  public ScreenSize()
  {
    super(SCREEN_SIZE);
  }

  public void setSize(int x, int y)
  {
    offset = x;
    size = y;
  }
}
