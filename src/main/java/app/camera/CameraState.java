/*
 * Wraps a camera's static metadata so flag checks can read its characteristics.
 */
package app.camera;

import pipe.CameraMetadata;

public final class CameraState {
    public final CameraMetadata metadata;

    public CameraState(CameraMetadata metadata) {
        this.metadata = metadata;
    }
}
