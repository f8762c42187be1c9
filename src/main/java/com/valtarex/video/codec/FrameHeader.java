/*
 * Carries one video frame: a header holding a timestamp, width, height, three flag bits and a
 * quality byte, plus a body copied into a reusable buffer. writeTo reads the header fields at
 * fixed offsets and copies the body; parse does the same with the whole data array as the body.
 * getHeader writes the same fields back into a fresh 20-byte array from createHeader, with the
 * body length at offset 16. getData hands out the internal buffer itself, so callers must bound
 * their reads by getLength.
 */
package com.valtarex.video.codec;

import com.valtarex.display.buffer.DataSource;
import com.valtarex.kvm.viewer.video.PacketBase;

public class FrameHeader extends PacketBase implements DataSource, FrameInfo, com.valtarex.video.buffer.Channel {
    protected boolean compressed;
    protected int timestamp, quality = 0;
    private byte[] header = new byte[4];
    int width, height;
    boolean keyFrame, interlaced;
    /**
     * Internal body buffer. It is reused across frames, so it can be longer than length2, and only
     * the first length2 bytes belong to the current frame.
     */
    byte[] data;
    int length2;
    protected static byte[] emptyBytes = new byte[] {};
    private static final String NAME;

    // XOR-decoded name
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 83;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        NAME = new String(chars).intern();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean isKeyFrame() {
        return keyFrame;
    }

    @Override
    public boolean isInterlaced() {
        return interlaced;
    }
    
    
    public void copyData( byte[] data, int start, int size ){
        // Reallocates only when the buffer is too small. A smaller later frame reuses the old
        // array and leaves stale bytes past length2.
        if(this.data == null || this.data.length < size){ 
            this.data = new byte[ size ]; 
        }
        length2 = size;
        System.arraycopy( data, start , this.data, 0, length2 );    
    }
    
    @Override
    public void parse( byte[] header, byte[] data ){
        // The whole data array is taken as the body, so its length becomes length2.
        writeTo( header, data, data.length );
    }
    @Override
    public void writeTo( byte[] header, byte[] data, int length ){
        copyData( data, 0, length );
        timestamp = readInt( header, 4 );
        width = readShort( header, 8 );
        height = readShort( header, 10 );
        byte b = header[12];
        // Bit 0 marks a key frame, bit 1 interlacing and bit 2 compression. A flags byte of 0x05
        // gives a compressed key frame that is not interlaced.
        keyFrame = (b & 0x1) > 0;
        interlaced = (b & 0x2 ) > 0;
        compressed = (b & 0x4) > 0;
        // The byte is sign-extended, so a stored quality above 127 reads back as a negative int.
        quality = header[13];
    }
    @Override
    public byte[] createHeader(){ return new byte[20]; }
    @Override
    public byte[] getTrailer(){ return null; }
    @Override
    public byte[] getData(){ return data; }
    @Override
    public int getLength(){ return length2; }

    @Override
    public String getName(){ return NAME; }
    public int computeSize() {
        // Body length plus the 20 header bytes that createHeader allocates; a 1000-byte body gives
        // 1020.
        return length2 + 4 + 16;
    }
    @Override
    public int getSize() {
        return computeSize();
    }

    /** The 20-byte header this frame is read from (see writeTo). */
    public byte[] getHeader() {
        byte[] h = createHeader();
        h[0] = 0x20;
        writeInt(timestamp, h, 4);
        writeShort(width, h, 8);
        writeShort(height, h, 10);
        // Packs the flags into the same bits that writeTo reads, so these fields survive a write
        // and read back.
        h[12] = (byte) ((keyFrame ? 1 : 0) | (interlaced ? 2 : 0) | (compressed ? 4 : 0));
        h[13] = (byte) quality;
        writeInt(length2, h, 16);
        return h;
    }

    public byte[] getBody() {
        // Returns a copy trimmed to length2, unlike getData. Before any copyData, length2 is 0 and
        // an empty array comes back.
        byte[] b = new byte[length2];
        if (data != null) System.arraycopy(data, 0, b, 0, length2);
        return b;
    }
}
