// Stand-in for the camera library's external flash check.
package checks;

import android.hardware.camera2.CameraCharacteristics;
import app.camera.CameraState;

public final class FeatureCheck {
    /** True when the camera lists CONTROL_AE_MODE_ON_EXTERNAL_FLASH among its AE modes. */
    public static boolean isSupported(CameraState state) {
        int[] modes = state.metadata.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (mode == CameraCharacteristics.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) {
                    return true;
                }
            }
        }
        return false;
    }
}
