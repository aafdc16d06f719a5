/*
 * Holds a mutable pending job that a completion callback clears to null.
 */
package app.camera;

public final class CompletionTracker {
    public Object pendingJob;
}
