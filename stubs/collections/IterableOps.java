// Stand-in for the runtime's iterable helpers.
package collections;

import java.util.Objects;

public final class IterableOps {
    public static boolean contains(Iterable iterable, Object value) {
        for (Object element : iterable) {
            if (Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }
}
