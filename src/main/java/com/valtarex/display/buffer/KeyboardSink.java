/*
 * Sink for key events by key code. Press and release are separate calls, and either may fail with
 * an IOException while sending.
 */
package com.valtarex.display.buffer;

import java.io.IOException;

/** Receives key presses and releases (key codes) to send to the device. */
public interface KeyboardSink
{
  public void sendKeyPress(int keycode) throws IOException;
  public void sendKeyRelease(int keycode) throws IOException;
}
