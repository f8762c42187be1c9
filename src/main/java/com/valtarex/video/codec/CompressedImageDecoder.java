/*
 * Decodes a byte-coded screen image into a ColorFrameBuffer, one operation per decodeNext call,
 * writing pixels in scan order from the buffer's current position. The top bits of each operation
 * byte select skip, repeat of the previous pixel, copy from the row above, a two-color group, or,
 * when bit 7 is set, a literal pixel that the subclass decodes in decodeRgb at its own pixel size.
 * readCount builds run lengths that carry on into following bytes. setSource must be called with a
 * FrameInfo first: it resets the read position, may resize the buffer and can ask for a buffer
 * reset, which decodeNext applies. When the data runs out in the middle of an operation, the
 * handlers advance the channel.
 */
package com.valtarex.video.codec;

import com.valtarex.display.buffer.AbstractDecoder;
import com.valtarex.video.buffer.Channel;
import com.valtarex.display.buffer.ColorFrameBuffer;
import com.valtarex.display.buffer.FrameBuffer2;
import com.valtarex.display.buffer.FrameListener2;

import java.io.IOException;

/**
 * Contains common decoding logic for many decoders, keeping a record of operations, and performing some common operations
 */
public abstract class CompressedImageDecoder extends AbstractDecoder implements FrameListener2
{
    protected FrameInfo source;
    protected int[] palette;

    /**
     * Scratch arrays that are reused for every group. Their sizes match the four pixels taken from
     * an operation byte and the seven taken from each continuation byte.
     */
    int[] pixelGroup = new int[4];
    int[] sevenPixelGroup = new int[7];
    public static int skipFlag = 0;
    /**
     * When false, readCount and readIndexGroup stop at the end of the data instead of advancing
     * the channel.
     */
    protected boolean resumable = true;
    protected byte pendingMode = 0;
    protected boolean flushed = false;
    // read position in the frame data, pixels decoded and written, operations read, bytes read
    protected int position;
    protected int decoded;
    protected int written;
    protected int operations;
    protected int bytesRead;
    // set when the next frame must start from a cleared buffer
    protected boolean resetPending;
    protected boolean debug;

    /**
     * Pixel size in bytes of a literal pixel; Rgb15Decoder returns 2.
     */
    public abstract int bytesPerPixel();

    /** The decoder's type is its pixel size in bytes; the session picks the decoder by it. */
    public int getType()
    {
        return bytesPerPixel();
    }

    /** Decodes the rest of the current frame into the frame buffer; returns the pixels decoded. */
    public int decode() throws IOException
    {
        int total = 0;
        // each frame is a scan of the whole screen from its top left corner
        frameBuffer.setPosition(0);
        // The loop ends when the data is used up or when decodeNext returns -1 because there is no
        // data. fireFrameComplete runs even if no pixel was decoded.
        while (source != null && source.getData() != null && position < source.getLength())
        {
            int n = decodeNext();
            if (n < 0)
                break;
            total += n;
        }
        frameBuffer.fireFrameComplete();
        return total;
    }


    public void setFrameBuffer(FrameBuffer2 frameBuffer)
    {
        // The buffer must be a ColorFrameBuffer, or the cast throws. Registering as a listener
        // lets the decoder receive the buffer's frame events.
        this.frameBuffer = (ColorFrameBuffer) frameBuffer;
        this.frameBuffer.addFrameListener(this);
    }

    public int paletteColor(int index)
    {
        // Any index out of range, negative ones included, gives color 0 instead of throwing;
        // palette must already be set.
        if (index < 0 || index >= palette.length)
        {
            return 0;
        }
        else
        {
            return palette[index];
        }
    }


