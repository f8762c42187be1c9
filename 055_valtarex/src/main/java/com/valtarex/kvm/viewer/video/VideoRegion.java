package com.valtarex.kvm.viewer.video;

public interface VideoRegion {
}
