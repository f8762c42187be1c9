/*
 * Callback that receives each VideoRegion through onRegion.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.video.VideoRegion;

public interface RegionListener
{
  public void onRegion(VideoRegion region);
}
