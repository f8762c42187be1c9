/*
 * Decodes one pixel from three bytes: the seven-bit value passed in and two more read from
 * frameData. When the current source runs out between bytes, the channel is advanced. If the new
 * source is not a FrameInfo or a reset is pending, the pixel is dropped, with nothing written or
 * counted. The 23 bits gathered are unpacked into 8-bit red and green and 7-bit blue, with the
 * blue shifted up by one.
 */
package com.valtarex.video.codec;

public class Rgb24Decoder extends CompressedImageDecoder {
    private static final String DEBUG_TEXT;

    // XOR-decoded debug text
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 86;
                    break;
                case 2:
                    key = 97;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 17;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        DEBUG_TEXT = new String(chars).intern();
    }

    @Override
    void decodeRgb(int i) {
        byte r = (byte) (i & 0x7f);
        // This check comes before each extra byte, since one pixel's bytes can span two sources.
        if (position >= source.getLength()) {
            channel.advance();
            if (!(channel.getCurrentSource() instanceof FrameInfo) || resetPending) {
                return;
            }
        }
        byte g = (byte) (frameData[position++] & 0xff);
        if (position >= source.getLength()) {
            channel.advance();
            if (!(channel.getCurrentSource() instanceof FrameInfo) || resetPending) {
                return;
            }
        }
        byte b = (byte) (frameData[position++] & 0xff);
       
        // unpack the packed value into opaque 8-bit ARGB components
        int x = (b & 0xff) | ((g & 0xff) << 8) | ((r & 0xff) << 16);
        // Red takes the seven bits of r and the top bit of g; green takes the low seven bits of g
        // and the top bit of b. Blue is the low seven bits of b, doubled. With r = 0x7f, g = 0xff
        // and b = 0xff, the colour is 0xfffffffe.
        int color = 0xff000000 | 0xff0000 & ((x & 0x7f8000) >>> 15) << 16;
        color = color | 0xff00 & ((x & 0x007f80) >>> 7) << 8;
        color = color | 0xff & ((x & 0x00007f ) << 1);

        frameBuffer.writePixel( color );
        decoded++;
        written++;
    
        // The colour appears in hex in the label, which is built only when debug is set.
        if( debug ){ name = "" + operations + DEBUG_TEXT + Integer.toHexString( color ) + ""; }
    }

    @Override
    public int bytesPerPixel() { return 3; }
}
