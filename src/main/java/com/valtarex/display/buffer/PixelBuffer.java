/*
 * Declares a pixel buffer written through a cursor, with position-based write, copy and fill
 * calls, pixel reads, frame start and complete events, and FrameListener registration.
 */
package com.valtarex.display.buffer;

/**
 * Interface to a screen pixel buffer
 */
public interface PixelBuffer {

    
    /**
     * Add a listener.
     */
    public void addListener(FrameListener l);


    public void fireFrameComplete();
    public void fireFrameStart();

    public int getWidth();
    public int getSafePosition();

    public void writePixels(byte[] pixels);

    public int getPixel(int n);

    public void writePixel(int pix);
    public void copyPixels(int src, int length);
    public void fillPixels(int pix, int length);

    public int getPosition();
    public void setPosition(int n);
}
