/*
 * Decodes each pixel as a seven-bit index into a 128-colour palette. It writes the looked-up
 * colour, updates the counters and then calls onPixelDecoded. The constructor takes its palette
 * from PaletteTables, whose static table is built on first use, and keeps its own copy. As in the
 * gray decoder, readCount adds two to the base count.
 */
package com.valtarex.video.codec;

public class IndexedDecoder extends CompressedImageDecoder {
    private static final String DEBUG_TEXT;

    // XOR-decoded debug text
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 109;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 105;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        DEBUG_TEXT = new String(chars).intern();
    }

    public IndexedDecoder() {
        PaletteTables ctables = new PaletteTables();
        int[] ColorT = ctables.getPalette();
        // Copies the static array that PaletteTables shares, so changes to this decoder's palette
        // do not reach other users of that table.
        palette = new int[ColorT.length];
        System.arraycopy(ColorT, 0, palette, 0, ColorT.length);
    }

    @Override
    void decodeRgb(int i) {
        // Masking to seven bits keeps the index within 0..127, covering the palette's 128 entries.
        byte rgb = (byte) (i & 0x7f);
        frameBuffer.writePixel( paletteColor( rgb ));
        
        decoded++;
        written++;
        if( debug ){ name = "" + operations + DEBUG_TEXT + rgb + ""; }
        // The hook runs after the counters are updated, so it sees this pixel already counted.
        onPixelDecoded();
    }

    @Override
    int readCount(int i) {
        return super.readCount(i) + 2;
    }

    @Override
    public int bytesPerPixel() {
        return 1;
    }
}
