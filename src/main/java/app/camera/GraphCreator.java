/*
 * Holds the graph provider that graph-creation callbacks build graphs from.
 */
package app.camera;

import pipe.GraphProvider;

public final class GraphCreator {
    public final GraphProvider factory;

    public GraphCreator(GraphProvider factory) {
        this.factory = factory;
    }
}
