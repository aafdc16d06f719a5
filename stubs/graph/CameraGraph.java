// Stand-in for the camera pipe's graph.
package graph;

import pipe.GraphConfig;
import pipe.GraphId;

public final class CameraGraph {
    public final GraphConfig config;
    public final GraphId id;

    public CameraGraph(GraphConfig config, GraphId id) {
        this.config = config;
        this.id = id;
    }
}
