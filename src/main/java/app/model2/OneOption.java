/*
 * QuantityOptions variant that stores its count both in the base field and in quantity4, and
 * reports quantity4 from getQuantity. equals requires a OneOption, so other option types with the
 * same count are never equal to it.
 */
package app.model2;

import format.RequestFactory;

public final class OneOption
        extends QuantityOptions {
    public final int quantity4;

    public OneOption(final int quantity4) {
        super(quantity4);
        this.quantity4 = quantity4;
    }

    @Override
    public final int getQuantity() {
        return quantity4;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof OneOption)) {
                return false;
            }
            if (this.quantity4 != ((OneOption)o).quantity4) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself; for example, quantity 1 hashes to 1.
        return this.quantity4;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendIntAndClose(new StringBuilder("OneOption(quantity="), this.quantity4, ")");
    }
}
