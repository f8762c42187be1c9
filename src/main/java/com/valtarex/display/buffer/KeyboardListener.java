/*
 * Forwards AWT key presses and releases to a KeyboardSink after translating each through a
 * KeyTranslator; keyTyped does nothing. Call setTarget first, because it also creates the
 * translator; until then, and after any exception, events are dropped.
 */
package com.valtarex.display.buffer;

import com.valtarex.keymap.KeyTranslator;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyboardListener implements KeyListener
{
  protected KeyboardSink translator;
  protected KeyTranslator keyTranslator;

  public void setTarget(KeyboardSink target)
  {
    translator = target;
    // A new translator is built on every call to setTarget.
    keyTranslator = new KeyTranslator(null);
  }

  public void keyPressed(KeyEvent e)
  {
    try
    {
      if (translator != null)
      {
        int key = keyTranslator.translate(
                                        e.getKeyCode(),
                                        e.getKeyChar(),
                                        e.getKeyLocation()
                                     );
        translator.sendKeyPress(key);
      }
    }
    catch (Exception ex)
    {
      // Any failure, in translating or in sending, detaches the sink, and later events are dropped
      // until setTarget is called again.
      translator = null;
    }
  }

  public void keyReleased(KeyEvent e)
  {
    try
    {
      if (translator != null)
      {
        int key = keyTranslator.translate(
                                        e.getKeyCode(),
                                        e.getKeyChar(),
                                        e.getKeyLocation()
                                     );
        translator.sendKeyRelease(key);
      }
    }
    catch (Exception ex)
    {
      translator = null;
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }
}
