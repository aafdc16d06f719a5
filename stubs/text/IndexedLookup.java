// Stand-in for the runtime's indexed lookup.
package text;

import java.util.ArrayList;

public final class IndexedLookup extends ArrayList<Object> {
}
