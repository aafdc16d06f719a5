// Stand-in for the camera pipe's active camera event.
package pipeimpl;

public final class ActiveCameraEvent {
    public final ActiveCamera camera;

    public ActiveCameraEvent(ActiveCamera camera) {
        this.camera = camera;
    }
}
