package com.valtarex.kvm.codec;

public class VideoCodec {
}
