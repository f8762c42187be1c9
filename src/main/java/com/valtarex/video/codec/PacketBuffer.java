/*
 * Holds one packet's bytes for reading, with a read position and a count of valid bytes, in a
 * 1024-byte array that grows on demand.
 */
package com.valtarex.video.codec;

class PacketBuffer {
    byte[] buffer;
    int position,length;
    final PacketStream owner;
    PacketBuffer(PacketStream owner){
        buffer = new byte[1024];
        this.owner = owner;
    }
    void load( byte[] data, int start, int size ){
        // The array only grows. The length field, not buffer.length, marks how many bytes load
        // copied, and position restarts at zero.
        if(buffer.length < size){ 
            buffer = new byte[ size ]; 
        }
        System.arraycopy(data, start , buffer, 0, size);    
        position = 0;
        length = size;
    }
   
}
