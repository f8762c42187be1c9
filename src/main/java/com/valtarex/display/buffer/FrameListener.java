package com.valtarex.display.buffer;

/**
 * A basic event listener. Implement this to be notified with real-time events
 * from a frame buffer.
 */
public interface FrameListener {
    public void onNewFrame();
    public void onVideoSizeChanged(int width, int height);
    public void onFrameComplete();
    public void onRegionUpdated(int x, int y, int w, int h);
    public void onFrameStart();
}
