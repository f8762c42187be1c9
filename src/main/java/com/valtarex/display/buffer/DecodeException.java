/*
 * Checked exception a decoder throws for data it cannot decode, carrying only a message.
 */
package com.valtarex.display.buffer;

/** Data that a decoder cannot decode. */
public class DecodeException extends Exception
{
  public DecodeException(String message)
  {
    super(message);
  }
}
