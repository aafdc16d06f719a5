// Stand-in for the plugin bridge's callback outcome.
package bridge;

public final class Outcome {
    public final boolean failed;
    public final Throwable error;

    public Outcome(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }
}
