// Stand-in for the camera plugin; camera is null until one is bound.
package plugin;

import camerax.CameraBinding;

public final class CameraPlugin {
    public CameraBinding camera;
}
