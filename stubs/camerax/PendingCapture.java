// Stand-in for the camera library's pending capture; result is null until it finishes.
package camerax;

public final class PendingCapture {
    public volatile Object result;
}
