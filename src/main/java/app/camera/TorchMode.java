package app.camera;

/**
 * Wraps a single int value; two instances are equal when their values are equal.
 */
public final class TorchMode {
    public final int value;

    public TorchMode(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TorchMode)) {
            return false;
        }
        return this.value == ((TorchMode) obj).value;
    }

    public final int hashCode() {
        // Hashes only the value, matching equals.
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "TorchMode(value=" + this.value + ")";
    }
}
