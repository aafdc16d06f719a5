// Stand-in for the camera library's tag factory: registers each key under its name.
package common;

import pipe.MetadataKey;

public final class TagFactory {
    public static MetadataKey create(String name, Class<?> type) {
        MetadataKey key = new MetadataKey(name, type);
        MetadataKey.registry.put(name, key);
        return key;
    }
}
