// Stand-in for the camera library's adapter that posts a frame task on a handler.
package adapters;

import app.camera.FrameHandler;
import app.camera.FrameTask;

public final class FrameRunnable implements Runnable {
    private final FrameHandler handler;
    private final FrameTask task;

    public FrameRunnable(FrameHandler handler, FrameTask task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        this.handler.post(this.task);
    }
}
