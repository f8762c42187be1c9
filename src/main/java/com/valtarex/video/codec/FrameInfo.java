/*
 * Read-only view of a frame's dimensions, key-frame and interlace flags, and body bytes.
 */
package com.valtarex.video.codec;

public  interface FrameInfo {
    public  int getHeight();
    public  int getWidth();
    public  byte[] getData();
    public  int getLength();
    public  boolean isKeyFrame();
    public  boolean isInterlaced();
}
