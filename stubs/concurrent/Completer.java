// Stand-in for the concurrent library's completer.
package concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike the library's completer, which completes a separate future, this stub is itself the
 * future it completes.
 */
public final class Completer extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    public boolean setCancelled() {
        return cancel(false);
    }
}
