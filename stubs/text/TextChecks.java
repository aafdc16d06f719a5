// Stand-in for the runtime's text checks.
package text;

public final class TextChecks {
    public static boolean isBlank(String value) {
        return value.isBlank();
    }
}
