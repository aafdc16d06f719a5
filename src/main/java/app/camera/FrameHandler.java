/*
 * Handler on a given looper; tasks posted to it run there.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

public final class FrameHandler extends Handler {
    public FrameHandler(Looper looper) {
        super(looper);
    }
}
