/*
 * Tracks a rectangle as four edges and grows it to the bounding box of every non-empty region
 * added to it.
 */
package com.valtarex.kvm.viewer.protocol;

/**
 * A screen region given by its left, top, right and bottom edges (right and bottom exclusive);
 * the frame buffers collect their changed pixels in it.
 */
public class ProtocolMessage
{
  public int left;
  public int top;
  public int right;
  public int bottom;

  public void set(int left, int top, int right, int bottom)
  {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public boolean isEmpty()
  {
    return right <= left || bottom <= top;
  }

  /** Grows this region to hold the region given by its edges. */
  public void add(int left, int top, int right, int bottom)
  {
    // An empty input is ignored, so a zero-width region never widens the box.
    if (right <= left || bottom <= top)
      return;
    // An empty box is replaced outright, because taking min and max against its stale edges would
    // pull in its old corners.
    if (isEmpty())
    {
      set(left, top, right, bottom);
      return;
    }
    // For example, adding (5,5,20,8) to (0,0,10,10) gives (0,0,20,10).
    this.left = Math.min(this.left, left);
    this.top = Math.min(this.top, top);
    this.right = Math.max(this.right, right);
    this.bottom = Math.max(this.bottom, bottom);
  }

  public void add(ProtocolMessage region)
  {
    if (region != null)
      add(region.left, region.top, region.right, region.bottom);
  }
}
