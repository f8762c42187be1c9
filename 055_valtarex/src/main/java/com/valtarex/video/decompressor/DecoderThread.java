package com.valtarex.video.decompressor;

public class DecoderThread {
}
