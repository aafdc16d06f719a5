// Stand-in for the billing plugin's handler outcome; a null error means it succeeded.
package billing;

public final class CallResult {
    public final Throwable error;

    public CallResult(Throwable error) {
        this.error = error;
    }
}
