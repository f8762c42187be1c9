package com.valtarex.video.buffer;

public class Channel {
}
