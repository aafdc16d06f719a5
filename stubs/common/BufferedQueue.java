// Stand-in for the camera library's buffered queue.
package common;

import collections.ArrayQueue;

public final class BufferedQueue {
    public final ArrayQueue buffer = new ArrayQueue();
}
