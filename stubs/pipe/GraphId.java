// Stand-in for the camera pipe's graph id.
package pipe;

import atomic.AtomicCounter;

public final class GraphId {
    public static final AtomicCounter counter = new AtomicCounter();
    public final String name;

    public GraphId(String name) {
        this.name = name;
    }
}
