package com.valtarex.kvm.net;

public class HeartbeatThread {
}
