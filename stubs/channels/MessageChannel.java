// Stand-in for the coroutine library's channel.
package channels;

import java.util.concurrent.LinkedBlockingQueue;

public final class MessageChannel extends LinkedBlockingQueue<Object> {
}
