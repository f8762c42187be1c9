package com.valtarex.kvm.net;

/**
 * A snapshot of the frame buffers handed to DataChunkListeners.
 */

public class DataChunk
{

    private Object[] length;
    private int data;
    
    /**
     * Constructor.
     * @param length Copies of the frame buffers.
     * @param data Buffer mode of the snapshot.
     */
    public DataChunk(Object[] length,int data)
    {
        this.length = length;
        this.data = data;
    }
    
    /**
     * Get the buffer mode of the snapshot.
     * @return buffer mode.
     */
    public int getLength()
    {
        return data;
    }
    
    
    /**
     * Get the buffer copies in the chunk.
     * @return Array of two values, one per buffer; the second may be null.
     */
    public Object[] getData()
    {
        return length;
    }
    
}
