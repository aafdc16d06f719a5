// Stand-in for the camera pipe's GraphConfig.
package pipe;

public final class GraphConfig {
}
