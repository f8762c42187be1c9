package com.valtarex.kvm.net;

import com.valtarex.kvm.net.message.FrameChunk;

import java.util.ArrayList;

/**
 * Holds the data being received. This is done until a complete frame has
 * been received.
 * 
 *
 */
public class FrameBuffers
{
    private static byte[] bufferA = new byte[(1024*8)];
    private static byte[] bufferB = new byte[(1024*8)];
    
    private static Object bufferLock = new Object();
    
    // 1 = buffer A only, 2 = buffers A and B
    private static int activeBuffer = 1;
    
    private static int bufferAFill = 0;
    private static int bufferBFill = 0;
    
    private static ArrayList listeners = new ArrayList();
    
    /**
     * Copy the current buffer contents.
     * @return data Copy of buffer A, and of buffer B when both are in use.
     */
    public static Object[] snapshot()
    {
        synchronized(bufferLock)
        {
            Object[] data = new Object[2];
            
            byte[] x = new byte[8*1024];
            System.arraycopy(bufferA,0,x,0,8*1024);
            data[0] = x;
            
            x = null;
            if (activeBuffer == 2)
            {
                x = new byte[8*1024];
                System.arraycopy(bufferB,0,x,0,8*1024);
            }
            data[1] = x;
            return data;
        }
    }
    

    /**
     * Write a chunk of data into memory.
     * @param data Chunk to use for writting. 
     */
    public static void writeChunk(FrameChunk data)
    {
        boolean test = RemoteSession.debugMode;
        
        synchronized(bufferLock)
        {
            activeBuffer = data.getMode();
            int buffer = data.getBuffer();
            int offset = data.getOffset();
            //throw it into correct buffer
            if (buffer == 0)
            {
                System.arraycopy(data.getBytes(),0,bufferA,offset-1,data.getBytes().length);
                bufferAFill+=data.getBytes().length;
                if (test == true)
                {
                    System.arraycopy(data.getBytes(),0,bufferB,offset-1,data.getBytes().length);
                    bufferBFill+=data.getBytes().length;
                }
            }
            else
            {
                System.arraycopy(data.getBytes(),0,bufferB,offset-1,data.getBytes().length);
                bufferBFill+=data.getBytes().length;
            }
            //now if we have a complete window, time to notify the listeners
            if ((activeBuffer == 2) && (bufferAFill == 8192) &&
                    (bufferBFill == 8192) || ((activeBuffer == 1) 
                            && (bufferAFill == 8192)))
            {
                bufferAFill = 0;
                bufferBFill = 0;
                notifyListeners();
            }
        }
        
    }
    
    /**
     * Register a listener for the data of each complete frame.
     * @param listener Listener to notify.
     */
    public static void addListener(DataChunkListener listener)
    {
        listeners.add(listener);
    }
    
    public static void notifyListeners()
    {
        boolean test = RemoteSession.debugMode;
        DataChunk chunk = new DataChunk(snapshot(),activeBuffer);
        for (int c=0;c<listeners.size();c++)
        {
            ((DataChunkListener)listeners.get(c)).onDataChunk(chunk);
            if (test == true)
                break;
        }
    }
    
}
