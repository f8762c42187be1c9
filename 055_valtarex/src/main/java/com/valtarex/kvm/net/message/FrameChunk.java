package com.valtarex.kvm.net.message;

public class FrameChunk {
}
