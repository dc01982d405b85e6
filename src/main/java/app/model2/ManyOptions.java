/*
 * QuantityOptions variant that stores its count both in the base field and in quantity3, and
 * reports quantity3 from getQuantity. equals requires a ManyOptions, so other option types with
 * the same count are never equal to it.
 */
package app.model2;

import format.RequestFactory;

public final class ManyOptions
        extends QuantityOptions {
    public final int quantity3;

    public ManyOptions(final int quantity3) {
        super(quantity3);
        this.quantity3 = quantity3;
    }

    @Override
    public final int getQuantity() {
        return this.quantity3;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ManyOptions)) {
                return false;
            }
            if (this.quantity3 != ((ManyOptions)o).quantity3) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself; for example, quantity 5 hashes to 5.
        return this.quantity3;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendIntAndClose(new StringBuilder("ManyOptions(quantity="), this.quantity3, ")");
    }
}
