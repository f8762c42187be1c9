package com.valtarex.display.buffer;

/**
 * A concrete frame buffer implementation.
 */
public class DefaultFrameBuffer extends ColorFrameBuffer {

    public DefaultFrameBuffer() {
        super();
        clear();
    }


}
