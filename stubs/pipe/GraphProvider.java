// Stand-in for the camera pipe's graph factory.
package pipe;

import graph.CameraGraph;

public final class GraphProvider {
    public final Object lock = new Object();
    public boolean closed;

    public CameraGraph createGraph(GraphConfig config, GraphId id) {
        return new CameraGraph(config, id);
    }
}
