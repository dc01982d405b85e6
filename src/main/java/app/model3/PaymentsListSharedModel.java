/*
 * Holds a list of payment methods plus two flags, whether a card may be added and whether bonuses
 * are used. getSelected scans the list for the chosen method, while equality and hashing copy the
 * list into arrays and compare those element by element in order.
 */
package app.model3;

import app.surface.RequestFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PaymentsListSharedModel {
    public final List<PaymentMethodSharedModel> data;
    public final boolean isAddCardAllowed;
    public final boolean useBonuses;

    public PaymentsListSharedModel(List data, boolean isAddCardAllowed, boolean useBonuses) {
        this.data = data;
        this.isAddCardAllowed = isAddCardAllowed;
        this.useBonuses = useBonuses;
    }

    /**
     * Returns the first method whose isSelected is true, or null when none is selected or the list
     * is empty.
     */
    public final PaymentMethodSharedModel getSelected() {
        Object obj;
        Iterator it = ((Iterable) this.data).iterator();
        while (true) {
            // Reset before each step so that running off the end returns null rather than the last
            // unselected item.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            obj = it.next();
            if (((PaymentMethodSharedModel) obj).isSelected()) {
                break;
            }
        }
        return (PaymentMethodSharedModel) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Arrays.equals matches element by element, so list order matters and the two flags take
        // no part in the comparison.
        return (obj instanceof PaymentsListSharedModel) && Arrays.equals(((Collection) this.data).toArray(new PaymentMethodSharedModel[0]), ((Collection) ((PaymentsListSharedModel) obj).data).toArray(new PaymentMethodSharedModel[0]));
    }

    @Override
    public final int hashCode() {
        // Hashes the same array form that equals compares, which keeps equal lists at equal
        // hashes.
        return Arrays.hashCode(((Collection) this.data).toArray(new PaymentMethodSharedModel[0]));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentsListSharedModel(data=");
        sb.append(this.data);
        sb.append(", isAddCardAllowed=");
        sb.append(this.isAddCardAllowed);
        sb.append(", useBonuses=");
        return RequestFactory.appendBoolean(sb, this.useBonuses, ")");
    }
}
