// Stand-in for the plugin bridge's MessageCodecs.
package registry;

public final class MessageCodecs {
    public static int index;
}
