// Stand-in for the coroutine library's completable value.
package coroutines;

import java.util.concurrent.CompletableFuture;

public final class CompletableValue extends CompletableFuture<Object> {
}
