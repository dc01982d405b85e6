package app.backstack;

/**
 * Wraps one value, null included. The reference cannot be reassigned after construction.
 */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    /** The held value, as the screens' content reads it (their view model). */
    public final T getInstance() {
        return value;
    }
}
