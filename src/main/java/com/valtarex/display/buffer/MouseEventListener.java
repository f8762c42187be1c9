/*
 * Pointer sink whose press, release and move calls are left to implementations. Default methods
 * translate a viewer's button bit mask into the three booleans those calls take.
 */
package com.valtarex.display.buffer;

import java.io.IOException;

/** Receives pointer events to send to the device. */
public interface MouseEventListener
{
  public void pressButtons(int x, int y, int mouseWheel, boolean left, boolean middle, boolean right, int mouseType) throws IOException;
  public void releaseButtons(int x, int y, int mouseWheel, boolean left, boolean middle, boolean right, int mouseType) throws IOException;
  public void moveWithButtons(int x, int y, int mouseButton, boolean left, boolean middle, boolean right, int mouseMode) throws IOException;
  public void moveWithButtonsReleased(int x, int y, int mouseButton, boolean left, boolean middle, boolean right, int mouseMode) throws IOException;
  public void sendClickDown(int x, int y) throws IOException;
  public void sendClickUp(int x, int y) throws IOException;
  public void sendMouseClick(int x, int y) throws IOException;
  public void sendMouseMove(int x, int y) throws IOException;

  // Button presses and releases as the viewer component gives them: button bits 1 left, 2 right,
  // 4 middle; the modifier keys go separately as key events.
  default void absoluteButtonPress(int x, int y, int buttons, boolean control, boolean shift, boolean alt, int clicks) throws IOException
  {
    // Maps bit 1 to left, bit 4 to middle and bit 2 to right, passed in left, middle, right order,
    // so buttons 5 gives left and middle while 2 gives right only. The wheel is always 0, clicks
    // go in as mouseType, and control, shift and alt are not used here.
    pressButtons(x, y, 0, (buttons & 1) != 0, (buttons & 4) != 0, (buttons & 2) != 0, clicks);
  }

  default void absoluteButtonRelease(int x, int y, int buttons, boolean control, boolean shift, boolean alt, int clicks) throws IOException
  {
    releaseButtons(x, y, 0, (buttons & 1) != 0, (buttons & 4) != 0, (buttons & 2) != 0, clicks);
  }

  /** In relative mode the device moves its pointer by the motion it is sent; buttons are the same. */
  default void relativeButtonPress(int x, int y, int buttons, boolean control, boolean shift, boolean alt, int clicks) throws IOException
  {
    // Delegates unchanged, so by default x and y are passed exactly as in absolute mode. An
    // implementation that needs motion deltas must override these methods.
    absoluteButtonPress(x, y, buttons, control, shift, alt, clicks);
  }

  default void relativeButtonRelease(int x, int y, int buttons, boolean control, boolean shift, boolean alt, int clicks) throws IOException
  {
    absoluteButtonRelease(x, y, buttons, control, shift, alt, clicks);
  }
}
