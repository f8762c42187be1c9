package com.valtarex.kvm.net;

public class WriterThread {
}
