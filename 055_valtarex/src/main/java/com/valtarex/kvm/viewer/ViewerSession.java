package com.valtarex.kvm.viewer;

public class ViewerSession {
}
