// Stand-in for the coroutine library's lock waiter.
package sync;

public final class LockWaiter {
}
