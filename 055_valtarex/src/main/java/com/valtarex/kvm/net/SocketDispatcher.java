package com.valtarex.kvm.net;

public class SocketDispatcher {
}
