// Stand-in for the camera library's debug log switch.
package common;

import android.util.Log;

public final class DebugLog {
    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
