package com.valtarex.kvm.net;

public class ConnectionState {
}
