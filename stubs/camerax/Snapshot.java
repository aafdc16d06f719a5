// Stand-in for the camera library's snapshot.
package camerax;

public final class Snapshot {
    public final Object data;

    public Snapshot(Object data) {
        this.data = data;
    }
}
