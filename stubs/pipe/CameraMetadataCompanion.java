// Stand-in for the camera pipe's metadata helpers.
package pipe;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadataCompanion {
    /** True when the camera reports a flash unit. */
    public static boolean supports(CameraMetadata metadata) {
        return Boolean.TRUE.equals(metadata.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
    }
}
