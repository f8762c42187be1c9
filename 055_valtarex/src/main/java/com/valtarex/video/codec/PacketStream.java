package com.valtarex.video.codec;

public class PacketStream {
}
