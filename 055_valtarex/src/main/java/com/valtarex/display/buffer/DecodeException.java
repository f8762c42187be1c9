package com.valtarex.display.buffer;

public class DecodeException {
}
