/*
 * Stores one unsigned byte per pixel in a flat array indexed by position, on top of the cursor and
 * dirty tracking of AbstractPixelBuffer. Each write, copy or fill starts at position, clips to the
 * array, marks the run dirty and moves the cursor. With autoRedraw set, wrap then restarts the
 * frame at 0 once the cursor passes capacity.
 */
package com.valtarex.display.buffer;

import java.util.Arrays;

/**
 * A pixel buffer holding one byte per pixel.
 */
public class BytePixelBuffer extends AbstractPixelBuffer {

    /**
     * Sized to the superclass default of 1024 by 768; setSize only ever replaces it with a larger
     * array.
     */
    protected byte[] pixels = new byte[786432];

    protected byte fillByte = (byte)(0x98 & 0xff);

    public BytePixelBuffer () {
        clear();
    }

    public void setSize(int w, int h) {
        // a screen larger than the pixels held so far needs a larger array
        if (w * h > pixels.length) {
            pixels = new byte[w * h];
            clear();
        }
        super.setSize(w, h);
    }

    public void clear() {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (byte)(0xea & 0xff);
        }
    }

    @Override
    public int getPixel(int n) {
        if(n < 0 || n >= pixels.length){
            return 0;
        }
        // Masked to 0 to 255 so that byte values above 127 are not returned as negative numbers.
        return pixels[n] & 0xff;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int n) {
        synchronized (this) {
            this.position = n;
        }
    }

    /**
     * At position 0 only the frame-complete event fires. Past the last pixel, listeners get frame
     * start, the cursor returns to 0, and then frame complete fires.
     */
    public void wrap() {
        if(position == 0){
            fireFrameComplete();
            return;
        }
        if (position > capacity - 1) {
            fireFrameStart();
            position = 0;
            fireFrameComplete();
        }
    }

    public void writePixel(int pix) {
        if (position == -1) {
            if (autoRedraw) {
                fireFrameComplete();
                position = 0;
            } else position = 0;
        }
        if (position >= 0 && position < pixels.length) {
            pixels[position] = (byte) pix;
        }
        position++;
        if (autoRedraw) {
            wrap();
        }
        markDirty(1);
    }

    /**
     * Writes from position onward, clipping the copy to the array but advancing position by the
     * full input length. With an array of 786432 and position 786430, a 5-byte input copies 2
     * bytes and leaves position at 786435. The run is marked dirty before the copy.
     */
    public void writePixels(byte[] pixels) {
        if (position == -1) {
            if (autoRedraw) {
                fireFrameComplete();
                position = 0;
            } else position = 0;
        }
        
        int len = pixels.length;

        if (position > this.pixels.length) {
            return;
        }

        if (position + pixels.length > this.pixels.length) {
            len = this.pixels.length - position;
        }
        
        markDirty(len);
        
        System.arraycopy(pixels, 0, this.pixels, position, len);

        position += pixels.length;

        if (autoRedraw) {
            wrap();
        }
    }

    public void copyPixels(int src, int length) {
        if (position < 0 || position > this.pixels.length) {
            return;
        }
        if (src < 0 || src > pixels.length || length < 0) {
            return;
        }
        if (length >= pixels.length - src) {
            length = pixels.length - src;
        }
        if (length >= pixels.length - position) {
            length = pixels.length - position;
        }

        // Copies forward one pixel at a time, so with src one below position each copied pixel
        // reads the one just written, and a single value repeats length times.
        for (int i = 0; i < length; i++) {
            this.pixels[position + i] = this.pixels[src + i];
        }

        markDirty(length);

        position += length;

        if (autoRedraw) {
            wrap();
        }
    }

    public void fillPixels(int pix, int length) {
        if (position < 0 || position > this.pixels.length || length < 0) {
            return;
        }
        if (length > this.pixels.length - position) {
            length = pixels.length - position;
        }
        
        Arrays.fill(pixels, position, position+length, (byte)pix);

        markDirty(length);

        position += length;

        if (autoRedraw) {
            wrap();
        }
    }

    public int getSafePosition () {
        return position == -1 ? 0 : position;
    }

}
