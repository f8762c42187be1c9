package com.valtarex.kvm.net.packet;

public class ResolutionPacket {
}
