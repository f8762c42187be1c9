/*
 * Keeps one int ARGB pixel per screen position, starting at 820 by 620 opaque black, and writes at
 * the cursor maintained by FrameBuffer. The write, copy and fill methods clip to the array, mark
 * the run dirty and advance position, and wrap starts a new frame when autoRedraw is set.
 * sumChannels and sumLookup fold the first pixelCount pixels into 16-bit sums.
 */
package com.valtarex.display.buffer;

import java.awt.Color;
import java.awt.image.ColorModel;
import java.util.Arrays;

/**
 * This framebuffer supplies a "Black" frame buffer
 *
 */
public class ColorFrameBuffer extends FrameBuffer {

    protected int[] pixels;
    protected int[] scratch = new int[1024];

    public ColorFrameBuffer() {
        setSize(820, 620);
        clear();
    }

    /**
     * The array is rebuilt within the 1600 limit before the superclass records the new size, so
     * pixels.length matches width times height once setSize returns.
     */
    public void setSize(int w, int h) {
        // the frame buffer keeps its size for a side above 1600, and the pixels stay with it
        if ((w > 1600) || (h > 1600)) {
            return;
        }
        pixels = new int[w * h];
        // Masking with 0xff000000 keeps only the alpha byte, which gives opaque black with all
        // colour bits zero.
        int color = Color.black.getRGB() & 0xff000000;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = color;
        }
        super.setSize(w, h);
    }

    public void clear() {
        int color = Color.black.getRGB() & 0xff000000;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = color;
        }
        // Marks the whole view dirty so listeners repaint the cleared frame on the next region
        // update.
        redraw(true);
    }

    public ColorModel getColorModel() {
        return ColorModel.getRGBdefault();
    }

    public void writePixel(int pix) {

        if (position == -1) {
            if (autoRedraw) {
                fireNewFrame();
                position = 0;
            } else position = 0;
        }
        if (position >= 0 && position < pixels.length) {
            pixels[position] = pix;
        }
        position++;
        if (autoRedraw) {
            wrap();
        }
        markDirty(1);
    }

    public void copyPixels(int src, int length) {
        if (position < 0 || position > pixels.length) {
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

        for (int i = 0; i < length; i++) {
            pixels[position + i] = pixels[src + i];
        }

        markDirty(length);

        position += length;

        if (autoRedraw) {
            wrap();
        }
    }

    public void fillPixels(int pix, int length) {

        if (position >= pixels.length) {
            return;
        }

        // Clips the run to the array end before the length checks. With 508400 pixels (820 by 620)
        // and position 508398, a length of 10 becomes 2. A zero or negative length then returns
        // without marking anything.
        if (position + length >= pixels.length) {
            length = pixels.length - position;
        }

        if (length <= 0 || position < 0 || length > pixels.length) {
            return;
        }

        Arrays.fill(pixels, position, position + length, pix);

        markDirty(length);

        position += length;

        if (autoRedraw) {
            wrap();
        }
    }

    public int getPixel(int pos) {
        if (pos >= 0 && pos < pixels.length) {
            return pixels[pos];
        }

        return 0;
    }

    public Object getPixels() {
        return pixels;
    }

    public void writePixels(int[] pixels) {
        if (position == -1) {
            if (autoRedraw) {
                fireNewFrame();
                position = 0;
            } else position = 0;
        }

        // Writes only when the whole input fits from position. Otherwise nothing is copied, marked
        // or advanced.
        if (position < this.pixels.length && position + pixels.length <= this.pixels.length) {

            if (position >= 0) {
                // Given the check above, n equals pixels.length: when the input ends exactly at
                // the array end, length minus position is the same number.
                int n = pixels.length + position >= this.pixels.length ? this.pixels.length - position : pixels.length;
                try {
                    System.arraycopy(pixels, 0, this.pixels, position, n);
                } catch (RuntimeException e) {
                }


            }
            markDirty(pixels.length);

            position += pixels.length;
            if (autoRedraw) {
                wrap();
            }
        }
    }

    public int sumChannels(int maskR, int maskG, int maskB, int shiftR, int shiftG, int shiftB) {
        int sum = 0;
        for (int i = 0; i < pixelCount; i++) {
            // Only the low 24 bits count, and black pixels are skipped. The sum is cut to 16 bits
            // after each add, so it wraps at 65536.
            int pixel = pixels[i] & 0xffffff;
            if (pixel != 0) {
                sum += (((pixel & maskR) >> shiftR) | ((pixel & maskG) >> shiftG) | ((pixel & maskB) >> shiftB));
                sum &= 0xffff;
            }
        }

        return sum;
    }

    public int sumLookup(short[] lut) {

        int sum = 0;
        for (int i = 0; i < pixelCount; i++) {
            int pixel = pixels[i] & 0xffffff;
            // Pixels whose 24-bit value lies past the table are printed and left out of the sum.
            if (pixel < lut.length) {
                sum += lut[pixel & 0xffffff];
                sum &= 0xffff;
            } else {
                System.out.println("" + pixel);

            }
        }
        return sum;
    }
}
