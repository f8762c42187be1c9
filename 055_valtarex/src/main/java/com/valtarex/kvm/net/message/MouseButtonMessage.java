package com.valtarex.kvm.net.message;

public class MouseButtonMessage {
}
