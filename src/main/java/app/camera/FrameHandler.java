package app.camera;

import android.os.Handler;
import android.os.Looper;

/** The handler that frame tasks run on. */
public final class FrameHandler extends Handler {
    public FrameHandler(Looper looper) {
        super(looper);
    }
}
