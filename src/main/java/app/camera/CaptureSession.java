/*
 * Holds the frame handler and the latest frame, which is volatile so a write on the handler thread
 * is seen by other threads.
 */
package app.camera;

import pipeimpl.FrameMetadata;

public final class CaptureSession {
    public final FrameHandler frameHandler;
    public volatile FrameMetadata latestFrame;

    public CaptureSession(FrameHandler frameHandler) {
        this.frameHandler = frameHandler;
    }
}
