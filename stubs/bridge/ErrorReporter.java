// Stand-in for the plugin bridge's error reporter: logs each callback error.
package bridge;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String callback, Throwable error) {
        Log.e("ErrorReporter", callback, error);
    }
}
