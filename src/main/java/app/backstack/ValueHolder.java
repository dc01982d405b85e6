package app.backstack;

/**
 * Wraps one value, null included. The reference cannot be reassigned after construction.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
