// Stand-in for the coroutine library's mutex: one permit.
package sync;

import java.util.concurrent.Semaphore;

public final class MutexLock extends Semaphore {
    public MutexLock() {
        super(1);
    }

    public void unlock(Object owner) {
        release();
    }
}
