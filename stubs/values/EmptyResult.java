// Stand-in for the plugin bridge's empty result.
package values;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
