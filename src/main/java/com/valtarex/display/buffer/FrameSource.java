package com.valtarex.display.buffer;

import java.io.IOException;

/**
 * Generic source of frame data.
 */
public interface FrameSource {

    /**
     * Reads the next frame.
     *
     * @throws java.io.IOException On read errors.
     */
    boolean hasNext () throws IOException;

}
