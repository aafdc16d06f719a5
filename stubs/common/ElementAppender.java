// Stand-in for the runtime's element appender.
package common;

import functions.OneArgFunction;

public final class ElementAppender {
    public static void appendElement(StringBuilder sb, Object element, OneArgFunction transform) {
        sb.append(transform.invoke(element));
    }
}
