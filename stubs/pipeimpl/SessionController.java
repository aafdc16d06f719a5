// Stand-in for the camera pipe's session controller.
package pipeimpl;

public interface SessionController {
}
