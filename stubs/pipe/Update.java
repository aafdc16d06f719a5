// Stand-in for the camera pipe's Update.
package pipe;

public final class Update {
}
