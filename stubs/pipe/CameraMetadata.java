// Stand-in for the camera pipe's static camera metadata.
package pipe;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadata {
    public final CameraCharacteristics characteristics;

    public CameraMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }
}
