/*
 * Runnable that stores one frame as the session's latest frame; run on the frame handler, each
 * later frame overwrites the earlier one.
 */
package app.camera;

import pipeimpl.FrameMetadata;

public final class FrameTask implements Runnable {
    private final FrameMetadata metadata;
    private final CaptureSession session;

    public FrameTask(FrameMetadata metadata, CaptureSession session) {
        this.metadata = metadata;
        this.session = session;
    }

    @Override
    public void run() {
        this.session.latestFrame = this.metadata;
    }
}
