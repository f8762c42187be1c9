/*
 * Counts completed frames for a MediaPipeline, which registers it on its session's frame buffer.
 * Each frame-complete event raises frameCount and lowers retries without going below zero; other
 * events are ignored.
 */
package com.valtarex.display.buffer;

/**
 * Frame count listener.
 */
class FrameCountListener implements com.valtarex.display.buffer.FrameListener2 {
    final MediaPipeline owner;

    FrameCountListener(com.valtarex.display.buffer.MediaPipeline mediapipeline) {
        owner = mediapipeline;
    }

    public void frameCompleteAction() {
        owner.frameCount++;
        if (owner.retries > 0) {
            owner.retries--;
        }
    }

    public void newFrameAction() {
    }

    public void videoRegionUpdated(int i, int j, int k, int l) {
    }

    public void videoSizeChanged(int newWidth, int newHeight) {
    }
}
