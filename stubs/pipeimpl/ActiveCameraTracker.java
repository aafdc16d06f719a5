// Stand-in for the camera pipe's active camera tracker.
package pipeimpl;

import queue.EventQueue;

public final class ActiveCameraTracker {
    public final EventQueue events = new EventQueue();
}
