// Stand-in for the plugin bridge's ValueCodecs.
package registry;

public final class ValueCodecs {
    public static int index;
}
