package app.camera;

public final class TorchMode {
    public final int value;

    public TorchMode(int i) {
        this.value = i;
    }

    /**
     * Equality depends only on value, and hashCode uses Integer's hash, so equal modes always hash
     * alike.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof TorchMode)) {
            return false;
        }
        if (this.value == ((TorchMode) obj).value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.value);
        valueOf.intValue();
        return valueOf.hashCode();
    }

    public final String toString() {
        return "TorchMode(value=" + this.value + ")";
    }
}
