/*
 * Wraps a category list stored as Object, delegating equality, hash and text form to it.
 */
package app.model3;

import textutil.Errors;
import java.util.List;

public final class TariffCategoriesSharedModel {
    public final Object data;

    public TariffCategoriesSharedModel(List data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when their lists are equal element by element, in order.
        return (obj instanceof TariffCategoriesSharedModel) && this.data.equals(((TariffCategoriesSharedModel) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return Errors.appendObject(new StringBuilder("TariffCategoriesSharedModel(data="), this.data, ")");
    }
}
