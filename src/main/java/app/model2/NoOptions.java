/*
 * QuantityOptions variant with a shared INSTANCE built with quantity 0. Every NoOptions equals
 * every other one, whatever its quantity, and all of them share one constant hash.
 */
package app.model2;

public final class NoOptions
        extends QuantityOptions {
    public static final NoOptions INSTANCE;

    static {
        INSTANCE = new NoOptions(0);
    }

    public NoOptions(final int quantity) {
        super(quantity);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Only the class is checked, so new NoOptions(7) equals INSTANCE.
            if (!(o instanceof NoOptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1714837127;
    }

    @Override
    public final String toString() {
        return "NoOptions";
    }
}
