// Stand-in for the camera pipe's Entry.
package pipe;

public final class Entry {
}
