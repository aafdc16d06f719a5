/*
 * Returns the value given at construction, the same on every call.
 */
package app.camera;

public final class ValueSource {
    private final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    public Object current() {
        return this.value;
    }
}
