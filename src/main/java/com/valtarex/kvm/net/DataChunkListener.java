package com.valtarex.kvm.net;

/** Data chunker callback. */
public interface DataChunkListener
{
    /**
     * Called when it is time to process data.
     * @param chunk Information about the chunk to process.
     */
    public void onDataChunk(DataChunk chunk);
    
}
