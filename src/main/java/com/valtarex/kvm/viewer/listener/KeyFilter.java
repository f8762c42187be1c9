package com.valtarex.kvm.viewer.listener;

public interface KeyFilter
{
  //returns true if the key has been filtered out
  public boolean filterKeyPressed(int key);
  /**
   * Same contract as the method above: true means the release was filtered out.
   */
  public boolean filterKeyReleased(int key);
}
