package com.valtarex.kvm.viewer.protocol;

public class ProtocolMessage {
}
