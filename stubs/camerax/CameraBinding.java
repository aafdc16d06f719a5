// Stand-in for a camera bound through the camera library; counts its refreshes.
package camerax;

public final class CameraBinding {
    private final int cameraId;
    public int refreshes;

    public CameraBinding(int cameraId) {
        this.cameraId = cameraId;
    }

    public boolean matches(int id) {
        return id == this.cameraId;
    }

    public void refresh() {
        this.refreshes++;
    }
}
