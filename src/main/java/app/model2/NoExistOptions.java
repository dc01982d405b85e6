/*
 * QuantityOptions variant with a shared INSTANCE built with quantity 0. Every NoExistOptions
 * equals every other one, whatever quantity it was built with, and all of them share one constant
 * hash.
 */
package app.model2;

public final class NoExistOptions
        extends QuantityOptions {
    public static final NoExistOptions INSTANCE;

    static {
        INSTANCE = new NoExistOptions(0);
    }

    public NoExistOptions(final int quantity) {
        super(quantity);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Only the class is checked; the quantity is ignored, so new NoExistOptions(4) equals
            // INSTANCE.
            if (!(o instanceof NoExistOptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1811534420;
    }

    @Override
    public final String toString() {
        return "NoExistOptions";
    }
}