    /**
     * Reads one operation byte and returns the pixels it produced, taken as the growth of decoded;
     * for example, a repeat of 35 returns 35. Returns 0 when the channel's current source is not a
     * FrameInfo, and -1 when there is no frame data.
     */
    public int decodeNext() throws IOException
    {
        int i;
        int marker;
        int start = decoded;

        if (frameBuffer.isFinished() != 1)
        {
            frameBuffer.markFinished();
        }

        frameData = source.getData();
        // Once the current data is used up, the channel is advanced; a current source that is not
        // a FrameInfo ends the call with 0 pixels.
        if (frameData == null || position >= source.getLength())
        {
            channel.advance();
            if (!(channel.getCurrentSource() instanceof FrameInfo))
            {
                return 0;
            }

        }

        if (frameData == null)
        {
            return -1;
        }

        // A pending reset is applied before any byte is consumed, so this operation writes into
        // the reset buffer.
        if (resetPending)
        {
            reset();
            resetPending = false;
        }

        if (position > source.getLength())
        {
            throw new IOException(strings[4] +
                    position + strings[3] + source.getLength());
        }
        // frameData holds signed bytes, so i ranges from -128 to 127, and bytes with the top bit
        // set are negative.
        i = frameData[position++];
        bytesRead++;

        // Clearing the low five bits leaves the top three. A non-negative byte gives 0, 0x20, 0x40
        // or 0x60; for example, 0x45 is a copy with count bits 5. A negative byte gives a negative
        // marker and goes to default.
        marker = (byte) (i & ~0x1f);
        switch (marker)
        {
            case 0: // 000: skip pixels
                skipPixels(i);
                break;
            case 0x20: // 001: repeat last pixel
                repeatLast(i);
                break;
            case 0x40: // 010: copy pixels from the line above
                copyPrevious(i);
                break;
            case 0x60: // 011: two-color pixel group
                readIndexGroup(i);
                break;
            default:
                // Sign extension keeps bit 7 set in the int; for example, byte 0x85 reads as -123
                // and is decoded as a literal pixel.
                if ((i & 0x80) != 0)
                {
                    decodeRgb(i);
                }
                break;

        }


        operations++;
        // Checked again so that a reset still pending after the operation is applied before the
        // call returns.
        if (resetPending)
        {
            reset();
            resetPending = false;
        }

        return decoded - start;
    }


    /**
     * Moves the buffer position forward without writing, so the skipped pixels keep their earlier
     * contents but still count as decoded. For example, byte 0x07 skips 7 pixels.
     */
    void skipPixels(int value)
    {
        int len = readCount(value);
        decoded += len;
        written += len;
        if (debug)
        {
            name = "" + operations + strings[0] + len + "";
        }

        frameBuffer.setPosition(frameBuffer.getPosition() + len);
    }

    void repeatLast(int value)
    {
        int color;
        int len = readCount(value);

        decoded += len;
        written += len;

        if (debug)
        {
            name = "" + operations + strings[14] +
                    len + "";
        }
        // The repeated color is the pixel just left of the cursor; at position 0 there is none, so
        // black (0) is used.
        color = frameBuffer.getPosition() - 1;
        if (color < 0)
        {
            color = 0;
        }
        else
        {
            color = frameBuffer.getPixel(color);
        }

        frameBuffer.fillPixels(color, len);

    }


    void copyPrevious(int value)
    {
        int len = readCount(value);

        // The source index is one row up; for example, with width 800 and position 1000 the copy
        // reads from 200. On the first row x is negative and nothing is copied, though the
        // counters still grow.
        int x = frameBuffer.getPosition() - frameBuffer.getWidth();

        decoded += len;
        written += len;


        if (x < 0)
        {
            if (debug)
            {
                name = "" + operations + strings[2] + len + "";
            }
        }
        else
        {
            frameBuffer.copyPixels(x, len);
        }


        if (debug)
        {
            name = "" + operations + strings[1] + len + "";
        }
    }

    /**
     * Consumes the bytes of one literal pixel after the operation byte and writes that pixel at
     * the cursor.
     */
    abstract void decodeRgb(int value);

