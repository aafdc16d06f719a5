// Stand-in for the camera pipe's session controller implementation.
package pipeimpl;

import coroutines.CompletableValue;

public final class SessionControllerImpl {
    public final CompletableValue closedSignal = new CompletableValue();
}
