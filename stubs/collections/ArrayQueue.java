// Stand-in for the runtime's array deque; keeps nulls too.
package collections;

import java.util.LinkedList;

public final class ArrayQueue extends LinkedList<Object> {
}