    /**
     * Hook that subclasses call after each literal pixel; it does nothing here.
     */
    protected void onPixelDecoded()
    {
    }

    void readIndexGroup(int i)
    {
        int background;
        int value;
        int b;

        // The background color is the pixel just left of the cursor.
        background = value = frameBuffer.getPixel(frameBuffer.getPosition() - 1);

        b = frameBuffer.getPosition() - 1;
        // The backward scan starts at the lower of the cursor - 1 and getSafePosition(). The first
        // pixel that differs from the background becomes the second color; if none differs, value
        // stays equal to the background.
        if (b >= frameBuffer.getSafePosition())
        {
            b = frameBuffer.getSafePosition();
        }
        for (b = b; b >= 0; b--)
        {
            value = frameBuffer.getPixel(b);

            if (value != background)
                break;
        }

        // Bits 3 down to 0 map to the pixels from left to right; for example, low nibble 1010
        // gives value, background, value, background.
        pixelGroup[0] = (i & 0x08) != 0 ? value : background;
        pixelGroup[1] = (i & 0x04) != 0 ? value : background;
        pixelGroup[2] = (i & 0x02) != 0 ? value : background;
        pixelGroup[3] = (i & 0x01) != 0 ? value : background;

        frameBuffer.writePixels(pixelGroup);

        decoded += 4;
        written += 4;

        // With bit 4 clear the group is only these four pixels.
        if ((i & 0x10) == 0)
        {
            if (!debug)
                return;
            name = "" + operations + strings[5] +
                    4 + "";
            return;
        }
        int c = 0;
        byte b1;
        do
        {
            if (position >= source.getLength())
            {
                // Interlaced data, or resumable being false, ends the group at the end of the
                // data; otherwise the channel is advanced.
                if (!resumable || source.isInterlaced()) break;
                channel.advance();
                if (!(channel.getCurrentSource() instanceof FrameInfo)) return;

                if (resetPending) break;

            }

            b1 = frameData[position++];
            // Each continuation byte gives seven pixels from bits 6 to 0, and its bit 7 says
            // whether another byte follows; for example, 0xC0 then 0x01 gives 14 more pixels.
            sevenPixelGroup[0] = (b1 & 0x40) != 0 ? value : background;
            sevenPixelGroup[1] = (b1 & 0x20) != 0 ? value : background;
            sevenPixelGroup[2] = (b1 & 0x10) != 0 ? value : background;
            sevenPixelGroup[3] = (b1 & 0x08) != 0 ? value : background;
            sevenPixelGroup[4] = (b1 & 0x04) != 0 ? value : background;
            sevenPixelGroup[5] = (b1 & 0x02) != 0 ? value : background;
            sevenPixelGroup[6] = (b1 & 0x01) != 0 ? value : background;

            decoded += 7;
            written += 7;
            c += 7;


            frameBuffer.writePixels(sevenPixelGroup);

        }
        while ((b1 & 0x80) != 0);

        if (debug)
            name = "" + operations + strings[5] +
                    (4 + c) + "";

    }


    // the count continues in up to four following bytes that carry the same marker bits
    int readCount(int i)
    {
        // The first byte is already read, so up to four more can follow, adding 5 bits each at
        // shifts 5, 10, 15 and 20, for a count of up to 25 bits. For example, 0x23 followed by
        // 0x21 gives 3 | 1 << 5 = 35.
        int pos = 1;
        byte j;
        byte shiftBit = (byte) (i & 0xe0);
        int bits = i & 0x1f;
        if (position >= source.getLength())
        {
            // With interlaced data, the count is the first byte's five bits alone.
            if (source.isInterlaced()) return bits;
            channel.advance();
            if (!(channel.getCurrentSource() instanceof FrameInfo)) return 0;

        }
        while (pos < 5)
        {
            j = frameData[position];
            // A byte whose top three bits differ starts the next operation and is left unread.
            if ((byte) (j & 0xe0) != shiftBit) break;
            position++;
            bytesRead++;
            bits |= (j & 0x1f) << pos++ * 5;
            if (position >= source.getLength())
            {
                if (!resumable || source.isInterlaced()) return bits;
                channel.advance();
                if (!(channel.getCurrentSource() instanceof FrameInfo)) return 0;
                if (resetPending) return 0;

            }
        }
        return bits;

    }

