// Stand-in for the camera library's frame dispatcher: runs the action only when enabled.
package usecase;

import core.UnitValue;

public final class FrameDispatcher {
    public static UnitValue dispatch(Runnable action, boolean enabled) {
        if (enabled) {
            action.run();
        }
        return UnitValue.INSTANCE;
    }
}
