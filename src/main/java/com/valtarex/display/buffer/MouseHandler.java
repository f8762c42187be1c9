/*
 * Turns AWT mouse events into calls on a MouseEventListener. Moves, drags, entry and exit become
 * sendMouseMove with the component-relative x and y. Presses and releases become pressButtons and
 * releaseButtons, and wheel turns become pressButtons with a wheel count. mouseClicked sends
 * nothing, since press and release already carry the click count. Nothing is sent before setTarget
 * is called, and any exception from the target clears it, so later events are dropped until
 * setTarget runs again.
 */
package com.valtarex.display.buffer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

public class MouseHandler implements
                                  MouseListener,
                                  MouseMotionListener,
                                  MouseWheelListener
{
  protected MouseEventListener target;

  public void setTarget(MouseEventListener target)
  {
    this.target = target;
  }


  public void mouseClicked(MouseEvent e)
  {
  }


  public void mouseDragged(MouseEvent e)
  {
    try
    {
      if (target != null)
      {
        target.sendMouseMove(e.getX(), e.getY());
      }
    }
    catch (Exception ex)
    {
        ex.printStackTrace();
      target = null;
    }
  }


  /**
   * Entry and exit are reported as plain moves to the point where the pointer crossed the edge.
   */
  public void mouseEntered(MouseEvent e)
  {
    try
    {
      if (target != null)
        target.sendMouseMove(e.getX(), e.getY());
    }
    catch (Exception ex)
    {
      target = null;
    }
  }


  public void mouseExited(MouseEvent e)
  {
    try
    {
      if (target != null)
        target.sendMouseMove(e.getX(), e.getY());
    }
    catch (Exception ex)
    {
      target = null;
    }
  }


  public void mouseMoved(MouseEvent e)
  {
    try
    {
      e.getSource();
      e.getPoint();
      if (target != null)
        target.sendMouseMove(e.getX(), e.getY());
    }
    catch (Exception ex)
    {
      target = null;
    }
  }


  public void mousePressed(MouseEvent e)
  {
    try
    {
      if (target == null)
        return;
      // getButton names only the single button that changed, so at most one flag is true; any
      // other button gives three false flags. The wheel argument is 0 for an ordinary press.
      int btn = e.getButton();
      int clicks = e.getClickCount();
      int x = e.getX();
      int y = e.getY();
        target.pressButtons(x, y, 0, btn == MouseEvent.BUTTON1, btn == MouseEvent.BUTTON2, btn == MouseEvent.BUTTON3, clicks);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // Detaches the target, so one failing call stops all further forwarding.
      target = null;
    }
  }


  public void mouseReleased(MouseEvent e)
  {
    try
    {
      if (target == null)
        return;
      int btn = e.getButton();
      int clicks = e.getClickCount();
      int x = e.getX();
      int y = e.getY();
        // A release mirrors the press: the same button flags and click count, with wheel 0.
        target.releaseButtons(x, y, 0, btn == MouseEvent.BUTTON1, btn == MouseEvent.BUTTON2, btn == MouseEvent.BUTTON3, clicks);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      target = null;
    }
  }


  public void mouseWheelMoved(MouseWheelEvent e)
  {
    try
    {
      if (target == null)
        return;
      int btn = e.getButton();
      int clicks = e.getClickCount();
      int x = e.getX();
      int y = e.getY();
      // The rotation is negated, so turning away from the user, which AWT reports as negative,
      // gives positive clicks; for example -2 becomes 2. A wheel turn is sent as a press only,
      // with no matching release.
      int wclicks = -e.getWheelRotation();
      target.pressButtons(
                      x,
                      y,
                      wclicks,
                      btn == MouseEvent.BUTTON1,
                      btn == MouseEvent.BUTTON2,
                      btn == MouseEvent.BUTTON3,
                      clicks
                    );
    }
    catch (Exception ex)
    {
        ex.printStackTrace();
      target = null;
    }
  }
}
