// Stand-in for the camera pipe's active camera.
package pipeimpl;

public final class ActiveCamera {
}
