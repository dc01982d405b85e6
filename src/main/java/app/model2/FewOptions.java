/*
 * QuantityOptions variant that stores its count both in the base field and in quantity2, and
 * reports quantity2 from getQuantity. equals requires a FewOptions, so a ManyOptions or OneOption
 * with the same count is never equal to it.
 */
package app.model2;

import format.RequestFactory;

public final class FewOptions
        extends QuantityOptions {
    public final int quantity2;

    public FewOptions(final int quantity2) {
        super(quantity2);
        this.quantity2 = quantity2;
    }

    @Override
    public final int getQuantity() {
        return this.quantity2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof FewOptions)) {
                return false;
            }
            if (this.quantity2 != ((FewOptions)o).quantity2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself; for example, quantity 3 hashes to 3.
        return this.quantity2;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendIntAndClose(new StringBuilder("FewOptions(quantity="), this.quantity2, ")");
    }
}
