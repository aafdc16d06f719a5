// Stand-in for the camera pipe's event queue.
package queue;

import channels.MessageChannel;
import collections.ArrayQueue;

public final class EventQueue {
    public final MessageChannel channel = new MessageChannel();
    public final ArrayQueue buffer = new ArrayQueue();
}