    public void setSource(Channel channel, boolean reset, boolean keyframe)
    {
        // The channel must be a FrameInfo, or the cast throws.
        source = (FrameInfo) channel;
        frameData = channel.getData();
        position = 0;
        resetPending = reset;

        if (frameBuffer.getWidth() != source.getWidth()
                || frameBuffer.getHeight() != source.getHeight())
        {

            // The buffer is resized only when a dimension differs and both are within 1 to 4096.
            // For example, 1024x768 resizes; 0x768 prints a message and keeps the old size.
            if (source.getWidth() <= 0 || source.getWidth() > 4096 || source.getHeight() <= 0 || source.getHeight() > 4096)
            {
                String txt = strings[6] + source.getWidth() + strings[10] + source.getHeight();
                System.out.println(txt);
                if (debug && colorMap != null)
                    colorMap.warn(txt, null);
            }
            else
            {
                if (debug && colorMap != null)
                    colorMap.warn(strings[9] + source.getWidth() + "" +
                            source.getHeight() + strings[13] + frameBuffer.getWidth() + "" + frameBuffer.getHeight() + "", null);

                frameBuffer.setSize(source.getWidth(), source.getHeight());
            }
        }


        if (debug && colorMap != null)
            colorMap.warn(strings[8] + source.getLength() +
                    strings[12] + source.isKeyFrame() +
                    strings[11] + source.isInterlaced() +
                    strings[7] + operations + "", null);

    }

    public void reset()
    {
        // The flushed flag is cleared before the base class resets its own state.
        flushed = false;
        super.reset();
    }


    private static final String strings[];


    static
    {
    	// Fills the 15 slots in order, from 0 to 14, as id goes from -1 to 13. The table is
    	// assigned to strings only after slot 14 is filled.
    	String[] t = new String[15];
    	String o = "";    	
    	for(int id = -1;;)
    	{
            char[] chars = o.toCharArray();
            for (int i = 0, n = chars.length; i < n; i++)
            {
                char uc = chars[i];
                char oc;
                switch(i%5)
                {
                case 0: oc = 'H'; break;
                case 1: oc = 'h'; break;
                case 2: oc = '\b'; break;
                case 3: oc = 'X'; break;
                default: oc = '\037'; break;
                }
                chars[i] = (char)(uc ^ oc);
            }
            o = new String(chars).intern();
    		switch(id)
    		{
    		case 0: t[1] = o; o = ""; id = 1; continue;
    		case 1: t[2] = o; o = ""; id = 2; continue;
    		case 2: t[3] = o; o = ""; id = 3; continue;
    		case 3: t[4] = o; o = ""; id = 4; continue;
    		case 4: t[5] = o; o = ""; id = 5; continue;
    		case 5: t[6] = o; o = ""; id = 6; continue;
    		case 6: t[7] = o; o = ""; id = 7; continue;
    		case 7: t[8] = o; o = ""; id = 8; continue;
    		case 8: t[9] = o; o = ""; id = 9; continue;
    		case 9: t[10] = o; o = ""; id = 10; continue;
    		case 10: t[11] = o; o = ""; id = 11; continue;
    		case 11: t[12] = o; o = ""; id = 12; continue;
    		case 12: t[13] = o; o = ""; id = 13; continue;
    		case 13: t[14] = o; strings = t; break;
    		default: t[0] = o; o = ""; id = 0; continue;
    		}
    		break;
    	}
    }
}
