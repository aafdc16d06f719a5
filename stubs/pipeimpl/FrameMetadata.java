// Stand-in for the camera pipe's frame metadata.
package pipeimpl;

import android.hardware.camera2.CaptureResult;

public final class FrameMetadata {
    public final CaptureResult result;

    public FrameMetadata(CaptureResult result) {
        this.result = result;
    }

    public Object get(CaptureResult.Key<?> key) {
        return this.result.get(key);
    }
}
