/*
 * load refills one shared PacketBuffer in place, and available and read both work from its
 * position and length.
 */
package com.valtarex.video.codec;

/** Reads the bytes of received packets one after another through a reusable buffer. */
public class PacketStream
{
    protected PacketBuffer current = new PacketBuffer(this);

    /** Starts reading the given part of a packet. */
    public void load(byte[] data, int start, int size)
    {
        current.load(data, start, size);
    }

    public int available()
    {
        return current.length - current.position;
    }

    /** The next byte (0-255), or -1 at the end of the packet. */
    public int read()
    {
        if (current.position >= current.length)
            return -1;
        // Masking with 0xff maps a byte such as -1 to 255, so data never equals the -1 end marker.
        return current.buffer[current.position++] & 0xff;
    }
}
