/*
 * Decodes literal pixels as 15-bit RGB with 5 bits per channel, taken from the low 7 bits of the
 * operation byte and the byte that follows. The constructor precomputes a table that turns every
 * 15-bit value into an opaque 24-bit color.
 */
package com.valtarex.video.codec;

public class Rgb15Decoder extends CompressedImageDecoder
{
    /**
     * Set to true before the constructor body runs, so the constructor builds the table. If it is
     * later cleared, decodeRgb works out the color inline with the same formula.
     */
    protected boolean useTable = true;
    private static final String label;

    public Rgb15Decoder()
    {
        if (useTable)
        {
            palette = new int[32768];
            for (int n = 0; n < palette.length; n++)
            {
                // Each 5-bit channel is shifted left by 3 into its byte; for example, 0x7fff gives
                // 0xfff8f8f8.
                int i = (n&0x7c00)>>>7<<16 | (n&0x3e0)>>>2<<8 | ((n&0x1f)<<3)&255;
                palette[n] = 0xff000000 | i;
            }
        }
    }

    /*
   * Called when a next RGB pixel is available in the source data.
   */
    void decodeRgb(int i)
    {
        int pixel, x;

        // The low seven bits of the operation byte become bits 14 to 8 of the pixel.
        x = (byte) (i & 0x7f);

        if (position >= source.getLength())
        {
            channel.advance();
            if (!(channel.getCurrentSource() instanceof FrameInfo)) return;

            // Once the channel has advanced, the call returns without a pixel when there is no
            // next FrameInfo or a reset is pending.
            if (resetPending) return;

        }

        // The next byte, masked to 0 to 255, supplies the low eight bits. For example, operation
        // byte 0xFC and data byte 0x00 give 0x7C00, which is red 0xfff80000.
        pixel = (byte) (frameData[position++] & 255) & 255 | x << 8;
        if (useTable)
        {
            x = palette[pixel];
        }
        else
        {
            x = 0xff000000 | (pixel&0x7c00)>>>7<<16 | (pixel&0x3e0)>>>2<<8 | ((pixel&0x1f)<<3)&0xff;
        }

        frameBuffer.writePixel(x);
        decoded += 1;
        written += 1;

        if (debug)
            name = "" + operations + label +
                    Integer.toHexString(x) + "";

        onPixelDecoded();
    }

    public int bytesPerPixel()
    {
        return 2;
    }

    static
    {
        char[] chars = "".toCharArray();
        for (int i = 0, n = chars.length; i < n; i++)
        {
            char uc = chars[i];
            char oc;
            switch(i%5)
            {
            case 0: oc = 'J'; break;
            case 1: oc = 'T'; break;
            case 2: oc = 'C'; break;
            case 3: oc = '\020'; break;
            default: oc = '|'; break;
            }
            chars[i] = (char)(uc ^ oc);
        }
        label = new String(chars).intern();
    }
}
