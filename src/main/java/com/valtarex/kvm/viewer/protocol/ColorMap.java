/*
 * Exposes a channel's colour depth and a sink for decoder warnings together with their cause.
 */
package com.valtarex.kvm.viewer.protocol;

/** The colour format of a video channel; decoders report format problems to it. */
public interface ColorMap
{
  public int getDepth();
  public void warn(String message, Throwable cause);
}
