/*
 * Decodes each pixel as a shade of gray taken from the low seven bits of the input value. It
 * writes the pixel to the frame buffer and bumps the decoded and written counters. Counts from the
 * base class readCount come back two higher.
 */
package com.valtarex.video.codec;

public class GrayDecoder extends CompressedImageDecoder {
    private static final String DEBUG_TEXT;

    // XOR-decoded debug text
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 23;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 121;
                    break;
                case 3:
                    key = 34;
                    break;
                default:
                    key = 95;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        DEBUG_TEXT = new String(chars).intern();
    }

    @Override
    void decodeRgb(int i) {
        // The low seven bits are doubled into 0..254 and used for red, green and blue alike; i =
        // 0x45 gives k = 138 and color 0xff8a8a8a. The top bit of i is ignored.
        int k = (i & 0x7f) << 1;
        int color = 0xff000000 | k << 16 | k << 8 | k;
        frameBuffer.writePixel(color);
        decoded++;
        written++;

        // The debug label is built only when debug is set.
        if (debug) {
            name = ("" + operations + DEBUG_TEXT + color + "");
        }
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
