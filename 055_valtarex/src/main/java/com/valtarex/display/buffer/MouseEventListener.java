package com.valtarex.display.buffer;

public interface MouseEventListener {
}
