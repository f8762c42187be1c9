package com.valtarex.video.codec;

import java.util.Arrays;

/**
 * Provides a set of Static tables of color lookup information.
 * Options include palette and reverse index.
 */
public class PaletteTables {

    protected static int[] colors;

    protected static int[] palette;
    
    protected static final int[] levels = {0, 70, 127, 191, 255};
           
    protected static short[] reverseIndex;
    
    protected static final byte[] indices = {};

    private static final String MAX_VALUE_MESSAGE;

    // XOR-decoded message text
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 45;
                    break;
                case 3:
                    key = 30;
                    break;
                default:
                    key = 59;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        MAX_VALUE_MESSAGE = new String(chars).intern();
    }
    
    /*
     * Look up tables used for converting between 8 and 24 bit formats.
     */
    protected static void initTables() {
        colors = new int[128];
        palette = new int[128];
        
        // First 125 color table entries 
        for (int n = 0; n < 125; n += 25) { 
            for (int i = 0; i < 25; i += 5) { 
                for (int j = 0; j < 5; j++) { 
                    int pi = n + i + j;
                    int rgb = 0xff << 24;
                    rgb |= levels[ n / 25] << 0;   
                    rgb |= levels[ i / 5 ] << 8;   
                    rgb |= levels[ j ] << 16;      
                    colors[pi] = rgb;
                }
            }
        }
  
        colors[125] = 0xFF << 24 | 0x5f5f5f ;
        colors[126] = 0xFF << 24 | 0x9f9f9f ;
        colors[127] = 0xFF << 24 | 0xdfdfdf ;
        for (int i = 0; i < palette.length; i++) {
            
            // entries the index table does not list keep their own colour
            palette[i] = colors[i < indices.length ? indices[i] : i];
        }
        
    }
    
    public static int[] getPalette(){
        if( palette == null )    
            initTables();
        return palette; 
    }
    
    public static short[] getReverseIndex(){
        if( palette == null )    
            initTables();
        
        // Create the reverse lookup table for color -> palette entry if one has
        // not already been created
        if (reverseIndex == null) {
            int maxValue = 0;
            
            // Reverse lookup is going to take up 
            // size of 16777216, one entry for every 24bit color.    
            reverseIndex = new short[0xFFFFFF + 1];
            
            //Clear it
            Arrays.fill(reverseIndex, (short) 0); 
            
            for (short i = 0; i < palette.length; i++) {
                try {
                    // The colors are stored in 24bit RGB mode. Ignore the ALPHA
                    // values.
                    reverseIndex[palette[i] & 0x00FFFFFF] = i;
                    if ((palette[i] & 0x00FFFFFF) > maxValue) {
                        maxValue = palette[i] & 0x00FFFFFF;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            
            System.out.println(MAX_VALUE_MESSAGE + maxValue);
        }
        
        return reverseIndex;
    }

}
