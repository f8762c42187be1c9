package com.valtarex.kvm.input;

public class MouseMode {
}
