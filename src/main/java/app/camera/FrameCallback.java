/*
 * Receives frame metadata, pairs it with the capture session in a task, and hands that task with
 * the session's frame handler to the frame dispatcher. The enabled flag given at construction is
 * passed on to dispatch on each call.
 */
package app.camera;

import adapters.FrameRunnable;
import functions.OneArgFunction;
import intrinsics.Checks;
import pipeimpl.FrameMetadata;
import usecase.FrameDispatcher;

public final class FrameCallback implements OneArgFunction {
    public final boolean enabled;
    public final CaptureSession session;

    public FrameCallback(CaptureSession session, boolean enabled) {
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameMetadata metadata = (FrameMetadata) obj;
        // A null frame metadata is rejected before any task is built.
        Checks.checkNotNull(metadata, "frameMetadata");
        CaptureSession captureSession = this.session;
        FrameTask task = new FrameTask(metadata, captureSession);
        FrameHandler handler = captureSession.frameHandler;
        metadata.result.getFrameNumber();
        return FrameDispatcher.dispatch(new FrameRunnable(handler, task), this.enabled);
    }
}
