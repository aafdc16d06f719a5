// Stand-in for the camera pipe's metadata key.
package pipe;

import java.util.HashMap;

public final class MetadataKey {
    public static final HashMap<String, MetadataKey> registry = new HashMap<>();
    public final String name;
    public final Class<?> type;

    public MetadataKey(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }
}
