/*
 * Builds a 128-colour table and exposes it as an IndexColorModel. Entries 0 to 124 form a cube
 * with five levels per channel, and entries 125 to 127 are three grays. The index table then picks
 * from these, and because it is empty, each entry keeps its own colour.
 */
package com.valtarex.video.codec;

import java.awt.image.IndexColorModel;

public class Palette {
    private int[] indexCT;
    
    int[] palette;
    private final int[] levels = { 0, 70, 127, 191, 255 };
    
    private final byte[] indices = {};

    public Palette(){
        indexCT = new int[128];
        // 125-entry color cube built from five levels per channel
        for (int n = 0; n < 125; n += 25) {
            for (int i = 0; i < 25; i += 5) {
                for (int j = 0; j < 5; j++) {
                    // The index is 25 times the blue level, plus 5 times the green level, plus the
                    // red level. Index 7 is blue 0, green 70 and red 127, giving 0xff7f4600.
                    int pi = n + i + j;
                    int rgb = 0xff << 24;
                    rgb |= levels[n / 25] << 0;
                    rgb |= levels[i / 5] << 8;
                    rgb |= levels[j] << 16;
                    indexCT[pi] = rgb;
                }
            }
        }
        indexCT[125] = 0xff << 24 | 0x5f5f5f;
        indexCT[126] = 0xff << 24 | 0x9f9f9f;
        indexCT[127] = 0xff << 24 | 0xdfdfdf;

        palette = new int[128];
        for (int i = 0; i < palette.length; i++) {
            // entries the index table does not list keep their own colour
            palette[i] = indexCT[i < indices.length ? indices[i] : i];
        }
    }
    
    public IndexColorModel toColorModel() {      
        // Uses eight-bit indices over 128 entries from offset 0. Transfer type 0 is
        // DataBuffer.TYPE_BYTE, and a null validBits marks every entry valid.
        return new IndexColorModel( 8, palette.length, palette, 0, 0, null );
    }
}
