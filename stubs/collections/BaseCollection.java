// Stand-in for the runtime's base collection.
package collections;

import java.util.ArrayList;

public final class BaseCollection extends ArrayList<Object> {
}
