// Stand-in for the plugin bridge's TypeCodecs.
package registry;

public final class TypeCodecs {
    public static int index;
}
